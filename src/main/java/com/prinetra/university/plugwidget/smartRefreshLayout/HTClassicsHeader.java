/*
 * Serves as a pull-to-refresh header for SmartRefreshLayout. It inflates ht_classics_header, shows
 * a Chinese status text in the title view for each refresh state and for the finish result, and
 * fills its background with a primary color. The color comes from the srlPrimaryColor attribute or
 * from the setters. Once onInitialized has stored the kernel, later color changes are also passed
 * to the kernel so it can draw the background. The setters return this so calls can be chained.
 */
package com.prinetra.university.plugwidget.smartRefreshLayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.prinetra.university.plugwidget.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class HTClassicsHeader extends RelativeLayout implements RefreshHeader {


    protected SpinnerStyle spinnerStyle = SpinnerStyle.FixedFront;
    /**
     * Returned unchanged from onFinish as the delay the refresh layout waits after finishing;
     * setFinishDuration replaces it.
     */
    protected int finishDuration = 500;
    protected int primaryColor;
    /**
     * Null until onInitialized runs, which is why setPrimaryColor checks it before use.
     */
    protected RefreshKernel refreshKernel;
    /**
     * Relies on the inflated layout containing srl_classics_title, since onStateChanged and
     * onFinish write to it directly.
     */
    private TextView titleView;

    public HTClassicsHeader(Context context) {
        super(context);
        initView(context, null);
    }

    public HTClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public HTClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);

    }

    private void initView(Context context, AttributeSet attrs) {

        // Inflation must come before findViewById, because the title view only exists once the
        // layout has been added to this view.
        inflate(context, R.layout.ht_classics_header, this);
        titleView = findViewById(R.id.srl_classics_title);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ClassicsHeader);
        // Without the attribute, primaryColor stays 0 and the background is left as inflated.
        if (ta.hasValue(R.styleable.ClassicsHeader_srlPrimaryColor)) {
            setPrimaryColor(ta.getColor(R.styleable.ClassicsHeader_srlPrimaryColor, 0));
        }
        ta.recycle();

    }

    @RequiresApi(21)
    public HTClassicsHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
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
        // Passes 0 if no color was ever set.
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

    /**
     * desc: 刷新结束中...各种状态的改变
     */
    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // States not listed here fall to default and leave the current text unchanged.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                titleView.setText("下拉可以刷新");
                break;
            case Refreshing:
            case RefreshReleased:
                titleView.setText("正在刷新...");
                break;
            case ReleaseToRefresh:
                titleView.setText("释放立即刷新");
                break;
            case ReleaseToTwoLevel:
                titleView.setText("释放进入二楼");
                break;
            case Loading:
                titleView.setText("正在加载...");
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        if (success) {
            titleView.setText("刷新完成");
        } else {
            titleView.setText("刷新失败");
        }
        return finishDuration;
    }


    /**
     * Inflates another layout into this header alongside the existing children. Each call adds
     * more views, and the title view is kept.
     */
    public void setCustomId(int id) {
        inflate(getContext(), id, this);
    }


    @Deprecated
    @Override
    public void setPrimaryColors(int... colors) {
        // An empty array is ignored and only the first color is used. A BitmapDrawable background
        // blocks the change, so an image is not painted over.
        if (colors.length > 0) {
            if (!(getBackground() instanceof BitmapDrawable)) {
                setPrimaryColor(colors[0]);
            }
        }
    }

    public HTClassicsHeader setSpinnerStyle(SpinnerStyle mSpinnerStyle) {
        this.spinnerStyle = mSpinnerStyle;
        return this;
    }

    public HTClassicsHeader setPrimaryColor(int primaryColor) {
        this.primaryColor = primaryColor;
        // setBackgroundColor replaces whatever background drawable the view had.
        setBackgroundColor(primaryColor);
        if (refreshKernel != null) {
            refreshKernel.requestDrawBackgroundFor(this, this.primaryColor);
        }
        return this;
    }

    public HTClassicsHeader setFinishDuration(int delay) {
        this.finishDuration = delay;
        return this;
    }

}
