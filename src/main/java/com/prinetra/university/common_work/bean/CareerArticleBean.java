/*
 * Represents one article entry, built either by deserialization or by the six-argument
 * constructor. That constructor sets id, task_id, title, img, type and detail_url.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

public class CareerArticleBean implements Serializable {

    private String id;//文章id
    private String img;//文章图片
    private String title;//文章标题
    /**
     * zhaiyao, time and provid have no setter and are not set by the constructor, so they stay
     * null unless deserialization fills them.
     */
    private String zhaiyao;//文章摘要
    private String time;//发布时间
    private String type;//发布类型
    private String task_id;
    private String detail_url;
    private String provid;//URL参数，直接+到后面去
    private String count;//URL参数，直接+到后面去

    /**
     * The argument order differs from the field order: task_id comes second and img fourth.
     * Because every argument is a String, swapping title and img would still compile. Declaring
     * this constructor also removes the implicit no-argument constructor.
     */
    public CareerArticleBean(String id, String task_id, String title, String img, String type, String detail_url) {
        this.id = id;
        this.task_id = task_id;
        this.title = title;
        this.img = img;
        this.type = type;
        this.detail_url = detail_url;
    }

    public String getCount() {
        return count;
    }

    public String getDetail_url() {
        return detail_url;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getProvid() {
        return provid;
    }

    public String getTask_id() {
        return task_id;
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

    public String getZhaiyao() {
        return zhaiyao;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setType(String type) {
        this.type = type;
    }
}
