/*
 * Single callback that delivers the hot province map, which may be null, to the view.
 */
package com.prinetra.university.component_user.mvp.view;

import com.prinetra.baselibrary.base.BaseView;

import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;

public interface HotProvinceView extends BaseView {
    void onGetHotProvince(@Nullable LinkedHashMap<String, String> hotProvince);
}
