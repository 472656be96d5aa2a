/*
 * Forwards every call to the real notification service and logs each method name. For
 * enqueueToast, it finds the argument whose class is Toast's inner TN class and reads that
 * object's private mNextView. If that view contains an android.R.id.message TextView whose text
 * starts with the app name plus a full-width colon, it removes that prefix. Other calls, and
 * toasts without the prefix, pass through unchanged. A missing field is printed and the call still
 * goes ahead.
 */
package com.prinetra.university.common_work.util.toast;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class ToastProxy implements InvocationHandler {
    private static final String TAG = "ToastProxy";

    /**
     * The real service object that receives every call.
     */
    private final Object target;

    public ToastProxy(Object target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Log.i(TAG, "invoke: method == " + method.getName());
        if(method.getName().equals("enqueueToast")) {
            if (args != null && args.length > 0) {
                try {
                    Object tn = null;
                    for (Object arg : args) {
                        Class<?> clazz = arg.getClass();
                        // TN is matched by class name because that class cannot be referenced
                        // directly from here.
                        if (TextUtils.equals(clazz.getName(), "android.widget.Toast$TN")) {
                            tn = arg;
                            break;
                        }
                    }
                    if(tn != null) {
                        Field mNextView = tn.getClass().getDeclaredField("mNextView");
                        mNextView.setAccessible(true);
                        // The text is changed in place on the toast's own view before the call
                        // below reaches the real service.
                        View nextView = (View) mNextView.get(tn);
                        TextView messageView = nextView.findViewById(android.R.id.message);
                        if(messageView != null) {
                            String msgOfToast = messageView.getText().toString();
                            Log.i(TAG, "invoke: msgOfToast == " + msgOfToast);
                            // Strip the "<prefix>：" that is prepended to the toast text
                            String matchMsg = AppUtils.getAppName() + "：";
                            // Only text starting with the AppUtils.getAppName() value plus a full-width colon is
                            // changed; if that value were "A", "A：hello" becomes "hello".
                            if (msgOfToast.startsWith(matchMsg)) {
                                String resultMsg = msgOfToast.substring(matchMsg.length());
                                messageView.setText(resultMsg);
                            }
                        }
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                }
            }
        }
        // Runs for every method, rewritten or not, with the original argument array.
        return method.invoke(target, args);
    }


}
