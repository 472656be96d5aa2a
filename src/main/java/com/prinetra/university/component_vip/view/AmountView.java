/*
 * Compound counter widget: a text field sits between decrease and increase buttons and shows an
 * integer amount. Button clicks step the amount, and typed text is parsed in afterTextChanged.
 * Both paths write the shared amount field and report it to an optional AmountChangeListener. The
 * buttons keep the amount between 1 and the stock limit. Widths and the text size come from
 * AmountView styled attributes, read once in the two-argument constructor.
 */
package com.prinetra.university.component_vip.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_vip.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AmountView extends LinearLayout implements View.OnClickListener, TextWatcher {
    private static final String TAG = "AmountView";

    private TextView amountText;
    private ImageView decreaseButton;
    private ImageView increaseButton;
    private AmountChangeListener amountChangeListener;
    private ClickDebouncer clickGuard = new ClickDebouncer();

    private int amount = 1;
    /**
     * Upper bound for the amount; Integer.MAX_VALUE means no limit until setGoods_storage is
     * called.
     */
    private int goodsStorage = Integer.MAX_VALUE;

    public AmountView(Context context) {
        this(context, null);
        clickGuard = new ClickDebouncer();
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_amount, this);
        amountText = (TextView) findViewById(R.id.etAmount);
        decreaseButton = (ImageView) findViewById(R.id.btnDecrease);
        increaseButton = (ImageView) findViewById(R.id.btnIncrease);

        decreaseButton.setOnClickListener(this);
        increaseButton.setOnClickListener(this);

        amountText.addTextChangedListener(this);
        // Missing attributes fall back to wrap-content buttons, an 80 px text field and a text
        // size of 0, where 0 means the layout's own size is kept.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AmountView);
        int btnWidth = a.getDimensionPixelSize(R.styleable.AmountView_btnWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        int tvWidth = a.getDimensionPixelSize(R.styleable.AmountView_tvWidth, 80);
        int tvTextSize = a.getDimensionPixelSize(R.styleable.AmountView_tvTextSize, 0);
        int btnTextSize = a.getDimensionPixelSize(R.styleable.AmountView_btnTextSize, 0);
        a.recycle();

        // One LayoutParams with equal width and height makes both buttons squares of btnWidth on
        // each side.
        LayoutParams btnLayoutParams = new LayoutParams(btnWidth, btnWidth);
        decreaseButton.setLayoutParams(btnLayoutParams);
        increaseButton.setLayoutParams(btnLayoutParams);

        LayoutParams tvLayoutParams = new LayoutParams(tvWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        amountText.setLayoutParams(tvLayoutParams);

        amountText.setText(amount + "");

        if (tvTextSize != 0) // 设置了文字大小时，才做调整
            amountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTextSize);
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // An empty field leaves amount unchanged, and text that does not parse as an integer is
        // ignored.
        if (editable.toString().isEmpty()) {

        } else {
            Integer goods_number = CommonUtils2.parseIntegerOrNull(editable.toString());
            if (goods_number == null) {
                return;
            }
            amount = goods_number;
            // A typed value above the stock is replaced in the text, which re-enters this method
            // with the limit; that pass stores the limit and notifies the listener. For example,
            // typing 12 with a storage of 10 ends with amount 10.
            if (goods_number > goodsStorage) {
                amountText.setText(goodsStorage + "");
            } else if (amountChangeListener != null) {
                amountChangeListener.onAmountChanged(this, goods_number);
            }
        }
    }

    public int getAmount() {
        return amount;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Clicks rejected by the debouncer change nothing but are still tracked for analytics.
        if (clickGuard.isValidClick(v)) {
            int id = v.getId();
            if (id == R.id.btnDecrease) {
                // Decrease stops at 1 and increase stops at goodsStorage. The listener below is
                // notified even when the amount did not change, such as pressing decrease at 1.
                if (amount > 1) {
                    amount--;
                    // setText also runs afterTextChanged, which reports the new amount to the
                    // listener before the call below does.
                    amountText.setText(amount + "");
                }
            } else if (id == R.id.btnIncrease) {
                if (amount < goodsStorage) {
                    amount++;
                    amountText.setText(amount + "");
                }
            }

            amountText.clearFocus();

            if (amountChangeListener != null) {
                amountChangeListener.onAmountChanged(this, amount);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * No clamping happens here. The text change still passes through afterTextChanged, so a value
     * above goodsStorage is cut back, and a registered listener is notified.
     */
    public void setAmount(int amount) {
        this.amount = amount;
        amountText.setText(amount + "");

        invalidate();
    }

    /**
     * Only bounds later edits and clicks; the current amount is not rechecked.
     */
    public void setGoods_storage(int goods_storage) {
        this.goodsStorage = goods_storage;
    }

    public void setOnAmountChangeListener(AmountChangeListener amountChangeListener) {
        this.amountChangeListener = amountChangeListener;
    }

    public interface AmountChangeListener {
        void onAmountChanged(View view, int amount);
    }
}
