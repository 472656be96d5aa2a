/*
 * Shows major-group cards with a school logo, name, optional college code, location, admission
 * probability and a status badge. setUpRecycler takes two callbacks. resolver maps a Univ to its
 * zero-based choice index, with a negative value meaning not chosen, and the badge is drawn from
 * that value. clickListener receives the tapped row's Univ. setData either appends a page of items
 * or replaces the list, depending on refresh.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.ProbClassify;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.interfaces.IResultCaller;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.binding.FormItemChooseMajorGroupSpringBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

import java.util.List;

public class MajorGroupSpringAdapter extends MultiTypeAdapter {

    /**
     * clickListener is called without a null check, so it must be non-null. resolver must not
     * return null, because its Integer result is unboxed.
     */
    public static void setUpRecycler(
            RecyclerView rvMajorGroup,
            IResultCaller<Univ, Integer> resolver,
            OnItemClickListener<Univ> clickListener) {
        MajorGroupSpringAdapter majorGroupAdapter = new MajorGroupSpringAdapter();
        majorGroupAdapter.setLayoutId(R.layout.form_item_choose_majorgroup_spring);
        majorGroupAdapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public MultiTypeAdapter.ItemBinder createBinder() {
                return new MultiTypeAdapter.ItemBinder() {
                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        springBinding = (FormItemChooseMajorGroupSpringBinding) binding;
                        // Installed once per view. The Univ is read from item at click time, so a
                        // recycled row reports its current data. Each row's listener owns its own
                        // ClickDebouncer, which decides whether a tap counts.
                        springBinding.getRoot().setOnClickListener(new View.OnClickListener() {

                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @Override
                            public void onClick(View v) {
                                if (debouncer.isValidClick(v)) {
                                    Univ univ = (Univ) item.getData();
                                    clickListener.onClick(univ);
                                }
                            }
                        });
                    }

                    private FormItemChooseMajorGroupSpringBinding springBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel model, int position) {
                        super.prepare(items, model, position);
                        Univ univ = (Univ) model.getData();
                        // Loads the logo as a circle image, with univ.getImgPlace() passed as the
                        // placeholder.
                        ImageLoaderUtil.getInstance().loadCircleImage(univ.getImgUrl(), univ.getImgPlace(), springBinding.iconEnd);
                        springBinding.labelSixth.setText(univ.getName());
                        // TextUtils.isEmpty is also true for null, so a missing code hides the
                        // row. Both branches set visibility because views are recycled.
                        if (TextUtils.isEmpty(univ.getCollege_code())){
                            springBinding.labelSeventh.setVisibility(View.GONE);
                        }else {
                            springBinding.labelSeventh.setVisibility(View.VISIBLE);
                            springBinding.labelSeventh.setText("院校代码：" + univ.getCollege_code());
                        }
                        springBinding.labelFourth.setText(univ.getProvinceAndCity());
                        // The color is read before the NONE check so that both branches use the
                        // same classify color.
                        ProbClassify classify = ProbClassify.getClassify(univ.getGl_type());
                        int classifyColor3 = classify.getClassifyColor3();
                        if (classify != ProbClassify.NONE) {
                            // A known classify shows the formatted value in bold at font_28,
                            // followed by a bold "%" at font_18 in the same color.
                            springBinding.labelFirst.setText(CommonUtils2
                                    .buildStyledText(CommonUtils2.formatPercentValue(univ.getGl()),
                                            ColorUtils.getColor(classifyColor3), true, CommonUtils2.getDimensionPixelSize2(R.dimen.font_28))
                                    .append(CommonUtils2.buildStyledText("%",
                                            ColorUtils.getColor(classifyColor3), true, CommonUtils2.getDimensionPixelSize2(R.dimen.font_18))
                                    ));
                        }else {
                            // A NONE classify shows the form_no_gl string, not bold, at font_18.
                            springBinding.labelFirst.setText(CommonUtils2.buildStyledText(StringUtils.getString(R.string.form_no_gl),
                                    ColorUtils.getColor(classifyColor3), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_18)));
                        }

                        // The start icon background comes from the classify even when it is NONE.
                        springBinding.iconStart.setImageResource(classify.getBg2());
                        springBinding.labelEighth.setText("专业组代码" + univ.getMajor_group_code());
                        // A shared view binder from MajorGroupFormSpringAdapter fills the two
                        // subject labels, so both lists render them the same way.
                        MajorGroupFormSpringAdapter.viewBinder.bind(
                                univ,
                                springBinding.labelThird,
                                springBinding.labelSecond
                        );
                        // The badge switches on the sign of the index. For example, 0 gives a
                        // filled badge reading "1志愿", while -1 gives an outlined badge reading
                        // "专业数(n) >" with the group's major count.
                        int intValue = resolver.apply(univ);
                        if (intValue >= 0) {
                            springBinding.labelFifth.setBackgroundResource(R.drawable.shape_rectangle_solid_0077ff_corner_6);
                            springBinding.labelFifth.setTextColor(ColorUtils.getColor(R.color.white));
                            springBinding.labelFifth.setText(String.format("%s志愿", intValue + 1));
                        } else {
                            springBinding.labelFifth.setBackgroundResource(R.drawable.shape_rectangle_stroke_0077ff_1_corner_6);
                            springBinding.labelFifth.setTextColor(ColorUtils.getColor(R.color.colorPrimary));
                            springBinding.labelFifth.setText(String.format("专业数(%s) >", univ.getGroup_major_num()));
                        }
                    }
                };
            }
        });
        rvMajorGroup.setLayoutManager(new LinearLayoutManager(rvMajorGroup.getContext()));
        // Nine spacing values, of which four are non-zero: dimen_30, dimen_20, dimen_30 and
        // dimen_20, each converted to pixels.
        rvMajorGroup.addItemDecoration(new SpacingItemDecoration(
                CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_30),
                0, 0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20),
                CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_30),
                0,
                CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20), 0, null
        ));
        rvMajorGroup.setAdapter(majorGroupAdapter);
    }

    /**
     * With refresh false the new items are appended after the existing ones, for example as the
     * next page. With true the list is cleared first. Either way the whole list is redrawn.
     */
    public void setData(List<Univ> data, boolean refresh) {
        if (refresh) {
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapList(data));
        notifyDataSetChanged();
    }
}
