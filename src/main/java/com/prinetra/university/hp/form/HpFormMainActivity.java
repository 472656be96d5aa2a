/*
 * Shows three stored grade values in a header and switches between two form fragments in one
 * container. initViews binds views, reads the grade from preferences and opens the self tab. Tab
 * taps swap fragments through switchFragment, and tapping the grade area opens
 * HpGradeManageActivity with request code 4002. When that activity returns RESULT_OK, the grade is
 * reread and the self fragment, if attached, reloads its controls.
 */
package com.prinetra.university.hp.form;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinetra.university.MyActivity;
import com.prinetra.university.R;
import com.prinetra.university.hp.grade.HpGradeManageActivity;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PreferenceHelper;
import com.prinetra.university.util.ViewUtils;

public class HpFormMainActivity extends MyActivity {
    @Bind(R.id.tvTitle)
    TextView mTitleTv;
    @Bind(R.id.userGradeProTv)
    TextView userGradeProTv;
    @Bind(R.id.userGradeWlTv)
    TextView userGradeWlTv;
    @Bind(R.id.userGradeScoreTv)
    TextView userGradeScoreTv;
    /**
     * Created on first use by its tab and kept, so returning to a tab reuses the same fragment
     * instance.
     */
    private HpFormSelfFragment selfFragment;
    private HpFormAutoFragment autoFragment;

    @Bind(R.id.selfTv)
    TextView selfTv;
    @Bind(R.id.selfLine)
    ImageView selfLine;
    @Bind(R.id.autoTv)
    TextView autoTv;
    @Bind(R.id.autoLine)
    ImageView autoLine;

    /**
     * Filled by loadGradeInfo, which runs once at start and again each time the grade screen
     * returns RESULT_OK.
     */
    private String proCode;
    private String wlCode;
    private String scoreText;

    @Override
    public int getLayoutId() {
        return R.layout.hp_form_main;
    }

    @Override
    public void initViews() {
        // bindViews must run first, because the bound fields stay null until ButterKnife.bind and
        // initData writes to them.
        bindViews();
        initData();
    }

    private void bindViews() {
        ButterKnife.bind(this);

        mTitleTv.setText(R.string.hp_form);
    }

    private void initData() {
        loadGradeInfo();
        showSelfTab();
    }

    private void loadGradeInfo() {
        // The keys kf, kq and wl fall back to "600", "15" and "1" when nothing is stored, so the
        // header always has values. The two code strings are turned into display text through
        // ViewUtils, while the score is shown as stored.
        scoreText = PreferenceHelper.getInstance(this).getString("kf", "600");
        proCode = PreferenceHelper.getInstance(this).getString("kq", "15");
        wlCode = PreferenceHelper.getInstance(this).getString("wl", "1");

        userGradeProTv.setText(ViewUtils.getProvinceName(proCode));
        userGradeWlTv.setText(ViewUtils.getWlName(wlCode));
        userGradeScoreTv.setText(scoreText);
    }

    private void showSelfTab() {
        // Highlights the self tab and dims the other. showAutoTab does the mirror image, so the
        // two methods must change together whenever the tab styling changes.
        selfLine.setVisibility(View.VISIBLE);
        selfTv.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
        autoTv.setTextColor(ContextCompat.getColor(this, R.color.x_text));
        autoLine.setVisibility(View.INVISIBLE);

        if (selfFragment == null) {
            selfFragment = new HpFormSelfFragment();
        }
        switchFragment(selfFragment);
    }

    private void showAutoTab() {
        autoTv.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
        autoLine.setVisibility(View.VISIBLE);
        selfTv.setTextColor(ContextCompat.getColor(this, R.color.x_text));
        selfLine.setVisibility(View.INVISIBLE);

        if (autoFragment == null) {
            autoFragment = new HpFormAutoFragment();
        }
        switchFragment(autoFragment);
    }

    private void switchFragment(Fragment fragment) {
        // replace removes whatever fragment sits in findFragmentLayout and adds this one, so only
        // one tab's fragment is attached at a time.
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        try {
            fragmentTransaction.replace(R.id.findFragmentLayout, fragment);
            fragmentTransaction.commit();
        } catch (Exception e) {
            DialogUtils.logDebug("HpFormMainActivity", "exception:" + e.toString());
        }
    }

    @OnClick({R.id.tvBack, R.id.userGradeLayout, R.id.selfLayout, R.id.autoLayout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvBack:
                finish();
                break;
            case R.id.userGradeLayout:
                // 4002 is the request code that onActivityResult checks to learn that the grade
                // may have changed.
                startActivityForResult(new Intent(this, HpGradeManageActivity.class), 4002);
                break;
            case R.id.selfLayout:
                showSelfTab();
                break;
            case R.id.autoLayout:
                showAutoTab();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        DialogUtils.logDebug("HpFormMainActivity", "requestCode:" + requestCode + ",resultCode:" + resultCode);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 4002:
                    // grade was changed: reload it and refresh the self form
                    loadGradeInfo();
                    // isAdded is false while the auto tab is shown, because replace has detached
                    // the self fragment; in that case only the header is refreshed here.
                    if (selfFragment != null && selfFragment.isAdded()) {
                        selfFragment.loadControls();
                    }
                    break;
            }
        }
    }
}
