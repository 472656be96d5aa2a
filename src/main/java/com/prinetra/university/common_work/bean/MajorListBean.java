/*
 * Holds one college's list of chosen majors plus the counters and limits shown with it. addMajor
 * and deleteMajor keep tb_num in step with the list, adjusting it on each actual insert or
 * removal. They identify majors by the pair of college id and major name rather than by major
 * code, and updateUnivs pushes the per-college major names onto Univ objects.
 */
package com.prinetra.university.common_work.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class MajorListBean implements Serializable {

    private String college_code;
    private String kf;
    private int max_tb_major_num;
    private String major_mark;//选科要求
    /**
     * Starts from the server value under tb_num or count and is then adjusted locally, so it
     * equals the list size only if the two agreed at load time.
     */
    @SerializedName(value = "tb_num", alternate = "count")
    private int tb_num;//填报专业数
    private String url;
    private int realMajorNum;

    private ArrayList<Major> info = new ArrayList<>();//专业列表

    public String getCollege_code() {
        return college_code;
    }

    public String getKf() {
        return kf;
    }

    public String getMajor_mark() {
        return major_mark;
    }

    public int getMax_tb_major_num() {
        return max_tb_major_num;
    }

    public int getTb_num() {
        return tb_num;
    }

    public String getUrl() {
        return url;
    }

    public int getRealMajorNum() {
        return realMajorNum;
    }

    public List<Major> getInfo() {
        return info;
    }

    public void setInfo(ArrayList<Major> info) {
        this.info = info;
    }

    public void setMax_tb_major_num(int max_tb_major_num) {
        this.max_tb_major_num = max_tb_major_num;
    }

    public void setTb_num(int tb_num) {
        this.tb_num = tb_num;
    }

    public void deleteMajor(Major major) {
        Iterator<Major> iterator = getInfo().iterator();
        while (iterator.hasNext()) {
            Major major1 = iterator.next();
            // Removes every matching entry, not just the first, and decrements tb_num once per
            // removal.
            if (TextUtils.equals(major1.getCid(), major.getCid())
                    && TextUtils.equals(major1.getMajor(), major.getMajor())) {
                iterator.remove();
                setTb_num(getTb_num() - 1);
            }
        }
    }

    public void addMajor(Major major) {
        // A major already present by college id and major name is ignored and leaves tb_num
        // unchanged.
        if(inRange(major))return;
        getInfo().add(major);
        setTb_num(getTb_num()+1);
    }

    public boolean inRange(Major major) {
        for (Major major1 : getInfo()) {
            if (TextUtils.equals(major1.getCid(), major.getCid())
                    && TextUtils.equals(major1.getMajor(), major.getMajor())) {
                return true;
            }
        }
        return false;
    }

    public void setRealMajorNum(int realMajorNum) {
        this.realMajorNum = realMajorNum;
    }

    public String getTb_num_show() {
        // Counter label; for example, tb_num 3 gives 3组志愿.
        return String.format(Locale.CHINESE,"%d组志愿", tb_num);
    }

    public String getMajor_mark_show() {
        // Turns space-separated requirements into slash-separated ones and appends kf: A B with kf
        // K gives A/B K. major_mark must be non-null.
        return String.format("%s %s", major_mark.replace(" ", "/"), kf);
    }

    public void updateUnivs(List<Univ> univs) {
        // Each Univ gets a fresh list with the names of majors whose cid equals its own, in list
        // order; a Univ with no matches receives an empty list.
        for (Univ univ : univs) {
            List<String> majorNames = new ArrayList<>();
            for (Major major : getInfo()) {
                if(TextUtils.equals(major.getCid(),univ.getCid())){
                    majorNames.add(major.getMajor());
                }
            }
            univ.setMajorNames(majorNames);
        }
    }
}
