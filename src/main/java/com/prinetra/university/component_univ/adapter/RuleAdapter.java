/*
 * Builds a vertical list of admission rule rows, one per year string. setupRecycler passes cid,
 * name and isForeign to a RuleBinderFactory. The factory hands them to every row's RuleItemBinder,
 * and its RuleClickListener forwards them to AdmissionConstitutionDetailActivity when a row is
 * tapped.
 */
package com.prinetra.university.component_univ.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;

import java.util.List;

public class RuleAdapter extends MultiTypeAdapter {

    /**
     * cid, name and isForeign are fixed for the adapter's lifetime. Only the year differs between
     * rows.
     */
    public static void setupRecycler(RecyclerView recyclerView, String cid, String name, boolean isForeign) {

        MultiTypeAdapter adapter = new RuleAdapter();
        adapter.setLayoutId(R.layout.univ_item_rule);
        adapter.setDefaultBinderProvider(
                new RuleBinderFactory(cid, name, isForeign)
        );
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.addItemDecoration(
                new SpacingItemDecoration(
                        0,
                        0,
                        0, 0, 0, 0,
                        CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_1),
                        CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_1),
                        new ColorSideDrawer(ColorUtils.getColor(R.color.color_eeeeee))
                )
        );
        recyclerView.setAdapter(adapter);
    }

    /**
     * Each string is a year that RuleItemBinder formats into the row title. The list is cleared
     * and reset, then redrawn in full.
     */
    public void replaceAll(List<String> list) {
        getItems().clear();
        setItems(ItemModel.wrapList(list));
        notifyDataSetChanged();
    }
}
