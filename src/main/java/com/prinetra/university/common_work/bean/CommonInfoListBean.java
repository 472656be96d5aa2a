package com.prinetra.university.common_work.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Generic list response carrying items of type T with a length, a count string and three int
 * tallies.
 */
public class CommonInfoListBean<T> {
    private int len;
    private String count;
    /**
     * Either key fills these tallies, covering responses that use "bao_num"-style names. A missing
     * key leaves the int at 0.
     */
    @SerializedName(value = "bao", alternate = {"bao_num"})
    private int bao;
    @SerializedName(value = "chong", alternate = {"chong_num"})
    private int chong;
    @SerializedName(value = "wen", alternate = {"wen_num"})
    private int wen;

    /**
     * Has no initializer, unlike CollectListBean.info, so it may be null until setInfo or
     * deserialization fills it.
     */
    private List<T> info;

    public int getBao() {
        return bao;
    }

    public int getChong() {
        return chong;
    }

    public String getCount() {
        return count;
    }

    public List<T> getInfo() {
        return info;
    }

    public int getLen() {
        return len;
    }

    public int getWen() {
        return wen;
    }

    public void setInfo(List<T> info) {
        this.info = info;
    }
}
