/*
 * Shows a vertical list of permission tips. setupPermissionTips builds the adapter, a binder
 * provider for the common_item_permission_tip layout, a linear layout manager and a spacing
 * decoration, then attaches the adapter to the RecyclerView. Afterwards the adapter can be reached
 * only through the RecyclerView, so callers fetch it from there to call setPermissionTips. Each
 * binder keeps the binding it receives in setBinding and fills it in prepare from a
 * PermissionTipBean.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.PermissionTipBean;
import com.prinetra.university.common_work.binding.CommonItemPermissionTipBinding;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;

import java.util.List;

public class PermissionTipAdapter extends MultiTypeAdapter {
    public static void setupPermissionTips(RecyclerView recyclerView) {
        final PermissionTipAdapter adapter = new PermissionTipAdapter();
        adapter.setLayoutId(R.layout.common_item_permission_tip);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    // Filled by setBinding; prepare reads it, so it must be set first.
                    private CommonItemPermissionTipBinding binding;

                    @Override
                    public void prepare(List<ItemModel> list, ItemModel item, int position) {
                        super.prepare(list, item, position);
                        PermissionTipBean bean = (PermissionTipBean) item.getData();
                        binding.icon.setImageResource(bean.getIcon());
                        // An icon id of 0 collapses the icon view with GONE.
                        binding.icon.setVisibility(bean.getIcon() == 0 ? View.GONE : View.VISIBLE);
                        binding.messageText.setText(bean.getPermName());
                        binding.titleText.setText(bean.getPermDesc());
                    }

                    @Override
                    public void setBinding(ViewDataBinding viewDataBinding) {
                        binding = (CommonItemPermissionTipBinding) viewDataBinding;
                    }
                };
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // The same pixel size from dimen_38 is passed as three of the decoration's spacing values,
        // with 0 for the fourth.
        int dim = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_38);
        recyclerView.addItemDecoration(new SpacingItemDecoration(dim, dim, dim, 0, null));
        recyclerView.setAdapter(adapter);
    }

    public void setPermissionTips(List<PermissionTipBean> data) {
        // Replaces the current items rather than appending to them.
        setItems(ItemModel.wrapList(data));
        notifyDataSetChanged();
    }
}
