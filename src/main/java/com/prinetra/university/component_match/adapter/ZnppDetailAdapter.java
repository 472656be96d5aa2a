/*
 * Shows ZnppBean results as a vertical list of match_gd_item_detail_list rows separated by a
 * colored bottom border. create wires the adapter, the decoration and a factory shared by every
 * binder, holding the visible flag, the adapter itself, the RecyclerView and a ZnppListView
 * callback. Each row takes its gl-type icon, probability image and text color from the adapter's
 * single keyword rather than from its own bean, so rows bound before setKeyword use whatever
 * keyword was held then. A row click passes the bean to the callback; a click on its first section
 * opens the college detail screen.
 */
package com.prinetra.university.component_match.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_match.bean.ZnppBean;
import com.prinetra.university.component_match.databinding.MatchGdItemDetailListBinding;
import com.prinetra.university.component_match.view.ZnppListView;
import com.prinetra.university.common_work.util.CommonUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ZnppDetailAdapter extends MultiTypeAdapter {

    /**
     * The adapter is returned so the caller can set the keyword and feed pages through setData.
     */
    public static ZnppDetailAdapter create(RecyclerView recyclerView, boolean visible, ZnppListView listener) {

        final ZnppDetailAdapter adapter = new ZnppDetailAdapter();

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // borderHeight is a pixel size used as the bottom border of every item, painted in color_f7f8f9.
        int borderHeight = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_10);
        recyclerView.addItemDecoration(new BorderDecoration(0, 0, 0, borderHeight, new ColorSideDrawer(com.blankj.utilcode.util.ColorUtils.getColor(com.prinetra.university.component_match.R.color.color_f7f8f9))));

        adapter.setLayoutId(com.prinetra.university.component_match.R.layout.match_gd_item_detail_list);

        adapter.setDefaultBinderProvider(new ZnppViewHolderFactory(visible, adapter, recyclerView, listener));

        return adapter;
    }

    /**
     * One keyword serves the whole list, and changing it affects rows only when they are bound
     * again.
     */
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * With clear false the new beans are appended after the existing rows, which suits loading
     * further pages; with clear true the list is replaced. Either way every row is refreshed.
     */
    public void setData(List<ZnppBean> list, boolean clear) {
        if (clear) {
            this.getItems().clear();
        }
        this.getItems().addAll(ItemModel.wrapList(list));
        notifyDataSetChanged();
    }

    /**
     * Held by every binder: the adapter reference lets rows read the current keyword, and the
     * RecyclerView supplies the Context for drawables and colors.
     */
    static final class ZnppViewHolderFactory extends BinderProvider {

        final boolean visible;
        final ZnppDetailAdapter adapter;
        final RecyclerView recyclerView;
        final ZnppListView listener;

        ZnppViewHolderFactory(boolean visible, ZnppDetailAdapter adapter, RecyclerView recyclerView, ZnppListView listener) {

            this.visible = visible;
            this.adapter = adapter;
            this.recyclerView = recyclerView;
            this.listener = listener;
        }

        @Override
        public ItemBinder createBinder() {
            return new ZnppViewHolder(this);
        }

        final class ZnppViewHolder extends ItemBinder {


            final ZnppViewHolderFactory factory;

            MatchGdItemDetailListBinding binding;


            ZnppViewHolder(ZnppViewHolderFactory factory) {
                this.factory = factory;
            }
            @Override
            public void prepare(List<ItemModel> items, ItemModel item, int position) {
                super.prepare(items, item, position);

                ZnppBean data = (ZnppBean) item.getData();

                // Empty scores are replaced through emptyToDash on the bean itself, so the change
                // stays in the adapter's data after binding.
                data.setWscore(CommonUtils.emptyToDash(data.getWscore()));
                data.setLscore(CommonUtils.emptyToDash(data.getLscore()));

                binding.setVisible(factory.visible);
                String keyword = factory.adapter.getKeyword();
                // A throwaway Major carries the keyword as its gl_type only to look up the
                // matching icon resource.
                Major major = new Major();
                major.setGl_type(keyword);
                int idRes = major.getGlTypeIcon();
                Drawable drawable = factory.recyclerView.getContext().getResources().getDrawable(idRes);
                binding.iconGlType.setImageDrawable(drawable);
                Drawable dr = CommonUtils.getProbabilityIcon(factory.recyclerView.getContext(), keyword);
                // When no probability icon is found, the image view keeps whatever drawable it
                // already had.
                if (dr != null) {
                    binding.probabilityImage.setImageDrawable(dr);
                }
                binding.glText.setTextColor(factory.recyclerView.getContext().getResources().getColor(CommonUtils.getColorRes(keyword)));
                binding.setZnppBean(data);
                // A new listener holding this bean replaces the old one on every bind, so the root
                // always reports the bean the row currently shows.
                binding.getRoot().setOnClickListener(new BeanClickListener(data));
            }

            @Override
            public void setBinding(ViewDataBinding binding) {
                this.binding = (MatchGdItemDetailListBinding) binding;
                // The first-section listener is attached once per binding, not per bind, so it
                // reads the item when clicked instead of holding a bean.
                this.binding.firstLayout.setOnClickListener(new UnivClickListener());
            }

            /**
             * Sends the bound bean to the ZnppListView callback when the debouncer accepts the
             * click; analytics are tracked either way.
             */
            final class BeanClickListener implements View.OnClickListener {

                final ZnppBean bean;
                private ClickDebouncer debouncer;

                BeanClickListener(ZnppBean bean) {
                    this.debouncer = new ClickDebouncer();
                    this.bean = bean;
                }

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {

                    if (debouncer.isValidClick(v)) {
                        factory.listener.onGetZnpp(bean);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }

            final class UnivClickListener implements View.OnClickListener {

                private ClickDebouncer debouncer;

                UnivClickListener() {
                    this.debouncer = new ClickDebouncer();
                }

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {

                    if (debouncer.isValidClick(v)) {
                        // Only cid and name are copied into the Univ, and the detail parameter
                        // takes that cid with "智能匹配" as its first argument and null for the
                        // others.
                        final ZnppBean data = (ZnppBean) item.getData();
                        Univ univ = new Univ();
                        univ.setCid(data.getCid());
                        univ.setName(data.getCollege_name());
                        ComponentParameter.UnivDetail detail = new ComponentParameter.UnivDetail("智能匹配", null,
                                univ.getCid(), null);
                        ComponentLauncher.launchWithoutContext(detail);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }
        }
    }
}
