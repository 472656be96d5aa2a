/*
 * Robolectric tests that check the 智能匹配 list screen's layout through on-screen rectangles, with
 * native graphics on a 360x760dp xxhdpi screen, and drive it with finger taps. Each test starts
 * from AccountSession.freshStart, reaches the list through MatchRowJobsTest.reachList with a phone
 * and password, and waits for the first row before checking anything. Filters and tabs are
 * compared pairwise by position, and taps are checked by the dialog shown or the Intent started.
 * Screens are captured under target/screens/match-list along the way, and every test logs out
 * after it.
 */
package com.prinetra.university.component_match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.AccountSession;
import com.prinetra.university.R;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_form.ui.activity.CommonKqVoluntaryEditActivity;
import com.prinetra.university.component_match.ui.activity.MatchZnppListActivity;
import com.prinetra.university.component_vip.activity.NewVipWelcomeActivity;
import com.prinetra.university.component_vip.activity.SuperVipActivity;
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

/**
 * The 智能匹配 list screen around its rows: its four filters read side
 * by side and open their popups, its 冲/稳/保/危 tabs sit in a row and switch the list, and a finger
 * on 一键填报, 自主填报 or the header's 开通会员 opens what the screen's handler opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class MatchListScreenJobsTest {
    private static final File SCREENS = new File("target/screens/match-list");

    @Before
    public void firstStart() {
        AccountSession.freshStart();
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    private static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // The rectangle spans the view's screen position plus its size, so a view at (30, 200)
        // that is 100x40 gives Rect(30, 200, 130, 240).
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** The word as the screen shows it, with room to read it, inside frame. */
    private static TextView readable(View frame, String word) {
        // Only a word that is found, has a non-zero size and fits on one line passes; a missing
        // word fails with the frame's texts in the message.
        TextView text = AccountSession.shownText(frame, word);
        assertNotNull(word + " in " + AccountSession.texts(frame), text);
        assertTrue(word + " has room", text.getWidth() > 0 && text.getHeight() > 0 && text.getLineCount() == 1);
        return text;
    }

    /** The list's first row, once it shows name. */
    private static void awaitFirstRow(RecyclerView rows, String name) {
        // Polls at most 30 turns of AppHost.run, stopping as soon as row 0 shows name, so a list
        // that is already loaded costs no wait.
        for (int turn = 0; turn < 30 && (rows.getChildCount() == 0 || AccountSession.shownText(rows.getChildAt(0), name) == null); turn++) {
            AppHost.run(200, 100);
        }
        // The final check repeats the loop's condition, so running out of turns fails with the
        // list's texts rather than returning quietly.
        assertTrue(AccountSession.texts(rows).toString(), rows.getChildCount() > 0 && AccountSession.shownText(rows.getChildAt(0), name) != null);
    }

    @Test
    public void theFiltersReadSideBySideAndOpenTheirPopupAndTheTabsInARowSwitchTheList() throws Exception {
        MatchZnppListActivity list = MatchRowJobsTest.reachList("13800000001", "abc12345");
        RecyclerView rows = list.findViewById(R.id.recyclerView_znpp);
        // 586 in 河南's 本科一批: 郑州大学 冲, 河南大学 保
        awaitFirstRow(rows, "郑州大学");
        AppHost.capture(list, SCREENS, "reach");
        String[] filters = {"省份", "类型", "层次", "推荐范围"};
        // ids[i] is the button holding filters[i], so the two arrays must stay in the same order.
        int[] ids = {R.id.multiBtn_province, R.id.multiBtn_type, R.id.multiBtn_level, R.id.multiBtn_range};
        Rect before = null;
        for (int i = 0; i < filters.length; i++) {
            Rect one = onScreen(readable(list.findViewById(ids[i]), filters[i]));
            if (before != null) {
                // Each filter must start at or after the previous one's right edge and be centred
                // within 4 px of it vertically.
                assertTrue(filters[i] + " beside " + filters[i - 1], one.left >= before.right && Math.abs(one.centerY() - before.centerY()) <= 4);
            }
            before = one;
        }
        View tabs = list.findViewById(R.id.recyclerView_cwb);
        String[] words = {"冲", "稳", "保", "危"};
        before = null;
        for (String word : words) {
            Rect one = onScreen(readable(tabs, word));
            // && binds tighter than ||, so the first tab passes alone and each later tab must
            // start at or after the previous one's right edge with exactly the same top.
            assertTrue(word + " in a row", before == null || one.left >= before.right && one.top == before.top);
            before = one;
        }
        assertTrue("the list below the tabs", onScreen(rows).top >= onScreen(tabs).bottom && rows.getHeight() > 0);

        // Tapping 保 must bring 河南大学 to the top, and tapping 冲 must bring back 郑州大学, so both
        // directions of the switch are checked.
        AccountSession.fingerTap(AccountSession.shownText(tabs, "保"));
        awaitFirstRow(rows, "河南大学");
        AccountSession.fingerTap(AccountSession.shownText(tabs, "冲"));
        awaitFirstRow(rows, "郑州大学");

        AccountSession.fingerTap(AccountSession.shownText(list.findViewById(R.id.multiBtn_province), "省份"));
        // shownDialog gives the dialog the tap opened, or null when none shows.
        Dialog popup = AppHost.shownDialog();
        assertNotNull("the province popup shows", popup);
        AppHost.capture(list, SCREENS, "province");
        readable(popup.getWindow().getDecorView(), "院校省份（可多选）");
    }

    @Test
    public void aFingerOnTheFillingEntriesOpensWhatTheirHandlersOpen() throws Exception {
        MatchZnppListActivity list = MatchRowJobsTest.reachList("13800000001", "abc12345");
        awaitFirstRow(list.findViewById(R.id.recyclerView_znpp), "郑州大学");
        View self = list.findViewById(R.id.jump_form_self);
        View oneClick = list.findViewById(R.id.one_click_filling);
        readable(self, "自主填报");
        readable(oneClick, "一键填报");
        AppHost.capture(list, SCREENS, "entries");

        // Tapping 自主填报 shows the batch's notice, and the form starts only after its confirm button
        // is tapped.
        AccountSession.fingerTap(self);
        // 自主填报 asks the batch's notice first, as the home's entry does
        AccountSession.fingerTap(AccountSession.shownText(AppHost.shownDialog().getWindow().getDecorView(), "我已知晓，开始填报"));
        // awaitStarted waits up to 3000 for an Intent and can yield null, which the next line
        // reports.
        Intent form = AppHost.awaitStarted(3000);
        assertNotNull("自主填报 opens the form", form);
        assertEquals(CommonKqVoluntaryEditActivity.class.getName(), form.getComponent().getClassName());
        AccountSession.fingerTap(oneClick);
        Intent vip = AppHost.awaitStarted(3000);
        assertNotNull("一键填报 opens the VIP page", vip);
        // One-click filling is expected to open SuperVipActivity, while the header link below
        // opens NewVipWelcomeActivity.
        assertEquals(SuperVipActivity.class.getName(), vip.getComponent().getClassName());
        // the list's header link reads 开通会员 and opens the VIP cards, as its handler asks
        AccountSession.fingerTap(readable(list.findViewById(R.id.go_buy_now), "开通会员"));
        vip = AppHost.awaitStarted(3000);
        assertNotNull("开通会员 opens the VIP cards", vip);
        assertEquals(NewVipWelcomeActivity.class.getName(), vip.getComponent().getClassName());
    }
}
