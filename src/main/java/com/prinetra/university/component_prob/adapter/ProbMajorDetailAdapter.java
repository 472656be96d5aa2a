/*
 * Shows the majors of one group as a title row followed by detail rows, trimmed to a preview of
 * five until expanded. setupDetailList registers both layouts and binders and attaches the
 * adapter. setMajors stores the list and builds the trimmed view, and refresh rebuilds from the
 * stored list in trimmed or full form. hasOverflow, getHiddenCount and canShowMore let the caller
 * drive a show-more control.
 */
package com.prinetra.university.component_prob.adapter;

import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_prob.R;
import com.prinetra.university.component_prob.databinding.GroupItemMajorDetailBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 描述：专业在大学内部的具体分组
 */
public class ProbMajorDetailAdapter extends MultiTypeAdapter {

    /**
     * Nothing is returned, so data must be supplied through the adapter set on majorDetailList.
     */
    public static void setupDetailList(RecyclerView majorDetailList) {
        MultiTypeAdapter majorDetailAdapter = new ProbMajorDetailAdapter();

        // 标题
        majorDetailAdapter.putLayoutId(TYPE_TITLE, R.layout.prob_group_item_major_detail_title);
        // 具体的专业
        majorDetailAdapter.putLayoutId(TYPE_DETAIL, R.layout.prob_group_item_major_detail);
        majorDetailList.setLayoutManager(new LinearLayoutManager(majorDetailList.getContext()));
        majorDetailList.setAdapter(majorDetailAdapter);

        // 标题的 binder
        majorDetailAdapter.putBinderProvider(TYPE_TITLE, new MultiTypeAdapter.BinderProvider() {
            @Override
            public MultiTypeAdapter.ItemBinder createBinder() {
                return new MultiTypeAdapter.ItemBinder() {
                    private com.prinetra.university.component_prob.databinding.ProbGroupItemMajorDetailTitleBinding binding;

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (com.prinetra.university.component_prob.databinding.ProbGroupItemMajorDetailTitleBinding) binding;
                        // The background is set once at binding time, since the title row has no
                        // per-item data to prepare.
                        this.binding.layoutRoot.setBackgroundColor(ColorUtils.getColor(R.color.color_f2f9ff));
                    }
                };
            }
        });
        // 具体专业的 binder
        majorDetailAdapter.putBinderProvider(TYPE_DETAIL, new MultiTypeAdapter.BinderProvider() {
            @Override
            public MultiTypeAdapter.ItemBinder createBinder() {
                return new MultiTypeAdapter.ItemBinder() {
                    private GroupItemMajorDetailBinding binding;

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (GroupItemMajorDetailBinding) binding;
                    }

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        Major data = (Major) item.getData();
                        binding.tvFirst.setText(data.getMajor());
                        binding.tvSecond.setText(data.getNum());
                        // Third column: new majors show "(新增)", and all others show the gl percent
                        // passed through getValueOrNoData.
                        binding.tvThird.setText(
                                TextUtils.equals(data.getIs_new_major(), "1") ?
                                        "(新增)" :
                                        CommonUtils2.getValueOrNoData(CommonUtils2.formatPercent(data.getGl(), true), true)
                        );
                        // Stripes follow the adapter position. The title sits at 0, so the first
                        // detail row (position 1) is transparent and the second is tinted.
                        binding.layoutGroupDetail.setBackgroundColor( ColorUtils.getColor(position % 2 == 0 ?
                                R.color.color_f2f9ff : R.color.transparent));
                    }
                };
            }
        });
    }

    private static final int TYPE_TITLE = 1;
    private static final int TYPE_DETAIL = 2;

    // 专业数据
    private List<Major> majors = new ArrayList<>();
    // 预览限制
    private int previewLimit = 5;

    //////////////////////////////////////
    // 取数逻辑
    //////////////////////////////////////

    private void updateItems(List<Major> majors, boolean limitList) {
        // Rebuilds from scratch, and the title is added first even when the list is empty.
        getItems().clear();

        getItems().add(ItemModel.create(TYPE_TITLE, null));

        // With previewLimit 5, a list of 8 shows the title plus majors 0 to 4. A list of exactly 5
        // is shown whole because 5 is not above the limit.
        if (limitList && majors.size() > previewLimit) {
            List<Major> subList = majors.subList(0, previewLimit);
            getItems().addAll(ItemModel.wrapListWithType(TYPE_DETAIL, subList));
        } else {
            getItems().addAll(ItemModel.wrapListWithType(TYPE_DETAIL, majors));
        }

        notifyDataSetChanged();
    }

    //////////////////////////////////////
    // 对外可以访问到的数据
    //////////////////////////////////////

    /**
     * 是否存在超出限制的专业
     */
    public boolean hasOverflow() {
        // Compares the full stored list, not the rows currently displayed.
        return majors.size() > previewLimit;
    }

    /**
     * 超出限制的专业数量
     */
    public int getHiddenCount() {
        // For example, 8 majors give 3. With 5 or fewer the result is zero or negative, so it is
        // meaningful only when hasOverflow is true.
        return majors.size() - previewLimit;
    }

    /**
     * 是否可以展示更多
     */
    public boolean canShowMore() {
        // Returns true only while the list overflows and at most previewLimit detail rows are
        // displayed, which means the trimmed preview is showing. After refresh(false) it returns
        // false. The local majors shadows the field and counts the displayed detail rows.
        if (majors.size() <= previewLimit) {
            return false;
        }
        List<Major> majors = ItemModel.extractDataOfTypes(getItems(), Arrays.asList(TYPE_DETAIL));
        return majors.size() <= previewLimit;
    }

    /**
     * 刷新
     *
     * @param canShowMore 是否只展示限制数量内的专业
     */
    public void refresh(boolean canShowMore) {
        // Passing true rebuilds the trimmed preview; passing false shows every stored major.
        updateItems(majors, canShowMore);
    }

    //////////////////////////////////////
    // 注入数据
    //////////////////////////////////////

    /**
     * 注入数据
     */
    public void setMajors(List<Major> data) {
        // Keeps the caller's list reference and always starts in the trimmed state.
        majors = data;
        updateItems(majors, true);
    }

}
