/*
 * Robolectric tests over compiled resources: one walks each nested class of R by reflection and
 * checks every id maps back to its type and field name, the other resolves theme attributes to
 * check which resources they reference.
 */
package com.valdania;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyIdInRResolvesToItsTypeAndName() throws Exception {
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String name = field.getName();
                assertEquals(name, type.getSimpleName(), res.getResourceTypeName(id));
                // Style names use dots where R fields use underscores, so Theme_App_SplashScreen
                // must resolve to Theme.App.SplashScreen.
                assertEquals(type == R.style.class ? name.replace('_', '.') : name,
                        res.getResourceEntryName(id));
            }
        }
    }

    @Test
    public void themesPointAtTheirResources() {
        assertEquals(R.color.splashscreen_background,
                reference(R.style.Theme_App_SplashScreen, android.R.attr.windowSplashScreenBackground));
        assertEquals(R.drawable.splashscreen_logo,
                reference(R.style.Theme_App_SplashScreen, android.R.attr.windowSplashScreenAnimatedIcon));
        assertEquals(R.drawable.rn_edit_text_material,
                reference(R.style.AppTheme, android.R.attr.editTextBackground));
        assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    }

    private int reference(int style, int attr) {
        // A new theme per call keeps styles applied in earlier calls out of the lookup.
        Resources.Theme theme = res.newTheme();
        theme.applyStyle(style, true);
        TypedValue value = new TypedValue();
        // False stops at the first reference, so data holds the referenced resource id, not its
        // resolved value.
        theme.resolveAttribute(attr, value, false);
        return value.data;
    }
}
