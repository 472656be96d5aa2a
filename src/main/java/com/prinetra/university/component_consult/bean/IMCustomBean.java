/*
 * Carries a custom chat payload. IMMsgBean parses it with Gson from a message's content when the
 * message type is 99, and shows only its content field.
 */
package com.prinetra.university.component_consult.bean;

public class IMCustomBean {

    public IMCustomBean() {
    }

    public IMCustomBean(int code, String content, String uid, String id) {
        this.code = code;
        this.content = content;
        this.uid = uid;
        this.id = id;
    }

    /**
     * code : 1
     * content : 主咨询师已经结束了本轮咨询。希望拥有今天的体悟，让你的未来有新的思考。
     * uid : 1
     * id : 1
     */

    private int code;
    private String content;
    private String uid;
    private String id;

    public int getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public String getUid() {
        return uid;
    }

    public String getId() {
        return id;
    }

    /**
     * Only content can change after creation. The other fields come from the four-argument
     * constructor or from Gson filling the fields by their own names.
     */
    public void setContent(String content) {
        this.content = content;
    }
}
