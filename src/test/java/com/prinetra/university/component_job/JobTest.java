/*
 * Robolectric tests of the occupation library: the category list and its expansion, an
 * occupation's detail and collecting it, and the same path by finger taps on a phone-sized screen.
 * logIn is public and static so other test classes can log the seeded user in without the login
 * screen; row lays a RecyclerView out and reads one view of one row. Setup and teardown log out,
 * so a test that needs a session calls logIn or AccountSession itself. Collecting is checked on a
 * freshly started detail screen as well as on the one tapped, so the server's state is what is
 * asserted.
 */
package com.prinetra.university.component_job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.AccountSession;
import com.prinetra.university.AppStartTest;
import com.prinetra.university.HomeJobsTest;
import com.prinetra.university.MainActivity;
import com.prinetra.university.common_work.action.HttpRequestManager;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.callback.Callbacks;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_job.ui.activity.JobDetailActivity;
import com.prinetra.university.component_job.ui.activity.JobListActivity;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The occupation library by category, an occupation's detail and collecting it. */
@RunWith(RobolectricTestRunner.class)
public class JobTest {

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtServer();
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    /** Logs the seeded user in as the login screen does. */
    public static void logIn(Activity activity) {
        // Both callbacks are empty because the outcome is checked through UserUtils.isLogIn after
        // the run rather than in them.
        HttpRequestManager.getInstance().loginByPassword(activity, "13800000001", "abc12345", false,
                new Callbacks.BaseCallback<BaseBean<LoginBean>>() {
                    @Override
                    public void onSuccess(BaseBean<LoginBean> bean) {
                    }

                    @Override
                    public void onFail(Throwable t) {
                    }
                });
        AppHost.run(2000, 200);
        // A failed login fails the calling test here, before it touches screens that need a
        // session.
        assertTrue(UserUtils.isLogIn());
    }

    /**
     * Measuring and laying out are needed for the holder to exist; a position beyond the 4000 px
     * height would give null and throw.
     */
    private static String row(RecyclerView list, int position, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void theLibraryListsItsCategoriesAndOpensOneToItsOccupations() {
        // the home page's icon 职业百科 opens the library through COMPONENT_JOB
        MainActivity main = AppStartTest.startFromLauncher();
        HomeJobsTest.clickText(main.getSupportFragmentManager().findFragmentById(R.id.mainFragmentLayout).getView(), "职业百科");
        AppHost.run(500, 100);
        Intent toList = AppHost.nextStarted();
        assertEquals(JobListActivity.class.getName(), toList.getComponent().getClassName());
        Activity list = AppHost.start(toList);
        AppHost.run(1500, 200);
        RecyclerView jobs = list.findViewById(R.id.jobList);
        // The library starts with three categories, none expanded.
        assertEquals(3, jobs.getAdapter().getItemCount());
        assertEquals("信息技术", row(jobs, 0, R.id.itemTv));
        assertEquals("3", row(jobs, 0, R.id.itemNumTv));
        assertEquals("医疗卫生", row(jobs, 1, R.id.itemTv));

        // Clicking a category expands it in place rather than opening a screen: the count goes
        // from 3 to 5, with its two occupations at positions 2 and 3 under it.
        jobs.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppHost.run(300, 100);
        assertEquals(5, jobs.getAdapter().getItemCount());
        assertEquals("临床医师", row(jobs, 2, R.id.itemTv));
        assertEquals("药剂师", row(jobs, 3, R.id.itemTv));
    }

    @Test
    public void anOccupationShowsItsSectionsAndTheLoggedInUserCollectsAndGivesItUp() {
        // The detail is started directly rather than from a library row.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JobDetailActivity.class);
        // the extras of ComponentParameter.JobDetail, which the library's rows send
        intent.putExtra("name", "软件工程师").putExtra("id", "9101");
        Activity detail = AppHost.start(intent);
        // The first start only provides an activity for logIn; the detail is started again
        // afterwards so it loads as the logged-in user, with that user's collect state.
        logIn(detail);
        detail = AppHost.start(intent);
        AppHost.run(1500, 200);
        RecyclerView sections = detail.findViewById(R.id.rv_detail);
        // Three sections are listed; the first and the last are checked by title.
        assertEquals(3, sections.getAdapter().getItemCount());
        assertEquals("职业描述", row(sections, 0, R.id.tv_title));
        assertEquals("相关专业", row(sections, 2, R.id.tv_title));
        TextView collect = detail.findViewById(R.id.tv_collect);
        assertEquals("收藏", collect.getText().toString());

        collect.performClick();
        AppHost.run(1000, 200);
        assertEquals("已收藏", collect.getText().toString());
        // the server keeps it: opened again, the occupation shows as collected
        Activity again = AppHost.start(intent);
        // A new activity reads the state from the server, so 已收藏 here shows the collection was
        // saved, not just the button's text changed.
        AppHost.run(1500, 200);
        TextView collectAgain = again.findViewById(R.id.tv_collect);
        assertEquals("已收藏", collectAgain.getText().toString());

        // Tapping again removes the collection, leaving the account as the test found it.
        collectAgain.performClick();
        AppHost.run(1000, 200);
        assertEquals("收藏", collectAgain.getText().toString());
    }

    /**
     * By finger from the home icon: the library's banner reads 职业选择测评 and
     * opens the occupation test's page; an occupation reads its name in the title bar, and its back arrow closes it.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void theBannerOpensTheTestAndAnOccupationsPageHasItsTitleAndItsBackArrowClosesIt() throws Exception {
        // The @Config qualifiers give this test a 360 by 760 dp xxhdpi screen, and the session
        // comes from AccountSession rather than logIn.
        MainActivity main = AccountSession.startLoggedIn("13800000001", "abc12345");
        View home = main.getSupportFragmentManager().findFragmentById(R.id.mainFragmentLayout).getView();
        AccountSession.fingerTap(AccountSession.shownText(home, "职业百科"));
        Activity list = AccountSession.startNext(JobListActivity.class);
        AccountSession.fingerTap(AccountSession.shownText(list.getWindow().getDecorView(), "职业选择测评"));
        // openedPage must contain 职业定位测评, the occupation test the banner leads to.
        assertTrue(AccountSession.openedPage().contains("职业定位测评"));
        // Tapping 医疗卫生 expands the category, which puts 临床医师 on screen for the next tap.
        AccountSession.fingerTap(AccountSession.shownText(list.getWindow().getDecorView(), "医疗卫生"));
        AccountSession.fingerTap(AccountSession.shownText(list.getWindow().getDecorView(), "临床医师"));
        Activity detail = AccountSession.startNext(JobDetailActivity.class);
        // The occupation's name is looked for inside the title bar view only.
        assertNotNull(AccountSession.shownText(detail.findViewById(R.id.bind_titleBar), "临床医师"));
        AccountSession.fingerTap(detail.findViewById(R.id.ivClose));
        assertTrue(detail.isFinishing());
    }
}
