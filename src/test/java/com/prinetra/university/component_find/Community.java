package com.prinetra.university.component_find;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.prinetra.okgohttp.bean.BaseBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.action.HttpRequestManager;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.callback.Callbacks;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.bean.FindDynamicBean;
import com.prinetra.university.host.AppHost;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The community's tests: a login as one of the server's users, a screen opened by COMPONENT_FIND as its callers open it, what a screen shows. */
final class Community {
    private Community() {
    }

    /** The app's start from the launcher: the splash screen marks the process as started, not restored, so older screens open as themselves. */
    static void startApp() {
        AppHost.start(AppHost.launcherIntent());
        AppHost.run(300, 100);
    }

    /**
     * A login as the app makes it. Tests elsewhere end by clearing the login on the device alone,
     * which leaves the last user's token among OkGo's headers and alive on the server: a fresh
     * start of the app has none, so this login starts without it.
     */
    static void logIn(String phone, String password) {
        if (OkGo.getInstance().getCommonHeaders() != null) {
            OkGo.getInstance().getCommonHeaders().headersMap.remove("token");
        }
        HttpRequestManager.getInstance().loginByPassword(null, phone, password, false,
                new Callbacks.BaseCallback<BaseBean<LoginBean>>() {
                    @Override
                    public void onSuccess(BaseBean<LoginBean> bean) {
                    }

                    @Override
                    public void onFail(Throwable t) {
                    }
                });
        AppHost.run(3000, 200);
        assertTrue(UserUtils.isLogIn());
    }

    /** The titles of a member's posts, newest first, as the server lists them to the app. */
    static List<String> postsBy(String uid) {
        return posts(uid, false);
    }

    static List<String> postIdsBy(String uid) {
        return posts(uid, true);
    }

    private static List<String> posts(String uid, boolean ids) {
        List<String> titles = new ArrayList<>();
        ApiRequests.getDynamicList(null, "", 2, 1, uid, 1, 1, "",
                new SimpleCallback<BaseBean<List<FindDynamicBean>>>(RuntimeEnvironment.getApplication(), false, false, true) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<List<FindDynamicBean>>> response) {
                        for (FindDynamicBean post : response.body().getExtraData()) {
                            titles.add(ids ? post.getId() : post.getTitle());
                        }
                    }
                });
        AppHost.run(1500, 200);
        return titles;
    }

    /** The log-out of the app's settings: the server ends the login, then the device forgets it. */
    static void logOut() {
        if (UserUtils.isLogIn()) {
            ApiRequests.logout(null, data -> {
            });
            AppHost.run(500, 100);
        }
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    /** The screen that a COMPONENT_FIND call starts, started as the system would. */
    static Activity open(ComponentParameter parameter) {
        ComponentLauncher.launchWithoutContext(parameter);
        AppHost.run(300, 100);
        Intent started = AppHost.nextStarted();
        assertNotNull("COMPONENT_FIND starts a screen", started);
        Activity screen = AppHost.start(started);
        AppHost.run(2500, 200);
        return screen;
    }

    /** Lays a view out at a phone's size, so that lists bind their rows. */
    static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, Math.max(view.getMeasuredHeight(), 1));
    }

    /** The texts of the visible text views under a view, after laying it out. */
    static List<String> texts(View view) {
        layOut(view);
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /** The shown view with the given text on the screen, or on the dialog over it (XPopup's dialogs have a window of their own), or null. */
    static TextView withText(Activity screen, String text) {
        Dialog dialog = AppHost.shownDialog();
        TextView found = dialog == null ? null : withText(dialog.getWindow().getDecorView(), text);
        return found != null ? found : withText(screen.getWindow().getDecorView(), text);
    }

    /** Waits, with the clock held nearly still, for a text that shows only for a moment (a popup that closes itself). */
    static TextView waitFor(Activity screen, String text) {
        for (int turn = 0; turn < 50; turn++) {
            TextView found = withText(screen, text);
            if (found != null) {
                return found;
            }
            AppHost.run(100, 10);
        }
        return null;
    }

    /** Taps the shown text, or the row around it that takes the tap. */
    static void tap(Activity screen, String text) {
        View view = withText(screen, text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppHost.run(800, 100);
    }

    static TextView withText(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the latest toast: blankj's ToastUtils shows its text in a view of its own. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            List<String> shown = new ArrayList<>();
            collect(toast.getView(), shown);
            return shown.isEmpty() ? null : shown.get(0);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
