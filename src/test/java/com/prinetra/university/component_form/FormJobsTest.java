package com.prinetra.university.component_form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;

import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.AccountSession;
import com.prinetra.university.AppStartTest;
import com.prinetra.university.MainActivity;
import com.prinetra.university.R;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.action.HttpRequestManager;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentNavigator;
import com.prinetra.university.component_form.bean.eventbus.UnivMajorChosenEvent;
import com.prinetra.university.component_form.binding.FormItemFormBinding;
import com.prinetra.university.component_user.request.UserRequests;
import com.prinetra.university.component_form.ui.activity.CommonKqVoluntaryDetailsActivity;
import com.prinetra.university.component_form.ui.activity.CommonKqVoluntaryEditActivity;
import com.prinetra.university.component_form.ui.activity.FormCheckResultActivity;
import com.prinetra.university.component_form.ui.activity.FormCommonMainActivity;
import com.prinetra.university.component_form.ui.activity.FormChooseLikeLocationActivity;
import com.prinetra.university.component_form.ui.activity.FormChooseLikeUnivActivity;
import com.prinetra.university.component_form.ui.activity.FormChooseMajorActivity;
import com.prinetra.university.component_form.ui.activity.FormRiskDetectionGuideActivity;
import com.prinetra.university.component_form.ui.activity.FormCheckRiskReportActivity;
import com.prinetra.university.component_form.ui.activity.FormListActivity;
import com.prinetra.university.component_form.ui.activity.FormSmartHpActivity;
import com.prinetra.university.host.AppHost;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The mock-fill home, the smart fill, a form filled by hand, saved, listed and shown, its risk check, the preferences. */
@RunWith(RobolectricTestRunner.class)
public class FormJobsTest {

