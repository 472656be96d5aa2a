/*
 * Lets the user choose provinces up to a limit, from a hot-province list and a full list, and
 * submit the choice. The presenter's provinces map, keyed by province code, holds the live
 * selection, and refreshSelectionViews pushes it to both lists, the home-province toggle and the
 * toolbar count after each change. Loading runs in sequence: hot provinces first, then the saved
 * selection, which also sets maxCount and fills the enjoyListMap baseline that the back button
 * compares against. A successful save posts an event, returns RESULT_OK and closes.
 */
package com.prinetra.university.component_form.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.bean.EventBusEvent.PersonalSetEvent;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.bean.ProvinceBean;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.ToastUtils;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.FormEnjoyProvinceBean;
import com.prinetra.university.component_form.binding.ChooseLikeLocationBinding;
import com.prinetra.university.component_form.ui.adapter.HotProvinceAdapter;
import com.prinetra.university.component_form.ui.adapter.ProvinceAdapter;
import com.prinetra.university.component_form.ui.presenter2.EnjoyProvincePresenter;
import com.prinetra.university.component_form.ui.view.EnjoyProvinceView;
import com.prinetra.university.component_form.ui.view.ProvinceCallback;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormChooseLikeLocationActivity extends BaseMvpActivity<EnjoyProvinceView, EnjoyProvincePresenter> implements EnjoyProvinceView {
    private ChooseLikeLocationBinding binding;

    /**
     * Codes of the saved selection as loaded, used by the back button to tell whether anything
     * changed.
     */
    public Map<String, ProvinceBean> enjoyListMap = new HashMap<>();


    /**
     * Shared by both province adapters; each tap toggles the province and then redraws every
     * selection view.
     */
    private ProvinceCallback listener = new ProvinceCallback() {
        @Override
        public void onProvinceSelected(ProvinceBean bean) {
            toggleProvince(bean);
            refreshSelectionViews();
        }
    };

    /**
     * Both the toolbar button and the save choice of the back dialog go through here; the screen
     * closes only when onAddEnjoyProvince reports success.
     */
    private void saveSelection() {
        presenter.submitProvinces();
    }

    /**
     * Removing always succeeds, but adding is refused with a toast once the size reaches maxCount.
     * Example: with maxCount 5 and 5 chosen, tapping a sixth leaves the map unchanged, while
     * tapping a chosen one drops the count to 4.
     */
    private void toggleProvince(ProvinceBean bean) {
        String provinceCode = bean.getDq();
        if (presenter.provinces.containsKey(provinceCode)) {
            presenter.provinces.remove(provinceCode);
        } else {
            if (presenter.provinces.size() >= presenter.maxCount) {
                ToastUtils.showStatusToast(String.format("最多可以选择%s个", presenter.maxCount), false);
                return;
            }
            presenter.provinces.put(provinceCode, bean);
        }
    }

    /**
     * Shows the limit, maxCount; the number currently chosen goes to setSecondChoice in
     * refreshSelectionViews.
     */
    private void updateCountTitle() {
        binding.toolbar.setFirstChoice(String.format("%s个省份", presenter.maxCount));
    }

    /**
     * The container's selected state and the bold text mark whether the user's own province, from
     * getKQ, is in the selection. Both adapters receive the same map, so their checked states stay
     * in step.
     */
    private void refreshSelectionViews() {
        boolean homeProvinceSelected = presenter.provinces.containsKey(UserInstance.getInstance().getKQ());
        binding.container.setSelected(homeProvinceSelected);
        binding.descText.setTypeface(homeProvinceSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.toolbar.setSecondChoice(String.valueOf(presenter.provinces.size()));
        ((HotProvinceAdapter) binding.recyclerViewTwo.getAdapter()).setProvinceMap(presenter.provinces);
        ((ProvinceAdapter) binding.recyclerView.getAdapter()).setProvinces(presenter.provinces);

    }

    /**
     * When the context is not an Activity nothing is started, because the screen is opened for a
     * result.
     */
    public static void goHere(Context mContext, int requestCode) {
        Intent intent = new Intent(mContext, FormChooseLikeLocationActivity.class);
        if (mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.form_activity_choose_like_location;
    }

    @Override
    protected void initData() {
        // Only the hot list is requested here; onGetHotProvince asks for the saved selection once
        // the hot list has arrived.
        presenter.loadHotProvinces();
    }

    @Override
    protected void initListener() {
        binding.toolbar.setChoiceItem(new ClickCallback() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    saveSelection();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.descText.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Toggles the user's own province like a list tap, so it also counts against
                // maxCount and can be refused.
                if (debouncer.isValidClick(v)) {
                    String myKQ = UserInstance.getInstance().getKQ();
                    ProvinceBean provinceBean = new ProvinceBean(myKQ, CommonUtils.getRegionLabel(myKQ));
                    toggleProvince(provinceBean);
                    refreshSelectionViews();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.setTitle(new TitleCommonBean.Builder()
                .setTitle("选择喜欢地域")
                .setCommonClick(new ClickCallback() {
                    private ClickDebouncer debouncer = new ClickDebouncer();

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (debouncer.isValidClick(v)) {
                            // Leave directly when nothing changed, otherwise ask whether to save
                            if (enjoyListMap.keySet().equals(presenter.provinces.keySet())) {
                                onBackPressed();
                            } else {
                                // One dialog action submits the selection and the other leaves
                                // without saving; both return false.
                                DialogUtils.showConfirmSimple(activity,
                                        "提示",
                                        "是否保存当前数据",
                                        "不保存",
                                        "保存", new ActionWithResult() {
                                            @Override
                                            public boolean action() {
                                                saveSelection();
                                                return false;
                                            }
                                        }, new ActionWithResult() {
                                            @Override
                                            public boolean action() {
                                                onBackPressed();
                                                return false;
                                            }
                                        });
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .build());


        binding.setLocation(CommonUtils.getCurrentRegion());


        updateCountTitle();
        // Both adapters are given the same listener, so a tap in either list updates the one
        // shared selection.
        HotProvinceAdapter.initHotProvinceList(binding.recyclerViewTwo, listener);

        // The full list is built by the presenter from Constants.PROVINCES.
        ProvinceAdapter.setupAdapter(binding.recyclerView, presenter.buildProvinces(Constants.PROVINCES), listener);

    }

    @Override
    public void onAddEnjoyProvince(boolean success) {
        // Notifies listeners and closes only when the selection was saved.
        if (!success) {
            return;
        }
        // Returns RESULT_OK to the caller that used startActivityForResult through goHere.
        EventBus.getDefault().post(new PersonalSetEvent(3));
        setResult(RESULT_OK);
        finishPost();
    }


    @Override
    public void onDelEnjoyProvince(String provinceCode, boolean success) {
        // Drops the code from the local selection whatever success says, then reloads the saved
        // selection.
        presenter.provinces.remove(provinceCode);
        presenter.loadProvinces();
    }

    @Override
    public void onGetEnjoyProvinceList(FormEnjoyProvinceBean bean) {
        // The limit comes from the response, so the title is redrawn before the selection is
        // rebuilt.
        presenter.maxCount = bean.getMax_count();
        updateCountTitle();
        List<ProvinceBean> info = bean.getInfo();
        // Clears first so the live selection matches exactly what was saved. The same entries also
        // go into enjoyListMap as the baseline for the back check.
        presenter.provinces.clear();
        for (ProvinceBean province : info) {
            presenter.provinces.put(province.getDq(), province);
            enjoyListMap.put(province.getDq(), province);
        }
        refreshSelectionViews();
    }

    @Override
    public void onGetHotProvince(List<ProvinceBean> list) {
        ((HotProvinceAdapter) binding.recyclerViewTwo.getAdapter()).setItems(ItemModel.wrapList(list));
        // The hot list is drawn first, and only then is the saved selection requested, so the hot
        // adapter already has items when the selection map is applied to it.
        binding.recyclerViewTwo.getAdapter().notifyDataSetChanged();
        presenter.loadProvinces();
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        this.binding = (ChooseLikeLocationBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public EnjoyProvincePresenter initPresenter() {
        return new EnjoyProvincePresenter(this);
    }
}
