/*
 * Covers the all-replies screen of a comment, once for an update and once for a subject. Each test
 * logs in, posts a comment from the detail's bar and reads its id back from the first-comment
 * list. It then posts eleven replies through the API, reopens the detail and taps the link to all
 * replies. It checks the first page, loads the next page to reach the eleventh reply, and sends
 * one more reply from the screen, expecting the count to rise to twelve. Shared helpers carry the
 * steps both tests use.
 */
package com.prinetra.university.component_find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.google.gson.reflect.TypeToken;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.R;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.comment.CommentOneBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_find.c0.FindHttpApi;
import com.prinetra.university.component_find.update.FindUpdateCommentDetailAcitivity;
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

/** The all-replies screen (查看全部N条回复 under a comment) of an update and of a subject: the comment, its replies, a reply sent there. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class CommentRepliesJobTest {

    @Before
    public void start() {
        AppHost.pointAppAtServer();
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    @After
    public void logOut() {
        Community.logOut();
    }

    /** A new comment from the detail's comment bar, its id as the detail's first-comment list (newest first) gives it. */
    private static String comment(Activity screen, String listUrl, String id, String text) {
        ((EditText) screen.findViewById(R.id.et_comment)).setText(text);
        screen.findViewById(R.id.tv_send).performClick();
        AppHost.run(2500, 200);
        AtomicReference<String> first = new AtomicReference<>();
        // Page 1 of the list is newest first, so element 0 is the comment just sent. The
        // subscriber delivers on the main thread, so the id is only set during the run that
        // follows.
        ApiRequests.<BaseBean<CommentOneBean>>getPagedById(new TypeToken<BaseBean<CommentOneBean>>() {
                }.getType(), listUrl, id, 1)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> first.set(bean.getExtraData().getInfo().get(0).getId()));
        AppHost.run(1500, 100);
        // Returns null if the request has not delivered within that wait.
        return first.get();
    }

    /** Opens the detail again and taps its comment's 查看全部N条回复, as LinkMovementMethod hands the tap to the link. */
    private static Activity allReplies(ComponentParameter detail, String link) {
        Activity screen = Community.open(detail);
        TextView more = Community.withText(screen, link);
        assertNotNull(link + " in " + Community.texts(screen.getWindow().getDecorView()), more);
        ((Spanned) more.getText()).getSpans(0, more.length(), ClickableSpan.class)[0].onClick(more);
        AppHost.run(300, 100);
        // The next recorded intent is started, and the class check below confirms it is the
        // replies screen.
        Activity replies = AppHost.start(AppHost.nextStarted());
        assertEquals(FindUpdateCommentDetailAcitivity.class, replies.getClass());
        AppHost.run(2500, 200);
        return replies;
    }

    private static List<String> send(Activity replies, String text) {
        ((EditText) replies.findViewById(R.id.et_comment)).setText(text);
        replies.findViewById(R.id.tv_send).performClick();
        AppHost.run(2500, 200);
        return Community.texts(replies.getWindow().getDecorView());
    }

    /** The list pulled up for its next page, then scrolled to its last row: the texts shown then. */
    public static List<String> nextPage(Activity replies) {
        ((SmartRefreshLayout) replies.findViewById(R.id.refresh_view)).autoLoadMore();
        AppHost.run(2500, 200);
        RecyclerView list = replies.findViewById(R.id.rv_comment_parent);
        // Scrolling to the adapter's last position brings the tail rows into view, so the texts
        // read next include the newly loaded ones.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        return Community.texts(replies.getWindow().getDecorView());
    }

    @Test
    public void anUpdatesCommentShowsAllItsRepliesAndTakesOne() throws Exception {
        Community.startApp();
        Community.logIn("13800000002", "xyz67890");
        Activity update = Community.open(new ComponentParameter.UpdateDetail("9501"));
        String id = comment(update, ApiUrls.COMMENT_ONE_LIST, "9501", "物化生能报临床医学吗");
        // Eleven replies leave the eleventh beyond what the first page shows, as the nextPage
        // check below relies on.
        for (int i = 1; i <= 11; i++) {
            // The new comment's id fills both comment-id positions of the call, alongside the
            // update id and the user's own uid.
            FindHttpApi.postCommentReply(update, "9501", id, UserUtils.getUid(), id, "回复第" + i + "条", new SimpleCallback<>(update));
            AppHost.run(300, 100);
        }
        Activity replies = allReplies(new ComponentParameter.UpdateDetail("9501"), "查看全部11条回复");
        // Saves a picture of the replies screen under target/find.
        AppHost.capture(replies, new File("target/find"), "comment_replies");
        List<String> shown = Community.texts(replies.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("11条回复", "物化生能报临床医学吗", "回复第1条", "回复第2条", "发送")));
        assertTrue(nextPage(replies).contains("回复第11条"));

        // no text: the app's message, nothing sent
        replies.findViewById(R.id.tv_send).performClick();
        AppHost.run(500, 100);
        assertNotNull(Community.withText(replies, "请输入内容"));
        AppHost.shownDialog().dismiss();
        assertTrue(Community.texts(replies.getWindow().getDecorView()).contains("11条回复"));

        shown = send(replies, "可以，要看院校的选科要求");
        // After sending, the count reads 12 and the first page reaches the tenth reply. The
        // eleventh and the new reply only appear once the next page is loaded.
        assertTrue(shown.toString(), shown.containsAll(List.of("12条回复", "物化生能报临床医学吗", "回复第10条")));
        shown = nextPage(replies);
        assertTrue(shown.toString(), shown.containsAll(List.of("回复第11条", "可以，要看院校的选科要求")));
    }

    @Test
    public void aSubjectsCommentShowsAllItsRepliesAndTakesOne() {
        Community.startApp();
        Community.logIn("13800000002", "xyz67890");
        Activity subject = Community.open(new ComponentParameter.SubjectDetail("62"));
        // The subject detail's first comments come from a different list URL than the update's, so
        // the id lookup is pointed at it.
        String id = comment(subject, ApiUrls.COMMENT_ONE_URL, "62", "位次怎么查");
        for (int i = 1; i <= 11; i++) {
            // Subject replies go through the topic-comment call rather than the update's reply
            // call, with the same argument pattern.
            FindHttpApi.postTopicComment(subject, "62", id, UserUtils.getUid(), id, "位次回复" + i, new SimpleCallback<>(subject));
            AppHost.run(300, 100);
        }
        Activity replies = allReplies(new ComponentParameter.SubjectDetail("62"), "查看全部11条回复");
        List<String> shown = Community.texts(replies.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("11条回复", "位次怎么查", "位次回复1", "位次回复2")));

        shown = send(replies, "省考试院的一分一段表");
        assertTrue(shown.toString(), shown.containsAll(List.of("12条回复", "位次怎么查", "位次回复10")));
        shown = nextPage(replies);
        assertTrue(shown.toString(), shown.containsAll(List.of("位次回复11", "省考试院的一分一段表")));
    }
}
