/*
 * Shows majors as a three-level tree of subjects, categories and sub-categories in one
 * RecyclerView. setSubjects turns the data into TreeNode roots held in the shared TreeModel.
 * update flattens the visible nodes into rows whose type is picked by depth. Tapping a subject
 * row, or a category row when expandable, changes expansion in the tree and calls update again;
 * opening a node closes its siblings. Otherwise category taps, and all sub-category taps, pass the
 * MajorCategory to the parent or child listener. All three row types use one layout, styled
 * differently by each binder.
 */
package com.prinetra.university.component_major.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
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
import com.prinetra.university.component_major.R;
import com.prinetra.university.component_major.databinding.ExpandableListItemBinding;
import com.tornetec.besttimer.pluginwidget.e.TreeModel;
import com.tornetec.besttimer.pluginwidget.e.TreeNode;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class MajorExpandableAdapter extends MultiTypeAdapter {
    /**
     * These row types are assigned in update by depth: roots are subjects, their children are
     * categories, and anything deeper is a sub-category.
     */
    private static final int TYPE_SUBJECT = 1;
    private static final int TYPE_CATEGORY = 2;
    private static final int TYPE_SUB_CATEGORY = 3;


    /**
     * It is package-private so ChildClickListener can call it when category rows are not
     * expandable; when it is null, taps on those rows do nothing.
     */
    OnItemClickListener<MajorCategory> parentClickListener;
    private OnItemClickListener<MajorCategory> childClickListener;

    /**
     * Starts with an empty root list; setSubjects adds to or replaces its roots, and the click
     * handlers change node expansion in place.
     */
    TreeModel tree = new TreeModel(new ArrayList<>());


    /**
     * Creates every node collapsed, with categories under their subject and sub-categories under
     * their category, and returns only the subject nodes. A subject whose category list is null
     * throws here, while a category with a null list is kept with no children.
     */
    private List<TreeNode> buildNodes(List<MajorSubject> subjects) {
        List<TreeNode> nodes = new ArrayList<>();
        for (MajorSubject subject : subjects) {
            TreeNode subjectNode = new TreeNode(subject, false, null);
            nodes.add(subjectNode);
            for (MajorCategory category : subject.getChildData()) {
                TreeNode categoryNode = new TreeNode(category, false, subjectNode);
                // The category node is already created before this check, so a category without
                // child data still gets a row, just with nothing under it.
                if (category.getChildData() == null) {
                    continue;
                }
                for (MajorCategory son : category.getChildData()) {
                    // the node attaches itself to its parent
                    new TreeNode(son, false, categoryNode);
                }
            }
        }
        return nodes;
    }

    /**
     * @param view       依赖的view
     * @param expandable 专业类是否可展开
     */
    public static void setUpList(RecyclerView view, boolean expandable) {
        // One layout id is registered for all three row types; the binders below restyle it for
        // each level.
        MajorExpandableAdapter adapter = new MajorExpandableAdapter();
        adapter.putLayoutId(TYPE_SUBJECT, R.layout.major_simple_expandable_list_item);
        adapter.putLayoutId(TYPE_CATEGORY, R.layout.major_simple_expandable_list_item);
        adapter.putLayoutId(TYPE_SUB_CATEGORY, R.layout.major_simple_expandable_list_item);
        // In the subject binder, the arrow and the selected state of the name follow the node's
        // expansion flag.
        adapter.putBinderProvider(TYPE_SUBJECT, new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private ExpandableListItemBinding itemBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        TreeNode node = (TreeNode) item.getData();
                        MajorSubject subject = (MajorSubject) node.getData();
                        boolean expanded = node.isExpanded();

                        itemBinding.itemLayout.setBackgroundResource(R.drawable.shape_rectangle_solid_ffffff_bottom_dcdcdc_1px);
                        if (expanded) {
                            itemBinding.itemIv.setImageResource(R.drawable.search_arrow_down);
                            itemBinding.itemNumTv.setSelected(true);
                        } else {
                            itemBinding.itemIv.setImageResource(R.drawable.search_arrow_right);
                            itemBinding.itemNumTv.setSelected(false);
                        }
                        itemBinding.itemNumTv.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                        itemBinding.itemNumTv.setText(subject.getName());

                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (ExpandableListItemBinding) binding;
                        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            private ClickDebouncer clickGuard = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                if (clickGuard.isValidClick(v)) {

                                    TreeNode node = (TreeNode) item.getData();
                                    // 获取 node 在 visibleNodes中的位置
                                    if (node.isExpanded()) {
                                        // Collapsing goes through toggleExpanded, which takes an
                                        // index in the visible list, so the node's position is
                                        // looked up first.
                                        int position = ((MajorExpandableAdapter) adapter).tree.getVisibleNodes().indexOf(node);
                                        ((MajorExpandableAdapter) adapter).tree.toggleExpanded(position);
                                    } else {
                                        // 只展开自己
                                        for (TreeNode root : ((MajorExpandableAdapter) adapter).tree.getRoots()) {
                                            // Only the tapped root is marked expanded and every
                                            // other root collapsed. For example, with subject A
                                            // open and B closed, tapping B leaves A closed and B
                                            // open, while the categories keep their own flags.
                                            root.setExpanded(node == root);
                                        }

                                    }
                                    ((MajorExpandableAdapter) adapter).update();
                                }
                                // Tracking runs for every tap, including taps the debouncer
                                // rejects.
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                }

                ;
            }
        });

        // Category rows use SubjectChildFactory so that their binders and click listener can read
        // expandable and the adapter.
        adapter.putBinderProvider(TYPE_CATEGORY, new SubjectChildFactory(expandable, adapter));
        adapter.putBinderProvider(TYPE_SUB_CATEGORY, new BinderProvider() {

            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private ExpandableListItemBinding itemBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        TreeNode node = (TreeNode) item.getData();
                        MajorCategory category = (MajorCategory) node.getData();
                        Context context = itemBinding.getRoot().getContext();
                        // INVISIBLE, unlike GONE, keeps the space the arrow would take, so the
                        // name stays in line with the rows above.
                        itemBinding.itemIv.setVisibility(View.INVISIBLE);
                        // With expandable categories, the row is indented by a dimen_50 margin
                        // plus dimen_18 padding and gets the bottom-border shape; otherwise it
                        // gets only dimen_68 padding and the child border selector.
                        if (expandable) {
                            LinearLayout.LayoutParams newParams = (LinearLayout.LayoutParams) itemBinding.itemLayout.getLayoutParams();
                            newParams.leftMargin = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_50);
                            itemBinding.itemLayout.setLayoutParams(newParams);
                            itemBinding.itemLayout.setPadding(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_18),
                                    0, 0, 0);
                            itemBinding.itemLayout.setBackgroundResource(R.drawable.shape_rectangle_solid_ffffff_bottom_dcdcdc_1px);
                            itemBinding.itemNumTv.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
                        } else {
                            itemBinding.itemLayout.setPadding(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_68), 0, 0, 0);
                            itemBinding.itemLayout.setBackgroundResource(R.drawable.selector_child_border);
                            itemBinding.itemNumTv.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                        }
                        itemBinding.itemNumTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        itemBinding.itemNumTv.setText(category.getName());

                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (ExpandableListItemBinding) binding;
                        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            private ClickDebouncer clickGuard = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                if (clickGuard.isValidClick(v)) {

                                    TreeNode node = (TreeNode) item.getData();
                                    MajorCategory category = (MajorCategory) node.getData();
                                    // Sub-category taps always go to childClickListener, whatever
                                    // expandable is; when it is null, the tap is ignored.
                                    if (((MajorExpandableAdapter) adapter).childClickListener != null) {
                                        ((MajorExpandableAdapter) adapter).childClickListener.onClick(category);
                                    }
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                }

                ;
            }
        });
        // No item decoration is added here; row separation comes from the backgrounds the binders
        // set.
        view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        view.setAdapter(adapter);

    }

    /**
     * Rebuilds the rows from scratch: the tree recomputes its visible nodes, and each node's depth
     * gives its type (no parent is a subject, a parent with no parent is a category, anything else
     * is a sub-category). Call it after any change to the roots or to the expansion flags, or the
     * rows stay stale.
     */
    final void update() {
        getItems().clear();
        tree.rebuildVisible();
        for (TreeNode node : tree.getVisibleNodes()) {
            if (node.getParent() == null) {
                getItems().add(ItemModel.create(TYPE_SUBJECT, node));

            } else if (node.getParent().getParent() == null) {
                getItems().add(ItemModel.create(TYPE_CATEGORY, node));

            } else {
                getItems().add(ItemModel.create(TYPE_SUB_CATEGORY, node));

            }
        }
        notifyDataSetChanged();
    }

    /**
     * This listener is used only when category rows are not expandable.
     */
    public void setParentClickListener(OnItemClickListener<MajorCategory> parentClickListener) {
        this.parentClickListener = parentClickListener;
    }

    public void setChildClickListener(OnItemClickListener<MajorCategory> childClickListener) {
        this.childClickListener = childClickListener;
    }

    /**
     * isClear true replaces all subjects; false appends the new roots after the existing ones,
     * which keep their expansion state. Either way, update rebuilds the rows.
     */
    public void setSubjects(List<MajorSubject> subjects, boolean isClear) {
        if (isClear) {
            tree.getRoots().clear();
        }
        tree.getRoots().addAll(buildNodes(subjects));
        update();
    }
}
