package com.prinetra.university.common_work.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.ToDo;
import com.prinetra.university.common_work.binding.ItemMenuBindListBinding;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.view.recyclerview.CustomItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemPositionClickListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;

import java.util.List;

public class ToDoAdapter extends MultiTypeAdapter {
    public static void setUpToDoList(RecyclerView recyclerView, OnItemPositionClickListener<ToDo> itemClickListener) {
        ToDoAdapter adapter = new ToDoAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Of the decoration's numeric arguments, only the fourth is nonzero, and the
        // ColorSideDrawer paints the decoration with color_eeeeee.
        recyclerView.addItemDecoration(
                new CustomItemDecoration(0, 0, 0, 1,
                        new ColorSideDrawer(
                                ContextCompat.getColor(
                                        recyclerView.getContext(), R.color.color_eeeeee))));
        recyclerView.setAdapter(adapter);

        adapter.setLayoutId(R.layout.item_menu_bind_list);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private ItemMenuBindListBinding itemBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        ToDo todo = (ToDo) item.getData();
                        itemBinding.iconTwo.setImageResource(todo.getImg());
                        itemBinding.labelOne.setText(todo.getTitle());


                        if (!ObjectUtils.isEmpty(todo.getTitle2())) itemBinding.labelTwo.setText(todo.getTitle2());
                        else itemBinding.labelTwo.setText("");
                        itemBinding.labelThree.setText(todo.getMore());
                        if (todo.getMore_color() != 0)
                            itemBinding.labelThree.setTextColor(todo.getMore_color());
                        else
                            itemBinding.labelThree.setTextColor(ColorUtils.getColor(R.color.color_999999));

                        // The selected state follows is_check even when the switch icon is hidden
                        // below.
                        itemBinding.iconFour.setSelected(todo.isIs_check());

                        itemBinding.labelThree.setVisibility(ObjectUtils.isEmpty(todo.getMore()) ? View.GONE : View.VISIBLE);
                        itemBinding.iconOne.setVisibility(todo.isHide_jump() ? View.GONE : View.VISIBLE);
                        // The icon is visible unless hide_jump is set, and it shows the lock or
                        // the gray arrow depending on showLock.
                        itemBinding.iconOne.setImageResource(todo.isShowLock() ? R.drawable.itembar_icon_lock : R.drawable.arrow_right_gray);
                        itemBinding.iconThree.setVisibility(todo.isShowNew() ? View.VISIBLE : View.GONE);
                        itemBinding.iconFour.setVisibility(todo.isShow_switch() ? View.VISIBLE : View.GONE);

                        itemBinding.setMenuItem(v -> {
                            // Throttling is applied before the callback. With no listener set, a
                            // tap only triggers the throttle.
                            CommonUtils.disableClickFor(v, 1000);
                            if (itemClickListener != null) {
                                itemClickListener.onItemClick(todo, position);
                            }
                        });
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (ItemMenuBindListBinding) binding;
                    }
                };
            }
        });
    }

    /**
     * The list is always cleared first, so there is no append mode, and an empty list leaves the
     * RecyclerView empty.
     */
    public void refreshToDos(List<ToDo> list) {
        getItems().clear();
        getItems().addAll(ItemModel.wrapList(list));
        notifyDataSetChanged();
    }
}
