/*
 * Groups five advice objects under the keys pici_risk_advice, tb_num_advice, gradient_advice,
 * istj_advice and risk_advice, each read and written through its own getter and setter. All five
 * nested classes have the same int is_risk and String tip with matching accessors, yet they are
 * separate types, so an instance of one cannot be stored in another's field.
 * FormZyCheckRiskReportBean uses the same keys with nested types that also carry a data payload.
 */
package com.prinetra.university.component_form.bean;

public class FormZyCheckRiskBean {


    /**
     * Each field is null until its setter runs, so a getter can return null.
     */
    private PiciRiskAdviceBean pici_risk_advice;
    private TbNumAdviceBean tb_num_advice;
    private GradientAdviceBean gradient_advice;
    private IstjAdviceBean istj_advice;
    private RiskAdviceBean risk_advice;

    public GradientAdviceBean getGradient_advice() {
        return gradient_advice;
    }

    public IstjAdviceBean getIstj_advice() {
        return istj_advice;
    }

    public PiciRiskAdviceBean getPici_risk_advice() {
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

    public void setPici_risk_advice(PiciRiskAdviceBean pici_risk_advice) {
        this.pici_risk_advice = pici_risk_advice;
    }

    public void setRisk_advice(RiskAdviceBean risk_advice) {
        this.risk_advice = risk_advice;
    }

    public void setTb_num_advice(TbNumAdviceBean tb_num_advice) {
        this.tb_num_advice = tb_num_advice;
    }

    /**
     * Static nested, so instances need no outer FormZyCheckRiskBean.
     */
    public static class PiciRiskAdviceBean {

        /**
         * An int, so an unset flag reads 0.
         */
        private int is_risk;
        private String tip;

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

    /**
     * Same fields as PiciRiskAdviceBean; a change to one class's fields is not mirrored in the
     * other four.
     */
    public static class TbNumAdviceBean {

        private int is_risk;
        private String tip;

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

    /**
     * Identical to the other advice classes here, with no data field, unlike its counterpart in
     * FormZyCheckRiskReportBean.
     */
    public static class GradientAdviceBean {

        private int is_risk;
        private String tip;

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

    /**
     * Same is_risk and tip pair as the others; both default to 0 and null.
     */
    public static class IstjAdviceBean {

        private int is_risk;
        private String tip;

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

    /**
     * Carries no data payload, unlike the generic RiskAdviceBean in FormZyCheckRiskReportBean.
     */
    public static class RiskAdviceBean {

        private int is_risk;
        private String tip;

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
