/*
 * Fills a list with Ff rows, each showing an avatar, a role badge, a nickname and a follow button.
 * getView reuses row views through a ViewHolder kept in the view's tag, and binds each row from
 * items. Rows whose wdgz is "1" get an unfollow listener, and all other rows get a follow
 * listener. Each listener hands its request a success action that rewrites wdgz, stores the item
 * back into items by index and calls notifyDataSetChanged, so the next bind shows the new state.
 * Two setters choose the button's style and whether the button shows at all.
 */
package com.prinetra.university.component_find.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.R2;
import com.prinetra.university.component_find.bean.Ff;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.view.CircleImageView;

import java.util.Vector;

public class FfAdapter extends BaseAdapter {
    Context context;
    /**
     * The click listeners and their success actions share this list and write updated items back
     * into it by index. The adapter holds the caller's Vector itself, not a copy.
     */
    Vector<Ff> items;
    /**
     * Defaults to false. It picks which of the two button branches getView runs.
     */
    private boolean solidStyle;
    /**
     * When set to false, every row hides the follow button, whatever the user.
     */
    private boolean showFollow = true;

    public FfAdapter(Context context, Vector<Ff> items) {
        this.context = context;

        this.items = items;
    }

    public void setSolidStyle(boolean solidStyle) {
        this.solidStyle = solidStyle;
    }

    public void setShowFollow(boolean show) {
        this.showFollow = show;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row index, so it moves with an item if items changes order.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // A fresh row inflates find_ff_item and stores its ViewHolder in the tag, while a recycled
        // row reads the holder back. Because rows are recycled, each bind has to reset every field
        // it uses.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.find_ff_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // This runs on every bind, recycled rows included.
        CommonUtils.applyTypefaceRecursive((ViewGroup) view, CommonUtils.getEmptyTypeface(context));
        final Ff ff = items.get(position);
        // Role "0", or any value ObjectUtils.isEmpty accepts, hides the badge; "1" and "2" pick the badge image;
        // other roles leave the badge untouched.
        if (ObjectUtils.isEmpty(ff.getRole()) || "0".equals(ff.getRole())) {
            holder.userTypeIv.setVisibility(View.GONE);
        } else if ("1".equals(ff.getRole())) {
            holder.userTypeIv.setVisibility(View.VISIBLE);
            holder.userTypeIv.setImageResource(R.drawable.ic_small_t);
        } else if ("2".equals(ff.getRole())) {
            holder.userTypeIv.setVisibility(View.VISIBLE);
            holder.userTypeIv.setImageResource(R.drawable.ic_small_s);
        }
        // Relative avatar paths get the image host prepended
        String url = ff.getHead();
        // For example, a head of "a/b.png" becomes ConfigUtil.getImgUrl() + "a/b.png". A head
        // starting with "http" is kept as is, and a null head reaches loadImage unchanged.
        if (url != null && !url.startsWith("http")) {
            url = ConfigUtil.getImgUrl() + url;
        }
        ImageLoaderUtil.getInstance().loadImage(url, R.drawable.user_default_icon, holder.userIv);
        holder.userNameTv.setText(ff.getNickname());

        // The button shows only when showFollow is true and the row is not the signed-in user.
        // getUid must be non-null here, since equals is called on it.
        if (showFollow && !ff.getUid().equals(UserUtils.getUid())) {
            holder.ffTv.setVisibility(View.VISIBLE);
            // In solid style, rows with wdgz "1" get a white background with theme stroke and
            // theme text. The other rows get a theme fill with white text.
            if (solidStyle) {
                holder.ffTv.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                holder.ffTv.setBackgroundResource(R.drawable.shape_rectangle_solid_ffffff_stroke_theme);
                // Rows with wdgz "1" get the unfollow listener, whose success sets wdgz to "0".
                // Inside this case, isgz "1" shows the find_friends text with no icon; otherwise
                // the row shows user_followed with the pay_checked icon on the left.
                if ("1".equals(ff.getWdgz())) {
                    if ("1".equals(ff.getIsgz())) {
                        holder.ffTv.setText(R.string.find_friends);
                        holder.ffTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    } else {
                        holder.ffTv.setText(R.string.user_followed);
                        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.pay_checked);
                        holder.ffTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    }
                    // A new listener is made on each bind and holds this row's Ff and position, so
                    // a recycled view never keeps an earlier row's target.
                    holder.ffTv.setOnClickListener(new UnfollowOnClick(this, ff, position));
                } else {
                    holder.ffTv.setBackgroundResource(R.drawable.shape_rectangle_solid_theme_stroke_ffffff);
                    holder.ffTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    holder.ffTv.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.ffTv.setText(R.string.user_follow);
                    holder.ffTv.setOnClickListener(new FollowOnClick(this, ff, position));
                }
            } else {
                // Plain style clears the icon first, and only the followed case with isgz other
                // than "1" sets it again.
                holder.ffTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                if ("1".equals(ff.getWdgz())) {
                    holder.ffTv.setBackgroundResource(R.drawable.shape_rectangle_solid_ffffff_stroke_theme);
                    holder.ffTv.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    if ("1".equals(ff.getIsgz())) {
                        holder.ffTv.setText(R.string.find_friends);
                        holder.ffTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    } else {
                        holder.ffTv.setText(R.string.user_followed);
                        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.pay_checked);
                        holder.ffTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    }
                    // Plain rows use the Plain listener pair. In the code here, that pair does the
                    // same as the solid pair.
                    holder.ffTv.setOnClickListener(new UnfollowPlainOnClick(this, ff, position));
                } else {
                    holder.ffTv.setBackgroundResource(R.drawable.shape_rectangle_solid_theme_stroke_ffffff);
                    holder.ffTv.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.ffTv.setText(R.string.user_follow);
                    holder.ffTv.setOnClickListener(new FollowPlainOnClick(this, ff, position));

                }
            }
        } else {
            // Setting GONE also resets a recycled row that showed the button before.
            holder.ffTv.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * ButterKnife.bind fills the four fields in the constructor, using
     * FfAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R2.id.userIv)
        CircleImageView userIv;
        @BindView(R2.id.userTypeIv)
        ImageView userTypeIv;
        @BindView(R2.id.userNameTv)
        TextView userNameTv;
        @BindView(R2.id.ffTv)
        TextView ffTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
