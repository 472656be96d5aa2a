/*
 * Robolectric tests drive the Beijing form flow, where each slot holds one major of one
 * university, through the app's real screens. Each test logs an account in through AccountSession,
 * opens the editor with a ComponentLauncher dispatch, chooses universities on the 全部院校 tab and
 * ticks majors in the major picker. pickFromAll leaves the major picker open, so each test decides
 * how to leave it: addFromAll taps 保存 there, while the back test presses back to reach the save
 * prompt. AccountSession.freshStart runs before each test and the user is logged out after each
 * one. Screenshots are written under SHOTS.
 */
package com.prinetra.university.component_form;

import static com.prinetra.university.component_form.FormJobsTest.firstList;
import static com.prinetra.university.component_form.FormJobsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.AccountSession;
import com.prinetra.university.AppStartTest;
import com.prinetra.university.MainActivity;
import com.prinetra.university.R;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_form.binding.FormItemMajorChooseSpecialBinding;
import com.prinetra.university.component_form.ui.activity.FormListActivity;
import com.prinetra.university.component_form.ui.activity.FormMajorChooseSelfBySpecialActivity;
import com.prinetra.university.component_form.ui.activity.FormUnivChooseSelfBySpecialActivity;
import com.prinetra.university.component_form.ui.activity.MajorAndUnivVoluntaryDetailsActivity;
import com.prinetra.university.component_form.ui.activity.MajorGroupAndUnivVoluntaryEditActivity;
import com.prinetra.university.component_form.ui.fragment.FormUnivChooseAllBySpecialFragment;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

