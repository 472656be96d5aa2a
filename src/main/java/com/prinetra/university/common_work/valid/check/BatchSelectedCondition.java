/*
 * The condition is met when the batch string given at construction is non-empty, with
 * ObjectUtils.isEmpty treating null and "" as empty. The value never changes, so an unmet instance
 * stays unmet. perform only shows a toast asking for a batch and resumes no chain.
 */
package com.prinetra.university.common_work.valid.check;

import android.content.Context;
import android.widget.Toast;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.util.ToastUtils;
import com.prinetra.university.common_work.valid.Condition;

/**
 * 批次是否已选
 */

public class BatchSelectedCondition implements Condition {

    private Context context;
    private String batch;

    public BatchSelectedCondition(Context context, String batch) {
        this.context = context;
        this.batch = batch;
    }


    @Override
    public boolean isSatisfied() {
        return !ObjectUtils.isEmpty(batch);
    }

    @Override
    public void perform() {
        ToastUtils.showStyle3Toast("请先选择批次", Toast.LENGTH_SHORT);
    }
}
