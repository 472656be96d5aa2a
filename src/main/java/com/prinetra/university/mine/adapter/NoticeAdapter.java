/*
 * Supplies list rows for notice messages, filling each row from one Msg in the vector. getView
 * reuses a recycled row when the list passes one in; otherwise it inflates the row layout and
 * stores a ViewHolder in the row's tag. In both cases it reads the holder back from the tag and
 * rewrites the avatar, name, time, content, read marker and the optional titled block with its
 * image. The vector is held by reference, so the count and the items follow whatever the caller
 * has put in it when the list asks.
 */
package com.prinetra.university.mine.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prinetra.university.R;
import com.prinetra.university.config.AppConfig;
import com.prinetra.university.mine.bean.Msg;
import com.prinetra.university.util.BitmapUtils;
import com.prinetra.university.util.ViewUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Vector;

public class NoticeAdapter extends BaseAdapter {

    private Context context;
    private Vector<Msg> messages;

    public NoticeAdapter(Context context, Vector<Msg> messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids do not stay with an item when the vector's
        // order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only new rows are inflated and bound. A recycled convertView already carries its holder
        // in the tag, which is read back below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.mine_msg_item, null);
            ViewHolder holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        ViewHolder holder = (ViewHolder) convertView.getTag();
        Msg msg = messages.get(position);

        // The avatar size and margins are reapplied on every call: 42dp square, with a 12dp top
        // margin and an 8dp right margin, each converted to pixels for the current density.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewUtils.dp2px(context, 42), ViewUtils.dp2px(context, 42));
        params.setMargins(0, ViewUtils.dp2px(context, 12), ViewUtils.dp2px(context, 8), 0);
        holder.userIv.setLayoutParams(params);
        // Every row shows the same round logo and the same fixed title string, whatever the
        // message.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.notice_logo);
        holder.userIv.setImageBitmap(BitmapUtils.toRoundBitmap(bitmap));
        holder.userNameTv.setText(R.string.user_notice_title);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params1.setMargins(0, ViewUtils.dp2px(context, 5), 0, 0);
        holder.timeTv.setLayoutParams(params1);
        // The time string is parsed as a long before formatting, so a non-numeric time string
        // throws NumberFormatException here.
        holder.timeTv.setText(ViewUtils.formatDate("yyyy-MM-dd HH:mm", Long.valueOf(msg.getTime())));
        holder.followTv.setVisibility(View.GONE);
        holder.titleTv.setText(msg.getContent());
        // A status of exactly "1" hides the read marker; any other value, including null, shows
        // it.
        holder.readIv.setVisibility("1".equals(msg.getStatus()) ? View.GONE : View.VISIBLE);
        // Visibility is set on both branches because rows are recycled. A row that last showed a
        // titled message must have its block hidden again.
        if (TextUtils.isEmpty(msg.getTitle())) {
            holder.updateLayout.setVisibility(View.GONE);
        } else {
            holder.updateLayout.setVisibility(View.VISIBLE);
            holder.updateTv.setText(msg.getTitle());
            if (TextUtils.isEmpty(msg.getImg())) {
                holder.updateIv.setVisibility(View.GONE);
            } else {
                // The image path is appended to the configured base URL and handed to ImageLoader,
                // which loads it into updateIv.
                String url = AppConfig.IMAGE_BASE_URL + msg.getImg();
                ImageLoader.getInstance().displayImage(url, holder.updateIv, AppConfig.IMAGE_OPTIONS);
                holder.updateIv.setVisibility(View.VISIBLE);
            }
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.userIv)
        ImageView userIv;
        @Bind(R.id.userNameTv)
        TextView userNameTv;
        @Bind(R.id.timeTv)
        TextView timeTv;
        @Bind(R.id.infoLayout)
        LinearLayout infoLayout;
        @Bind(R.id.followTv)
        TextView followTv;
        @Bind(R.id.readIv)
        ImageView readIv;
        @Bind(R.id.titleTv)
        TextView titleTv;
        @Bind(R.id.originalContentTv)
        TextView originalContentTv;
        @Bind(R.id.originalLayout)
        LinearLayout originalLayout;
        @Bind(R.id.updateLayout)
        LinearLayout updateLayout;
        @Bind(R.id.updateIv)
        ImageView updateIv;
        @Bind(R.id.updateTv)
        TextView updateTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
