package com.prinetra.university.common_work.web;

import androidx.annotation.NonNull;

import com.prinetra.university.bean.ParamFromH5Bean;

/**
 * What an H5 page of WebBrowActivity asks the app for, one call per method the page names.
 */
public interface JsCall {

    void changeStatusBarStyle(@NonNull ParamFromH5Bean paraBean);

    void getSystemInfo(@NonNull ParamFromH5Bean paraBean);

    void popViewController(@NonNull ParamFromH5Bean paraBean);

    void speechToText(@NonNull ParamFromH5Bean paraBean);
}
