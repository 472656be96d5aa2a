/*
 * Holds the same five advice keys as FormZyCheckRiskBean, but each nested type adds a data payload
 * beside is_risk and tip. The payload differs by key: an untyped T for the pici and risk advice, a
 * DataBeanXXX summary for the tb_num advice, a Univ list for the gradient advice and a DataBeanXX
 * list for the istj advice. All five fields can be changed through setters and start null. Code
 * reading a payload has to know which shape belongs to which key, because the generic ones give
 * back Object.
 */
package com.prinetra.university.component_form.bean;

import com.prinetra.university.common_work.bean.Univ;

import java.util.List;

public class FormZyCheckRiskReportBean {


    /**
     * PiciRiskAdvice is used raw here, so getPici_risk_advice().getData() returns Object, and any
     * use as a specific type needs a cast.
     */
    private PiciRiskAdvice pici_risk_advice;
    private TbNumAdviceBean tb_num_advice;
    private GradientAdviceBean gradient_advice;
    private IstjAdviceBean istj_advice;
    /**
     * Also raw; getRisk_advice().getData() returns Object, and nothing in the declaration ties T
     * to the nested DataBean.
     */
    private RiskAdviceBean risk_advice;

    public GradientAdviceBean getGradient_advice() {
        return gradient_advice;
    }

    public IstjAdviceBean getIstj_advice() {
        return istj_advice;
    }

    /**
     * The return type is raw too, so assigning it to a parameterized PiciRiskAdvice gives an
     * unchecked warning rather than a compile error.
     */
    public PiciRiskAdvice getPici_risk_advice() {
        return pici_risk_advice;
    }

    public RiskAdviceBean getRisk_advice() {
        return risk_advice;
    }

    public TbNumAdviceBean getTb_num_advice() {
        return tb_num_advice;
    }

    public void setGradient_advice(GradientAdviceBean gradient_advice) {
        this.gradient_advice = gradient_advice;
    }

    public void setIstj_advice(IstjAdviceBean istj_advice) {
        this.istj_advice = istj_advice;
    }

    public void setPici_risk_advice(PiciRiskAdvice pici_risk_advice) {
        this.pici_risk_advice = pici_risk_advice;
    }

    public void setRisk_advice(RiskAdviceBean risk_advice) {
        this.risk_advice = risk_advice;
    }

    public void setTb_num_advice(TbNumAdviceBean tb_num_advice) {
        this.tb_num_advice = tb_num_advice;
    }

    /**
     * T is only a type parameter; there is no setData, so data stays null unless it is written by
     * reflection.
     */
    public static class PiciRiskAdvice<T> {

        private T data;
        /**
         * Defaults to 0 when never set.
         */
        private int is_risk;
        private String tip;


        public T getData() {
            return data;
        }

        public int getIs_risk() {
            return is_risk;
        }

        public String getTip() {
            return tip;
        }

        public void setIs_risk(int is_risk) {
            this.is_risk = is_risk;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }
    }

    public static class TbNumAdviceBean {

        /**
         * Null until setData runs; its DataBeanXXX holds the counts and the suggested college
         * list.
         */
        private DataBeanXXX data;
        private int is_risk;
        private String tip;

        public DataBeanXXX getData() {
            return data;
        }

        public int getIs_risk() {
            return is_risk;
        }

        public String getTip() {
            return tip;
        }

        public void setData(DataBeanXXX data) {
            this.data = data;
        }

        public void setIs_risk(int is_risk) {
            this.is_risk = is_risk;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        /**
         * Static and nested inside TbNumAdviceBean, so code outside must name it
         * TbNumAdviceBean.DataBeanXXX.
         */
        public static class DataBeanXXX {

            /**
             * Null until set, which callers must tell apart from an empty list.
             */
            private List<Univ> advise_college_list;
            /**
             * Two separate ints; nothing here checks already_tb_num against all_tb_num, so a
             * remainder such as 10 minus 7 giving 3 has to be worked out by callers.
             */
            private int all_tb_num;
            private int already_tb_num;
            /**
             * year and kq are plain strings, not parsed or checked here.
             */
            private String year;
            private String kq;

            public List<Univ> getAdvise_college_list() {
                return advise_college_list;
            }

            public int getAll_tb_num() {
                return all_tb_num;
            }

            public int getAlready_tb_num() {
                return already_tb_num;
            }

            public String getKq() {
                return kq;
            }

            public String getYear() {
                return year;
            }

            public void setAdvise_college_list(List<Univ> advise_college_list) {
                this.advise_college_list = advise_college_list;
            }

            public void setAll_tb_num(int all_tb_num) {
                this.all_tb_num = all_tb_num;
            }

            public void setAlready_tb_num(int already_tb_num) {
                this.already_tb_num = already_tb_num;
            }

            public void setKq(String kq) {
                this.kq = kq;
            }

            public void setYear(String year) {
                this.year = year;
            }
        }
    }

