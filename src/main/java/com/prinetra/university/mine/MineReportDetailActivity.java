/*
 * Opens the mine_report_detail layout, gives it the same user_form title as the report list, and
 * finishes when tvBack is tapped.
 */
package com.prinetra.university.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinetra.university.MyActivity;
import com.prinetra.university.R;

/**
 * 志愿表详情
 */
public class MineReportDetailActivity extends MyActivity {

    @Bind(R.id.tvTitle)
    TextView mTitleTv;

    @Override
    public int getLayoutId() {
        return R.layout.mine_report_detail;
    }

    @Override
    public void initViews() {
        setupViews();
        initData();
        setListeners();
    }

    private void setListeners() {
    }

    private void initData() {
    }

    private void setupViews() {
        // Binding comes first so mTitleTv is not null when its text is set.
        ButterKnife.bind(this);
        mTitleTv.setText(R.string.user_form);

    }

    @OnClick({R.id.tvBack})
    public void onClick(View v) {
        // Only tvBack is handled, and it closes this screen.
        switch (v.getId()) {
            case R.id.tvBack:
                finish();
                break;
        }

    }

}
