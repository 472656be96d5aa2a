/*
 * A LinearLayout that shows a chosen value and can open a popup list of IdAndName items. setData
 * stores the list and marks it pending, and the next onDraw inflates the visible row, builds a new
 * PopupWindow and adapter, and inserts the row as child 0. Tapping the value opens the popup only
 * when there are two or more items and the view is enabled. Picking an item closes the popup,
 * updates the shown text and the adapter's selection, and reports the position to the listener.
 */
package com.prinetra.university.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prinetra.university.R;
import com.prinetra.university.adapter.DropDownListAdapter;
import com.prinetra.university.bean.IdAndName;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉
 */
public class DropDownSpinner extends LinearLayout {

    private Context context;
    private PopupWindow popupWindow;

    private ListView listView;
    private List<IdAndName> data = new ArrayList<>();
    /**
     * Set by setData and cleared once onDraw has built the row, so each setData causes exactly one
     * rebuild.
     */
    private boolean dataPending = false;
    private OnDropDownSelectedListener onSelectedListener;
    private boolean warnIfNoListener = true;
    /**
     * Read only when the row is built: it becomes the shown text and the adapter's initial
     * selection.
     */
    private String valueText;


    public DropDownSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContext(context);
    }

    public DropDownSpinner(Context context) {
        super(context);
        setContext(context);
    }

    private void setContext(Context _context) {
        context = _context;
    }

    /**
     * Keeps the given list itself, and invalidate schedules the onDraw that does the build.
     */
    public void setData(List<IdAndName> _data) {
        data = _data;
        dataPending = true;
        invalidate();
    }

    /**
     * Does not trigger a redraw, so it must be called before setData (or before the next build) to
     * show up.
     */
    public void setValueText(String value) {
        valueText = value;
    }

    public void setOnSelectedListener(OnDropDownSelectedListener listener) {
        onSelectedListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dataPending) {
            // Built in onDraw because the child takes this view's current width, which is only
            // known after layout. A later setData builds it anew, so the one that the last build
            // put at index 0 (the only build that sets popupWindow) goes first.
            if (popupWindow != null) {
                removeViewAt(0);
            }
            LinearLayout dropdownSpinner = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dropdown_spinner, null, false);
            dropdownSpinner.setLayoutParams(new LinearLayout.LayoutParams(this.getWidth(), LinearLayout.LayoutParams.MATCH_PARENT));

            ViewHolder holder = new ViewHolder(dropdownSpinner);
            holder.valueTv.setText(valueText);
            // With zero or one item, or when the view is disabled, no click listener is attached
            // and the arrow drawable is removed, so the popup can never open.
            if (data.size() > 1) {
                if (isEnabled()) {
                    holder.valueTv.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // While the popup is open the arrow points up; the dismiss listener
                            // below puts the down arrow back.
                            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.dark_pull_up_key);
                            holder.valueTv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                            popupWindow.showAsDropDown(holder.valueLayout);
                        }
                    });
                } else {
                    holder.valueTv.setCompoundDrawables(null, null, null, null);
                }
            } else {
                holder.valueTv.setCompoundDrawables(null, null, null, null);
            }

            View popupView = LayoutInflater.from(context).inflate(R.layout.dropdown_spinner_popup, null);
            // The width comes from a dimension resource, the height wraps the list, and true makes
            // the popup focusable.
            popupWindow = new PopupWindow(popupView, context.getResources().getDimensionPixelSize(R.dimen.univ_sp_width), LinearLayout.LayoutParams.WRAP_CONTENT, true);
            listView = (ListView) popupView.findViewById(R.id.listView);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(true);
            // A background drawable together with setOutsideTouchable lets a touch outside the
            // popup close it.
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.dark_drop_down_key);
                    holder.valueTv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }
            });

            final DropDownListAdapter adapter = new DropDownListAdapter(context, data, R.layout.simple_spinner_list_item);
            adapter.setSelectedValue(valueText);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Dismissing first runs the dismiss listener, which restores the down arrow
                    // before the text changes.
                    popupWindow.dismiss();
                    IdAndName item = (IdAndName) parent.getItemAtPosition(position);
                    // The item's toString() serves both as the shown text and as the adapter's
                    // selection key, so the selection is matched by string.
                    adapter.setSelectedValue(item.toString());
                    adapter.notifyDataSetChanged();
                    holder.valueTv.setText(item.toString());
                    // When no listener has been set, the user sees a Toast instead.
                    if (onSelectedListener == null && warnIfNoListener)
                        Toast.makeText(context, "MenuSelectedListener is  null", Toast.LENGTH_LONG).show();
                    else
                        onSelectedListener.onSelected(parent, position);
                }
            });

            this.addView(dropdownSpinner, 0);

            dataPending = false;
        }
    }

    /**
     * Holds the row's value container and text view; ButterKnife fills both fields from the
     * inflated row layout.
     */
    static class ViewHolder {
        @Bind(R.id.valueLayout)
        LinearLayout valueLayout;
        @Bind(R.id.valueTv)
        TextView valueTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
