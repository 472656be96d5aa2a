/*
 * Lists the user's report tables and opens one in view mode when tapped. initViews binds the
 * views, sets the item click listener, then creates the list and adapter and starts a single load.
 * loadReports fetches the whole list in a BackgroundTask and parses the full response into a
 * ReportTable on code 200. On return, it appends that table's extraData rows to reportList.
 */
package com.prinetra.university.mine;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.prinetra.university.MyActivity;
import com.prinetra.university.R;
import com.prinetra.university.hp.VolunteerTableDetailsActivity;
import com.prinetra.university.http.HttpClient;
import com.prinetra.university.mine.adapter.ReportAdapter;
import com.prinetra.university.mine.bean.ReportTable;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;

import java.io.Serializable;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的志愿表列表
 */
public class MineReportActivity extends MyActivity {


    @Bind(R.id.tvTitle)
    TextView mTitleTv;

    @Bind(R.id.reportLv)
    ListView reportLv;

    /**
     * Backing Vector shared with reportAdapter. Rows are only appended, so each load adds to what
     * is already shown.
     */
    private Vector<ReportTable.ExtraDataBean> reportList;
    private ReportAdapter reportAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.mine_report;
    }

    @Override
    public void initViews() {
        setupViews();
        setListeners();
        // setupAdapter can follow setListeners because the click listener reads reportList only
        // when a row is tapped.
        setupAdapter();


    }

    private void setListeners() {

        reportLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(MineReportActivity.this, VolunteerTableDetailsActivity.class);
                // The tapped row's bean is passed as the Serializable "report" extra, with is_view
                // set to true.
                intent.putExtra("is_view",true);
                intent.putExtra("report",(Serializable) reportList.get(i));
                startActivity(intent);
            }
        });
    }

    private void setupAdapter() {

        reportList = new Vector<>();
        reportAdapter = new ReportAdapter(this, reportList);
        reportLv.setAdapter(reportAdapter);
        loadReports();
    }

    private void setupViews() {
        ButterKnife.bind(this);
        mTitleTv.setText(R.string.user_form);

    }

    @OnClick({R.id.tvBack})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvBack:
                finish();
                break;
        }

    }

    private void loadReports() {
        BackgroundTask<Boolean> task = new BackgroundTask(this) {
            String message;
            // Whole parsed response, set only when the code is 200.
            private ReportTable report;


            @Override
            public void onResult(Object object) {
                handleResult((Boolean) object);

            }

            @Override
            public Object doInBackground() throws JSONException {


                return fetchReports();
            }

            @Override
            public void onError(Exception error) {
                super.onError(error);
            }

            public Boolean fetchReports() throws JSONException {

                // There is no page parameter: the full list comes back in one request.
                String url = "http://www.campus-guide.example/yd/v3wode/zylist";
                DialogUtils.logDebug("MineReportActivity", "url:" + url);
                String result = HttpClient.getInstance(getContext()).get(url);
                DialogUtils.logDebug("MineReportActivity", "result:" + result);
                boolean success;
                // A leading byte-order mark U+FEFF is removed so the JSON parser finds the object
                // at the start of the text.
                if (result != null && result.startsWith("\ufeff")) {
                    result = result.substring(1);
                }
                JSONObject jsonObject = new JSONObject(result);
                String code = jsonObject.getString("code");
                // Code "200" means success and "9001" goes to onErrorCode; any other code shows
                // the server's message and returns false.
                if ("200".equals(code)) {
                    Gson gson = new Gson();
                    // The entire body, not just extraData, is mapped onto ReportTable, and its
                    // getExtraData supplies the rows.
                    report = gson.fromJson(result.toString(), ReportTable.class);
                    success = true;
                } else if ("9001".equals(code)) {
                    onErrorCode("9001", null);
                    success = false;
                } else {
                    message = jsonObject.getString("message");
                    DialogUtils.showMessage(getContext(), message);
                    success = false;
                }
                return success;
            }

            public void handleResult(Boolean result) {
                if (result) {
                    // A missing report or extraData leaves the list unchanged, but the adapter is
                    // still notified.
                    if (report != null && report.getExtraData() != null) {
                        reportList.addAll(report.getExtraData());
                    }
                    reportAdapter.notifyDataSetChanged();
                } else {
                    if (report != null) {
                        if (report.getMessage() != null) {
                            DialogUtils.showMessage(getContext(), report.getMessage());
                        }

                    }

                }

            }

        };
        task.execute();

    }


}
