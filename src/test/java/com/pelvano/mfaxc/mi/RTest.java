/*
 * Reflectively checks that each public int field of two nested id classes splits into a fixed top
 * byte, a per-class type byte and low 16-bit indexes that form 0 to n-1.
 */
package com.pelvano.mfaxc.mi;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class RTest {
    @Test
    public void layoutIdsAreThisPackagesLayoutsNumberedWithoutGaps() throws Exception {
        assertIds(R.layout.class, 0x09);
    }

    @Test
    public void integerIdsAreThisPackagesIntegersNumberedWithoutGaps() throws Exception {
        assertIds(R.integer.class, 0x08);
    }

    private static void assertIds(Class<?> type, int typeByte) throws Exception {
        List<Integer> indexes = new ArrayList<>();
        for (Field field : type.getFields()) {
            int id = field.getInt(null);
            // The field name labels each failure; for example 0x7f090002 gives top byte 0x7f, type
            // byte 0x09 and index 2.
            assertEquals(field.getName(), 0x7f, id >>> 24);
            assertEquals(field.getName(), typeByte, (id >>> 16) & 0xff);
            indexes.add(id & 0xffff);
        }
        Collections.sort(indexes);
        for (int i = 0; i < indexes.size(); i++) {
            // After sorting, each index must equal its position, so a duplicate or a gap fails,
            // while a class with no fields passes.
            assertEquals(i, (int) indexes.get(i));
        }
    }
}
