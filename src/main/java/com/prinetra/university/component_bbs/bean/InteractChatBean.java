package com.prinetra.university.component_bbs.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of the Q&A chat: id (-1 until it is stored), when (epoch seconds), whether it is an
 * answer, its text, the keyword it answers, the mode ("1" customer service, "2" Q&A) and the
 * questions it offers to pick.
 */
public class InteractChatBean {
    private final Long id;
    private final long timeStamp;
    private final boolean answer;
    private final String text;
    private final String kw;
    private final String type;
    private final List<String> questions = new ArrayList<>();

    public InteractChatBean(Long id, long timeStamp, boolean answer, String text, String kw, String type) {
        this.id = id;
        this.timeStamp = timeStamp;
        this.answer = answer;
        this.text = text;
        this.kw = kw;
        this.type = type;
    }

    public InteractChatBean(int id, long timeStamp, boolean answer, String text, String kw, String type) {
        this((long) id, timeStamp, answer, text, kw, type);
    }

    public long getId() {
        return id == null ? -1 : id;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public boolean isAnswer() {
        return answer;
    }

    public String getAnswer() {
        return text;
    }

    public String getKw() {
        return kw;
    }

    public String getType() {
        return type;
    }

    public List<String> getQuestions() {
        return questions;
    }
}
