/*
 * Guide menu screen. getLayoutId names the layout, and initViews binds its views and sets the
 * title. Taps on the back button close the screen. Taps on each of the three rows start
 * GuideWebViewActivity with a title string and an image file name as extras. Adding a row means
 * adding its id to @OnClick and a matching case in the switch.
 */
package com.prinetra.university.mine.guide;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinetra.university.MyActivity;
import com.prinetra.university.R;

/**
 * 新手指南
 */
public class GuideMainActivity extends MyActivity {

    @Bind(R.id.tvTitle)
    TextView mTitleTv;

    @Override
    public void initViews() {
        bindViewsAndTitle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_guide;
    }

    private void bindViewsAndTitle() {
        // Binding must come first because mTitleTv is null until ButterKnife.bind runs, and the
        // bind needs the activity's content view to be set already.
        ButterKnife.bind(this);
        mTitleTv.setText(R.string.guide_title);
    }

    @OnClick({R.id.tvBack, R.id.stepRe, R.id.matchingRe, R.id.simulationRe})
    public void onClick(View view) {
        // All four ids share this one handler, so the id alone decides the action, and an id
        // missing from the switch does nothing.
        switch (view.getId()) {
            case R.id.tvBack:
                finish();
                break;
            case R.id.stepRe: {
                // Each row sends the same two extras, "title" and "img". Only their values differ:
                // a string resource and a .png file name.
                Intent intent = new Intent(this, GuideWebViewActivity.class);
                intent.putExtra("title", getResources().getString(R.string.guide_step));
                intent.putExtra("img", "step.png");
                startActivity(intent);
                break;
            }
            case R.id.matchingRe: {
                Intent intent = new Intent(this, GuideWebViewActivity.class);
                intent.putExtra("title", getResources().getString(R.string.guide_matching_university));
                intent.putExtra("img", "matching_university.png");
                startActivity(intent);
                break;
            }
            case R.id.simulationRe: {
                Intent intent = new Intent(this, GuideWebViewActivity.class);
                intent.putExtra("title", getResources().getString(R.string.guide_simulation_test));
                intent.putExtra("img", "simulation_test.png");
                startActivity(intent);
                break;
            }
        }
    }
}
