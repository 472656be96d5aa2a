/*
 * Robolectric tests walk the app's source screens the way a user would. Each test starts the app
 * from the launcher and reaches a screen by a tap, a direct screen start or a component call.
 * Every started screen is taken from AppHost.nextStarted, checked by class name, and only then
 * built with AppHost.start. AppHost.run pauses give network answers and pictures time to arrive.
 * Results are read from the texts on screen, and from direct SourceApi or ApiRequests calls that
 * check gold beans, orders and refusals on the server. Setup and teardown both log out, so a login
 * made in one test never reaches the next.
 */
package com.prinetra.university;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.model.Response;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.baselibrary.library_download.HtDlMsg;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_source.api.SourceApi;
import com.prinetra.university.component_source.bean.SourceUserGoldNum;
import com.prinetra.university.component_source.ui.activity.SourceBuy2DownloadActivity;
import com.prinetra.university.component_source.ui.activity.SourceBuy2CollegeDataActivity;
import com.prinetra.university.component_source.ui.activity.SourceDownloadClassActivity;
import com.prinetra.university.component_source.utils.download.DownloadItem;
import com.prinetra.university.component_source.utils.download.DownloadManager;
import android.app.Activity;
import java.util.concurrent.atomic.AtomicReference;
import com.prinetra.university.common_work.bean.SourceType;
import com.prinetra.university.component_source.bean.FileSourceBean;
import com.prinetra.university.component_hp.ui.fragment.HpTabFragment;
import com.prinetra.university.component_source.fragment.ExamHomeFragment;
import com.prinetra.university.component_source.fragment.SourceHomeFragment;
import com.prinetra.university.component_source.ui.activity.SourceDetailActivity;
import com.prinetra.university.component_source.ui.activity.SourceExamDetailActivity;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The jobs of component_source: the home page's data and paper lists, details, gold beans, my downloads. */
@RunWith(RobolectricTestRunner.class)
public class SourceJobsTest {

    /**
     * Runs before each test: it points the app at the server, then logs out so every test begins
     * as a guest.
     */
    @Before
    public void firstStart() {
        AppHost.pointAppAtServer();
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    /**
     * Logs out again after each test, because several tests log in with fixed accounts.
     */
    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    /**
     * Looks the home tab fragment up in the main activity's container, then finds the child
     * fragment held in containerId. The cast fails if the container holds any other fragment, and
     * the result is null if containerId holds nothing.
     */
    private static Fragment child(MainActivity main, int containerId) {
        HpTabFragment home = (HpTabFragment) main.getSupportFragmentManager().findFragmentById(R.id.mainFragmentLayout);
        return home.getChildFragmentManager().findFragmentById(containerId);
    }

    /** Clicks the list's row at position, as the user taps it. */
    private static void tapRow(RecyclerView list, int position) {
        // A RecyclerView has no child views until it is measured and laid out: 1080 wide exactly
        // and up to 4000 high. Only rows that fit in that space can be tapped.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        // Index into the laid-out children. A position of -1, from indexOf on a missing name,
        // gives a null child and so a NullPointerException.
        list.getChildAt(position).performClick();
    }

    @Test
    public void theHomePageListsTheAreasDataFilesAndThePaperCategoriesAndTabs() {
        MainActivity main = AppStartTest.startFromLauncher();

        Fragment data = child(main, R.id.layout_source);
        assertTrue(data instanceof SourceHomeFragment);
        List<String> files = AppStartTest.texts(data.getView());
        // Passing the list's toString as the message puts everything that was shown into the
        // failure report.
        assertTrue(files.toString(), files.contains("志愿填报常用术语手册"));

        Fragment papers = child(main, R.id.layout_source_exam);
        assertTrue(papers instanceof ExamHomeFragment);
        // first tab: the paper categories of the home page, each as the server counted it
        List<String> shown = AppStartTest.texts(papers.getView());
        assertTrue(shown.toString(), shown.containsAll(List.of("全国卷真题", "新高考卷真题", "模拟卷")));

        // the subjects tab: the papers of the hot categories only, from SOURCE_SUBJECT_LIST
        papers.getView().findViewById(R.id.layout_subject).performClick();
        // The subjects tab loads its papers after the tap, so the texts are read only after this
        // pause.
        AppHost.run(1500, 100);
        shown = AppStartTest.texts(papers.getView());
        assertTrue(shown.toString(), shown.containsAll(List.of("2026年全国甲卷数学（理）", "2026年全国甲卷语文", "2026年新高考I卷数学")));
        // A paper outside the hot categories must be absent, which proves the tab filters rather
        // than showing every paper.
        assertFalse(shown.toString(), shown.contains("2027届高三第一次联考理综"));
        assertTrue(papers.getView().findViewById(R.id.layout_subject).isSelected());
    }

    @Test
    public void aDataFileOpensItsDetailWithTheServersIntroduction() {
        MainActivity main = AppStartTest.startFromLauncher();
        Fragment data = child(main, R.id.layout_source);
        RecyclerView list = data.getView().findViewById(R.id.rv_source);
        List<String> names = AppStartTest.texts(list);
        // The row is found by its name, so the test does not depend on the server's order.
        int row = names.indexOf("志愿填报常用术语手册");
        tapRow(list, row);
        // The tap only records an intent; its class is checked before the detail screen is built
        // from it.
        Intent toDetail = AppHost.nextStarted();
        assertEquals(SourceDetailActivity.class.getName(), toDetail.getComponent().getClassName());

        SourceDetailActivity detail = (SourceDetailActivity) AppHost.start(toDetail);
        // The detail page fills in its title, introduction and button text from the server's
        // answer, so it is read after this pause.
        AppHost.run(1500, 100);
        List<String> shown = AppStartTest.texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("志愿填报常用术语手册"));
        assertTrue(shown.toString(), shown.contains("投档、退档、调剂、专业级差等术语解释。"));
        assertTrue(shown.toString(), shown.contains("免费下载"));
        previewOpens(detail);
    }

