/*
 * Robolectric tests that walk the major screens against the server AppHost points the app at. Each
 * test reaches a screen by clicking, reads the Intent that click started from AppHost, starts it
 * by hand and runs AppHost before reading views, so every screen is queried only after it has been
 * started and given time to load. The list, laidOut and text helpers give views a fixed 1080x4000
 * layout so RecyclerViews bind rows that can be read by position, and page finds a shown fragment
 * by its class. Login state is cleared before and after each test, so the collecting test logs in
 * for itself.
 */
package com.prinetra.university.component_major;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.AppStartTest;
import com.prinetra.university.HomeJobsTest;
import com.prinetra.university.MainActivity;
import com.billy.cc.core.component.CC;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_job.JobTest;
import com.prinetra.university.component_major.ui.activity.CategoryDetailActivity;
import com.prinetra.university.component_major.ui.activity.MajorDetailActivity;
import com.prinetra.university.component_major.ui.activity.MajorListActivity;
import com.prinetra.university.component_major.ui.fragment.MajorListAllFragment;
import com.prinetra.university.component_major.ui.fragment.MajorRecommendFragment;
import com.prinetra.university.component_major.ui.fragment.ProfessionalIntroductionFragment;
import com.prinetra.university.component_major.ui.fragment.ProfessionalProspectsFragment;
import com.prinetra.university.host.AppHost;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The major library, a major's detail, a category's page, collected majors. */
@RunWith(RobolectricTestRunner.class)
public class MajorTest {

