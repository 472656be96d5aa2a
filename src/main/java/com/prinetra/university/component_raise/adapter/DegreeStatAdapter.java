/*
 * Shows a vertical list of per-degree answer statistics, one row per RaiseDegreeDetailBean with
 * the degree name, a "right/total" count and an accuracy percentage. setupDegreeStats builds the
 * adapter with one row layout and a binder provider, then gives the RecyclerView a linear layout
 * manager, a thin coloured spacing decoration and the adapter. updateList later swaps in a new
 * data set. Each binder's prepare writes into the binding that setBinding stored, so setBinding
 * has to run first for that binder.
 */
package com.prinetra.university.component_raise.adapter;

import android.text.SpannableStringBuilder;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.bean.RaiseDegreeDetailBean;
import com.prinetra.university.component_raise.binding.ItemDegreeStatBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;

import java.util.List;

public class DegreeStatAdapter extends MultiTypeAdapter {

    /**
     * The adapter is not returned, so callers reach it afterwards only through
     * recyclerView.getAdapter() to call updateList.
     */
    public static void setupDegreeStats(final RecyclerView recyclerView){
        final DegreeStatAdapter adapter = new DegreeStatAdapter();
        adapter.setLayoutId(R.layout.raise_item_degree_stat);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private ItemDegreeStatBinding binding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        // The cast assumes every item wraps a RaiseDegreeDetailBean, which holds
                        // when rows come only from updateList.
                        RaiseDegreeDetailBean bean = (RaiseDegreeDetailBean) item.getData();
                        binding.degreeText.setText(bean.getDegree().getDegreeName());

                        // Builds two differently styled runs in one text. With 7 right of 10, "7"
                        // gets color_333333, the true flag and font_36, and "/10" gets
                        // color_666666, the false flag and font_28.
                        SpannableStringBuilder numShow = new SpannableStringBuilder();
                        numShow.append(CommonUtils2.buildStyledText(String.valueOf(bean.getRightNum()), ColorUtils.getColor(R.color.color_333333), true, CommonUtils2.getDimensionPixelSize2(R.dimen.font_36)));
                        numShow.append(CommonUtils2.buildStyledText(String.format("/%s", bean.getTotalNum()), ColorUtils.getColor(R.color.color_666666), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_28)));
                        binding.numShowText.setText(numShow);
                        // Accuracy as a whole percentage, 0 when there are no questions
                        int rate = bean.getTotalNum() > 0 ? bean.getRightNum() * 100 / bean.getTotalNum() : 0;
                        // %% prints a literal percent sign. Integer division truncates, so 2 right
                        // of 3 shows 66, not 67.
                        binding.rateText.setText(String.format("正确率：%s%%", rate));
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (ItemDegreeStatBinding) binding;
                    }
                };
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        int margin1 = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_1);
        // Gives each row a dimen_1 spacing that ColorSideDrawer fills with color_eeeeee.
        recyclerView.addItemDecoration(new SpacingItemDecoration(0,0,0,margin1, new ColorSideDrawer(ColorUtils.getColor(R.color.color_eeeeee))));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Replaces every row rather than appending, then redraws the whole list without item
     * animations.
     */
    public void updateList(List<RaiseDegreeDetailBean> list) {
        getItems().clear();
        getItems().addAll(ItemModel.wrapList(list));
        notifyDataSetChanged();
    }

}