    /** The preview shows the server's picture, and a finger on it opens it. */
    private static void previewOpens(Activity detail) {
        android.widget.ImageView preview = detail.findViewById(R.id.iv_preview);
        // Waits until the preview holds a decoded bitmap, meaning the server's picture has loaded
        // and not just a placeholder.
        ProbabilityJobsTest.runUntil(() -> preview.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        // the user scrolls the page to it
        preview.requestRectangleOnScreen(new android.graphics.Rect(0, 0, preview.getWidth(), preview.getHeight()), true);
        // Lets the scroll that brings the preview on screen finish before the finger lands on it.
        AppHost.run(300, 100);
        AccountSession.fingerTap(preview);
        // The tap should start a screen from the com.luck.picture package; only the class name's
        // prefix is checked.
        assertTrue(AppHost.nextStarted().getComponent().getClassName().startsWith("com.luck.picture"));
    }

    @Test
    public void aPaperOfTheSubjectsTabOpensItsDetailWithItsPrice() {
        MainActivity main = AppStartTest.startFromLauncher();
        Fragment papers = child(main, R.id.layout_source_exam);
        papers.getView().findViewById(R.id.layout_subject).performClick();
        AppHost.run(1500, 100);
        RecyclerView list = papers.getView().findViewById(R.id.rv_source_exam);
        tapRow(list, AppStartTest.texts(list).indexOf("2026年全国甲卷语文"));
        Intent toPaper = AppHost.nextStarted();
        assertEquals(SourceExamDetailActivity.class.getName(), toPaper.getComponent().getClassName());

        SourceExamDetailActivity paper = (SourceExamDetailActivity) AppHost.start(toPaper);
        AppHost.run(1500, 100);
        List<String> shown = AppStartTest.texts(paper.getWindow().getDecorView());
        // The paper's title is shown with the 【试卷】 prefix, and the price appears as its own text,
        // "10".
        assertTrue(shown.toString(), shown.contains("【试卷】2026年全国甲卷语文"));
        assertTrue(shown.toString(), shown.contains("pdf文档"));
        assertTrue(shown.toString(), shown.contains("10"));
        assertTrue(shown.toString(), shown.contains("试卷预览"));
        previewOpens(paper);
    }

    /** The user lets the app keep files, as the download screen asks. */
    private static void allowStorage() {
        // Grants both storage permissions on the Robolectric application, so the download screens
        // find them already given.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Asks the server for the logged-in user's bean count and returns it as the server's string.
     * The result is null if no success answer arrives within the pause.
     */
    private static String goldOf(Activity activity) {
        // The anonymous callback can only change a final holder, so the answer is passed out
        // through an AtomicReference.
        AtomicReference<String> gold = new AtomicReference<>();
        SourceApi.getUserGoldNum(activity, new SimpleCallback<BaseBean<SourceUserGoldNum>>(activity) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<SourceUserGoldNum>> response) {
                gold.set(response.body().getExtraData().getM_gold_bean_num());
            }
        });
        // The request is asynchronous; without this pause gold.get() would still be null.
        AppHost.run(800, 100);
        return gold.get();
    }

