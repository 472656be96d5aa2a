/*
 * Share screen for a ranking: it shows the title from the intent and the bitmap the caller left in
 * the static contentBitmap. It hands the common share menu a capture of its share layout. The
 * caller must set contentBitmap before calling goHere, since initViews reads it once when the
 * views are built.
 */
package com.prinetra.university.component_univ_rank.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.university.common_work.ui.activity.CommonShareActivity;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_univ_rank.R;
import com.prinetra.university.component_univ_rank.databinding.UnivRankActivityShareBinding;

public class UnivRankShareActivity extends CommonShareActivity {
    private UnivRankActivityShareBinding binding;
    /**
     * This belongs to the class, not to an instance, and holds whatever the last caller set.
     */
    public static Bitmap contentBitmap;

    /**
     * 打开分享页面
     *
     * @param title   要分享的内容标题
     */
    public static void goHere(Context context, String title) {
        Intent intent = new Intent(context, UnivRankShareActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.univ_rank_activity_share;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = getContentViewByBinding(layoutId);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.tvTitle.setText(getIntent().getStringExtra("title"));
        binding.ivShare.setImageBitmap(contentBitmap);
        showMenu(binding.includeBottom);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.setShareBean(shareClickListener);
    }

    @Override
    public Bitmap getFinalBitmap() {
        // The capture is taken when asked, so the title and image as drawn at that moment make up
        // the shared picture.
        return CommonUtils2.captureViewBitmap(binding.layoutShare);
    }

    @Override
    protected boolean needsImmersionBar() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        // Applies ImmersionBar with no extra options.
        ImmersionBar.with(activity).init();
    }
}
