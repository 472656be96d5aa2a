/*
 * Robolectric tests that drive the score-raise screens through the whole app against the local
 * server that AppHost points it at. Each test starts from the launcher, logs in a fixed user, taps
 * by visible text and takes each activity the app asks for from AppHost's queue with nextStarted,
 * because a requested start is only opened when the test calls AppHost.start. AppHost.run moves
 * the clock between steps so that server replies and list loads land. Shared helpers build up
 * state in order: a 高一 student, then the card placed as an order and marked paid, then the history
 * pager opened from the score-raise menu. Each test begins and ends logged out.
 */
package com.prinetra.university;

import android.app.Activity;
import android.content.Intent;

import com.lzy.okgo.model.Response;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_raise.activity.RaiseExerciseActivity;
import com.prinetra.university.component_raise.activity.RaiseHomeActivity;
import com.prinetra.university.component_raise.activity.RaiseKnowledgePointFilterActivity;
import com.billy.cc.core.component.CC;
import com.prinetra.university.component_raise.activity.RaisePracticeBrushReportActivity;
import com.prinetra.university.component_raise.activity.RaisePracticeReportActivity;
import com.prinetra.university.component_raise.activity.RaiseTopTeacherCourseListActivity;
import com.prinetra.university.component_raise.activity.RaiseRecordActivity;
import com.prinetra.university.component_raise.activity.RaiseShareActivity;
import com.prinetra.university.component_raise.activity.RaiseWrongActivity;
import com.prinetra.university.component_raise.activity.RaiseWrongListActivity;
import com.prinetra.university.common_work.ui.activity.RaiseTipActivity;
import com.prinetra.university.host.AppHost;
import com.prinetra.university.common_work.bean.CommonListListBean;
import com.prinetra.university.common_work.bean.RaiseBaseBean;
import com.prinetra.university.component_raise.api.RaiseApi;
import com.prinetra.university.component_raise.bean.RaiseWrongBean;
import com.prinetra.university.component_raise.fragment.KnowledgePointFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.LocalDate;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The jobs of component_raise, from the home page's 高考提分 icon, and the wrong list's filter, order and paging. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class RaiseJobsTest {

    /**
     * Logs out before each test so that no login from an earlier test in the process carries into
     * this one.
     */
    @Before
    public void firstStart() {
        AppHost.pointAppAtServer();
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    /**
     * Logs out again so that the next test, whatever its class, starts without this one's session.
     */
    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    /** A 高一 student: the user's exam year set two years on, as the profile editor sets it, and logged in again. */
    static MainActivity startAsFirstYearStudent() {
        // The launch must come first, since login and the profile call need the running
        // MainActivity as their context.
        MainActivity main = AppStartTest.startFromLauncher();
        LiveJobsTest.logIn(main, "13800000001", "abc12345");
        // The exam year counts from the half-year: a month after June means this year's exam is
        // past. In month 7 of year Y, examYear is Y+1 and the profile gets Y+3; in month 6 it is Y
        // and the profile gets Y+2.
        LocalDate today = LocalDate.now();
        int examYear = today.getMonthValue() > 6 ? today.getYear() + 1 : today.getYear();
        // The empty success callback leaves the outcome to the next login and to what the later
        // pages show for this student.
        ApiRequests.updateProfile(main, "张同学", "1", "1", "8", String.valueOf(examYear + 2), new SimpleCallback<BaseBean<Void>>(main) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<Void>> response) {
            }
        });
        // Gives the profile reply time to reach the server before logging in again.
        AppHost.run(1000, 100);
        // Logs in a second time so that the user data the app keeps comes from a login made after
        // the profile changed.
        LiveJobsTest.logIn(main, "13800000001", "abc12345");
        return main;
    }

    /**
     * Opens score-raise as the home page's icon does, for a freshly set up 高一 student.
     */
    static Activity openRaise() {
        MainActivity main = startAsFirstYearStudent();
        LiveJobsTest.tapText(main.getWindow().getDecorView(), "高考提分");
        AppHost.run(500, 100);
        // Takes the oldest start the app asked for; the class check fails if the tap led somewhere
        // else or led nowhere.
        Intent toRaise = AppHost.nextStarted();
        assertEquals(RaiseHomeActivity.class.getName(), toRaise.getComponent().getClassName());
        Activity raise = AppHost.start(toRaise);
        // The long run lets the home page's lists arrive before callers read its text.
        AppHost.run(2000, 100);
        return raise;
    }

    @Test
    public void theHomeIconOpensScoreRaiseWithItsVideos() throws Exception {
        Activity raise = openRaise();
        AppHost.capture(raise, new File("target/study"), "raise_home");
        List<String> shown = AppStartTest.texts(raise.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("集合的含义与表示", "子集与真子集")));
    }

    @Test
    public void practiceGoesByTextbookChapterAndKnowledgePoint() throws Exception {
        Activity raise = openRaise();
        LiveJobsTest.tapText(raise.getWindow().getDecorView(), "同步练习");
        AppHost.run(300, 100);
        Intent toPractice = AppHost.nextStarted();
        assertEquals(RaiseExerciseActivity.class.getName(), toPractice.getComponent().getClassName());
        Activity practice = AppHost.start(toPractice);
        // The practice page loads its subjects, then a textbook for the grade, then that
        // textbook's chapters, so it gets a longer run than the other pages.
        AppHost.run(2500, 100);
        AppHost.capture(practice, new File("target/study"), "raise_exercise");
        List<String> shown = AppStartTest.texts(practice.getWindow().getDecorView());
        // the subjects as tabs; the first subject's textbook for the student's grade, its chapters
        assertTrue(shown.toString(), shown.containsAll(List.of("语文", "数学", "英语", "语文必修上册", "第一单元")));
    }

    @Test
    public void thePracticeReportStaysBehindTheScoreRaiseVip() {
        // a user who has not bought the card (the run's one server keeps the cards the other tests buy)
        MainActivity main = AppStartTest.startFromLauncher();
        // Uses a second account, so cards bought for 13800000001 in other tests do not open this
        // gate.
        LiveJobsTest.logIn(main, "13800000002", "xyz67890");
        // as a practice record's row asks for its report: the login, then the VIP "008" gate
        CC.obtainBuilder("COMPONENT_RAISE").setActionName("COMPONENT_RAISE_REPORT")
                .addParam("KEY_DATA", new android.os.Bundle()).build().callAsyncCallbackOnMainThread((cc, result) -> { });
        AppHost.run(1500, 100);
        // Drains every start that was asked for. None of them may be either report activity, and
        // any other start is allowed.
        for (Intent next = AppHost.nextStarted(); next != null; next = AppHost.nextStarted()) {
            String started = next.getComponent().getClassName();
            assertTrue(started, !started.equals(RaisePracticeReportActivity.class.getName())
                    && !started.equals(RaisePracticeBrushReportActivity.class.getName()));
        }
        // The gate must leave the main page open behind it.
        assertTrue(!main.isFinishing());
    }

    @Test
    public void theTopTeacherCoursesGoBySubject() {
        Activity raise = openRaise();
        LiveJobsTest.tapText(raise.getWindow().getDecorView(), "名师课程");
        AppHost.run(300, 100);
        Intent toCourses = AppHost.nextStarted();
        assertEquals(RaiseTopTeacherCourseListActivity.class.getName(), toCourses.getComponent().getClassName());
        Activity courses = AppHost.start(toCourses);
        AppHost.run(2000, 100);
        // Switching tabs by text; the run after it lets the maths page load its courses.
        LiveJobsTest.tapText(courses.getWindow().getDecorView(), "数学");
        AppHost.run(2000, 100);
        // the page in front: the one the pager shows
        androidx.viewpager.widget.ViewPager pager = courses.findViewById(R.id.viewpager_fragment);
        androidx.fragment.app.Fragment page = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        List<String> shown = AppStartTest.texts(page.getView());
        assertTrue(shown.toString(), shown.containsAll(List.of("集合的含义与表示", "子集与真子集")));
        // Together with the checks above, this shows the page lists the maths courses and leaves
        // out a course shown under another subject.
        assertTrue(shown.toString(), !shown.contains("现代诗歌鉴赏方法"));
    }

    /** A 高一 student with the score-raise card (VIP "008"): bought, and paid by the test's own call. */
    static MainActivity startWithScoreRaiseCard() {
        // Builds on the first-year student, so this call makes both the profile change and the
        // card order.
        MainActivity main = startAsFirstYearStudent();
        // Only the order is placed here; the server takes it as paid once the next line marks the
        // phone's latest order.
        ApiRequests.postVipOrderAlt(main, "2107", new SimpleCallback<BaseBean<String>>(main) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
            }
        });
        AppHost.run(1000, 100);
        AppHost.server().markOrderPaid(AppHost.server().lastOrderOf("13800000001"));
        // Logs in again so the kept user data holds the card bought just before.
        LiveJobsTest.logIn(main, "13800000001", "abc12345");
        return main;
    }

    @Test
    public void theWrongAnswersAreCountedBySubjectAndListed() {
        MainActivity main = startWithScoreRaiseCard();
        LiveJobsTest.tapText(main.getWindow().getDecorView(), "高考提分");
        AppHost.run(500, 100);
        // Assumes the icon's first queued start is the score-raise home, as openRaise checks.
        Activity raise = AppHost.start(AppHost.nextStarted());
        AppHost.run(2000, 100);
        LiveJobsTest.tapText(raise.getWindow().getDecorView(), "错题本");
        AppHost.run(1500, 100);
        Intent toWrong = AppHost.nextStarted();
        assertEquals(RaiseWrongActivity.class.getName(), toWrong.getComponent().getClassName());
        Activity wrong = AppHost.start(toWrong);
        AppHost.run(500, 100);
        AccountSession.fingerTap(wrong.findViewById(R.id.iv_myWrong));
        Activity mine = AppHost.start(AppHost.nextStarted());
        AppHost.run(1500, 100);
        List<String> shown = AppStartTest.texts(mine.getWindow().getDecorView());
        // each subject with the count of the user's wrong answers in it
        assertEquals(shown.toString(), "2", shown.get(shown.indexOf("数学") - 1));
        assertEquals(shown.toString(), "1", shown.get(shown.indexOf("语文") - 1));
        assertEquals(shown.toString(), "0", shown.get(shown.indexOf("英语") - 1));

        LiveJobsTest.tapText(mine.getWindow().getDecorView(), "数学");
        AppHost.run(1500, 100);
        Intent toList = AppHost.nextStarted();
        assertEquals(RaiseWrongListActivity.class.getName(), toList.getComponent().getClassName());
        Activity list = AppHost.start(toList);
        AppHost.run(2000, 100);
        shown = AppStartTest.texts(list.getWindow().getDecorView());
        // Each row reads its wrong and right counts separated by two spaces; two rows of different
        // counts must both be there.
        assertTrue(shown.toString(), shown.containsAll(List.of("错2  对1", "错3  对0")));
        assertTrue(shown.toString(), !shown.contains("错1  对4"));
    }

    @Test
    public void theWrongListsTipShowsOnlyTheFirstTime() {
        MainActivity main = startWithScoreRaiseCard();
        // as a practice report's 错题 button opens the list
        RaiseWrongListActivity.goHere(main, "2");
        AppHost.run(1500, 100);
        // Opening the list is what asks for the tip page, so the tip's start is queued only after
        // this.
        AppHost.start(AppHost.nextStarted());
        AppHost.run(500, 100);
        Intent toTip = AppHost.nextStarted();
        assertEquals(RaiseTipActivity.class.getName(), toTip.getComponent().getClassName());
        Activity tip = AppHost.start(toTip);
        // Confirming the tip must close it.
        tip.findViewById(R.id.tv_check).performClick();
        AppHost.run(500, 100);
        assertTrue(tip.isFinishing());

        RaiseWrongListActivity.goHere(main, "2");
        AppHost.run(1500, 100);
        AppHost.start(AppHost.nextStarted());
        AppHost.run(500, 100);
        // On the second open nothing more is queued, so the tip is not asked for again.
        assertEquals(null, AppHost.nextStarted());
    }

    @Test
    public void theWrongListsKnowledgePickerLeftWhileLoadingShowsOnReturn() {
        MainActivity main = startWithScoreRaiseCard();
        RaiseWrongListActivity.goHere(main, "2");
        AppHost.run(1500, 100);
        Activity list = AppHost.start(AppHost.nextStarted());
        AppHost.run(1500, 100);
        // Throws away the tip page the list asks for on its first open, so the next start read is
        // the filter's.
        AppHost.nextStarted();
        list.findViewById(R.id.ivMenu).performClick();
        AppHost.run(300, 100);
        Intent toFilter = AppHost.nextStarted();
        assertEquals(RaiseKnowledgePointFilterActivity.class.getName(), toFilter.getComponent().getClassName());
        // the user switches to another app before the grades arrive, then comes back
        ActivityController<RaiseKnowledgePointFilterActivity> filter = Robolectric.buildActivity(
                RaiseKnowledgePointFilterActivity.class, toFilter).create().start().resume().pause().stop();
        // The run happens while the filter is stopped, so its grades arrive in the background.
        AppHost.run(1500, 100);
        filter.restart().start().resume();
        AppHost.run(1000, 100);
        // Exactly one picker fragment: the one added on return, and no second copy from the load
        // that finished in the background.
        assertEquals(1, filter.get().getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof KnowledgePointFragment).count());
    }

    /** My history, as the score-raise home's menu opens it: its pages, courses watched and practices. */
    static androidx.fragment.app.FragmentPagerAdapter openHistory() {
        MainActivity main = startWithScoreRaiseCard();
        LiveJobsTest.tapText(main.getWindow().getDecorView(), "高考提分");
        AppHost.run(500, 100);
        Activity raise = AppHost.start(AppHost.nextStarted());
        AppHost.run(2000, 100);
        // The menu opens a dialog, and 学习记录 is tapped inside that dialog's window.
        raise.findViewById(R.id.ivMenu).performClick();
        AppHost.run(300, 100);
        LiveJobsTest.tapText(AppHost.shownDialog().getWindow().getDecorView(), "学习记录");
        AppHost.run(1500, 100);
        Intent toRecord = AppHost.nextStarted();
        assertEquals(RaiseRecordActivity.class.getName(), toRecord.getComponent().getClassName());
        Activity record = AppHost.start(toRecord);
        AppHost.run(2000, 100);
        androidx.viewpager.widget.ViewPager pager = record.findViewById(R.id.vp);
        // Callers use page 0 for the courses watched and page 1 for the practices.
        return (androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter();
    }

    @Test
    public void myHistoryListsTheWatchedCoursesAndThePractices() {
        androidx.fragment.app.FragmentPagerAdapter pages = openHistory();
        List<String> videos = AppStartTest.texts(pages.getItem(0).getView());
        assertTrue(videos.toString(), videos.containsAll(List.of("集合的含义与表示", "现代诗歌鉴赏方法")));
        // A course this user did not watch must not appear in the history.
        assertTrue(videos.toString(), !videos.contains("子集与真子集"));
        // each practice with its share of right answers
        List<String> practices = AppStartTest.texts(pages.getItem(1).getView());
        assertTrue(practices.toString(), practices.containsAll(List.of("60%", "75%")));
    }

    @Test
    public void aDonePracticeOpensItsReportWithTheScoreRaiseCard() {
        androidx.fragment.app.FragmentPagerAdapter pages = openHistory();
        // Picks the practice whose right share is 60%, which the report below breaks down.
        LiveJobsTest.tapText(pages.getItem(1).getView(), "60%");
        AppHost.run(1500, 100);
        Intent toReport = AppHost.nextStarted();
        assertEquals(RaisePracticeReportActivity.class.getName(), toReport.getComponent().getClassName());
        Activity report = AppHost.start(toReport);
        AppHost.run(2500, 100);
        List<String> shown = AppStartTest.texts(report.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("1.1 集合的概念"));
        // A prefix match, since the line may go on after the rate: 3 right of 5 is 60%, and 3 + 1
        // wrong + 1 unanswered make the 5.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("共5道题，答对3题，答错1题，未作答1题，正确率60%")));
        // the answer sheet: a cell for each of the five questions
        assertTrue(shown.toString(), AppStartTest.texts(report.findViewById(R.id.rv_practice)).containsAll(List.of("1", "2", "3", "4", "5")));
    }

    /** The report's share (its title bar's menu, by finger) holds the report in the frame it captures for sharing. */
    @Test
    public void theReportsShareCardHoldsTheReport() {
        androidx.fragment.app.FragmentPagerAdapter pages = openHistory();
        LiveJobsTest.tapText(pages.getItem(1).getView(), "60%");
        Activity report = AccountSession.startNext(RaisePracticeReportActivity.class);
        AccountSession.fingerTap(report.findViewById(R.id.ivMenu));
        List<String> card = AppStartTest.texts(AccountSession.startNext(RaiseShareActivity.class).findViewById(R.id.layout_capture));
        // The card shows right over total, 3/5, and the name the profile set in
        // startAsFirstYearStudent.
        assertTrue(card.toString(), card.containsAll(List.of("3/5", "张同学")));
    }

    /** The exercises of the user's wrong answers in maths, as the wrong list asks for them. */
    private static List<String> wrongs(Activity activity, String reason, String rate, int page, int size, String mastery) {
        // The callback runs inside AppHost.run, so the ids leave it through this holder. If no
        // reply lands within the 800 ms, it is still null and the caller's assertEquals fails.
        java.util.concurrent.atomic.AtomicReference<List<String>> ids = new java.util.concurrent.atomic.AtomicReference<>();
        // Sends subject "2" with empty strings for the filters these tests do not use; reason,
        // rate, page, size and mastery come from the caller.
        RaiseApi.getWrongQuestionList(activity, "2", "", reason, rate, page, size, "", mastery,
                new SimpleCallback<RaiseBaseBean<CommonListListBean<RaiseWrongBean>>>(activity) {
                    @Override
                    public void onSimpleSuccess(Response<RaiseBaseBean<CommonListListBean<RaiseWrongBean>>> response) {
                        // The page's items sit under the body's message; only their exercise ids
                        // are kept, in the server's order.
                        ids.set(response.body().getMessage().getList().stream().map(RaiseWrongBean::getExerciseId)
                                .collect(java.util.stream.Collectors.toList()));
                    }
                });
        AppHost.run(800, 100);
        return ids.get();
    }

    @Test
    public void theWrongAnswersAreFilteredSortedAndPaged() {
        MainActivity main = AppStartTest.startFromLauncher();
        LiveJobsTest.logIn(main, "13800000001", "abc12345");
        // With no filter, page 1 of size 10 holds both of the user's maths exercises.
        assertEquals(List.of("e201", "e202"), wrongs(main, "", "", 1, 10, ""));
        // Reason "3" alone leaves only e202, and mastery "1" alone leaves only e201.
        assertEquals(List.of("e202"), wrongs(main, "3", "", 1, 10, ""));
        assertEquals(List.of("e201"), wrongs(main, "", "", 1, 10, "1"));
        // the highest share of wrong answers first (3 of 3 before 2 of 3), a page of one at a time
        assertEquals(List.of("e202"), wrongs(main, "", "2", 1, 1, ""));
        assertEquals(List.of("e201"), wrongs(main, "", "2", 2, 1, ""));
    }
}
