/*
 * Serializable news item whose fields are all strings. Gson's @SerializedName alternates let title
 * and id be filled from more than one JSON key. getTypeFromFr derives a type code from fr and is
 * independent of the stored type field.
 */
package com.prinetra.university.common_work.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class News implements Serializable {
    private static final long serialVersionUID = 1L;

    private String es_source;

    private String count;
    private String time;
    private String img;
    private String fr;
    private String origin;
    /**
     * Filled from the JSON key title or its alternate key name.
     */
    @SerializedName(value = "title", alternate = {"name"})
    private String title;
    private String detail_url;
    /**
     * Filled from the JSON key id or from either alternate, nid or xw_id.
     */
    @SerializedName(value = "id", alternate = {"nid", "xw_id"})
    private String id;
    private String type;
    private String show_vip_img;


    public String getCount() {
        return count;
    }

    public String getDetail_url() {
        return detail_url;
    }

    public String getEs_source() {
        return es_source;
    }

    public String getFr() {
        return fr;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getOrigin() {
        return origin;
    }

    public String getShow_vip_img() {
        return show_vip_img;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    /**
     * Only "2" and "3" pass through unchanged. Every other fr value, including null, "" and "1",
     * yields "1". For example, fr "3" returns "3" and fr "5" returns "1".
     */
    public String getTypeFromFr() {
        if (TextUtils.equals(fr, "2")) {
            return "2";
        } else if (TextUtils.equals(fr, "3")) {
            return "3";
        }
        return "1";
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setShow_vip_img(String show_vip_img) {
        this.show_vip_img = show_vip_img;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
