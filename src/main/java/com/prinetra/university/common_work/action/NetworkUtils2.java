/*
 * Checks whether a Context or Fragment can still be used, and whether the device has an available
 * network. When no network is available, checkNetworkAvailable returns false at once and also
 * queues a prompt on the UI thread that offers to open the system settings. The static
 * dialogShowing flag is shared by every call: it is set just before the prompt is shown and
 * cleared by either of its two actions, so repeated failed checks do not stack prompts.
 */
package com.prinetra.university.common_work.action;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.util.DialogUtils;

public class NetworkUtils2 {

    /**
     * Returns false only for an Activity that is finishing; any other Context, including null
     * (which is not an instance of Activity), counts as alive.
     */
    public static boolean isContextAlive(Context context) {
        return !(context instanceof Activity && ((Activity) context).isFinishing());
    }

    public static boolean isFragmentAlive(Fragment fragment) {
        // A null fragment counts as alive; otherwise it must be attached and not in the middle of
        // being removed.
        return fragment == null || (fragment.isAdded() && !fragment.isRemoving());
    }

    /**
     * Shared by all calls across the app; stays true from the moment the prompt is shown until the
     * user picks one of its actions.
     */
    private static boolean dialogShowing;
    public static boolean checkNetworkAvailable(final Context context) {

        // A null context is treated as having no network, and no prompt is queued because there is
        // nothing to show it on.
        if (context==null) return false;

        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = null;
        if (manager != null) {
            // getActiveNetworkInfo returns null when no network is active, which leaves
            // networkAvailable false.
            networkInfo = manager.getActiveNetworkInfo();
        }
        boolean networkAvailable = false;
        if (networkInfo != null) {
            networkAvailable = networkInfo.isAvailable();
        }

        // The context must be an Activity on this path because it is cast to one to reach the UI
        // thread; the prompt appears later, after this method has already returned false.
        if(!networkAvailable){
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final ActionWithResult settingAction = new ActionWithResult() {
                        @Override
                        public boolean action() {
                            dialogShowing = false;
                            Intent intent = null;
                            // Build.VERSION.SDK holds the API level as a string; for example "28"
                            // becomes 28, which is above 10, so the general settings screen opens,
                            // while levels 10 and below open the wireless settings screen.
                            if (DataUtils.str2Int(Build.VERSION.SDK) > 10) {
                                intent = new Intent(
                                        Settings.ACTION_SETTINGS);
                            } else {
                                intent = new Intent(
                                        Settings.ACTION_WIRELESS_SETTINGS);
                            }
                            context.startActivity(intent);
                            return true;
                        }
                    };
                    final ActionWithResult cancelAction = new ActionWithResult() {
                        @Override
                        public boolean action() {
                            dialogShowing = false;
                            return true;
                        }
                    };
                    // only one prompt at a time
                    if(!dialogShowing){
                        dialogShowing = true;
                        DialogUtils.showCancelConfirm(
                                context, "提示", "网络未开启，是否马上设置？", settingAction,
                                cancelAction);
                    }
                }
            });
        }
        return networkAvailable;
    }


}
