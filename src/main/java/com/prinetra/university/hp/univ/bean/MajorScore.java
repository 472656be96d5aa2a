/*
 * Holds one year's score line for a major: the batch plus the highest, lowest and average scores,
 * all kept as strings.
 */
package com.prinetra.university.hp.univ.bean;

import java.io.Serializable;

public class MajorScore implements Serializable {
	private static final long serialVersionUID = 1L;

	/** 年份 */
	private String year;
	/** 批次 */
	private String pc;
	/** 最高分 */
	private String gaofen;
	/** 最低分 */
	private String difen;
	/** 平均分 */
	private String pjfen;
	
	/** 批次 */
	private String pici2;
	/** 专业名称 */
	private String major;
	
	/**
	 * The batch value is stored twice, as pc and pici2, so both getters return it; major is not
	 * set here and reads null.
	 */
	public MajorScore(String year, String pc, String gaofen, String difen, String pjfen){
		this.year = year;
		this.pc = pc;
		this.pici2 = pc;
		this.gaofen = gaofen;
		this.difen = difen;
		this.pjfen = pjfen;
	}

	public String getYear() {
		return year;
	}

	public String getPc() {
		return pc;
	}

	public String getDifen() {
		return difen;
	}

	public String getGaofen() {
		return gaofen;
	}

	public String getMajor() {
		return major;
	}

	public String getPjfen() {
		return pjfen;
	}

	public String getPici2() {
		return pici2;
	}

}
