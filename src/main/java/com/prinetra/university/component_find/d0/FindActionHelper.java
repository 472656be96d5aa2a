/*
 * Static helpers for the find screens. Some map server codes to drawable resources, and one checks
 * an end timestamp against the server clock. Others fetch a dynamic or member again after an
 * action and broadcast the fresh data on the default EventBus so open screens can refresh. The
 * fetch helpers return at once, and any event is posted later from the callback only if the
 * response has data.
 */
package com.prinetra.university.component_find.d0;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.FindDynamicDetailBean;
import com.prinetra.university.common_work.bean.FindMemberInfo;
import com.prinetra.university.common_work.bean.UpdateClockInDetailEvent;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.bean.eventbus.FindUpdateDynamicEvent;
import com.prinetra.university.component_find.bean.eventbus.FindUpdateUserEvent;
import com.prinetra.university.common_work.util.CommonUtils;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;

public class FindActionHelper {
    /**
     * Action names carried in UpdateClockInDetailEvent. FindShareManager passes SHARE after a
     * successful share.
     */
    public static final String COMMENT = "comment";
    public static final String SHARE = "share";
    public static final String DELETE = "delete";
    public static final String LIKE = "like";

    /**
     * type "3" takes priority over name. Otherwise name "1" to "8" picks the matching badge, and
     * any other value, including null, keeps badge1. Example: type "3" with name "5" gives the
     * official badge, and type "2" with name "9" gives badge1.
     */
    public static int getBadgeIcon(String type, String name) {
        int res = R.drawable.find_label_img_badge1;
        if ("3".equals(type)) {
            res = R.drawable.find_label_img_badge_official;
        } else {
            if ("1".equals(name))
                res = R.drawable.find_label_img_badge1;
            else if ("2".equals(name))
                res = R.drawable.find_label_img_badge2;
            else if ("3".equals(name))
                res = R.drawable.find_label_img_badge3;
            else if ("4".equals(name))
                res = R.drawable.find_label_img_badge4;
            else if ("5".equals(name))
                res = R.drawable.find_label_img_badge5;
            else if ("6".equals(name))
                res = R.drawable.find_label_img_badge6;
            else if ("7".equals(name))
                res = R.drawable.find_label_img_badge7;
            else if ("8".equals(name))
                res = R.drawable.find_label_img_badge8;
        }
        return res;
    }

    /**
     * true gives the male icon and false gives the female icon. There is no third case.
     */
    public static int getGenderIcon(boolean isMale) {
        int res = R.drawable.find_gender_icon_man2;
        if (!isMale) {
            res = R.drawable.find_gender_icon_woman2;
        }
        return res;
    }

    // endTime is a timestamp in seconds; empty or "0" counts as expired
    public static boolean isExpired(String endTime) {
        if (TextUtils.isEmpty(endTime) || endTime.equals("0")) return true;
        // The value is parsed as an int and multiplied by 1000L, so the multiplication is done in
        // long milliseconds. Example: "1700000000" becomes 1700000000000. Text that is not a
        // number, or that is outside int range, makes parseInt throw NumberFormatException.
        Date date = new Date(Integer.parseInt(endTime) * 1000L);
        // Compares against the server's time from CommonUtils, not the device clock. The result is
        // expired only when server time is strictly after the end time.
        return CommonUtils.getServerDate().after(date);
    }

    /**
     * Emote types 1 to 5 choose a still emote image, and any other value, such as 0, shows the
     * plain like icon. The drawable is set on the left side at its own intrinsic size, replacing
     * any compound drawables already on the view.
     */
    public static void setLikeIcon(TextView view, int type, Context context) {
        int res;
        switch (type) {
            case 1:
                res = R.drawable.find_meme_dislike_motionless;
                break;
            case 2:
                res = R.drawable.find_meme_amazed_motionless;
                break;
            case 3:
                res = R.drawable.find_meme_like_motionless;
                break;
            case 4:
                res = R.drawable.find_meme_awesome_motionless;
                break;
            case 5:
                res = R.drawable.find_meme_extraordinary_motionless;
                break;
            default:
                res = R.drawable.find_icon_like;
                break;
        }
        Drawable drawable = context.getResources().getDrawable(res);
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * Fetches the dynamic's detail again and copies its experience level, share, comment and like
     * counts, and like emote type into an UpdateClockInDetailEvent. The event is tagged with
     * method "updateClockInDetail" and the given action. If the response has no extra data, no
     * event is posted.
     */
    public static void postClockInDetailUpdate(Context context, final String id, final String action) {
        ApiRequests.getDynamicDetailAlt(context, id, new SimpleCallback<BaseBean<FindDynamicDetailBean>>(context) {
            @Override
            public void onSuccess(Response<BaseBean<FindDynamicDetailBean>> response) {
                // The base callback runs first, and the event is built only after it returns.
                super.onSuccess(response);
                FindDynamicDetailBean data = response.body().getExtraData();
                if (data != null) {
                    UpdateClockInDetailEvent event = new UpdateClockInDetailEvent();
                    event.setMethod("updateClockInDetail");
                    event.setAction(action);
                    event.setId(id);
                    event.setExperience_level(data.getExperience_level());
                    event.setShare_num(data.getShare_num());
                    event.setComment_num(data.getComment_num());
                    event.setLike_num(data.getLike_num());
                    event.setLike_emote_type(data.getLike_emote_type());
                    EventBus.getDefault().post(event);
                }
            }
        });
    }

    /**
     * Posts a FindUpdateDynamicEvent only when the refreshed bean exists and has a non-empty id.
     * An empty result changes nothing on screen.
     */
    public static void postDynamicUpdate(Context context, final String id) {
        ApiRequests.getDynamicDetailAlt(context, id, new SimpleCallback<BaseBean<FindDynamicDetailBean>>(context) {
            @Override
            public void onSuccess(Response<BaseBean<FindDynamicDetailBean>> response) {
                super.onSuccess(response);
                if (response.body().getExtraData() != null && !TextUtils.isEmpty(response.body().getExtraData().getId())) {
                    EventBus.getDefault().post(new FindUpdateDynamicEvent(response.body().getExtraData()));
                }
            }
        });
    }

    /**
     * Overrides onSimpleSuccess rather than onSuccess, unlike the two fetch helpers above.
     */
    public static void postUserUpdate(Context context, final String uid) {
        ApiRequests.getMemberInfoByUid(context, uid, new SimpleCallback<BaseBean<FindMemberInfo>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<FindMemberInfo>> response) {
                super.onSimpleSuccess(response);
                FindMemberInfo dynamicBean = response.body().getExtraData();
                if (dynamicBean != null) {
                    // Writes the requested uid onto the bean, so event listeners can match it to
                    // the user whose data was asked for.
                    dynamicBean.setUid(uid);
                    EventBus.getDefault().post(new FindUpdateUserEvent(dynamicBean));
                }
            }
        });
    }
}
