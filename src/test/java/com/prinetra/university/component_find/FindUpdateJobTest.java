/*
 * Exercises update and subject detail screens opened by id, as a push would open them. An update
 * takes a comment through comment(), which both detail screens share since they use the same input
 * and send ids, and is then collected. The collection tab is fetched the way another component
 * asks for it: a CC call to COMPONENT_FIND returns the fragment class, which the test builds and
 * hosts in a bare FragmentActivity. Logged out, the same fragment shows its error view, a topic
 * named in an update's text opens through its ClickableSpan, and subject 61 takes a comment.
 */
package com.prinetra.university.component_find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.prinetra.university.AccountSession;
import com.prinetra.university.R;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_find.minecollect.CollectUpdateFragment;
import com.prinetra.university.component_find.subject.activity.HpSubjectDetailActivity;
import com.prinetra.university.component_find.update.FindTopicDetailActivity;
import com.prinetra.university.component_find.update.FindUpdateDetailActivity;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * An update opened as a push opens it, a comment on it and its collection,
 * which the collection list of MineCollectActivity's update tab then shows; a subject with a
 * comment.
 */
@RunWith(RobolectricTestRunner.class)
public class FindUpdateJobTest {

    @Before
    public void start() {
        AppHost.pointAppAtServer();
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    @After
    public void logOut() {
        Community.logOut();
    }

    private static void comment(Activity screen, String text) {
        ((EditText) screen.findViewById(R.id.et_comment)).setText(text);
        screen.findViewById(R.id.tv_send).performClick();
        // The pause lets the comment reach the server and the list redraw before the caller checks
        // it.
        AppHost.run(2500, 200);
    }

    @Test
    public void anUpdateTakesACommentAndItsCollectionIsListed() throws Exception {
        // The app is started before logging in and opening the detail.
        Community.startApp();
        Community.logIn("13800000002", "xyz67890");
        Activity update = Community.open(new ComponentParameter.UpdateDetail("9502"));
        assertEquals(FindUpdateDetailActivity.class, update.getClass());
        List<String> shown = Community.texts(update.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("一轮复习数学错题整理方法分享") && shown.contains("张同学"));

        comment(update, "错题本按知识点分类更好找");
        assertTrue(Community.texts(update.getWindow().getDecorView()).contains("错题本按知识点分类更好找"));

        // the detail's collect button (this flavor hides it and collects from other flavors' screens)
        update.findViewById(R.id.tvMore).performClick();
        AppHost.run(1500, 200);
        // The button's selected state marks the update as collected.
        assertTrue(update.findViewById(R.id.tvMore).isSelected());

        // the update tab of the collections, as MineCollectActivity asks COMPONENT_FIND for it
        CCResult result = CC.obtainBuilder("COMPONENT_FIND").setActionName("COMPONENT_FIND_MINE_COLLECT_UPDATE").build().call();
        // The call returns the fragment class, not an instance.
        Class<?> tab = result.getDataItem("KEY_FRAGMENT");
        assertEquals(CollectUpdateFragment.class, tab);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // newInstance needs the fragment class to have a public constructor with no arguments.
        Fragment fragment = (Fragment) tab.newInstance();
        // commitNow adds the fragment at once, so its view exists for the checks that follow.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        AppHost.run(2500, 200);
        assertTrue(Community.texts(fragment.getView()).contains("一轮复习数学错题整理方法分享"));
        // a finger on the row's 取消收藏 lets the post go
        AccountSession.fingerTap(AccountSession.shownInWindows(host, R.id.collectTv));
        AppHost.run(2000, 200);
        // After uncollecting, the post is gone from the list.
        assertFalse(Community.texts(fragment.getView()).contains("一轮复习数学错题整理方法分享"));
    }

    /** Logged out, the server refuses the collection list (code 9001): the list shows its error instead of nothing. */
    @Test
    public void aRefusedCollectionListShowsItsError() throws Exception {
        Community.startApp();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // No login happens in this test, so the fragment asks for the list with no member.
        Fragment fragment = new CollectUpdateFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        AppHost.run(2500, 200);
        assertTrue(fragment.getView().findViewById(R.id.tip_error).isShown());
    }

    /** The topic that an update's text names, here one with signs in its name, opens from the text. */
    @Test
    public void anUpdateOpensTheTopicItNames() {
        Community.startApp();
        Activity update = Community.open(new ComponentParameter.UpdateDetail("9505"));
        String text = "高考加油 :) 还有200天，陪孩子一起坚持";
        assertTrue(Community.texts(update.getWindow().getDecorView()).contains(text));
        TextView title = Community.withText(update, text);
        // Spans are read over the whole text; the signs in the topic's name must still leave
        // exactly one clickable span.
        ClickableSpan[] topic = ((Spanned) title.getText()).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, topic.length);
        // The span is clicked directly, as a tap on the named topic would.
        topic[0].onClick(title);
        Intent opened = AppHost.nextStarted();
        assertEquals(FindTopicDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The topic page is opened with its id, 34, as the string extra "id".
        assertEquals("34", opened.getStringExtra("id"));
    }

    @Test
    public void aSubjectTakesAComment() {
        Community.startApp();
        Community.logIn("13800000002", "xyz67890");
        Activity subject = Community.open(new ComponentParameter.SubjectDetail("61"));
        assertEquals(HpSubjectDetailActivity.class, subject.getClass());
        assertTrue(Community.texts(subject.getWindow().getDecorView()).contains("新高考选科怎么选：物理和历史的取舍"));

        comment(subject, "先看目标专业的选科要求");
        assertTrue(Community.texts(subject.getWindow().getDecorView()).contains("先看目标专业的选科要求"));
    }
}
