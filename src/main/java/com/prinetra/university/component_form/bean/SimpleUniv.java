/*
 * Builds a flat copy of a Univ and its majors. Most fields are copied as the same String
 * references, and the year values are turned into ints with DataUtils.str2Int. The constructor
 * reads every field from the given Univ, then walks its majors and wraps each kept one in a nested
 * MajorListBean. Everything after that is plain getters and setters. Once built, the object keeps
 * no reference to the source Univ or to its Major objects.
 */
package com.prinetra.university.component_form.bean;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.Univ;

import java.util.ArrayList;
import java.util.List;

public class SimpleUniv {
    private String id;
    private String type;
    private String cid;
    private String pici;
    private String sort;
    private String gl;
    private String difen;
    private String score;
    private String select_grade;
    /**
     * Parsed from the source's year string. Being a primitive, it never holds null, unlike the
     * String fields beside it.
     */
    private int year;
    private String istj;
    private String college_code;
    private String major_mark;
    /**
     * Non-null on any object built by the constructor. setMajor_list can later replace it with any
     * reference, including null.
     */
    private List<MajorListBean> major_list = new ArrayList<>();

    /**
     * Requires a non-null univ whose getMajor() is non-null, because the enhanced for loop throws
     * NullPointerException on a null list. Example: a Univ with three majors, one of them with an
     * empty name, gives a major_list of two beans, kept in their original order.
     */
    public SimpleUniv( Univ univ ) {
        this.id = univ.getId();
        this.type = univ.getType();
        this.cid = univ.getCid();
        this.pici = univ.getPici();
        this.sort = univ.getSort();
        this.gl = univ.getGl();
        this.difen = univ.getDifen();
        this.score = univ.getDifen();
        this.select_grade = univ.getSelect_grade();
        // The only conversion among the university-level fields; all the others are assigned
        // straight from the getters.
        this.year = DataUtils.str2Int(univ.getYear());
        this.istj = univ.getIsTj();
        this.college_code = univ.getCollege_code();
        this.major_mark = univ.getMajor_mark();
        this.major_list = new ArrayList<>();
        for ( Major major : univ.getMajor() ) {
            // A major is kept only when ObjectUtils.isEmpty on its name returns false. Others are dropped, so
            // major_list can hold fewer entries than univ.getMajor().
            if ( !ObjectUtils.isEmpty( major.getMajor() ) ) {
                major_list.add( new MajorListBean( major ) );
            }
        }
    }

    public String getCid() {
        return cid;
    }

    public String getCollege_code() {
        return college_code;
    }

    public String getDifen() {
        return difen;
    }

    public String getGl() {
        return gl;
    }

    public String getId() {
        return id;
    }

    public String getIstj() {
        return istj;
    }

    /**
     * Returns the live list rather than a copy, so adding or removing entries through it changes
     * this object.
     */
    public List<MajorListBean> getMajor_list() {
        return major_list;
    }

    public String getMajor_mark() {
        return major_mark;
    }

    public String getPici() {
        return pici;
    }

    public String getScore() {
        return score;
    }

    public String getSelect_grade() {
        return select_grade;
    }

    public String getSort() {
        return sort;
    }

    public String getType() {
        return type;
    }

    public int getYear() {
        return year;
    }

    public void setCid( String cid ) {
        this.cid = cid;
    }

    public void setCollege_code( String college_code ) {
        this.college_code = college_code;
    }

    public void setDifen( String difen ) {
        this.difen = difen;
    }

    public void setGl( String gl ) {
        this.gl = gl;
    }

    public void setId( String id ) {
        this.id = id;
    }

    public void setIstj( String istj ) {
        this.istj = istj;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show through
     * getMajor_list.
     */
    public void setMajor_list( List<MajorListBean> major_list ) {
        this.major_list = major_list;
    }

    public void setMajor_mark( String major_mark ) {
        this.major_mark = major_mark;
    }

    public void setPici( String pici ) {
        this.pici = pici;
    }

    public void setScore( String score ) {
        this.score = score;
    }

    public void setSelect_grade( String select_grade ) {
        this.select_grade = select_grade;
    }

    public void setSort( String sort ) {
        this.sort = sort;
    }

    public void setType( String type ) {
        this.type = type;
    }

    public void setYear( int year ) {
        this.year = year;
    }

    /**
     * One major of a SimpleUniv, copied from a Major when it is built, with three of its string
     * fields parsed to int.
     */
    public static class MajorListBean {
        private String major;
        private String sort;
        private String num;
        private String major_code;
        private int major_year;
        private int major_money;
        private int year;

        /**
         * Copies the name, sort, num and code strings as they are. It parses the values from
         * getZsjh_major_year, getZsjh_major_money and getYear with DataUtils.str2Int into the int
         * fields.
         */
        public MajorListBean(Major major ) {
            this.major = major.getMajor();
            this.sort = major.getSort();
            this.num = major.getNum();
            this.major_code = major.getMajor_code();
            this.major_year = DataUtils.str2Int(major.getZsjh_major_year());
            this.major_money = DataUtils.str2Int(major.getZsjh_major_money());
            this.year = DataUtils.str2Int(major.getYear());
        }

        public String getMajor() {
            return major;
        }

        public int getMajor_money() {
            return major_money;
        }

        public int getMajor_year() {
            return major_year;
        }

        public String getNum() {
            return num;
        }

        public String getSort() {
            return sort;
        }

        public int getYear() {
            return year;
        }

        public void setMajor( String major ) {
            this.major = major;
        }

        public void setMajor_money( int major_money ) {
            this.major_money = major_money;
        }

        public void setMajor_year( int major_year ) {
            this.major_year = major_year;
        }

        public void setNum( String num ) {
            this.num = num;
        }

        public void setSort( String sort ) {
            this.sort = sort;
        }

        public void setYear( int year ) {
            this.year = year;
        }
    }

}
