/*
 * Shows a Vector of Ff entries as rows with avatar, role badge, nickname and a button ffTv,
 * reusing row views through a tagged ViewHolder. For each row the role picks the badge, and the
 * head path is made absolute when needed. The button is hidden for the current user or after
 * setShowFollowButton(false). Otherwise the entry's wdgz and isgz flags pick the button's text,
 * colours and click action. A click calls FollowManager.unfollow or toggleFollow, and on success
 * flips wdgz, writes the entry back, redraws the list and reports true to the context if it is a
 * BooleanCallback.
 */
package com.prinetra.university.mine.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prinetra.university.R;
import com.prinetra.university.config.AppConfig;
import com.prinetra.university.bean.User;
import com.prinetra.university.common.FollowManager;
import com.prinetra.university.hp.BooleanCallback;
import com.prinetra.university.mine.bean.Ff;
import com.prinetra.university.util.ActionCallback;
import com.prinetra.university.util.ViewUtils;
import com.prinetra.university.view.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Vector;

public class FfAdapter extends BaseAdapter {
    private Context context;
    /**
     * The constructor stores the caller's Vector itself, and the click callbacks write into it
     * with set, so the caller sees the changed flags.
     */
    private Vector<Ff> friends;

    /**
     * Chooses which of the two button-styling branches in getView runs; defaults to false.
     */
    private boolean followMode;
    public void setFollowMode(boolean followMode) {
        this.followMode = followMode;
    }
    /**
     * Defaults to true; false hides the button on every row.
     */
    private boolean showFollowButton = true;
    public void setShowFollowButton(boolean showFollowButton) {
        this.showFollowButton = showFollowButton;
    }

    public FfAdapter(Context context, Vector<Ff> friends) {
        this.context = context;
        this.friends = friends;
    }

    @Override
    public int getCount() {
        // The Vector given to the constructor must not be null, since size is called on it
        // directly.
        return friends.size();
    }

