/*
 * Drives a two-pane grade and class picker, with a vertical list of grades in rvData1 and a
 * three-column grid of classes in rvData2. fetchLevels loads the grades through ChildApi, copies
 * each grade's id onto its classes, and fills levelAdapter, adding an optional "all grades" entry.
 * Picking a grade fills classAdapter with that grade's classes plus an optional "all classes"
 * entry. Both helpers get this object as their SelectionModel and query it for items, the current
 * and pending grades, the selected classes and the multi-select flag.
 */
package com.prinetra.university.component_children.selector;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.selection.ItemSelectionHelper;
import com.prinetra.university.common_work.util.selection.TreeSelectionHelper;
import com.prinetra.university.common_work.util.tree.DataBindingUpdater;
import com.prinetra.university.common_work.util.tree.ParentChildIdentifiable;
import com.prinetra.university.common_work.util.tree.SelectionModel;
import com.prinetra.university.common_work.util.tree.SelfIdentifiable;
import com.prinetra.university.component_children.R;
import com.prinetra.university.component_children.api.ChildApi;
import com.prinetra.university.component_children.bean.LevelAndClassBean;
import com.prinetra.university.component_children.binding.ChildItemData2SelectorBinding;
import com.prinetra.university.component_children.binding.DataSelectorBinding;
import com.prinetra.university.component_children.binding.GradeClassSelectorBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择年级班级组件
 */
public class ClassSelectorPresenter implements SelectionModel {
    /**
     * Grade list helper; its click listener is what drives the class grid.
     */
    private final ItemSelectionHelper levelAdapter;
    private final TreeSelectionHelper classAdapter;
    private final GradeClassSelectorBinding binding;
    private Runnable doneAction;
    /**
     * Replaced by copies in loadClassData and returned by getItems; starting empty means getItems
     * never returns null before a load.
     */
    private List<SelfIdentifiable> levelItems = new ArrayList<>();
    /**
     * Replaced by a copy in loadClassData and returned by getSourceItems.
     */
    private List<ParentChildIdentifiable> classItems = new ArrayList<>();
    /**
     * Read when the grade list arrives and when a grade is clicked, not when set, so a change
     * applies from the next of those events.
     */
    private boolean showAllClass = true;
    /**
     * Reported as isMultiSelect; defaults to true.
     */
    private boolean selectable = true;

