/*
 * Wraps a Material BottomSheetDialog so that subclasses only supply a layout id and bind their
 * views. show() inflates the layout through data binding and passes the binding to setupSheet.
 * setupSheet creates the dialog once and forces both the content's first child and the dialog's
 * own sheet container into the fully expanded state. The dialog and binding then go to onBindView
 * before the dialog is shown. The binding from the latest show() is kept so that setSheetHeight
 * can resize the sheet.
 */
package com.prinetra.university.common_work.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * 底部弹窗基类，子类提供布局并绑定视图
 */
public abstract class BaseBottomSheetDialog {
    private final Context context;
    /**
     * Created on the first show() and reused afterwards; each later show() replaces its content
     * view with the newly inflated binding.
     */
    private BottomSheetDialog bottomSheetDialog;
    private ViewDataBinding binding;

    public BaseBottomSheetDialog(Context context) {
        this.context = context;
    }

    private BottomSheetDialog setupSheet(ViewDataBinding binding) {
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new BottomSheetDialog(context, getStyleRes());
        }

        bottomSheetDialog.setContentView(binding.getRoot());
        // The same behaviour settings go on the layout root's first child and on the dialog's
        // design_bottom_sheet container, so the root must be a ViewGroup whose first child carries
        // a BottomSheetBehavior, as from() requires.
        BottomSheetBehavior mBottomSheetBehavior = BottomSheetBehavior.from(((ViewGroup) binding.getRoot()).getChildAt(0));
        mBottomSheetBehavior.setSkipCollapsed(true);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // A peek height of Integer.MAX_VALUE together with skipCollapsed keeps the sheet from
        // resting in a partly visible collapsed state.
        mBottomSheetBehavior.setPeekHeight(Integer.MAX_VALUE);

        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheetDialog.getDelegate().findViewById(R.id.design_bottom_sheet));
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setPeekHeight(Integer.MAX_VALUE);
        return bottomSheetDialog;
    }

    public abstract int getLayoutId();

    public abstract void onBindView(BottomSheetDialog dialog, ViewDataBinding binding);

    /**
     * Zero passes no explicit theme to BottomSheetDialog; subclasses override this to supply one.
     */
    public int getStyleRes() {
        return 0;
    }

    public Context getContext() {
        return context;
    }

    public void show() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false);
        BottomSheetDialog dialog = setupSheet(binding);
        onBindView(dialog, binding);
        dialog.show();
    }

    /**
     * Reads the binding stored by show(), so it works only after show(); it resizes the same first
     * child that setupSheet configured.
     */
    public void setSheetHeight(int height) {
        View parent = binding.getRoot();
        View toChange = ((ViewGroup) parent).getChildAt(0);
        ViewGroup.LayoutParams params = toChange.getLayoutParams();
        params.height = height;
        toChange.setLayoutParams(params);
    }
}
