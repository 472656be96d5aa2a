/*
 * Shows the user's recent university/major search history as a list and lets them search again,
 * delete one entry or clear it all. initViews builds a two-type MultiTypeAdapter: keyword rows and
 * one trailing text row. initFragmentData fills it from SearchUnivMajorRecordManager. Each click
 * that changes history writes to the manager first, then calls initFragmentData, so the list is
 * always rebuilt from storage rather than edited in place. A keyword tap goes to the host activity
 * through KeyCaller, so the activity must implement that interface.
 */
package com.prinetra.university.component_form.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.CommonFragmentRecordForUnivMajorBinding;
import com.prinetra.university.common_work.greendao.dao.PairRecord;
import com.prinetra.university.common_work.db.record.SearchUnivMajorRecordManager;
import com.prinetra.university.common_work.interfaces.KeyCaller;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.binding.FormItemTextBinding;
import com.prinetra.university.component_form.binding.RecordSearchItemBinding;
import com.prinetra.university.component_form.ui.presenter2.GradePresenter;
import com.prinetra.university.component_form.ui.view.EmptyLayerView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class RecordForUnivMajorFragment extends BaseFragmentWithDrawHook<EmptyLayerView, GradePresenter> implements EmptyLayerView {
    private static final String TAG = "RecordForUnivMajorFragment";

    private CommonFragmentRecordForUnivMajorBinding binding;

    /**
     * View-type keys shared by putLayoutId, putBinderProvider and ItemModel.create; a type added
     * to the list must be registered under the same number in initViews, or the adapter has no
     * layout or binder for it.
     */
    private final int typeSearch = 1, typeText = 2;
    /**
     * Single history store used by both reading (initFragmentData) and writing (delete and
     * clear-all clicks), so a rebuild after a write shows the new state.
     */
    private SearchUnivMajorRecordManager historyHelper = new SearchUnivMajorRecordManager();

    @Override
    public GradePresenter initPresenter() {
        return new GradePresenter();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.common_fragment_record_for_univ_major;
    }

    @Override
    protected void initFragmentData() {
        // Relies on initViews having already installed the MultiTypeAdapter; before that,
        // getAdapter returns null and the cast call fails.
        MultiTypeAdapter adapter = (MultiTypeAdapter) binding.majorList.getAdapter();
        // Clearing first makes this a full rebuild, so calling it again after a delete or clear
        // does not duplicate rows.
        adapter.getItems().clear();
        // Asks the manager for 6 recent records; each becomes one keyword row whose data is the
        // record name.
        List<PairRecord> list = historyHelper.getRecent(6);
        for (PairRecord record : list) {
            adapter.getItems().add(ItemModel.create(typeSearch, record.getName()));
        }
        // One text row always goes last, even with no history, and its data is an empty string;
        // its click handler clears all history.
        adapter.getItems().add(ItemModel.create(typeText, ""));
        // A full refresh is used because the whole item list was replaced.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.putLayoutId(typeSearch, R.layout.form_item_record_search);
        adapter.putLayoutId(typeText, R.layout.form_item_text);

        adapter.putBinderProvider(typeSearch, new MultiTypeAdapter.BinderProvider() {
            @Override
            public MultiTypeAdapter.ItemBinder createBinder() {
                return new MultiTypeAdapter.ItemBinder() {
                    // Per-row binding kept by this binder so prepare can set the keyword on the
                    // same view that setBinding wired up.
                    private RecordSearchItemBinding binding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        // The item's data is the record name stored by initFragmentData, so the
                        // cast to String holds for this view type.
                        binding.setKeyword((String) item.getData());
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (RecordSearchItemBinding) binding;
                        // The click callback is created once per binder in setBinding, not on each
                        // prepare, so recycled rows keep the same debouncer.
                        this.binding.setSearchBean(new ClickCallback() {
                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                // Rapid repeat clicks are dropped here, but the tracking call
                                // below still runs for every click, kept or not.
                                if (debouncer.isValidClick(v)) {
                                    // 当前绑定项的关键词
                                    String keyword = (String) item.getData();
                                    if (v.getId() == R.id.layout_search) {
                                        // Casts the host activity directly; an activity that does
                                        // not implement KeyCaller makes this throw
                                        // ClassCastException.
                                        KeyCaller caller = (KeyCaller) getActivity();
                                        caller.call(keyword);
                                    } else if (v.getId() == R.id.iv_delete) {
                                        // Deletes from storage by name, then rebuilds the whole
                                        // list so the removed row and the rest stay consistent.
                                        historyHelper.deleteByKey(keyword);
                                        initFragmentData();
                                    }
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                };
            }
        });

        adapter.putBinderProvider(typeText, new MultiTypeAdapter.BinderProvider() {
            @Override
            public MultiTypeAdapter.ItemBinder createBinder() {
                return new MultiTypeAdapter.ItemBinder() {
                    private FormItemTextBinding binding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        // The text row has no per-item data to bind; only its click callback
                        // matters.
                        super.prepare(items, item, position);
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (FormItemTextBinding) binding;
                        this.binding.setItem(new ClickCallback() {
                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                if (debouncer.isValidClick(v)) {
                                    // Wipes all stored history, then rebuilds; the rebuilt list
                                    // holds just the trailing text row.
                                    historyHelper.clearAll();
                                    initFragmentData();
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                };
            }
        });

        binding.majorList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds a border decoration between rows, drawn in the color_dddddd resource color.
        binding.majorList.addItemDecoration(new BorderDecoration(0, 1, 0, 0, new ColorSideDrawer(ContextCompat.getColor(getContext(), R.color.color_dddddd))));
        // The adapter is attached last, after both view types and their binders are registered.
        binding.majorList.setAdapter(adapter);
    }

    @Override
    protected void setDataBinding(View view) {
        // Must run before initViews, which reads binding.majorList.
        binding = getContentViewByBinding(view);
    }
}