    public ClassSelectorPresenter(GradeClassSelectorBinding binding) {
        this.binding = binding;

        Context context = binding.getRoot().getContext();
        binding.rvData1.setLayoutManager(new LinearLayoutManager(context));
        this.levelAdapter = new ItemSelectionHelper(binding.rvData1, R.layout.child_item_data_1_selector,
            new OnItemClickListener<SelfIdentifiable>() {
                @Override
                public void onClick(SelfIdentifiable bean) {
                    // A null item or one with an empty id is not a real grade, so the class grid
                    // gets a single entry: an "all classes" item, or null when showAllClass is
                    // false.
                    if (bean != null && !TextUtils.isEmpty(bean.getSelfId())) {
                        // The cast holds because fetchLevels fills this list only with
                        // LevelAndClassBean items.
                        onLevelSelected((LevelAndClassBean) bean);
                    } else {
                        LevelAndClassBean.ClassListBean classListBean = null;
                        if (showAllClass) {
                            classListBean = new LevelAndClassBean.ClassListBean();
                            classListBean.setClassName("全部班级");
                        }
                        classAdapter.setSingleItem(classListBean);
                    }
                }
            }, new DataBindingUpdater() {
            @Override
            public void onBindingUpdate(ViewDataBinding binding, boolean isSelected, boolean lastItemSelected, Object itemData, Object dependData) {
                DataSelectorBinding itemBinding = (DataSelectorBinding) binding;
                // The row gets both selection states from the helper; lastItemSelected goes to
                // secondFlag and isSelected goes to firstFlag.
                itemBinding.setSecondFlag(lastItemSelected);
                itemBinding.setFirstFlag(isSelected);
                LevelAndClassBean item = (LevelAndClassBean) itemData;
                itemBinding.setLabel(item.getGradeName());
            }
        }, this);
        binding.rvData2.setLayoutManager(new GridLayoutManager(context, 3));
        int dimen30 = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_30);
        binding.rvData2.addItemDecoration(new SpacingItemDecoration(0, 0, dimen30, dimen30, null));
        this.classAdapter = new TreeSelectionHelper(binding.rvData2, R.layout.child_item_data_2_selector, new DataBindingUpdater() {
            @Override
            public void onBindingUpdate(ViewDataBinding binding, boolean isSelected, boolean lastItemSelected, Object itemData, Object dependData) {
                ChildItemData2SelectorBinding itemBinding = (ChildItemData2SelectorBinding) binding;
                // Class cells show only lastItemSelected; the isSelected argument is not used
                // here.
                itemBinding.setSelected(lastItemSelected);
                LevelAndClassBean.ClassListBean item = (LevelAndClassBean.ClassListBean) itemData;
                itemBinding.setTitle(item.getClassName());
            }
        }, this);
    }

    /**
     * Replaces the class grid with the clicked grade's classes. A new "all classes" item is built
     * on each click and passed separately from the real classes.
     */
    private void onLevelSelected(LevelAndClassBean item) {
        List<LevelAndClassBean.ClassListBean> first = item.getClasses();
        LevelAndClassBean.ClassListBean special = null;
        if (showAllClass) {
            special = new LevelAndClassBean.ClassListBean();
            special.setClassName("全部班级");
        }
        classAdapter.setItems(first, special);
    }

    /**
     * Asynchronous; the grade list changes only when the success callback runs, not when this
     * method returns.
     */
    private void fetchLevels(String gradeId) {
        ChildApi.getLevelAndClasses(binding.getRoot().getContext(), gradeId,
            new SimpleCallback<BaseBean<List<LevelAndClassBean>>>(binding.getRoot().getContext()) {
                @Override
                public void onSimpleSuccess(Response<BaseBean<List<LevelAndClassBean>>> response) {
                    super.onSimpleSuccess(response);

                    // The loop expects a non-null list, and non-null class lists in every grade.
                    List<LevelAndClassBean> levels = response.body().getExtraData();
                    // Stamps each class with its grade's id so a selected class carries it. For
                    // example, classes A and B under gradeId "g1" both get gradeId "g1".
                    for (LevelAndClassBean level : levels) {
                        for (LevelAndClassBean.ClassListBean clz : level.getClasses()) {
                            clz.setGradeId(level.getGradeId());
                        }
                    }
                    LevelAndClassBean levelAndClass = null;
                    if (showAllClass) {
                        levelAndClass = new LevelAndClassBean();
                        levelAndClass.setGradeName("全部年级");
                    }

                    levelAdapter.setItems(levels, levelAndClass, 0);
                }
            });
    }

    /**
     * Refreshes the grade list, then runs doneAction if one was set.
     */
    @Override
    public void reset() {
        levelAdapter.refresh();

        if (doneAction != null) {
            doneAction.run();
        }
    }

    @Override
    public List<SelfIdentifiable> getItems() {
        return levelItems;
    }

    @Override
    public List<ParentChildIdentifiable> getSourceItems() {
        return classItems;
    }

    /**
     * Selected classes come from the class helper, while the current and pending grades come from
     * the grade helper.
     */
    @Override
    public List<ParentChildIdentifiable> getSelectedItems() {
        return classAdapter.getSelectedItems();
    }

    @Override
    public SelfIdentifiable getCurrentItem() {
        return levelAdapter.getSelectedItem();
    }

    @Override
    public List<SelfIdentifiable> getPendingItems() {
        return levelAdapter.getSelectedItems();
    }

    @Override
    public boolean isMultiSelect() {
        return selectable;
    }

    /**
     * 加载班级数据
     */
    public void loadClassData(String gradeId, List<LevelAndClassBean> levelItems, List<LevelAndClassBean.ClassListBean> classItems) {
        this.levelItems = new ArrayList<>(levelItems);
        this.classItems = new ArrayList<>(classItems);
        fetchLevels(gradeId);
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setDoneAction(Runnable doneAction) {
        this.doneAction = doneAction;
    }

    public void setShowAllClass(boolean showAllClass) {
        this.showAllClass = showAllClass;
    }
}
