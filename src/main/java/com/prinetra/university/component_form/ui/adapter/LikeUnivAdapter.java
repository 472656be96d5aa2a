/*
 * Lists universities as vertical cards with a logo, a selected state and two kinds of tap. Each
 * bind fills the card from a Univ, loads its image, and marks it selected when likedUnivMap holds
 * its cid_type_id key. A tap on layout_like hands the Univ to the UnivCallback, and a tap on any
 * other wired view opens the university detail screen. The host keeps the liked set in sync
 * through setLikedUnivMap, and submitLikeUnivs either replaces or appends rows.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.binding.ItemLikeUnivBinding;
import com.prinetra.university.component_form.ui.view.UnivCallback;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LikeUnivAdapter extends MultiTypeAdapter {

    public static void initLikeUnivList(RecyclerView recyclerView, UnivCallback callback) {
        LikeUnivAdapter adapter = new LikeUnivAdapter();
        adapter.setLayoutId(R.layout.form_item_like_univ);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {

                    private ItemLikeUnivBinding itemBinding;

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (ItemLikeUnivBinding) binding;
                    }

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel model, int position) {
                        super.prepare(items, model, position);
                        // Rows whose data is not a Univ skip all of the binding below.
                        if (model.getData() instanceof Univ) {
                            Univ univ = (Univ) model.getData();
                            itemBinding.setUniv(univ);
                            // img holds a path that ConfigUtil turns into a full URL, which is
                            // loaded into secondImageView with R.mipmap.logo passed alongside.
                            String imgUrl = ConfigUtil.toFullImageUrl(univ.getImg());
                            ImageLoaderUtil.getInstance().loadImage(imgUrl, R.mipmap.logo, itemBinding.secondImageView);
                            // Key is cid, then "_", then type_id, e.g. cid "12" and type_id "3"
                            // give "12_3"; likedUnivMap must be keyed the same way or no row shows
                            // as selected.
                            String key = String.format("%s_%s", univ.getCid(), univ.getType_id());
                            boolean isSelected = ((LikeUnivAdapter) adapter).likedUnivMap.containsKey(key);
                            itemBinding.getRoot().setSelected(isSelected);
                            // The ClickCallback is given to the binding through setMajorBean. The
                            // clicked view's id picks the action, so every view the layout wires
                            // to this callback reaches this method.
                            itemBinding.setMajorBean(new ClickCallback() {

                                // Recreated on each bind, so debounce state does not survive a
                                // rebind.
                                private ClickDebouncer debouncer = new ClickDebouncer();

                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View v) {
                                    if(debouncer.isValidClick(v)){
                                        // Only the layout_like id selects; any other id falls
                                        // through to the detail launch.
                                        if (v.getId() == R.id.layout_like) {
                                            callback.onUnivSelected(univ);
                                        } else {
                                            //跳转院校简介
                                            ComponentLauncher.launchWithoutContext(new ComponentParameter.UnivDetail("模拟填报", null, univ.getCid(),null));
                                        }
                                    }
                                    // Tracking runs whether or not the debouncer accepted the tap.
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                        }
                    }
                };
            }
        });
        int spacing = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_4);
        // Spacing of dimen_4 goes into the decoration's second and fourth values.
        // ColorSideDrawer(0) uses ARGB 0, which is fully transparent, so the gaps show the
        // background.
        recyclerView.addItemDecoration(new BorderDecoration(0, spacing, 0, spacing, new ColorSideDrawer(0)));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Keyed as described in prepare, and only key presence is checked there.
     */
    private Map<String, Univ> likedUnivMap = new HashMap<>();

    /**
     * Copies into the adapter's own map, replacing the previous liked set, then redraws every row
     * so the selected states update.
     */
    public void setLikedUnivMap(Map<String, Univ> likedUnivMap) {
        this.likedUnivMap.clear();
        this.likedUnivMap.putAll(likedUnivMap);
        notifyDataSetChanged();
    }

    /**
     * needClear true replaces all rows, and false appends after the existing ones; for example, 10
     * rows plus a 10-item list give 20 rows.
     */
    public void submitLikeUnivs(List<Univ> univs, boolean needClear) {
        if (needClear) {
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapList(univs));
        notifyDataSetChanged();
    }
}
