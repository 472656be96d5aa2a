/*
 * A pull-to-refresh header built the same way as HTSmartFooter. onMoving ties the label's
 * visibility to the pull offset, and onStateChanged maps the pull, release and refreshing states
 * to text. onFinish shows success or failure and always asks the layout to hold it for 500 ms.
 * Unlike the footer, it has no no-more-data flag, so every state change can rewrite the text.
 */
package com.prinetra.university.plugwidget.smartRefreshLayout;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * The pull-to-refresh header of HTSmartRefreshLayout, the sibling of HTSmartFooter: one line of
 * state text. It stands in front of the list (its spinner style), so the text shows only while the
 * list is pulled down and nothing covers the list at rest.
 */
public class HTSmartHeader extends SimpleComponent implements RefreshHeader {

    private final TextView titleView;

    public HTSmartHeader(Context context) {
        super(context, null, 0);
        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#999999"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText("下拉可以刷新");
        // Hidden until the first pull, so the header covers nothing at rest.
        titleView.setVisibility(INVISIBLE);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        titleView.setPadding(0, padding, 0, padding);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The layout reads this SimpleComponent field to place the header; setSpinnerStyle
        // overrides it.
        mSpinnerStyle = SpinnerStyle.Translate;
    }

    public HTSmartHeader setSpinnerStyle(SpinnerStyle style) {
        mSpinnerStyle = style;
        return this;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // At offset 0, once the refresh has closed, the label hides again.
        titleView.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Other states, such as None, keep whatever text was last set.
        switch (newState) {
            case PullDownToRefresh:
                titleView.setText("下拉可以刷新");
                break;
            case ReleaseToRefresh:
                titleView.setText("释放立即刷新");
                break;
            case Refreshing:
            case RefreshReleased:
                titleView.setText("正在刷新...");
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        titleView.setText(success ? "刷新完成" : "刷新失败");
        // A fixed 500 ms hold of the result text; there is no setter here, unlike the footer.
        return 500;
    }
}
