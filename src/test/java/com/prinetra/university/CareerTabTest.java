package com.prinetra.university;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.action.HttpRequestManager;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.callback.Callbacks;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_career.activity.CareerMyTaskActivity;
import com.prinetra.university.component_career.activity.CareerTaskDetailActivity;
import com.prinetra.university.component_career.article.activity.CareerArticleActivity;
import com.prinetra.university.component_career.video.activity.CareerVideoActivity;
import com.prinetra.university.component_career.fragment.CareerHomePageFragment;
import com.prinetra.university.component_career.subject.activity.CareerFormBySubjectActivity;
import com.prinetra.university.component_career.subject.activity.CareerFormFindActivity;
import com.prinetra.university.component_career.subject.activity.CareerPlanActivity;
import com.prinetra.university.component_career.subject.activity.CareerStatisticsByMajorActivity;
import com.prinetra.university.component_career.subject.activity.CareerSubjectByDataActivity;
import com.prinetra.university.component_career.subject.activity.IntentMajorListActivity;
import com.prinetra.university.component_career.subject.activity.CareerSubjectByUnivActivity;
import com.prinetra.university.component_career.subject.activity.IntentUnivListActivity;
import com.prinetra.university.component_career.subject.activity.CareerSubjectByMajor2Activity;
import com.prinetra.university.component_career.subject.activity.CareerSubjectByMajorActivity;
import com.prinetra.university.component_career.subject.activity.CareerSubjectByUniv2Activity;
import com.prinetra.university.component_career.subject.activity.CareerSubjectDetailByMajorActivity;
import com.prinetra.university.component_career.subject.activity.CareerSubjectDetailByUnivActivity;
import com.prinetra.university.component_career.subject.activity.CareerTestMainActivity;
import com.prinetra.university.component_career.view.HtRadarView;
import com.prinetra.university.component_major.ui.activity.CategoryDetailActivity;
import com.prinetra.university.component_search.searchview.SearchView;
import com.prinetra.university.host.AppHost;
import com.prinetra.university.plugwidget.tablayout.CommonTabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/** The 生涯规划 tab of MainActivity shows the career home from the server. */
@RunWith(RobolectricTestRunner.class)
public class CareerTabTest {

    @Before
    public void firstStart() {
        AppHost.pointAppAtServer();
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    /** Logs in as the login screen does. */
    static void logIn(MainActivity main, String phone, String password) {
        HttpRequestManager.getInstance().loginByPassword(main, phone, password, false,
                new Callbacks.BaseCallback<BaseBean<LoginBean>>() {
                    @Override
                    public void onSuccess(BaseBean<LoginBean> bean) {
                    }

                    @Override
                    public void onFail(Throwable t) {
                    }
                });
        AppHost.run(2000, 200);
        assertTrue(UserUtils.isLogIn());
    }

    /** The launcher, a login as 13800000001, and a tap on the 生涯规划 tab: the career home. */
    static View openCareerHome() {
        return openCareerHome("13800000001", "abc12345");
    }

    static View openCareerHome(String phone, String password) {
        MainActivity main = AppStartTest.startFromLauncher();
        logIn(main, phone, password);
        CommonTabLayout tabs = main.findViewById(R.id.tablayout);
        int career = AppStartTest.tabTitles(main).indexOf("生涯规划");
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(career).performClick();
        AppHost.run(3000, 200);
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.mainFragmentLayout);
        assertTrue(String.valueOf(shown), shown instanceof CareerHomePageFragment);
        assertEquals(career, tabs.getCurrentTab());
        return shown.getView();
    }

