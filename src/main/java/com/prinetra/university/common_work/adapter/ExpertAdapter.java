/*
 * Adapts a list of Expert entries for a ListView-style widget, reusing rows through a tagged
 * ViewHolder. Each getView call resolves the head image URL, fills the name, job and opened text,
 * then styles the row from one adapter-wide opened flag. In the opened style the row has a
 * bottom-corner border, 5-dp inner margins, a second button image and a visible opened line. In
 * the closed style it has 2-dp margins and the opened line is hidden.
 */
package com.prinetra.university.common_work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.R2;
import com.prinetra.university.common_work.bean.Expert;
import com.prinetra.university.common_work.util.ConfigUtil;

import java.util.ArrayList;

public class ExpertAdapter extends BaseAdapter {

    private static final String TAG = "ExpertAdapter";
    /**
     * One flag for every row. setOpened only stores it, so the rows keep their old style until the
     * list is redrawn.
     */
    private boolean opened;
    private Context context;
    private ArrayList<Expert> experts;
    public ExpertAdapter(Context context, ArrayList<Expert> experts) {
        this.context = context;
        this.experts = experts;
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
    }

    @Override
    public int getCount() {
        return experts.size();
    }

    @Override
    public Object getItem(int position) {
        return experts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        View view = convertView;
        // A new row is inflated only when no recycled view is passed in. Its holder rides in the
        // view tag so recycled rows skip the view lookups.
        if (view == null) {
            view = LayoutInflater.from(context).
                    inflate(R.layout.item_consult_expert, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        if (position > experts.size()) {
            return null;
        }

        Expert expert = experts.get(position);
        String imgUrl = expert.getHead();
        // A head that does not start with "http" is taken as relative and gets
        // ConfigUtil.getImgUrl() in front. "a.png" becomes getImgUrl() + "a.png", an "https"
        // address is left unchanged, and null is passed to the loader as it is.
        if (imgUrl != null && !imgUrl.startsWith("http")) {
            imgUrl = ConfigUtil.getImgUrl() + imgUrl;
        }
        ImageLoaderUtil.getInstance().loadImage(imgUrl, R.color.transparent, holder.expertIv);
        holder.expertNameTv.setText(expert.getName());
        holder.expertJobTv.setText(expert.getZhiwu());
        // The expert's wx account is formatted into the super_vip_one_to_one_opened string.
        holder.tvOpened.setText(context.getString(R.string.super_vip_one_to_one_opened, expert.getWx_account()));

        // The cast expects innerLayout to sit in a FrameLayout. The params object is changed in
        // place, not replaced.
        FrameLayout.LayoutParams layoutParams = ((FrameLayout.LayoutParams) holder.innerLayout.getLayoutParams());
        // Both branches set the same four properties, so a recycled row never keeps the previous
        // row's style.
        if (opened) {
            holder.contentLayout.setBackgroundResource(R.drawable.shape_rectangle_stroke_3c98ff_5dp_bottom_corner_5dp);
            // Opened rows pass 5.0F through SizeUtils.dp2px for each margin. Closed rows pass 2.0F.
            layoutParams.setMargins(SizeUtils.dp2px(5.0F), SizeUtils.dp2px(5.0F), SizeUtils.dp2px(5.0F), SizeUtils.dp2px(5.0F));
            holder.buttonIv.setImageResource(R.drawable.expert_button_know_2);
            holder.tvOpened.setVisibility(View.VISIBLE);
        } else {
            holder.contentLayout.setBackgroundResource(R.drawable.shape_rectangle_stroke_3c98ff_2dp_corner_5dp);
            layoutParams.setMargins(SizeUtils.dp2px(2.0F), SizeUtils.dp2px(2.0F), SizeUtils.dp2px(2.0F), SizeUtils.dp2px(2.0F));
            holder.buttonIv.setImageResource(R.drawable.expert_button_know);
            holder.tvOpened.setVisibility(View.GONE);
        }

        return view;
    }

    static class ViewHolder {
        @BindView(R2.id.content_layout)
        View contentLayout;
        @BindView(R2.id.inner_layout)
        View innerLayout;
        @BindView(R2.id.expertIv)
        ImageView expertIv;
        @BindView(R2.id.iv_button)
        ImageView buttonIv;
        @BindView(R2.id.expertNameTv)
        TextView expertNameTv;
        @BindView(R2.id.expertJobTv)
        TextView expertJobTv;
        @BindView(R2.id.tv_opened)
        TextView tvOpened;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
