/*
 * Bottom popup that takes a web address typed by the user, checks that it uses http or https and
 * points at one of four allowed hosts, and hands the accepted text to a CallBackAction. onCreate()
 * binds the layout, wires a close action and a submit action, and opens the keyboard shortly
 * after. submitLink() reads the input and calls isSupportedUrl(). Only a passing link reaches the
 * callback, after which the popup closes and the keyboard is hidden.
 */
package com.prinetra.university.component_find.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.dialog.DialogWarming2;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.binding.AddLinkDialogBinding;
import com.prinetra.university.common_work.util.CommonUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.net.URL;
import java.util.regex.Pattern;

public class AddLinkDialog extends BottomPopupView {
    private AddLinkDialogBinding binding;
    private CallBackAction callback;
    /**
     * Filters rapid repeat taps through isValidClick(). The analytics tracking call in each
     * handler sits outside that check, so it runs for every tap, whether or not the tap passes.
     */
    private ClickDebouncer clickHelper = new ClickDebouncer();

    public AddLinkDialog(@NonNull Context context) {
        super(context);
    }

    public AddLinkDialog(@NonNull Context context, CallBackAction callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_add_link;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        // Closes without reading the input, then hides the keyboard for linkInput.
        binding.dialogTitle.setOnClickListener(v -> {
            if (clickHelper.isValidClick(v)) {
                dismiss();
                CommonUtils.hideKeyboard(binding.getRoot().getContext(), binding.linkInput);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.linkLabel.setOnClickListener(v -> {
            if (clickHelper.isValidClick(v)) {
                submitLink();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // cancelButton is used only for its message queue, so the keyboard is requested 300 ms
        // after onCreate() returns rather than while the popup is still being set up.
        binding.cancelButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                CommonUtils.showKeyboard(binding.linkInput);
            }
        }, 300);
    }

    /**
     * Empty text shows a prompt. Text that fails the host check opens a warning popup and keeps
     * this dialog open. Only accepted text reaches the callback, which runs before dismiss() and before
     * the keyboard is hidden.
     */
    private void submitLink() {
        String linkText = binding.linkInput.getText().toString();
        if (linkText.isEmpty()) {
            ToastUtils.showShort("请输入网站地址");
        } else {
            if (!isSupportedUrl(linkText)) {
                DialogWarming2 dialogWarming2 = new DialogWarming2(getContext(), "网站地址错误", R.drawable.toast_icon_hint);

                new XPopup.Builder(getContext())
                    .dismissOnTouchOutside(false)
                        .hasShadowBg(false)
                        .asCustom(dialogWarming2).show();
            } else {
                callback.action(linkText);
                dismiss();
                CommonUtils.hideKeyboard(binding.getRoot().getContext(), binding.linkInput);
            }
        }
    }

    // Only links whose host belongs to one of the listed sites are accepted
    private boolean isSupportedUrl(String url) {
        // Any parse failure lands in the catch and returns false. For example, text with no
        // scheme, such as a bare host followed by a path, makes the URL constructor throw.
        try {
            URL parsedUrl = new URL(url);
            // The scheme and host are lowercased, so an address typed with HTTPS or with an
            // upper-case host still compares equal.
            String protocol = parsedUrl.getProtocol().toLowerCase();
            if (!"http".equals(protocol) && !"https".equals(protocol)) {
                return false;
            }
            String host = parsedUrl.getHost().toLowerCase();

            // Pattern.quote keeps the dots literal, and the optional prefix allows any subdomain
            // that ends in a dot. Example: if a.b.c were listed, x.a.b.c passes through the prefix
            // "x." while xa.b.c fails because no dot comes before the listed name.
            String pattern = "(?:.*\\.)?(" +
                    Pattern.quote("music.163.com") + "|" +
                    Pattern.quote("www.bilibili.com") + "|" +
                    Pattern.quote("v.qq.com") + "|" +
                    Pattern.quote("y.qq.com") +
                    ")";
            // String.matches needs the whole host to match, so a host that only contains a listed
            // name, or adds more labels after it, is rejected.
            return host.matches(pattern);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
