/*
 * Holds an ad entry whose fields form fallback pairs, and turns it into an AdBean through
 * transfer. The pairs are h5_link with addr, android_link with android_vc, mini_link with
 * mini_url, and is_need_login with is_login, and the second of each pair wins when it is set.
 * ios_link is kept here but never passed on.
 */
package com.prinetra.university.common_work.bean;

public class JsAdBean {
    private String ht_id;
    private String img;
    private String image;
    private String addr;
    private String h5_link;
    private String ios_vc;
    private String android_vc;
    private String ios_link;
    private String android_link;
    private String is_login;
    private String mini_type;
    private String mini_link;
    private String mini_url;
    private String type;
    private String inapp;
    private String sort;
    private String is_need_login;

    public String getAddr() {
        return addr;
    }

    public String getAndroid_link() {
        return android_link;
    }

    public String getAndroid_vc() {
        return android_vc;
    }

    public String getH5_link() {
        return h5_link;
    }

    public String getHt_id() {
        return ht_id;
    }

    public String getImage() {
        return image;
    }

    public String getImg() {
        return img;
    }

    public String getInapp() {
        return inapp;
    }

    public String getIos_link() {
        return ios_link;
    }

    public String getIos_vc() {
        return ios_vc;
    }

    public String getIs_login() {
        return is_login;
    }

    public String getIs_need_login() {
        return is_need_login;
    }

    public String getMini_link() {
        return mini_link;
    }

    public String getMini_type() {
        return mini_type;
    }

    public String getMini_url() {
        return mini_url;
    }

    public String getSort() {
        return sort;
    }

    public String getType() {
        return type;
    }

    /**
     * Call order matters here. setAndroid_vc, setIs_login, setAddr and setMini_url are each called
     * twice. The later call in each pair passes android_vc, is_login, addr and mini_url, and it
     * runs last when that value is not null. The image, type and sort fields are not copied at all.
     */
    public AdBean transfer() {
        // Worked case: with h5_link "h" and addr null, the AdBean gets addr "h", and with addr "a"
        // it gets "a". The other three pairs resolve the same way, while ht_id, inapp, mini_type,
        // img and ios_vc pass straight through.
        AdBean adBean = new AdBean();
        adBean.setAndroid_vc(android_link);
        adBean.setHt_id(ht_id);
        adBean.setIs_login(is_need_login);
        adBean.setAddr(h5_link);
        adBean.setInapp(inapp);
        adBean.setMini_url(mini_link);
        adBean.setMini_type(mini_type);
        adBean.setImg(img);
        if (addr != null) {
            adBean.setAddr(addr);
        }
        adBean.setIos_vc(ios_vc);
        if (android_vc != null) {
            adBean.setAndroid_vc(android_vc);
        }
        if (mini_url != null) {
            adBean.setMini_url(mini_url);
        }
        if (is_login != null) {
            adBean.setIs_login(is_login);
        }
        return adBean;
    }
}
