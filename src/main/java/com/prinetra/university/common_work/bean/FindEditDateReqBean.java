/*
 * Groups a target score, an intro text and a FindEditDataGoodSubject into one Serializable object.
 * The nested object is reached through getGood_subject and is null until setGood_subject runs.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

public class FindEditDateReqBean implements Serializable{

    /**
     * target_score : 200
     * intro : adsdfasdf
     * good_subject : {"chinese":"1","english":"0","math":"1","dl":"0","ls":"1","hx":"0","wuli":"1","sw":"1","zz":"0"}
     */

    private String target_score;
    /**
     * target_score is kept as a string, so the sample's 200 is held as text and is not range
     * checked here.
     */
    private String intro;
    private FindEditDataGoodSubject good_subject;

    public FindEditDataGoodSubject getGood_subject() {
        return good_subject;
    }

    public String getIntro() {
        return intro;
    }

    public String getTarget_score() {
        return target_score;
    }

    public void setGood_subject(FindEditDataGoodSubject good_subject) {
        this.good_subject = good_subject;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setTarget_score(String target_score) {
        this.target_score = target_score;
    }
}
