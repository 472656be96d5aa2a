/*
 * Robolectric tests that log a user in, walk from the home tab through 智能匹配 to its result list,
 * and check how list rows are laid out and where taps on them lead. reachList does the navigation
 * and hands back the list activity through started, which waits through other started intents
 * until the wanted activity class appears. shownRow polls until the first row shows a given
 * university, and readableRow then checks that row's texts against one another in screen
 * coordinates using onScreen and isInside. Every test starts from AccountSession.freshStart and
 * logs out afterwards, so tests share no logged-in user.
 */
package com.prinetra.university.component_match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.AccountSession;
import com.prinetra.university.MainActivity;
import com.prinetra.university.R;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_match.databinding.MatchItemNormalKqDetailBinding;
import com.prinetra.university.component_match.ui.activity.MatchZnppListActivity;
import com.prinetra.university.component_univ.newui.activity.UnivDetail2Activity;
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
import java.util.ArrayList;
import java.util.List;

/**
 * The rows of 智能匹配's result list: each shows its university, badges
 * and figures side by side without overlap, and a finger on the university opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class MatchRowJobsTest {
    /**
     * Folder that AppHost.capture writes the reach, safety and detail screenshots into; the path
     * is relative, so it resolves against the test run's working directory.
     */
    private static final File SCREENS = new File("target/screens/match-rows");

    @Before
    public void firstStart() {
        AccountSession.freshStart();
    }

    @After
    public void logOut() {
        // Runs after every test, including failed ones, so the next test's login never follows a
        // user who is still logged in.
        UserUtils.logOut(RuntimeEnvironment.getApplication());
    }

    /** The activity of type the app started, letting it start up. */
    private static <T extends Activity> T started(Class<T> type) {
        // The first wait is given 3000 and later ones 1000; a null result ends the loop and the
        // assert below fails, naming the missing activity.
        Intent next = AppHost.awaitStarted(3000);
        // Intents for any other activity class are skipped, so a launcher or splash intent queued
        // ahead of the wanted one does no harm.
        while (next != null && !type.getName().equals(next.getComponent().getClassName())) {
            next = AppHost.awaitStarted(1000);
        }
        assertNotNull(type.getSimpleName() + " started", next);
        // The cast cannot fail here, because the loop only stops on an intent whose component
        // class name is exactly type's.
        T activity = type.cast(AppHost.start(next));
        AppHost.run(2000, 200);
        return activity;
    }

    /**
     * Depth-first walk that gathers, in tree order, every TextView that is shown and has at least
     * one character; isShown is false when any ancestor is hidden, so text in collapsed parts of
     * the row is left out.
     */
    private static void shownTexts(View view, List<TextView> out) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shownTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Turns a view into a Rect in screen pixels so that views under different parents can be
     * compared; a view at (48, 300) that is 200 by 60 gives Rect(48, 300, 248, 360).
     */
    private static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /**
     * Climbs from view through its parents and counts view as inside itself; the climb stops at
     * the first parent that is not a View, which is the window root.
     */
    private static boolean isInside(View view, View frame) {
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at == frame) {
                return true;
            }
        }
        return false;
    }

    /** A row as the list lays it out: its words drawn apart, the university's in its tappable frame, the first line's figures in the frame that opens them. */
    private static MatchItemNormalKqDetailBinding readableRow(View row, String badgeWords) {
        // The row's data binding supplies the bean whose name, paiming and college_score give the
        // texts the row is expected to show.
        MatchItemNormalKqDetailBinding binding = DataBindingUtil.getBinding(row);
        String name = binding.getBean().getName();
        List<TextView> texts = new ArrayList<>();
        shownTexts(row, texts);
        // Each pair of texts is compared once (j starts after i). A text must have a nonzero size
        // and exactly one line, so a wrapped or squeezed label fails. Rect.intersects uses strict
        // comparisons, so two texts that only share an edge still count as apart.
        for (int i = 0; i < texts.size(); i++) {
            Rect one = onScreen(texts.get(i));
            assertTrue(texts.get(i).getText() + " has room", one.width() > 0 && one.height() > 0 && texts.get(i).getLineCount() == 1);
            for (int j = i + 1; j < texts.size(); j++) {
                assertTrue(texts.get(i).getText() + " apart from " + texts.get(j).getText(), !Rect.intersects(one, onScreen(texts.get(j))));
            }
        }
        View college = row.findViewById(R.id.relativeLayout_college);
        TextView nameText = AccountSession.shownText(row, name);
        assertNotNull(name + " in " + AccountSession.texts(row), nameText);
        assertTrue(name + " in its frame", isInside(nameText, college));
        TextView badges = AccountSession.shownText(row, badgeWords);
        // The badge text must sit in the same college frame as the name, with its top at or below
        // the name's bottom edge.
        assertTrue("badges under " + name, badges != null && isInside(badges, college) && onScreen(badges).top >= onScreen(nameText).bottom);
        // The probability text must end in % and begin at or right of the college frame's right
        // edge, so it never overlaps the name or badges.
        assertTrue("probability beside " + name, binding.tvLevel.getText().toString().endsWith("%")
                && onScreen(binding.tvLevel).left >= onScreen(college).right && isInside(binding.tvLevel, row));
        TextView rank = AccountSession.shownText(row, binding.getBean().getPaiming().get(0));
        assertTrue("first line in its frame", rank != null && isInside(rank, row.findViewById(R.id.tv_pai_ming)));
        // a year's line: its title, score and place in one line
        TextView score = AccountSession.shownText(binding.recyclerViewCollegeScore, binding.getBean().getCollege_score().get(0).getLscore() + "分");
        assertNotNull(AccountSession.texts(binding.recyclerViewCollegeScore).toString(), score);
        // The year's title is taken to be the first child of the group that holds the score; the
        // two vertical centres must be within 4 px of each other, so both sit on one line.
        TextView title = (TextView) ((ViewGroup) score.getParent()).getChildAt(0);
        assertEquals(onScreen(title).centerY(), onScreen(score).centerY(), 4);
        // each year's line once
        List<String> years = new ArrayList<>();
        // Year lines are recognised by their 录取最低: ending. Their count must equal the bean's
        // college_score size, and the HashSet comparison fails if any year appears twice.
        for (TextView text : texts) {
            if (text.getText().toString().endsWith("录取最低: ")) {
                years.add(text.getText().toString());
            }
        }
        assertEquals(years.toString(), binding.getBean().getCollege_score().size(), years.size());
        assertEquals(years.toString(), years.size(), new java.util.HashSet<>(years).size());
        return binding;
    }

    /** The user reaches the 智能匹配 list as a user does: home, 智能匹配, accepting the notice. */
    static MatchZnppListActivity reachList(String phone, String pwd) {
        // It is package-visible so ProvincePopupCloseTest can reach the list the same way.
        MainActivity main = AccountSession.startLoggedIn(phone, pwd);
        AccountSession.tapTab(main, "我的");
        AccountSession.tapTab(main, "首页");
        // The home fragment is looked up in mainFragmentLayout only after the tab switch back to
        // 首页.
        View home = main.getSupportFragmentManager().findFragmentById(R.id.mainFragmentLayout).getView();
        AccountSession.fingerTap(home.findViewById(R.id.layout_smart));
        // The notice's accept text is found inside the dialog's own decor view, since the dialog
        // has a window separate from the activity's.
        AccountSession.fingerTap(AccountSession.shownText(AppHost.shownDialog().getWindow().getDecorView(), "我已知晓，开始匹配"));
        return started(MatchZnppListActivity.class);
    }

    /** The list's first row, once it shows name. */
    private static View shownRow(RecyclerView rows, String name) {
        // Polls up to 30 rounds of AppHost.run(200, 100) and stops early once the first row shows
        // name. The assert after the loop reports every text in the list if it never does.
        for (int turn = 0; turn < 30 && (rows.getChildCount() == 0 || AccountSession.shownText(rows.getChildAt(0), name) == null); turn++) {
            AppHost.run(200, 100);
        }
        assertTrue(AccountSession.texts(rows).toString(), rows.getChildCount() > 0 && AccountSession.shownText(rows.getChildAt(0), name) != null);
        return rows.getChildAt(0);
    }

    @Test
    public void matchedRowsShowTheirUniversityBadgesAndFiguresAndAFingerOnTheUniversityOpensIt() throws Exception {
        // The 586 河南 本科一批 user whose first row is 郑州大学, per the comment below.
        MatchZnppListActivity list = reachList("13800000001", "abc12345");
        RecyclerView rows = list.findViewById(R.id.recyclerView_znpp);
        // 586 in 河南's 本科一批: 郑州大学 冲, 河南大学 保
        shownRow(rows, "郑州大学");
        AppHost.capture(list, SCREENS, "reach");
        // the plan of the line's year: 郑州大学's majors of 本科一批 plan 170, 河南大学's 85
        assertEquals("170", readableRow(rows.getChildAt(0), "211/双一流/综合/本科").tvLabel.getText().toString());
        // Tapping 保 in the category strip refills the list; shownRow then waits until the first
        // row shows 河南大学 rather than the old row.
        AccountSession.fingerTap(AccountSession.shownText(list.findViewById(R.id.recyclerView_cwb), "保"));
        View safe = shownRow(rows, "河南大学");
        AppHost.capture(list, SCREENS, "safety");
        // The second row has no 211 badge, so its expected badge text differs from the first.
        MatchItemNormalKqDetailBinding second = readableRow(safe, "双一流/综合/本科");
        assertEquals("85", second.tvLabel.getText().toString());

        AccountSession.fingerTap(AccountSession.shownText(safe, "河南大学"));
        UnivDetail2Activity detail = started(UnivDetail2Activity.class);
        // The detail activity must receive the row bean's cid as its cid extra and show the bean's
        // name.
        assertEquals(second.getBean().getCid(), detail.getIntent().getStringExtra("cid"));
        AppHost.capture(detail, SCREENS, "detail");
        assertTrue(AccountSession.texts(detail.getWindow().getDecorView()).contains(second.getBean().getName()));
    }
    /** 北京 (one major of one university a row): a finger on the major opens its sheet, on the university its detail. */
    @Test
    public void aMajorRowOpensItsSheetAndItsUniversity() throws Exception {
        // The 北京 user, whose list has one major of one university per row.
        MatchZnppListActivity list = reachList("13800001204", "prob1204");
        // 660 in 北京: 北京大学's 汉语言文学 first, 662 its line
        View row = shownRow(list.findViewById(R.id.recyclerView_znpp), "北京大学");
        AccountSession.fingerTap(AccountSession.shownText(row, "汉语言文学"));
        // The sheet opened by the major tap must show its line as score/rank, here 662分/1360名.
        assertTrue(AccountSession.dialogText(), AccountSession.dialogText().contains("662分/1360名"));
        // The sheet is closed before the university is tapped; the university tap must then start
        // UnivDetail2Activity with cid 10001.
        AppHost.shownDialog().dismiss();
        AccountSession.fingerTap(AccountSession.shownText(row, "北京大学"));
        assertEquals("10001", started(UnivDetail2Activity.class).getIntent().getStringExtra("cid"));
    }
}
