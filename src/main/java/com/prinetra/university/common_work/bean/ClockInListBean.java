package com.prinetra.university.common_work.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of clock-in tasks.
 */
public class ClockInListBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /** One clock-in task: its images, title, type and how many posts it has. */
    public static class ListBean implements Serializable {
        private String id;
        private String title;
        private String type_name;
        private String dynamics;
        private List<String> img;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getType_name() {
            return type_name;
        }

        public String getDynamics() {
            return dynamics;
        }

        public List<String> getImg() {
            return img;
        }
    }
}
