/*
 * Shows a VIP service note for a category. goHere starts the screen with the category id as the
 * "category_id" extra. initViews reads that id back and sets the fixed title and hint texts.
 * initData then requests the note for the id, and a successful response writes the note into
 * mTvServiceIntro. The back view only closes the screen through finishPost.
 */
package com.prinetra.university.component_vip.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MySimpleActivity;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.R2;
import com.prinetra.university.component_vip.api.VipApi;
import com.prinetra.university.component_vip.bean.VipServiceNoteBean;
import com.lzy.okgo.model.Response;

public class AllVipIsOpenServiceHintActivity extends MySimpleActivity {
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
    @BindView(R2.id.tv_service_intro)
    TextView mTvServiceIntro;
    @BindView(R2.id.tv_hint)
    TextView mTvHint;
    /**
     * Stays "4" when the activity starts with no extras. If extras exist but lack "category_id",
     * getString returns null and that null replaces the default.
     */
    private String categoryId = "4";

    /**
     * The extra key written here must match the key read in initViews, or the default category is
     * used.
     */
    public static void goHere(Context context, String categoryId) {
        Intent intent = new Intent(context, AllVipIsOpenServiceHintActivity.class);
        intent.putExtra("category_id", categoryId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return com.prinetra.university.component_vip.R.layout.activity_simple_vip_service_hint;
    }

    public void getServiceNote(Context context, String categoryId) {
        // The error override only defers to SimpleCallback, so a failed request leaves the intro
        // text unchanged.
        VipApi.getVipServiceNote(context, categoryId, new SimpleCallback<BaseBean<VipServiceNoteBean>>(context) {
            @Override
            public void onSimpleError(Response<BaseBean<VipServiceNoteBean>> response) {
                super.onSimpleError(response);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<VipServiceNoteBean>> response) {
                super.onSimpleSuccess(response);
                // Runs after the base callback's success handling, then shows the note taken from
                // the response body's extra data.
                mTvServiceIntro.setText(response.body().getExtraData().getNote());
            }
        });
    }

    @Override
    public void initData() {
        // Sends categoryId as it stands at this call: the default "4" unless initViews has already
        // read the extra.
        getServiceNote(this, categoryId);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            categoryId = bundle.getString("category_id");
        }

        mTvTitle.setText(com.prinetra.university.component_vip.R.string.vip_service_title);
        mTvHint.setText(com.prinetra.university.component_vip.R.string.service_hint);
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R2.id.tvBack)
    public void onViewClicked() {
        // finishPost is inherited; the view binding calls this method for every tvBack click.
        finishPost();
    }
}
