/*
 * Builds notice-list rows from a shared Vector of Msg, reusing the message row layout with fixed
 * sender data. getView reuses a recycled row's ViewHolder, then resizes the icon and sets a fixed
 * image and a fixed sender title. It formats the time as yyyy-MM-dd HH:mm and hides the follow
 * button. The content, read marker and optional linked-post strip then come from the Msg. No click
 * listeners are set here.
 */
package com.prinetra.university.component_mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.component_mine.R;
import com.prinetra.university.component_mine.bean.Msg;
import com.prinetra.university.common_work.util.CommonUtils;

import java.util.Vector;

public class NoticeAdapter extends BaseAdapter {
    private Context context;
    /**
     * The Vector is stored as given, not copied, so the caller's changes appear after
     * notifyDataSetChanged.
     */
    private Vector<Msg> msgs;

    public NoticeAdapter(Context context, Vector<Msg> msgs) {
        this.context = context;
        this.msgs = msgs;
    }

    @Override
    public int getCount() {
        return msgs.size();
    }

    @Override
    public Object getItem(int position) {
        return msgs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row inflates mine_msg_item and keeps its ViewHolder as the tag; a recycled row
        // reads it back.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.mine_msg_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Msg msg = msgs.get(position);
        // The icon is forced to 42 by 42 dp on every bind, with a 12 dp top and an 8 dp right
        // margin. Each value goes through CommonUtils.dpToPx.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(CommonUtils.dpToPx(context, 42.0F), CommonUtils.dpToPx(context, 42.0F));
        params.setMargins(0, CommonUtils.dpToPx(context, 12.0F), CommonUtils.dpToPx(context, 8.0F), 0);
        viewHolder.userIv.setLayoutParams(params);
        viewHolder.userIv.setImageResource(R.drawable.ic_bkdx_default);
        viewHolder.userNameTv.setText(R.string.user_notice_title);
        // timeTv gets fresh wrap-content params with a 5 dp top margin, replacing those from the
        // layout.
        LinearLayout.LayoutParams timeParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        timeParams.setMargins(0, CommonUtils.dpToPx(context, 5.0F), 0, 0);
        viewHolder.timeTv.setLayoutParams(timeParams);
        // getTime must hold a decimal number; Long.valueOf throws NumberFormatException on null or
        // other text.
        long time = Long.valueOf(msg.getTime());
        viewHolder.timeTv.setText(CommonUtils.formatTime("yyyy-MM-dd HH:mm", time));
        viewHolder.followTv.setVisibility(View.GONE);
        viewHolder.titleTv.setText(msg.getContent());
        // Status 1 hides readIv; any other value, null included, shows it.
        if ("1".equals(msg.getStatus())) {
            viewHolder.readIv.setVisibility(View.GONE);
        } else {
            viewHolder.readIv.setVisibility(View.VISIBLE);
        }
        // An empty title hides the linked-post strip. Otherwise the picture shows only when img is
        // non-empty, loaded under the image host prefix.
        if (ObjectUtils.isEmpty(msg.getTitle())) {
            viewHolder.updateLayout.setVisibility(View.GONE);
        } else {
            viewHolder.updateLayout.setVisibility(View.VISIBLE);
            viewHolder.updateTv.setText(msg.getTitle());
            if (ObjectUtils.isEmpty(msg.getImg())) {
                viewHolder.updateIv.setVisibility(View.GONE);
            } else {
                ImageLoaderUtil.getInstance().loadImage(ConfigUtil.getImgUrl() + msg.getImg(), R.drawable.shape_rectangle_solid_eeeeee, viewHolder.updateIv);
                viewHolder.updateIv.setVisibility(View.VISIBLE);
            }
        }

        return convertView;
    }

    /**
     * Holds the row views that ButterKnife.bind fills on construction. infoLayout and the original
     * block are bound, but getView never sets them.
     */
    static class ViewHolder {
        @BindView(7737)
        ImageView userIv;
        @BindView(7739)
        TextView userNameTv;
        @BindView(7403)
        TextView timeTv;
        @BindView(6591)
        LinearLayout infoLayout;
        @BindView(6506)
        TextView followTv;
        @BindView(7120)
        ImageView readIv;//0未读;1已读
        @BindView(7422)
        TextView titleTv;
        @BindView(7011)
        TextView originalContentTv;
        @BindView(7013)
        LinearLayout originalLayout;
        @BindView(7728)
        LinearLayout updateLayout;
        @BindView(7727)
        ImageView updateIv;
        @BindView(7729)
        TextView updateTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
