/*
 * Robolectric tests fill forms by hand through the pickers for two kinds of province, check what
 * the saved form shows afterwards, and cover the liked-universities screen. The 广东 test picks a
 * university, then one of its groups, then a major (addGroup), and carries the chance shown on the
 * group's row through the details sheets and the paid risk report. The 北京 test ticks
 * university-and-major rows in the recommended list (addMajor). Both tests save through saveAs,
 * which ends on the form list, and like toggles a university on the liking screen.
 */
package com.prinetra.university.component_form;

import static com.prinetra.university.component_form.FormJobsTest.firstList;
import static com.prinetra.university.component_form.FormJobsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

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
import com.prinetra.university.component_form.binding.FormItemMajorChooseBinding;
import com.prinetra.university.component_form.binding.FormItemUnivChooseBinding;
import com.prinetra.university.component_form.ui.activity.FormChooseLikeUnivActivity;
import com.prinetra.university.component_form.ui.activity.FormCheckResultActivity;
import com.prinetra.university.component_form.ui.activity.FormCheckRiskReportActivity;
import com.prinetra.university.component_form.ui.activity.FormListActivity;
import com.prinetra.university.component_form.ui.activity.MajorGroupVoluntaryDetailsActivity;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_form.ui.activity.FormMajorChooseSelfByGroupActivity;
import com.prinetra.university.component_form.ui.activity.FormRiskDetectionGuideActivity;
import com.prinetra.university.component_form.ui.activity.FormUnivChooseSelfByGroupActivity;
import com.prinetra.university.component_form.ui.activity.FormUnivChooseSelfBySpecialActivity;
import com.prinetra.university.component_form.ui.activity.MajorGroupAndUnivVoluntaryEditActivity;
import com.prinetra.university.component_form.ui.activity.MajorGroupVoluntaryEditActivity;
import com.prinetra.university.component_form.ui.fragment.FormUnivChooseAllByGroupFragment;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** 广东 and 北京 fill a form by hand, universities liked for 院校优先, the risk check guide's buttons. */
@RunWith(RobolectricTestRunner.class)
public class FormHandFillJobsTest {

