/*
 * Mutable pair of dq and province_name. The no-arg constructor leaves both null for the setters to
 * fill, while the two-argument constructor sets both at once.
 */
package com.prinetra.university.common_work.bean;

public class ProvinceBean {
    private String dq;
    private String province_name;

    public ProvinceBean(){

    }
    public String getDq() {
        return dq;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setDq(String dq) {
        this.dq = dq;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public ProvinceBean(String dq, String province_name) {
        this.dq = dq;
        this.province_name = province_name;
    }
}
