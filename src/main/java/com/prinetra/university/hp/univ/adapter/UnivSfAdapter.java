/*
 * Supplies list rows for a list of Sf items, each row showing a portrait image, a name and an
 * intro text. getView reuses a recycled row through the holder in its tag, fills the name,
 * reformats the intro into indented paragraphs and either starts an image load from the configured
 * base URL or clears the image.
 */
package com.prinetra.university.hp.univ.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.prinetra.university.hp.univ.bean.Sf;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class UnivSfAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<Sf> sfs;

	public UnivSfAdapter(Context context, ArrayList<Sf> sfs) {
		this.context = context;
		this.sfs = sfs;
	}

	@Override
	public int getCount() {
		return sfs.size();
	}

	@Override
	public Object getItem(int position) {
		return sfs.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.univ_sf_item, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		if (position > sfs.size()) {
			convertView = null;
		} else {
			final Sf sf = sfs.get(position);
			viewHolder.sfNameTv.setText(sf.getName());
			
			// Removes every space and apostrophe, turns each remaining whitespace run into a
			// newline plus a space, then swaps that space for two full-width spaces; for example
			// "ab c\nd" becomes "abc", a newline, two full-width spaces, then "d".
			String content = sf.getIntr().replaceAll("[' ']+", "").replaceAll("\\s+", "\n ").replaceAll("[' ']+", "　　");
			
			// A line break means several paragraphs, so the first one gets the same two-space
			// indent that the later ones got above.
			if(content.contains("\n")){
				viewHolder.sfIntroTv.setText("　　" + content);
			} else {
				viewHolder.sfIntroTv.setText(content);
			}
			
			// 图片
			String imgCell2Url = AppConfig.IMAGE_BASE_URL + sf.getPortrait();
			// The image load is skipped when the portrait path is empty, and a reused row is cleared.
			if (!TextUtils.isEmpty(sf.getPortrait())) {
				ImageLoader.getInstance().displayImage(imgCell2Url, viewHolder.sfIv, AppConfig.DISPLAY_OPTIONS);
			} else {
				// Cancelling the pending load stops an image started for the row's earlier item
				// from landing after the clear.
				ImageLoader.getInstance().cancelDisplayTask(viewHolder.sfIv);
				viewHolder.sfIv.setImageDrawable(null);
			}
		}

		return convertView;
	}

	static class ViewHolder {
		@Bind(R.id.sfIv) ImageView sfIv;
		@Bind(R.id.sfNameTv) TextView sfNameTv;
		@Bind(R.id.sfIntroTv) TextView sfIntroTv;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

}
