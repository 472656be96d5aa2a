/*
 * Replaces the notification service held in Toast's static sService field with a dynamic proxy
 * backed by ToastProxy, so every call Toast makes to that service goes through ToastProxy first. A
 * reflection failure is printed, and the step that failed is skipped.
 */
package com.prinetra.university.common_work.util.toast;

import android.content.Context;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class ToastInjector {
    public static void installProxy(Context context) {
        Toast toast = new Toast(context);
        try {
            Method getServiceMethod = toast.getClass().getDeclaredMethod("getService");
            getServiceMethod.setAccessible(true);
            Object iNotificationManagerObj = getServiceMethod.invoke(toast);
            ToastProxy toastProxy = new ToastProxy(iNotificationManagerObj);
            // The proxy implements every interface of the real service object, so it can be stored
            // in the field in place of that object.
            Object iNotificationManagerProxy = Proxy.newProxyInstance(toast.getClass().getClassLoader(), iNotificationManagerObj.getClass().getInterfaces(), toastProxy);
            Field sServiceField = toast.getClass().getDeclaredField("sService");
            sServiceField.setAccessible(true);
            // sService is static, so the instance passed here is ignored and the replacement
            // applies to all Toasts in the process.
            sServiceField.set(toast, iNotificationManagerProxy);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }
}
