/*
 * Opens the picture preview for one paper image. invoke passes the activity and a one-item list
 * holding the stored LocalMedia to PictureSelectorFixed.startPreview at position 0, then returns
 * null in place of Unit. onDetailSuccess binds it as the throttled click action of the preview
 * image.
 */
package com.prinetra.university.component_source.ui.activity;

import com.prinetra.university.common_work.util.pictureLuckUtil.PictureSelectorFixed;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

class PaperPreviewAction implements Function0<Unit> {
    final SourceExamDetailActivity activity;
    final LocalMedia media;

    PaperPreviewAction(SourceExamDetailActivity activity, LocalMedia media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public Unit invoke() {
        PictureSelectorFixed.startPreview(activity, 0, Collections.singletonList(media), false);
        return null;
    }
}
