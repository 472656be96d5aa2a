/*
 * Read-only tip record with no explicit constructor and no setters. Its four string fields stay
 * null unless deserialization or reflection fills them.
 */
package com.prinetra.university.common_work.bean;

public class BbsTipBean {
    /**
     * type : 1
     * content : 留学我们看这里：http://h5.example/micro/page/28?client_type=app&id=demo
     * id : nosave
     * is_online : 1
     */

    private String type;
    private String content;
    private String id;
    private String is_online;

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getIs_online() {
        return is_online;
    }

    public String getType() {
        return type;
    }

}
