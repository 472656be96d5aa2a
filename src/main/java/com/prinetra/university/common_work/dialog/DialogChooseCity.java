/*
 * Shows a bottom sheet of province names in a plain RecyclerView, highlights the entry equal to
 * the current one, and passes a tapped name to the caller. The constructor stores the current
 * name, the list and the callback. onCreate builds an inline adapter over that list, and each
 * row's click closes the sheet before handing its name on.
 */
package com.prinetra.university.common_work.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.prinetra.university.common_work.R;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

import java.util.List;

/**
 * Bottom list of provinces (layout popup_choose_city); the current one is in the primary colour.
 * A tap closes the list and hands the chosen name on.
 */
public class DialogChooseCity extends BottomPopupView {
    private final String current;
    /**
     * Held as passed, not copied; getItemCount and onBindViewHolder read it on each call, so the
     * row count is its size at that moment.
     */
    private final List<String> cities;
    /**
     * May be null; a tap then only closes the sheet.
     */
    private final OnItemClickListener<String> onChosen;

    public DialogChooseCity(@NonNull Context context, String current, List<String> cities, OnItemClickListener<String> onChosen) {
        super(context);
        this.current = current;
        this.cities = cities;
        this.onChosen = onChosen;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_choose_city;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView list = findViewById(R.id.rv_city);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
                // ViewHolder is abstract, so an empty anonymous subclass wraps the inflated row.
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                String city = cities.get(position);
                // The cast holds because the root view of simple_list_item_1 is a TextView.
                TextView text = (TextView) holder.itemView;
                text.setText(city);
                // Matching uses equals on the row name, so a null current highlights nothing, and
                // equal names appearing twice in the list are both highlighted.
                text.setTextColor(city.equals(current) ? ContextCompat.getColor(getContext(), R.color.colorPrimary) : Color.DKGRAY);
                text.setOnClickListener(v -> {
                    // The sheet is dismissed before the callback runs, so the callback sees it
                    // already closing.
                    dismiss();
                    if (onChosen != null) {
                        onChosen.onClick(city);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return cities.size();
            }
        });
    }
}
