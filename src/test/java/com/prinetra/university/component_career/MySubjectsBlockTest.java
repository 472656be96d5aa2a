package com.prinetra.university.component_career;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.prinetra.university.AccountSession;
import com.prinetra.university.MainActivity;
import com.prinetra.university.R;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_career.subject.activity.CareerFormBySubjectActivity;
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

/**
 * 生涯档案's 我的选科 as SubjectSectionBinder fills it: the heading above the three
 * slots, which stand side by side, each its number, the role the user's area gives it and its
 * subject; the entry under them reads 按选科组合查志愿 and opens it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class MySubjectsBlockTest {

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
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /**
     * The user's 我的选科 reached by finger from the app's start; checks that the heading stands above
     * the slots, the slots side by side, each reading its number, then roles[i] where the area gives
     * one, then its subject.
     */
    private static View mySubjects(String phone, String pwd, String... roles) throws Exception {
        MainActivity main = AccountSession.startLoggedIn(phone, pwd);
        AccountSession.tapTab(main, "生涯规划");
        View home = main.getSupportFragmentManager().findFragmentById(R.id.mainFragmentLayout).getView();
        AccountSession.fingerTap(AccountSession.shownText(home, "生涯档案"));
        // the pager settles on the file page as the window draws
        AppHost.draw(main.getWindow().getDecorView());
        TextView heading = AccountSession.shownText(home, "我的选科");
        assertNotNull(AccountSession.texts(home).toString(), heading);
        View block = (View) heading.getParent();
        Rect before = null;
        for (int i = 0; i < 3; i++) {
            TextView number = AccountSession.shownText(block, String.valueOf(i + 1));
            assertNotNull(AccountSession.texts(block).toString(), number);
            View slot = (View) number.getParent();
            List<String> words = AccountSession.texts(slot);
            assertEquals(words.toString(), roles.length == 0 ? 2 : 3, words.size());
            assertEquals(String.valueOf(i + 1), words.get(0));
            if (roles.length > 0) {
                assertEquals(roles[i], words.get(1));
            }
            Rect one = onScreen(slot);
            assertTrue("the heading above slot " + (i + 1), onScreen(heading).bottom <= one.top);
            assertTrue("slot " + (i + 1) + " beside the one before", before == null || one.left >= before.right && one.top == before.top);
            before = one;
        }
        return block;
    }

    @Test
    public void aHenanUsersSubjectsStandSideBySideUnderTheHeadingAndTheEntryOpensTheFormsBySubjects() throws Exception {
        View block = mySubjects("13800000001", "abc12345");
        TextView entry = AccountSession.shownText(block, "按选科组合查志愿");
        assertNotNull(AccountSession.texts(block).toString(), entry);
        assertEquals(1, entry.getLineCount());
        AccountSession.fingerTap(entry);
        Activity forms = AccountSession.startNext(CareerFormBySubjectActivity.class);
        assertNotNull(AccountSession.shownText(forms.getWindow().getDecorView(), "按选科组合查志愿"));
    }

    /** 广东 asks a first choice then two more: the slots read 首选, 再选, 再选. */
    @Test
    public void aGuangdongUsersSlotsReadTheirRoles() throws Exception {
        mySubjects("13800000002", "xyz67890", "首选", "再选", "再选");
    }
}
