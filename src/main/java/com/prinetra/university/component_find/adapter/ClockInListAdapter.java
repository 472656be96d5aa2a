/*
 * Shows clock-in entries in a vertical list. setup gives the RecyclerView a LinearLayoutManager, a
 * new ClockInListAdapter, one row layout and a default binder provider, and setData fills or
 * extends the adapter's items. Each binder gets its view binding through setBinding, then prepare
 * fills it from the row's ClockInListBean.ListBean: the first image through Glide with rounded
 * corners, the title, a type label shown only when present, and a prompt or "recent update" line.
 * A row tap passes the bean to the callback given to setup, when there is one, and reports the
 * click to the Sensors analytics helper.
 */
package com.prinetra.university.component_find.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.ClockInListBean;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.alert.RoundedCornersTransform;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.binding.ClockInMainPageContentBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ClockInListAdapter extends MultiTypeAdapter {

    /**
     * setup returns nothing, so a caller that needs setData gets the adapter back through
     * recyclerView.getAdapter() and casts it.
     */
    public static void setup(RecyclerView recyclerView, CallBackAction callback) {
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ClockInListAdapter adapter = new ClockInListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setLayoutId(R.layout.find_item_clock_in_main_page_content);
        // Each createBinder call returns a new ItemBinder with its own binding field, so the
        // fields in the anonymous class belong to one row view and are not shared between rows.
        adapter.setDefaultBinderProvider(new MultiTypeAdapter.BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private ClickDebouncer clickFilter = new ClickDebouncer();
                    // Assigned in setBinding and read in prepare, so setBinding has to run first
                    // for each binder.
                    private ClockInMainPageContentBinding binding;

                    @Override
                    public void prepare(List<ItemModel> list, ItemModel item, int index) {
                        super.prepare(list, item, index);
                        ClockInListBean.ListBean bean = (ClockInListBean.ListBean) item.getData();
                        // getImg must not be null. Only the first image is loaded, and with no
                        // images the image view is cleared.
                        if (bean.getImg().size() > 0) {
                            RoundedCornersTransform transform = new RoundedCornersTransform(context, CommonUtils2.getDimensionPixelSize2(com.prinetra.university.common_work.R.dimen.dimen_10));
                            transform.setSquareCorners(true, true, true, true);
                            RequestOptions options = new RequestOptions()
                                    .placeholder(android.R.color.transparent)
                                    .transform(transform);
                            Glide.with(context).load(bean.getImg().get(0)).apply(options).into(binding.image);
                        } else {
                            // Clearing cancels any pending Glide load for this reused view, so an
                            // image from the row it showed before cannot arrive after the image
                            // has been set to null.
                            Glide.with(context).clear(binding.image);
                            binding.image.setImageDrawable(null);
                        }
                        binding.tip.setText(bean.getTitle());

                        // TextUtils.isEmpty treats null as empty, so a missing type name hides the
                        // label with GONE. setText still runs in both cases.
                        binding.name.setVisibility(TextUtils.isEmpty(bean.getType_name()) ? View.GONE : View.VISIBLE);
                        binding.name.setText(bean.getType_name());

                        if (TextUtils.isEmpty(bean.getDynamics())) {
                            binding.title.setText("打卡有点冷却，发个动态暖暖吧~");
                        } else {
                            binding.title.setText("最近更新：" + bean.getDynamics());
                        }

                        // The listener is replaced on every prepare, so the lambda always holds
                        // the bean of the row now bound. callback comes from setup and may be
                        // null.
                        binding.getRoot().setOnClickListener(v -> {
                            if (callback != null)
                                callback.action(bean);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (ClockInMainPageContentBinding) binding;
                    }
                };
            }
        });
    }

    /**
     * With reload false the new beans are appended after the existing rows, for example 10 rows
     * plus 5 gives 15. With reload true the result is 5. The whole list is redrawn in both cases.
     */
    public void setData(List<ClockInListBean.ListBean> data, boolean reload) {
        if (reload)
            getItems().clear();
        getItems().addAll(ItemModel.wrapList(data));
        notifyDataSetChanged();
    }
}
