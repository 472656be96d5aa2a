/*
 * Shows a paged feed of updates for a user: the recommended ones, or the user's own, depending on
 * the is_recommend extra. loadData fetches the page number held in page on a background task and
 * appends its items to updates, which the adapter displays. Page 1 clears the list first.
 * Pull-down refresh and the refresh click reset page to 1, and pull-up load-more fetches the next
 * page; onResult advances page after each successful fetch.
 */
package com.prinetra.university.find.update;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.MyActivity;
import com.prinetra.university.R;
import com.prinetra.university.http.HttpClient;
import com.prinetra.university.find.adapter.UpdateAdapter;
import com.prinetra.university.find.bean.Update;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.view.pulltorefresh.PullToRefreshLayout;
import com.prinetra.university.view.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public class FindUpdateActivity extends MyActivity implements PullToRefreshLayout.OnRefreshListener{
	@Bind(R.id.resultList)
	PullToRefreshListView mList;
	@Bind(R.id.refresh_view)
	PullToRefreshLayout mLayout;
	@Bind(R.id.tvTitle)
	TextView mTitleTv;
	@Bind(R.id.tipTv)
	TextView tipTv;
	@Bind(R.id.tipBar)
	LinearLayout tipBar;
	private List<Update> updates;
	private UpdateAdapter adapter;
	private String nickname;
	/**
	 * Chooses both the request path and the title. When it is false, the adapter hides its follow
	 * control.
	 */
	private boolean isRecommend;
	/**
	 * The 1-based page to fetch next. It is incremented only after a successful load, so a failed
	 * load-more retries the same page.
	 */
	private int page = 1;
	private String emptyTip;
	private String uid;

	@Override
	public int getLayoutId() {
		return R.layout.simple_title_list_layout;
	}

	@Override
	public void initViews() {
		initView();
		loadData();
		initListener();
	}
	
	private void initView() {
		ButterKnife.bind(this);
		emptyTip = getString(R.string.empty_3, getString(R.string.find_update));
		updates = new ArrayList<Update>();
		adapter = new UpdateAdapter(this, updates);
		mList.setAdapter(adapter);
		uid = getIntent().getStringExtra("uid");
		nickname = getIntent().getStringExtra("nickname");
		isRecommend = getIntent().getBooleanExtra("is_recommend", false);
		if(isRecommend){
			mTitleTv.setText(getString(R.string.find_recommend_update_name, nickname));
		}else {
			mTitleTv.setText(getString(R.string.find_all_update_name, "我"));
			adapter.setShowFollow(false);
		}
	}
	
	private void loadData(){
		// totalCount and updatesList are written in fetchPage and read in onResult, carrying one
		// page's result from the background step to the result step.
		BackgroundTask<Boolean> task = new BackgroundTask<Boolean>(this) {

			private int totalCount;
			private Vector<Update> updatesList;
			
			@Override
			public Boolean runInBackground() throws JSONException {
				return fetchPage();
			}

			public Boolean fetchPage() throws JSONException {
				String url = "http://www.campus-portal.example";
				if(isRecommend){
					url = url + "/yd/v3wode/tjdt";
				}else {
					url = url + "/yd/v3wode/sydt";
				}
				url = url+"?page="+page+"&uid="+uid;
				DialogUtils.logDebug("FindUpdateActivity", "url:"+url);
				String str = HttpClient.getInstance(getContext()).get(url);
				DialogUtils.logDebug("FindUpdateActivity", "result:"+str);
                //去掉开头的BOM
				if(str!=null&&str.startsWith("\uFEFF")){
					str=str.substring(1);
				}
                JSONObject jsonObj = new JSONObject(str);
				String code = jsonObj.getString("code");
                boolean result = false;
				// Only code "200" returns true, and it carries the items and the total in
				// extraData. "9001" goes to handleErrorCode, and any other code shows the server's
				// message.
				if ("200".equals(code)) {
					JSONObject extraObj = jsonObj.getJSONObject("extraData");
					totalCount = extraObj.getInt("count");
					String infoStr = extraObj.get("info").toString();
					Gson gson = new Gson();
					updatesList = gson.fromJson(infoStr, new TypeToken<Vector<Update>>(){}.getType());
					result = true;
				} else if("9001".equals(code)){
					handleErrorCode("9001", null);
				} else {
					String message = jsonObj.getString("message");
					DialogUtils.showMessage(getContext(), message);
				}
				return result;
			}

			@Override
			public void onResult(Boolean result) {
				if (result) {
					if (updatesList != null) {
						updates.addAll(updatesList);
					}
					// Pull-up is turned off once the list holds as many items as the server's
					// total. With a count of 25, it turns off after the page that brings the list
					// to 25 items; onRefresh turns it back on.
					if(totalCount == updates.size()){
						mList.setCanPullUp(false);
					}
					page++;
					// refreshFinish gets 0 after success, 1 when fetchPage returned false, and 2
					// from onError after an exception.
					mLayout.refreshFinish(0);
					// A total of zero swaps the list for the empty tip.
					if(totalCount==0){
						tipBar.setVisibility(View.VISIBLE);
						tipTv.setText(emptyTip);
						mList.setVisibility(View.GONE);
					}else{
						mList.setVisibility(View.VISIBLE);
						tipBar.setVisibility(View.GONE);
					}
				}else{
					if (updatesList != null) {
						updatesList.clear();
					}
					mLayout.refreshFinish(1);
				}
				adapter.notifyDataSetChanged();
			}

			@Override
			public void onError(Exception e) {
				mLayout.refreshFinish(2);
				super.onError(e);
			}
		};
		
		// Clearing happens before the task starts, so a refresh shows an empty list at once
		// instead of mixing old and new items.
		if (page == 1) {
			updates.clear();
			adapter.notifyDataSetChanged();
		}

		task.start();
	}
	
	private void initListener() {
		mLayout.setOnRefreshListener(this);
        mLayout.setOnRefreshClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                loadData();
            }
        });
        mLayout.setAutoLoadMore(mList);
	}

	@OnClick({R.id.tvBack})
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tvBack:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		// Re-enabled here because an earlier load may have turned pull-up off on reaching the
		// total.
		mList.setCanPullUp(true);
		page = 1;
		loadData();
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		// page already points past the last loaded page, so this fetches the next one.
		loadData();
	}

}
