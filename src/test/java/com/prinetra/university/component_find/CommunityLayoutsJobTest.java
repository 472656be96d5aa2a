/*
 * Drives the community's screens under Robolectric, with native graphics, at a 360×760dp xxhdpi
 * phone, against the server that AppHost points the app at. Each test starts with no login kept on
 * the device and ends by logging out on the server and then on the device. One test follows a
 * type-3 push into MainActivity for a topic that is gone, and a message for a post that is gone,
 * and finds each screen's gone text. The other compares on-screen positions of views on the 备考圈
 * tab, a member's center and the recommended posts, and samples one pixel's luminance. Each screen
 * is captured into SHOTS.
 */
package com.prinetra.university.component_find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.prinetra.university.AppStartTest;
import com.prinetra.university.MainActivity;
import com.prinetra.university.R;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_find.update.FindTopicDetailActivity;
import com.prinetra.university.component_find.update.FindUpdateActivity;
import com.prinetra.university.host.AppHost;
import com.prinetra.university.plugwidget.tablayout.CommonTabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** Deleted topics and posts show their state; the community's screens lay their views out plainly. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class CommunityLayoutsJobTest {
    /**
     * Directory, relative to the working directory, that AppHost.capture receives along with each
     * screen's name.
     */
    private static final File SHOTS = new File("target/community");

    @Before
    public void start() {
        AppHost.pointAppAtServer();
        // Only the device forgets here; a token left in OkGo's headers is dropped by
        // Community.logIn itself.
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    @After
    public void logOut() {
        // Ends the login on the server first, if there is one, and then on the device.
        Community.logOut();
    }

    @Test
    public void aDeletedTopicOrPostShowsThatItIsGone() throws Exception {
        Community.startApp();
        Community.logIn("13800000001", "abc12345");
        // an opened push of type 3, for a topic that is no longer there
        AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("type", 3).putExtra("id", "999"));
        AppHost.run(2000, 200);
        // MainActivity can start other screens before the topic detail, so started intents are
        // taken in order until the topic detail's; if none comes, the test fails on a null intent.
        Intent started = AppHost.nextStarted();
        while (!FindTopicDetailActivity.class.getName().equals(started.getComponent().getClassName())) {
            started = AppHost.nextStarted();
        }
        Activity topic = AppHost.start(started);
        AppHost.run(2500, 200);
        AppHost.capture(topic, SHOTS, "topic_deleted");
        assertNotNull(Community.withText(topic, "话题不存在或已删除"));

        // a message about a post that is gone, opened as the message list opens it
        Activity post = Community.open(new ComponentParameter.DynamicDetail("999", false));
        assertNotNull(Community.withText(post, "很抱歉，本动态被删除，如有疑问请联系管理员"));
    }

    @Test
    public void theCommunityScreensShowTheirViewsApart() throws Exception {
        MainActivity main = (MainActivity) AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppHost.run(1000, 100);
        Community.logIn("13800000001", "abc12345");
        // the 备考圈 tab's first step: its title shows above the nickname
        CommonTabLayout tabs = main.findViewById(R.id.tablayout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(AppStartTest.tabTitles(main).indexOf("备考圈")).performClick();
        AppHost.run(3000, 200);
        AppHost.capture(main, SHOTS, "pre_exam");
        View title = main.findViewById(R.id.step_title);
        assertTrue(title.isShown() && title.getHeight() > 0);
        // Screen y coordinates: the title's bottom edge must not pass the top of step1_head, so
        // the two do not overlap.
        assertTrue(bottom(title) <= top(main.findViewById(R.id.step1_head)));

        // a member's center: the daily tasks stand apart from the tabs
        Activity center = Community.open(new ComponentParameter.PersonCenter("1002", false));
        AppHost.capture(center, SHOTS, "person_center");
        View tasks = center.findViewById(R.id.daily_tasks);
        // The daily tasks must be shown and must end at or above the top of appBarCl.
        assertTrue(tasks.isShown() && bottom(tasks) <= top(center.findViewById(R.id.appBarCl)));
        // the posts stand on a light ground, as their dark text needs
        View decor = center.getWindow().getDecorView();
        // Drawing the decor view into a bitmap gives real pixels because of the class's NATIVE
        // graphics mode.
        Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(shot));
        // Samples 4 px in from the right edge and 40 px below the top of fragment_content;
        // Color.luminance runs 0 to 1, so white gives 1.0 and a mid gray (128,128,128) about 0.22,
        // which fails.
        assertTrue(Color.luminance(shot.getPixel(decor.getWidth() - 4, top(center.findViewById(R.id.fragment_content)) + 40)) > 0.8f);

        // the member's recommended posts fill the screen's width
        Activity home = Community.open(new ComponentParameter.UserHp("1002"));
        // Community.tap climbs from the text to the first ancestor with a click listener.
        Community.tap(home, "动态 1");
        Intent toRecommended = AppHost.nextStarted();
        assertEquals(FindUpdateActivity.class.getName(), toRecommended.getComponent().getClassName());
        Activity recommended = AppHost.start(toRecommended);
        AppHost.run(2500, 200);
        AppHost.capture(recommended, SHOTS, "recommended");
        ListView list = recommended.findViewById(R.id.resultList);
        assertTrue(list.getChildCount() > 0);
        // The first row must be exactly as wide as the window's decor view.
        assertEquals(recommended.getWindow().getDecorView().getWidth(), list.getChildAt(0).getWidth());
    }

    private static int top(View view) {
        int[] at = new int[2];
        // getLocationOnScreen fills [x, y]; only y is kept.
        view.getLocationOnScreen(at);
        return at[1];
    }

    private static int bottom(View view) {
        // Top plus height, so it is measured in the same screen coordinates as top.
        return top(view) + view.getHeight();
    }
}
