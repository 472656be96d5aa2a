/*
 * Shows a labelled button that opens a popup grid for picking one value and shows the picked value
 * on the button. setData fills the list, sets dataReady and invalidates. The next onDraw
 * configures the popup, builds a fresh adapter and button, wires the click, touch and dismiss
 * handlers, and then clears dataReady so that the build runs once per setData. Opening colours the
 * button as active and closing restores it. canOpen lets the touch that closes the popup over the
 * button skip the click that follows it, so that touch does not reopen the popup.
 */
package com.prinetra.university.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.adapter.SpinnerTextAdapter;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.interfaces.OnSelectedListener;
import com.prinetra.university.common_work.util.CommonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * The button itself is inflated as a child view at index 0 during a build and is replaced on each
 * rebuild. The popup content is inflated once, in the constructor.
 */
public class DropDownBtn extends LinearLayout {
    private static final String TAG = "DropDownBtn";
    /**
     * Both texts are read only while the button is being built, so a later change shows only after
     * the next setData.
     */
    private String nameText, valueText;
    private Context context;
    private ViewHolder viewHolder;
    private PopupWindow popupWindow;

    /**
     * Backs the grid adapter. The String[][] setData refills this list in place, while the List
     * setData swaps in the caller's list.
     */
    private List<IdAndName> dataList = new ArrayList<>();
    private OnSelectedListener listener;
    /**
     * Default grid width of 5 columns. A new value takes effect at the next build.
     */
    private int numColumns = 5;
    /**
     * Set by either setData and cleared at the end of onDraw. This flag makes each setData lead to
     * exactly one build on the next draw.
     */
    private boolean dataReady = false;
    private PopupViewHolder popupViewHolder;

    private int defaultBgColor;
    private int selectedBgColor;
    private int normalTextColor;
    private int hintTextColor;
    private int activeColor;

    /**
     * While true, a selection made with no listener shows a toast instead of passing silently.
     */
    private boolean isDebug = true;
    // false after an outside touch on the button closed the popup, so the following click does not reopen it
    private boolean canOpen = true;

    public DropDownBtn(Context context) {
        super(context);
        initView(context);
    }

