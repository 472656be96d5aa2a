/*
 * Bottom popup that shows the current head image. One button closes it, and the other passes
 * control to the caller's callback.
 */
package com.prinetra.university.component_find.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.binding.DialogFindUpdateHeadBinding;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class FindUpdateHeadDialog extends BottomPopupView {

    /**
     * Both listeners pass their taps through this single debouncer instance.
     */
    private ClickDebouncer clickFilter = new ClickDebouncer();
    private CallBackAction callBack;
    private DialogFindUpdateHeadBinding binding;
    private String headUrl;

    public FindUpdateHeadDialog(@NonNull Context context) {
        super(context);
    }

    public FindUpdateHeadDialog(@NonNull Context context, String headUrl,CallBackAction callBack) {
        super(context);
        this.callBack = callBack;
        this.headUrl = headUrl;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        // Loads headUrl as a circle, with user_default_icon as the default image.
        ImageLoaderUtil.getInstance().loadCircleImage(headUrl, R.drawable.user_default_icon, binding.head);
        // Closes the popup when clickFilter accepts the tap; the tracking call runs either way.
        binding.closeButton.setOnClickListener(v -> {
            if(clickFilter.isValidClick(v)){
                dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // This does not call dismiss(), so the dialog stays open and callBack, which receives null,
        // decides what follows.
        binding.updateHead.setOnClickListener(v -> {
            // When callBack is null, an accepted tap has no effect apart from tracking.
            if(clickFilter.isValidClick(v)){
                if (callBack !=null){
                    callBack.action(null);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_find_update_head;
    }


}
