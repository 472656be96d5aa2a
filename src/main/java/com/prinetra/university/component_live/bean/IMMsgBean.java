/*
 * Represents one chat message, either built locally by the full constructor for sending or filled
 * by Gson from server JSON, where alternate keys let from, avactor and createTime arrive under
 * other names. Numeric fields are stored as strings and converted on read through DataUtils.
 * Equality and hashing depend only on the server id.
 */
package com.prinetra.university.component_live.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.component_live.R;

import java.io.Serializable;

public class IMMsgBean implements Serializable {
    private String chatType;
    private String msgType;
    @SerializedName(value = "from", alternate = {"userId"})
    private String from;
    private String fromName;
    @SerializedName(value = "avactor", alternate = {"avatar"})
    private String avactor;
    private String id;
    private String group_id;
    private String clientMsgId;//客户端ID
    @SerializedName(value = "createTime", alternate = {"insTime"})
    private String createTime;
    private String cmd;
    private String content;
    private String readed;
    private IMMsgBean.STATUS status;
    
    
    /**
     * Instances made through this constructor start as SENT, while the full constructor leaves
     * status null until setStatus is called, as sendText does with SENDING.
     */
    public IMMsgBean() {
        status = IMMsgBean.STATUS.SENT;
    }
    
    public IMMsgBean(String clientMsgId,
                     String fromName,
                     String from,
                     long createTime,
                     int cmd,
                     String group_id,
                     int chatType,
                     int msgType,
                     String content) {
        this.clientMsgId = clientMsgId;
        this.fromName = fromName;
        this.from = from;
        // Numbers are kept as strings to match the inbound JSON shape; getCreateTime, getCmd,
        // getChatType and getMsgType convert them back.
        this.createTime = String.valueOf(createTime);
        this.cmd = String.valueOf(cmd);
        this.group_id = group_id;
        this.chatType = String.valueOf(chatType);
        this.msgType = String.valueOf(msgType);
        this.content = content;
    }
    
    public int getChatType() {
        return DataUtils.str2Int(chatType);
    }
    
    public String getClientMsgId() {
        return clientMsgId;
    }
    
    public int getCmd() {
        return DataUtils.str2Int(cmd);
    }
    
    public String getContent() {
        return content;
    }
    
    public String getContentForImg() {
        return ConfigUtil.getImgUrl() + content;
    }
    
    public long getCreateTime() {
        return DataUtils.str2Long(createTime);
    }
    
    public String getFrom() {
        return from;
    }
    
    public String getFromName() {
        return fromName;
    }
    
    public String getGroup_id() {
        return group_id;
    }
    
    /**
     * Empty or null avatars give null so callers can fall back to getHeaderDefault(); values
     * starting with "http" (https too) are used as is, and others are joined to the image base
     * URL.
     */
    public String getHeader() {
        if (!TextUtils.isEmpty(avactor))
            return avactor.startsWith("http") ? avactor : ConfigUtil.getImgUrl() + avactor;
        return null;
    }
    
    public int getHeaderDefault() {
        return R.drawable.shape_oval_solid_cccccc;
    }
    
    public String getId() {
        return id;
    }
    
    public int getMsgType() {
        return DataUtils.str2Int(msgType);
    }
    
    public IMMsgBean.STATUS getStatus() {
        return status;
    }
    
    public String getTimeShow() {
        return CommonUtils2.formatChatTime(DataUtils.str2Long(createTime));
    }
    
    public void setContent(String content) {
        this.content = content;
    }
    
    public void setStatus(IMMsgBean.STATUS status) {
        this.status = status;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || IMMsgBean.class != o.getClass()) return false;
        
        IMMsgBean msgBean = (IMMsgBean) o;
        
        // Two messages whose ids are both null compare equal, which covers locally built messages
        // since this class never sets id itself.
        return !(id != null ? !id.equals(msgBean.id) : msgBean.id != null);
        
    }
    
    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
    
    public enum STATUS {
        SENDING, SENT, FAIL
    }
}
