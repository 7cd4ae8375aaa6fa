/*
 * Checks by reflection that R's nested classes hold resource ids with package byte 0x7f, one type
 * byte per class that no other class uses, and no id repeated within a class.
 */
package com.mellero.apps.playhouse.huawei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class RTest {

    @Test
    public void eachTypeHasItsOwnTypeByteAndDistinctIds() throws IllegalAccessException {
        Map<Integer, String> typeOfByte = new HashMap<Integer, String>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> ids = new HashSet<Integer>();
            int typeByte = -1;
            for (Field field : type.getDeclaredFields()) {
                if (field.isSynthetic()) {
                    continue;
                }
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                // The first field fixes the class's type byte: for example 0x7f0b0003 gives 0x0b,
                // and put returns a previous owner if another class claimed it.
                if (typeByte < 0) {
                    typeByte = (id >>> 16) & 0xff;
                    assertNull(type.getSimpleName() + " shares its type byte", typeOfByte.put(typeByte, type.getSimpleName()));
                }
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                assertEquals(name + " type byte", typeByte, (id >>> 16) & 0xff);
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
        // Only classes with a non-synthetic field ever reach the map, so empty ones are not
        // counted.
        assertEquals(13, typeOfByte.size());
    }
}
