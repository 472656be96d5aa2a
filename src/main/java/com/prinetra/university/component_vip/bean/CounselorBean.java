/*
 * Holds four text fields of one entry in VipOpenAllInfoBean's teacher_list; Gson fills them during
 * that parse by matching the JSON keys head, jieshao, name and sort to these field names.
 */
package com.prinetra.university.component_vip.bean;

public class CounselorBean {

    private String head;
    private String jieshao;
    private String name;
    private String sort;

    public String getHead() {
        return head;
    }

    public String getJieshao() {
        return jieshao;
    }

    public String getName() {
        return name;
    }

    public String getSort() {
        return sort;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setJieshao(String jieshao) {
        this.jieshao = jieshao;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
