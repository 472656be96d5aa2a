/*
 * Shows a list of picture URLs as square thumbnails in a RecyclerView and opens a preview of the
 * whole set when one is tapped. Each holder loads its URL over a grey placeholder. On a debounced
 * click it rebuilds a media list from every URL and passes it, with the holder's position, to the
 * preview. The list is held by reference and can be swapped with setPics; the recycler view's
 * context must be an Activity, since the click casts it.
 */
package com.prinetra.university.component_find.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.util.pictureLuckUtil.PictureSelectorFixed;
import com.prinetra.university.component_find.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseRecyclerAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class CommonPicsAdapter extends BaseRecyclerAdapter<CommonPicsAdapter.ViewHolder> {

    /**
     * The empty list is replaced in the constructor, so passing null there makes getItemCount
     * throw.
     */
    private List<String> pics = new ArrayList<>();

    public CommonPicsAdapter(List<String> list) {
        this.pics = list;
    }

    @Override
    public CommonPicsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_imageview_square, parent, false);
        return new CommonPicsAdapter.ViewHolder(view);
    }

    /**
     * Only the reference changes; no change notification is sent here, so the caller must send one
     * for the grid to redraw.
     */
    public void setPics(List<String> newDatas) {
        this.pics = newDatas;
    }

    @Override
    public int getItemCount() {
        return pics.size();
    }

    @Override
    public void onBindViewHolder(CommonPicsAdapter.ViewHolder holder, int position) {
        holder.bind(pics.get(position), position);
    }


    class ViewHolder extends BaseViewHolder<String> implements View.OnClickListener {

        @BindView(R.id.iv_square)
        ImageView iv_square;

        private ClickDebouncer clickGuard = new ClickDebouncer();

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        @Override
        public void bind(String url, int position) {
            super.bind(url, position);
            ImageLoaderUtil.getInstance().loadImage(url, R.drawable.shape_rectangle_solid_eeeeee, iv_square);
            // Set again on every bind, but it is always this same holder, so rebinding just
            // replaces it with itself.
            itemView.setOnClickListener(this);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            if (clickGuard.isValidClick(v)) {
                // Every URL becomes a LocalMedia with only its path set, so the preview can page
                // through the whole list; e.g. three URLs give three entries, whichever one was
                // tapped.
                List<LocalMedia> mediaList = new ArrayList<LocalMedia>();
                for (String url : pics) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(url);
                    mediaList.add(media);
                }
                // The cast needs the recycler view to sit inside an Activity.
                PictureSelectorFixed.previewImages((Activity) CommonPicsAdapter.this.getRecyclerView().getContext(), position, mediaList);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
