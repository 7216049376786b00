/*
 * Wraps SharedPreferences in static save and read helpers keyed by the string constants below, so
 * screens share values such as the selected category and child-category ids and the test link that
 * the list adapters write when a row is tapped. Every write goes through apply, which updates the
 * in-memory map at once and writes to disk in the background, so a read right after a save sees
 * the new value. Reads fall back to an empty string, false or null when a key is missing.
 */
package com.bralebex.cet_preparation_app.DataBase;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * Static helpers over private SharedPreferences. Every method with no file-name parameter reads or
 * writes the PREFS_NAME file.
 */
public class AppData {
    public static final String API_TOKEN = "API_TOKEN";
    public static final String APP_USER_NAME = "APP_USER_NAME";
    public static final String DEVICE_ID = "DEVICE_ID";
    public static final String APP_LANGUAGE = "APP_LANGUAGE";
    public static final String LOCAL_LANGUAGE = "LOCAL_LANGUAGE";
    public static final String APP_NOTIFICATION = "APP_NOTIFICATION";
    public static final String NEW_NOTIFICATION = "NEW_NOTIFICATION";
    public static final String APP_VERSION = "APP_VERSION";
    /**
     * Key strings are case-sensitive: these three keep their mixed case, so a value stored under
     * "Cat_ID" is not found under "CAT_ID".
     */
    public static final String CAT_ID = "Cat_ID";
    public static final String SUB_CAT_ID = "Sub_Cat_ID";
    public static final String CHILD_CAT_ID = "Child_Cat_ID";
    public static final String TEST_LINK = "TEST_LINK";
    /**
     * PREFS_NAME is the file every helper without a file-name argument uses; GLOBAL_PREFS_NAME is
     * not read by any helper directly, and passing it to the three-argument getString reads that
     * file.
     */
    public static final String PREFS_NAME = "hindi_grammer";
    public static final String GLOBAL_PREFS_NAME = "global_prefs";

    public static final String FIRST_LAUNCH = "FIRST_LAUNCH";
    public static final String IS_LOGIN = "login_status";
    public static final String USER_NAME = "USER_NAME";
    public static final String USER_BIO = "USER_BIO";
    public static final String USER_EMAIL = "USER_EMAIL";
    public static final String USER_MOBILE = "USER_MOBILE";
    public static final String USER_DOB = "USER_DOB";
    public static final String USER_GENDER = "USER_GENDER";
    public static final String USER_RELATIONSHIP_STATUS = "USER_RELATIONSHIP_STATUS";
    public static final String USER_PASSWORD = "USER_PASSWORD";

    public static final String POST_ID = "POST_ID";
    public static final String SELECTED_CAT_ID = "SELECTED_CAT_ID";
    public static final String EDIT_AD_ID = "EDIT_AD_ID";
    public static final String AD_IMAGES_FILE_PATH = "AD_IMAGES_FILE_PATH";
    public static final String USER_PROFILE_FILE_PATH = "USER_PROFILE_FILE_PATH";
    public static final String OTHER_FILES_PATH = "OTHER_FILES_PATH";
    public static final String REPUBLISH_AD = "REPUBLISH_AD";

    public static final String SELECTED_LOCATION = "SELECTED_LOCATION";
    public static final String SELECTED_STATE = "SELECTED_STATE";
    public static final String SELECTED_CITY = "SELECTED_CITY";
    public static final String SELECTED_LAND_MARK = "SELECTED_LAND_MARK";

    public static final String USER_PROFILE = "USER_PROFILE";

    /**
     * Stores a copy of the set, so later changes to the caller's set do not reach the stored
     * value; a null set throws NullPointerException in the HashSet constructor.
     */
    public static void Save(Context context, String key, Set<String> value) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.putStringSet(key, new HashSet<>(value));
        editor.apply();
    }

    /**
     * Returns null, not an empty set, when the key was never saved, so callers must check before
     * iterating.
     */
    public static Set<String> getList(Context context, String key) {
        SharedPreferences settings;
        settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        return settings.getStringSet(key, null);
    }

    public static void Save(Context context, String key, String value) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void Save(Context context, String key, boolean value) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Writes an empty string under the key; since getString also returns an empty string for a
     * missing key, callers cannot tell this apart from a key never saved.
     */
    public static void Save(Context context, String key) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.putString(key, "");
        editor.apply();
    }

    public static String getString(Context context, String key) {
        SharedPreferences settings;
        settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        return settings.getString(key, "");
    }

    /**
     * Same as the two-argument getString but reads the file named by globalPrefsName; note the
     * file name comes first in the argument order.
     */
    public static String getString(String globalPrefsName, Context context, String key) {
        SharedPreferences settings;
        settings = context.getSharedPreferences(globalPrefsName,
                Context.MODE_PRIVATE);
        return settings.getString(key, "");
    }

    public static boolean getBoolean(Context context, String key) {
        SharedPreferences settings;
        settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        return settings.getBoolean(key, false);
    }

    /**
     * Removes every key in the PREFS_NAME file only; other preference files, such as one read
     * through the three-argument getString, keep their values.
     */
    public static void clearAll(Context context) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.clear();
        editor.apply();
    }

}
