/*
 * Shows a list of ChooseItem rows, each a single text line in its own color, and reports taps to a
 * listener as the item's id plus its adapter position. onCreateViewHolder inflates
 * item_dialoglistchoose and builds a ChooseHolder, whose constructor binds tv_chooseText.
 * onBindViewHolder passes items.get(position) to the holder, which sets text, color and the click
 * handler. A ClickDebouncer inside each holder filters repeated taps before the listener is
 * called.
 */
package com.prinetra.university.common_work.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.R2;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemPositionClickListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseRecyclerAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class DialogListChooseAdapter extends BaseRecyclerAdapter<DialogListChooseAdapter.ChooseHolder> {
    /**
     * The constructor replaces this empty list with the caller's list, so the caller's list must
     * be non-null for getItemCount.
     */
    private List<ChooseItem> items = new ArrayList<>();
    private OnItemPositionClickListener<Integer> listener;

    public DialogListChooseAdapter(List<ChooseItem> items, OnItemPositionClickListener<Integer> listener){
        this.items = items;
        this.listener = listener;
    }

    public enum MOREOPERATETYPE {
        RECOMMEND,
        COLLECT,
        INFORM,
        MAIN_FIND,
        CHOOSE
    }

    @Override
    public ChooseHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ChooseHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dialoglistchoose, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ChooseHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    /**
     * A row's data: id is what the listener receives on a tap, text is shown as is, and colorRes
     * is a color resource id.
     */
    public static class ChooseItem{
        public int id;
        public String text;
        public int colorRes;

        public ChooseItem(int id, String text) {
            // Rows built without a color use R.color.color_333333.
            this(id, text, R.color.color_333333);
        }

        public ChooseItem(int id, String text, int colorRes) {
            this.id = id;
            this.text = text;
            this.colorRes = colorRes;
        }
    }

    class ChooseHolder extends BaseViewHolder<ChooseItem> implements View.OnClickListener {
        @BindView(R2.id.tv_chooseText)
        TextView tv_chooseText;

        @Override
        public void bind(ChooseItem item, int position) {
            super.bind(item, position);
            tv_chooseText.setText(item.text);
            // colorRes goes through ContextCompat.getColor, so it must be a color resource id, not
            // a packed ARGB value.
            tv_chooseText.setTextColor(ContextCompat.getColor(this.itemView.getContext(), item.colorRes));
            this.itemView.setOnClickListener(this);
        }

        private ClickDebouncer clickGuard  = new ClickDebouncer();
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            if(clickGuard.isValidClick(v)){
                if(listener!=null) {
                    // data and position are the base holder's fields, and super.bind received the
                    // same item and position.
                    listener.onItemClick(data.id, position);
                }
            }
            // Tracking runs after the debounce check, so taps that were filtered out are tracked
            // too.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        public ChooseHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
