/*
 * Opens URLs either in WebRawBrowserActivity or in an outside app. The three start methods share
 * one pattern: build the intent with an empty third argument, apply handleIntent and handleClose,
 * add task flags, then start it. openUrl and the Builder feed into these start methods. The
 * validated variants wrap openUrl in a SingleCall chain of login and VIP category checks.
 */
package com.prinetra.university.common_work.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.common_work.valid.check.VipCategoryCondition;

public class WebLauncher {

    /**
     * Uses the Builder defaults, so this is the same as startBrowserClosable(context, url, true,
     * false, true).
     */
    public static void openUrl(Context context, String url) {
        new Builder(context)
                .setUrl(url)
                .open();
    }

    public static void startBrowser(Context context, String url, boolean showTitle, boolean newTask) {
        Intent intent = WebRawBrowserActivity.getIntent(context, url, "", showTitle);
        WebRawBrowserActivity.handleIntent(intent, false);
        WebRawBrowserActivity.handleClose(intent, false);
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context
        // such as the application context, and otherwise refuses the start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Despite the parameter name, no new task is forced. CLEAR_TOP with SINGLE_TOP reuses an
        // existing browser instance in the task and finishes the screens above it.
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        context.startActivity(intent);
    }

    /**
     * Differs from startBrowser only in passing closeOnExit to getIntent; handleClose still
     * receives false.
     */
    public static void startBrowserWithOptions(Context context, String url, boolean showTitle, boolean newTask,
                                               boolean closeOnExit) {
        Intent intent = WebRawBrowserActivity.getIntent(context, url, "", showTitle, closeOnExit);
        WebRawBrowserActivity.handleIntent(intent, false);
        WebRawBrowserActivity.handleClose(intent, false);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        context.startActivity(intent);
    }

    /**
     * Same as startBrowser except that autoClose, rather than false, is passed to handleClose.
     */
    public static void startBrowserClosable(Context context, String url, boolean showTitle, boolean newTask, boolean autoClose) {
        Intent intent = WebRawBrowserActivity.getIntent(context, url, "", showTitle);
        WebRawBrowserActivity.handleIntent(intent, false);
        WebRawBrowserActivity.handleClose(intent, autoClose);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        context.startActivity(intent);
    }

    public static void openValidatedUrl(Context context, String linkUrl) {
        // openUrl is registered as the callback, then the login check and the VIP category check
        // are appended, and proceed() starts the sequence. Whether openUrl runs is left to
        // SingleCall and those conditions.
        SingleCall.getDefault()
                .addCallbackFirst(new Callback() {
                    @Override
                    public void call() {
                        openUrl(context, linkUrl);
                    }
                })
                .appendCondition(new LoginCheck(context))
                .appendCondition(new VipCategoryCondition(context, "008", "备考提分"))
                .proceed();
    }

    public static void openValidated(Context context, String url) {
        // Builds the same chain as openValidatedUrl.
        SingleCall.getDefault()
                .addCallbackFirst(new Callback() {
                    @Override
                    public void call() {
                        openUrl(context, url);
                    }
                })
                .appendCondition(new LoginCheck(context))
                .appendCondition(new VipCategoryCondition(context, "008", "备考提分"))
                .proceed();
    }

    public static void openExternalUrl(Context context, String publicUrl) {
        // Leaves the choice of app to the system. If no app handles the URI, the
        // ActivityNotFoundException from startActivity reaches the caller.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(publicUrl));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Collects options for the two browser start paths. showTitle defaults to true, while newTask
     * and closeOnExit default to false.
     */
    public static class Builder {
        private final Context context;
        private boolean showTitle = true;
        private boolean newTask = false;
        private boolean closeOnExit = false;
        private String url;


        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Always passes autoClose as true and ignores closeOnExit, which only openWithOptions
         * reads.
         */
        public void open() {
            startBrowserClosable(context, url, showTitle, newTask, true);
        }

        public void openWithOptions() {
            startBrowserWithOptions(context, url, showTitle, newTask, closeOnExit);
        }

        public Builder setCloseOnExit(boolean closeOnExit) {
            this.closeOnExit = closeOnExit;
            return this;
        }

        public Builder setShowTitle(boolean showTitle) {
            this.showTitle = showTitle;
            return this;
        }

        public Builder setNewTask(boolean newTask) {
            this.newTask = newTask;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }
    }

}
