/*
 * Lazily created singleton around the app's private "config" SharedPreferences file, with typed
 * getters and setters. Each write opens its own editor and calls commit, so the value is written
 * to disk on the calling thread before the method returns. putAll batches a map of mixed value
 * types into a single commit.
 */
package com.prinetra.university.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class PreferenceHelper {

    private PreferenceHelper(Context context) {
        // Uses the application context, so the singleton does not hold on to the first caller's
        // activity.
        preferences = context.getApplicationContext().getSharedPreferences(
                "config", Context.MODE_PRIVATE);
    }

    private static PreferenceHelper instance;

    /**
     * Only the context from the first call is used, and contexts passed later are ignored.
     */
    public static PreferenceHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PreferenceHelper(context);
        }
        return instance;
    }

    private SharedPreferences preferences;

    public void clear() {
        Editor editor = preferences.edit();
        editor.clear();
        // Removes every key in the config file.
        editor.commit();
    }

    public Boolean getBoolean(String key, Boolean defalutvalue) {

        // defalutvalue is unboxed to boolean, so a null default throws; getLong has the same rule.
        return preferences.getBoolean(key, defalutvalue);
    }

    public int getInt(String key, int defalutvalue) {

        return preferences.getInt(key, defalutvalue);
    }

    public Long getLong(String key, Long defalutvalue) {

        return preferences.getLong(key, defalutvalue);
    }

    public String getString(String key, String defalutvalue) {

        return preferences.getString(key, defalutvalue);
    }

    public void putBoolean(String key, boolean value) {
        Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public void putInt(String key, Integer value) {
        Editor editor = preferences.edit();
        // value is unboxed to int, so a null value throws; putLong has the same rule.
        editor.putInt(key, value);
        editor.commit();
    }

    public void putLong(String key, Long value) {
        Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public void putString(String key, String value) {
        Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * 存入properties
     *
     * @param map
     */
    @SuppressLint("NewApi")
    public void putAll(Map<String, Object> map) {
        Editor editor = preferences.edit();
        for (Entry<String, Object> entry : map.entrySet()) {
            Object value = entry.getValue();
            // Chooses the editor method by runtime type. A value of any type not listed here,
            // other than a Set, is skipped without error.
            if (value instanceof Boolean) {
                editor.putBoolean(entry.getKey(), (Boolean) value);
            } else if (value instanceof Float) {
                editor.putFloat(entry.getKey(), (Float) value);
            } else if (value instanceof Integer) {
                editor.putInt(entry.getKey(), (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(entry.getKey(), (Long) value);
            } else if (value instanceof String) {
                editor.putString(entry.getKey(), (String) value);
            } else if (value == null) {
                // Passing null to putString removes the key, as the SharedPreferences editor
                // defines.
                editor.putString(entry.getKey(), null);
            } else {
                if (value instanceof Set) {
                    // The Set is cast without checking its element type, so only Sets of Strings
                    // belong in the map.
                    editor.putStringSet(entry.getKey(), (Set<String>) value);
                }
            }
        }
        editor.commit();
    }

}
