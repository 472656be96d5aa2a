/*
 * Renders a chat screen in a ListView by merging instant-messaging messages (YWMessage) with
 * locally created AutoChat entries into one list ordered by time. getCount rebuilds and sorts that
 * merged list, and getItem and getView then index into it, so they rely on getCount having run for
 * the current data. Each row is inflated as a send or receive bubble and filled through
 * ViewHolder, with avatars from loadUserIcon or loadDefaultIcon. addAutoChat and taps on the
 * embedded suggestion list append entries and call notifyDataSetChanged, while the shared uid,
 * name and headUrl fields drive every auto-chat row and partner avatar.
 */
package com.prinetra.university.hp.consult.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.mobileim.channel.cloud.contact.YWProfileInfo;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.conversation.YWMessage;
import com.prinetra.university.R;
import com.prinetra.university.common.AppConfig;
import com.prinetra.university.manager.FollowManager;
import com.prinetra.university.hp.consult.HpExpertActivity;
import com.prinetra.university.hp.consult.bean.AutoChat;
import com.prinetra.university.hp.consult.bean.Expert;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.ResultCallback;
import com.prinetra.university.util.ViewUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ChatAdapter extends BaseAdapter {
    private Context context;
    private List<YWMessage> messages;
    /**
     * Merged and sorted view of messages and autoChats; it is rebuilt from scratch on every
     * getCount call, so it is never edited directly.
     */
    private List<Object> allItems;
    /**
     * Orders YWMessage and AutoChat items by ascending time; any other element type would fail the
     * AutoChat cast. Equal times return 0, and because Collections.sort is stable, ties keep
     * insertion order, with messages before auto chats.
     */
    private Comparator timeComparator;
    /**
     * Partner id and display name set by addAutoChat; they are shared by all auto-chat rows and by
     * the profile lookup in loadUserIcon.
     */
    private String uid;
    private String name;
    /**
     * Filled by addAutoChat and by taps on the suggestion list; entries are never removed here.
     */
    private List<AutoChat> autoChats;
    /**
     * Avatar path for the partner; when it is empty, loadUserIcon falls back to a profile fetch by
     * uid.
     */
    private String headUrl;

    public ChatAdapter(Context context, List<YWMessage> messages) {
        this.context = context;
        this.messages = messages;
        allItems = new ArrayList<>();
        autoChats = new ArrayList<>();
        timeComparator = new Comparator() {
            @Override
            public int compare(Object lhs, Object rhs) {
                // These are boxed Longs: the < comparison below unboxes them, and the equality
                // check compares longValue so that it does not compare Long references.
                Long ltime,rtime;
                if (lhs instanceof YWMessage) {
                    ltime = ((YWMessage) lhs).getTime();
                }
                else {
                    ltime = Long.valueOf(((AutoChat)lhs).getTime());
                }

                if (rhs instanceof YWMessage) {
                    rtime = ((YWMessage) rhs).getTime();
                }
                else {
                    rtime = Long.valueOf(((AutoChat)rhs).getTime());
                }

                // Example: a message at 1000 against an auto chat at 900 returns 1, so the auto
                // chat sorts first.
                if (ltime < rtime) {
                    return -1;
                }
                else if (ltime.longValue() == rtime.longValue()) {
                    return 0;
                }
                else {
                    return 1;
                }
            }
        };
    }

    @Override
    public int getCount() {
        // Rebuilt on each call so that a list swapped in through setMessages and newly added auto
        // chats both appear; ListView asks for getCount before it requests rows.
        allItems.clear();
        allItems.addAll(messages);
        allItems.addAll(autoChats);
        DialogUtils.logDebug("ChatAdapter","size:" + messages.size() + ", auto size:" + autoChats.size() + ", all size:" + allItems.size());
        Collections.sort(allItems, timeComparator);
        return allItems.size();
    }

    @Override
    public Object getItem(int position) {
        return allItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes whenever re-sorting moves it.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The passed convertView is always replaced by a freshly inflated layout, so each call
        // builds a new ViewHolder and no state from a recycled row carries over.
        if (allItems.get(position) instanceof YWMessage) {
            final YWMessage message = (YWMessage) allItems.get(position);

            DialogUtils.logDebug("ChatAdapter", "YWMessage toString:" + message.toString());
            // own message: the author carries the self tag and is not the conversation partner
            boolean isSend;
            if (message.getAuthorUserId().contains(AppConfig.selfUserTag)
                    && !message.getConversationId().equals(message.getAuthorId())) {
                isSend = true;
            }
            else {
                isSend = false;
            }

            if (isSend) {
                convertView = LayoutInflater.from(context).inflate(R.layout.hp_chat_send_item, null);
            }
            else {
                convertView = LayoutInflater.from(context).inflate(R.layout.hp_chat_rcv_item, null);
            }
            ViewHolder holder = new ViewHolder(convertView);
            // The suggestion list exists in both layouts but is shown only on auto-chat rows of
            // type 1 or 2.
            holder.userChatList.setVisibility(View.GONE);

            if (isSend) {
                loadDefaultIcon(holder.userIconIv);
            }
            else {
                loadUserIcon(holder.userIconIv);
            }

            // The date line is hidden only when the previous row is also a YWMessage with the same
            // formatDate string; at position 0 or after an AutoChat row it always shows the full
            // date-time. Example: for two messages on the same day, the second hides its date.
            if (position > 0 && allItems.get(position - 1) instanceof YWMessage
                    && ViewUtils.formatDate(message.getTime()).equals(ViewUtils.formatDate(((YWMessage) allItems.get(position - 1)).getTime()))) {
                holder.userChatDateTv.setVisibility(View.GONE);
            }
            else {
                holder.userChatDateTv.setText(ViewUtils.formatDateTime(message.getTime()));
                holder.userChatDateTv.setVisibility(View.VISIBLE);
            }
            // Subtype 1 treats the content as an image URI, shows it in userChatIv and opens it in
            // a zoom viewer on tap. Image bubbles get 5 dp top and bottom padding, against 8 dp
            // for text bubbles.
            if (1 == message.getSubType()) {
                holder.userChatTv.setVisibility(View.GONE);
                holder.userChatIv.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(message.getContent() , holder.userChatIv, AppConfig.chatImageOptions);
                holder.userChatIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url = message.getContent();
                        List<String> urls = new ArrayList<String>();
                        urls.add(url);
                        com.liji.imagezoom.util.ImageZoom.show(context, url, urls);
                    }
                });
                if (isSend) {
                    holder.userChatLayout.setPadding(ViewUtils.dp2px(context, 5), ViewUtils.dp2px(context, 5),
                            ViewUtils.dp2px(context, 10), ViewUtils.dp2px(context, 5));
                }
                else {
                    holder.userChatLayout.setPadding(ViewUtils.dp2px(context, 10), ViewUtils.dp2px(context, 5),
                            ViewUtils.dp2px(context, 5), ViewUtils.dp2px(context, 5));
                }
            }
            else {
                holder.userChatIv.setVisibility(View.GONE);
                holder.userChatTv.setVisibility(View.VISIBLE);
                // Subtypes 0 and -3 are shown as text; null content is passed to formatContent as
                // an empty string.
                if (0 == message.getSubType() || -3 == message.getSubType()) {
                    if (null == message.getContent()) {
                        holder.userChatTv.setText(ViewUtils.formatContent(context, holder.userChatTv, ""));
                    }
                    else {
                        holder.userChatTv.setText(ViewUtils.formatContent(context, holder.userChatTv, (message.getContent())));
                    }
                }
                else if (-1 == message.getSubType()) {
                    // Subtype -1 hides the bubble and shows the content in the date line instead,
                    // overriding the date text set above.
                    holder.userChatLayout.setVisibility(View.GONE);
                    holder.userChatDateTv.setText(message.getContent());
                    holder.userChatDateTv.setVisibility(View.VISIBLE);
                }
                else {
                    // Any other subtype shows the msg_not_support string rather than its content.
                    holder.userChatTv.setText(R.string.msg_not_support);
                }

                if (isSend) {
                    holder.userChatLayout.setPadding(ViewUtils.dp2px(context, 5), ViewUtils.dp2px(context, 8),
                            ViewUtils.dp2px(context, 10), ViewUtils.dp2px(context, 8));
                }
                else {
                    holder.userChatLayout.setPadding(ViewUtils.dp2px(context, 10), ViewUtils.dp2px(context, 8),
                            ViewUtils.dp2px(context, 5), ViewUtils.dp2px(context, 8));
                }
            }
        }
        else {
            AutoChat autoChat = (AutoChat) allItems.get(position);
            DialogUtils.logDebug("ChatAdapter", "AutoChat toString:" + autoChat.toString());

            // Type 3 (set when the user taps a suggestion) uses the send layout; types 1, 2 and 4
            // use the receive layout.
            if (autoChat.getType() == 3) {
                convertView = LayoutInflater.from(context).inflate(R.layout.hp_chat_send_item, null);
            }
            else {
                convertView = LayoutInflater.from(context).inflate(R.layout.hp_chat_rcv_item, null);
            }
            ViewHolder holder = new ViewHolder(convertView);

            switch (autoChat.getType()) {
                case 1:
                case 2:
                    // Types 1 and 2, created by addAutoChat, show the time and the partner name.
                    // The name appears only if uid is a key in HpExpertActivity's expert map; the
                    // Expert itself is only logged. When HpExpertActivity has auto chats, a nested
                    // suggestion list is also shown.
                    holder.userChatDateTv.setText(ViewUtils.formatDateTime(Long.valueOf(autoChat.getTime())));
                    holder.userChatDateTv.setVisibility(View.VISIBLE);

                    DialogUtils.logDebug("ChatAdapter", "uid:" + uid);
                    if (HpExpertActivity.getExpertMap().containsKey(uid)) {
                        Expert expert = (Expert) HpExpertActivity.getExpertMap().get(uid);
                        DialogUtils.logDebug("ChatAdapter", "containsKey uid:" + uid + ",expert:" + expert.toString());
                        holder.userChatTv.setText(name);
                    }
                    if (HpExpertActivity.getAutoChats().size() > 0) {
                        AutoChatAdapter acadapter = new AutoChatAdapter(context, HpExpertActivity.getAutoChats());
                        holder.userChatList.setAdapter(acadapter);
                        holder.userChatList.setVisibility(View.VISIBLE);
                        holder.userChatList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Tapping a suggestion marks it type 3, appends it as the user's
                                // question and then requests the reply by its id. A non-null
                                // AutoChat result is marked type 4 and appended. Each append is
                                // followed by notifyDataSetChanged so that getCount re-sorts the
                                // list.
                                final AutoChat autoChat = (AutoChat) parent.getAdapter().getItem(position);
                                autoChat.setType(3);
                                autoChats.add(autoChat);
                                notifyDataSetChanged();
                                FollowManager.fetchAutoChat(context, autoChat.getId(), new ResultCallback() {
                                    @Override
                                    public void onResult(Object data) {
                                        if (data != null && data instanceof AutoChat) {
                                            AutoChat resAuto = (AutoChat) data;
                                            resAuto.setType(4);
                                            autoChats.add(resAuto);
                                            notifyDataSetChanged();
                                        }
                                    }
                                });
                            }
                        });
                    }
                    loadUserIcon(holder.userIconIv);
                    break;
                case 3:
                    holder.userChatDateTv.setVisibility(View.GONE);
                    holder.userChatTv.setText(autoChat.getTitle());
                    loadDefaultIcon(holder.userIconIv);
                    break;
                case 4:
                    holder.userChatDateTv.setVisibility(View.GONE);
                    holder.userChatTv.setText(autoChat.getContent());
                    loadUserIcon(holder.userIconIv);
                    break;
            }

            if (autoChat.getType() == 3) {
                holder.userChatLayout.setPadding(ViewUtils.dp2px(context, 5), ViewUtils.dp2px(context, 8),
                        ViewUtils.dp2px(context, 10), ViewUtils.dp2px(context, 8));
            }
            else {
                holder.userChatLayout.setPadding(ViewUtils.dp2px(context, 10), ViewUtils.dp2px(context, 8),
                        ViewUtils.dp2px(context, 5), ViewUtils.dp2px(context, 8));
            }
        }

        return convertView;
    }

    /**
     * Only swaps the reference and does not call notifyDataSetChanged, so callers must trigger the
     * refresh; the new list is read on the next getCount.
     */
    public void setMessages(List<YWMessage> messages) {
        this.messages = messages;
    }

    /**
     * Overwrites the shared uid and name, so every existing type 1 or 2 row renders with the
     * latest values. isSend true adds type 1 and false adds type 2, and getView renders both the
     * same way.
     */
    public void addAutoChat(String uid, boolean isSend, String name) {
        this.uid = uid;
        this.name = name;
        autoChats.add(isSend ? new AutoChat(1) :
                new AutoChat(2));
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @Bind(R.id.userChatDateTv)
        TextView userChatDateTv;
        @Bind(R.id.userIconIv)
        ImageView userIconIv;
        @Bind(R.id.userChatTv)
        TextView userChatTv;
        @Bind(R.id.userChatIv)
        ImageView userChatIv;
        @Bind(R.id.userChatList)
        ListView userChatList;
        @Bind(R.id.userChatLayout)
        View userChatLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Uses headUrl when it is set, prefixing AppConfig.imageBaseUrl unless it already starts with
     * "http"; for example, a bare path becomes imageBaseUrl + path. Otherwise it asks the IM
     * contact service for the profile of uid, and does nothing if imKit or its contact service is
     * null.
     */
    private void loadUserIcon(final ImageView imageView) {
        if (!TextUtils.isEmpty(headUrl)) {
            String url = headUrl;
            if (!url.startsWith("http")) {
                url = AppConfig.imageBaseUrl + url;
            }
            DialogUtils.logDebug("ChatAdapter", "head:" + url);
            ImageLoader.getInstance().displayImage(url, imageView, AppConfig.iconOptions);
        }
        else {
            List<String> userids = new ArrayList<>();
            userids.add(uid);
            if (AppConfig.imKit != null && AppConfig.imKit.getContactService() != null) {
                AppConfig.imKit.getContactService().fetchUserProfiles(userids, new IWxCallback() {
                    @Override
                    public void onSuccess(Object... arg0) {
                        // Reads only the first profile in the first callback argument. The image
                        // is shown through runOnUiThread, which requires context to be an
                        // Activity.
                        final YWProfileInfo i = (YWProfileInfo) ((List<YWProfileInfo>) arg0[0]).get(0);
                        DialogUtils.logDebug("ChatAdapter", "fetchUserProfiles onSuccess userId:" + i.userId + ",nick:" + i.nick
                                + ",extra:" + i.extra + ",email:" + i.email + ",mobile:" + i.mobile + ",icon:" + i.icon);
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String icon = i.icon;
                                // An empty icon leaves the ImageView unchanged.
                                if (!TextUtils.isEmpty(icon)) {
                                    String url;
                                    if (!icon.startsWith("http")) {
                                        url = AppConfig.imageBaseUrl + icon;
                                    }
                                    else {
                                        url = icon;
                                    }
                                    ImageLoader.getInstance().displayImage(url, imageView, AppConfig.iconOptions);
                                }
                            }
                        });
                    }

                    @Override
                    public void onProgress(int arg0) {

                    }

                    @Override
                    public void onError(int arg0, String arg1) {
                        // On failure the bundled default avatar is shown.
                        imageView.setImageResource(R.drawable.user_default_icon);
                    }
                });
            }
        }
    }

    /**
     * The own-side avatar is loaded once from AppConfig.defaultIconUrl and cached in
     * AppConfig.defaultIconBitmap, and later calls reuse the cache. Until the first load
     * completes, each call starts its own load. A null url is passed on without a prefix.
     */
    private void loadDefaultIcon(final ImageView imageView) {
        if (AppConfig.defaultIconBitmap == null) {
            String defaultIcon = AppConfig.defaultIconUrl;
            if (defaultIcon != null && !defaultIcon.startsWith("http")) {
                defaultIcon = AppConfig.imageBaseUrl + defaultIcon;
            }
            ImageLoader.getInstance().loadImage(defaultIcon, AppConfig.iconOptions, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    super.onLoadingComplete(imageUri, view, loadedImage);
                    imageView.setImageBitmap(loadedImage);
                    AppConfig.defaultIconBitmap = loadedImage;
                }
            });
        }
        else {
            imageView.setImageBitmap(AppConfig.defaultIconBitmap);
        }
    }

    /**
     * Does not call notifyDataSetChanged, so rows already drawn keep their old avatar until they
     * are redrawn.
     */
    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }
}
