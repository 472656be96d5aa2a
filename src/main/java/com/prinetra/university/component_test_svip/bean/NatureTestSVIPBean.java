package com.prinetra.university.component_test_svip.bean;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.List;

/**
 * One two-choice question of the personality test, as NatureDataLoader reads it: a heading for
 * the section it opens (or ""), its text, its 0-based position and the choice made (false for A,
 * true for B, null until the user chooses).
 */
public class NatureTestSVIPBean implements Serializable {
    private int testPos;
    private String testTitle;
    private String testContent;
    private Boolean answer;

    /**
     * The answers as the server takes them: question number (from 1) to "A" or "B", e.g.
     * {"1":"A","2":"B"}; an unanswered question is left out.
     */
    public static JSONObject getResult(List<NatureTestSVIPBean> beans) {
        JSONObject result = new JSONObject();
        for (NatureTestSVIPBean bean : beans) {
            if (bean.hasAnswer()) {
                try {
                    result.put(String.valueOf(bean.getTestPos() + 1), bean.isA() ? "A" : "B");
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return result;
    }

    public int getTestPos() {
        return testPos;
    }

    public void setTestPos(int testPos) {
        this.testPos = testPos;
    }

    public String getTestTitle() {
        return testTitle;
    }

    public void setTestTitle(String testTitle) {
        this.testTitle = testTitle;
    }

    public String getTestContent() {
        return testContent;
    }

    public void setTestContent(String testContent) {
        this.testContent = testContent;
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

    public boolean isA() {
        return Boolean.FALSE.equals(answer);
    }

    public boolean isB() {
        return Boolean.TRUE.equals(answer);
    }
}
