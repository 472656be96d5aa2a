/*
 * Sets up the vertical list of children and feeds it data. setupRecycler applies a linear layout,
 * spacing and the row layout, and installs a ChildItemFactory holding the three click listeners
 * and the activity, which every row binder later reads. setItems either replaces or appends the
 * wrapped beans and then redraws the whole list.
 */
package com.prinetra.university.component_children.list;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.bean.ChildBean;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_children.R;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

import java.util.List;

public class ChildAdapter extends MultiTypeAdapter {
    public static void setupRecycler(FragmentActivity activity,
                                     RecyclerView recyclerView,
                                     OnItemClickListener<ChildBean> relationListener,
                                     OnItemClickListener<ChildBean> removeListener,
                                     OnItemClickListener<ChildBean> chooseListener) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // One pixel size, from dimen_30, is reused for several spacing slots. The final null takes
        // the place of the ColorSideDrawer that the relation and school lists pass.
        int space = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_30);
        recyclerView.addItemDecoration(
                new SpacingItemDecoration(
                        space, 0, 0,
                        space, space, 0,
                        space, space, null
                )
        );
        MultiTypeAdapter adapter = new ChildAdapter();
        adapter.setLayoutId(R.layout.child_item_mychild);
        adapter.setDefaultBinderProvider(new ChildItemFactory(relationListener, removeListener, chooseListener, activity));
        recyclerView.setAdapter(adapter);
    }

    public void setItems(List<ChildBean> beans, boolean showProgress) {
        // When showProgress is true the list is cleared first, so the call replaces the rows. When
        // it is false the new beans are added after the existing ones, so repeating a call with
        // the same beans duplicates them.
        if (showProgress) {
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapList(beans));
        // Both cases use a full refresh, so every visible row is rebound.
        notifyDataSetChanged();
    }
}
