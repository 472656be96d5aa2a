package com.prinetra.university;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.lzy.okgo.OkGo;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.action.HttpRequestManager;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.callback.Callbacks;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.interfaces.ISearchCaller;
import com.prinetra.university.common_work.ui.fragment.ProbUnivSearchFragment;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_prob.ui.activity.ProbCommonDetailActivity;
import com.prinetra.university.component_hp.home.HomeComponentLauncher;
import com.prinetra.university.component_prob.ui.activity.ProbMainChooseUnivActivity;
import com.prinetra.university.component_prob.ui.activity.ProbMainSpringActivity;
import com.prinetra.university.component_prob.ui.activity.ProbSpringDetailActivity;
import com.prinetra.university.component_search.activity.SearchHomePageActivity;
import com.prinetra.university.component_search.searchview.SearchView;
import com.prinetra.university.component_spring.ui.activity.SpringHomeActivity;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * From the home panel's 录取概率 to the probability page of its batch, a university
 * picked in the probability search, and its probability detail; the VIP "004" gate before it. And
 * the spring exam's probability, from the 春季高考 home.
 */
@RunWith(RobolectricTestRunner.class)
public class ProbabilityJobsTest {

    @Before
    public void firstStart() {
        // the detail's danmaku animate without end: frames come only as the tests move the clock
        ShadowChoreographer.setPaused(true);
        AppHost.pointAppAtServer();
        UserUtils.logOut(RuntimeEnvironment.getApplication());
        // a new process has no login header yet (OkGo's stand-in outlives the tests of one run)
        if (OkGo.getInstance().getCommonHeaders() != null) {
            OkGo.getInstance().getCommonHeaders().headersMap.clear();
        }
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    static MainActivity startAndLogIn(String phone, String password) {
        MainActivity main = AppStartTest.startFromLauncher();
        HttpRequestManager.getInstance().loginByPassword(main, phone, password, false,
                new Callbacks.BaseCallback<BaseBean<LoginBean>>() {
                    @Override
                    public void onSuccess(BaseBean<LoginBean> bean) {
                    }

                    @Override
                    public void onFail(Throwable t) {
                    }
                });
        AppHost.run(3000, 200);
        assertTrue(UserUtils.isLogIn());
        // as the login screen goes on after a login: the user's grades, then the news of the login
        HttpRequestManager.getInstance().checkGradeThenNotify(main, done -> { });
        AppHost.run(3000, 200);
        return main;
    }

    /** The user buys the 升学卡 (which opens "004") as the app orders it; the payment is the test's own call. */
    static void buyVip(Activity activity, String phone) {
        ApiRequests.postVipOrder(activity, null, "3", "2102", null, null, null,
                new SimpleCallback<BaseBean<String>>(activity, false, false, false));
        AppHost.run(1500, 100);
        String order = AppHost.server().lastOrderOf(phone);
        assertNotNull(order);
        AppHost.server().markOrderPaid(order);
    }

    /** Runs the app until the condition holds, up to 10 s (the server answers from other threads). */
    static void runUntil(java.util.function.BooleanSupplier condition) {
        boolean met = condition.getAsBoolean();
        for (int turn = 0; turn < 50 && !met; turn++) {
            AppHost.run(200, 100);
            met = condition.getAsBoolean();
        }
        assertTrue("the app got there in time; on screen: " + (AppHost.shownDialog() == null ? "" : texts(AppHost.shownDialog().getWindow().getDecorView()))
                + (ShadowToast.getLatestToast() == null ? "" : texts(ShadowToast.getLatestToast().getView())), met);
    }

    /** The activities the app asked to start since the last call, in order. */
    static List<Intent> started() {
        List<Intent> intents = new ArrayList<>();
        for (Intent intent = AppHost.nextStarted(); intent != null; intent = AppHost.nextStarted()) {
            intents.add(intent);
        }
        return intents;
    }

    static Intent startedOf(Class<?> type) {
        for (Intent intent : started()) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                return intent;
            }
        }
        return null;
    }

    static List<String> texts(View view) {
        return AppStartTest.texts(view);
    }

    /** Plays the search screen's part (another part's, not in the build): hosts PROB's search fragment and picks the first result for the keyword. */
    static void pickInProbabilitySearch(String batch, String keyword) throws Exception {
        CCResult result = CC.obtainBuilder("COMPONENT_PROB").setActionName("COMPONENT_PROB_ACTION_FRAGMENT_SEARCH").build().call();
        Class<?> type = (Class<?>) result.getDataItem("KEY_FRAGMENT");
        assertEquals(ProbUnivSearchFragment.class, type);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment search = (Fragment) type.newInstance();
        search.setArguments(ProbUnivSearchFragment.createArgs(batch));
        ((ISearchCaller) search).forceLoad(keyword);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, search).commitNow();
        AppHost.run(1500, 100);
        RecyclerView results = search.getView().findViewById(R.id.recyclerView);
        results.measure(0, 0);
        results.layout(0, 0, 1080, 1920);
        assertTrue(texts(results).toString(), texts(results).stream().anyMatch(t -> t.contains(keyword)));
        results.getChildAt(0).performClick();
        AppHost.run(500, 100);
    }

    /** 开始测算 on the page, then the probability's notice confirmed: the detail the app then opens, or null. */
    static Intent startEstimate(ProbMainChooseUnivActivity choose) {
        started();
        choose.findViewById(R.id.layout_start_prob_test).performClick();
        runUntil(() -> AppHost.shownDialog() != null && texts(AppHost.shownDialog().getWindow().getDecorView()).contains("我已知晓，开始测试"));
        Dialog notice = AppHost.shownDialog();
        HomeJobsTest.clickText(notice.getWindow().getDecorView(), "我已知晓，开始测试");
        List<Intent> seen = new ArrayList<>();
        runUntil(() -> {
            seen.addAll(started());
            return seen.stream().anyMatch(ProbabilityJobsTest::isDetail) || AppHost.shownDialog() != null && AppHost.shownDialog() != notice
                    && texts(AppHost.shownDialog().getWindow().getDecorView()).contains("确定");
        });
        return seen.stream().filter(ProbabilityJobsTest::isDetail).findFirst().orElse(null);
    }

    private static boolean isDetail(Intent intent) {
        return intent.getComponent() != null && intent.getComponent().getClassName().equals(ProbCommonDetailActivity.class.getName());
    }

    static Univ zhengzhou() {
        return new Univ("10459", "郑州大学", "1");
    }

    @Test
    public void withoutTheVipCardTheGateStopsTheEstimateOnceTheFreeTryIsUsed() {
        MainActivity main = startAndLogIn("13800001202", "prob1202");
        // the home panel's hand-over with the university it holds
        started();
        ComponentLauncher.dispatch(main, new ComponentParameter.ChooseUnivMajorC(KqType.MajorType.COMMON, zhengzhou(), "本科一批", "首页"), null, false);
        AppHost.run(1000, 100);
        ProbMainChooseUnivActivity choose = (ProbMainChooseUnivActivity) AppHost.start(startedOf(ProbMainChooseUnivActivity.class));
        AppHost.run(1500, 100);
        assertTrue(texts(choose.findViewById(R.id.frame_univ)).contains("郑州大学"));
        assertEquals("还可免费测算1次，开通会员享无限测算", ((TextView) choose.findViewById(R.id.cal_free_time)).getText().toString());

        // the free try: the detail opens
        assertNotNull(startEstimate(choose));
        AppHost.coverAndUncover(choose);
        runUntil(() -> "免费测算次数已用完，开通会员享无限测算".equals(((TextView) choose.findViewById(R.id.cal_free_time)).getText().toString()));

        // no try left, no card: the server refuses, the app says why and opens nothing
        assertNull(startEstimate(choose));
        Dialog refused = AppHost.shownDialog();
        assertNotNull(refused);
        assertTrue(texts(refused.getWindow().getDecorView()).toString(),
                texts(refused.getWindow().getDecorView()).contains("免费测算次数已用完，开通升学卡VIP即可继续查看录取概率"));
    }

    @Test
    public void theHomePanelsProbabilityLeadsToAUniversitysProbabilityForMyScore() throws Exception {
        MainActivity main = startAndLogIn("13800001201", "prob1201");
        buyVip(main, "13800001201");

        // the home panel: its batch chooser holds the batch, 录取概率 hands it over
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.mainFragmentLayout);
        started();
        home.getView().findViewById(R.id.iv_prod).performClick();
        AppHost.run(1500, 100);
        Intent toChoose = startedOf(ProbMainChooseUnivActivity.class);
        assertNotNull(toChoose);
        assertEquals("本科一批", toChoose.getStringExtra("batch"));
        ProbMainChooseUnivActivity choose = (ProbMainChooseUnivActivity) AppHost.start(toChoose);
        AppHost.run(1500, 100);

        // no university yet: the app says so and goes nowhere
        choose.findViewById(R.id.layout_start_prob_test).performClick();
        AppHost.run(300, 100);
        assertTrue(texts(ShadowToast.getLatestToast().getView()).contains("请先选择学校"));
        assertNull(startedOf(ProbCommonDetailActivity.class));

        // the probability search finds 郑州大学 in the batch; picked, it is the page's university
        pickInProbabilitySearch("本科一批", "郑州");
        assertTrue(texts(choose.findViewById(R.id.frame_univ)).toString(), texts(choose.findViewById(R.id.frame_univ)).contains("郑州大学"));

        Intent toDetail = startEstimate(choose);
        assertNotNull(toDetail);
        ProbCommonDetailActivity detail = (ProbCommonDetailActivity) AppHost.start(toDetail);
        runUntil(() -> texts(detail.findViewById(android.R.id.content)).contains("98%"));
        List<String> shown = texts(detail.findViewById(android.R.id.content));
        // 625 against 郑州大学's 2026 line of 588 in 本科一批: 37 over it, 保, 98%
        assertTrue(shown.toString(), shown.contains("98%"));
        assertTrue(shown.toString(), shown.contains("录取把握较大，可作为保底志愿"));
        assertTrue(shown.toString(), shown.contains("625分/理科"));
        assertTrue(shown.toString(), shown.contains("211"));

        // the batch's tab and the band of others' scores are there to tap, once the page is laid out
        AppHost.run(500, 100);
        AccountSession.fingerTap(AccountSession.shownText(detail.findViewById(R.id.layout_pc), "本科一批"));
        AccountSession.fingerTap(detail.findViewById(R.id.frame_container));
        assertTrue(AccountSession.dialogText(), AccountSession.dialogText().contains("最低分"));
        AppHost.shownDialog().dismiss();
        // the box reading 更改学校 opens the probability search; the university picked there goes back to the page, whose estimate opens its detail
        android.view.ViewGroup box = (android.view.ViewGroup) ((android.view.ViewGroup) detail.findViewById(R.id.layout_vs)).getChildAt(1);
        assertEquals("更改学校", ((TextView) box.getChildAt(4)).getText().toString());
        AccountSession.fingerTap(box);
        assertNotNull(startedOf(SearchHomePageActivity.class));
        pickInProbabilitySearch("本科一批", "河南大学");
        assertTrue(texts(choose.findViewById(R.id.frame_univ)).toString(), texts(choose.findViewById(R.id.frame_univ)).contains("河南大学"));
        Intent toOther = startEstimate(choose);
        assertNotNull(toOther);
        assertEquals("河南大学", toOther.getStringExtra("college_name"));
    }

    @Test
    public void theSpringProbabilityOfAPickedUniversityShowsItsMajorGroups() {
        MainActivity main = startAndLogIn("13800000002", "xyz67890");
        started();
        // the home's 春季高考, then its probability entry
        HomeComponentLauncher.INSTANCE.launchComponent("29", main);
        AppHost.run(500, 100);
        Activity home = AppHost.start(startedOf(SpringHomeActivity.class));
        home.findViewById(R.id.iv_prob).performClick();
        AppHost.run(500, 100);
        ProbMainSpringActivity spring = (ProbMainSpringActivity) AppHost.start(startedOf(ProbMainSpringActivity.class));
        AppHost.run(1000, 100);

        // the spring score 560 against 中山大学's groups 01 (548) and 02 (575): 12 over the easier, 稳
        List<String> shown = springDetail(spring, "中山");
        assertTrue(shown.toString(), shown.containsAll(List.of("77%", "比最低分高出12分，录取概率为77%，属于稳定范围", "01", "02")));
        // 华南理工大学's 01 (566), 02 (530) and 03 (600): 30 over its easiest, 保
        shown = springDetail(spring, "华南理工");
        assertTrue(shown.toString(), shown.containsAll(List.of("95%", "比最低分高出30分，录取概率为95%，属于保底范围", "03")));
    }

    /** The university picked in the search the page opens, then 开始分析: what the detail shows. */
    private static List<String> springDetail(ProbMainSpringActivity spring, String keyword) {
        started();
        spring.findViewById(R.id.layout_univ).performClick();
        AppHost.run(800, 100);
        Activity search = AppHost.start(AppHost.nextStarted());
        AppHost.run(500, 100);
        SearchView bar = search.findViewById(R.id.searchView);
        bar.getEditText().setText(keyword);
        bar.getEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        runUntil(() -> search.findViewById(R.id.rv_result) != null
                && MatchJobsTest.rows(search.findViewById(R.id.rv_result)).stream().anyMatch(t -> t.contains(keyword)));
        ((RecyclerView) search.findViewById(R.id.rv_result)).getChildAt(0).performClick();
        AppHost.run(500, 100);
        assertTrue(((TextView) spring.findViewById(R.id.tv_univ_name)).getText().toString().contains(keyword));
        spring.findViewById(R.id.tv_prob_analyse).performClick();
        List<Intent> seen = new ArrayList<>();
        runUntil(() -> {
            seen.addAll(started());
            return seen.stream().anyMatch(i -> i.getComponent().getClassName().equals(ProbSpringDetailActivity.class.getName()));
        });
        Activity detail = AppHost.start(seen.get(seen.size() - 1));
        AppHost.run(500, 100);
        List<String> shown = texts(detail.findViewById(android.R.id.content));
        shown.addAll(MatchJobsTest.rows(detail.findViewById(R.id.rv_major)));
        return shown;
    }
}
