/*
 * Drives the 备考圈 tab of MainActivity against the app's server, logged out before and after each
 * test. The first test walks a new member through the five onboarding steps with next() and checks
 * the feed's order, including after leaving the tab and coming back. The second test logs in a
 * member whose onboarding is already stored, then likes and comments two feed posts, opens a
 * post's share sheet and its author, and reaches the publish screen. rowOf and firstList find feed
 * rows and lists by what is shown, not by id. The last test measures a MaxHeightRecyclerView on
 * its own.
 */
package com.prinetra.university.component_find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.AccountSession;
import com.prinetra.university.AppStartTest;
import com.prinetra.university.MainActivity;
import com.prinetra.university.R;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_find.update.FindDynamicDetailActivity;
import com.prinetra.university.component_find.update.FindPersonCenterActivity;
import com.prinetra.university.component_find.update.FindPublish2Activity;
import com.prinetra.university.host.AppHost;
import com.prinetra.university.plugwidget.tablayout.CommonTabLayout;
import com.prinetra.university.view.MaxHeightRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** The 备考圈 tab, its onboarding (nickname, gender, school, exam year) kept on the server, then the feed and a finger on its posts. */
@RunWith(RobolectricTestRunner.class)
public class FindTabJobTest {

    @Before
    public void start() {
        // Server first, then logout, so each test starts with no member, whatever the previous
        // test left.
        AppHost.pointAppAtServer();
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    @After
    public void logOut() {
        Community.logOut();
    }

    /** The next button, after the pause that the screen's click debouncer asks between taps. */
    private static void next(View root) {
        // Without this pause a click that comes right after the previous one can be swallowed by
        // the debouncer, and the step would not advance.
        AppHost.run(600, 200);
        root.findViewById(R.id.step_all_next).performClick();
        // The second pause lets the next step load its data before the caller checks it.
        AppHost.run(1500, 200);
    }

    @Test
    public void theTabWalksANewMemberThroughTheStepsIntoTheFeed() {
        MainActivity main = (MainActivity) AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppHost.run(1000, 100);
        Community.logIn("13800000002", "xyz67890");
        CommonTabLayout tabs = main.findViewById(R.id.tablayout);
        // The index is looked up by title, so the test holds even if the tabs change order.
        int community = AppStartTest.tabTitles(main).indexOf("备考圈");
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(community).performClick();
        AppHost.run(3000, 200);
        assertEquals(community, tabs.getCurrentTab());
        // Confirms that the tab's fragment, not only the tab index, changed.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.mainFragmentLayout) instanceof FindPreExamFragment);
        View root = main.findViewById(R.id.mainFragmentLayout);

        // step 1: the nickname that the server holds
        assertEquals("李同学", ((TextView) root.findViewById(R.id.step1_name)).getText().toString());
        next(root);
        // step 2: the gender
        root.findViewById(R.id.step2_man).performClick();
        next(root);
        // step 3: no going on until a school is chosen
        assertEquals(View.VISIBLE, root.findViewById(R.id.step3_search).getVisibility());
        // Next is disabled while no school is picked.
        assertFalse(root.findViewById(R.id.step_all_next).isEnabled());
        // the server's schools whose name has the keyword
        ((EditText) root.findViewById(R.id.step3_search)).setText("郑州");
        // The pause lets the keyword search return and fill the school list.
        AppHost.run(1500, 200);
        RecyclerView schools = root.findViewById(R.id.step3_school_rv);
        List<String> found = Community.texts(schools);
        assertTrue(found.toString(), found.contains("郑州市第一中学") && found.contains("郑州外国语学校"));
        // The first row is the school that step 5 later expects, 郑州市第一中学.
        schools.getChildAt(0).performClick();
        AppHost.run(500, 200);
        assertTrue(root.findViewById(R.id.step_all_next).isEnabled());
        next(root);
        // step 4: the exam year
        RecyclerView years = root.findViewById(R.id.step4_exam_year_rv);
        assertTrue(Community.texts(years).contains("2027年高考"));
        years.getChildAt(0).performClick();
        AppHost.run(500, 200);
        next(root);
        // step 5: the profile as the server now keeps it
        assertEquals(View.VISIBLE, root.findViewById(R.id.step5_tip).getVisibility());
        // The gender text carries a trailing space, so the match is exact with it.
        assertEquals("男 ", ((TextView) root.findViewById(R.id.step_done_gender)).getText().toString());
        assertTrue(((TextView) root.findViewById(R.id.step_done_school)).getText().toString().contains("郑州市第一中学"));
        next(root);

        // the feed: the server's posts, newest first
        AppHost.run(1500, 200);
        // The feed list is found by walking the fragment's views rather than by an id.
        RecyclerView feed = firstList(root.findViewById(R.id.findFragmentLayout));
        List<String> posts = Community.texts(feed);
        int parents = posts.indexOf("家长提问：位次和分数到底看哪个？");
        int choices = posts.indexOf("广东物化生组合，560分能冲哪些专业组？");
        // indexOf gives -1 for a missing title, so the check needs both posts and the parents'
        // post first: for example parents 0 and choices 3 passes, while a missing choices post
        // gives -1 and fails.
        assertTrue(posts.toString(), parents >= 0 && choices > parents);

        // coming back to the tab: its fresh page shows the feed again
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(AppStartTest.tabTitles(main).indexOf("首页")).performClick();
        // Switching to 首页 and back makes the tab build its page again.
        AppHost.run(1500, 200);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(community).performClick();
        AppHost.run(3000, 200);
        RecyclerView again = firstList(main.findViewById(R.id.findFragmentLayout));
        // String.valueOf prints "null" in the message when no shown list is found.
        assertTrue(String.valueOf(again), again != null && Community.texts(again).contains("家长提问：位次和分数到底看哪个？"));
    }

    /** A finger on a post's 点赞 picks a meme that the server counts; on 评论 the post opens and takes a comment; on 分享 its card; on the author their center. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void aFingerLikesAndCommentsTwoPostsInTheFeedAndOpensTheirAuthor() {
        MainActivity main = AccountSession.startLoggedIn("13800000001", "abc12345");
        // the member went through the onboarding's steps before (FindTabJobTest's first test)
        ApiRequests.postStepData(main, "4", "{\"gk_year\":\"2027\"}", new SimpleCallback<BaseBean<String>>(main));
        AppHost.run(1000, 200);
        CommonTabLayout tabs = main.findViewById(R.id.tablayout);
        AccountSession.fingerTap(((ViewGroup) tabs.getChildAt(0)).getChildAt(AppStartTest.tabTitles(main).indexOf("备考圈")));
        AppHost.run(2000, 200);
        RecyclerView feed = firstList(main.findViewById(R.id.findFragmentLayout));
        // Each row holds a title, the like label before the tap and after it: the first post shows
        // 点赞 with no likes and then 1, the second goes from 2 to 3.
        String[][] posts = {{"家长提问：位次和分数到底看哪个？", "点赞", "1"}, {"一轮复习数学错题整理方法分享", "2", "3"}};
        for (String[] post : posts) {
            View row = rowOf(feed, post[0]);
            assertEquals(post[1], ((TextView) row.findViewById(R.id.item_like)).getText().toString());
            AccountSession.fingerTap(row.findViewById(R.id.like_fl));
            // The meme opens in a separate window, so it is searched across the activity's
            // windows; the size check makes sure a finger could hit it.
            View meme = AccountSession.shownInWindows(main, R.id.img3);
            assertTrue("a meme a finger finds", meme.getWidth() >= 40 && meme.getHeight() >= 40);
            AccountSession.fingerTap(meme);
            AppHost.run(2000, 200);
            // The row is looked up again because the list may have rebound its rows after the
            // like.
            assertEquals(post[2], ((TextView) rowOf(feed, post[0]).findViewById(R.id.item_like)).getText().toString());

            AccountSession.fingerTap(rowOf(feed, post[0]).findViewById(R.id.comment_fl));
            Activity detail = AccountSession.startNext(FindDynamicDetailActivity.class);
            assertTrue(AccountSession.texts(detail.getWindow().getDecorView()).contains(post[0]));
            AccountSession.fingerTap(detail.findViewById(R.id.reply_tv));
            Intent toInput = AppHost.nextStarted();
            // The reply screen's intent is only recorded, so the test starts it itself.
            Activity input = AppHost.start(toInput);
            AppHost.run(500, 100);
            ((EditText) input.findViewById(R.id.input_content_edit_text)).setText("已收藏，谢谢分享");
            AppHost.run(300, 100);
            AccountSession.fingerTap(input.findViewById(R.id.send_view));
            // Hands the input screen's result back to the detail, as the system would on return,
            // so the comment gets posted and shown.
            shadowOf(detail).receiveResult(toInput, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
            AppHost.run(2500, 200);
            assertTrue(AccountSession.texts(detail.getWindow().getDecorView()).contains("已收藏，谢谢分享"));
            // The detail is closed before the next post, so the loop starts again from the feed.
            AppHost.close(detail);
        }

        // 分享: the post's card, handed on by a finger on 微信好友
        AccountSession.fingerTap(rowOf(feed, "家长提问：位次和分数到底看哪个？").findViewById(R.id.share_fl));
        View sheet = AppHost.shownDialog().getWindow().getDecorView();
        assertTrue(AccountSession.texts(sheet).containsAll(List.of("王家长", "家长提问：位次和分数到底看哪个？")));
        AccountSession.fingerTap(AccountSession.shownText(sheet, "微信好友"));
        // Picking 微信好友 closes the share sheet.
        assertNull(AppHost.shownDialog());

        AccountSession.fingerTap(rowOf(feed, "家长提问：位次和分数到底看哪个？").findViewById(R.id.layout_head));
        Activity author = AccountSession.startNext(FindPersonCenterActivity.class);
        assertTrue(AccountSession.texts(author.getWindow().getDecorView()).contains("王家长"));

        // 发布动态: the feed's publish button opens the publish screen
        AccountSession.fingerTap(AccountSession.shownInWindows(main, R.id.iv_first));
        AccountSession.startNext(FindPublish2Activity.class);
    }

    /** The feed's row that shows the post's title. */
    private static View rowOf(RecyclerView feed, String title) {
        // Only rows currently attached to the list are searched, so the post must be laid out on
        // screen.
        for (int i = 0; i < feed.getChildCount(); i++) {
            if (AccountSession.shownText(feed.getChildAt(i), title) != null) {
                return feed.getChildAt(i);
            }
        }
        // Fails with the texts the list does show, to make a missing title easy to read.
        throw new AssertionError("no " + title + " in " + AccountSession.texts(feed));
    }

    private static RecyclerView firstList(View view) {
        // Depth-first: the first shown RecyclerView wins, so a hidden list earlier in the tree is
        // skipped.
        if (view instanceof RecyclerView && view.isShown()) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no shown list exists under the view; callers then fail on their check.
        return null;
    }

    /** The onboarding's lists keep to their height cap inside a scrolling parent too, which measures them with no height. */
    @Test
    public void aCappedListKeepsToItsCapWhenItsParentGivesNoHeight() {
        MaxHeightRecyclerView list = new MaxHeightRecyclerView(RuntimeEnvironment.getApplication());
        // The minimum height, 2000, is set above the cap, 500, to see which one wins.
        list.setMinimumHeight(2000);
        list.setMaxHeight(500);
        // Width 1080 exactly, height UNSPECIFIED with 0, as a scrolling parent asks.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The cap wins: 500, not the minimum of 2000.
        assertEquals(500, list.getMeasuredHeight());
    }
}
