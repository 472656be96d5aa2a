/*
 * Shows one HTML text fetched by SingleStringPresenter for the year, cid and spring flag passed in
 * through goHere. initViews reads those extras and sets the title from dx_name. initData then asks
 * the presenter, which returns the text through onSuccess, where it is rendered into the content
 * view. Because initData reads fields that initViews fills, the fetch depends on initViews running
 * first.
 */
package com.prinetra.university.component_univ.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinetra.university.base.MyMvpActivity;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.R2;
import com.prinetra.university.component_univ.mvp.presenter.SingleStringPresenter;
import com.prinetra.university.component_univ.mvp.view.StringResultView;

/**
 * 功能：录取章程
 */
public class AdmissionConstitutionDetailActivity extends MyMvpActivity<StringResultView, SingleStringPresenter> implements StringResultView {

    private static final String TAG = "AdmissionConstitutionDetailActivity";
    @BindView(R2.id.tvBack)
    TextView mTvBack;
    @BindView(R2.id.tvTitle)
    TextView mTvTitle;
    @BindView(R2.id.tv_content)
    TextView mTvContent;

    /**
     * Year, cid and isSpring are stored only to form the fetch request; the dx_name title is read
     * once in initViews and not kept.
     */
    private String year;
    private String cid;
    private boolean isSpring;


    public static void goHere(Context context, String year, String cid, String dxName, boolean isSpring) {
        Intent intent = new Intent(context, AdmissionConstitutionDetailActivity.class);
        intent.putExtra("year", year);
        intent.putExtra("cid", cid);
        intent.putExtra("dx_name", dxName);
        intent.putExtra("IS_SPRING", isSpring);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.univ_activity_admission_constitution_detail;
    }

    /**
     * No listeners are needed here: the back button is wired through the binding class, and this
     * screen has no refresh or retry view.
     */
    @Override
    protected void initListener() {

    }

    @Override
    public void initData() {
        presenter.fetchStringExtra(this, cid, year, isSpring);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Intent intent = getIntent();
        year = intent.getStringExtra("year");
        cid = intent.getStringExtra("cid");
        isSpring = intent.getBooleanExtra("IS_SPRING", false);
        String dxName = getIntent().getStringExtra("dx_name");
        mTvTitle.setText(dxName);

    }

    @OnClick(R2.id.tvBack)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tvBack) {
            onBackPressed();
        }
    }

    @Override
    public SingleStringPresenter initPresenter() {
        return new SingleStringPresenter();
    }

    @Override
    public void onSuccess(String content) {
        // The content is parsed as HTML, so tags in it become styled text instead of showing
        // literally.
        mTvContent.setText(Html.fromHtml(content));
    }
}
