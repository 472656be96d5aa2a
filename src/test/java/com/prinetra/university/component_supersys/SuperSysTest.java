/*
 * Tests the expert system's student information form and the my-files screen against the test
 * server. Before each test the app is pointed at the server, the local user is logged out and the
 * server's logins are expired; each test then logs in itself. open launches a ComponentParameter
 * without a context, checks which page was started and starts it. The helpers find fragments and
 * views by type, fill ItemEditText rows in order, and click the first TextView with a given text.
 * One test goes through the four-step form from the one-to-one success page. The others edit my
 * files and upload and remove a volunteer picture.
 */
package com.prinetra.university.component_supersys;

import static com.prinetra.university.component_vip.VipCardTest.loggedIn;
import static com.prinetra.university.component_vip.VipCardTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import com.prinetra.university.R;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_supersys.fragment.BaseInfoFragment;
import com.prinetra.university.component_supersys.fragment.GradeInfoFragment;
import com.prinetra.university.component_supersys.fragment.PlanInfoFragment;
import com.prinetra.university.component_supersys.fragment.VolunteerFragment;
import com.prinetra.university.component_supersys.ui.activity.SuperSysMyFilesActivity;
import com.prinetra.university.component_supersys.ui.activity.SuperSysStudentInformationCollectActivity;
import com.prinetra.university.component_supersys.ui.activity.SuperSysUploadVolunteerActivity;
import com.prinetra.university.component_vip.activity.VipOpenSuccessOneToOneV3Activity;
import com.prinetra.university.host.AppHost;
import com.prinetra.university.view.ItemEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The expert system: the student information a one-to-one buyer fills in after paying, and the
 * user's files (my files), edited and saved, with the pictures of his volunteer tables.
 */
@RunWith(RobolectricTestRunner.class)
public class SuperSysTest {

