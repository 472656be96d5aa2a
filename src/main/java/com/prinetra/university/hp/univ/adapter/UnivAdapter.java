/*
 * Drives the main university list. Each row shows a Univ's logo, name, badge labels, type and bz
 * names and location, plus an optional lowest-score line, probability line and collect icon, each
 * switched on by a flag on the adapter. getView recycles rows through a tagged ViewHolder,
 * restyles the row through ViewUtils, then fills it from the Univ at the given position, reading
 * the flags on every call. Tapping the collect icon asks FollowManager to cancel the collection.
 * On success the item is removed from the shared Vector and the list refreshes; when the context
 * is MineCollectActivity, that screen also reloads.
 */
package com.prinetra.university.hp.univ.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prinetra.university.R;
import com.prinetra.university.common.FollowManager;
import com.prinetra.university.config.AppConfig;
import com.prinetra.university.hp.univ.bean.Univ;
import com.prinetra.university.mine.MineCollectActivity;
import com.prinetra.university.util.ActionCallback;
import com.prinetra.university.util.ViewUtils;
import com.prinetra.university.view.AlwaysMarqueeTextView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Vector;

public class UnivAdapter extends BaseAdapter {

    private Context context;

    private Vector<Univ> univs;

    /**
     * This label is put into the low-score text; when it is null or empty, the format without a
     * label is used instead.
     */
    private String scoreType;

    /**
     * Read on every getView call. setShowScore does not call notifyDataSetChanged, so set it
     * before the list is drawn or refresh afterwards.
     */
    private boolean showScore;

    /**
     * Like showScore, a change here shows only when rows are next bound, because its setter does
     * not refresh the list.
     */
    private boolean showCollect;

    private String extraInfo;

    private boolean showProbability = false;

    public void setShowCollect(boolean showCollect) {
        this.showCollect = showCollect;
    }

    /**
     * Unlike the other setters, this one refreshes the list at once, so visible rows gain or lose
     * the probability line right away.
     */
    public void setShowProbability(boolean show) {
        showProbability = show;
        notifyDataSetChanged();
    }

    /**
     * The Vector is kept by reference and the collect callback removes items from it, so the
     * caller's Vector shrinks too.
     */
    public UnivAdapter(Context context, Vector<Univ> UNIVs) {
        this.context = context;
        this.univs = UNIVs;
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
        return position;
    }

    public void setShowScore(boolean showScore) {
        this.showScore = showScore;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.univ_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Applied on every bind, so recycled rows also carry the current style.
        ViewUtils.applyViewStyle((ViewGroup) convertView, ViewUtils.getViewStyle(context));

        if (position > univs.size()) {
            convertView = null;
        } else {

            final Univ univ = univs.get(position);

            holder.name.setText(univ.getName());
            // Both badges are set to VISIBLE or GONE every time, so a recycled row does not keep
            // the badge of its previous item.
            if (univ.is985()) {
                holder.is985.setVisibility(View.VISIBLE);
            } else {
                holder.is985.setVisibility(View.GONE);
            }

            if (univ.is211()) {
                holder.is211.setVisibility(View.VISIBLE);
            } else {
                holder.is211.setVisibility(View.GONE);
            }

            holder.type.setText(ViewUtils.getTypeName(univ.getTypeId()));
            holder.bz.setText(ViewUtils.getLevelName(univ.getLevel()));

            String img = AppConfig.imageBaseUrl + univ.getImg();


            // Only a non-empty getImg starts a load. Otherwise any pending load on this recycled
            // ImageView is cancelled first, so an earlier request cannot fill it after it is
            // cleared.
            if (!TextUtils.isEmpty(univ.getImg())) {
                ImageLoader.getInstance().displayImage(img, holder.img, AppConfig.imageOptions);
            } else {
                ImageLoader.getInstance().cancelDisplayTask(holder.img);
                holder.img.setImageDrawable(null);
            }

            holder.prov.setText(univ.getLocation());

            if (showScore) {

                String low = univ.getDifen();

                String text = "";
                // A non-empty scoreType selects the format that includes it. Both formats turn an
                // empty, null or "0" lowest score into "--": "0" becomes "--", and "512" stays
                // "512".
                if(scoreType!=null&&scoreType.length()!=0) {
                    text = context.getString(R.string.univ_low_score_new,
                            scoreType,
                            TextUtils.isEmpty(low) || "0".equals(low) ? "--" : low);
                }else {
                    text = context.getString(R.string.univ_low_score,
                            TextUtils.isEmpty(low) || "0".equals(low) ? "--" : low);
                }

                // highlight the score that follows the label
                SpannableString sp = new SpannableString(text);
                // Coloring starts at the fixed index 10 and runs to the end, so both formats must
                // place the score at index 10 or later. For a 14-character text, characters 10 to
                // 13 are colored; a text shorter than 10 characters makes setSpan throw.
                sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.sub_theme_color)),
                        10, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                holder.score.setText(sp);
                holder.score.setVisibility(View.VISIBLE);
            } else {
                holder.score.setVisibility(View.GONE);
            }


