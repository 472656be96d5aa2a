package com.prinetra.university.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The progress of the app update download: a bar, the sizes downloaded and in total, a stop
 * button (not for a forced update) and a continue button after a failure. Closing it otherwise
 * is reported as a dismiss.
 */
public class DownloadProgressDialog extends Dialog {

    /** What the user does with the download. */
    public interface DownloadProgressListener {
        void onStop();

        void onContinue();

        void onDismiss();
    }

    private final boolean forcible;
    private DownloadProgressListener listener;
    private ProgressBar bar;
    private TextView sizeText;
    private Button continueButton;
    private boolean continueVisible;

    public DownloadProgressDialog(Context context, boolean forcible) {
        super(context);
        this.forcible = forcible;
        setCancelable(!forcible);
        setCanceledOnTouchOutside(false);
        setOnCancelListener(dialog -> {
            if (listener != null) {
                listener.onDismiss();
            }
        });
    }

    public void setListener(DownloadProgressListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) (20 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(getContext());
        title.setText("正在下载新版本");
        root.addView(title);
        bar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(100);
        root.addView(bar);
        sizeText = new TextView(getContext());
        root.addView(sizeText);
        continueButton = new Button(getContext());
        continueButton.setText("继续下载");
        continueButton.setVisibility(continueVisible ? View.VISIBLE : View.GONE);
        continueButton.setOnClickListener(v -> {
            setContinueVisible(false);
            if (listener != null) {
                listener.onContinue();
            }
        });
        root.addView(continueButton);
        if (!forcible) {
            Button stop = new Button(getContext());
            stop.setText("停止下载");
            stop.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onStop();
                }
                dismiss();
            });
            root.addView(stop);
        }
        setContentView(root);
    }

    /** Percent done and the total and downloaded sizes as text. */
    public void setProgress(int percent, String totalSize, String currentSize) {
        if (bar != null) {
            bar.setProgress(percent);
            sizeText.setText(currentSize + "/" + totalSize);
        }
    }

    /** Shows the continue button (after a failed download) or hides it. */
    public void setContinueVisible(boolean visible) {
        continueVisible = visible;
        if (continueButton != null) {
            continueButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
