/*
 * Shows a table of admission results per major: one header row of column titles, then one row per
 * MajorScoreBean, limited to the first showCount rows while collapsed. Both row types use the same
 * layout but different binders. The header binder writes its fixed titles, built from area, once
 * in setBinding, while the item binder fills each row in prepare. setData stores the list and
 * renders it collapsed; refresh rebuilds from that stored list in either state, and canExpand,
 * getHiddenCount and isCollapsed let the caller drive an expand or collapse control.
 */
package com.prinetra.university.component_prob.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_prob.R;
import com.prinetra.university.component_prob.bean.ProbCommonBean;
import com.prinetra.university.component_prob.databinding.ProbCommonItemMajorDetailBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 专业录取情况
 */
public class MajorScoreAdapter extends MultiTypeAdapter {

    private static final int TYPE_HEADER = 1;
    private static final int TYPE_ITEM = 2;
    private List<ProbCommonBean.MajorScoreBean> majorScores = new ArrayList<>();
    /**
     * Row limit while collapsed; the header row is not counted against it.
     */
    private int showCount = 5;

    public static void setupMajorList(RecyclerView recyclerView, final String batch, final String area) {
        MajorScoreAdapter adapter = new MajorScoreAdapter();

        adapter.putLayoutId(TYPE_HEADER, R.layout.prob_common_item_major_detail);
        adapter.putLayoutId(TYPE_ITEM, R.layout.prob_common_item_major_detail);

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);

        adapter.putBinderProvider(TYPE_HEADER, new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {

                    private ProbCommonItemMajorDetailBinding itemBinding;

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (ProbCommonItemMajorDetailBinding) binding;
                        // The header keeps this tint permanently; it is set once here because this
                        // binder has no prepare of its own.
                        itemBinding.rootLayout.setBackgroundColor(ColorUtils.getColor(R.color.color_f2f9ff));
                        itemBinding.majorText.getPaint().setFakeBoldText(true);
                        itemBinding.lowScoreText.getPaint().setFakeBoldText(true);
                        // The area and the title are joined with a line break, so with an area of
                        // X the column reads X above 最低分.
                        itemBinding.lowScoreText.setText(area + "\n最低分");
                        itemBinding.lowRankText.getPaint().setFakeBoldText(true);
                        itemBinding.lowRankText.setText(area + "\n最低位次");
                        itemBinding.probText.getPaint().setFakeBoldText(true);
                    }
                };
            }
        });
        adapter.putBinderProvider(TYPE_ITEM, new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {

                    private ProbCommonItemMajorDetailBinding itemBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        ProbCommonBean.MajorScoreBean majorScore = (ProbCommonBean.MajorScoreBean) item.getData();
                        itemBinding.majorText.setText(majorScore.getMajor());
                        // Only a score or rank of exactly "0" is shown as "-"; the comparison is
                        // on the string, so any other text is shown as it is.
                        itemBinding.lowScoreText.setText("0".equals(majorScore.getLscore()) ? "-" : majorScore.getLscore());
                        itemBinding.lowRankText.setText("0".equals(majorScore.getZdwc()) ? "-" : majorScore.getZdwc());
                        itemBinding.probText.setText(CommonUtils2.getValueOrNoData(CommonUtils2.formatPercent(majorScore.getMajor_lqgl(), true), true));
                        // Stripes follow the index in the item list, where the header sits at 0:
                        // the first major row at index 1 is transparent, the second at 2 is
                        // tinted, and so on, so the tinted header is followed by an untinted row.
                        itemBinding.rootLayout.setBackgroundColor(ColorUtils.getColor(position % 2 == 0 ? R.color.color_f2f9ff : R.color.transparent));
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (ProbCommonItemMajorDetailBinding) binding;
                    }
                };
            }
        });
    }

    public boolean canExpand() {
        // True only when there are rows to hide, e.g. 8 entries against a limit of 5.
        return majorScores.size() > showCount;
    }

    public int getHiddenCount() {
        // With 8 entries this gives 3. With fewer than 5 entries it goes negative, e.g. 3 entries
        // give -2, so it means something only when canExpand is true.
        return majorScores.size() - showCount;
    }

    public boolean isCollapsed() {
        if (majorScores.size() <= showCount) {
            return false;
        }
        // Counts only TYPE_ITEM rows now in the list, so the header is left out; with 8 entries, 5
        // shown rows mean collapsed and 8 mean expanded.
        List items = ItemModel.extractDataOfTypes(getItems(), Arrays.asList(TYPE_ITEM));
        return items.size() <= showCount;
    }

    private void refreshList(List<ProbCommonBean.MajorScoreBean> majorList, boolean collapsed) {
        getItems().clear();
        // The header is always added first, even when the list is empty, so an empty result still
        // shows the column titles.
        getItems().add(ItemModel.create(TYPE_HEADER, null));
        // Truncation happens only when asked and when there are more rows than the limit; a list
        // of 5 or fewer is shown whole either way.
        if (collapsed && majorList.size() > showCount) {
            getItems().addAll(ItemModel.wrapListWithType(TYPE_ITEM, majorList.subList(0, showCount)));
        } else {
            getItems().addAll(ItemModel.wrapListWithType(TYPE_ITEM, majorList));
        }
        notifyDataSetChanged();
    }

    public void refresh(boolean collapsed) {
        refreshList(majorScores, collapsed);
    }

    public void setData(List<ProbCommonBean.MajorScoreBean> majorScores) {
        // The caller's list is kept as it is, so later refresh calls render whatever it then
        // contains.
        this.majorScores = majorScores;
        refreshList(majorScores, true);
    }
}
