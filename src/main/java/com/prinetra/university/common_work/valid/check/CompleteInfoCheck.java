/*
 * A Condition whose result is fixed at construction by the completed flag: isSatisfied returns
 * that flag negated. perform asks the user component for its complete-info action through
 * ComponentLauncher. When the call returns, it notifies an optional callback. setCallback returns
 * this, so it can be chained onto the constructor.
 */
package com.prinetra.university.common_work.valid.check;

import android.content.Context;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.Condition;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

public class CompleteInfoCheck implements Condition {
    private Context context;
    private boolean completed;

    public CompleteInfoCheck(Context context, boolean completed) {
        this.context = context;
        this.completed = completed;
    }

    @Override
    public boolean isSatisfied() {
        return !completed;
    }

    @Override
    public void perform() {
        ComponentLauncher.launchWithCallback(context, new ComponentParameter("COMPONENT_USER",
                "COMPONENT_USER_ACTION_GOTO_TOCOMPLETE"), new IComponentCallback() {
            @Override
            public void onResult(CC cc, CCResult result) {
                // The result is not inspected, so success and failure both reach the callback. A
                // callback left null is skipped, and one set after the result arrives is never
                // called.
                if (callback != null) {
                    callback.onClick(null);
                }
            }
        });
    }

    private OnItemClickListener<Void> callback;

    public CompleteInfoCheck setCallback(OnItemClickListener<Void> callback) {
        this.callback = callback;
        return this;
    }
}
