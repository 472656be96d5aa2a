/*
 * Lets the user pick an admission batch and a college for their stored grade, then checks the
 * college on the server before opening its majors screen. initViews binds views, reads province,
 * track and score from preferences and attaches the result adapter before loading the batch list,
 * because that request needs the province code. Typing in the search field queries colleges, and
 * skipNextSearch lets a tapped result fill the field without searching again. batchId comes from
 * the batch list or spinner, selectedUniv from an exact name match or a tap, and the start button
 * needs selectedUniv before enterUniv runs the check.
 */
package com.prinetra.university.hp.pro;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.MyActivity;
import com.prinetra.university.R;
import com.prinetra.university.bean.ExeResult;
import com.prinetra.university.bean.IdAndName;
import com.prinetra.university.net.HttpClient;
import com.prinetra.university.hp.grade.HpGradeManageActivity;
import com.prinetra.university.hp.pro.adapter.UnivSearchAdapter;
import com.prinetra.university.hp.univ.bean.Univ;
import com.prinetra.university.hp.univ.detail.UnivProActivity;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PreferenceHelper;
import com.prinetra.university.util.ViewUtils;
import com.prinetra.university.view.DropDownSpinner;
import com.prinetra.university.view.OnDropDownSelectedListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public class HpVipProActivity extends MyActivity {
	@Bind(R.id.tvTitle)
	TextView mTitleTv;

	@Bind(R.id.pcTv)
	TextView pcTv;

	@Bind(R.id.userGradeProTv)
	TextView userGradeProTv;

	@Bind(R.id.userGradeWlTv)
	TextView userGradeWlTv;

	@Bind(R.id.userGradeScoreTv)
	TextView userGradeScoreTv;

	@Bind(R.id.pcDropSp)
	DropDownSpinner pcDropSp;

	@Bind(R.id.proTestEt)
	EditText proTestEt;

	@Bind(R.id.hpProUnivList)
	ListView hpProUnivList;

	@Bind(R.id.hpProUnivLayout)
	LinearLayout hpProUnivLayout;

	@Bind(R.id.proTipTv)
	TextView proTipTv;

	@Bind(R.id.startTv)
	TextView startTv;

	/**
	 * Filled by loadPreferences; province and track go into every request, while the score is only
	 * displayed.
	 */
	private String gradeScore;
	private String gradeProvinceCode;
	private String track;

	/**
	 * Set to the first batch after the list loads and replaced on each spinner choice; sent with
	 * the check and passed to the majors screen.
	 */
	private String batchId;

	/**
	 * Shared with the adapter, so searches change this same vector in place and then notify the
	 * adapter.
	 */
	private Vector<Univ> univs;
	private UnivSearchAdapter adapter;
	/** 选中列表项后回填输入框时，跳过由此触发的一次搜索 */
	private boolean skipNextSearch;

	/**
	 * The college the start button acts on; while null, pressing start only shows a prompt.
	 */
	private Univ selectedUniv;

	@Override
	public int getLayoutId() {
		return R.layout.hp_vip_pro;
	}

	@Override
	public void initViews() {
		// setupViews must run first: it binds the views and reads gradeProvinceCode, which
		// loadPcList puts into its request.
		setupViews();
		loadPcList();
		bindListeners();
	}

	private void setupViews() {
		ButterKnife.bind(this);
		mTitleTv.setText(R.string.hp_pro);
		SpannableString spanText = new SpannableString(getString(R.string.hp_grade_pc));
		// Colors the characters at indices 5 and 6, so the resource string must have at least
		// seven characters or setSpan throws.
		spanText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.sub_theme_color)), 5, 7,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		pcTv.setText(spanText);

		loadPreferences();

		univs = new Vector<>();
		adapter = new UnivSearchAdapter(this, univs);
		hpProUnivList.setAdapter(adapter);
	}

	/**
	 * 加载用户成绩信息
	 */
	private void loadPreferences() {
		// Missing keys fall back to the given defaults, so there is always a province, track and
		// score to show and send.
		gradeScore = PreferenceHelper.getInstance(this).getString("kf", "600");
		gradeProvinceCode = PreferenceHelper.getInstance(this).getString("kq", "15");
		track =  PreferenceHelper.getInstance(this).getString("wl", "1");

		userGradeProTv.setText(ViewUtils.getProvinceName(gradeProvinceCode));
		userGradeWlTv.setText(ViewUtils.getTrackName(track));
		userGradeScoreTv.setText(gradeScore);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Reloads on every return, including a cancelled one, because the grade screen may have
		// changed the stored values; the batch list depends on the province and is reloaded when
		// the province changed.
		String oldProvinceCode = gradeProvinceCode;
		loadPreferences();
		if (!TextUtils.equals(oldProvinceCode, gradeProvinceCode)) {
			loadPcList();
		}
	}

	/**
	 * 加载批次名称
	 */
	private void loadPcList() {
		new BackgroundTask(this) {

			// Each load gets a fresh list, filled in the background and read in onResult, so a
			// reload never mixes with older entries.
			List<IdAndName> idAndNames = new ArrayList<>();

			@Override
			public void onResult(Object result) {
				applyPcList((Boolean) result);
			}

			@Override
			public Object doInBackground() throws JSONException {
				return queryPcList();
			}

			public Boolean queryPcList() throws JSONException {
				String url = "http://www.college-app.example/yd/v3kaofen/pici?kq=" + gradeProvinceCode;
				DialogUtils.logDebug("HpVipProActivity", "grade pc url:" + url);
				String str = HttpClient.getInstance(getContext()).get(url);

				if (str != null && str.startsWith("\uFEFF")) {
					str = str.substring(1);
				}

				DialogUtils.logDebug("HpVipProActivity", "grade pc result:" + str);
				JSONObject json = new JSONObject(str);
				if ("200".equals(json.getString("code"))) {
					String lst = json.getString("extraData");

					// extraData is flattened by stripping brackets and quotes and splitting on
					// commas; for example ["x","y"] yields x and y, each used as both id and name.
					String[] evs = lst.replaceAll("\\[|\\]|\"", "").split("\\,");

					for (int i = 0; i < evs.length; i++) {
						if (!TextUtils.isEmpty(evs[i])) {
							idAndNames.add(new IdAndName(evs[i], evs[i]));
						}
					}

				} else {
					String message = json.getString("message");
					// On a non-200 code the server message is shown and false is returned, so
					// applyPcList leaves the spinner and batchId as they were.
					DialogUtils.showMessage(getContext(), message);
					return false;
				}
				return true;
			}

			public void applyPcList(Boolean work) {
				// A failed or empty load keeps the previous spinner data; otherwise the first
				// batch is preselected so batchId is set before any spinner touch.
				if (work && !idAndNames.isEmpty()) {
					batchId = idAndNames.get(0).getId();
					pcDropSp.setValueText(idAndNames.get(0).getName());
					pcDropSp.setData(idAndNames);
				}
			}

			@Override
			public void onError(Exception e) {
				super.onError(e);
			}
		}.execute();
	}

	private void searchUniv(final String keyword) {

		BackgroundTask<Boolean> task3 = new BackgroundTask(this) {

			Vector<Univ> foundUnivs;

			@Override
			public void onResult(Object result) {
				applyResult((Boolean) result);
			}

			@Override
			public Object doInBackground() throws JSONException {
				return query();
			}

			public Boolean query() throws JSONException {
				// The keyword is URL-encoded; province and track come from the stored grade, so
				// results depend on both.
				String url = "http://www.college-app.example/yd/v3college/gjz?kw=" + Uri.encode(keyword) + "&kq=" + gradeProvinceCode
						+ "&wl=" + track;
				DialogUtils.logDebug("HpVipProActivity", "url:" + url);
				String str = HttpClient.getInstance(getContext()).get(url);
				DialogUtils.logDebug("HpVipProActivity", "str:" + str);

				if (str != null && str.startsWith("\uFEFF")) {
					str = str.substring(1);
				}

				JSONObject json = new JSONObject(str);
				if ("200".equals(json.getString("code"))) {
					String data = json.getString("extraData");

					// For "[]", foundUnivs is empty, so applyResult empties the list and clears
					// selectedUniv.
					if ("[]".equals(data)) {
						foundUnivs = new Vector<>();
						return true;
					}

					Type listType = new TypeToken<Vector<Univ>>() {
					}.getType();
					// A literal null in extraData makes Gson return null, and applyResult then
					// shows the list without changing it.
					foundUnivs = new Gson().fromJson(data, listType);
				} else {
					String message = json.getString("message");
					DialogUtils.showMessage(getContext(), message);
					return false;
				}

				return true;
			}

			public void applyResult(Boolean result) {
				// Keeps focus in the search field so typing continues while the list updates.
				proTestEt.requestFocus();
				// A failed query empties and hides the list but leaves selectedUniv as it was.
				if (!result) {
					univs.clear();
					adapter.notifyDataSetChanged();
					hpProUnivLayout.setVisibility(View.GONE);
				} else {
					if (foundUnivs != null) {
						univs.removeAllElements();
						univs.addAll(foundUnivs);

						boolean exist = false;
						// An exact name match selects a college without a tap; when several
						// results match, the last one wins, and any other keyword clears the
						// selection.
						for (Univ univ : foundUnivs) {
							if (univ.getName().equals(keyword)) {
								exist = true;
								selectedUniv = univ;
							}
						}

						if (!exist) {
							selectedUniv = null;
						}

					}
					adapter.notifyDataSetChanged();
					hpProUnivLayout.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onError(Exception e) {
				super.onError(e);
			}
		};
		// Searches run on every text change, so they are started without the loading indicator.
		task3.setShowLoading(false);
		task3.execute();
	}

	private void bindListeners() {
		proTestEt.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Clearing the field only hides the list; its contents and selectedUniv stay
				// unchanged.
				if (TextUtils.isEmpty(s)) {
					hpProUnivLayout.setVisibility(View.GONE);
					return;
				}

				// The item-click handler sets the flag just before setText, so the text change
				// caused by setText is consumed here instead of searching for the chosen name.
				if (!skipNextSearch) {
					searchUniv(s.toString());
				} else {
					skipNextSearch = false;
				}
			}
		});

		proTestEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Done only hides the keyboard; returning true stops the default editor action.
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					ViewUtils.hideKeyboard(HpVipProActivity.this, v);
					return true;
				}
				return false;
			}
		});

		hpProUnivList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

				ViewUtils.hideKeyboard(HpVipProActivity.this, view);

				selectedUniv = (Univ) parent.getAdapter().getItem(position);
				skipNextSearch = true;
				proTestEt.setText(selectedUniv.getName());
				// Puts the cursor after the filled-in name.
				proTestEt.setSelection(selectedUniv.getName().length());
				hpProUnivLayout.setVisibility(View.GONE);
			}
		});

		pcDropSp.setOnSelectedListener(new OnDropDownSelectedListener() {
			@Override
			public void onSelected(AdapterView<?> parent, int position) {
				IdAndName item = (IdAndName) parent.getItemAtPosition(position);
				// A spinner choice overrides the batch preselected by applyPcList.
				batchId = item.getId();
				DialogUtils.logDebug("HpVipProActivity", "pc id:" + item.getId() + ",name:" + item.getName());
			}
		});
	}

	@OnClick({ R.id.tvBack, R.id.startTv, R.id.userGradeLayout })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.userGradeLayout:
			// The request code is not checked on return; onActivityResult reloads for any result.
			startActivityForResult(new Intent(this, HpGradeManageActivity.class), 4002);
			break;
		case R.id.startTv:
			// With no tapped or exactly matched college, the prompt is shown and no request is
			// sent.
			if (selectedUniv == null) {
				DialogUtils.showMessageRes(this, R.string.hp_pro_et_tip);
				return;
			}
			enterUniv();

			break;
		case R.id.tvBack:
			finish();
			break;
		}
	}

	/**
	 * 校验所选院校，通过后打开院校专业页
	 */
	private void enterUniv() {

		// The check sends selectedUniv, province, track and batchId; applyCheck reads selectedUniv
		// again when the result arrives.
		BackgroundTask task = new BackgroundTask(this) {

			@Override
			public void onResult(Object result) {
				applyCheck((ExeResult) result);
			}

			@Override
			public Object doInBackground() {
				return queryCheck();
			}

			public ExeResult queryCheck() {
				String url = "http://www.college-app.example/yd/v3college/iszs?cid=" + selectedUniv.getCid() + "&kq="
						+ gradeProvinceCode + "&wl=" + track + "&pici=" + batchId;
				DialogUtils.logDebug("HpVipProActivity", "check url:" + url);
				String str = HttpClient.getInstance(getContext()).get(url);
				DialogUtils.logDebug("HpVipProActivity", "check str:" + str);

				if (str != null && str.startsWith("\uFEFF")) {
					str = str.substring(1);
				}

				// A null or empty response makes Gson return null, which applyCheck ignores
				// without any message.
				return new Gson().fromJson(str, ExeResult.class);
			}

			public void applyCheck(ExeResult result) {
				if (result == null) {
					return;
				}

				// A passing check hides the tip and opens the majors screen with batch, college
				// id, name and from_hp set to true; a failing one shows the tip and stays on this
				// screen.
				if (result.isSuccess()) {
					proTipTv.setVisibility(View.GONE);
					Intent intent = new Intent(getContext(), UnivProActivity.class);
					intent.putExtra("pc", batchId);
					intent.putExtra("cid", selectedUniv.getCid());
					intent.putExtra("dx_name", selectedUniv.getName());
					intent.putExtra("from_hp", true);
					HpVipProActivity.this.startActivity(intent);
				} else {
					proTipTv.setVisibility(View.VISIBLE);
				}
			}
		};
		task.execute();
	}

}
