package com.prinetra.university.component_test_svip.bean;

import java.io.Serializable;

/**
 * One yes/no question of the interest test: its 0-based position, its text and the answer given
 * (null until the user chooses).
 */
public class NatureTestBean implements Serializable {
    private final int testPos;
    private final String testContent;
    private Boolean answer;

    public NatureTestBean(int testPos, String testContent) {
        this.testPos = testPos;
        this.testContent = testContent;
    }

    public int getTestPos() {
        return testPos;
    }

    public String getTestContent() {
        return testContent;
    }

    public Boolean getAnswer() {
        return answer;
    }

    public void setAnswer(boolean answer) {
        this.answer = answer;
    }

    public boolean hasAnswer() {
        return answer != null;
    }

    public boolean isYes() {
        return Boolean.TRUE.equals(answer);
    }

    public boolean isNo() {
        return Boolean.FALSE.equals(answer);
    }
}
