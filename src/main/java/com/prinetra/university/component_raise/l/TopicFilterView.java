/*
 * Callbacks that feed a topic filter its Grade, Subject and TopicType lists, each through its own
 * method, plus a date string passed through onGetGaoKaoDate.
 */
package com.prinetra.university.component_raise.l;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.bean.Subject;
import com.prinetra.university.component_raise.bean.Grade;
import com.prinetra.university.component_raise.bean.TopicType;

import java.util.List;

public interface TopicFilterView extends BaseView {
    void onGetGradeList(List<Grade> list);
    void onGetSubjectList(List<Subject> list);
    void onGetGaoKaoDate(String date);
    void onGetTopicTypeList(List<TopicType> list);
}
