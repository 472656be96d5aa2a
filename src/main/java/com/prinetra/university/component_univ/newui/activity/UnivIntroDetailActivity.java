/*
 * Shows a university's full introduction text and header image. goHere packs a UnivDetailBean and
 * a spring flag into the intent; initViews reads them back and sets the title from the bean's
 * name. initData fetches the detail again by the bean's cid, using getUnivDetailAlt when the flag
 * is set and getUnivDetail otherwise. The success callback crops the image into univImage and
 * reformats the intro as indented paragraphs in introText. The all-pictures button, visible only
 * when MjMsg.isBkdx() is true, opens the image component with the same cid and flag.
 */
package com.prinetra.university.component_univ.newui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.baselibrary.widget.imageloader.listener.ImageDrawableListener;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.UnivDetailBean;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.binding.ActivityIntroDetailBinding;
import com.prinetra.university.component_univ.ui.presenter.UnivIntroDetailPresenter;
import com.prinetra.university.component_univ.ui.view.UnivIntroDetailView;
import com.prinetra.university.plugwidget.decoration.BitmapUtils;
import com.prinetra.university.plugwidget.decoration.TextViewUtils;
import com.lzy.okgo.model.Response;

public class UnivIntroDetailActivity extends BaseMvpActivity<UnivIntroDetailView, UnivIntroDetailPresenter> implements UnivIntroDetailView {

    /**
     * Taken from the intent and the only source of cid and name here; the fetched bean is used for
     * the image and the intro text and is not stored.
     */
    private UnivDetailBean univDetail;
    /**
     * Chooses the detail endpoint and is passed to the image component; it defaults to false when
     * the extra is missing.
     */
    private boolean isSpring;
    private ActivityIntroDetailBinding binding;

    /**
     * The bean travels as a Serializable extra, so UnivDetailBean must be serializable; both extra
     * keys must match the ones read in initViews.
     */
    public static void goHere(Context context, UnivDetailBean univDetail, boolean isSpring) {
        Intent intent = new Intent(context, UnivIntroDetailActivity.class);
        intent.putExtra("univ_detail", univDetail);
        intent.putExtra("IS_SPRING", isSpring);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.univ_activity_intro_detail;
    }

    @Override
    protected void initData() {
        SimpleCallback<BaseBean<UnivDetailBean>> callback = new SimpleCallback<BaseBean<UnivDetailBean>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<UnivDetailBean>> response) {
                super.onSimpleSuccess(response);
                UnivDetailBean detailBean = response.body().getExtraData();
                // The image path is appended straight onto ConfigUtil.getImgUrl() with no
                // separator added.
                String imageUrl = ConfigUtil.getImgUrl() + detailBean.getTupian();
                ImageLoaderUtil.getInstance().loadDrawable(binding.univImage.getContext(), imageUrl, new ImageDrawableListener() {
                    @Override
                    public void onSuccess(Drawable drawable) {
                        if (drawable instanceof BitmapDrawable) {
                            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                            // Trim a tenth of the height from top and bottom, except in Bkdx mode
                            int textSpace;
                            if (MjMsg.isBkdx()) {
                                textSpace = 0;
                            } else {
                                // For example, a 300-pixel-high bitmap gives textSpace 30, and the
                                // crop below keeps rows 30 to 270 at full width.
                                textSpace = (int) (bitmap.getHeight() * 0.1);
                            }
                            binding.univImage.setImageBitmap(BitmapUtils.crop(bitmap, new Rect(0, textSpace, bitmap.getWidth(), bitmap.getHeight() - textSpace)));
                        }
                    }

                    @Override
                    public void onFail() {

                    }
                });

                // Prefixes two full-width spaces, then replaces each run of newlines with one
                // newline plus two full-width spaces. The second pass shortens any run of
                // full-width spaces to exactly two. For example, "A\n\nB" becomes two spaces, A, a
                // newline, two spaces, B.
                String intro = ("　　" + detailBean.getIntr()).replaceAll("\\n+", "\n　　")
                        .replaceAll("\\u3000+", "　　");
                // The spannable is built from introText's own line height and extra spacing plus
                // the dimen_14 size, so the text layout follows the view's metrics.
                SpannableStringBuilder builder = TextViewUtils.buildSpannable(UnivIntroDetailActivity.this.activity, intro, binding.introText.getLineHeight(), CommonUtils2.getDimension(R.dimen.dimen_14), (int) binding.introText.getLineSpacingExtra());
                binding.introText.setText(builder);
            }
        };
        // univDetail must already be set by initViews, because its cid is read here.
        if (isSpring) {
            ApiRequests.getUnivDetailAlt(this, univDetail.getCid(), callback);
        } else {
            ApiRequests.getUnivDetail(this, univDetail.getCid(), callback);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.allPicImage.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    // Uses the cid of the bean from the intent and forwards isSpring so the image
                    // component matches the endpoint this page used.
                    ComponentLauncher.launchWithoutContext(new ComponentParameter.UnivImg(univDetail.getCid(), isSpring));
                }
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // getCid and getName are called on this bean without a null check, so the activity depends
        // on being started with the univ_detail extra, as goHere does.
        univDetail = (UnivDetailBean) getIntent().getSerializableExtra("univ_detail");
        isSpring = getIntent().getBooleanExtra("IS_SPRING", false);


        binding.setTitleBean(new TitleCommonBean.Builder().setCommonClick(new ClickCallback() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    UnivIntroDetailActivity.this.onBackPressed();
                }
            }
        }).setTitle(String.format("%s简介", univDetail.getName())).build());

        if (MjMsg.isBkdx()) {
            binding.allPicImage.setVisibility(View.VISIBLE);
        } else {
            binding.allPicImage.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (ActivityIntroDetailBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public UnivIntroDetailPresenter initPresenter() {
        return new UnivIntroDetailPresenter();
    }
}
