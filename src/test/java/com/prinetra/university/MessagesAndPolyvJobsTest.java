/*
 * Checks that messages lead on to what they name and that the polyv video page counts comments.
 * From 我的 → 消息, messages opens one kind's list and open taps a message and returns the texts of
 * the post it opens; the avatar test draws each row's avatar and taps the writer's one.
 * openPolyvVideo walks from the paper home through the video list and search to one course, while
 * commentCount and send read the counter and post a comment. Each test starts fresh and logs out
 * after.
 */
package com.prinetra.university;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_find.update.FindDynamicDetailActivity;
import com.prinetra.university.component_find.update.FindPersonCenterActivity;
import com.prinetra.university.component_mine.ui.activity.MsgFindActivity;
import com.prinetra.university.component_mine.ui.activity.MsgFindListActivity;
import com.prinetra.university.component_paper.ui.activity.ExamMainActivity;
import com.prinetra.university.component_paper.ui.activity.VideoListActivity;
import com.prinetra.university.component_paper.ui.activity.VideoPolyvActivity;
import com.prinetra.university.component_paper.ui.activity.VideoSearchActivity;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** A like, comment or reply message opens its post; the polyv video page counts each comment. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class MessagesAndPolyvJobsTest {

    @Before
    public void firstStart() {
        AccountSession.freshStart();
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    /** The messages of a kind, as 我的 → 消息 → kind opens them. */
    private static ViewGroup messages(MsgFindActivity kinds, String kind) {
        // The kind row is tapped and the list activity that tap starts is returned as its row
        // container.
        AccountSession.tapRow(kinds.findViewById(R.id.msg_find_rv), kind);
        return AccountSession.startNext(MsgFindListActivity.class).findViewById(R.id.list_rv);
    }

    /** Taps a message and answers what the post it opens shows. */
    private static List<String> open(ViewGroup messages, String message) throws Exception {
        // the title ends in a space that its arrow covers
        AccountSession.tapRow(messages, message + " ");
        FindDynamicDetailActivity post = AccountSession.startNext(FindDynamicDetailActivity.class);
        // Time moves on so the post's content can load before its texts are read.
        AppHost.run(1000, 200);
        return AccountSession.texts(post.getWindow().getDecorView());
    }

    @Test
    public void commentReplyAndLikeMessagesOpenTheirPosts() throws Exception {
        MainActivity main = AccountSession.startLoggedIn("13800000001", "abc12345");
        AccountSession.mineTab(main).findViewById(R.id.iv_msg).performClick();
        MsgFindActivity kinds = AccountSession.startNext(MsgFindActivity.class);

        // The same comments list serves both taps, since each open only starts a post on top of
        // the list.
        ViewGroup comments = messages(kinds, "评论/回复");
        List<String> shown = open(comments, "李同学评论了你的动态");
        assertTrue(shown.toString(), shown.contains("一轮复习数学错题整理方法分享"));
        shown = open(comments, "王家长回复了你的评论");
        assertTrue(shown.toString(), shown.contains("家长提问：位次和分数到底看哪个？"));

        shown = open(messages(kinds, "点赞"), "李同学赞了你的动态");
        assertTrue(shown.toString(), shown.contains("一轮复习数学错题整理方法分享"));
    }

    /** Each message's writer shows an avatar, drawn though the writer has no picture, that opens the writer's center. */
    @Test
    public void eachMessageWritersAvatarShowsAndOpensTheirCenter() {
        MainActivity main = AccountSession.startLoggedIn("13800000001", "abc12345");
        AccountSession.fingerTap(AccountSession.mineTab(main).findViewById(R.id.iv_msg));
        MsgFindActivity kinds = AccountSession.startNext(MsgFindActivity.class);
        // Each entry holds a kind label, the writer's name whose avatar is tapped, and the uid
        // that writer's center must receive.
        String[][] kindWriterAndUid = {{"评论/回复", "王家长", "1003"}, {"点赞", "李同学", "1002"}};
        for (String[] expected : kindWriterAndUid) {
            AccountSession.fingerTap(AccountSession.shownText(kinds.findViewById(R.id.msg_find_rv), expected[0]));
            ViewGroup messages = AccountSession.startNext(MsgFindListActivity.class).findViewById(R.id.list_rv);
            View writersHead = null;
            // Every row's avatar is checked, not only the writer's row.
            for (int i = 0; i < messages.getChildCount(); i++) {
                View head = messages.getChildAt(i).findViewById(R.id.head);
                assertTrue("avatar of row " + i, head.isShown() && head.getWidth() > 0 && head.getHeight() > 0);
                // The avatar is drawn into an offscreen bitmap; a fully transparent centre pixel
                // would mean the view shows no image, even a placeholder.
                Bitmap drawn = Bitmap.createBitmap(head.getWidth(), head.getHeight(), Bitmap.Config.ARGB_8888);
                head.draw(new Canvas(drawn));
                assertTrue("a picture in the avatar of row " + i, Color.alpha(drawn.getPixel(head.getWidth() / 2, head.getHeight() / 2)) > 0);
                // When several rows contain the writer's name, the last such row's avatar is the
                // one tapped.
                if (AccountSession.texts(messages.getChildAt(i)).contains(expected[1])) {
                    writersHead = head;
                }
            }
            AccountSession.fingerTap(writersHead);
            FindPersonCenterActivity center = AccountSession.startNext(FindPersonCenterActivity.class);
            // The center must receive the writer's uid as the string extra "authorUid".
            assertEquals(expected[2], center.getIntent().getStringExtra("authorUid"));
        }
    }

    /** 名师视频 → search → 英语完形填空技巧, a course of the polyv player. */
    private static Activity openPolyvVideo() {
        Activity home = PaperJobsTest.openPaper("COMPONENT_PAPER_ACTION_MAIN", ExamMainActivity.class);
        AccountSession.tapText(home.getWindow().getDecorView(), "名师视频");
        AccountSession.startNext(VideoListActivity.class).findViewById(R.id.ivMenu).performClick();
        Activity search = AccountSession.startNext(VideoSearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search_content)).setText("完形");
        search.findViewById(R.id.tv_toSearch).performClick();
        AppHost.run(2000, 100);
        AccountSession.tapText(search.getWindow().getDecorView(), "英语完形填空技巧");
        Activity video = AccountSession.startNext(VideoPolyvActivity.class);
        AppHost.run(2000, 100);
        return video;
    }

    private static int commentCount(Activity video) {
        // parseInt throws on any counter text that is not a plain integer, which fails the test.
        return Integer.parseInt(((TextView) video.findViewById(R.id.tv_comment_count)).getText().toString());
    }

    private static void send(Activity video, String text) {
        ((EditText) video.findViewById(R.id.et_comment)).setText(text);
        video.findViewById(R.id.tv_send).performClick();
        // Time moves on so the server can accept the comment and the counter can update.
        AppHost.run(2000, 100);
    }

    @Test
    public void eachCommentOnAPolyvVideoRaisesItsCount() throws Exception {
        AccountSession.startLoggedIn("13800000001", "abc12345");
        Activity video = openPolyvVideo();
        // The starting count is read, not assumed to be zero, since the server may already hold
        // comments on this video.
        int before = commentCount(video);
        send(video, "先读首尾句");
        assertEquals(before + 1, commentCount(video));
        send(video, "注意转折词");
        assertEquals(before + 2, commentCount(video));

        // opened again, it counts on from what the server kept
        video = openPolyvVideo();
        // A fresh page reads its count from the server, so before + 2 shows both comments were
        // kept there, not only on the earlier page.
        assertEquals(before + 2, commentCount(video));
        send(video, "复现词很关键");
        send(video, "固定搭配要背");
        assertEquals(before + 4, commentCount(video));
    }
}
