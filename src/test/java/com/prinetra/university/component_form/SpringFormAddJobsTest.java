/*
 * Tests adding to the spring form reached from the one-tap spring fill. The form's 添加志愿 or one of
 * its group rows starts the group chooser, and a tapped group opens the modify-major dialog. A
 * started screen is read back as an intent with AppHost.nextStarted and launched with
 * AppHost.start. The chooser's result is then handed to the form with receiveResult. The tests run
 * with native graphics at a fixed phone size, so row heights and the captures written under
 * target/springform come from a real layout. One test goes on to save the form, follow the started
 * spring forms' list, reopen the saved form and read the group's 调剂 choice again.
 */
package com.prinetra.university.component_form;

import static com.prinetra.university.component_form.FormJobsTest.firstList;
import static com.prinetra.university.component_form.FormJobsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.AccountSession;
import com.prinetra.university.MainActivity;
import com.prinetra.university.R;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentNavigator;
import com.prinetra.university.component_form.binding.ChooseUnivAndMajorSpringBinding;
import com.prinetra.university.component_form.ui.activity.FormAutoRecommendSpringActivity;
import com.prinetra.university.component_form.ui.activity.FormChooseUnivAndMajorSpringActivity;
import com.prinetra.university.component_form.ui.activity.FormSmartSpringActivity;
import com.prinetra.university.component_form.ui.activity.FormSpringListActivity;
import com.prinetra.university.component_form.ui.activity.FormVoluntarySpringActivity;
import com.prinetra.university.component_spring.Screens;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

