/*
 * Shows a three-level tree of subjects, categories and sub-categories in a RecyclerView and lets
 * the user pick sub-categories into a result that has a maximum count. setData builds TreeNodes
 * with buildTree and adds them as roots of the TreeModel. update then flattens the visible nodes
 * into ItemModels whose view type comes from each node's depth. Subject and category rows open and
 * close branches, and sub-category rows add or remove an entry in the result's info list. Each
 * selection change refreshes the rows and calls the change listener with null. isCategorySelected
 * reads result, so setResult has to come before any sub-category row is bound.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.bean.MajorSubject;
import com.prinetra.university.common_work.bean.MajorCategory;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.ToastUtils;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.FormEnjoyMajorBean;
import com.prinetra.university.component_form.bean.FormEnjoyMajorResult;
import com.prinetra.university.component_form.binding.MajorExpandableListItemBinding;
import com.tornetec.besttimer.pluginwidget.e.TreeModel;
import com.tornetec.besttimer.pluginwidget.e.TreeNode;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MajorExpandableAdapter extends MultiTypeAdapter {

    /**
     * All three view types use the same item layout; they differ only in how their binders fill
     * and style it.
     */
    private final static int TYPE_SUBJECT = 1;
    private final static int TYPE_CATEGORY = 2;
    private final static int TYPE_SUB_CATEGORY = 3;

    /**
     * Holds the subject roots. setData changes the list returned by getRoots, and update reads the
     * visible nodes after rebuildVisible.
     */
    private TreeModel expandableData = new TreeModel(new ArrayList<>());

    /**
     * Source of both the picked majors (getInfo) and the limit (getMax_count); it stays null until
     * setResult is called.
     */
    private FormEnjoyMajorResult result;

    /**
     * Called with a null argument after every change to the selection, so a listener can re-read
     * getSelectedMajors or getResult.
     */
    private OnItemClickListener<Void> changeListener;

    /**
     * Every node starts collapsed. Categories and sub-categories are created with their parent
     * passed in and are not added to roots, so only subject nodes are returned.
     */
    private List<TreeNode> buildTree(List<MajorSubject> majorSubjects) {
        List<TreeNode> roots = new ArrayList<>();
        for (MajorSubject currentSubject : majorSubjects) {
            TreeNode subject = new TreeNode(currentSubject, false, null);
            roots.add(subject);
            for (MajorCategory currentCategory : currentSubject.getChildData()) {
                TreeNode category = new TreeNode(currentCategory, false, subject);
                for (MajorCategory currentSubCategory : currentCategory.getChildData()) {
                    new TreeNode(currentSubCategory, false, category);
                }
            }
        }
        return roots;
    }

    /**
     * The adapter is not returned, so after this call the only way to reach it is through the
     * RecyclerView's adapter.
     */
    public static void setupRecyclerView(RecyclerView recyclerView) {
        MajorExpandableAdapter adapter = new MajorExpandableAdapter();
        adapter.putLayoutId(TYPE_SUBJECT, R.layout.form_major_expandable_list_item);
        adapter.putLayoutId(TYPE_CATEGORY, R.layout.form_major_expandable_list_item);
        adapter.putLayoutId(TYPE_SUB_CATEGORY, R.layout.form_major_expandable_list_item);

        // Binder for top-level subject rows, whose node data is a MajorSubject.
        adapter.putBinderProvider(TYPE_SUBJECT, new BinderProvider() {

            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {

                    // Set in setBinding and used by prepare, so each binder instance works on its
                    // own inflated row.
                    private MajorExpandableListItemBinding itemBinding;

                    @Override
                    public void prepare(List<ItemModel> datas, ItemModel lastItem, int position) {
                        super.prepare(datas, lastItem, position);
                        // update wraps root nodes as TYPE_SUBJECT, so this cast matches what
                        // update produced.
                        TreeNode node = (TreeNode) lastItem.getData();
                        MajorSubject majorSubject = (MajorSubject) node.getData();

                        // An open subject shows a down arrow and a selected title; a closed one
                        // shows a right arrow.
                        boolean isOpen = node.isExpanded();
                        itemBinding.relativeLayout.setBackgroundResource(R.drawable.shape_rectangle_solid_ffffff_bottom_dcdcdc_1px);
                        if (isOpen) {
                            itemBinding.imageView.setImageResource(R.drawable.search_arrow_down);
                            itemBinding.countText.setSelected(true);
                        } else {
                            itemBinding.imageView.setImageResource(R.drawable.search_arrow_right);
                            itemBinding.countText.setSelected(false);
                        }
                        itemBinding.countText.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                        itemBinding.countText.setText(majorSubject.getName());
                        // The trailing arrow is hidden here; only sub-category rows show it.
                        itemBinding.arrowImage.setVisibility(View.GONE);
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (MajorExpandableListItemBinding) binding;
                        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {

                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                // The debouncer drops repeated taps, while the tracking call below
                                // runs for every click, filtered or not.
                                if (debouncer.isValidClick(v)) {
                                    // item, inherited from ItemBinder, holds the node of the row
                                    // that was clicked.
                                    TreeNode current = (TreeNode) item.getData();
                                    boolean isOpen = current.isExpanded();
                                    if (isOpen) {
                                        // Closing goes through toggleExpanded at the node's
                                        // visible position. For example, with subject A open over
                                        // two categories the visible list is [A, a1, a2, B], so
                                        // clicking A toggles index 0.
                                        int index = ((MajorExpandableAdapter) adapter).expandableData.getVisibleNodes().indexOf(current);
                                        ((MajorExpandableAdapter) adapter).expandableData.toggleExpanded(index);
                                    } else {
                                        // only the clicked subject stays expanded
                                        for (TreeNode nodeSubject : ((MajorExpandableAdapter) adapter).expandableData.getRoots()) {
                                            // Sets the flag on every root, so opening one subject
                                            // closes the others. For example, with roots A (open),
                                            // B and C, clicking B leaves A false, B true and C
                                            // false.
                                            nodeSubject.setExpanded(current == nodeSubject);
                                        }
                                    }

                                    ((MajorExpandableAdapter) adapter).update();
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);

                            }
                        });
                    }
                };
            }
        });
        // Binder for second-level category rows, whose node data is a MajorCategory.
        adapter.putBinderProvider(TYPE_CATEGORY, new BinderProvider() {

            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {

                    private MajorExpandableListItemBinding itemBinding;

                    @Override
                    public void prepare(List<ItemModel> datas, ItemModel lastItem, int position) {
                        super.prepare(datas, lastItem, position);
                        TreeNode node = (TreeNode) lastItem.getData();

                        MajorCategory majorCategory = (MajorCategory) node.getData();

                        boolean isOpen = node.isExpanded();
                        if (isOpen) {
                            itemBinding.imageView.setImageResource(R.drawable.drop_down_key);
                        } else {
                            itemBinding.imageView.setImageResource(R.drawable.arrow_right_gray);
                        }
                        itemBinding.relativeLayout.setBackgroundResource(R.drawable.shape_rectangle_solid_ffffff_bottom_dcdcdc_1px);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemBinding.relativeLayout.getLayoutParams();
                        // Pixel size of dimen_50 as the left margin, which indents categories
                        // under their subject.
                        layoutParams.leftMargin = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_50);
                        itemBinding.relativeLayout.setLayoutParams(layoutParams);
                        itemBinding.imageView.setVisibility(View.VISIBLE);
                        // The icon's start margin is reset to 0 so it sits at the edge of the
                        // indented row.
                        ViewGroup.MarginLayoutParams headLayoutParams = (ViewGroup.MarginLayoutParams) itemBinding.imageView.getLayoutParams();
                        headLayoutParams.setMarginStart(0);
                        itemBinding.imageView.setLayoutParams(headLayoutParams);
                        itemBinding.countText.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                        if (isOpen) {
                            itemBinding.countText.setSelected(true);
                        } else {
                            itemBinding.countText.setSelected(false);
                        }
                        itemBinding.titleText.setVisibility(View.GONE);
                        // Sub-category count for the hidden title. For example, three children
                        // give "3个专业".
                        int majorCount = majorCategory.getChildData().size();
                        itemBinding.titleText.setText(majorCount + "个专业");
                        itemBinding.countText.setText(majorCategory.getName());
                        itemBinding.arrowImage.setVisibility(View.GONE);
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (MajorExpandableListItemBinding) binding;
                        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {

                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                if (debouncer.isValidClick(v)) {
                                    TreeNode current = (TreeNode) item.getData();
                                    boolean isOpen = current.isExpanded();
                                    // Closing toggles this category at its position in the visible
                                    // list, in the same way as for subjects.
                                    if (isOpen) {
                                        int index = ((MajorExpandableAdapter) adapter).expandableData.getVisibleNodes().indexOf(current);
                                        ((MajorExpandableAdapter) adapter).expandableData.toggleExpanded(index);
                                    } else {
                                        // only the clicked category among its siblings stays expanded
                                        for (TreeNode nodeCate : current.getParent().getChildren()) {
                                            // A category row always has a subject parent, so
                                            // getParent is non-null here. Only the clicked sibling
                                            // is set open, and the parent subject stays open.
                                            nodeCate.setExpanded(current == nodeCate);
                                        }
                                    }

                                    ((MajorExpandableAdapter) adapter).update();
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);

                            }
                        });
                    }
                };
            }
        });
        // Binder for leaf sub-category rows, which select majors instead of opening branches.
        adapter.putBinderProvider(TYPE_SUB_CATEGORY, new BinderProvider() {

            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {

                    private MajorExpandableListItemBinding itemBinding;

                    @Override
                    public void prepare(List<ItemModel> datas, ItemModel lastItem, int position) {
                        super.prepare(datas, lastItem, position);
                        TreeNode node = (TreeNode) lastItem.getData();
                        MajorCategory majorCategory = (MajorCategory) node.getData();
                        Context context = itemBinding.getRoot().getContext();
                        // INVISIBLE keeps the icon's space in the layout, so leaf text stays
                        // aligned with the rows above.
                        itemBinding.imageView.setVisibility(View.INVISIBLE);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemBinding.relativeLayout.getLayoutParams();
                        layoutParams.leftMargin = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_50);
                        itemBinding.relativeLayout.setLayoutParams(layoutParams);
                        // Adds an 18-dimen start padding on top of the 50-dimen margin, which
                        // indents leaves further than categories.
                        itemBinding.relativeLayout.setPadding(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_18), 0, 0, 0);
                        itemBinding.relativeLayout.setBackgroundResource(R.drawable.shape_rectangle_solid_ffffff_bottom_dcdcdc_1px);
                        // Leaf rows use grey 14sp text, unlike the bold titles of the upper
                        // levels.
                        itemBinding.countText.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
                        itemBinding.countText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        itemBinding.countText.setText(majorCategory.getName());
                        itemBinding.arrowImage.setVisibility(View.VISIBLE);
                        // The row's selected state comes from whether this category's code is in
                        // result's info list.
                        itemBinding.getRoot().setSelected(((MajorExpandableAdapter) adapter).isCategorySelected(majorCategory));
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (MajorExpandableListItemBinding) binding;
                        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                // No update call is needed here: addCategory and removeCategory
                                // call notifyDataSetChanged themselves. addCategory may refuse the
                                // pick when the limit is reached.
                                if (debouncer.isValidClick(v)) {
                                    TreeNode node = (TreeNode) item.getData();
                                    MajorCategory currentCategory = (MajorCategory) node.getData();
                                    // The selected check comes first, so addCategory is never
                                    // reached for a code that is already picked.
                                    if (((MajorExpandableAdapter) adapter).isCategorySelected(currentCategory)) {
                                        ((MajorExpandableAdapter) adapter).removeCategory(currentCategory);
                                    } else {
                                        ((MajorExpandableAdapter) adapter).addCategory(currentCategory);
                                    }
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);

                            }
                        });
                    }
                };
            }
        });

        // A vertical linear list, with all rows stacked one after another.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Rebuilds the whole row list from the tree, so it must run after any change to expansion or
     * to roots.
     */
    private void update() {
        getItems().clear();
        // rebuildVisible must run before getVisibleNodes is read, or the rows would reflect the
        // previous expansion state.
        expandableData.rebuildVisible();
        // the view type follows the depth of the node in the tree
        for (TreeNode node : expandableData.getVisibleNodes()) {
            // Depth gives the type. For example, with A open, its category a1 open and a1 holding
            // x1, the visible nodes [A, a1, x1, B] become types 1, 2, 3, 1.
            if (node.getParent() == null) {
                getItems().add(ItemModel.create(TYPE_SUBJECT, node));
            } else if (node.getParent().getParent() == null) {
                getItems().add(ItemModel.create(TYPE_CATEGORY, node));
            } else {
                getItems().add(ItemModel.create(TYPE_SUB_CATEGORY, node));
            }
        }
        // A full refresh, because the item list was replaced wholesale.
        notifyDataSetChanged();
    }

    /**
     * Does not check for duplicates; the sub-category click handler calls isCategorySelected
     * first.
     */
    public void addCategory(MajorCategory category) {
        // The limit is inclusive. With max_count 5 and five majors picked, a sixth tap shows the
        // toast and adds nothing.
        if (result.getInfo().size() >= result.getMax_count()) {
            ToastUtils.showIconToast(R.drawable.toast_icon_failed, String.format("意向专业\n最多选择%s个", result.getMax_count()));
        } else {
            FormEnjoyMajorBean pickedMajor = new FormEnjoyMajorBean();
            // The code is the key that isCategorySelected and removeCategory match on, and the
            // name is kept for display.
            pickedMajor.setMajor_code(category.getCode());
            pickedMajor.setMajor(category.getName());
            result.getInfo().add(pickedMajor);
            // Re-binds the rows so the newly picked leaf shows as selected.
            notifyDataSetChanged();
            if (changeListener != null) {
                changeListener.onClick(null);
            }
        }
    }

    public FormEnjoyMajorResult getResult() {
        return result;
    }

    public int getMaxCount() {
        return result.getMax_count();
    }

    public List<FormEnjoyMajorBean> getSelectedMajors() {
        return result.getInfo();
    }


    /**
     * A linear scan of the picked majors, comparing codes with TextUtils.equals, which also treats
     * two null codes as equal.
     */
    public boolean isCategorySelected(MajorCategory category) {
        for (FormEnjoyMajorBean currentMajor : result.getInfo()) {
            if (TextUtils.equals(currentMajor.getMajor_code(), category.getCode())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Empties the picked list, then refreshes rows and informs the listener even if nothing was
     * picked.
     */
    public void clearSelection() {
        result.getInfo().clear();

        notifyDataSetChanged();

        if (changeListener != null) {
            changeListener.onClick(null);
        }
    }

    /**
     * Removes only the first entry whose code matches, then stops. If no entry matches, neither
     * the rows nor the listener are touched.
     */
    public void removeCategory(MajorCategory category) {
        Iterator<FormEnjoyMajorBean> iterator = result.getInfo().iterator();
        while (iterator.hasNext()) {
            FormEnjoyMajorBean currentMajor = iterator.next();
            if (TextUtils.equals(currentMajor.getMajor_code(), category.getCode())) {
                iterator.remove();
                notifyDataSetChanged();
                if (changeListener != null) {
                    changeListener.onClick(null);
                }
                break;
            }
        }
    }

    /**
     * Replacing the result changes both the selection and the limit, so rows are re-bound and the
     * listener is told.
     */
    public void setResult(FormEnjoyMajorResult result) {
        this.result = result;
        notifyDataSetChanged();

        if (changeListener != null) {
            changeListener.onClick(null);
        }
    }

    /**
     * Only one listener is kept, and a later call replaces it. Passing null is allowed because
     * every call site checks for null.
     */
    public void setOnChangeListener(OnItemClickListener<Void> changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * With clear false, the new subjects are appended after the existing roots. No merging or
     * duplicate check is done.
     */
    public void setData(List<MajorSubject> majorSubjects, boolean clear) {
        if (clear) {
            expandableData.getRoots().clear();
        }
        expandableData.getRoots().addAll(buildTree(majorSubjects));
        // The rows are rebuilt from the tree so the new subjects appear, collapsed.
        update();
    }
}
