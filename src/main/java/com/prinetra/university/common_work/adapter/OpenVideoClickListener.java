/*
 * Opens the row's video in a web page when the row is tapped. The RaiseVideo fields are packed
 * into a URL by ApiUrls.buildVideoUrl, and the URL is launched through WebLauncher.openValidated.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.RaiseVideo;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.web.WebLauncher;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class OpenVideoClickListener implements View.OnClickListener {
    final RaiseVideoItemHolder holder;
    private ClickDebouncer clickGuard;

    OpenVideoClickListener(RaiseVideoItemHolder container) {
        holder = container;
        clickGuard = new ClickDebouncer();
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        if (clickGuard.isValidClick(v)) {
            RaiseVideo video = (RaiseVideo) holder.item.getData();
            // All fifteen fields are passed by position, so their order must match buildVideoUrl's
            // parameter list; swapping two String fields would still compile.
            String url = ApiUrls.buildVideoUrl(video.getVideoId(), video.getVideoImg(), video.getVideoSource(), video.getVideoSourceId(), video.getVideoTime(), video.getVideoTitle(), video.getVideoType(), video.getVideoUrl(), video.getVideoDescribe(), video.getPlaySum(), video.getLikeSum(), video.getKnowledgeId(), video.getKnowledgeName(), video.getGradeId(), video.getSubjectId());
            WebLauncher.openValidated(v.getContext(), url);
        }
        // Tracking is reported for every tap, including taps the debouncer drops.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
