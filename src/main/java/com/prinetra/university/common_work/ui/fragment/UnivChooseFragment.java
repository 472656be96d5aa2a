/*
 * Shows the university chosen for the admission-probability screen and lets the user pick another
 * one. The initial university and batch come from the fragment arguments in initViews. A debounced
 * click asks ProbSearchPresenter to start the college search, and the pick comes back as a
 * ProbUnivChooseEvent that restarts the host activity class with clear-top and stores the
 * university in the binding. The binding is the only holder of the selection, which
 * getSelectedUniv reads. Batch and grade events push a new value into the presenter through
 * setSchoolName, and a batch change that is not the default initialisation also clears the
 * selection.
 */
package com.prinetra.university.common_work.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.bean.EventBusEvent.ChangeBatchEvent;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.bean.eventbus.GradeEvent;
import com.prinetra.university.common_work.bean.eventbus.ProbUnivChooseEvent;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.CommonFragmentUnivChooseItemBinding;
import com.prinetra.university.common_work.mvp.view.BaseCallback;
import com.prinetra.university.common_work.ui.presenter.ProbSearchPresenter;
import com.prinetra.university.common_work.util.IntentUtil;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.UmengHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UnivChooseFragment extends BaseFragmentWithDrawHook<BaseCallback,ProbSearchPresenter> implements BaseCallback {

    private CommonFragmentUnivChooseItemBinding binding;
    private static final String TAG = UnivChooseFragment.class.getSimpleName();

    /**
     * Clears both the stored university and its label, so getSelectedUniv returns null until the
     * user picks again.
     */
    private void resetUnivSelection() {
        binding.setUniv(null);
        binding.setText("");
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.common_fragment_univ_choose_item;
    }

    @Override
    protected void setDataBinding(View mView) {
        // binding stays null until this assignment, and every other method here dereferences it,
        // so nothing may touch the binding before this runs.
        binding = (CommonFragmentUnivChooseItemBinding) getContentViewByBinding(mView);
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (getArguments() != null) {
            if (getArguments().containsKey("univ")) {
                Univ univ = (Univ) getArguments().getSerializable("univ");
                // A preset university is shown only when cid, name and type id are all non-empty;
                // otherwise the field stays blank. The label appends the type name in parentheses
                // when there is one, e.g. name A with type B shows as A(B), and without a type it
                // shows just A.
                if (univ != null && !TextUtils.isEmpty(univ.getCid()) && !TextUtils.isEmpty(univ.getName()) && !TextUtils.isEmpty(univ.getType_id())) {
                    binding.setUniv(univ);
                    String content = (TextUtils.isEmpty(univ.getType_name())) ? univ.getName() : univ.getName() + "(" + univ.getType_name() + ")";
                    binding.setText(content);
                }
            }

            if (getArguments().containsKey("batch")) {
                // Falls back to an empty string when no value is stored under the key, so the
                // presenter never receives null from here.
                String batch = getArguments().getString("batch", "");
                loadBatch(batch);
            }
        }
    }


    @Override
    protected void initListener() {
        binding.setClickCallback(new ClickCallback() {
            // One debouncer lives in this callback instance, so it remembers earlier clicks across
            // calls to onClick.
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    // On top of the debouncer check, CommonUtils.disableClickFor is given 2000 ms
                    // for the clicked view before the search starts.
                    CommonUtils.disableClickFor(v, 2000L);
                    Log.d(TAG, "onClick: 跳转学校选择");
                    UmengHelper.recordEvent(mActivity,"1DC21_lqglyxxmc0","录取概率页-学校名称");
                    presenter.checkAndSearchCollege(getActivity());
                }
                // Tracking runs after the check, for every click, including those the debouncer
                // rejects.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * The batch string goes to the presenter's setSchoolName unchanged. The grade handler below
     * calls this with an empty string.
     */
    public void loadBatch(String batch) {
        presenter.setSchoolName(batch);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(ChangeBatchEvent event) {
        // The presenter always gets the new batch. The selection is cleared afterwards only when
        // the event is not the default-batch initialisation.
        presenter.setSchoolName(event.getCurrentPc());
        //如果是初始化默认批次，不重置学校
        if (!event.isInitDefaultBatch()) {
            resetUnivSelection();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(GradeEvent event) {
        // A grade change resets the presenter value to an empty string but leaves the chosen
        // university and its label in place.
        loadBatch("");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(ProbUnivChooseEvent event) {
        IntentUtil.startActivityClearTop(getContext(), mActivity.getClass());

        // The label follows the same name(type) rule as in initViews, applied to the Univ built
        // from the event's three fields.
        Univ univ = new Univ(event.getCid(), event.getName(), event.getType_id());
        String text = TextUtils.isEmpty(univ.getType_name()) ? univ.getName() : univ.getName() + "(" + univ.getType_name() + ")";
        binding.setText(text);
        binding.setUniv(univ);


    }

    /**
     * Returns null when nothing has been chosen, when the arguments failed the checks in
     * initViews, or after resetUnivSelection.
     */
    public Univ getSelectedUniv() {
        return binding.getUniv();
    }

    @Override
    protected void initFragmentData() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected ProbSearchPresenter initPresenter() {
        return new ProbSearchPresenter();
    }
}
