/*
 * Shows a bottom list of IShowMsg entries for picking one. onCreate() wraps msgs into a
 * SingleChoiceAdapter with ItemFactory as its row binder source. ItemHolder highlights the row
 * whose data is the same object as selectedMsg. ItemClickListener stores the tapped entry, reports
 * it with its position to posClickListener and dismisses. msgs and selectedMsg must be set before
 * the rows are bound.
 */
package com.prinetra.university.common_work.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.IShowMsg;
import com.prinetra.university.common_work.binding.ListChooserBinding;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.SingleChoiceAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.lxj.xpopup.core.BottomPopupView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemPositionClickListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 从底部弹出选择单个条目
 */
public class DialogListChooser extends BottomPopupView {

    public DialogListChooser(@NonNull Context context) {
        super(context);
    }

    private ListChooserBinding binding;

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        SingleChoiceAdapter adapter = new SingleChoiceAdapter();
        // One row layout serves every entry and there is no header row, so adapter positions equal
        // indexes in msgs.
        adapter.setLayoutId(R.layout.common_item_selector);
        // ItemFactory receives this chooser so that every row can read selectedMsg and call dismiss().
        adapter.setDefaultBinderProvider(new ItemFactory(this));
        // Each row gets a BorderDecoration whose only non-zero size is its fourth argument,
        // dimen_1, drawn in color_eeeeee.
        binding.listView.addItemDecoration(new BorderDecoration(0, 0, 0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_1), new ColorSideDrawer(ColorUtils.getColor(R.color.color_eeeeee))));
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.listView.setAdapter(adapter);
        // The default msgs is an empty list, which gives no rows.
        adapter.setItems(ItemModel.wrapList(msgs));
        adapter.notifyDataSetChanged();
        // Tapping emptyView calls dismiss() and leaves selectedMsg and posClickListener untouched.
        binding.emptyView.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickThrottle = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickThrottle.isValidClick(v)) {
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_list_chooser;
    }

    /**
     * ItemHolder compares this by reference, so a preselected value highlights a row only if it is
     * the very object held in msgs.
     */
    IShowMsg selectedMsg;
    private List<? extends IShowMsg> msgs = new ArrayList<>();
    /**
     * Read at click time. When null, a tap still selects and dismisses without reporting.
     */
    OnItemPositionClickListener<IShowMsg> posClickListener;

    public void setAdapterPosClick(OnItemPositionClickListener<IShowMsg> posClickListener) {
        this.posClickListener = posClickListener;
    }

    public void setiShowMsgSelector(IShowMsg selectedMsg) {
        this.selectedMsg = selectedMsg;
    }

    /**
     * The list is kept as given, not copied. It must be set before onCreate() runs.
     */
    public void setiShowMsgs(List<? extends IShowMsg> msgs) {
        this.msgs = msgs;
    }

}
