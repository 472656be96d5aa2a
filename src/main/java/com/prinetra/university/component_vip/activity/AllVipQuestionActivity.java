/*
 * Lists the common VIP questions for one category. goHere passes the category id as the
 * "category_id" extra, and initViews reads it back. initViews also sets up a vertical RecyclerView
 * with a border decoration and an adapter over questionList. initData asks VipQuestionPresenter to
 * load the questions. The presenter answers through the VipQuestionView callbacks, and on success
 * the results are appended to questionList and the adapter is refreshed.
 */
package com.prinetra.university.component_vip.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.prinetra.university.base.MyMvpActivity;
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

public class AllVipQuestionActivity extends MyMvpActivity<VipQuestionView, VipQuestionPresenter> implements VipQuestionView {
    @BindView(R2.id.ivClose)
    ImageView mIvClose;
    @BindView(R2.id.ivIcon)
    ImageView mIvIcon;
    @BindView(R2.id.ivMenu)
    ImageView mIvMenu;
    @BindView(R2.id.titleBar)
    AppBarLayout mTitleBar;
    @BindView(R2.id.tvBack)
    TextView mTvBack;
    @BindView(R2.id.tvMore)
    TextView mTvMore;
    @BindView(R2.id.tvTitle)
    TextView mTvTitle;
    @BindView(R2.id.rv_question)
    RecyclerView mRvQuestion;

    private SuperVipQuestionAdapter questionAdapter;
    /**
     * Passed to the adapter when it is built. onGetVipQuestionSuccess fills this same list and
     * then notifies the adapter.
     */
    private List<VipQuestionBean> questionList = new ArrayList<>();
    /**
     * Defaults to "4". initViews overwrites it whenever extras exist, with null if the key is
     * absent.
     */
    private String categoryId = "4";

    public static void goHere(Context context, String categoryId) {
        Intent intent = new Intent(context, AllVipQuestionActivity.class);
        intent.putExtra("category_id", categoryId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return com.prinetra.university.component_vip.R.layout.activity_simple_vip_question;
    }

    @Override
    public VipQuestionPresenter initPresenter() {
        return new VipQuestionPresenter();
    }

    @Override
    public void initData() {
        // presenter comes from the base class. It is built by initPresenter and reports results to
        // the view callbacks below.
        presenter.loadQuestions(this, categoryId);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            categoryId = bundle.getString("category_id");
        }
        mRvQuestion.setLayoutManager(new LinearLayoutManager(this));
        // SizeUtils.dp2px turns 7dp into pixels for the screen density, for example 21px at
        // density 3. The decoration is drawn in color_f2f4f7.
        mRvQuestion.addItemDecoration(new BorderDecoration(0, SizeUtils.dp2px(7.0F), 0, 0,
                new ColorSideDrawer(ContextCompat.getColor(this, com.prinetra.university.component_vip.R.color.color_f2f4f7))));
        // The adapter is built after the layout manager and decoration and before it is attached,
        // while questionList is still empty.
        questionAdapter = new SuperVipQuestionAdapter(questionList, this);

        mRvQuestion.setAdapter(questionAdapter);
        mTvTitle.setText(com.prinetra.university.component_vip.R.string.vip_common_question);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onGetVipQuestionSuccess(List<VipQuestionBean> extraData) {
        // New questions are appended after what the list already holds. notifyDataSetChanged then
        // redraws every row because no item range is given.
        questionList.addAll(extraData);
        questionAdapter.notifyDataSetChanged();
    }

    /**
     * Errors are ignored, so the list keeps whatever it held before.
     */
    @Override
    public void onGetVipQuestionError() {

    }

    @OnClick(R2.id.tvBack)
    public void onViewClicked() {
        finishPost();
    }
}
