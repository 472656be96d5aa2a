/*
 * Presenter typed to ExamRecommendListView whose load method takes a context and type and sends no
 * request.
 */
package com.prinetra.university.component_paper.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_paper.view.ExamRecommendListView;

public class ExamEmptyPresenter extends BasePresent<ExamRecommendListView> {
    public void load(Context context, int type) {
    }
}
