/*
 * Robolectric tests of the live-course screens reached from the home's 在线课堂 icon, all run on a
 * 360dp-wide, 1600dp-tall screen. Tests start the app and log in, either by password here or by
 * code through AccountSession. They then walk the course list, course detail, lesson player, pay
 * screen and the personal center's lists, tapping views found by their exact shown text. Each
 * started screen is taken from AppHost's queue of started Intents and started explicitly, and the
 * looper is run so network replies can arrive. Chat tests first make OkGo's HTTP client trust the
 * certificate the test server gives for its chat relay. Results are checked through shown texts,
 * toasts, the server's recorded orders and the chat records call.
 */
package com.prinetra.university;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.prinetra.university.common_work.action.HttpRequestManager;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.callback.Callbacks;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_live.bean.LiveMyAttentionBean;
import com.prinetra.university.component_live.databinding.ActivityLiveVideoDetailBinding;
import com.prinetra.university.component_live.ui.activity.LiveAttentionActivity;
import com.prinetra.university.component_live.ui.activity.LiveAttentionDetailActivity;
import com.prinetra.university.component_live.ui.activity.LiveCollectionActivity;
import com.prinetra.university.component_live.ui.activity.LiveHomeActivity;
import com.prinetra.university.component_live.ui.activity.LivePayActivity;
import com.prinetra.university.component_live.ui.activity.LiveVideoDetailActivity;
import com.prinetra.university.component_live.ui.activity.LiveVideoPlayWithIMActivity;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_live.LiveApi;
import com.prinetra.university.component_live.bean.IMMsgBean;
import com.prinetra.university.component_live.bean.IMMsgRecordBean;

