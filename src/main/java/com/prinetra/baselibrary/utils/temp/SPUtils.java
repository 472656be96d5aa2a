/*
 * Wraps SharedPreferences with one cached instance per file name, created lazily from the
 * application context that the utilcode Utils helper holds. Every write opens an editor and
 * commits it with apply(), so a read right after a put already sees the new value in memory while
 * the disk write finishes in the background. The one-argument getters pass fixed defaults to the
 * two-argument ones, which hand the default straight to SharedPreferences.
 */
package com.prinetra.baselibrary.utils.temp;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Key-value settings on one SharedPreferences file per name; getInstance() uses the default file.
 * A missing key reads as the given default, or as "", -1, false or an empty set.
 */
public final class SPUtils {

    private static final String DEFAULT_NAME = "spUtils";
    /**
     * Maps file name to its wrapper; it is touched only inside the synchronized
     * getInstance(String), so concurrent first calls for one name still create a single wrapper.
     */
    private static final Map<String, SPUtils> INSTANCES = new HashMap<>();

    private final SharedPreferences sp;

    private SPUtils(String name) {
        // MODE_PRIVATE keeps the file readable only by this app.
        sp = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        return getInstance(DEFAULT_NAME);
    }

    public static synchronized SPUtils getInstance(String name) {
        SPUtils instance = INSTANCES.get(name);
        if (instance == null) {
            instance = new SPUtils(name);
            INSTANCES.put(name, instance);
        }
        return instance;
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void put(String key, Set<String> value) {
        sp.edit().putStringSet(key, value).apply();
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public int getInt(String key) {
        return getInt(key, -1);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public long getLong(String key) {
        return getLong(key, -1L);
    }

    public long getLong(String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public Set<String> getStringSet(String key) {
        // Collections.emptySet() can't be modified, so a caller must copy the returned set before
        // adding entries to it.
        return getStringSet(key, Collections.<String>emptySet());
    }

    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        return sp.getStringSet(key, defaultValue);
    }

    public void remove(String key) {
        // remove and clear also use apply(), so they return before the change has reached disk.
        sp.edit().remove(key).apply();
    }

    public void clear() {
        sp.edit().clear().apply();
    }
}
