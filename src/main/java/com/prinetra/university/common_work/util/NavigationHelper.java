/*
 * Holds app-wide navigation hooks in static fields: two replaceable callbacks for resume and
 * restart, and two public actions run by the startMainActivity and openComponent wrappers. Either
 * setter marks callbackRegistered true, and nothing resets it. So the flag tells whether a setter
 * was ever called, not whether a callback is currently non-null.
 */
package com.prinetra.university.common_work.util;

import android.content.Context;
import android.content.Intent;

import com.prinetra.university.MainActivity;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;

public class NavigationHelper {

    private static ContextAction resumeCallback;
    private static ContextAction restartCallback;
    private static boolean callbackRegistered = false;

    public static ContextAction getResumeCallback() {
        return resumeCallback;
    }

    public static boolean isCallbackRegistered() {
        return callbackRegistered;
    }

    /**
     * With no callback set, or after null was set, this does nothing.
     */
    public static void runRestartCallback(Context context){
        if(restartCallback!=null)
            restartCallback.run(context);
    }

    public static void setRestartCallback(ContextAction action){
        callbackRegistered = true;
        restartCallback = action;
    }

    public static void setResumeCallback(ContextAction action){
        callbackRegistered = true;
        resumeCallback = action;
    }

    public static void runResumeCallback(Context context){
        if(resumeCallback!=null)
            resumeCallback.run(context);
    }

    /**
     * 启动MainActivity
     */
    public static ContextAction startMainAction = new ContextAction() {
        @Override
        public void run(Context context) {
            Intent intent = new Intent(context, MainActivity.class);
            context.startActivity(intent);
        }
    };

    /**
     * Runs whatever startMainAction holds at the time of the call, since the field is public and
     * can be reassigned.
     */
    public static void startMainActivity(Context ctx){
        startMainAction.run(ctx);
    }

    public static ContextAction openComponentAction = new ContextAction() {
        @Override
        public void run(Context context) {
            // The context argument is unused here; the launch goes through ComponentLauncher
            // without one.
            ComponentParameter.UserProfile2 parameter = new ComponentParameter.UserProfile2(1);
            ComponentLauncher.launchWithoutContext(parameter);
        }
    };

    public static void openComponent(Context ctx){
        openComponentAction.run(ctx);
    }

    public interface ContextAction {
        void run(Context context);
    }
}
