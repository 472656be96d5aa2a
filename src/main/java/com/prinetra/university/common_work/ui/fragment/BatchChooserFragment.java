/*
 * Shows the user's current admission batch and lets them pick another one through a
 * BatchSelectDialog. The choice is kept in BatchPresenter and announced on EventBus. At startup,
 * initViews builds the dialog, reads the arguments and refreshes grade state. initFragmentData
 * asks the presenter for an advised batch, onSelectBatch stores it and requests the batch list,
 * and onGetCommonSkxList filters that list, picks a default when nothing is selected and posts a
 * ChangeBatchEvent. The presenter holds two strings, the selected pici and the saved batch name,
 * and the first binding flag reflects whether they match. Login, logout, region and grade events
 * re-run the refresh so the shown batch follows the user's state.
 */
package com.prinetra.university.common_work.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.bean.EventBusEvent.ChangeBatchEvent;
import com.prinetra.university.bean.EventBusEvent.KQEvent;
import com.prinetra.university.bean.EventBusEvent.LoginEvent;
import com.prinetra.university.bean.EventBusEvent.ShowBatchTipEvent;
import com.prinetra.university.bean.EventBusEvent.UnLoginEvent;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.CommonBatch;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.bean.eventbus.GradeEvent;
import com.prinetra.university.common_work.binding.BatchChooserFragmentBinding;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.dialog.BatchSelectDialog;
import com.prinetra.university.common_work.mvp.view.CommonBatchView;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.ui.presenter.BatchPresenter;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.KfCondition;
import com.prinetra.university.common_work.valid.check.KqCondition;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.UmengHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BatchChooserFragment extends BaseFragmentWithDrawHook<CommonBatchView, BatchPresenter> implements CommonBatchView {
    /**
     * Read from the "ORIGIN_TYPE" argument in initViews and null when there are no arguments;
     * passed to the dialog and to every isBatchAvailable check.
     */
    private Constants.OriginType originType;

    private BatchSelectDialog batchDialog;
    private BatchChooserFragmentBinding binding;

    /**
     * Each factory writes keys that initViews reads back; the same origin key is shared by all
     * three.
     */
    public static Bundle createOriginArgs(Constants.OriginType originType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ORIGIN_TYPE", originType);
        return bundle;
    }

    /**
     * isSure is stored under IS_FROM_HOMEPAGE and becomes the third binding flag; when true,
     * pickDefaultBatch skips both the saved batch and the origin availability check.
     */
    public static Bundle createHomepageArgs(Constants.OriginType originType, Boolean isSure) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ORIGIN_TYPE", originType);
        bundle.putBoolean("IS_FROM_HOMEPAGE", isSure);
        return bundle;
    }

    /**
     * The batch string is applied through applyBatch during initViews, so it counts as already
     * selected and onGetCommonSkxList will not pick a default over it.
     */
    public static Bundle createBatchArgs(Constants.OriginType originType, String currentPc) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ORIGIN_TYPE", originType);
        bundle.putString("batch", currentPc);
        return bundle;
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_common_batch_chooser_2;
    }

    @Override
    protected void initFragmentData() {
        // The advised batch is requested only for a logged-in user whose KF parses to a value
        // above 0; otherwise no list is loaded from here.
        if (UserUtils.isLogIn()) {
            if (DataUtils.str2Int(UserInstance.getInstance().getKF()) > 0) {
                presenter.loadAdviceBatch(this);
            }
        }
    }

    @Override
    protected void initListener() {
        binding.setChooser(new ClickCallback() {
            // One debouncer per callback instance, so fast repeated taps on either batch view are
            // filtered together.
            private ClickDebouncer debouncer = new ClickDebouncer();

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    int id = v.getId();
                    if (id == R.id.layout_pici || id == R.id.ll_home_page_pici) {
                        if (id == R.id.ll_home_page_pici) {
                            UmengHelper.recordEvent(mActivity, "1DC21_sypici0000", "首页-批次按钮");
                        }
                        if (id == R.id.layout_pici) {
                            UmengHelper.recordEvent(mActivity, "1DC21_lqglypici0", "录取概率页-批次");
                        }
                        // The dialog-showing action is registered first and proceed() runs it
                        // through the login, region and score conditions appended after it.
                        SingleCall.getDefault()
                                .addCallbackFirst(() -> {
                                    if (batchDialog != null) {
                                        batchDialog.show();
                                    }
                                })
                                .appendCondition(new LoginCheck(mActivity))
                                .appendCondition(new KqCondition(getActivity()))
                                .appendCondition(new KfCondition(mActivity))
                                .proceed();
                    }
                }
                // Sits outside the isValidClick branch, so tracking runs for debounced clicks as
                // well.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The dialog must exist before applyBatch below, which calls batchDialog.setCategory.
        setupBatchDialog();
        // Starts true; filterAndSetBatches later sets it to whether the loaded list is non-empty.
        binding.setSecondFlag(true);
        if (getArguments() != null) {
            if (getArguments().containsKey("IS_FROM_HOMEPAGE")) {
                binding.setThirdFlag(getArguments().getBoolean("IS_FROM_HOMEPAGE", false));
            } else {
                binding.setThirdFlag(false);
            }
            if (getArguments().containsKey("batch")) {
                applyBatch(getArguments().getString("batch", ""));
            }
            // Read after setupBatchDialog has already built the dialog with the earlier field
            // value.
            originType = (Constants.OriginType) getArguments().getSerializable("ORIGIN_TYPE");
            if (getArguments().getBoolean("IS_BOLD", false)) {
                binding.tvFirst.getPaint().setFakeBoldText(true);
            }
        }

        // Gives the dialog the origin type that was read from the arguments after the dialog was
        // constructed.
        batchDialog.setOriginType(originType);
        refreshGradeState();
    }

    @Override
    public void onSelectBatch(String pc) {
        LogUtils.d("后台返回建议批次：" + pc);
        // The advised batch is saved before the list loads so pickDefaultBatch can prefer it.
        saveBatch(pc);
        presenter.loadCommonBatches(this);
    }

    @Override
    public void onGetCommonSkxList(List<CommonBatch> commonBatches) {
        filterAndSetBatches(commonBatches);

        // Only when no batch is selected yet, from arguments or an earlier event, is a default
        // picked; it may be "" when no batch qualifies.
        String batch = presenter.getSelectedPici();
        if (TextUtils.isEmpty(batch)) {
            batch = pickDefaultBatch(commonBatches);
            applyBatch(batch);
        }
        // The true flag marks this as an initial default, which this fragment's own
        // ChangeBatchEvent handler ignores, so applyBatch is not repeated.
        EventBus.getDefault().post(new ChangeBatchEvent(batch, commonBatches, true));

    }

    @Override
    protected BatchPresenter initPresenter() {
        return new BatchPresenter();
    }

    @Override
    protected boolean haveBus() {
        return true;
    }


    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void setDataBinding(View view) {
        binding = (BatchChooserFragmentBinding) getContentViewByBinding(view);
    }


    public void saveBatch(String batch) {
        // In Kq3 mode an advised batch other than the selected grade's pici is replaced by "".
        if (CommonUtils.isKq3() && !TextUtils.equals(batch, UserInstance.getInstance().getSelectGrade().getPici())) {
            batch = "";
        }
        batchDialog.setBatchId(batch);
        presenter.setSelectedBatchName(batch);
        updateSelectionState();
    }

    /**
     * In Kq3 mode this changes the caller's list in place, keeping only batches whose batch2
     * equals the grade's pici, so the list later posted in ChangeBatchEvent is the filtered one.
     */
    public void filterAndSetBatches(List<CommonBatch> commonBatches) {
        if (CommonUtils.isKq3()) {
            List<CommonBatch> filtered = new ArrayList<>();
            String currentPc = UserInstance.getInstance().getSelectGrade().getPici();
            for (CommonBatch batch : commonBatches) {
                if (TextUtils.equals(batch.getBatch2(), currentPc)) {
                    filtered.add(batch);
                }
            }
            commonBatches.clear();
            commonBatches.addAll(filtered);
        }
        presenter.setCommonBatches(commonBatches);
        batchDialog.setBatches(presenter.getCommonBatches());
        binding.setSecondFlag(!commonBatches.isEmpty());
    }

    /**
     * A logged-out user is cleared at once. A logged-in user is cleared only after the grade list
     * returns with an empty KF. A failed fetch leaves the current state untouched.
     */
    public void refreshGradeState() {
        if (!UserUtils.isLogIn()) {
            resetBatch();
        } else {
            UserInstance.getInstance().getGradeListByWork(getChildFragmentManager(), getContext(), true, new UserInstance.MsgCaller<List<GradeRankBean>>() {
                @Override
                public void data(List<GradeRankBean> list) {
                    if (TextUtils.isEmpty(UserInstance.getInstance().getKF())) {
                        resetBatch();
                    }
                }

                @Override
                public void error(String msg, Object reason) {

                }
            });
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(GradeEvent event) {
        // Clearing the selection lets the next onGetCommonSkxList choose a fresh default for the
        // new grade.
        presenter.setSelectedPici("");
        initFragmentData();
        refreshGradeState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(ChangeBatchEvent event) {
        // Only user-driven changes are applied, including those this fragment's dialog listener
        // posts.
        if (!event.isInitDefaultBatch()) {
            applyBatch(event.getCurrentPc());
        }
    }

    /**
     * The first flag is true only when the selected pici and saved name are equal and non-empty:
     * "A"/"A" gives true, ""/"" or "A"/"B" give false.
     */
    private void updateSelectionState() {
        String act = presenter.getSelectedPici();
        String ugly = presenter.getSelectedBatchName();
        binding.setFirstFlag(!TextUtils.isEmpty(ugly) && TextUtils.equals(ugly, act));
    }

    private void clearBatch() {
        presenter.setSelectedPici("");
        presenter.setSelectedBatchName("");
        batchDialog.setCategory("");
        binding.setLabel("");
        // After clearing, the second flag is forced true, whatever the batch list holds.
        binding.setSecondFlag(Boolean.TRUE);
        binding.setFirstFlag(Boolean.FALSE);
    }

    @Override
    public String getSelectedBatch() {
        return presenter.getSelectedPici();
    }

    @Override
    public List<CommonBatch> getBatchList() {
        return presenter.getCommonBatches();
    }

    public boolean isBatchValidForOrigin(String pc) {
        // A pc missing from the current list is looked up and the result passed on to
        // isBatchAvailable as is.
        CommonBatch batch = BatchSelectDialog.findBatch(presenter.getCommonBatches(), pc);
        return BatchSelectDialog.isBatchAvailable(originType, batch);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(KQEvent event) {
        refreshGradeState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(UnLoginEvent event) {
        refreshGradeState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(LoginEvent event) {
        initFragmentData();
        refreshGradeState();
    }


    private void setupBatchDialog() {
        batchDialog = new BatchSelectDialog(mActivity, originType);
        batchDialog.setListener(new BatchSelectDialog.OnBatchSelectListener() {
            @Override
            public void onBatchSelected(CommonBatch selected) {
                // The tip event is posted for every pick unless isBkdx. The change event is posted
                // only when the pick differs from the current selection, and it comes back through
                // eventbus(ChangeBatchEvent) to be applied. Re-picking the same batch changes
                // nothing.
                String pc = selected.getBatch2();
                if (!MjMsg.isBkdx()) {
                    EventBus.getDefault().post(new ShowBatchTipEvent());
                }
                if (!TextUtils.equals(pc, presenter.getSelectedPici())) {
                    EventBus.getDefault().post(new ChangeBatchEvent(selected.getBatch2(), presenter.getCommonBatches()));
                }

            }
        });
    }

    /**
     * The saved batch name wins first when the home-page flag is off and the origin allows it.
     * Otherwise the first batch in list order whose score gate is above 0 and not above the user's
     * KF is returned. For example, with KF "520" and gates "550" then "480", the first batch is
     * skipped and the second is returned.
     */
    private String pickDefaultBatch(List<CommonBatch> commonBatches) {
        String saved = presenter.getSelectedBatchName();
        if (!TextUtils.isEmpty(saved)) {
            CommonBatch savedBatch = BatchSelectDialog.findBatch(commonBatches, saved);
            if (!binding.getThirdFlag() && BatchSelectDialog.isBatchAvailable(originType, savedBatch)) {
                return saved;
            }
        }

        int userScore = DataUtils.str2Int(UserInstance.getInstance().getKF());
        for (int i = 0; i < commonBatches.size(); i++) {
            CommonBatch batch = commonBatches.get(i);
            if (CommonUtils.isKq3() && !TextUtils.equals(batch.getBatch2(), UserInstance.getInstance().getSelectGrade().getPici())) {
                continue;
            }

            // With the home-page flag on, the origin availability check is skipped for every
            // batch.
            boolean isThirdFlag = binding.getThirdFlag();

            if (isThirdFlag || BatchSelectDialog.isBatchAvailable(originType, batch)) {
                int gate = DataUtils.str2Int(batch.getScore());
                if (gate > 0 && userScore >= gate) {
                    return batch.getBatch2();
                }
            }
        }

        return "";
    }

    private void resetBatch() {
        clearBatch();
    }

    /**
     * Updates presenter, dialog and label together so the three stay in step, then recomputes the
     * first flag.
     */
    private void applyBatch(String batch) {
        presenter.setSelectedPici(batch);
        batchDialog.setCategory(batch);
        binding.setLabel(batch);
        updateSelectionState();
    }

    /**
     * Adds "IS_BOLD" to a bundle from one of the factories; initViews then bolds tvFirst.
     */
    public static Bundle putBoldArg(Bundle bundle, boolean isBold) {
        bundle.putBoolean("IS_BOLD", isBold);
        return bundle;
    }
}
