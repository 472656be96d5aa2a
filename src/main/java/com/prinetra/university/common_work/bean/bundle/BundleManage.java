/*
 * Wraps one Android Bundle behind a chainable builder: create() makes an instance, each putValue
 * overload writes one typed entry and returns the same builder, and getBundle() hands out the
 * result, while combine() merges separate bundles into a new one.
 */
package com.prinetra.university.common_work.bean.bundle;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public class BundleManage {
    private Bundle bundle = new Bundle();

    /**
     * Private, so instances come only from create().
     */
    private BundleManage() {
    }

    /**
     * Returns the live inner Bundle, not a copy, so putValue calls made afterwards still change
     * it.
     */
    public Bundle getBundle() {
        return bundle;
    }

    /**
     * Keys are copied in argument order, so when two bundles share a key the later one wins.
     */
    public static Bundle combine(Bundle... bundles) {
        Bundle bundle = new Bundle();
        for (Bundle element : bundles) {
            bundle.putAll(element);
        }
        return bundle;
    }

    public static BundleManage create() {
        return new BundleManage();
    }

    public BundleManage putValue(String key, int value) {
        bundle.putInt(key, value);
        return this;
    }

    /**
     * Java picks the most specific overload at compile time: a String goes here rather than to the
     * Serializable one, and a value that is both Parcelable and Serializable needs a cast to
     * choose.
     */
    public BundleManage putValue(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public BundleManage putValue(String key, double value) {
        bundle.putDouble(key, value);
        return this;
    }

    public BundleManage putValue(String key, boolean value) {
        bundle.putBoolean(key, value);
        return this;
    }

    public BundleManage putValue(String key, Bundle value) {
        bundle.putBundle(key, value);
        return this;
    }

    public BundleManage putValue(String key, Serializable value) {
        bundle.putSerializable(key, value);
        return this;
    }

    public BundleManage putValue(String key, Parcelable value) {
        bundle.putParcelable(key, value);
        return this;
    }

    public BundleManage putValue(String key, ArrayList<? extends Parcelable> value) {
        bundle.putParcelableArrayList(key, value);
        return this;
    }

    public BundleManage putValue(String key, Parcelable[] value) {
        bundle.putParcelableArray(key, value);
        return this;
    }

    public BundleManage putValue(Bundle bundle) {
        this.bundle.putAll(bundle);
        return this;
    }

    public BundleManage putValue(String key, long value) {
        bundle.putLong(key, value);
        return this;
    }
}
