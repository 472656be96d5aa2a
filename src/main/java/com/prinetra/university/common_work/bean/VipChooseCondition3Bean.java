/*
 * Describes one purchasable VIP price entry from JSON, holding amounts as strings and a
 * category_id compared against the constants below. Static helpers select an entry from a list by
 * category and grade, or the cheapest one, either by money or by effective price.
 * getTruePriceValue and getTruePrice compute the same effective price in two ways: as a double
 * with no floor, and as an int-based string raised to at least "1". Pick a helper knowing which of
 * these it compares.
 */
package com.prinetra.university.common_work.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;

import java.io.Serializable;
import java.util.List;

public class VipChooseCondition3Bean implements Serializable {
    public static final String categoryId_none = "0";//尚未分配购买方案的
    /**
     * Shares the value "0" with categoryId_none, so a comparison against either constant matches
     * the same entries.
     */
    public static final String categoryId_register = "0";//登录注册的
    public static final String categoryId_grade = "1";//分年级的
    public static final String categoryId_18 = "2";//18元的
    public static final String categoryId_shengxue = "3";//升学规划
    public static final String categoryId_duokui = "4";//哆来咪能量包
    public static final String categoryId_zhuanjia = "5";//专家规划
    public static final String categoryId_dream = "6";//会员梦想规划
    public static final String categoryId_gaokaotifen = "7";//策劃鴻鵠
    public static final String categoryId_abroad = "8";//留学规划（新）
    public static final String categoryId_spring = "12";//朝气泡
    public static final String categoryId_cooperation_super = "15";
    public static final String categoryId_cooperation_atleast = "16";
    /**
     * 2021年高三开学红包,一个特殊的vip卡，特殊的高考年份
     */
    public static final String categoryId_kai_xue_hongdong_2021 = "17";
    public static final String categoryId_scheme_diagnosis = "21";
    public static final String categoryId_volunteer_download = "22";
    private String name;
    private String id;
    private String etime;
    private String money;
    private String original_money;
    private String reduce_money;
    private String yhtitle;
    private String category_id;

    private String yhid;
    private String yhmoney;
    private String remark;
    private String explains;
    private String year_name;
    private String hGrade;
    private String hGrade_name;
    private String fit_batch;
    private String gk_year;
    private String fit_range;
    //如果truePrice为空则沿用之前的计算方式计算实际支付
    private String truePrice;
    private String num;//简繁版区别字段
    /** The price's model id, its description and its title, as the form screens show a price entry. */
    private String ext5;
    private String desc_new;
    private String price_title;

    public String getExt5() {
        return ext5;
    }

    public String getDesc_new() {
        return desc_new;
    }

    public String getPrice_title() {
        return price_title;
    }

    /**
     * Returns the first entry whose category_id matches; an empty or null gradeId matches any
     * grade. Returns null for a null list or when nothing matches.
     */
    public static VipChooseCondition3Bean find(List<VipChooseCondition3Bean> list, String categoryId, String gradeId) {
        if (list != null) {
            for (VipChooseCondition3Bean bean : list) {
                if (TextUtils.equals(bean.getCategory_id(), categoryId) && (TextUtils.isEmpty(gradeId) || TextUtils.equals(bean.gethGrade(), gradeId))) {
                    return bean;
                }
            }
        }
        return null;
    }

    /**
     * The list must not be null, because the loop reads it directly. An empty list returns null.
     * The comparison is strict, so on a tie the earlier entry is kept.
     */
    public static VipChooseCondition3Bean findMin(List<VipChooseCondition3Bean> list, boolean useOriginal) {
        VipChooseCondition3Bean result = null;
        for (VipChooseCondition3Bean temp : list) {
            if (result == null) {
                result = temp;
            } else {
                // With useOriginal the raw money values are compared; otherwise getTruePriceValue
                // is used, which applies no lower bound of 1.
                if (useOriginal) {
                    if (DataUtils.str2Double(temp.getMoney()) < DataUtils.str2Double(result.getMoney())) {
                        result = temp;
                    }
                } else {
                    if (getTruePriceValue(temp) < getTruePriceValue(result)) {
                        result = temp;
                    }
                }
            }
        }
        return result;
    }

