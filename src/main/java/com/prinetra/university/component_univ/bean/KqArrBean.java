/*
 * Wraps a single list of strings, kq_arr, which stays null until it is set.
 */
package com.prinetra.university.component_univ.bean;

import java.util.List;

public class KqArrBean {
	private List<String> kq_arr;

    public List<String> getKq_arr() {
		return kq_arr;
	}

	public void setKq_arr(List<String> kq_arr) {
		this.kq_arr = kq_arr;
	}
}
