/*
 * Runs a form screen where the user picks a province and either a school type or a major, then
 * posts that choice together with stored score preferences to create a form. onCreateView inflates
 * the layout once and calls setUp, which binds views, builds the province and school option lists,
 * wires the major search box and attaches the adapters, in that order because each step needs the
 * one before it. The province and school grids keep their choice in the Province select flags and
 * in selectedProvince and selectedSchool. Text typed in the major box starts a background search
 * that fills majorResults. Save calls submitForm, which on success resets the filters and opens
 * HpFormActivity.
 */
package com.prinetra.university.hp.form;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.prinetra.university.bean.ExeResult;
import com.prinetra.university.http.HttpClient;
import com.prinetra.university.hp.form.adapter.MajorSearchAdapter;
import com.prinetra.university.hp.form.adapter.ProvinceAdapter;
import com.prinetra.university.hp.form.adapter.SchoolAdapter;
import com.prinetra.university.hp.form.bean.Province;
import com.prinetra.university.hp.major.bean.MajorName;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PreferenceHelper;
import com.prinetra.university.util.ViewUtils;
import com.prinetra.university.view.MyListView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public class HpFormAutoFragment extends BaseFragment {

    @Bind(R.id.provinceRecyclerView)
    RecyclerView provinceRecyclerView;
    @Bind(R.id.schoolRecyclerView)
    RecyclerView schoolRecyclerView;
    @Bind(R.id.ivOpenPro)
    ImageView ivOpenPro;
    @Bind(R.id.ivOpenSchool)
    ImageView ivOpenSchool;
    @Bind(R.id.tvSchoolFirst)
    TextView tvSchoolFirst;
    @Bind(R.id.tvMajorFirst)
    TextView tvMajorFirst;
    @Bind(R.id.llMajorType)
    LinearLayout llMajorType;
    @Bind(R.id.llSchoolType)
    LinearLayout llSchoolType;
    @Bind(R.id.hpProMajorLayout)
    LinearLayout hpProMajorLayout;
    @Bind(R.id.hpProMajorList)
    MyListView hpProMajorList;
    @Bind(R.id.nameProMagorEd)
    EditText nameProMagorEd;
    @Bind(R.id.nameTipTv)
    TextView nameTipTv;
    @Bind(R.id.scrollview)
    ScrollView scrollview;
    /**
     * Set just before setUp is called, so the guard in setUp passes only on the first inflation.
     */
    private boolean initialized;
    /**
     * The inflated view is cached, so the option lists and the typed text survive when the
     * fragment's view is created again.
     */
    private View rootView;

    /**
     * allProvinces and allSchools hold every option read from AppConfig. provinces and schools
     * hold what the grids show: a leading "any" entry with an empty id, followed by either the
     * first three options or all of them.
     */
    List<Province> allProvinces;
    List<Province> provinces;
    List<Province> allSchools;
    List<Province> schools;
    ProvinceAdapter provinceAdapter;
    SchoolAdapter schoolAdapter;
    /**
     * Record which of those two states each grid is in, and so whether the arrow button will
     * collapse or expand it.
     */
    boolean provinceExpanded = false;
    boolean schoolExpanded = false;

    /**
     * True means Save submits by school type; false means it submits by major.
     */
    private boolean schoolMode = true;
    private Province selectedProvince;
    private Province selectedSchool;
    private MajorName selectedMajor;
    private boolean majorSelected;

    /**
     * Shared with majorAdapter, so every change to it must be followed by notifyDataSetChanged. It
     * is changed only in searchMajors and its onResult.
     */
    private Vector<MajorName> majorResults;
    MajorSearchAdapter majorAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation and setUp happen once per fragment instance. Later calls reuse the cached
        // view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.hp_form_auto, container, false);

            initialized = true;
            setUp();
        }

        ViewGroup parent = (ViewGroup) rootView.getParent();
        // A view can have only one parent. Adding the cached view back while it is still attached
        // to the old container would throw IllegalStateException.
        if (parent != null) {
            parent.removeView(rootView);
        }

        // Binding again on each call points the fields back at the cached views after an earlier
        // unbind has set them to null.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * The order matters: setupAdapters reads the lists built by loadProvinceData and the views
     * bound by bindViews.
     */
    protected void setUp() {
        if (initialized) {
            bindViews();
            bindListeners();
            setupAdapters();
        }
    }

    private void bindViews() {
        ButterKnife.bind(this, rootView);
        loadProvinceData();
    }

    /**
     * Each AppConfig row is read as {id, name}. The visible list starts as the "any" entry plus
     * the first three rows, so each table is expected to have at least three rows.
     */
    private void loadProvinceData() {
        // 省数据
        allProvinces = new ArrayList<>();
        //初始化省数据
        String[][] province = AppConfig.PROVINCES;
        provinces = new ArrayList<>();
        for (int i = 0; i < province.length; i++) {
            Province p = new Province();
            p.setId(province[i][0]);
            p.setName(province[i][1]);
            allProvinces.add(p);
        }

        provinces = new ArrayList<>();
        // The "any" entry starts selected and becomes selectedProvince, so a form saved without
        // touching the grid sends dq as an empty string.
        Province any = new Province();
        any.setId("");
        any.setName("不限");
        any.setSelect(true);
        selectedProvince = any;
        provinces.add(any);
        provinces.addAll(allProvinces.subList(0, 3));

        // 学校数据
        allSchools = new ArrayList<>();

        //初始化学校数据
        String[][] school = AppConfig.SCHOOL_TYPES;
        schools = new ArrayList<>();
        for (int i = 0; i < school.length; i++) {
            Province scho = new Province();
            scho.setId(school[i][0]);
            scho.setName(school[i][1]);
            allSchools.add(scho);
        }
        // Uses the same layout as the provinces: an "any" entry with an empty id, selected by
        // default, followed by the first three school types.
        Province anySchool = new Province();
        anySchool.setId("");
        anySchool.setName("不限");
        anySchool.setSelect(true);
        selectedSchool = anySchool;
        schools.add(anySchool);
        schools.addAll(allSchools.subList(0, 3));
    }

    private void bindListeners() {
        nameProMagorEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Also runs when onItemClick calls setText. At that point the text equals the picked
            // name, so the pick is kept. Example: after picking "Math", typing "Maths" clears
            // selectedMajor, and submitForm then sends the raw text instead.
            @Override
            public void afterTextChanged(Editable s) {
                // Editing away from a picked result drops that pick.
                if (selectedMajor != null && !selectedMajor.getName().equals(s.toString())) {
                    selectedMajor = null;
                    majorSelected = false;
                }
                // An empty box hides both the suggestion panel and the tip. Any other text shows
                // the panel and starts a new search.
                if (TextUtils.isEmpty(s)) {
                    hpProMajorLayout.setVisibility(View.GONE);
                    nameTipTv.setVisibility(View.GONE);
                } else {
                    hpProMajorLayout.setVisibility(View.VISIBLE);
                    searchMajors(s.toString(), false);
                }
            }
        });
        // When the box gets focus again with text already in it, the search runs again so the
        // suggestions match the current text.
        nameProMagorEd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    DialogUtils.logDebug("HpFormAutoFragment", "onFocused");
                    if (!TextUtils.isEmpty(nameProMagorEd.getText())) {
                        searchMajors(nameProMagorEd.getText().toString(), false);
                    }
                }
            }
        });

        nameProMagorEd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key hides the keyboard and asks searchMajors to clear focus once
                // results arrive. Returning false lets the editor also run its default action
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ViewUtils.hideSoftInput(getActivity(), v);
                    searchMajors(nameProMagorEd.getText().toString(), true);
                }
                return false;
            }
        });

        // setText here triggers afterTextChanged, which shows the panel again and starts a search.
        // Hiding the panel must therefore come after setText, or the panel would stay open.
        hpProMajorList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ViewUtils.hideSoftInput(getActivity(), view);
                selectedMajor = (MajorName) parent.getAdapter().getItem(position);
                majorSelected = true;
                nameProMagorEd.setText(selectedMajor.getName());
                // Moves the cursor to the end of the chosen name.
                nameProMagorEd.setSelection(selectedMajor.getName().length());
                hpProMajorLayout.setVisibility(View.GONE);
            }
        });
    }

    private void setupAdapters() {
        provinceAdapter = new ProvinceAdapter(getActivity(), provinces, new ProvinceAdapter.OnProvinceSelectListener() {

            // Single choice: every flag in the visible list is cleared, then the tapped entry is
            // flagged and stored as selectedProvince, and the grid is redrawn.
            @Override
            public void onSelect(int position, Province province) {
                for (int i = 0; i < provinces.size(); i++) {
                    Province p = provinces.get(i);
                    p.setSelect(false);
                }
                provinces.get(position).setSelect(true);
                selectedProvince = null;
                selectedProvince = provinces.get(position);
                provinceAdapter.notifyDataSetChanged();
            }
        });
        provinceRecyclerView.setAdapter(provinceAdapter);
        // With four columns, the collapsed list (the "any" entry plus 3 options = 4 items) fills
        // exactly one row.
        provinceRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));

        schoolAdapter = new SchoolAdapter(getActivity(), schools, new SchoolAdapter.OnSchoolSelectListener() {

            @Override
            public void onSelect(int position, Province school) {
                for (int i = 0; i < schools.size(); i++) {
                    Province p = schools.get(i);
                    p.setSelect(false);
                }
                schools.get(position).setSelect(true);
                selectedSchool = null;
                selectedSchool = schools.get(position);
                schoolAdapter.notifyDataSetChanged();
            }
        });
        schoolRecyclerView.setAdapter(schoolAdapter);
        schoolRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));

        majorResults = new Vector<>();
        majorAdapter = new MajorSearchAdapter(getActivity(), majorResults);
        hpProMajorList.setAdapter(majorAdapter);
    }

    /**
     * Clears the flags in both visible lists but leaves selectedProvince and selectedSchool
     * unchanged.
     */
    private void clearSelections() {
        for (int i = 0; i < provinces.size(); i++) {
            provinces.get(i).setSelect(false);
        }
        for (int i = 0; i < schools.size(); i++) {
            schools.get(i).setSelect(false);
        }
    }

    @OnClick({R.id.tvSchoolFirst, R.id.tvMajorFirst, R.id.ivOpenPro, R.id.ivOpenSchool, R.id.tvReset, R.id.tvSave})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSchoolFirst:
                // Scrolls back to the top, makes the school tab look selected and the major tab
                // unselected, and shows the school-type section instead of the major section.
                scrollview.scrollTo(0, 0);
                tvMajorFirst.setBackgroundResource(R.drawable.rectangle_corner_border_unselect);
                tvMajorFirst.setTextColor(getResources().getColor(R.color.univ_enroll_grey));
                tvSchoolFirst.setBackgroundResource(R.drawable.rectangle_corner_border_select);
                tvSchoolFirst.setTextColor(getResources().getColor(R.color.theme_color));
                llSchoolType.setVisibility(View.VISIBLE);
                llMajorType.setVisibility(View.GONE);
                schoolMode = true;
                break;

            case R.id.tvMajorFirst:
                scrollview.scrollTo(0, 0);
                tvSchoolFirst.setBackgroundResource(R.drawable.rectangle_corner_border_unselect);
                tvSchoolFirst.setTextColor(getResources().getColor(R.color.univ_enroll_grey));
                tvMajorFirst.setBackgroundResource(R.drawable.rectangle_corner_border_select);
                tvMajorFirst.setTextColor(getResources().getColor(R.color.theme_color));
                llSchoolType.setVisibility(View.GONE);
                llMajorType.setVisibility(View.VISIBLE);
                schoolMode = false;
                break;

            // Rebuilds the visible list instead of editing it. Collapsing keeps the first three
            // options; expanding uses all N, so the grid then shows N+1 entries with the "any"
            // entry. The entries are the same objects as in allProvinces, so flags left over from
            // an earlier pick are cleared. A new "any" entry is put at index 0 and selected, so
            // any earlier province choice is dropped on each toggle.
            case R.id.ivOpenPro:
                provinces.clear();
                if (provinceExpanded) {
                    provinces.addAll(allProvinces.subList(0, 3));
                    ivOpenPro.setImageResource(R.drawable.dark_drop_down_key);
                    provinceExpanded = false;
                } else {
                    provinces.addAll(allProvinces);
                    ivOpenPro.setImageResource(R.drawable.dark_pull_up_key);
                    provinceExpanded = true;
                }
                for (int i = 0; i < provinces.size(); i++) {
                    provinces.get(i).setSelect(false);
                }
                Province any = new Province();
                any.setId("");
                any.setName("不限");
                any.setSelect(true);
                selectedProvince = any;
                provinces.add(0, any);
                provinceAdapter.notifyDataSetChanged();
                break;

            case R.id.ivOpenSchool:
                // Same rebuild for school types: the previous choice is dropped, and a fresh "any"
                // entry becomes selectedSchool.
                schools.clear();
                if (schoolExpanded) {
                    schools.addAll(allSchools.subList(0, 3));
                    ivOpenSchool.setImageResource(R.drawable.dark_drop_down_key);
                    schoolExpanded = false;
                } else {
                    schools.addAll(allSchools);
                    ivOpenSchool.setImageResource(R.drawable.dark_pull_up_key);
                    schoolExpanded = true;
                }
                for (int i = 0; i < schools.size(); i++) {
                    schools.get(i).setSelect(false);
                }
                Province anySchool = new Province();
                anySchool.setId("");
                anySchool.setName("不限");
                anySchool.setSelect(true);
                selectedSchool = anySchool;
                schools.add(0, anySchool);
                schoolAdapter.notifyDataSetChanged();
                break;

            case R.id.tvReset:
                resetFilters();
                break;

            case R.id.tvSave:
                // School mode needs both a province and a school type. It posts to the school
                // endpoint and ignores the major box.
                if (schoolMode) {
                    if (selectedProvince == null) {
                        DialogUtils.showToast(getActivity(), "请选择省份");
                        return;
                    }

                    if (selectedSchool == null) {
                        DialogUtils.showToast(getActivity(), "请选择学校类型");
                        return;
                    }

                    submitForm(schoolMode, "");
                } else {
                    if (selectedProvince == null) {
                        DialogUtils.showToast(getActivity(), "请选择省份");
                        return;
                    }

                    // Major mode needs text in the box. Empty text shows nameTipTv instead of
                    // submitting, and the tip is hidden once a submit is started.
                    if ("".equals(nameProMagorEd.getText().toString())) {
                        nameTipTv.setVisibility(View.VISIBLE);
                    } else {
                        submitForm(schoolMode, "");
                        nameTipTv.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    /**
     * Index 0 holds the "any" entry after every rebuild, so the reset selects "any" in both grids
     * whether they are expanded or collapsed, and it keeps the expand state. Clearing the text
     * runs afterTextChanged, which hides the suggestion panel and the tip. The screen ends on the
     * school tab.
     */
    private void resetFilters() {
        for (int i = 0; i < provinces.size(); i++) {
            Province p = provinces.get(i);
            p.setSelect(false);
        }
        provinces.get(0).setSelect(true);
        selectedProvince = provinces.get(0);
        for (int i = 0; i < schools.size(); i++) {
            Province p = schools.get(i);
            p.setSelect(false);
        }
        schools.get(0).setSelect(true);
        selectedSchool = schools.get(0);
        provinceAdapter.notifyDataSetChanged();
        schoolAdapter.notifyDataSetChanged();

        nameProMagorEd.setText("");
        tvMajorFirst.setBackgroundResource(R.drawable.rectangle_corner_border_unselect);
        tvMajorFirst.setTextColor(getResources().getColor(R.color.univ_enroll_grey));
        tvSchoolFirst.setBackgroundResource(R.drawable.rectangle_corner_border_select);
        tvSchoolFirst.setTextColor(getResources().getColor(R.color.theme_color));
        llSchoolType.setVisibility(View.VISIBLE);
        llMajorType.setVisibility(View.GONE);
        schoolMode = true;
    }

    /**
     * Empties the suggestions at once so results for older text vanish, then fetches matches off
     * the main thread. clearFocus is true only for the keyboard search action.
     */
    private void searchMajors(final String keyword, final boolean clearFocus) {
        majorResults.clear();
        majorAdapter.notifyDataSetChanged();

        new BackgroundTask<Boolean>(getActivity()) {
            private boolean hasEmptyResult;
            private ArrayList<String> majorNames;

            @Override
            public Boolean runInBackground() throws JSONException {
                // Uri.encode escapes spaces and non-ASCII characters in the keyword so it can be
                // sent as a query parameter.
                String url = "http://www.exam-guide.example/yd/v3tianbaonew/matchmajor?kwd=" + Uri.encode(keyword);
                DialogUtils.logDebug("HpFormAutoFragment", "major match url:" + url);
                String str = HttpClient.getInstance(getContext()).get(url);
                DialogUtils.logDebug("HpFormAutoFragment", "major match str:" + str);
                // strip a leading byte order mark
                if (str != null && str.startsWith("\ufeff")) {
                    str = str.substring(1);
                }
                // A body that is not valid JSON makes JSONObject throw JSONException, which leaves
                // runInBackground and goes to onError.
                JSONObject json = new JSONObject(str);
                String code = json.getString("code");
                // Code "200" counts as success. An extraData of exactly "[]" only sets
                // hasEmptyResult; any other value is parsed as a JSON array of strings. Code
                // "9001" goes to handleErrorCode, and any other code shows the server's message.
                // Only the "200" case returns true.
                if ("200".equals(code)) {
                    String extraData = json.getString("extraData");
                    if ("[]".equals(extraData)) {
                        hasEmptyResult = true;
                    } else {
                        Type listType = new TypeToken<ArrayList<String>>() {
                        }.getType();
                        majorNames = new Gson().fromJson(extraData, listType);
                    }
                    return true;
                } else if ("9001".equals(code)) {
                    handleErrorCode("9001", null);
                } else {
                    String msg = json.getString("message");
                    DialogUtils.showToast(getContext(), msg);
                }
                return false;
            }

            @Override
            public void onResult(Boolean result) {
                // Drops replies for text the user has since changed. Example: a late reply for
                // "ab" is ignored once the box reads "abc".
                if (!keyword.equals(nameProMagorEd.getText().toString())) {
                    return;
                }
                // A false result clears the list and leaves the tip and list visibility unchanged.
                if (!result) {
                    majorResults.clear();
                    majorAdapter.notifyDataSetChanged();
                } else {
                    majorResults.clear();
                    if (majorNames != null) {
                        for (String name : majorNames) {
                            majorResults.add(new MajorName(name));
                        }
                    }

                    if (clearFocus) {
                        nameProMagorEd.clearFocus();
                    }

                    // An empty match shows the tip in place of the list. Otherwise the list is
                    // shown and the tip is hidden.
                    if (hasEmptyResult) {
                        nameTipTv.setVisibility(View.VISIBLE);
                        hpProMajorList.setVisibility(View.GONE);
                    } else {
                        hpProMajorList.setVisibility(View.VISIBLE);
                        nameTipTv.setVisibility(View.GONE);
                    }
                    majorAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
            }
        }.start();
    }

    /**
     * Builds the POST parameters. kf, kq and wl come from preferences, with defaults "600", "15"
     * and "1" if they are unset. dq is the province id, and it is followed by either fw (the
     * school-type id) or major. For major, the picked suggestion's name wins; otherwise the typed
     * text is sent as is, which may be empty.
     */
    private void submitForm(final boolean bySchool, String form) {
        String kf = PreferenceHelper.getInstance(getActivity()).getString("kf", "600");
        String kq = PreferenceHelper.getInstance(getActivity()).getString("kq", "15");
        String wl = PreferenceHelper.getInstance(getActivity()).getString("wl", "1");
        final Map<String, String> params = new HashMap<>();
        params.put("dq", selectedProvince.getId());
        if (bySchool) {
            params.put("fw", selectedSchool.getId());
        } else {
            if (selectedMajor != null) {
                params.put("major", selectedMajor.getName());
            } else {
                String majorText = nameProMagorEd.getText().toString();
                if (!"".equals(majorText)) {
                    params.put("major", majorText);
                } else {
                    params.put("major", "");
                }
            }
        }
        params.put("kq", kq);
        params.put("kf", kf);
        params.put("wl", wl);

        new BackgroundTask<ExeResult>(getActivity()) {

            @Override
            public ExeResult runInBackground() {
                String url;
                // The endpoint depends on the mode passed in. Only the school endpoint gets fw,
                // and only the major endpoint gets major.
                if (bySchool) {
                    url = "http://www.exam-guide.example/yd/v3tianbaonew/jsyx";
                } else {
                    url = "http://www.exam-guide.example/yd/v3tianbaonew/jszy";
                }
                DialogUtils.logDebug("HpFormAutoFragment", "action url:" + url + ", params:" + params.toString());
                String str = HttpClient.getInstance(getContext()).post(url, params);
                DialogUtils.logDebug("HpFormAutoFragment", "action str:" + str);
                // Gson maps the reply to an ExeResult. A null reply gives a null result, which
                // onResult ignores without any message.
                ExeResult json = new Gson().fromJson(str, ExeResult.class);
                return json;
            }

            @Override
            public void onResult(ExeResult result) {
                if (result != null) {
                    // On success the screen shows a toast, clears the form through resetFilters
                    // and opens HpFormActivity with state "2". On failure it shows the server's
                    // message.
                    if (result.isSuccess()) {
                        DialogUtils.showToast(getContext(), R.string.hp_form_create_success);
                        resetFilters();
                        Intent intent = new Intent(getActivity(), HpFormActivity.class);
                        intent.putExtra("state", "2");
                        startActivity(intent);
                    } else {
                        DialogUtils.showToast(getContext(), result.getMessage());
                    }
                }
            }
        }.start();
    }
}
