/*
 * Lists recommended universities, styling each row by its probability class and showing its
 * adapter position as a rank. The single binder looks up a ProbClassify from the univ's gl_type
 * and applies its icon, background and text color. It then binds the univ and rank and sets three
 * layout flags from the user's current major type. updateUnivs replaces the rows wholesale.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.ProbClassify;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.binding.GradientAdviceItemBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;

import java.util.List;

public class FormGradientAdviceAdapter extends MultiTypeAdapter {

    public static void setUpRecycler(RecyclerView recycler) {
        MultiTypeAdapter adapter = new FormGradientAdviceAdapter();
        adapter.setLayoutId(R.layout.form_item_gradient_advice);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {

                    private GradientAdviceItemBinding itemBinding;

                    @Override
                    public void prepare(List<ItemModel> checkedPositions, ItemModel item, int position) {
                        super.prepare(checkedPositions, item, position);
                        Univ univ = (Univ) item.getData();
                        // The classification from gl_type supplies three resource ids: an icon, a
                        // background for firstText, and a text color.
                        ProbClassify classify = ProbClassify.getClassify(univ.getGl_type());

                        itemBinding.imageView.setImageResource(classify.getIcon());
                        itemBinding.firstText.setBackgroundResource(classify.getBg());
                        // The color resource is resolved once and used both as childView's
                        // background and as firstText's text color, so the two always match.
                        int color = recycler.getContext().getResources().getColor(classify.getTextColor());
                        itemBinding.childView.setBackgroundColor(color);
                        itemBinding.firstText.setTextColor(color);

                        itemBinding.setUniv(univ);
                        // The rank is the raw zero-based adapter position, so the first row gets
                        // 0.
                        itemBinding.setRank(position);
                        // The major type is read from the user singleton on each bind, so a change
                        // shows only after rows rebind. At most one of the three flags below is
                        // true for a given type.
                        KqType.MajorType type = UserInstance.getInstance().getMajorType();
                        itemBinding.setAdviceFlag(type == KqType.MajorType.COMMON);
                        itemBinding.setCollegeFlag(type == KqType.MajorType.MAJOR_GROUP);
                        itemBinding.setMajorFlag(type == KqType.MajorType.SPECIAL);
                        // secondText is hidden in COMMON mode or when the college code is null or
                        // empty. For example, a row with a college code shows it in SPECIAL mode,
                        // and the same row hides it in COMMON mode.
                        itemBinding.secondText.setVisibility(type == KqType.MajorType.COMMON || TextUtils.isEmpty(univ.getCollege_code()) ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (GradientAdviceItemBinding) binding;
                    }
                };
            }
        });
        recycler.addItemDecoration(new SpacingItemDecoration(
                0,
                0,
                CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_12),
                CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_12),
                null
        ));
        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));
        recycler.setAdapter(adapter);
    }

    /**
     * Clears and refills the rows; an empty list empties the view.
     */
    public void updateUnivs(List<Univ> univs) {
        getItems().clear();
        getItems().addAll(ItemModel.wrapList(univs));

        notifyDataSetChanged();
    }
}
