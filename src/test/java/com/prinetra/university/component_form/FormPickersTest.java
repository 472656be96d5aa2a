package com.prinetra.university.component_form;

import static com.prinetra.university.component_form.FormJobsTest.firstList;
import static com.prinetra.university.component_form.FormJobsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.AccountSession;
import com.prinetra.university.AppStartTest;
import com.prinetra.university.MainActivity;
import com.prinetra.university.R;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_form.binding.FormItemMajorChooseBinding;
import com.prinetra.university.component_form.ui.activity.CommonKqVoluntaryEditActivity;
import com.prinetra.university.component_form.ui.activity.FormMajorChooseSelfActivity;
import com.prinetra.university.component_form.ui.activity.FormMajorChooseSelfByGroupActivity;
import com.prinetra.university.component_form.ui.activity.FormUnivChooseSelfActivity;
import com.prinetra.university.component_form.ui.activity.FormUnivChooseSelfByGroupActivity;
import com.prinetra.university.component_form.ui.activity.FormListActivity;
import com.prinetra.university.component_form.ui.activity.MajorGroupVoluntaryDetailsActivity;
import com.prinetra.university.component_form.ui.activity.MajorGroupVoluntaryEditActivity;
import com.prinetra.university.component_form.ui.fragment.FormUnivChooseAllFragment;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** A slot of the hand-filled form gets its university and majors through the pickers the editor starts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class FormPickersTest {

    @Before
    public void freshStart() {
        AccountSession.freshStart();
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theSlotGetsTheUniversityAndMajorsPicked() {
        MainActivity main = AccountSession.startLoggedIn("13800001201", "prob1201");
        ComponentLauncher.dispatch(main, new ComponentParameter.FormFromHp("1", "本科一批"), null, false);
        CommonKqVoluntaryEditActivity editor = AccountSession.startNext(CommonKqVoluntaryEditActivity.class);
        RecyclerView slots = firstList(editor.getWindow().getDecorView());
        rows(slots);
        AccountSession.tapText(slots, "第2志愿　＋ 添加院校");

        FormUnivChooseSelfActivity univPicker = AccountSession.startNext(FormUnivChooseSelfActivity.class);
        AppHost.run(2000, 200);
        // the recommended tab the picker opens on: the 冲 universities the server reckons for 625
        RecyclerView univs = shownList(univPicker.getWindow().getDecorView(), R.id.rv_data);
        // under the 冲/稳/保 tabs the rows have room on the screen
        assertTrue(univs.getChildCount() > 0 && univs.getChildAt(0).getGlobalVisibleRect(new Rect()));
        List<String> shown = rows(univs);
        assertTrue(shown.toString(), shown.contains("山东大学") && !shown.contains("清华大学") && !shown.contains("郑州大学"));

        // 全部院校: every university of the batch (by its majors: 河南工业大学 has a line, none) with its plan and line
        AccountSession.tapText(univPicker.getWindow().getDecorView(), "全部院校");
        AppHost.run(2000, 200);
        List<String> all = rows(allList(univPicker));
        assertTrue(all.toString(), all.containsAll(List.of("郑州大学", "2026年计划数: 170", "2026年最低分: 588丨录取数:170", "河南大学", "2026年计划数: 85")));
        assertTrue(all.toString(), all.stream().noneMatch(text -> text.contains("null")) && !all.contains("河南工业大学"));
        AccountSession.tapText(univPicker.getWindow().getDecorView(), "推荐志愿");
        AccountSession.tapRow(univs, "山东大学");

        FormMajorChooseSelfActivity majorPicker = AccountSession.startNext(FormMajorChooseSelfActivity.class);
        AppHost.run(2000, 200);
        View screen = majorPicker.getWindow().getDecorView();
        // the university's summary under its photo: its name on the line of its chance
        Rect name = new Rect();
        Rect chance = new Rect();
        View summary = AccountSession.shownText(screen.findViewById(R.id.toolbar_include), "山东大学");
        summary.getGlobalVisibleRect(name);
        while (summary.findViewById(R.id.layout_cwb) == null) {
            summary = (View) summary.getParent();
        }
        summary.findViewById(R.id.layout_cwb).getGlobalVisibleRect(chance);
        assertTrue(name + " " + chance, name.top < chance.bottom && chance.top < name.bottom);
        RecyclerView majors = shownList(screen, R.id.rv_major_list);
        List<String> offered = rows(majors);
        assertTrue(offered.toString(), offered.contains("计算机科学与技术") && offered.contains("数学与应用数学") && !offered.contains("汉语言文学"));
        // nothing chosen: the picker says so and its save stays shut
        TextView save = screen.findViewById(R.id.tv_save);
        assertEquals("已选择0/6个专业", ((TextView) screen.findViewById(R.id.tv_num)).getText().toString());
        assertFalse(save.isEnabled());
        tapMajor(majors, "计算机科学与技术");
        tapMajor(majors, "临床医学");
        assertTrue(save.isEnabled());
        AccountSession.fingerTap(save);
        AppHost.run(1000, 200);
        assertTrue(majorPicker.isFinishing() && univPicker.isFinishing());
        List<String> rows = rows(slots);
        assertTrue(rows.toString(), rows.contains("2. 山东大学　计算机科学与技术、临床医学"));

        // the same university for another slot: the picker offers to move it, and opens no major picker
        AccountSession.tapText(slots, "第3志愿　＋ 添加院校");
        univPicker = AccountSession.startNext(FormUnivChooseSelfActivity.class);
        AppHost.run(2000, 200);
        AccountSession.tapRow(shownList(univPicker.getWindow().getDecorView(), R.id.rv_data), "山东大学");
        assertTrue(AccountSession.dialogText(), AccountSession.dialogText().contains("此院校已填报为2志愿，是否调整为3志愿？"));
        assertNull(AppHost.nextStarted());
    }

    @Test
    public void aGroupSlotGetsTheGroupAndMajorsPicked() {
        // 广东 fills in major groups; 600
        MainActivity main = AccountSession.startLoggedIn("13800001203", "prob1203");
        ComponentLauncher.dispatch(main, new ComponentParameter.FormFromHp("1", "本科批"), null, false);
        MajorGroupVoluntaryEditActivity editor = AccountSession.startNext(MajorGroupVoluntaryEditActivity.class);
        RecyclerView slots = firstList(editor.getWindow().getDecorView());
        rows(slots);
        AccountSession.tapText(slots, "第1志愿　＋ 添加院校");

        FormUnivChooseSelfByGroupActivity univPicker = AccountSession.startNext(FormUnivChooseSelfByGroupActivity.class);
        AppHost.run(2000, 200);
        // the 冲 groups for 600: 中山大学's three (lines 608 to 612), each a row
        RecyclerView groups = shownList(univPicker.getWindow().getDecorView(), R.id.rv_data);
        List<String> shown = rows(groups);
        assertTrue(shown.toString(), shown.contains("专业组202") && shown.contains("专业组204") && shown.contains("专业组201"));
        assertTrue(shown.toString(), !shown.contains("华南理工大学"));
        // each group row reads its subjects: 首选 物理, 再选 不限
        assertTrue(shown.toString(), shown.containsAll(List.of("首选", "物理", "再选", "不限")));
        assertTrue(AccountSession.shownText(groups, "再选").getHeight() > 0);
        // the banner above the tabs: 去预约 opens the VIP page
        AccountSession.fingerTap(univPicker.findViewById(R.id.go_to_fill));
        assertTrue(AppHost.nextStarted().getComponent().getClassName().contains("Vip"));
        // nothing chosen yet: no 保存 line between the banner and the tabs; the pay panel's button reads its word
        View pickerScreen = univPicker.getWindow().getDecorView();
        assertNull(AccountSession.shownText(pickerScreen, "保存"));
        assertEquals("立即开通", ((TextView) univPicker.findViewById(R.id.tv_tips_one)).getText().toString());
        // 概率排序 lists the groups the other way round, as the server sorts them by chance
        TextView sort = univPicker.findViewById(R.id.title_text);
        assertEquals("概率排序", sort.getText().toString());
        AccountSession.fingerTap(sort);
        AppHost.run(2000, 200);
        List<String> sorted = rows(groups);
        assertTrue(sorted.toString(), shown.indexOf("专业组202") < shown.indexOf("专业组201") && sorted.indexOf("专业组201") < sorted.indexOf("专业组202"));

        // a group of 稳: its university's summary in the major picker, and back
        AccountSession.fingerTap(AccountSession.shownText(pickerScreen, "稳 2"));
        frame(pickerScreen);
        AccountSession.tapRow(shownList(pickerScreen, R.id.rv_data), "华南理工大学");
        FormMajorChooseSelfByGroupActivity majorPicker = AccountSession.startNext(FormMajorChooseSelfByGroupActivity.class);
        AppHost.run(2000, 200);
        summaryWithItsChance(majorPicker.getWindow().getDecorView(), "华南理工大学");
        AccountSession.fingerTap(majorPicker.findViewById(R.id.layout_close));
        assertTrue(majorPicker.isFinishing());
        AccountSession.fingerTap(AccountSession.shownText(pickerScreen, "冲 3"));
        frame(pickerScreen);
        AccountSession.tapRow(groups, "专业组202");

        majorPicker = AccountSession.startNext(FormMajorChooseSelfByGroupActivity.class);
        AppHost.run(2000, 200);
        View screen = majorPicker.getWindow().getDecorView();
        summaryWithItsChance(screen, "中山大学");
        RecyclerView majors = shownList(screen, R.id.third_list);
        List<String> offered = rows(majors);
        // the group's own majors only
        assertTrue(offered.toString(), offered.contains("数学与应用数学") && offered.contains("金融学") && !offered.contains("临床医学"));
        // the group's subjects: 首选 and 再选, each with its subjects
        List<String> group = AppStartTest.texts(screen.findViewById(R.id.first_list));
        assertTrue(group.toString(), group.containsAll(List.of("首选", "物理", "再选", "不限")));
        // 院校详情 over the university's picture opens the university
        AccountSession.fingerTap(majorPicker.findViewById(R.id.collapse_icon));
        assertTrue(AppHost.nextStarted().getComponent().getClassName().contains("Univ"));
        TextView save = screen.findViewById(R.id.tv_save);
        assertFalse(save.isEnabled());
        tapMajor(majors, "数学与应用数学");
        tapMajor(majors, "金融学");
        assertTrue(save.isEnabled());
        AccountSession.fingerTap(save);
        AppHost.run(1000, 200);
        assertTrue(rows(slots).toString(), rows(slots).contains("1. 中山大学　数学与应用数学、金融学"));

        // saved, its details open the editor again by 编辑志愿表
        AccountSession.tapText(editor.getWindow().getDecorView(), "保存");
        View popup = AppHost.shownDialog().getWindow().getDecorView();
        // the popup says what it asks for
        assertTrue(AccountSession.shownText(popup, "保存志愿表").getHeight() > 0);
        assertEquals("请输入志愿表名称", ((TextView) popup.findViewById(R.id.nameEt)).getHint().toString());
        ((android.widget.EditText) popup.findViewById(R.id.nameEt)).setText("广东表");
        AccountSession.fingerTap(popup.findViewById(R.id.confirmTv));
        AppHost.run(2000, 200);
        RecyclerView forms = firstList(AccountSession.startNext(FormListActivity.class).getWindow().getDecorView());
        AppHost.run(2000, 200);
        AccountSession.fingerTap(AccountSession.shownText(forms, "广东表"));
        MajorGroupVoluntaryDetailsActivity details = AccountSession.startNext(MajorGroupVoluntaryDetailsActivity.class);
        AppHost.run(2000, 200);
        // the saved group row reads its subjects as the picker offered them
        View savedGroup = AccountSession.shownText(details.getWindow().getDecorView(), "专业组202");
        List<String> saved = AppStartTest.texts((View) savedGroup.getParent());
        assertTrue(saved.toString(), saved.containsAll(List.of("首选", "物理", "再选", "不限")));
        AccountSession.fingerTap(details.findViewById(R.id.iv_edit));
        MajorGroupVoluntaryEditActivity again = AccountSession.startNext(MajorGroupVoluntaryEditActivity.class);
        assertTrue(rows(firstList(again.getWindow().getDecorView())).toString(), rows(firstList(again.getWindow().getDecorView())).contains("1. 中山大学　数学与应用数学、金融学"));
    }

    /** The group picker's university summary: its name, code and place beside its logo, and the group's chance under it. */
    private static void summaryWithItsChance(View screen, String univ) {
        View summary = screen.findViewById(R.id.toolbar_include);
        Rect logo = new Rect();
        Rect name = new Rect();
        Rect code = new Rect();
        Rect place = new Rect();
        View shownName = AccountSession.shownText(summary, univ);
        shownName.getGlobalVisibleRect(name);
        ViewGroup group = (ViewGroup) shownName.getParent().getParent().getParent();
        assertTrue(group.findViewById(R.id.univ_item_ic).getGlobalVisibleRect(logo));
        assertTrue(group.findViewById(R.id.tv_college_code).getGlobalVisibleRect(code));
        assertTrue(group.findViewById(R.id.univItemProvinceTv).getGlobalVisibleRect(place));
        assertTrue(logo + " " + name + " " + code + " " + place, logo.right <= name.left && name.bottom <= code.top && code.top == place.top && code.right <= place.left);
        assertTrue(((TextView) group.findViewById(R.id.tv_college_code)).getText().toString().startsWith("院校代码: "));
        List<String> chance = AppStartTest.texts(screen.findViewById(R.id.first_list));
        assertTrue(chance.toString(), chance.stream().anyMatch(text -> text.matches("录取概率 \\d+%")));
    }

    /** Frames drawn, as the screen draws them: a tab's page slides in then. */
    private static void frame(View screen) {
        for (int i = 0; i < 2; i++) {
            AppHost.draw(screen);
            AppHost.run(1000, 200);
        }
    }

    /** A finger on the major's tick, in the list as the screen lays it out. */
    private static void tapMajor(RecyclerView majors, String name) {
        majors.requestLayout();
        AppHost.run(300, 100);
        for (int i = 0; i < majors.getChildCount(); i++) {
            View row = majors.getChildAt(i);
            if (AppStartTest.texts(row).contains(name)) {
                FormItemMajorChooseBinding binding = DataBindingUtil.getBinding(row);
                // a group's majors tick in the group row, a university's in the common one
                AccountSession.fingerTap(binding.chooseList.getRoot().getVisibility() == View.VISIBLE ? binding.chooseList.iconView : binding.chooseTitleBar.icon);
                return;
            }
        }
        throw new AssertionError("no " + name);
    }

    /** The list of the picker's 全部院校 page. */
    private static RecyclerView allList(FragmentActivity picker) {
        for (Fragment page : picker.getSupportFragmentManager().getFragments()) {
            if (page instanceof FormUnivChooseAllFragment) {
                return page.getView().findViewById(R.id.rv_data);
            }
        }
        throw new AssertionError("no 全部院校 page");
    }

    /** The RecyclerView of id that shows on the screen in view. */
    private static RecyclerView shownList(View view, int id) {
        if (view instanceof RecyclerView && view.getId() == id && view.getGlobalVisibleRect(new Rect())) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = shownList(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
