package com.prinetra.university;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.SeekBar;
import android.view.View;
import android.view.ViewGroup;

import com.prinetra.okgohttp.bean.BaseBean;
import com.lzy.okgo.model.Response;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.action.HttpRequestManager;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.callback.Callbacks;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.host.AppHost;
import com.prinetra.university.plugwidget.tablayout.CommonTabLayout;
import com.prinetra.university.view.captcha.MyCaptcha;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.lang.reflect.Field;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The account part's test helpers: a login as the login screen makes it, a tap on a tab of MainActivity. */
public final class AccountSession {
    private AccountSession() {
    }

    /** A new user on a fresh start: the app at the server, no login of an earlier test valid there or here. */
    public static void freshStart() {
        AppHost.pointAppAtServer();
        AppHost.server().expireLogins();
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    /** Starts the app from the launcher, as AppStartTest does. */
    public static MainActivity start() {
        return AppStartTest.startFromLauncher();
    }

    /** Starts the app from the launcher and logs phone in by password, as NewUserLoginActivity does. */
    public static MainActivity startLoggedIn(String phone, String pwd) {
        MainActivity main = AppStartTest.startFromLauncher();
        logIn(main, phone, pwd);
        return main;
    }

    public static void logIn(Activity activity, String phone, String pwd) {
        AtomicReference<String> result = new AtomicReference<>();
        HttpRequestManager.getInstance().loginByPassword(activity, phone, pwd, false,
                new Callbacks.BaseCallback<BaseBean<LoginBean>>() {
                    @Override
                    public void onSuccess(BaseBean<LoginBean> bean) {
                        result.set("ok");
                    }

                    @Override
                    public void onFail(Throwable t) {
                        result.set("failed: " + t);
                    }
                });
        for (int turn = 0; turn < 20 && result.get() == null; turn++) {
            AppHost.run(200, 100);
        }
        assertEquals("ok", result.get());
        // as the login screen tells the app
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.prinetra.university.bean.EventBusEvent.LoginEvent());
        // as the login screen goes on: the user's grade, then the app is told
        HttpRequestManager.getInstance().checkGradeThenNotify((androidx.fragment.app.FragmentActivity) activity, data -> { });
        AppHost.run(1500, 200);
    }

