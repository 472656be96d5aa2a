/*
 * Shows three counts fetched from CareerApi and opens one of three list screens when the matching
 * layout is tapped. loadIntentCounts runs on the first data load and again on each of three
 * event-bus events, so the numbers follow changes made elsewhere. Taps pass through a debouncer
 * and then through CareerJumpUtils.runWithAction, which receives the navigation block. SensorsData
 * tracking is recorded for every tap, including taps the debouncer rejects.
 */
package com.prinetra.university.component_career.fragment2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.http.CareerApi;
import com.prinetra.university.component_career.bean.CareerIntentCountBean;
import com.prinetra.university.component_career.databinding.IntentFragmentBinding;
import com.prinetra.university.component_career.model.CareerFlagBundle;
import com.prinetra.university.component_career.holder.IntentSubjectChangedEvent;
import com.prinetra.university.component_career.event.SubjectChangeEvent;
import com.prinetra.university.component_career.subject.activity.IntentMajorListActivity;
import com.prinetra.university.component_career.subject.activity.IntentSubjectActivity;
import com.prinetra.university.component_career.subject.activity.IntentUnivListActivity;
import com.prinetra.university.component_career.present.MajorSelectPresenter;
import com.prinetra.university.component_career.mvp.view.MajorSelectView;
import com.prinetra.university.component_career.utils.CareerJumpUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.Subscribe;

public class CareerIntentFragment extends BaseFragmentWithDrawHook<MajorSelectView, MajorSelectPresenter> implements MajorSelectView {

    private IntentFragmentBinding binding;

    private void loadIntentCounts() {
        // The success handler writes straight into the binding fields, so it relies on the views
        // still existing when the response arrives.
        CareerApi.getIntentCount(this, new SimpleCallback<BaseBean<CareerIntentCountBean>>(getContext()) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<CareerIntentCountBean>> response) {
                super.onSimpleSuccess(response);
                // All three counts arrive as strings and are set as they are. textView3 gets the
                // college count, textView1 the major count and textView2 the subject count, which
                // does not follow numeric order.
                String college_count = response.body().getExtraData().getCollege_count();
                String major_count = response.body().getExtraData().getMajor_count();
                String subject_count = response.body().getExtraData().getSubject_count();

                binding.textView3.setText(college_count);
                binding.textView1.setText(major_count);
                binding.textView2.setText(subject_count);

            }

            @Override
            protected boolean showErrorFromServer() {
                // Returning true asks SimpleCallback to show errors reported by the server for
                // this request.
                return true;
            }
        });
    }

    @Override
    protected MajorSelectPresenter initPresenter() {
        return new MajorSelectPresenter();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.career_fragment_intent;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initFragmentData() {
        loadIntentCounts();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initListener() {
        // One ClickCallback serves all three entry areas, and onClick tells them apart by view id.
        binding.setBean(new ClickCallback() {
            // Created once together with the callback, so its state carries over from one tap to
            // the next.
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    // The start of the activity is wrapped in a block passed to runWithAction, so
                    // CareerJumpUtils decides whether and when it runs.
                    CareerJumpUtils.instance.runWithAction(getThisActivity(), new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            // A view id that matches none of the three branches does nothing.
                            if (v.getId() == R.id.layout_univ) {
                                startActivity(new Intent(v.getContext(), IntentUnivListActivity.class));
                            } else if (v.getId() == R.id.layout_major) {
                                startActivity(new Intent(v.getContext(), IntentMajorListActivity.class));
                            } else if (v.getId() == R.id.layout_subject) {
                                startActivity(new Intent(v.getContext(), IntentSubjectActivity.class));
                            }
                            return null;
                        }
                    });
                }
                // This sits outside the debounce check, so every tap is tracked.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void setDataBinding(View contentView) {
        binding = (IntentFragmentBinding) getContentViewByBinding(contentView);
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    /**
     * Each of the three handlers only fetches the counts again and does not read the event's
     * payload.
     */
    @Subscribe
    public void eventbus(CareerFlagBundle bundle) {
        loadIntentCounts();
    }

    @Subscribe
    public void eventbus(IntentSubjectChangedEvent bean) {
        loadIntentCounts();
    }

    @Subscribe
    public void eventbus(SubjectChangeEvent bean) {
        loadIntentCounts();
    }
}
