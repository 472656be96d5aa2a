/*
 * Holds a single mutable string value, set in the constructor and read or replaced through a
 * getter and setter.
 */
package com.prinetra.university.component_user.bean;

public class HGrade {
	private String hGrade;

	public HGrade(String hGrade) {
		this.hGrade = hGrade;
	}

	public String getHGrade() {
		return hGrade;
	}

	public void setHGrade(String hGrade) {
		this.hGrade = hGrade;
	}
}
