/*
 * Shows one image cell per string in a RecyclerView. Each string is a path appended to
 * ConfigUtil.getImgUrl(). onBindViewHolder loads the image and records the position in the holder.
 * The holder's click listener, which is debounced, passes that item and position to an optional
 * OnItemPositionClickListener.
 */
package com.prinetra.university.component_univ.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.component_univ.R;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemPositionClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class RecyclerImageGridAdapter extends RecyclerView.Adapter<RecyclerImageGridAdapter.RecyclerItemHolder> {

    private ArrayList<String> items;
    private Context context;
    private static final String TAG = "SimpleImageGridAdapter";

    public RecyclerImageGridAdapter(Context context, ArrayList<String> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with a null parent, so the cell is not attached here; the RecyclerView adds it
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.univ_envir_grid_item_2, null);

        return new RecyclerItemHolder(view);
    }

    /**
     * This listener is optional. While it is null, taps are still debounced and tracked, but
     * nothing else happens.
     */
    private OnItemPositionClickListener<String> clickListener;

    public void setClickListener(OnItemPositionClickListener<String> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerItemHolder holder, int i) {
        if (i > items.size()) return;
        // Records the bound position for the click listener, which looks up items.get(position)
        // when the cell is tapped.
        holder.position = i;
        // The path is joined to the base with no separator. An item for which ObjectUtils.isEmpty
        // returns true gets the placeholder shape instead of a load.
        String url = ConfigUtil.getImgUrl() + items.get(i);
        if (!ObjectUtils.isEmpty(items.get(i)))
            ImageLoaderUtil.getInstance().loadImage(url, R.drawable.shape_rectangle_solid_eeeeee, holder.imageView);
        else
            holder.imageView.setImageResource(R.drawable.shape_rectangle_solid_eeeeee);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * One listener is created per holder in its constructor and kept for the holder's whole life.
     * It reads position, which changes with each bind.
     */
    public class RecyclerItemHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        public int position;

        public RecyclerItemHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.imageView);
            view.setOnClickListener(new View.OnClickListener() {
                private ClickDebouncer debouncer = new ClickDebouncer();

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (debouncer.isValidClick(v)) {
                        // A valid tap with no listener set does nothing beyond the analytics call.
                        if (clickListener != null)
                            clickListener.onItemClick(items.get(position), position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

}
