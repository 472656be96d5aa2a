/*
 * Builds a horizontally paged carousel of expert cards with a visible page number. An expert is
 * opened either through the row click listener or through a separate appointment callback.
 * setupHorizontalList sets a horizontal layout, attaches a PagerSnapHelper so scrolling settles on
 * one card, and writes the snapped card's 1-based position into indexTv each time scrolling stops.
 * The binder provider sets the level icon once per binder in setBinding. In prepare it binds the
 * Expert to the layout, loads the avatar and attaches fresh click listeners for the expert being
 * shown; setExperts feeds the list.
 */
package com.prinetra.university.component_vip.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.Expert;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.databinding.ItemConsultExpert2Binding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ExpertHorizontalAdapter extends MultiTypeAdapter {

    /**
     * level decides the icon shown on every card of this list. indexTv is written only by the
     * scroll listener, so it is not updated when setExperts runs.
     */
    public static void setupHorizontalList(RecyclerView rv, Expert.LEVEL level, TextView indexTv,
                                           OnItemClickListener<Expert> clickListener,
                                           ExpertClickCallback callback) {
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext(), LinearLayoutManager.HORIZONTAL, false));
        rv.addItemDecoration(new SpacingItemDecoration(
                CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_10),
                0,
                0,
                0,
                CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_10),
                0,
                0,
                0,
                null));
        ExpertHorizontalAdapter expertHorizontalAdapter = new ExpertHorizontalAdapter();
        final PagerSnapHelper snapHelper = new PagerSnapHelper();
        // The scroll listener below queries this same helper, so the index shown comes from the
        // card this helper snapped to.
        snapHelper.attachToRecyclerView(rv);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the idle state counts, so the index changes once the snap has settled
                // rather than during dragging or flinging.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (recyclerView.getChildCount() > 0) {
                        try {
                            // If no snap view is found, v is null and the exception from the next
                            // line is caught, leaving the index text unchanged. Otherwise position
                            // 0 shows "1" and position 4 shows "5".
                            View v = snapHelper.findSnapView(recyclerView.getLayoutManager());
                            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
                            int position = lp.getViewAdapterPosition();
                            indexTv.setText(String.valueOf(position + 1));
                        } catch (Exception ignore) {
                        }
                    }
                }
            }
        });
        rv.setAdapter(expertHorizontalAdapter);
        expertHorizontalAdapter.setLayoutId(R.layout.vip_item_consult_expert2);
        expertHorizontalAdapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private ItemConsultExpert2Binding binding;

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (ItemConsultExpert2Binding) binding;
                        // level is fixed for the whole list, so the icon is set once when the
                        // binder gets its view instead of on every prepare.
                        this.binding.ivLevel.setImageResource(level.getIcon2());
                    }

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        final Expert expert = (Expert) item.getData();
                        // Hands the Expert to the data-binding layout for its bound fields; the
                        // avatar and type icon are set by hand below.
                        binding.setExpert(expert);
                        String url = ConfigUtil.toFullImageUrl(expert.getHead());
                        // vip_img_zhuanjia is the placeholder image for the avatar.
                        ImageLoaderUtil.getInstance().loadCircleImage(url, R.drawable.vip_img_zhuanjia, binding.ivHead);
                        binding.ivType.setVisibility(expert.isZj_tag_icon() ? View.VISIBLE : View.GONE);

                        // New listeners are made on every prepare so each captures the expert now
                        // bound. This also gives a fresh debouncer each time the row is rebound.
                        View.OnClickListener rowClickListener = new View.OnClickListener() {
                            private ClickDebouncer clickGuard = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                if (clickGuard.isValidClick(v)) {
                                    // A null clickListener turns the tap into a tracked no-op.
                                    if (clickListener != null) {
                                        clickListener.onClick(expert);
                                    }
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }

                        };
                        // The check button and the whole row share this one listener instance and
                        // therefore one debouncer, so a tap on either can block a quick second tap
                        // on the other.
                        binding.tvCheckExpert.setOnClickListener(rowClickListener);
                        binding.getRoot().setOnClickListener(rowClickListener);

                        // Has its own debouncer and passes the expert to callback.onExpertClick
                        // rather than to the row's clickListener.
                        binding.tvAppointmentExpert.setOnClickListener(new View.OnClickListener() {
                            private ClickDebouncer clickGuard = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                if (clickGuard.isValidClick(v)) {
                                    if (callback != null) {
                                        callback.onExpertClick(expert);
                                    }
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });

                    }
                };
            }
        });
    }

    /**
     * Replaces all experts and redraws the whole list; indexTv keeps its old text until the next
     * scroll settles.
     */
    public void setExperts(List<Expert> experts) {
        setItems(ItemModel.wrapList(experts));
        notifyDataSetChanged();
    }

    /**
     * Receives the expert whose appointment button was tapped. If null is passed to
     * setupHorizontalList, that button's taps only get tracked.
     */
    public interface ExpertClickCallback {
        void onExpertClick(Expert expert);
    }
}
