/*
 * Feeds a ListView with MajorScore rows showing year, high, low and average score, plus the
 * getPici2 value in the pcTv view. Rows are recycled through the ViewHolder kept as the view tag.
 * Each getView call either inflates univ_major_score_item or reuses a row, then overwrites all
 * five texts from the item at that position.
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
import com.prinetra.university.hp.univ.bean.MajorScore;

import java.util.Vector;

public class MajorScoreAdapter extends BaseAdapter{

	private Context context;
	
	
	private Vector<MajorScore> scores;
	
	
	public MajorScoreAdapter(Context context,Vector<MajorScore> scores) {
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
		if(convertView==null){
			
			// Inflated with no parent; the holder is then stored as the tag so recycled rows can
			// find their views without new lookups.
			convertView = LayoutInflater.from(context).inflate(R.layout.univ_major_score_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		if(position > scores.size()){
			convertView = null;
		}else{
			
			MajorScore score = scores.get(position);
			// A null entry leaves every text of the row as it was.
			if(score!=null){
			
				holder.yearTv.setText(score.getYear());
				// Only an exact "0" is replaced by "--". An empty or null score goes to setText
				// unchanged and shows as a blank cell, while "600" shows as "600".
				holder.highTv.setText("0".equals(score.getGaofen()) ? "--" : score.getGaofen());
	            holder.lowTv.setText("0".equals(score.getDifen()) ? "--" : score.getDifen());
	            holder.avgTv.setText("0".equals(score.getPjfen()) ? "--" : score.getPjfen());
	            // pcTv receives getPici2 with no placeholder for empty or "0".
	            holder.pcTv.setText(score.getPici2());
	           
			}
		
		}
		
		return convertView;
	}
	
	static class ViewHolder {
		  @Bind(R.id.yearTv)
		  TextView yearTv;
		  @Bind(R.id.highTv)
		  TextView highTv;
		  @Bind(R.id.lowTv)
		  TextView lowTv;
		  @Bind(R.id.avgTv)
		  TextView avgTv;
		  @Bind(R.id.pcTv)
		  TextView pcTv;
		  ViewHolder(View view) {
		    ButterKnife.bind(this, view);
		  }
	 }

}
