/*
 * Holds a topic summary: id, title, content, three counters kept as strings, a background image
 * given as a url plus a fid, and a list of name/id labels. Neither this class nor its nested label
 * type is Serializable. Values pass through the getters and setters unchanged.
 */
package com.prinetra.university.common_work.bean;

import java.util.List;

public class FindTopic2Bean {

    private String id;
    private String title;
    private String content;
    private String view_num;
    private String join_num;
    private String dynamics_num;
    private String background_img_url;
    private String background_img_fid;
    /**
     * Null until setLabel_list is called. Callers iterating it should check for null first.
     */
    private List<LabelListBean> label_list;

    public String getId() {
        return id;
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
     * Returns the stored list itself, not a copy, so changes the caller makes to it show up in
     * this bean.
     */
    public List<LabelListBean> getLabel_list() {
        return label_list;
    }

    public void setId(String id) {
        this.id = id;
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
     * A static nested class, so it holds no reference to an outer instance. It has the same shape
     * as FindTopicDetailBean.LabelListBean but is a different type, so the two cannot be swapped
     * without converting.
     */
    public static class LabelListBean {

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
