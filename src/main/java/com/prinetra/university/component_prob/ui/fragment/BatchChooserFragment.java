/*
 * Shows one batch label and lets the user reopen it from a popup list. The selected label lives in
 * the presenter's batchLabel field; this fragment keeps no copy of its own. setSelectedBatch is
 * the single path that writes it and updates the text view. getSelectedBatch lets the owner read
 * the choice back.
 */
package com.prinetra.university.component_prob.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.binding.BatchChooserFragmentBinding2;
import com.prinetra.university.common_work.dialog.DialogListChooser3;
import com.prinetra.university.component_prob.R;
import com.prinetra.university.component_prob.presenter.ProbBatchPresenter;
import com.prinetra.university.component_prob.view2.ProbPlainView;
import com.lxj.xpopup.XPopup;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemPositionClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class BatchChooserFragment extends BaseFragmentWithDrawHook<ProbPlainView, ProbBatchPresenter>
        implements ProbPlainView {

    private BatchChooserFragmentBinding2 binding;

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_common_batch_chooser;
    }

    @Override
    protected void setDataBinding(View view) {
        binding = (BatchChooserFragmentBinding2) getContentViewByBinding(view);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
    }

    @Override
    protected ProbBatchPresenter initPresenter() {
        return new ProbBatchPresenter();
    }

    @Override
    protected void initFragmentData() {
        // Shows whatever label the presenter already holds when the fragment's data is first set
        // up.
        setSelectedBatch(presenter.batchLabel);
    }

    @Override
    protected void initListener() {
        // The whole root view opens the chooser. The debouncer keeps a quick double tap from
        // stacking two popups.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickDebouncer = new ClickDebouncer();
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (clickDebouncer.isValidClick(view)) {
                    // A fresh dialog is built on every valid click. Picking an entry routes
                    // through setSelectedBatch, so the presenter and the text stay in step.
                    DialogListChooser3 dialog = new DialogListChooser3(view.getContext());
                    dialog.setAdapterPosClick(new OnItemPositionClickListener<IdAndName>() {
                        @Override
                        public void onItemClick(IdAndName item, int position) {
                            setSelectedBatch(item.getName());
                        }
                    });
                    // The list always has exactly two entries: the current label first and
                    // batchNote second, with batchNote marked disabled.
                    List<IdAndName> tabs = new ArrayList<>();
                    tabs.add(new IdAndName(null, presenter.batchLabel));
                    tabs.add(new IdAndName(null, presenter.batchNote).setDisable(true));
                    dialog.setiShowMsgs(tabs);
                    new XPopup.Builder(view.getContext())
                            .dismissOnTouchOutside(Boolean.TRUE)
                            .asCustom(dialog)
                            .show();
                }
                // Tracking sits outside the debounce check, so rejected clicks are recorded too.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Writes the presenter field first and then the text. getSelectedBatch reads the same field,
     * so it returns the label shown.
     */
    private void setSelectedBatch(String batchLabel) {
        presenter.batchLabel = batchLabel;
        binding.textName.setText(batchLabel);
    }

    public String getSelectedBatch() {
        return presenter.batchLabel;
    }

    @Override
    protected void lazyLoad() {
    }
}