    /** Taps the text as the user would: the nearest clickable view that holds it. */
    static void tap(View root, String text) {
        View view = find(root, text);
        assertTrue(text + " in " + AppStartTest.texts(root), view != null);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppHost.run(1000, 200);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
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

    /** The activity the app started last, started as the system would. */
    static Activity next(Class<?> expected) {
        Intent next = AppHost.nextStarted();
        assertTrue("expected " + expected.getSimpleName(), next != null);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        Activity activity = AppHost.start(next);
        AppHost.run(2000, 200);
        return activity;
    }

    static List<String> texts(Activity activity) {
        return AppStartTest.texts(activity.getWindow().getDecorView());
    }

    @Test
    public void theCareerTabShowsTheServersCareerHome() {
        View home = openCareerHome();
        List<String> texts = AppStartTest.texts(home);
        // the recommended tests, the universities and the articles of the data set
        assertTrue(texts.toString(), texts.contains("科目选择测评"));
        assertTrue(texts.toString(), texts.contains("专业选择测评"));
        assertTrue(texts.toString(), texts.contains("选科前要想清楚的三件事"));
        // the user's three tasks, none opened yet
        assertTrue(texts.toString(), texts.contains("你有3个新的生涯任务"));
    }

    /** The home's tests lead to all the tests, by kind, with the user's progress. */
    @Test
    public void moreTestsListsEveryTest() {
        View home = openCareerHome();
        tap(home, "更多测评");
        Activity tests = next(CareerTestMainActivity.class);
        List<String> texts = texts(tests);
        // the first of all the tests, and the psychological one on its own tab
        assertTrue(texts.toString(), texts.contains("科目选择测评"));
        assertTrue(texts.toString(), texts.contains("建议测评周期：6月"));
        assertTrue(texts.toString(), texts.contains("入学心理健康测评"));
    }

    /** The tasks to do, one opened, a part of it done. */
    @Test
    public void aTaskPartDoneShowsAsDone() {
        View home = openCareerHome();
        tap(home, "你有3个新的生涯任务");
        Activity list = next(CareerMyTaskActivity.class);
        List<String> texts = texts(list);
        assertTrue(texts.toString(), texts.contains("了解新高考选科"));
        assertTrue(texts.toString(), texts.contains("探索感兴趣的专业"));
        // past its deadline, not on the list of tasks to do
        assertFalse(texts.toString(), texts.contains("完成职业定位"));

        tap(list.getWindow().getDecorView(), "了解新高考选科");
        Activity task = next(CareerTaskDetailActivity.class);
        assertTrue(texts(task).toString(), texts(task).contains("选科前要想清楚的三件事（去完成）"));
        tap(task.getWindow().getDecorView(), "选科前要想清楚的三件事（去完成）");
        AppHost.run(1000, 200);
        assertTrue(texts(task).toString(), texts(task).contains("选科前要想清楚的三件事（已完成）"));
        assertTrue(texts(task).toString(), texts(task).contains("科目选择测评（去完成）"));
        // left by its back arrow
        java.util.ArrayList<View> back = new java.util.ArrayList<>();
        task.getWindow().getDecorView().findViewsWithText(back, "返回", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        AccountSession.fingerTap(back.get(0));
        assertTrue(task.isFinishing());
    }

    /** Choosing subjects by university: a university's majors and the subjects each asks for. */
    @Test
    public void aUniversitysMajorsShowTheirSubjects() {
        View home = openCareerHome();
        tap(home, "院校选科目");
        Activity univs = next(CareerSubjectByUniv2Activity.class);
        // each university with its type and level (the server's 1 read as 本科)
        assertTrue(texts(univs).toString(), texts(univs).subList(0, 15).equals(List.of("院校查选科",
                "北京大学", "985", "211", "双一流", "综合", "本科", "北京", "清华大学", "985", "211", "双一流", "理工", "本科", "北京")));
        tap(univs.getWindow().getDecorView(), "北京大学");
        Activity univ = next(CareerSubjectDetailByUnivActivity.class);
        List<String> texts = texts(univ);
        assertTrue(texts.toString(), texts.contains("数学与应用数学"));
        assertTrue(texts.toString(), texts.contains("物理、化学"));
        // 河南 asks no first choice: each major reads 选科, none 再选
        View shown = univ.getWindow().getDecorView();
        assertTrue(texts.toString(), AccountSession.shownText(shown, "选科") != null
                && AccountSession.shownText(shown, "再选") == null && AccountSession.shownText(shown, "首选") == null);

        // the search by name (the menu's second icon): a university found opens its subjects
        for (String name : List.of("北京大学", "复旦大学")) {
            univs.findViewById(R.id.ivMenu2).performClick();
            AppHost.run(500, 100);
            AccountSession.tapRow(searched(name.substring(0, 2)), name);
            assertTrue(texts(next(CareerSubjectDetailByUnivActivity.class)).contains("数学与应用数学"));
        }
    }

    /** Choosing subjects by university in 广东 (首选 one of two, 再选 two of four): a university's majors read 首选 and 再选. */
    @Test
    public void aUniversitysMajorsAskAFirstAndASecondChoiceInGuangdong() {
        View home = openCareerHome("13800000002", "xyz67890");
        tap(home, "院校选科目");
        Activity univs = next(CareerSubjectByUniv2Activity.class);
        tap(univs.getWindow().getDecorView(), "北京大学");
        Activity majors = next(CareerSubjectDetailByUnivActivity.class);
        View univ = majors.getWindow().getDecorView();
        TextView first = AccountSession.shownText(univ, "首选");
        TextView second = AccountSession.shownText(univ, "再选");
        assertTrue(texts(majors).toString(), first != null && second != null && first.getWidth() > 0 && second.getWidth() > 0);
        // 数学与应用数学 asks 物理、化学: 物理 the first choice, 化学 the second
        assertEquals(texts(majors).toString(), "物理", ((TextView) ((ViewGroup) first.getParent()).getChildAt(1)).getText().toString());
        assertEquals(texts(majors).toString(), "化学", ((TextView) ((ViewGroup) second.getParent()).getChildAt(1)).getText().toString());
    }

    /** In the search host just opened: the word searched, its result list laid out. */
    private static ViewGroup searched(String word) {
        Activity search = AppHost.start(AppHost.nextStarted());
        AppHost.run(500, 100);
        SearchView bar = search.findViewById(R.id.searchView);
        bar.getEditText().setText(word);
        bar.getEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.run(1500, 200);
        ViewGroup results = search.findViewById(R.id.recyclerView);
        results.measure(0, 0);
        results.layout(0, 0, 1080, 4000);
        return results;
    }

    /** An intended subject combination kept; fewer than three subjects is refused. */
    @Test
    public void aSubjectCombinationIsKeptOnlyWithThreeSubjects() {
        View home = openCareerHome();
        tap(home, "选科组合查志愿");
        Activity form = next(CareerFormBySubjectActivity.class);
        View root = form.getWindow().getDecorView();
        tap(root, "物理");
        tap(root, "化学");
        tap(root, "创建组合");
        assertEquals("[选科数目不够3个]", AppStartTest.texts(ShadowToast.getLatestToast().getView()).toString());
        assertFalse(texts(form).toString(), texts(form).contains("物理/化学"));

        tap(root, "生物");
        tap(root, "创建组合");
        assertTrue(texts(form).toString(), texts(form).contains("物理/化学/生物"));
    }

    /** The home's articles lead to the career articles, by kind. */
    @Test
    public void moreArticlesListsTheCareerArticles() {
        View home = openCareerHome();
        View articles = ((View) find(home, "生涯文章").getParent());
        tap(articles, "更多");
        Activity list = next(CareerArticleActivity.class);
        List<String> texts = texts(list);
        assertTrue(texts.toString(), texts.contains("计算机类专业都学什么"));
        assertTrue(texts.toString(), texts.contains("医生的一天"));
    }

    /** The home's videos lead to the career videos. */
    @Test
    public void moreVideosListsTheCareerVideos() {
        View home = openCareerHome();
        View videos = ((View) find(home, "生涯视频").getParent());
        tap(videos, "更多");
        Activity list = next(CareerVideoActivity.class);
        List<String> texts = texts(list);
        assertTrue(texts.toString(), texts.contains("计算机类专业介绍"));
        assertTrue(texts.toString(), texts.contains("工程师是做什么的"));
    }

    /** A combination's row leads to the universities with majors that it fits. */
    @Test
    @Config(qualifiers = "h1600dp") // room for the expanded university's majors
    public void aCombinationFindsTheMajorsItFits() {
        View home = openCareerHome();
        tap(home, "选科组合查志愿");
        Activity form = next(CareerFormBySubjectActivity.class);
        View root = form.getWindow().getDecorView();
        tap(root, "历史");
        tap(root, "地理");
        tap(root, "政治");
        tap(root, "创建组合");
        tap(root, "历史/地理/政治");
        Activity found = next(CareerFormFindActivity.class);
        // seven majors of the data set ask for none of physics and chemistry, four of them at 北京大学
        assertTrue(texts(found).toString(), texts(found).contains("可报考7个本、专科专业"));
        tap(found.getWindow().getDecorView(), "北京大学");
        List<String> texts = texts(found);
        assertTrue(texts.toString(), texts.contains("经济学"));
        assertFalse(texts.toString(), texts.contains("数学与应用数学"));
    }

    /** Choosing subjects by major: the majors of each discipline and category, to see their subjects. */
    @Test
    public void theMajorLibraryListsCategoriesByDiscipline() {
        View home = openCareerHome();
        tap(home, "专业选科目");
        Activity library = next(CareerSubjectByMajor2Activity.class);
        ExpandableListView list = library.findViewById(R.id.majorList);
        List<String> texts = texts(library);
        assertTrue(texts.toString(), texts.contains("工学"));
        assertFalse(texts.toString(), texts.contains("计算机类"));
        // a tap on the discipline's row opens it
        View row = find(list, "工学");
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        list.performItemClick(row, list.getPositionForView(row), 0);
        AppHost.run(500, 100);
        assertTrue(texts(library).toString(), texts(library).contains("计算机类"));

        // a category's major: the universities that teach it, with its subjects
        tap(library.getWindow().getDecorView(), "计算机类");
        Activity category = next(CategoryDetailActivity.class);
        tap(category.getWindow().getDecorView(), "计算机科学与技术");
        List<String> univs = texts(next(CareerSubjectDetailByMajorActivity.class));
        assertTrue(univs.toString(), univs.containsAll(List.of("共14所院校开设", "北京大学", "计算机科学与技术", "物理、化学")));

        // the search by name (the menu's icon): a major found opens the universities that teach it
        library.findViewById(R.id.ivMenu).performClick();
        AppHost.run(500, 100);
        AccountSession.tapRow(searched("经济"), "经济学");
        univs = texts(next(CareerSubjectDetailByMajorActivity.class));
        assertTrue(univs.toString(), univs.containsAll(List.of("共7所院校开设", "北京大学", "经济学")));
    }

    /**
     * By finger: the file page's 去选科 opens 根据专业查选科, which asks for 专业选择测评 first; the test taken
     * from its notice, the screen opened again lists the majors that the test recommends.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theMajorTestTakenFromItsNoticeListsTheMajorsToChooseSubjectsBy() throws Exception {
        View home = openCareerHome();
        Activity main = (Activity) home.getContext();
        AccountSession.fingerTap(AccountSession.shownText(home, "生涯档案"));
        // the pager settles on the file page as the window draws
        AppHost.capture(main, new File("target/career"), "career_file_tip");
        tapWords(home.findViewById(R.id.tv_tips), "去选科>");
        Activity byMajor = AccountSession.startNext(CareerSubjectByMajorActivity.class);
        View root = byMajor.getWindow().getDecorView();
        assertTrue(texts(byMajor).toString(), texts(byMajor).contains("还未进行专业选择测评，请先进行测评"));
        AccountSession.fingerTap(AccountSession.shownText(root, "专业选择测评"));
        assertTrue(AccountSession.openedPage().contains("专业选择测评"));
        AppHost.close(byMajor);
        tapWords(home.findViewById(R.id.tv_tips), "去选科>");
        List<String> texts = texts(AccountSession.startNext(CareerSubjectByMajorActivity.class));
        // the data set's twelve recommended majors, the most recommended first
        assertTrue(texts.toString(), texts.containsAll(List.of("根据测评，为您推荐以下12个专业", "计算机科学与技术")));
        assertFalse(texts.toString(), texts.contains("还未进行专业选择测评，请先进行测评"));
    }

    /** A finger on words inside the text view's text (a link in it). */
    private static void tapWords(TextView view, String words) {
        android.text.Layout layout = view.getLayout();
        int offset = view.getText().toString().indexOf(words) + words.length() / 2;
        int line = layout.getLineForOffset(offset);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getTotalPaddingLeft() + layout.getPrimaryHorizontal(offset);
        float y = at[1] + view.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 60, android.view.MotionEvent.ACTION_UP, x, y, 0));
        AppHost.run(1000, 200);
    }

