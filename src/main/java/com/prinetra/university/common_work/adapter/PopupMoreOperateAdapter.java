/*
 * Renders a list of OperateItem entries as icon-and-label rows in a RecyclerView and reports a
 * tapped row's item to one click listener. The adapter holds only the item list and the listener.
 * On bind, each OperateHolder fills its row from an item. On a click its debouncer accepts, the
 * holder passes that item to the listener. Rows marked selected draw their label in colorPrimary,
 * and the rest in color_333333.
 */
package com.prinetra.university.common_work.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseRecyclerAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseViewHolder;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class PopupMoreOperateAdapter extends BaseRecyclerAdapter<PopupMoreOperateAdapter.OperateHolder> {
    /**
     * The constructor replaces this list with the caller's own list as is, so a null list makes
     * getItemCount throw.
     */
    private List<OperateItem> items = new ArrayList<>();
    private OnItemClickListener<OperateItem> listener;

    public PopupMoreOperateAdapter(List<OperateItem> items, OnItemClickListener<OperateItem> listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public PopupMoreOperateAdapter.OperateHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating against the parent with attachToRoot false applies the parent's layout params
        // without adding the view, which RecyclerView attaches itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_more_operate, viewGroup, false);
        return new PopupMoreOperateAdapter.OperateHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(PopupMoreOperateAdapter.OperateHolder operateHolder, int position) {

        operateHolder.bind(items.get(position), position);
    }

    /**
     * The holder is inner, not static, so onClick can reach the adapter's listener field.
     */
    class OperateHolder extends BaseViewHolder<OperateItem> implements View.OnClickListener {
        @BindView(R.id.iv_moreIcon)
        ImageView iv_moreIcon;
        @BindView(R.id.tv_moreDesc)
        TextView tv_moreDesc;
        private ClickDebouncer clickGuard = new ClickDebouncer();

        public OperateHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(OperateItem item, int position) {
            super.bind(item, position);
            iv_moreIcon.setImageResource(item.getIconRes());
            // desc goes to setText(int), so it must be a string resource id, and iconRes must be a
            // drawable resource id for setImageResource.
            tv_moreDesc.setText(item.getDesc());
            tv_moreDesc.setTextColor(ContextCompat.getColor(itemView.getContext(), item.isSelected() ? R.color.colorPrimary : R.color.color_333333));
            // The listener is set again on every bind; it is this holder, which passes its current
            // data when tapped.
            itemView.setOnClickListener(this);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // The listener may be null. The analytics call below runs whether or not the guard
            // accepted the click.
            if (clickGuard.isValidClick(v) && listener != null) {
                listener.onClick(data);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

    }

    /**
     * Drawing reads only iconRes, desc and selected. actionCode reaches the caller through the
     * item handed to the listener.
     */
    public static class OperateItem {
        private int actionCode;
        private int iconRes;
        private int desc;
        private boolean selected = false;

        public OperateItem(int actionCode, int iconRes, int desc) {
            this(actionCode, iconRes, desc, false);
        }

        public OperateItem(int actionCode, int iconRes, int desc, boolean isSelected) {
            this.actionCode = actionCode;
            this.iconRes = iconRes;
            this.desc = desc;
            selected = isSelected;
        }

        public int getIconRes() {
            return iconRes;
        }

        public int getActionCode() {
            return actionCode;
        }

        public int getDesc() {
            return desc;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * The setters change only the item; the row shows the new value after the adapter is
         * notified and rebinds it.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setIconRes(int iconRes) {
            this.iconRes = iconRes;
        }

        public void setDesc(int desc) {
            this.desc = desc;
        }
    }
}