    /**
     * When ObjectUtils.isEmpty(truePrice) holds, the value is money - reduce_money - yhmoney. For example, 30 - 5
     * - 3 = 22.0. Otherwise truePrice is parsed as given.
     */
    public static double getTruePriceValue(VipChooseCondition3Bean temp) {
        // Unlike getTruePrice, parsing here goes through str2Double and the result is not raised
        // to 1, so an effective price of 0 or below stays as computed.
        if (ObjectUtils.isEmpty(temp.truePrice)) {
            return DataUtils.str2Double(temp.getMoney()) - DataUtils.str2Double(temp.getReduce_money()) - DataUtils.str2Double(temp.getYhmoney());
        } else {
            return DataUtils.str2Double(temp.truePrice);
        }
    }

    public String getNum() {
        return num;
    }

    public void setYear_name(String year_name) {
        this.year_name = year_name;
    }

    public void sethGrade(String hGrade) {
        this.hGrade = hGrade;
    }

    public String getYear_name() {
        return year_name;
    }

    public String gethGrade() {
        return hGrade;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getYhtitle() {
        return yhtitle;
    }

    public void setYhtitle(String yhtitle) {
        this.yhtitle = yhtitle;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEtime() {
        return etime;
    }

    public String getMoney() {
        return money;
    }

    public String getOriginal_money() {
        return original_money;
    }

    public String getReduce_money() {
        return reduce_money;
    }

    public String getYhid() {
        return yhid;
    }

    public String getYhmoney() {
        return yhmoney;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Adds reduce_money and yhmoney through str2Int; for example, "5" and "3" give 8.
     */
    public int getAllYhPrice() {
        return DataUtils.str2Int(getReduce_money()) + DataUtils.str2Int(getYhmoney());
    }

    public String getFit_batch() {
        return fit_batch;
    }

    public String getFit_range() {
        return fit_range;
    }

    public String gethGrade_name() {
        return hGrade_name;
    }

    /**
     * Parses the amounts with str2Int, then applies the floor in getTruePrice(String). For
     * example, money 30, reduce_money 5 and yhmoney 3 give "22", while 3, 2 and 1 give 0, which
     * becomes "1".
     */
    public String getTruePrice() {
        //若truePrice为null，则为原价，减去优惠减去会员优惠得到的
        // 若truePrice有存在数字：那么这个价格为实际支付也是显示的
        if (ObjectUtils.isEmpty(truePrice)) {
            return getTruePrice(String.valueOf(DataUtils.str2Int(getMoney()) - DataUtils.str2Int(getReduce_money()) - DataUtils.str2Int(getYhmoney())));
        } else {
            return getTruePrice(truePrice);
        }
    }

    /**
     * Considers only entries whose category_id matches and compares their floored getTruePrice
     * strings, so its results can differ from findMin(list, false) for prices below 1. Returns
     * null for a null list or when nothing matches; ties keep the earlier entry.
     */
    public static VipChooseCondition3Bean getMinPriceBean(List<VipChooseCondition3Bean> data, String category_id) {
        VipChooseCondition3Bean result = null;
        if (data != null) {
            for (VipChooseCondition3Bean bean : data) {
                if (TextUtils.equals(bean.getCategory_id(), category_id)) {
                    if (result == null) {
                        result = bean;
                    } else if (DataUtils.str2Double(bean.getTruePrice()) < DataUtils.str2Double(result.getTruePrice())) {
                        result = bean;
                    }
                }
            }
        }
        return result;
    }

    public void setTruePrice(String truePrice) {
        this.truePrice = truePrice;
    }

    public String getGk_year() {
        return gk_year;
    }

    public boolean is2021KaiXueHongDong() {
        return TextUtils.equals(category_id, categoryId_kai_xue_hongdong_2021);
    }

    /**
     * Any value that parses to less than 1 becomes "1"; for example, "0.5" returns "1" and "22" is
     * returned unchanged.
     */
    private String getTruePrice(String truePrice) {
        if (DataUtils.str2Double(truePrice) < 1) {
            return "1";
        }
        return truePrice;
    }
}
