/*
 * Keeps a province, city and county choice and walks the user through them with AreaChoosePopup
 * drop-downs. Each of the three buttons opens a popup listing the children of the level above it.
 * Choosing a province or a city stores it, clears the levels below and opens the next popup by
 * simulating a click. The select listener fires when a county is chosen or a popup ends without a
 * choice. refreshLabels shows the current picks after every popup callback.
 */
package com.prinetra.university.component_children.view.area;

import android.content.Context;
import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.component_children.bean.ChildAreaBean;
import com.prinetra.university.component_children.binding.AreaManageBinding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AreaSelector {
    /**
     * The buttons do not follow their names: thirdArea shows and picks the province, firstArea the
     * city, and secondArea the county.
     */
    private final AreaManageBinding binding;
    private ChildAreaBean areaProvince;
    private ChildAreaBean areaCity;
    private ChildAreaBean areaCounty;
    /**
     * Only ever receives null; the caller reads the getters to learn what was chosen.
     */
    private OnItemClickListener<Void> areaListener;

    public AreaSelector(AreaManageBinding binding) {
        this.binding = binding;
        // Sets the placeholder labels before any choice exists.
        refreshLabels();

        this.binding.thirdArea.getRoot().setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    // A null parent makes the popup load the top level.
                    showPopup(v.getContext(), null);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.binding.firstArea.getRoot().setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    // If no province is chosen yet, areaProvince is null and this popup lists
                    // provinces instead of cities.
                    showPopup(v.getContext(), areaProvince);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.binding.secondArea.getRoot().setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    // If no city is chosen yet, areaCity is null and this popup lists provinces.
                    showPopup(v.getContext(), areaCity);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * A fresh popup is built on each open, so its parent and listener are fixed at that moment.
     */
    private void showPopup(Context context, ChildAreaBean areaBean) {
        AreaChoosePopup areaBindingPopup = new AreaChoosePopup(context);
        areaBindingPopup.setParentAreaBean(areaBean);
        areaBindingPopup.setAdapterClick(new OnItemClickListener<ChildAreaBean>() {
            @Override
            public void onClick(ChildAreaBean area) {
                if (area != null) {
                    int areaLevel = area.getAreaLevel();
                    // Choosing a level clears the lower levels and opens the next one
                    switch (areaLevel) {
                        case 1: {
                            areaProvince = area;
                            areaCity = null;
                            areaCounty = null;
                            // performClick runs that button's own listener, including its
                            // debouncer check, before the next popup opens.
                            binding.firstArea.getRoot().performClick();
                            break;
                        }
                        case 2: {
                            areaCity = area;
                            areaCounty = null;
                            binding.secondArea.getRoot().performClick();
                            break;
                        }

                        case 3: {
                            // The county is the last level, so the caller is notified instead of
                            // opening another popup.
                            areaCounty = area;
                            if (areaListener != null) {
                                areaListener.onClick(null);
                            }
                            break;
                        }
                    }
                } else {
                    // Null comes from a background tap or a level with no children; the stored
                    // choices stay unchanged and the caller is still notified, so it can search
                    // with the levels already chosen.
                    if (areaListener != null) {
                        areaListener.onClick(null);
                    }
                }
                // Runs after any next popup has been requested, and also on null callbacks.
                refreshLabels();
            }
        });
        // The popup is anchored below the whole selector row, with no shadow background and no
        // animation.
        new XPopup.Builder(context)
                .atView(binding.getRoot())
                .hasShadowBg(false)
                .popupPosition(PopupPosition.Bottom)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(areaBindingPopup).show();
    }

    private void refreshLabels() {
        binding.thirdArea.tvArea.setText(areaProvince != null ? areaProvince.getAreaName() : "省份");
        binding.firstArea.tvArea.setText(areaCity != null ? areaCity.getAreaName() : "城市");
        binding.secondArea.tvArea.setText(areaCounty != null ? areaCounty.getAreaName() : "县区");
    }

    public ChildAreaBean getCityBean() {
        return areaCity;
    }

    public ChildAreaBean getCountyBean() {
        return areaCounty;
    }

    public ChildAreaBean getProvinceBean() {
        return areaProvince;
    }

    public void setSelectListener(OnItemClickListener<Void> areaListener) {
        this.areaListener = areaListener;
    }
}
