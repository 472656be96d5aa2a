/*
 * Sells the risk-detection upgrade for one form. initData reads the VIP condition, form name and
 * modelId from the intent and fills the price labels, then asks PayNotePresenter to load pay
 * notes. getPayListNotes renders a list of notes as a flipping banner. Both step texts start the
 * same VipPay component. A scroll listener shows the container once the icon scrolls up to the
 * scroll view's top edge.
 */
package com.prinetra.university.component_form.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.bean.EventBusEvent.UpdateFormEvent;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.binding.RiskDetectionGuideBinding;
import com.prinetra.university.component_form.ui.presenter2.PayNotePresenter;
import com.prinetra.university.component_form.ui.view.PayNotesView;
import com.prinetra.university.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Locale;

public class FormRiskDetectionGuideActivity extends BaseMvpActivity<PayNotesView, PayNotePresenter> implements PayNotesView {
    private RiskDetectionGuideBinding binding;
    private VipChooseCondition3Bean vipCondition;
    private String modelId;

    private void requestPayment() {
        // Passes vipCondition, an empty string and modelId to the VipPay component and handles the
        // outcome in its callback.
        ComponentLauncher.launchWithCallbackNoContext(new ComponentParameter.VipPay(vipCondition,"", modelId), new IComponentCallback() {
            @Override
            public void onResult(CC cc, CCResult result) {
                if(result.isSuccess()){
                    // Success posts an UpdateFormEvent for modelId and then leaves through
                    // finishPost; failure keeps the screen open and shows a toast.
                    EventBus.getDefault().post(new UpdateFormEvent(modelId));
                    finishPost();
                }else {
                    ToastUtils.showShort("支付失败");
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.form_activity_risk_detection_guide;
    }
    @Override
    public void getPayListNotes(List<String> notes) {
        // A null or empty list hides the flipper and adds no views.
        if(notes == null || notes.isEmpty()){
            binding.flipper.setVisibility(View.GONE);
            return;
        }
        binding.flipper.setVisibility(View.VISIBLE);
        for (String str:notes
                ) {
            // Each note gets one single-line, end-ellipsized, centered white TextView, at most 20
            // ems wide.
            TextView textView = new TextView(activity);
            textView.setSingleLine(true);
            textView.setMaxLines(1);
            textView.setMaxEms(20);
            textView.setText(str);
            textView.setTextSize(12);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setBackgroundResource(R.color.transparent);
            textView.setTextColor(getResources().getColor(R.color.white));
            textView.setGravity(Gravity.CENTER);
            binding.flipper.addView(textView);
        }
        // At 1500 ms per view, three notes take 4.5 s to cycle; each new view slides in from the
        // top as the old one slides out at the bottom.
        binding.flipper.setAutoStart(true);

        // 设置动画间隔时间
        binding.flipper.setFlipInterval(1500);
        binding.flipper.setInAnimation(activity, R.anim.slide_in_top);
        binding.flipper.setOutAnimation(activity, R.anim.slide_out_bottom);
        binding.flipper.startFlipping();
    }

    @Override
    protected void initData() {
        vipCondition = (VipChooseCondition3Bean) getIntent().getSerializableExtra("vipChooseCondition3Bean");
        if(vipCondition != null){
            String money = vipCondition.getMoney();
            // Prices containing a decimal point are reformatted to one decimal in the default
            // locale, so "99.00" becomes "99.0"; a value like "128" is shown unchanged. The same
            // string goes into both nameText and valueText.
            if (money.contains(".")){
                money = String.format(Locale.getDefault(),"%.1f",Double.parseDouble(money));
            }
            binding.nameText.setText(money);
            binding.valueText.setText(money);
            String o_price = vipCondition.getOriginal_money();
            if (o_price.contains(".")){
                o_price = String.format(Locale.getDefault(),"%.1f",Double.parseDouble(o_price));
            }
            // The original price gets a leading slash, and the strikethrough covers the whole
            // string, slash included: "199.00" ends up as a struck-through "/199.0" in both
            // descText and noteText.
            o_price = "/"+o_price;
            SpannableString spannableString = new SpannableString(o_price);
            StrikethroughSpan span = new StrikethroughSpan();
            spannableString.setSpan(span,0,o_price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.descText.setText(spannableString);
            binding.noteText.setText(spannableString);
        }
        String zy_name = getIntent().getStringExtra("zy_name");
        binding.labelText.setText(zy_name+"志愿表");
        modelId = getIntent().getStringExtra("modelId");
        presenter.loadPayNotes(activity);
    }

    @Override
    @SuppressLint("NewApi")
    protected void initListener() {
        super.initListener();
        // View.setOnScrollChangeListener exists only from API 23, which is why NewApi is
        // suppressed on this method.
        binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int[] iconLocation = new int[2];
                binding.icon.getLocationOnScreen(iconLocation);
                int iconY = iconLocation[1];
                int[] scrollViewLocation = new int[2];
                binding.scrollView.getLocationOnScreen(scrollViewLocation);
                int scrollViewY = scrollViewLocation[1];
                // Compares screen Y positions: with the icon at 300 and the scroll view's top at
                // 320, 300 <= 320, so the container is shown. It hides again once the icon sits
                // below that top.
                boolean iconReachedTop = iconY <= scrollViewY;
                if(iconReachedTop){
                    binding.container.setVisibility(View.VISIBLE);
                }else {
                    binding.container.setVisibility(View.GONE);
                }
            }
        });
        // stepTwoText and stepOneText run the same requestPayment, but each has its own debouncer,
        // so the two are throttled independently.
        binding.stepTwoText.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickDebouncer = new ClickDebouncer();
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (clickDebouncer.isValidClick(v)) {
                    requestPayment();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.stepOneText.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickDebouncer = new ClickDebouncer();
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (clickDebouncer.isValidClick(v)) {
                    requestPayment();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        binding.setTitle(new TitleCommonBean.Builder()
                .setTitle("智能方案诊断")
                .setCommonClick(view -> {
                    onBackPressed();
                })
                .setShowBottom(true)
                .build());
    }

    @Override
    protected void setContentViewByBinding(int res) {
        binding = (RiskDetectionGuideBinding) getContentViewByBinding(res);
    }

    @Override
    public PayNotePresenter initPresenter() {
        return new PayNotePresenter();
    }
}
