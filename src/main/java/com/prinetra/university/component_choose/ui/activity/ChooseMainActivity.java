/*
 * Lets the user pick an exam region, a year and a query type, then opens ChooseUnivActivity with
 * them as the extras "kq", "year" and "type". initViews restores the last saved region and year
 * from the "keep" preferences store, and initData asks the presenter for the regions.
 * onGetProSuccess fills and sizes both grids. If a region is already set, it also requests that
 * region's years, which onGetYearSuccess marks as enabled. Picking a region clears the year and
 * reloads the years. Confirm checks that all three choices are set and saves the region and year
 * before starting the next screen.
 */
package com.prinetra.university.component_choose.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.base.MyMvpActivity;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_choose.R;
import com.prinetra.university.component_choose.R2;
import com.prinetra.university.component_choose.bean.ProvBean;
import com.prinetra.university.component_choose.mvp.presenter.ProvYearPresenter;
import com.prinetra.university.component_choose.mvp.view.ProvYearView;
import com.prinetra.university.component_choose.ui.adapter.SelectableListAdapter;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.UmengHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChooseMainActivity extends MyMvpActivity<ProvYearView, ProvYearPresenter> implements ProvYearView {

	private static final String TAG = "ChooseMainActivity";
	/**
	 * Both grids use this count in setNumColumns and in measureTotalHeight, so each grid's fixed
	 * height is computed for the same column layout it is drawn with.
	 */
	private static final int COLUMN_COUNT = 3;

	@BindView(R2.id.tvTitle)
	TextView mTvTitle;
	@BindView(R2.id.list_kq)
	GridView mListKq;
	@BindView(R2.id.list_year)
	GridView mListYear;
	@BindView(R2.id.rb_univ)
	AppCompatRadioButton mRbUniv;
	@BindView(R2.id.rb_subject)
	AppCompatRadioButton mRbSubject;
	@BindView(R2.id.rb_major)
	AppCompatRadioButton mRbMajor;
	@BindView(R2.id.rg_search)
	RadioGroup mRgSearch;

	/**
	 * Raw adapter types, so items read back from kqAdapter must be cast to IdAndName.
	 */
	private SelectableListAdapter kqAdapter;
	private SelectableListAdapter yearAdapter;

	private String kqCode;
	private String kqName;
	private String year;
	/**
	 * Never restored from preferences or saved, so a query type must be picked on every visit
	 * before confirm succeeds.
	 */
	private String queryType;

	/**
	 * Starts empty, so every tap on the year grid is ignored until onGetYearSuccess supplies the
	 * enabled years for a region.
	 */
	private List<String> years = new ArrayList<>();

	@Override
	protected int getLayoutId() {
		return R.layout.activity_choose_main;
	}

	@Override
	public void initData() {
		presenter.loadProvinces(this);
	}

	@Override
	protected void initListener() {
		mListKq.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
				IdAndName item = (IdAndName) kqAdapter.getItems().get(position);
				kqCode = item.getId();
				kqName = item.getName();
				// Only the listed region codes record an analytics event; any other code, for
				// example "6", falls through to default and records nothing, but selection still
				// proceeds.
				switch (kqCode) {
					case "1":
						UmengHelper.recordEvent(activity, "1DC21_ihqzCePUa3", "新高考--考区--北京");
						break;
					case "2":
						UmengHelper.recordEvent(activity, "1DC21_iZnU6xiaQD", "新高考--考区--天津");
						break;
					case "3":
						UmengHelper.recordEvent(activity, "1DC21_RIfHV5Wt8l", "新高考--考区--上海");
						break;
					case "4":
						UmengHelper.recordEvent(activity, "1DC21_1Y1esledvI", "新高考--考区--重庆");
						break;
					case "5":
						UmengHelper.recordEvent(activity, "1DC21_4qOM6Vn9Em", "新高考--考区--河北");
						break;
					case "7":
						UmengHelper.recordEvent(activity, "1DC21_D14ljuzfE9", "新高考--考区--山东");
						break;
					case "11":
						UmengHelper.recordEvent(activity, "1DC21_ZxjS6qDSiK", "新高考--考区--江苏");
						break;
					case "12":
						UmengHelper.recordEvent(activity, "1DC21_HDlsUThkF8", "新高考--考区--浙江");
						break;
					case "13":
						UmengHelper.recordEvent(activity, "1DC21_nyuqy38npZ", "新高考--考区--湖北");
						break;
					case "14":
						UmengHelper.recordEvent(activity, "1DC21_8Sh1Zs7Vbh", "新高考--考区--湖南");
						break;
					case "15":
						UmengHelper.recordEvent(activity, "1DC21_g84YJhOUp1", "新高考--考区--广东");
						break;
					case "25":
						UmengHelper.recordEvent(activity, "1DC21_XXCY9tJh0V", "新高考--考区--辽宁");
						break;
					case "29":
						UmengHelper.recordEvent(activity, "1DC21_VV1nQ1Csd9", "新高考--考区--海南");
						break;
					case "30":
						UmengHelper.recordEvent(activity, "1DC21_xhGKTluASY", "新高考--考区--福建");
						break;
					default:
						break;
				}
				kqAdapter.setSelectedItem(kqName);
				// The year is cleared because the new region's enabled years may not include the
				// old one; loadYears then refreshes the enabled set through onGetYearSuccess.
				year = "";
				yearAdapter.setSelectedItem(year);
				presenter.loadYears(ChooseMainActivity.this, kqCode);
				SensorsDataAutoTrackHelper.trackListView(parent, view, position);
			}
		});
		mListYear.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// A tap counts only if the tapped year is in the enabled list; otherwise year and
				// highlight stay as they were, though the tap is still tracked below.
				if (!ObjectUtils.isEmpty(years) && years.contains(yearAdapter.getItems().get(position).toString())) {
					year = yearAdapter.getItems().get(position).toString();
					// Only these two years record an event; any other enabled year is selected
					// silently.
					if (year.equals("2020")) {
						UmengHelper.recordEvent(activity, "1DC21_y4KAgppyCp", "新高考--年份--2020");
					} else if (year.equals("2021")) {
						UmengHelper.recordEvent(activity, "1DC21_zsS9Lyw6sc", "新高考--年份--2021");
					}
					yearAdapter.setSelectedItem(year);
				}
				SensorsDataAutoTrackHelper.trackListView(parent, view, position);
			}
		});
	}


	@Override
	protected void initViews(Bundle savedInstanceState) {
		mTvTitle.setText("选考科目");
		kqAdapter = new SelectableListAdapter<IdAndName>(this, new ArrayList<IdAndName>());
		yearAdapter = new SelectableListAdapter<String>(this, new ArrayList<String>(), new ArrayList<String>());
		mListKq.setAdapter(kqAdapter);
		mListKq.setNumColumns(COLUMN_COUNT);
		mListYear.setAdapter(yearAdapter);
		mListYear.setNumColumns(COLUMN_COUNT);
		// Restores the last confirmed region and year; the region highlight is set by name, the
		// year by value, matching what saveSelection stored.
		kqCode = SPUtils.getInstance("keep").getString("choose_kq");
		kqName = SPUtils.getInstance("keep").getString("choose_kq_name");
		year = SPUtils.getInstance("keep").getString("choose_year");
		kqAdapter.setSelectedItem(kqName);
		yearAdapter.setSelectedItem(year);
		// Records the page visit with the source entry read from the launching intent's extras.
		CommonUtils.recordPage(CommonUtils.getSourceEntry(getIntent().getExtras()), "新高考");
	}

	/**
	 * One handler for five views: the radio buttons only set queryType ("1", "2" or "3"), back
	 * finishes, and confirm validates and navigates.
	 */
	@OnClick({R2.id.tvBack, R2.id.tv_confirm, R2.id.rb_univ, R2.id.rb_subject, R2.id.rb_major})
	public void onViewClicked(View view) {
		int viewId = view.getId();
		if (viewId == R.id.tvBack) {
			UmengHelper.recordEvent(activity, "1DC21_snqPb049Jh", "新高考--返回");
			finishPost();
		} else if (viewId == R.id.rb_univ) {
			UmengHelper.recordEvent(activity, "1DC21_yYgO5fuXop", "新高考--查询方式--院校查询");
			queryType = "1";
		} else if (viewId == R.id.rb_subject) {
			UmengHelper.recordEvent(activity, "1DC21_gprG1qhMjl", "新高考--查询方式--科目查询");
			queryType = "2";
		} else if (viewId == R.id.rb_major) {
			UmengHelper.recordEvent(activity, "1DC21_7DE3JmAMFI", "新高考--查询方式--专业查询");
			queryType = "3";
		} else if (viewId == R.id.tv_confirm) {
			UmengHelper.recordEvent(activity, "1DC21_u3gbvlwTgz", "新高考--确认");
			// Checks run in order region, year, query type; the first missing one shows its dialog
			// and returns, so nothing is saved or started.
			if (ObjectUtils.isEmpty(kqCode)) {
				DialogUtils.showButtonDialog(this, "温馨提示", "请先选择考区后再进行查询", "知道了", null);
				return;
			}
			if (ObjectUtils.isEmpty(year)) {
				DialogUtils.showButtonDialog(this, "温馨提示", "请先选择考区、年份后再进行查询", "知道了", null);
				return;
			}
			if (ObjectUtils.isEmpty(queryType)) {
				DialogUtils.showButtonDialog(this, "温馨提示", "请先选择考区、年份、查询方式后再进行查询", "知道了", null);
				return;
			}
			// Saved before navigation, so returning to this screen later restores this region and
			// year.
			saveSelection();
			Intent intent = new Intent(ChooseMainActivity.this, ChooseUnivActivity.class);
			intent.putExtra("kq", kqCode);
			intent.putExtra("year", year);
			intent.putExtra("type", queryType);
			startActivity(intent);
		}
	}

	/**
	 * Writes only non-empty values, so a blank region or year never overwrites an earlier saved
	 * one; the region code and name are written together so they stay paired.
	 */
	private void saveSelection() {
		if (!ObjectUtils.isEmpty(kqCode)) {
			SPUtils.getInstance("keep").put("choose_kq", kqCode);
			SPUtils.getInstance("keep").put("choose_kq_name", kqName);
		}
		if (!ObjectUtils.isEmpty(year)) {
			SPUtils.getInstance("keep").put("choose_year", year);
		}
	}

	@Override
	public void onError(String msg) {
		toast(msg);
	}

	@Override
	public void onGetProSuccess(ProvBean provBean) {
		// Each map entry becomes one region item, keyed by code with its name, in the map's
		// iteration order.
		List<IdAndName> pros = new ArrayList<>();
		for (Map.Entry<String, String> proItem : provBean.getPro().entrySet()) {
			pros.add(new IdAndName(proItem.getKey(), proItem.getValue()));
		}
		kqAdapter.setItems(pros);
		yearAdapter.setItems(provBean.getYear());
		// Each grid's height is set to the adapter's measured total for three columns, so the grid
		// is laid out at the full height of all its items.
		ViewGroup.LayoutParams layoutKq = mListKq.getLayoutParams();
		layoutKq.height = kqAdapter.measureTotalHeight(COLUMN_COUNT);
		mListKq.setLayoutParams(layoutKq);
		ViewGroup.LayoutParams layoutYear = mListYear.getLayoutParams();
		layoutYear.height = yearAdapter.measureTotalHeight(COLUMN_COUNT);
		mListYear.setLayoutParams(layoutYear);
		// With a restored region, its years are loaded right away so the enabled years and the
		// year-tap guard match the restored choice.
		if (!ObjectUtils.isEmpty(kqCode)) {
			presenter.loadYears(this, kqCode);
		}
	}

	@Override
	public void onGetYearSuccess(List<String> years) {
		// Replaces the list that the year-tap guard checks, so only years enabled for the current
		// region can be selected.
		this.years = years;
		yearAdapter.setEnabledItems(years);
	}

	@Override
	public ProvYearPresenter initPresenter() {
		return new ProvYearPresenter();
	}

}
