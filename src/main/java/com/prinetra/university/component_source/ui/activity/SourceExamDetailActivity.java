/*
 * Shows a preview of an exam paper or of its answer, fetched through SourceExamPresenter, and lets
 * the user switch between the two, open the full-size image, contact support, open a VIP purchase
 * or download the file. onResume asks loadDetail to fetch the current mode. onDetailSuccess or
 * onAnswerDetailSuccess then fills the views, sets isAnswerMode and refreshes the title and the
 * switch button. The switch only works when isDataReady finds a link to the counterpart document.
 * Download goes either to a download page or to a purchase page, chosen from the loaded detail's
 * price and downloaded flag.
 */
package com.prinetra.university.component_source.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.ColorUtils;
import com.bumptech.glide.Glide;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.SourceType;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.common_work.util.ToastUtils;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_source.R;
import com.prinetra.university.component_source.bean.FileTypeEnum;
import com.prinetra.university.component_source.bean.SourceExamAnswerDetailBean;
import com.prinetra.university.component_source.bean.SourceExamDetailBean;
import com.prinetra.university.component_source.databinding.ActivityExamDetailBinding;
import com.prinetra.university.component_source.presenter.SourceExamPresenter;
import com.prinetra.university.component_source.view.SourceExamDetailView;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.UmengHelper;
import com.prinetra.university.util.ViewBundleExtKt;
import com.luck.picture.lib.entity.LocalMedia;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SourceExamDetailActivity extends BaseMvpActivity<SourceExamDetailView, SourceExamPresenter> implements SourceExamDetailView {
    /**
     * Makes the switch button visible again; showButtonDelayed posts this 500 ms after the latest
     * scroll event, so the button stays gone while scrolling continues.
     */
    private final Runnable hideButtonRunnable = new Runnable() {
        @Override
        public void run() {
            binding.ivLeft.setVisibility(View.VISIBLE);
        }
    };
    /**
     * Assigned in setContentViewByBinding; every view access in this class goes through it, so
     * nothing that touches the views may run before that assignment.
     */
    private ActivityExamDetailBinding binding;
    /**
     * True while the answer detail is the one on screen; first read from the "answer" intent
     * extra, then overwritten by whichever success callback last filled the views, and read by
     * loadDetail to decide which detail to fetch next.
     */
    private boolean isAnswerMode;

    /**
     * @param isAnswer 为true时切换到另一种模式, 为false时重新加载当前模式
     */
    private void loadDetail(boolean isAnswer) {
        // Comparing with the current mode turns the flag into a target: in paper mode, true
        // fetches the answer and false the paper; in answer mode, true fetches the paper and false
        // the answer. This branch is therefore taken exactly when the answer is wanted.
        if (isAnswer != isAnswerMode) {
            // The answer id comes from the loaded answer first, then from the paper's link to its
            // answer, and from the intent "id" extra only while neither detail has loaded.
            String id;
            if (presenter.answerDetail != null) {
                id = presenter.answerDetail.getAnswer_id();
            } else if (presenter.examDetail != null) {
                id = presenter.examDetail.getAnswer_id();
            } else {
                id = getIntent().getStringExtra("id");
            }
            presenter.loadAnswerDetail(this, id);
        } else {
            // Mirrors the answer lookup: the paper's own id first, then the answer's link back to
            // its paper, then the intent extra.
            String id;
            if (presenter.examDetail != null) {
                id = presenter.examDetail.getPaper_id();
            } else if (presenter.answerDetail != null) {
                id = presenter.answerDetail.getPaper_id();
            } else {
                id = getIntent().getStringExtra("id");
            }
            presenter.loadExamDetail(this, id);
        }
    }

    /**
     * The icon offers the mode the button leads to: in answer mode it shows the paper button, in
     * paper mode the answer button.
     */
    private void updateTitleAndIcon() {
        if (isAnswerMode) {
            binding.getTitleBean().title.set("答案预览");
            binding.ivLeft.setImageResource(R.drawable.source_selector_btn_paper);
        } else {
            binding.getTitleBean().title.set("试卷预览");
            binding.ivLeft.setImageResource(R.drawable.source_selector_btn_answer);
        }
        // The selected state mirrors isDataReady, so the button looks active only when the
        // counterpart exists; isAnswerMode must be set before this call because isDataReady reads
        // it.
        binding.ivLeft.setSelected(isDataReady());
    }

    /**
     * Passes paperId and isAnswer to ComponentParameter.ExamDetail.buildExamExtras to build the
     * extras, then starts this screen from the given context.
     */
    public static void goHere(Context context, String paperId, boolean isAnswer) {
        Intent intent = new Intent(context, SourceExamDetailActivity.class);
        intent.putExtras(ComponentParameter.ExamDetail.buildExamExtras(paperId, isAnswer));
        context.startActivity(intent);
    }

    /**
     * True only when the detail for the current mode has loaded and links to its counterpart
     * (hasExam for an answer, hasAnswer for a paper); false while that detail is still null.
     */
    private boolean isDataReady() {
        return isAnswerMode ? (presenter.answerDetail != null && presenter.answerDetail.hasExam())
                : (presenter.examDetail != null && presenter.examDetail.hasAnswer());
    }

    /* 滚动时先隐藏按钮, 500毫秒后再显示 */
    private void showButtonDelayed() {
        // Each scroll event hides the button and restarts the timer. Removing the pending runnable
        // first keeps an earlier post from showing the button mid-scroll, so it reappears only 500
        // ms after the last event.
        binding.ivLeft.setVisibility(View.GONE);
        binding.ivLeft.removeCallbacks(hideButtonRunnable);
        binding.ivLeft.postDelayed(hideButtonRunnable, 500);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.source_activity_exam_detail;
    }

    @Override
    protected void setContentViewByBinding(int contentViewId) {
        // Keeps the binding built for the given layout; the cast relies on that layout being
        // source_activity_exam_detail from getLayoutId.
        binding = (ActivityExamDetailBinding) getContentViewByBinding(contentViewId);
    }

    /**
     * Left empty; the first fetch happens in onResume through loadDetail(false).
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.layoutSv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                showButtonDelayed();
            }
        });
        binding.ivLeft.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    // The analytics event is only recorded when the tap leads from the paper to
                    // the answer.
                    if (!isAnswerMode) {
                        UmengHelper.recordEvent(v.getContext(), "1DC21_sjyldaan00", "试卷预览-答案");
                    }
                    // loadDetail(true) fetches the other mode. If the counterpart is missing or
                    // nothing has loaded yet, the user only gets a toast and the mode stays
                    // unchanged.
                    if (isDataReady()) {
                        loadDetail(true);
                    } else {
                        ToastUtils.showStyle3Toast("数据正在收集中", Toast.LENGTH_SHORT);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.layoutPayHeader.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    //友盟统计
                    UmengHelper.recordEvent(v.getContext(), "1DC21_stkssyydgm", "试卷预览-引导购买区");
                    // The VIP page opens with a different category code depending on the user's
                    // is_after_gaokao flag; otherwise the two calls pass the same arguments.
                    if (UserInstance.getInstance().is_after_gaokao) {
                        VipOpenHelper.openVipWithCategory(activity, "4", "数据下载", null);
                    } else {
                        VipOpenHelper.openVipWithCategory(activity, "2", "数据下载", null);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.tvService.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    // The support action is queued as a callback with a LoginCheck appended as its
                    // condition, and proceed() starts the chain. The analytics event is recorded
                    // inside the callback, not at tap time.
                    SingleCall.getDefault().addCallbackFirst(new Callback() {
                        @Override
                        public void call() {
                            UmengHelper.recordEvent(v.getContext(), "1DC21_sjyllxkf00", "试卷预览-联系客服");
                            CommonUtils.openKfWithPrompt(SourceExamDetailActivity.this);
                        }
                    }).appendCondition(new LoginCheck(SourceExamDetailActivity.this)).proceed();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.tvDownload.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            // Routes by the detail of the current mode; when that detail has not loaded yet,
            // nothing happens.
            private void download(Context context) {
                if (isAnswerMode) {
                    SourceType sourceType = SourceType.ANSWER;
                    if (presenter.answerDetail != null) {
                        double goldNum = DataUtils.str2Double(presenter.answerDetail.getGold_bean_num());
                        double vipFreeNum = DataUtils.str2Double(presenter.answerDetail.getVip_gold_bean_num());
                        // An earlier download (is_downloaded "1") or a price of zero or less leads
                        // to the download page, and both branches pass the same arguments.
                        // Example: gold_bean_num "0" while not downloaded opens
                        // SourceDownloadClassActivity, while "5" opens SourceBuy2DownloadActivity
                        // with the whole answer detail.
                        if (TextUtils.equals(presenter.answerDetail.getIs_downloaded(), "1")) {
                            SourceDownloadClassActivity.goHere(context, sourceType, presenter.answerDetail.getAnswer_id(), presenter.answerDetail.getShowName(), presenter.answerDetail.getFile_ext_type(), false);
                        } else if (goldNum <= 0) {
                            SourceDownloadClassActivity.goHere(context, sourceType, presenter.answerDetail.getAnswer_id(), presenter.answerDetail.getShowName(), presenter.answerDetail.getFile_ext_type(), false);
                        } else {
                            SourceBuy2DownloadActivity.goHere(context, presenter.answerDetail);
                        }
                    }
                } else {
                    SourceType sourceType = SourceType.EXAM;
                    // Same routing for the paper, passing paper_id where the answer branch passes
                    // answer_id.
                    if (presenter.examDetail != null) {
                        double goldNum = DataUtils.str2Double(presenter.examDetail.getGold_bean_num());
                        double vipFreeNum = DataUtils.str2Double(presenter.examDetail.getVip_gold_bean_num());
                        if (TextUtils.equals(presenter.examDetail.getIs_downloaded(), "1")) {
                            SourceDownloadClassActivity.goHere(context, sourceType, presenter.examDetail.getPaper_id(), presenter.examDetail.getShowName(), presenter.examDetail.getFile_ext_type(), false);
                        } else if (goldNum <= 0) {
                            SourceDownloadClassActivity.goHere(context, sourceType, presenter.examDetail.getPaper_id(), presenter.examDetail.getShowName(), presenter.examDetail.getFile_ext_type(), false);
                        } else {
                            SourceBuy2DownloadActivity.goHere(context, presenter.examDetail);
                        }
                    }
                }
            }

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    UmengHelper.recordEvent(v.getContext(), "1DC21_sjylljxz00", "试卷预览-立即下载");
                    // Logged-in users download at once. Otherwise only the login check runs with
                    // an empty callback, so the download needs a later tap.
                    if (UserUtils.isLogIn()) {
                        download(v.getContext());
                    } else {
                        SingleCall.getDefault().addCallbackFirst(new Callback() {
                            @Override
                            public void call() {
                            }
                        }).appendCondition(new LoginCheck(v.getContext())).proceed();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initViews(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // The mode comes from the intent before any detail exists, so the first title and icon
        // follow the requested mode while the fetch waits for onResume.
        isAnswerMode = getIntent().getBooleanExtra("answer", false);
        // The title bar's common click goes back through onBackPressed.
        binding.setTitleBean(new TitleCommonBean.Builder().setCommonClick(view -> onBackPressed()).setShowBottom(false).build());
        updateTitleAndIcon();
    }

    @Override
    public SourceExamPresenter initPresenter() {
        return new SourceExamPresenter();
    }

    @Override
    public void onDetailSuccess(SourceExamDetailBean detailBean) {
        // Maps the file extension type to the badge background, text, colour and icon set below.
        FileTypeEnum fte = FileTypeEnum.findType(detailBean.getFile_ext_type());
        boolean isLogIn = UserUtils.isLogIn();
        // Every load hides the pay header and resets the general data block's top margin to 0.
        binding.layoutPayHeader.setVisibility(View.GONE);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.layoutDataGeneral.getLayoutParams();
        layoutParams.topMargin = 0;
        binding.layoutDataGeneral.setLayoutParams(layoutParams);
        binding.tvDataTitle.setText(detailBean.getShowName());
        binding.layoutType.setVisibility(View.VISIBLE);
        binding.layoutType.setBackgroundResource(fte.getMarkBG());
        binding.tvFileType.setText(fte.getMarkDesc());
        binding.tvFileType.setTextColor(ColorUtils.getColor(fte.getMarkColor()));
        binding.tvFileType.setCompoundDrawablesWithIntrinsicBounds(fte.getMarkIcon(), 0, 0, 0);
        binding.tvDownloadNum.setText(detailBean.getDownload_num_show());
        // The price string is parsed only for the free-or-paid decision; the price shown is the
        // raw string.
        double goldNum = DataUtils.str2Double(detailBean.getGold_bean_num());
        double vipFreeNum = DataUtils.str2Double(detailBean.getVip_gold_bean_num());
        // The logged-in and logged-out branches test the same two conditions and set the same
        // views: the free label when already downloaded or priced at zero or less, the price block
        // otherwise, with layoutChosenPriceShow hidden either way.
        if (UserUtils.isLogIn()) {
            boolean isVipFree = TextUtils.equals(detailBean.getIs_vip_free(), "1");
            // 要么你已经下载过了,要么你不要钱
            if (TextUtils.equals(detailBean.getIs_downloaded(), "1") || goldNum <= 0) {
                binding.tvPriceFree.setVisibility(View.VISIBLE);
                binding.layoutPriceShow.setVisibility(View.GONE);
                binding.layoutChosenPriceShow.setVisibility(View.GONE);
              binding.tvPriceFree.setText("免费下载");
            } else {
                binding.tvPriceFree.setVisibility(View.GONE);
                binding.layoutPriceShow.setVisibility(View.VISIBLE);
                binding.layoutChosenPriceShow.setVisibility(View.GONE);
                binding.tvPriceValue.setText(detailBean.getGold_bean_num());
            }
        } else {
            if (goldNum <= 0 || TextUtils.equals(detailBean.getIs_downloaded(), "1")) {
                binding.tvPriceFree.setVisibility(View.VISIBLE);
                binding.layoutPriceShow.setVisibility(View.GONE);
                binding.layoutChosenPriceShow.setVisibility(View.GONE);
              binding.tvPriceFree.setText("免费下载");
            } else {
                binding.tvPriceFree.setVisibility(View.GONE);
                binding.layoutPriceShow.setVisibility(View.VISIBLE);
                binding.layoutChosenPriceShow.setVisibility(View.GONE);
                binding.tvPriceValue.setText(detailBean.getGold_bean_num());
            }
        }
        // The image size is read first, and the callback then builds the LocalMedia for the
        // full-screen preview from the same full URL that Glide loads.
        CommonUtils2.loadImageSize(ConfigUtil.toFullImageUrl(detailBean.getPreview_img()), options -> {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(ConfigUtil.toFullImageUrl(detailBean.getPreview_img()));
            // Options can be null; the media then carries only its path, without width or height.
            if (options != null) {
                localMedia.setWidth(options.outWidth);
                localMedia.setHeight(options.outHeight);
            }
            // 按原图尺寸加载
            Glide.with(this)
                    .load(ConfigUtil.toFullImageUrl(detailBean.getPreview_img()))
                    .override(Integer.MIN_VALUE)
                    .into(binding.ivPreview);
            // Each load binds the click anew with that load's media, so the preview always opens
            // the image currently shown.
            ViewBundleExtKt.clickWithThrottle(binding.ivPreview, new PaperPreviewAction(SourceExamDetailActivity.this, localMedia));
        });
        // The mode flips to paper only after the views are filled, and before updateTitleAndIcon,
        // whose icon and selected state depend on it.
        isAnswerMode = false;
        updateTitleAndIcon();
    }

    @Override
    public void onAnswerDetailSuccess(SourceExamAnswerDetailBean detailBean) {
        // Fills the views just as onDetailSuccess does, but from the answer detail; it differs
        // only in the preview action it binds and the mode it sets.
        FileTypeEnum fte = FileTypeEnum.findType(detailBean.getFile_ext_type());
        boolean isLogIn = UserUtils.isLogIn();
        binding.layoutPayHeader.setVisibility(View.GONE);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.layoutDataGeneral.getLayoutParams();
        layoutParams.topMargin = 0;
        binding.layoutDataGeneral.setLayoutParams(layoutParams);
        binding.tvDataTitle.setText(detailBean.getShowName());
        binding.layoutType.setVisibility(View.VISIBLE);
        binding.layoutType.setBackgroundResource(fte.getMarkBG());
        binding.tvFileType.setText(fte.getMarkDesc());
        binding.tvFileType.setTextColor(ColorUtils.getColor(fte.getMarkColor()));
        binding.tvFileType.setCompoundDrawablesWithIntrinsicBounds(fte.getMarkIcon(), 0, 0, 0);
        binding.tvDownloadNum.setText(detailBean.getDownload_num_show());
        double goldNum = DataUtils.str2Double(detailBean.getGold_bean_num());
        double vipFreeNum = DataUtils.str2Double(detailBean.getVip_gold_bean_num());
        // The same free-or-paid rule as for the paper: downloaded or priced at zero or less shows
        // the free label, anything else shows gold_bean_num.
        if (UserUtils.isLogIn()) {
            boolean isVip = UserUtils.isVip();
            boolean isVipFree = TextUtils.equals(detailBean.getIs_vip_free(), "1");
            // 要么你已经下载过了,要么你不要钱
            if (TextUtils.equals(detailBean.getIs_downloaded(), "1") || goldNum <= 0) {
                binding.tvPriceFree.setVisibility(View.VISIBLE);
                binding.layoutPriceShow.setVisibility(View.GONE);
                binding.layoutChosenPriceShow.setVisibility(View.GONE);
                binding.tvPriceFree.setText("免费下载");
            } else {
                binding.tvPriceFree.setVisibility(View.GONE);
                binding.layoutPriceShow.setVisibility(View.VISIBLE);
                binding.layoutChosenPriceShow.setVisibility(View.GONE);
                binding.tvPriceValue.setText(detailBean.getGold_bean_num());
            }
        } else {
            if (goldNum <= 0 || TextUtils.equals(detailBean.getIs_downloaded(), "1")) {
                binding.tvPriceFree.setVisibility(View.VISIBLE);
                binding.layoutPriceShow.setVisibility(View.GONE);
                binding.layoutChosenPriceShow.setVisibility(View.GONE);
                binding.tvPriceFree.setText("免费下载");
            } else {
                binding.tvPriceFree.setVisibility(View.GONE);
                binding.layoutPriceShow.setVisibility(View.VISIBLE);
                binding.layoutChosenPriceShow.setVisibility(View.GONE);
                binding.tvPriceValue.setText(detailBean.getGold_bean_num());
            }
        }
        // The preview click is bound to AnswerPreviewAction with this answer's image once the size
        // lookup answers.
        CommonUtils2.loadImageSize(ConfigUtil.toFullImageUrl(detailBean.getPreview_img()), options -> {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(ConfigUtil.toFullImageUrl(detailBean.getPreview_img()));
            if (options != null) {
                localMedia.setWidth(options.outWidth);
                localMedia.setHeight(options.outHeight);
            }
            // 按原图尺寸加载
            Glide.with(this)
                    .load(ConfigUtil.toFullImageUrl(detailBean.getPreview_img()))
                    .override(Integer.MIN_VALUE)
                    .into(binding.ivPreview);
            ViewBundleExtKt.clickWithThrottle(binding.ivPreview, new AnswerPreviewAction(SourceExamDetailActivity.this, localMedia));
        });
        // Set before updateTitleAndIcon so the switch button now offers the paper and reflects
        // whether this answer links to one.
        isAnswerMode = true;
        updateTitleAndIcon();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches the current mode on every resume, including the first, so returning from
        // another screen refreshes the price and downloaded state once the success callback runs.
        loadDetail(false);
    }
}
