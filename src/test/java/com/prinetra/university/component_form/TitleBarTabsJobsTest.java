/*
 * Checks the title bar of the form's university pickers for two seeded accounts: a 河南 account
 * reaching the plain picker and a 广东 account reaching the by-group picker. addUniversity walks
 * from the home's 智能匹配 through the match list's 自主填报 to the editor, then taps its first slot's
 * 添加院校. On each of the two tabs, tabsAndBack checks that the back arrow sits at the window's left
 * edge. It also checks that both tab titles lie right of the arrow with room for their whole
 * measured text. Native graphics at a fixed phone size give these pixel checks, and the captures
 * under target/titlebar, a real layout.
 */
package com.prinetra.university.component_form;

import static com.prinetra.university.component_form.FormJobsTest.firstList;
import static com.prinetra.university.component_form.FormJobsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinetra.university.AccountSession;
import com.prinetra.university.AppStartTest;
import com.prinetra.university.MainActivity;
import com.prinetra.university.R;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_form.ui.activity.CommonKqVoluntaryEditActivity;
import com.prinetra.university.component_form.ui.activity.FormUnivChooseSelfActivity;
import com.prinetra.university.component_form.ui.activity.FormUnivChooseSelfByGroupActivity;
import com.prinetra.university.component_form.ui.activity.MajorGroupVoluntaryEditActivity;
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

import java.io.File;

/** The form's university pickers, from 自主填报 on the home's match list, show both tabs whole in the title bar's frame and the back arrow at the left. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class TitleBarTabsJobsTest {

    @Before
    public void freshStart() {
        AccountSession.freshStart();
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    @Test
    public void henansUniversityPickerShowsBothTabsAndTheBackArrowAtTheLeft() throws Exception {
        // The editor and picker classes passed are the ones the 河南 account must reach, and
        // startNext asserts them.
        Activity picker = addUniversity("13800000001", "abc12345", CommonKqVoluntaryEditActivity.class, FormUnivChooseSelfActivity.class);
        tabsAndBack(picker, "henan");
    }

    @Test
    public void guangdongsGroupPickerShowsBothTabsAndTheBackArrowAtTheLeft() throws Exception {
        Activity picker = addUniversity("13800000002", "xyz67890", MajorGroupVoluntaryEditActivity.class, FormUnivChooseSelfByGroupActivity.class);
        tabsAndBack(picker, "guangdong");
    }

    /** The home's 智能匹配, then 自主填报 on the list, each notice accepted, then 添加院校 on the editor's first slot: the picker. */
    private static Activity addUniversity(String phone, String pwd, Class<? extends Activity> editorType, Class<? extends Activity> pickerType) {
        MainActivity main = AccountSession.startLoggedIn(phone, pwd);
        // The intent started at login is read and dropped before the taps begin.
        AppHost.nextStarted();
        // 智能匹配 lives inside the fragment in mainFragmentLayout, so it is found through that
        // fragment's view.
        main.getSupportFragmentManager().findFragmentById(R.id.mainFragmentLayout).getView().findViewById(R.id.layout_smart).performClick();
        AppHost.run(1500, 200);
        // Both steps first show a notice dialog, whose button must be tapped before the next
        // screen starts.
        AccountSession.tapText(AppHost.shownDialog().getWindow().getDecorView(), "我已知晓，开始匹配");
        Activity list = AccountSession.startNext(MatchZnppListActivity.class);
        list.findViewById(R.id.jump_form_self).performClick();
        AppHost.run(1500, 200);
        AccountSession.tapText(AppHost.shownDialog().getWindow().getDecorView(), "我已知晓，开始填报");
        Activity editor = AccountSession.startNext(editorType);
        RecyclerView slots = firstList(editor.getWindow().getDecorView());
        rows(slots);
        AccountSession.tapText(slots, "第1志愿　＋ 添加院校");
        Activity picker = AccountSession.startNext(pickerType);
        AppHost.run(2000, 200);
        return picker;
    }

    /** On both pages: each tab's title whole inside the bar, the back arrow at the left of the tabs; the arrow's tap closes the picker. */
    private static void tabsAndBack(Activity picker, String name) throws Exception {
        View screen = picker.getWindow().getDecorView();
        SlidingTabLayout tabs = tabs(screen);
        View back = picker.findViewById(R.id.ivClose);
        // Each page is selected by tapping its tab title, and then both titles are checked on that
        // page.
        for (String page : new String[]{"推荐志愿", "全部院校"}) {
            AccountSession.tapText(screen, page);
            AppHost.run(1000, 200);
            AppHost.capture(picker, new File("target/titlebar"), name + "_" + page);
            // The tab bar's current tab must be the one just tapped.
            assertEquals(page, tabs.getTitleView(tabs.getCurrentTab()).getText().toString());
            Rect arrow = shown(back);
            // The arrow's visible left edge is at x 0, the window's left.
            assertEquals(0, arrow.left);
            for (int i = 0; i < 2; i++) {
                TextView title = tabs.getTitleView(i);
                Rect at = shown(title);
                // Each title starts at or right of the arrow's right edge, so the two never
                // overlap.
                assertTrue(page + ": " + title.getText() + " " + at + " after the arrow " + arrow, at.left >= arrow.right);
                // The title's shown width must be at least what its paint measures for its text,
                // so no character is cut.
                assertTrue(page + ": " + title.getText() + " " + at, at.width() >= title.getPaint().measureText(title.getText().toString()));
            }
        }
        // Tapping the arrow must finish the picker.
        AccountSession.fingerTap(back);
        assertTrue(picker.isFinishing());
    }

    /**
     * Depth-first search for the first SlidingTabLayout at or under view, returning null when
     * there is none. For a view that is not a ViewGroup, the loop condition fails at once.
     */
    private static SlidingTabLayout tabs(View view) {
        if (view instanceof SlidingTabLayout) {
            return (SlidingTabLayout) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SlidingTabLayout found = tabs(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Where view shows in the window, whole: its visible part is all of it. */
    private static Rect shown(View view) {
        Rect visible = new Rect();
        assertTrue(AppStartTest.texts(view).toString(), view.isShown() && view.getGlobalVisibleRect(visible));
        // A visible width equal to the view's width means no part is clipped across. The rect is
        // in window coordinates, so its edges can be compared with other views'.
        assertEquals(view.getWidth(), visible.width());
        return visible;
    }
}
