/*
 * Runs a fixed personality test offline. The questions are read one per line from a raw text
 * resource and shown five per page in a ViewPager with tab dots. Each answer comes back through
 * onChoose, which updates the shared question objects and the progress bar. Submit only opens the
 * result screen once every question has an answer, passing all answers as JSON in the Intent. Back
 * presses ask for confirmation before the test is abandoned.
 */
package com.prinetra.university.component_test_svip.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.component_test_svip.R;
import com.prinetra.university.component_test_svip.R2;
import com.prinetra.university.component_test_svip.bean.NatureTestBean;
import com.prinetra.university.component_test_svip.callback.NatureTestCallback;
import com.prinetra.university.component_test_svip.ui.adapter.NatureTestPagerAdapter;
import com.prinetra.university.util.DialogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 测试题目
 */
public class NatureTestActivity extends MyActivity implements NatureTestCallback, ViewPager.OnPageChangeListener {
    /**
     * These fields are filled by ButterKnife.bind in myInit through the generated
     * NatureTestActivity_ViewBinding. They are null before that call and after unbind.
     */
    @BindView(R2.id.toolB_natureTest) Toolbar toolB_natureTest;
    @BindView(R2.id.tv_test_tip) TextView tv_test_tip;
    @BindView(R2.id.progressBar) ProgressBar progressBar;
    @BindView(R2.id.vp_testContent) ViewPager vp_testContent;
    @BindView(R2.id.tab_natureTest) TabLayout tab_natureTest;
    @BindView(R2.id.tv_testSubmit) TextView tv_testSubmit;

    /**
     * Questions are kept in file order. These same objects are what answerBeans maps to, so an
     * answer written through either container is seen by both.
     */
    private ArrayList<NatureTestBean> questions = new ArrayList<>();
    /**
     * Maps each question's testPos to its object in questions, so onChoose can find the question
     * without searching the list.
     */
    private SparseArray<NatureTestBean> answerBeans = new SparseArray<>();
    /**
     * Recounted from scratch on every onChoose. Submit compares it with questions.size(), so it
     * stays 0 until the first choice.
     */
    private int answeredCount = 0;
    /**
     * Kept so onPageSelected can tell which page is the last one.
     */
    private NatureTestPagerAdapter pagerAdapter;