    @Before
    public void freshStart() {
        AccountSession.freshStart();
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void guangdongAddsTwoGroupsFromAllUniversitiesAndSaves() {
        // 广东, 600 in 本科批: from 全部院校 (each university once), 中山大学 and its group 201 (line 612), 华南理工大学 and its 212 (588)
        MainActivity main = AccountSession.startLoggedIn("13800001203", "prob1203");
        // This is the same dispatch as in the 北京 test, but for this account it opens
        // MajorGroupVoluntaryEditActivity rather than MajorGroupAndUnivVoluntaryEditActivity.
        ComponentLauncher.dispatch(main, new ComponentParameter.FormFromHp("1", "本科批"), null, false);
        MajorGroupVoluntaryEditActivity editor = AccountSession.startNext(MajorGroupVoluntaryEditActivity.class);
        RecyclerView slots = firstList(editor.getWindow().getDecorView());
        // addGroup returns the percentage text the group's row showed, e.g. "23%" for 专业组201. The
        // test keeps it to compare with the details sheet and the report.
        String first = addGroup(slots, "1", "中山大学", "专业组201", "临床医学");
        String second = addGroup(slots, "2", "华南理工大学", "专业组212", "通信工程");
        // the group's own chance, not its university's first line's (202's 31%)
        assertEquals("23%", first);
        List<String> filled = rows(slots);
        assertTrue(filled.toString(), filled.contains("1. 中山大学　临床医学") && filled.contains("2. 华南理工大学　通信工程"));
        // saveAs leaves the form list open and returns its list, which the next tap searches for
        // the form's name.
        RecyclerView forms = saveAs(editor, "广东手填");

        // its details: each group row reads its subjects, 首选 and 再选
        AccountSession.fingerTap(AccountSession.shownText(forms, "广东手填"));
        MajorGroupVoluntaryDetailsActivity details = AccountSession.startNext(MajorGroupVoluntaryDetailsActivity.class);
        AppHost.run(2000, 200);
        List<String> saved = AppStartTest.texts(details.getWindow().getDecorView());
        // Two groups were saved, so 再选 and 首选 each appear exactly twice in the details' texts,
        // once for each group row.
        assertEquals(saved.toString(), 2, java.util.Collections.frequency(saved, "再选"));
        assertEquals(saved.toString(), 2, java.util.Collections.frequency(saved, "首选"));
        // each group's major sheet reads the chance the picker showed for the group
        for (String[] major : new String[][]{{"临床医学", first}, {"通信工程", second}}) {
            View row = AccountSession.shownText(details.getWindow().getDecorView(), major[0]);
            // This climbs from the major's text to the nearest ancestor holding an
            // iv_major_details icon, so the tap opens the sheet of that row and not another.
            while (row.findViewById(R.id.iv_major_details) == null) {
                row = (View) row.getParent();
            }
            AccountSession.fingerTap(row.findViewById(R.id.iv_major_details));
            assertTrue(AccountSession.dialogText(), AppStartTest.texts(AppHost.shownDialog().getWindow().getDecorView()).contains(major[1]));
            // The sheet is dismissed so that the next major's tap opens its own dialog.
            AppHost.shownDialog().dismiss();
        }
        details.finish();

        // its risk check bought (the payment is the test's own call): the report read whole
        ApiRequests.postVipOrder(main, null, "3", "2121", null, null, null, new SimpleCallback<BaseBean<String>>(main, false, false, false));
        AppHost.run(1500, 100);
        // The test server marks the account's last order paid. After that, risk_test on the list
        // opens FormCheckResultActivity rather than the guide that the unpaid 北京 test reaches.
        AppHost.server().markOrderPaid(AppHost.server().lastOrderOf("13800001203"));
        FormListActivity.goHere(main, "");
        // A new FormListActivity is started after the purchase, and the risk_test view of the row
        // at adapter position 0 is tapped.
        forms = firstList(AccountSession.startNext(FormListActivity.class).getWindow().getDecorView());
        AppHost.run(2000, 200);
        AccountSession.fingerTap(forms.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.risk_test));
        FormCheckResultActivity result = AccountSession.startNext(FormCheckResultActivity.class);
        AppHost.run(2000, 200);
        AccountSession.fingerTap(AccountSession.shownText(result.getWindow().getDecorView(), "查看志愿表"));
        View report = AccountSession.startNext(FormCheckRiskReportActivity.class).getWindow().getDecorView();
        AppHost.run(2000, 200);
        // 志愿梯度评估: each group at the chance the picker showed
        for (String[] group : new String[][]{{"专业组201", first}, {"专业组212", second}}) {
            View row = AccountSession.shownText(report, group[0]);
            // This walks up to the view whose parent is the RecyclerView, which is the whole item
            // row, so a chance text elsewhere in that row is included.
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            assertTrue(AppStartTest.texts(row).toString(), AppStartTest.texts(row).contains(group[1]));
        }
        // This shared check from FormJobsTest requires each report row to stay under a sixth of
        // the screen's height.
        FormJobsTest.reportRowsStandAsRows(report);
    }

