package com.kyle.thirdpushmodule.app;

/**
 * The app's push module: the app registers one PushCallback, and the push service hands the
 * module what happens to the app's notifications, which it passes on to that callback.
 */
public final class PushHelper {
    private static PushCallback pushCallback;

    private PushHelper() {
    }

    public static void setPushCallback(PushCallback callback) {
        pushCallback = callback;
    }

    /** The user opened a notification of the push service that carried message. */
    public static void notificationOpened(String message) {
        if (pushCallback != null) {
            pushCallback.onNotificationOpened(message);
        }
    }
}
