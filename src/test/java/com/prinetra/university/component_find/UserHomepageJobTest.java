package com.prinetra.university.component_find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.billy.cc.core.component.CC;
import com.prinetra.university.AccountSession;
import com.prinetra.university.MainActivity;
import com.prinetra.university.R;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_find.ff.FindFfActivity;
import com.prinetra.university.component_find.hp.UserHpActivity;
import com.prinetra.university.component_find.update.FindUpdateActivity;
import com.prinetra.university.component_find.update.FindUpdateDetailActivity;
import com.prinetra.university.component_senior.ui.activity.HpSeniorActivity;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** A member's homepage (UserHpActivity): from an update's author as its push opens it, and from the seniors' list; the updates the member recommended; their fans. */
@RunWith(RobolectricTestRunner.class)
public class UserHomepageJobTest {

    @Before
    public void start() {
        AppHost.pointAppAtServer();
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    @After
    public void logOut() {
        Community.logOut();
    }

    /** The next started screen of that class, started as the system would. */
    private static Activity next(Class<?> screen) {
        Intent started = AppHost.nextStarted();
        while (started != null && !screen.getName().equals(started.getComponent().getClassName())) {
            started = AppHost.nextStarted();
        }
        assertTrue(screen.getName(), started != null);
        Activity opened = AppHost.start(started);
        AppHost.run(2500, 200);
        return opened;
    }

    @Test
    public void twoMembersHomepagesShowTheirProfilesAndUpdates() {
        Community.startApp();
        Community.logIn("13800000002", "xyz67890");
        // push type 8 opens the update (its id in dids); the author's name opens the homepage
        AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("type", 8).putExtra("dids", "9502"));
        AppHost.run(2000, 200);
        Activity update = next(FindUpdateDetailActivity.class);
        Community.tap(update, "张同学");
        List<String> shown = Community.texts(next(UserHpActivity.class).getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("张同学", "个性签名：目标985", "全部动态（1）", "一轮复习数学错题整理方法分享")));

        // the seniors' list opens a senior's homepage (FIND:USER_HP)
        CC.obtainBuilder("COMPONENT_SENIOR").build().call();
        AppHost.run(300, 100);
        Activity seniors = next(HpSeniorActivity.class);
        ListView list = seniors.findViewById(R.id.resultList);
        Community.layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Community.withText(list.getChildAt(i), "李同学") != null) {
                list.performItemClick(list.getChildAt(i), i, i);
            }
        }
        AppHost.run(1000, 200);
        Activity home = next(UserHpActivity.class);
        shown = Community.texts(home.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("李同学", "全部动态（2）",
                "广东物化生组合，560分能冲哪些专业组？", "今天背了50个单词，打卡第3天")));

        // the member's recommended updates: those the member liked
        Community.tap(home, "动态 1");
        Activity recommended = next(FindUpdateActivity.class);
        shown = Community.texts(recommended.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("李同学推荐的动态") && shown.contains("一轮复习数学错题整理方法分享"));
        assertEquals(false, shown.contains("今天背了50个单词，打卡第3天"));
    }

    /** A member's 粉丝 N lists who follows them, newest first, from the follows that the server keeps. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void twoMembersFansListsShowWhoFollowsThem() {
        Community.startApp();
        Community.logIn("13800000001", "abc12345");
        follow("郑选科");
        assertEquals(List.of("张同学"), fans(follow("李同学")));
        Community.logIn("13800000002", "xyz67890");
        // 张同学 follows 李同学, who does not follow him back: his row offers her 关注
        assertEquals(List.of("李同学", "张同学", "关注"), fans(follow("郑选科")));
    }

    /** The seniors' list, a finger on the member, then on 关注 of their homepage. */
    private static Activity follow(String name) {
        CC.obtainBuilder("COMPONENT_SENIOR").build().call();
        AppHost.run(300, 100);
        Activity seniors = next(HpSeniorActivity.class);
        AccountSession.fingerTap(AccountSession.shownText(seniors.findViewById(R.id.resultList), name));
        Activity home = next(UserHpActivity.class);
        AccountSession.fingerTap(home.findViewById(R.id.userFollowTv));
        return home;
    }

    private static List<String> fans(Activity home) {
        AccountSession.fingerTap(home.findViewById(R.id.userFindFansNumTv));
        return Community.texts(next(FindFfActivity.class).findViewById(R.id.resultList));
    }
}
