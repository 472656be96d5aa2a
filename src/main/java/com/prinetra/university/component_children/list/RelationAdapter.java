/*
 * Builds the list of relation choices. setupRecycler applies a vertical layout, a thin colored
 * divider, the relation row layout and a RelationFactory holding the single click listener.
 * setRelations swaps in the wrapped beans and redraws the list.
 */
package com.prinetra.university.component_children.list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_children.R;
import com.prinetra.university.component_children.bean.ChildRelationBean;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;

import java.util.List;

public class RelationAdapter extends MultiTypeAdapter {
    public static void setupRecycler(RecyclerView recyclerView,
                                     OnItemClickListener<ChildRelationBean> listener) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Spacing of dimen_1 in height, painted by a ColorSideDrawer in color_eeeeee, separates
        // the rows.
        recyclerView.addItemDecoration(
                new SpacingItemDecoration(
                        0, 0, 0,
                        CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_1),
                        new ColorSideDrawer(ColorUtils.getColor(R.color.color_eeeeee))
                )
        );
        MultiTypeAdapter adapter = new RelationAdapter();
        adapter.setLayoutId(R.layout.child_item_relation);
        adapter.setDefaultBinderProvider(new RelationFactory(listener));
        recyclerView.setAdapter(adapter);
    }

    public void setRelations(List<ChildRelationBean> beans) {
        // Unlike the child and school adapters, this always replaces the items and never appends,
        // so repeating a call does not duplicate rows.
        setItems(ItemModel.wrapList(beans));
        notifyDataSetChanged();
    }
}
