/*
 * Holds the six values of one detail-page launch so the launch can run later as a Callback; call()
 * passes the stored context, cid, collegeName, typeId, pici and schoolTypeName unchanged to
 * ProbCommonDetailActivity.launchDetail.
 */
package com.prinetra.university.component_prob.ui.activity;

import android.content.Context;

import com.prinetra.university.common_work.valid.Callback;

final class PendingCall implements Callback {
    final Context context;
    final String cid, collegeName, typeId, pici, schoolTypeName;

    PendingCall(Context context, String cid, String collegeName, String typeId, String pici, String schoolTypeName) {
        this.context = context;
        this.cid = cid;
        this.collegeName = collegeName;
        this.typeId = typeId;
        this.pici = pici;
        this.schoolTypeName = schoolTypeName;
    }

    @Override
    public void call() {
        ProbCommonDetailActivity.launchDetail(context, cid, collegeName, typeId, pici, schoolTypeName);
    }
}
