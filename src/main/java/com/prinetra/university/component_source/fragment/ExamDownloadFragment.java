/*
 * Exam download list that behaves like SourceDownloadFragment, except that its constructor sets
 * sourceCategory to SOURCE_EXAM before initViews hands the category to the adapter.
 */
package com.prinetra.university.component_source.fragment;

import com.prinetra.university.component_source.bean.SourceCategory;

public class ExamDownloadFragment extends SourceDownloadFragment {


    public ExamDownloadFragment() {
        sourceCategory = SourceCategory.SOURCE_EXAM;
    }
}
