/*
 * Pairs a user id with a display name, plus an optional pl_id and is_gz. The fields are public and
 * also reachable through getters and setters, so either route changes the same value.
 */
package com.prinetra.university.common_work.bean.comment;

import java.io.Serializable;

public class CommentUser implements Serializable {
    public String mUid;
    public String mName;
    public String pl_id;
    public String is_gz;

    public String getIs_gz() {
        return is_gz;
    }

    public void setIs_gz(String is_gz) {
        this.is_gz = is_gz;
    }


    /**
     * Leaves pl_id and is_gz null; the three-argument form also fills pl_id.
     */
    public CommentUser(String uid, String name) {
        this.mUid = uid;
        this.mName = name;
    }
    public CommentUser(String uid, String name,String pl_id) {
        this.mUid = uid;
        this.mName = name;
        this.pl_id=pl_id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name){
        this.mName=name;
    }

    public String getUid() {
        return mUid;
    }

    public void setUid(String uid){
        this.mUid=uid;
    }

    public String getPl_id() {
        return pl_id;
    }

    public void setPl_id(String pl_id) {
        this.pl_id = pl_id;
    }
}
