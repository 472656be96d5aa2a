/*
 * Drives the 生涯规划 tab and the 按选科组合查志愿 screen with finger taps as a logged-in user. Combinations
 * are created by tapping subjects and then 创建组合. The screen is left through its back mark and
 * reopened, so the tab's count can be checked on each return. deleteByMark finds a combination's
 * row, checks the delete mark's size and position against the words and the row, then taps the
 * mark and confirms in the dialog; a second test checks only that the share layout's binding
 * fields carry the expected view ids.
 */
package com.prinetra.university.component_career;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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

/**
 * 按选科组合查志愿's saved combinations: each row shows an icon-sized delete mark
 * beside its words, and a tap on it, confirmed, deletes that row and no other. 生涯规划's N种组合
 * counts them each time the user comes back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class CombineDeleteMarkTest {

    @Before
    public void firstStart() {
        AccountSession.freshStart();
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    /**
     * Taps each subject's text and then 创建组合, all on the same screen.
     */
    private static void create(View screen, String... subjects) {
        for (String subject : subjects) {
            AccountSession.fingerTap(AccountSession.shownText(screen, subject));
        }
        AccountSession.fingerTap(AccountSession.shownText(screen, "创建组合"));
    }

    /** Taps the delete mark of the row that reads words, then the dialog's 删除; checks the mark's size and place first. */
    private static void deleteByMark(View list, String words) {
        TextView combination = AccountSession.shownText(list, words);
        assertNotNull(AccountSession.texts(list).toString(), combination);
        View row = combination;
        // Climbs from the text to the list's direct child, which is the row; words must lie inside
        // list, or the climb runs past the top of the view tree.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        View mark = row.findViewById(R.id.iv_like);
        // At this class's xxhdpi the density is 3, so the mark must be 48 to 96 px wide and at
        // most 96 px high.
        float density = row.getResources().getDisplayMetrics().density;
        int[] markAt = new int[2];
        int[] wordsAt = new int[2];
        int[] rowAt = new int[2];
        mark.getLocationOnScreen(markAt);
        combination.getLocationOnScreen(wordsAt);
        row.getLocationOnScreen(rowAt);
        assertTrue(words + "'s mark icon-sized: " + mark.getWidth() + "x" + mark.getHeight(),
                mark.isShown() && mark.getWidth() <= 32 * density && mark.getHeight() <= 32 * density
                        && mark.getWidth() >= 16 * density);
        // The mark must start at or after the right edge of the words and lie within the row's
        // height.
        assertTrue(words + "'s mark beside its words", markAt[0] >= wordsAt[0] + combination.getWidth()
                && markAt[1] >= rowAt[1] && markAt[1] + mark.getHeight() <= rowAt[1] + row.getHeight());
        AccountSession.fingerTap(mark);
        View dialog = AppHost.shownDialog().getWindow().getDecorView();
        AccountSession.fingerTap(AccountSession.shownText(dialog, "删除"));
    }

    /** Taps 选科组合查志愿 on the 生涯规划 tab, first checking that it reads count种组合 under it. */
    private static Activity openForms(View home, int count) {
        // For example, a count of 2 looks for the text 2种组合.
        assertNotNull(AccountSession.texts(home).toString(), AccountSession.shownText(home, count + "种组合"));
        AccountSession.fingerTap(AccountSession.shownText(home, "选科组合查志愿"));
        return AccountSession.startNext(CareerFormBySubjectActivity.class);
    }

    /** The title bar's back mark: forms goes, the tab is in front again. */
    private static void back(MainActivity main, Activity forms) {
        AccountSession.fingerTap(forms.findViewById(R.id.ivClose));
        assertTrue(forms.isFinishing());
        // AppHost.close and coverAndUncover remove forms and bring main to the front again, so the
        // tab can refresh its count as it would on a real return.
        AppHost.close(forms);
        AppHost.coverAndUncover(main);
        AppHost.run(1000, 200);
    }

    @Test
    public void eachSavedCombinationsMarkDeletesItsOwnRowAndTheCareerTabCountsThem() {
        MainActivity main = AccountSession.startLoggedIn("13800000001", "abc12345");
        AccountSession.tapTab(main, "生涯规划");
        View home = main.getSupportFragmentManager().findFragmentById(R.id.mainFragmentLayout).getView();
        Activity forms = openForms(home, 0);
        View screen = forms.getWindow().getDecorView();
        create(screen, "物理", "化学", "地理");
        // Picks carry over after a save, and a second tap takes a subject off. Starting from 物理,
        // 化学 and 地理, removing 化学 and 地理 and adding 政治 and 生物 leaves 物理/生物/政治, as the checks below
        // expect.
        create(screen, "化学", "地理", "政治", "生物");
        back(main, forms);
        forms = openForms(home, 2);
        View list = forms.findViewById(R.id.rv_majorCombine);
        // Only this row may go; the other combination must still be listed.
        deleteByMark(list, "物理/化学/地理");
        assertNull(AccountSession.shownText(list, "物理/化学/地理"));
        assertNotNull(AccountSession.shownText(list, "物理/生物/政治"));
        back(main, forms);
        // Back on the tab, the count must have dropped to 1.
        forms = openForms(home, 1);
        list = forms.findViewById(R.id.rv_majorCombine);
        deleteByMark(list, "物理/生物/政治");
        // the list, reloaded from the server, is empty: its tip stands in its place
        assertNull(AccountSession.shownText(list, "物理/生物/政治"));
        assertNotNull(AccountSession.shownText(forms.getWindow().getDecorView(), "暂无选科组合，请创建"));
    }

    @Test
    public void theShareLayoutBindsEachImageToItsOwnField() {
        // Inflated on its own from the application context, with no activity involved.
        com.prinetra.university.component_career.databinding.ActivityShareBinding share =
                com.prinetra.university.component_career.databinding.ActivityShareBinding.inflate(android.view.LayoutInflater.from(RuntimeEnvironment.getApplication()));
        assertTrue(share.shareBgImage.getId() == com.prinetra.university.component_career.R.id.iv_share_bg);
        assertTrue(share.shareImage.getId() == com.prinetra.university.component_career.R.id.iv_share);
    }
}