    @Test
    public void aChoiceFileIsBoughtWithGoldBeansAndDownloadedOnce() {
        MainActivity main = AppStartTest.startFromLauncher();
        LiveJobsTest.logIn(main, "13800000001", "abc12345");
        allowStorage();
        // The balance is read before any purchase so the spend can be measured. parseInt throws if
        // goldOf returned null.
        int before = Integer.parseInt(goldOf(main));
        // goHere only records the start of the detail screen for file 9002; the next line builds
        // it.
        SourceDetailActivity.goHere(main, "9002");
        SourceDetailActivity detail = (SourceDetailActivity) AppHost.start(AppHost.nextStarted());
        AppHost.run(1500, 100);
        detail.findViewById(R.id.tv_download).performClick();
        AppHost.run(300, 100);
        // The user does not own the file yet, so the download tap leads to the buying screen
        // instead.
        Intent toBuy = AppHost.nextStarted();
        assertEquals(SourceBuy2DownloadActivity.class.getName(), toBuy.getComponent().getClassName());
        Activity buy = AppHost.start(toBuy);
        AppHost.run(1500, 100);
        LiveJobsTest.tapText(buy.getWindow().getDecorView(), "立即下载");
        AppHost.run(300, 100);
        Intent toDownload = AppHost.nextStarted();
        assertEquals(SourceDownloadClassActivity.class.getName(), toDownload.getComponent().getClassName());
        AppHost.start(toDownload);
        // The longer pause covers both the purchase and the download itself.
        AppHost.run(2500, 100);

        // 20 beans spent once; the file is the user's from then on
        assertEquals(before - 20, Integer.parseInt(goldOf(main)));
        SourceDetailActivity.goHere(main, "9002");
        detail = (SourceDetailActivity) AppHost.start(AppHost.nextStarted());
        AppHost.run(1500, 100);
        // Opened again, the same file is offered as a free download, showing that the purchase
        // stuck.
        assertTrue(AppStartTest.texts(detail.getWindow().getDecorView()).contains("免费下载"));
    }

    @Test
    public void aFileIsRefusedWhenTheBeansAreShort() {
        MainActivity main = AppStartTest.startFromLauncher();
        LiveJobsTest.logIn(main, "13800000002", "xyz67890");
        allowStorage();
        // The balance is kept as a string, since it is only compared for equality afterward.
        String before = goldOf(main);
        SourceDetailActivity.goHere(main, "9004");
        SourceDetailActivity detail = (SourceDetailActivity) AppHost.start(AppHost.nextStarted());
        AppHost.run(1500, 100);
        detail.findViewById(R.id.tv_download).performClick();
        AppHost.run(300, 100);
        // Starts whatever screen the download tap asked for, without checking its class, so the
        // download attempt is made.
        AppHost.start(AppHost.nextStarted());
        AppHost.run(2500, 100);
        // A refused download must leave the balance exactly as it was.
        assertEquals(before, goldOf(main));
        // the file's address is refused, as the download screen asked for it
        AtomicReference<String> refusal = new AtomicReference<>();
        // Asks for file 9004's address directly; only the error path is overridden, so a success
        // leaves refusal null.
        SourceApi.getFileSource(main, "9004", SourceType.DATABASE, new SimpleCallback<BaseBean<FileSourceBean>>(main) {
            @Override
            public void onSimpleError(Response<BaseBean<FileSourceBean>> response) {
                refusal.set(response.getException().getMessage());
            }
        });
        AppHost.run(800, 100);
        // The exception's message carries the server's refusal text.
        assertEquals("金豆不足，请先充值", refusal.get());
    }

