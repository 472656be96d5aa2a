/*
 * Pairs an image file id, img_fid, with its URL, img_url. Both are plain strings with nothing
 * derived.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

public class ImgListBean implements Serializable {
    private String img_fid;
    private String img_url;

    public String getImg_fid() {
        return img_fid;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_fid(String img_fid) {
        this.img_fid = img_fid;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
