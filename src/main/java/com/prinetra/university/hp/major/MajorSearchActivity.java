/*
 * Searches majors by keyword, shows the matches in a list, and keeps a comma-joined search history
 * in preferences. Typing runs live searches and switches between the history pane and the result
 * pane. The search key, the search text and history taps run searches marked as user-invoked, and
 * the first two also record history. Each search bumps searchSeq and clears the shared results
 * vector on the UI thread, then a BackgroundTask fetches and parses JSON. showResult drops any
 * response whose sequence is no longer current, so only the newest search fills the list, and
 * tapping a result opens MajorDetailActivity.
 */
package com.prinetra.university.hp.major;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.MyActivity;
import com.prinetra.university.R;
import com.prinetra.university.net.HttpClient;
import com.prinetra.university.hp.major.adapter.MajorSearchAdapter;
import com.prinetra.university.hp.major.bean.MajorName;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PreferenceHelper;
import com.prinetra.university.util.ViewUtils;
import com.prinetra.university.view.EditTextWithDel;
import com.prinetra.university.view.pulltorefresh.PullToRefreshListView;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public class MajorSearchActivity extends MyActivity {

	@Bind(R.id.majorSearchEt)
	EditTextWithDel majorSearchEt;
	@Bind(R.id.majorSearchTv)
	TextView majorSearchTv;
	@Bind(R.id.majorHistoryLayout)
	LinearLayout majorHistoryLayout;
	@Bind(R.id.majorHistoryList)
	ListView majorHistoryList;
	@Bind(R.id.majorHistoryClearTv)
	TextView majorHistoryClearTv;
	@Bind(R.id.majorResultList)
	PullToRefreshListView majorResultList;
	@Bind(R.id.refresh_view)
	RelativeLayout mLayout;
	@Bind(R.id.tipBar)
	LinearLayout tipBar;
	/**
	 * Backing list of historyAdapter, with newest entries first once saveHistory prepends them;
	 * any change needs notifyDataSetChanged.
	 */
	private List<String> searchHistory;
	private ArrayAdapter<String> historyAdapter;
	/**
	 * Shared with resultAdapter: searchMajors clears it and showResult fills it.
	 */
	private Vector<MajorName> results;
	private MajorSearchAdapter resultAdapter;
	/**
	 * Incremented once per search; showResult compares it with its captured value to ignore stale
	 * responses.
	 */
	private int searchSeq;

	@Override
	public int getLayoutId() {
		return R.layout.hp_major_search;
	}

	@Override
	public void initViews() {
		// Binding must run first, because initData and setListeners both use the bound fields.
		initViews22();
		initData();
		setListeners();
	}

	private void initViews22() {
		ButterKnife.bind(this);
		majorSearchEt.requestFocus();
		majorSearchEt.setHint(R.string.major_search_hint);
	}

	private void initData() {
		searchHistory = new ArrayList<>();
		// History is stored as one comma-joined string, so splitting it restores the stored order,
		// e.g. "b,a" gives [b, a].
		String msSearchHistoryStr = PreferenceHelper.getInstance(this).getString("search_history_major", "");
		if (!TextUtils.isEmpty(msSearchHistoryStr)) {
			String[] tempStrs = msSearchHistoryStr.split(",");
			for (String tempStr : tempStrs) {
				searchHistory.add(tempStr);
			}
		}
		// The clear link is shown only when at least one history entry exists.
		majorHistoryClearTv.setVisibility(searchHistory.size() > 0 ? View.VISIBLE : View.GONE);
		historyAdapter = new ArrayAdapter<String>(this, R.layout.hp_major_list_item, R.id.majorSearchHistoryTv, searchHistory);
		majorHistoryList.setAdapter(historyAdapter);

		results = new Vector<>();
		resultAdapter = new MajorSearchAdapter(this, results);
		majorResultList.setAdapter(resultAdapter);
		majorResultList.setCanPullUp(false);
	}

	private void setListeners() {
		
		majorSearchEt.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Any edit shows majorSearchTv again, even after an explicit search hid it.
				majorSearchTv.setVisibility(View.VISIBLE);
				Drawable delDrawable = ContextCompat.getDrawable(getBaseContext(), R.drawable.delete_text);

				// Empty text shows history and hides results and the delete icon. Non-empty text
				// adds the delete icon and starts a live search with inputInvoke false on every
				// change.
				if (TextUtils.isEmpty(s)) {
					majorSearchEt.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
					majorHistoryLayout.setVisibility(View.VISIBLE);
					mLayout.setVisibility(View.GONE);
				} else {
					majorSearchEt.setCompoundDrawablesWithIntrinsicBounds(null, null, delDrawable, null);
					majorHistoryLayout.setVisibility(View.GONE);
					mLayout.setVisibility(View.VISIBLE);
					searchMajors(s.toString(), false);
				}
			}
		});

		majorSearchEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				majorSearchEt.setHasFocus(hasFocus);
				
				if (hasFocus) {
					majorSearchTv.setVisibility(View.VISIBLE);
					DialogUtils.logDebug("MajorSearchActivity", "onFocused");
					// Regaining focus with text present reruns the live search, for example after
					// a user-invoked search cleared focus.
					if(!TextUtils.isEmpty(majorSearchEt.getText())){
						searchMajors(majorSearchEt.getText().toString(), false);
					}


                }
			}
		});

		majorSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the search action is handled; returning false leaves default handling in
				// place.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					majorSearchTv.setVisibility(View.GONE);
					ViewUtils.hideKeyboard(MajorSearchActivity.this, v);
					searchMajors(majorSearchEt.getText().toString(), true);
					saveHistory();
				}
				return false;
			}
		});

		majorHistoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ViewUtils.hideKeyboard(MajorSearchActivity.this, view);
				// setText fires afterTextChanged, which already starts a non-invoked search. The
				// explicit call below then starts a second search with a higher seq, so the first
				// one's response is ignored. This path saves no history.
				majorSearchEt.setText(searchHistory.get(position));
				majorSearchEt.setSelection(searchHistory.get(position).length());
				majorSearchTv.setVisibility(View.GONE);
				searchMajors(searchHistory.get(position), true);
			}
		});

		majorResultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
				Intent intent = new Intent(getBaseContext(), MajorDetailActivity.class);
				// The MajorName at the tapped position is passed as a Serializable extra under the
				// key "major".
				intent.putExtra("major", (Serializable) results.get(position));
				startActivity(intent);
			}
		});
	}

	@OnClick({R.id.backTv, R.id.majorSearchTv, R.id.majorHistoryClearTv})
	public void onClick(View view) {
		// All three ids from @OnClick land here.
		switch (view.getId()) {
			case R.id.backTv:
				ViewUtils.hideKeyboard(MajorSearchActivity.this, view);
				finish();
				break;
			case R.id.majorSearchTv:
				ViewUtils.hideKeyboard(MajorSearchActivity.this, view);
				majorSearchTv.setVisibility(View.GONE);
				searchMajors(majorSearchEt.getText().toString(), true);
				saveHistory();
				break;
			case R.id.majorHistoryClearTv:
				clearHistory();
				break;
		}
	}

	private void searchMajors(final String keyWord, final boolean inputInvoke) {
		// Pre-increment, so the first search gets seq 1. The captured value identifies this
		// request when its result returns.
		final int seq = ++searchSeq;
		results.clear();
		// The adapter is told whether this search was user-invoked before the list is redrawn
		// empty.
		resultAdapter.setShowLevel(inputInvoke);
		resultAdapter.notifyDataSetChanged();
		new BackgroundTask(this) {

			// Written in runInBackground and read later in showResult.
			private Vector<MajorName> majors;
			private boolean noResults;

			@Override
			public void onResult(Object r) {
				showResult((Boolean) r);
			}

			@Override
			public Object runInBackground() throws JSONException {
				return search();
			}

			public Boolean search() throws JSONException {
				String url = "http://www.collegeguide.example/yd/v3major/mhzy?kw=" + Uri.encode(keyWord);
				DialogUtils.logDebug("MajorSearchActivity", "major search url:" + url);
				String str = HttpClient.getInstance(getContext()).get(url);
				DialogUtils.logDebug("MajorSearchActivity", "major search str:" + str);

				// Strips a leading byte order mark, which JSONObject would not accept as the start
				// of JSON.
				if (str != null && str.startsWith("\ufeff")) {
					str = str.substring(1);
				}

				JSONObject json = new JSONObject(str);
				String code = json.getString("code");
				// For code "200", an extraData of exactly "[]" sets noResults and leaves majors
				// null. Otherwise Gson parses it into a Vector<MajorName>, and both cases return
				// true. "9001" goes to handleErrorCode and any other code toasts the message; both
				// return false.
				if ("200".equals(code)) {
					String extraData = json.getString("extraData");
					if ("[]".equals(extraData)) {
						noResults = true;
					} else {
						Type listType = new TypeToken<Vector<MajorName>>() {
						}.getType();
						majors = new Gson().fromJson(extraData, listType);
					}
					return true;
				} else if ("9001".equals(code)) {
					handleErrorCode("9001", null);
					return false;
				} else {
					String message = json.getString("message");
					DialogUtils.showToast(getContext(), message);
					return false;
				}
			}

			public void showResult(Boolean r) {
				// Typing "a" then "ab" starts seq 1 and seq 2. If seq 1's response arrives last, 1
				// != 2, so it returns without touching results.
				if (seq != searchSeq) {
					return;
				}
				// On failure the list is emptied, but the tip bar and list visibility are left as
				// they were.
				if (!r) {
					results.clear();
					resultAdapter.notifyDataSetChanged();
				} else {
					if (majors != null) {
						results.addAll(majors);
					}
					// User-invoked searches drop focus from the field after a successful response.
					if (inputInvoke) {
						majorSearchEt.clearFocus();
					}
					// An empty result array shows the tip bar in place of the list.
					if (noResults) {
						tipBar.setVisibility(View.VISIBLE);
						majorResultList.setVisibility(View.GONE);
					} else {
						majorResultList.setVisibility(View.VISIBLE);
						tipBar.setVisibility(View.GONE);
					}
					resultAdapter.notifyDataSetChanged();
				}
			}

			@Override
			public void onError(Exception e) {
				super.onError(e);
			}
		}.start();
	}

	private void clearHistory() {
		// Empties the in-memory list and stores an empty string under the same key, so the next
		// initData loads nothing.
		searchHistory.clear();
		historyAdapter.notifyDataSetChanged();
		majorHistoryClearTv.setVisibility(View.GONE);
		Map<String, Object> datas = new HashMap<String, Object>();
		datas.put("search_history_major", "");
		PreferenceHelper.getInstance(this).putAll(datas);
	}

	private void saveHistory() {
		// The stored string is read before any change, so the new word can be prepended to it.
		String historyWord = majorSearchEt.getText().toString();
		String searchHistoryStr = PreferenceHelper.getInstance(this).getString("search_history_major", "");
		// Empty words and words already in the list are not saved.
		if (!TextUtils.isEmpty(historyWord)) {
			if (!searchHistory.contains(historyWord)) {
				searchHistory.add(0, historyWord);
				historyAdapter.notifyDataSetChanged();
				majorHistoryClearTv.setVisibility(searchHistory.size() > 0 ? View.VISIBLE : View.GONE);

				Map<String, Object> datas = new HashMap<String, Object>();
				// Prepends to the stored string, e.g. stored "b,a" plus "c" gives "c,b,a". With
				// nothing stored, "c" gives "c,", and split drops the trailing empty entry on
				// reload.
				datas.put("search_history_major", historyWord + "," + searchHistoryStr);
				PreferenceHelper.getInstance(this).putAll(datas);
			}
		}
	}
}
