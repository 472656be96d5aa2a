/*
 * Hosts SuperVipFragment in a child container and shows an optional promo image above it. onCreate
 * posts an AlertEvent for module "3", and the main-thread subscriber handles the AlertShowEvent
 * reply. It hides the image when there is no thumbnail; otherwise it loads the image with rounded
 * corners and wires a debounced click that turns the alert into an AdBean, records it and opens
 * it. The binding set in setDataBinding is shared by the child-fragment switch and the subscriber,
 * so both need it to be assigned first.
 */
package com.prinetra.university.component_vip.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.bean.EventBusEvent.AlertEvent;
import com.prinetra.university.bean.EventBusEvent.AlertShowEvent;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.AdBean;
import com.prinetra.university.common_work.util.alert.AlertShowUtils;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.IntentUtil;
import com.prinetra.university.component_vip.databinding.SuperVipContainerBinding;
import com.prinetra.university.component_vip.presenter.VipFeaturePresenter;
import com.prinetra.university.component_vip.view.VipFeatureView;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipContainerFragment extends BaseFragmentWithDrawHook<VipFeatureView, VipFeaturePresenter> implements VipFeatureView {
    /**
     * Null until setDataBinding runs; switchFragment and the subscriber both read it.
     */
    private SuperVipContainerBinding binding;

    /**
     * Forwarded into SuperVipFragment's arguments on every true resume.
     */
    private String moduleId;

    /**
     * Uses the child fragment manager, so the added fragment lives inside this fragment, in the
     * container view taken from the binding.
     */
    private void switchFragment(Class<? extends Fragment> clazz, Bundle bundle, @Nullable String complexTag) {
        FragmentHelper.addFragment(getChildFragmentManager(), binding.containerLayout.getId(), clazz, bundle, complexTag);
    }

    @Override
    public void OnFragmentTrueResume() {
        super.OnFragmentTrueResume();
        // Runs on every true resume. The tag is Class.toString(), for example "class
        // com.prinetra.university.component_vip.fragment.SuperVipFragment".
        switchFragment(SuperVipFragment.class, SuperVipFragment.buildArguments(moduleId), SuperVipFragment.class.toString());
    }

    @Override
    protected VipFeaturePresenter initPresenter() {
        return new VipFeaturePresenter();
    }

    @Override
    public int getCreateViewLayoutId() {
        return com.prinetra.university.component_vip.R.layout.vip_fragment_super_vip_container;
    }

    @Override
    protected void setDataBinding(View convertView) {
        super.setDataBinding(convertView);
        binding = (SuperVipContainerBinding) getContentViewByBinding(convertView);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Request the alert for module type "3"
        EventBus.getDefault().post(new AlertEvent("3"));
    }

    @Override
    protected void initListener() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(AlertShowEvent event) {
        // Both the event and its alert bean must be non-null before anything is shown.
        if (event != null && event.getAlertShowBean() != null) {
            // AlertShowEvent replies can carry other module types; only the "3" reply to this
            // fragment's own request is handled.
            if (!event.getModuleType().equals("3")) {
                return;
            }
            // TextUtils.isEmpty treats both null and "" as no thumbnail, and in either case the
            // image is hidden.
            if (TextUtils.isEmpty(event.getAlertShowBean().getThumb_img())) {
                binding.containerImage.setVisibility(View.GONE);
            } else {
                binding.containerImage.setVisibility(View.VISIBLE);
                // The corner radius comes from dimen_10 in pixels, and a transparent placeholder
                // keeps the space blank while the image loads.
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_10))).placeholder(android.R.color.transparent);
                Glide.with(mActivity).load(event.getAlertShowBean().getThumb_img()).apply(requestOptions).into(binding.containerImage);
                // Each qualifying event installs a fresh listener with its own debouncer,
                // replacing the earlier one.
                binding.containerImage.setOnClickListener(new View.OnClickListener() {
                    private ClickDebouncer debouncer = new ClickDebouncer();

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Only clicks the debouncer accepts build and open the ad; rejected taps
                        // fall through to the tracking call.
                        if (debouncer.isValidClick(v)) {
                            AdBean adBean = AlertShowUtils.toAdBean(event.getAlertShowBean());
                            // The event is recorded only when the ad has an address, but the ad is
                            // still handled below whenever adBean is non-null, even with an empty
                            // address.
                            if (adBean != null && !TextUtils.isEmpty(adBean.getAddr())) {
                                CommonUtils.recordEvent(adBean.getId(), adBean.getAddr());
                            }
                            if (adBean != null) {
                                IntentUtil.handleAdClick((FragmentActivity) mActivity, adBean);
                            }
                        }

                        // Sits outside the debounce check, so every tap is reported, including
                        // ones the debouncer rejected.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    @Override
    protected void initFragmentData() {
    }

    @Override
    protected void lazyLoad() {
    }
}
