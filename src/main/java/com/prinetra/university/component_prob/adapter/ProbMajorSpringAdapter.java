/*
 * Shows a table of major groups: a bold header row of column titles, then one row per Major. Each
 * row shows the major's probability icon, group code, major count, plan count and gl value.
 * setupSpringList registers the two view types and attaches the adapter, and setMajors fills it.
 * Both types inflate the same layout, so header and item rows differ only in the text, sizes and
 * colors their binders set.
 */
package com.prinetra.university.component_prob.adapter;

import android.util.TypedValue;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.ProbClassify;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_prob.R;
import com.prinetra.university.component_prob.databinding.ProbItemMajorSpringBinding;

import java.util.List;

public class ProbMajorSpringAdapter extends MultiTypeAdapter {

    /**
     * These are the view-type keys used both when registering layouts and binders and when
     * wrapping items in setMajors.
     */
    private static int TYPE_HEADER = 1;
    private static int TYPE_ITEM = 2;

    public static void setupSpringList(RecyclerView majorSpringList) {
        MultiTypeAdapter majorSpringAdapter = new ProbMajorSpringAdapter();

        majorSpringAdapter.putLayoutId(TYPE_HEADER, R.layout.prob_item_major_spring);
        // Both keys map to the same layout resource; only the binder decides how the row looks.
        majorSpringAdapter.putLayoutId(TYPE_ITEM, R.layout.prob_item_major_spring);
        majorSpringAdapter.putBinderProvider(TYPE_HEADER, new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {

                    private ProbItemMajorSpringBinding binding;

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (ProbItemMajorSpringBinding) binding;
                    }

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        // Header cells get fixed titles in font_28, color_222222 and fake bold.
                        // Sizes are in raw pixels because getDimensionPixelSize2 returns pixel
                        // values used with COMPLEX_UNIT_PX. The icon keeps whatever the inflated
                        // layout gives it.
                        binding.nameText.setText("专业组代码");
                        binding.nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils2.getDimensionPixelSize2(R.dimen.font_28));
                        binding.nameText.setTextColor(ColorUtils.getColor(R.color.color_222222));
                        binding.nameText.getPaint().setFakeBoldText(true);

                        binding.rankText.setText("专业数");
                        binding.rankText.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils2.getDimensionPixelSize2(R.dimen.font_28));
                        binding.rankText.setTextColor(ColorUtils.getColor(R.color.color_222222));
                        binding.rankText.getPaint().setFakeBoldText(true);

                        binding.tagText.setText("计划数");
                        binding.tagText.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils2.getDimensionPixelSize2(R.dimen.font_28));
                        binding.tagText.setTextColor(ColorUtils.getColor(R.color.color_222222));
                        binding.tagText.getPaint().setFakeBoldText(true);

                        binding.scoreText.setText("概率");
                        binding.scoreText.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils2.getDimensionPixelSize2(R.dimen.font_28));
                        binding.scoreText.setTextColor(ColorUtils.getColor(R.color.color_222222));
                        binding.scoreText.getPaint().setFakeBoldText(true);
                    }
                };
            }
        });
        majorSpringAdapter.putBinderProvider(TYPE_ITEM, new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {

                    private ProbItemMajorSpringBinding binding;

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (ProbItemMajorSpringBinding) binding;
                    }

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        Major data = (Major) item.getData();
                        ProbClassify classify = ProbClassify.getClassify(data.getGl_type());
                        // The row icon comes from the gl_type's probability class via getIcon3.
                        binding.iconImage.setImageResource(classify.getIcon3());

                        // Item cells are styled in font_22 and color_666666 without fake bold.
                        binding.nameText.setText(data.getMajor_group_code());
                        binding.nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils2.getDimensionPixelSize2(R.dimen.font_22));
                        binding.nameText.setTextColor(ColorUtils.getColor(R.color.color_666666));

                        binding.rankText.setText(data.getGroup_major_num());
                        binding.rankText.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils2.getDimensionPixelSize2(R.dimen.font_22));
                        binding.rankText.setTextColor(ColorUtils.getColor(R.color.color_666666));

                        binding.tagText.setText(data.getGroup_jhrs());
                        binding.tagText.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils2.getDimensionPixelSize2(R.dimen.font_22));
                        binding.tagText.setTextColor(ColorUtils.getColor(R.color.color_666666));

                        // Here gl is shown as it is stored, without the percent formatting used in
                        // the other adapters.
                        binding.scoreText.setText(data.getGl());
                        binding.scoreText.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils2.getDimensionPixelSize2(R.dimen.font_22));
                        binding.scoreText.setTextColor(ColorUtils.getColor(R.color.color_666666));
                    }
                };
            }
        });
        // The layout manager and adapter are attached after both binder providers are registered.
        majorSpringList.setLayoutManager(new LinearLayoutManager(majorSpringList.getContext()));
        majorSpringList.setAdapter(majorSpringAdapter);
    }

    public void setMajors(List<Major> data) {
        getItems().clear();
        // An empty list produces no rows at all, not even the header; otherwise the header comes
        // first and then one row per major. data must not be null.
        if (!data.isEmpty()) {
            getItems().add(ItemModel.create(TYPE_HEADER, null));
            getItems().addAll(ItemModel.wrapListWithType(TYPE_ITEM, data));
        }
        notifyDataSetChanged();
    }
}
