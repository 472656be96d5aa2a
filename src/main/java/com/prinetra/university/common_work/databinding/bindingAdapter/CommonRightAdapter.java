/*
 * Builds a five-column grid of icon tiles on a RecyclerView, with every tile using view type 0 of
 * the multi-type adapter. setupWelcomeGrid registers one layout and one binder provider for type
 * 0. updateIcons then replaces the item list with IconData wrapped as type-0 models and refreshes
 * the grid, and each binder casts its item's data back to IconData to fill its tile.
 */
package com.prinetra.university.common_work.databinding.bindingAdapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.component_vip.adapter.IconData;
import com.prinetra.university.common_work.binding.CommonItemWelcomeIconBinding;

import java.util.ArrayList;
import java.util.List;

public class CommonRightAdapter extends MultiTypeAdapter {
    /**
     * Ten fixed entries, each holding a label, a drawable resource and a text color resource; on a
     * five-column grid they fill exactly two rows.
     */
    public static final ArrayList<IconData> menuIcons = new ArrayList<IconData>() {
        {
            add(new IconData("招生数据", R.drawable.match_icon_matriculate_gold, R.color.color_333333));
            add(new IconData("录取数据", R.drawable.match_icon_admissions_gold, R.color.color_333333));
            add(new IconData("就业数据", R.drawable.match_icon_job_gold, R.color.color_333333));
            add(new IconData("数据下载", R.drawable.match_icon_download_gold, R.color.color_333333));
            add(new IconData("试题下载", R.drawable.match_icon_test_gold_3, R.color.color_333333));
            add(new IconData("智能推荐", R.drawable.match_icon_recommend_gold, R.color.color_333333));
            add(new IconData("录取概率", R.drawable.match_icon_probability_gold, R.color.color_333333));
            add(new IconData("一键填报", R.drawable.match_icon_fast_gold, R.color.color_333333));
            add(new IconData("风险检测", R.drawable.match_icon_risk_gold, R.color.color_333333));
            add(new IconData("生涯测评", R.drawable.match_icon_test_gold_4, R.color.color_333333));
        }
    };

    public static void setupWelcomeGrid(RecyclerView rv) {
        MultiTypeAdapter adapter = new CommonRightAdapter();
        rv.setLayoutManager(new GridLayoutManager(rv.getContext(), 5));
        rv.setAdapter(adapter);
        // These are registered after setAdapter, and until a layout exists getItemCount reports 0.
        // Both are keyed to type 0 because ItemModel.wrapList produces type-0 models.
        adapter.setLayoutId(R.layout.common_item_welcome_icon);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    CommonItemWelcomeIconBinding iconBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        IconData bean = (IconData) item.getData();
                        // iconBinding is assigned in setBinding, which the view holder calls when
                        // it is created, so it is set before prepare runs. The item's data must be
                        // IconData or the cast throws.
                        iconBinding.setIconData(bean);
                        iconBinding.iconView.setBackground(ResourceUtils.getDrawable(bean.getIcon()));
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        iconBinding = (CommonItemWelcomeIconBinding) binding;
                    }
                };
            }
        });
    }

    public void updateIcons(List<IconData> iconList) {
        // Refills the adapter's own list object in place rather than handing it a new one.
        getItems().clear();
        getItems().addAll(ItemModel.wrapList((iconList)));
        notifyDataSetChanged();
    }
}
