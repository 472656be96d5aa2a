/*
 * Shows the details of one downloadable data file and sends the user on to download, buy, VIP or
 * customer-service screens. The file id comes from the launching intent, and onResume passes it to
 * the presenter on every resume. The presenter keeps the loaded bean in presenter.detail and hands
 * it to onDetailSuccess, which fills the layout. The click listeners read presenter.detail at
 * click time. binding is assigned in setContentViewByBinding, and both the listeners and the
 * renderer dereference it.
 */
package com.prinetra.university.component_source.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.SourceType;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.pictureLuckUtil.PictureSelectorFixed;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_source.R;
import com.prinetra.university.component_source.bean.FileTypeEnum;
import com.prinetra.university.component_source.bean.SourceDetailBean;
import com.prinetra.university.component_source.databinding.SourceDetailBinding;
import com.prinetra.university.component_source.presenter.SourceDetailPresenter;
import com.prinetra.university.component_source.view.SourceDetailView;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.UmengHelper;
import com.luck.picture.lib.entity.LocalMedia;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Collections;

public class SourceDetailActivity extends BaseMvpActivity<SourceDetailView, SourceDetailPresenter>
        implements SourceDetailView {

    private SourceDetailBinding binding;

    /**
     * Extra key that onResume reads the file id from; if the launching extras carry no value under
     * it, the presenter receives null.
     */
    private static final String KEY_ID = "id";

    /**
     * Builds the launch intent with the id bundle from ComponentParameter and starts this screen
     * from any Context.
     */
    public static void goHere(Context context, String id) {
        Intent intent = new Intent(context, SourceDetailActivity.class);
        intent.putExtras(ComponentParameter.SourceDetail.buildIdExtras(id));
        context.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.source_activity_detail;
    }

    /**
     * Left empty because the detail request is made in onResume instead.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        super.initListener();
        // Opens the VIP purchase page with category "4" when the current user's is_after_gaokao
        // flag is set and "2" otherwise. The debouncer drops rapid repeat taps, but the Sensors
        // tracking call below still runs for every tap.
        binding.layoutBuyGuide.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickFilter = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {

                if (clickFilter.isValidClick(view)) {
                    UmengHelper.recordEvent(view.getContext(), "1DC21_xqymydgmq0", "详情页面-引导购买区");
                    if (UserInstance.getInstance().is_after_gaokao) {
                        VipOpenHelper.openVipWithCategory(activity, "4", "数据下载", null);
                    } else {
                        VipOpenHelper.openVipWithCategory(activity, "2", "数据下载", null);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        binding.tvContactService.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickFilter = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {

                if (clickFilter.isValidClick(view)) {
                    // Queues the analytics event and the service prompt as the first callback in
                    // the default SingleCall chain, with a LoginCheck condition attached. proceed
                    // starts the chain.
                    SingleCall.getDefault().addCallbackFirst(new Callback() {
                        @Override
                        public void call() {
                            UmengHelper.recordEvent(view.getContext(), "1DC21_xqymlxkf00", "详情页面-联系客服");
                            CommonUtils.openKfWithPrompt(SourceDetailActivity.this);
                        }
                    }).appendCondition(new LoginCheck(SourceDetailActivity.this)).proceed();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        binding.tvDownload.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickFilter = new ClickDebouncer();

            // Chooses the next screen from the loaded detail. Only a chosen file (is_choice "1")
            // that is not yet downloaded and costs more than zero gold beans goes to the
            // buy-then-download page. Every other case opens the download page for
            // SourceType.DATABASE. For example, is_choice "1", is_downloaded "0" and gold_bean_num
            // "5" gives 5.0 > 0, which leads to SourceBuy2DownloadActivity. With gold_bean_num "0"
            // the download page opens directly.
            private void startDownload(Context v) {
                // Prices arrive as strings and are converted to numbers so they can be compared
                // with zero.
                double goleBeanNum = DataUtils.str2Double(presenter.detail.getGold_bean_num());
                double vipGoldBeanNum = DataUtils.str2Double(presenter.detail.getVip_gold_bean_num());

                if (TextUtils.equals(presenter.detail.getIs_choice(), "1")) {
                    if (TextUtils.equals(presenter.detail.getIs_downloaded(), "1")) {
                        SourceDownloadClassActivity.goHere(v, SourceType.DATABASE,
                                presenter.detail.getId(),
                                presenter.detail.getFile_name(),
                                presenter.detail.getFile_ext_type(),
                                false);
                    } else {
                        if (goleBeanNum <= 0) {
                            SourceDownloadClassActivity.goHere(v, SourceType.DATABASE,
                                    presenter.detail.getId(),
                                    presenter.detail.getFile_name(),
                                    presenter.detail.getFile_ext_type(),
                                    false);
                        } else {
                            SourceBuy2DownloadActivity.goHere(v, presenter.detail);
                        }
                    }
                } else {
                    SourceDownloadClassActivity.goHere(v, SourceType.DATABASE,
                            presenter.detail.getId(),
                            presenter.detail.getFile_name(),
                            presenter.detail.getFile_ext_type(),
                            false);
                }
            }

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (clickFilter.isValidClick(view)) {
                    // presenter.detail is null until the first load succeeds, so taps before then
                    // do nothing apart from tracking.
                    if (presenter.detail != null) {
                        UmengHelper.recordEvent(view.getContext(), "1DC21_xqymljxz00", "详情页面-立即下载");
                        if (UserUtils.isLogIn()) {
                            startDownload(view.getContext());
                        } else {
                            // For a logged-out user only the LoginCheck runs, because the queued
                            // callback is empty. Getting through login starts no download, and the
                            // user must tap again.
                            SingleCall.getDefault()
                                    .addCallbackFirst(() -> {
                                    })
                                    .appendCondition(new LoginCheck(view.getContext()))
                                    .proceed();
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    protected void initViews(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // The title's common click acts as the back button. The bottom divider of the title bar is
        // turned off.
        binding.setTitleBean(new TitleCommonBean.Builder()
                .setCommonClick(view -> onBackPressed())
                .setTitle("数据详情")
                .setShowBottom(false)
                .build());

    }

    @Override
    protected void setContentViewByBinding(int layoutResID) {
        // The base class returns a generic binding for the layout, which is cast to this screen's
        // generated binding type.
        binding = (SourceDetailBinding) getContentViewByBinding(layoutResID);
    }

    /**
     * Renders one detail response. It can run again on each resume, so every view's visibility is
     * set explicitly rather than assumed from an earlier pass.
     */
    @Override
    public void onDetailSuccess(SourceDetailBean bean) {
        // The file extension type selects the badge background, text, colour and icon used below.
        FileTypeEnum fte = FileTypeEnum.findType(bean.getFile_ext_type());

        UserUtils.isLogIn();
        // The buy guide is hidden on every load. Its top margin is zeroed so the content block
        // moves up into the space it freed.
        binding.layoutBuyGuide.setVisibility(View.GONE);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.layoutContent.getLayoutParams();
        layoutParams.topMargin = 0;
        binding.layoutContent.setLayoutParams(layoutParams);

        binding.tvFileName.setText(bean.getFile_name());
        // The choice icon is shown only when is_choice is exactly "1".
        binding.ivChoice.setVisibility(TextUtils.equals(bean.getIs_choice(), "1") ? View.VISIBLE : View.GONE);
        binding.layoutMark.setVisibility(View.VISIBLE);
        binding.layoutMark.setBackgroundResource(fte.getMarkBG());
        binding.tvMark.setText(fte.getMarkDesc());
        binding.tvMark.setTextColor(ColorUtils.getColor(fte.getMarkColor()));
        binding.tvMark.setCompoundDrawablesWithIntrinsicBounds(fte.getMarkIcon(), 0, 0, 0);
        binding.layoutInfo.setVisibility(View.VISIBLE);
        binding.tvKq.setText(CommonUtils.getZhValueAlt(bean.getKq()));
        // File size is shown with an "M" suffix appended to the raw value, for example "2.5"
        // becomes "2.5M".
        binding.tvFileSize.setText(String.format("%sM", bean.getFile_size()));
        binding.tvDownloadNum.setText(bean.getDownload_num_show());

        // Price display: either a free-download label or the gold-bean amount, with
        // layoutOtherPrice always hidden. Both the logged-in and logged-out branches use the same
        // rule. "Free" shows when the file was already downloaded or the price is at most zero.
        // For example, is_downloaded "0" with gold_bean_num "3" shows the gold-bean layout with
        // "3", while is_downloaded "1" shows "免费下载" at any price.
        double goleBeanNum = DataUtils.str2Double(bean.getGold_bean_num());
        double vipGoldBeanNum = DataUtils.str2Double(bean.getVip_gold_bean_num());
        boolean isVipFreeDownload = false;
        if (UserUtils.isLogIn()) {
            isVipFreeDownload = TextUtils.equals(bean.getIs_vip_free(), "1");
            if (TextUtils.equals(bean.getIs_downloaded(), "1") || goleBeanNum <= 0) {
                binding.tvFreeDownload.setVisibility(View.VISIBLE);
                binding.layoutGoldBean.setVisibility(View.GONE);
                binding.layoutOtherPrice.setVisibility(View.GONE);
                binding.tvFreeDownload.setText("免费下载");
            } else {
                binding.tvFreeDownload.setVisibility(View.GONE);
                binding.layoutGoldBean.setVisibility(View.VISIBLE);
                binding.layoutOtherPrice.setVisibility(View.GONE);
                binding.tvGoldBeanNum.setText(bean.getGold_bean_num());
            }
        } else {
            if (goleBeanNum <= 0 || TextUtils.equals(bean.getIs_downloaded(), "1")) {
                binding.tvFreeDownload.setVisibility(View.VISIBLE);
                binding.layoutGoldBean.setVisibility(View.GONE);
                binding.layoutOtherPrice.setVisibility(View.GONE);
                binding.tvFreeDownload.setText("免费下载");
            } else {
                binding.tvFreeDownload.setVisibility(View.GONE);
                binding.layoutGoldBean.setVisibility(View.VISIBLE);
                binding.layoutOtherPrice.setVisibility(View.GONE);
                binding.tvGoldBeanNum.setText(bean.getGold_bean_num());
            }
        }

        binding.tvIntroduction.setText(bean.getData_introduction());
        // The introduction and value sections are hidden whenever their text is null or empty.
        binding.layoutIntroduction.setVisibility(TextUtils.isEmpty(bean.getData_introduction()) ? View.GONE : View.VISIBLE);

        binding.tvValueDesc.setText(bean.getData_value_desc());
        binding.layoutValueDesc.setVisibility(TextUtils.isEmpty(bean.getData_value_desc()) ? View.GONE : View.VISIBLE);

        // The preview path from the bean is expanded to a full URL both for loading and for the
        // full-screen preview.
        ImageLoaderUtil.getInstance().loadImage(ConfigUtil.toFullImageUrl(bean.getPreview_img()), binding.ivPreview);
        // A new listener is attached on each render, replacing the previous one. It therefore
        // always previews the latest bean's image.
        binding.ivPreview.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickFilter = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (clickFilter.isValidClick(view)) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(ConfigUtil.toFullImageUrl(bean.getPreview_img()));
                    // The image is previewed as a one-item list starting at index 0.
                    PictureSelectorFixed.startPreview(SourceDetailActivity.this, 0, Collections.singletonList(media), false);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // A missing warn_tip object is treated like empty text, which hides the warning block.
        String show = bean.getWarn_tip() != null ? bean.getWarn_tip().getShow() : "";
        binding.tvWarnTip.setText(show);
        binding.layoutWarnTip.setVisibility(!TextUtils.isEmpty(show) ? View.VISIBLE : View.GONE);
    }

    @Override
    public SourceDetailPresenter initPresenter() {
        return new SourceDetailPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail is fetched again on every resume, not once at creation. Changes made on other
        // screens, such as a purchase or download, are therefore read back when the user returns
        // here.
        presenter.loadDetail(this, getIntent().getStringExtra(KEY_ID));
    }
}
