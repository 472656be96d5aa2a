package com.prinetra.university;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_hp.home.HomeComponentLauncher;
import com.prinetra.university.component_test_svip.ui.activity.HpTestIntroActivity;
import com.prinetra.university.component_test_svip.ui.activity.HpTestResultActivity;
import com.prinetra.university.component_test_svip.ui.activity.HpTestSVIPIntroActivity;
import com.prinetra.university.component_test_svip.ui.activity.HpTestSVIPResultActivity;
import com.prinetra.university.component_test_svip.ui.activity.NatureTestActivity;
import com.prinetra.university.component_test_svip.ui.activity.NatureTestSVIPActivity;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The personality tests of component_test_svip: the interest test from the home icon, the SVIP test behind its VIP gate. */
@RunWith(RobolectricTestRunner.class)
public class PersonalityTestTest {
    private static final String PHONE = "13800000001";

    @Before
    public void firstStart() {
        AppHost.pointAppAtServer();
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    private static MainActivity loggedIn() {
        MainActivity main = AppStartTest.startFromLauncher();
        CareerTabTest.logIn(main, PHONE, "abc12345");
        return main;
    }

    /**
     * Answers every question of the test, page by page and row by row: answer gives the radio
     * button to check for each question (counted from 0). Returns how many were answered.
     */
    private static int answerEach(Activity test, java.util.function.IntUnaryOperator answer) {
        ViewPager pager = test.findViewById(R.id.vp_testContent);
        int question = 0;
        for (int page = 0; page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page, false);
            AppHost.run(300, 100);
            RecyclerView rows = pager.getChildAt(indexOfPage(pager, page)).findViewById(R.id.rv_natureTest);
            for (int row = 0; row < rows.getAdapter().getItemCount(); row++) {
                rows.scrollToPosition(row);
                AppHost.run(100, 50);
                rows.findViewHolderForAdapterPosition(row).itemView.findViewById(answer.applyAsInt(question)).performClick();
                question++;
            }
        }
        return question;
    }

    /** The pager's child that shows page (its pages are laid out side by side). */
    private static int indexOfPage(ViewPager pager, int page) {
        int width = pager.getWidth();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == page * width) {
                return i;
            }
        }
        throw new AssertionError("page " + page + " is not laid out");
    }

    private static Activity startNext(Class<?> expected) {
        Intent next = AppHost.nextStarted();
        assertNotNull("expected " + expected.getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return AppHost.start(next);
    }

    @Test
    public void theInterestTestFromTheHomeIconShowsTheTypesTheAnswersPointTo() {
        MainActivity main = loggedIn();
        HomeComponentLauncher.INSTANCE.launchComponent("4", main);
        AppHost.run(500, 100);
        Activity intro = startNext(HpTestIntroActivity.class);
        intro.findViewById(R.id.startTv).performClick();
        Activity test = startNext(NatureTestActivity.class);

        // submitting before every question is answered says so and opens nothing
        test.findViewById(R.id.tv_testSubmit).performClick();
        assertEquals("[请先完成所有题目!]", AppStartTest.texts(ShadowToast.getLatestToast().getView()).toString());
        assertNull(AppHost.nextStarted());

        // the questions, in order: realistic, investigative, artistic, social, enterprising, conventional;
        // "yes" to the first three only
        assertEquals(6, answerEach(test, question -> question < 3 ? R.id.rb_chooseYES : R.id.rb_chooseNO));
        test.findViewById(R.id.tv_testSubmit).performClick();
        Activity result = startNext(HpTestResultActivity.class);
        AppHost.run(2000, 200);

        List<String> texts = AppStartTest.texts(result.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("测试显示你的职业兴趣类型：艺术型、研究型、现实型"));
        assertTrue(texts.toString(), texts.contains("艺术型（A）"));
        assertFalse(texts.toString(), texts.contains("社会型（S）") && result.findViewById(R.id.sTypeLayout).isShown());
        assertTrue(result.findViewById(R.id.saveBtn).isShown());
    }

    @Test
    public void theSvipTestStaysBehindItsVipGateAndComputesTheTypeFromTheAnswers() {
        MainActivity main = loggedIn();
        // without the card that holds operation 006 the gate opens the purchase, not the test
        HomeComponentLauncher.INSTANCE.launchComponent("17", main);
        AppHost.run(1000, 200);
        Intent gated = AppHost.nextStarted();
        assertTrue(String.valueOf(gated), gated == null
                || !HpTestSVIPIntroActivity.class.getName().equals(gated.getComponent().getClassName()));

        // the test buys the data card (category 2, operation 006) and the payment notice comes
        placeOrder(main, "2101");
        AppHost.server().markOrderPaid(AppHost.server().lastOrderOf(PHONE));
        UserInstance.getInstance().removeProfileByWork();
        UserInstance.getInstance().getProfileByWork(main, new UserInstance.MsgCaller<com.prinetra.university.common_work.userinfo.UserProfile>() {
            @Override
            public void data(com.prinetra.university.common_work.userinfo.UserProfile profile) {
            }

            @Override
            public void error(String msg, Object reason) {
            }
        });
        AppHost.run(1500, 200);
        HomeComponentLauncher.INSTANCE.launchComponent("17", main);
        AppHost.run(500, 100);
        Activity intro = startNext(HpTestSVIPIntroActivity.class);
        intro.findViewById(R.id.startTv).performClick();
        Activity test = startNext(NatureTestSVIPActivity.class);
        AppHost.run(1000, 200);

        // submitting with questions unanswered says so and sends nothing
        test.findViewById(R.id.tv_testSubmit).performClick();
        AppHost.run(500, 100);
        assertTrue(AppHost.shownDialog() != null && AppStartTest.texts(AppHost.shownDialog().getWindow().getDecorView())
                .contains("全部测试题目完成才能提交"));
        AppHost.shownDialog().dismiss();
        assertNull(AppHost.nextStarted());

        // the questions go by pairs (E/I, S/N, T/F, J/P), three each; A points to the first letter:
        // all A but the S/N questions, two of which get B
        assertEquals(12, answerEach(test, question -> question == 3 || question == 4 ? R.id.rb_chooseB : R.id.rb_chooseA));
        test.findViewById(R.id.tv_testSubmit).performClick();
        AppHost.run(2000, 200);
        Activity result = startNext(HpTestSVIPResultActivity.class);
        AppHost.run(2000, 200);

        List<String> texts = AppStartTest.texts(result.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("ENTJ型"));
    }

    /** Places an order for a price as the purchase screen does. */
    private static void placeOrder(Activity activity, String priceId) {
        ApiRequests.postVipOrderAlt(activity, priceId, new SimpleCallback<BaseBean<String>>(activity) {
        });
        AppHost.run(1500, 200);
    }
}
