/*
 * Shows an intro screen with a back button and a start button. myInit binds the views, sets the
 * back and title labels and records a page visit, then registers the activity as click listener
 * for both buttons. A click that passes the debounce filter logs an analytics event and then
 * either opens NatureTestActivity or calls finishPost.
 */
package com.prinetra.university.component_test_svip.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_test_svip.R;
import com.prinetra.university.util.UmengHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class HpTestIntroActivity extends MyActivity implements View.OnClickListener {
    @BindView(R.id.startTv)
    TextView startTv;
    @BindView(R.id.tvBack)
    TextView mBackTv;
    @BindView(R.id.tvTitle)
    TextView mTitleTv;

    /**
     * One instance is consulted for every click on either button.
     */
    private ClickDebouncer clickFilter = new ClickDebouncer();

    private void initListener() {
        mBackTv.setOnClickListener(this);
        startTv.setOnClickListener(this);
    }


    private void initView() {
        ButterKnife.bind(this);
        mBackTv.setText(R.string.title_homepage);
        mTitleTv.setText(R.string.hp_test_title);

        // Records the page visit, using the entry point read from the launching intent's extras.
        CommonUtils.recordPage(CommonUtils.getSourceEntry(getIntent().getExtras()), "性格测试");
    }


    @Override
    public int getLayoutResID() {
        return R.layout.hp_test_intro;
    }


    @Override
    public void myInit() {
        // initView must run first: ButterKnife.bind assigns mBackTv and startTv, which
        // initListener would otherwise dereference while they are still null.
        initView();
        initListener();
    }

    @Override
    @OnClick({R.id.startTv, R.id.tvBack})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Clicks the filter rejects skip both the event and the navigation, but still reach the
        // tracking call at the end of the method.
        if (clickFilter.isValidClick(view)) {
            int id = view.getId();
            if (id == R.id.startTv) {
                UmengHelper.recordEvent(activity, "1DC21_bjqpadLwDZ", "性格测试--开始测试");
                // The intro is not finished here, so it stays on the back stack beneath the test
                // screen.
                startActivity(new Intent(this, NatureTestActivity.class));
            } else if (id == R.id.tvBack) {
                UmengHelper.recordEvent(activity, "1DC21_EQPYLVsuTM", "性格测试--返回");
                finishPost();
            }
        }
        // Runs for every click, filtered or not, after any navigation started above.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