    /**
     * Keys are 1-based question numbers as strings, for example testPos 0 becomes key "1". A
     * duplicate testPos would overwrite the earlier entry.
     */
    private String buildAnswersJson() {
        JSONObject object =new JSONObject() ;
        try {
            // A JSONException stops the loop, and whatever was put before it is still returned.
            for (NatureTestBean question : questions)
                object.put(String.valueOf(question.getTestPos() + 1), question.getAnswer());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    /**
     * Each line of the raw resource becomes one question, and its 0-based line number becomes its
     * testPos. An empty file gives an empty list. On an IOException the lines read so far are
     * returned.
     */
    private ArrayList<NatureTestBean> loadQuestions() {
        ArrayList<NatureTestBean> questions = new ArrayList<>();
        InputStream is = null;
        BufferedReader reader = null;
        try {
            is = getResources().openRawResource(R.raw.question);
            reader = new BufferedReader(new InputStreamReader(is));
            String line;
            int index = 0;
            while ((line = reader.readLine()) != null) {
                questions.add(new NatureTestBean(index, line));
                ++index;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closes the reader and then the stream it wraps. Either may be null if opening
            // failed.
            try {
                if (reader != null) {
                    reader.close();
                }
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return questions;
    }

    /**
     * Groups questions into pages of five in order. For example, 12 questions give pages of 5, 5
     * and 2, and an empty list gives no pages.
     */
    private ArrayList<ArrayList<NatureTestBean>> splitIntoPages(ArrayList<NatureTestBean> questions) {
        ArrayList<ArrayList<NatureTestBean>> pages = new ArrayList<>();
        ArrayList<NatureTestBean> page = new ArrayList<>();
        int pageIndex = 0;
        for (NatureTestBean question : questions) {
            // A counter of 0 means the previous page is full, or this is the first question, so a
            // new page is started and added at once.
            if (pageIndex == 0) {
                page = new ArrayList<>();
                pages.add(page);
            }
            page.add(question);
            ++pageIndex;
            // Wraps after the fifth question so the next one opens a new page.
            if (pageIndex >= 5)
                pageIndex = 0;
        }
        return pages;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_naturetest;
    }

    @Override
    public void myInit() {
        // Must come first: every bound view used below is null until this runs.
        ButterKnife.bind(this);
        toolB_natureTest.setNavigationOnClickListener(new View.OnClickListener() {
            // Each listener instance holds its own debouncer, so repeated taps on navigation are
            // filtered before the back confirmation opens.
            private ClickDebouncer clickFilter = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickFilter.isValidClick(v))
                    onBackPressed();
                // The tracking call runs for every tap, including taps the debouncer filters out.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // answerBeans is filled from the freshly loaded list, so both containers hold the same
        // objects.
        questions = loadQuestions();
        for (NatureTestBean question : questions)
            answerBeans.put(question.getTestPos(), question);
        tv_test_tip.setText("本测试共" + questions.size() + "题，答题进度：");
        pagerAdapter = new NatureTestPagerAdapter(getSupportFragmentManager(), splitIntoPages(questions));
        vp_testContent.setAdapter(pagerAdapter);
        vp_testContent.addOnPageChangeListener(this);
        // setupWithViewPager creates one tab per page, so the custom dot views can only be set
        // after it returns.
        tab_natureTest.setupWithViewPager(vp_testContent);
        for (int i = 0; i < tab_natureTest.getTabCount(); i++)
            tab_natureTest.getTabAt(i).setCustomView(R.layout.indicator_roundpoint_theme_cccccc);
    }

    @Override
    public void onBackPressed() {
        // Only the "放弃" action calls the superclass back handling, which leaves the screen.
        // Choosing "继续测试" keeps the test open.
        DialogUtils.showConfirmSimple(this,  "提示", "测试尚未完成，是否放弃","放弃", "继续测试",null, new ActionWithResult() {
            @Override
            public boolean action() {
                NatureTestActivity.super.onBackPressed();
                return true;
            }
        });
    }

    @Override
    public void onChoose(NatureTestBean bean) {
        // Copies the chosen answer onto the stored question, then recounts every answered question
        // and does not keep a running total.
        answerBeans.get(bean.getTestPos()).setAnswer(bean.getAnswer());
        answeredCount = 0;
        for (NatureTestBean question : questions)
            if (question.hasAnswer())
                ++answeredCount;
        // Progress is an integer percentage. For example, 7 of 40 answered gives 700 / 40 = 17.
        progressBar.setProgress(answeredCount * 100 / questions.size());
    }

    @OnClick({R2.id.tv_testSubmit})
    public void onClickEvent(View view) {
        if (view.getId() == R.id.tv_testSubmit) {
            // Requires every question to be answered. Otherwise only a toast is shown and the
            // screen stays put.
            if (answeredCount == questions.size()) {
                Intent intent = new Intent(this, HpTestResultActivity.class);
                intent.putExtra("FROM_TEST", true);
                intent.putExtra("answer", buildAnswersJson());
                startActivity(intent);
                // Finishing removes the test from the back stack, so Back on the result screen
                // does not return to the answered test.
                finish();
            } else {
                ToastUtils.showShort("请先完成所有题目!");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        tv_testSubmit.setVisibility(position == pagerAdapter.getCount() - 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    /**
     * Called through NatureTestCallback to move forward one page with a smooth scroll.
     */
    @Override
    public void stepNext() {
        if (vp_testContent.getCurrentItem() < vp_testContent.getAdapter().getCount()) {
            vp_testContent.setCurrentItem(vp_testContent.getCurrentItem() + 1, true);
        }
    }
}
