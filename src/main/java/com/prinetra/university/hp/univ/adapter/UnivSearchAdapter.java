/*
 * Supplies the rows of a university list, one text line per university showing its name. getView
 * inflates a row only when no recycled view is offered, keeps the bound holder in the view's tag
 * for reuse, re-applies the app style and then writes the name for the given position.
 */
package com.prinetra.university.hp.univ.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prinetra.university.R;
import com.prinetra.university.hp.univ.bean.Univ;
import com.prinetra.university.util.ViewUtils;

import java.util.Vector;

public class UnivSearchAdapter extends BaseAdapter {
	private Context context;
	private Vector<Univ> univs;
	
	/**
	 * The vector is held by reference, so later changes to it show once the list is refreshed.
	 */
	public UnivSearchAdapter(Context context, Vector<Univ> univs) {
		this.context = context;
		this.univs = univs;
	}

	@Override
	public int getCount() {
		return univs.size();
	}

	@Override
	public Object getItem(int position) {
		return univs.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position itself, so it changes when items shift.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.hp_major_list_item_2, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		// Runs for fresh and recycled rows alike, so a reused row picks up the current style.
		ViewUtils.applyStyle((ViewGroup)convertView, ViewUtils.getStyle(context));
		
		if(position > univs.size()){
			convertView = null;
		} else {
			final Univ major = univs.get(position);
			viewHolder.majorSearchHistoryTv.setText(major.getName());
		}
		
		return convertView;
	}
	
	static class ViewHolder {
	    @Bind(R.id.majorSearchHistoryTv) TextView majorSearchHistoryTv;
	    ViewHolder(View view) {
	        ButterKnife.bind(this, view);
	    }
	}
}
