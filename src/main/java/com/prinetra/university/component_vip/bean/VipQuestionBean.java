package com.prinetra.university.component_vip.bean;

/**
 * One question of a VIP card's FAQ (VIP_QUESTIONS) and its answer.
 */
public class VipQuestionBean {

    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