/**
 * The spring form's 添加志愿 (FormVoluntarySpringActivity → FormChooseUnivAndMajorSpringActivity and its
 * modify-major dialog), from the spring smart fill's form, for the seeded user of 广东 (spring score 560).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class SpringFormAddJobsTest {
    /**
     * Folder the screenshots of these tests are written to, each capture named by its step.
     */
    private static final File SHOTS = new File("target/springform");

    @Before
    public void freshStart() {
        AccountSession.freshStart();
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    /** The form of the one-tap spring fill: the four groups the score reaches. */
    private static FormVoluntarySpringActivity form() {
        // Logs in the 广东 account and walks the same taps as SpringFillTest's one-tap fill, each
        // wait letting the next screen's data load.
        MainActivity main = AccountSession.startLoggedIn("13800000002", "xyz67890");
        ComponentNavigator.openSpring(main);
        FormAutoRecommendSpringActivity report = AccountSession.startNext(FormAutoRecommendSpringActivity.class);
        AppHost.run(2000, 200);
        AccountSession.fingerTap(AccountSession.shownText(report.getWindow().getDecorView(), "开始填报"));
        FormSmartSpringActivity smart = AccountSession.startNext(FormSmartSpringActivity.class);
        smart.findViewById(R.id.tv_tb).performClick();
        AppHost.run(1500, 200);
        return AccountSession.startNext(FormVoluntarySpringActivity.class);
    }

    private static Intent chooserIntent() {
        // Takes the started intent from the host and asserts it targets the chooser, so a wrong
        // start fails here and not at a later lookup.
        Intent next = AppHost.nextStarted();
        assertNotNull("the 添加志愿 screen was started", next);
        assertEquals(FormChooseUnivAndMajorSpringActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void addingAGroupWithItsMajorsPutsItOnTheForm() throws Exception {
        FormVoluntarySpringActivity form = form();
        AccountSession.tapText(form.getWindow().getDecorView(), "添加志愿");
        Intent asked = chooserIntent();
        // The chooser is launched from the read intent itself, and that same intent is later
        // handed to receiveResult as the request.
        Activity chooser = AppHost.start(asked);
        AppHost.run(2000, 200);
        AppHost.capture(chooser, SHOTS, "1-groups");
        RecyclerView groups = chooser.findViewById(R.id.rv_univ);
        // all five of 广东's spring groups, the four on the form numbered by their place
        String lines = String.join(" ", rows(groups));
        // The five rows are 广东's five spring groups. The four already on the form carry 1志愿 to
        // 4志愿, and no row carries 5志愿 yet.
        assertEquals(lines, 5, groups.getAdapter().getItemCount());
        assertTrue(lines, lines.contains("专业组代码03") && lines.contains("4志愿") && !lines.contains("5志愿"));

        // Tapping group 03, which is not on the form, opens the modify-major dialog for it.
        AccountSession.tapRow(groups, "专业组代码03");
        Dialog dialog = AppHost.shownDialog();
        assertNotNull("the modify-major dialog shows", dialog);
        AppHost.capture(chooser, SHOTS, "2-majors");
        View sheet = dialog.getWindow().getDecorView();
        // 华南理工大学 03's one major, not yet picked
        assertTrue(AccountSession.texts(sheet).toString(), AccountSession.texts(sheet).containsAll(List.of("华南理工大学", "+ 添加", "已选0/6个专业")));
        AccountSession.tapText(sheet, "+ 添加");
        // One tap on + 添加 fills one slot, so the count goes from 0/6 to 1/6 and 专业1 appears.
        assertTrue(AccountSession.texts(sheet).toString(), AccountSession.texts(sheet).containsAll(List.of("专业1", "已选1/6个专业")));
        AccountSession.tapText(sheet, "保存");
        AppHost.capture(chooser, SHOTS, "3-added");
        // After 保存 the group joins the form as its fifth choice, so the chooser's rows now show
        // 5志愿.
        assertTrue(String.join(" ", rows(groups)), String.join(" ", rows(groups)).contains("5志愿"));

        chooser.onBackPressed();
        AppHost.run(500, 100);
        // The chooser's result intent is read after its back press and delivered to the form
        // against the request intent asked, as the framework would on return.
        Shadows.shadowOf(form).receiveResult(asked, Activity.RESULT_OK, Shadows.shadowOf(chooser).getResultIntent());
        AppHost.run(500, 100);
        AppHost.capture(form, SHOTS, "4-form");
        String shown = String.join(" ", rows(firstList(form.getWindow().getDecorView())));
        assertTrue(shown, shown.contains("华南理工大学 院校代码：10561 广东-广州") && shown.contains("专业组代码03 5志愿"));
        // Five of six slots are now filled, one more than the fill's four.
        assertTrue(AccountSession.texts(form.getWindow().getDecorView()).toString(),
                AccountSession.texts(form.getWindow().getDecorView()).contains("已填5/6个志愿"));
    }

    @Test
    public void aGroupOfTheFormOpensItsUniversitysGroups() throws Exception {
        FormVoluntarySpringActivity form = form();
        // Tapping a group's row on the form, rather than 添加志愿, opens the chooser for that row's
        // university only.
        AccountSession.tapRow(firstList(form.getWindow().getDecorView()), "中山大学");
        Activity chooser = AppHost.start(chooserIntent());
        AppHost.run(2000, 200);
        AppHost.capture(chooser, SHOTS, "5-univ");
        // 中山大学's two spring groups, both on the form, under its name
        RecyclerView groups = chooser.findViewById(R.id.rv_univ);
        String lines = String.join(" ", rows(groups));
        // Only 中山大学's two groups, 01 and 02, are listed, with no row of 华南理工大学.
        assertEquals(lines, 2, groups.getAdapter().getItemCount());
        assertTrue(lines, lines.contains("专业组代码01") && lines.contains("专业组代码02") && !lines.contains("华南理工大学"));
        assertTrue(Screens.texts(chooser).toString(), Screens.texts(chooser).contains("中山大学"));
    }
    /** The groups screen that the form's 中山大学 opens, with its group 02's dialog shown. */
    private static Activity firstGroupsDialog(FormVoluntarySpringActivity form) {
        AccountSession.tapRow(firstList(form.getWindow().getDecorView()), "中山大学");
        Activity chooser = AppHost.start(chooserIntent());
        AppHost.run(2000, 200);
        // Group 02 is already on the form, so the tap opens its dialog. Callers read that dialog
        // through AppHost.shownDialog.
        AccountSession.tapRow(chooser.findViewById(R.id.rv_univ), "专业组代码02");
        return chooser;
    }

    @Test
    public void theGroupsSearchRowsShowEachUniversitysGroupCount() throws Exception {
        FormVoluntarySpringActivity form = form();
        AccountSession.tapText(form.getWindow().getDecorView(), "添加志愿");
        Activity chooser = AppHost.start(chooserIntent());
        AppHost.run(2000, 200);
        // The chooser's layout is data-bound, so its binding is fetched from the content view's
        // first child to reach the search bar inside it.
        ChooseUnivAndMajorSpringBinding binding = androidx.databinding.DataBindingUtil.getBinding(((android.view.ViewGroup) chooser.findViewById(android.R.id.content)).getChildAt(0));
        AccountSession.fingerTap(binding.searcher.searchEdit);
        // Tapping the search field opens the search screen, where the query is run with
        // SpringPickersJobsTest.search.
        Activity host = Screens.next(com.prinetra.university.component_search.activity.SearchHomePageActivity.class);
        SpringPickersJobsTest.search(host, "大学");
        AppHost.capture(host, SHOTS, "6-search");
        // 广东's spring groups: 中山大学 two, 清华大学 none
        String lines = String.join(" ", rows(host.findViewById(R.id.rv_result)));
        // Each row counts the university's spring groups in 广东: 中山大学 shows 2, and 清华大学 still gets
        // a row with 0.
        assertTrue(lines, lines.contains("中山大学 2个专业组") && lines.contains("清华大学 0个专业组"));
    }

    @Test
    public void theFormsSaveInTheTitleBarSavesItToTheSpringForms() throws Exception {
        FormVoluntarySpringActivity form = form();
        // four groups of the six a spring form holds
        assertTrue(Screens.texts(form).toString(), Screens.texts(form).contains("已填4/6个志愿"));
        // Opens group 02's dialog from the form's 中山大学 row.
        Activity chooser = firstGroupsDialog(form);
        View sheet = AppHost.shownDialog().getWindow().getDecorView();
        // Taps 不服从调剂 in group 02's dialog and saves it. The end of the test reads that dialog
        // again after the form is stored and reopened.
        AccountSession.tapText(sheet, "不服从调剂");
        AccountSession.tapText(sheet, "保存");
        chooser.onBackPressed();
        AppHost.run(500, 100);
        // The request intent is built anew for the chooser class, because the chooser was started
        // inside firstGroupsDialog and its intent was not kept.
        Shadows.shadowOf(form).receiveResult(new Intent(form, FormChooseUnivAndMajorSpringActivity.class), Activity.RESULT_OK, Shadows.shadowOf(chooser).getResultIntent());
        AppHost.run(500, 100);
        // Its return value is dropped; the started screen that gets checked is the one read after
        // saving.
        AppHost.nextStarted();
        // 保存 in the form's title bar asks for a name in a popup, and 确定 accepts it.
        AccountSession.tapText(form.getWindow().getDecorView(), "保存");
        Dialog popup = AppHost.shownDialog();
        assertNotNull("the name popup shows", popup);
        AccountSession.tapText(popup.getWindow().getDecorView(), "确定");
        AppHost.run(1500, 200);
        // saved, then the spring forms' list, which holds it
        Intent next = AppHost.nextStarted();
        assertNotNull("the spring forms' list was started", next);
        assertEquals(FormSpringListActivity.class.getName(), next.getComponent().getClassName());
        Activity list = AppHost.start(next);
        AppHost.run(1500, 200);
        // The saved form is recognised by 春季 in one of the list's texts.
        assertTrue(Screens.texts(list).toString(), Screens.texts(list).stream().anyMatch(t -> t.contains("春季")));

        // reopened, the group keeps its 服从调剂
        RecyclerView forms = firstList(list.getWindow().getDecorView());
        // Opens the first row whose text holds 春季.
        AccountSession.tapRow(forms, rows(forms).stream().filter(t -> t.contains("春季")).findFirst().get());
        FormVoluntarySpringActivity reopened = AccountSession.startNext(FormVoluntarySpringActivity.class);
        AppHost.run(1000, 200);
        // The dialog of group 02 is opened again, now from the stored form.
        firstGroupsDialog(reopened);
        List<String> shown = AccountSession.texts(AppHost.shownDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("服从调剂") && !shown.contains("不服从调剂"));
    }
}
