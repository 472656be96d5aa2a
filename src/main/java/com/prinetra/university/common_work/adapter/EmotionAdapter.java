/*
 * setupEmotionGrid gives the RecyclerView a seven-column grid and an adapter over the fixed
 * Constants.FACES array, so there is no data to set later. Each cell is a centred TextView built
 * in code, and a tap on it passes that emoji's string to the listener.
 */
package com.prinetra.university.common_work.adapter;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.constant.Constants;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

/**
 * The emoji picker grid: every emoji of Constants.FACES, seven a row; a tap hands the emoji's text
 * to the listener.
 */
public class EmotionAdapter extends RecyclerView.Adapter<EmotionAdapter.Holder> {

    /**
     * With 30 emoji, for example, the rows hold 7, 7, 7, 7 and 2.
     */
    private static final int COLUMNS = 7;

    private final OnItemClickListener<Object> listener;

    /**
     * Private: instances come only from setupEmotionGrid.
     */
    private EmotionAdapter(OnItemClickListener<Object> listener) {
        this.listener = listener;
    }

    public static void setupEmotionGrid(RecyclerView recyclerView, OnItemClickListener<Object> listener) {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), COLUMNS));
        recyclerView.setAdapter(new EmotionAdapter(listener));
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        // Six dp in pixels, truncated: at density 2.75 this is 16.5, so 16.
        int padding = (int) (6 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Position indexes FACES directly; getItemCount keeps it in range.
        final String emoji = Constants.FACES[position];
        holder.text.setText(emoji);
        holder.text.setOnClickListener(v -> {
            // With a null listener taps do nothing.
            if (listener != null) {
                listener.onClick(emoji);
            }
        });
    }

    @Override
    public int getItemCount() {
        return Constants.FACES.length;
    }

    /**
     * The TextView is itself the item view, so no layout is inflated.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView itemView) {
            super(itemView);
            text = itemView;
        }
    }
}
