/*
 * Renders a post's images in one of three modes chosen by setImgList. With no images it shows
 * nothing; with one it shows a large rounded image that opens a full-screen preview on tap; with
 * two or more it fills a grid through ImageGridAdapter. The constructor inflates the layout and
 * looks up the container, the single-image frame, its ImageView and the grid. setImgList only
 * toggles their visibility and fills the one that applies.
 */
package com.prinetra.university.component_find.ui.custom;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.AppManager;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.pictureLuckUtil.PictureSelectorFixed;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.adapter.ImageGridAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.prinetra.university.plugwidget.view.FrameLayoutScale;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class FindImgShowView extends ConstraintLayout {

    private FrameLayout imgListContainer;
    private ClickDebouncer clickHelper = new ClickDebouncer();
    private FrameLayoutScale singleImageLayout;
    private ImageView singleImage;
    private RecyclerView imageGrid;

    public FindImgShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.find_img_list_view, this, true);
        imgListContainer = findViewById(R.id.flImgList);
        singleImageLayout = findViewById(R.id.flsImg1);
        singleImage = findViewById(R.id.img11);
        imageGrid = findViewById(R.id.rvImgGrid);
    }

    public void setImgList(List<String> imgList) {
        // Null and empty lists both hide the whole container and return here, leaving the inner
        // views as they were.
        if (imgList == null || imgList.size() == 0) {
            imgListContainer.setVisibility(View.GONE);
            return;
        }

        imgListContainer.setVisibility(View.VISIBLE);

        if (imgList.size() == 1) {
            singleImageLayout.setVisibility(View.VISIBLE);
            imageGrid.setVisibility(View.GONE);
            // The listener is replaced on every single-image call and captures that call's list,
            // so a tap previews its first path. The preview gets a one-element LocalMedia list and
            // starts at index 0.
            singleImage.setOnClickListener((view) -> {
                List<LocalMedia> myImgs = new ArrayList<LocalMedia>();
                LocalMedia mImg = new LocalMedia();
                mImg.setPath(imgList.get(0));
                myImgs.add(mImg);
                PictureSelectorFixed.previewImages(
                        AppManager.getInstance().currentActivity(),
                        0,
                        myImgs
                );
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            // Loads the one path center-cropped, with a corner radius read in pixels from a
            // dimension resource.
            ImageLoaderUtil
                    .getInstance()
                    .loadCenterCropWithCorner(
                            getContext(),
                            imgList.get(0),
                            singleImage,
                            CommonUtils2.getDimensionPixelSize2(com.prinetra.university.common_work.R.dimen.dimen_8)
                    );
            return;
        }
        singleImageLayout.setVisibility(View.GONE);
        imageGrid.setVisibility(View.VISIBLE);
        // For example, with three paths both single-image views are hidden and the grid receives
        // all three. The grid needs an Activity: the view's own context is used if it is one,
        // otherwise the root view's context, and as a last resort the activity AppManager reports
        // as current.
        ImageGridAdapter.setUpImageGrid(getContext() instanceof Activity ? (Activity)getContext() : imageGrid.getRootView().getContext() instanceof Activity ? (Activity) imageGrid.getRootView().getContext() : AppManager.getInstance().currentActivity(), imageGrid, imgList);
    }
}
