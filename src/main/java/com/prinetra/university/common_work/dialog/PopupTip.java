/*
 * Shows a horizontally attached XPopup tip that displays the text given to setTip on a transparent
 * background, limited by a caller-set maximum width. onCreate copies the tip into the bound view
 * once, so setTip has to be called before the popup is created.
 */
package com.prinetra.university.common_work.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.CommonPopupTipBinding;
import com.lxj.xpopup.core.HorizontalAttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class PopupTip extends HorizontalAttachPopupView {

    public PopupTip(@NonNull Context context) {
        super(context);
    }

    private String tip;
    private CommonPopupTipBinding binding;
    private int maxWidth = 0;

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // A nonzero offset from popupInfo is used as given; zero maps to dp2px of 0, which is also
        // zero pixels.
        defaultOffsetY = popupInfo.offsetY == 0 ? XPopupUtils.dp2px(getContext(), 0) : popupInfo.offsetY;
        defaultOffsetX = popupInfo.offsetX == 0 ? XPopupUtils.dp2px(getContext(), 0) : popupInfo.offsetX;
        // 5.0 以下且没有背景时，两个偏移量都减去 t
        if (!popupInfo.hasShadowBg && Build.VERSION.SDK_INT < 21 && getPopupBackground() == null) {
            defaultOffsetX -= overflow;
            defaultOffsetY -= overflow;
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds the view inflated from common_popup_tip, so the layout must be a data-binding
        // layout exposing tipText.
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.tipText.setText(tip);
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    @Override
    protected int getMaxWidth() {
        // Returns 0 unless setMaxWidth was called before the popup measured itself.
        return maxWidth;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.common_popup_tip;
    }

    @Override
    protected Drawable getPopupBackground() {
        return getResources().getDrawable(R.color.transparent);
    }
}
