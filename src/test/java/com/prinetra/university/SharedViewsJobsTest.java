/*
 * Tests for widgets that many screens share: paged lists on HTSmartRefreshLayout, dropdown filter
 * buttons and the popup or dialog they open, sliding tab titles, university rows, title bars,
 * CommonUtils' area lookups, and CornerLayout's corner clipping. Some tests walk real screens
 * against the test server, which is pointed at before each test. Others build a bare Activity and
 * test one widget alone. The helpers supply the common steps: laidOut measures a view 1080 px
 * wide, draw renders a frame so the filter buttons build, pullUp asks for the next page,
 * openFilter opens a filter's popup, and find searches by text.
 */
package com.prinetra.university;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_grant.ui.activity.HpSsActivity;
import com.prinetra.university.component_hp.home.HomeComponentLauncher;
import com.prinetra.university.component_major.ui.activity.MajorDetailActivity;
import com.prinetra.university.component_major.ui.activity.MajorListActivity;
import com.prinetra.university.component_spring.Screens;
import com.prinetra.university.component_univ.ui.activity.UnivListActivity;
import com.prinetra.university.component_univ_rank.ui.activity.UnivRankDetailActivity;
import com.prinetra.university.component_univ_rank.ui.activity.UnivRankMoreActivity;
import com.prinetra.university.common_work.web.WebRawBrowserActivity;
import com.prinetra.university.host.AppHost;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.plugwidget.view.CornerLayout;
import com.prinetra.university.view.DropDownBtn;
import com.prinetra.university.view.DropDownMultiBtn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** Views many screens share: paged lists, filter buttons and their popup, tab titles, university rows, title bars, area names, the empty state. */
@RunWith(RobolectricTestRunner.class)
public class SharedViewsJobsTest {

    @Before
    public void pointAtServer() {
        // The app is pointed at the test server before every test, since most of them load real
        // list pages.
        AppHost.pointAppAtServer();
    }

    private static <T extends View> T laidOut(T view) {
        // The width is exactly 1080 px. A height spec of 0 is UNSPECIFIED with size 0, so the view
        // measures to its natural height.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        // The height is at least 4000 px, so a RecyclerView lays out many rows at once. For
        // example, a measured height of 2500 still gets 4000.
        view.layout(0, 0, 1080, Math.max(view.getMeasuredHeight(), 4000));
        return view;
    }

