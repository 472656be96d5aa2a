/*
 * Bottom sheet that confirms a finished action such as follow, like, share, publish, reply or
 * comment. The type given to the constructor picks the message, the icons and which of the button
 * container, cancel text and confirm text are visible. The title shows message after a plus sign.
 * bindActions wires the close icon, cancel and confirm, and schedules the sheet to close by itself
 * three seconds after creation. Only confirm reaches the caller, through OnActionListener.
 */
package com.prinetra.university.common_work.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.DialogOperateSuccessBinding;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.jetbrains.annotations.NotNull;

public class DialogOperateSuccess extends BottomPopupView {

    /**
     * The values 1 to 9 each select a case in onCreate. Any other value, including the 0 left by
     * the context-only constructor, matches no case and leaves the views as the layout defines
     * them.
     */
    public static final int TYPE_FOLLOW = 1;
    public static final int TYPE_LIKE = 2;
    public static final int TYPE_SHARE = 3;
    public static final int TYPE_PUBLISH = 4;
    public static final int TYPE_PUBLISH_WITH_ACTIONS = 5;
    public static final int TYPE_REPLY = 6;
    public static final int TYPE_COMMENT = 7;
    public static final int TYPE_PUBLISH_COMPACT = 8;
    public static final int TYPE_PUBLISH_ALT = 9;

    private int type;
    private String message;
    private OnActionListener listener;

    public interface OnActionListener {
        void onAction();
    }

    private DialogOperateSuccessBinding binding;
    private Handler handler = new Handler();

    /**
     * One debouncer is shared by the close icon and confirm; cancel does not use it.
     */
    private ClickDebouncer clickGuard = new ClickDebouncer();

    public DialogOperateSuccess(@NonNull @NotNull Context context, int type, String message, OnActionListener listener) {
        super(context);
        this.type = type;
        this.message = message;
        this.listener = listener;
    }

    /**
     * Leaves type at 0 and message and listener null. No switch case matches, and confirm has no
     * listener to call.
     */
    public DialogOperateSuccess(@NonNull @NotNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_operate_success;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());

        // Example: a message of "10" gives the title "+10".
        String titleText = "+" + message;
        binding.titleText.setText(titleText);

        // TYPE_LIKE uses rose icons and every other case uses fireworks. Cancel and confirm are
        // visible only for TYPE_PUBLISH and TYPE_PUBLISH_WITH_ACTIONS. TYPE_PUBLISH and
        // TYPE_PUBLISH_COMPACT hide the button container.
        switch (type) {
            case TYPE_FOLLOW:
                binding.messageText.setText("关注成功！");
                binding.leftIcon.setImageResource(R.drawable.find_expression_icon_fireworks);
                binding.middleIcon.setImageResource(R.drawable.find_expression_icon_fireworks);
                binding.rightIcon.setImageResource(R.drawable.find_expression_icon_fireworks);
                binding.buttonContainer.setVisibility(View.VISIBLE);
                binding.cancelText.setVisibility(View.GONE);
                binding.confirmText.setVisibility(View.GONE);
                break;
            case TYPE_LIKE:
                binding.messageText.setText("点赞成功！赠人玫瑰手有余香");
                binding.leftIcon.setImageResource(R.drawable.find_expression_icon_rose);
                binding.middleIcon.setImageResource(R.drawable.find_expression_icon_rose);
                binding.rightIcon.setImageResource(R.drawable.find_expression_icon_rose);
                binding.buttonContainer.setVisibility(View.VISIBLE);
                binding.cancelText.setVisibility(View.GONE);
                binding.confirmText.setVisibility(View.GONE);
                break;
            case TYPE_SHARE:
                binding.messageText.setText("分享成功!");
                binding.leftIcon.setImageResource(R.drawable.find_expression_icon_fireworks);
                binding.middleIcon.setImageResource(R.drawable.find_expression_icon_fireworks);
                binding.rightIcon.setImageResource(R.drawable.find_expression_icon_fireworks);
                binding.buttonContainer.setVisibility(View.VISIBLE);
                binding.cancelText.setVisibility(View.GONE);
                binding.confirmText.setVisibility(View.GONE);
                break;
            case TYPE_PUBLISH:
                binding.messageText.setText("发布成功!");
                binding.leftIcon.setImageResource(R.drawable.find_expression_icon_fireworks);
                binding.middleIcon.setImageResource(R.drawable.find_expression_icon_fireworks);
                binding.rightIcon.setImageResource(R.drawable.find_expression_icon_fireworks);
                binding.buttonContainer.setVisibility(View.GONE);
                binding.cancelText.setVisibility(View.VISIBLE);
                binding.confirmText.setVisibility(View.VISIBLE);
                break;
            case TYPE_PUBLISH_WITH_ACTIONS:
                binding.messageText.setText("发布成功!");
                binding.leftIcon.setImageResource(R.drawable.find_expression_icon_fireworks);
                binding.middleIcon.setImageResource(R.drawable.find_expression_icon_fireworks);
                binding.rightIcon.setImageResource(R.drawable.find_expression_icon_fireworks);
                binding.buttonContainer.setVisibility(View.VISIBLE);
                binding.cancelText.setVisibility(View.VISIBLE);
                binding.confirmText.setVisibility(View.VISIBLE);
                break;
            case TYPE_REPLY:
                binding.messageText.setText("回复成功!");
                binding.leftIcon.setImageResource(R.drawable.find_expression_icon_fireworks);
                binding.middleIcon.setImageResource(R.drawable.find_expression_icon_fireworks);
                binding.rightIcon.setImageResource(R.drawable.find_expression_icon_fireworks);
                binding.cancelText.setVisibility(View.GONE);
                binding.confirmText.setVisibility(View.GONE);
                // The container is shown only when message has text; an empty or null message
                // hides it.
                binding.buttonContainer.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);

