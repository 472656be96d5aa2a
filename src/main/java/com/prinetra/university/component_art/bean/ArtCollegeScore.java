/*
 * Carries one row of the college score list, bound as a whole through setScore in
 * ArtCollegeScoreAdapter. All nine fields are Strings kept exactly as set. There is no parsing, no
 * defaults and no check between related values such as hscore and lscore.
 */
package com.prinetra.university.component_art.bean;

public class ArtCollegeScore {

    /**
     * cid and college_code are separate fields, and nothing here derives one from the other.
     */
    private String cid;
    private String college_name;
    /**
     * Kept as text, so sorting or comparing scores by number would need parsing first.
     */
    private String hscore;
    private String college_code;
    private String lscore;
    private String luqu;
    private String zdwc;
    private String subject;
    private String pici;

    public String getCid() {
        return cid;
    }

    public String getCollege_code() {
        return college_code;
    }

    public String getCollege_name() {
        return college_name;
    }

    public String getHscore() {
        return hscore;
    }

    public String getLscore() {
        return lscore;
    }

    public String getLuqu() {
        return luqu;
    }

    public String getPici() {
        return pici;
    }

    public String getSubject() {
        return subject;
    }

    public String getZdwc() {
        return zdwc;
    }


    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCollege_code(String college_code) {
        this.college_code = college_code;
    }

    public void setCollege_name(String college_name) {
        this.college_name = college_name;
    }

    public void setHscore(String hscore) {
        this.hscore = hscore;
    }

    public void setLscore(String lscore) {
        this.lscore = lscore;
    }

    public void setLuqu(String luqu) {
        this.luqu = luqu;
    }

    public void setPici(String pici) {
        this.pici = pici;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setZdwc(String zdwc) {
        this.zdwc = zdwc;
    }
}