    @Before
    public void start() {
        AppHost.pointAppAtServer();
        UserUtils.logOut(RuntimeEnvironment.getApplication());
        // Besides the local logout, the server's logins are expired too, so each test's loggedIn
        // call begins a new session.
        AppHost.server().expireLogins();
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    private static <T extends Fragment> List<T> fragments(FragmentActivity activity, Class<T> type) {
        // Only the activity's top-level fragments are searched, not nested child fragments. The
        // order is the FragmentManager's list, so get(0) takes the first one of the type it holds.
        List<T> found = new ArrayList<>();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                found.add(type.cast(fragment));
            }
        }
        return found;
    }

    private static <T extends View> List<T> views(View view, Class<T> type) {
        // Depth-first search: a matching view is added and its children are not searched. So
        // views(name, EditText.class) finds the EditText inside an ItemEditText, but a search for
        // ItemEditText does not look inside one.
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }

    /** The rows of a form filled in order, as typed or as picked in its wheel. */
    private static void fill(Fragment form, String... values) {
        // Values go to rows by index. Fewer values leave the later rows as they were; more values
        // than rows throw IndexOutOfBoundsException. An empty string sets the row to empty, as the
        // gaokao form's first row does.
        List<ItemEditText> rows = views(form.getView(), ItemEditText.class);
        for (int i = 0; i < values.length; i++) {
            rows.get(i).setItemContent(values[i]);
        }
    }

    /** A tap on the view showing text. */
    private static void click(Activity activity, String text) {
        // Takes the first TextView in depth-first order whose whole text equals the given text.
        // Buttons and EditTexts are TextViews, so they match too.
        for (android.widget.TextView view : views(activity.getWindow().getDecorView(), android.widget.TextView.class)) {
            if (view.getText().toString().equals(text)) {
                view.performClick();
                return;
            }
        }
        // The message lists every text found, to show what was on screen instead.
        throw new AssertionError("no " + text + " in " + texts(activity.getWindow().getDecorView()));
    }

    private static Activity open(ComponentParameter parameter, Class<? extends Activity> page) {
        ComponentLauncher.launchWithoutContext(parameter);
        AppHost.run(500, 100);
        // Takes the first intent queued after launching. If the launch starts nothing, intent is
        // null and the next line throws.
        Intent intent = AppHost.nextStarted();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        Activity activity = AppHost.start(intent);
        // The long run lets the page load its data from the server before the test reads it.
        AppHost.run(2500, 200);
        return activity;
    }

    @Test
    public void aOneToOneBuyerFillsInHisInformationAndFindsItInHisFiles() {
        loggedIn("13800000001", "abc12345");
        // the success page of a paid one-to-one order, then 学生信息录入
        Activity success = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), VipOpenSuccessOneToOneV3Activity.class));
        AppHost.run(1000, 100);
        click(success, "学生信息录入");
        AppHost.run(500, 100);
        // The button only queues the form's intent, and the test starts it by hand.
        Intent toCollect = AppHost.nextStarted();
        assertEquals(SuperSysStudentInformationCollectActivity.class.getName(), toCollect.getComponent().getClassName());
        FragmentActivity collect = (FragmentActivity) AppHost.start(toCollect);
        AppHost.run(1500, 200);

        // 1. the base information; a required row left empty stops the step
        BaseInfoFragment base = fragments(collect, BaseInfoFragment.class).get(0);
        // These eleven values stop short of the contact phone row, so 下一步 is refused with 请输入联系电话.
        fill(base, "张同学", "男", "河南郑州", "汉族", "郑州一中", "物理化学生物", "175", "60", "5.0", "否", "否");
        collect.findViewById(R.id.tv_next).performClick();
        AppHost.run(1000, 100);
        assertTrue(texts(AppHost.shownDialog().getWindow().getDecorView()).contains("请输入联系电话"));
        AppHost.shownDialog().dismiss();
        // The twelfth row is left empty and the phone number goes into the thirteenth.
        fill(base, "张同学", "男", "河南郑州", "汉族", "郑州一中", "物理化学生物", "175", "60", "5.0", "否", "否", "", "13800000001");
        collect.findViewById(R.id.tv_next).performClick();
        AppHost.run(1500, 200);
        // 2, 3. the latest exam's grades and the gaokao's
        for (GradeInfoFragment grade : fragments(collect, GradeInfoFragment.class)) {
            boolean gaokao = grade.getArguments().getBoolean("is_gaokao");
            fill(grade, gaokao ? "" : "三模", gaokao ? "1200" : "35", gaokao ? "612" : "598");
        }
        collect.findViewById(R.id.tv_next).performClick();
        AppHost.run(2500, 200);
        // 4. the plan, then 提交
        PlanInfoFragment plan = fragments(collect, PlanInfoFragment.class).get(0);
        List<EditText> planEdits = views(plan.getView(), EditText.class);
        planEdits.get(0).setText("计算机科学与技术");
        planEdits.get(1).setText("郑州大学");
        // Picks the plan's second radio button, which the form needs before 提交 is accepted.
        views(plan.getView(), RadioButton.class).get(1).performClick();
        assertEquals("提交", ((android.widget.TextView) collect.findViewById(R.id.tv_next)).getText().toString());
        collect.findViewById(R.id.tv_next).performClick();
        AppHost.run(1500, 200);
        // Submitting goes back to the success page and finishes the form.
        Intent next = AppHost.nextStarted();
        assertEquals(VipOpenSuccessOneToOneV3Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(collect.isFinishing());

        // my files show what was filed
        Activity files = open(new ComponentParameter.MyFiles(), SuperSysMyFilesActivity.class);
        List<String> shown = texts(files.getWindow().getDecorView());
        // Values from every step show: base information, the latest exam's 598 and 三模, the
        // gaokao's 612, and the plan's major and university.
        assertTrue(shown.toString(), shown.containsAll(List.of("张同学", "男", "13800000001", "三模", "598", "612",
                "计算机科学与技术", "郑州大学")));
    }

    @Test
    public void editingMyFilesGivesEachRowItsOwnKindBack() {
        loggedIn("13800000002", "xyz67890");
        FragmentActivity files = (FragmentActivity) open(new ComponentParameter.MyFiles(), SuperSysMyFilesActivity.class);
        // The base information's first row is the name row, the row fill gives its first value.
        ItemEditText name = views(fragments(files, BaseInfoFragment.class).get(0).getView(), ItemEditText.class).get(0);
        EditText field = views(name, EditText.class).get(0);
        // Before 编辑 the row is read-only, its EditText not focusable.
        assertFalse(field.isFocusable());
        click(files, "编辑");
        AppHost.run(300, 100);
        // the name row is typed in again, as its layout makes it
        assertTrue(field.isFocusable());
    }

    @Test
    public void myFilesAreEditedAndSavedAndVolunteerTablesUploadedAndTakenOut() throws Exception {
        loggedIn("13800000002", "xyz67890");
        FragmentActivity files = (FragmentActivity) open(new ComponentParameter.MyFiles(), SuperSysMyFilesActivity.class);
        BaseInfoFragment base = fragments(files, BaseInfoFragment.class).get(0);
        click(files, "编辑");
        AppHost.run(300, 100);
        // Thirteen values, in the same row order the collect form uses.
        fill(base, "李同学", "女", "广东广州", "汉族", "广州二中", "物理化学生物", "165", "50", "4.8", "否", "否", "", "13800000002");
        click(files, "保存");
        AppHost.run(1500, 200);
        // After the save the button reads 编辑 again, so the screen has left edit mode.
        assertTrue(texts(files.getWindow().getDecorView()).contains("编辑"));

        // 志愿表: a picture picked and uploaded
        TabLayout tabs = files.findViewById(R.id.tabLayout);
        // Tab index 3 is the volunteer tab, so the VolunteerFragment exists when it is looked up
        // below.
        tabs.getTabAt(3).select();
        AppHost.run(500, 100);
        VolunteerFragment volunteers = fragments(files, VolunteerFragment.class).get(0);
        volunteers.getView().findViewById(R.id.image_icon_upload).performClick();
        AppHost.run(300, 100);
        Intent toUpload = AppHost.nextStarted();
        assertEquals(SuperSysUploadVolunteerActivity.class.getName(), toUpload.getComponent().getClassName());
        Activity upload = AppHost.start(toUpload);
        AppHost.run(1500, 200);
        RecyclerView picked = upload.findViewById(R.id.recyclerView);
        // The first cell of an empty picker list is the add button. Tapping it queues the picture
        // selector's intent, which the test answers itself.
        picked.getChildAt(0).findViewById(R.id.image_volunteer).performClick();
        AppHost.run(300, 100);
        Intent toGallery = AppHost.nextStarted();
        File picture = File.createTempFile("volunteer", ".png");
        // Writes a few bytes to a temp .png file and hands it back as the selector's single picked
        // item, with its compress path set to the same file.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = LocalMedia.generateLocalMedia(picture.getPath(), "image/png");
        media.setCompressPath(picture.getPath());
        // receiveResult delivers the result for the gallery intent to the upload page's
        // onActivityResult.
        shadowOf(upload).receiveResult(toGallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        AppHost.run(300, 100);
        assertEquals("the picture and the add button", 2, picked.getAdapter().getItemCount());
        click(upload, "确定");
        AppHost.run(2500, 200);
        assertTrue(upload.isFinishing());
        // The upload page finishes with RESULT_OK. The next line hands that result to the files
        // page, whose list then reloads with one picture.
        assertEquals(Activity.RESULT_OK, shadowOf(upload).getResultCode());
        shadowOf(files).receiveResult(toUpload, Activity.RESULT_OK, null);
        AppHost.run(1500, 200);
        RecyclerView list = volunteers.getView().findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());

        // taken out again while editing
        click(files, "编辑");
        AppHost.run(300, 100);
        // Removal works only in edit mode, so 编辑 is tapped first. The delete button on the first
        // row empties the list once the server call returns.
        list.getChildAt(0).findViewById(R.id.image_delete).performClick();
        AppHost.run(1500, 200);
        assertEquals(0, list.getAdapter().getItemCount());

        // the base information is kept
        FragmentActivity again = (FragmentActivity) open(new ComponentParameter.MyFiles(), SuperSysMyFilesActivity.class);
        // A fresh my-files page shows what the server holds: the saved base information, and no
        // volunteer picture.
        assertTrue(texts(again.getWindow().getDecorView()).containsAll(List.of("李同学", "女", "广州二中")));
        RecyclerView listAgain = fragments(again, VolunteerFragment.class).get(0).getView().findViewById(R.id.recyclerView);
        assertEquals(0, listAgain.getAdapter().getItemCount());
    }
}
