/*
 * An entry page with three images, each of which opens a different activity. Each listener has its
 * own ClickDebouncer and passes the start of the activity to CareerJumpUtils.runWithAction
 * together with the host activity. Each listener reports the click to SensorsData whether or not
 * its debouncer accepted it. initListener reads the binding that setDataBinding assigns.
 */
package com.prinetra.university.component_career.fragment2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.databinding.NewCollegeBinding;
import com.prinetra.university.component_career.subject.activity.CareerFormBySubjectActivity;
import com.prinetra.university.component_career.subject.activity.CareerSubjectByMajorActivity;
import com.prinetra.university.component_career.subject.activity.CareerSubjectByUnivActivity;
import com.prinetra.university.component_career.present.ScorePresenter;
import com.prinetra.university.component_career.mvp.view.ScoreView;
import com.prinetra.university.component_career.utils.CareerJumpUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CareerNewCollegeFragment extends BaseFragmentWithDrawHook<ScoreView, ScorePresenter> implements ScoreView {

    private NewCollegeBinding binding;

    @Override
    protected ScorePresenter initPresenter() {
        return new ScorePresenter();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.career_fragment_new_college;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initFragmentData() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initListener() {
        // Each of the three listeners keeps its own debouncer, so a recent tap on one image does
        // not block the others.
        binding.thirdImage.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    // The start of the activity is handed to runWithAction as a block instead of
                    // being started directly, so CareerJumpUtils decides whether and when it runs.
                    CareerJumpUtils.instance.runWithAction(getThisActivity(), new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            // Builds the Intent from the tapped view's own context.
                            startActivity(new Intent(v.getContext(), CareerSubjectByUnivActivity.class));
                            return null;
                        }
                    });
                }
                // Tracked on every tap, including taps the debouncer rejected.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Same debounce, gate and tracking steps as the listener above; only the target activity
        // differs.
        binding.secondImage.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    CareerJumpUtils.instance.runWithAction(getThisActivity(), new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            startActivity(new Intent(v.getContext(), CareerSubjectByMajorActivity.class));
                            return null;
                        }
                    });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Same pattern again, opening CareerFormBySubjectActivity.
        binding.firstImage.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    CareerJumpUtils.instance.runWithAction(getThisActivity(), new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            startActivity(new Intent(v.getContext(), CareerFormBySubjectActivity.class));
                            return null;
                        }
                    });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void setDataBinding(View contentView) {
        binding = (NewCollegeBinding) getContentViewByBinding(contentView);
    }
}
