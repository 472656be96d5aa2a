/*
 * Holds comment data as a Serializable bean: three int counters and a list of InfoBean entries,
 * each a flat set of String fields. It has only plain storage, accessors and toString, so parsing
 * and checks happen in callers.
 */
package com.prinetra.university.common_work.bean.comment;

import java.io.Serializable;
import java.util.List;

public class CommentOneBean implements Serializable {

    /**
     * The counters default to 0 until set, so 0 can mean either an absent value or a real zero.
     */
    private int count;
    private int dzcount;
    private int plcount;

    public int getPlcount() {
        return plcount;
    }

    public void setPlcount(int plcount) {
        this.plcount = plcount;
    }

    public int getDzcount() {
        return dzcount;
    }

    public void setDzcount(int dzcount) {
        this.dzcount = dzcount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    /**
     * May be null when never set; getInfo returns this list itself, so edits through it change the
     * bean.
     */
    private List<InfoBean> info;

    @Override
    public String toString() {
        // Prints count and info only; dzcount and plcount are left out, and count is shown in
        // quotes though it is an int.
        return "CommentOneBean{" +
                "count='" + count + '\'' +
                ", info=" + info +
                '}';
    }

    /**
     * Nested static, so instances need no outer CommentOneBean and serialize on their own.
     */
    public static class InfoBean implements Serializable {

        /**
         * Every field is a String, including zan, isdz and isgz, so callers compare or parse them
         * as text; any of them is null until set.
         */
        private String id;
        private String content;
        private String uid;
        private String pl_id;
        private String time;
        private String head;
        private String nickname;
        private String role;
        private String hf;
        private String zan;
        private String isdz;
        private String isgz;

        public String getIsgz() {
            return isgz;
        }

        public void setIsgz(String isgz) {
            this.isgz = isgz;
        }

        public String getIsdz() {
            return isdz;
        }

        public void setIsdz(String isdz) {
            this.isdz = isdz;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getPl_id() {
            return pl_id;
        }

        public void setPl_id(String pl_id) {
            this.pl_id = pl_id;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public String getHf() {
            return hf;
        }

        public void setHf(String hf) {
            this.hf = hf;
        }

        public String getZan() {
            return zan;
        }

        public void setZan(String zan) {
            this.zan = zan;
        }

        @Override
        public String toString() {
            // Lists every field except isgz.
            return "InfoBean{" +
                    "id='" + id + '\'' +
                    ", content='" + content + '\'' +
                    ", uid='" + uid + '\'' +
                    ", pl_id='" + pl_id + '\'' +
                    ", time='" + time + '\'' +
                    ", head='" + head + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", role='" + role + '\'' +
                    ", hf='" + hf + '\'' +
                    ", zan='" + zan + '\'' +
                    ", isdz='" + isdz + '\'' +
                    '}';
        }
    }
}
