/*
 * Builds a vertical list of message setting groups. Each row shows an IdAndName's name and, in
 * listView, the names of its children joined by "、". setupRecycler registers the univ_item_msg_set
 * layout and a per-row binder, then attaches a linear layout manager and a spacing decoration with
 * a null drawer. replaceAll resets the list to new groups and redraws it.
 */
package com.prinetra.university.component_univ.adapter;

import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.binding.UnivItemMsgSetBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;

import java.util.List;

public class MsgSetAdapter extends MultiTypeAdapter {

    public static void setupRecycler(RecyclerView recyclerView) {

        MultiTypeAdapter adapter = new MsgSetAdapter();
        adapter.setLayoutId(R.layout.univ_item_msg_set);
        adapter.setDefaultBinderProvider(
                new BinderProvider() {
                    @Override
                    public ItemBinder createBinder() {
                        return new ItemBinder() {
                            private UnivItemMsgSetBinding binding;

                            @Override
                            public void prepare(List<ItemModel> list, ItemModel model, int position) {
                                super.prepare(list, model, position);
                                // Each item must wrap an IdAndName. Its getList() must not be
                                // null, or the for-each loop below throws NullPointerException.
                                IdAndName name = (IdAndName) model.getData();
                                binding.nameView.setText(name.getName());
                                String childNames = "";
                                for (IdAndName child : name.getList()) {
                                    // The separator is added only after a name is already in
                                    // place, so it falls between names and never leads. For
                                    // example, children "A", "B" and "C" give "A、B、C". An empty
                                    // child list leaves listView set to "".
                                    if (!TextUtils.isEmpty(childNames)) {
                                        childNames += "、";
                                    }
                                    childNames += child.getName();
                                }
                                binding.listView.setText(childNames);
                            }

                            @Override
                            public void setBinding(ViewDataBinding binding) {
                                this.binding = (UnivItemMsgSetBinding) binding;
                            }
                        };
                    }
                }
        );
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Uses the five-argument form: three zeros, one dimen_30 size, and a null drawer.
        recyclerView.addItemDecoration(
                new SpacingItemDecoration(
                        0,
                        0,
                        0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_30), null

                )
        );
        recyclerView.setAdapter(adapter);
    }

    public void replaceAll(List<IdAndName> list) {
        // Clearing and then calling setItems leaves only the new groups. notifyDataSetChanged
        // rebinds every row.
        getItems().clear();
        setItems(ItemModel.wrapList(list));
        notifyDataSetChanged();
    }
}
