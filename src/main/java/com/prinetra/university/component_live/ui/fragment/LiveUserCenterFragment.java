/*
 * Shows the live classroom user-centre page, whose three entries open the collection, attention
 * and study-record pages. A single debounced click handler is bound to the layout and chooses the
 * target by the clicked view's id, recording an analytics event before each navigation. No data is
 * loaded here, and the presenter is only created.
 */
package com.prinetra.university.component_live.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.prinetra.baselibrary.base.BaseActivity;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_live.R;
import com.prinetra.university.component_live.databinding.LiveUserCenterFragmentBinding;
import com.prinetra.university.component_live.presenter.LiveNotePresenter;
import com.prinetra.university.component_live.view.LiveMarkerView;
import com.prinetra.university.component_live.ui.activity.LiveAttentionActivity;
import com.prinetra.university.component_live.ui.activity.LiveCollectionActivity;
import com.prinetra.university.component_live.ui.activity.LiveStudyRecordActivity;
import com.prinetra.university.util.UmengHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LiveUserCenterFragment extends BaseFragmentWithDrawHook<LiveMarkerView, LiveNotePresenter> implements LiveMarkerView {
    private static final String TAG = "LiveUserCenterFragment";
    public static Bundle newArguments(boolean state) {
        Bundle b = new Bundle();
        b.putBoolean("state", state);
        return b;
    }

    private LiveUserCenterFragmentBinding binding;

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.live_fragment_live_user_center;
    }

    @Override
    public LiveNotePresenter initPresenter() {
        return new LiveNotePresenter();
    }

    @Override
    protected void initFragmentData() {

    }

    @Override
    protected void initListener() {
        // One handler serves every clickable view in the layout; the view id decides which page
        // opens.
        binding.setClickHandler(new ClickCallback() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    // Each matched id records its own analytics event with a label and then
                    // navigates through BaseActivity.gotoActivity; any other id only reaches the
                    // tracking call below.
                    if (v.getId() == R.id.rl_collect) {
                        UmengHelper.recordEvent(getContext(), "1DC21_nuDAzHYovR",
                                "在线课堂--个人中心--我的收藏");
                        ((BaseActivity) mActivity).gotoActivity(LiveCollectionActivity.class);
                    }else if (v.getId() == R.id.rl_attention){
                        UmengHelper.recordEvent(getContext(), "1DC21_vvgcYWvUba",
                                "在线课堂--个人中心--我的关注");
                        ((BaseActivity) mActivity).gotoActivity(LiveAttentionActivity.class);
                    } else if (v.getId() == R.id.rl_study) {
                        UmengHelper.recordEvent(getContext(), "1DC21_D3zstntMoY",
                                "在线课堂--个人中心----学习记录");
                        ((BaseActivity) mActivity).gotoActivity(LiveStudyRecordActivity.class);
                    }
                }
                // Sits outside the debounce check, so every click is tracked, including those the
                // debouncer rejects.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void setDataBinding(View view) {
        binding = (LiveUserCenterFragmentBinding) this.getContentViewByBinding(view);
    }
}
