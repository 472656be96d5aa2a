/*
 * Shows a fixed information page with three parts: a title bar whose button closes the screen, a
 * text block with one highlighted range, and a handler that opens the university list component.
 * The views come from a data binding object created in setContentViewByBinding. Its presenter has
 * no behaviour of its own.
 */
package com.prinetra.university.component_hp.ui.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_hp.R;
import com.prinetra.university.component_hp.databinding.GzgzInfoActivityBinding;
import com.prinetra.university.component_hp.presenter.GzgzInfoPresenter;
import com.prinetra.university.component_hp.ui.view.HomeView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class GzgzInfoActivity extends BaseMvpActivity<HomeView, GzgzInfoPresenter> implements HomeView {
    private static final String TAG = "GzgzInfoActivityActivity";
    private GzgzInfoActivityBinding binding;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_gzgz_info;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The title bar's button finishes the activity only when the debouncer accepts the click;
        // tracking runs on every click.
        binding.setTitleCommonBean(new TitleCommonBean.Builder().setTitle(getString(R.string.hp_gzgz_title))
                .setCommonClick(new ClickCallback() {
                    private ClickDebouncer debouncer = new ClickDebouncer();
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        if (debouncer.isValidClick(view)) finishPost();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                }).build());
        // The page handler launches ComponentParameter.UnivList with true and a fixed label, again
        // only for clicks the debouncer accepts.
        binding.setHandler(new ClickCallback() {
            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (debouncer.isValidClick(view)) ComponentLauncher.launchWithoutContext(new ComponentParameter.UnivList(true, "高职高专"));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        SpannableString spannableString = new SpannableString(getString(R.string.hp_gzgz_info));
        // Colours characters 44 through 49 of the info string with colorPrimary. The end index is
        // exclusive, and the string must be at least 50 characters long or setSpan throws.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), 44, 50, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.infoText.setText(spannableString);
    }


    @Override
    protected void initListener() {

    }

    @Override
    protected void setContentViewByBinding(int layoutResId) {
        // binding is assigned here and dereferenced in initViews, so this must run before
        // initViews.
        binding = (GzgzInfoActivityBinding) getContentViewByBinding(layoutResId);
    }

    @Override
    public GzgzInfoPresenter initPresenter() {
        return new GzgzInfoPresenter();
    }

    @Override
    public void initData() {
    }
}
