/*
 * Robolectric tests that drive the app from the launcher, through login, into three study screens,
 * and check where their views sit on a 360x760dp xxhdpi window, saving a capture of each under
 * target/study. Each test starts and ends with UserUtils.logOut from the @Before and @After hooks.
 * say walks one user from the home page into the free lesson's room and sends a chat line, so the
 * bubble test can call it once per user before measuring. next checks the next started Intent, and
 * left and top read a view's screen position for the layout comparisons.
 */
package com.prinetra.university;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_live.ui.activity.LiveHomeActivity;
import com.prinetra.university.component_live.ui.activity.LiveVideoPlayWithIMActivity;
import com.prinetra.university.component_paper.ui.activity.ExamErrorActivity;
import com.prinetra.university.component_paper.ui.activity.ExamMainActivity;
import com.prinetra.university.component_paper.ui.activity.VideoListActivity;
import com.prinetra.university.component_paper.ui.activity.VideoPolyvActivity;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** The live room's bubbles, the polyv video page, 高考提分's items and the 错题本 rows, laid out so each view shows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class StudyLayoutsJobTest {
    /**
     * Folder that AppHost.capture writes this class's captures into, relative to the directory the
     * tests run in.
     */
    private static final File SHOTS = new File("target/study");

    @Before
    public void firstStart() {
        // Runs before each test so that every test begins with no logged-in user.
        AppHost.pointAppAtServer();
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    @After
    public void logOut() {
        // Logging out again after each test keeps one test's user from carrying over into the
        // next.
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    /** The user enters the free lesson's room from the home page's 在线课堂 and says something there. */
    private static Activity say(String phone, String pwd, String words) {
        // Each call restarts from the launcher, so a second call in one test begins at the home
        // page again and not inside the previous lesson.
        MainActivity main = AppStartTest.startFromLauncher();
        // a fresh start holds no earlier user's token
        if (OkGo.getInstance().getCommonHeaders() != null) {
            // Only the token entry is removed, so any other common headers stay; the null check
            // covers a start where no common headers were set.
            OkGo.getInstance().getCommonHeaders().headersMap.remove("token");
        }
        LiveJobsTest.logIn(main, phone, pwd);
        LiveJobsTest.fingerOn(main.getWindow().getDecorView(), "在线课堂");
        // Tapping 在线课堂 yields a start request; the test asserts its target class and then starts
        // it itself through AppHost.start.
        Intent toLive = AppHost.nextStarted();
        assertEquals(LiveHomeActivity.class.getName(), toLive.getComponent().getClassName());
        Activity live = AppHost.start(toLive);
        AppHost.run(2000, 100);
        // Opens the named course in the live home and taps its tv_study view, which must lead to
        // LiveVideoPlayWithIMActivity.
        AccountSession.fingerTap(LiveJobsTest.openCourse(live, "志愿填报入门：批次与投档规则").findViewById(R.id.tv_study));
        Intent toLesson = AppHost.nextStarted();
        assertEquals(LiveVideoPlayWithIMActivity.class.getName(), toLesson.getComponent().getClassName());
        Activity lesson = AppHost.start(toLesson);
        AppHost.run(4000, 100);
        // the player's error and network prompts wait hidden, each with its words
        for (int id : new int[]{R.id.video_error_retry, R.id.tv_wifi_continue, R.id.tv_wifi_notcontinue}) {
            TextView prompt = lesson.findViewById(id);
            // The assertion message is the view's resource entry name, so a failure says which
            // prompt was shown or had no text.
            assertTrue(prompt.getResources().getResourceEntryName(id), !prompt.isShown() && prompt.length() > 0);
        }
        ((TextView) lesson.findViewById(R.id.et_input)).setText(words);
        LiveJobsTest.tapText(lesson.getWindow().getDecorView(), "发送");
        AppHost.run(2000, 100);
        // The lesson is returned still open, so the caller can either measure it or close it.
        return lesson;
    }

    @Test
    public void theLiveRoomShowsOwnMessagesRightAndOthersLeft() throws Exception {
        LiveJobsTest.trustChatRelay();
        // The first user's lesson is closed before the second user logs in, so the screen that
        // gets measured is the second user's, and 大家好 shows there as someone else's message.
        AppHost.close(say("13800000002", "xyz67890", "大家好"));
        Activity lesson = say("13800000001", "abc12345", "老师好");
        AppHost.capture(lesson, SHOTS, "live_bubbles");
        // Example: if the window is 1080 px wide, the own bubble must start right of 540 and end
        // before 1080, and the other bubble must start after 0 and end before 540.
        int width = lesson.getWindow().getDecorView().getWidth();
        View mine = LiveJobsTest.find(lesson.getWindow().getDecorView(), "老师好");
        View other = LiveJobsTest.find(lesson.getWindow().getDecorView(), "大家好");
        assertTrue(left(mine) > width / 2 && left(mine) + mine.getWidth() < width);
        assertTrue(left(other) > 0 && left(other) + other.getWidth() < width / 2);
    }

    @Test
    public void theWrongAnswerRowsAndThePolyvVideoPageShowEachView() throws Exception {
        MainActivity main = AppStartTest.startFromLauncher();
        LiveJobsTest.logIn(main, "13800000001", "abc12345");
        // openPaper starts the paper home through the given component action and class; 错题本 and
        // later 名师视频 are both tapped on this same home screen.
        Activity home = PaperJobsTest.openPaper("COMPONENT_PAPER_ACTION_MAIN", ExamMainActivity.class);
        LiveJobsTest.tapText(home.getWindow().getDecorView(), "错题本");
        AppHost.run(300, 100);
        Activity errors = AppHost.start(next(ExamErrorActivity.class));
        AppHost.run(2000, 100);
        AppHost.capture(errors, SHOTS, "exam_errors");
        RecyclerView rows = errors.findViewById(R.id.rv_error);
        // Only the first row is checked. Its delete icon must be shown, have height, and be
        // narrower than a quarter of the list, for example under 270 px for a 1080 px list.
        View remove = rows.getChildAt(0).findViewById(R.id.iv_delete);
        assertTrue(remove.isShown() && remove.getHeight() > 0 && remove.getWidth() < rows.getWidth() / 4);

        // the teachers' videos: a course of the other player (is_wbl 1)
        LiveJobsTest.tapText(home.getWindow().getDecorView(), "名师视频");
        AppHost.run(300, 100);
        Activity list = AppHost.start(next(VideoListActivity.class));
        AppHost.run(2000, 100);
        LiveJobsTest.tapText(list.getWindow().getDecorView(), "英语完形填空技巧");
        AppHost.run(300, 100);
        // The tapped course must open VideoPolyvActivity, not the other video screen.
        Activity video = AppHost.start(next(VideoPolyvActivity.class));
        AppHost.run(2500, 100);
        AppHost.capture(video, SHOTS, "video_polyv");
        // Each listed view must be shown and have height; the resource entry name in the message
        // names any view that fails.
        for (int id : new int[]{R.id.polyv_video_view, R.id.iv_back, R.id.iv_video_share, R.id.tv_class_menu,
                R.id.tv_class_intro, R.id.et_comment, R.id.vp_video}) {
            View view = video.findViewById(id);
            assertTrue(view.getResources().getResourceEntryName(id), view.isShown() && view.getHeight() > 0);
        }
        // Tapping 返回 must finish the video screen.
        LiveJobsTest.tapText(video.getWindow().getDecorView(), "返回");
        assertTrue(video.isFinishing());
    }

    @Test
    public void scoreRaiseItemsShowTheirTextsApart() throws Exception {
        Activity raise = RaiseJobsTest.openRaise();
        AppHost.capture(raise, SHOTS, "raise_items");
        // The title is searched for only inside rv_guess_recome, so a matching text elsewhere on
        // the screen does not count.
        View guess = raise.findViewById(R.id.rv_guess_recome);
        TextView title = (TextView) LiveJobsTest.find(guess, "集合的含义与表示");
        assertNotNull(title);
        // The title's parent is taken as the item view, so iv_image is looked up within that one
        // item.
        View item = (View) title.getParent();
        View image = item.findViewById(R.id.iv_image);
        // The title's top must be at or below the image's bottom, so the text sits under the
        // picture and not over it; for example, an image with top 400 and height 300 needs the
        // title's top at 700 or more.
        assertTrue(image.getHeight() > 0 && top(title) >= top(image) + image.getHeight());
    }

    /**
     * Takes the next started Intent and fails unless it targets the given activity class, then
     * returns it so it can be passed to AppHost.start.
     */
    private static Intent next(Class<? extends Activity> screen) {
        Intent started = AppHost.nextStarted();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    /**
     * getLocationOnScreen fills x and then y in pixels, so left returns index 0 and top returns
     * index 1.
     */
    private static int left(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[0];
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }
}
