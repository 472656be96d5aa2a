package com.prinetra.university.component_find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.prinetra.university.AccountSession;
import com.prinetra.university.R;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_find.update.FindPublish2Activity;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

/**
 * A post published from the H5 page's call
 * (COMPONENT_FIND_PUBLISH_DYNAMIC), with a topic picked by finger, comes back among the member's posts and the topic's; on it the member's menu
 * offers the delete and no report, and the delete takes it off the server.
 */
@RunWith(RobolectricTestRunner.class)
public class FindPublishJobTest {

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
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void aPublishedPostComesBackAndItsWriterDeletesIt() throws Exception {
        Community.logIn("13800000001", "abc12345");
        Activity publish = Community.open(new ComponentParameter.PublishDynamic());
        assertEquals(FindPublish2Activity.class, publish.getClass());
        View screen = publish.getWindow().getDecorView();
        Community.layOut(screen);
        View send = Community.withText(screen, "发布");
        assertFalse("nothing to publish yet", send.isEnabled());
        ((EditText) publish.findViewById(R.id.et_content)).setText("   ");
        assertFalse("blank text is nothing", send.isEnabled());
        ((EditText) publish.findViewById(R.id.et_content)).setText("英语作文模板整理好了，需要的同学留言");
        assertTrue(send.isEnabled());
        // a finger on #添加话题 lists the server's topics, each once; the one picked goes with the post
        AccountSession.fingerTap(publish.findViewById(R.id.ll_add_topic));
        View sheet = AppHost.shownDialog().getWindow().getDecorView();
        assertEquals(1, Collections.frequency(AccountSession.texts(sheet), "志愿填报交流"));
        AccountSession.fingerTap(AccountSession.shownText(sheet, "志愿填报交流"));
        send.performClick();
        AppHost.run(2500, 200);
        assertTrue(publish.isFinishing());
        List<String> mine = Community.postsBy("1001");
        assertEquals(mine.toString(), "英语作文模板整理好了，需要的同学留言", mine.get(0));
        assertTrue(AccountSession.fetch(AppHost.server().baseUrl() + "/find/dynamic/list?topic_id=31", null).contains("英语作文模板整理好了"));

        // the writer's own post: the menu offers the delete and no report
        String id = Community.postIdsBy("1001").get(0);
        Activity detail = Community.open(new ComponentParameter.DynamicDetail(id, false));
        detail.findViewById(R.id.more).performClick();
        AppHost.run(800, 100);
        assertNull(Community.withText(detail, "举报"));
        Community.tap(detail, "删除动态");
        Community.tap(detail, "删除");
        AppHost.run(3000, 200);
        assertTrue(detail.isFinishing());
        assertFalse(Community.postsBy("1001").contains("英语作文模板整理好了，需要的同学留言"));
    }
}
