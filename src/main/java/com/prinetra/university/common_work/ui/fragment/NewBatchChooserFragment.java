/*
 * Lets the user pick one batch from a list that ControlPresenter loads into presenter.idAndNames.
 * initFragmentData starts the load. onLoadIdAndNames disables entries missing from the info map,
 * gives them a reason that depends on the ORIGIN_TYPE argument, prefixes names in form mode and
 * fills the adapter. onGetNameError sets an initial selection. A row click clears every selection
 * in presenter.idAndNames, selects that row and rebuilds the adapter from the list; getSelectedId
 * and getBatchList read the same list for the host. A GradeEvent reruns the load.
 */
package com.prinetra.university.common_work.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.bean.eventbus.GradeEvent;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.CommonFragmentBatchNewChooserBinding;
import com.prinetra.university.common_work.binding.CommonItemBatchChooserBinding;
import com.prinetra.university.common_work.constant.Constants.OriginType;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.mvp.view.IdAndNameView;
import com.prinetra.university.common_work.ui.presenter.ControlPresenter;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.UmengHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewBatchChooserFragment extends BaseFragmentWithDrawHook<IdAndNameView, ControlPresenter> implements IdAndNameView {

    private static final String TAG = "NewBatchChooserFragment";
    private CommonFragmentBatchNewChooserBinding binding;
    /**
     * Read from ORIGIN_TYPE in initViews. When null, no reason text, no name prefix and no
     * bind-time analytics event are applied.
     */
    private OriginType originType;
    /**
     * Row positions are assumed to line up with presenter.idAndNames: prepare compares position
     * with its size, and the click handler writes back by position.
     */
    private MultiTypeAdapter adapter;

    /**
     * Stores the origin as a Serializable under ORIGIN_TYPE. initViews reads it back and
     * dereferences the arguments bundle, so the bundle must be set.
     */
    public static Bundle createArgs(OriginType originType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ORIGIN_TYPE", originType);
        return bundle;
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public ControlPresenter initPresenter() {
        return new ControlPresenter();
    }

    @Override
    public void onLoadIdAndNames(List<IdAndName> result, Map<String, String> info) {
        // A name that is not a key in info marks the batch as closed, so it is disabled. Form and
        // match origins also get a reason: the shared "opens after the previous round" text when
        // either legacy KQ check holds, and otherwise a message naming the batch and the feature.
        for (IdAndName idAndName : result) {
            if (!info.containsKey(idAndName.getName())) {
                idAndName.setDisable(true);
                if (originType != null) {
                    if (originType == OriginType.ORIGIN_FORM) {
                        if (CommonUtils.isKq12Legacy(mActivity) || CommonUtils.isKq7Legacy(mActivity)) {
                            idAndName.setSpecial("将在上一段录取结束后开放");
                        } else {
                            idAndName.setSpecial("暂不开放" + idAndName.getName() + "模拟填报");
                        }
                    } else if (originType == OriginType.ORIGIN_MATCH) {
                        if (CommonUtils.isKq12Legacy(mActivity) || CommonUtils.isKq7Legacy(mActivity)) {
                            idAndName.setSpecial("将在上一段录取结束后开放");
                        } else {
                            idAndName.setSpecial("暂不开放" + idAndName.getName() + "智能匹配大学");
                        }
                    }
                }
            }
            // The prefix is added after the lookup and the reason, so both use the raw name. For
            // example, a closed "X" in form mode gets reason "暂不开放X模拟填报" and is shown as "自主填报-X".
            if (originType != null && originType == OriginType.ORIGIN_FORM) {
                idAndName.setName("自主填报-" + idAndName.getName());
            }

        }

        // Text info is requested first, then the adapter is rebuilt from the new result and fully
        // refreshed.
        presenter.loadTextInfo(mActivity);

        adapter.setItems(ItemModel.wrapList(result));
        adapter.notifyDataSetChanged();
    }

    /**
     * The first item whose name contains cid becomes selected and the scan stops; with no match
     * nothing changes. When the ObjectUtils.isEmpty check on cid holds, the first item is selected instead.
     */
    @Override
    public void onGetNameError(String cid) {
        // Matching uses contains, so a form-mode name such as "自主填报-X" still matches cid "X".
        if (!ObjectUtils.isEmpty(cid)) {
            for (ItemModel item : adapter.getItems()) {
                IdAndName idAndName = (IdAndName) item.getData();
                if (idAndName.getName().contains(cid)) {
                    idAndName.setSelected(true);
                    item.setData(idAndName);
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        } else {
            // Assumes the adapter holds at least one item, since it reads get(0).
            IdAndName idAndName = (IdAndName) adapter.getItems().get(0).getData();
            idAndName.setSelected(true);
            adapter.getItems().get(0).setData(idAndName);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.common_fragment_batch_new_chooser;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initFragmentData() {
        // Starts the load whose result arrives in onLoadIdAndNames. The GradeEvent handler reuses
        // it.
        presenter.loadControlList(mActivity);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        originType = (OriginType) getArguments().getSerializable("ORIGIN_TYPE");
        adapter = new MultiTypeAdapter();
        adapter.setLayoutId(R.layout.common_item_batch_chooser);
        // Each row gets its own binder, and its prepare runs on every bind with that row's model
        // and position.
        adapter.setDefaultBinderProvider(new MultiTypeAdapter.BinderProvider() {
            @Override
            public MultiTypeAdapter.ItemBinder createBinder() {
                return new MultiTypeAdapter.ItemBinder() {
                    private CommonItemBatchChooserBinding itemBinding;

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (CommonItemBatchChooserBinding) binding;
                    }

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        // The analytics event for PRO and MATCH origins is recorded on every bind,
                        // so rebinding records it again.
                        if (originType != null) {
                            switch (originType) {

                                case ORIGIN_PRO:
                                    UmengHelper.recordEvent(getContext(), "1DC21_oyfwqbdL8t", "录取概率--学校批次");
                                    break;
                                case ORIGIN_MATCH:
                                    UmengHelper.recordEvent(getContext(), "1DC21_GoLdOt7Nmg", "智能匹配大学--学校批次");
                                    break;
                            }
                        }

                        // The last row hides detailView and takes the bottom-rounded white
                        // background to close the card; the other rows use plain white.
                        if (position == presenter.idAndNames.size() - 1) {
                            itemBinding.detailView.setVisibility(View.GONE);
                            itemBinding.rootLayout.setBackgroundResource(R.drawable.shape_rectangle_solid_ffffff_corner_bottom10dp);
                        } else {
                            itemBinding.detailView.setVisibility(View.VISIBLE);
                            itemBinding.rootLayout.setBackgroundResource(R.color.white);
                        }
                        IdAndName idAndName = (IdAndName) item.getData();
                        itemBinding.subtitleView.setText(idAndName.getName());
                        // A disabled row shows its reason in titleView with grey text and the
                        // unselectable icon. An enabled row clears the title and shows isSelected
                        // in the checkbox.
                        if (idAndName.isDisable()) {
                            itemBinding.subtitleView.setTextColor(ColorUtils.getColor(com.prinetra.university.common_work.R.color.color_999999));
                            itemBinding.titleView.setText(idAndName.getSpecial());
                            itemBinding.checkBox.setButtonDrawable(R.drawable.common_icon_sel_un_big);
                        } else {
                            itemBinding.titleView.setText("");
                            itemBinding.subtitleView.setTextColor(ColorUtils.getColor(R.color.color_111111));
                            itemBinding.checkBox.setButtonDrawable(R.drawable.selector_common_select);
                            itemBinding.checkBox.setChecked(idAndName.isSelected());
                        }
                        itemBinding.setMenuItem(new ClickCallback() {
                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View view) {
                                // Clicks are debounced, and a disabled row only reports the click.
                                // Otherwise every entry is deselected, this one is selected and
                                // written back at its position, and the adapter is rebuilt from
                                // presenter.idAndNames. Each path calls the tracking helper once.
                                if (debouncer.isValidClick(view)) {
                                    if (idAndName.isDisable()) {
                                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                        return;
                                    }
                                    for (IdAndName name : presenter.idAndNames) {
                                        name.setSelected(false);
                                    }
                                    idAndName.setSelected(true);
                                    presenter.idAndNames.set(position, idAndName);
                                    adapter.setItems(ItemModel.wrapList(presenter.idAndNames));
                                    adapter.notifyDataSetChanged();
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
                    }
                };
            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    public List<IdAndName> getBatchList() {
        return presenter.idAndNames;
    }

    /**
     * Returns the id of the last selected entry in list order, or "" if none is selected. A row
     * click leaves only one entry selected.
     */
    public String getSelectedId() {
        String id = "";
        for (IdAndName idAndName : presenter.idAndNames) {
            if (idAndName.isSelected()) {
                id = idAndName.getId();
            }
        }
        return id;
    }

    @Override
    protected void setDataBinding(View view) {
        binding = (CommonFragmentBatchNewChooserBinding) getContentViewByBinding(view);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(GradeEvent e) {
        initFragmentData();
    }
}
