/*
 * Walks the Q&A assistant and its question board against the local server as a logged-in user. It
 * moves between screens through next, which checks the class of the activity just started, starts
 * it and waits for its data. The chat test reads the adapter's chat list after each send. The
 * board test goes from the list to a detail page, then to the ask form, and finally to the 我的 tab,
 * where the question just asked must be the only one listed.
 */
package com.prinetra.university.component_bbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.AppStartTest;
import com.prinetra.university.MainActivity;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentNavigator;
import com.prinetra.university.component_bbs.bean.InteractChatBean;
import com.prinetra.university.component_bbs.ui.activity.BbsDetailActivity;
import com.prinetra.university.component_bbs.ui.activity.BbsInteractActivity;
import com.prinetra.university.component_bbs.ui.activity.BbsListActivity;
import com.prinetra.university.component_bbs.ui.activity.BbsQuestionActivity;
import com.prinetra.university.component_bbs.ui.adapter.BbsInteractAdapter;
import com.prinetra.university.component_bbs.ui.fragment.BbsListFragment;
import com.prinetra.university.component_job.JobTest;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The Q&A chat that ComponentNavigator.openExpert opens, and the board behind it: list, detail, ask. */
@RunWith(RobolectricTestRunner.class)
public class BbsJobsTest {

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtServer();
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    /**
     * Fails when the screen started last is not of the expected class, and throws when none was
     * started; the 2 s wait lets the new screen load from the server.
     */
    private static Activity next(Class<? extends Activity> expected) {
        AppHost.run(500, 100);
        Intent intent = AppHost.nextStarted();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity activity = AppHost.start(intent);
        AppHost.run(2000, 200);
        return activity;
    }

    /**
     * Starts the app, logs in through JobTest, and opens the assistant with 首页 as its second
     * argument.
     */
    private static Activity openChat() {
        MainActivity main = AppStartTest.startFromLauncher();
        JobTest.logIn(main);
        ComponentNavigator.openExpert(main, "首页");
        return next(BbsInteractActivity.class);
    }

    /**
     * Sets the input and taps send; the wait covers the server's reply.
     */
    private static void send(Activity chat, String text) {
        ((EditText) chat.findViewById(R.id.et_input)).setText(text);
        chat.findViewById(R.id.btn_send).performClick();
        AppHost.run(1500, 200);
    }