    /** Logs phone in with the SMS code the server sent it, as the login screen's code mode does. */
    public static void logInByCode(Activity activity, String phone) {
        AtomicReference<String> sent = new AtomicReference<>();
        ApiRequests.sendSmsCode(activity, phone, "", "login", new SimpleCallback<BaseBean<String>>(activity) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                sent.set(response.body().getExtraData());
            }
        });
        AppHost.run(1000, 200);
        AtomicReference<String> result = new AtomicReference<>();
        HttpRequestManager.getInstance().loginByCode(activity, phone, AppHost.server().smsCodeSentTo(phone), "", false,
                new Callbacks.BaseCallback<BaseBean<LoginBean>>() {
                    @Override
                    public void onSuccess(BaseBean<LoginBean> bean) {
                        result.set("ok");
                    }

                    @Override
                    public void onFail(Throwable t) {
                        result.set("failed: " + t);
                    }
                });
        for (int turn = 0; turn < 20 && result.get() == null; turn++) {
            AppHost.run(200, 100);
        }
        assertEquals("ok", result.get());
        // as the login screen tells the app
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.prinetra.university.bean.EventBusEvent.LoginEvent());
    }

    /** Starts the activity the app asked to start last, checking that it is the expected one. */
    public static <T extends Activity> T startNext(Class<T> type) {
        AppHost.run(500, 100);
        Intent next = AppHost.nextStarted();
        assertNotNull("an activity was started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        T activity = type.cast(AppHost.start(next));
        AppHost.run(1500, 200);
        return activity;
    }

    /**
     * Slides the captcha of the popup the screen shows to its gap, as the user does: the gap is
     * where the puzzle shows it, read from the captcha.
     */
    public static void solveCaptcha(Activity activity) throws Exception {
        MyCaptcha captcha = (MyCaptcha) shownInWindows(activity, R.id.captCha);
        Field gap = MyCaptcha.class.getDeclaredField("gapPercent");
        gap.setAccessible(true);
        SeekBar slider = null;
        for (int i = 0; i < captcha.getChildCount(); i++) {
            if (captcha.getChildAt(i) instanceof SeekBar) {
                slider = (SeekBar) captcha.getChildAt(i);
            }
        }
        SeekBar.OnSeekBarChangeListener listener = Shadows.shadowOf(slider).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(slider);
        slider.setProgress(gap.getInt(captcha));
        listener.onStopTrackingTouch(slider);
        AppHost.run(1500, 200);
    }

    /** The shown view with id in the activity's windows and its popups, or an assertion error. */
    public static View shownInWindows(Activity activity, int id) {
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        for (View root : ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews()) {
            View found = root.findViewById(id);
            if (found != null && found.isShown()) {
                return found;
            }
        }
        throw new AssertionError("nothing shows " + activity.getResources().getResourceEntryName(id));
    }

    /** What the web page the app opened last shows: the text the server answers its address with. */
    public static String openedPage() throws java.io.IOException {
        Intent web = AppHost.nextStarted();
        assertNotNull("a page was opened", web);
        return fetch(web.getStringExtra("homeUrl"), null);
    }

    /** The text of the dialog the app shows last ("" for none). */
    public static String dialogText() {
        android.app.Dialog dialog = AppHost.shownDialog();
        return dialog == null ? "" : String.join(" ", texts(dialog.getWindow().getDecorView()));
    }

    /** A finger on the middle of the view as the screen shows it: down and up through its window. */
    public static void fingerTap(View view) {
        org.junit.Assert.assertTrue("shown: " + view, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        long now = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 60, android.view.MotionEvent.ACTION_UP, x, y, 0));
        AppHost.run(1000, 200);
    }

    /** Taps the view that shows exactly text, in view or its children. */
    public static void tapText(View view, String text) {
        View found = withText(view, text);
        if (found == null) {
            throw new AssertionError("no " + text + " in " + texts(view));
        }
        while (!found.hasOnClickListeners() && found.getParent() instanceof View) {
            found = (View) found.getParent();
        }
        found.performClick();
        AppHost.run(1000, 200);
    }

    /** The shown text view whose words are text, in view or its children; null if none. */
    public static android.widget.TextView shownText(View view, String text) {
        return (android.widget.TextView) withText(view, text);
    }

    private static View withText(View view, String text) {
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().equals(text) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row of a list that shows title, as a user does (a ListView's item, or the tappable view of a RecyclerView's row). */
    public static void tapRow(ViewGroup list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).contains(title)) {
                if (list instanceof ListView) {
                    ListView listView = (ListView) list;
                    listView.performItemClick(row, listView.getFirstVisiblePosition() + i, 0);
                } else {
                    tappable(row).performClick();
                }
                AppHost.run(1000, 200);
                return;
            }
        }
        throw new AssertionError("no row " + title + " in " + texts(list));
    }

    private static View tappable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tappable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** What the stand-in server answers a GET of url with the login token: the body's text. */
    public static String fetch(String url, String token) throws java.io.IOException {
        okhttp3.Request.Builder request = new okhttp3.Request.Builder().url(url);
        if (token != null) {
            request.header("token", token);
        }
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    /** The texts shown in view and its children, in order. */
    public static List<String> texts(View view) {
        return AppStartTest.texts(view);
    }

    /** Taps the 我的 tab and answers its view (the fragment MainActivity shows). */
    public static View mineTab(MainActivity main) {
        tapTab(main, "我的");
        return main.getSupportFragmentManager().findFragmentById(R.id.mainFragmentLayout).getView();
    }

    /** Taps the tab titled title, as a user does. */
    public static void tapTab(MainActivity main, String title) {
        CommonTabLayout tabs = main.findViewById(R.id.tablayout);
        int index = AppStartTest.tabTitles(main).indexOf(title);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(index).performClick();
        AppHost.run(2000, 200);
    }
}
