/*
 * Holds the career home's lists in fields that are read through getters only. Nothing in the class
 * sets them, so each list is whatever the code that filled the object put there, and any of them
 * is null if it was left out.
 */
package com.prinetra.university.component_career.bean;

import com.prinetra.university.common_work.bean.AdBean;
import com.prinetra.university.common_work.bean.CareerArticleBean;
import com.prinetra.university.common_work.bean.CareerVideoBean;
import com.prinetra.university.common_work.bean.Univ;

import java.util.ArrayList;
import java.util.List;

/**
 * The career home for the user's exam area: its banner, the recommended tests, universities,
 * career videos and articles.
 */
public class CareerHomeBean {
    private List<AdBean> ad;
    /**
     * Unlike the other lists, this one is typed as ArrayList, so its getter hands callers that
     * concrete type.
     */
    private ArrayList<TestMsg> tj_paper_list;
    private List<Univ> tj_college_list;
    private List<CareerVideoBean> video_list;
    private List<CareerArticleBean> article_list;

    public List<AdBean> getAd() {
        return ad;
    }

    public ArrayList<TestMsg> getTj_paper_list() {
        return tj_paper_list;
    }

    public List<Univ> getTj_college_list() {
        return tj_college_list;
    }

    public List<CareerVideoBean> getVideo_list() {
        return video_list;
    }

    public List<CareerArticleBean> getArticle_list() {
        return article_list;
    }
}
