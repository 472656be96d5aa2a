/*
 * Builds its layout in code in onCreate: a centred message and three buttons in a vertical column,
 * each click mapped to one Listener method.
 */
package com.prinetra.university.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Asks the user to rate the app: a positive and a negative answer and a close button, each
 * reported to the listener.
 */
public class MarketDialog extends Dialog {

    /** The three answers. */
    public interface Listener {
        void onPositive();

        void onNegative();

        void onClose();
    }

    private Listener listener;

    public MarketDialog(Context context) {
        super(context);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) (20 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(padding, padding, padding, padding);
        TextView message = new TextView(getContext());
        message.setText("喜欢这个应用吗？给我们一个评价吧");
        message.setGravity(Gravity.CENTER);
        root.addView(message);
        // While a listener is set, button clicks never dismiss the dialog, so closing it is left
        // to the listener's methods.
        root.addView(button("好评鼓励", () -> listener.onPositive()));
        root.addView(button("我要吐槽", () -> listener.onNegative()));
        root.addView(button("以后再说", () -> listener.onClose()));
        setContentView(root);
    }

    private Button button(String text, Runnable action) {
        Button button = new Button(getContext());
        button.setText(text);
        // The lambdas call the listener only after this null check, which reads the field at click
        // time. With no listener set, any button just dismisses the dialog.
        button.setOnClickListener(v -> {
            if (listener != null) {
                action.run();
            } else {
                dismiss();
            }
        });
        return button;
    }
}
