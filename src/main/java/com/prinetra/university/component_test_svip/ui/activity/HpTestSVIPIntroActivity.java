/*
 * Shows the introduction screen for the personality test. myInit records the page visit, binds the
 * views, sets the title and loads the detail text from a bundled asset file. Three buttons share
 * one debounced handler: result opens HpTestSVIPResultActivity with FROM_TEST set to false, start
 * opens NatureTestSVIPActivity, and back finishes the activity. Each resume replays a one-second
 * slide-in of the heart image.
 */
package com.prinetra.university.component_test_svip.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_test_svip.R;
import com.prinetra.university.component_test_svip.R2;
import com.prinetra.university.gun.GunClass;
import com.prinetra.university.util.AssetReader;

public class HpTestSVIPIntroActivity extends MyActivity implements View.OnClickListener {
    @BindView(R2.id.tvTitle)
    TextView mTitleTv;
    @BindView(6648)
    ImageView iv_heart;
    @BindView(7495)
    TextView tv_intro_detail;

    /**
     * Shared by all three buttons; a click runs an action only when isValidClick accepts it, on
     * top of the debounce the binding listeners already apply.
     */
    private ClickDebouncer clickGuard = new ClickDebouncer();

    private void initView() {
        new GunClass().helloGun(this);
        // Must run before the setText calls below, because the @BindView fields stay null until
        // binding assigns them.
        ButterKnife.bind(this);
        mTitleTv.setText(R.string.hp_test_svip_title);
        tv_intro_detail.setText(AssetReader.readAssetAsString(this, "nature_test/test_svip_intro.txt"));
    }

    @Override
    public int getLayoutResID() {
        return R.layout.hp_test_svip_intro;
    }

    @Override
    public void myInit() {
        // Runs before initView, so the visit is recorded with the source entry read from the
        // launch intent's extras even before any view exists.
        CommonUtils.recordPage(CommonUtils.getSourceEntry(getIntent().getExtras()), "职业测评");
        initView();
        initListener();
    }

    private void initListener() {
    }


    @OnClick({R2.id.resultTv, R2.id.startTv, R2.id.tvBack})
    @Override
    public void onClick(View v) {
        if (clickGuard.isValidClick(v)) {
            if (v.getId() == R.id.resultTv) {
                Intent intent = new Intent(this, HpTestSVIPResultActivity.class);
                // False makes the result screen keep only its summary and detail pages, and skip
                // the exit confirmation on back.
                intent.putExtra("FROM_TEST", false);
                startActivity(intent);
            } else if (v.getId() == R.id.startTv) {
                startActivity(new Intent(this, NatureTestSVIPActivity.class));
            } else if (v.getId() == R.id.tvBack) {
                finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Moves the image from dimen_30 pixels above its laid-out spot down to it, with no
        // horizontal shift; because it sits in onResume, returning from another screen replays it.
        Animation animation = new TranslateAnimation(0,
                0, -CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_30), 0);
        animation.setDuration(1000);
        iv_heart.startAnimation(animation);
    }



}
