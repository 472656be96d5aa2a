/*
 * Shows a college's admission data for one exam year and batch: a prediction block, a school-score
 * list and a major-score list, each refreshed from HTTP JSON endpoints on BackgroundTask workers.
 * onCreateView reads the arguments and inflates and binds once. bindPcList then fills the batch,
 * year and track drop-downs, and loadWithPici builds the shared queryParams map and starts both
 * score loads. Later drop-down picks and an enroll-type broadcast edit that same map and reload
 * both lists, while the year picker hands off to the host when it is a UnivActivity. The
 * prediction block follows VIP status; non-VIP users see a remaining-use count fetched from the
 * server.
 */
package com.prinetra.university.hp.univ.detail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.BaseFragment;
import com.prinetra.university.R;
import com.prinetra.university.config.AppConfig;
import com.prinetra.university.bean.IdAndName;
import com.prinetra.university.bean.User;
import com.prinetra.university.net.HttpClient;
import com.prinetra.university.hp.univ.adapter.EnrollScoreAdapter;
import com.prinetra.university.hp.univ.adapter.MajorScoreAdapter2;
import com.prinetra.university.hp.univ.bean.MajorScore;
import com.prinetra.university.hp.univ.bean.Score;
import com.prinetra.university.hp.univ.bean.ScoreBean;
import com.prinetra.university.mine.vip.VipActivity;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PreferenceHelper;
import com.prinetra.university.util.ViewUtils;
import com.prinetra.university.view.DropDownSpinner;
import com.prinetra.university.view.OnDropDownSelectedListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public class UnivEnrollFragment extends BaseFragment {
	
	/**
	 * Together these cache the inflated tree across onCreateView calls. viewInited is set just
	 * before initViews, which does nothing unless it is true.
	 */
	private boolean viewInited;
	private View rootView;
	
	@Bind(R.id.univEnrollScroll) ScrollView univEnrollSv;
	
	
	@Bind(R.id.univEnrollProTv) TextView univEnrollProTv;
	@Bind(R.id.univEnrollProInfoTv) TextView univEnrollProInfoTv;
	@Bind(R.id.univEnrollProvTv) TextView univEnrollProvTv;
	
	@Bind(R.id.wlDropSp) DropDownSpinner wlDropSp;
	@Bind(R.id.univEnrollScoreList) ListView univEnrollScoreList;
	@Bind(R.id.yearDropSp) DropDownSpinner yearDropSp;
	@Bind(R.id.wl2DropSp) DropDownSpinner wl2DropSp;
	@Bind(R.id.univEnrollMajorList) ListView univEnrollMajorList;
	
	@Bind(R.id.univEnrollVipProLayout) RelativeLayout univEnrollVipProLayout;
	@Bind(R.id.tv) TextView tv;
	@Bind(R.id.univEnrollNumTv) TextView univEnrollNumTv;
	@Bind(R.id.univEnrollStartTv) TextView univEnrollStartTv;
	@Bind(R.id.univEnrollProLayout) LinearLayout univEnrollProLayout;
	@Bind(R.id.univEnrollScoreLayout) RelativeLayout univEnrollScoreLayout;
	@Bind(R.id.univEnrollMajorLayout) RelativeLayout univEnrollMajorLayout;
	@Bind(R.id.tipTv) TextView tipTv;
	@Bind(R.id.tipBar) LinearLayout tipBar;
	@Bind(R.id.univEnrollOpenVipTv) TextView univEnrollOpenVipTv;
	
	
	@Bind(R.id.yearDrop) DropDownSpinner yearDrop;
	@Bind(R.id.pcDrop) DropDownSpinner pcDrop;
	@Bind(R.id.wlDrop) DropDownSpinner wlDrop;
	
	private View scoreEmptyView;
	private View majorEmptyView;
	
	private TextView scoreEmptyTv;
	private TextView majorEmptyTv;
	
	private ImageView scoreEmptyIv;
	private ImageView majorEmptyIv;
	
	private EnrollScoreAdapter scoreAdapter;
	private MajorScoreAdapter2 majorAdapter;
	
	/**
	 * Query inputs. collegeId, year and bzValue come from the arguments, kqValue and kfValue from
	 * preferences, and selectedPc and selectedWl from the drop-downs; each ends up as a value in
	 * queryParams.
	 */
	private String collegeId;
	private String year;
	private String selectedPc;
	private String selectedWl;
	private String kqValue;
	private String kfValue;
	private String bzValue;
	
	/**
	 * Batch entries from the arguments or from bindPcList. Only their names are sent to the
	 * server, as pici.
	 */
	private ArrayList<IdAndName> pcList;
	
	/**
	 * Backing lists passed to the two adapters in initViews. The load methods clear them when a
	 * load starts, refill them in onResult, and then notify the matching adapter.
	 */
	private Vector<MajorScore> majorScores = new Vector<>();
	private Vector<Score> scores = new Vector<>();
	
	/**
	 * Copied from AppConfig.ENROLL_TYPE in initViews and again on each enroll-type broadcast, then
	 * sent as the type parameter.
	 */
	private String enrollType = "";
	
	private String proEmptyText;
	
	/**
	 * One mutable map shared by every request. loadWithPici fills it and listeners overwrite
	 * single keys, so a later load sends whatever values the last change left. It is created only
	 * when the fragment has arguments.
	 */
	private Map<String, String> queryParams;
	
	/**
	 * noTimesLeft is set in fetchProNum and blocks requestProUpdate in onClick. scrollSuppressed
	 * is set true by loadWithPici and false by any drop-down pick, and it decides whether finished
	 * loads scroll the page.
	 */
	private boolean noTimesLeft;
	private boolean scrollSuppressed;
	
	/**
	 * Arguments are read on every call, but inflation, binding and the first load run only while
	 * rootView is null, so a recreated view reuses the existing tree and its loaded lists.
	 * registerDataReceiver runs on each call and is paired with the unregister in onDestroyView.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (getArguments() != null) {
			queryParams = new HashMap<String, String>();
			collegeId = getArguments().getString("cid");
			year = getArguments().getString("year");
			bzValue = getArguments().getString("bz");
			DialogUtils.logDebug("UnivEnrollFragment", "year:" + year);
			pcList = (ArrayList<IdAndName>) getArguments().getSerializable("pc");
		}
		registerDataReceiver();
		// initViews must come before bindPcList. initDropDowns, reached from bindPcList, calls
		// majorAdapter.setWl, and the loads notify adapters that only initViews creates.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.univ_enroll, container, false);
			viewInited = true;
			initViews();
			bindPcList(pcList, year);
			onViewReady();
		}
		// A cached rootView may still be attached to the container of an earlier view creation. A
		// View can have only one parent, so it is detached before being returned for
		// re-attachment.
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}
		return rootView;
	}

	/**
	 * Chooses one of three paths from the batch list and year. With batches, it sets up all
	 * drop-downs, selects the first batch and loads with it. With no batches for 2016, it shows a
	 * message and asks a UnivActivity host to load batches for 2015 instead. Otherwise it shows
	 * the empty text for that year and sets up the drop-downs without loading. Both fields are
	 * stored first so later reloads use the new values.
	 */
	public void bindPcList(ArrayList<IdAndName> pcList, String year) {
		this.pcList = pcList;
		this.year = year;
		if (pcList != null && !pcList.isEmpty()) {
			initDropDowns();
			// Picking a batch stores its name, not its id, under pici and reloads both lists with
			// scrolling allowed, reusing the other keys already in queryParams.
			pcDrop.setOnSelectedListener(new OnDropDownSelectedListener() {
				@Override
				public void onSelected(AdapterView<?> parent, int position) {
					IdAndName idAndName = (IdAndName) parent.getItemAtPosition(position);
					if (idAndName != null) {
						DialogUtils.logDebug("UnivEnrollFragment", "pc id:" + idAndName.getId() + ",name:" + idAndName.getName());
						selectedPc = idAndName.getName();
						queryParams.put("pici", selectedPc);
						scrollSuppressed = false;
						loadScores(queryParams);
						loadMajorScores(queryParams);
					}
				}
			});
			if (pcList.size() > 0) {
				selectedPc = pcList.get(0).getName();
				pcDrop.setValueText(pcList.get(0).getName());
			} else {
				selectedPc = "";
				pcDrop.setValueText("");
			}
			// setData runs after setValueText, and loadWithPici runs after both, so the first load
			// sends the first batch's name as pici.
			pcDrop.setData(pcList);
			loadWithPici(selectedPc);
		} else if ("2016".equals(year)) {
			DialogUtils.showMessage(getActivity(), getString(R.string.univ_enroll_empty_2016));
			if (getActivity() != null && getActivity() instanceof UnivActivity) {
				((UnivActivity)getActivity()).loadBatches("2015");
			}
		} else {
			univEnrollProInfoTv.setText(getString(R.string.univ_enroll_empty, year));
			DialogUtils.showMessage(getActivity(), getString(R.string.univ_enroll_empty, year));
			initDropDowns();
		}
	}

	/**
	 * Sets every query key for a fresh load and marks it as not scrolling. kfValue is reread from
	 * preferences, defaulting to 600. For 2016 the prediction block is shown in its VIP or non-VIP
	 * form: VIP users get the prediction loaded, and others get their remaining-use count. For any
	 * other year, the info text gets the empty message formatted with 2016.
	 */
	public void loadWithPici(String pici) {
		kfValue = PreferenceHelper.getInstance(getActivity()).getString("kf", "600");
		
		// 首次加载时不自动滚动
		scrollSuppressed = true;
		
		queryParams.put("cid", collegeId);
		queryParams.put("kq", kqValue);
		queryParams.put("wl", selectedWl);
		queryParams.put("pici", pici);

		// The kf key is added only on this VIP path, and once added it stays in the shared map for
		// later score requests too.
		if ("2016".equals(year)) {
			if (User.isVip(getActivity())) {
				univEnrollProLayout.setVisibility(View.GONE);
				univEnrollVipProLayout.setVisibility(View.VISIBLE);
				queryParams.put("kf", kfValue);
				loadProInfo(queryParams);
			} else {
				univEnrollProLayout.setVisibility(View.VISIBLE);
				univEnrollVipProLayout.setVisibility(View.GONE);
				fetchProNum();
			}
		} else {
			univEnrollProInfoTv.setText(getString(R.string.univ_enroll_empty, "2016"));
		}
		
		// bz, type and year complete the map that both score loads below use.
		queryParams.put("bz", bzValue);
		queryParams.put("type", enrollType);
		queryParams.put("year", year);
		
		loadScores(queryParams);
		loadMajorScores(queryParams);
	}
	
	
	
	/**
	 * Registers for two actions, but onReceive acts only on AppConfig.ACTION_ENROLL_TYPE.
	 * Registration goes through the host activity, so getActivity must be non-null when
	 * onCreateView runs.
	 */
	private void registerDataReceiver() {
		IntentFilter dataIntentFilter = new IntentFilter("com.prinetra.university.DATA");
		dataIntentFilter.addAction(AppConfig.ACTION_ENROLL_TYPE);
		getActivity().registerReceiver(dataReceiver, dataIntentFilter);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Unregistered from the same activity it was registered on. Each onCreateView registers
		// once, so each onDestroyView balances it.
		getActivity().unregisterReceiver(dataReceiver);
	}

	/**
	 * Fills the year and track drop-downs from AppConfig tables whose rows hold an id and then a
	 * label. Each row becomes an item with that id and a label made of a localized word, two
	 * spaces and the row's label. Listeners are set before data. The track defaults to the saved
	 * wl preference, falling back to 1, and is pushed into majorAdapter, which must already exist.
	 */
	private void initDropDowns() {
		List<IdAndName> yearList = new ArrayList<IdAndName>();
		for (String[] tmpArr : AppConfig.YEARS) {
			yearList.add(new IdAndName(tmpArr[0], getString(R.string.year) + "  " + tmpArr[1]));
		}
		// A year pick does not reload the lists directly. It updates year and, when the host is a
		// UnivActivity, calls that host's loadBatches with it.
		yearDrop.setOnSelectedListener(new OnDropDownSelectedListener() {
			@Override
			public void onSelected(AdapterView<?> parent, int position) {
				IdAndName idAndName = (IdAndName) parent.getItemAtPosition(position);
				year = idAndName.getId();
				DialogUtils.logDebug("UnivEnrollFragment", "year id:" + idAndName.getId() + ",name:" + idAndName.getName());
				scrollSuppressed = false;
				if (getActivity() != null && getActivity() instanceof UnivActivity) {
					((UnivActivity)getActivity()).loadBatches(year);
				}
			}
		});
		yearDrop.setValueText(getString(R.string.year) + "  " + year);
		yearDrop.setData(yearList);
		
		List<IdAndName> wlList = new ArrayList<IdAndName>();
		for (String[] tmpArr : AppConfig.WENLI_TYPES) {
			wlList.add(new IdAndName(tmpArr[0], getString(R.string.wenli) + "  " + tmpArr[1]));
		}
		// A track pick stores the item's id, not its label, under wl, passes it to majorAdapter,
		// and reloads both lists with scrolling allowed.
		wlDrop.setOnSelectedListener(new OnDropDownSelectedListener() {
			@Override
			public void onSelected(AdapterView<?> parent, int position) {
				IdAndName idAndName = (IdAndName) parent.getItemAtPosition(position);
				DialogUtils.logDebug("UnivEnrollFragment", "wl id:" + idAndName.getId() + ",name:" + idAndName.getName());
				selectedWl = idAndName.getId();
				queryParams.put("wl", selectedWl);
				majorAdapter.setWl(selectedWl);
				scrollSuppressed = false;
				loadScores(queryParams);
				loadMajorScores(queryParams);
			}
		});
		selectedWl = PreferenceHelper.getInstance(getActivity()).getString("wl", "1");
		majorAdapter.setWl(selectedWl);
		wlDrop.setValueText(getString(R.string.wenli) + "  " + ViewUtils.getWenliName(selectedWl));
		wlDrop.setData(wlList);
	}
	
	/**
	 * 初始化视图
	 */
	private void initViews() {
		// Runs once per inflated tree. After binding, it reads the saved kq code (default 15) and
		// shows ViewUtils.getProvinceName of it in full-width brackets, then copies the global
		// enroll type. Each list is attached to an adapter over its backing Vector, plus an empty
		// view that ListView shows when the adapter has no rows.
		if (viewInited) {
			ButterKnife.bind(this, rootView);
			
			kfValue = PreferenceHelper.getInstance(getActivity()).getString("kf", "600");
			
			kqValue = PreferenceHelper.getInstance(getActivity()).getString("kq", "15");
			String kqText = ViewUtils.getProvinceName(kqValue);
			univEnrollProvTv.setText("（" + kqText + "）");
			
			enrollType = AppConfig.ENROLL_TYPE;
			
			scoreAdapter = new EnrollScoreAdapter(getActivity(), scores);
			univEnrollScoreList.setAdapter(scoreAdapter);
			
			scoreEmptyView = rootView.findViewById(R.id.univEnrollScoreEmptyView);
			scoreEmptyTv = (TextView) scoreEmptyView.findViewById(R.id.emptyTv);
			scoreEmptyIv = (ImageView) scoreEmptyView.findViewById(R.id.emptyIv);
			scoreEmptyTv.setText(getString(R.string.empty_new));
			univEnrollScoreList.setEmptyView(scoreEmptyView);
			
			// Observer for the score list's empty view: notifyDataSetInvalidated hides its icon
			// and text, and notifyDataSetChanged shows them again. loadScores calls both, in that
			// order, when it starts, so the pair ends visible; ListView still decides whether the
			// empty view itself is shown.
			scoreAdapter.registerDataSetObserver(new DataSetObserver() {
				@Override
				public void onChanged() {
					super.onChanged();
					DialogUtils.logDebug("UnivEnrollFragment", "mScoreAdapter onChanged");
					scoreEmptyIv.setVisibility(View.VISIBLE);
					scoreEmptyTv.setVisibility(View.VISIBLE);
				}
				
				@Override
				public void onInvalidated() {
					super.onInvalidated();
					DialogUtils.logDebug("UnivEnrollFragment", "mScoreAdapter onInvalidated");
					scoreEmptyIv.setVisibility(View.GONE);
					scoreEmptyTv.setVisibility(View.GONE);
				}
			});
			
			// This adapter also receives the fragment arguments. The observer below treats the
			// major list's empty view the same way as the score list's.
			majorAdapter = new MajorScoreAdapter2(getActivity(), getArguments(), majorScores);
			univEnrollMajorList.setAdapter(majorAdapter);
			majorEmptyView = rootView.findViewById(R.id.univEnrollMajorEmptyView);
			majorEmptyTv = (TextView) majorEmptyView.findViewById(R.id.emptyTv);
			majorEmptyIv = (ImageView) majorEmptyView.findViewById(R.id.emptyIv);
			majorEmptyTv.setText(getString(R.string.empty, getString(R.string.univ_enroll_major)));
			univEnrollMajorList.setEmptyView(majorEmptyView);
			
			majorAdapter.registerDataSetObserver(new DataSetObserver() {
				@Override
				public void onChanged() {
					super.onChanged();
					DialogUtils.logDebug("UnivEnrollFragment", "mMajorAdapter onChanged");
					majorEmptyIv.setVisibility(View.VISIBLE);
					majorEmptyTv.setVisibility(View.VISIBLE);
				}
				
				@Override
				public void onInvalidated() {
					super.onInvalidated();
					DialogUtils.logDebug("UnivEnrollFragment", "mMajorAdapter onInvalidated");
					majorEmptyIv.setVisibility(View.GONE);
					majorEmptyTv.setVisibility(View.GONE);
				}
			});
			
			// Fallback text for the prediction block, used by loadProInfo when both result and
			// explanation come back empty.
			proEmptyText = getString(R.string.empty, getString(R.string.univ_pro));
		}
	}
	
	/**
	 * 视图初始化完成后
	 */
	private void onViewReady() {
	}
	
	/**
	 * 获取录取分析次数
	 */
	private void fetchProNum() {
		// Reads the spent count from extraData, which must be an integer or getInt throws
		// JSONException. Only code 200 yields success. Code 9001 goes to onErrorCode, any other
		// code shows the server's message, and an empty body simply fails.
		new BackgroundTask<Boolean>(getActivity()) {
			private int enrollTimes;
			@Override
			public Boolean doInBackground() throws JSONException {
				String proNumUrl = "http://www.univ-data.example/yd/v3user/gettimes";
				DialogUtils.logDebug("UnivEnrollFragment", "enroll pro num url:" + proNumUrl);
				String proNumJsonResult = HttpClient.getInstance(getContext()).get(proNumUrl);
				if (TextUtils.isEmpty(proNumJsonResult)) {
					return false;
				} else {
					DialogUtils.logDebug("UnivEnrollFragment", "enroll pro num json:" + proNumJsonResult);
					JSONObject proNumJson = new JSONObject(proNumJsonResult);
					String respCode = proNumJson.getString("code");
					if ("200".equals(respCode)) {
						enrollTimes = proNumJson.getInt("extraData");
						return true;
					} else if ("9001".equals(respCode)) {
						onErrorCode("9001", null);
						return false;
					} else {
						String errorMsg = proNumJson.getString("message");
						DialogUtils.showMessage(getContext(), errorMsg);
						return false;
					}
				}
			}
			
			@Override
			public void onResult(Boolean success) {
				// The shown remaining count is 3 minus the spent count; for example, 1 spent shows
				// 2. isAdded guards getString, which needs an attached fragment, but the flag
				// below is still updated when the fragment is detached. noTimesLeft turns true
				// only when exactly 3 have been spent.
				if (success) {
					if (isAdded()) {
						univEnrollNumTv.setText(getString(R.string.univ_enroll_pro_test_num, (3 - enrollTimes)));
					}
					if (3 == enrollTimes) {
						noTimesLeft = true;
					}
				}
			}

			@Override
			public void onError(Exception e) {
				super.onError(e);
			}
		}.start();
	}

	/**
	 * 录取规律update
	 */
	private void requestProUpdate() {
		// Sends a GET to the update endpoint, with the same code handling as fetchProNum. Only
		// after a 200 reply does onResult start UnivProActivity, carrying the fragment arguments,
		// from_hp false and the selected batch name, with request code 3001. The return arrives in
		// onActivityResult.
		new BackgroundTask<Boolean>(getActivity()) {
			@Override
			public Boolean doInBackground() throws JSONException {
				String proUpdateUrl = "http://www.univ-data.example/yd/v3user/jscs";
				DialogUtils.logDebug("UnivEnrollFragment", "enroll pro update num url:" + proUpdateUrl);
				String proUpdateJsonResult = HttpClient.getInstance(getContext()).get(proUpdateUrl);
				if (TextUtils.isEmpty(proUpdateJsonResult)) {
					return false;
				} else {
					DialogUtils.logDebug("UnivEnrollFragment", "enroll pro update num json:" + proUpdateJsonResult);
					JSONObject proUpdateJson = new JSONObject(proUpdateJsonResult);
					String respCode = proUpdateJson.getString("code");
					if ("200".equals(respCode)) {
						return true;
					} else if ("9001".equals(respCode)) {
						onErrorCode("9001", null);
						return false;
					} else {
						String errorMsg = proUpdateJson.getString("message");
						DialogUtils.showMessage(getContext(), errorMsg);
						return false;
					}
				}
			}
			
			
			
			@Override
			public void onResult(Boolean success) {
				if (success) {
					Intent intent = new Intent(getActivity(), UnivProActivity.class);
					intent.putExtra("from_hp", false);
					if (getArguments() != null) {
						intent.putExtras(getArguments());
					}
					intent.putExtra("pc", selectedPc);
					startActivityForResult(intent, 3001);
				}
			}
			
			@Override
			public void onError(Exception e) {
				super.onError(e);
			}
		}.start();
	}
	
	/**
	 * Runs for every request code, so a non-VIP user's remaining count is refetched after
	 * returning from either the prediction screen or the VIP screen. 1008 is the code used to open
	 * VipActivity. If the user is VIP on return, the non-VIP block is swapped for the VIP one and
	 * the prediction is loaded with the current queryParams.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (!User.isVip(getActivity())) {
			fetchProNum();
		}
		if (requestCode == 1008) {
			if (User.isVip(getActivity())) {
				univEnrollProLayout.setVisibility(View.GONE);
				univEnrollVipProLayout.setVisibility(View.VISIBLE);
				loadProInfo(queryParams);
			}
		}
	}

	/**
	 * 加载录取规律信息
	 */
	private void loadProInfo(final Map<String, String> params) {
		// The base address already carries kf from kfValue, so each map entry is appended with a
		// leading ampersand and no replacement step. On code 200, extraData must be an object
		// holding result and explain strings. onResult shows both, and if both are empty the info
		// text falls back to proEmptyText.
		BackgroundTask<Boolean> proLoadTask = new BackgroundTask<Boolean>(getActivity()) {
			
			private String proResult = "";
			private String proExplain = "";

			@Override
			public Boolean doInBackground() throws JSONException {
				String proUrl = "http://www.univ-data.example/yd/v3college/lqgl?kf=" + kfValue;
				String paramsStr = "";
				Set<Entry<String, String>> entrySet = params.entrySet();
				for (Entry<String, String> entry : entrySet) {
					paramsStr += "&" + entry.getKey() + "=" + entry.getValue();
				}
				proUrl = proUrl + paramsStr;
				DialogUtils.logDebug("UnivEnrollFragment", "enroll pro url:" + proUrl);
				String proJsonResult = HttpClient.getInstance(getContext()).get(proUrl);
				if (TextUtils.isEmpty(proJsonResult)) {
					return false;
				} else {
					DialogUtils.logDebug("UnivEnrollFragment", "enroll pro json:" + proJsonResult);
					JSONObject proJson = new JSONObject(proJsonResult);
					String respCode = proJson.getString("code");
					if ("200".equals(respCode)) {
						JSONObject proExtaData = proJson.getJSONObject("extraData");
						proResult = proExtaData.getString("result");
						proExplain = proExtaData.getString("explain");
						return true;
					} else if ("9001".equals(respCode)) {
						onErrorCode("9001", null);
						return false;
					} else {
						String errorMsg = proJson.getString("message");
						DialogUtils.showMessage(getContext(), errorMsg);
						return false;
					}
				}
			}
			
			
			

			@Override
			public void onResult(Boolean success) {
				if (success) {
					univEnrollProInfoTv.setText(proExplain);
					univEnrollProTv.setText(proResult);
					if (TextUtils.isEmpty(proResult) && TextUtils.isEmpty(proExplain)) {
						univEnrollProInfoTv.setText(proEmptyText);
					}
				}
			}



			@Override
			public void onError(Exception e) {
				super.onError(e);
			}
			
			
			
		};
		// The progress indicator is requested only if the fragment is attached when the task is
		// created.
		proLoadTask.setShowProgress(isAdded());
		proLoadTask.start();
	}

	/**
	 * The VIP block opens the prediction screen directly. The start button first checks
	 * noTimesLeft and then goes through requestProUpdate, which opens the same screen only after
	 * the server accepts. The open-VIP button starts VipActivity with code 1008, which
	 * onActivityResult handles.
	 */
	@OnClick({R.id.univEnrollVipProLayout, R.id.univEnrollStartTv, R.id.univEnrollOpenVipTv})
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.univEnrollVipProLayout:
			Intent intent = new Intent(getActivity(), UnivProActivity.class);
			intent.putExtra("from_hp", false);
			if (getArguments() != null) {
				intent.putExtras(getArguments());
			}
			intent.putExtra("pc", selectedPc);
			startActivityForResult(intent, 3001);
			break;
		case R.id.univEnrollStartTv:
			if (noTimesLeft) {
				DialogUtils.showMessage(getActivity(), R.string.univ_enroll_no_time);
			} else {
				requestProUpdate();
			}
			break;
		case R.id.univEnrollOpenVipTv:
			Intent vipIntent = new Intent(getActivity(), VipActivity.class);
			startActivityForResult(vipIntent, 1008);
			break;
		default:
			break;
		}
	}

	/**
	 * 加载院校分数信息
	 */
	private void loadScores(final Map<String, String> params) {
		// The list empties at once, so old rows are not shown while the request runs. Both calls
		// reach the observer set in initViews and leave the empty icon and text visible.
		scores.clear();
		scoreAdapter.notifyDataSetInvalidated();
		scoreAdapter.notifyDataSetChanged();
		BackgroundTask<Boolean> scoreTask = new BackgroundTask<Boolean>(getActivity()) {
			
			private Vector<Score> scoreList;

			@Override
			public Boolean doInBackground() throws JSONException {
				String proUrl = "http://www.univ-data.example/yd/v3college/newyxf";
				String paramStr = "";
				Set<Entry<String, String>> entrySet = params.entrySet();
				for (Entry<String, String> entry : entrySet) {
					paramStr += "&" + entry.getKey() + "=" + entry.getValue();
				}
				// Each entry is appended as &key=value, and the first ampersand becomes a question
				// mark; for example, cid=12 and wl=1 give ?cid=12&wl=1. HashMap iteration order
				// decides the key order.
				proUrl = proUrl + paramStr.replaceFirst("&", "?");
				DialogUtils.logDebug("UnivEnrollFragment", "enroll newyxf url:" + proUrl);
				String proJsonResult = HttpClient.getInstance(getContext()).get(proUrl);
				if (TextUtils.isEmpty(proJsonResult)) {
					return false;
				} else {
					DialogUtils.logDebug("UnivEnrollFragment", "enroll newyxf json:" + proJsonResult);
					JSONObject proJson = new JSONObject(proJsonResult);
					String respCode = proJson.getString("code");
					if ("200".equals(respCode)) {
						String scoreJsonStr = proJson.getString("extraData");
						// An empty array or object in extraData counts as success with no rows.
						// scoreList stays null, so onResult leaves the already cleared list empty.
						if ("[]".equals(scoreJsonStr)) {
							return true;
						}
						if ("{}".equals(scoreJsonStr)) {
							return true;
						}
						Gson gson = new Gson();
						scoreList = new Vector<>();
						// The whole response, not just extraData, is parsed into ScoreBean. Its
						// single extraData entity becomes one Score row stamped with the current
						// year field, so this list holds at most one row.
						ScoreBean scoreBean = gson.fromJson(proJsonResult, ScoreBean.class);
						if (scoreBean != null && scoreBean.getExtraData() != null) {
							ScoreBean.ExtraDataEntity extraData = scoreBean.getExtraData();
							Score score = new Score();
							score.setDifen(extraData.getDifen());
							score.setGaofen(extraData.getGaofen());
							score.setPjfen(extraData.getPjfen());
							score.setXc(extraData.getXc());
							score.setYear(year);
							scoreList.add(score);
						}
						return true;
					} else if ("9001".equals(respCode)) {
						onErrorCode("9001", null);
						return false;
					} else {
						String errorMsg = proJson.getString("message");
						DialogUtils.showMessage(getContext(), errorMsg);
						return false;
					}
				}
			}

			@Override
			public void onResult(Boolean success) {
				// On failure the list is cleared again. On success the contents are replaced only
				// when rows arrived. Either way the adapter is notified, so the list and its empty
				// view update.
				if (!success) {
					scores.clear();
				} else if (scoreList != null && !scoreList.isEmpty()) {
					scores.clear();
					scores.addAll(scoreList);
				}
				scoreAdapter.notifyDataSetChanged();
				// Scrolls only while scrollSuppressed is false, which a drop-down pick sets and
				// loadWithPici undoes; a broadcast reload keeps whatever value was last set. The
				// scroll is posted so it runs after the updated list has been laid out.
				if (!scrollSuppressed) {
					univEnrollSv.post(new Runnable() {
						@Override
						public void run() {
							int[] majorLayoutLoc = new int[2];
							univEnrollMajorLayout.getLocationOnScreen(majorLayoutLoc);
							DialogUtils.logDebug("UnivEnrollFragment", "univEnrollMajorLayout location y:" + majorLayoutLoc[1]);
							
							int[] scoreLayoutLoc = new int[2];
							univEnrollScoreLayout.getLocationOnScreen(scoreLayoutLoc);
							DialogUtils.logDebug("UnivEnrollFragment", "univEnrollScoreLayout location y:" + scoreLayoutLoc[1]);
							
							int[] vipProLayoutLoc = new int[2];
							univEnrollVipProLayout.getLocationOnScreen(vipProLayoutLoc);
							DialogUtils.logDebug("UnivEnrollFragment", "univEnrollVipProLayout location y:" + vipProLayoutLoc[1]);
							
							// The target is the on-screen distance from the VIP block down to the
							// score section. For example, a score section at y 900 and a VIP block
							// at y 300 give scroll position 600. Both this load and the major load
							// post a scroll, so whichever finishes last sets the final position.
							univEnrollSv.smoothScrollTo(0, scoreLayoutLoc[1] - vipProLayoutLoc[1]);
						}
					});
				}
			}
			

			@Override
			public void onError(Exception e) {
				super.onError(e);
			}
		};
		scoreTask.setShowProgress(isAdded());
		scoreTask.start();
	}

	/**
	 * 加载专业分数信息
	 */
	private void loadMajorScores(final Map<String, String> params) {
		// Mirrors loadScores for the major list, with the same clearing, URL building, code
		// handling and shortcut for an empty array or object.
		majorScores.clear();
		majorAdapter.notifyDataSetInvalidated();
		majorAdapter.notifyDataSetChanged();
		BackgroundTask<Boolean> majorScoreLoadTask = new BackgroundTask<Boolean>(getActivity()) {
			private Vector<MajorScore> majorList;
			@Override
			public Boolean doInBackground() throws JSONException {
				String proUrl = "http://www.univ-data.example/yd/v3college/newzyf";
				String paramStr = "";
				Set<Entry<String, String>> entrySet = params.entrySet();
				for (Entry<String, String> entry : entrySet) {
					paramStr += "&" + entry.getKey() + "=" + entry.getValue();
				}
				proUrl = proUrl + paramStr.replaceFirst("&", "?");
				DialogUtils.logDebug("UnivEnrollFragment", "enroll major score url:" + proUrl);
				String proJsonResult = HttpClient.getInstance(getContext()).get(proUrl);
				if (TextUtils.isEmpty(proJsonResult)) {
					return false;
				} else {
					DialogUtils.logDebug("UnivEnrollFragment", "enroll major score json:" + proJsonResult);
					JSONObject proJson = new JSONObject(proJsonResult);
					String respCode = proJson.getString("code");
					if ("200".equals(respCode)) {
						String scoreJsonStr = proJson.getString("extraData");
						if ("[]".equals(scoreJsonStr)) {
							return true;
						}
						if ("{}".equals(scoreJsonStr)) {
							return true;
						}
						Gson gson = new Gson();
						// Here only the extraData string is parsed, as a JSON array of MajorScore,
						// so each array element becomes one row.
						majorList = gson.fromJson(scoreJsonStr, new TypeToken<Vector<MajorScore>>(){}.getType());
						return true;
					} else if ("9001".equals(respCode)) {
						onErrorCode("9001", null);
						return false;
					} else {
						String errorMsg = proJson.getString("message");
						DialogUtils.showMessage(getContext(), errorMsg);
						return false;
					}
				}
			}
			
			
			
			@Override
			public void onResult(Boolean success) {
				if (!success) {
					majorScores.clear();
				} else if (majorList != null && !majorList.isEmpty()) {
					majorScores.clear();
					majorScores.addAll(majorList);
				}
				majorAdapter.notifyDataSetChanged();
				if (!scrollSuppressed) {
					univEnrollSv.post(new Runnable() {
						@Override
						public void run() {
							int[] majorLayoutLoc = new int[2];
							univEnrollMajorLayout.getLocationOnScreen(majorLayoutLoc);
							DialogUtils.logDebug("UnivEnrollFragment", "univEnrollMajorLayout location y:" + majorLayoutLoc[1]);
							
							int[] scoreLayoutLoc = new int[2];
							univEnrollScoreLayout.getLocationOnScreen(scoreLayoutLoc);
							DialogUtils.logDebug("UnivEnrollFragment", "univEnrollScoreLayout location y:" + scoreLayoutLoc[1]);
							
							int[] vipProLayoutLoc = new int[2];
							univEnrollVipProLayout.getLocationOnScreen(vipProLayoutLoc);
							DialogUtils.logDebug("UnivEnrollFragment", "univEnrollVipProLayout location y:" + vipProLayoutLoc[1]);
							
							// Uses the major section instead of the score section. For example, a
							// major section at y 1400 and a VIP block at y 300 scroll to 1100.
							univEnrollSv.smoothScrollTo(0, majorLayoutLoc[1] - vipProLayoutLoc[1]);
						}
					});
				}
			}
			

			@Override
			public void onError(Exception e) {
				super.onError(e);
			}
			
			
		};
		majorScoreLoadTask.setShowProgress(isAdded());
		majorScoreLoadTask.start();
	}

	/**
	 * 收到类型广播后重新加载分数
	 */
	private final BroadcastReceiver dataReceiver = new BroadcastReceiver() {
		// Rereads the global AppConfig.ENROLL_TYPE rather than any intent extra, stores it under
		// type, and reloads both lists with the rest of queryParams unchanged. scrollSuppressed is
		// left as it was.
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals(AppConfig.ACTION_ENROLL_TYPE)) {
				enrollType = AppConfig.ENROLL_TYPE;
				queryParams.put("type", enrollType);
				loadScores(queryParams);
				loadMajorScores(queryParams);
			}
		}
	};

}
