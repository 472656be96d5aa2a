/*
 * Holds a count, a first_id and a list of InfoBean records, all as plain strings, with getters,
 * setters and a toString for logging. InfoBean is a static nested class with its own flat set of
 * string fields. The outer object keeps its list only by reference, so setInfo and getInfo pass
 * the same List object in and out. Both classes implement Serializable, so the outer object
 * serializes only when the List put into info is itself serializable, such as an ArrayList.
 */
package com.prinetra.university.common_work.bean.comment;

import java.io.Serializable;
import java.util.List;

public class CommentTwoBean implements Serializable {

    /**
     * Kept as a string. Nothing here parses it or checks it against info.size(), so the two can
     * disagree.
     */
    private String count;
    /**
     * Starts as the empty string rather than null, so getFirst_id returns "" on a fresh instance;
     * setFirst_id(null) still makes it null.
     */
    private String first_id="";
    /**
     * Null until setInfo is called; getInfo does not create an empty list.
     */
    private List<InfoBean> info;

    public String getCount() {
        return count;
    }

    public String getFirst_id() {
        return first_id;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setFirst_id(String first_id) {
        this.first_id = first_id;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    @Override
    public String toString() {
        // Prints info through List.toString, which calls InfoBean.toString for each element; a
        // null list prints as the text null.
        return "CommentTwoBean{" +
                "count='" + count + '\'' +
                ", first_id='" + first_id + '\'' +
                ", info=" + info +
                '}';
    }

    /**
     * Static nested, so it can be built and serialized without an outer CommentTwoBean. Every
     * field is a string with no default, so any field that is never set reads as null.
     */
    public static class InfoBean implements Serializable {

        private String id;
        private String content;
        private String uid;
        private String pl_id;
        private String time;
        private String head;
        private String nickname;
        private String isgz;
        private String role;
        private String content_a;
        private String nickname_a;
        private String uids;
        private String hf;

        public String getIsgz() {
            return isgz;
        }

        public void setIsgz(String isgz) {
            this.isgz = isgz;
        }

        private String zan;
        private String isdz;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getUid() {
            return uid;
        }

        public String getPl_id() {
            return pl_id;
        }

        public String getTime() {
            return time;
        }

        public String getHead() {
            return head;
        }

        public String getNickname() {
            return nickname;
        }

        public String getRole() {
            return role;
        }

        public String getContent_a() {
            return content_a;
        }

        public String getNickname_a() {
            return nickname_a;
        }

        public String getUids() {
            return uids;
        }

        public String getHf() {
            return hf;
        }

        public String getZan() {
            return zan;
        }

        public String getIsdz() {
            return isdz;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setPl_id(String pl_id) {
            this.pl_id = pl_id;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public void setContent_a(String content_a) {
            this.content_a = content_a;
        }

        public void setNickname_a(String nickname_a) {
            this.nickname_a = nickname_a;
        }

        public void setUids(String uids) {
            this.uids = uids;
        }

        public void setHf(String hf) {
            this.hf = hf;
        }

        public void setZan(String zan) {
            this.zan = zan;
        }

        public void setIsdz(String isdz) {
            this.isdz = isdz;
        }

        @Override
        public String toString() {
            // Builds a one-line dump field by field, where null fields print as the text null.
            // isgz is not part of the output.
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
                    ", content_a='" + content_a + '\'' +
                    ", nickname_a='" + nickname_a + '\'' +
                    ", uids='" + uids + '\'' +
                    '}';
        }
    }
}
