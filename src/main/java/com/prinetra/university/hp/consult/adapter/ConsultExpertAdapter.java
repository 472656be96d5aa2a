package com.prinetra.university.hp.consult.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.mobileim.channel.cloud.contact.YWProfileInfo;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.lib.presenter.conversation.P2PConversation;
import com.prinetra.university.R;
import com.prinetra.university.common.AppConfig;
import com.prinetra.university.expert.ExpertTabFragment;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.ViewUtils;
import com.prinetra.university.view.BadgeView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ConsultExpertAdapter extends BaseAdapter {
    private Context context;
    private List<YWConversation> conversations;
    private Map<String, String> icons, names;

    public ConsultExpertAdapter(Context context, List<YWConversation> conversations) {
        this.context = context;
        this.conversations = conversations;

        icons = ExpertTabFragment.getHeads();
        names = ExpertTabFragment.getNicknames();
    }

    @Override
    public int getCount() {
        return conversations.size();
    }

    @Override
    public Object getItem(int position) {
        return conversations.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.hp_consult_item, null);
            holder = new ViewHolder(convertView, context);
            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (position > conversations.size()) {
            convertView = null;
        }
        else {
            final YWConversation conversation = conversations.get(position);
            holder.unreadBadge.setText(String.valueOf(conversation.getUnreadCount()));
            if (conversation.getUnreadCount() > 0) {
                holder.unreadBadge.show();
            }
            else {
                holder.unreadBadge.hide();
            }

            final ViewHolder viewHolder = holder;
            String conversationIdStr = conversation.getConversationId();
            String id = conversationIdStr.substring(8);

            if (names.containsKey(id)) {
                viewHolder.consultNameTv.setText(names.get(id));
            }
            if (icons.containsKey(id)) {
                String url = icons.get(id);
                if (url != null) {
                    if (!url.startsWith("http")) {
                        url = AppConfig.imageBaseUrl + url;
                    }
                    ImageLoader.getInstance().loadImage(url, AppConfig.iconOptions, new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            super.onLoadingComplete(imageUri, view, loadedImage);
                            viewHolder.consultIv.setImageBitmap(loadedImage);
                        }
                    });
                }
            }

            if (!names.containsKey(id) || !icons.containsKey(id)) {
                List<String> userids = new ArrayList<>();
                userids.add(id);
                if (AppConfig.imKit != null && AppConfig.imKit.getContactService() != null) {
                    AppConfig.imKit.getContactService().fetchUserProfiles(userids, new IWxCallback() {
                        @Override
                        public void onSuccess(Object... arg0) {
                            final YWProfileInfo i = (YWProfileInfo) ((List<YWProfileInfo>) arg0[0]).get(0);
                            DialogUtils.logDebug("ConsultExpertAdapter", "fetchUserProfiles onSuccess userId:" + i.userId + ",nick:" + i.nick
                                    + ",extra:" + i.extra + ",email:" + i.email + ",mobile:" + i.mobile + ",icon:" + i.icon);
                            ((Activity) context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (!TextUtils.isEmpty(i.nick)) {
                                        names.put(i.userId, i.nick);
                                    }
                                    if (!TextUtils.isEmpty(i.icon)) {
                                        icons.put(i.userId, i.icon);
                                    }
                                    notifyDataSetChanged();
                                }
                            });
                        }

                        @Override
                        public void onProgress(int arg0) {

                        }

                        @Override
                        public void onError(int arg0, String arg1) {
                            viewHolder.consultNameTv.setText(((P2PConversation) conversation).getConversationName());
                        }
                    });
                }
            }

            holder.consultMsgTv.setText(conversation.getLatestContent());
            holder.consultDateTv.setText(
                    ViewUtils.formatTimestamp(Long.valueOf(conversation.getLatestTimeInMillisecond()) / 1000));//转为10位时间戳
        }

        return convertView;
    }

    public void setConversations(List<YWConversation> conversations) {
        this.conversations = conversations;
    }

    static class ViewHolder {
        @Bind(R.id.consultIv)
        ImageView consultIv;
        @Bind(R.id.consultNameTv)
        TextView consultNameTv;
        @Bind(R.id.consultMsgTv)
        TextView consultMsgTv;
        @Bind(R.id.consultDateTv)
        TextView consultDateTv;

        BadgeView unreadBadge;//未读消息数

        ViewHolder(View view, Context context) {
            ButterKnife.bind(this, view);

            unreadBadge = new BadgeView(context, consultIv);
            unreadBadge.setBackgroundResource(R.drawable.red_circle);
        }
    }
}
