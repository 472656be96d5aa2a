package com.prinetra.university.component_bbs.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the board's questions (BBS_LIST).
 */
public class BbsListBean {
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    /**
     * A question as the list shows it: who asked (nickname, head, kq, wl "1"/"2"), the question,
     * its reads (click), whether it is solved ("1") and when (epoch seconds).
     */
    public static class InfoBean implements Serializable {
        private String id;
        private String nickname;
        private String head;
        private String kq;
        private String wl;
        private String question;
        private String click;
        private String issolve;
        private String time;

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHead() {
            return head;
        }

        public String getKq() {
            return kq;
        }

        public String getWl() {
            return wl;
        }

        public String getQuestion() {
            return question;
        }

        public String getClick() {
            return click;
        }

        public String getIssolve() {
            return issolve;
        }

        public String getTime() {
            return time;
        }
    }
}
