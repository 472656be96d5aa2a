/*
 * Holds a single mutable string value, set in the constructor and read or replaced through a
 * getter and setter.
 */
package com.prinetra.university.component_user.bean;

public class GkYear {
	private String gk_year;

	public GkYear(String gk_year) {
		this.gk_year = gk_year;
	}

	public String getGk_year() {
		return gk_year;
	}

	public void setGk_year(String gk_year) {
		this.gk_year = gk_year;
	}
}
