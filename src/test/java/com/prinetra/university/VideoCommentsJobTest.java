/*
 * Robolectric tests of the teacher-video screens reached from the paper home's 名师视频 list. They
 * cover the look and comment counts, deleting an own comment, the all-replies screen and its next
 * page, loading more comments, and collecting videos. openCourse, send and commentList are the
 * shared steps: each opens or acts on a screen and then calls AppHost.run before the next check.
 * Counts are read from the screen before anything changes, so the assertions compare against what
 * the server held at the start rather than against fixed numbers. Tests start and end logged out
 * through the hooks.
 */
package com.prinetra.university;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.google.gson.reflect.TypeToken;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.comment.CommentOneBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_find.CommentRepliesJobTest;
import com.prinetra.university.component_paper.api.VideoApi;
import com.prinetra.university.component_paper.ui.activity.ExamCollectActivity;
import com.prinetra.university.component_paper.ui.activity.ExamMainActivity;
import com.prinetra.university.component_paper.ui.activity.VideoActivity;
import com.prinetra.university.component_paper.ui.activity.VideoCommentDetailAcitivity;
import com.prinetra.university.host.AppHost;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** A teacher's video: its look and comment counts, an own comment deleted, the all-replies screen, the collected videos. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class VideoCommentsJobTest {

    @Before
    public void firstStart() {
        // Every test starts with no user, so each one logs in itself, or goes through
        // startWithScoreRaiseCard, before it opens a video.
        AppHost.pointAppAtServer();
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    @After
    public void logOut() {
        // Logs out after each test so the next one starts from no user.
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    /** The paper home's 名师视频, then the course's first video. */
    private static Activity openCourse(String course) {
        // The path always goes through the paper home, so calling this again reopens the video and
        // reads its counts afresh; the first test relies on that to check what was kept.
        Activity home = PaperJobsTest.openPaper("COMPONENT_PAPER_ACTION_MAIN", ExamMainActivity.class);
        LiveJobsTest.tapText(home.getWindow().getDecorView(), "名师视频");
        AppHost.run(300, 100);
        // The list screen's Intent is started without checking its class; only the video screen's
        // class is asserted below.
        Activity list = AppHost.start(AppHost.nextStarted());
        AppHost.run(2000, 100);
        LiveJobsTest.tapText(list.getWindow().getDecorView(), course);
        AppHost.run(300, 100);
        Intent toVideo = AppHost.nextStarted();
        assertEquals(VideoActivity.class.getName(), toVideo.getComponent().getClassName());
        Activity video = AppHost.start(toVideo);
        AppHost.run(2500, 100);
        return video;
    }

    private static String text(Activity screen, int id) {
        // Reads the view's current text as a String; the cast throws ClassCastException if the id
        // is not a TextView.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void send(Activity screen, String text) {
        ((EditText) screen.findViewById(R.id.et_comment)).setText(text);
        // The video screen and the replies screen are both driven through this helper, so each
        // must have both et_comment and tv_send.
        screen.findViewById(R.id.tv_send).performClick();
        AppHost.run(2000, 100);
    }

    private static Activity commentList(Activity video) {
        // Tapping the comment count is how the full comment list is opened.
        video.findViewById(R.id.tv_comment_count).performClick();
        AppHost.run(300, 100);
        Activity comments = AppHost.start(AppHost.nextStarted());
        AppHost.run(2500, 100);
        return comments;
    }

    @Test
    public void aVideoCountsItsLooksAndCommentsAndAnOwnCommentIsDeleted() throws Exception {
        MainActivity main = AppStartTest.startFromLauncher();
        LiveJobsTest.logIn(main, "13800000001", "abc12345");
        Activity video = openCourse("三角函数专题");
        // looks keeps the raw text, such as 120人观看, while the comment count must be a bare
        // integer, or parseInt throws.
        String looks = text(video, R.id.tv_look_count);
        int comments = Integer.parseInt(text(video, R.id.tv_comment_count));

        send(video, "弧度制讲得透");
        send(video, "例题再多一点");
        // Two sends must raise the shown count by two; for example, 5 becomes 7.
        assertEquals(String.valueOf(comments + 2), text(video, R.id.tv_comment_count));

        Activity list = commentList(video);
        List<String> shown = AppStartTest.texts(list.getWindow().getDecorView());
        // The list's heading carries the same total; for example, 评论(7).
        assertTrue(shown.toString(), shown.containsAll(List.of("评论(" + (comments + 2) + ")", "弧度制讲得透", "例题再多一点")));

        // an own comment: 删除, then 确定 in the confirmation
        LiveJobsTest.tapText(list.getWindow().getDecorView(), "弧度制讲得透");
        AppHost.run(300, 100);
        // 删除 is chosen in the dialog that appears after tapping the own comment. The confirmation
        // then opens as a popup window, which is found as the application's latest popup.
        LiveJobsTest.tapText(AppHost.shownDialog().getWindow().getDecorView(), "删除");
        AppHost.run(300, 100);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.confirmBtn).performClick();
        AppHost.run(2000, 100);
        // Only the rows of rv_comment_parent are read, so the deleted text cannot be matched
        // somewhere else on the screen.
        shown = AppStartTest.texts(list.findViewById(R.id.rv_comment_parent));
        assertFalse(shown.toString(), shown.contains("弧度制讲得透"));
        assertTrue(shown.toString(), shown.contains("例题再多一点"));

        // the server counted the look and keeps one comment more
        video = openCourse("三角函数专题");
        // The test strips 人观看, adds one for this test's visit and rebuilds the text, so 120人观看
        // must become 121人观看. The comment count ends one above the start because one of the two
        // comments was deleted.
        assertEquals((Integer.parseInt(looks.replace("人观看", "")) + 1) + "人观看", text(video, R.id.tv_look_count));
        assertEquals(String.valueOf(comments + 1), text(video, R.id.tv_comment_count));
    }

    @Test
    public void aVideoCommentsRepliesAllShowAndTakeOne() throws Exception {
        MainActivity main = AppStartTest.startFromLauncher();
        LiveJobsTest.logIn(main, "13800000001", "abc12345");
        Activity video = openCourse("三角函数专题");
        send(video, "任意角怎么画");
        // first receives the id of the first comment the server lists on page 1 for video 5021;
        // the replies below attach to it, and the replies screen later shows 任意角怎么画 as their
        // parent.
        AtomicReference<String> first = new AtomicReference<>();
        // The request is subscribed on an io thread and observed on the main thread, which is why
        // AppHost.run must come before first is read.
        VideoApi.<BaseBean<CommentOneBean>>requestVideoDetail(new TypeToken<BaseBean<CommentOneBean>>() {
                }.getType(), ApiUrls.ONE_COMMENT_LIST, UserUtils.getUid(), "5021", 1)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> first.set(bean.getExtraData().getInfo().get(0).getId()));
        AppHost.run(1500, 100);
        // Eleven replies are posted one at a time straight through VideoApi, with a run between
        // each, so the comment list must offer 查看全部11条回复.
        for (int i = 1; i <= 11; i++) {
            VideoApi.requestVideoCommentReply(video, UserUtils.getUid(), first.get(), first.get(), UserUtils.getUid(), "5021", "画法" + i, new SimpleCallback<>(video));
            AppHost.run(300, 100);
        }

        Activity list = commentList(video);
        TextView more = (TextView) LiveJobsTest.find(list.getWindow().getDecorView(), "查看全部11条回复");
        ((Spanned) more.getText()).getSpans(0, more.length(), ClickableSpan.class)[0].onClick(more);
        AppHost.run(300, 100);
        Activity replies = AppHost.start(AppHost.nextStarted());
        assertEquals(VideoCommentDetailAcitivity.class, replies.getClass());
        AppHost.run(2500, 100);
        List<String> shown = AppStartTest.texts(replies.getWindow().getDecorView());
        // The first page shows the parent comment and the early replies 画法1 and 画法2 under the
        // 11条回复 heading.
        assertTrue(shown.toString(), shown.containsAll(List.of("11条回复", "任意角怎么画", "画法1", "画法2", "回复")));

        // A reply sent here must raise the heading to 12条回复. 画法11 and the new reply appear only
        // after nextPage loads the following page.
        send(replies, "终边相同的角");
        AppHost.capture(replies, new File("target/study"), "video_replies");
        shown = AppStartTest.texts(replies.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("12条回复", "任意角怎么画", "画法1")));
        shown = CommentRepliesJobTest.nextPage(replies);
        assertTrue(shown.toString(), shown.containsAll(List.of("画法11", "终边相同的角")));
    }

    @Test
    public void aCommentSentAfterTheNextPageShowsOnTheFirstPage() throws Exception {
        MainActivity main = AppStartTest.startFromLauncher();
        LiveJobsTest.logIn(main, "13800000001", "abc12345");
        Activity video = openCourse("三角函数专题");
        // Eleven new comments, on top of any already there, give the list more than one page, so
        // there is a next page to load.
        for (int i = 1; i <= 11; i++) {
            VideoApi.requestVideoComment(video, UserUtils.getUid(), "5021", "第" + i + "楼", new SimpleCallback<>(video));
            AppHost.run(300, 100);
        }
        Activity list = commentList(video);
        ((SmartRefreshLayout) list.findViewById(R.id.mLayout)).autoLoadMore();
        AppHost.run(2500, 200);

        send(list, "第12楼");
        RecyclerView rows = list.findViewById(R.id.rv_comment_parent);
        // The list is scrolled to the top so that the first rows are laid out before their texts
        // are read.
        rows.scrollToPosition(0);
        AppHost.run(300, 100);
        // The assertion expects exactly ten rows, one page, containing the new comment, even
        // though a second page was loaded before the send.
        assertEquals(10, rows.getAdapter().getItemCount());
        assertTrue(AppStartTest.texts(rows).contains("第12楼"));
    }

    @Test
    public void collectedVideosAreListedInTheCollections() throws Exception {
        // This test begins through startWithScoreRaiseCard instead of startFromLauncher and logIn.
        RaiseJobsTest.startWithScoreRaiseCard();
        Activity video = openCourse("三角函数专题");
        video.findViewById(R.id.collectTv).performClick();
        AppHost.run(1500, 100);
        // After the tap and its server call, the button's text must switch to 已收藏.
        assertEquals("已收藏", text(video, R.id.collectTv));
        video = openCourse("集合与函数名师精讲");
        // Selects the course's second lesson from its menu; that lesson must show 收藏 before it is
        // collected.
        LiveJobsTest.tapText(video.getWindow().getDecorView(), "2、第2课 函数的单调性");
        AppHost.run(2000, 100);
        assertEquals("收藏", text(video, R.id.collectTv));
        video.findViewById(R.id.collectTv).performClick();
        AppHost.run(1500, 100);

        Activity home = PaperJobsTest.openPaper("COMPONENT_PAPER_ACTION_MAIN", ExamMainActivity.class);
        LiveJobsTest.tapText(home.getWindow().getDecorView(), "我的收藏");
        AppHost.run(300, 100);
        Intent toCollected = AppHost.nextStarted();
        assertEquals(ExamCollectActivity.class.getName(), toCollected.getComponent().getClassName());
        Activity collected = AppHost.start(toCollected);
        AppHost.run(1500, 100);
        // The collections screen lists videos under its 名师视频 tab, where both collected lessons and
        // the first lesson's course title must appear.
        LiveJobsTest.tapText(collected.getWindow().getDecorView(), "名师视频");
        AppHost.run(2000, 100);
        AppHost.capture(collected, new File("target/study"), "video_collected");
        List<String> shown = AppStartTest.texts(collected.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("第1课 任意角与弧度制", "【三角函数专题】", "第2课 函数的单调性")));

        // a collected lesson opens in its course, whose menu scrolls to it on the main thread
        LiveJobsTest.tapText(collected.getWindow().getDecorView(), "第2课 函数的单调性");
        AppHost.run(300, 100);
        Intent toLesson = AppHost.nextStarted();
        assertEquals(VideoActivity.class.getName(), toLesson.getComponent().getClassName());
        Activity lesson = AppHost.start(toLesson);
        AtomicReference<Thread> scrolledOn = new AtomicReference<>();
        ((RecyclerView) lesson.findViewById(R.id.rv_menu)).setLayoutManager(new LinearLayoutManager(lesson) {
            @Override
            public void smoothScrollToPosition(RecyclerView menu, RecyclerView.State state, int position) {
                scrolledOn.set(Thread.currentThread());
                super.smoothScrollToPosition(menu, state, position);
            }
        });
        AppHost.run(2500, 100);
        // The check fails if the scroll ran off the main thread, and also if it never ran, because
        // scrolledOn would then be null.
        assertEquals(Looper.getMainLooper().getThread(), scrolledOn.get());

        // the video page asks the server whether it is collected
        video = openCourse("三角函数专题");
        // The screen was reopened, so this state is read fresh and does not carry over from the
        // tap earlier in the test.
        assertEquals("已收藏", text(video, R.id.collectTv));
    }
}
