/*
 * Adapts a list of Univ for an AdapterView, with one inflated prob_item_univ row per entry. Each
 * row shows the name, an image or a placeholder shape, and a probability line whose value is drawn
 * bold in the primary color. Rows are recycled: a new view gets a ViewHolder bound by ButterKnife
 * and stored as its tag, and a reused view gets its holder back from that tag, so every field must
 * be reset on each call.
 */
package com.prinetra.university.component_prob.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.component_prob.R;

import java.util.ArrayList;

public class RecommendAdapter extends BaseAdapter {

    /**
     * Held by reference, so getCount and getView see the caller's later changes to the list.
     */
    private ArrayList<Univ> univs;
    private Context context;

    public RecommendAdapter(Context context, ArrayList<Univ> univs) {
        this.context = context;
        this.univs = univs;
    }

    @Override
    public int getCount() {
        return univs.size();
    }

    @Override
    public Object getItem(int position) {
        return univs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.prob_item_univ, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        if (position > univs.size()) {
            return null;
        }

        Univ univ = univs.get(position);
        holder.univNameTv.setText(univ.getName());
        // The prefix is joined before the check, but the URL is used only when the image name is
        // non-empty.
        final String url = ConfigUtil.getImgUrl() + univ.getImg();
        if (!ObjectUtils.isEmpty(univ.getImg())) {
            ImageLoaderUtil.getInstance().loadImage(url, R.drawable.shape_rectangle_solid_eeeeee, holder.univIv);
        } else {
            // A recycled ImageView may still have a load pending for its previous row; clearing it
            // stops that load from replacing the placeholder.
            Glide.with(context).clear(holder.univIv);
            holder.univIv.setImageResource(R.drawable.shape_rectangle_solid_eeeeee);
        }
        String gl = univ.getGl();
        // When ObjectUtils.isEmpty rejects the value, "--" is used so the highlighted part is never missing.
        if (ObjectUtils.isEmpty(gl)) {
            gl = "--";
        }
        String content = context.getString(R.string.univ_probability_2, gl);
        SpannableString spanString = new SpannableString(content);
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary));
        // The span covers the last gl.length() characters, which assumes the formatted string ends
        // with the value; with "--" that is the final two characters.
        spanString.setSpan(span, content.length() - gl.length(), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new StyleSpan(Typeface.BOLD), content.length() - gl.length(), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.univProTv.setText(spanString);
        return view;
    }

    static class ViewHolder {
        @BindView(6744)      ImageView univIvlabel;
        @BindView(7766)      ImageView univIv;
        @BindView(7767)      TextView  univNameTv;
        @BindView(7769)      TextView  univProTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
