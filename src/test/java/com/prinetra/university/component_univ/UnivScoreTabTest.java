package com.prinetra.university.component_univ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.AccountSession;
import com.prinetra.university.MainActivity;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.constant.UnivScorePlanType;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_source.ui.activity.SourceBuy2CollegeDataActivity;
import com.prinetra.university.component_univ.bean.MajorScoreListShowBean;
import com.prinetra.university.component_univ.bean.MajorScoreShowBean;
import com.prinetra.university.component_univ.bean.RecruitOneShowBean;
import com.prinetra.university.component_univ.newui.activity.UnivScorePlanActivity;
import com.prinetra.university.component_univ.newui.fragment.UnivMajorTabFragment;
import com.prinetra.university.component_univ.newui.fragment.UnivRecruitTabFragment;
import com.prinetra.university.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * A university's major lines and enrollment plan on its score page,
 * locked until its data is unlocked with gold beans, the unlock handed to the source part's
 * purchase screen (SOURCE:BUY_2_COLLEGE_DATA).
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp-xxhdpi") // the 1080×2280 phone
public class UnivScoreTabTest {
    /** 郑州大学: 20 beans unlock its data. */
    private static final String CID = "10459";

    /** The score page as the university's detail opens it (UNIV:ACTION_SCORE_PLAN), on the tab of type. */
    private static UnivScorePlanActivity openScorePage(UnivScorePlanType type) {
        return openScorePage(CID, "郑州大学", "本科一批", type);
    }

    private static UnivScorePlanActivity openScorePage(String cid, String name, String batch, UnivScorePlanType type) {
        while (AppHost.nextStarted() != null) {
            // the start's own screens
        }
        ComponentLauncher.launchWithoutContext(new ComponentParameter.ScorePlan(cid, name, null, batch, type));
        Intent toPage = AppHost.awaitStarted(3000);
        assertEquals(UnivScorePlanActivity.class.getName(), toPage.getComponent().getClassName());
        UnivScorePlanActivity page = (UnivScorePlanActivity) AppHost.start(toPage);
        AppHost.run(3000, 200);
        return page;
    }

