package com.zalviria.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.Serializable;
import java.util.Set;

/**
 * Static helpers over the private preferences file "PREF_UZ"; mode 0 is MODE_PRIVATE.
 */
public class PersistenceUtils {
    private static final String PREFS_NAME = "PREF_UZ";

    /**
     * Clears a value in a persisted storage.
     *
     * @param context
     * @param key
     */
    public static void clearValue(Context context, String key) {
        // apply() updates memory at once and writes to disk in the background.
        SharedPreferences prefs = context.getSharedPreferences(PersistenceUtils.PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * Clears all persisted values
     *
     * @param context
     */
    public static void clearValues(Context context) {
        // Removes only keys in PREF_UZ; other preference files are untouched.
        SharedPreferences prefs = context.getSharedPreferences(PersistenceUtils.PREFS_NAME, Context.MODE_PRIVATE);
        Set<String> sharedPrefKeys = prefs.getAll().keySet();
        SharedPreferences.Editor editor = prefs.edit();
        for(String key : sharedPrefKeys) {
            editor.remove(key);
        }
        editor.apply();
    }

    /**
     * Returns a boolean from a persisted storage with the key, false if missing.
     *
     * @return boolean
     */
    public static boolean getValueBoolean(Context context, String key)
    {
        return getValueBoolean(context, key, false);
    }

    /**
     * Returns a float from a persisted storage with the key, 0 if missing.
     *
     * @return float
     */
    public static float getValueFloat(Context context, String key)
    {
        return getValueFloat(context, key, 0f);
    }

    /**
     * Returns an int from a persisted storage with the key, 0 if missing.
     *
     * @return int
     */
    public static int getValueInt(Context context, String key)
    {
        return getValueInt(context, key, 0);
    }

    /**
     * Returns a long from a persisted storage with the key, 0 if missing.
     *
     * @return long
     */
    public static long getValueLong(Context context, String key)
    {
        return getValueLong(context, key, 0l);
    }

    /**
     * Returns a String from a persisted storage with the key, null if missing.
     *
     * @return String
     */
    public static String getValueString(Context context, String key)
    {
        return getValueString(context, key, null);
    }

    /**
     * Registers a SharedPreferences.OnSharedPreferenceChangeListener
     *
     * @param context
     * @param listener
     */
    public static void registerValueChangeListener(Context context, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        context.getSharedPreferences(PersistenceUtils.PREFS_NAME, Context.MODE_PRIVATE).registerOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Stores a key's value in a persisted storage.
     *
     * @param key
     * @param value
     * @param <T>
     */
    public static <T extends Serializable> void storeValue(Context context, String key, T value) {
        // Only Boolean, String, Integer, Long and Float are written. Any other type or null stores
        // nothing, and apply() still runs. An int literal boxes to Integer, so read it with
        // getValueInt.
        SharedPreferences.Editor editor = context.getSharedPreferences(PersistenceUtils.PREFS_NAME, Context.MODE_PRIVATE).edit();

        if (value instanceof Boolean) {
            Boolean boolValue = (Boolean)value;
            editor.putBoolean(key, boolValue);
        } else if (value instanceof String) {
            String stringValue = (String)value;
            editor.putString(key, stringValue);
        } else if (value instanceof Integer) {
            Integer intValue = (Integer)value;
            editor.putInt(key, intValue);
        } else if (value instanceof Long) {
            Long longValue = (Long)value;
            editor.putLong(key, longValue);
        } else if (value instanceof Float) {
            Float floatValue = (Float)value;
            editor.putFloat(key, floatValue);
        }
        editor.apply();
    }

    /**
     * Unregisters a SharedPreferences.OnSharedPreferenceChangeListener.
     *
     * @param context
     * @param listener
     */
    public static void unregisterValueChangeListener(Context context, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        context.getSharedPreferences(PersistenceUtils.PREFS_NAME, Context.MODE_PRIVATE).unregisterOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Returns a boolean from a persisted storage with the key and a default value provided.
     *
     * @param context
     * @param key
     * @param defaultValue
     */
    public static boolean getValueBoolean(Context context, String key, boolean defaultValue)
    {
        SharedPreferences prefs = context.getSharedPreferences(PersistenceUtils.PREFS_NAME, Context.MODE_PRIVATE);
        boolean result = prefs.getBoolean(key, defaultValue);
        return result;
    }

    /**
     * Returns a float from a persisted storage with the key and a default value provided.
     *
     * @param context
     * @param key
     * @param defaultValue
     */
    public static float getValueFloat(Context context, String key, float defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences(PersistenceUtils.PREFS_NAME, Context.MODE_PRIVATE);
        float result = prefs.getFloat(key, defaultValue);
        return result;
    }

    /**
     * Returns an int from a persisted storage with the key and a default value provided.
     *
     * @param context
     * @param key
     * @param defaultValue
     */
    public static int getValueInt(Context context, String key, int defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences(PersistenceUtils.PREFS_NAME, Context.MODE_PRIVATE);
        // Throws ClassCastException if the key holds another type, e.g. a value stored as Long.
        int result = prefs.getInt(key, defaultValue);
        return result;
    }

    /**
     * Returns a long from a persisted storage with the key and a default value provided.
     *
     * @param context
     * @param key
     * @param defaultValue
     */
    public static long getValueLong(Context context, String key, long defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences(PersistenceUtils.PREFS_NAME, Context.MODE_PRIVATE);
        long result = prefs.getLong(key, defaultValue);
        return result;
    }

    /**
     * Returns a String from a persisted storage with the key and a default value provided.
     *
     * @param context
     * @param key
     * @param defaultValue
     */
    public static String getValueString(Context context, String key, String defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences(PersistenceUtils.PREFS_NAME, Context.MODE_PRIVATE);
        String result = prefs.getString(key, defaultValue);
        return result;
    }

}
