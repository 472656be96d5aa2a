/*
 * A form row of title, content field, arrow, required marker and divider, configured from XML
 * attributes and usable with two-way data binding. The attribute constructor only reads values
 * into fields; the child views are created in onFinishInflate, and the setters then push those
 * fields into them. The item type decides whether the field is typed into, or is read-only with
 * its taps forwarded to this view's own click listener. Binding writes through bindItemContent,
 * reads through getItemContentText and is told of edits by bindTextWatcher.
 */
package com.prinetra.university.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.ListenerUtil;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.util.DialogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ItemEditText extends FrameLayout {
    /**
     * Array order maps the item_type attribute index: 0 is SELECT, 1 is INPUT and 2 is TEXT.
     */
    private static final ItemType[] itemTypes = new ItemType[]{ItemType.SELECT, ItemType.INPUT, ItemType.TEXT};
    private boolean must;
    private boolean showDivider;
    private String title;
    private String content;
    private String hint;
    /**
     * Package-private; it defaults to plain text and is applied to the field in initViews.
     */
    int inputType = InputType.TYPE_CLASS_TEXT;
    private boolean editable;
    private ItemType type;
    private EditText contentView;
    private ImageView arrowView;
    private View dividerView;
    private TextView titleView;
    private View mustView;
    private String itemTag;

    /**
     * Reads no attributes, so the booleans start false and type starts null, which setItemType
     * treats as SELECT.
     */
    public ItemEditText(@NonNull Context context) {
        super(context);
    }

    public ItemEditText(@NonNull Context context,
                        @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ItemEditText);
        title = ta.getString(R.styleable.ItemEditText_item_title);
        content = ta.getString(R.styleable.ItemEditText_item_content);
        inputType = ta.getInt(R.styleable.ItemEditText_android_inputType, InputType.TYPE_CLASS_TEXT);
        hint = ta.getString(R.styleable.ItemEditText_item_hint);
        showDivider = ta.getBoolean(R.styleable.ItemEditText_item_show_divider, true);
        // The divider and the required marker both default to shown.
        must = ta.getBoolean(R.styleable.ItemEditText_isMust, true);
        int typeIndex = ta.getInt(R.styleable.ItemEditText_item_type, 0);
        // Only indexes 0 to 2 map to a type.
        type = itemTypes[typeIndex];
        ta.recycle();
    }

    private void initViews() {
        View sourceView = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_edittext, null, false);
        titleView = sourceView.findViewById(R.id.tv_title);
        contentView = sourceView.findViewById(R.id.edit_content);
        arrowView = sourceView.findViewById(R.id.image_arrow);
        dividerView = sourceView.findViewById(R.id.view_divider);
        mustView = sourceView.findViewById(R.id.tv_must);
        addView(sourceView);
        // setItemType runs after setItemHintText and sets the hint again, so the attribute hint
        // shows only when it is non-empty; otherwise the type's default hint is used.
        setItemTitle(title);
        setItemContent(content);
        setInputType(inputType);
        setItemHintText(hint);
        setShowDivider(showDivider);
        setItemType(type);
        setIsMust(must);

        // For SELECT items the field is not focusable, so taps land here and callOnClick forwards
        // them to the listener set on this row. The debouncer drops rapid repeats, while tracking
        // is reported for every tap.
        contentView.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    if (type == ItemType.SELECT) {
                        callOnClick();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @BindingAdapter("isMust")
    public static void bindIsMust(ItemEditText view, boolean must) {
        view.setIsMust(must);
    }


    @BindingAdapter("item_content")
    public static void bindItemContent(ItemEditText view, String content) {
        // Skipping values equal to the trimmed field text stops the setText, watcher and inverse
        // listener round trip from resetting identical text; a field holding "abc " and a value of
        // "abc" count as equal.
        if (TextUtils.equals(content, getItemContentText(view))) {
            return;
        }
        view.setItemContent(content);
    }

    @InverseBindingAdapter(attribute = "item_content", event = "itemContentAttrChanged")
    public static String getItemContentText(ItemEditText view) {
        // Returns the trimmed text, unlike getItemContent.
        return view.contentView.getText().toString().trim();
    }

    @BindingAdapter("item_title")
    public static void bindItemTitle(ItemEditText view, String title) {
        view.setItemTitle(title);
    }

    @BindingAdapter(value = {"android:beforeTextChanged", "android:onTextChanged",
            "android:afterTextChanged", "itemContentAttrChanged"}, requireAll = false)
    public static void bindTextWatcher(ItemEditText view, TextViewBindingAdapter.BeforeTextChanged before,
                                       TextViewBindingAdapter.OnTextChanged on,
                                       TextViewBindingAdapter.AfterTextChanged after,
                                       InverseBindingListener inverse) {
        TextWatcher newValue = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (before != null) {
                    before.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (on != null) {
                    on.onTextChanged(s, start, before, count);
                }

                // Each edit tells binding to read the new value through getItemContentText.
                if (inverse != null) {
                    inverse.onChange();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (after != null) {
                    after.afterTextChanged(s);
                }
            }
        };
        // trackListener keeps the watcher in the textWatcher id tag and returns the previous one,
        // so rebinding replaces the old watcher instead of stacking a second one.
        TextWatcher oldValue = ListenerUtil.trackListener(view, newValue, R.id.textWatcher);
        if (oldValue != null) {
            view.contentView.removeTextChangedListener(oldValue);
        }
        view.contentView.addTextChangedListener(newValue);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child views exist only from this point on; setters called earlier find them null.
        initViews();
    }

    /**
     * A non-focusable field takes no cursor or keyboard, so its taps reach the click listener from
     * initViews.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
        contentView.setCursorVisible(editable);
        contentView.setFocusable(editable);
        contentView.setFocusableInTouchMode(editable);
    }

    public void setInputType(int inputType) {
        contentView.setInputType(inputType);
    }


    public void setIsMust(boolean must) {
        this.must = must;
        // INVISIBLE keeps the marker's space so the titles stay aligned; the divider uses GONE and
        // frees its space.
        mustView.setVisibility(must ? VISIBLE : INVISIBLE);
    }

    public void setItemContent(String content) {
        this.content = content;
        contentView.setText(content);
    }

    public void setItemHintText(String hintText) {
        contentView.setHint(hintText);
    }

    public void setItemTitle(String title) {
        this.title = title;
        titleView.setText(title);
    }

    /**
     * Applies the arrow, editability and default hint without storing the type; refreshItemType
     * reapplies the stored one.
     */
    public void setItemType(ItemType type) {
        if (type == null) {
            type = ItemType.SELECT;
        }

        String defaultHint = "";

        if (type == ItemType.SELECT) {
            setShowArrowIcon(true);
            setEditable(false);
            defaultHint = "请选择";
        } else if (type == ItemType.INPUT) {
            setShowArrowIcon(false);
            setEditable(true);
            defaultHint = "请输入";
        } else if (type == ItemType.TEXT) {
            setShowArrowIcon(false);
            setEditable(false);
            defaultHint = "暂无";
        }

        // The hint field, set from attributes, overrides the default; setItemHintText does not
        // change that field.
        contentView.setHint(!TextUtils.isEmpty(hint) ? hint : defaultHint);
    }


    public void setShowArrowIcon(boolean show) {
        arrowView.setVisibility(show ? VISIBLE : INVISIBLE);
    }


    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
        dividerView.setVisibility(showDivider ? VISIBLE : GONE);
    }

    public boolean isInputValid() {
        if (must) {
            // Optional rows always pass; required ones need non-empty, untrimmed content.
            return !ObjectUtils.isEmpty(getItemContent());
        } else {
            return true;
        }
    }

    public boolean validate() {
        boolean isValid = isInputValid();
        if (!isValid) {
            // Shows the getNotInputTip text before returning false.
            DialogUtils.showMessageText(getContext(), getNotInputTip());
        }
        return isValid;
    }

    public boolean isMust() {
        return must;
    }

    public void refreshItemType() {
        setItemType(this.type);
    }

    public String getItemContent() {
        return contentView.getText().toString();
    }

    public ItemType getItemType() {
        return type;
    }

    public String getNotInputTip() {
        // A SELECT row titled "学校" gives "请选择学校"; INPUT and TEXT rows get the "请输入" prefix
        // instead.
        return String.format("%s%s", type == ItemType.SELECT ? "请选择" : "请输入", title);
    }

    public enum ItemType {
        SELECT(0),
        INPUT(1),
        TEXT(2);

        /**
         * Equals the type's position in itemTypes.
         */
        private int value;

        ItemType(int value) {
            this.value = value;
        }
    }
}
