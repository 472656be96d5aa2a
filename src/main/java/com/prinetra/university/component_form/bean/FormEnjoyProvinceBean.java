/*
 * Holds a List of ProvinceBean entries with a max_count integer; unlike the college and major
 * counterparts it is not Serializable and accepts any List type.
 */
package com.prinetra.university.component_form.bean;

import com.prinetra.university.common_work.bean.ProvinceBean;

import java.util.List;


public class FormEnjoyProvinceBean {


    private int max_count;
    private List<ProvinceBean> info;

    public List<ProvinceBean> getInfo() {
        return info;
    }

    public int getMax_count() {
        return max_count;
    }

    public void setInfo(List<ProvinceBean> info) {
        this.info = info;
    }

    public void setMax_count(int max_count) {
        this.max_count = max_count;
    }


}