    @Before
    public void pointAtServer() {
        AppHost.pointAppAtServer();
        // Logging out before each test, not only after, means each test starts signed out whatever
        // ran before it.
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    static RecyclerView list(View root, int id) {
        RecyclerView list = root.findViewById(id);
        // measure(0, 0) passes an UNSPECIFIED spec of size 0, and the layout to 1080x4000 then
        // gives the list bounds to bind rows in; without it findViewHolderForAdapterPosition
        // returns null and text fails with a NullPointerException.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /**
     * The same forced layout for any view, such as a detail page's rv_data, so the texts read from
     * it include its rows.
     */
    static View laidOut(View list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    static String text(RecyclerView list, int position, int id) {
        // The row at position must already be bound by a prior layout, and the view under id must
        // be a TextView.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static Fragment page(FragmentActivity activity, Class<? extends Fragment> type) {
        // Only fragments of the activity's own manager are searched, not child fragments, and the
        // first instance of type wins.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        // Failing with the class name tells which page never showed.
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** The library's two tabs, opened from the home page's icon 查专业. */
    private static MajorListActivity openLibrary() {
        MainActivity main = AppStartTest.startFromLauncher();
        // The click goes through the view of the fragment in mainFragmentLayout, the home page's
        // content.
        HomeJobsTest.clickText(main.getSupportFragmentManager().findFragmentById(com.prinetra.university.R.id.mainFragmentLayout).getView(), "查专业");
        AppHost.run(500, 100);
        // The click does not open the library by itself here: the started Intent is read back and
        // checked before it is started below.
        Intent toList = AppHost.nextStarted();
        assertEquals(MajorListActivity.class.getName(), toList.getComponent().getClassName());
        MajorListActivity library = (MajorListActivity) AppHost.start(toList);
        AppHost.run(2000, 200);
        return library;
    }

    @Test
    public void theLibraryRecommendsMajorsByKindAndListsAllBySubjectToACategorysPage() {
        MajorListActivity library = openLibrary();
        // 热门专业: the first kind (就业热门), its majors by the server's exponent
        View recommend = page(library, MajorRecommendFragment.class).getView();
        RecyclerView majors = list(recommend, R.id.majorList);
        // Five majors under the first kind; rows 0 and 2 are read by position, so the server's
        // order matters.
        assertEquals(5, majors.getAdapter().getItemCount());
        assertEquals("计算机科学与技术", text(majors, 0, R.id.tv_major_name));
        assertEquals("通信工程", text(majors, 2, R.id.tv_major_name));
        // its 介绍 opens the major's introduction, with the majors of its category as related majors
        TextView introduce = majors.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_introduce);
        assertEquals("介绍", introduce.getText().toString());
        // Row 2 is 通信工程, so the detail opened is that major's.
        introduce.performClick();
        AppHost.run(300, 100);
        Intent toDetail = AppHost.nextStarted();
        assertEquals(MajorDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        FragmentActivity detail = (FragmentActivity) AppHost.start(toDetail);
        AppHost.run(2000, 200);
        assertTrue(AppStartTest.texts(laidOut(page(detail, ProfessionalIntroductionFragment.class).getView().findViewById(R.id.rv_data))).contains("人工智能"));

        // 全部专业: the undergraduate subjects; a subject opens to its categories
        HomeJobsTest.clickText(library.getWindow().getDecorView(), "全部专业");
        AppHost.run(1500, 200);
        View all = page(library, MajorListAllFragment.class).getView();
        RecyclerView tree = list(all, R.id.majorList);
        // Seven subjects before expanding; tapping subject 0 raises the count to 10, which means
        // its three categories are inserted directly below it, with 计算机类 at position 1.
        assertEquals(7, tree.getAdapter().getItemCount());
        tree.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppHost.run(300, 100);
        // The list is laid out again because the expansion changed its rows and the new ones are
        // not bound yet.
        tree = list(all, R.id.majorList);
        assertEquals(10, tree.getAdapter().getItemCount());
        assertEquals("计算机类", text(tree, 1, R.id.itemNumTv));

        // a category opens its page through COMPONENT_MAJOR_CATEGORY_DETAIL: its majors and the universities offering them
        tree.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppHost.run(300, 100);
        Intent toCategory = AppHost.nextStarted();
        assertEquals(CategoryDetailActivity.class.getName(), toCategory.getComponent().getClassName());
        Activity category = AppHost.start(toCategory);
        AppHost.run(1500, 200);
        // The category page counts 2 majors, and each chip's label is the first child of its row's
        // ViewGroup.
        assertEquals("2", ((TextView) category.findViewById(R.id.tv_major_num)).getText().toString());
        RecyclerView chips = list(category.getWindow().getDecorView(), R.id.rv_major);
        assertEquals("软件工程", ((TextView) ((ViewGroup) chips.findViewHolderForAdapterPosition(1).itemView).getChildAt(0)).getText().toString());
        // the universities offering its majors, by their ranking
        RecyclerView ranked = list(category.getWindow().getDecorView(), R.id.rv_college_1);
        // Each ranked row reads its rank and then the university's name.
        assertEquals(Arrays.asList("1", "北京大学"), AppStartTest.texts(ranked.findViewHolderForAdapterPosition(0).itemView));
        assertEquals(Arrays.asList("2", "清华大学"), AppStartTest.texts(ranked.findViewHolderForAdapterPosition(1).itemView));

        // one of its majors opens the major's detail
        chips.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppHost.run(300, 100);
        // Only the class of the started Intent is checked; the detail is not opened here.
        assertEquals(MajorDetailActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aMajorsDetailListsItsUniversitiesAndTheCollectedMajorIsListedUntilGivenUp() {
        // The detail is started directly from an Intent carrying the same extras the lists send.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MajorDetailActivity.class);
        // the extras of ComponentParameter.MajorCollectionDetail (code, name), which the lists send
        intent.putExtras(new com.prinetra.university.common_work.util.component.ComponentParameter.MajorCollectionDetail("080901", "计算机科学与技术").getExtras());
        // Logging in before the detail starts means the detail is created with the session already
        // in place.
        JobTest.logIn(AppStartTest.startFromLauncher());
        Activity detail = AppHost.start(intent);
        AppHost.run(2000, 200);
        // 专业介绍: the server's facts of the major
        List<String> shown = AppStartTest.texts(laidOut(page((FragmentActivity) detail, ProfessionalIntroductionFragment.class).getView().findViewById(R.id.rv_data)));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("工学学士", "物理、化学", "相近专业", "软件工程")));
        // 就业前景: the trades and cities of its graduates with their shares
        detail.findViewById(R.id.majorJobLayout).performClick();
        AppHost.run(1500, 200);
        shown = AppStartTest.texts(laidOut(page((FragmentActivity) detail, ProfessionalProspectsFragment.class).getView().findViewById(R.id.rv_data)));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("信息技术", "32.0%", "北京", "16.0%")));
        // 开设院校: the universities that offer it
        detail.findViewById(R.id.majorSchLayout).performClick();
        AppHost.run(1500, 200);
        assertTrue(AppStartTest.texts(detail.findViewById(R.id.majorSchList)).contains("山东大学"));

        ImageView star = detail.findViewById(R.id.iv_shoucang);
        star.performClick();
        AppHost.run(1500, 200);
        // The star's state is read from the resource its drawable was created from, through the
        // Robolectric shadow.
        assertEquals(R.drawable.ic_collect_selected, shadowOf(star.getDrawable()).getCreatedFromResId());

        // my collected majors (COMPONENT_MAJOR_ACTION_COLLECT) list it; its star gives it up
        Fragment collected = collectedMajors((FragmentActivity) detail);
        View rows = laidOut(collected.getView().findViewById(R.id.resultList));
        assertTrue(AppStartTest.texts(rows).toString(), AppStartTest.texts(rows).contains("计算机科学与技术（本科）"));
        // findViewById returns the first collectTv in the list, so this gives up the first
        // collected row.
        rows.findViewById(R.id.collectTv).performClick();
        AppHost.run(1500, 200);
        // A fresh collected-majors fragment is added rather than reusing the old one, so the list
        // is read again after the star was given up.
        rows = laidOut(collectedMajors((FragmentActivity) detail).getView().findViewById(R.id.resultList));
        assertTrue(!AppStartTest.texts(rows).contains("计算机科学与技术（本科）"));
    }

    private static Fragment collectedMajors(FragmentActivity host) {
        // CC's call runs the action and returns its result; KEY_FRAGMENT holds the fragment class,
        // which is built through its no-argument constructor.
        Class<?> type = CC.obtainBuilder("COMPONENT_MAJOR").setActionName("COMPONENT_MAJOR_ACTION_COLLECT").build().call().getDataItem("KEY_FRAGMENT");
        try {
            Fragment fragment = (Fragment) type.newInstance();
            // commitNow adds the fragment over the activity's content right away, so its view
            // exists when it is returned; each call adds another fragment on top.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            AppHost.run(1500, 200);
            return fragment;
        } catch (ReflectiveOperationException e) {
            // Reflection failures become an unchecked exception, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }
}
