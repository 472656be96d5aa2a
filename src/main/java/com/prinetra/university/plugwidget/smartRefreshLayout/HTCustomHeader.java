/*
 * Serves as a SmartRefreshLayout header whose content is any layout: the custom_id attribute or
 * setCustomId inflates it into this RelativeLayout. The header keeps no references to child views
 * and shows no text. It reports a spinner style and finish delay, and ignores drag and state
 * callbacks. It paints a primary color as its background. The kernel from onInitialized is stored,
 * so later setPrimaryColor calls also ask the kernel to redraw the background.
 */
package com.prinetra.university.plugwidget.smartRefreshLayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.prinetra.university.plugwidget.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class HTCustomHeader extends RelativeLayout implements RefreshHeader {


    /**
     * Returned from getSpinnerStyle; it stays FixedFront unless setSpinnerStyle changes it.
     */
    protected SpinnerStyle spinnerStyle = SpinnerStyle.FixedFront;
    protected int finishDuration = 500;
    protected int primaryColor;
    /**
     * Null until onInitialized runs, so setPrimaryColor only forwards the color to the kernel
     * after that.
     */
    protected RefreshKernel refreshKernel;

    public HTCustomHeader(Context context) {
        super(context);
        initView(context, null);
    }

    public HTCustomHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public HTCustomHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);

    }

    private void initView(Context context, AttributeSet attrs) {

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HTCustomHeader);
        // -1 is the default when the attribute is absent, which skips inflation and leaves the
        // header empty.
        int custom_id = ta.getResourceId(R.styleable.HTCustomHeader_custom_id, -1);
        if (custom_id >= 0) {
            inflate(context, custom_id, this);
        }
        ta.recycle();
    }

    @RequiresApi(21)
    public HTCustomHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    @NonNull
    @Override
    public View getView() {
        return this;//真实的视图就是自己，不能返回null
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return spinnerStyle;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
        refreshKernel = kernel;
        // No attribute is read for the color, so primaryColor is still 0 here unless a setter ran
        // before this call.
        kernel.requestDrawBackgroundFor(this, primaryColor);
    }

    @Override
    public void onReleased(RefreshLayout layout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // The header has no text, so nothing is updated and only the delay is returned.
        return finishDuration;
    }


    /**
     * 设置主题颜色
     *
     * @deprecated 请使用 {@link #setPrimaryColor(int)}
     */
    @Deprecated
    @Override
    public void setPrimaryColors(int... colors) {
        // Only the first color is used and an empty call does nothing. A BitmapDrawable background
        // is kept rather than painted over.
        if (colors.length > 0) {
            if (!(getBackground() instanceof BitmapDrawable)) {
                setPrimaryColor(colors[0]);
            }
        }
    }


    /**
     * desc: 改变布局的样式，是平移？拉伸？固定？
     */
    public HTCustomHeader setSpinnerStyle(SpinnerStyle mSpinnerStyle) {
        this.spinnerStyle = mSpinnerStyle;
        return this;
    }

    /**
     * 设置主题颜色
     */
    public HTCustomHeader setPrimaryColor(int primaryColor) {
        this.primaryColor = primaryColor;
        // Replaces this view's current background drawable with a flat color.
        setBackgroundColor(primaryColor);
        if (refreshKernel != null) {
            refreshKernel.requestDrawBackgroundFor(this, this.primaryColor);
        }
        return this;
    }

    /**
     * 设置结束刷新的时间
     */
    public HTCustomHeader setFinishDuration(int delay) {
        this.finishDuration = delay;
        return this;
    }

    /**
     * desc: 设置自定义view
     */

    public void setCustomId(int custom_id) {
        // Each call appends another copy of the layout beside any layouts already inflated,
        // including one from custom_id.
        inflate(getContext(), custom_id, this);
    }


}
