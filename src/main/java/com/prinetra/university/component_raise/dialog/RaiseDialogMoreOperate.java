/*
 * A bottom popup that inflates its layout from getImplLayoutId and binds it in onCreate. onCreate
 * attaches debounced handlers to three text views. secondText calls the collect listener,
 * thirdText calls the history listener, and firstText only closes the popup. Listeners can be set
 * before or after the popup is created, because the handlers read the fields only when tapped.
 * They always receive null, since their type parameter is Void.
 */
package com.prinetra.university.component_raise.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.binding.DialogMoreOperateBinding;
import com.lxj.xpopup.core.BottomPopupView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Bottom sheet with three options. The first only calls dismiss(); the other two call dismiss() and then
 * notify their listener.
 */
public class RaiseDialogMoreOperate extends BottomPopupView {
    private DialogMoreOperateBinding binding;
    /**
     * Either listener may stay null; the handlers check for null before calling.
     */
    private OnItemClickListener<Void> collectClickListener, historyClickListener;

    /**
     * The constructor only passes the context on; views exist only after onCreate.
     */
    public RaiseDialogMoreOperate(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The binding exists only after onCreate() runs, and the click listeners are attached right after
        // it.
        binding = DataBindingUtil.bind(getPopupImplView());
        // thirdText is wired to the history listener.
        binding.thirdText.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (debouncer.isValidClick(view)) {
                    // dismiss() is called before the listener. An option with no listener set still gets
                    // dismiss().
                    dismiss();
                    if (historyClickListener != null) {
                        historyClickListener.onClick(null);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // secondText is wired to the collect listener, following the same dismiss-then-notify
        // order.
        binding.secondText.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (debouncer.isValidClick(view)) {
                    dismiss();
                    if (collectClickListener != null) {
                        collectClickListener.onClick(null);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // firstText has no listener field; a tap only closes the popup.
        binding.firstText.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (debouncer.isValidClick(view)) {
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        // Provides the layout whose view getPopupImplView returns and onCreate binds.
        return R.layout.raise_dialog_more_operate;
    }

    /**
     * Replaces any previous collect listener; passing null makes secondText only dismiss.
     */
    public void setAdapterClickCollect(OnItemClickListener<Void> collectClickListener) {
        this.collectClickListener = collectClickListener;
    }

    /**
     * Replaces any previous history listener; passing null makes thirdText only dismiss.
     */
    public void setAdapterClickHistory(OnItemClickListener<Void> historyClickListener) {
        this.historyClickListener = historyClickListener;
    }
}
