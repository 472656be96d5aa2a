/*
 * Callback passed to UserInstance.getHomeInfoByWork for one major-group row. When home-page data
 * arrives, it writes the major's subject ranges into that row's binding and switches the row's
 * layout on the user's subject type. The holder and the major are captured when the request is
 * made. A failure leaves the row unchanged because error does nothing.
 */
package com.prinetra.university.component_prob.adapter;

import android.view.View;

import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.userinfo.UserInstance;

class HomePageCallback implements UserInstance.MsgCaller<HomePageBean> {

    final MajorGroupViewHolder holder;
    final Major major;

    HomePageCallback(MajorGroupViewHolder holder, Major major) {
        this.holder = holder;
        this.major = major;

    }

    @Override
    public void data(HomePageBean data) {
        // 显示选考科目
        holder.binding.tvFirstSelectDesc.setText(major.getSubject_range());
        holder.binding.tvNextSelectDesc.setText(major.getSubject_range_second());
        // Only the _1Of2_2Of4 subject type shows the second layout and labels the first field
        // "首选". Every other type hides it and uses "选科".
        if (data.getSubjectType() == KqType.SubjectType._1Of2_2Of4) {
            holder.binding.layoutChoose2.setVisibility(View.VISIBLE);
            holder.binding.tvFirstSelect.setText("首选");
        } else {
            holder.binding.layoutChoose2.setVisibility(View.GONE);
            holder.binding.tvFirstSelect.setText("选科");
        }
    }

    @Override
    public void error(String msg, Object obj) {

    }
}
