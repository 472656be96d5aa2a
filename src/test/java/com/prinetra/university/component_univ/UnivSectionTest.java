/*
 * Checks the university detail page's sections and the admission-rule screens, following each
 * intent the app fires by its extras cid, year and IS_SPRING. detail opens the page, and the
 * spring flag decides which detail activity the launcher starts. section narrows lookups to one
 * section's layout, because sections reuse ids such as layout_more, tv_more and layout_showMore.
 * rows lays a list out and returns each row's strings, so expectations are written as nested lists
 * of texts. The h4000dp qualifier gives a 4000dp-tall screen for the page to lay its sections out
 * in.
 */
package com.prinetra.university.component_univ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.AppStartTest;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_prob.ui.activity.ProbMainSpringActivity;
import com.prinetra.university.component_univ.newui.activity.UnivDetail2Activity;
import com.prinetra.university.component_univ.newui.activity.UnivDetail2SpringActivity;
import com.prinetra.university.component_univ.ui.activity.AdmissionConstitutionActivity;
import com.prinetra.university.component_univ.ui.activity.AdmissionConstitutionDetailActivity;
import com.prinetra.university.host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The detail page's departments, special majors, scholarships and admission rules, and a spring-exam
 * university's detail, with the stand-in server's 中山大学 (10558).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class UnivSectionTest {

    @Before
    public void pointAtServer() {
        // The app itself is not started here; each test launches the screen it needs.
        AppHost.pointAppAtServer();
    }

    /** UNIV:ACTION_DETAIL for a university, as a list row asks for it (with IS_SPRING from the spring lists). */
    private static Activity detail(String cid, boolean spring) {
        ComponentLauncher.launchWithoutContext(new ComponentParameter.UnivDetail(cid).setSpring(spring));
        // Waits up to 5000 for the launcher's intent; assertNotNull fails the test if none came.
        Intent next = AppHost.awaitStarted(5000);
        assertNotNull(next);
        Activity activity = AppHost.start(next);
        AppHost.run(2500, 200);
        return activity;
    }

    /** The texts of a list's rows, laid out as the screen shows them. */
    private static List<List<String>> rows(View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        // Exact width with unspecified height measures the list's full content height; laying out
        // at least 4000 tall keeps every row bound even when that measure is small.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 4000));
        List<List<String>> rows = new ArrayList<>();
        // One entry per adapter item, in adapter order; every position must have a view holder,
        // since a row that is not laid out gives null and itemView would then throw. An empty
        // adapter gives an empty list, as the no-rules case relies on.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(AppStartTest.texts(list.findViewHolderForAdapterPosition(i).itemView));
        }
        return rows;
    }

    /**
     * Scopes later lookups to one section, because its inner ids repeat across sections.
     */
    private static View section(Activity page, int layoutId) {
        return page.findViewById(layoutId);
    }

    @Test
    public void theDetailPageShowsTheUniversitysSpecialMajorsDepartmentsScholarshipsAndRules() {
        Activity page = detail("10558", false);
        assertEquals(UnivDetail2Activity.class, page.getClass());
        // its three special majors, all inline
        View majors = section(page, R.id.layout_specialMajor);
        assertEquals(Arrays.asList(Arrays.asList("临床医学"), Arrays.asList("计算机科学与技术"), Arrays.asList("金融学")),
                rows(majors, R.id.rv_specialMajor));
        // All three majors fit inline, so the section's more control stays hidden.
        assertEquals(View.GONE, majors.findViewById(R.id.layout_more).getVisibility());
        // five of its six departments, each with its majors, and the way to all of them
        View departments = section(page, R.id.layout_msgSet);
        List<List<String>> shown = rows(departments, R.id.rv_msg);
        assertEquals(5, shown.size());
        assertEquals(Arrays.asList("医学院", "临床医学、基础医学"), shown.get(0));
        // Only five of the six departments are shown, so the way to all of them is visible.
        assertEquals(View.VISIBLE, departments.findViewById(R.id.layout_more).getVisibility());
        // four of its five scholarships
        View scholarships = section(page, R.id.layout_scholarship);
        List<List<String>> grants = rows(scholarships, R.id.rv_scholarship);
        assertEquals(4, grants.size());
        // containsAll ignores the order of texts inside the row and any extra ones.
        assertTrue(grants.get(0).containsAll(Arrays.asList("国家奖学金", "本科生", "申请条件：8000元/年")));
        assertEquals(View.VISIBLE, scholarships.findViewById(R.id.layout_more).getVisibility());
        // the years of its admission rules, newest first
        List<List<String>> years = rows(section(page, R.id.layout_rules), R.id.rv_rules);
        // Exact list equality, so both the year texts and their newest-first order are checked.
        assertEquals(Arrays.asList(Arrays.asList("2026年招生章程"), Arrays.asList("2025年招生章程"), Arrays.asList("2024年招生章程")), years);
    }

    @Test
    public void aSpringUniversityShowsItsSpringIntroMajorsAndSections() {
        Activity page = detail("10558", true);
        assertEquals(UnivDetail2SpringActivity.class, page.getClass());
        // the spring intro
        assertEquals("1924", ((TextView) page.findViewById(R.id.tv_buildYear)).getText().toString());
        assertEquals("20370", ((TextView) page.findViewById(R.id.tv_stuNum)).getText().toString());
        // its spring majors (wpzt), one name a cell
        assertEquals(Arrays.asList(Arrays.asList("临床医学"), Arrays.asList("计算机科学与技术"), Arrays.asList("金融学"), Arrays.asList("汉语言文学")),
                rows(section(page, R.id.layout_specialMajor), R.id.rv_major));
        // the sections it shares with the detail page
        assertEquals(5, rows(section(page, R.id.layout_msgSet), R.id.rv_msg).size());
        assertEquals(4, rows(section(page, R.id.layout_scholarship), R.id.rv_scholarship).size());
        assertEquals(3, rows(section(page, R.id.layout_rules), R.id.rv_rules).size());
        // its admission chance: the spring probability for this university
        page.findViewById(R.id.univEnrollVipProLayout).performClick();
        Intent toChance = AppHost.awaitStarted(2000);
        assertEquals(ProbMainSpringActivity.class.getName(), toChance.getComponent().getClassName());
        // The chance page must receive a serialized Univ whose cid is this university's.
        assertEquals("10558", ((Univ) toChance.getSerializableExtra("univ")).getCid());
        // its rules open as the spring ones
        section(page, R.id.layout_rules).findViewById(R.id.tv_more).performClick();
        Intent toList = AppHost.awaitStarted(2000);
        assertEquals(AdmissionConstitutionActivity.class.getName(), toList.getComponent().getClassName());
        // The extra defaults to false, so this passes only if the intent set IS_SPRING to true.
        assertTrue(toList.getBooleanExtra("IS_SPRING", false));
    }

    @Test
    public void theDepartmentsAndScholarshipsOpenInFullInTheirSheets() {
        Activity page = detail("10558", false);
        // layout_showMore opens a dialog sheet, which AppHost.shownDialog returns once the run has
        // let it show.
        section(page, R.id.layout_msgSet).findViewById(R.id.layout_showMore).performClick();
        AppHost.run(500, 100);
        Dialog sheet = AppHost.shownDialog();
        assertNotNull(sheet);
        assertEquals("院系设置", ((TextView) sheet.findViewById(R.id.tv_title)).getText().toString());
        List<List<String>> departments = rows(sheet.getWindow().getDecorView(), R.id.rv_msg);
        assertEquals(6, departments.size());
        // Index 5 is the sixth department, which only the full sheet holds.
        assertEquals(Arrays.asList("法学院", "法学"), departments.get(5));
        // Dismissed so the departments sheet is not left open under the scholarship sheet opened
        // next.
        sheet.dismiss();

        section(page, R.id.layout_scholarship).findViewById(R.id.layout_showMore).performClick();
        AppHost.run(500, 100);
        List<List<String>> grants = rows(AppHost.shownDialog().getWindow().getDecorView(), R.id.rv_scholarship);
        assertEquals(5, grants.size());
        // a scholarship without an amount shows its condition as "--"
        assertTrue(grants.get(4).containsAll(Arrays.asList("新生入学奖学金", "申请条件：--")));
    }

    @Test
    public void theAdmissionRulesOpenYearByYear() {
        Activity page = detail("10558", false);
        // from the section's more: the list of years, then one year's text
        section(page, R.id.layout_rules).findViewById(R.id.tv_more).performClick();
        Intent toList = AppHost.awaitStarted(2000);
        assertEquals(AdmissionConstitutionActivity.class.getName(), toList.getComponent().getClassName());
        Activity list = AppHost.start(toList);
        AppHost.run(2000, 200);
        // The list activity's title is the university's name, carried from the detail page.
        assertEquals("中山大学", ((TextView) list.findViewById(R.id.tvTitle)).getText().toString());
        List<List<String>> years = rows(list.getWindow().getDecorView(), R.id.recyclerview);
        assertEquals(Arrays.asList(Arrays.asList("2026年招生章程"), Arrays.asList("2025年招生章程"), Arrays.asList("2024年招生章程")), years);
        ((RecyclerView) list.findViewById(R.id.recyclerview)).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent toText = AppHost.awaitStarted(2000);
        assertEquals(AdmissionConstitutionDetailActivity.class.getName(), toText.getComponent().getClassName());
        assertEquals("2025", toText.getStringExtra("year"));
        Activity text = AppHost.start(toText);
        AppHost.run(2000, 200);
        assertTrue(((TextView) text.findViewById(R.id.tv_content)).getText().toString().contains("按分数优先、遵循志愿的原则录取"));

        // a row of the section opens its year's text directly
        ((RecyclerView) section(page, R.id.layout_rules).findViewById(R.id.rv_rules)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent direct = AppHost.awaitStarted(2000);
        assertEquals(AdmissionConstitutionDetailActivity.class.getName(), direct.getComponent().getClassName());
        assertEquals("2026", direct.getStringExtra("year"));
        assertEquals("10558", direct.getStringExtra("cid"));
    }

    @Test
    public void sectionsWithoutDataStayHiddenAndRulesWithoutYearsShowTheEmptyTip() {
        // 华南理工大学 has no departments, scholarships or spring majors on the server, and one year of rules
        Activity page = detail("10561", true);
        assertEquals(View.GONE, section(page, R.id.layout_msgSet).getVisibility());
        assertEquals(View.GONE, section(page, R.id.layout_scholarship).getVisibility());
        assertEquals(View.GONE, section(page, R.id.layout_specialMajor).getVisibility());
        assertEquals(1, rows(section(page, R.id.layout_rules), R.id.rv_rules).size());

        // a university with no rules at all: the detail page's rules section and the list show the empty tip
        Activity noRules = detail("10003", false);
        // rows returns an empty list for an empty adapter, and the section still shows the empty
        // tip.
        assertEquals(0, rows(section(noRules, R.id.layout_rules), R.id.rv_rules).size());
        assertTrue(AppStartTest.texts(section(noRules, R.id.layout_rules)).contains("暂无相关内容"));
        // The list is started directly with the extras it reads, cid, dx_name and IS_SPRING, with
        // the earlier page as the context.
        Activity list = AppHost.start(new Intent(page, AdmissionConstitutionActivity.class)
                .putExtra("cid", "10003").putExtra("dx_name", "清华大学").putExtra("IS_SPRING", false));
        AppHost.run(2000, 200);
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        assertTrue(AppStartTest.texts(list.getWindow().getDecorView()).contains("暂无相关内容"));

        // a year the university has no rules for: the server's message
        AppHost.start(new Intent(page, AdmissionConstitutionDetailActivity.class)
                .putExtra("cid", "10561").putExtra("year", "2023").putExtra("dx_name", "华南理工大学"));
        AppHost.run(2000, 200);
        String toast = ShadowToast.getTextOfLatestToast();
        // getTextOfLatestToast is null when the toast carries a custom view, so the fallback joins
        // that view's texts.
        assertEquals("2023年招生章程不存在", toast != null ? toast : String.join("", AppStartTest.texts(ShadowToast.getLatestToast().getView())));
    }
}