    @Test
    public void theDownloadedFilesAreListedInMyDownloads() {
        MainActivity main = AppStartTest.startFromLauncher();
        LiveJobsTest.logIn(main, "13800000001", "abc12345");
        allowStorage();
        // Downloads two files one after another on the same account, each through its detail
        // screen.
        for (String id : List.of("9003", "9001")) {
            SourceDetailActivity.goHere(main, id);
            SourceDetailActivity detail = (SourceDetailActivity) AppHost.start(AppHost.nextStarted());
            AppHost.run(1500, 100);
            detail.findViewById(R.id.tv_download).performClick();
            AppHost.run(300, 100);
            AppHost.start(AppHost.nextStarted());
            AppHost.run(2500, 100);
        }
        // as the web page's 我的下载 asks for them
        android.os.Bundle data = new android.os.Bundle();
        // The list screen is given the file category under the "type" key.
        data.putSerializable("type", SourceType.DATABASE);
        // A component call with the COMPONENT_SOURCE name and the download-list action, with the
        // bundle as KEY_DATA. Its result is ignored; the screen it starts is what gets checked.
        com.billy.cc.core.component.CC.obtainBuilder("COMPONENT_SOURCE").setActionName("COMPONENT_SOURCE_ACTION_DOWNLOAD_LIST")
                .addParam("KEY_DATA", data).build().callAsyncCallbackOnMainThread((cc, result) -> { });
        AppHost.run(300, 100);
        Intent toMine = AppHost.nextStarted();
        assertEquals(SourceDownloadClassActivity.class.getName(), toMine.getComponent().getClassName());
        Activity mine = AppHost.start(toMine);
        AppHost.run(1500, 100);
        List<String> shown = AppStartTest.texts(mine.getWindow().getDecorView());
        // Both downloaded names must be listed; their order is not checked.
        assertTrue(shown.toString(), shown.containsAll(List.of("志愿填报常用术语手册", "河南省近三年一分一段表")));
    }

