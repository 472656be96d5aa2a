/*
 * Parses a JSON object into two ints, etime and hGrade, plus a nested MoneyBean holding the ints
 * v_1, v_2 and v_3. objectFromData on the outer class builds both levels in one Gson pass, while
 * MoneyBean's own objectFromData parses a money object by itself.
 */
package com.prinetra.university.component_vip.bean;

import com.google.gson.Gson;

import java.io.Serializable;

public class VipChooseConditionBean implements Serializable{

    private static final long serialVersionUID = 4329922132696856030L;
    /**
     * Keys missing from the JSON leave these ints at 0, so a real 0 cannot be told apart from an
     * absent value.
     */
    private int etime;
    private int hGrade;
    private MoneyBean money;

    public static VipChooseConditionBean objectFromData(String str){
        return new Gson().fromJson(str, VipChooseConditionBean.class);
    }

    public int getEtime() {
        return etime;
    }

    public int getHGrade() {
        return hGrade;
    }

    public MoneyBean getMoney() {
        return money;
    }

    public void setEtime(int etime) {
        this.etime = etime;
    }

    public void setHGrade(int hGrade) {
        this.hGrade = hGrade;
    }

    public void setMoney(MoneyBean money) {
        this.money = money;
    }

    /**
     * Static nested, so Gson can create it without an enclosing VipChooseConditionBean instance.
     */
    public static class MoneyBean {

        private int v_3;
        private int v_2;
        private int v_1;

        public static MoneyBean objectFromData(String str){
            return new Gson().fromJson(str, MoneyBean.class);
        }

        public int getV_3() {
            return v_3;
        }

        public int getV_2() {
            return v_2;
        }

        public int getV_1() {
            return v_1;
        }

        public void setV_3(int v_3) {
            this.v_3 = v_3;
        }

        public void setV_2(int v_2) {
            this.v_2 = v_2;
        }

        public void setV_1(int v_1) {
            this.v_1 = v_1;
        }
    }
}
