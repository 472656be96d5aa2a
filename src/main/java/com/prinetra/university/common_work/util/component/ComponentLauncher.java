/*
 * Turns a ComponentParameter into a CC component call and runs it. Every public method ends in
 * dispatch, which builds the call from the parameter's component, action, params and extras. The
 * launch variants always run the call asynchronously and deliver the result on the main thread.
 * The NoContext variants pass a null Context.
 */
package com.prinetra.university.common_work.util.component;

import android.content.Context;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;

public class ComponentLauncher {
    public static <P extends ComponentParameter> void launch(Context activity, P parameter) {
        dispatch(activity, parameter, null, true);
    }

    public static <P extends ComponentParameter> void launchWithCallback(Context activity, P parameter, IComponentCallback callback) {
        dispatch(activity, parameter, callback, true);
    }

    public static <P extends ComponentParameter> void dispatch(Context activity, P parameter, IComponentCallback callback, boolean asyncCall) {
        // The parameter map is added as-is, and the extras go in as one extra param under the key
        // "KEY_DATA".
        CC cc = CC.obtainBuilder(parameter.getComponent())
                .setContext(activity)
                .setActionName(parameter.getAction())
                .addParams(parameter.getParams())
                .addParam("KEY_DATA", parameter.getExtras())
                .build();
        if (callback == null) {
            // When no callback is given, a default one is used so that both branches below have
            // something to call; it does nothing with the result.
            callback = new IComponentCallback() {
                @Override
                public void onResult(CC cc, CCResult result) {
                    result.isSuccess();
                }
            };
        }
        if (asyncCall) {
            // Returns at once, and the callback runs later on the main thread.
            cc.callAsyncCallbackOnMainThread(callback);
        } else {
            // Blocks the calling thread until the component returns, then calls the callback on
            // that same thread.
            CCResult result = cc.call();
            callback.onResult(cc, result);
        }
    }

    public static <P extends ComponentParameter> void launchWithoutContext(P parameter) {
        launch(null, parameter);
    }

    public static <P extends ComponentParameter> void launchWithCallbackNoContext(P parameter, IComponentCallback callback) {
        dispatch(null, parameter, callback, true);
    }
}
