package com.prinetra.university.component_bbs.bean;

/**
 * A question of the board (ly, fields as in the list) with its answer, if any (BBS_DETAIL).
 */
public class BbsDetailBean {
    private AnswerBean answer;
    private LyBean ly;

    public AnswerBean getAnswer() {
        return answer;
    }

    public LyBean getLy() {
        return ly;
    }

    public static class LyBean extends BbsListBean.InfoBean {
    }

    /** The answer: who gave it (nickname, head, area), its text and when (epoch seconds). */
    public static class AnswerBean {
        private String nickname;
        private String head;
        private String area;
        private String answer;
        private String time;

        public String getNickname() {
            return nickname;
        }

        public String getHead() {
            return head;
        }

        public String getArea() {
            return area;
        }

        public String getAnswer() {
            return answer;
        }

        public String getTime() {
            return time;
        }
    }
}
