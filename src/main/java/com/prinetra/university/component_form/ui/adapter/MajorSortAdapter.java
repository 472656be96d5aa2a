/*
 * Shows universities in sort order, with each row styled by the probability class of its gl_type
 * and by the user's current major type. The binding receives the university and its position. The
 * major type is read from UserInstance on every bind; it sets three flags on the binding and
 * decides whether the count view shows. updateUnivs always replaces the whole list.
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
import com.prinetra.university.component_form.binding.FormItemCheckZySortBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;

import java.util.List;

public class MajorSortAdapter extends MultiTypeAdapter {
    public static void setupAdapter(RecyclerView recyclerView) {

        MultiTypeAdapter adapter = new MajorSortAdapter();
        adapter.setLayoutId(R.layout.form_item_check_zy_sort);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private FormItemCheckZySortBinding binding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        Univ univ = (Univ) item.getData();
                        binding.setUniv(univ);
                        // This is the adapter position, which starts at 0.
                        binding.setSortPosition(position);
                        // ProbClassify supplies both the title background and the text colour for
                        // the class.
                        ProbClassify classify = ProbClassify.getClassify(univ.getGl_type());
                        binding.title.setBackgroundResource(classify.getBg());
                        // getTextColor gives a colour resource id, which is resolved here through
                        // the list's context.
                        int color = recyclerView.getContext().getResources().getColor(classify.getTextColor());
                        binding.title.setTextColor(color);
                        // Read on every bind, so a change of major type appears after the next
                        // refresh.
                        KqType.MajorType majorType = UserInstance.getInstance().getMajorType();
                        // For COMMON, MAJOR_GROUP or SPECIAL, exactly one of expanded, selected
                        // and enabled is true; any other value, including null, leaves all three
                        // false.
                        binding.setExpanded(majorType == KqType.MajorType.COMMON);
                        binding.setSelected(majorType == KqType.MajorType.MAJOR_GROUP);
                        binding.setEnabled(majorType == KqType.MajorType.SPECIAL);
                        // Hidden for COMMON or when college_code is null or empty. For example, a
                        // MAJOR_GROUP row with a college code shows the count, while a COMMON row
                        // hides it even with a code.
                        binding.count.setVisibility(majorType == KqType.MajorType.COMMON || TextUtils.isEmpty(univ.getCollege_code()) ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (FormItemCheckZySortBinding) binding;
                    }
                };
            }
        });
        // Spacing is built from dimen_12 twice, with no drawer.
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_12), CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_12), null));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
    }

    public void updateUnivs(List<Univ> univs) {
        getItems().clear();
        getItems().addAll(ItemModel.wrapList(univs));
        notifyDataSetChanged();
    }
}
