/*
 * Compares each field of the R class, except styleable, with the id the runtime resources give for
 * the same name, and fails on any mismatch. Names the resources do not define are skipped, so a
 * final check asserts that a few known app resources were found.
 */
package com.melbetia.yiyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** The committed R: every resource the compiled resources define has R's id, and the app's own are defined. */
public class RIdsTest extends AppTestBase {

    @Test
    public void committedRIdsAreThoseOfTheCompiledResources() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        Set<String> defined = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            String kind = type.getSimpleName();
            if (kind.equals("styleable")) {
                continue;
            }
            for (Field field : type.getDeclaredFields()) {
                // getIdentifier returns 0 when no resource of that name and kind exists.
                int id = res.getIdentifier(field.getName(), kind, "com.melbetia.yiyu");
                // Style names with dots become underscores in R, so Theme_YiYu is looked up again
                // as Theme.YiYu.
                if (id == 0 && kind.equals("style")) {
                    id = res.getIdentifier(field.getName().replace('_', '.'), kind, "com.melbetia.yiyu");
                }
                if (id != 0) {
                    assertEquals("R." + kind + "." + field.getName(), field.getInt(null), id);
                    defined.add(kind + "/" + field.getName());
                }
            }
        }
        assertTrue(defined.toString(), defined.containsAll(Arrays.asList("layout/fragment_home", "navigation/nav_graph",
                "string/app_name", "style/Theme_YiYu", "drawable/logo1", "id/nav_host_fragment_content_main")));
    }
}
