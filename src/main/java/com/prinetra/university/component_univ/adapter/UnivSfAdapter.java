/*
 * Shows a list of SfBean entries in an AdapterView, each row with a name, a reformatted intro text
 * and a rounded portrait. The list passed in is kept by reference and read on every getCount and
 * getView call. getView reuses rows through the ViewHolder stored in the view tag. Every bind
 * therefore overwrites the text and image state left by the previous entry.
 */
package com.prinetra.university.component_univ.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.baselibrary.widget.imageloader.listener.ImageLoadListener;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.R2;
import com.prinetra.university.component_univ.bean.SfBean;

import java.util.ArrayList;

public class UnivSfAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<SfBean> sfList;

    public UnivSfAdapter(Context context, ArrayList<SfBean> sfList) {
        this.context = context;
        this.sfList = sfList;
    }

    @Override
    public int getCount() {
        return sfList.size();
    }

    @Override
    public Object getItem(int i) {
        return sfList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are plain positions, so an id does not follow its entry if the list is reordered.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflating with a null parent means the root layout params from univ_item_sf are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.univ_item_sf, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (position > sfList.size()) {
            return null;
        }

        SfBean bean = sfList.get(position);

        holder.sfNameTv.setText(bean.getName());
        // Turn whitespace runs into line breaks and indent each paragraph with ideographic spaces
        String intr = bean.getIntr().replaceAll("[' ']+", "").replaceAll("\\s+", "\n ").replaceAll("[' ']+", "　　");
        // Only text that contains a break gets the indent added before its first paragraph;
        // single-paragraph text stays unindented.
        if (intr.contains("\n"))
           holder.sfIntroTv.setText("　　" +intr);
        else
            holder.sfIntroTv.setText(intr);
        // The URL is built for every row but used only in the loading branch below.
        String url = ConfigUtil.getImgUrl() + bean.getPortrait();
        // The rounded image is requested only when ObjectUtils.isEmpty returns false for the portrait; otherwise the
        // row shows the placeholder. The corner radius is dimen_8 passed through SizeUtils.px2dp.
        if (!ObjectUtils.isEmpty(bean.getPortrait())) {
            ImageLoaderUtil.getInstance().loadCornerImgWithListener(url, holder.sfIv, R.drawable.shape_rectangle_solid_eeeeee, SizeUtils.px2dp(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_8)), new ImageLoadListener() {
                // Both callbacks are empty, so nothing in this adapter reacts to a load succeeding
                // or failing.
                @Override
                public void onLoadReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                }

                @Override
                public void onLoadError(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                }
            });
        } else {
            // Clearing first cancels any Glide request still bound to this recycled ImageView, so
            // a portrait from an earlier entry cannot land after the placeholder is set.
            Glide.with(context).clear(holder.sfIv);
            holder.sfIv.setImageResource(R.drawable.shape_rectangle_solid_eeeeee);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R2.id.sfIv)
        ImageView sfIv;
        @BindView(R2.id.sfNameTv)
        TextView sfNameTv;
        @BindView(R2.id.sfIntroTv)
        TextView sfIntroTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
