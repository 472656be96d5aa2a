/*
 * Delivers IdAndName items together with a String-to-String name map, or an error message when
 * loading names fails.
 */
package com.prinetra.university.common_work.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.IdAndName;

import java.util.List;
import java.util.Map;

public interface IdAndNameView extends BaseView {

    void onGetNameError(String msg);

    void onLoadIdAndNames(List<IdAndName> data, Map<String,String> allNames);

}
