package com.prinetra.university.component_find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.prinetra.university.R;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_find.binding.PersonCenterBinding;
import com.prinetra.university.component_find.update.FindPersonCenterActivity;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Job I4 with the feedback of job I10: another member's center as the H5 page opens it, their posts, and a follow that the server counts and the app rewards. */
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
}
