/*
 * Shows the control score table for the chosen province, year and wenli filters, and reloads it
 * from a remote endpoint whenever a filter changes or the user pulls to refresh. initViews binds
 * the views and seeds the three filter ids before any load, because each load reads them to build
 * the query URL. Every load clears the shared controls list, starts a BackgroundTask and records
 * it as currentTask. Only that latest task may write its results back into the list that the
 * adapter displays.
 */
package com.prinetra.university.hp.control;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.MyActivity;
import com.prinetra.university.R;
import com.prinetra.university.config.AppConfig;
import com.prinetra.university.bean.IdAndName;
import com.prinetra.university.http.HttpClient;
import com.prinetra.university.hp.BooleanCallback;
import com.prinetra.university.hp.control.adapter.ControlAdapter;
import com.prinetra.university.hp.control.bean.Control;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PreferenceHelper;
import com.prinetra.university.util.ViewUtils;
import com.prinetra.university.view.DropDownBtn;
import com.prinetra.university.view.OnDropDownSelectedListener;
import com.prinetra.university.view.pulltorefresh.PullToRefreshLayout;
import com.prinetra.university.view.pulltorefresh.PullToRefreshListView;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public class HpControlActivity extends MyActivity implements BooleanCallback,
		PullToRefreshLayout.OnRefreshListener {
	@Bind(R.id.provinceDropBtn)
	DropDownBtn provinceDropBtn;// 省份选择
	@Bind(R.id.yearDropBtn)
	DropDownBtn yearDropBtn;// 年份选择
	@Bind(R.id.wenliDropBtn)
	DropDownBtn wenliDropBtn;// 文理选择

	@Bind(R.id.wenliTv)
	TextView wenliTv;// 文理选择
	@Bind(R.id.yearTv)
	TextView yearTv;// 年份选择

	@Bind(R.id.resultList)
	PullToRefreshListView mList;// 列表展示
	@Bind(R.id.refresh_view)
	PullToRefreshLayout mLayout;// 下拉刷新和上拉加载更多

	@Bind(R.id.tvBack)
	TextView mBackTv;// 返回上一页

	@Bind(R.id.tvTitle)
	TextView mTitleTv;// title

	/**
	 * This list is shared with the adapter. Only clear it or fill it on the thread that calls
	 * notifyDataSetChanged, as loadControls and updateList do.
	 */
	private Vector<Control> controls = new Vector<Control>();
	private ControlAdapter adapter;
	private String provinceId;
	private String yearId;
	private String wenliId;
	/**
	 * The most recently started load. Older tasks compare themselves to it and throw away their
	 * results.
	 */
	private BackgroundTask<Boolean> currentTask;

	@Override
	public int getLayoutId() {
		return R.layout.hp_control;
	}

	/**
	 * The order matters: initRefresh needs mLayout and mList bound, and loadControls calls
	 * adapter.notifyDataSetChanged, which needs the adapter created in initViews15.
	 */
	@Override
	public void initViews() {
		initViews15();
		initRefresh();
		loadControls();
	}

	@Override
	public void reload(boolean isUserAction) {
		loadControls();
	}

	private void initViews15() {
		ButterKnife.bind(this);
		mTitleTv.setText(R.string.hp_control_title);
		provinceDropBtn.setNameText(getResources().getString(R.string.province));
		// The saved province under key "kq" is the starting filter, with "15" used when nothing is
		// stored.
		provinceId = PreferenceHelper.getInstance(this)
				.getString("kq", "15");
		String provinceName = ViewUtils.getProvinceName(provinceId);
		provinceDropBtn.setValueText(provinceName);
		provinceDropBtn.setOnSelectedListener(new OnDropDownSelectedListener() {

			@Override
			public void onSelected(AdapterView<?> adapter, int position) {
				IdAndName mItem = (IdAndName) adapter
						.getItemAtPosition(position);
				// Picking any filter item stores its id and reloads immediately, so three quick
				// picks start three loads and only the last one's results are kept.
				provinceId = mItem.getId();
				DialogUtils.logDebug("HpControlActivity",
						"province id:" + mItem.getId() + ",name:" + mItem.getName());
				loadControls();
			}
		});
		provinceDropBtn.setData(AppConfig.PROVINCES);

		yearDropBtn.setNameText(getResources().getString(R.string.year));
		yearDropBtn.setOnSelectedListener(new OnDropDownSelectedListener() {

			@Override
			public void onSelected(AdapterView<?> adapter, int position) {
				IdAndName mItem = (IdAndName) adapter
						.getItemAtPosition(position);
				yearId = mItem.getId();
				yearTv.setText(mItem.getName());
				DialogUtils.logDebug("HpControlActivity",
						"year id:" + mItem.getId() + ",name:" + mItem.getName());
				loadControls();
			}
		});
		// The year starts at the first row of AppConfig.YEARS, where column 0 is the id and column
		// 1 is the label shown.
		yearId = AppConfig.YEARS[0][0];
		yearDropBtn.setNumColumns(4);
		yearDropBtn.setValueText(AppConfig.YEARS[0][1]);
		yearTv.setText(AppConfig.YEARS[0][1]);
		yearDropBtn.setData(AppConfig.YEARS);

		wenliDropBtn.setNameText(getResources().getString(R.string.wenli));
		wenliDropBtn.setOnSelectedListener(new OnDropDownSelectedListener() {

			@Override
			public void onSelected(AdapterView<?> adapter, int position) {
				IdAndName mItem = (IdAndName) adapter
						.getItemAtPosition(position);
				wenliId = mItem.getId();
				wenliTv.setText(mItem.getName());
				DialogUtils.logDebug("HpControlActivity", "wenli id:" + mItem.getId()
						+ ",name:" + mItem.getName());
				loadControls();
			}
		});
		// wenli falls back to "1" when the "wl" preference is absent.
		wenliId = PreferenceHelper.getInstance(this).getString("wl", "1");
		wenliDropBtn.setValueText(ViewUtils.getWenliName(wenliId));
		wenliTv.setText(ViewUtils.getWenliName(wenliId));
		wenliDropBtn.setData(AppConfig.WENLIS);

		mLayout = (PullToRefreshLayout)findViewById(R.id.refresh_view);
		mList = (PullToRefreshListView)findViewById(R.id.resultList);
		adapter = new ControlAdapter(this, controls);
		mList.setAdapter(adapter);
	}

	private void loadControls() {
		// The anonymous task keeps its parsed rows in fetched, so doInBackground and updateList
		// work on the task's own copy until the results are applied.
		BackgroundTask<Boolean> task = new BackgroundTask<Boolean>(this) {
			private Vector<Control> fetched;

			@Override
			public void onPostExecute(Boolean result) {
				// A reload started after this task replaced currentTask, so these results belong
				// to old filters and are dropped.
				if (currentTask != this) {
					return;
				}
				updateList(result);
			}

			@Override
			public Boolean doInBackground() throws JSONException {
				return fetchControls();
			}

			public Boolean fetchControls() throws JSONException {
				boolean hasData = false;
				// With the defaults the query becomes kq=15&wl=1&year= followed by the first YEARS
				// id.
				String url = "http://www.score-service.example/yd/sousuo/sk?" + "kq="
						+ provinceId + "&wl=" + wenliId + "&year=" + yearId;
				DialogUtils.logDebug("HpControlActivity", "control url:" + url);

				HttpClient httpClient = HttpClient
						.getInstance(HpControlActivity.this);
				String result = httpClient.get(url);
				DialogUtils.logDebug("HpControlActivity", "control result:" + result);
				// An empty or missing response skips parsing and returns false, which updateList
				// shows as "no data".
				if (!TextUtils.isEmpty(result)) {
					JSONObject o = new JSONObject(result);
					String code = o.getString("code");
					// Code "200" with extraData exactly "[]" means an empty result. Any other
					// extraData is parsed by Gson into a Vector of Control.
					if ("200".equals(code)) {
						String extraData = o.getString("extraData");
						if ("[]".equals(extraData)) {
							hasData = false;
						} else {
							fetched = new Gson().fromJson(extraData,
									new TypeToken<Vector<Control>>() {
									}.getType());
							hasData = true;
						}
					} else if ("9001".equals(code)) {
						handleError("9001", null);
					} else {
						// getString throws JSONException when "message" (or, above, "code" or
						// "extraData") is absent.
						String message = o.getString("message");
						DialogUtils.showMessage(HpControlActivity.this, message);
					}
				}
				return hasData;
			}

			// Replaces the rows with the results of the latest load.
			public void updateList(Boolean result) {
				// 0: loaded, 1: no data, 2: failed
				if (!result) {
					controls.clear();
					mLayout.refreshFinish(1);
				} else {
					controls.clear();
					// Gson can yield null, for example when extraData is the text "null", so the
					// rows are only added when the parse produced a list.
					if (fetched != null) {
						controls.addAll(fetched);
					}
					mLayout.refreshFinish(0);
				}
				adapter.notifyDataSetChanged();
			}

			@Override
			public void onError(Exception e) {
				// Stops the refresh spinner in the failed state before the base class handles the
				// error.
				mLayout.refreshFinish(2);
				super.onError(e);
			}
		};
		// The progress indicator appears only when nothing was on screen. A refresh of a filled
		// list relies on the pull-to-refresh spinner instead.
		if (controls.isEmpty()) {
			task.setShowProgress(true);
		} else {
			task.setShowProgress(false);
		}
		// Old rows are removed before the request starts, so results for previous filters never
		// stay visible under new ones.
		controls.removeAllElements();
		adapter.notifyDataSetChanged();
		currentTask = task;
		task.execute();
	}

	private void initRefresh() {
		mLayout.setOnRefreshListener(this);
		mLayout.setOnRefreshClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				reload(true);
			}
		});
		mLayout.setAutoLoadMore(mList);
	}

	@OnClick(R.id.tvBack)
	public void onClick() {
		finish();
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		loadControls();
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
	}
}