    public static class GradientAdviceBean {

        private int is_risk;
        private String tip;
        /**
         * Unlike the other advice types, data here is a Univ list directly, with no wrapper class.
         */
        private List<Univ> data;

        public List<Univ> getData() {
            return data;
        }

        public int getIs_risk() {
            return is_risk;
        }

        public String getTip() {
            return tip;
        }

        public void setData(List<Univ> data) {
            this.data = data;
        }

        public void setIs_risk(int is_risk) {
            this.is_risk = is_risk;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }
    }

    public static class IstjAdviceBean {

        private int is_risk;
        private String tip;
        /**
         * Each DataBeanXX entry has its own tip, separate from the tip on this object.
         */
        private List<DataBeanXX> data;

        public List<DataBeanXX> getData() {
            return data;
        }

        public int getIs_risk() {
            return is_risk;
        }

        public String getTip() {
            return tip;
        }

        public void setData(List<DataBeanXX> data) {
            this.data = data;
        }

        public void setIs_risk(int is_risk) {
            this.is_risk = is_risk;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        /**
         * color, tip and title are plain strings; color is not parsed or checked here.
         */
        public static class DataBeanXX {

            private String color;
            private String tip;
            private String title;

            public String getColor() {
                return color;
            }

            public String getTip() {
                return tip;
            }

            public String getTitle() {
                return title;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setTip(String tip) {
                this.tip = tip;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }

    /**
     * Generic over T like PiciRiskAdvice and, like it, has no setData.
     */
    public static class RiskAdviceBean<T>  {

        private int is_risk;
        private String tip;
       /**
        * Because the field in the outer class is raw, this data is seen as Object from there;
        * treating it as a DataBean needs a cast.
        */
       private T data;

        /**
         * Static nested, so code refers to it as RiskAdviceBean.DataBean without a type argument.
         */
        public static class DataBean {

            /**
             * Counts are ints and ratios are doubles; nothing here computes a ratio from a count
             * or checks any count against tb_num, so each value is stored as given.
             */
            private int bao_num;
            private double bao_ratio;
            private int chong_num;
            private double chong_ratio;
            /**
             * A string rather than an enum, so any value is accepted.
             */
            private String risk_type;
            /**
             * Unset int fields here read 0 and unset doubles read 0.0.
             */
            private int tb_num;
            private int wei_num;
            private double wei_ratio;
            private int wen_num;
            private double wen_ratio;

            public int getBao_num() {
                return bao_num;
            }

            public double getBao_ratio() {
                return bao_ratio;
            }

            public int getChong_num() {
                return chong_num;
            }

            public double getChong_ratio() {
                return chong_ratio;
            }

            public String getRisk_type() {
                return risk_type;
            }

            public int getTb_num() {
                return tb_num;
            }

            public int getWei_num() {
                return wei_num;
            }

            public double getWei_ratio() {
                return wei_ratio;
            }

            public int getWen_num() {
                return wen_num;
            }

            public double getWen_ratio() {
                return wen_ratio;
            }

            public void setBao_num(int bao_num) {
                this.bao_num = bao_num;
            }

            public void setBao_ratio(double bao_ratio) {
                this.bao_ratio = bao_ratio;
            }

            public void setChong_num(int chong_num) {
                this.chong_num = chong_num;
            }

            public void setChong_ratio(double chong_ratio) {
                this.chong_ratio = chong_ratio;
            }

            public void setRisk_type(String risk_type) {
                this.risk_type = risk_type;
            }

            public void setTb_num(int tb_num) {
                this.tb_num = tb_num;
            }

            public void setWei_num(int wei_num) {
                this.wei_num = wei_num;
            }

            public void setWei_ratio(double wei_ratio) {
                this.wei_ratio = wei_ratio;
            }

            public void setWen_num(int wen_num) {
                this.wen_num = wen_num;
            }

            public void setWen_ratio(double wen_ratio) {
                this.wen_ratio = wen_ratio;
            }
        }

        public T getData() {
            return data;
        }

        public int getIs_risk() {
            return is_risk;
        }

        public String getTip() {
            return tip;
        }

        public void setIs_risk(int is_risk) {
            this.is_risk = is_risk;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }


    }
}
