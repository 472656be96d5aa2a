/*
 * Runs the SVIP version of the personality test. Questions come from NatureDataLoader and are
 * paged five at a time, with a "page X of Y" label. Each answer comes back through onChoose and
 * drives a progress bar. On submit, the code first checks that every question is answered and
 * lists up to five missing question numbers if not. It then sends all questions through NatureApi
 * and opens the SVIP result screen only after a successful response.
 */
package com.prinetra.university.component_test_svip.ui.activity;

import android.content.Intent;
import android.text.Html;
import android.util.SparseArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.component_test_svip.R;
import com.prinetra.university.component_test_svip.R2;
import com.prinetra.university.component_test_svip.api.NatureApi;
import com.prinetra.university.component_test_svip.bean.NatureResultBean;
import com.prinetra.university.component_test_svip.bean.NatureTestSVIPBean;
import com.prinetra.university.component_test_svip.callback.NatureTestSvipCallback;
import com.prinetra.university.component_test_svip.data.NatureDataLoader;
import com.prinetra.university.component_test_svip.ui.adapter.NatureTestSVIPPagerAdapter;
import com.prinetra.university.util.DialogUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

/**
 * 测试题目
 */
public class NatureTestSVIPActivity extends MyActivity implements NatureTestSvipCallback {
    @BindView(R2.id.tvBack) TextView mTvBack;
    @BindView(R2.id.tvTitle) TextView mTitleTv;
    @BindView(R2.id.tv_test_tip) TextView tv_test_tip;
    @BindView(R2.id.progressBar) ProgressBar progressBar;
    @BindView(R2.id.vp_testContent) ViewPager vp_testContent;
    @BindView(R2.id.tv_currPage) TextView tv_currPage;
    @BindView(R2.id.tv_testSubmit) TextView tv_testSubmit;

    /**
     * Questions are kept in load order. answerBeans maps each testPos to these same objects.
     */
    private ArrayList<NatureTestSVIPBean> questions = new ArrayList<>();
    private SparseArray<NatureTestSVIPBean> answerBeans = new SparseArray<>();

    /**
     * Collects the 0-based indices of unanswered questions. A dialog is shown only when some are
     * missing, and the method returns true only when none are.
     */
    private boolean checkAllAnswered() {
        ArrayList<Integer> missedIdxs = new ArrayList<>();
        for (int i = 0; i < questions.size(); i++) {
            if (!questions.get(i).hasAnswer()) {
                missedIdxs.add(i);
            }
        }
        if (!missedIdxs.isEmpty()) {
            // More than five missing questions gives a generic message. Five or fewer are named
            // individually.
            if (missedIdxs.size() > 5) {
                DialogUtils.showConfirmSimple(this, "提示", "全部测试题目完成才能提交", null, "返回继续", null, null);
            } else {
                StringBuilder sb = new StringBuilder();
                for (int i : missedIdxs) {
                    // Indices become 1-based question numbers. For example, missing indices 2 and
                    // 7 produce questions 3 and 8, each followed by a separator.
                    sb.append("第").append(i + 1).append("题").append("、");
                }
                // Removes the trailing separator. The builder is never empty here because
                // missedIdxs has at least one entry.
                if (sb.length() > 0) {
                    sb.deleteCharAt(sb.length() - 1);
                }
                DialogUtils.showConfirmSimple(this, "提示", String.format("全部测试题目完成才能提交，你还有%s还没完成", sb.toString()), null, "返回继续", null, null);
            }
        }
        return missedIdxs.isEmpty();
    }

    private ArrayList<NatureTestSVIPBean> loadQuestions() {
        return NatureDataLoader.loadQuestions(this);
    }

    /**
     * Same five-per-page grouping as in NatureTestActivity. For example, 12 questions give pages
     * of 5, 5 and 2.
     */
    private ArrayList<ArrayList<NatureTestSVIPBean>> splitIntoPages(ArrayList<NatureTestSVIPBean> questions) {
        ArrayList<ArrayList<NatureTestSVIPBean>> pages = new ArrayList<>();
        ArrayList<NatureTestSVIPBean> page = new ArrayList<>();
        int pageIndex = 0;
        for (NatureTestSVIPBean question : questions) {
            if (pageIndex == 0) {
                page = new ArrayList<>();
                pages.add(page);
            }
            page.add(question);
            ++pageIndex;
            if (pageIndex >= 5)
                pageIndex = 0;
        }
        return pages;
    }

