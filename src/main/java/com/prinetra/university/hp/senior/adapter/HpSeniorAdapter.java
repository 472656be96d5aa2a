/*
 * Adapts a vector of Senior items to list rows, keeping the vector it is given in its field.
 * Callers change the rows by editing that vector and then calling notifyDataSetChanged. getView
 * reuses recycled row views through a ViewHolder stored as the view's tag, then fills in the
 * image, name and content for the position.
 */
package com.prinetra.university.hp.senior.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prinetra.university.R;
import com.prinetra.university.config.AppConfig;
import com.prinetra.university.hp.senior.bean.Senior;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Vector;

public class HpSeniorAdapter extends BaseAdapter {
	
	public HpSeniorAdapter(Context context, Vector<Senior> seniors) {
		this.context = context;
		this.seniors = seniors;
	}

	@Override
	public int getCount() {
		return this.seniors.size();
	}

	@Override
	public Object getItem(int position) {
		return this.seniors.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position also serves as the id, so an item's id changes whenever the vector changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(this.context).inflate(R.layout.hp_senior_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		if (position > this.seniors.size()) {
			return null;
		}
		Senior senior = this.seniors.get(position);
		
		// The image address is the configured prefix followed by the senior's img value, and the
		// shared loader displays it with the shared options.
		String url = AppConfig.IMAGE_URL_PREFIX + senior.getImg();
		ImageLoader.getInstance().displayImage(url, holder.subjectIv, AppConfig.IMAGE_OPTIONS);
		holder.subjectTitleTv.setText(senior.getName());
		holder.subjectInfoTv.setText(senior.getContent());

		return convertView;
	}
	
	static class ViewHolder {
		@Bind(R.id.subjectIv) ImageView subjectIv;
		@Bind(R.id.subjectTitleTv) TextView subjectTitleTv;
		@Bind(R.id.subjectInfoTv) TextView subjectInfoTv;
		
		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
	
	private Context context;
	private Vector<Senior> seniors;
}
