/*
 * Holds two fixed public label strings for a ProbPlainView presenter; it sends no requests and
 * defines no methods.
 */
package com.prinetra.university.component_prob.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_prob.view2.ProbPlainView;

public class ProbBatchPresenter extends BasePresent<ProbPlainView> {
    public String batchLabel = "本科批";
    public String batchNote = "专科批（首年新高考地区暂不开放）";

}
