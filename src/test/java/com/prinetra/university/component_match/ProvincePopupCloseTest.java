/*
 * A Robolectric test of the 省份 filter popup over the 智能匹配 list, reached through
 * MatchRowJobsTest.reachList. It checks that the popup's tv_cancel area starts right under the
 * 重置/确定 row and reaches at least the bottom of the list, and that a tap on it closes the popup. It
 * then reopens the popup, picks 北京, confirms with 确定, and checks that the filter button shows a
 * count. The same Dialog reference is reused after reopening, so the test depends on the popup
 * being a single instance kept by the list.
 */
package com.prinetra.university.component_match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;

import com.prinetra.university.AccountSession;
import com.prinetra.university.R;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_match.ui.activity.MatchZnppListActivity;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * 智能匹配's 省份 popup: its close area dims the list under it and closes it by a
 * finger; 确定 closes it with the province picked.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class ProvincePopupCloseTest {

    @Before
    public void firstStart() {
        AccountSession.freshStart();
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    /**
     * Maps a view to screen pixels so that the popup's window and the activity's list can be
     * compared in one coordinate system.
     */
    private static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    @Test
    public void theProvincePopupClosesByTheDimOverTheListAndBy确定() throws Exception {
        MatchZnppListActivity list = MatchRowJobsTest.reachList("13800000001", "abc12345");
        View province = list.findViewById(R.id.multiBtn_province);
        AccountSession.fingerTap(AccountSession.shownText(province, "省份"));
        Dialog popup = AppHost.shownDialog();
        View close = popup.findViewById(R.id.tv_cancel);
        Rect dim = onScreen(close);
        // the close area runs from under 重置/确定 over the rest of the list
        assertEquals(onScreen((View) popup.findViewById(R.id.tv_confirm).getParent()).bottom, dim.top);
        // The close area's bottom must be at or below the list's bottom, so the whole list under
        // the popup is covered.
        assertTrue(dim + " over the list", dim.bottom >= onScreen(list.findViewById(R.id.recyclerView_znpp)).bottom);
        AccountSession.fingerTap(close);
        assertFalse(popup.isShowing());

        AccountSession.fingerTap(AccountSession.shownText(province, "省份"));
        // The earlier popup reference must be showing again, which holds only if the list reuses
        // one dialog.
        assertTrue(popup.isShowing());
        AccountSession.fingerTap(AccountSession.shownText(popup.getWindow().getDecorView(), "北京"));
        AccountSession.fingerTap(AccountSession.shownText(popup.getWindow().getDecorView(), "确定"));
        // AccountSession.texts returns a list of strings, so the check on the filter button below
        // needs a text exactly equal to 1, not just one containing it.
        assertFalse(popup.isShowing());
        // the filter counts the province picked
        assertTrue(AccountSession.texts(province).toString(), AccountSession.texts(province).contains("1"));
    }
}