                break;
            case TYPE_COMMENT:
                binding.messageText.setText("评论成功!");
                binding.leftIcon.setImageResource(R.drawable.find_expression_icon_fireworks);
                binding.middleIcon.setImageResource(R.drawable.find_expression_icon_fireworks);
                binding.rightIcon.setImageResource(R.drawable.find_expression_icon_fireworks);
                binding.cancelText.setVisibility(View.GONE);
                binding.confirmText.setVisibility(View.GONE);
                binding.buttonContainer.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
                break;
            case TYPE_PUBLISH_COMPACT: {
                binding.messageText.setText("发布成功!");
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.messageText.getLayoutParams();
                // 0 is ConstraintLayout's PARENT_ID, so this pins the message's top to the
                // parent's top. Only the compact case changes the message's placement.
                layoutParams.topToTop = 0;
                binding.messageText.setLayoutParams(layoutParams);
                binding.leftIcon.setImageResource(R.drawable.find_expression_icon_fireworks);
                binding.middleIcon.setImageResource(R.drawable.find_expression_icon_fireworks);
                binding.rightIcon.setImageResource(R.drawable.find_expression_icon_fireworks);
                binding.buttonContainer.setVisibility(View.GONE);
                binding.cancelText.setVisibility(View.GONE);
                binding.confirmText.setVisibility(View.GONE);
                break;
            }
            case TYPE_PUBLISH_ALT:
                binding.messageText.setText("发布成功!");
                binding.leftIcon.setImageResource(R.drawable.find_expression_icon_fireworks);
                binding.middleIcon.setImageResource(R.drawable.find_expression_icon_fireworks);
                binding.rightIcon.setImageResource(R.drawable.find_expression_icon_fireworks);
                binding.buttonContainer.setVisibility(View.VISIBLE);
                binding.cancelText.setVisibility(View.GONE);
                binding.confirmText.setVisibility(View.GONE);
                break;
        }

        // Called after the switch, so the listeners are attached whatever the type is, including
        // an unmatched one.
        bindActions();
    }

    private void bindActions() {
        // The tap is debounced through the shared clickGuard before the sheet closes. It is
        // tracked for analytics whether or not it passes.
        binding.statusIcon.setOnClickListener(v -> {
            if (clickGuard.isValidClick(v)) {
                dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Closes on every tap, without debouncing.
        binding.cancelText.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Confirm does not call dismiss() itself. Only the listener acts, and with a null listener the
        // tap does nothing.
        binding.confirmText.setOnClickListener(v -> {
            if (clickGuard.isValidClick(v)) {
                if (listener != null) {
                    listener.onAction();
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 延迟3秒后自动关闭
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // isShow stops the timer from dismissing a sheet that a tap already closed during the
            // three seconds.
            if (isShow()) {
                dismiss();
            }
        }, 3000);
    }
}