    /** A frame drawn, as the screen draws it: the filter buttons build themselves then. */
    private static void draw(Activity activity) {
        // The whole decor view is drawn into a 1080x2000 ARGB bitmap, the way a screen frame would
        // be drawn.
        activity.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1080, 2000, Bitmap.Config.ARGB_8888)));
        AppHost.run(300, 100);
    }

    /** The user pulls the list up at its end. */
    private static void pullUp(Activity activity) {
        ((HTSmartRefreshLayout) activity.findViewById(R.id.refresh_view)).autoLoadMore();
        AppHost.run(2500, 100);
    }

    @Test
    public void listsLoadTheirNextPageAndUniversityRowsShowTheirBadges() {
        Activity univs = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), UnivListActivity.class)
                .putExtras(new ComponentParameter.UnivList(false, "首页").getExtras()));
        AppHost.run(2000, 200);
        RecyclerView rows = univs.findViewById(R.id.resultList);
        // The first page holds 10 universities. The pull then asks for the rest of the server's
        // list.
        assertEquals(10, rows.getAdapter().getItemCount());
        pullUp(univs);
        // The list is laid out again after the pull, so the newly loaded rows are attached as
        // children before their texts are read.
        laidOut(rows);
        // the last of the server's 16
        assertTrue(AppStartTest.texts(rows).toString(), AppStartTest.texts(rows).contains("河南职业技术学院"));
        View pku = rows.getChildAt(0);
        assertTrue(AppStartTest.texts(pku).toString(), AppStartTest.texts(pku).containsAll(List.of("北京大学", "985", "211", "双一流", "北京-北京")));
        // Rows under 300 px tall at a width of 1080 px keep each university row compact.
        assertTrue(pku.getHeight() + " px", pku.getHeight() < 300);
        // 北京师范大学, of the type 3 that the type filter names 师范
        assertEquals("师范", CommonUtils.getSchoolTypeLabel("3"));

        Activity more = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), UnivRankMoreActivity.class));
        AppHost.run(1500, 200);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // list is laid out before position 0 is taken.
        RecyclerView hot = laidOut((RecyclerView) more.findViewById(R.id.rv_second));
        hot.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity ranking = Screens.next(UnivRankDetailActivity.class);
        RecyclerView ranked = ranking.findViewById(R.id.rv_rank_detail);
        // Before the pull the adapter holds 7 rows. The pull brings the rest, which the next
        // assertion counts.
        assertEquals(7, ranked.getAdapter().getItemCount());
        pullUp(ranking);
        // 综合实力排行 ranks 13: three in the header, ten rows
        assertEquals(10, ranked.getAdapter().getItemCount());
    }

    @Test
    public void aListWhoseFirstPageCameEmptyBeforeItShowedLoadsMoreOnceAFullPageComes() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        HTSmartRefreshLayout list = new HTSmartRefreshLayout(screen);
        // The first call is made before the list is placed in a window; the second, made after
        // setContentView, reports a full page. autoLoadMore returning true shows that the earlier
        // empty page left loading enabled.
        list.noMoreDataDelay(false, true);
        screen.setContentView(list);
        list.noMoreDataDelay(false, false);
        // the pull at the end starts a load
        assertTrue(list.autoLoadMore());
    }

    @Test
    public void filterButtonsDrawAndTheirPopupCoversTheListWithItsWords() {
        // The account state is reset before logging in, so nothing from earlier tests carries
        // over.
        AccountSession.freshStart();
        MainActivity main = AccountSession.startLoggedIn("13800000001", "abc12345");
        Activity detail = AppHost.start(new Intent(main, MajorDetailActivity.class)
                .putExtras(new ComponentParameter.MajorCollectionDetail("080901", "计算机科学与技术").getExtras()));
        AppHost.run(2000, 200);
        detail.findViewById(R.id.majorSchLayout).performClick();
        AppHost.run(1500, 200);
        // The screen is drawn first, so the filter button has built its single child before
        // openFilter counts the children.
        draw(detail);
        ViewGroup schools = laidOut((ViewGroup) detail.findViewById(R.id.majorSchList));
        View row = schools.getChildAt(0);
        assertTrue(AppStartTest.texts(row).toString(), AppStartTest.texts(row).containsAll(List.of("985", "211")));
        assertTrue(row.getHeight() + " px", row.getHeight() < 300);
        PopupWindow popup = openFilter(detail, R.id.provinceDropMultiBtn);
        // The cast to ColorDrawable throws if the menu's background is some other drawable, so
        // this also checks that the background is a plain color.
        assertEquals(Color.WHITE, ((ColorDrawable) popup.getContentView().findViewById(R.id.rv_menu).getBackground()).getColor());
        assertEquals("重置", ((TextView) popup.getContentView().findViewById(R.id.tv_reset)).getText().toString());
        assertEquals("确定", ((TextView) popup.getContentView().findViewById(R.id.tv_ensure)).getText().toString());
        popup.dismiss();

        // the aid list: a filter that no aid matches shows the list's own empty words
        HomeComponentLauncher.INSTANCE.launchComponent("11", main);
        AppHost.run(500, 100);
        Activity aid = Screens.next(HpSsActivity.class);
        draw(aid);
        popup = openFilter(aid, R.id.provinceDropMultiBtn);
        // 西藏 is chosen and confirmed with tv_ensure, which reloads the list with that filter.
        AccountSession.tapRow(popup.getContentView().findViewById(R.id.rv_menu), "西藏");
        popup.getContentView().findViewById(R.id.tv_ensure).performClick();
        AppHost.run(1500, 200);
        assertTrue(Screens.texts(aid).toString(), Screens.texts(aid).contains("暂无符合条件的结果"));
    }

    private static PopupWindow openFilter(Activity activity, int button) {
        ViewGroup filter = activity.findViewById(button);
        // Exactly one child is required: zero means the button never built, and two would mean it
        // built twice.
        assertEquals(1, filter.getChildCount());
        filter.getChildAt(0).performClick();
        AppHost.run(500, 100);
        // The popup is read back as the latest PopupWindow that the shadow application recorded.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void tabTitlesShowOnTheirBarsAndTitleBarsKeepBackAtTheLeft() {
        MainActivity main = AppStartTest.startFromLauncher();
        Activity majors = AppHost.start(new Intent(main, MajorListActivity.class));
        AppHost.run(1500, 200);
        laidOut(majors.getWindow().getDecorView());
        // The tab is found by its label text, then three parents up is the SlidingTabLayout. The
        // cast throws if that nesting changes.
        SlidingTabLayout tabs = (SlidingTabLayout) find(majors.getWindow().getDecorView(), "全部专业").getParent().getParent().getParent();
        // The selected first tab takes colorPrimary, and the unselected second tab takes
        // color_333333.
        assertEquals(majors.getColor(R.color.colorPrimary), tabs.getTitleView(0).getCurrentTextColor());
        assertEquals(majors.getColor(R.color.color_333333), tabs.getTitleView(1).getCurrentTextColor());
        View all = (View) tabs.getTitleView(1).getParent();
        // The second tab's right edge must fall within the bar, so its title is not cut off.
        assertTrue(all.getRight() + " of " + tabs.getWidth(), all.getRight() <= tabs.getWidth());
        assertEquals(0, majors.findViewById(R.id.ivClose).getLeft());

        Activity live = LiveJobsTest.openLiveHome(false);
        TextView courses = (TextView) find(live.getWindow().getDecorView(), "志愿填报");
        assertNotEquals(Color.WHITE, courses.getCurrentTextColor());

        // a home icon's web page: 返回 at the left, the page's title beside it
        HomeJobsTest.clickText(HomeJobsTest.home(main).getView(), "中外合作");
        AppHost.run(1000, 200);
        WebRawBrowserActivity page = (WebRawBrowserActivity) Screens.next(WebRawBrowserActivity.class);
        // onReceivedTitle is called directly with a new WebView, the way the page's client would
        // call it when the page loads.
        page.onReceivedTitle(new android.webkit.WebView(page), "中外合作");
        laidOut(page.getWindow().getDecorView());
        TextView title = page.findViewById(R.id.tvTitle);
        // The title must be wider than 540 px, half of the 1080 px screen, which shows that it
        // takes the room beside 返回.
        assertTrue(title.getLeft() + "-" + title.getRight(), title.getWidth() > 540);
        assertEquals("中外合作", title.getText().toString());
    }

    /**
     * Depth-first search that returns the first TextView, in child order, whose text matches; it
     * returns null when none does.
     */
    private static View find(View view, String text) {
        // contentEquals compares the CharSequence itself, so styled text matches as well as plain
        // strings.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void springUniversitiesShowTheirBadgesAndAnAreaWithoutThemSaysNoResultFits() {
        // This is the same start as the spring home in RankProbLayoutsJobsTest: log in, launch
        // component 29, then take SpringHomeActivity.
        com.prinetra.university.component_vip.VipCardTest.loggedIn("13800000002", "xyz67890");
        MainActivity main = AppStartTest.startFromLauncher();
        HomeComponentLauncher.INSTANCE.launchComponent("29", main);
        AppHost.run(500, 100);
        Screens.next(com.prinetra.university.component_spring.ui.activity.SpringHomeActivity.class).findViewById(R.id.tv_school_more).performClick();
        AppHost.run(500, 100);
        Activity univs = Screens.next(com.prinetra.university.component_spring.ui.activity.SpringUnivListActivity.class);
        View row = laidOut((ViewGroup) univs.findViewById(R.id.rv_data)).getChildAt(0);
        assertTrue(AppStartTest.texts(row).toString(), AppStartTest.texts(row).containsAll(List.of("中山大学", "985", "211", "广东-广州")));
        assertTrue(row.getHeight() + " px", row.getHeight() < 300);

        ((ViewGroup) univs.findViewById(R.id.multiBtn_loc)).getChildAt(0).performClick();
        AppHost.run(500, 100);
        // Here the location filter opens a dialog rather than a PopupWindow, so it is read through
        // AppHost.shownDialog.
        View chooser = AppHost.shownDialog().getWindow().getDecorView();
        assertEquals(Color.WHITE, ((ColorDrawable) chooser.findViewById(R.id.rv_menu).getBackground()).getColor());
        assertEquals("重置", ((TextView) chooser.findViewById(R.id.tv_reset)).getText().toString());
        // 北京 is chosen and confirmed; the spring list has no university there, so the empty words
        // must appear.
        AccountSession.tapRow(chooser.findViewById(R.id.rv_menu), "北京");
        chooser.findViewById(R.id.tv_ensure).performClick();
        AppHost.run(1500, 200);
        assertTrue(Screens.texts(univs).toString(), Screens.texts(univs).contains("暂无符合条件的结果"));
    }

    @Test
    public void areasAreNamedAndOnlyTheOldRulesAreasSplitArtsAndScience() {
        assertEquals("全国", CommonUtils.getZhValue("0"));
        assertEquals("河南", CommonUtils.getZhValue("8"));
        // 河南 keeps the old rules; 广东 has the new; a user without an area has no split to show
        assertEquals(false, CommonUtils.isKqWithoutWl("8"));
        assertEquals(true, CommonUtils.isKqWithoutWl("15"));
        assertEquals(true, CommonUtils.isKqWithoutWl(""));
    }

    /** Options given a second time, as a reload gives them: each filter button stays one button. */
    @Test
    public void filterButtonsGivenTheirOptionsAgainKeepOneButton() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        DropDownBtn single = new DropDownBtn(screen);
        DropDownMultiBtn multi = new DropDownMultiBtn(screen);
        // Two rounds of setData followed by a draw reproduce a reload. A count of one afterwards
        // shows that the second round added no second button.
        for (int i = 0; i < 2; i++) {
            single.setData(Constants.BATCH_OPTIONS);
            multi.setData(Constants.BATCH_OPTIONS);
            single.draw(new Canvas(Bitmap.createBitmap(540, 120, Bitmap.Config.ARGB_8888)));
            multi.draw(new Canvas(Bitmap.createBitmap(540, 120, Bitmap.Config.ARGB_8888)));
        }
        assertEquals(1, single.getChildCount());
        assertEquals(1, multi.getChildCount());
    }

    /** A rounded frame rounds the bottom-left corner that its attribute names, and no other. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aRoundedFrameRoundsTheBottomLeftCornerItsAttributeNames() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // Only the bottom-left radius attribute is set, at 40px; the other three corners keep
        // their default.
        CornerLayout frame = new CornerLayout(screen, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.cornerRadius_pixelSize_bottom_left, "40px").build());
        View content = new View(screen);
        content.setBackgroundColor(Color.RED);
        frame.addView(content);
        // Both sides are measured at exactly 100 px, so the 40 px arc spans a large share of the
        // frame.
        frame.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        frame.layout(0, 0, 100, 100);
        Bitmap drawn = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        frame.draw(new Canvas(drawn));
        // Pixel (1,98) lies outside the corner arc. Its distance from the arc's center (40,60) is
        // about 54.5 px, more than 40, so it is clipped and has alpha 0. Pixel (98,98) is in the
        // unrounded bottom-right corner, so it stays red.
        assertEquals(0, Color.alpha(drawn.getPixel(1, 98)));
        assertEquals(Color.RED, drawn.getPixel(98, 98));
    }
}
