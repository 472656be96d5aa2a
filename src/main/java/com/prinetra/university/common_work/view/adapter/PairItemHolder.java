/*
 * Binds a Pair of name and selected flag to a MajorIconBinding and sizes the item root. The root
 * is dimen_160 wide only when the list holds exactly one item whose name is longer than one
 * character; otherwise it is dimen_48.
 */
package com.prinetra.university.common_work.view.adapter;

import android.text.TextUtils;
import android.util.Pair;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.MajorIconBinding;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;

import java.util.List;

public class PairItemHolder extends MultiTypeAdapter.ItemBinder {
    private MajorIconBinding binding;


    @Override
    public void setBinding(ViewDataBinding binding) {
        this.binding = (MajorIconBinding) binding;
    }

    @Override
    public void prepare(List<ItemModel> items, final ItemModel item, int index) {
        super.prepare(items, item, index);
        // The item data must be a Pair of String and Boolean.
        Pair<String, Boolean> pair = (Pair<String, Boolean>) item.getData();

        binding.setName(pair.first);
        binding.setSelected(pair.second);

        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();

        if (items.size() == 1 && !TextUtils.isEmpty(pair.first) && pair.first.length() > 1) {
            layoutParams.width = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_160);
        } else {
            layoutParams.width = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_48);
        }

        // Needed because the width is changed on the existing params object without calling
        // setLayoutParams.
        binding.getRoot().requestLayout();
    }


}
