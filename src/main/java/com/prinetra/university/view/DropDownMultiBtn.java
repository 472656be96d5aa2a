/*
 * Shows a button that opens a popup grid where several options can be picked, and reports the
 * chosen ids on confirm. setData fills the list, takes the first row as selectedItem, sets
 * isUnlimitedSelected from it and invalidates. The next onDraw builds the button, wires the popup
 * handlers, sets up the adapter, loads beans made from the list, and then clears dataReady.
 * Opening hands the adapter the last confirmed selection. Reset asks the adapter for its default.
 * Confirm stores the selection, may rewrite the label, sends the ids and closes. canOpen keeps the
 * touch that closes the popup from also reopening it.
 */
package com.prinetra.university.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.adapter.SelectableGridAdapter;
import com.prinetra.university.common_work.bean.CommonMultiBean;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.util.CommonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the single-choice button, the label itself is the only text, and it holds either name or
 * the joined picks.
 */
public class DropDownMultiBtn extends LinearLayout {
    private static final String TAG = "DropDownMultiBtn";
    private String name;
    private Context context;
    private ViewHolder viewHolder;
    private PopupWindow popupWindow;

    private List<IdAndName> dataList = new ArrayList<>();
    private OnConfirmListener confirmListener;
    private int numColumns = 5;
    private boolean dataReady = false;
    private PopupViewHolder popupViewHolder;

    private int defaultBgColor;
    private int selectedBgColor;
    private int normalTextColor;
    private int activeColor;

    // false after an outside touch on the button closed the popup, so the following click does not reopen it
    private boolean canOpen = true;
    /**
     * Taken from the RecyclerView after SelectableGridAdapter.setup during a build. It is null
     * before the first build.
     */
    private SelectableGridAdapter adapter;
    /**
     * Default label width limit of 5 ems, applied to nameTv when the button is built.
     */
    private int maxEms = 5;

    public DropDownMultiBtn(Context context) {
        super(context);
        initView(context);
    }

    public DropDownMultiBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * True when setData found the first row's name equal to the lead name of one of two constant
     * option tables. It switches on label rewriting at confirm and the unLimited flag on matching
     * beans.
     */
    private boolean isUnlimitedSelected = false;
    /**
     * Receives the ids chosen at each confirm.
     */
    public interface OnConfirmListener {
        void onConfirm(List<String> ids);

        void onDismiss();
    }

    /**
     * The last confirmed selection. It is changed only by confirm, which replaces it, and by
     * setData, which may add the first row to it.
     */
    private List<CommonMultiBean> selectedBeans = new ArrayList<>();
    /**
     * The first row of the last array passed to setData.
     */
    private IdAndName selectedItem;

