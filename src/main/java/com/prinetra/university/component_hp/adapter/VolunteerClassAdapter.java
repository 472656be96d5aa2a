/*
 * Sets up a horizontal RecyclerView of HomePageBean.ClassRoom entries. setup creates the adapter
 * with the hp_item_volunteer_class layout and a binder provider, sets a horizontal layout manager
 * and a transparent border decoration, then attaches the adapter. Each binder gets its data
 * binding through setBinding. In prepare it loads the class image with rounded corners and
 * installs a debounced click handler that records an analytics event for the first two positions
 * and opens the live detail after a login check. setup keeps no reference to the adapter, so
 * updateData is reached by casting the RecyclerView's adapter.
 */
package com.prinetra.university.component_hp.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.component_hp.R;
import com.prinetra.university.component_hp.databinding.HpItemVolunteerClassBinding;
import com.prinetra.university.util.UmengHelper;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class VolunteerClassAdapter extends MultiTypeAdapter {
    public static void setup(RecyclerView recyclerView) {
        MultiTypeAdapter adapter = new VolunteerClassAdapter();
        adapter.setLayoutId(R.layout.hp_item_volunteer_class);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    // Assigned in setBinding and dereferenced in prepare, so it must be set before
                    // prepare runs.
                    private HpItemVolunteerClassBinding binding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        // Each item's data must be a HomePageBean.ClassRoom, or this cast fails.
                        HomePageBean.ClassRoom model = (HomePageBean.ClassRoom) item.getData();
                        String imgUrl = ConfigUtil.toFullImageUrl(model.getImg());
                        // The corner radius is dimen_4 converted to pixels, with a grey rounded
                        // rectangle as placeholder.
                        ImageLoaderUtil.getInstance().loadCornerImg(imgUrl, binding.classImage, R.drawable.shape_rectangle_solid_eeeeee_corner_2dp, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_4));
                        binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                if (debouncer.isValidClick(v)) {
                                    // The position is the one captured when the row was prepared.
                                    // Only positions 0 and 1 record a Umeng event, each under its
                                    // own key, and later positions record none.
                                    if (position == 0) {
                                        UmengHelper.recordEvent(v.getContext(), "1DC21_syzyjtdyzt", "首页--志愿讲堂--第一张图");
                                    } else if (position == 1) {
                                        UmengHelper.recordEvent(v.getContext(), "1DC21_syzyjtdezt", "首页--志愿讲堂--第二张图");
                                    }
                                    // The login check uses the RecyclerView's context rather than
                                    // the clicked view's, and the launch passes the
                                    // classroom_guid.
                                    SingleCall.getDefault().addCallbackFirst(() -> ComponentLauncher.launchWithoutContext(new ComponentParameter.LiveDetail(model.getClassroom_guid())))
                                            .appendCondition(new LoginCheck(recyclerView.getContext()))
                                            .proceed();
                                }
                                // Tracking runs for every click, including ones the debouncer
                                // rejects.
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (HpItemVolunteerClassBinding) binding;
                    }
                };
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        int padding = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_10);
        // The dimen_10 pixel size goes in as the first and third border values, with zero for the
        // second and fourth, drawn in a transparent colour.
        recyclerView.addItemDecoration(new BorderDecoration(padding, 0, padding, 0, new ColorSideDrawer(Color.TRANSPARENT)));
        recyclerView.setAdapter(adapter);
    }

    public void updateData(List<HomePageBean.ClassRoom> data) {
        getItems().clear();
        getItems().addAll(ItemModel.wrapList(data));
        notifyDataSetChanged();
    }
}
