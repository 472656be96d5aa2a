/*
 * Binds a second-level category row of the expandable major tree. It picks the arrow by expansion
 * state, indents the row, and shows the category name with a count of its child majors. It
 * attaches one ChildClickListener per binding. Layout and style follow the factory's expandable
 * flag, which the click listener also reads through the same factory.
 */
package com.prinetra.university.component_major.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.bean.MajorCategory;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_major.R;
import com.prinetra.university.component_major.databinding.ExpandableListItemBinding;
import com.tornetec.besttimer.pluginwidget.e.TreeNode;

import java.util.List;

class ChildViewHolder extends MultiTypeAdapter.ItemBinder {
    /**
     * This is the shared provider that holds the expandable flag and the adapter; the click
     * listener reaches the tree and the listeners through it.
     */
    final SubjectChildFactory factory;
    private ExpandableListItemBinding binding;

    ChildViewHolder(SubjectChildFactory factory) {

        this.factory = factory;

    }

    @Override
    public void prepare(List<ItemModel> items, ItemModel item, int position) {
        super.prepare(items, item, position);
        TreeNode node = (TreeNode) item.getData();
        MajorCategory category = (MajorCategory) node.getData();
        boolean expanded = node.isExpanded();
        if (expanded) {
            binding.itemIv.setImageResource(R.drawable.drop_down_key);
        } else {
            binding.itemIv.setImageResource(R.drawable.arrow_right_gray);
        }
        binding.itemLayout.setBackgroundResource(R.drawable.shape_rectangle_solid_ffffff_bottom_dcdcdc_1px);
        LinearLayout.LayoutParams newParams = (LinearLayout.LayoutParams) binding.itemLayout.getLayoutParams();
        newParams.leftMargin = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_50);
        binding.itemLayout.setLayoutParams(newParams);
        // expandable is final in the factory, so every row of one adapter takes the same branch,
        // and the properties set in only one branch stay consistent across recycled views.
        if (factory.expandable) {
            binding.itemIv.setVisibility(View.VISIBLE);

            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) binding.itemIv.getLayoutParams();
            marginParams.setMarginStart(0);

            binding.itemIv.setLayoutParams(marginParams);
            binding.itemNumTv.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
            if (expanded) {
                binding.itemNumTv.setSelected(true);
            } else {
                binding.itemNumTv.setSelected(false);
            }
        } else {
            binding.itemIv.setVisibility(View.GONE);
            binding.itemLayout.setPadding(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_24), 0, 0, 0);

        }

        binding.itemTv.setVisibility(View.VISIBLE);
        // A null child list counts as zero. For example, three children give the text "3个专业" and
        // null gives "0个专业".
        int listSize = category.getChildData() == null ? 0 : category.getChildData().size();
        binding.itemTv.setText(listSize + "个专业");
        binding.itemNumTv.setText(category.getName());
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        this.binding = (ExpandableListItemBinding) binding;
        // The listener is created once per binding and reads the holder's current item on each
        // click, so prepare does not need to replace it.
        this.binding.getRoot().setOnClickListener(new ChildClickListener(this));
    }
}
