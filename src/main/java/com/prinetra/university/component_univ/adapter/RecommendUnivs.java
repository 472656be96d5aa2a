/*
 * Adds one recommended universities row to a host MultiTypeAdapter and keeps its data. create
 * registers the univ_item_recome layout and a binder provider for a given item type on that
 * adapter. loadUnivs fetches the list once through ApiRequests.getUnivListByKq, stores it in
 * univs, appends an item of that type, and calls the listener. Each binder reads the shared univs
 * rather than its item's data. It feeds the list to a nested grid, or hides the row when the list
 * is empty. Tapping moreView fetches a new list and redraws.
 */
package com.prinetra.university.component_univ.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.binding.UnivItemRecomeBinding;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class RecommendUnivs {

    /**
     * This field is shared by every binder that this instance creates. It stays null until the
     * first successful request, and after that loadUnivs skips the network.
     */
    private List<Univ> univs;
    /**
     * The view type under which create registers the layout and binder. loadUnivs also uses it for
     * the item it adds.
     */
    private int itemType;
    /**
     * Each createBinder call gets its own binder from newBinder, so each binding field refers to
     * the view of its own holder.
     */
    private MultiTypeAdapter.ItemBinder newBinder() {
        return new MultiTypeAdapter.ItemBinder() {
        private UnivItemRecomeBinding binding;

        @Override
        public void prepare(List<ItemModel> list, ItemModel model, int position) {
            super.prepare(list, model, position);
            // The item added by loadUnivs carries null data, so the row's content comes from
            // univs. When univs is empty, the whole row is hidden.
            if (!univs.isEmpty()) {
                binding.getRoot().setVisibility(View.VISIBLE);
                ((UnivSchoolAdapter) binding.recyclerView.getAdapter()).replaceData(univs);
            } else {
                binding.getRoot().setVisibility(View.GONE);
            }
        }

        @Override
        public void setBinding(ViewDataBinding binding) {
            this.binding = (UnivItemRecomeBinding) binding;
            // The row starts hidden, so nothing shows until prepare has checked univs.
            this.binding.getRoot().setVisibility(View.GONE);
            // setupSchoolGrid installs the nested adapter that prepare later casts to
            // UnivSchoolAdapter.
            UnivSchoolAdapter.setupSchoolGrid(this.binding.recyclerView);
            // Turns off nested scrolling so the inner grid does not take scroll gestures from the
            // outer list.
            this.binding.recyclerView.setNestedScrollingEnabled(false);
            this.binding.moreView.setOnClickListener(new View.OnClickListener() {
                private ClickDebouncer debouncer = new ClickDebouncer();

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // ClickDebouncer filters out repeated taps. The analytics call below still
                    // runs for every tap.
                    if (debouncer.isValidClick(v)) {
                        refreshUnivs(v.getContext());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        private void refreshUnivs(Context context) {
            ApiRequests.getUnivListByKq(context, false, new SimpleCallback<BaseBean<List<Univ>>>(context) {

                @Override
                public void onSimpleSuccess(Response<BaseBean<List<Univ>>> response) {
                    super.onSimpleSuccess(response);
                    // Replacing the shared list affects every row bound from this instance. The
                    // refresh that follows makes them rebind with the new list.
                    univs = response.body().getExtraData();
                    adapter.notifyDataSetChanged();
                }
            });
        }
    };
    }

    public static final int DEFAULT_ID = 10086;

    /**
     * Registers the layout and a binder provider for itemType on the given adapter. It must run
     * before loadUnivs adds an item of that type.
     */
    public static RecommendUnivs create(final MultiTypeAdapter adapter, int itemType) {
        final RecommendUnivs recome = new RecommendUnivs();
        recome.itemType = itemType;
        adapter.putLayoutId(itemType, R.layout.univ_item_recome);
        adapter.putBinderProvider(itemType, new MultiTypeAdapter.BinderProvider() {
            @Override
            public MultiTypeAdapter.ItemBinder createBinder() {
                return recome.newBinder();
            }
        });
        return recome;
    }

    /**
     * The item is added to the adapter's list without notifying the adapter, so the listener,
     * called with null, is the caller's chance to refresh. When univs is null, the request runs
     * first and nothing is added unless it succeeds. Each call adds another item.
     */
    public void loadUnivs(final Context context, final MultiTypeAdapter adapter, final OnItemClickListener<Void> listener) {
        if (univs == null) {
            ApiRequests.getUnivListByKq(context, false, new SimpleCallback<BaseBean<List<Univ>>>(context) {

                @Override
                public void onSimpleSuccess(Response<BaseBean<List<Univ>>> response) {
                    super.onSimpleSuccess(response);
                    univs = response.body().getExtraData();
                    adapter.getItems().add(ItemModel.create(itemType, null));
                    if (listener != null) {
                        listener.onClick(null);
                    }
                }
            });
        } else {
            adapter.getItems().add(ItemModel.create(itemType, null));
            if (listener != null) {
                listener.onClick(null);
            }
        }
    }
}