    @Test
    public void beijingAddsTwoMajorsOfUniversitiesAndSaves() {
        // 北京 fills one major of one university a slot; 660 in 本科批
        MainActivity main = AccountSession.startLoggedIn("13800001204", "prob1204");
        ComponentLauncher.dispatch(main, new ComponentParameter.FormFromHp("1", "本科批"), null, false);
        MajorGroupAndUnivVoluntaryEditActivity editor = AccountSession.startNext(MajorGroupAndUnivVoluntaryEditActivity.class);
        RecyclerView slots = firstList(editor.getWindow().getDecorView());
        // addMajor ticks rows of the picker's recommended list, not the 全部院校 tab used in
        // FormBeijingJobsTest.
        addMajor(slots, "1", "北京大学", "汉语言文学");
        addMajor(slots, "2", "清华大学", "物理学");
        List<String> filled = rows(slots);
        assertTrue(filled.toString(), filled.contains("1. 北京大学　汉语言文学") && filled.contains("2. 清华大学　物理学"));
        RecyclerView forms = saveAs(editor, "北京手填");

        // the risk check's guide, from the saved form, names its two pay buttons
        AccountSession.fingerTap(forms.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.risk_test));
        FormRiskDetectionGuideActivity guide = AccountSession.startNext(FormRiskDetectionGuideActivity.class);
        assertEquals("立即检测", ((TextView) guide.findViewById(R.id.pay_now_btn)).getText().toString());
        assertEquals("立即支付", ((TextView) guide.findViewById(R.id.pay_now)).getText().toString());
    }

    @Test
    public void twoUniversitiesAreLikedForUniversityFirstAndKept() {
        // The liking screen is opened directly by goHere with the batch name, not through the
        // editor.
        MainActivity main = AccountSession.startLoggedIn("13800000001", "abc12345");
        FormChooseLikeUnivActivity.goHere(main, "本科一批");
        FormChooseLikeUnivActivity choose = AccountSession.startNext(FormChooseLikeUnivActivity.class);
        RecyclerView univs = choose.findViewById(R.id.rv_univ);
        TextView count = choose.findViewById(R.id.second_choice_view);
        like(univs, "山东大学");
        like(univs, "华南理工大学");
        like(univs, "郑州大学");
        // a like opens no detail; a second tap takes it back
        assertNull(AppHost.nextStarted());
        // Liking 郑州大学 a second time takes the like back, so the count in second_choice_view goes
        // from 3 to 2.
        like(univs, "郑州大学");
        assertEquals("2", count.getText().toString());
        AccountSession.tapText(choose.getWindow().getDecorView(), "保存");
        AppHost.run(1500, 200);
        // isFinishing after the run shows that 保存 closed the screen.
        assertTrue(choose.isFinishing());

        FormChooseLikeUnivActivity.goHere(main, "本科一批");
        FormChooseLikeUnivActivity again = AccountSession.startNext(FormChooseLikeUnivActivity.class);
        List<String> liked = new java.util.ArrayList<>();
        // The reopened screen's enjoyListMap holds what it loaded as liked. Exactly the two kept
        // universities must be there, without 郑州大学.
        again.enjoyListMap.values().forEach(univ -> liked.add(univ.getName()));
        assertTrue(liked.toString(), liked.size() == 2 && liked.containsAll(List.of("山东大学", "华南理工大学")));
    }

    /** A university of 全部院校 (each once, by its own line) for the slot, one of its groups by its code, and one of its majors; answers the chance the group's row showed. */
    private static String addGroup(RecyclerView slots, String sort, String univ, String group, String major) {
        rows(slots);
        AccountSession.tapText(slots, "第" + sort + "志愿　＋ 添加院校");
        FormUnivChooseSelfByGroupActivity picker = AccountSession.startNext(FormUnivChooseSelfByGroupActivity.class);
        AccountSession.fingerTap(AccountSession.shownText(picker.getWindow().getDecorView(), "全部院校"));
        AppHost.draw(picker.getWindow().getDecorView());
        AppHost.run(2000, 200);
        RecyclerView all = null;
        // The 全部院校 page is looked up among the picker's fragments. If it is absent, all stays
        // null.
        for (Fragment page : picker.getSupportFragmentManager().getFragments()) {
            if (page instanceof FormUnivChooseAllByGroupFragment) {
                all = page.getView().findViewById(R.id.rv_data);
            }
        }
        List<String> shown = AppStartTest.texts(all);
        // Each university must appear once on the tab, whatever number of groups it has, and both
        // 院校最低分 texts must be shown.
        assertTrue(shown.toString(), java.util.Collections.frequency(shown, "中山大学") == 1 && java.util.Collections.frequency(shown, "华南理工大学") == 1);
        assertTrue(shown.toString(), shown.containsAll(List.of("2026院校最低分: 608", "2026院校最低分: 588")));
        AccountSession.fingerTap(AccountSession.shownText(all, univ));
        // the university's groups, each by its code with its chance
        FormMajorChooseSelfByGroupActivity groupPicker = AccountSession.startNext(FormMajorChooseSelfByGroupActivity.class);
        AppHost.draw(groupPicker.getWindow().getDecorView());
        AppHost.run(2000, 200);
        RecyclerView groups = groupPicker.findViewById(R.id.second_list);
        String chance = null;
        // The loop has no break, so if several attached rows hold the group code, the last one's
        // first text ending in % wins. A row with no such text gives null.
        for (int i = 0; i < groups.getChildCount(); i++) {
            if (AppStartTest.texts(groups.getChildAt(i)).contains(group)) {
                chance = AppStartTest.texts(groups.getChildAt(i)).stream().filter(text -> text.endsWith("%")).findFirst().orElse(null);
            }
        }
        // The check fails, with the group list's texts as its message, when no row showed the
        // group together with a chance.
        assertNotNull(AppStartTest.texts(groups).toString(), chance);
        AccountSession.fingerTap(AccountSession.shownText(groups, group));
        // Tapping the group starts another FormMajorChooseSelfByGroupActivity, which lists majors
        // in third_list where the previous one listed groups in second_list.
        FormMajorChooseSelfByGroupActivity majorPicker = AccountSession.startNext(FormMajorChooseSelfByGroupActivity.class);
        AppHost.run(2000, 200);
        RecyclerView majors = majorPicker.findViewById(R.id.third_list);
        rows(majors);
        // Every attached row holding the major has its chooseList icon tapped, and tv_save then
        // hands the picks back to the editor.
        for (int i = 0; i < majors.getChildCount(); i++) {
            if (AppStartTest.texts(majors.getChildAt(i)).contains(major)) {
                FormItemMajorChooseBinding binding = DataBindingUtil.getBinding(majors.getChildAt(i));
                binding.chooseList.iconView.performClick();
                AppHost.run(600, 100);
            }
        }
        majorPicker.findViewById(R.id.tv_save).performClick();
        AppHost.run(1000, 200);
        return chance;
    }

    /** A major row of the recommended list for the slot, picked by its select icon. */
    private static void addMajor(RecyclerView slots, String sort, String univ, String major) {
        rows(slots);
        AccountSession.tapText(slots, "第" + sort + "志愿　＋ 添加院校");
        FormUnivChooseSelfBySpecialActivity picker = AccountSession.startNext(FormUnivChooseSelfBySpecialActivity.class);
        AppHost.run(2000, 200);
        // shownList takes the rv_data that is shown and skips any hidden one, unlike firstList,
        // which returns the first RecyclerView of any id.
        RecyclerView list = shownList(picker.getWindow().getDecorView());
        List<String> shown = rows(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = AppStartTest.texts(list.getChildAt(i));
            // A row must hold both the university and the major, and its icon must be shown and
            // laid out before the click. The first such row ends the search.
            if (texts.contains(univ) && texts.contains(major)) {
                FormItemUnivChooseBinding binding = DataBindingUtil.getBinding(list.getChildAt(i));
                assertTrue(binding.icon.isShown() && binding.icon.getWidth() > 0);
                binding.icon.performClick();
                AppHost.run(1000, 200);
                return;
            }
        }
        // When no attached row matches, the failure lists the rows that were read.
        throw new AssertionError("no " + univ + " " + major + " in " + shown);
    }

    /** Saves the form under name; the form list it opens shows it. */
    private static RecyclerView saveAs(Activity editor, String name) {
        // Tapping 保存 raises the name dialog: nameEt takes the name and confirmTv submits it, after
        // which the form list is started.
        AccountSession.tapText(editor.getWindow().getDecorView(), "保存");
        View popup = AppHost.shownDialog().getWindow().getDecorView();
        ((EditText) popup.findViewById(R.id.nameEt)).setText(name);
        popup.findViewById(R.id.confirmTv).performClick();
        AppHost.run(2000, 200);
        FormListActivity list = AccountSession.startNext(FormListActivity.class);
        AppHost.run(2000, 200);
        RecyclerView forms = firstList(list.getWindow().getDecorView());
        // The saved name must be visible in the list, and the list is returned for the caller's
        // next taps.
        assertNotNull(name, AccountSession.shownText(forms, name));
        return forms;
    }

    private static void like(RecyclerView univs, String name) {
        // The list is laid out first, then layout_like is tapped on the first attached row holding
        // the name. The same call on a liked row takes the like back, and a name with no row
        // throws.
        rows(univs);
        for (int i = 0; i < univs.getChildCount(); i++) {
            if (AppStartTest.texts(univs.getChildAt(i)).contains(name)) {
                univs.getChildAt(i).findViewById(R.id.layout_like).performClick();
                AppHost.run(600, 100);
                return;
            }
        }
        throw new AssertionError("no " + name);
    }

    /** The shown RecyclerView of id rv_data. */
    private static RecyclerView shownList(View view) {
        // The search is depth-first in child order. isShown needs the view and all its ancestors
        // visible, so a list on a hidden page is passed over. It returns null when nothing
        // matches, which rows then rejects.
        if (view instanceof RecyclerView && view.getId() == R.id.rv_data && view.isShown()) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = shownList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
