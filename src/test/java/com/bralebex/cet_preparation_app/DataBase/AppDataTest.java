/*
 * Robolectric tests that pin AppData's preference behaviour. They cover defaults for missing keys,
 * copying of saved sets, clearAll touching only its own file, and the two-argument Save.
 * Robolectric resets application state between tests, so no test sees another's values.
 */
package com.bralebex.cet_preparation_app.DataBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AppDataTest {

    Context context = RuntimeEnvironment.getApplication();

    @Test
    public void savedSetIsACopy() {
        // A mutable HashSet, so the later add is allowed.
        Set<String> set = new HashSet<>(Collections.singleton("a"));
        AppData.Save(context, AppData.USER_PROFILE, set);
        // The caller changes its set after saving; the stored value must still read as {a}.
        set.add("b");
        assertEquals(Collections.singleton("a"), AppData.getList(context, AppData.USER_PROFILE));
    }

    @Test
    public void missingKeysReadAsDefaults() {
        assertEquals("", AppData.getString(context, AppData.CAT_ID));
        // The overload that takes a file name reads GLOBAL_PREFS_NAME instead of the default file.
        assertEquals("", AppData.getString(AppData.GLOBAL_PREFS_NAME, context, AppData.CAT_ID));
        assertFalse(AppData.getBoolean(context, AppData.IS_LOGIN));
        // Sets have no empty default: a missing key reads as null, unlike strings and booleans.
        assertNull(AppData.getList(context, AppData.USER_PROFILE));
    }

    @Test
    public void clearAllClearsOnlyItsOwnFile() {
        AppData.Save(context, AppData.CAT_ID, "1");
        AppData.Save(context, AppData.IS_LOGIN, true);
        // Writes straight through the platform API, so the global file holds 2 independently of
        // how AppData writes.
        context.getSharedPreferences(AppData.GLOBAL_PREFS_NAME, Context.MODE_PRIVATE).edit().putString(AppData.CAT_ID, "2").apply();
        assertTrue(AppData.getBoolean(context, AppData.IS_LOGIN));
        AppData.clearAll(context);
        assertEquals("", AppData.getString(context, AppData.CAT_ID));
        assertFalse(AppData.getBoolean(context, AppData.IS_LOGIN));
        // clearAll emptied the default file, yet the global file still yields 2.
        assertEquals("2", AppData.getString(AppData.GLOBAL_PREFS_NAME, context, AppData.CAT_ID));
    }

    @Test
    public void twoArgumentSaveResetsTheKey() {
        AppData.Save(context, AppData.TEST_LINK, "link");
        // After the two-argument Save the key reads as "", the same value a missing key gives.
        AppData.Save(context, AppData.TEST_LINK);
        assertEquals("", AppData.getString(context, AppData.TEST_LINK));
    }
}
