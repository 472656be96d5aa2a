/*
 * Adapts a Vector of seniors to a ListView, one row per entry, with an image, a name and a content
 * line. The Vector is the caller's own instance, so the caller changes the data and then calls
 * notifyDataSetChanged. Row views are reused through a ViewHolder stored in each view's tag.
 */
package com.prinetra.university.component_senior.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.component_senior.R;
import com.prinetra.university.component_senior.bean.Senior;

import java.util.Vector;

public class HpSeniorAdapter extends BaseAdapter {

    private Context context;
    /**
     * This field holds the caller's Vector directly rather than a copy; getCount and getItem
     * always read its current contents.
     */
    private Vector<Senior> seniors;

    public HpSeniorAdapter(Context context, Vector<Senior> seniors) {
        this.context = context;
        this.seniors = seniors;
    }

    @Override
    public int getCount() {
        return seniors.size();
    }

    @Override
    public Object getItem(int position) {
        return seniors.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids are not stable across reloads.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView == null) {
            // Inflating with a null parent means the row's root layout parameters from XML are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.hp_senior_item, null);
            holder = new ViewHolder(convertView);
            // The holder stored in the tag is read back on reuse, so findViewById-style lookups
            // happen only once per row view.
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (position > seniors.size()) {
            return null;
        }

        final Senior item = seniors.get(position);
        // The image URL is the configured image base URL followed by the senior's image path. For
        // example, a base ending in a slash plus "a.png" gives the full address.
        String url =ConfigUtil.getImgUrl()
                + item.getImg();
        // The grey placeholder shape shows until the image loads, or when it fails to load.
        ImageLoaderUtil.getInstance().loadImage(url, R.drawable.shape_rectangle_solid_eeeeee, holder.subjectIv);
        holder.subjectTitleTv.setText(item.getName());
        holder.subjectInfoTv.setText(item.getContent());
        return convertView;

    }

    static class ViewHolder {
        @BindView(R.id.subjectIv)
        ImageView subjectIv;
        @BindView(R.id.subjectTitleTv)
        TextView subjectTitleTv;
        @BindView(R.id.subjectInfoTv)
        TextView subjectInfoTv;


        ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }

}
