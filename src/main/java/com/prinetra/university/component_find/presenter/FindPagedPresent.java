/*
 * Presenter bound to a FindSpacerView that only holds an HttpPage instance as its paging state.
 */
package com.prinetra.university.component_find.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.common_work.bean.HttpPage;
import com.prinetra.university.component_find.view.FindSpacerView;

public class FindPagedPresent extends BasePresent<FindSpacerView> {


    private HttpPage page = new HttpPage();


}
