package com.prinetra.university.component_career.bean;

import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.utils.CareerJumpUtils;

import java.io.Serializable;

/**
 * A recommended test of the career home (tj_paper_list): its paper id, its kind (assess_type, one
 * of CareerJumpUtils.TJCPTYPE's codes), what its card shows, the page that runs it, and a remark
 * that, when there is one, is shown instead of opening the test.
 */
public class TestMsg implements Serializable {
    private String id;
    private String assess_type;
    private String name;
    private String describe;
    private String h5Url;
    private String remark;

    public String getId() {
        return id;
    }

    public String getAssess_type() {
        return assess_type;
    }

    public String getName() {
        return name;
    }

    public String getDescribe() {
        return describe;
    }

    public String getH5Url() {
        return h5Url;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * The kind of test, null for one the app has no kind for.
     */
    public CareerJumpUtils.TJCPTYPE getType_2() {
        return CareerJumpUtils.TJCPTYPE.Companion.of(assess_type);
    }

    /**
     * The card's background: the CPES test has its own, the others the default (null).
     */
    public Integer getBg() {
        return isMoLeiTest() ? R.drawable.shape_rectangle_solid_25dd89_corner_4 : null;
    }

    /**
     * The CPES test runs on its partner's pages.
     */
    public boolean isMoLeiTest() {
        return getType_2() == CareerJumpUtils.TJCPTYPE.CPES;
    }
}
