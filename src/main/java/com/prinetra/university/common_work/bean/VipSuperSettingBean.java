/*
 * Holds display settings read from JSON: text and image fields, a string entrance flag, and a list
 * of title/content tips. Every field is read-only.
 */
package com.prinetra.university.common_work.bean;

import java.util.List;

public class VipSuperSettingBean {

    private String banner;
    /**
     * Kept as the raw string; no conversion to a boolean happens here.
     */
    private String is_show_entrance;
    private String tea_guidance;
    private String tea_guidance_img;
    private String warm_prompt;
    private String warm_prompt_img;
    private String banner_img;
    /**
     * Not initialized, so the getter returns null when the key is absent.
     */
    private List<VipServiceTip> service_process_explain;

    public String getBanner() {
        return banner;
    }

    public String getBanner_img() {
        return banner_img;
    }

    public String getIs_show_entrance() {
        return is_show_entrance;
    }

    public String getTea_guidance() {
        return tea_guidance;
    }

    public String getTea_guidance_img() {
        return tea_guidance_img;
    }

    public String getWarm_prompt() {
        return warm_prompt;
    }

    public String getWarm_prompt_img() {
        return warm_prompt_img;
    }

    public List<VipServiceTip> getService_process_explain() {
        return service_process_explain;
    }

    /**
     * One title and content pair in service_process_explain.
     */
    public static class VipServiceTip {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
