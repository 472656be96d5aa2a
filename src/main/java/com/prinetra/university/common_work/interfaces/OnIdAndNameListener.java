/*
 * Single-method callback delivering one IdAndName item.
 */
package com.prinetra.university.common_work.interfaces;

import com.prinetra.university.common_work.bean.IdAndName;

public interface OnIdAndNameListener {
    void onResult(IdAndName item);
}
