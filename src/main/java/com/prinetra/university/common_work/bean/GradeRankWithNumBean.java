/*
 * Wraps a GradeRankBean under info together with several counters and remarks, all stored as
 * strings. GradeRankBean is also Serializable, so the whole object graph can be serialized. Only
 * current_pm_num, pm_percent and remark have setters; the other fields come from deserialization.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

public class GradeRankWithNumBean implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * The nested record keeps its own serialVersionUID of 1L, which nested deserialization checks
	 * separately from this class's.
	 */
	private GradeRankBean info;
	private String current_pm_num;
	private String open_vip_remain_num;
	private String remain_num;
	private String total_num;
	private String remark;
	private String pm_percent;
	/**
	 * is_after_gaokao is kept as text with no boolean conversion here, so callers compare the
	 * string itself.
	 */
	private String is_after_gaokao;

	public String getCurrent_pm_num() {
		return current_pm_num;
	}

	public GradeRankBean getInfo() {
		return info;
	}

	public String getIs_after_gaokao() {
		return is_after_gaokao;
	}

	public String getOpen_vip_remain_num() {
		return open_vip_remain_num;
	}

	public String getPm_percent() {
		return pm_percent;
	}

	public String getRemain_num() {
		return remain_num;
	}

	public String getRemark() {
		return remark;
	}

	public String getTotal_num() {
		return total_num;
	}

	public void setCurrent_pm_num(String current_pm_num) {
		this.current_pm_num = current_pm_num;
	}

	public void setPm_percent(String pm_percent) {
		this.pm_percent = pm_percent;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

}
