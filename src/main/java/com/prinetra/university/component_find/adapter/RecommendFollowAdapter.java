/*
 * Shows a list of recommended users, each with an avatar, a role badge, a name, a signature and a
 * follow button, and reports row taps and follow taps to two listeners. The adapter holds the
 * profile list, and onBindViewHolder hands one profile and its position to RecommendHolder.bind,
 * which fills the views and sets the holder as click listener. Clicks pass a per-holder debouncer
 * and are then routed by view id to itemClickListener or followClickListener with the bound
 * profile and position.
 */
package com.prinetra.university.component_find.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.ProfileBean;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.R2;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseRecyclerAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseViewHolder;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemPositionClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class RecommendFollowAdapter extends BaseRecyclerAdapter<RecommendFollowAdapter.RecommendHolder> {
    /**
     * Starts empty, so getItemCount returns 0 before setProfiles is called.
     */
    private List<ProfileBean> profiles = new ArrayList<>();
    private OnItemPositionClickListener<ProfileBean> itemClickListener;
    private OnItemPositionClickListener<ProfileBean> followClickListener;//关注点击

    public RecommendFollowAdapter(OnItemPositionClickListener<ProfileBean> itemClickListener, OnItemPositionClickListener<ProfileBean> followClickListener) {
        this.itemClickListener = itemClickListener;
        this.followClickListener = followClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendHolder holder, int position) {
        holder.bind(profiles.get(position), position);

    }

    @NonNull
    @Override
    public RecommendHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecommendHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_follow, parent, false));
    }

    /**
     * Replaces the list reference without notifying the RecyclerView, so the caller must trigger a
     * refresh for rows to change.
     */
    public void setProfiles(List<ProfileBean> profiles) {
        this.profiles = profiles;
    }

    @Override
    public int getItemCount() {
        return profiles.size();
    }

    class RecommendHolder extends BaseViewHolder<ProfileBean> implements View.OnClickListener {

        private ClickDebouncer debouncer = new ClickDebouncer();
        @BindView(R2.id.iv_userPic)
        ImageView iv_userPic;

        @BindView(R2.id.iv_isSenior)
        ImageView iv_isSenior;

        @BindView(R2.id.tv_userName)
        TextView tv_userName;

        @BindView(R2.id.tv_signature)
        TextView tv_signature;

        @BindView(R2.id.tv_followOperate)
        TextView tv_followOperate;

        public RecommendHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(ProfileBean t, final int position) {
            super.bind(t, position);
            String imgPath = t.getHead();
            // A head path that does not start with "http" is treated as relative and prefixed with
            // ConfigUtil.getImgUrl(); a null path is passed on unchanged to the image loader.
            if(imgPath != null && !imgPath.startsWith("http")) {
                imgPath = ConfigUtil.getImgUrl() + imgPath;
            }
            ImageLoaderUtil.getInstance().loadCircleImage(imgPath, R.drawable.user_default_icon, iv_userPic);

            // Role decides the badge: empty or "0" hides it, "1" shows ic_middle_t, and "2" shows
            // ic_middle_s.
            if(ObjectUtils.isEmpty(t.getRole()) || "0".equals(t.getRole())) {
                iv_isSenior.setVisibility(View.GONE);
            } else if("1".equals(t.getRole())) {
                iv_isSenior.setVisibility(View.VISIBLE);
                iv_isSenior.setImageResource(R.drawable.ic_middle_t);
            } else if("2".equals(t.getRole())) {
                iv_isSenior.setVisibility(View.VISIBLE);
                iv_isSenior.setImageResource(R.drawable.ic_middle_s);
            }

            // Only role "2" colours the name with colorPrimary; every other role uses
            // color_333333.
            if("2".equals(t.getRole())) {
                tv_userName.setTextColor(ColorUtils.getColor(R.color.colorPrimary));
            } else {
                tv_userName.setTextColor(ColorUtils.getColor(R.color.color_333333));
            }
            tv_userName.setText(t.getNickname());
            tv_signature.setText(t.getSignature());
            // When followed, the button reads "已关注", is selected, has size 12 and has no click
            // listener, so tapping it does nothing. When not followed, it reads "关注", is
            // unselected, has size 13, and taps go to onClick. The listener is set in both
            // branches because a recycled holder may still carry the other state.
            tv_followOperate.setText(t.isGz() ? "已关注" : "关注");
            tv_followOperate.setSelected(t.isGz());
            tv_followOperate.setTextSize(t.isGz()?12:13);
            if (!t.isGz()) {
                tv_followOperate.setOnClickListener(this);
            }else{
                tv_followOperate.setOnClickListener(null);
            }
            itemView.setOnClickListener(this);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            if (debouncer.isValidClick(v)) {
                // Routes by id: a tap on the row goes to itemClickListener and a tap on the follow
                // button goes to followClickListener. Both receive the data and position the base
                // holder kept from bind, and a null listener simply skips the call.
                if (v.getId()==itemView.getId()) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(data, position);
                    }
                } else if(v.getId()== R.id.tv_followOperate){
                    if (followClickListener != null) {
                        followClickListener.onItemClick(data, position);
                    }
                }
            }
            // Tracking runs even when the debouncer rejects the click.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
