/*
 * Shows a bottom comment box with a text field, a submit label and an icon that swaps the keyboard
 * for an emoji popup. onCreate() binds the layout, applies the hint, focuses the field and opens
 * the keyboard. Typing shows or hides the submit label, which hands the text to callBack. The icon
 * alternates between opening the popup, which lifts the box by the popup's height, and dismissing
 * it to bring the keyboard back. popupWindow is shared between the icon handler and onDismiss(),
 * which tears the popup down before hiding the keyboard.
 */
package com.prinetra.university.common_work.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.DialogInputCommentBinding;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.jetbrains.annotations.NotNull;

/**
 * 从底部弹出的评论框
 */
public class DialogInputComment extends BottomPopupView {
    /**
     * Used by the keyboard helpers and as the emoji popup's host. The one-argument constructor
     * leaves it null.
     */
    private Activity activity;
    /**
     * Leaves hint, activity and callBack null, so the hint is skipped and a submit tap reports
     * nothing.
     */
    public DialogInputComment(@NonNull @NotNull Context context) {
        super(context);
    }
    public DialogInputComment(@NonNull @NotNull Context context, Activity activity, String hint, CallBackAction callBack) {
        super(context);
        this.hint = hint;
        this.activity = activity;
        this.callBack = callBack;
    }
    private DialogInputCommentBinding binding;
    private ClickDebouncer clickThrottle = new ClickDebouncer();
    private String hint;
    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        // A null or empty hint keeps the layout's own hint.
        if (!TextUtils.isEmpty(hint)){
            binding.inputField.setHint(hint);
        }
        binding.inputField.requestFocus();
        CommonUtils.showKeyboard(binding.inputField);
        bindListeners();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // The popup's dismiss listener is cleared first so its layout reset and keyboard call do
        // not run while the box itself is closing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.setOnDismissListener(null);
            popupWindow.dismiss();
        }
        CommonUtils.hideKeyboard(activity, this);
    }

    @Override
    protected void onShow() {
        super.onShow();
        CommonUtils.toggleKeyboard(activity);
    }

    /**
     * Holds the last emoji popup and stays set after that popup closes. isShowing() decides
     * whether the next icon tap dismisses it or opens a new one.
     */
    private PopupWindow popupWindow;
    /**
     * Receives the field's text on submit and may be null.
     */
    CallBackAction callBack;
    private void bindListeners() {
        binding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any character, a space included, makes the submit label visible. Clearing the
                // field hides it again.
                if (s.length()>0){
                    binding.submitText.setVisibility(View.VISIBLE);
                }else {
                    binding.submitText.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.submitText.setOnClickListener(v -> {
            // Submitting neither dismisses the box nor clears the field; that is left to callBack.
            // This is the outer debouncer, separate from the icon's own.
            if (clickThrottle.isValidClick(v)) {
                if (callBack!=null){
                    callBack.action(binding.inputField.getText().toString());
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.closeIcon.setOnClickListener(new View.OnClickListener() {
            // Shadows the outer clickThrottle, so taps on the icon and on submit are debounced
            // independently.
            private ClickDebouncer clickThrottle = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickThrottle.isValidClick(v)) {
                    // Popup open: dismissing it also fires the dismiss listener set below, which
                    // restores the margin and icon.
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        CommonUtils.showKeyboard(binding.inputField);
                    } else {

                        // Popup closed: a new popup is created on every open, each with its own
                        // listeners.
                        popupWindow = DialogUtils.showEmojiDeletePopup(activity,
                                binding.inputField, v);
                        // 设置PopupWindow的消失监听器
                        popupWindow.setOnDismissListener(() -> {
                            // 恢复布局参数
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rootLayout.getLayoutParams();
                            // Drops the bottom margin added when the popup appeared and switches
                            // the icon back.
                            layoutParams.setMargins(0, 0, 0, 0);
                            binding.rootLayout.setLayoutParams(layoutParams);
                            binding.closeIcon.setImageResource(R.drawable.find_icon_meme);
                            CommonUtils.showKeyboard(binding.inputField);
                        });
                        // 添加布局变化监听器，以便在弹出框显示后调整布局
                        popupWindow.getContentView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // Removed on its first call, so the margin is set once per popup,
                                // after its content has been measured.
                                popupWindow.getContentView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rootLayout.getLayoutParams();
                                // The bottom margin equals the popup's measured height; a popup
                                // 600 px tall lifts the box by 600 px.
                                layoutParams.setMargins(0, 0, 0, popupWindow.getContentView().getHeight());
                                if (binding.rootLayout.getVisibility() == View.VISIBLE) {
                                    binding.rootLayout.setLayoutParams(layoutParams);
                                }
                                binding.closeIcon.setImageResource(R.drawable.find_icon_keyboard);

                            }
                        });
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_input_comment;
    }
}
