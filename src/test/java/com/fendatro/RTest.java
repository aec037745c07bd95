/*
 * Robolectric tests check the generated resource class against the packaged resources: every
 * constant in each nested class of R must resolve to a resource of the matching type and name, and
 * then one resource per type is loaded and its value checked.
 */
package com.fendatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {

  private final Context context = RuntimeEnvironment.getApplication();
  private final Resources res = context.getResources();

  @Test
  public void everyIdNamesItsTypeAndName() throws Exception {
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // The fields are static, so getInt reads them with a null instance.
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        // R field names replace dots with underscores, so Theme.App.SplashScreen must match
        // Theme_App_SplashScreen.
        assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
      }
    }
  }

  @Test
  public void eachTypeLoads() throws Exception {
    assertEquals("fendatro", res.getString(R.string.app_name));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    assertEquals(0xff000000, res.getColor(R.color.colorPrimary, null));
    assertNotNull(context.getDrawable(R.drawable.splashscreen_logo));
    assertNotNull(context.getDrawable(R.mipmap.ic_launcher));
    // A read of -1 on the first byte means the raw file is empty.
    assertEquals(-1, res.openRawResource(R.raw.keep).read());
    Resources.Theme theme = res.newTheme();
    theme.applyStyle(R.style.Theme_App_SplashScreen, true);
    // The default of true makes this pass only when the applied style resolves windowActionBar to
    // false.
    assertFalse(theme.obtainStyledAttributes(new int[] {android.R.attr.windowActionBar}).getBoolean(0, true));
  }
}
