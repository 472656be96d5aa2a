/*
 * A dialog that shows an app-update notice with version, time, a summary and long text in a scroll
 * area. It has an update button and a second button whose role depends on the force flag. Both
 * constructors inflate the layout, bind the holder and fill in the texts, and setCallback must
 * then run before either button is tapped, since the click handlers call the callback directly.
 * show sizes the window before showing it. While the long text scrolls, both cover images hide;
 * reaching the top restores one and reaching the bottom the other.
 */
package com.prinetra.university.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.util.CommonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class UpdateDialog extends Dialog {
    private UpdateCallback callback;
    private UpdateDialog.ViewHolder viewHolder;
    private Context context;

    public UpdateDialog(Context context, String version, String time, String content, String longText, final boolean force) {
        // Uses the MyDialog style; the other constructor takes the theme as an argument.
        super(context, R.style.MyDialog);
        this.context = context;
        initContent(version, time, content, force, longText);
    }

    public UpdateDialog(Context context, String version, String time, String content, String longText, final boolean force, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initContent(version, time, content, force, longText);
    }

    private void initContent(String version, String time, String content, final boolean force, String info) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.dialog_update_hint, null);
        this.viewHolder = new UpdateDialog.ViewHolder(view);
        // The title feature has to be requested before setContentView, so this order must be kept.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(view);
        this.viewHolder.mTvTime.setText(this.context.getString(R.string.dialog_find_update_time, time));
        this.viewHolder.mTvVersion.setText("V" + version);
        // Every space is stripped from the summary. content must not be null.
        this.viewHolder.mTvContent.setText(content.replaceAll(" ", ""));
        this.viewHolder.mTvLongText.setText(info);
        // For a forced update the second button exits instead of cancelling, and neither back
        // presses nor outside taps close the dialog.
        if (force) {
            this.viewHolder.mTvUpdateNotNow.setText(R.string.exit);
            this.viewHolder.mTvUpdateNotNow.setBackgroundResource(R.drawable.shape_rectangle_solid_ff4b4b_corner_6dp);
            this.setCancelable(false);
            this.setCanceledOnTouchOutside(false);
        } else {
            this.viewHolder.mTvUpdateNotNow.setText(R.string.cancel);
            this.viewHolder.mTvUpdateNotNow.setBackgroundResource(R.drawable.shape_rectangle_solid_cccccc_corner_6dp);
            this.setCancelable(true);
            this.setCanceledOnTouchOutside(true);
        }

        this.viewHolder.mTvUpdateNotNow.setOnClickListener(new View.OnClickListener() {
            // Each button has its own debouncer, so fast taps on one do not block the other. The
            // analytics call still runs for every tap, including debounced ones.
            private ClickDebouncer clickDebouncer = new ClickDebouncer();;

            @SensorsDataInstrumented
            public void onClick(View v) {
                if(clickDebouncer.isValidClick(v)){
                    if (force) {
                        // The callback is called without a null check, so setCallback must have
                        // run first.
                        UpdateDialog.this.callback.onExit();
                    } else {
                        UpdateDialog.this.callback.onCancel();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.viewHolder.mTvUpdateNow.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickDebouncer = new ClickDebouncer();;

            @SensorsDataInstrumented
            public void onClick(View v) {
                if(clickDebouncer.isValidClick(v)){
                UpdateDialog.this.callback.onUpdate();

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // onScrollChanged arrives before an edge event, so at an edge both covers hide and then
        // the matching one shows again. Edge events repeat at most once per 200 ms.
        this.viewHolder.mSvText.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldX, int oldY) {
                UpdateDialog.this.viewHolder.mIvCover.setVisibility(View.GONE);
                UpdateDialog.this.viewHolder.mIvCoverTop.setVisibility(View.GONE);
            }

            public void onReachTop() {
                UpdateDialog.this.viewHolder.mIvCover.setVisibility(View.VISIBLE);
            }

            public void onReachBottom() {
                UpdateDialog.this.viewHolder.mIvCoverTop.setVisibility(View.VISIBLE);
            }
        });
    }

    public void setCallback(UpdateDialog.UpdateCallback callback) {
        this.callback = callback;
    }

    public void setUpdateNowText(boolean resume) {
        // resume chooses between two fixed labels for the update button.
        this.viewHolder.mTvUpdateNow.setText(resume ? "继续更新" : "立即更新");
    }

    /**
     * These window settings are applied again on every show: the dialog is centred, the decor
     * padding is removed, the width is 310 dp converted to pixels and the height wraps the
     * content.
     */
    public void show() {
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        View view = window.getDecorView();
        view.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = CommonUtils.dpToPx(this.context, 310.0F);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        super.show();
    }

    public abstract static class UpdateCallback {
        public UpdateCallback() {
        }

        public abstract void onDismiss();

        public abstract void onCancel();

        public abstract void onUpdate();

        public abstract void onExit();
    }

    /**
     * ButterKnife.bind creates the matching UpdateDialog$ViewHolder_ViewBinding, which looks up
     * each view by its resource id and fills these fields. No field is set until that constructor
     * has run.
     */
    static class ViewHolder {
        @BindView(7546)
        TextView mTvVersion;
        @BindView(7525)
        TextView mTvTime;
        @BindView(7373)
        TextView mTvContent;
        @BindView(7543)
        TextView mTvUpdateNow;
        @BindView(7542)
        TextView mTvUpdateNotNow;
        @BindView(7432)
        TextView mTvLongText;
        @BindView(7239)
        ObservableScrollView mSvText;
        @BindView(6604)
        ImageView mIvCover;
        @BindView(6605)
        ImageView mIvCoverTop;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
