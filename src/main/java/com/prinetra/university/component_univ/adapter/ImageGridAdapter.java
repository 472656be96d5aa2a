/*
 * Shows one image cell per string in items inside an AdapterView such as a GridView. Each string
 * is a path that is appended to ConfigUtil.getImgUrl(). getView inflates univ_envir_grid_item only
 * when no recycled cell is passed in, and keeps that cell's ImageView in a holder stored as the
 * view tag. It then loads the image through ImageLoaderUtil.
 */
package com.prinetra.university.component_univ.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.component_univ.R;

import java.util.ArrayList;

public class ImageGridAdapter extends BaseAdapter {
    
    private ArrayList<String> items;
    private Context context;
    private static final String TAG = "SimpleImageGridAdapter";
    
    /**
     * The adapter keeps the caller's list itself. Later changes to that list appear once the host
     * view refreshes, because getCount and getView read its current contents.
     */
    public ImageGridAdapter(Context context, ArrayList<String> items) {
        this.context = context;
        this.items = items;
    }
    
    @Override
    public int getCount() {
        return items.size();
    }
    
    @Override
    public Object getItem(int i) {
        return items.get(i);
    }
    
    @Override
    public long getItemId(int i) {
        // The id is simply the position, so an item's id changes whenever items before it are
        // added or removed.
        return i;
    }
    
    /**
     * Caches the cell's ImageView so that findViewById runs only once, when the cell is first
     * inflated.
     */
    private class GridItemHolder {
        private ImageView imageView;
        
        public GridItemHolder(View view) {
            imageView = view.findViewById(R.id.imageView);
        }
    }
    
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        GridItemHolder holder = null;
        // A null view means there is no recycled cell, so a new one is inflated and its holder is
        // attached as the tag. A recycled cell already carries the holder from that earlier step.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.univ_envir_grid_item, null);
            holder = new GridItemHolder(view);
            view.setTag(holder);
        } else {
            holder = (GridItemHolder) view.getTag();
        }
        if (i > items.size()) return null;
        // The item is joined to the configured base with no separator added. For example, item
        // "a.jpg" gives getImgUrl() followed directly by "a.jpg".
        String url = ConfigUtil.getImgUrl() + items.get(i);
        // The image is requested only when ObjectUtils.isEmpty returns false for the raw item; the placeholder
        // shape shows until loading finishes.
        if (!ObjectUtils.isEmpty(items.get(i)))
            ImageLoaderUtil.getInstance().loadImage(url, R.drawable.shape_rectangle_solid_eeeeee, holder.imageView);
        else
            holder.imageView.setImageResource(R.drawable.shape_rectangle_solid_eeeeee);
        
        return view;
    }
}
