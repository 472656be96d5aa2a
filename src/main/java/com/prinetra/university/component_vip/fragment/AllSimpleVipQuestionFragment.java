/*
 * Shows a list of VIP questions in a RecyclerView. initViews picks the question type, sets up the
 * list and hands the adapter the shared questionList. initFragmentData asks the presenter for
 * questions of that type, and onGetVipQuestionSuccess appends the results to the same list and
 * refreshes the adapter. The "3" type chosen in initViews only reaches the request if initViews
 * runs before initFragmentData.
 */
package com.prinetra.university.component_vip.fragment;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.prinetra.university.base.BaseOldMvpFragment;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.R2;
import com.prinetra.university.component_vip.adapter.SuperVipQuestionAdapter;
import com.prinetra.university.component_vip.bean.VipQuestionBean;
import com.prinetra.university.component_vip.presenter.VipQuestionPresenter;
import com.prinetra.university.component_vip.view.VipQuestionView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;

import java.util.ArrayList;
import java.util.List;

public class AllSimpleVipQuestionFragment extends BaseOldMvpFragment<VipQuestionView, VipQuestionPresenter> implements VipQuestionView {
    private static final String TAG = "AllSimpleVipQuestionFragment";
    @Override
    public VipQuestionPresenter initPresenter() {
        return new VipQuestionPresenter();
    }

    @BindView(R2.id.rv_question)
    RecyclerView mRvQuestion;

    private SuperVipQuestionAdapter adapter;
    /**
     * The adapter holds this same list instance, so filling it in place and notifying is what
     * updates the screen; assigning a new list here would leave the adapter showing the old one.
     */
    private List<VipQuestionBean> questionList = new ArrayList<>();
    /**
     * Defaults to "1" and is replaced by "3" in initViews when the channel check passes.
     */
    private String questionType = "1";

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_simple_vip_question;
    }

    @Override
    protected void initFragmentData() {
        presenter.loadQuestions(mActivity, questionType);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // This channel uses its own question set
        if(MjMsg.isCuccMj()){
            questionType = "3";
        }
        mRvQuestion.setLayoutManager(new LinearLayoutManager(mActivity));
        // Each item gets a 7 dp border, converted to pixels for the device and painted with
        // color_f2f4f7.
        mRvQuestion.addItemDecoration(new BorderDecoration(0, SizeUtils.dp2px(7.0F), 0, 0,
                new ColorSideDrawer(ContextCompat.getColor(mActivity, R.color.color_f2f4f7))));
        adapter = new SuperVipQuestionAdapter(questionList, mActivity);
        mRvQuestion.setAdapter(adapter);
    }

    @Override
    public void onGetVipQuestionSuccess(List<VipQuestionBean> list) {
        // Appends rather than replaces, so a second success callback adds its items after the
        // first batch.
        questionList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGetVipQuestionError() {

    }
}
