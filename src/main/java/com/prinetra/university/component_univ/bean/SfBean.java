/*
 * Serializable record of nine strings with getters only. With no setters and no constructor
 * arguments, the fields can only be filled by reflection, for example by a JSON mapper. An
 * instance made with new keeps every field null.
 */
package com.prinetra.university.component_univ.bean;

import java.io.Serializable;

public class SfBean implements Serializable {
    /**
     * The fixed serial version lets stored instances be read back only while the field layout
     * stays compatible with it.
     */
    private static final long serialVersionUID = 1L;
    private String gname;
    private String id;
    private String intr;
    private String name;
    private String nflag;
    private String portrait;
    private String xueli;
    private String zhiwei;
    private String zonge;

    public String getGname() {
        return this.gname;
    }

    public String getId() {
        return this.id;
    }

    public String getIntr() {
        return this.intr;
    }

    public String getName() {
        return this.name;
    }

    public String getNflag() {
        return this.nflag;
    }

    public String getPortrait() {
        return this.portrait;
    }

    public String getXueli() {
        return this.xueli;
    }

    public String getZhiwei() {
        return this.zhiwei;
    }

    public String getZonge() {
        return this.zonge;
    }

}