    /**
     * The target universities, by finger: the file page's empty slot opens 意向院校, whose 添加意向院校
     * lists the universities; 北京大学 marked there and set as 第一目标 fills the first slot back on the file page.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi") // the slots above the tab bar
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTargetUniversitySetInIntentUniversitiesFillsItsSlot() throws Exception {
        View home = openCareerHome();
        Activity main = (Activity) home.getContext();
        AccountSession.fingerTap(AccountSession.shownText(home, "生涯档案"));
        // the pager settles on the file page as the window draws
        AppHost.capture(main, new File("target/career"), "career_file");
        AccountSession.fingerTap(AccountSession.shownText(home, "+ 添加院校"));
        Activity intended = AccountSession.startNext(IntentUnivListActivity.class);
        AccountSession.fingerTap(AccountSession.shownText(intended.getWindow().getDecorView(), "添加意向院校"));
        Activity univs = AccountSession.startNext(CareerSubjectByUnivActivity.class);
        // the row's mark at its end
        ViewGroup row = (ViewGroup) AccountSession.shownText(univs.getWindow().getDecorView(), "北京大学").getParent().getParent();
        AccountSession.fingerTap(row.getChildAt(row.getChildCount() - 1));
        AppHost.close(univs);
        AccountSession.fingerTap(AccountSession.shownText(intended.getWindow().getDecorView(), "设为目标"));
        AccountSession.fingerTap(AccountSession.shownText(AppHost.shownDialog().getWindow().getDecorView(), "第一目标"));
        AppHost.close(intended);
        AppHost.coverAndUncover(main);
        View slots = (View) home.findViewById(R.id.rv_target_univ).getParent();
        assertEquals(List.of("目标院校", "北京大学", "+ 添加院校", "+ 添加院校"), AppStartTest.texts(slots));
        AppHost.capture(main, new File("target/career"), "career_file_target");
    }

    /**
     * By finger, as a new account: 意向院校's 生成选科方案 opens 选科方案, whose 根据专业查选科
     * lists the majors of the user's 专业选择测评; two picked by the hearts beside them (their hearts picked, the count 2), 意向专业 lists them
     * and its 生成选科方案 opens their long plan, whose other two links each open their own screen.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thePlanOfMyIntendedUniversitiesLeadsByFingerToMyIntendedMajorsAndTheirPlan() throws Exception {
        MainActivity main = AccountSession.start();
        AccountSession.logInByCode(main, "13900005801");
        // a new account in 河南, as the profile screen saves it
        ApiRequests.updateProfile(main, "新同学", "1", "3", "8", "2027", new SimpleCallback<BaseBean<Void>>(main, false, false, false));
        AppHost.run(1000, 100);
        UserUtils.logOut(RuntimeEnvironment.getApplication());
        AccountSession.logInByCode(main, "13900005801");
        AccountSession.tapTab(main, "生涯规划");
        View home = main.getSupportFragmentManager().findFragmentById(R.id.mainFragmentLayout).getView();
        AccountSession.fingerTap(AccountSession.shownText(home, "生涯档案"));
        // the pager settles on the file page as the window draws
        AppHost.capture((Activity) home.getContext(), new File("target/career"), "career_file_2");
        AccountSession.fingerTap(AccountSession.shownText(home, "+ 添加院校"));
        Activity intended = AccountSession.startNext(IntentUnivListActivity.class);
        AccountSession.fingerTap(AccountSession.shownText(intended.getWindow().getDecorView(), "添加意向院校"));
        Activity univs = AccountSession.startNext(CareerSubjectByUnivActivity.class);
        ViewGroup row = (ViewGroup) AccountSession.shownText(univs.getWindow().getDecorView(), "清华大学").getParent().getParent();
        AccountSession.fingerTap(row.getChildAt(row.getChildCount() - 1));
        AppHost.close(univs);
        AccountSession.fingerTap(AccountSession.shownText(intended.getWindow().getDecorView(), "生成选科方案"));
        Activity plan = AccountSession.startNext(CareerPlanActivity.class);
        AppHost.capture(plan, new File("target/career"), "career_plan");
        AccountSession.fingerTap(plan.findViewById(R.id.iv_subject_by_major));
        Activity byMajor = AccountSession.startNext(CareerSubjectByMajorActivity.class);
        // the user takes 专业选择测评 from the notice, and opens the screen again
        AccountSession.fingerTap(AccountSession.shownText(byMajor.getWindow().getDecorView(), "专业选择测评"));
        AccountSession.openedPage();
        AppHost.close(byMajor);
        AccountSession.fingerTap(plan.findViewById(R.id.iv_subject_by_major));
        byMajor = AccountSession.startNext(CareerSubjectByMajorActivity.class);
        RecyclerView majors = byMajor.findViewById(R.id.rv_recome);
        for (String name : List.of("金融学", "汉语言文学")) {
            // scrolled into the window, as the user does
            majors.scrollToPosition(9);
            AppHost.run(500, 100);
            View words = (View) AccountSession.shownText(majors, name).getParent();
            View heart = ((View) words.getParent()).findViewById(R.id.iv_like);
            // the heart stands beside its own major's words
            int[] at = new int[2], wordsAt = new int[2];
            heart.getLocationOnScreen(at);
            words.getLocationOnScreen(wordsAt);
            assertTrue(name + "'s heart beside its words", at[0] >= wordsAt[0] + words.getWidth()
                    && at[1] >= wordsAt[1] && at[1] + heart.getHeight() <= wordsAt[1] + words.getHeight());
            AccountSession.fingerTap(heart);
        }
        AppHost.capture(byMajor, new File("target/career"), "career_subject_by_major");
        for (String name : List.of("金融学", "汉语言文学")) {
            assertTrue(name, ((View) AccountSession.shownText(majors, name).getParent().getParent()).findViewById(R.id.iv_like).isSelected());
        }
        assertEquals("2", ((TextView) byMajor.findViewById(R.id.tv_num)).getText().toString());
        AccountSession.fingerTap(byMajor.findViewById(R.id.iv_checkPlan));
        Activity mine = AccountSession.startNext(IntentMajorListActivity.class);
        assertTrue(texts(mine).toString(), texts(mine).containsAll(List.of("意向专业", "金融学", "汉语言文学")));
        AccountSession.fingerTap(AccountSession.shownText(mine.getWindow().getDecorView(), "生成选科方案"));
        Activity longPlan = AccountSession.startNext(CareerPlanActivity.class);
        AppHost.capture(longPlan, new File("target/career"), "career_plan_long");
        // two majors that ask no subject: every combination of three
        assertEquals(35, ((RecyclerView) longPlan.findViewById(R.id.rv_data)).getAdapter().getItemCount());
        AccountSession.fingerTap(longPlan.findViewById(R.id.iv_subject_by_univ));
        AccountSession.startNext(CareerSubjectByUnivActivity.class);
        AccountSession.fingerTap(longPlan.findViewById(R.id.iv_form_by_subject));
        AccountSession.startNext(CareerFormBySubjectActivity.class);
    }

    /**
     * 智能选科 by finger: 展开更多 folds out and back, the combination's chooser takes its 确定,
     * and 专业报考要求统计 opens.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSubjectsByDataScreensControlsTakeAFinger() throws Exception {
        View home = openCareerHome();
        View smart = home.findViewById(R.id.tv_znxk);
        // scrolled into the window, as the user does
        smart.requestRectangleOnScreen(new android.graphics.Rect(0, 0, smart.getWidth(), smart.getHeight()), true);
        AppHost.run(500, 100);
        AccountSession.fingerTap(smart);
        Activity data = AccountSession.startNext(CareerSubjectByDataActivity.class);
        View root = data.getWindow().getDecorView();
        AppHost.capture(data, new File("target/career"), "career_subject_by_data");
        // the chart's first bar: its number over a bar as high as the highest
        View bar = (View) AccountSession.shownText(root, "68").getParent();
        assertTrue(AccountSession.shownText(bar, "北京") != null && bar.findViewById(R.id.view_num).getHeight() > 0);
        AccountSession.fingerTap(AccountSession.shownText(root, "展开更多"));
        assertTrue(texts(data).toString(), texts(data).contains("收回"));
        AccountSession.fingerTap(AccountSession.shownText(root, "物化生"));
        android.app.Dialog chooser = AppHost.shownDialog();
        AccountSession.fingerTap(AccountSession.shownText(chooser.getWindow().getDecorView(), "确定"));
        assertFalse(chooser.isShowing());
        AccountSession.fingerTap(AccountSession.shownText(root, "专业报考要求统计"));
        AccountSession.startNext(CareerStatisticsByMajorActivity.class);
    }

    /** The career report's radar chart at its wrap_content size of 200 pixels: drawn inside its view, titles and all. */
    @Test
    @Config(qualifiers = "xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aRadarChartSmallerThanItsRadiusDrawsInsideItsView() {
        HtRadarView radar = new HtRadarView(RuntimeEnvironment.getApplication());
        radar.setTitles(new String[]{"自我认知", "学业能力", "职业探索", "决策能力", "执行能力", "适应能力"});
        radar.setData(new double[]{1, 1, 1, 1, 1, 1}, new double[]{1, 1, 1, 1, 1, 1});
        int wrap = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST);
        radar.measure(wrap, wrap);
        radar.layout(0, 0, radar.getMeasuredWidth(), radar.getMeasuredHeight());
        Bitmap drawn = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        radar.draw(new Canvas(drawn));
        // the comparison's fill keeps to its hexagon, off the view's corner
        assertEquals(0, Color.alpha(drawn.getPixel(2, 2)));
    }
}
