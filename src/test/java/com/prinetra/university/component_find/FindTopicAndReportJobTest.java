/*
 * Opens community screens the way pushes and the H5 page do, through Community.open with a
 * ComponentParameter, each test starting logged out. Topic 31 must list only its own posts, and a
 * post sent straight to the server must appear on the open topic page once a refresh event without
 * the post arrives. A report screen stays unsendable until a reason is tapped and then finishes
 * with RESULT_OK. A rounded-corner transform is checked on a tall bitmap, and a missing topic's
 * share and more buttons must open nothing.
 */
package com.prinetra.university.component_find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.R;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.FindExperienceBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.alert.RoundedCornersTransform;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_find.bean.eventbus.FindDynamicListRefreshForPublishEvent;
import com.prinetra.university.component_find.update.FindCreateInformActivity;
import com.prinetra.university.component_find.update.FindTopicDetailActivity;
import com.prinetra.university.host.AppHost;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A topic opened as a push opens it, with its own posts only; a post reported as the H5 page reports it. */
@RunWith(RobolectricTestRunner.class)
public class FindTopicAndReportJobTest {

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
    public void aTopicShowsItsOwnPosts() {
        Community.logIn("13800000001", "abc12345");
        // Topic 31 is the one whose page shows the title 志愿填报交流.
        Activity topic = Community.open(new ComponentParameter.TopicDetail("31"));
        assertEquals(FindTopicDetailActivity.class, topic.getClass());
        List<String> shown = Community.texts(topic.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("志愿填报交流"));
        assertTrue(shown.toString(), shown.contains("广东物化生组合，560分能冲哪些专业组？"));
        assertTrue(shown.toString(), shown.contains("家长提问：位次和分数到底看哪个？"));
        assertFalse("a post of another topic", shown.contains("一轮复习数学错题整理方法分享"));
    }

    @Test
    public void aPublishWithoutItsPostReloadsTheTopicsList() {
        Community.logIn("13800000001", "abc12345");
        Activity topic = Community.open(new ComponentParameter.TopicDetail("31"));
        // The post goes straight through the request with topic id 31, not through the publish
        // screen, so the open topic page does not know about it yet.
        ApiRequests.postDynamic(null, "新填的志愿表求点评", "", "", "31", "1", "", "",
                new SimpleCallback<BaseBean<FindExperienceBean>>(topic));
        AppHost.run(1500, 200);
        // The event carries no post, only the topic page source, so the page has to fetch its list
        // again to show the new post.
        EventBus.getDefault().post(new FindDynamicListRefreshForPublishEvent(null, null, "", null,
                FindDynamicListRefreshForPublishEvent.SOURCE_TOPIC_PAGE));
        AppHost.run(2500, 200);
        List<String> shown = Community.texts(topic.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("新填的志愿表求点评"));
    }

    @Test
    public void aReportNeedsAReasonAndIsTakenWithIt() {
        Community.logIn("13800000001", "abc12345");
        // The screen shows the name 李同学 given here along with the report reasons.
        Activity report = Community.open(new ComponentParameter.FindReport("3", "", "1002", "李同学",
                "广东物化生组合，560分能冲哪些专业组？", "9501"));
        assertEquals(FindCreateInformActivity.class, report.getClass());
        List<String> shown = Community.texts(report.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("李同学") && shown.contains("人身攻击") && shown.contains("广告推销"));
        View submit = report.findViewById(R.id.submit);
        // Submit stays disabled until a reason is picked.
        assertFalse(submit.isEnabled());

        Community.tap(report, "广告推销");
        assertTrue(submit.isEnabled());
        submit.performClick();
        AppHost.run(2000, 200);
        // Robolectric's shadow reads the result the screen set before finishing.
        assertEquals(Activity.RESULT_OK, shadowOf(report).getResultCode());
        assertTrue(report.isFinishing());
    }

    @Test
    public void aTopicsSquareImageOfATallPictureIsCutFromInsideThePicture() {
        Context app = RuntimeEnvironment.getApplication();
        Bitmap tall = Bitmap.createBitmap(40, 100, Bitmap.Config.ARGB_8888);
        Bitmap shown = new RoundedCornersTransform(app, 10).transform(app,
                BitmapResource.obtain(tall, Glide.get(app).getBitmapPool()), 80, 80).get();
        // The result is a 40 by 40 square cut from inside the picture, its side the shorter side,
        // not scaled up to 80.
        assertEquals(List.of(40, 40), List.of(shown.getWidth(), shown.getHeight()));
    }

    @Test
    public void aTapOnShareOrMoreOfAMissingTopicDoesNothing() {
        Community.logIn("13800000001", "abc12345");
        // No topic has id 9999, so the page shows its no_topic view.
        Activity topic = Community.open(new ComponentParameter.TopicDetail("9999"));
        assertEquals(View.VISIBLE, topic.findViewById(R.id.no_topic).getVisibility());
        topic.findViewById(R.id.share).performClick();
        AppHost.run(500, 100);
        topic.findViewById(R.id.more).performClick();
        AppHost.run(500, 100);
        // Neither tap opened a dialog.
        assertNull(AppHost.shownDialog());
    }
}
