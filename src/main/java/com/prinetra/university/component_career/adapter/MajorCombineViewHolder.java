/*
 * Binds one subject-combination row. prepare turns the bean's seven subject fields into a joined
 * name list, picks a badge, and shows the delete icon only in edit mode. setBinding attaches the
 * row and delete click listeners once per view. The listeners hold this binder and read its
 * current item when clicked, so a recycled view always acts on the data it now shows.
 */
package com.prinetra.university.component_career.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.bean.CareerSubjectBean;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.databinding.MajorCombineItemBinding;
import com.prinetra.university.common_work.util.CommonUtils;

import java.util.List;

class MajorCombineViewHolder extends MultiTypeAdapter.ItemBinder {
    final MajorCombineItemFactory factory;
    private MajorCombineItemBinding itemBinding;

    MajorCombineViewHolder(MajorCombineItemFactory factory) {
        this.factory = factory;
    }

    @Override
    public void prepare(List<ItemModel> list, ItemModel item, int position) {
        super.prepare(list, item, position);
        CareerSubjectBean data = (CareerSubjectBean) item.getData();
        List<IdAndName> subjects = CommonUtils.getSubjectsByCodes(CommonUtils.getSubjectIds(data.getWl(), data.getLs(), data.getHx(), data.getSw(), data.getDl(), data.getZz(), data.getJs()));
        itemBinding.textView2.setText(CommonUtils.joinNames(subjects));

        // The in-use badge takes priority over the recommended one when both flags are "1". With
        // neither flag set, the badge is removed from the layout.
        if (TextUtils.equals(data.getIs_use(), "1")) {//我的选科
            itemBinding.textView3.setVisibility(View.VISIBLE);
            itemBinding.textView3.setText("我的选科");
            itemBinding.textView3.setBackgroundResource(R.drawable.shape_rectangle_solid_theme_corner_2dp);

        } else if (TextUtils.equals(data.getIs_tj(), "1")) {//测评推荐
            itemBinding.textView3.setVisibility(View.VISIBLE);
            itemBinding.textView3.setText("测评推荐");
            itemBinding.textView3.setBackgroundResource(R.drawable.shape_rectangle_solid_25dd89_corner_4);
        } else {
            itemBinding.textView3.setVisibility(View.GONE);
        }

        if (factory.adapter.editMode) {
            itemBinding.imageView.setVisibility(View.VISIBLE);
            itemBinding.imageView.setImageResource(R.drawable.delete_icon_4);
        } else {
            itemBinding.imageView.setVisibility(View.GONE);
            itemBinding.imageView.setImageResource(android.R.color.transparent);
        }


        itemBinding.textView1.setText(String.format("可报考%s个本、专科专业", data.getMatch_major_num()));
        // The count text is set even when hidden, and parseIntSafe decides visibility: for
        // example, "12" shows the line and "0" hides it.
        itemBinding.textView1.setVisibility(CommonUtils2.parseIntSafe(data.getMatch_major_num()) > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        itemBinding = (MajorCombineItemBinding) binding;
        // The listeners are created once per view rather than on each bind, because they read
        // holder.item at click time.
        itemBinding.getRoot().setOnClickListener(new OpenFormFindClickListener(this));
        itemBinding.imageView.setOnClickListener(new DeleteClickListener(this));
    }
}
