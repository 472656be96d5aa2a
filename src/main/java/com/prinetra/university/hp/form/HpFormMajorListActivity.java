/*
 * Shows a list of majors for one category, fetched from a server when the screen opens, and hands
 * the tapped major back to the calling screen. Intent extras supply the category, the "pc" batch,
 * position, is_new, tbid and id, and saved preferences supply kq and wl. loadMajors runs the
 * request in a BackgroundTask: its background step parses the JSON reply, and its result step
 * fills the majors vector that the adapter draws from. A tap sets RESULT_OK with the chosen major
 * plus the position, is_new, tbid and id it was opened with, then finishes.
 */
package com.prinetra.university.hp.form;

import android.content.Intent;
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
import com.prinetra.university.http.HttpClient;
import com.prinetra.university.hp.form.adapter.MajorListAdapter;
import com.prinetra.university.hp.form.bean.Major;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PreferenceHelper;
import com.prinetra.university.view.pulltorefresh.PullToRefreshLayout;
import com.prinetra.university.view.pulltorefresh.PullToRefreshListView;

import java.lang.reflect.Type;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public class HpFormMajorListActivity extends MyActivity {
    @Bind(R.id.refresh_view)
    PullToRefreshLayout mLayout;
    @Bind(R.id.resultList)
    PullToRefreshListView mList;
    @Bind(R.id.tvTitle)
    TextView mTitleTv;

    /**
     * Backing list of the adapter; after any change to it, notifyDataSetChanged must be called so
     * the list view redraws.
     */
    private Vector<Major> majors;
    private MajorListAdapter adapter;
    private String categoryId;
    private String tbId;
    private String recordId;
    private String pici;
    private String kqValue;
    private String wlValue;
    /**
     * Defaults to -1 when the caller passed no "position" extra, and is returned unchanged with
     * the selection.
     */
    private int position;
    private boolean isNew;

    @Override
    public int getLayoutId() {
        return R.layout.simple_title_list_layout;
    }

    @Override
    public void initViews() {
        // setupViews must come first, because it binds the views and creates the adapter that
        // loadMajors and setListeners both use.
        setupViews();
        loadMajors();
        setListeners();
    }

    private void setupViews() {
        ButterKnife.bind(this);
        mTitleTv.setText(R.string.form_select_major);
        pici = getIntent().getStringExtra("pc");
        isNew = getIntent().getBooleanExtra("is_new", true);
        position = getIntent().getIntExtra("position", -1);
        categoryId = getIntent().getStringExtra("cid");
        tbId = getIntent().getStringExtra("tbid");
        recordId = getIntent().getStringExtra("id");
        // If nothing is stored, kq falls back to "15" and wl to "1"; both are sent as query
        // parameters.
        kqValue = PreferenceHelper.getInstance(this).getString("kq", "15");
        wlValue = PreferenceHelper.getInstance(this).getString("wl", "1");
        majors = new Vector<>();
        adapter = new MajorListAdapter(this, majors);
        mList.setAdapter(adapter);
        // Both pull directions are switched off, so only loadMajors changes the list contents.
        mList.setCanPullUp(false);
        mList.setCanPullDown(false);
    }

    private void loadMajors() {
        new BackgroundTask(this) {
            // Written by fetchMajors on the background step and read by showResult once the result
            // is delivered.
            private Vector<Major> majorResults;
            @Override
            public void onResult(Object result) {
                showResult((Boolean) result);
            }

            @Override
            public Object doInBackground() throws JSONException {
                return fetchMajors();
            }

            // Code "200" parses extraData into majorResults and returns true. Code "9001" goes to
            // handleCode and returns false. Any other code shows the reply's message and returns
            // false. A body that is not JSON, or that lacks the read keys, throws JSONException
            // instead.
            public Boolean fetchMajors() throws JSONException {
                String urlStr = "http://www.exam-portal.example/yd/v3tianbaonew/getmajor?cid=" + categoryId
                        + "&pici=" + pici + "&kq=" + kqValue + "&wl=" + wlValue;
                DialogUtils.logDebug("HpFormMajorListActivity", "url:" + urlStr);
                String result = HttpClient.getInstance(getContext()).get(urlStr);
                DialogUtils.logDebug("HpFormMajorListActivity", "result:" + result);

                // strip a leading byte order mark
                if (result != null && result.startsWith("\ufeff")) {
                    result = result.substring(1);
                }

                JSONObject jo = new JSONObject(result);

                String code = jo.getString("code");
                if ("200".equals(code)) {
                    String extraData = jo.getString("extraData");

                    Gson gson = new Gson();
                    Type type = new TypeToken<Vector<Major>>() {}.getType();

                    majorResults = gson.fromJson(extraData, type);

                    return true;
                } else if ("9001".equals(code)) {
                    handleCode("9001", null);
                    return false;
                } else {
                    String errMsg = jo.getString("message");
                    DialogUtils.showMessage(getContext(), errMsg);
                    return false;
                }
            }

            public void showResult(Boolean extra) {
                if (extra) {
                    // majorResults can still be null here if Gson produced nothing from extraData,
                    // so the list is left as it is.
                    if (majorResults != null) {
                        majors.addAll(majorResults);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // On failure the list is emptied, so stale majors are not left on screen after
                    // an error.
                    majors.clear();
                    adapter.notifyDataSetChanged();
                }
            }
        }.start();
    }

    private void setListeners() {
        // The layout's refresh click runs the same request again.
        mLayout.setOnRefreshClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMajors();
            }
        });
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is read through the list's own adapter, so the position is resolved by
                // the same adapter that drew it.
                Major major = (Major) parent.getAdapter().getItem(position);

                Intent intent = new Intent();
                intent.putExtra("major", major);
                // The outer class is named here because this callback's position parameter hides
                // the field.
                intent.putExtra("position", HpFormMajorListActivity.this.position);
                intent.putExtra("is_new", HpFormMajorListActivity.this.isNew);
                intent.putExtra("tbid", tbId);
                intent.putExtra("id", recordId);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @OnClick({R.id.tvBack, R.id.tvMore})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvBack:
                finish();
                break;
        }
    }
}