    /**
     * Inflates the popup once and reads the colour resources. The button holder stays null until
     * the first build.
     */
    private void initView(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dropdown_multi_btn_popup, null);
        popupViewHolder = new PopupViewHolder(view);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        defaultBgColor = ContextCompat.getColor(context, R.color.white);
        selectedBgColor = ContextCompat.getColor(context, R.color.color_e1e6fc);
        normalTextColor = ContextCompat.getColor(context, R.color.color_333333);
        activeColor = ContextCompat.getColor(context, R.color.colorPrimary);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dataReady) {
            // The button is built and added here. Click handlers use adapter, which is assigned
            // further down before any click can arrive. A later setData builds the button anew,
            // so the one built before goes first.
            if (viewHolder != null) {
                removeView(viewHolder.btnLayout);
            }
            final LinearLayout btnLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dropdown_multi_btn, null, false);
            viewHolder = new ViewHolder(btnLayout);
            // Limits the label's width in ems, so that a long joined selection stays within
            // maxEms.
            viewHolder.nameTv.setMaxEms(maxEms);
            viewHolder.nameTv.setText(name);
            // The button takes this view's width at draw time and fills its height.
            btnLayout.setLayoutParams(new LayoutParams(getWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
            this.addView(btnLayout, 0);

            btnLayout.setOnClickListener(new View.OnClickListener() {
                private ClickDebouncer debouncer = new ClickDebouncer();

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (debouncer.isValidClick(v)) {
                        if (canOpen) {
                            viewHolder.btnLayout.setBackgroundColor(selectedBgColor);
                            viewHolder.nameTv.setTextColor(activeColor);
                            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_up);
                            viewHolder.nameTv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                            // Gives the adapter the last confirmed selection each time the popup
                            // opens.
                            adapter.restoreSelection(selectedBeans);
                            // on API 24 the popup is placed below the button by screen position
                            if (android.os.Build.VERSION.SDK_INT != android.os.Build.VERSION_CODES.N) {
                                popupWindow.showAsDropDown(btnLayout);
                            } else {
                                int[] location = new int[2];
                                btnLayout.getLocationOnScreen(location);
                                popupWindow.showAtLocation(btnLayout, Gravity.NO_GRAVITY, 0, location[1] + btnLayout.getHeight());
                            }
                        } else {
                            // This is the click from the touch that just closed the popup. It only
                            // re-arms canOpen for the next click.
                            canOpen = true;
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // A non-focusable, outside-touchable popup with a background delivers outside touches
            // to the interceptor below as ACTION_OUTSIDE.
            popupWindow.setFocusable(false);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            popupWindow.setTouchInterceptor(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        // An outside touch that lands on the button clears canOpen, so the click
                        // this same touch produces is ignored instead of reopening the popup.
                        if (CommonUtils.isPointInView(viewHolder.btnLayout, (int) event.getRawX(), (int) event.getRawY())) {
                            canOpen = false;
                        }
                        popupWindow.dismiss();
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

            popupViewHolder.tv_reset.setOnClickListener(new View.OnClickListener() {
                private ClickDebouncer debouncer = new ClickDebouncer();

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (debouncer.isValidClick(v)) {
                        // Only the adapter's state changes here. selectedBeans, the label and the
                        // listener are updated only by confirm.
                        adapter.selectDefault();
                        adapter.notifyDataSetChanged();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            popupViewHolder.confirmBtn.setOnClickListener(new View.OnClickListener() {
                private ClickDebouncer debouncer = new ClickDebouncer();

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (debouncer.isValidClick(v)) {
                        // The adapter's current picks become the confirmed selection that the next
                        // opening restores.
                        selectedBeans = adapter.getSelectedItems();

                        if (isUnlimitedSelected) {
                            // The label falls back to name when nothing is picked or when the only
                            // pick is the bean flagged unLimited.
                            if (ObjectUtils.isEmpty(selectedBeans) || (selectedBeans.size() == 1 && selectedBeans.get(0).isUnLimited())) {
                                viewHolder.nameTv.setText(name);
                            } else {
                                List<String> strings = new ArrayList<>();
                                for (CommonMultiBean bean : selectedBeans) {
                                    strings.add(bean.getShowText());
                                }
                                // The texts are concatenated with no separator, so picks shown as
                                // "A" and "B" give the label "AB".
                                viewHolder.nameTv.setText(joinTexts(strings));
                            }
                        }


                        // Ids are collected in the order of selectedBeans. An empty selection
                        // sends an empty list.
                        final List<String> idsForConfirm = new ArrayList<>();
                        for (CommonMultiBean bean : selectedBeans) {
                            idsForConfirm.add(bean.getId());
                        }
                        // Called without a null check, so setOnConfirmListener must be called
                        // before the first confirm.
                        confirmListener.onConfirm(idsForConfirm);
                        popupWindow.dismiss();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // setup attaches the adapter that the next line reads back. The click handlers above
            // use that adapter only once a click arrives.
            SelectableGridAdapter.setup(popupViewHolder.gridView);
            adapter = (SelectableGridAdapter) popupViewHolder.gridView.getAdapter();

            // One bean is made per row. The unLimited flag is true only when isUnlimitedSelected
            // holds and the row's id equals selectedItem's id. For example, with ids 0, 1 and 2
            // and a special first row, only the bean with id 0 is flagged. When the flag is off,
            // selectedItem is never read.
            List<CommonMultiBean> beans = new ArrayList<>();
            for (IdAndName idAndName : dataList) {
                beans.add(new CommonMultiBean()
                        .setId(idAndName.getId())
                        .setShowText(idAndName.getNameForSpinnerShow())
                        .setUnLimited(isUnlimitedSelected && TextUtils.equals(selectedItem.getId(), idAndName.getId())));
            }
            adapter.replaceData(beans);

            // Restores the idle background, the down arrow and the normal text colour on every
            // close. The label text that confirm set is kept.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    viewHolder.btnLayout.setBackgroundColor(defaultBgColor);
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_down);
                    viewHolder.nameTv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    viewHolder.nameTv.setTextColor(normalTextColor);
                }
            });
            // Clears the flag so that later redraws do not rebuild the button and rewire the
            // popup.
            dataReady = false;
        }
    }

    /**
     * Plain concatenation with no separator. An empty list gives an empty string.
     */
    private String joinTexts(List<String> strings) {
        String text = "";
        for (String s : strings) {
            text += s;
        }
        return text;
    }

    /**
     * Each row's index 0 becomes the id and index 1 the name. The array must have at least one
     * row, because the first row is read right after.
     */
    public void setData(String[][] array) {
        this.dataList.clear();
        for (String[] item : array) {
            dataList.add(new IdAndName(item[0], item[1]));
        }

        selectedItem = dataList.get(0);
        // The first row counts as special when its name equals the name in the first row of either
        // constant options table.
        isUnlimitedSelected = TextUtils.equals(selectedItem.getName(), Constants.OPTIONS_WITH_UNLIMITED[0][1]) || TextUtils.equals(selectedItem.getName(), Constants.MORE_OPTIONS_WITH_UNLIMITED[0][1]);
        if (isUnlimitedSelected) {
            // A special first row is also added to the confirmed selection, so the first opening
            // starts with that item.
            selectedBeans.add(new CommonMultiBean().setId(selectedItem.getId()).setShowText(selectedItem.getNameForSpinnerShow()));
        }

        dataReady = true;
        invalidate();
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stored only. The build shown here does not read numColumns.
     */
    public void setNumColumns(int numColumns) {
        this.numColumns = numColumns;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.confirmListener = listener;
    }

    /**
     * Takes effect when the button is next built.
     */
    public void setMaxEms(int maxEms) {
        this.maxEms = maxEms;
    }

    static class ViewHolder {
        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.btnLayout)
        LinearLayout btnLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class PopupViewHolder {

        /**
         * The field is named gridView but holds the popup's RecyclerView, found under the rv_menu
         * id.
         */
        @BindView(R.id.rv_menu)
        RecyclerView gridView;

        @BindView(R.id.tv_reset)
        TextView tv_reset;
        @BindView(R.id.tv_ensure)
        TextView confirmBtn;
        /**
         * Any view type is accepted here. Tapping this background closes the popup.
         */
        @BindView(R.id.view_bg)
        View shadowLayout;

        PopupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
