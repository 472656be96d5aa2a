/*
 * Adapter for the university list whose keyword, compact and boldName fields are read by
 * UnivViewHolder on every bind. setupUnivListStyled builds it with a UnivViewHolderFactory, clears
 * the RecyclerView's decorations and attaches it. updateUnivs and setBoldName change those shared
 * fields and refresh the whole list.
 */
package com.prinetra.university.common_work.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

import java.util.List;

public class UnivListAdapter extends MultiTypeAdapter {
    String keyword;
    /**
     * Also copied into the factory; both come from the same setup argument.
     */
    boolean compact;
    boolean boldName;

    public static void setupUnivList(RecyclerView rv, boolean recordClick) {
        // Uses the non-compact style with no outside listener.
        setupUnivListStyled(rv, recordClick, false, null);
    }

    public static void setupUnivListStyled(RecyclerView rv, boolean recordClick, boolean compact, OnItemClickListener<Univ> listener) {
        UnivListAdapter adapter = new UnivListAdapter();
        adapter.compact = compact;
        adapter.setLayoutId(R.layout.item_univ_binding);
        adapter.setDefaultBinderProvider(new UnivViewHolderFactory(recordClick, listener, adapter, compact));
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        final int space2 = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20);
        final int space3 = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_30);
        // remove from the end so no decoration is skipped
        for (int i = rv.getItemDecorationCount() - 1; i >= 0; i--) {
            rv.removeItemDecorationAt(i);
        }
        // Compact rows use the nine-argument spacing built from dimen_30 and dimen_20; the default
        // uses only dimen_20.
        if (compact) {
            rv.addItemDecoration(new SpacingItemDecoration(0, space3, 0, space2, 0, space3, space2, space2, null));
        } else {
            rv.addItemDecoration(new SpacingItemDecoration(0, 0, 0, space2, null));
        }
        rv.setAdapter(adapter);
    }

    /**
     * A full refresh is needed because the bold state is applied during each bind.
     */
    public void setBoldName(boolean boldName) {
        this.boldName = boldName;
        notifyDataSetChanged();
    }


    /**
     * The keyword is replaced even when appending, so existing rows are highlighted with the new
     * text after the refresh.
     */
    public void updateUnivs(String content, List<Univ> univs, boolean isClear) {
        keyword = content;
        if (isClear) {
            getItems().clear();
        }

        getItems().addAll(ItemModel.wrapList(univs));
        notifyDataSetChanged();
    }
}
