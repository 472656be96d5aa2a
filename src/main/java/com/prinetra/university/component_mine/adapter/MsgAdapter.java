/*
 * Builds the rows of a message ListView from a shared Vector of Msg, with the row content chosen
 * by msgType. getView reuses a recycled row's ViewHolder and binds avatar, role badge, name and
 * relative time. It then binds the follow button (type 3 only), the per-type title, the read
 * marker, and the quoted and linked-post blocks. Last it sets a row click that opens a user page
 * or a post. The follow and unfollow listeners get this adapter, and their callbacks flip the
 * Msg's isgz and call notifyDataSetChanged, so getView rebinds the button.
 */
package com.prinetra.university.component_mine.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_mine.R;
import com.prinetra.university.component_mine.bean.Msg;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MsgAdapter extends BaseAdapter {
    /**
     * The follow listeners read context and their callbacks read msgs, so both fields stay
     * package-visible.
     */
    Context context;
    /**
     * The Vector is stored as given, not copied, so the caller's changes show after
     * notifyDataSetChanged.
     */
    Vector<Msg> msgs;
    /**
     * Defaults to 0, which matches no case of the title switch; titleTv and replyLayout then keep
     * whatever the recycled row held.
     */
    private int msgType;
    /**
     * This nickname is highlighted in type 2 texts and is the prefix of the quoted original. Null
     * or empty turns off both.
     */
    private String userNickname;

    public MsgAdapter(Context context, Vector<Msg> msgs) {
        this.context = context;
        this.msgs = msgs;
    }

    /**
     * @param msgType 消息类型 1帖子评论、2@提醒、3粉丝提醒、4赞交的消息提醒
     */
    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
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
        // The id is just the position, so it moves with an item when msgs is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row inflates mine_msg_item and stores its ViewHolder as the tag. A recycled row
        // reuses that tag, so each branch below must set every view it touches.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.mine_msg_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The typeface is reapplied on every bind, recycled rows included.
        CommonUtils.applyTypefaceRecursive(
                (ViewGroup) convertView,
                CommonUtils.getEmptyTypeface(context)
        );
        Msg msg = msgs.get(position);
        String imgUrl = msg.getHead();
        // Relative avatar paths get the image host prefix: a head of avatar/7.png becomes
        // ConfigUtil.getImgUrl() plus avatar/7.png. A value starting with http is kept, and null
        // reaches the loader unchanged.
        if (imgUrl != null && !imgUrl.startsWith("http")) {
            imgUrl = ConfigUtil.getImgUrl() + imgUrl;
        }
        ImageLoaderUtil.getInstance().loadCircleImage(imgUrl, R.drawable.user_default_icon, viewHolder.userIv);
        //身份标识
        if (ObjectUtils.isEmpty(msg.getRole()) || "0".equals(msg.getRole())) {
            viewHolder.userTypeIv.setVisibility(View.GONE);
        } else if ("1".equals(msg.getRole())) {
            viewHolder.userTypeIv.setVisibility(View.VISIBLE);
            viewHolder.userTypeIv.setImageResource(R.drawable.ic_small_t);
        } else if ("2".equals(msg.getRole())) {
            viewHolder.userTypeIv.setVisibility(View.VISIBLE);
            viewHolder.userTypeIv.setImageResource(R.drawable.ic_small_s);
        }
        viewHolder.userNameTv.setText(msg.getNickname());
        // getTime must hold a decimal number; Long.valueOf throws NumberFormatException on null or
        // other text.
        long time = Long.valueOf(msg.getTime());
        viewHolder.timeTv.setText(CommonUtils.formatAgo(time));

        // One listener serves both the avatar and the name block, so the two share one debouncer.
        // A tap opens the sender's home page by uid.
        View.OnClickListener goUserHpClickListener = new View.OnClickListener() {
            private ClickDebouncer clickFilter = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickFilter.isValidClick(v)) {
                    ComponentLauncher.launchWithoutContext(new ComponentParameter.UserHp(msg.getUid()));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        viewHolder.userIv.setOnClickListener(goUserHpClickListener);
        viewHolder.infoLayout.setOnClickListener(goUserHpClickListener);

        // The follow button shows only for type 3. isgz 1 means already followed, so the button
        // then unfollows; any other value follows.
        if (msgType == 3) {
            viewHolder.followTv.setVisibility(View.VISIBLE);

            if ("1".equals(msg.getIsgz())) {
                viewHolder.followTv.setText(R.string.find_friends);
                viewHolder.followTv.setBackgroundResource(R.drawable.shape_rectangle_solid_ffffff_stroke_theme);
                viewHolder.followTv.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                // The listener captures this msg and adapter. After the request succeeds, its
                // callback sets isgz and redraws, so the next bind lands in the other branch.
                viewHolder.followTv.setOnClickListener(new UnfollowClickListener(this, msg, position));
            } else {
                viewHolder.followTv.setText(R.string.user_follow);
                viewHolder.followTv.setBackgroundResource(R.drawable.shape_rectangle_solid_theme_stroke_ffffff);
                viewHolder.followTv.setTextColor(ContextCompat.getColor(context, R.color.white));
                viewHolder.followTv.setOnClickListener(new FollowClickListener(this, msg, position));
            }
        } else {
            viewHolder.followTv.setVisibility(View.GONE);
        }

        switch (msgType) {
            case 1: {
                // Without content_a the row is a comment on the post. With it the row is a reply,
                // whose reply line is the current profile's nickname followed by a full-width
                // colon and the content.
                if (ObjectUtils.isEmpty(msg.getContent_a())) {
                    viewHolder.titleTv.setText(context.getString(R.string.msg_comment, msg.getContent()));
                    viewHolder.replyLayout.setVisibility(View.GONE);
                } else {
                    viewHolder.titleTv.setText(context.getString(R.string.msg_reply, msg.getContent_a()));
                    viewHolder.replyLayout.setVisibility(View.VISIBLE);
                    viewHolder.replyUserTv.setText(UserInstance.getInstance().getProfile().getNickname());
                    viewHolder.replyContentTv.setText("：" + msg.getContent());
                }
                break;
            }
            case 2: {
                viewHolder.replyLayout.setVisibility(View.GONE);

                String text = context.getString(R.string.msg_at, msg.getTitle());
                SpannableString spannableText = new SpannableString(text);
                if (!ObjectUtils.isEmpty(userNickname)) {
                    // Pattern.quote makes the nickname match literally, so a.b matches only a.b.
                    // CASE_INSENSITIVE lets @ann match nickname Ann, and every match in the text
                    // is coloured.
                    Pattern pattern = Pattern.compile("@" + Pattern.quote(userNickname), Pattern.CASE_INSENSITIVE);
                    Matcher matcher = pattern.matcher(text);
                    while (matcher.find()) {
                        int mStart = matcher.start(0);
                        int mEnd = matcher.end(0);
                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text
                        // inserted at either edge.
                        spannableText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), mStart, mEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                viewHolder.titleTv.setText(spannableText);
                break;
            }
            case 3: {
                viewHolder.replyLayout.setVisibility(View.GONE);
                viewHolder.titleTv.setText(R.string.msg_fans);
                break;
            }
            case 4: {
                viewHolder.replyLayout.setVisibility(View.GONE);
                viewHolder.titleTv.setText(R.string.msg_like);
                break;
            }
        }

        // Status 1 hides readIv; any other value, null included, shows it.
        if ("1".equals(msg.getStatus())) {
            viewHolder.readIv.setVisibility(View.GONE);
        } else {
            viewHolder.readIv.setVisibility(View.VISIBLE);
        }
        // The quoted original needs both content_a and userNickname. For nickname Ann and
        // content_a hi, the text is Ann：hi with characters 0 to 3 coloured.
        if (!ObjectUtils.isEmpty(msg.getContent_a()) && !ObjectUtils.isEmpty(userNickname)) {
            SpannableString originalText = new SpannableString(userNickname + "：" + msg.getContent_a());
            originalText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), 0, userNickname.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.originalContentTv.setText(originalText);
            viewHolder.originalLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.originalLayout.setVisibility(View.GONE);
        }
        // A non-empty title shows the linked-post strip. Its picture is hidden for type 3 or when
        // img is empty. Otherwise img is loaded under the image host prefix, without the http
        // check used for avatars.
        if (ObjectUtils.isEmpty(msg.getTitle())) {
            viewHolder.updateLayout.setVisibility(View.GONE);
        } else {
            viewHolder.updateLayout.setVisibility(View.VISIBLE);
            viewHolder.updateTv.setText(msg.getTitle());
            if (msgType == 3) {
                viewHolder.updateIv.setVisibility(View.GONE);
            } else if (ObjectUtils.isEmpty(msg.getImg())) {
                viewHolder.updateIv.setVisibility(View.GONE);
            } else {
                String updateImgUrl = ConfigUtil.getImgUrl() + msg.getImg();
                ImageLoaderUtil.getInstance().loadImage(ConfigUtil.getImgUrl() + msg.getImg(), R.drawable.shape_rectangle_solid_eeeeee, viewHolder.updateIv);
                viewHolder.updateIv.setVisibility(View.VISIBLE);
            }
        }

        // A new listener with a fresh debouncer replaces the recycled row's listener on every
        // bind.
        convertView.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickFilter = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickFilter.isValidClick(v)) {
                    // Type 3 rows open the sender's page; other types open a post by id.
                    if (msgType == 3) {
                        ComponentLauncher.launchWithoutContext(new ComponentParameter.UserHp(msg.getUid()));
                    } else {
                        // An empty id shows a toast and returns, tracking first so the tap is
                        // still recorded exactly once.
                        if (ObjectUtils.isEmpty(msg.getId())) {
                            DialogUtils.showToastRes(context, R.string.empty_msg);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        // A Msg type of 3 opens a subject detail; any other type opens an update
                        // detail.
                        if ("3".equals(msg.getType())) {
                            ComponentLauncher.launchWithoutContext(new ComponentParameter.SubjectDetail(msg.getId()));
                        } else {
                            ComponentLauncher.launchWithoutContext(new ComponentParameter.UpdateDetail(msg.getId()));
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return convertView;
    }

    /**
     * Holds the row views, which ButterKnife.bind fills from the row view when the holder is
     * built.
     */
    static class ViewHolder {
        @BindView(7737)
        ImageView userIv;
        @BindView(7740)
        ImageView userTypeIv;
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
        @BindView(7136)
        TextView replyUserTv;
        @BindView(7134)
        TextView replyContentTv;
        @BindView(7135)
        LinearLayout replyLayout;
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
