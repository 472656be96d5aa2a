/*
 * Callbacks that deliver a Degree list, an exercise id with a schedule id, and the success flag
 * and message from saving an exercise setting.
 */
package com.prinetra.university.component_raise.l;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_raise.bean.Degree;

import java.util.List;

public interface DegreeExerciseView extends BaseView {
    void onGetDegreeList(List<Degree> list);
    void onGetExerciseSet(String exercise_id, String schedule_id);
    void onSaveExerciseSet(boolean success, String msg);
}
