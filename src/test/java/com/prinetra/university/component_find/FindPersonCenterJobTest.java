package com.prinetra.university.component_find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.prinetra.university.AccountSession;
import com.prinetra.university.R;
import com.prinetra.university.common_work.ui.activity.UserInfoEditActivity;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_find.binding.PersonCenterBinding;
import com.prinetra.university.component_find.update.FindEditInfoActivity;
import com.prinetra.university.component_find.update.FindPersonCenterActivity;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** Job I4 with the feedback of job I10: another member's center as the H5 page opens it, their posts, and a follow that the server counts and the app rewards; one's own 编辑资料. */
@RunWith(RobolectricTestRunner.class)
public class FindPersonCenterJobTest {

    @Before
    public void start() {
        AppHost.pointAppAtServer();
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    @After
    public void logOut() {
        Community.logOut();
    }

    @Test
    public void aMembersCenterShowsTheirPostsAndCountsANewFollower() {
        Community.logIn("13800000001", "abc12345");
        Activity center = Community.open(new ComponentParameter.PersonCenter("1002", false));
        assertEquals(FindPersonCenterActivity.class, center.getClass());
        List<String> shown = Community.texts(center.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("李同学") && shown.contains("广东物化生组合，560分能冲哪些专业组？"));
        TextView fans = center.findViewById(R.id.fans_num);
        assertEquals("0", fans.getText().toString());

        PersonCenterBinding binding = DataBindingUtil.findBinding(center.findViewById(R.id.refreshLayout));
        assertNotNull(binding);
        binding.postText.performClick();
        // the first follow earns experience: the app says how much
        assertNotNull(Community.waitFor(center, "+1"));
        AppHost.run(2000, 200);
        assertEquals("1", fans.getText().toString());
    }

    /** One's own center: 去填写 opens 编辑资料, whose rows each open their editor. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void theEditInfoRowsOpenTheirEditors() {
        Community.logIn("13800000001", "abc12345");
        Activity center = Community.open(new ComponentParameter.PersonCenter("1001", false));
        AccountSession.fingerTap(AccountSession.shownText(center.getWindow().getDecorView(), "去填写"));
        Activity edit = AccountSession.startNext(FindEditInfoActivity.class);
        assertEquals("张同学", ((TextView) edit.findViewById(R.id.nickname)).getText().toString());
        // the rows edited on a screen of their own, each with its kind
        int[][] screens = {{R.id.nickname_rl, 1}, {R.id.intro_rl, 3}, {R.id.school_rl, 4}, {R.id.good_subject_rl, 5}, {R.id.target_rl, 6}};
        for (int[] row : screens) {
            AccountSession.fingerTap(edit.findViewById(row[0]));
            Intent editor = AppHost.nextStarted();
            assertEquals(UserInfoEditActivity.class.getName(), editor.getComponent().getClassName());
            assertEquals(row[1], editor.getIntExtra("EDIT_TYPE", 0));
        }
        // the gender and the exam year (the server's years) are picked on a wheel
        for (int row : new int[]{R.id.sex_rl, R.id.year_rl}) {
            AccountSession.fingerTap(edit.findViewById(row));
            assertNotNull(AppHost.shownDialog());
            AppHost.shownDialog().dismiss();
            AppHost.run(500, 100);
        }
    }
}
