/*
 * Shows recommended universities in a list. Each row has a logo loaded through Universal Image
 * Loader, the name, and a probability line whose value part is tinted with the theme color.
 * getView recycles rows through a tagged ViewHolder and reapplies the app's view style to the
 * whole row on every call. It then fills the row from the Univ at the given position. Image loads
 * run asynchronously, so a recycled row has its pending load cancelled before the image is
 * cleared.
 */
package com.prinetra.university.hp.univ.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import com.prinetra.university.hp.univ.bean.Univ;
import com.prinetra.university.util.ViewUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Vector;

public class RecommendAdapter extends BaseAdapter {

	private Context context;
	
	private Vector<Univ> univs;
	
	
	public RecommendAdapter(Context context,Vector<Univ> univs) {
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		
		if(convertView==null){
			convertView = LayoutInflater.from(context).inflate(R.layout.univ_recommend_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		// The style is read from the context on every bind, not only when a row is inflated, so
		// recycled rows also get the current style.
		ViewUtils.applyViewStyle((ViewGroup) convertView, ViewUtils.getViewStyle(context));
		
		if(position > univs.size()){
			convertView = null;
		}else{
			
			// Entries must not be null, because the Univ is used without a check.
			Univ univ = univs.get(position);
			
			holder.univNameTv.setText(univ.getName());
			
			
			// The URL is built in every case but used only when getImg is non-empty.
			String img = AppConfig.imageBaseUrl + univ.getImg();
			if(!TextUtils.isEmpty(univ.getImg())) {				
				ImageLoader.getInstance().displayImage(img,holder.univIv, AppConfig.imageOptions);
			} else {
				// Cancelling first stops an earlier load for this recycled ImageView from arriving
				// after the image is cleared.
				ImageLoader.getInstance().cancelDisplayTask(holder.univIv);
				holder.univIv.setImageDrawable(null);
			}
			
			// getGl is passed to the format unchanged, with no "--" placeholder.
			final String txt = context.getString(R.string.univ_probability,univ.getGl());

			// highlight the value that follows the label
			final SpannableString sp = new SpannableString(txt);
			// The span runs from the fixed index 4 to the end of the text. For a 9-character text
			// it colors characters 4 to 8. A formatted text shorter than 4 characters would make
			// setSpan throw.
			sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.theme_color)), 4, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			holder.univProTv.setText(sp);
		
		}
		
		
		return convertView;
	}
	

	 static class ViewHolder {
		  @Bind(R.id.univIv)
		  ImageView univIv;
		  @Bind(R.id.univNameTv)
		  TextView univNameTv;
		  @Bind(R.id.univProTv)
		  TextView univProTv;
		
		  ViewHolder(View view) {
		    ButterKnife.bind(this, view);
		  }
	 }
	
	
}
