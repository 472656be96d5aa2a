/*
 * Bottom popup that shows the new head image loaded from headUrl; a tap on titleText closes it.
 */
package com.prinetra.university.component_find.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.binding.DialogUpdateHeadBinding;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.jetbrains.annotations.NotNull;

/**
 * Bottom popup that shows the new head image; tapping titleText calls dismiss() when clickFilter accepts
 * the click.
 */
public class UpdateHeadSuccessDialog extends BottomPopupView {
    /**
     * Filters repeated taps on titleText before dismiss() is called.
     */
    private ClickDebouncer clickFilter = new ClickDebouncer();
    private DialogUpdateHeadBinding binding;
    /**
     * Set only by the two-argument constructor; with the one-argument constructor it stays null.
     */
    private String headUrl;
    public UpdateHeadSuccessDialog(@NonNull @NotNull Context context) {
        super(context);
    }
    public UpdateHeadSuccessDialog(@NonNull @NotNull Context context,String headUrl) {
        super(context);
        this.headUrl = headUrl;
    }
    private void bindViews(){
        binding.titleText.setOnClickListener(v -> {
            if(clickFilter.isValidClick(v)){
                dismiss();
            }
            // The tracking call runs for every tap, whether or not clickFilter accepts it.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        // Loads headUrl as a circle into headImage, with user_default_icon as the default image,
        // before the close listener is set.
        ImageLoaderUtil.getInstance().loadCircleImage(headUrl, R.drawable.user_default_icon, binding.headImage);
        bindViews();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_update_head;
    }
}
