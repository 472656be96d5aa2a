/*
 * Shows toasts with the application context and keeps at most one on screen: every show path
 * cancels currentToast first and then stores the new toast. Custom layouts are inflated through
 * data binding and handed to showViewToast, centered with zero offsets; plain text and
 * string-resource toasts use Toast.makeText, also centered. Style 2 pairs a message with an icon,
 * while styles 1 and 3 show text alone, and style 3 lets the caller set duration and text size.
 */
package com.prinetra.university.common_work.util;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import com.prinetra.university.common_work.IBaseApplication;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.ToastStyle2Binding;
import com.prinetra.university.common_work.binding.ToastStyle3Binding;
import com.prinetra.university.common_work.binding.ToastStyleBinding;

public class ToastUtils {
    /**
     * Last toast shown, held only so the next show or cancelToast can hide it.
     */
    private static Toast currentToast;

    public static void cancelToast() {
        if(currentToast != null) {
            currentToast.cancel();
            // Cleared so a second cancel does nothing.
            currentToast = null;
        }
    }

    public static void showIconToast(int iconId,String message) {

        // Inflated with no parent, since the toast window attaches the view itself.
        ToastStyle2Binding binding = DataBindingUtil.inflate(LayoutInflater.from(IBaseApplication.applicationContext), R.layout.toast_style_2, null, false);
        binding.textView.setText(message);
        binding.imageView.setImageResource(iconId);
        showViewToast(binding.getRoot(), Gravity.CENTER, 0, 0, 0);
    }

    public static void showViewToast(View view,int gravity, int x, int y, int duration) {
        // Cancel runs before the new toast is built, so a quick second call replaces the first
        // instead of queueing behind it.
        cancelToast();
        Toast toast = new Toast(IBaseApplication.applicationContext);
        toast.setGravity(gravity,x,y);
        // duration goes through as-is; 0 equals Toast.LENGTH_SHORT and 1 equals LENGTH_LONG, so
        // the icon and style-1 toasts, which pass 0, are short.
        toast.setDuration(duration);
        toast.setView(view);
        toast.show();
        currentToast = toast;
    }

    public static void showResToast(@StringRes int id) {
        cancelToast();
        Toast toast = Toast.makeText(IBaseApplication.applicationContext,id,Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        currentToast = toast;
    }

    public static void showTextToast(String message) {
        cancelToast();
        Toast toast = Toast.makeText(IBaseApplication.applicationContext,message,Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        currentToast = toast;
    }

    public static void showStyle1ResToast(@StringRes int id) {
        ToastStyleBinding toastStyleBinding = DataBindingUtil.inflate(LayoutInflater.from(IBaseApplication.applicationContext), R.layout.toast_style_1, null, false);
        toastStyleBinding.messageText.setText(id);
        showViewToast(toastStyleBinding.getRoot(),Gravity.CENTER,0,0,0);
    }

    public static void showStyle1Toast(String message) {
        ToastStyleBinding toastStyleBinding = DataBindingUtil.inflate(LayoutInflater.from(IBaseApplication.applicationContext), R.layout.toast_style_1, null, false);
        toastStyleBinding.messageText.setText(message);
        showViewToast(toastStyleBinding.getRoot(),Gravity.CENTER,0,0,0);
    }

    public static void showStatusToast(String msg,boolean success) {
        ToastStyle2Binding binding = DataBindingUtil.inflate(LayoutInflater.from(IBaseApplication.applicationContext), R.layout.toast_style_2, null, false);
        binding.textView.setText(msg);
        // success picks the success or failed icon in the shared style-2 layout.
        binding.imageView.setImageResource(success ? R.drawable.toast_icon_success : R.drawable.toast_icon_failed);
        showViewToast(binding.getRoot(), Gravity.CENTER, 0, 0, 0);
    }

    /**
     * duration follows the same rule as in showViewToast.
     */
    public static void showStyle3Toast(String msg, int duration) {
        ToastStyle3Binding binding = DataBindingUtil.inflate(LayoutInflater.from(IBaseApplication.applicationContext), R.layout.toast_style_3, null, false);
        binding.messageText.setText(msg);
        showViewToast(binding.getRoot(), Gravity.CENTER, 0, 0, duration);
    }

    public static void showWarningToast(String msg){
        // Same style-2 layout as showIconToast, with the warning icon.
        showIconToast(R.drawable.toast_icon_warming,msg);
    }

    public static void showSizedToast(String msg,int duration,int textSize){
        ToastStyle3Binding binding = DataBindingUtil.inflate(LayoutInflater.from(IBaseApplication.applicationContext), R.layout.toast_style_3, null, false);
        binding.messageText.setText(msg);
        // setTextSize(int) uses sp units, unlike the pixel-based htjy_textsize adapter.
        binding.messageText.setTextSize(textSize);
        showViewToast(binding.getRoot(), Gravity.CENTER, 0, 0, duration);
    }
}