    @Before
    public void freshStart() {
        AccountSession.freshStart();
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aFormFilledByHandIsSavedAndComesBackInTheListAndItsDetails() {
        MainActivity main = newStudent("13900001301");
        // 河南 fills in universities with their majors
        assertEquals("0", SPUtils.getInstance().getString("tb_type"));
        assertEquals(KqType.FirstYearType.NON_FIRST_YEAR, UserInstance.getInstance().getFirstYearType());
        ComponentLauncher.dispatch(main, new ComponentParameter.FormFromHp("1", "本科一批"), null, false);
        CommonKqVoluntaryEditActivity editor = AccountSession.startNext(CommonKqVoluntaryEditActivity.class);
        RecyclerView slots = firstList(editor.getWindow().getDecorView());
        // 本科一批 in 河南 holds six universities (form_rules)
        List<String> rows = rows(slots);
        assertTrue(rows.toString(), rows.contains("第1志愿　＋ 添加院校") && rows.contains("第6志愿　＋ 添加院校"));

        // an empty form is not sent
        AccountSession.tapText(editor.getWindow().getDecorView(), "保存");
        assertEquals("请先添加志愿", ShadowToast.getTextOfLatestToast());

        // the major picker hands the editor 郑州大学 with two majors for the 2nd slot
        Univ univ = new Univ();
        univ.setCid("10459");
        univ.setName("郑州大学");
        List<Major> majors = new ArrayList<>();
        majors.add(major("080901", "计算机科学与技术"));
        majors.add(major("100201K", "临床医学"));
        UnivMajorChosenEvent event = new UnivMajorChosenEvent();
        UnivMajorChosenEvent.CommonUnivMajorUpdate update = new UnivMajorChosenEvent.CommonUnivMajorUpdate();
        update.setOperate(UnivMajorChosenEvent.CommonUnivMajorUpdate.Operate.AddCollege);
        update.setNewUnivSort("2");
        update.setUniv(univ);
        update.setAddMajors(majors);
        event.setCommonUnivMajorUpdate(update);
        EventBus.getDefault().post(event);
        AppHost.run(500, 100);
        rows = rows(slots);
        assertTrue(rows.toString(), rows.contains("2. 郑州大学　计算机科学与技术、临床医学"));

        // saved under a name
        AccountSession.tapText(editor.getWindow().getDecorView(), "保存");
        View popup = AppHost.shownDialog().getWindow().getDecorView();
        // a blank name is refused in words that say so
        AccountSession.fingerTap(popup.findViewById(R.id.confirmTv));
        assertTrue(AccountSession.dialogText(), AccountSession.dialogText().contains("请输入志愿表名称"));
        AccountSession.tapText(AppHost.shownDialog().getWindow().getDecorView(), "确定");
        ((EditText) popup.findViewById(R.id.nameEt)).setText("我的一志愿");
        popup.findViewById(R.id.confirmTv).performClick();
        AppHost.run(2000, 200);

        // the list shows it, and its details show its university
        FormListActivity list = AccountSession.startNext(FormListActivity.class);
        AppHost.run(2000, 200);
        RecyclerView forms = firstList(list.getWindow().getDecorView());
        // one form: the empty one was never sent
        assertEquals(1, forms.getAdapter().getItemCount());
        AccountSession.fingerTap(AccountSession.shownText(forms, "我的一志愿"));
        CommonKqVoluntaryDetailsActivity details = AccountSession.startNext(CommonKqVoluntaryDetailsActivity.class);
        AppHost.run(2000, 200);
        List<String> shown = AppStartTest.texts(details.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("郑州大学"));
        // 导出志愿表 offers the export at its price, unpaid
        AccountSession.fingerTap(details.findViewById(R.id.iv_volunteer));
        assertTrue(AccountSession.dialogText(), AccountSession.dialogText().contains("马上支付") && AccountSession.dialogText().contains("10"));
        AccountSession.fingerTap(AccountSession.shownText(AppHost.shownDialog().getWindow().getDecorView(), "关闭"));
        // 编辑志愿表 opens the editor on the saved form
        AccountSession.fingerTap(details.findViewById(R.id.iv_edit));
        CommonKqVoluntaryEditActivity again = AccountSession.startNext(CommonKqVoluntaryEditActivity.class);
        List<String> reopened = rows(firstList(again.getWindow().getDecorView()));
        assertTrue(reopened.toString(), reopened.stream().anyMatch(row -> row.endsWith("郑州大学　计算机科学与技术、临床医学")));
    }

    @Test
    public void theSmartFillFillsTheFormByReachMatchAndSafety() {
        MainActivity main = newStudent("13900001302");
        ComponentLauncher.dispatch(main, new ComponentParameter.FormFromHp("2", "本科一批"), null, false);
        FormSmartHpActivity smart = AccountSession.startNext(FormSmartHpActivity.class);
        AppHost.run(2000, 200);
        // the report above the style choices, each with a height, and the button below them
        int[] report = new int[2];
        int[] choices = new int[2];
        smart.mBinding.topFrame.getLocationInWindow(report);
        smart.mBinding.bottomFrame.getLocationInWindow(choices);
        assertTrue(smart.mBinding.topFrame.getHeight() > 0 && report[1] + smart.mBinding.topFrame.getHeight() <= choices[1]);
        assertTrue(smart.mBinding.bottomFrame.getHeight() > 0 && smart.mBinding.submitButton.getHeight() > 0);
        AccountSession.tapText(smart.getWindow().getDecorView(), "开始填报");
        AppHost.run(3000, 200);
        CommonKqVoluntaryEditActivity editor = AccountSession.startNext(CommonKqVoluntaryEditActivity.class);
        // 625 in 本科一批, style 冲稳保 over six slots: 冲 山东 (3 under), 稳 华南理工 (5 over), then the 保 of the
        // batch's universities (those with its majors), likeliest first: 河南, 郑州; the fifth and sixth stay free
        List<String> rows = rows(firstList(editor.getWindow().getDecorView()));
        assertTrue(rows.toString(), rows.contains("1. 山东大学　") && rows.contains("2. 华南理工大学　"));
        assertTrue(rows.toString(), rows.contains("3. 河南大学　") && rows.contains("4. 郑州大学　"));
        assertTrue(rows.toString(), rows.contains("第5志愿　＋ 添加院校"));
        assertTrue(rows.toString(), !rows.toString().contains("清华大学"));
    }

    @Test
    public void theMockFillHomeOpensBehindTheCardThatOpens005() {
        MainActivity main = newStudent("13900001303");
        // the 升学卡 (card 3) opens "005"; the payment is the test's own call
        ApiRequests.postVipOrder(main, null, "3", "2102", null, null, null, new SimpleCallback<BaseBean<String>>(main, false, false, false));
        AppHost.run(1500, 100);
        AppHost.server().markOrderPaid(AppHost.server().lastOrderOf("13900001303"));
        // as the pay screen does once paid: the profile is read anew
        UserInstance.getInstance().removeProfileByWork();
        UserInstance.getInstance().getProfileByWork(main, new UserInstance.MsgCaller<UserProfile>() {
            @Override
            public void data(UserProfile profile) {
            }

            @Override
            public void error(String message, Object tag) {
            }
        });
        AppHost.run(1500, 200);
        while (AppHost.nextStarted() != null) {
        }
        ComponentNavigator.openFormEdit(main, "首页");
        FormCommonMainActivity home = AccountSession.startNext(FormCommonMainActivity.class);
        AppHost.run(2000, 200);
        List<String> shown = AppStartTest.texts(home.getWindow().getDecorView());
        // 河南's batch lines and the user's 625 理科, as the server holds them
        String lines = String.join(" ", shown);
        assertTrue(lines, lines.contains("本科一批 511 本科二批 396 专科批 190") && lines.contains("625 理科"));
    }

    @Test
    public void theProvincesILikeAreSavedAndReadBack() {
        MainActivity main = newStudent("13900001304");
        FormChooseLikeLocationActivity.goHere(main, 1);
        FormChooseLikeLocationActivity choose = AccountSession.startNext(FormChooseLikeLocationActivity.class);
        View screen = choose.getWindow().getDecorView();
        rows(firstList(screen));
        AccountSession.tapText(screen, "北京");
        AccountSession.tapText(screen, "上海");
        AccountSession.tapText(screen, "保存");
        AppHost.run(2000, 200);
        assertTrue(choose.isFinishing());

        FormChooseLikeLocationActivity.goHere(main, 1);
        FormChooseLikeLocationActivity again = AccountSession.startNext(FormChooseLikeLocationActivity.class);
        // the server keeps them for the user: the new screen starts from them
        List<String> liked = new ArrayList<>();
        again.enjoyListMap.values().forEach(province -> liked.add(province.getProvince_name()));
        assertEquals(2, liked.size());
        assertTrue(liked.toString(), liked.contains("北京") && liked.contains("上海"));
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void theRiskCheckFromTheFormListIsSoldThenReportsWhatTheSlotsLack() {
        MainActivity main = newStudent("13900001305");
        // a form of one university (of six), not open to adjustment, saved from the editor
        saveForm(main, "10422", "山东大学", "待检测");
        FormListActivity list = AccountSession.startNext(FormListActivity.class);
        AppHost.run(2000, 200);
        RecyclerView forms = firstList(list.getWindow().getDecorView());
        // not bought yet: the guide offers the check (work "21") at its price
        AccountSession.fingerTap(forms.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.risk_test));
        FormRiskDetectionGuideActivity guide = AccountSession.startNext(FormRiskDetectionGuideActivity.class);
        List<String> offer = AppStartTest.texts(guide.getWindow().getDecorView());
        assertTrue(offer.toString(), offer.containsAll(List.of("待检测志愿表", "30", "/50")));

        // bought; the payment is the test's own call
        ApiRequests.postVipOrder(main, null, "3", "2121", null, null, null, new SimpleCallback<BaseBean<String>>(main, false, false, false));
        AppHost.run(1500, 100);
        AppHost.server().markOrderPaid(AppHost.server().lastOrderOf("13900001305"));
        FormListActivity.goHere(main, "");
        list = AccountSession.startNext(FormListActivity.class);
        AppHost.run(2000, 200);
        forms = firstList(list.getWindow().getDecorView());
        AccountSession.fingerTap(forms.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.risk_test));
        FormCheckResultActivity result = AccountSession.startNext(FormCheckResultActivity.class);
        AppHost.run(2000, 200);
        // the server's findings from the slots: five free slots, one not open to adjustment and no 保 slot
        String shown = String.join(" ", AppStartTest.texts(result.getWindow().getDecorView()));
        assertTrue(shown, shown.contains("已填1个志愿，可填6个") && shown.contains("有1个志愿未服从调剂"));
        assertTrue(shown, shown.contains("您的志愿表有3个优化项"));

        // its report, by 查看志愿表: the slot not open to adjustment with the server's advice for it (a 冲 slot: red), and
        // for the five free slots the batch's university that 625 reaches and the form lacks
        AccountSession.fingerTap(AccountSession.shownText(result.getWindow().getDecorView(), "查看志愿表"));
        FormCheckRiskReportActivity report = AccountSession.startNext(FormCheckRiskReportActivity.class);
        AppHost.run(2000, 200);
        View screen = report.getWindow().getDecorView();
        TextView slot = AccountSession.shownText(screen, "第1志愿 山东大学");
        assertTrue(AppStartTest.texts(screen).toString(), slot != null && slot.getHeight() > 0 && slot.getCurrentTextColor() == Color.parseColor("#FF4E4E"));
        assertNotNull(AccountSession.shownText(screen, "未服从调剂，录取把握小，所填专业都录取不上时将被退档，建议服从调剂"));
        assertNotNull(AccountSession.shownText(screen, "河南大学"));
        // each section named beside its number; 填报数 in words: what may be filled and what is; the advised university with no loose 选科 (河南 names none)
        List<String> numbers = AppStartTest.texts(screen);
        assertTrue(numbers.toString(), numbers.containsAll(List.of("、服从调剂评估", "、填报数评估", "可填报志愿数：", "6", "　已填报志愿数：", "1")));
        assertNull(AccountSession.shownText(screen, "选科"));
        reportRowsStandAsRows(screen);
        // 什么是滑档, under the adjustment findings, opens what it names
        AccountSession.fingerTap(AccountSession.shownText(screen, "什么是滑档"));
        assertTrue(AccountSession.dialogText(), AccountSession.dialogText().contains("滑档是指"));
        AccountSession.tapText(AppHost.shownDialog().getWindow().getDecorView(), "我知道了");
        // its 智能填报 fills a form again from this report
        AccountSession.fingerTap(AccountSession.shownText(screen, "智能填报"));
        AccountSession.startNext(FormSmartHpActivity.class);
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void theMajorsILikeArePickedUnderTheirNamedCategories() {
        MainActivity main = AccountSession.startLoggedIn("13800000001", "abc12345");
        ComponentLauncher.dispatch(main, new ComponentParameter.FormFromHp("2", "本科一批"), null, false);
        FormSmartHpActivity smart = AccountSession.startNext(FormSmartHpActivity.class);
        AppHost.run(2000, 200);
        AccountSession.fingerTap(AccountSession.shownText(smart.getWindow().getDecorView(), "选择专业"));
        FormChooseMajorActivity choose = AccountSession.startNext(FormChooseMajorActivity.class);
        AppHost.run(2000, 200);
        View screen = choose.getWindow().getDecorView();
        // each category by its name above its majors
        RecyclerView categories = choose.findViewById(R.id.rv_major_branch);
        List<String> shown = AppStartTest.texts(categories);
        assertTrue(shown.toString(), shown.containsAll(List.of("工学", "理学", "医学")) && shown.indexOf("工学") < shown.indexOf("计算机科学与技术"));
        // the title bar, the list, then the chosen bar (count, 10个专业类, 保存) at the foot
        TextView save = AccountSession.shownText(screen, "保存");
        int[][] at = new int[3][2];
        AccountSession.shownText(screen, "选择喜欢专业").getLocationInWindow(at[0]);
        categories.getLocationInWindow(at[1]);
        save.getLocationInWindow(at[2]);
        assertTrue(at[0][1] < at[1][1] && at[1][1] + categories.getHeight() <= at[2][1]);
        assertNotNull(AccountSession.shownText(screen, "10个专业类"));
        AccountSession.fingerTap(AccountSession.shownText(categories, "临床医学"));
        assertEquals("1", ((TextView) choose.findViewById(R.id.first_choice_view)).getText().toString());
        AccountSession.fingerTap(save);
        AppHost.run(1500, 200);
        assertTrue(choose.isFinishing());
    }

    /** The risk report's 志愿梯度评估 rows, and 录取风险评估's four where it shows, each a row high, its words on a line. */
    static void reportRowsStandAsRows(View screen) {
        assertNotNull(AccountSession.shownText(screen, "、志愿梯度评估"));
        View row = AccountSession.shownText(screen, "建议1:");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        assertTrue(AppStartTest.texts(row).toString(), AppStartTest.texts(row).contains("志愿1:") && row.getHeight() < screen.getHeight() / 6);
        RecyclerView risk = screen.findViewById(R.id.recyclerView_risk);
        for (int i = 0; risk.isShown() && i < 4; i++) {
            assertTrue(i + " of " + risk.getChildCount(), risk.getChildAt(i).getHeight() < screen.getHeight() / 6);
        }
    }

    @Test
    public void twoSavedFormsOpenTheirDetailsFromTheListAndOneIsDeletedThroughManage() {
        MainActivity main = newStudent("13900001307");
        saveForm(main, "10459", "郑州大学", "甲表");
        AccountSession.startNext(FormListActivity.class).finish();
        saveForm(main, "10475", "河南大学", "乙表");
        FormListActivity list = AccountSession.startNext(FormListActivity.class);
        View screen = list.getWindow().getDecorView();
        RecyclerView forms = firstList(screen);
        // newest first, each row opening its own form's details
        String[][] shown = {{"乙表", "河南大学"}, {"甲表", "郑州大学"}};
        for (String[] form : shown) {
            AccountSession.fingerTap(AccountSession.shownText(forms, form[0]));
            CommonKqVoluntaryDetailsActivity details = AccountSession.startNext(CommonKqVoluntaryDetailsActivity.class);
            AppHost.run(2000, 200);
            assertTrue(form[1], AppStartTest.texts(details.getWindow().getDecorView()).contains(form[1]));
            details.finish();
        }
        AccountSession.fingerTap(AccountSession.shownText(screen, "管理"));
        // nothing ticked: its notice
        AccountSession.fingerTap(AccountSession.shownText(screen, "删除"));
        assertEquals("请选择要删除的志愿表", ShadowToast.getTextOfLatestToast());
        View row = forms.findViewHolderForAdapterPosition(0).itemView;
        AccountSession.fingerTap(((FormItemFormBinding) DataBindingUtil.getBinding(row)).checkBox);
        AccountSession.fingerTap(AccountSession.shownText(screen, "删除"));
        AccountSession.tapText(AppHost.shownDialog().getWindow().getDecorView(), "确定");
        AppHost.run(2000, 200);
        assertEquals(1, forms.getAdapter().getItemCount());
        List<String> left = rows(forms);
        assertTrue(left.toString(), left.contains("甲表") && !left.contains("乙表"));
    }

    @Test
    public void theUniversitiesToLikeAreTheBatchsNearestAndAllFiltered() {
        MainActivity main = newStudent("13900001306");
        FormChooseLikeUnivActivity.goHere(main, "本科一批");
        FormChooseLikeUnivActivity choose = AccountSession.startNext(FormChooseLikeUnivActivity.class);
        RecyclerView univs = choose.findViewById(R.id.rv_univ);
        // 精选院校: 625 in 本科一批, the nearest lines first: 山东 (628), then 华南理工 (620)
        List<String> picked = rows(univs);
        assertTrue(picked.toString(), picked.indexOf("山东大学") >= 0 && picked.indexOf("山东大学") < picked.indexOf("华南理工大学"));
        assertTrue(picked.toString(), !picked.contains("清华大学"));
        // 全部院校: every university, a page at a time
        ((TabLayout) choose.findViewById(R.id.tabLayout_type)).getTabAt(1).select();
        AppHost.run(2000, 200);
        List<String> all = rows(univs);
        assertTrue(all.toString(), all.containsAll(List.of("北京大学", "清华大学", "山东大学")));
    }

    /**
     * A student of the test's own, as the app signs one up: logged in by the SMS code sent to a new
     * number, the profile filled in (河南, 高三, 2027) and 625 entered, then logged in again.
     */
    private static MainActivity newStudent(String phone) {
        MainActivity main = AccountSession.start();
        AccountSession.logInByCode(main, phone);
        ApiRequests.updateProfile(main, "新同学", "1", "3", "8", "2027", new SimpleCallback<BaseBean<Void>>(main, false, false, false));
        AppHost.run(1000, 100);
        UserRequests.submitGradeInfo(main, "625", "河南", new SimpleCallback<BaseBean<Void>>(main, false, false, false));
        AppHost.run(1000, 100);
        UserUtils.logOut(RuntimeEnvironment.getApplication());
        AccountSession.logInByCode(main, phone);
        HttpRequestManager.getInstance().checkGradeThenNotify(main, data -> { });
        AppHost.run(1500, 200);
        while (AppHost.nextStarted() != null) {
        }
        return main;
    }

    /** A form of one university with one major in its first slot, saved from the editor under name. */
    private static void saveForm(MainActivity main, String cid, String univName, String name) {
        ComponentLauncher.dispatch(main, new ComponentParameter.FormFromHp("1", "本科一批"), null, false);
        CommonKqVoluntaryEditActivity editor = AccountSession.startNext(CommonKqVoluntaryEditActivity.class);
        Univ univ = new Univ();
        univ.setCid(cid);
        univ.setName(univName);
        UnivMajorChosenEvent event = new UnivMajorChosenEvent();
        UnivMajorChosenEvent.CommonUnivMajorUpdate update = new UnivMajorChosenEvent.CommonUnivMajorUpdate();
        update.setOperate(UnivMajorChosenEvent.CommonUnivMajorUpdate.Operate.AddCollege);
        update.setNewUnivSort("1");
        update.setUniv(univ);
        update.setAddMajors(List.of(major("080901", "计算机科学与技术")));
        event.setCommonUnivMajorUpdate(update);
        EventBus.getDefault().post(event);
        AppHost.run(500, 100);
        AccountSession.tapText(editor.getWindow().getDecorView(), "保存");
        View popup = AppHost.shownDialog().getWindow().getDecorView();
        ((EditText) popup.findViewById(R.id.nameEt)).setText(name);
        popup.findViewById(R.id.confirmTv).performClick();
        AppHost.run(2000, 200);
    }

    private static Major major(String code, String name) {
        Major major = new Major();
        major.setMajor_code(code);
        major.setMajor(name);
        return major;
    }

    /** The first RecyclerView in view, or null. */
    static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static List<String> rows(RecyclerView list) {
        assertNotNull(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 5000);
        return AppStartTest.texts(list);
    }
}