    /**
     * Shows a 1-based current page against the total page count. The submit button is visible only
     * on the last page.
     */
    private void updatePageInfo() {
        int pos = vp_testContent.getCurrentItem();
        tv_currPage.setText(Html.fromHtml(
                String.format("<font color='#999999'>第</font><font color='#0077ff'>%s</font><font color='#999999'>页，共%s页</font>",
                        pos + 1,
                        vp_testContent.getAdapter().getCount())));
        // With a single page, pos 0 is not less than 0, so submit shows immediately.
        tv_testSubmit.setVisibility(pos < vp_testContent.getAdapter().getCount() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_naturetest_svip;
    }

    @Override
    public void myInit() {
        ButterKnife.bind(this);
        mTvBack.setCompoundDrawablesWithIntrinsicBounds(R.drawable.exam_close_icon, 0, 0, 0);
        mTitleTv.setText("测试题目");
        questions = loadQuestions();
        for (NatureTestSVIPBean question : questions)
            answerBeans.put(question.getTestPos(), question);
        // The question count is filled in, but the time estimate is fixed text.
        tv_test_tip.setText(String.format("测试共%s题，大约需要18分钟，答题进度：", questions.size()));
        vp_testContent.setAdapter(new NatureTestSVIPPagerAdapter(getSupportFragmentManager(), splitIntoPages(questions)));
        vp_testContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                updatePageInfo();
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
        updatePageInfo();
    }

    @Override
    public void onBackPressed() {
        // Only the "放弃" action runs the superclass back handling. The tvBack button goes through
        // this same confirmation.
        DialogUtils.showConfirmSimple(this,  "提示", "测试尚未完成，是否放弃","放弃", "继续测试",null, new ActionWithResult() {
            @Override
            public boolean action() {
                NatureTestSVIPActivity.super.onBackPressed();
                return true;
            }
        });
    }

    @Override
    public void onChoose(NatureTestSVIPBean bean) {
        // Writes the answer onto the shared question object, then recounts all answered questions
        // to set the percentage. For example, 3 of 20 gives 15.
        answerBeans.get(bean.getTestPos()).setAnswer(bean.getAnswer());
        int answeredCount = 0;
        for (NatureTestSVIPBean question : questions)
            if (question.hasAnswer())
                ++answeredCount;
        progressBar.setProgress(answeredCount * 100 / questions.size());
    }

    @OnClick({R2.id.tvBack, R2.id.tv_testSubmit})
    public void onClickEvent(View view) {
        int vId = view.getId();
        if (vId == R.id.tvBack) {
            onBackPressed();
        } else if (vId == R.id.tv_testSubmit) {
            // Nothing is sent unless checkAllAnswered returns true, and that check has already
            // shown its own dialog.
            if (checkAllAnswered()) {
                // Answers are passed as the question list to NatureApi instead of as an Intent
                // extra. This class only handles the success callback.
                NatureApi.submitAnswers(this, questions, new SimpleCallback<BaseBean<NatureResultBean>>(this) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<NatureResultBean>> response) {
                        super.onSimpleSuccess(response);
                        Intent intent = new Intent(NatureTestSVIPActivity.this, HpTestSVIPResultActivity.class);
                        intent.putExtra("FROM_TEST", true);
                        startActivity(intent);
                        // Finishing after a successful submit keeps the answered test out of the
                        // back stack.
                        finish();
                    }
                });
            }
        }
    }

    /**
     * Called through NatureTestSvipCallback to move forward one page with a smooth scroll.
     */
    @Override
    public void stepNext() {
        if (vp_testContent.getCurrentItem() < vp_testContent.getAdapter().getCount()) {
            vp_testContent.setCurrentItem(vp_testContent.getCurrentItem() + 1, true);
        }
    }
}
