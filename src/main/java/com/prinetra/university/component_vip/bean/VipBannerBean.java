/*
 * Plain holder for three strings, img_res, url and vip_categoryId, with a getter and setter for
 * each; nothing is computed or checked, so unset values stay null.
 */
package com.prinetra.university.component_vip.bean;

public class VipBannerBean {

    private String img_res;
    private String url;
    private String vip_categoryId;

    public String getImg_res() {
        return img_res;
    }

    public String getUrl() {
        return url;
    }

    public String getVip_categoryId() {
        return vip_categoryId;
    }

    public void setImg_res(String img_res) {
        this.img_res = img_res;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVip_categoryId(String vip_categoryId) {
        this.vip_categoryId = vip_categoryId;
    }
}
