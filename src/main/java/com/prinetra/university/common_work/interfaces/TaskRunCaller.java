/*
 * Runs a request given a BaseActivity, an OnItemClickListener typed by T and any extra objects. It
 * extends Serializable, so any fields an implementation holds must also be serializable.
 */
package com.prinetra.university.common_work.interfaces;

import com.prinetra.baselibrary.base.BaseActivity;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

import java.io.Serializable;

public interface TaskRunCaller<T> extends Serializable {
    void request(BaseActivity context, OnItemClickListener<T> listener, Object... objs);
}
