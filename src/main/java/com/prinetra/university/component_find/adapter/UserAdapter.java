/*
 * Lists user profiles in a ListView row layout with avatar, nickname, signature, a follow button
 * and a delete button. getView reuses inflated rows through a tagged ViewHolder and rebinds every
 * field for the current profile. It also sets fresh click listeners, each with its own debouncer.
 * Follow success is kept in followedUids, not in the profiles, so a recycled row is reset either
 * to the followed look or to the defaults the holder captured when it was inflated. Deleting
 * removes the profile from the shared users vector and refreshes the list.
 */
package com.prinetra.university.component_find.adapter;

import android.content.Context;
import android.content.Intent;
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

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.ProfileBean;
import com.prinetra.university.common_work.action.UnivRequests;
import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.hp.UserHpActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

public class UserAdapter extends BaseAdapter {
    private static final String TAG = "UserAdapter";
    private Context context;
    private Vector<ProfileBean> users;
    /**
     * Holds uids that were followed successfully while this adapter lives. It is checked on each
     * bind so the followed state survives row recycling.
     */
    private final Set<Object> followedUids = new HashSet<>();

    public UserAdapter(Context context, Vector<ProfileBean> users) {
        this.context = context;
        this.users = users;
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public Object getItem(int position) {
        return users.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids shift when an earlier user is deleted.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.find_user_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if (position > users.size()) {
            return null;
        }

        final ProfileBean UserBean = users.get(position);

        String url = UserBean.getHead();

        if (url != null && !url.startsWith("http")) {
            url = ConfigUtil.getImgUrl() + url;
        }

        ImageLoaderUtil.getInstance().loadCircleImage(url,
                R.drawable.user_default_icon, viewHolder.userIv);
        viewHolder.userNameTv.setText(UserBean.getNickname());

        // One listener is shared by the avatar and the name, so both open the user's home page
        // with the same debounce.
        View.OnClickListener itemClickListener = new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    Intent intent = new Intent(context, UserHpActivity.class);
                    intent.putExtra("uid", UserBean.getUid());
                    context.startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        viewHolder.userIv.setOnClickListener(itemClickListener);
        viewHolder.userNameTv.setOnClickListener(itemClickListener);

        viewHolder.userSignatureTv.setText(UserBean.getSignature());
        // The tag records which profile the row currently shows. The follow success callback
        // compares against it after the request returns.
        viewHolder.followTv.setTag(UserBean);
        if (followedUids.contains(UserBean.getUid())) {
            showFollowed(viewHolder);
        } else {
            // A recycled row may still show the followed look from an earlier profile, so the
            // text, drawables and enabled flag captured at inflation are restored.
            Drawable[] drawables = viewHolder.defaultFollowDrawables;
            viewHolder.followTv.setText(viewHolder.defaultFollowText);
            viewHolder.followTv.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
            viewHolder.followTv.setEnabled(viewHolder.defaultFollowEnabled);
        }
        viewHolder.followTv.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    UnivRequests.followItem(context, UserBean.getUid(), new OnSuccessAction() {
                        @Override
                        public void action() {
                            // The uid is recorded even if the row has since been reused, so that
                            // profile shows as followed when it is bound again.
                            followedUids.add(UserBean.getUid());
                            // The identity check stops the update from restyling a row that now
                            // shows a different profile.
                            if (viewHolder.followTv.getTag() == UserBean) {
                                showFollowed(viewHolder);
                            }
                        }
                    });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        viewHolder.deleteIv.setOnClickListener(new View.OnClickListener() {

            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    // Removing by object rather than position keeps the right profile even if
                    // positions changed after binding. This also changes the caller's vector,
                    // since the adapter holds it directly.
                    users.remove(UserBean);
                    notifyDataSetChanged();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return convertView;
    }

    /**
     * Switches the button to the followed text with a checked icon at its intrinsic size, and
     * disables it so the same user can't be followed twice.
     */
    private void showFollowed(ViewHolder viewHolder) {
        viewHolder.followTv.setText(R.string.user_followed);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.pay_checked);
        viewHolder.followTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        viewHolder.followTv.setEnabled(false);
    }

    static class ViewHolder {
        @BindView(R.id.userIv)
        ImageView userIv;
        @BindView(R.id.userNameTv)
        TextView userNameTv;
        @BindView(R.id.userSignatureTv)
        TextView userSignatureTv;
        @BindView(R.id.followTv)
        TextView followTv;
        @BindView(R.id.deleteIv)
        ImageView deleteIv;

        CharSequence defaultFollowText;
        Drawable[] defaultFollowDrawables;
        boolean defaultFollowEnabled;

        /**
         * The defaults are read right after binding, before any profile changes the button, so
         * they reflect the layout's initial follow style.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            defaultFollowText = followTv.getText();
            defaultFollowDrawables = followTv.getCompoundDrawables();
            defaultFollowEnabled = followTv.isEnabled();
        }
    }
}
