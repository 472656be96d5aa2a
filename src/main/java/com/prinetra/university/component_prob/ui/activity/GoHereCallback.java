/*
 * Captures the arguments for entering the major-group screen, so the Callback interface can run
 * that navigation later rather than when the object is built.
 */
package com.prinetra.university.component_prob.ui.activity;

import android.content.Context;

import com.prinetra.university.common_work.valid.Callback;

final class GoHereCallback implements Callback{

    final Context context;
    final String cid;
    final String collegeName;
    final String typeId;
    final String pici;
    final String schoolTypeName;

    GoHereCallback(Context context, String cid, String collegeName, String typeId, String pici, String schoolTypeName) {
        this.context = context;
        this.cid = cid;
        this.collegeName = collegeName;
        this.typeId = typeId;
        this.pici = pici;
        this.schoolTypeName = schoolTypeName;
    }

    @Override
    public void call() {
        // Goes through the same dynamic-mark request as a direct entry, so the screen opens only
        // if that request succeeds.
        ProbMajorGroupActivity.enterMajorGroup(context, cid, collegeName, typeId, pici, schoolTypeName);
    }
}