    private static <T extends Fragment> T tab(FragmentActivity page, Class<T> type) {
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The data of the list's rows of the given bean type. */
    static <T> List<T> rows(Fragment tab, int listId, Class<T> type) {
        RecyclerView list = tab.getView().findViewById(listId);
        List<T> rows = new ArrayList<>();
        for (ItemModel item : ((MultiTypeAdapter) list.getAdapter()).getItems()) {
            if (type.isInstance(item.getData())) {
                rows.add(type.cast(item.getData()));
            }
        }
        return rows;
    }

    /** The locked bar's unlock, handed over to the source part: the purchase screen it starts, for the university's price. */
    static Intent unlock(Fragment tab) {
        AccountSession.fingerTap(AccountSession.shownText(tab.getView(), "用金豆解锁本校数据 >"));
        Intent toBuy = AppHost.awaitStarted(3000);
        assertNotNull(toBuy);
        assertEquals(SourceBuy2CollegeDataActivity.class.getName(), toBuy.getComponent().getClassName());
        assertEquals(20, toBuy.getIntExtra("num", 0));
        return toBuy;
    }

    @Test
    public void theBeansUnlockTheMajorLinesAndThePlanOfTheUniversity() {
        AccountSession.freshStart();
        AccountSession.startLoggedIn("13800000001", "abc12345");
        UnivScorePlanActivity page = openScorePage(UnivScorePlanType.MAJOR_SCORE);
        UnivMajorTabFragment majors = tab(page, UnivMajorTabFragment.class);
        // locked: the placeholder that asks for the data right, no line
        assertTrue(rows(majors, R.id.univEnrollMajorList, MajorScoreListShowBean.class).get(0).isNeedVip());
        assertTrue(rows(majors, R.id.univEnrollMajorList, MajorScoreShowBean.class).isEmpty());

        Activity buy = AppHost.start(unlock(majors));
        AppHost.run(2000, 200);
        // 30 beans cover the 20 it costs
        buy.findViewById(com.prinetra.university.component_source.R.id.tv_recharge_and_download).performClick();
        AppHost.run(500, 100);
        AppHost.close(buy);
        AppHost.run(3000, 200);

        List<String> majorNames = new ArrayList<>();
        for (MajorScoreShowBean row : rows(majors, R.id.univEnrollMajorList, MajorScoreShowBean.class)) {
            majorNames.add(row.getMajor() + " " + row.getDifen());
        }
        // 2026, 本科一批, 理科, 普通类
        assertEquals(List.of("临床医学 601", "计算机科学与技术 596", "汉语言文学 590", "机械设计制造及其自动化 588"), majorNames);
        // the rows show, not only their count, under their column titles
        assertNotNull(AccountSession.texts(majors.getView()).toString(), AccountSession.shownText(majors.getView(), "临床医学"));
        assertNotNull(AccountSession.texts(majors.getView()).toString(), AccountSession.shownText(majors.getView(), "最低位次"));
        // the count stands in its grey band, not above an empty one
        assertNotNull(AccountSession.shownText(majors.getView().findViewById(R.id.layout_tip), "共4个专业"));
        // 数据说明 under it explains the lines
        explain(majors.getView().findViewById(R.id.layout_tip), "专业分数来自院校公布的录取结果");

        AccountSession.fingerTap(AccountSession.shownText(page.findViewById(R.id.tabLayout), "招生计划"));
        AppHost.run(3000, 200);
        // the pager settles on the tab as the window draws
        AppHost.draw(page.getWindow().getDecorView());
        List<String> plan = new ArrayList<>();
        UnivRecruitTabFragment plans = tab(page, UnivRecruitTabFragment.class);
        for (RecruitOneShowBean row : rows(plans, R.id.univRecruitList, RecruitOneShowBean.class)) {
            plan.add(row.getMajor() + " " + row.getJhrs());
        }
        // 2027, 本科一批, 理科, 普通类
        assertEquals(List.of("计算机科学与技术 42", "临床医学 60", "机械设计制造及其自动化 48"), plan);
        assertNotNull(AccountSession.texts(plans.getView()).toString(), AccountSession.shownText(plans.getView(), "计算机科学与技术"));
        assertNotNull(AccountSession.texts(plans.getView()).toString(), AccountSession.shownText(plans.getView(), "计划数"));
        explain(plans.getView(), "计划数为本省本科批计划");
    }

    /** 数据说明 in view tapped: the explanation that it opens, closed by its 确定. */
    private static void explain(android.view.View view, String explanation) {
        AccountSession.fingerTap(AccountSession.shownText(view, "数据说明"));
        assertTrue(AccountSession.dialogText(), AccountSession.dialogText().contains(explanation));
        AccountSession.tapText(AppHost.shownDialog().getWindow().getDecorView(), "确定");
    }

    @Test
    public void aDataCardOpensTheLinesWithoutBeans() {
        AccountSession.freshStart();
        MainActivity main = AccountSession.startLoggedIn("13800001202", "prob1202");
        // the user buys the 数据卡 (VIP category 2, which opens "002") as the app orders it; the payment is the test's own call
        ApiRequests.postVipOrder(main, null, "3", "2101", null, null, null, new SimpleCallback<BaseBean<String>>(main, false, false, false));
        AppHost.run(1500, 100);
        AppHost.server().markOrderPaid(AppHost.server().lastOrderOf("13800001202"));
        AccountSession.logIn(main, "13800001202", "prob1202");
        UnivScorePlanActivity page = openScorePage(UnivScorePlanType.MAJOR_SCORE);
        List<String> majorNames = new ArrayList<>();
        for (MajorScoreShowBean row : rows(tab(page, UnivMajorTabFragment.class), R.id.univEnrollMajorList, MajorScoreShowBean.class)) {
            majorNames.add(row.getMajor());
        }
        assertEquals(List.of("临床医学", "计算机科学与技术", "汉语言文学", "机械设计制造及其自动化"), majorNames);
        // the plans of two universities under their column titles
        for (String[] univ : new String[][]{{CID, "郑州大学", "临床医学"}, {"10422", "山东大学", "数学与应用数学"}}) {
            UnivRecruitTabFragment plans = tab(openScorePage(univ[0], univ[1], "本科一批", UnivScorePlanType.PLAN), UnivRecruitTabFragment.class);
            String shown = AccountSession.texts(plans.getView()).toString();
            assertNotNull(shown, AccountSession.shownText(plans.getView(), univ[2]));
            assertNotNull(shown, AccountSession.shownText(plans.getView(), "学费"));
        }
    }

    /** 广东 (3+1+2): each university's major lines by group, of the user's first subject (物理), with the group's subjects. */
    @Test
    public void aGuangdongUsersDataCardShowsTheMajorLinesOfTheUniversitiesByGroup() {
        AccountSession.freshStart();
        MainActivity main = AccountSession.startLoggedIn("13800000002", "xyz67890");
        // locked: the group's placeholder row reads dashes
        String locked = AccountSession.texts(tab(openScorePage(CID, "郑州大学", "本科批", UnivScorePlanType.MAJOR_SCORE), UnivMajorTabFragment.class).getView()).toString();
        assertTrue(locked, locked.contains("-+-") && !locked.contains("null"));
        ApiRequests.postVipOrder(main, null, "3", "2101", null, null, null, new SimpleCallback<BaseBean<String>>(main, false, false, false));
        AppHost.run(1500, 100);
        AppHost.server().markOrderPaid(AppHost.server().lastOrderOf("13800000002"));
        AccountSession.logIn(main, "13800000002", "xyz67890");
        for (String[] univ : new String[][]{{"10558", "中山大学", "临床医学 计算机科学与技术 数学与应用数学"}, {"10459", "郑州大学", "临床医学 计算机科学与技术"}}) {
            UnivMajorTabFragment majors = tab(openScorePage(univ[0], univ[1], "本科批", UnivScorePlanType.MAJOR_SCORE), UnivMajorTabFragment.class);
            List<String> names = new ArrayList<>();
            for (MajorScoreShowBean row : rows(majors, R.id.univEnrollMajorList, MajorScoreShowBean.class)) {
                names.add(row.getMajor());
            }
            assertEquals(univ[2], String.join(" ", names));
            assertNotNull(AccountSession.texts(majors.getView()).toString(), AccountSession.shownText(majors.getView(), "物+化"));
        }
    }

    @Test
    public void theDataStaysLockedWhileTheUnlockIsNotPaid() {
        AccountSession.freshStart();
        AccountSession.startLoggedIn("13800001201", "prob1201");
        UnivScorePlanActivity page = openScorePage(UnivScorePlanType.PLAN);
        UnivRecruitTabFragment plan = tab(page, UnivRecruitTabFragment.class);
        assertTrue(rows(plan, R.id.univRecruitList, RecruitOneShowBean.class).isEmpty());

        Activity buy = AppHost.start(unlock(plan));
        AppHost.run(2000, 200);
        // no beans: the user leaves the top-up unpaid
        AppHost.close(buy);
        AppHost.run(3000, 200);
        assertTrue(rows(plan, R.id.univRecruitList, RecruitOneShowBean.class).isEmpty());
    }
}
