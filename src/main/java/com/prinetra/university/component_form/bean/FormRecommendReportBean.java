/*
 * A report holding total_count, three named counts and two Num breakdowns, all read through
 * getters. Num uses Gson SerializedName so that each of its fields accepts either a primary JSON
 * key or an alternate key ending in _allnum. This lets the one Num type read objects that use
 * either key form.
 */
package com.prinetra.university.component_form.bean;

import com.google.gson.annotations.SerializedName;

public class FormRecommendReportBean {


    private int total_count;
    private int chong_count;
    private int wen_count;
    private int bao_count;
    /**
     * Both fields share the Num type; the key form each JSON object uses decides which name Gson
     * matches.
     */
    private Num school_type_ret;
    private Num allnum_ret;

    public Num getAllnum_ret() {
        return allnum_ret;
    }

    public int getBao_count() {
        return bao_count;
    }

    public int getChong_count() {
        return chong_count;
    }

    public Num getSchool_type_ret() {
        return school_type_ret;
    }

    public int getTotal_count() {
        return total_count;
    }

    public int getWen_count() {
        return wen_count;
    }

    /**
     * For example, a JSON object with 985_allnum set to 3 fills _985_num with 3, just as the key
     * 985_num would.
     */
    public static class Num {

        /**
         * A key that matches neither value nor alternate is skipped for this field, leaving it at
         * 0.
         */
        @SerializedName(value = "zhuan_num", alternate = "zhuan_allnum")
        private int zhuan_num;
        @SerializedName(value = "ben_num", alternate = "ben_allnum")
        private int ben_num;

        @SerializedName(value = "private_num", alternate = "private_allnum")
        private int private_num;
        @SerializedName(value = "double_num", alternate = "double_allnum")
        private int double_num;
        @SerializedName(value = "public_num", alternate = "public_allnum")
        private int public_num;
        /**
         * Java identifiers cannot start with a digit, so the field is named _985_num and the
         * annotation maps it to the digit-leading key.
         */
        @SerializedName(value = "985_num", alternate = "985_allnum")
        private int _985_num;
        @SerializedName(value = "211_num", alternate = "211_allnum")
        private int _211_num;

        public int getBen_num() {
            return ben_num;
        }

        public int getDouble_num() {
            return double_num;
        }

        public int getPrivate_num() {
            return private_num;
        }

        public int getPublic_num() {
            return public_num;
        }

        public int getZhuan_num() {
            return zhuan_num;
        }

        public int get_211_num() {
            return _211_num;
        }

        public int get_985_num() {
            return _985_num;
        }
    }
}
