package com.prinetra.university.component_univ.bean;

/** A university's column of the compare table (UNIV_PK_DETAILS), each value as the table shows it. */
public class UnivPkDetail {
    public String cid;
    public String name;
    public String paiming;
    public String location;
    public String cjsj;
    public String schoolTypeName;
    public String levelName;
    public String type;
    public String is985;
    public String is211;
    public String issyl;
    public String ssd;
    public String bsd;
    public String man;
    public String woman;

    public String get985Value() {
        return yesNo(is985);
    }

    public String get211Value() {
        return yesNo(is211);
    }

    public String getDoubleAValue() {
        return yesNo(issyl);
    }

    /** The share of men and women, as 男55:女45; empty when the server has none. */
    public String getManAndWoManPercent() {
        return man == null || woman == null ? "" : "男" + man + ":女" + woman;
    }

    private static String yesNo(String flag) {
        return "1".equals(flag) ? "是" : "否";
    }
}
