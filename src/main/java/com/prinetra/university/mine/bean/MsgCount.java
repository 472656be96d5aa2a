/*
 * Holds per-category message counts (mentions, followers, comments, likes and notices) as strings,
 * exposed through getters only.
 */
package com.prinetra.university.mine.bean;

import java.io.Serializable;

public class MsgCount implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 提到我(@我)
     */
    private String at_count;
    /**
     * 粉丝
     */
    private String fs_count;
    /**
     * 评论
     */
    private String pl_count;
    /**
     * 赞
     */
    private String zan_count;

    /**
     * 通知
     */
    private String tz_count;

    /**
     * There are no setters, so each getter returns its raw string as filled in, or null if the
     * field was never set.
     */
    public String getPl_count() {
        return pl_count;
    }

    public String getAt_count() {
        return at_count;
    }

    public String getFs_count() {
        return fs_count;
    }

    public String getZan_count() {
        return zan_count;
    }

    public String getTz_count() {
        return tz_count;
    }
}
