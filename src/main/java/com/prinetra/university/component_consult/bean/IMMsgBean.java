/*
 * Models one chat message as Gson reads it, plus a local send status. Type-like fields are kept as
 * strings and converted to int on read through DataUtils.str2Int. Display helpers derive what the
 * UI shows: a summary line per message type, absolute image and avatar URLs, a formatted time, and
 * a duration label. Equality and hashing use only the message id, so the same message received
 * twice matches in collections.
 */
package com.prinetra.university.component_consult.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.component_consult.R;
import com.tornetec.besttimer.pluginwidget.f.SafeNumbers;

import java.io.Serializable;

public class IMMsgBean implements Serializable {
    public IMMsgBean() {

    }

    /**
     * The numeric chat type, message type and command are stored as strings, so getChatType,
     * getMsgType and getCmd parse them back the same way whether the bean was built here or by
     * Gson.
     */
    public IMMsgBean(String id, String fromId, String fromName, String avatar, String content, String to, int chatType, int msgType, int cmd, String clientMsgId) {
        this.id = id;
        this.fromId = fromId;
        this.fromName = fromName;
        this.avatar = avatar;
        this.content = content;
        this.to = to;
        this.chatType = String.valueOf(chatType);
        this.msgType = String.valueOf(msgType);
        this.cmd = String.valueOf(cmd);
        this.clientMsgId = clientMsgId;
    }

    public enum STATUS {
        SENDING, SENT, FAIL
    }

    /**
     * Every message starts as SENT, whether parsed or constructed. A sender must set SENDING or
     * FAIL itself. Status plays no part in equals.
     */
    private STATUS status = STATUS.SENT;

    public void setStatus(STATUS status) {
        this.status = status;
    }

    public STATUS getStatus() {
        return status;
    }

    private String id;
    private String fromId;
    private String fromName;
    /**
     * Gson accepts either key when reading and writes the value key when serializing. The same
     * holds for to/toId and toName/nickname below.
     */
    @SerializedName(value = "avatar", alternate = "head")
    private String avatar;
    private String content;
    @SerializedName(value = "to", alternate = "toId")
    private String to;
    @SerializedName(value = "toName", alternate = "nickname")
    private String toName;
    private String insTime;

    private String chatType;
    private String msgType;
    private String cmd;
    private String audio_url;//语音地址
    private String duration;//语音时长
    private String readed;//是否已读 3:已读
    private String addtime;
    private String clientMsgId;


    public int getChatType() {
        return DataUtils.str2Int(chatType);
    }


    public String getToName() {
        return toName;
    }

    public int getCmd() {
        return DataUtils.str2Int(cmd);
    }

    public String getInsTime() {
        return insTime;
    }

    public String getTimeShow() {
        // insTime is read as a long before formatting, so it must hold a numeric timestamp string.
        return CommonUtils2.formatChatTime(SafeNumbers.parseLongOrZero(getInsTime()));
    }

    public String getId() {
        return id;
    }

    public String getFromId() {
        return fromId;
    }

    public String getFromName() {
        return fromName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getClientMsgId() {
        return clientMsgId;
    }

    public String getContent() {
        return content;
    }

    /**
     * Builds a summary by message type. Type 0 returns the text itself and types 1 and 2 return
     * the image and voice labels. Type 99 parses content as IMCustomBean JSON and returns that
     * bean's content. Any other type yields null, so callers must handle null.
     */
    public String getContentForExpert() {
        int type = getMsgType();
        switch (type) {
            case 0:
                return content;
            case 1:
                return "[图片]";
            case 2:
                return "[语音]";
            case 99:
                Gson gson = new Gson();
                IMCustomBean customBean = gson.fromJson(getContent(), new TypeToken<IMCustomBean>() {
                }.getType());
                return customBean.getContent();
            default:
                break;
        }
        return null;
    }

    public String getContentForImg() {
        if (!TextUtils.isEmpty(content)) {
            // A value that already starts with "http" (including "https") is kept as is. A
            // relative path such as "a/b.jpg" becomes ConfigUtil.getImgUrl() + "a/b.jpg". Null or
            // empty content gives "".
            return content.startsWith("http") ? content : ConfigUtil.getImgUrl() + content;
        } else {
            return "";
        }
    }

    public String getAudio_url() {
        return audio_url;
    }

    public String getDuration() {
        return duration;
    }

    public String getDurationShow() {
        // Appends a double quote as the seconds mark, so "12" shows as 12". A null duration prints
        // as the text null followed by the mark.
        return String.format("%s\"", duration);
    }

    public String getTo() {
        return to;
    }

    public int getMsgType() {
        return DataUtils.str2Int(msgType);
    }

    public String getAddtime() {
        return addtime;
    }

    public String getHeader() {
        if (!TextUtils.isEmpty(avatar)) {
            // Follows the same absolute-or-prefixed rule as getContentForImg, but returns null
            // instead of "" when there is no avatar, so image loaders can fall back to
            // getHeaderDefault.
            return avatar.startsWith("http") ? avatar : ConfigUtil.getImgUrl() + avatar;
        } else {
            return null;
        }
    }

    public int getHeaderDefault() {
        return R.drawable.user_default_icon;
    }

    public boolean isRead() {
        return TextUtils.equals(readed, "3");
    }

    public boolean isShowUnRead() {
        // The unread marker applies only to message type 2. Other types never show it, even when
        // not read.
        return !isRead() && DataUtils.str2Int(msgType) == 2;//语音状态显示
    }

    public void setRead() {
        // Marks the message read with the same "3" value that isRead checks.
        readed = "3";
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // The exact-class check means a subclass instance never equals an IMMsgBean.
        if (o == null || IMMsgBean.class != o.getClass())
            return false;
        IMMsgBean m = (IMMsgBean) o;
        // Two messages with the same id are equal whatever their content or status. Two with null
        // ids are also equal, and hashCode agrees by mapping a null id to 0.
        return id != null ? id.equals(m.id) : m.id == null;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }


}
