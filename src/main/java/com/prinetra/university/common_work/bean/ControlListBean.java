/*
 * Groups a list of ControlBean rows with the batch names, titles and year that head them, so one
 * response can fill a whole score table.
 */
package com.prinetra.university.common_work.bean;

import java.util.ArrayList;
import java.util.List;

public class ControlListBean {

	/**
	 * Both lists start empty, so getInfo and getBatch give an empty list rather than null until
	 * something replaces them.
	 */
	private ArrayList<ControlBean> info = new ArrayList<ControlBean>();
	private List<String> batch = new ArrayList<String>();

	public List<String> getBatch() {
		return batch;
	}

	public ArrayList<ControlBean> getInfo() {
		return info;
	}

	public String getSkx_title() {
		return skx_title;
	}

	public String getTitle() {
		return title;
	}

	private String skx_title;
	private String title;

	public void setSkx_title(String skx_title) {
		this.skx_title = skx_title;
	}


	public String getYear() {
		return year;
	}

	private String year;


}
