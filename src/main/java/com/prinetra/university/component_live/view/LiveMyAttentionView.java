/*
 * MVP view that LiveAttentionActivity implements. Its list callbacks carry the reset flag, and
 * unfollowing reports the teacher guid.
 */
package com.prinetra.university.component_live.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_live.bean.LiveMyAttentionBean;

import java.util.List;

public interface LiveMyAttentionView extends BaseView {
  void onListSuccess(boolean reset, List<LiveMyAttentionBean> beanList);

  void onListFail(boolean reset);

  void onCancelFollowSuccess(String teacher_guid);
}
