// Looks up a resource id of com.velnovik.dev.R by type and name.
// Run after the build: java -cp target/classes examples/ResourceId.java TYPE NAME
public class ResourceId {
    /**
     * The TYPE argument must be one of the nested classes of R, and NAME one of its fields.
     */
    public static void main(String[] args) throws IllegalAccessException {
        if (args.length != 2) {
            System.err.println("usage: ResourceId TYPE NAME (TYPE: drawable, bool, color or array)");
            System.exit(2);
        }
        try {
            // The `$` joins TYPE to R as a nested-class binary name, for example R$drawable. An
            // unknown TYPE throws ClassNotFoundException.
            Class<?> type = Class.forName("com.velnovik.dev.R$" + args[0]);
            int id = type.getField(args[1]).getInt(null);
            // The id prints as eight hex digits and in decimal, for example 0x0000002a (42).
            System.out.printf("%s/%s = 0x%08x (%d)%n", args[0], args[1], id, id);
        } catch (ClassNotFoundException | NoClassDefFoundError | NoSuchFieldException e) {
            System.err.println("no such resource: " + args[0] + "/" + args[1]);
            System.exit(1);
        }
    }
}
