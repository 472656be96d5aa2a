/*
 * Binds one university row. It sets the data-binding variable and opens the detail screen when the
 * name is tapped. It fetches the university's extra data to set the logo's selected state, where
 * "1" means selected. A logo tap first asks the server for the current state again, then cancels
 * or adds the collection. On success it flips the logo's selected flag to match.
 */
package com.prinetra.university.component_career.binder;

import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.action.UnivRequests;
import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_career.databinding.UnivItemBinding;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class UnivItemBinder {

    private final UnivItemBinding binding;

    public UnivItemBinder(UnivItemBinding binding) {
        this.binding = binding;
    }

    /**
     * Listeners are replaced on each call, so a recycled view always acts on the latest univ.
     */
    public void bind(Univ univ) {
        this.binding.setUniv(univ);
        this.binding.nameText.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    // The detail screen is keyed only by the university's cid.
                    ComponentLauncher.launchWithoutContext(new ComponentParameter.UnivDetail(univ.getCid()));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Each bind issues a fresh request. If a view is rebound, an earlier response is ignored
        // once the binding holds a different university.
        ApiRequests.getCidInfo(this.binding.getRoot().getContext(), univ.getCid(), new SimpleCallback<BaseBean<String>>(this.binding.getRoot().getContext()) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                if (UnivItemBinder.this.binding.getUniv() != univ) {
                    return;
                }
                // Only the exact string "1" selects the logo; any other value, including null,
                // clears it.
                UnivItemBinder.this.binding.logoImage.setSelected("1".equals(response.body().getExtraData()));
            }
        });
        this.binding.logoImage.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    // The state is fetched fresh on each tap rather than read from the logo, so
                    // the action follows the server's view.
                    ApiRequests.getCidInfo(UnivItemBinder.this.binding.getRoot().getContext(), univ.getCid(), new SimpleCallback<BaseBean<String>>(UnivItemBinder.this.binding.getRoot().getContext()) {
                        @Override
                        public void onSimpleSuccess(Response<BaseBean<String>> response) {
                            super.onSimpleSuccess(response);
                            // "1" means currently collected, so the tap cancels; any other value
                            // adds. The logo changes only inside the success action.
                            if ("1".equals(response.body().getExtraData())) {
                                UnivRequests.cancelCollectionWithFlag(UnivItemBinder.this.binding.getRoot().getContext(), univ.getCid(), univ.getName(), false, new OnSuccessAction() {
                                    @Override
                                    public void action() {
                                        UnivItemBinder.this.binding.logoImage.setSelected(false);
                                    }
                                }, UnivItemBinder.this.binding.getRoot());
                            } else {
                                UnivRequests.addCollectionWithFlag(UnivItemBinder.this.binding.getRoot().getContext(), univ.getCid(), univ.getName(), false, new OnSuccessAction() {
                                    @Override
                                    public void action() {
                                        UnivItemBinder.this.binding.logoImage.setSelected(true);
                                    }
                                }, UnivItemBinder.this.binding.getRoot());
                            }
                        }
                    });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

}
