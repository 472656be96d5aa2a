/*
 * Checks on the pick-by-subject-combination screen that tapped subjects are drawn with one look
 * and the others with a different one, and that every subject's words keep enough contrast. Each
 * test logs in with its own account and reaches the screen from the career tab by finger taps. It
 * then taps a sequence of subjects and paints the whole window into one bitmap. The look behind
 * the first expected-picked subject is the reference: every picked subject must match it, and
 * every unpicked subject must differ from it. Each test starts a fresh session and logs out
 * afterwards.
 */
package com.prinetra.university.component_career;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.prinetra.university.AccountSession;
import com.prinetra.university.MainActivity;
import com.prinetra.university.R;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_career.subject.activity.CareerFormBySubjectActivity;
import com.prinetra.university.component_vip.VipCardWordsTest;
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

/** 按选科组合查志愿: a picked subject is seen apart from one not picked, and its words read. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class SubjectPickLookTest {

    @Before
    public void firstStart() {
        AccountSession.freshStart();
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    /** Opens the screen from the career tab by finger, taps each of taps in turn, and checks the look of each subject. */
    private static void pickAndSee(String phone, String password, List<String> taps, List<String> picked, List<String> unpicked) {
        MainActivity main = AccountSession.startLoggedIn(phone, password);
        AccountSession.tapTab(main, "生涯规划");
        View home = main.getSupportFragmentManager().findFragmentById(R.id.mainFragmentLayout).getView();
        View entry = AccountSession.shownText(home, "选科组合查志愿");
        // With immediate set to true, requestRectangleOnScreen asks the scrolling parents to bring
        // the whole entry into view, so the finger tap that follows lands on it.
        entry.requestRectangleOnScreen(new Rect(0, 0, entry.getWidth(), entry.getHeight()), true);
        AppHost.run(500, 100);
        AccountSession.fingerTap(entry);
        Activity form = AccountSession.startNext(CareerFormBySubjectActivity.class);
        View root = form.getWindow().getDecorView();
        for (String subject : taps) {
            AccountSession.fingerTap(AccountSession.shownText(root, subject));
        }
        // The window is painted once, after all taps, so every look compared below comes from the
        // same final state of the screen.
        Bitmap drawn = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(drawn));
        // The first picked subject sets the reference look, so picked must not be empty or get(0)
        // throws. That subject is compared with itself again in the loop, which still runs its
        // contrast check.
        int pickedLook = VipCardWordsTest.behind(drawn, AccountSession.shownText(root, picked.get(0)));
        for (String subject : picked) {
            assertTrue(subject + " is drawn as picked", VipCardWordsTest.behind(drawn, readable(drawn, root, subject)) == pickedLook);
        }
        for (String subject : unpicked) {
            assertNotEquals(subject + " is drawn apart from the picked", pickedLook, VipCardWordsTest.behind(drawn, readable(drawn, root, subject)));
        }
    }

    /** The subject's words, checked to read against what is drawn behind them. */
    private static TextView readable(Bitmap drawn, View root, String subject) {
        TextView words = AccountSession.shownText(root, subject);
        // Both picked and unpicked subjects pass through here, so a ratio below 4.5 fails the test
        // whichever state the subject is in.
        assertTrue(subject + " reads", VipCardWordsTest.contrast(drawn, words) >= 4.5);
        return words;
    }

    /** 河南, 3 of 7: 化学 picked then unpicked. */
    @Test
    public void threeOfSevenShowsThePickedSubjectsApart() {
        // 化学 is tapped twice, so the second tap undoes the first. That leaves 物理 and 生物 picked and
        // 化学 among the unpicked.
        pickAndSee("13800000001", "abc12345", List.of("物理", "化学", "生物", "化学"),
                List.of("物理", "生物"), List.of("化学", "历史", "地理"));
    }

    /** 广东, 首选 1 of 2 (历史 takes 物理's place) and 再选 2 of 4. */
    @Test
    public void firstAndSecondChoicesShowThePickedSubjectsApart() {
        // Tapping 历史 after 物理 leaves only 历史 picked of the two first choices, which is why 物理 is
        // expected among the unpicked.
        pickAndSee("13800000002", "xyz67890", List.of("物理", "历史", "化学", "生物"),
                List.of("历史", "化学", "生物"), List.of("物理", "政治", "地理"));
    }
}
