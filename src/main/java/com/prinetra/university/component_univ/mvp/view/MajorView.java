/*
 * Callbacks for a list of majors: the list with a current cid and a fromDetail flag, an empty
 * signal, and add and remove notices that carry a vote count.
 */
package com.prinetra.university.component_univ.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.Major;

import java.util.List;

public interface MajorView extends BaseView {
    void showMajorList(List<Major> list, String currentCid, boolean fromDetail);

    void showMajorEmpty();

    void onMajorAdd(Major major, int vote);

    void onMajorRemove(Major major, int vote);
}
