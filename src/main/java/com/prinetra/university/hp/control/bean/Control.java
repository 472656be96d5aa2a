/*
 * Holds one row of the control table: a batch, a current score and four per-year scores. Gson
 * fills the fields by name from extraData in HpControlActivity, so the JSON keys must match these
 * field names exactly.
 */
package com.prinetra.university.hp.control.bean;

import java.io.Serializable;

public class Control implements Serializable {

	private static final long serialVersionUID = 1L;
	private String batch;
	private String score;
	private String score2013;
	private String score2014;
	private String score2015;
	private String score2016;

	public String getBatch() {
		return batch;
	}

	public String getScore() {
		return score;
	}

	public String getScore2013() {
		return score2013;
	}

	public String getScore2014() {
		return score2014;
	}

	public String getScore2015() {
		return score2015;
	}

	public String getScore2016() {
		return score2016;
	}
}
