/*
 * Shows free-service tiles in a RecyclerView: each tile has an icon, a title, an optional count
 * and an optional badge, and tapping a tile hands its FreeServiceItem to a listener. The list is
 * supplied through setItems, and the row layout is either a caller-given layout or
 * item_freeservice. Each holder registers itself as its row's click handler once, in its
 * constructor. bind sets the icon and title, then the count, then the badge from isSuggest, and
 * last lets getFreeServiceEnum override that badge.
 */
package com.prinetra.university.common_work.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.R2;
import com.prinetra.university.common_work.bean.FreeServiceItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseRecyclerAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class FreeServiceAdapter extends BaseRecyclerAdapter<FreeServiceAdapter.FreeHolder> {
    /**
     * setItems swaps in the caller's list without notifying, and getItems returns that same list,
     * so changes to it show only after the caller refreshes the adapter.
     */
    private List<FreeServiceItem> items = new ArrayList<>();
    private OnItemClickListener<FreeServiceItem> listener;

    /**
     * Zero, the default for the one-argument constructor, selects item_freeservice. Any other
     * value is inflated as the row layout.
     */
    private int layoutId;

    public List<FreeServiceItem> getItems() {
        return items;
    }

    public FreeServiceAdapter(OnItemClickListener<FreeServiceItem> listener) {
        this.listener = listener;
    }

    public FreeServiceAdapter(int layoutId, OnItemClickListener<FreeServiceItem> listener) {
        this.listener = listener;
        this.layoutId = layoutId;
    }

    @Override
    public void onBindViewHolder(FreeHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public FreeHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (layoutId != 0) {
            return new FreeHolder(LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false));
        } else {
            return new FreeHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_freeservice, viewGroup, false));
        }

    }

    public void setItems(List<FreeServiceItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class FreeHolder extends BaseViewHolder<FreeServiceItem> implements View.OnClickListener {

        @BindView(R2.id.iv_freePic)
        ImageView iv_freePic;
        @BindView(R2.id.iv_suggest)
        ImageView iv_suggest;
        @BindView(R2.id.tv_freeCount)
        TextView tv_freeCount;
        @BindView(R2.id.tv_freeTitle)
        TextView tv_freeTitle;

        private ClickDebouncer clickGuard  = new ClickDebouncer();
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            if(clickGuard.isValidClick(v)){
                if(listener != null) {
                    // The clicked view is passed to CommonUtils.lockView with 2000L before the
                    // listener runs, and only when a listener exists.
                    CommonUtils.lockView(v, 2000L);
                    listener.onClick(data);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        public FreeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The handler is set once per holder. It reads data at tap time, so it always reports
            // the item most recently bound.
            view.setOnClickListener(this);
        }

        @Override
        public void bind(FreeServiceItem item, int position) {
            super.bind(item, position);
            iv_freePic.setImageResource(item.getIconID());
            tv_freeTitle.setText(item.getTitleID());

            if (item.getCount() > 0) {
                tv_freeCount.setVisibility(View.VISIBLE);
                // The count is turned into a String so setText takes it as text. An int passed
                // alone would be read as a string resource id. A count of 3 shows "3", and 0 or
                // less hides the view.
                tv_freeCount.setText("" + item.getCount());
            } else {
                tv_freeCount.setVisibility(View.GONE);
            }


            // isNew chooses between the new and the suggest icon only when isSuggest is true.
            if (item.isSuggest()) {
                iv_suggest.setVisibility(View.VISIBLE);
                iv_suggest.setImageResource(item.isNew() ? R.drawable.ic_home_new : R.drawable.ic_home_suggest);
            } else {
                iv_suggest.setVisibility(View.GONE);
            }

            // This runs after the isSuggest step and overrides it. An item with isSuggest false
            // and VIP still shows hp_vip_icon. A null value, or a value with no case here, keeps
            // what the isSuggest step set.
            if (item.getFreeServiceEnum() != null) {
                switch (item.getFreeServiceEnum()) {
                    case NEW:
                        iv_suggest.setVisibility(View.VISIBLE);
                        iv_suggest.setImageResource(R.drawable.ic_home_new);
                        break;
                    case SUGGEST:
                        iv_suggest.setVisibility(View.VISIBLE);
                        iv_suggest.setImageResource(R.drawable.ic_home_suggest);
                        break;
                    case VIP:
                        iv_suggest.setVisibility(View.VISIBLE);
                        iv_suggest.setImageResource(R.drawable.hp_vip_icon);
                        break;
                }
            }
        }
    }
}
