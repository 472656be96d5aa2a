/*
 * Lists recruitment rows, one Recruit per row showing its code, major and getJhrs value. getView
 * inflates univ_recruit_item only when no recycled row is passed and keeps the ViewHolder in the
 * row tag. It then rewrites all three texts from the item at that position, so no text from a
 * row's earlier item is left behind.
 */
package com.prinetra.university.hp.univ.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prinetra.university.R;
import com.prinetra.university.hp.univ.bean.Recruit;

import java.util.Vector;

public class RecruitAdapter extends BaseAdapter{

	private Context context;
	
	
	private Vector<Recruit> recruits;
	
	
	public RecruitAdapter(Context context,Vector<Recruit> recruits) {
		this.context = context;
		this.recruits = recruits;
	}

	@Override
	public int getCount() {
		return recruits.size();
	}

	@Override
	public Object getItem(int position) {
		return recruits.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if(convertView==null){
			convertView = LayoutInflater.from(context).inflate(R.layout.univ_recruit_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		if(position > recruits.size()){
			convertView = null;
		}else{
			
			// There is no null check, so every entry in the Vector must be non-null.
			Recruit recruit = recruits.get(position);
			
			// A code that is empty or null shows "--". The code "0" is not treated specially and
			// is shown as is.
			holder.codeTv.setText(TextUtils.isEmpty(recruit.getCode()) ? "--" : recruit.getCode());
			// The major is set without any placeholder.
			holder.nameTv.setText(recruit.getMajor());
			// The count falls back to "--" for "0", empty or null values: "0" gives "--" and "35"
			// stays "35".
			holder.numTv.setText(!"0".equals(recruit.getJhrs()) && !TextUtils.isEmpty(recruit.getJhrs()) ? recruit.getJhrs() : "--");
			
		}
		
		return convertView;
	}

	 static class ViewHolder {
		  @Bind(R.id.codeTv)
		  TextView codeTv;
		  @Bind(R.id.nameTv)
		  TextView nameTv;
		  @Bind(R.id.numTv)
		  TextView numTv;

		  ViewHolder(View view) {
		    ButterKnife.bind(this, view);
		  }
	 }
	
}