    @Override
    public Object getItem(int position) {
        return friends.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.find_ff_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Passes the status bar height to ViewUtils.setTopPadding on every bind, recycled rows
        // included.
        ViewUtils.setTopPadding((ViewGroup) convertView, ViewUtils.getStatusBarHeight(context));
        // f and position are final because the click listeners below capture them; each bind
        // replaces the listener, so it refers to the entry currently shown.
        final Ff f = friends.get(position);
        // A role that is empty, null or "0" hides the badge, while "1" and "2" show one of two
        // badge images.
        if (TextUtils.isEmpty(f.getRole()) || "0".equals(f.getRole())) {
            holder.userTypeIv.setVisibility(View.GONE);
        } else if ("1".equals(f.getRole())) {
            holder.userTypeIv.setVisibility(View.VISIBLE);
            holder.userTypeIv.setImageResource(R.drawable.ic_small_t);
        } else if ("2".equals(f.getRole())) {
            holder.userTypeIv.setVisibility(View.VISIBLE);
            holder.userTypeIv.setImageResource(R.drawable.ic_small_s);
        }

        String headUrl = f.getHead();
        // Relative head paths get AppConfig.imageBaseUrl in front, so "a/b.png" becomes
        // imageBaseUrl + "a/b.png". Values starting with http, https included, stay unchanged, and
        // null is passed on as is.
        if (headUrl != null && !headUrl.startsWith("http")) {
            headUrl = AppConfig.imageBaseUrl + headUrl;
        }
        ImageLoader.getInstance().displayImage(headUrl, holder.userIv, AppConfig.defaultAvatar);
        holder.userNameTv.setText(f.getNickname());

        // Hidden when showFollowButton is false or the entry's uid equals User.getUid(context);
        // the entry's uid must not be null because equals is called on it.
        if (!showFollowButton || f.getUid().equals(User.getUid(context))) {
            holder.ffTv.setVisibility(View.GONE);
        } else {
            // 回收的视图可能之前被隐藏
            holder.ffTv.setVisibility(View.VISIBLE);
            if (followMode) {
                // 关注模式
                holder.ffTv.setTextColor(ContextCompat.getColor(context, R.color.theme_sub_color));
                holder.ffTv.setBackgroundResource(R.drawable.rectangle_border_sub_theme);
                // wdgz "1" selects the followed styling with an unfollow action; any other value,
                // null included, selects the follow styling. Within it, isgz "1" shows the
                // find_friends text with no icon, otherwise user_followed with ic_white_selected
                // drawn on the left.
                if ("1".equals(f.getWdgz())) { // 已关注
                    if ("1".equals(f.getIsgz())) {
                        holder.ffTv.setText(R.string.find_friends);
                        holder.ffTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    } else {
                        holder.ffTv.setText(R.string.user_followed);
                        Drawable topDrawable = ContextCompat.getDrawable(context,R.drawable.ic_white_selected);
                        holder.ffTv.setCompoundDrawablesWithIntrinsicBounds(topDrawable, null, null, null);
                    }
                    // The change is applied only on success: wdgz becomes "0", the entry is
                    // written back at its index and notifyDataSetChanged rebinds, which switches
                    // this row's button to the follow state.
                    holder.ffTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            FollowManager.unfollow(context, f.getUid(), new ActionCallback() {
                                @Override
                                public void onSuccess() {
                                    f.setWdgz("0");
                                    friends.set(position, f);
                                    FfAdapter.this.notifyDataSetChanged();
                                    // The host is told through onResult(true) only if the context
                                    // implements BooleanCallback; other contexts get no notice.
                                    if (context instanceof BooleanCallback) {
                                        ((BooleanCallback) context).onResult(true);
                                    }
                                }
                            });
                        }
                    });
                } else {
                    // Background, drawable, colour and text are all reset because a recycled view
                    // may still carry the followed styling.
                    holder.ffTv.setBackgroundResource(R.drawable.rectangle_border_theme);
                    holder.ffTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    holder.ffTv.setTextColor(ContextCompat.getColor(context, R.color.theme_color));
                    holder.ffTv.setText(R.string.user_follow);
                    holder.ffTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // On success wdgz is set to "1", so the next bind shows the followed
                            // state for this entry.
                            FollowManager.toggleFollow(context, f.getUid(), new ActionCallback() {
                                @Override
                                public void onSuccess() {
                                    f.setWdgz("1");
                                    friends.set(position, f);
                                    FfAdapter.this.notifyDataSetChanged();
                                    if (context instanceof BooleanCallback) {
                                        ((BooleanCallback) context).onResult(true);
                                    }
                                }
                            });
                        }
                    });
                }
            } else {
                // 普通显示模式
                holder.ffTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                // Same choice as in followMode: wdgz "1" gives the followed look and an unfollow
                // click, and any other value gives the follow button.
                if ("1".equals(f.getWdgz())) { // 已关注
                    holder.ffTv.setBackgroundResource(R.drawable.rectangle_border_sub_theme);
                    holder.ffTv.setTextColor(ContextCompat.getColor(context, R.color.theme_sub_color));
                    if ("1".equals(f.getIsgz())) {
                        holder.ffTv.setText(R.string.find_friends);
                        holder.ffTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    } else {
                        holder.ffTv.setText(R.string.user_followed);
                        Drawable topDrawable = ContextCompat.getDrawable(context,R.drawable.ic_white_selected);
                        holder.ffTv.setCompoundDrawablesWithIntrinsicBounds(topDrawable, null, null, null);
                    }
                    holder.ffTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            FollowManager.unfollow(context, f.getUid(), new ActionCallback() {
                                @Override
                                public void onSuccess() {
                                    f.setWdgz("0");
                                    friends.set(position, f);
                                    FfAdapter.this.notifyDataSetChanged();
                                    if (context instanceof BooleanCallback) {
                                        ((BooleanCallback) context).onResult(true);
                                    }
                                }
                            });
                        }
                    });
                } else {
                    holder.ffTv.setBackgroundResource(R.drawable.rectangle_border_theme);
                    holder.ffTv.setTextColor(ContextCompat.getColor(context, R.color.theme_color));
                    holder.ffTv.setText(R.string.user_follow);
                    // Mirrors the followMode follow action: toggleFollow, then wdgz "1",
                    // write-back, redraw and the optional BooleanCallback report.
                    holder.ffTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            FollowManager.toggleFollow(context, f.getUid(), new ActionCallback() {
                                @Override
                                public void onSuccess() {
                                    f.setWdgz("1");
                                    friends.set(position, f);
                                    FfAdapter.this.notifyDataSetChanged();
                                    if (context instanceof BooleanCallback) {
                                        ((BooleanCallback) context).onResult(true);
                                    }
                                }
                            });
                        }
                    });
                }
            }
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.userIv)
        CircleImageView userIv;
        @Bind(R.id.userTypeIv)
        ImageView userTypeIv;
        @Bind(R.id.userNameTv)
        TextView userNameTv;
        @Bind(R.id.ffTv)
        TextView ffTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
