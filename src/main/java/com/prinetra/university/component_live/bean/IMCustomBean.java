/*
 * Payload for custom live-room messages: IMWebSocketClient.buildCustomMessage turns it into JSON
 * and sends it as a chat message's content. code, uid and id are fixed at construction, and only
 * content can be changed later.
 */
package com.prinetra.university.component_live.bean;

public class IMCustomBean {
    private int code;
    private String content;
    
    public void setContent(String content) {
        this.content = content;
    }
    
    private String uid;
    /**
     * courseguid
     */
    private String id;
    
    public int getCode() {
        return code;
    }
    
    public String getContent() {
        return content;
    }
    
    public String getId() {
        return id;
    }
    
    public String getUid() {
        return uid;
    }
    
    public IMCustomBean() {
    }
    
    public IMCustomBean(int code, String content, String uid, String id) {
        this.code = code;
        this.content = content;
        this.uid = uid;
        this.id = id;
    }
}
