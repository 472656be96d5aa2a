/*
 * Binds message rows of four kinds, chosen by type, into a reused layout and routes taps to
 * profile or detail screens. getView fetches the Msg at a position and loads a rounded avatar
 * unless the view already shows that URL. It then sets the role badge, name and time, and lets
 * type decide the follow button, the title text and the row's click target. keyword, set by the
 * caller, colours "@keyword" mentions and prefixes the original content. Follow and unfollow go
 * through FollowManager; on success the Msg's isgz flag flips and notifyDataSetChanged redraws the
 * row with the other button.
 */
package com.prinetra.university.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prinetra.university.MyApplication;
import com.prinetra.university.R;
import com.prinetra.university.config.AppConfig;
import com.prinetra.university.find.hp.UserHpActivity;
import com.prinetra.university.find.update.FindUpdateDetailActivity;
import com.prinetra.university.hp.subject.HpSubjectDetailActivity;
import com.prinetra.university.mine.bean.Msg;
import com.prinetra.university.net.FollowManager;
import com.prinetra.university.util.ActionCallback;
import com.prinetra.university.util.BitmapUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.ViewUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MsgAdapter extends BaseAdapter {

    private Context context;

    /**
     * The caller's vector is kept, so changes to isgz made here are seen by the caller too.
     */
    private Vector<Msg> messages;

    private int type;// 1 评论|2 提到了我|3 新粉丝|4 获得新的赞

    /**
     * Used only when non-empty; null or "" turns off both the mention highlight and the
     * original-content block.
     */
    private String keyword;

    public MsgAdapter(Context context, Vector<Msg> messages) {
        this.context = context;
        this.messages = messages;
    }

    /**
     * type stays 0 until this is called, which matches no case in the switch and hides followTv.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // A recycled view returns its holder through the tag, including the avatar URL tag left
        // from its last load.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.mine_msg_item, null);

            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ViewUtils.applyTypeface((ViewGroup) convertView, ViewUtils.getTypeface(context));

        final Msg msg = messages.get(position);

        // A head without an "http" prefix is treated as a relative path, for example "a/b.png"
        // becomes IMAGE_URL_PREFIX + "a/b.png".
        String avatar = msg.getHead();
        if (avatar != null && !avatar.startsWith("http")) {
            avatar = AppConfig.IMAGE_URL_PREFIX + avatar;
        }

        // The avatar's tag holds the URL that last loaded into it. A matching tag skips the
        // reload, so scrolling a row back in does not fetch again.
        String viewTag = (String) viewHolder.userIv.getTag();
        final String finalAvatar = avatar;
        if (viewTag == null || !viewTag.equals(avatar)) {
            // The tag is cleared before loading so that a failed or unfinished load never leaves a
            // URL the next bind would treat as loaded.
            viewHolder.userIv.setTag(null);
            ImageLoader.getInstance().displayImage(avatar, viewHolder.userIv, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    super.onLoadingComplete(imageUri, view, loadedImage);
                    viewHolder.userIv.setTag(finalAvatar);
                    ((ImageView) view).setImageBitmap(BitmapUtils.toRoundBitmap(loadedImage));
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    super.onLoadingFailed(imageUri, view, failReason);
                    // On failure the tag stays null, so the next bind of this row tries the URL
                    // again.
                    viewHolder.userIv.setImageBitmap(BitmapUtils.toRoundBitmap(MyApplication.getDefaultAvatar()));
                }
            });
        }

        // Role "1" and "2" pick a badge. An empty or "0" role hides it, and any other value leaves
        // the badge as the recycled row had it.
        if (TextUtils.isEmpty(msg.getRole()) || "0".equals(msg.getRole())) {
            viewHolder.userTypeIv.setVisibility(View.GONE);
        } else {
            if ("1".equals(msg.getRole())) {
                viewHolder.userTypeIv.setVisibility(View.VISIBLE);
                viewHolder.userTypeIv.setImageResource(R.drawable.ic_small_t);
            } else if ("2".equals(msg.getRole())) {
                viewHolder.userTypeIv.setVisibility(View.VISIBLE);
                viewHolder.userTypeIv.setImageResource(R.drawable.ic_small_s);
            }
        }

        viewHolder.userNameTv.setText(msg.getNickname());

        // Long.valueOf throws NumberFormatException when the time is null or not a decimal number.
        viewHolder.timeTv.setText(ViewUtils.formatTime(Long.valueOf(msg.getTime())));

        // One listener serves both the avatar and the info area and opens the sender's profile
        // with their uid.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, UserHpActivity.class);
                intent.putExtra("uid", msg.getUid());
                context.startActivity(intent);
            }
        };

        viewHolder.userIv.setOnClickListener(onClickListener);
        viewHolder.infoLayout.setOnClickListener(onClickListener);

        // The follow button appears only for type 3. isgz "1" draws the sub-theme button that
        // unfollows, and any other value draws the theme button that follows.
        if (type == 3) {
            viewHolder.followTv.setVisibility(View.VISIBLE);
            if ("1".equals(msg.getIsgz())) {
                viewHolder.followTv.setText(R.string.find_friends);
                viewHolder.followTv.setBackgroundResource(R.drawable.rectangle_border_sub_theme);
                viewHolder.followTv.setTextColor(ContextCompat.getColor(context, R.color.theme_sub_color));

                viewHolder.followTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FollowManager.unfollow(context, msg.getUid(), new ActionCallback() {
                            @Override
                            public void onSuccess() {
                                // After the server call succeeds, the flag is flipped, the object
                                // is stored back at its current position in the list, and the
                                // list is rebound so the other button state is drawn.
                                msg.setIsgz("0");
                                int index = messages.indexOf(msg);
                                if (index >= 0) {
                                    messages.set(index, msg);
                                }

                                notifyDataSetChanged();
                            }
                        });
                    }
                });
            } else {
                viewHolder.followTv.setText(R.string.user_follow);
                viewHolder.followTv.setBackgroundResource(R.drawable.rectangle_border_theme);
                viewHolder.followTv.setTextColor(ContextCompat.getColor(context, R.color.theme_color));

                viewHolder.followTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FollowManager.follow(context, msg.getUid(), new ActionCallback() {
                            @Override
                            public void onSuccess() {
                                msg.setIsgz("1");
                                int index = messages.indexOf(msg);
                                if (index >= 0) {
                                    messages.set(index, msg);
                                }

                                notifyDataSetChanged();
                            }
                        });
                    }
                });
            }
        } else {
            viewHolder.followTv.setVisibility(View.GONE);
        }

        // Comments show the content, and mentions show the title with each "@keyword" coloured.
        // Fans and likes use fixed strings.
        switch (type) {
            case 1:
                viewHolder.titleTv.setText(context.getString(R.string.msg_comment, msg.getContent()));
                break;
            case 2:
                String text = context.getString(R.string.msg_at, msg.getTitle());
                SpannableString spannableString = new SpannableString(text);
                if (!TextUtils.isEmpty(keyword)) {
                    // Pattern.quote makes regex characters in the keyword literal, and
                    // CASE_INSENSITIVE lets keyword "Ann" match "@ann".
                    String patternString = "@" + Pattern.quote(keyword);
                    Pattern pattern = Pattern.compile(patternString, Pattern.CASE_INSENSITIVE);
                    Matcher matcher = pattern.matcher(text);
                    // Every match gets its own span. For text "x @Ann y", the span covers "@Ann"
                    // from index 2 to 6.
                    while (matcher.find()) {
                        int start = matcher.start(0);
                        int end = matcher.end(0);
                        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.theme_color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                viewHolder.titleTv.setText(spannableString);
                break;
            case 3:
                viewHolder.titleTv.setText(R.string.msg_fans);
                break;
            case 4:
                viewHolder.titleTv.setText(R.string.msg_like);
                break;
        }

        // readIv shows for every status other than "1", including null.
        viewHolder.readIv.setVisibility("1".equals(msg.getStatus()) ? View.GONE : View.VISIBLE);

        // Both content_a and keyword are needed. With keyword "Ann" and content "hi", the text is
        // "Ann：hi" and the colour covers indices 0 to 3, only the keyword.
        if (!TextUtils.isEmpty(msg.getContent_a()) && !TextUtils.isEmpty(keyword)) {
            String content = keyword + "：" + msg.getContent_a();
            SpannableString spannableString = new SpannableString(content);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.theme_color)), 0, keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.originalContentTv.setText(spannableString);
            viewHolder.originalLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.originalLayout.setVisibility(View.GONE);
        }

        // The update block shows only with a title, and its image only for types other than 3 with
        // a non-empty img.
        if (TextUtils.isEmpty(msg.getTitle())) {
            viewHolder.updateLayout.setVisibility(View.GONE);
        } else {
            viewHolder.updateLayout.setVisibility(View.VISIBLE);
            viewHolder.updateTv.setText(msg.getTitle());
            if (type != 3) {
                if (TextUtils.isEmpty(msg.getImg())) {
                    viewHolder.updateIv.setVisibility(View.GONE);
                } else {
                    // Unlike the avatar, img always gets the prefix, even when it already starts
                    // with "http".
                    String updateUrl = AppConfig.IMAGE_URL_PREFIX + msg.getImg();
                    ImageLoader.getInstance().displayImage(updateUrl, viewHolder.updateIv, AppConfig.DISPLAY_OPTIONS);
                    viewHolder.updateIv.setVisibility(View.VISIBLE);
                }
            } else {
                viewHolder.updateIv.setVisibility(View.GONE);
            }
        }

        // Fans rows always open the profile. Other rows need a non-empty id and open subject
        // detail for msg type "3", otherwise update detail.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 3) {
                    Intent intent = new Intent(context, UserHpActivity.class);
                    intent.putExtra("uid", msg.getUid());
                    context.startActivity(intent);
                    return;
                }
                if (TextUtils.isEmpty(msg.getId())) {
                    DialogUtils.showMessage(context, R.string.empty_msg);
                    return;
                }

                Intent intent = new Intent();
                if ("3".equals(msg.getType())) {
                    intent.setClass(context, HpSubjectDetailActivity.class);
                } else {
                    intent.setClass(context, FindUpdateDetailActivity.class);
                }
                intent.putExtra("id", msg.getId());
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * ButterKnife.bind in the constructor fills these fields from the inflated row by id.
     */
    static class ViewHolder {
        @Bind(R.id.userIv)
        ImageView userIv;
        @Bind(R.id.userTypeIv)
        ImageView userTypeIv;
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