/** 北京 (one major of one university a slot) picks from 全部院校, saves and opens the form. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class FormBeijingJobsTest {
    /**
     * AppHost.capture writes screenshots here as "details", "all1" and "all2". The path is
     * relative, so it resolves against the test's working directory.
     */
    private static final File SHOTS = new File("target/formbj");

    @Before
    public void freshStart() {
        AccountSession.freshStart();
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    @Test
    public void twoMajorsPickedFromAllUniversitiesAreSavedAndTheFormOpens() throws Exception {
        // 北京, 660 in 本科批
        MainActivity main = AccountSession.startLoggedIn("13800001204", "prob1204");
        // Dispatching "1" with the batch 本科批 opens the hand-fill editor. FormJobsTest dispatches
        // "2" to reach the smart fill instead.
        ComponentLauncher.dispatch(main, new ComponentParameter.FormFromHp("1", "本科批"), null, false);
        MajorGroupAndUnivVoluntaryEditActivity editor = AccountSession.startNext(MajorGroupAndUnivVoluntaryEditActivity.class);
        RecyclerView slots = firstList(editor.getWindow().getDecorView());
        addFromAll(slots, "1", "北京师范大学", "教育学");
        addFromAll(slots, "2", "清华大学", "物理学");
        List<String> filled = rows(slots);
        assertTrue(filled.toString(), filled.contains("1. 北京师范大学　教育学") && filled.contains("2. 清华大学　物理学"));

        AccountSession.tapText(editor.getWindow().getDecorView(), "保存");
        // Saving asks for a name in a dialog: nameEt takes the name, confirmTv submits it, and the
        // form list is started afterwards.
        View popup = AppHost.shownDialog().getWindow().getDecorView();
        ((EditText) popup.findViewById(R.id.nameEt)).setText("北京全部院校");
        popup.findViewById(R.id.confirmTv).performClick();
        AppHost.run(2000, 200);
        FormListActivity list = AccountSession.startNext(FormListActivity.class);
        AppHost.run(2000, 200);
        RecyclerView forms = firstList(list.getWindow().getDecorView());
        rows(forms);
        // The rows(forms) call before this lays the list out, so
        // findViewHolderForAdapterPosition(0) has a holder to return. The tap goes to
        // layout_report inside that first row.
        AccountSession.fingerTap(forms.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_report));
        MajorAndUnivVoluntaryDetailsActivity details = AccountSession.startNext(MajorAndUnivVoluntaryDetailsActivity.class);
        AppHost.run(2000, 200);
        AppHost.capture(details, SHOTS, "details");
        // each slot names its university and the major kept for it, with the major's code
        List<String> shown = rows(firstList(details.getWindow().getDecorView()));
        // containsAll ignores order, so the six texts only need to appear somewhere in the list.
        // Each code shows as its own text, 专业代码 followed by the code.
        assertTrue(shown.toString(), shown.containsAll(List.of("北京师范大学", "教育学", "专业代码 040101", "清华大学", "物理学", "专业代码 070201")));
        // 编辑志愿表 opens the editor on the saved slots
        AccountSession.fingerTap(details.findViewById(R.id.iv_edit));
        MajorGroupAndUnivVoluntaryEditActivity again = AccountSession.startNext(MajorGroupAndUnivVoluntaryEditActivity.class);
        // rows is called twice, once for the failure message and once for the check, and each call
        // lays the list out again before reading it.
        assertTrue(rows(firstList(again.getWindow().getDecorView())).toString(), rows(firstList(again.getWindow().getDecorView())).contains("2. 清华大学　物理学"));
    }

    @Test
    public void backFromTheMajorPickerAfterAPickAsksToSaveIt() throws Exception {
        MainActivity main = AccountSession.startLoggedIn("13800001204", "prob1204");
        ComponentLauncher.dispatch(main, new ComponentParameter.FormFromHp("1", "本科批"), null, false);
        MajorGroupAndUnivVoluntaryEditActivity editor = AccountSession.startNext(MajorGroupAndUnivVoluntaryEditActivity.class);
        FormMajorChooseSelfBySpecialActivity majorPicker = pickFromAll(firstList(editor.getWindow().getDecorView()), "1", "北京师范大学", "教育学");
        // Back is pressed directly on the picker after a major is ticked and before its 保存. The
        // dialog shown then must carry the save question.
        majorPicker.onBackPressed();
        AppHost.run(500, 100);
        assertTrue(AppStartTest.texts(AppHost.shownDialog().getWindow().getDecorView()).contains("是否保存当前志愿表？"));
    }

    /** A university of 全部院校 (one row each, with its lines) for the slot, and one of its majors. */
    private static void addFromAll(RecyclerView slots, String sort, String univ, String major) throws Exception {
        // Tapping 保存 in the still-open major picker hands the chosen university and major back to
        // the editor's slot.
        FormMajorChooseSelfBySpecialActivity majorPicker = pickFromAll(slots, sort, univ, major);
        AccountSession.tapText(majorPicker.getWindow().getDecorView(), "保存");
        AppHost.run(1000, 200);
    }

    /** Picks the university from 全部院校 and the major in the major picker, which stays open. */
    private static FormMajorChooseSelfBySpecialActivity pickFromAll(RecyclerView slots, String sort, String univ, String major) throws Exception {
        rows(slots);
        AccountSession.tapText(slots, "第" + sort + "志愿　＋ 添加院校");
        FormUnivChooseSelfBySpecialActivity picker = AccountSession.startNext(FormUnivChooseSelfBySpecialActivity.class);
        AppHost.run(2000, 200);
        AccountSession.tapText(picker.getWindow().getDecorView(), "全部院校");
        AppHost.run(2000, 200);
        RecyclerView all = null;
        // The picker's fragments are searched for the 全部院校 page, and its rv_data is the list to
        // read. If that page is missing, all stays null and rows fails its assertNotNull.
        for (Fragment page : picker.getSupportFragmentManager().getFragments()) {
            if (page instanceof FormUnivChooseAllBySpecialFragment) {
                all = page.getView().findViewById(R.id.rv_data);
            }
        }
        List<String> shown = rows(all);
        AppHost.capture(picker, SHOTS, "all" + sort);
        // The tab must list these universities with a score line, and must show 北京师范大学 exactly
        // once, one row per university.
        assertTrue(shown.toString(), shown.containsAll(List.of("北京大学", "清华大学", "北京师范大学", "2026年最低分: 文607/理607")));
        assertEquals(shown.toString(), 1, shown.stream().filter("北京师范大学"::equals).count());
        AccountSession.tapRow(all, univ);

        FormMajorChooseSelfBySpecialActivity majorPicker = AccountSession.startNext(FormMajorChooseSelfBySpecialActivity.class);
        AppHost.run(2000, 200);
        RecyclerView majors = majorPicker.findViewById(R.id.major_list);
        rows(majors);
        // Only children attached after the layout in rows are checked. Every row whose texts hold
        // the major has its image tapped, and a width above zero shows the image was laid out
        // before the click.
        for (int i = 0; i < majors.getChildCount(); i++) {
            if (AppStartTest.texts(majors.getChildAt(i)).contains(major)) {
                FormItemMajorChooseSpecialBinding binding = DataBindingUtil.getBinding(majors.getChildAt(i));
                assertTrue(binding.image.getWidth() > 0);
                binding.image.performClick();
                AppHost.run(600, 100);
            }
        }
        // The picker is returned still open, so the caller chooses between saving and pressing
        // back.
        return majorPicker;
    }
}
