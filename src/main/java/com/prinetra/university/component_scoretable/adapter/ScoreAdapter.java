/*
 * Sets up a vertical RecyclerView of score rows and refills it. setupList builds a ScoreAdapter
 * whose default binder reads each row's ScoreItemBean and passes its three strings to bindRow,
 * which styles the row's three text columns the same way. replaceScores puts new beans into the
 * adapter's item list and redraws it.
 */
package com.prinetra.university.component_scoretable.adapter;

import android.util.TypedValue;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_scoretable.R;
import com.prinetra.university.component_scoretable.bean.ScoreItemBean;
import com.prinetra.university.component_scoretable.databinding.ScoreMsgItemBinding;

import java.util.List;

public class ScoreAdapter extends MultiTypeAdapter {
    public static void setupList(RecyclerView rv) {
        MultiTypeAdapter adapter = new ScoreAdapter();
        adapter.setLayoutId(R.layout.scoretable_item_scoremsg);
        // Every row uses this one binder. prepare relies on setBinding having stored the row's
        // binding first, because bindRow dereferences it.
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private ScoreMsgItemBinding binding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        // The cast assumes each item wraps a ScoreItemBean, as replaceScores
                        // supplies. Position 0 gets white and position 1 gets color_e9f4ff, and
                        // the bean's total lands in the column that bindRow calls ranking.
                        ScoreItemBean bean = (ScoreItemBean) item.getData();
                        // alternate row background colors
                        bindRow(binding, ColorUtils.getColor(position % 2 == 0 ? R.color.white : R.color.color_e9f4ff),
                                CommonUtils2.getDimensionPixelSize2(R.dimen.font_28),
                                false, bean.getScore(), bean.getPersonNum(), bean.getTotal());

                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (ScoreMsgItemBinding) binding;
                    }
                };
            }
        });

        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        rv.setAdapter(adapter);
    }

    /**
     * Applies one background colour, one pixel text size and one bold flag to all three columns.
     * The size uses COMPLEX_UNIT_PX, so the pixel value from getDimensionPixelSize2 is not scaled
     * again. Because it is static, it can fill any ScoreMsgItemBinding, not only adapter rows.
     */
    public static void bindRow(ScoreMsgItemBinding binding, int bg, float textsize, boolean boldTxt, CharSequence score, CharSequence num, CharSequence ranking) {
        binding.getRoot().setBackgroundColor(bg);
        binding.tvAddnum.setText(score);
        binding.tvAddnum.setTextSize(TypedValue.COMPLEX_UNIT_PX, textsize);
        binding.tvAddnum.getPaint().setFakeBoldText(boldTxt);

        binding.tvNum.setText(num);
        binding.tvNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, textsize);
        binding.tvNum.getPaint().setFakeBoldText(boldTxt);

        binding.tvScore.setText(ranking);
        binding.tvScore.setTextSize(TypedValue.COMPLEX_UNIT_PX, textsize);
        binding.tvScore.getPaint().setFakeBoldText(boldTxt);
    }

    /**
     * With replace true the old rows are dropped first; otherwise the beans are appended. For
     * example, 20 rows plus 20 new ones with replace false gives 40. notifyDataSetChanged rebinds
     * every visible row, so the position-based colours are recomputed.
     */
    public void replaceScores(List<ScoreItemBean> list, boolean replace) {
        if (replace) {
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapList(list));
        notifyDataSetChanged();
    }
}
