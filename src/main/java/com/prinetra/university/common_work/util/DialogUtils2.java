/*
 * Builds and shows the app's confirmation and message dialogs, either from the dialog_simple
 * layout inside a Dialog themed SimpleShowDialog or through AlertDialog.Builder. Every button runs
 * a DialogAction whose boolean result decides whether the dialog should close, and a null action
 * just closes it. After the action, each click is passed to the analytics auto-track helper. The
 * many show* entry points only fill in defaults such as the labels 确定 and 取消, colours and
 * alignment, then forward to buildSimpleDialog, showViewDialogWithButtons, createMessageDialog or
 * showCustomDialog. The layout-based methods return nothing, while the AlertDialog-based methods
 * return the shown dialog so callers can dismiss it later.
 */
package com.prinetra.university.common_work.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.utils.temp.DialogAction;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DialogUtils2 {
    /**
     * Passes 0 for both colours, so buildSimpleDialog paints both buttons grey (color_999999), and
     * the content keeps the layout's own gravity.
     */
    public static void showSimpleDialog(Context context, String title, String content, DialogAction ensureAction, DialogAction cancelAction){
        buildSimpleDialog(context,title,content,"取消","确定",ensureAction,cancelAction,false,0,0);
    }

    /**
     * Same as showSimpleDialog but with the caller's labels; an empty label hides that button, as
     * buildSimpleDialog decides further down.
     */
    public static void showSimpleDialogWithLabels(Context context, String title, String content,String cancelButtonLabel,String ensureButtonLabel, DialogAction ensureAction, DialogAction cancelAction){
        buildSimpleDialog(context,title,content,cancelButtonLabel,ensureButtonLabel,ensureAction,cancelAction,false,0,0);
    }

    /**
     * The only variant that colours the confirm button, using colorPrimary. The cancel colour of 0
     * still falls back to grey.
     */
    public static void showSimpleDialogAligned(Context context, String title, String content,String cancelButtonLabel,String ensureButtonLabel, DialogAction ensureAction, DialogAction cancelAction, boolean isAlignLeft){
        buildSimpleDialog(context,title,content,cancelButtonLabel,ensureButtonLabel,ensureAction,cancelAction,isAlignLeft,0, ContextCompat.getColor(context, R.color.colorPrimary));
    }

    /**
     * The parameter order is cancel label before ensure label, which is the reverse of
     * createMessageDialog, so swapping them puts each text on the other button. Every id looked up
     * below must exist in dialog_simple.
     */
    public static void buildSimpleDialog(Context context, String title, String content, String cancelButtonLabel, String ensureButtonLabel, DialogAction ensureAction, DialogAction cancelAction, boolean isAlignLeft, int cancelButtonTextColor, int ensureButtonTextColor){
        Dialog dialog = new Dialog(context, R.style.SimpleShowDialog);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_simple,null);
        TextView tv_title=root.findViewById(R.id.tv_title);
        View layout_operates=root.findViewById(R.id.layout_operates);
        TextView tv_content=root.findViewById(R.id.tv_content);
        TextView tv_cancel=root.findViewById(R.id.tv_cancel);
        View v_yn=root.findViewById(R.id.v_yn);
        TextView tv_ensure=root.findViewById(R.id.tv_ensure);
        dialog.setContentView(root);

        // This check only guards setText. Whether the title is shown is decided later by
        // ObjectUtils.isEmpty(title), so a non-null title can still end up hidden.
        if (title!=null){
            tv_title.setText(title);
        }
        tv_content.setText(content);
        // A colour of 0 means "not given" here, so fully transparent black (0) cannot be requested
        // and turns into grey instead.
        if (cancelButtonTextColor != 0) {
            tv_cancel.setTextColor(cancelButtonTextColor);
        }else {
            tv_cancel.setTextColor(ContextCompat.getColor(context,R.color.color_999999));
        }
        if (ensureButtonTextColor != 0){
            tv_ensure.setTextColor(ensureButtonTextColor);
        }else {
            tv_ensure.setTextColor(ContextCompat.getColor(context,R.color.color_999999));
        }

        // NO_GRAVITY drops whatever gravity the layout set on the content, so the text starts at
        // the top left. When the flag is false, the layout's gravity stays.
        if (isAlignLeft){
            tv_content.setGravity(Gravity.NO_GRAVITY);
        }
        tv_ensure.setText(ensureButtonLabel);
        tv_ensure.setOnClickListener(new View.OnClickListener() {
            // Each button holds its own debouncer, so a fast tap on confirm does not block cancel;
            // isValidClick only filters repeated taps on the same button.
            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    if (ensureAction != null) {
                        // When action() returns false the dialog stays open, for example so input
                        // can be corrected. When it returns true, or when no action is given, the
                        // dialog closes.
                        if (ensureAction.action()) {
                            dialog.dismiss();
                        }
                    } else {
                        dialog.dismiss();
                    }
                }
                // This call sits outside the debounce check, so taps the debouncer rejects are
                // still reported.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tv_cancel.setText(cancelButtonLabel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    if (cancelAction != null) {
                        if (cancelAction.action()) {
                            dialog.dismiss();
                        }
                    } else {
                        dialog.dismiss();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Visibility is decided with ObjectUtils.isEmpty after the texts are set, so both null and
        // "" hide the view.
        tv_title.setVisibility(ObjectUtils.isEmpty(title)?View.GONE:View.VISIBLE);
        tv_content.setVisibility(ObjectUtils.isEmpty(content)?View.GONE:View.VISIBLE);
        // Both labels are checked with ObjectUtils.isEmpty. If both hold, the whole button row is gone. If only
        // one holds, that button and the v_yn divider are hidden, leaving a single full-row
        // button.
        if (ObjectUtils.isEmpty(cancelButtonLabel)&&ObjectUtils.isEmpty(ensureButtonLabel)){
            layout_operates.setVisibility(View.GONE);
        }else if (ObjectUtils.isEmpty(cancelButtonLabel)){
            tv_cancel.setVisibility(View.GONE);
            v_yn.setVisibility(View.GONE);
        }else if (ObjectUtils.isEmpty(ensureButtonLabel)){
            tv_ensure.setVisibility(View.GONE);
            v_yn.setVisibility(View.GONE);
        }

        // Tapping outside does not close this dialog; setCancelable is not touched, so the back
        // key keeps its default behaviour.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The width is written to the window after show(), fixed at dimen_520 as resolved by
        // CommonUtils2.getDimensionPixelSize2, while the height stays whatever the window already
        // had.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_520);
        dialog.getWindow().setAttributes(params);
    }


    /**
     * No cancel action is passed, so 取消 just closes the dialog.
     */
    public static Dialog showViewDialog(Context context, String title, View view, DialogAction ensureAction){
        return showViewDialogWithButtons(context,title,view,ensureAction,null);
    }

    /**
     * The view is added to the dialog's own layout, so it must not already have a parent, or
     * Android throws when the dialog is shown.
     */
    public static Dialog showViewDialogWithButtons(Context context,String title,View view,DialogAction ensureAction,DialogAction cancelAction){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setView(view);

        // AlertDialog also dismisses itself after a builder button's listener returns, so the
        // positive button gets this listener after show(), to keep the dialog open on false.
        DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (ensureAction != null) {
                    if (ensureAction.action()) {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
                
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        };
        // A null listener still creates the positive button, so getButton can find it after show()
        // and receive the real handler.
        builder.setPositiveButton("确定", null);

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A null cancelAction closes the dialog directly.
                if (cancelAction != null) {
                    if (cancelAction.action()) {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
                
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });

        AlertDialog dialog = builder.create();//获取dialog
        dialog.show();//显示对话框
        // getButton returns null until the dialog is shown, so this line must stay after
        // dialog.show().
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE));
        return dialog;
    }

    /**
     * No title and no cancel action; the labels are given ensure first, then cancel.
     */
    public static Dialog showMessageDialog(Context context, String message, DialogAction ensureAction){
        return createMessageDialog(context,null,message,"确定","取消",ensureAction,null);
    }

    public static Dialog showTitledMessageDialog(Context context, String title, String message, DialogAction ensureAction){
        return createMessageDialog(context,title,message,"确定","取消",ensureAction,null);
    }

    public static Dialog showConfirmMessageDialog(Context context, String title, String message, DialogAction ensureAction, DialogAction cancelAction) {
        return createMessageDialog(context, title, message, "确定", "取消", ensureAction, cancelAction);
    }

    /**
     * Labels come ensure first, then cancel. A null title skips setTitle, so no title bar appears.
     * Because both listeners are set on the builder, AlertDialog closes the dialog after the click
     * even when an action returns false; showViewDialogWithButtons is the variant that can stay
     * open.
     */
    public static Dialog createMessageDialog(Context context, String title, String message, String ensureButtonLabel, String cancelButtonLabel, DialogAction ensureAction, DialogAction cancelAction){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (title!=null) {
            builder.setTitle(title);
        }
        builder.setMessage(message);

        builder.setPositiveButton(ensureButtonLabel, new DialogInterface.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (ensureAction != null) {
                    if (ensureAction.action()) {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
                
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });

        builder.setNegativeButton(cancelButtonLabel, new DialogInterface.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (cancelAction != null) {
                    if (cancelAction.action()) {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
                
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });

        AlertDialog dialog = builder.create();//获取dialog
        // Among the AlertDialog builders here, only this one turns off closing on an outside tap;
        // the others keep the default.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();//显示对话框
        return dialog;
    }

    /**
     * The title is shown as body text above customView, with a single 确定 button and no action.
     */
    public static Dialog showCustomViewDialog(Context context,String title,View customView){
        return showCustomDialog(context, title, null, customView, null);
    }

    public static Dialog showTextDialog(Context context, String title, String message) {
        return showCustomDialog(context, title, message, null, null);
    }

    /**
     * The title goes into the message area. The message argument becomes the positive button
     * label, and 确定 is used when ObjectUtils.isEmpty(message) holds. There is no negative button.
     */
    public static Dialog showCustomDialog(Context context, String title, String message, View customView, DialogAction ensureAction){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(title);
        if (customView!=null){
            builder.setView(customView);
        }

        // For example, showTextDialog(ctx, "已提交", "知道了") shows 已提交 as the body and 知道了 on the
        // button, while a null message gives 确定.
        builder.setPositiveButton(ObjectUtils.isEmpty(message) ? "确定" : message, new DialogInterface.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (ensureAction != null) {
                    if (ensureAction.action()) {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
                
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });

        AlertDialog dialog = builder.create();//获取dialog
        dialog.show();//显示对话框
        return dialog;
    }

    /**
     * SpannableString keeps styling spans such as colours in the title and message; a null title
     * leaves out the title bar.
     */
    public static Dialog showSpannableDialog(Context context,SpannableString title,SpannableString message,DialogAction ensureAction){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (title!=null) {
            builder.setTitle(title);
        }
        builder.setMessage(message);

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (ensureAction != null) {
                    if (ensureAction.action()) {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
                
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });

        AlertDialog dialog = builder.create();//获取dialog
        dialog.show();//显示对话框
        return dialog;
    }

    /**
     * Same single-button form as showSpannableDialog but with plain strings; the button is always
     * labelled 确定.
     */
    public static Dialog showTitledDialog(Context context, String title, String message, DialogAction ensureAction){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (title!=null) {
            builder.setTitle(title);
        }
        builder.setMessage(message);

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (ensureAction != null) {
                    if (ensureAction.action()) {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
                
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });

        AlertDialog dialog = builder.create();//获取dialog
        dialog.show();//显示对话框
        return dialog;
    }

    /**
     * The single-button variant whose button text the caller chooses, while title and message keep
     * their usual places.
     */
    public static Dialog showTitledDialogWithLabel(Context context, String title, String message, String buttonLabel, DialogAction ensureAction) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setMessage(message);

        builder.setPositiveButton(buttonLabel, new DialogInterface.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (ensureAction != null) {
                    if (ensureAction.action()) {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
                
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });

        AlertDialog dialog = builder.create();//获取dialog
        dialog.show();//显示对话框
        return dialog;
    }
}