    @Test
    public void aCollegesDataAsksForATopUpWhenTheBeansAreShort() {
        MainActivity main = AppStartTest.startFromLauncher();
        LiveJobsTest.logIn(main, "13800000002", "xyz67890");
        // as the college's score plan asks to unlock its data for 100 beans
        com.prinetra.university.common_work.util.component.ComponentLauncher.launchWithCallbackNoContext(
                new com.prinetra.university.common_work.util.component.ComponentParameter.BuyCollegeData(100), (cc, result) -> { });
        // The launcher call starts the buying screen for the college's data; the pause lets it
        // record that start.
        AppHost.run(500, 100);
        Intent toBuy = AppHost.nextStarted();
        assertEquals(SourceBuy2CollegeDataActivity.class.getName(), toBuy.getComponent().getClassName());
        Activity buy = AppHost.start(toBuy);
        AppHost.run(2000, 100);
        // Because this account has too few beans, the buying screen shows a short-of-beans toast
        // once it loads.
        assertEquals("金豆不足", PaperJobsTest.toast());
        List<String> shown = AppStartTest.texts(buy.getWindow().getDecorView());
        // the user's beans and the server's top-up packages
        assertTrue(shown.toString(), shown.containsAll(List.of("剩余金豆：0", "立即充值", "60", "￥6", "300", "送30金豆", "￥30")));

        // the 300 beans' package ordered: the order is placed for its price and stays unpaid
        LiveJobsTest.tapText(buy.getWindow().getDecorView(), "300");
        // Choosing the 300-bean package before tapping top-up places an order for that package.
        LiveJobsTest.tapText(buy.getWindow().getDecorView(), "立即充值");
        AppHost.run(2000, 100);
        AtomicReference<com.prinetra.university.common_work.bean.OrderInfoBean> order = new AtomicReference<>();
        // Reads the account's orders back from the server to see what the top-up created.
        com.prinetra.university.common_work.action.ApiRequests.getOrderList(main,
                new SimpleCallback<BaseBean<List<com.prinetra.university.common_work.bean.OrderInfoBean>>>(main) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<com.prinetra.university.common_work.bean.OrderInfoBean>>> response) {
                // Takes the first order in the list. An empty list throws here, and a failed
                // request leaves order null.
                order.set(response.body().getExtraData().get(0));
            }
        });
        AppHost.run(800, 100);
        // The order's name, price and pay status are compared as strings: the 300-bean package
        // costs 30, and a status of "0" is the unpaid state this test expects.
        assertEquals(List.of("300金豆", "30", "0"), List.of(order.get().getVip_list_category_name(), order.get().getMoney(), order.get().getPay_status()));
        // The order was never paid, so the balance stays at 0.
        assertEquals("0", goldOf(main));
    }

    @Test
    public void aVolunteerTableWhoseNameIsTakenByAFileWithoutExtensionGetsTheNextFreeName() throws Exception {
        MainActivity main = AppStartTest.startFromLauncher();
        allowStorage();
        // The folder is Downloads, then a folder named after the app's package, then "files".
        java.io.File dir = new java.io.File(new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_DOWNLOADS), main.getPackageName()), "files");
        // mkdirs returns false when the folder already exists, so isDirectory accepts that case.
        assertTrue(dir.mkdirs() || dir.isDirectory());
        // A plain file with the table's bare name and no extension now takes that name.
        assertTrue(new java.io.File(dir, "我的志愿表").createNewFile());
        // as the volunteer form's download asks for it
        ComponentLauncher.launchWithoutContext(
                new ComponentParameter.DownloadList(SourceType.VOLUNTEER, "77", "我的志愿表", "2", false));
        // The component call records the start of the download list screen; the pause lets it do
        // so.
        AppHost.run(300, 100);
        Intent toMine = AppHost.nextStarted();
        assertEquals(SourceDownloadClassActivity.class.getName(), toMine.getComponent().getClassName());
        AppHost.start(toMine);
        // After this pause, the record store should hold the table under "我的志愿表(1)", the first
        // suffix after the taken name.
        AppHost.run(1500, 100);
        // the table waits for the user's go-ahead under the next free name
        assertEquals("我的志愿表(1)", DownloadManager.getRecordStore()
                .findByTag("我的志愿表(1)").getShowName());
    }

    @Test
    public void aVolunteerTableDeletedWithItsFileNoLongerCountsAsDownloaded() throws Exception {
        AppStartTest.startFromLauncher();
        // Builds a finished volunteer-table download by hand, using its name as the url.
        DownloadItem item = new DownloadItem();
        item.setUrl("我的志愿表(2)");
        item.setCategory(SourceType.VOLUNTEER.getType());
        // Creates the parent folder of the item's local file; the result is ignored because the
        // folder may already exist.
        item.getLocalFile().getParentFile().mkdirs();
        // An empty local file is enough: the length that counts comes from the record saved next.
        assertTrue(item.getLocalFile().createNewFile());
        // the download's worker records the finished file's length
        DownloadManager.getRecordStore().saveItem(item, 2048L);
        // Only the url is copied onto the task; the assertions expect that alone to find the saved
        // record.
        HtDlMsg task = new HtDlMsg();
        task.setUrl(item.getUrl());
        assertTrue(DownloadManager.isDownloaded(task));

        // Deletes the task with true passed in. The assertions show that this removes the local
        // file along with the record.
        DownloadManager.deleteTask(item, true);
        assertFalse(item.getLocalFile().exists());
        assertFalse(DownloadManager.isDownloaded(task));
        // With the record and file gone, the downloaded size falls to 0.
        assertEquals(0, DownloadManager.getDownloadedSize(task));
    }
}
