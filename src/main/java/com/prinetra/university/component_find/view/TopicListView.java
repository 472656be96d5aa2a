/*
 * Callbacks for a topic list: a loading switch and each page of topics, flagged as a refresh or
 * not.
 */
package com.prinetra.university.component_find.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.FindTopic2Bean;

import java.util.List;

public interface TopicListView extends BaseView {
    void showLoading(boolean isLoading);

    void showTopicList(List<FindTopic2Bean> topicList, boolean isRefresh);
}
