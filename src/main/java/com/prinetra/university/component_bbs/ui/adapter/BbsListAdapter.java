/*
 * Feeds question entries into a RecyclerView, one row per entry. The owner fills the list returned
 * by getItems and then notifies the adapter. onCreateViewHolder inflates a row, and
 * onBindViewHolder hands the entry at that position to ViewHolder.bind. bind writes text, an image
 * and the solved state into the row's views, and wires the row click to the listener passed at
 * construction.
 */
package com.prinetra.university.component_bbs.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.component_bbs.R;
import com.prinetra.university.component_bbs.bean.BbsListBean;
import com.prinetra.university.common_work.util.CommonUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseRecyclerAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseViewHolder;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemPositionClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class BbsListAdapter extends BaseRecyclerAdapter<BbsListAdapter.ViewHolder> {
	
	/**
	 * Backing list. getItems returns this same object, so callers change it in place and must call
	 * a notify method afterwards.
	 */
	private ArrayList<BbsListBean.InfoBean> items = new ArrayList<BbsListBean.InfoBean>();
	private OnItemPositionClickListener<BbsListBean.InfoBean> listener;
	
	public BbsListAdapter(OnItemPositionClickListener<BbsListBean.InfoBean> listener) {
		this.listener = listener;
	}
	
	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		holder.bind(items.get(position), position);
	}
	
	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bbs_list, parent, false);
		return new ViewHolder(view);
	}
	
	@Override
	public int getItemCount() {
		return items == null ? 0 : items.size();
	}
	
	public ArrayList<BbsListBean.InfoBean> getItems() {
		return items;
	}
	
	
	/**
	 * Inner rather than static so bind can reach the adapter's listener.
	 */
	public class ViewHolder extends BaseViewHolder<BbsListBean.InfoBean> {
		
		@BindView(R.id.view_top) View mViewTop;
		@BindView(R.id.iv_head) ImageView mIvHead;
		@BindView(R.id.tv_name) TextView  mTvName;
		@BindView(R.id.tv_subject_type) TextView  mTvSubjectType;
		@BindView(R.id.tv_content) TextView  mTvContent;
		@BindView(R.id.iv_solve) ImageView  mIvSolve;
		@BindView(R.id.tv_solve) TextView  mTvSolve;
		@BindView(R.id.tv_num) TextView  mTvNum;
		@BindView(R.id.tv_time) TextView  mTvTime;
		
		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this,itemView);
		}
		
		@Override
		public void bind(final BbsListBean.InfoBean bean, final int position) {
			super.bind(bean, position);
			// A new listener with its own debouncer is set on each bind, so a click reports the
			// entry and position of the latest bind. The tracking call runs even when the
			// debouncer rejects the click.
			itemView.setOnClickListener(new View.OnClickListener() {
				private ClickDebouncer debounce = new ClickDebouncer();
				
				@Override
				@SensorsDataInstrumented
				public void onClick(View v) {
					if (debounce.isValidClick(v)) {
						listener.onItemClick(bean, position);
					}
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
			// The top spacer shows only above the first row, so a recycled holder must hide it
			// again at any other position.
			if(position==0){
				mViewTop.setVisibility(View.VISIBLE);
			}else{
				mViewTop.setVisibility(View.GONE);
			}
			if(null!=bean){
				// wl selects the subject-type label: "1" and "2" each map to their own label, and
				// any other value maps to the third.
				if(bean.getWl().equals("1")){
					mTvSubjectType.setText("科类 : 文科");
				}else if(bean.getWl().equals("2")){
					mTvSubjectType.setText("科类 : 理科");
				}else{
					mTvSubjectType.setText("科类 : 不分文理");
				}
					mTvName.setText(String.format("%s · %s",bean.getNickname(),bean.getKq()));
				mTvContent.setText(bean.getQuestion());
				ImageLoaderUtil.getInstance().loadCircleImage(ConfigUtil.toFullImageUrl(bean.getHead()), R.drawable.shape_oval_solid_dcdcdc, mIvHead);
				mTvNum.setText(bean.getClick());
				
				// Only issolve equal to "1" counts as solved. Both branches set the text and the
				// selected state, so a recycled row never keeps the previous entry's values.
				if(bean.getIssolve().equals("1")){
					mTvSolve.setSelected(true);
					mTvSolve.setText(R.string.bbs_solve);
					mIvSolve.setSelected(true);
				}else{
					mTvSolve.setSelected(false);
					mTvSolve.setText(R.string.bbs_not_solve);
					mIvSolve.setSelected(false);
				}
				// time is parsed as a long before formatting, so it must hold a decimal number;
				// otherwise Long.valueOf throws NumberFormatException.
				mTvTime.setText(CommonUtils.formatDateTime(Long.valueOf(bean.getTime())));
			}
			
		}
	}
	
	
	
}
