/*
 * Checks the batch a user starts on and what 智能匹配 does with it, for a 广东 user and a 北京 user. The
 * first test reads the home panel's batch after login. It then follows 智能匹配, the notice, 自主填报 and
 * 添加院校 into the picker, which must list universities under both 推荐志愿 and 全部院校. The second test
 * switches the panel to 专科批 and checks that the match list changes. The helpers reach the home
 * through its tab, open 智能匹配 past its notice, and read every shown list laid out at phone size.
 * Each user's screens are finished and the user is logged out before the next user logs in.
 */
package com.prinetra.university.component_hp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.AccountSession;
import com.prinetra.university.MainActivity;
import com.prinetra.university.R;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_form.ui.activity.FormUnivChooseSelfByGroupActivity;
import com.prinetra.university.component_form.ui.activity.FormUnivChooseSelfBySpecialActivity;
import com.prinetra.university.component_form.ui.activity.MajorGroupAndUnivVoluntaryEditActivity;
import com.prinetra.university.component_form.ui.activity.MajorGroupVoluntaryEditActivity;
import com.prinetra.university.component_match.ui.activity.MatchZnppListActivity;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A 广东 or 北京 user starts on the batch that holds universities (本科批, not
 * 特殊类型招生控制线), where 智能匹配's 自主填报 picks from them; 智能匹配 answers for the batch it is given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class HomeBatchStartJobsTest {

    @Before
    public void firstStart() {
        AccountSession.freshStart();
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    /** The home page, as its tab shows it after login. */
    private static View home(MainActivity main) {
        AccountSession.tapTab(main, "我的");
        AccountSession.tapTab(main, "首页");
        // The fragment is read after the tab taps, so it is the home page as the 首页 tab shows it.
        return main.getSupportFragmentManager().findFragmentById(R.id.mainFragmentLayout).getView();
    }

    /** The home's 智能匹配, its notice accepted: the list the app starts. */
    private static MatchZnppListActivity smartMatch(View page) {
        AccountSession.fingerTap(page.findViewById(R.id.layout_smart));
        // The notice dialog must be accepted by its button's text before the match list starts.
        AccountSession.tapText(AppHost.shownDialog().getWindow().getDecorView(), "我已知晓，开始匹配");
        return AccountSession.startNext(MatchZnppListActivity.class);
    }

    /** The texts of the shown lists (RecyclerViews) under view, laid out on a phone's screen. */
    private static List<String> listed(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof RecyclerView && view.isShown()) {
            // Each shown RecyclerView is laid out 1080 px wide and up to 5000 px tall, so rows
            // past the screen's bottom become children and their texts are read. Hidden lists are
            // skipped, and a list's texts are read once, without going into its children again.
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, 1080, 5000);
            texts.addAll(AccountSession.texts(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(listed(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void guangdongAndBeijingUsersStartOnTheUndergraduateBatchAndItsFormPicksUniversities() {
        // phone, password, a university of 推荐志愿, of 全部院校
        String[][] users = {{"13800000002", "xyz67890", "河南大学", "华南理工大学"}, {"13800001203", "prob1203", "中山大学", "中山大学"},
                {"13800001204", "prob1204", "北京大学", "北京大学"}};
        for (String[] user : users) {
            // Only the third user is from Beijing, and the editor and picker screens differ for
            // that user.
            boolean beijing = user[0].equals("13800001204");
            MainActivity main = AccountSession.startLoggedIn(user[0], user[1]);
            View page = home(main);
            List<String> panel = AccountSession.texts(page.findViewById(R.id.frame_layout_pici));
            assertTrue(user[0] + " " + panel, panel.contains("本科批"));
            MatchZnppListActivity list = smartMatch(page);
            // The batch shown on the panel is handed to the match list as its "pici" extra.
            assertEquals("本科批", list.getIntent().getStringExtra("pici"));

            // 自主填报 → 添加院校: 推荐志愿, then 全部院校
            AccountSession.fingerTap(list.findViewById(R.id.jump_form_self));
            AccountSession.tapText(AppHost.shownDialog().getWindow().getDecorView(), "我已知晓，开始填报");
            Class<? extends Activity> editorType = beijing ? MajorGroupAndUnivVoluntaryEditActivity.class : MajorGroupVoluntaryEditActivity.class;
            Class<? extends Activity> pickerType = beijing ? FormUnivChooseSelfBySpecialActivity.class : FormUnivChooseSelfByGroupActivity.class;
            Activity editor = AccountSession.startNext(editorType);
            // Called only for its layout, with the texts thrown away, so the editor's rows exist
            // before tapText looks for the first choice's add row.
            listed(editor.getWindow().getDecorView());
            AccountSession.tapText(editor.getWindow().getDecorView(), "第1志愿　＋ 添加院校");
            Activity picker = AccountSession.startNext(pickerType);
            AppHost.run(2000, 200);
            List<String> recommended = listed(picker.getWindow().getDecorView());
            assertTrue(user[0] + " " + recommended, recommended.contains(user[2]));
            AccountSession.tapText(picker.getWindow().getDecorView(), "全部院校");
            AppHost.run(2000, 200);
            List<String> all = listed(picker.getWindow().getDecorView());
            // The empty list's message must be absent as well, so a filter that finds nothing
            // cannot pass.
            assertTrue(user[0] + " " + all, all.contains(user[3]) && !all.contains("没有相关院校，请重新设置筛选条件"));
            // Finishing every screen and logging out lets the next user log in with no screen of
            // this user left open.
            picker.finish();
            editor.finish();
            list.finish();
            UserUtils.logOut(RuntimeEnvironment.getApplication());
            main.finish();
        }
    }

    @Test
    public void smartMatchAnswersForTheBatchItIsGiven() {
        // 广东 600 (major groups) and 北京 660 (majors): 本科批 holds their universities; 专科批 河南职业技术学院 alone, whose
        // lines stand far under the list's score range (40), so that batch's list holds none of them
        String[][] users = {{"13800001203", "prob1203", "中山大学"}, {"13800001204", "prob1204", "北京大学"}};
        for (String[] user : users) {
            MainActivity main = AccountSession.startLoggedIn(user[0], user[1]);
            View page = home(main);
            MatchZnppListActivity list = smartMatch(page);
            // The run lets the list load before its texts are read.
            AppHost.run(2000, 200);
            List<String> shown = listed(list.getWindow().getDecorView());
            assertTrue(user[0] + " " + shown, shown.contains(user[2]));
            list.finish();

            View panel = page.findViewById(R.id.frame_layout_pici);
            AccountSession.tapText(panel, "本科批");
            // Tapping the panel's batch opens the batch sheet, and taking the 专科批 row there
            // changes the panel's batch.
            AccountSession.tapRow(AppHost.shownDialog().findViewById(R.id.rv_pici), "专科批");
            assertTrue(AccountSession.texts(panel).toString(), AccountSession.texts(panel).contains("专科批"));
            list = smartMatch(page);
            assertEquals("专科批", list.getIntent().getStringExtra("pici"));
            AppHost.run(2000, 200);
            shown = listed(list.getWindow().getDecorView());
            // Under 专科批 the university matched under 本科批 must be gone, which shows that the list
            // follows the batch it is given.
            assertTrue(user[0] + " " + shown, !shown.contains(user[2]));
            list.finish();
            UserUtils.logOut(RuntimeEnvironment.getApplication());
            main.finish();
        }
    }
}