import java.io.File;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The jobs of component_live, from the home page's 在线课堂 icon. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class LiveJobsTest {

    /**
     * Before each test, the app is aimed at the test server through AppHost and any session from
     * an earlier test is cleared.
     */
    @Before
    public void firstStart() {
        AppHost.pointAppAtServer();
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    /**
     * Logging out afterwards as well keeps a login or followed state from carrying into the next
     * test.
     */
    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    /** Taps the view that shows text, through its nearest clickable parent. */
    static void tapText(View root, String text) {
        // This find matches only views that are shown, so a hidden copy of the same label, such as
        // one in another tab, is skipped.
        View view = find(root, text);
        assertNotNull(text + " not on screen: " + AppStartTest.texts(root), view);
        // Climbs to the nearest clickable ancestor. The instanceof guard stops the climb at the
        // view root, and if nothing on the way was clickable, the root itself is clicked.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** A finger on the view that shows text, at its nearest tappable parent. */
    static void fingerOn(View root, String text) {
        View view = find(root, text);
        assertNotNull(text + " not on screen: " + AppStartTest.texts(root), view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        // Unlike tapText, the chosen view gets a touch through AccountSession.fingerTap, so the
        // tap goes through touch dispatch rather than performClick.
        AccountSession.fingerTap(view);
    }

    static View find(View view, String text) {
        // isShown needs the view and every ancestor to be visible and attached to a window, so
        // text inside a gone panel is not found. Children are searched in order, and the first
        // match depth-first wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Logs the user in as the login screen does. */
    static void logIn(MainActivity main, String phone, String pwd) {
        // The callbacks are empty, so success is judged by UserUtils.isLogIn after 2000 ms of
        // looper time. One test passes a null activity here.
        HttpRequestManager.getInstance().loginByPassword(main, phone, pwd, false, new Callbacks.BaseCallback<BaseBean<LoginBean>>() {
            @Override
            public void onSuccess(BaseBean<LoginBean> bean) {
            }

            @Override
            public void onFail(Throwable t) {
            }
        });
        AppHost.run(2000, 200);
        assertTrue(UserUtils.isLogIn());
    }

    /**
     * Starts the app and, when asked, logs in with the first test account. It then taps the home's
     * 在线课堂 label and starts LiveHomeActivity itself from the queued Intent. The 2000 ms run lets
     * the course lists load before the caller reads them.
     */
    static Activity openLiveHome(boolean loggedIn) {
        MainActivity main = AppStartTest.startFromLauncher();
        if (loggedIn) {
            logIn(main, "13800000001", "abc12345");
        }
        tapText(main.getWindow().getDecorView(), "在线课堂");
        AppHost.run(500, 100);
        Intent toLive = AppHost.nextStarted();
        assertEquals(LiveHomeActivity.class.getName(), toLive.getComponent().getClassName());
        Activity live = AppHost.start(toLive);
        AppHost.run(2000, 100);
        return live;
    }

    @Test
    public void theHomeIconOpensTheLiveCoursesByColumn() throws Exception {
        // Here the home icon is reached through fingerOn, a touch, rather than through tapText's
        // performClick.
        fingerOn(AppStartTest.startFromLauncher().getWindow().getDecorView(), "在线课堂");
        Activity live = AppHost.start(AppHost.nextStarted());
        AppHost.run(2000, 100);
        // AppHost.capture saves the screen under target/study as live_home; no assertion reads
        // that file.
        AppHost.capture(live, new File("target/study"), "live_home");
        List<String> shown = AppStartTest.texts(live.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("志愿填报", "选科指导")));
        assertTrue(shown.toString(), shown.contains("志愿填报入门：批次与投档规则"));
        // each course with the day it was last updated
        assertTrue(shown.toString(), shown.contains("最近更新：2026-11-30"));
        // the banner: the courses' covers as the server serves them; a finger on one opens its course
        ViewGroup pages = (ViewGroup) ((ViewGroup) live.findViewById(R.id.banner)).getChildAt(0);
        // Waits until at least two banner pages hold a BitmapDrawable, meaning their cover images
        // have been fetched and decoded, before touching the banner.
        ProbabilityJobsTest.runUntil(() -> java.util.stream.IntStream.range(0, pages.getChildCount())
                .filter(i -> ((android.widget.ImageView) pages.getChildAt(i)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable).count() >= 2);
        // The touch lands on the page container at whatever page is current, and that page's
        // course detail is started.
        AccountSession.fingerTap(pages);
        assertEquals(LiveVideoDetailActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
    }

    /** Opens the detail of a course from the live home's list. */
    static LiveVideoDetailActivity openCourse(Activity live, String title) {
        tapText(live.getWindow().getDecorView(), title);
        AppHost.run(300, 100);
        Intent toDetail = AppHost.nextStarted();
        assertEquals(LiveVideoDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        LiveVideoDetailActivity detail = (LiveVideoDetailActivity) AppHost.start(toDetail);
        AppHost.run(2000, 100);
        return detail;
    }

    /** Each view shows whole, under the title bar, and none lies over another. */
    static void assertApart(View titleBar, View... views) {
        // getLocationInWindow fills at with x, y. One array serves every view because each Rect is
        // built before the next call overwrites it.
        int[] at = new int[2];
        titleBar.getLocationInWindow(at);
        // Every checked view must start at or below this y.
        int barBottom = at[1] + titleBar.getHeight();
        List<Rect> seen = new java.util.ArrayList<>();
        for (View view : views) {
            view.getLocationInWindow(at);
            Rect rect = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
            // A view fails if it is hidden, has zero size, or starts above the bar's bottom. For
            // example, a title bar from y=0 with height 144 requires each view's top to be at
            // least 144.
            assertTrue(view + " shown under the title bar", view.isShown() && !rect.isEmpty() && rect.top >= barBottom);
            for (Rect other : seen) {
                // Each new Rect is checked against every earlier one, so n views take n(n-1)/2
                // checks. Rect.intersects is strict, so views whose edges merely touch do not
                // count as overlapping.
                assertTrue(rect + " over " + other, !Rect.intersects(rect, other));
            }
            seen.add(rect);
        }
    }

    @Test
    public void aCourseShowsItsLessonsAndTeacher() throws Exception {
        Activity live = openLiveHome(false);
        // Each entry holds a course title, one of its lessons, and its teacher's name; the name
        // only has to appear inside some text.
        String[][] courses = {{"志愿填报入门：批次与投档规则", "第1讲 批次与投档", "陈老师"}, {"新高考选科与专业组", "第1讲 选科组合", "刘老师"}};
        for (String[] course : courses) {
            LiveVideoDetailActivity detail = openCourse(live, course[0]);
            AppHost.capture(detail, new File("target/study"), "live_detail");
            List<String> shown = AppStartTest.texts(detail.getWindow().getDecorView());
            assertTrue(shown.toString(), shown.contains(course[1]));
            assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains(course[2])));
            // name, price, 收藏, 继续播放 and the tabs, as a finger finds them
            ActivityLiveVideoDetailBinding page = DataBindingUtil.findBinding(detail.findViewById(R.id.tv_study));
            assertEquals(course[0], page.tvFifth.getText().toString());
            assertEquals("￥免费", page.tvThird.getText().toString());
            assertApart(page.titleBar.getRoot(), page.tvFifth, page.tvThird, page.tvFirst, page.tvFourth, page.tabLayout);
        }
    }

    @Test
    public void aPaidCourseStaysUnpaidUntilTheOrderIsPaid() {
        Activity live = openLiveHome(true);
        LiveVideoDetailActivity detail = openCourse(live, "用位次法挑选目标院校");
        // On a paid course that has not been bought, tv_study starts the pay screen instead of a
        // lesson.
        AccountSession.fingerTap(detail.findViewById(R.id.tv_study));
        AppHost.run(500, 100);
        Intent toPay = AppHost.nextStarted();
        assertEquals(LivePayActivity.class.getName(), toPay.getComponent().getClassName());
        Activity pay = AppHost.start(toPay);
        // btn_sure places the order; the 1500 ms run lets the order request come back.
        pay.findViewById(R.id.btn_sure).performClick();
        AppHost.run(1500, 100);
        // the order is placed and stays unpaid: the pay screen waits, the course stays closed
        String order = AppHost.server().lastOrderOf("13800000001");
        // lastOrderOf reads the account's most recent order from the server; null would mean no
        // order was placed.
        assertNotNull(order);
        // No payment result arrives, so the pay screen stays open.
        assertTrue(!pay.isFinishing());

        // paid as the provider's notice would pay it: the course opens without the pay screen
        AppHost.server().markOrderPaid(order);
        // The detail is opened afresh so that it reloads the course's paid state after the server
        // marks the order paid.
        detail = openCourse(live, "用位次法挑选目标院校");
        AccountSession.fingerTap(detail.findViewById(R.id.tv_study));
        AppHost.run(500, 100);
        Intent next = AppHost.nextStarted();
        // The test passes if either nothing is started or something other than the pay screen is
        // started.
        assertTrue(next == null || !LivePayActivity.class.getName().equals(next.getComponent().getClassName()));
    }

    /** As a device that trusts the chat server's certificate: the app's HTTP client trusts the stand-in's relay. */
    static void trustChatRelay() throws Exception {
        // The certificate comes from the test server; the steps below build a trust manager for
        // it.
        X509Certificate certificate = AppHost.server().liveChatCertificate();
        KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
        // An empty key store of the platform's default type is loaded with no stream and no
        // password, then given the relay certificate as its one trusted entry.
        trusted.load(null, null);
        trusted.setCertificateEntry("relay", certificate);
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(trusted);
        // A factory of the default algorithm, built from that store, accepts certificates that
        // chain to that entry; its first trust manager is taken as an X509TrustManager.
        X509TrustManager trust = (X509TrustManager) factory.getTrustManagers()[0];
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, new TrustManager[]{trust}, null);
        // OkGo's client is replaced by a copy built from the current one, so its other settings
        // carry over and only the socket factory and trust manager change.
        OkGo.getInstance().setOkHttpClient(OkGo.getInstance().getOkHttpClient().newBuilder()
                .sslSocketFactory(context.getSocketFactory(), trust).build());
    }

    @Test
    public void aLessonsGroupChatGoesThroughTheChatServerAndIsKept() throws Exception {
        // Runs before the live home opens, so the client set up here is in place for every request
        // the lesson makes.
        trustChatRelay();
        Activity live = openLiveHome(true);
        LiveVideoDetailActivity detail = openCourse(live, "志愿填报入门：批次与投档规则");
        AccountSession.fingerTap(detail.findViewById(R.id.tv_study));
        AppHost.run(500, 100);
        Intent toLesson = AppHost.nextStarted();
        assertEquals(LiveVideoPlayWithIMActivity.class.getName(), toLesson.getComponent().getClassName());
        Activity lesson = AppHost.start(toLesson);
        // A longer run than other screens, so the lesson and its chat have time to load.
        AppHost.run(4000, 100);

        ((TextView) lesson.findViewById(R.id.et_input)).setText("老师好");
        // 发送 sends the input's text; the 2000 ms run lets it reach the relay and come back into
        // the message list.
        tapText(lesson.getWindow().getDecorView(), "发送");
        AppHost.run(2000, 100);
        AppHost.capture(lesson, new File("target/study"), "live_chat");
        assertTrue(AppStartTest.texts(lesson.getWindow().getDecorView()).contains("老师好"));

        // the relay kept it: the group's records, as the app asks for them
        AtomicReference<List<IMMsgBean>> records = new AtomicReference<>();
        // The reply arrives in the callback on a later looper turn, so the list is passed out
        // through an AtomicReference and read only after AppHost.run.
        LiveApi.getChatRecords(lesson, "g101", 10, "1", "", new SimpleCallback<BaseBean<IMMsgRecordBean>>(lesson) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<IMMsgRecordBean>> response) {
                records.set(response.body().getExtraData().getList());
            }
        });
        AppHost.run(1000, 100);
        // The first record must be the message just sent. get(0) throws if the list is empty, and
        // records.get() is still null if no reply came.
        assertEquals("老师好", records.get().get(0).getContent());

        // the message that came back leaves the course in the study record
        tapText(live.getWindow().getDecorView(), "个人中心");
        AppHost.run(300, 100);
        tapText(live.getWindow().getDecorView(), "学习记录");
        AppHost.run(300, 100);
        Activity record = AppHost.start(AppHost.nextStarted());
        AppHost.run(1500, 100);
        List<String> shown = AppStartTest.texts(record.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("志愿填报入门：批次与投档规则"));
    }

    @Test
    public void aFollowedTeacherIsListedInMyAttention() {
        MainActivity main = AppStartTest.startFromLauncher();
        logIn(main, "13800000001", "abc12345");
        // Gson builds the teacher bean from JSON, and the bean is handed to the page as the intent
        // extra DATA.
        LiveMyAttentionBean teacher = new com.google.gson.Gson().fromJson(
                "{\"teacher_guid\":\"t2\",\"teacher_name\":\"刘老师\",\"img\":\"\"}", LiveMyAttentionBean.class);
        Activity page = AppHost.start(new Intent(main, LiveAttentionDetailActivity.class).putExtra("DATA", teacher));
        AppHost.run(1500, 100);
        // another teacher's page opened over it: 关注 on the first still follows the first page's teacher
        AppHost.start(new Intent(main, LiveAttentionDetailActivity.class).putExtra("DATA", new com.google.gson.Gson().fromJson(
                "{\"teacher_guid\":\"t1\",\"teacher_name\":\"陈老师\",\"img\":\"\"}", LiveMyAttentionBean.class)));
        AppHost.run(1500, 100);
        page.findViewById(R.id.tv_follow).performClick();
        AppHost.run(1000, 100);

        Activity mine = AppHost.start(new Intent(main, LiveAttentionActivity.class));
        AppHost.run(1500, 100);
        List<String> shown = AppStartTest.texts(mine.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("刘老师")));
        // The second page's teacher must not be listed, which shows that the follow used the first
        // page's own data.
        assertTrue(shown.toString(), shown.stream().noneMatch(t -> t.contains("陈老师")));
    }

    @Test
    public void theCollectedCoursesAndTheStudyRecordAreListedInMyCenter() throws Exception {
        trustChatRelay();
        Activity live = openLiveHome(true);
        // Collects both courses, each through a touch on tv_enshrine of its own detail page.
        for (String title : List.of("志愿填报入门：批次与投档规则", "新高考选科与专业组")) {
            LiveVideoDetailActivity detail = openCourse(live, title);
            AccountSession.fingerTap(detail.findViewById(R.id.tv_enshrine));
            AppHost.run(800, 100);
        }
        // Entering a lesson of the second course is the step that puts it in the study record.
        openLesson(live, "新高考选科与专业组", "第2讲 专业组与选科要求");
        tapText(live.getWindow().getDecorView(), "个人中心");
        AppHost.run(300, 100);
        tapText(live.getWindow().getDecorView(), "我的收藏");
        AppHost.run(300, 100);
        Intent toCollected = AppHost.nextStarted();
        assertEquals(LiveCollectionActivity.class.getName(), toCollected.getComponent().getClassName());
        Activity collected = AppHost.start(toCollected);
        AppHost.run(1500, 100);
        List<String> shown = AppStartTest.texts(collected.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("志愿填报入门：批次与投档规则", "新高考选科与专业组")));
        assertTrue(shown.toString(), !shown.contains("用位次法挑选目标院校"));
        // 取消收藏 on a row, confirmed: the course leaves the list
        AccountSession.fingerTap(find(rowOf(collected, "新高考选科与专业组"), "取消收藏"));
        AccountSession.fingerTap(find(AppHost.shownDialog().getWindow().getDecorView(), "是"));
        AppHost.run(1000, 100);
        shown = AppStartTest.texts(collected.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("志愿填报入门：批次与投档规则") && !shown.contains("新高考选科与专业组"));

        // the study record: the course whose lesson was entered, and no other
        tapText(live.getWindow().getDecorView(), "学习记录");
        AppHost.run(300, 100);
        Activity record = AppHost.start(AppHost.nextStarted());
        AppHost.run(1500, 100);
        shown = AppStartTest.texts(record.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("新高考选科与专业组"));
        // The first course was collected but its lessons were never entered, so it must be absent
        // from the record.
        assertTrue(shown.toString(), !shown.contains("志愿填报入门：批次与投档规则"));
    }

    /** The row of the screen's list that shows text. */
    static View rowOf(Activity screen, String text) {
        View view = find(screen.getWindow().getDecorView(), text);
        assertNotNull(text + " not on screen: " + AppStartTest.texts(screen.getWindow().getDecorView()), view);
        // Climbs until the parent is a RecyclerView, which gives the row's item view. If the text
        // is not inside a RecyclerView, the climb ends in an exception at the view root.
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** A new user follows each course's teacher from the course page and lets go, the button changing each time; 我的关注 lets one go from its row. */
    @Test
    public void aTeacherIsFollowedFromTheCoursePagesAndLetGoFromMyAttention() {
        Activity live = openLiveHome(false);
        // Logs in by code with a number not used elsewhere in this file.
        AccountSession.logInByCode(live, "13900005501");
        for (String course : List.of("志愿填报入门：批次与投档规则", "新高考选科与专业组")) {
            View page = openCourse(live, course).getWindow().getDecorView();
            // Three touches toggle the button: +关注 to 已关注, back to +关注, then 已关注 again. Each find
            // looks for the label the previous touch should have produced.
            AccountSession.fingerTap(find(page, "+关注"));
            AccountSession.fingerTap(find(page, "已关注"));
            AccountSession.fingerTap(find(page, "+关注"));
            assertNotNull(AppStartTest.texts(page).toString(), find(page, "已关注"));
        }
        AccountSession.fingerTap(find(live.getWindow().getDecorView(), "个人中心"));
        AccountSession.fingerTap(find(live.getWindow().getDecorView(), "我的关注"));
        Activity mine = AppHost.start(AppHost.nextStarted());
        AppHost.run(1500, 100);
        // Both courses' teachers are followed at this point; one is let go from its own row of the
        // list.
        AccountSession.fingerTap(find(rowOf(mine, "陈老师"), "取消关注"));
        AccountSession.fingerTap(find(AppHost.shownDialog().getWindow().getDecorView(), "是"));
        AppHost.run(1000, 100);
        List<String> shown = AppStartTest.texts(mine.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("刘老师") && !shown.contains("陈老师"));
    }

    /** Opens a lesson from its course's list, as the user taps its row. */
    static Activity openLesson(Activity live, String course, String lesson) {
        // Opens the course detail, taps the lesson's title in its lesson list, and starts the
        // player from the queued Intent. The 3000 ms run lets the player and its chat load.
        LiveVideoDetailActivity detail = openCourse(live, course);
        tapText(detail.getWindow().getDecorView(), lesson);
        AppHost.run(500, 100);
        Intent toLesson = AppHost.nextStarted();
        assertEquals(LiveVideoPlayWithIMActivity.class.getName(), toLesson.getComponent().getClassName());
        Activity page = AppHost.start(toLesson);
        AppHost.run(3000, 100);
        return page;
    }

    @Test
    public void aLessonToComeIsBookedAndStaysBooked() throws Exception {
        trustChatRelay();
        Activity live = openLiveHome(true);
        Activity lesson = openLesson(live, "新高考选科与专业组", "第2讲 专业组与选科要求");
        // The search is limited to the video fragment, so 预约 is found there and not in another
        // label with the same text.
        AccountSession.fingerTap(find(lesson.findViewById(R.id.fragment_video), "预约"));
        AppHost.run(1500, 100);
        // PaperJobsTest.toast reads the text of the latest toast.
        assertEquals("预约成功", PaperJobsTest.toast());
        assertNotNull(find(lesson.getWindow().getDecorView(), "已预约"));

        // the server keeps the booking: the lesson opens booked
        lesson = openLesson(live, "新高考选科与专业组", "第2讲 专业组与选科要求");
        assertNotNull(find(lesson.getWindow().getDecorView(), "已预约"));
        // find matches text exactly, so 已预约 does not count as 预约; null here means the book button
        // is gone.
        assertEquals(null, find(lesson.getWindow().getDecorView(), "预约"));
        View video = lesson.findViewById(R.id.fragment_video);
        // The lesson's title, time and booked label must each sit fully below the lesson's title
        // bar, with none overlapping another.
        assertApart(lesson.findViewById(R.id.bind_titleBar), find(video, "第2讲 专业组与选科要求"), find(video, "2030-12-31 20:00-21:00"), find(video, "已预约"));
    }

    /** 我的关注 of a new user who follows no teacher: the list's notice says so. */
    @Test
    public void myAttentionWithNoTeacherFollowedSaysSo() {
        Activity live = openLiveHome(false);
        // Logs in by code with another number that follows no teacher.
        AccountSession.logInByCode(live, "13900004950");
        AccountSession.fingerTap(find(live.getWindow().getDecorView(), "个人中心"));
        AccountSession.fingerTap(find(live.getWindow().getDecorView(), "我的关注"));
        Activity mine = AppHost.start(AppHost.nextStarted());
        AppHost.run(1500, 100);
        // 暂无数据 is the notice the list shows when it has no rows.
        assertNotNull(AppStartTest.texts(mine.getWindow().getDecorView()).toString(), find(mine.getWindow().getDecorView(), "暂无数据"));
    }

    /** A lesson whose chat has history (its live over), opened again: the history lists the user's own messages as the user's, timed today. */
    @Test
    public void aLessonOpenedAgainShowsItsChatHistory() throws Exception {
        trustChatRelay();
        Activity live = openLiveHome(false);
        // Logs in with a null activity, while the live home is already open from a signed-out
        // start.
        logIn(null, "13800000002", "xyz67890");
        AccountSession.fingerTap(openCourse(live, "志愿填报入门：批次与投档规则").findViewById(R.id.tv_study));
        AppHost.run(500, 100);
        Activity lesson = AppHost.start(AppHost.nextStarted());
        AppHost.run(4000, 100);
        // Two messages are sent, each given its own 1500 ms for the round trip.
        for (String text : List.of("请问平行志愿怎么排序", "谢谢老师")) {
            ((TextView) lesson.findViewById(R.id.et_input)).setText(text);
            tapText(lesson.getWindow().getDecorView(), "发送");
            AppHost.run(1500, 100);
        }
        // The lesson is reopened from a fresh detail page, so the new player loads the chat
        // history.
        AccountSession.fingerTap(openCourse(live, "志愿填报入门：批次与投档规则").findViewById(R.id.tv_study));
        AppHost.run(500, 100);
        lesson = AppHost.start(AppHost.nextStarted());
        AppHost.run(4000, 100);
        androidx.recyclerview.widget.RecyclerView bubbles = lesson.findViewById(R.id.rv_bubble);
        List<String> mine = new java.util.ArrayList<>();
        // Only the RecyclerView's currently bound children are visited.
        for (int i = 0; i < bubbles.getChildCount(); i++) {
            // A bubble counts as the user's own when its view was bound with
            // ImBubbleMyselfBinding.
            if (androidx.databinding.DataBindingUtil.getBinding(bubbles.getChildAt(i))
                    instanceof com.prinetra.university.component_live.databinding.ImBubbleMyselfBinding) {
                mine.addAll(AppStartTest.texts(bubbles.getChildAt(i)));
            }
        }
        assertTrue(mine.toString(), mine.containsAll(List.of("请问平行志愿怎么排序", "谢谢老师")));
        // At least one text in the user's bubbles must be a two-digit HH:mm time, for example
        // 09:05; matches needs the whole text to fit the pattern.
        assertTrue(mine.toString(), mine.stream().anyMatch(t -> t.matches("\\d{2}:\\d{2}")));
    }
}
