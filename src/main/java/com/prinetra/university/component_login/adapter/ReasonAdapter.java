/*
 * Shows the deletion reasons as a multiple-choice list. getView reuses or inflates the platform's
 * simple_list_item_multiple_choice row, which is a CheckedTextView, and sets its text and check
 * mark from the ReasonBean at that position.
 */
package com.prinetra.university.component_login.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.prinetra.university.component_login.bean.ReasonBean;

import java.util.List;

/**
 * The reasons of the account-deletion screen, one checkable row each, checked while the reason is
 * selected. Holds the caller's list itself.
 */
public class ReasonAdapter extends BaseAdapter {
    private final Context context;
    /**
     * getView reads each bean's selected flag on every bind, so changing the flag and calling
     * notifyDataSetChanged redraws the check mark.
     */
    private final List<ReasonBean> reasons;

    public ReasonAdapter(Context context, List<ReasonBean> reasons) {
        this.context = context;
        this.reasons = reasons;
    }

    @Override
    public int getCount() {
        return reasons.size();
    }

    @Override
    public ReasonBean getItem(int position) {
        return reasons.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id names a row only until the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false));
        row.setText(getItem(position).getReason());
        row.setChecked(getItem(position).isSelected());
        return row;
    }
}
