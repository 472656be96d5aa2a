package com.prinetra.university.component_find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.model.Response;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.google.gson.Gson;
import com.prinetra.university.common_work.bean.FindMemberInfo;
import com.prinetra.university.common_work.bean.FindSchoolBean;
import com.prinetra.university.common_work.callback.SimpleCallback;

import com.prinetra.university.AccountSession;
import com.prinetra.university.R;
import com.prinetra.university.common_work.ui.activity.UserInfoEditActivity;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_find.binding.PersonCenterBinding;
import com.prinetra.university.component_find.update.FindDailyTaskActivity;
import com.prinetra.university.component_find.update.FindEditInfoActivity;
import com.prinetra.university.component_find.update.FindPersonCenterActivity;
import com.prinetra.university.component_find.update.FindPublish2Activity;
import com.prinetra.university.host.AppHost;
import com.prinetra.university.util.ChineseNumberUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Another member's center as the H5 page opens it, their posts, and a follow that the server counts and the app rewards; one's own 编辑资料. */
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

    /** A new member's center: 每日任务 read on screen, each task's progress as n/m, and closed by its back; their own 动态, with no posts and no ban, offers 去发布, which opens the publish screen; on a short phone, the last task is reached. */
    @Test
    @Config(qualifiers = "w360dp-h600dp-xxhdpi")
    public void aNewMembersCenterShowsTheDailyTasksAndOffersThePublishScreen() {
        Community.logIn("13800001203", "prob1203");
        Activity center = Community.open(new ComponentParameter.PersonCenter("1203", false));
        AccountSession.fingerTap(AccountSession.shownText(center.getWindow().getDecorView(), "每日任务"));
        Activity tasks = AccountSession.startNext(FindDailyTaskActivity.class);
        View firstTask = ((RecyclerView) tasks.findViewById(R.id.rv)).getChildAt(0);
        int[] at = new int[2];
        firstTask.getLocationInWindow(at);
        assertTrue("a task row in the window", firstTask.isShown() && at[1] + firstTask.getHeight() < tasks.getWindow().getDecorView().getHeight());
        // 记录点滴 and 打卡报到, not done yet: each reads its words, then 0/1, left to right on one line
        for (int row = 0; row < 2; row++) {
            StringBuilder progress = new StringBuilder();
            int[] before = null;
            for (int id : new int[]{R.id.task_type_tip, R.id.finish_num, R.id.num_divider, R.id.required_num}) {
                TextView piece = ((RecyclerView) tasks.findViewById(R.id.rv)).getChildAt(row).findViewById(id);
                piece.getLocationInWindow(at);
                at[1] += piece.getBaseline();
                assertTrue(piece.isShown() && piece.getWidth() > 0 && (before == null || at[1] == before[1] && at[0] > before[0]));
                before = at.clone();
                progress.append(id == R.id.task_type_tip ? "" : piece.getText());
            }
            assertEquals("0/1", progress.toString());
        }
        AccountSession.fingerTap(tasks.findViewById(R.id.back));
        assertTrue(tasks.isFinishing());
        assertNotNull(Community.waitFor(center, "你好，在这里开启备考之旅"));
        AccountSession.fingerTap(AccountSession.shownText(center.getWindow().getDecorView(), "去发布"));
        AccountSession.startNext(FindPublish2Activity.class);
        // 每日任务 again: a finger drags the list to its end, and the last task's 去完成, in the window, leads to 备考圈
        AccountSession.fingerTap(AccountSession.shownText(center.getWindow().getDecorView(), "每日任务"));
        tasks = AccountSession.startNext(FindDailyTaskActivity.class);
        RecyclerView list = tasks.findViewById(R.id.rv);
        list.getLocationInWindow(at);
        long downTime = android.os.SystemClock.uptimeMillis();
        for (int step = 0; step <= 10; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            list.getRootView().dispatchTouchEvent(MotionEvent.obtain(downTime, downTime + step * 30, action, at[0] + list.getWidth() / 2f, at[1] + list.getHeight() * (0.9f - 0.08f * step), 0));
        }
        AppHost.run(2000, 100);
        View lastTask = list.getChildAt(list.getChildCount() - 1);
        assertEquals(list.getAdapter().getItemCount() - 1, list.getChildAdapterPosition(lastTask));
        TextView toDo = lastTask.findViewById(R.id.task_status);
        assertEquals("去完成", toDo.getText().toString());
        toDo.getLocationInWindow(at);
        assertTrue("去完成 in the window", at[1] + toDo.getHeight() <= tasks.getWindow().getDecorView().getHeight());
        AccountSession.fingerTap(toDo);
        assertTrue(tasks.isFinishing());
    }

    /** A daily task's count as its row reads it: 15 from 十, alone or before 万, and 一十 inside a longer number. */
    @Test
    public void theDailyTaskCountsReadTenToNineteenFromTen() {
        assertEquals("十五", ChineseNumberUtils.toChinese("15"));
        assertEquals("十五万", ChineseNumberUtils.toChinese("150000"));
        assertEquals("一百万零一十五", ChineseNumberUtils.toChinese("1000015"));
    }

    /**
     * One's own center: 去填写 opens 编辑资料, whose rows each open their editor; 简介, 目标 and 学校 are typed and
     * saved and shown on return, 擅长科目 picked and kept by the server, 性别 and 年份 confirmed by their words.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void theEditInfoRowsOpenTheirEditorsAndSave() {
        Community.logIn("13800000001", "abc12345");
        Activity center = Community.open(new ComponentParameter.PersonCenter("1001", false));
        AccountSession.fingerTap(AccountSession.shownText(center.getWindow().getDecorView(), "去填写"));
        Activity edit = AccountSession.startNext(FindEditInfoActivity.class);
        assertEquals("张同学", ((TextView) edit.findViewById(R.id.nickname)).getText().toString());
        AccountSession.fingerTap(edit.findViewById(R.id.nickname_rl));
        assertEquals(1, AppHost.nextStarted().getIntExtra("EDIT_TYPE", 0));
        // 简介 and 目标: a field a finger reaches, 保存, the editor closes and the row shows what was saved
        int[][] typed = {{R.id.intro_rl, R.id.intro, R.id.intro}, {R.id.target_rl, R.id.target_score, R.id.target}};
        String[] words = {"高三理科生，目标985", "615"};
        for (int i = 0; i < typed.length; i++) {
            Activity editor = openEditor(edit, typed[i][0]);
            AccountSession.fingerTap(editor.findViewById(typed[i][1]));
            ((EditText) editor.findViewById(typed[i][1])).setText(words[i]);
            save(edit, editor);
            assertEquals(words[i], ((TextView) edit.findViewById(typed[i][2])).getText().toString());
        }
        // 学校: searched by a finger in the field, a school picked, 保存 confirmed by 确定
        Activity schools = openEditor(edit, R.id.school_rl);
        AccountSession.fingerTap(schools.findViewById(R.id.edit_school_et));
        ((EditText) schools.findViewById(R.id.edit_school_et)).setText("外国语");
        AppHost.run(1500, 200);
        RecyclerView found = schools.findViewById(R.id.rv_data);
        AccountSession.fingerTap(AccountSession.shownText(found, "郑州外国语学校"));
        AccountSession.fingerTap(AccountSession.shownText(schools.getWindow().getDecorView(), "保存"));
        AccountSession.fingerTap(AccountSession.shownText(AppHost.shownDialog().getWindow().getDecorView(), "确定"));
        AppHost.run(2500, 200);
        assertTrue(schools.isFinishing());
        shadowOf(edit).receiveResult(toEditor, shadowOf(schools).getResultCode(), shadowOf(schools).getResultIntent());
        AppHost.run(500, 100);
        assertEquals("郑州外国语学校", ((TextView) edit.findViewById(R.id.school)).getText().toString());
        // the gender and the exam year (the server's years) are picked on a wheel, under 取消, its title and 确定 on one
        // line; a finger drags the gender's wheel one row up, from 男 to 女, and 确定 saves it
        for (int row : new int[]{R.id.sex_rl, R.id.year_rl}) {
            AccountSession.fingerTap(edit.findViewById(row));
            View sheet = AppHost.shownDialog().getWindow().getDecorView();
            int[] cancelAt = new int[2], sureAt = new int[2];
            AccountSession.shownText(sheet, "取消").getLocationInWindow(cancelAt);
            AccountSession.shownText(sheet, row == R.id.sex_rl ? "选择性别" : "选择高考年份").getLocationInWindow(sureAt);
            assertEquals(cancelAt[1], sureAt[1]);
            AccountSession.shownText(sheet, "确定").getLocationInWindow(sureAt);
            assertEquals(cancelAt[1], sureAt[1]);
            if (row == R.id.sex_rl) {
                View wheel = sheet.findViewById(R.id.wheel_sex);
                wheel.getLocationInWindow(sureAt);
                float x = sureAt[0] + wheel.getWidth() / 2f, y = sureAt[1] + wheel.getHeight() / 2f, unit = wheel.getHeight() / 7f;
                long downTime = android.os.SystemClock.uptimeMillis();
                for (int step = 0; step <= 10; step++) {
                    int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
                    if (step == 10) {
                        AppHost.run(300, 100);
                    }
                    sheet.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime + step * 40, action, x, y - unit * Math.min(step, 9) / 9f, 0));
                }
                AppHost.run(1000, 100);
            }
            AccountSession.fingerTap(AccountSession.shownText(sheet, "确定"));
            AppHost.run(1000, 100);
            assertNull(AppHost.shownDialog());
        }
        assertTrue(((TextView) edit.findViewById(R.id.year)).getText().toString().matches("20\\d\\d"));
        // 擅长科目: the server's subjects listed, one picked and saved
        Activity subjects = openEditor(edit, R.id.good_subject_rl);
        RecyclerView subjectList = subjects.findViewById(R.id.rv_subject_data);
        assertTrue(AccountSession.texts(subjectList).containsAll(List.of("语文", "数学", "政治")));
        AccountSession.fingerTap(AccountSession.shownText(subjectList, "数学"));
        AccountSession.fingerTap(AccountSession.shownText(subjects.getWindow().getDecorView(), "保存"));
        AppHost.run(2500, 200);
        assertTrue(subjects.isFinishing());
        AtomicReference<FindMemberInfo> member = new AtomicReference<>();
        ApiRequests.getMemberInfo(edit, new SimpleCallback<BaseBean<FindMemberInfo>>(edit) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<FindMemberInfo>> response) {
                member.set(response.body().getExtraData());
            }
        });
        AppHost.run(1500, 200);
        assertEquals("1", member.get().getGood_subject().getMath());
        assertEquals("0", member.get().getGood_subject().getChinese());
        assertEquals("2", member.get().getGender());
    }

    /** A school handed back while the profile has not loaded (here the server knows no such member): the row shows it. */
    @Test
    public void aSchoolPickedBeforeTheProfileLoadsIsShown() {
        Community.logIn("13800000001", "abc12345");
        Activity edit = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), FindEditInfoActivity.class)
                .putExtra("authorUid", "9999"));
        AppHost.run(1500, 200);
        AccountSession.fingerTap(edit.findViewById(R.id.school_rl));
        shadowOf(edit).receiveResult(AppHost.nextStarted(), Activity.RESULT_OK, new Intent().putExtra("FIND_BIND_SCHOOL",
                new Gson().fromJson("{\"schoolName\":\"郑州外国语学校\"}", FindSchoolBean.class)));
        AppHost.run(500, 100);
        assertEquals("郑州外国语学校", ((TextView) edit.findViewById(R.id.school)).getText().toString());
    }

    /** The request that opened the last editor. */
    private static Intent toEditor;

    /** The editor that a row of 编辑资料 opens, started as the app asks. */
    private static Activity openEditor(Activity edit, int row) {
        AccountSession.fingerTap(edit.findViewById(row));
        toEditor = AppHost.nextStarted();
        assertEquals(UserInfoEditActivity.class.getName(), toEditor.getComponent().getClassName());
        Activity editor = AppHost.start(toEditor);
        AppHost.run(800, 100);
        return editor;
    }

    /** 保存 by a finger: the server's success shows a moment, then the editor hands its result back. */
    private static void save(Activity edit, Activity editor) {
        AccountSession.fingerTap(AccountSession.shownText(editor.getWindow().getDecorView(), "保存"));
        AppHost.run(2500, 200);
        assertTrue(editor.isFinishing());
        shadowOf(edit).receiveResult(toEditor, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        AppHost.run(500, 100);
    }
}
