package com.prinetra.university.component_user.bean;

/**
 * USER_SCORE_RANGE: the scores and ranks a grade of the exam area can have, from its score table.
 */
public class ScoreRange {
	private String min_score;
	private String max_score;
	private String min_rank;
	private String max_rank;

	public String getMin_score() {
		return min_score;
	}

	public String getMax_score() {
		return max_score;
	}

	public String getMin_rank() {
		return min_rank;
	}

	public String getMax_rank() {
		return max_rank;
	}
}
