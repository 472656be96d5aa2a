/*
 * Shows one list of seniors fetched from a single endpoint inside a pull-to-refresh layout.
 * initViews must bind the views and build the adapter before loadData runs, because loadData
 * clears the shared seniors vector and notifies that adapter. Each load runs a BackgroundTask:
 * doInBackground fetches and parses the list, and onPostExecute copies the items into seniors and
 * ends the refresh with a status code. Pull-down refresh and the layout's refresh click both
 * reload the whole list, and tapping a row opens the user page for that senior's uid.
 */
package com.prinetra.university.hp.senior;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.MyActivity;
import com.prinetra.university.R;
import com.prinetra.university.net.HttpClient;
import com.prinetra.university.find.hp.UserHpActivity;
import com.prinetra.university.hp.senior.adapter.HpSeniorAdapter;
import com.prinetra.university.hp.senior.bean.Senior;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.view.pulltorefresh.PullToRefreshLayout;
import com.prinetra.university.view.pulltorefresh.PullToRefreshListView;

import java.lang.reflect.Type;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 学长堂Activity
 */
public class HpSeniorActivity extends MyActivity implements PullToRefreshLayout.OnRefreshListener {

    @Override
    public int getLayoutId() {
        return R.layout.hp_senior;
    }
	
	@Override
	public void initViews() {
		setupViews();
		loadData();
		bindListeners();
	}

	private void setupViews() {
		ButterKnife.bind(this);
		mTitleTv.setText(R.string.hp_senior);
		// The empty-state text is built once, by putting the title string into the empty-text
		// format.
		emptyHint = getString(R.string.empty, getString(R.string.hp_senior));
		seniors = new Vector<Senior>();
		
		adapter = new HpSeniorAdapter(this, seniors);
		mSeniorList.setAdapter(adapter);
	}
	
	private void loadData() {
		// Clearing first empties the list while the request is in flight, so after a failed load
		// it stays empty.
		seniors.clear();
		adapter.notifyDataSetChanged();
		
		new BackgroundTask<Boolean>(this) {
			// Filled by fetchSeniors during doInBackground and read later in handleResult; it
			// stays null unless the server returned a non-empty list.
			Vector<Senior> items;
			
			@Override
			public void onPostExecute(Boolean result) {
				handleResult(result);
			}
			
			@Override
			public Boolean doInBackground() throws JSONException {
				return fetchSeniors();
			}

			public Boolean fetchSeniors() throws JSONException {
				String url = "http://www.app-host.example/yd/v3senior/list";
				DialogUtils.logDebug("HpSeniorActivity", "senior url:" + url);
				
				String result = HttpClient.getInstance(getContext()).get(url);
				DialogUtils.logDebug("HpSeniorActivity", "senior result:" + result);

                // 去掉BOM头
                if (result != null && result.startsWith("\uFEFF")) {
                    result = result.substring(1);
                }

                JSONObject jsonObject = new JSONObject(result);
				String code = jsonObject.getString("code");
				if ("200".equals(code)) {
					// extraData is read with get and then turned into a string, so it may be a
					// JSON array or another type, such as a boolean.
					String extra = jsonObject.get("extraData").toString();
					// An empty array counts as no data, and so does an extraData that is just
					// "false".
					if ("[]".equals(extra) || "false".equals(extra)) { // 为空
						return false;
					} else {
						Type listType = new TypeToken<Vector<Senior>>() {}.getType();
					    this.items = new Gson().fromJson(extra, listType);
					    return true;
					}
				} else if("9001".equals(code)){
					handleErrorCode("9001", null);
					return false;
				} else { // 失败
					String message = jsonObject.getString("message");
					DialogUtils.showMessage(getContext(), message);
					return false;
				}
			}
			
			public void handleResult(Boolean result) {
				// Refresh status codes used here: 0 after a successful load, 1 when no data came
				// back or the server gave a code other than 200, and 2 from onError when the task
				// threw.
				if (result) {
					if (this.items != null) {
						seniors.clear();
						seniors.addAll(this.items);
						adapter.notifyDataSetChanged();
					}
					mLayout.refreshFinish(0);
				} else {
					mLayout.refreshFinish(1);
					tipTv.setText(emptyHint);
				}
			}
			
			@Override
			public void onError(Exception ex) {
				// Ends the refresh before the base error handling runs, so the layout leaves its
				// refreshing state.
				mLayout.refreshFinish(2);
				super.onError(ex);
			}
		}.execute();
	}

	private void bindListeners() {
		mLayout.setOnRefreshListener(this);
		mLayout.setOnRefreshClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loadData();
			}
		});
		mLayout.setAutoLoadMore(mSeniorList);
		mSeniorList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(HpSeniorActivity.this, UserHpActivity.class);
				// The tapped row's Senior supplies the uid that is passed to UserHpActivity under
				// the key "uid".
				Senior ss = (Senior) parent.getAdapter().getItem(position);
				intent.putExtra("uid", ss.getUid());
				startActivity(intent);
			}
		});
	}

	@OnClick({ R.id.tvBack, R.id.tvMore })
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
	public void onRefresh(PullToRefreshLayout view) {
		loadData();
	}

	@Override
	public void onLoadMore(PullToRefreshLayout view) {
		// The list comes whole in one request (no page number is sent), so there is no more to
		// load: the load ends at once and the rows stay.
		view.refreshFinish(0);
	}
	
	@Bind(R.id.refresh_view)
	PullToRefreshLayout mLayout;
	@Bind(R.id.resultList)
	PullToRefreshListView mSeniorList;
	@Bind(R.id.tvTitle)
	TextView mTitleTv;
	@Bind(R.id.tipTv)
	TextView tipTv;
	@Bind(R.id.tipBar)
	LinearLayout tipBar;
	private String emptyHint;
	
	private Vector<Senior> seniors;
	private HpSeniorAdapter adapter;
}
