/*
 * Adapter for the list of intended universities, with one IntentViewHolder row per Univ. attachTo
 * sets a linear layout, bottom spacing and the row layout, then installs the adapter. setUnivs
 * appends or replaces rows. updateGoal applies a CareerFlagBundle to the rows with a matching cid
 * in place and may remove them, then redraws everything.
 */
package com.prinetra.university.component_career.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.model.CareerFlagBundle;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;

import java.util.Iterator;
import java.util.List;

public class UnivIntentAdapter extends MultiTypeAdapter {


    public static UnivIntentAdapter attachTo(RecyclerView recyclerView){
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        int dividerHeight = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_8);
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, 0, dividerHeight, null));
        UnivIntentAdapter adapter = new UnivIntentAdapter();
        adapter.setLayoutId(R.layout.career_item_univ_intent);
        adapter.setDefaultBinderProvider(new IntentHolderFactory(recyclerView));
        recyclerView.setAdapter(adapter);
        return adapter;
    }


    /**
     * With isReset false the universities are appended after the existing rows; with true the
     * existing rows are discarded first. In both cases the whole list is redrawn.
     */
    public void setUnivs(List<Univ> list, boolean isReset){
        if(isReset){
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapList(list));
        notifyDataSetChanged();
    }

    public void updateGoal(CareerFlagBundle bundle){
        // An explicit Iterator is used so that matching rows can be removed during the walk
        // without a ConcurrentModificationException. Every row whose cid equals the bundle name is
        // processed, not only the first.
        Iterator<ItemModel> iterator = getItems().iterator();
        while (iterator.hasNext()){
            ItemModel item = iterator.next();
            Univ univ = (Univ) item.getData();
            if(TextUtils.equals(univ.getCid(), bundle.getName())){
                Boolean required = bundle.getRequired();
                String description = bundle.getDescription();
                // A null required leaves goal state untouched. true sets is_goal "1" and false
                // sets "0", and in both cases goal_order becomes the description, which may be
                // null.
                if(required != null) {
                    univ.setIs_goal(required ? "1": "0");
                    univ.setGoal_order(description);
                }
                Boolean selectable = bundle.getSelectable();
                // Only an explicit false removes the row; null or true keeps it.
                if(selectable != null && !selectable){
                    iterator.remove();
                }
            }
        }
        notifyDataSetChanged();
    }
}