            // The whole container is shown or hidden, not just the text, so the full probability
            // line appears or disappears.
            if (showProbability) {
                String probability = univ.getGl();

                // An empty or null probability is replaced by "--" before formatting.
                String txt = context.getString(R.string.univ_probability, TextUtils.isEmpty(probability) ? "--" : probability);

                SpannableString sp = new SpannableString(txt);

                // The same fixed-offset rule as the score line applies here, starting at index 4.
                sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.theme_color)),
                        4, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                holder.prob.setText(sp);
                holder.univProLayout.setVisibility(View.VISIBLE);
            } else {
                holder.univProLayout.setVisibility(View.GONE);
            }


            // A new listener is set on each bind so it captures this row's univ. When showCollect
            // is off, neither the icon's visibility nor its listener is changed here.
            if (showCollect) {
                holder.collectIv.setVisibility(View.VISIBLE);
                holder.collectIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       // Only onSuccess is overridden, and null is passed as the last argument.
                       FollowManager.cancelCollect(context, univ.getCid(), new ActionCallback() {
                            @Override
                            public void onSuccess() {
                                // The item is removed by object rather than by position, because
                                // positions in the Vector may have shifted by the time the
                                // callback runs.
                                univs.remove(univ);
                                notifyDataSetChanged();
                                // Only a MineCollectActivity host has its data reloaded, with true
                                // as the argument; other hosts just see the shorter list.
                                if(context instanceof MineCollectActivity){
                                    ((MineCollectActivity)context).reloadData(true);
                                }

                            }
                        }, null);
                    }
                });
            }


        }


        return convertView;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    /**
     * The fields are package-private so the binder class in this package can assign and clear
     * them.
     */
    static class ViewHolder {
        @Bind(R.id.univ_item_ic)
        ImageView img;
        @Bind(R.id.univ_item_name_tv)
        AlwaysMarqueeTextView name;
        @Bind(R.id.univ_item_211_tv)
        TextView is211;
        @Bind(R.id.univ_item_985_tv)
        TextView is985;
        @Bind(R.id.univ_item_type_tv)
        TextView type;
        @Bind(R.id.univ_item_bz_tv)
        TextView bz;
        @Bind(R.id.univ_item_province_tv)
        TextView prov;
        @Bind(R.id.univ_item_score_tv)
        TextView score;
        @Bind(R.id.univ_item_pro_tv)
        TextView prob;
        @Bind(R.id.univProLayout)
        LinearLayout univProLayout;
        @Bind(R.id.collectIv)
        ImageView collectIv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Read only while showScore is on; like the flag setters, it does not refresh rows already on
     * screen.
     */
    public void setScoreType(String scoreType) {
        this.scoreType = scoreType;
    }
}
