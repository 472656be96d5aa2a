/*
 * Wraps a list of InfoBean entries, each holding five text values: college, headimg, id, kq and
 * name. Both levels implement Serializable, so the whole list can travel with the outer object;
 * info stays null until set.
 */
package com.prinetra.university.component_vip.bean;

import java.io.Serializable;
import java.util.List;

public class SimpleVipCaseBean implements Serializable {

    private static final long serialVersionUID = -1671771854706503497L;

    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    /**
     * Static, so it can be created without an outer instance, and Serializable because every
     * element of info must be serializable for the outer bean to serialize without a
     * NotSerializableException.
     */
    public static class InfoBean implements Serializable {

        private static final long serialVersionUID = -5279658208885001478L;
        private String college;
        private String headimg;
        private String id;
        private String kq;
        private String name;

        public String getCollege() {
            return college;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getId() {
            return id;
        }

        public String getKq() {
            return kq;
        }

        public String getName() {
            return name;
        }

        public void setCollege(String college) {
            this.college = college;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setKq(String kq) {
            this.kq = kq;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
