/*
 * Walks the grade editor opened from the home panel of a logged-in account. It checks the
 * prefilled score and hint, and that an empty score is refused with a message. It then checks that
 * a confirmed score closes the editor and afterwards shows on the home panel's tv_user_grade.
 */
package com.prinetra.university.component_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.prinetra.university.AccountSession;
import com.prinetra.university.MainActivity;
import com.prinetra.university.R;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_user.ui.activity.UserEditGradeActivity;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job V (user) 3: the score entered from the home panel's grade (USER:GOTO_ADDGRADE) comes back on the panel. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class UserEditGradeTest {

    @Before
    public void firstStart() {
        AccountSession.freshStart();
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aScoreEnteredFromTheHomePanelComesBackOnIt() {
        MainActivity main = AccountSession.startLoggedIn("13800000001", "abc12345");
        // Lets the home panel finish loading before its grade entry is clicked.
        AppHost.run(2000, 200);
        main.findViewById(R.id.ll_home_page_grade).performClick();
        AppHost.run(2000, 200);
        UserEditGradeActivity edit = AccountSession.startNext(UserEditGradeActivity.class);
        // the area's range from its score table, and the user's current grade
        EditText score = edit.findViewById(R.id.et_score);
        assertEquals("586", score.getText().toString());
        assertTrue(score.getHint().toString(), score.getHint().toString().contains("750"));

        // no score: the app's message, nothing sent
        score.setText("");
        edit.findViewById(R.id.tv_finish).performClick();
        AppHost.run(500, 100);
        assertTrue(AccountSession.dialogText(), AccountSession.dialogText().contains("请输入高考分数"));
        // Dismissed so that the next AppHost.shownDialog returns the confirm dialog, not this
        // message.
        AppHost.shownDialog().dismiss();

        score.setText("612");
        edit.findViewById(R.id.tv_finish).performClick();
        // the confirm dialog counts down three seconds before its button works
        AppHost.run(4500, 250);
        // The confirm dialog repeats the score about to be sent.
        assertTrue(AccountSession.dialogText(), AccountSession.dialogText().contains("612"));
        AppHost.shownDialog().findViewById(R.id.tv_confirm).performClick();
        // Polls at most 25 turns and stops as soon as the editor is finishing; the assert below
        // then tells a timeout apart from a closed editor.
        for (int turn = 0; turn < 25 && !edit.isFinishing(); turn++) {
            AppHost.run(200, 100);
        }
        assertTrue("the editor closes once the server has the score", edit.isFinishing());
        // The extra run gives the home panel time to show the new grade after the editor closes.
        AppHost.run(2000, 200);
        assertEquals("612", ((TextView) main.findViewById(R.id.tv_user_grade)).getText().toString());
        // The main activity must stay open while the editor closes over it.
        assertFalse(main.isFinishing());
    }
}
