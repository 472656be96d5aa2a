/*
 * Lists schools, with either a loading footer or a finished footer under them. setup creates the
 * adapter and its two footer ItemModels, maps each of the three view types to a layout and a
 * binder provider, and then gives the RecyclerView a linear layout, a divider decoration and the
 * adapter. setData appends or replaces school rows, takes any old footer out and adds no more than
 * one footer back. School binders show the names and a chosen or unchosen icon, and they send taps
 * on the icon or the row to the OnSchoolClickListener.
 */
package com.prinetra.university.component_find.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.FindSchoolBean;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.binding.ItemSchoolInfoBinding;
import com.prinetra.university.component_find.binding.SchoolFooterFinishBinding;
import com.prinetra.university.component_find.binding.SchoolFooterLoadingBinding;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class SchoolListAdapter extends MultiTypeAdapter {
    /**
     * Called with the item list that the binder got in prepare and with the tapped row's bean. A
     * tap on the icon and a tap on the whole row both call it.
     */
    public interface OnSchoolClickListener {
        void onSchoolClick(List<ItemModel> list, FindSchoolBean bean);
    }

    /**
     * The same numbers are passed to putLayoutId, putBinderProvider and ItemModel.create, so each
     * key must stay distinct and must be registered for both layout and binder.
     */
    private static final int TYPE_SCHOOL = 1;
    private static final int TYPE_FOOTER_LOADING = 2;
    private static final int TYPE_FOOTER_FINISH  = 3;

    /**
     * Footer items belong to each adapter and are created by its setup call. setData removes
     * footers using these instances.
     */
    private ItemModel loadingFooterItem;
    private ItemModel finishFooterItem;

    /**
     * Stays null until setOnSchoolClickListener is called. Until then a tap only reaches the
     * analytics call.
     */
    private OnSchoolClickListener itemActionListener;

    /**
     * Every type that setData can add is given a layout id and a binder provider here before the
     * adapter is attached at the end.
     */
    public static void setup(RecyclerView recyclerView) {
        SchoolListAdapter adapter = new SchoolListAdapter();
        adapter.loadingFooterItem = ItemModel.create(TYPE_FOOTER_LOADING, null);
        adapter.finishFooterItem = ItemModel.create(TYPE_FOOTER_FINISH, null);
        adapter.putLayoutId(TYPE_SCHOOL, R.layout.item_school_info);
        adapter.putLayoutId(TYPE_FOOTER_LOADING, R.layout.item_school_footer_loading);
        adapter.putLayoutId(TYPE_FOOTER_FINISH, R.layout.item_school_footer_finish);

        adapter.putBinderProvider(TYPE_SCHOOL, new MultiTypeAdapter.BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private ClickDebouncer clickFilter = new ClickDebouncer();
                    private ItemSchoolInfoBinding binding;
                    @Override
                    public void prepare(List<ItemModel> list, ItemModel itemModel, int index) {
                        super.prepare(list, itemModel, index);
                        // TYPE_SCHOOL items are built in setData from FindSchoolBean values, and
                        // this cast depends on that.
                        FindSchoolBean bean = (FindSchoolBean) itemModel.getData();
                        // The schoolInfo view gets the school name and the schoolName view gets
                        // the area name.
                        binding.schoolInfo.setText(bean.getSchoolName());
                        binding.schoolName.setText(bean.getAreaName());

                        // The icon shows isChosen as it is at bind time. A later change to the
                        // bean appears only after the row is bound again, for example through
                        // setData.
                        if (bean.isChosen()) {
                            binding.icon.setImageResource(R.drawable.find_select_icon_selected_single);
                        } else {
                            binding.icon.setImageResource(R.drawable.find_select_icon_unselected_single);
                        }

                        // The listener field is read at tap time, so a listener set after binding
                        // still receives taps. The icon and the row pass the same arguments.
                        binding.icon.setOnClickListener(v -> {
                            if (((SchoolListAdapter) adapter).itemActionListener != null) {
                                ((SchoolListAdapter) adapter).itemActionListener.onSchoolClick(list, bean);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                        binding.getRoot().setOnClickListener(v -> {
                            if (((SchoolListAdapter) adapter).itemActionListener != null) {
                                ((SchoolListAdapter) adapter).itemActionListener.onSchoolClick(list, bean);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (ItemSchoolInfoBinding) binding;
                    }
                };
            }
        });

        adapter.putBinderProvider(TYPE_FOOTER_LOADING, new MultiTypeAdapter.BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    // Footer items are created with null data, and the two footer binders keep
                    // their binding but read nothing from the item.
                    private SchoolFooterLoadingBinding binding;
                    @Override
                    public void prepare(List<ItemModel> list, ItemModel itemModel, int index) {
                        super.prepare(list, itemModel, index);
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (SchoolFooterLoadingBinding) binding;
                    }
                };
            }
        });

        adapter.putBinderProvider(TYPE_FOOTER_FINISH, new MultiTypeAdapter.BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private SchoolFooterFinishBinding binding;
                    @Override
                    public void prepare(List<ItemModel> list, ItemModel itemModel, int index) {
                        super.prepare(list, itemModel, index);
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (SchoolFooterFinishBinding) binding;
                    }
                };
            }
        });

        // 设置 RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // addItemDecoration adds to the existing decorations, so calling setup twice on one
        // RecyclerView stacks two decorations.
        recyclerView.addItemDecoration(new BorderDecoration(0, 0, 0, 0, new ColorSideDrawer(ColorUtils.getColor(R.color.color_eeeeee))));
        // The adapter is attached last, after all layouts and binders have been registered.
        recyclerView.setAdapter(adapter);
    }

    public void setOnSchoolClickListener(OnSchoolClickListener listener) {
        this.itemActionListener = listener;
    }

    /**
     * 设置数据
     * @param schoolList 学校列表
     * @param clear 是否清空原数据
     * @param showLoading 显示加载尾部
     * @param showFinish 显示加载完成尾部
     */
    public void setData(List<FindSchoolBean> schoolList, boolean clear, boolean showLoading, boolean showFinish) {
        // With clear false the new schools are appended to the existing items, including any
        // footer that is still in the list.
        if (clear) {
            getItems().clear();
        }

        // A null list counts as empty, so only the footer handling runs.
        if (schoolList == null) {
            schoolList = new ArrayList<>();
        }

        // 添加学校数据
        getItems().addAll(ItemModel.wrapListWithType(TYPE_SCHOOL, schoolList));

        // 移除尾部（如果存在）
        getItems().remove(loadingFooterItem);
        // The new rows were appended after any old footer, so this removes it from the middle. For
        // example, 20 schools and a loading footer plus 10 more schools make 31 items with the
        // footer at index 20, and 30 after removal.
        getItems().remove(finishFooterItem);

        // 添加新尾部
        if (!getItems().isEmpty() && showLoading && !showFinish) {
            // The loading footer is added only when there are items and showFinish is false. When
            // both flags are true, showFinish wins, so no more than one footer is added.
            getItems().add(loadingFooterItem);
        }

        // An empty list never gets a footer. For example, clear true with a null or empty
        // schoolList leaves no items even with showFinish true.
        if (!getItems().isEmpty() && showFinish) {
            getItems().add(finishFooterItem);
        }

        // A full redraw is used because rows and footers can change at any position.
        notifyDataSetChanged();
    }


}
