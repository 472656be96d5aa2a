/*
 * Drives the paper component's screens end to end under Robolectric against the test server set up
 * by AppHost, reading what each screen shows. Most tests log in, reach a screen through a
 * COMPONENT_PAPER action or a tap on a label, then take the Intent that AppHost.nextStarted
 * returns, assert its target class and start it by hand with AppHost.start. AppHost.run is called
 * after each action so the posted work and server replies can land before anything is read. The
 * helpers openPaper, toast, assertLoads and oldPapers bundle steps that several tests repeat. The
 * shared text walking and tapping come from AppStartTest and LiveJobsTest.
 */
package com.prinetra.university;

import android.app.Activity;
import android.content.Intent;

import com.billy.cc.core.component.CC;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_paper.ui.activity.ExamCollectActivity;
import com.prinetra.university.component_paper.ui.activity.ExamDetailActivity;
import com.prinetra.university.component_paper.ui.activity.ExamErrorActivity;
import com.prinetra.university.component_paper.ui.activity.ExamMainActivity;
import com.prinetra.university.component_paper.ui.activity.ExamOldListActivity;
import com.prinetra.university.component_paper.ui.activity.ExamOldSearchActivity;
import com.prinetra.university.component_paper.ui.activity.ExamTrialActivity;
import com.prinetra.university.component_paper.ui.activity.VideoActivity;
import com.prinetra.university.component_paper.ui.activity.VideoListActivity;
import android.widget.TextView;
import com.prinetra.university.component_paper.ui.activity.ExamPractiseListActivity;
import com.prinetra.university.common_work.web.WebBrowserActivity;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.shadows.ShadowToast;
import com.prinetra.university.component_raise.activity.RaiseOldActivity;
import com.prinetra.university.host.AppHost;
import com.lzy.okgo.model.Response;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.ExamOldBean;
import com.prinetra.university.common_work.bean.ExamOldListBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_paper.api.ExamApi;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The jobs of component_paper, from the paper home and its trial, and the past papers' filter and paging. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class PaperJobsTest {

    @Before
    public void firstStart() {
        // The app is pointed at the test server before the logout, and each test then logs in for
        // itself, so no session is left over from an earlier test.
        AppHost.pointAppAtServer();
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    @After
    public void logOut() {
        // Logging out again after the test means the next test class does not start with this
        // test's user still signed in.
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    @Test
    public void thePaperHomeRecommendsPracticesAndPapers() throws Exception {
        MainActivity main = AppStartTest.startFromLauncher();
        // The paper actions are called only after this login, so the screens load with a signed-in
        // user.
        LiveJobsTest.logIn(main, "13800000001", "abc12345");
        // The callback is empty on purpose: the test does not check the CC result, only the Intent
        // the action starts.
        CC.obtainBuilder("COMPONENT_PAPER").setActionName("COMPONENT_PAPER_ACTION_MAIN").build()
                .callAsyncCallbackOnMainThread((cc, result) -> { });
        // callAsyncCallbackOnMainThread does not start the screen inline, so the main thread must
        // run before nextStarted can see the Intent.
        AppHost.run(500, 100);
        Intent toMain = AppHost.nextStarted();
        assertEquals(ExamMainActivity.class.getName(), toMain.getComponent().getClassName());
        Activity home = AppHost.start(toMain);
        // The longer run gives the home screen time to load its practices and papers from the
        // server before its texts are read.
        AppHost.run(2000, 100);
        // The screenshot under target/study is only for a person to look at; no assertion reads
        // it.
        AppHost.capture(home, new File("target/study"), "paper_home");
        List<String> shown = AppStartTest.texts(home.getWindow().getDecorView());
        // Passing shown.toString() as the message prints every visible text when the check fails,
        // which shows which title is missing.
        assertTrue(shown.toString(), shown.containsAll(List.of("集合与函数考点练习", "2026年全国甲卷数学（理）真题")));
    }

    @Test
    public void aPastPaperOfScoreRaiseOpensAndIsCollected() throws Exception {
        // past papers are behind the score-raise card (VIP "008")
        MainActivity main = RaiseJobsTest.startWithScoreRaiseCard();
        // RaiseOldActivity is started directly with an explicit Intent, not reached through the
        // score-raise screen.
        Activity old = AppHost.start(new Intent(main, RaiseOldActivity.class));
        AppHost.run(2000, 100);
        AppHost.capture(old, new File("target/study"), "raise_old");
        // each paper a row of its own, not one row as high as the list
        List<String> rows = AppStartTest.texts(old.findViewById(R.id.rv_data));
        assertTrue(rows.toString(), rows.containsAll(List.of("2026年全国甲卷数学（理）真题", "2026年新高考I卷英语真题")));
        LiveJobsTest.fingerOn(old.getWindow().getDecorView(), "2026年全国甲卷数学（理）真题");
        // Tapping the title is expected to start the paper's detail screen, and this checks the
        // class of that Intent.
        Intent toPaper = AppHost.nextStarted();
        assertEquals(ExamDetailActivity.class.getName(), toPaper.getComponent().getClassName());
        ExamDetailActivity paper = (ExamDetailActivity) AppHost.start(toPaper);
        AppHost.run(1500, 100);
        assertFalse("the paper's file is there", paper.isFinishing());

        // ivMenu on the detail screen toggles the collection, and its selected state is read back
        // after the server's reply.
        paper.findViewById(R.id.ivMenu).performClick();
        AppHost.run(1000, 100);
        assertTrue("collected", paper.findViewById(R.id.ivMenu).isSelected());

        // The isCollect extra opens the collection screen in its collected mode, and its
        // past-paper tab is then picked by its label.
        Activity collected = AppHost.start(new Intent(main, ExamCollectActivity.class).putExtra("isCollect", true));
        AppHost.run(1500, 100);
        LiveJobsTest.tapText(collected.getWindow().getDecorView(), "历年真题");
        AppHost.run(1500, 100);
        AppHost.capture(collected, new File("target/study"), "paper_collected");
        List<String> shown = AppStartTest.texts(collected.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("2026年全国甲卷数学（理）真题"));
        // The 2025 paper is never collected in this test, so its absence shows the tab lists
        // collected papers and not every paper.
        assertFalse(shown.toString(), shown.contains("2025年全国甲卷数学（理）真题"));
    }

    /** Calls COMPONENT_PAPER's action as its callers do and brings up the screen it starts. */
    static Activity openPaper(String action, Class<? extends Activity> expected) {
        // Same call as the home test. openPaper returns the started screen after a 2000 ms run, so
        // callers can read its lists at once.
        CC.obtainBuilder("COMPONENT_PAPER").setActionName(action).build().callAsyncCallbackOnMainThread((cc, result) -> { });
        AppHost.run(500, 100);
        Intent next = AppHost.nextStarted();
        // If the action starts some other screen, this fails with both class names, before
        // anything tries to use the wrong Activity.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        Activity screen = AppHost.start(next);
        AppHost.run(2000, 100);
        return screen;
    }

    @Test
    public void pastPapersAreListedAndSearchedByName() {
        MainActivity main = AppStartTest.startFromLauncher();
        LiveJobsTest.logIn(main, "13800000001", "abc12345");
        Activity home = openPaper("COMPONENT_PAPER_ACTION_MAIN", ExamMainActivity.class);
        LiveJobsTest.tapText(home.getWindow().getDecorView(), "历年真题");
        // A tap starts its screen sooner than a server load, so a 300 ms run is enough before
        // nextStarted is read.
        AppHost.run(300, 100);
        Intent toOld = AppHost.nextStarted();
        assertEquals(ExamOldListActivity.class.getName(), toOld.getComponent().getClassName());
        Activity old = AppHost.start(toOld);
        AppHost.run(2000, 100);
        List<String> shown = AppStartTest.texts(old.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("2026年全国甲卷数学（理）真题", "2025年全国甲卷数学（理）真题", "2026年新高考I卷英语真题")));

        // On the past-paper list, ivMenu opens the search screen rather than a menu.
        old.findViewById(R.id.ivMenu).performClick();
        AppHost.run(300, 100);
        Intent toSearch = AppHost.nextStarted();
        assertEquals(ExamOldSearchActivity.class.getName(), toSearch.getComponent().getClassName());
        Activity search = AppHost.start(toSearch);
        AppHost.run(500, 100);
        // no keyword: the app's message, no search
        search.findViewById(R.id.tv_toSearch).performClick();
        AppHost.run(1000, 100);
        assertEquals("请输入搜索内容", toast());
        // An empty adapter shows that no search request filled the list after the empty-keyword
        // message.
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.rv_search_olds)).getAdapter().getItemCount());

        ((EditText) search.findViewById(R.id.et_search_content)).setText("数学");
        search.findViewById(R.id.tv_toSearch).performClick();
        AppHost.run(1500, 100);
        shown = AppStartTest.texts(search.findViewById(R.id.rv_search_olds));
        assertTrue(shown.toString(), shown.containsAll(List.of("2026年全国甲卷数学（理）真题", "2025年全国甲卷数学（理）真题")));
        assertFalse(shown.toString(), shown.contains("2026年新高考I卷英语真题"));
    }

    /** The text of the latest toast: a plain one's, or that of ToastUtils' own view. */
    static String toast() {
        // getTextOfLatestToast is null for a toast built with a custom view. The fallback then
        // joins every text inside that view into one string. For example, a single TextView
        // reading 已取消收藏 yields exactly that.
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : String.join("", AppStartTest.texts(ShadowToast.getLatestToast().getView()));
    }

    @Test
    public void theTrialListsItsPracticesAndTheUpsellAsksForTheScoreRaiseCard() {
        MainActivity main = AppStartTest.startFromLauncher();
        LiveJobsTest.logIn(main, "13800000001", "abc12345");
        // The action name is used as it stands; this action opens the trial screen.
        Activity trial = openPaper("COMPONENT_PAPER_ACTION_TRAIL", ExamTrialActivity.class);
        // layout_fragment holds the fragment of the chosen tab, so reading it alone leaves the tab
        // labels out of the list.
        List<String> shown = AppStartTest.texts(trial.findViewById(R.id.layout_fragment));
        assertTrue(shown.toString(), shown.containsAll(List.of("集合与函数考点练习", "三角函数考点练习", "完形填空专项练习")));
        LiveJobsTest.tapText(trial.getWindow().getDecorView(), "名师视频");
        AppHost.run(1500, 100);
        // After the 名师视频 tap, the same container holds the video tab's fragment, so the container
        // is read again.
        shown = AppStartTest.texts(trial.findViewById(R.id.layout_fragment));
        assertTrue(shown.toString(), shown.containsAll(List.of("集合与函数名师精讲", "三角函数专题", "英语完形填空技巧")));

        // the card not bought: the VIP offer opens, not the paper home
        trial.findViewById(R.id.layout_openVIP).performClick();
        AppHost.run(1500, 100);
        Intent next = AppHost.nextStarted();
        // The message is String.valueOf(next) so that a null Intent prints as null instead of
        // throwing. The class only has to contain Vip in its name.
        assertTrue(String.valueOf(next), next != null && !ExamMainActivity.class.getName().equals(next.getComponent().getClassName())
                && next.getComponent().getClassName().contains("Vip"));
        // The trial screen is still alive behind the offer, so the purchase screen opens on top of
        // it and does not replace it.
        assertFalse(trial.isFinishing());
    }

    @Test
    public void practicesAreListedSearchedAndOpenedAsTheirPage() {
        MainActivity main = AppStartTest.startFromLauncher();
        LiveJobsTest.logIn(main, "13800000001", "abc12345");
        Activity home = openPaper("COMPONENT_PAPER_ACTION_MAIN", ExamMainActivity.class);
        LiveJobsTest.tapText(home.getWindow().getDecorView(), "考点练习");
        AppHost.run(300, 100);
        Intent toList = AppHost.nextStarted();
        assertEquals(ExamPractiseListActivity.class.getName(), toList.getComponent().getClassName());
        Activity list = AppHost.start(toList);
        AppHost.run(2000, 100);
        List<String> shown = AppStartTest.texts(list.findViewById(R.id.rv_pratices));
        assertTrue(shown.toString(), shown.containsAll(List.of("集合与函数考点练习", "三角函数考点练习", "完形填空专项练习")));

        // Unlike the past-paper search, this search screen is started without checking its class.
        list.findViewById(R.id.ivMenu).performClick();
        AppHost.run(300, 100);
        Activity search = AppHost.start(AppHost.nextStarted());
        AppHost.run(500, 100);
        search.findViewById(R.id.tv_toSearch).performClick();
        AppHost.run(1000, 100);
        assertEquals("请输入搜索内容", toast());
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.rv_search_pratices)).getAdapter().getItemCount());

        ((EditText) search.findViewById(R.id.et_search_content)).setText("考点");
        search.findViewById(R.id.tv_toSearch).performClick();
        AppHost.run(1500, 100);
        shown = AppStartTest.texts(search.findViewById(R.id.rv_search_pratices));
        assertTrue(shown.toString(), shown.containsAll(List.of("集合与函数考点练习", "三角函数考点练习")));
        assertFalse(shown.toString(), shown.contains("完形填空专项练习"));

        // a practice opens as its page, in the app's browser
        LiveJobsTest.tapText(search.getWindow().getDecorView(), "三角函数考点练习");
        AppHost.run(300, 100);
        Intent toPage = AppHost.nextStarted();
        assertEquals(WebBrowserActivity.class.getName(), toPage.getComponent().getClassName());
        // The practice with pid 402 is the one tapped above; assertLoads also brings the browser
        // up.
        assertLoads(toPage, "/practice?pid=402");
    }

    /** Brings up the app's browser for the page as Android would: it stays, showing its web view. */
    static void assertLoads(Intent toPage, String page) {
        // The home URL is checked with contains, so only the path and pid must match, whatever the
        // server's host is. The URL doubles as the failure message.
        assertTrue(toPage.getStringExtra("homeUrl"), toPage.getStringExtra("homeUrl").contains(page));
        Activity browser = AppHost.start(toPage);
        AppHost.run(1000, 100);
        // The browser has to stay open, not finish at once, after its 1000 ms run.
        assertFalse(browser.isFinishing());
        // isShown is true only if the web view and all its ancestors are visible, so it fails if
        // the browser hides its web view.
        assertTrue(browser.findViewById(R.id.webView).isShown());
    }

    @Test
    public void theWrongAnswerBookListsThePracticesAndLetsOneGo() {
        MainActivity main = AppStartTest.startFromLauncher();
        LiveJobsTest.logIn(main, "13800000001", "abc12345");
        Activity home = openPaper("COMPONENT_PAPER_ACTION_MAIN", ExamMainActivity.class);
        LiveJobsTest.tapText(home.getWindow().getDecorView(), "错题本");
        AppHost.run(300, 100);
        Intent toErrors = AppHost.nextStarted();
        assertEquals(ExamErrorActivity.class.getName(), toErrors.getComponent().getClassName());
        Activity errors = AppHost.start(toErrors);
        AppHost.run(2000, 100);
        // The list is kept in a local so later reads and taps can be scoped to the rows and not
        // the whole window.
        RecyclerView list = errors.findViewById(R.id.rv_error);
        List<String> shown = AppStartTest.texts(list);
        // newest first, each with the count of the user's wrong answers in it
        assertEquals(List.of("完形填空专项练习", "基础", "错题数：", "2", "2026-12-05"), shown.subList(0, 5));
        // Each row gives five texts in order: title, level, label, count and date. The second
        // practice's block starts at its title's index. If the title were missing, indexOf would
        // return -1 and subList would throw.
        int next = shown.indexOf("集合与函数考点练习");
        assertEquals(List.of("集合与函数考点练习", "基础", "错题数：", "3", "2026-12-01"), shown.subList(next, next + 5));

        // a practice of the book opens as its page
        LiveJobsTest.tapText(list, "集合与函数考点练习");
        AppHost.run(300, 100);
        assertLoads(AppHost.nextStarted(), "/practice?pid=401");

        // Child 0 is the newest row, the cloze practice. Its delete control and its confirm
        // control are both looked up inside that same row view.
        list.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        list.getChildAt(0).findViewById(R.id.tv_confirm).performClick();
        // The removal goes to the server, so the toast and the refreshed list are read only after
        // this run.
        AppHost.run(1500, 100);
        assertEquals("已移出错题本", toast());
        shown = AppStartTest.texts(list);
        assertFalse(shown.toString(), shown.contains("完形填空专项练习"));
        assertTrue(shown.toString(), shown.contains("集合与函数考点练习"));
    }

    /** The names of the past papers that the list's call gets for a subject, a textbook version and a page. */
    private static List<String> oldPapers(Activity activity, int subject, String version, int page) {
        // The anonymous callback can only write to a final holder. If the callback never fires
        // within the run, the holder stays null and the caller's assertEquals fails on null.
        AtomicReference<List<String>> names = new AtomicReference<>();
        // The arguments are passed straight through, so each call differs only in subject, version
        // and page.
        ExamApi.requestOldExamList(activity, 0, subject, version, page, new SimpleCallback<BaseBean<ExamOldListBean>>(activity) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<ExamOldListBean>> response) {
                // Names keep the order the server returned them in, so callers can assert that
                // order as well as membership.
                names.set(response.body().getExtraData().getList().stream().map(ExamOldBean::getName).collect(Collectors.toList()));
            }
        });
        // The helper blocks only for this run, so a reply slower than 800 ms leaves names unset.
        AppHost.run(800, 100);
        return names.get();
    }

    @Test
    public void pastPapersAreFilteredBySubjectAndVersionAndPaged() {
        // No login here: the list call is made directly with the launcher's activity as context.
        MainActivity main = AppStartTest.startFromLauncher();
        // Subject 2 with 人教版 on page 1 yields the two maths papers, newest first.
        assertEquals(List.of("2026年全国甲卷数学（理）真题", "2025年全国甲卷数学（理）真题"), oldPapers(main, 2, "人教版", 1));
        assertEquals(List.of("2026年新高考I卷英语真题"), oldPapers(main, 3, "人教版", 1));
        // A version with no papers gives an empty list, not null, so the success callback still
        // runs for an empty result.
        assertEquals(List.of(), oldPapers(main, 2, "北师大版", 1));
        // Page 2 is empty because all of this subject's papers fit on page 1.
        assertEquals(List.of(), oldPapers(main, 2, "人教版", 2));
    }

    @Test
    public void aTeachersVideoCourseShowsItsVideosAndTakesComments() throws Exception {
        MainActivity main = AppStartTest.startFromLauncher();
        LiveJobsTest.logIn(main, "13800000001", "abc12345");
        Activity home = openPaper("COMPONENT_PAPER_ACTION_MAIN", ExamMainActivity.class);
        LiveJobsTest.tapText(home.getWindow().getDecorView(), "名师视频");
        AppHost.run(300, 100);
        Intent toList = AppHost.nextStarted();
        assertEquals(VideoListActivity.class.getName(), toList.getComponent().getClassName());
        Activity list = AppHost.start(toList);
        // The course list loads from the server, hence the long run before reading rv_videos.
        AppHost.run(2000, 100);
        List<String> shown = AppStartTest.texts(list.findViewById(R.id.rv_videos));
        assertTrue(shown.toString(), shown.containsAll(List.of("集合与函数名师精讲", "三角函数专题", "英语完形填空技巧")));

        LiveJobsTest.tapText(list.getWindow().getDecorView(), "集合与函数名师精讲");
        AppHost.run(300, 100);
        Intent toVideo = AppHost.nextStarted();
        assertEquals(VideoActivity.class.getName(), toVideo.getComponent().getClassName());
        Activity video = AppHost.start(toVideo);
        // The course screen waits longer than the others before its texts are read, so its lessons
        // and teacher line can load.
        AppHost.run(2500, 100);
        shown = AppStartTest.texts(video.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("1、第1课 集合的概念", "2、第2课 函数的单调性", "授课老师:王老师")));
        TextView count = video.findViewById(R.id.tv_comment_count);
        // The count starts at 0, which holds only while the server keeps no comment on this video
        // from an earlier run.
        assertEquals("0", count.getText().toString());

        // no text: the app's message, nothing sent
        video.findViewById(R.id.tv_send).performClick();
        AppHost.run(1000, 100);
        assertEquals("评论内容不能为空！", toast());
        ((EditText) video.findViewById(R.id.et_comment)).setText("讲得很清楚");
        video.findViewById(R.id.tv_send).performClick();
        AppHost.run(1500, 100);
        // The count rises to 1 on the open screen once the send succeeds, without reopening the
        // course.
        assertEquals("1", count.getText().toString());

        // the server kept it: the course opens with one comment on its first video
        video = AppHost.start(toVideo);
        AppHost.run(2500, 100);
        assertEquals("1", ((TextView) video.findViewById(R.id.tv_comment_count)).getText().toString());

        // the comment list shows it with its writer, and takes a reply under it
        video.findViewById(R.id.tv_comment_count).performClick();
        AppHost.run(300, 100);
        // The comment list is started from whatever Intent the count tap produced; its class is
        // not checked.
        Activity comments = AppHost.start(AppHost.nextStarted());
        AppHost.run(2000, 100);
        shown = AppStartTest.texts(comments.getWindow().getDecorView());
        AppHost.capture(comments, new File("target/study"), "video_comments");
        assertTrue(shown.toString(), shown.containsAll(List.of("评论(1)", "张同学", "讲得很清楚")));
        // Tapping 回复 aims the next send at the shown comment instead of posting a new top-level
        // one.
        LiveJobsTest.tapText(comments.getWindow().getDecorView(), "回复");
        ((EditText) comments.findViewById(R.id.et_comment)).setText("第二课也讲讲");
        comments.findViewById(R.id.tv_send).performClick();
        AppHost.run(2000, 100);
        shown = AppStartTest.texts(comments.findViewById(R.id.rv_comment_parent));
        // The reply is matched with contains, since its row text may carry more than the reply
        // itself.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("第二课也讲讲")));

        // the search finds the courses by title
        list.findViewById(R.id.ivMenu).performClick();
        AppHost.run(300, 100);
        Activity search = AppHost.start(AppHost.nextStarted());
        AppHost.run(500, 100);
        ((EditText) search.findViewById(R.id.et_search_content)).setText("函数");
        search.findViewById(R.id.tv_toSearch).performClick();
        AppHost.run(1500, 100);
        shown = AppStartTest.texts(search.findViewById(R.id.rv_search_videos));
        assertTrue(shown.toString(), shown.containsAll(List.of("集合与函数名师精讲", "三角函数专题")));
        assertFalse(shown.toString(), shown.contains("英语完形填空技巧"));
    }

    @Test
    public void theCollectedPracticesAreListedAndOneLetGo() {
        MainActivity main = AppStartTest.startFromLauncher();
        LiveJobsTest.logIn(main, "13800000001", "abc12345");
        Activity home = openPaper("COMPONENT_PAPER_ACTION_MAIN", ExamMainActivity.class);
        LiveJobsTest.tapText(home.getWindow().getDecorView(), "我的收藏");
        AppHost.run(300, 100);
        Intent toCollected = AppHost.nextStarted();
        assertEquals(ExamCollectActivity.class.getName(), toCollected.getComponent().getClassName());
        Activity collected = AppHost.start(toCollected);
        AppHost.run(1500, 100);
        // The collection screen opens on another tab first, so the practice tab is picked by its
        // label.
        LiveJobsTest.tapText(collected.getWindow().getDecorView(), "考点练习");
        AppHost.run(1500, 100);
        List<String> shown = AppStartTest.texts(collected.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("完形填空专项练习", "集合与函数考点练习")));
        // The trigonometry practice is not collected, so it must be absent from this tab.
        assertFalse(shown.toString(), shown.contains("三角函数考点练习"));

        // the newest one let go, as its row's 取消收藏 and the tip's 确定 ask
        LiveJobsTest.tapText(collected.getWindow().getDecorView(), "取消收藏");
        // Both taps happen before the run, because the confirm tip is shown right away and the
        // request only goes out on 确定.
        LiveJobsTest.tapText(collected.getWindow().getDecorView(), "确定");
        AppHost.run(1500, 100);
        assertEquals("已取消收藏", toast());
        shown = AppStartTest.texts(collected.getWindow().getDecorView());
        // The cloze practice is gone after the server's reply, and the older collected practice
        // stays.
        assertFalse(shown.toString(), shown.contains("完形填空专项练习"));
        assertTrue(shown.toString(), shown.contains("集合与函数考点练习"));
    }
}
