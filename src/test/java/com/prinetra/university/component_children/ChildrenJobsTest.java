/*
 * Drives the child-information flow of a parent account. A shared helper logs in by code, taps the
 * child-information row on the Mine tab and returns the children screen. One test reads the listed
 * child and changes its relation through the relation picker. Another adds a child by choosing
 * school, grade and class, and relation, then confirms the child through the server's child list.
 * The last opens the report from the list and reads the loaded page. Each test starts a fresh
 * session and logs out afterwards.
 */
package com.prinetra.university.component_children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.prinetra.university.AccountSession;
import com.prinetra.university.MainActivity;
import com.prinetra.university.R;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_children.ui.activity.ChildAddchildActivity;
import com.prinetra.university.component_children.ui.activity.ChildMychildrenActivity;
import com.prinetra.university.component_children.ui.activity.ChildSelectGradeClassActivity;
import com.prinetra.university.component_children.ui.activity.ChildSelectRelationActivity;
import com.prinetra.university.component_children.ui.activity.ChildSelectSchoolActivity;
import com.prinetra.university.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** Jobs W (children) 1-3: a parent's children from the Mine tab, a relation changed, a child bound, the web report. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class ChildrenJobsTest {

    @Before
    public void firstStart() {
        AccountSession.freshStart();
    }

    @After
    public void logOut() {
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    /**
     * Every test enters through here, so all three see the same logged-in account and the child it
     * already has on the server.
     */
    private ChildMychildrenActivity openChildren() {
        MainActivity main = AccountSession.start();
        AccountSession.logInByCode(main, "13800000004");
        AccountSession.tapRow(AccountSession.mineTab(main).findViewById(R.id.rv_freeService), "孩子信息");
        return AccountSession.startNext(ChildMychildrenActivity.class);
    }

    @Test
    public void theChildrenAreListedAndARelationIsChanged() {
        ChildMychildrenActivity children = openChildren();
        ViewGroup list = children.findViewById(R.id.rv_data);
        // The list shows school and relation with their labels, which is why the expected texts
        // include the 学校： and 关系： prefixes.
        assertTrue(AccountSession.texts(list).toString(), AccountSession.texts(list).containsAll(
                List.of("王小明", "学校：郑州市第一中学", "关系：爸爸")));
        // findViewById returns the first tv_relation below the list, so the relation changed is
        // the first row's.
        list.findViewById(R.id.tv_relation).performClick();
        AppHost.run(500, 100);
        ChildSelectRelationActivity relations = AccountSession.startNext(ChildSelectRelationActivity.class);
        AccountSession.tapRow(relations.findViewById(R.id.rv_data), "妈妈");
        AppHost.run(1500, 200);
        // The same list view is read again after the picker, so the children screen must show the
        // new relation without being reopened.
        assertTrue(AccountSession.texts(list).toString(), AccountSession.texts(list).contains("关系：妈妈"));
    }

    @Test
    public void aChildIsBoundWithSchoolClassAndRelation() throws Exception {
        ChildMychildrenActivity children = openChildren();
        AccountSession.tapText(children.getWindow().getDecorView(), "+添加");
        ChildAddchildActivity add = AccountSession.startNext(ChildAddchildActivity.class);

        add.findViewById(R.id.tv_school).performClick();
        AppHost.run(500, 100);
        ChildSelectSchoolActivity schools = AccountSession.startNext(ChildSelectSchoolActivity.class);
        AccountSession.tapText(schools.getWindow().getDecorView(), "省份");
        // province, city, county: each choice opens the next level's list
        for (String area : List.of("河南省", "郑州市", "金水区")) {
            // Each tap goes to whichever dialog is shown at that moment, so the chooser is looked
            // up anew for every level after the previous choice.
            AccountSession.tapRow(AppHost.shownDialog().findViewById(R.id.rv_chooser), area);
        }
        AppHost.run(1500, 200);
        ViewGroup found = schools.findViewById(R.id.rv_data);
        // assertEquals over the whole list requires exactly these two schools, in this order, for
        // the chosen county.
        assertEquals(List.of("郑州市第一中学", "郑州市第八中学"), AccountSession.texts(found));
        AccountSession.tapRow(found, "郑州市第一中学");

        add.findViewById(R.id.tv_grade_class).performClick();
        AppHost.run(500, 100);
        ChildSelectGradeClassActivity classes = AccountSession.startNext(ChildSelectGradeClassActivity.class);
        AccountSession.tapRow(classes.findViewById(R.id.rv_data_1), "高三");
        AccountSession.tapRow(classes.findViewById(R.id.rv_data_2), "5班");
        // Only the grade is checked in the field's text; the class part is not asserted.
        String gradeClass = ((android.widget.TextView) add.findViewById(R.id.tv_grade_class)).getText().toString();
        assertTrue(gradeClass, gradeClass.contains("高三"));

        add.findViewById(R.id.tv_relation).performClick();
        AppHost.run(500, 100);
        ChildSelectRelationActivity relations = AccountSession.startNext(ChildSelectRelationActivity.class);
        AccountSession.tapRow(relations.findViewById(R.id.rv_data), "妈妈");

        ((EditText) add.findViewById(R.id.et_name)).setText("王小红");
        // Success is first read from the add screen finishing, then from the server's own list
        // rather than from the children screen.
        add.findViewById(R.id.tv_save).performClick();
        AppHost.run(2000, 200);
        assertTrue(add.isFinishing());
        // The list is fetched with the current login token. It must hold the new child's name,
        // school and grade as one contiguous JSON run, and still contain the child that was there
        // before.
        String list = AccountSession.fetch(AppHost.server().baseUrl() + "/child/list", UserUtils.getLoginToken());
        assertTrue(list, list.contains("\"child_name\":\"王小红\",\"school_name\":\"郑州市第一中学\",\"grade\":\"高三\"")
                && list.contains("王小明"));
    }

    @Test
    public void theReportOpensSignedOnWithTheParentsChildren() throws Exception {
        ChildMychildrenActivity children = openChildren();
        View list = children.findViewById(R.id.rv_data);
        // The report opened is the first row's, and the loaded page must carry that child's name
        // and class.
        list.findViewById(R.id.tv_check_report).performClick();
        AppHost.run(2000, 200);
        String page = AccountSession.openedPage();
        assertTrue(page, page.contains("王小明") && page.contains("5班"));
    }
}
