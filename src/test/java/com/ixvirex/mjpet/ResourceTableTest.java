package com.ixvirex.mjpet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;

/** The decompiled R$ tables keep their values in the resource table that aapt builds. */
public class ResourceTableTest {

    /** Counts the names of the decompiled table that the generated one defines, each at the same value. */
    private static int sameValues(Class<?> decompiled, Class<?> generated) throws Exception {
        // Counts only names both tables define; a name the generated table lacks is skipped here,
        // so only the caller's count can catch it.
        int matched = 0;
        for (Field field : decompiled.getFields()) {
            Field twin;
            try {
                twin = generated.getField(field.getName());
            } catch (NoSuchFieldException absent) {
                // Skipping rather than failing lets a table be checked partly, as colors and
                // drawables are below.
                continue;
            }
            // getInt(null) reads the static field. The field name is the failure message, so a
            // mismatch names the entry that moved.
            assertEquals(field.getName(), field.getInt(null), twin.getInt(null));
            matched++;
        }
        return matched;
    }

    @Test
    public void pinnedValuesEqualTheGeneratedR() throws Exception {
        // Every R$id field must exist in the generated table with its value: the match count must
        // equal the field count.
        assertEquals(R$id.class.getFields().length,
                sameValues(R$id.class, com.rlxs.android.reader.R.id.class));
        assertEquals(R$id.mtrl_calendar_main_pane, com.rlxs.android.reader.R.id.mtrl_calendar_main_pane);
        // Colors and drawables need only one shared name, and each shared one must hold the same
        // value.
        assertTrue(sameValues(R$color.class, com.rlxs.android.reader.R.color.class) > 0);
        assertEquals(R$color.colorAccent, com.rlxs.android.reader.R.color.colorAccent);
        assertTrue(sameValues(R$drawable.class, com.rlxs.android.reader.R.drawable.class) > 0);
        assertEquals(R$drawable.abc_btn_borderless_material,
                com.rlxs.android.reader.R.drawable.abc_btn_borderless_material);
    }
}
