/*
 * Holds the home page payload: banner ads, a news list, a list of universities and the user's
 * grade details, each exposed through a getter. Nothing here assigns the fields and there are no
 * setters, so each getter returns null unless the fields were populated by reflection.
 */
package com.prinetra.university.component_spring.bean;

import com.prinetra.university.common_work.bean.AdBean;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.bean.Univ;

import java.util.List;

public class SpringHomeBean {
    private List<AdBean> banner;
    private List<HomePageBean.HomeNewsBean> news_list;
    private List<Univ> college_list;
    private GRADE_INFO grade_info;

    public List<AdBean> getBanner() {
        return banner;
    }

    public List<Univ> getCollege_list() {
        return college_list;
    }

    public GRADE_INFO getGrade_info() {
        return grade_info;
    }

    public List<HomePageBean.HomeNewsBean> getNews_list() {
        return news_list;
    }

    /**
     * grade and pm are both kept as raw strings, with no parsing or validation here.
     */
    public static class GRADE_INFO {
        private String grade;
        private String pm;

        public String getGrade() {
            return grade;
        }

        public String getPm() {
            return pm;
        }
    }
}
