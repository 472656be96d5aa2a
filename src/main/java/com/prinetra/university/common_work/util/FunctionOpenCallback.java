package com.prinetra.university.common_work.util;

import android.content.Context;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.constant.Constants;

import java.util.List;

/**
 * Component callback that carries a feature request's arguments, so the page can be opened once a
 * component finishes. onResult opens it whatever the result and skips the tip dialog.
 */
final class FunctionOpenCallback implements IComponentCallback{
    final Context context;
    final Constants.FunctionType type;
    /**
     * Raw List, passed unchecked to openFunctionPage, which expects CommonBatch elements.
     */
    final List batches;
    final String batchCode;
    final Univ univ;
    final String source;

    FunctionOpenCallback(Context context, Constants.FunctionType type, List batches, String batchCode, Univ univ, String source) {
        this.context = context;
        this.type = type;
        this.batches = batches;
        this.batchCode = batchCode;
        this.univ = univ;
        this.source = source;
    }

    @Override
    public void onResult(CC cc, CCResult result) {
        FunctionBatchHelper.openFunctionPage(context, type, batches, batchCode, univ, source);
    }
}
