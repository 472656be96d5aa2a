/*
 * In onCreate the binding is created first, then bindViews sets the level label and badge, starts
 * a one-second timer that counts down in titleView, and starts an endless rotation on closeView.
 * The popup closes either when the timer reaches its last tick or when titleView is tapped, and
 * both paths dispose the timer.
 */
package com.prinetra.university.component_find.dialog;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.binding.DialogUpExperienceLevelBinding;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * Shows the badge and coloured label for a level name, runs a countdown in titleView that ends by
 * calling dismiss(), and spins closeView.
 */
public class UpExperienceLevelDialog extends BottomPopupView {
    private DialogUpExperienceLevelBinding binding;
    private String level;
    private ClickDebouncer clickFilter = new ClickDebouncer();
    /**
     * Holds the subscription so that a tap or the final tick can stop it; it is assigned in
     * bindViews after the click listener is set.
     */
    private Disposable timerDisposable;
    public UpExperienceLevelDialog(@NonNull @NotNull Context context) {
        super(context);
    }
    public UpExperienceLevelDialog(@NonNull @NotNull Context context,String level) {
        super(context);
        this.level = level;
    }
    private void bindViews(){
        binding.titleView.setOnClickListener(v -> {
            if(clickFilter.isValidClick(v)){
                // Disposing before dismiss() stops any later tick from updating the label or
                // calling dismiss() again.
                if (!timerDisposable.isDisposed()){
                    timerDisposable.dispose();
                }
                dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.contentView.setText(level);
        // Seven level names map to badges two through eight, each with its own background shape.
        // Any other string falls to the last branch.
        if (level.equals("学生")){
            binding.iconView.setImageResource(R.drawable.find_badge_icon_two);
            binding.contentView.setBackground(getContext().getResources().getDrawable(R.drawable.shape_rectangle_solid_6e7adc_corner_complete));
        }else if(level.equals("学霸")){
            binding.iconView.setImageResource(R.drawable.find_badge_icon_three);
            binding.contentView.setBackground(getContext().getResources().getDrawable(R.drawable.shape_rectangle_solid_dc9f6e_corner_complete));
        }else if(level.equals("学魔")){
            binding.iconView.setImageResource(R.drawable.find_badge_icon_four);
            binding.contentView.setBackground(getContext().getResources().getDrawable(R.drawable.shape_rectangle_solid_897977_corner_complete));
        }else if(level.equals("学帝")){
            binding.iconView.setImageResource(R.drawable.find_badge_icon_five);
            binding.contentView.setBackground(getContext().getResources().getDrawable(R.drawable.shape_rectangle_solid_8a6edc_corner_complete));
        }else if(level.equals("学圣")){
            binding.iconView.setImageResource(R.drawable.find_badge_icon_six);
            binding.contentView.setBackground(getContext().getResources().getDrawable(R.drawable.shape_rectangle_solid_d66edc_corner_complete));
        }else if(level.equals("学仙")){
            binding.iconView.setImageResource(R.drawable.find_badge_icon_seven);
            binding.contentView.setBackground(getContext().getResources().getDrawable(R.drawable.shape_rectangle_solid_dc7b6e_corner_complete));
        }else if(level.equals("学神")){
            binding.iconView.setImageResource(R.drawable.find_badge_icon_eight);
            binding.contentView.setBackground(getContext().getResources().getDrawable(R.drawable.shape_rectangle_solid_5fb8f6_corner_complete));
        }else {
            // The fallback replaces the label set above with "学童" and shows badge one.
            binding.contentView.setText("学童");
            binding.iconView.setImageResource(R.drawable.find_badge_icon_one);
            binding.contentView.setBackground(getContext().getResources().getDrawable(R.drawable.shape_rectangle_solid_86c5aa_corner_complete));
        }
        // 每秒倒计时，4 秒后自动关闭
        timerDisposable = Observable.interval(1,1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // The label shows 4 minus aLong: for example, 1 gives "关闭3s" and 3 gives
                    // "关闭1s". At 4, dismiss() is called and the text still becomes "关闭0s".
                    if(aLong ==4){
                        dismiss();
                        // Disposing here stops any further ticks after 4, so dismiss() is not called
                        // again.
                        if (!timerDisposable.isDisposed()){
                            timerDisposable.dispose();
                        }
                    }
                    binding.titleView.setText("关闭"+(4-aLong)+"s");
                });
    startRotation();

    }
    private void startRotation(){
        // Pivots at the centre of closeView (0.5 of its own width and height) and makes one full
        // turn every 5000 ms at constant speed, repeating without end.
        Animation rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(5000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);

        binding.closeView.startAnimation(rotateAnimation);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // binding must be set before bindViews, which reads it right away.
        binding = DataBindingUtil.bind(getPopupImplView());
        bindViews();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_up_experience_level;
    }
}
