/*
 * Holds one enrolment-plan row (subject code, planned intake and major name) as strings with
 * getters only, so the fields stay null unless deserialization fills them.
 */
package com.prinetra.university.hp.univ.bean;

import java.io.Serializable;

public class Recruit implements Serializable {
	private static final long serialVersionUID = 1L;

	/** 科目代码 */
	private String code;
	/** 计划招生 */
	private String jhrs;
	/** 专业名称 */
	private String major;
	
	public String getCode() {
		return code;
	}
	
	public String getJhrs() {
		return jhrs;
	}

	public String getMajor() {
		return major;
	}
}
