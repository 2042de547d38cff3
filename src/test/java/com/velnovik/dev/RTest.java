/*
 * Pins a few R resource ids to fixed values. It then walks every nested class of R by reflection
 * and checks three things for each constant: the top byte is 0x7f, the next byte is the one mapped
 * to its class, and no id repeats within that class.
 */
package com.velnovik.dev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {

    @Test
    public void drawableIdsFromEachFormerPieceResolve() {
        assertEquals(2131230866, R.drawable.accuweather);
        assertEquals(0x7f0806c1, R.drawable.floatify);
        assertEquals(0x7f08100a, R.drawable.qhd_wallpapers);
    }

    @Test
    public void boolColorAndArrayIdsResolve() {
        assertEquals(2131034124, R.bool.enable_icon_request);
        assertEquals(2131100452, R.color.splashColor);
        assertEquals(2130903043, R.array.changelog);
    }

    @Test
    public void everyIdCarriesPackageAndTypeBytesAndIsUniqueInItsClass() throws Exception {
        Map<Class<?>, Integer> typeBytes = new HashMap<>();
        typeBytes.put(R.array.class, 0x03);
        typeBytes.put(R.bool.class, 0x05);
        typeBytes.put(R.color.class, 0x06);
        typeBytes.put(R.drawable.class, 0x08);
        // Matching sizes ensure every nested class of R has a map entry. Otherwise typeBytes.get
        // returns null, and unboxing it into an int throws NullPointerException.
        assertEquals(typeBytes.size(), R.class.getDeclaredClasses().length);
        for (Class<?> type : R.class.getDeclaredClasses()) {
            int typeByte = typeBytes.get(type);
            Map<Integer, String> seen = new HashMap<>();
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String where = type.getSimpleName() + "." + field.getName();
                assertEquals(where + " package byte", 0x7f, id >>> 24);
                // Shifting by 16 and masking keeps the second-highest byte, so 0x7f0806c1 gives
                // 0x08, as drawable expects.
                assertEquals(where + " type byte", typeByte, (id >>> 16) & 0xff);
                // put returns the field name that already held this id, or null the first time, so
                // only a repeat fails.
                String earlier = seen.put(id, field.getName());
                assertTrue(where + " repeats the id of " + earlier, earlier == null);
            }
        }
    }
}
