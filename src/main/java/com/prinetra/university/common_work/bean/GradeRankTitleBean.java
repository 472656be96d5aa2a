/*
 * Holds a title and a type with a fixed serialVersionUID; with no setters, values arrive only
 * through deserialization.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

public class GradeRankTitleBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String title;
	private String type;
	public String getTitle() {
		return title;
	}
	public String getType() {
		return type;
	}
}
