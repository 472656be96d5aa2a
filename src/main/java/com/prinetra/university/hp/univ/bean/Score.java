/*
 * Holds one year's score record, meaning the xc value and the lowest, highest and average scores,
 * as strings; it is built empty and then filled through its setters.
 */
package com.prinetra.university.hp.univ.bean;

import java.io.Serializable;

public class Score implements Serializable {
	private static final long serialVersionUID = 1L;
	private String year;
	private String xc;
	private String difen;
	private String gaofen;
	private String pjfen;
	
	/**
	 * Every field starts null until its setter runs, so getters return null for any field left
	 * unset.
	 */
	public Score(){
		
	}
	
	public String getYear() {
		return year;
	}

	public String getXc() {
		return xc;
	}

	public String getDifen() {
		return difen;
	}

	public String getGaofen() {
		return gaofen;
	}

	public String getPjfen() {
		return pjfen;
	}
	
	public void setYear(String year) {
		this.year = year;
	}
	
	public void setXc(String xc) {
		this.xc = xc;
	}
	
	public void setGaofen(String gaofen) {
		this.gaofen = gaofen;
	}
	
	public void setDifen(String difen) {
		this.difen = difen;
	}
	
	public void setPjfen(String pjfen) {
		this.pjfen = pjfen;
	}
}