    /**
     * Lays out the list at 1080×6000 px so every position has a view holder, then reads the
     * TextView with the given id from each row in adapter order; a row lacking that view throws.
     */
    private static List<String> texts(RecyclerView list, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 6000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(id)).getText().toString());
        }
        return texts;
    }

    @Test
    public void theChatAnswersFromThePreparedQuestionsOrOffersThem() {
        Activity chat = openChat();
        // This reference is kept and read after each send, so it must be the very list the adapter
        // grows.
        List<InteractChatBean> chats = ((BbsInteractAdapter) ((RecyclerView) chat.findViewById(R.id.rv_interact)).getAdapter()).getChatList();
        assertEquals(1, chats.size());
        assertEquals("你好，我是志愿填报小助手，请输入你想问的问题。", chats.get(0).getAnswer());

        // Blank input adds nothing, not even the user's own line.
        send(chat, "   ");
        assertEquals(1, chats.size());

        // one prepared question holds the words: its answer comes back
        send(chat, "调剂");
        // 3 = the greeting, the user's 调剂 (its text also held in getAnswer) and the reply marked
        // as an answer.
        assertEquals(3, chats.size());
        assertEquals("调剂", chats.get(1).getAnswer());
        assertTrue(chats.get(2).isAnswer());
        assertTrue(chats.get(2).getAnswer().startsWith("填报的专业都录不上时"));

        // two do: both are offered to pick, with no answer text
        send(chat, "平行志愿");
        // Two more entries: the user's question, and an entry that carries only the two matching
        // questions.
        assertEquals(5, chats.size());
        assertNull(chats.get(4).getAnswer());
        assertEquals(List.of("平行志愿怎么投档？", "平行志愿能填几所院校？"), chats.get(4).getQuestions());
    }

    @Test
    public void theBoardListsTheAreasQuestionsShowsAnAnswerAndKeepsWhatTheUserAsks() {
        Activity chat = openChat();
        chat.findViewById(R.id.tvMore).performClick();
        // tvMore on the chat screen opens the board list.
        Activity board = next(BbsListActivity.class);
        RecyclerView list = board.findViewById(R.id.rv_bbs_list);
        // 最新, no province picked: every area's questions, newest first
        assertEquals(List.of("广东专业组里的专业会被调剂吗？", "平行志愿的院校顺序应该怎么排？", "河南理科560分能报郑州大学吗？"),
                texts(list, R.id.tv_content));

        // Position 2 is the oldest question, the 河南 one.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Activity detail = next(BbsDetailActivity.class);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_answer).getVisibility());
        assertTrue(((TextView) detail.findViewById(R.id.tv_answer_content)).getText().toString().startsWith("郑州大学近两年"));
        // The detail's count field reads 36 for this question.
        assertEquals("36", ((TextView) detail.findViewById(R.id.tv_num)).getText().toString());

        board.findViewById(R.id.faction_publish).performClick();
        Activity ask = next(BbsQuestionActivity.class);
        // tvMore submits the form; with no content it only shows a toast and the form stays open.
        ask.findViewById(R.id.tvMore).performClick();
        AppHost.run(300, 100);
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) ask.findViewById(R.id.tv_content)).setText("550分想学计算机，选哪些学校稳妥？");
        ((EditText) ask.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) ask.findViewById(R.id.et_grade)).setText("550");
        ask.findViewById(R.id.rl_type).performClick();
        AppHost.run(300, 100);
        PopupWindow roles = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView roleList = roles.getContentView().findViewById(R.id.rv_city);
        // Called for its layout alone: the view-holder lookup below needs the popup's list laid
        // out, and the returned texts are not used.
        texts(roleList, R.id.textView);
        // Picks the second role in the popup.
        roleList.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppHost.run(300, 100);
        ask.findViewById(R.id.tvMore).performClick();
        AppHost.run(1500, 200);
        assertTrue(ask.isFinishing());
        // The form finishes with RESULT_OK, which is the result the board gets back.
        assertEquals(Activity.RESULT_OK, shadowOf(ask).getResultCode());

        // 我的: the question just asked
        ((com.google.android.material.tabs.TabLayout) board.findViewById(R.id.tabL_find)).getTabAt(1).select();
        // The fragment looked up next has the tag "class
        // com.prinetra.university.component_bbs.ui.fragment.BbsListFragment3", because
        // Class.toString puts "class " before the name.
        AppHost.run(1500, 200);
        // the list activity keeps one fragment a tab, tagged by its type (3 for 我的)
        RecyclerView mine = ((androidx.fragment.app.FragmentActivity) board).getSupportFragmentManager()
                .findFragmentByTag(BbsListFragment.class.toString() + 3).getView().findViewById(R.id.rv_bbs_list);
        assertEquals(List.of("550分想学计算机，选哪些学校稳妥？"), texts(mine, R.id.tv_content));

        // "不得少于8个字": a question of just 8 characters goes through too (the role is kept from before)
        board.findViewById(R.id.faction_publish).performClick();
        ask = next(BbsQuestionActivity.class);
        ((EditText) ask.findViewById(R.id.tv_content)).setText("能报郑州大学吗？");
        ((EditText) ask.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) ask.findViewById(R.id.et_grade)).setText("550");
        ask.findViewById(R.id.tvMore).performClick();
        AppHost.run(1500, 200);
        // If the form stays open, the message shows the latest toast, which explains the refusal.
        assertTrue(ShadowToast.getTextOfLatestToast(), ask.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(ask).getResultCode());
    }
}
