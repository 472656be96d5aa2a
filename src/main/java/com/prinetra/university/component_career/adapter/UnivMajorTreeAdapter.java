/*
 * Shows universities as expandable rows, with their majors as child rows. setUnivs turns each Univ
 * into a root TreeNode with one child per Major and stores the roots in the TreeModel. update then
 * flattens the tree's visible nodes into ItemModels, using type 1 for universities and type 2 for
 * majors. Tapping a university row toggles its expansion and rebuilds the whole list. Both row
 * binders compare their neighbours' view types to choose dividers, arrows and backgrounds, so the
 * styling of a row depends on what is currently expanded around it.
 */
package com.prinetra.university.component_career.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.databinding.ItemMajor2Binding;
import com.prinetra.university.component_career.databinding.UnivItemLayoutBinding;
import com.tornetec.besttimer.pluginwidget.e.TreeModel;
import com.tornetec.besttimer.pluginwidget.e.TreeNode;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class UnivMajorTreeAdapter extends MultiTypeAdapter {

    /**
     * These two keys select both the layout and the binder registered in attachTo, and update
     * assigns them to each node.
     */
    private static int UNIV_VIEW_TYPE = 1, MAJOR_VIEW_TYPE = 2;

    /**
     * The tree holds the data. getItems() is only a flattened copy of its visible nodes that
     * update rebuilds.
     */
    private TreeModel tree = new TreeModel(new ArrayList<TreeNode>());


    /**
     * Only university nodes go into the returned roots list. Each major node is reachable solely
     * through the parent link to its univNode.
     */
    private List<TreeNode> buildNodes(List<Univ> univs){
        List<TreeNode> list = new ArrayList<>();
        for (Univ univ : univs) {
            TreeNode univNode = new TreeNode(univ, false, null);
            list.add(univNode);
            List<Major> majors = univ.getMajorFromJson();
            for (Major major : majors) {
                // the child node is created with univNode as its parent
                new TreeNode(major, false, univNode);
            }
        }
        return list;
    }

    public static UnivMajorTreeAdapter attachTo(RecyclerView recyclerView){
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        UnivMajorTreeAdapter treeAdapter = new UnivMajorTreeAdapter();
        treeAdapter.putLayoutId(UNIV_VIEW_TYPE, R.layout.career_item_univ);
        treeAdapter.putBinderProvider(UNIV_VIEW_TYPE, new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private UnivItemLayoutBinding binding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel self, int currentIndex) {
                        super.prepare(items, self, currentIndex);
                        // If the next row has a different view type, this university is followed
                        // by its expanded majors, so the divider is hidden and the arrow shown. A
                        // university followed by another university, or one in the last row, shows
                        // the divider and no arrow. Example: for rows [U, M, M, U], index 0 gets
                        // the arrow and index 3 gets the divider.
                        if(currentIndex + 1 < items.size() && self.getViewType() != items.get(currentIndex + 1).getViewType()){
                            binding.divider.setVisibility(View.GONE);
                            binding.arrowImage.setVisibility(View.VISIBLE);
                        } else {
                            binding.divider.setVisibility(View.VISIBLE);
                            binding.arrowImage.setVisibility(View.GONE);
                        }
                        TreeNode node = (TreeNode) self.getData();
                        Univ univ = (Univ) node.getData();
                        if(node.isExpanded()){
                            binding.arrowImage.setImageResource(R.drawable.arrow_down_blue);
                        } else {
                            binding.arrowImage.setImageResource(R.drawable.arrow_up_blue);
                        }
                        binding.setUniv(univ);
                        // The number shown is the size of the list from getMajorFromJson, not the
                        // number of major rows currently visible.
                        binding.levelText.setText(String.valueOf(univ.getMajorFromJson().size()));
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (UnivItemLayoutBinding) binding;
                        // The listener reads item at click time, so a binder reused for another
                        // row toggles whichever node it currently shows.
                        this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            private ClickDebouncer clickGuard = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                if(clickGuard.isValidClick(v)){
                                    TreeNode node = (TreeNode) item.getData();
                                    // toggleExpanded takes an index into the visible nodes, so the
                                    // node is looked up in getVisibleNodes.
                                    int position = treeAdapter.tree.getVisibleNodes().indexOf(node);
                                    treeAdapter.tree.toggleExpanded(position);
                                    // The whole list is re-flattened so the toggled university's
                                    // majors appear or disappear, and every row is rebound with
                                    // its new neighbours.
                                    treeAdapter.update();
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                };
            }
        });
        treeAdapter.putLayoutId(MAJOR_VIEW_TYPE, R.layout.career_item_major_2);
        treeAdapter.putBinderProvider(MAJOR_VIEW_TYPE, new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private ItemMajor2Binding binding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel self, int currentIndex) {
                        super.prepare(items, self, currentIndex);
                        TreeNode node = (TreeNode) self.getData();

                        // A boundary exists where the previous or next row has a different type,
                        // meaning this major starts or ends its university's group. An index
                        // outside the list also counts as a boundary.
                        boolean isFirst = currentIndex - 1 < 0 || self.getViewType() != items.get(currentIndex - 1).getViewType();
                        boolean isLast = currentIndex + 1 >= items.size() || self.getViewType() != items.get(currentIndex + 1).getViewType();
                        // A lone major and the last major both hide the line, use the
                        // corner_bottom8 shape and show the blank bottom view. The first and
                        // middle majors show the line on white with no blank. Example: in rows [U,
                        // M, M, U], index 1 is first but not last, giving a line on white, and
                        // index 2 is last, giving no line and the shaped background.
                        if(isFirst && isLast){
                            binding.lineView.setVisibility(View.GONE);
                            binding.layoutContent.setBackgroundResource(R.drawable.shape_rectangle_solid_ffffff_corner_bottom8);
                            binding.blankBottomView.setVisibility(View.VISIBLE);
                        } else if(isFirst){
                            binding.lineView.setVisibility(View.VISIBLE);
                            binding.layoutContent.setBackgroundResource(R.color.white);
                            binding.blankBottomView.setVisibility(View.GONE);
                        } else if(isLast){
                            binding.lineView.setVisibility(View.GONE);
                            binding.layoutContent.setBackgroundResource(R.drawable.shape_rectangle_solid_ffffff_corner_bottom8);
                            binding.blankBottomView.setVisibility(View.VISIBLE);
                        } else {
                            binding.lineView.setVisibility(View.VISIBLE);
                            binding.layoutContent.setBackgroundResource(R.color.white);
                            binding.blankBottomView.setVisibility(View.GONE);
                        }

                        Major major = (Major) node.getData();
                        binding.majorName.setText(major.getMajor());
                        // For the _1Of2_2Of4 subject type, layoutTipOne shows two subject-range
                        // fields. Any other type shows only the first range, in layoutTipTwo.
                        if (UserInstance.getInstance().getSubjectType() == KqType.SubjectType._1Of2_2Of4) {
                            binding.layoutTipOne.setVisibility(View.VISIBLE);
                            binding.layoutTipTwo.setVisibility(View.GONE);
                            binding.tipOneText.setText(major.getSubject_range());
                            binding.tipTwoText.setText(major.getSubject_range_second());
                        } else {
                            binding.layoutTipOne.setVisibility(View.GONE);
                            binding.layoutTipTwo.setVisibility(View.VISIBLE);
                            binding.tipSingleText.setText(major.getSubject_range());
                        }
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (ItemMajor2Binding) binding;
                    }
                };
            }
        });
        recyclerView.setAdapter(treeAdapter);
        return treeAdapter;
    }

    /**
     * Clears the items, calls rebuildVisible and then re-adds one ItemModel per visible node.
     * Nodes holding a Univ get UNIV_VIEW_TYPE and all others get MAJOR_VIEW_TYPE. A full
     * notifyDataSetChanged is needed because one toggle changes the neighbours, and so the
     * styling, of other rows.
     */
    private void update(){
        getItems().clear();
        tree.rebuildVisible();
        for (TreeNode visibleNode : tree.getVisibleNodes()) {
            int type = visibleNode.getData() instanceof Univ ? UNIV_VIEW_TYPE : MAJOR_VIEW_TYPE;
            getItems().add(ItemModel.create(type, visibleNode));
        }
        notifyDataSetChanged();
    }


    /**
     * With isReset false the new roots are appended after the existing ones; with true all current
     * roots are dropped first. Either way the flattened list is rebuilt.
     */
    public void setUnivs(List<Univ> list, boolean isReset){
        if(isReset){
            tree.getRoots().clear();
        }
        tree.getRoots().addAll(buildNodes(list));
        update();
    }
}
