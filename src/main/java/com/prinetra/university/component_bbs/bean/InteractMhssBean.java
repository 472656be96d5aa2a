package com.prinetra.university.component_bbs.bean;

import java.util.List;

/**
 * The prepared questions that match a keyword, each with its answer (INTERACT_MHSS).
 */
public class InteractMhssBean {
    private List<InteractResult> info;

    public List<InteractResult> getInfo() {
        return info;
    }

    public static class InteractResult {
        private String question;
        private String answer;

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
