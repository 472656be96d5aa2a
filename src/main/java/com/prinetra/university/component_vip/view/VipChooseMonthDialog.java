/*
 * Title-less dialog for choosing a number of months. An AmountView sets the count, a text shows
 * the count times the unit price, and an OK button hands the count to an OnChooseListener and
 * closes the dialog. initView, run by every constructor, inflates the layout, binds the views
 * through ViewHolder and wires the callbacks. The price label and the OK handler share the
 * monthCount and unitPrice fields. show sizes the window after it appears.
 */
package com.prinetra.university.component_vip.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.component_vip.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class VipChooseMonthDialog extends Dialog {

    private Context context;
    /**
     * Defaults of 10 per month and 1 month apply unless the four-argument constructor supplies
     * other values.
     */
    private int unitPrice = 10;
    private int monthCount = 1;
    private OnChooseListener listener;

    public VipChooseMonthDialog(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public VipChooseMonthDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }

    public VipChooseMonthDialog(Context context, int themeResId, int unitPrice, int monthCount) {
        super(context, themeResId);
        this.context = context;
        // Fields are assigned before initView so the first price and counter reflect them; for
        // example, 15 per month for 4 months shows 60.
        this.unitPrice = unitPrice;
        this.monthCount = monthCount;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_vip_choose_month, null);
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题
        setContentView(view);//设置布局
        final ViewHolder holder = new ViewHolder(view);
        holder.mTvPrice.setText(unitPrice * monthCount + "");
        // No listener is registered yet, so this initial setAmount does not reach the callback
        // below.
        holder.mAmoutview.setAmount(monthCount);
        holder.mAmoutview.setOnAmountChangeListener(new AmountView.AmountChangeListener() {
            @Override
            public void onAmountChanged(View view, int amount) {
                monthCount = amount;
                holder.mTvPrice.setText(monthCount * unitPrice + "");
            }
        });
        holder.mTvOk.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    // Without a listener the button neither reports the count nor dismisses the
                    // dialog.
                    if (listener != null) {
                        listener.onMonthChosen(monthCount);
                        dismiss();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setOnChooseListener(OnChooseListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        // Window attributes are changed after super.show(), giving a window 260 dp wide and 173 dp
        // tall.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = SizeUtils.dp2px(260.0F);
        attributes.height = SizeUtils.dp2px(173.0F);
        getWindow().setAttributes(attributes);
    }

    /**
     * Holder whose annotated fields are filled by ButterKnife.bind from the inflated dialog view.
     */
    static class ViewHolder {
        @BindView(R.id.amoutview)
        AmountView mAmoutview;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_ok)
        TextView mTvOk;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Abstract class with a single abstract method; callers subclass it to receive the chosen
     * month count.
     */
    public static abstract class OnChooseListener {
        public abstract void onMonthChosen(int month);
    }
}
