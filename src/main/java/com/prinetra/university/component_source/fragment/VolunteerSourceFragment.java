/*
 * A SourceDownloadFragment whose constructor fixes sourceCategory to the volunteer category.
 */
package com.prinetra.university.component_source.fragment;

import com.prinetra.university.component_source.bean.SourceCategory;

public class VolunteerSourceFragment extends SourceDownloadFragment {
    public VolunteerSourceFragment() {
        sourceCategory = SourceCategory.SOURCE_VOLUNTEER;
    }
}
