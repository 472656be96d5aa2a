/*
 * Fills a ListView with enrollment score rows, one Score per row showing year, high, low, average
 * and a difference value. getView reuses a recycled row when one is passed and takes its
 * ViewHolder from the view tag; otherwise it inflates a new row and stores a fresh holder in the
 * tag. It then writes the five texts from the Score at that position. The Vector is read on every
 * call, so callers that change it must call notifyDataSetChanged.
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
import com.prinetra.university.hp.univ.bean.Score;

import java.util.Vector;

public class EnrollScoreAdapter extends BaseAdapter{

	private Context context;
	
	
	/**
	 * The Vector is kept by reference, so getCount and getView see the caller's current contents.
	 */
	private Vector<Score> scores;
	
	
	public EnrollScoreAdapter(Context context,Vector<Score> scores) {
		this.context = context;
		this.scores = scores;
	}

	@Override
	public int getCount() {
		return scores.size();
	}

	@Override
	public Object getItem(int position) {
		return scores.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// With no row to recycle, a new row is inflated without a parent and the holder is stored
		// as its tag, so later calls skip the id lookups.
		if(convertView==null){
			convertView = LayoutInflater.from(context).inflate(R.layout.univ_enroll_score_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		if(position > scores.size()){
			convertView = null;
		}else{
			
			Score score = scores.get(position);
			// A null entry skips every setText call, so the row keeps whatever text it already
			// had.
			if(score!=null){
				// empty or "0" values are shown as "--"
				holder.yearTv.setText(score.getYear());
				// TextUtils.isEmpty also treats null as empty, so a missing value also shows "--".
				// Only the exact string "0" matches: "0.0" or " 0" is shown as is, and "560" stays
				// "560".
				holder.highTv.setText(!"0".equals(score.getGaofen())&&!TextUtils.isEmpty(score.getGaofen())? score.getGaofen(): "--");
	            holder.lowTv.setText(!"0".equals(score.getDifen())&&!TextUtils.isEmpty(score.getDifen())? score.getDifen(): "--");
	            holder.avgTv.setText(!"0".equals(score.getPjfen())&&!TextUtils.isEmpty(score.getPjfen())? score.getPjfen(): "--");
	            holder.diffTv.setText(!"0".equals(score.getXc())&&!TextUtils.isEmpty(score.getXc())? score.getXc(): "--");
			}
		
		}
		
		return convertView;
	}
	
	 /**
	  * Holds the five views of one row; the constructor fills them by binding the annotated ids
	  * against the row view.
	  */
	 static class ViewHolder {
		  @Bind(R.id.yearTv)
		  TextView yearTv;
		  @Bind(R.id.highTv)
		  TextView highTv;
		  @Bind(R.id.lowTv)
		  TextView lowTv;
		  @Bind(R.id.avgTv)
		  TextView avgTv;
		  @Bind(R.id.diffTv)
		  TextView diffTv;
		  ViewHolder(View view) {
		    ButterKnife.bind(this, view);
		  }
	 }

}
