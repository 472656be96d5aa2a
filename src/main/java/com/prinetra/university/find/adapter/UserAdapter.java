/*
 * Feeds a list of Profile records into list rows that show avatar, nickname, signature, a follow
 * button and a delete button, reusing row views through a ViewHolder kept in each view's tag.
 * getView binds one profile per call and attaches click handlers: avatar and name open the user's
 * homepage, follow calls FollowManager and on completion records the profile in followedProfiles,
 * and delete removes the profile from the shared vector and refreshes. followedProfiles outlives
 * the rows, so getView uses it to redraw the followed state whenever a recycled row shows that
 * profile again.
 */
package com.prinetra.university.find.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prinetra.university.R;
import com.prinetra.university.common.AppConfig;
import com.prinetra.university.net.FollowManager;
import com.prinetra.university.find.hp.UserHpActivity;
import com.prinetra.university.mine.bean.Profile;
import com.prinetra.university.util.ActionCallback;
import com.prinetra.university.util.BitmapUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

public class UserAdapter extends BaseAdapter {
    /**
     * The caller's vector itself, not a copy; deleting a row here removes the profile from it.
     */
    private Vector<Profile> profiles;
    private Context context;
    /**
     * Profiles followed during this adapter's life; membership uses Profile's equals and hashCode,
     * as HashSet does.
     */
    private final Set<Profile> followedProfiles = new HashSet<>();

    public UserAdapter(Context context, Vector<Profile> profiles) {
        this.context = context;
        this.profiles = profiles;
    }

    @Override
    public int getCount() {
        return profiles.size();
    }

    @Override
    public Object getItem(int i) {
        return profiles.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.find_user_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        if (i > profiles.size()) {
            return null;
        }
        final Profile profile = profiles.get(i);
        String imgUrl = profile.getHead();
        // Relative avatar paths get the image base URL prepended, e.g. "a/1.jpg" becomes
        // IMAGE_BASE_URL + "a/1.jpg"; http and https URLs and null pass unchanged.
        if (imgUrl != null && !imgUrl.startsWith("http")) {
            imgUrl = AppConfig.IMAGE_BASE_URL + imgUrl;
        }
        ImageLoader.getInstance().displayImage(imgUrl, holder.userIv, AppConfig.AVATAR_OPTIONS, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                super.onLoadingComplete(imageUri, view, loadedImage);
                // The downloaded bitmap is converted by BitmapUtils.toAvatarBitmap and replaces
                // what the loader just displayed.
                loadedImage = BitmapUtils.toAvatarBitmap(loadedImage);
                ImageView imageView = (ImageView) view;
                imageView.setImageBitmap(loadedImage);
            }
        });
        holder.userNameTv.setText(profile.getNickname());

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, UserHpActivity.class);
                intent.putExtra("uid", profile.getUid());
                context.startActivity(intent);
            }
        };
        holder.userIv.setOnClickListener(listener);
        holder.userNameTv.setOnClickListener(listener);
        holder.userSignatureTv.setText(profile.getSignature());
        // The tag records which profile this row currently shows; the follow callback compares it
        // to tell whether the row was recycled meanwhile.
        holder.followTv.setTag(profile);
        if (followedProfiles.contains(profile)) {
            showFollowed(holder);
        } else {
            // A recycled row may still carry the followed look from another profile, so the
            // defaults captured in the ViewHolder are restored.
            holder.followTv.setText(holder.followText);
            holder.followTv.setCompoundDrawables(holder.followDrawables[0], holder.followDrawables[1],
                    holder.followDrawables[2], holder.followDrawables[3]);
            holder.followTv.setEnabled(holder.followEnabled);
        }

        holder.followTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FollowManager.follow(context, profile.getUid(), new ActionCallback() {
                    @Override
                    public void onComplete() {
                        followedProfiles.add(profile);
                        // Identity check: if the row now shows a different profile, only the set
                        // is updated and the visible row is left alone.
                        if (holder.followTv.getTag() == profile) {
                            showFollowed(holder);
                        }
                    }
                });
            }
        });
        holder.deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes by object from the shared vector; notifyDataSetChanged makes the list
                // ask for counts and views again.
                profiles.remove(profile);
                notifyDataSetChanged();
            }
        });
        return view;
    }

    /**
     * Puts the follow button into the followed look and disables it so it cannot be pressed again.
     */
    private void showFollowed(ViewHolder holder) {
        holder.followTv.setText(R.string.user_followed);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_white_selected);
        holder.followTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        holder.followTv.setEnabled(false);
    }

    static class ViewHolder {
        @Bind(R.id.userIv)
        ImageView userIv;
        @Bind(R.id.userNameTv)
        TextView userNameTv;
        @Bind(R.id.userSignatureTv)
        TextView userSignatureTv;
        @Bind(R.id.followTv)
        TextView followTv;
        @Bind(R.id.deleteIv)
        ImageView deleteIv;

        CharSequence followText;
        Drawable[] followDrawables;
        boolean followEnabled;

        /**
         * Captures the follow button's text, compound drawables and enabled state straight after
         * binding, before any row changes them, so getView can reset a recycled row.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            followText = followTv.getText();
            followDrawables = followTv.getCompoundDrawables();
            followEnabled = followTv.isEnabled();
        }
    }
}
