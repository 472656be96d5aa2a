/*
 * Holds a topic's detail view: the summary fields found in FindTopic2Bean, plus uid, nickname and
 * an image given as img_fid and img_url. It implements Serializable, and so does its nested label
 * class, so the whole object can be passed through a Bundle or Intent as a Serializable. No
 * serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing or
 * retyping a field changes that value and makes earlier serialized forms unreadable.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;
import java.util.List;

public class FindTopicDetailBean implements Serializable {

    private String id;
    private String uid;
    private String nickname;
    private String img_fid;
    private String img_url;
    private String title;
    private String content;
    private String view_num;
    private String join_num;
    private String dynamics_num;
    private String background_img_url;
    private String background_img_fid;
    /**
     * For serialization to succeed, the List assigned here must itself be serializable, such as an
     * ArrayList, and so must every element in it.
     */
    private List<LabelListBean> label_list;

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getImg_fid() {
        return img_fid;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getView_num() {
        return view_num;
    }

    public String getJoin_num() {
        return join_num;
    }

    public String getDynamics_num() {
        return dynamics_num;
    }

    public String getBackground_img_url() {
        return background_img_url;
    }

    public String getBackground_img_fid() {
        return background_img_fid;
    }

    /**
     * Returns the stored list itself, not a copy; it is null if setLabel_list was never called.
     */
    public List<LabelListBean> getLabel_list() {
        return label_list;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setImg_fid(String img_fid) {
        this.img_fid = img_fid;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setView_num(String view_num) {
        this.view_num = view_num;
    }

    public void setJoin_num(String join_num) {
        this.join_num = join_num;
    }

    public void setDynamics_num(String dynamics_num) {
        this.dynamics_num = dynamics_num;
    }

    public void setBackground_img_url(String background_img_url) {
        this.background_img_url = background_img_url;
    }

    public void setBackground_img_fid(String background_img_fid) {
        this.background_img_fid = background_img_fid;
    }

    public void setLabel_list(List<LabelListBean> label_list) {
        this.label_list = label_list;
    }

    /**
     * This type must stay Serializable. Otherwise serializing a FindTopicDetailBean whose
     * label_list holds elements fails with NotSerializableException.
     */
    public static class LabelListBean implements Serializable {

        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