    public DropDownBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Both constructors end here. The popup window and its holder exist from this point on, but
     * the button holder stays null until the first build.
     */
    private void initView(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dropdown_btn_popup, null);
        popupViewHolder = new PopupViewHolder(view);
        // The popup spans the full width and takes the height of its content. It is created
        // focusable, but onDraw turns that off later.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        defaultBgColor = ContextCompat.getColor(context, R.color.white);
        selectedBgColor = ContextCompat.getColor(context, R.color.color_e1e6fc);
        normalTextColor = ContextCompat.getColor(context, R.color.color_333333);
        hintTextColor = ContextCompat.getColor(context, R.color.color_999999);
        activeColor = ContextCompat.getColor(context, R.color.colorPrimary);
    }

    /**
     * viewHolder is set only by a build, so calling this before setData and a following draw
     * throws a NullPointerException.
     */
    public TextView getValueTv() {
        return viewHolder.valueTv;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draws with no pending data skip all of the setup below.
        if (dataReady) {
            // Makes the popup non-focusable and outside-touchable and gives it a background, so
            // that a touch outside the popup reaches the interceptor as ACTION_OUTSIDE.
            popupWindow.setFocusable(false);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            popupWindow.setTouchInterceptor(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        // The raw screen coordinates are tested against the button. A hit means
                        // the same touch will also click the button, so canOpen is cleared to make
                        // that click be ignored.
                        if (CommonUtils.isPointInView(viewHolder.btnLayout, (int) event.getRawX(), (int) event.getRawY())) {
                            canOpen = false;
                        }
                        popupWindow.dismiss();
                        // Returning true consumes the outside touch once the popup is dismissed.
                        // Every other event returns false and is handled as usual.
                        return true;
                    }

                    return false;
                }
            });
            popupViewHolder.shadowLayout.setOnClickListener(new View.OnClickListener() {

                private ClickDebouncer debouncer = new ClickDebouncer();

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (debouncer.isValidClick(v)) {
                        popupWindow.dismiss();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // A new adapter is created on each build and marks valueText as the current choice.
            final SpinnerTextAdapter adapter = new SpinnerTextAdapter(context, dataList);
            adapter.setSelectedValue(valueText);
            popupViewHolder.gridView.setAdapter(adapter);
            popupViewHolder.gridView.setNumColumns(numColumns);
            popupViewHolder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The popup is dismissed first, so the dismiss handler restores the idle
                    // colours before the new value is written.
                    popupWindow.dismiss();
                    IdAndName selectedItem = (IdAndName) parent.getItemAtPosition(position);
                    // Both the button and the adapter take the item's toString, so the highlight
                    // follows the text that is shown.
                    viewHolder.valueTv.setText(selectedItem.toString());
                    adapter.setSelectedValue(selectedItem.toString());
                    adapter.notifyDataSetChanged();
                    // With no listener, a toast appears only in debug mode. A listener, when set,
                    // always gets the parent and position, whatever isDebug is.
                    if (listener == null && isDebug) {
                        Toast.makeText(context, "MenuSelectedListener is  null", Toast.LENGTH_LONG).show();
                    } else if (listener != null) listener.onSelected(parent, position);
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                }
            });
            // Runs on every close, whether a value was picked or not, and resets the background,
            // the arrow and the text colours. After each close the value text is shown in the hint
            // colour.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    viewHolder.btnLayout.setBackgroundColor(defaultBgColor);
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.arrow_down_black_bold);
                    viewHolder.valueTv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    viewHolder.valueTv.setTextColor(hintTextColor);
                    viewHolder.nameTv.setTextColor(normalTextColor);
                }
            });

            // A later setData builds the button anew, so the one built before goes first.
            if (viewHolder != null) {
                removeView(viewHolder.btnLayout);
            }
            // Inflated with no parent, so the layout params set below decide its size.
            final LinearLayout btnLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dropdown_btn, null, false);
            viewHolder = new ViewHolder(btnLayout);
            viewHolder.nameTv.setText(nameText);
            viewHolder.valueTv.setText(valueText);
            // The new button takes this view's current width, which is known at draw time, and
            // fills its height. For example, a 360 px wide DropDownBtn yields a 360 px wide
            // button.
            btnLayout.setLayoutParams(new LayoutParams(getWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
            // Index 0 places the button ahead of any other children of this layout.
            this.addView(btnLayout, 0);

            btnLayout.setOnClickListener(new View.OnClickListener() {
                private ClickDebouncer debouncer = new ClickDebouncer();

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Debounced clicks are dropped entirely. Only the analytics call below still
                    // runs for them.
                    if (debouncer.isValidClick(v)) {
                        if (canOpen) {
                            viewHolder.valueTv.setTextColor(activeColor);
                            viewHolder.nameTv.setTextColor(activeColor);
                            viewHolder.btnLayout.setBackgroundColor(selectedBgColor);
                            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_up);
                            viewHolder.valueTv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                            // on API 24 the popup is placed below the button by screen position
                            if (android.os.Build.VERSION.SDK_INT != android.os.Build.VERSION_CODES.N) {
                                popupWindow.showAsDropDown(btnLayout);
                            } else {
                                int[] location = new int[2];
                                btnLayout.getLocationOnScreen(location);
                                // No gravity, with x 0 and y at the button's bottom edge on screen.
                                // For example, a button at y 300 and 120 px high puts the popup
                                // top at 420.
                                popupWindow.showAtLocation(btnLayout, Gravity.NO_GRAVITY, 0, location[1] + btnLayout.getHeight());
                            }
                        } else {
                            // This click was produced by the touch that just closed the popup. It
                            // only re-arms canOpen, so the next click opens the popup again.
                            canOpen = true;
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Clearing the flag stops later redraws from inflating and wiring everything again.
            dataReady = false;
        }
    }

    /**
     * Each row supplies its id at index 0 and its name at index 1. A row with fewer than two
     * entries throws. The invalidate leads to onDraw, where the UI is built.
     */
    public void setData(String[][] array) {
        this.dataList.clear();
        for (String[] item : array) {
            dataList.add(new IdAndName(item[0], item[1]));
        }

        dataReady = true;
        invalidate();
    }

    public void setIsDebug(boolean b) {
        this.isDebug = b;
    }

    public void setNameText(String nameText) {
        this.nameText = nameText;
    }

    /**
     * Applied to the grid during the next build only.
     */
    public void setNumColumns(int numColumns) {
        this.numColumns = numColumns;
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    public void setValueText(String valueText) {
        this.valueText = valueText;
    }

    static class ViewHolder {
        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.valueTv)
        TextView valueTv;
        @BindView(R.id.btnLayout)
        LinearLayout btnLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class PopupViewHolder {
        @BindView(R.id.gridView)
        GridView gridView;
        @BindView(R.id.shadowLayout)
        RelativeLayout shadowLayout;

        PopupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Keeps the caller's list itself as dataList instead of copying it, then schedules a build
     * just as the array form does.
     */
    public void setData(List<IdAndName> data) {
        this.dataList = data;
        dataReady = true;
        invalidate();
    }
}
