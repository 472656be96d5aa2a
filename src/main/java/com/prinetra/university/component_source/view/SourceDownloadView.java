/*
 * View contract for a download screen: it receives the adapter mode together with the downloading
 * state and download path, and is asked to show a download dialog for a given source type, source
 * and path.
 */
package com.prinetra.university.component_source.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.SourceBean;
import com.prinetra.university.common_work.bean.SourceType;
import com.prinetra.university.component_source.adapter.SourceDownloadAdapter;

public interface SourceDownloadView extends BaseView {
    void onDownloadModeChanged(SourceDownloadAdapter.Mode mode
            , Boolean downloading, String downloadPath);

    void showDownloadDialog(SourceType sourceType, SourceBean bean, String downloadPath);
}
