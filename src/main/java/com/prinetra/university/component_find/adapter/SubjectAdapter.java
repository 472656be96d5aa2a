/*
 * Feeds a list view with subject rows taken from a Vector that the caller supplies and this
 * adapter can change. getView reuses rows through a tag-stored ViewHolder, then fills in the
 * image, title, author, counts and the optional bottom tip. When collecting is shown, tapping the
 * collect icon sends a remove-collection request. On success, the row's subject is dropped from
 * the shared Vector, the list is redrawn, and a context that implements UpdateDataCaller is told
 * to refresh. Call both setters before the list is drawn, because their flags are read on every
 * getView.
 */
package com.prinetra.university.component_find.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.action.UnivRequests;
import com.prinetra.university.common_work.bean.Subject;
import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.common_work.interfaces.UpdateDataCaller;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.R2;
import com.prinetra.university.common_work.util.CommonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Vector;

public class SubjectAdapter extends BaseAdapter {
	private Context context;
	/**
	 * The caller's Vector is used directly, so removing an item after un-collecting it also
	 * changes the caller's list.
	 */
	private Vector<Subject> subjects;
	private boolean showTipBottom = false;
	/**
	 * Defaults to false, so the collect icon gets no click handling unless the caller turns this
	 * on.
	 */
	private boolean showCollect;
	
	public SubjectAdapter(Context context, Vector<Subject> subjects) {
		this.context = context;
		this.subjects = subjects;
	}

	public void setShowTipBottom(boolean showTipBottom) {
		this.showTipBottom = showTipBottom;
	}

	public void setShowCollect(boolean showCollect) {
		this.showCollect = showCollect;
	}

	@Override
    public int getCount() {
	    return subjects.size();
    }

	@Override
    public Object getItem(int position) {
	    return subjects.get(position);
    }

	@Override
    public long getItemId(int position) {
	    // Ids are just positions, so they shift after a removal and do not stay stable.
	    return position;
    }

	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Inflates a new row and its holder only when there is no recycled view. Otherwise it
		// reuses the holder stored in the recycled view's tag.
		if(convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.hp_subject_list_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		
		// Only the last row shows the tip. With 5 subjects, only position 4 passes the position >=
		// 4 test.
		if(showTipBottom && position >= getCount() - 1){
			holder.layout_tip_bottom.setVisibility(View.VISIBLE);
		} else {
			holder.layout_tip_bottom.setVisibility(View.GONE);
		}
		
		if(position > subjects.size()){
			return null;
		}
		
		final Subject subject = subjects.get(position);
		// The full image address is the configured base URL joined directly to the subject's image
		// path.
		String imgUrl = ConfigUtil.getImgUrl() + subject.getImg();
		// The corner radius is the dimen_4 pixel size converted back to dp for the loader, with a
		// grey rounded shape as the placeholder.
		ImageLoaderUtil.getInstance().loadCornerImg(imgUrl,holder.subjectIv, R.drawable.shape_rectangle_solid_eeeeee_corner_2dp,
				SizeUtils.px2dp(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_4)));
		holder.subjectNameTv.setText(subject.getTitle());
		holder.subjectAuthorTv.setText(subject.getNickname());
		// The author line is hidden when the nickname is null or empty, so its slot collapses.
		holder.subjectAuthorTv.setVisibility(TextUtils.isEmpty(subject.getNickname()) ? View.GONE : View.VISIBLE);
		holder.tvClickCount.setText(subject.getClick_count());
		holder.subjectCollectTv.setText(subject.getSc());
		holder.subjectCommentTv.setText(subject.getPl());
		// The comment count is hidden for every row whenever the feature check reports it is off.
		holder.subjectCommentTv.setVisibility(CommonUtils.isFeatureOff() ? View.GONE : View.VISIBLE);
		if(showCollect){
			holder.collectIv.setVisibility(View.VISIBLE);
			holder.collectIv.setOnClickListener(new View.OnClickListener() {
		        // Each bind creates a new listener with its own debouncer, so the guard only
		        // blocks repeated taps on the same listener.
		        private ClickDebouncer clickGuard = new ClickDebouncer();
				@Override
				@SensorsDataInstrumented
				public void onClick(View v) {
                    if (clickGuard.isValidClick(v)){
                        UnivRequests.removeCollection(context, subject.getId(), "1",
                                new OnSuccessAction() {
                                    @Override
                                    public void action() {
                                        // The subject captured at bind time is removed by
                                        // identity, so the row removed is the one tapped even if
                                        // the positions have since changed.
                                        subjects.remove(subject);
                                        notifyDataSetChanged();
										// Only a context that implements UpdateDataCaller is told
										// to reload. Any other context just sees the shortened
										// list.
										if(context instanceof UpdateDataCaller){
										    ((UpdateDataCaller) context).updateData(true);
                                        }
                                    }
                                }, null);
                    }
					// The analytics event is recorded for every tap, including taps the debouncer
					// rejects.
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}

	    return convertView;
    }

	static class ViewHolder {
		@BindView(R2.id.layout_tip_bottom)
		View layout_tip_bottom;
		@BindView(R2.id.subjectIv)
		ImageView subjectIv;
		@BindView(R2.id.subjectNameTv)
		TextView subjectNameTv;
		@BindView(R2.id.subjectAuthorTv)
		TextView subjectAuthorTv;
		@BindView(R2.id.subjectCommentTv)
		TextView subjectCommentTv;
		@BindView(R2.id.tvClickCount)
		TextView tvClickCount;
		@BindView(R2.id.subjectCollectTv)
		TextView subjectCollectTv;
		@BindView(R2.id.collectIv)
		ImageView collectIv;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
