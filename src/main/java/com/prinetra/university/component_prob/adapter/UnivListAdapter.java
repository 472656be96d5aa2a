/*
 * Shows universities in a vertical list and opens ProbCommonDetailActivity for a debounced tap on
 * a row. Each row has a logo, the name, 985, 211 and syl tags, a school type, a level and an
 * admission-probability badge. setupUnivList attaches a LinearLayoutManager and the adapter,
 * replaces any item decorations with one spacing decoration, and installs a single binder provider
 * for the one layout. Each binder keeps the binding from setBinding and fills it from the row's
 * Univ in prepare; setData replaces all rows.
 */
package com.prinetra.university.component_prob.adapter;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.bean.ProbClassify;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_prob.R;
import com.prinetra.university.component_prob.databinding.ProbCommonItemUnivBinding;
import com.prinetra.university.component_prob.ui.activity.ProbCommonDetailActivity;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.common_work.util.CommonUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 学校列表
 */
public class UnivListAdapter extends MultiTypeAdapter {


    public static void setupUnivList(final RecyclerView recyclerView, final String pici, final ArrayList<IdAndName> majors) {
        UnivListAdapter adapter = new UnivListAdapter();
        adapter.setLayoutId(R.layout.prob_common_item_univ);

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
        // Decorations are removed from the highest index down, so each removal leaves the lower
        // indices unchanged; this keeps repeated setup on the same RecyclerView from stacking
        // spacing.
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            recyclerView.removeItemDecorationAt(i);
        }
        // Only one spacing value, dimen_20 in pixels, is non-zero.
        int space = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20);
        recyclerView.addItemDecoration(new SpacingItemDecoration(
                0,
                0,
                0,
                space,
                new ColorSideDrawer(0)));
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {

                    ProbCommonItemUnivBinding itemBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        Univ univ = (Univ) item.getData();
                        itemBinding.getRoot().getContext();
                        ImageLoaderUtil.getInstance().loadImage(univ.getImgUrl(), univ.getImgPlace(), itemBinding.leftIcon);
                        itemBinding.fourthText.setText(univ.getName());
                        // Each tag and its separator share one condition, so no separator is left
                        // beside a hidden tag.
                        itemBinding.secondText.setVisibility(univ.is985() ? View.VISIBLE: View.GONE);
                        itemBinding.separatorB.setVisibility(univ.is985() ? View.VISIBLE: View.GONE);
                        itemBinding.firstText.setVisibility(univ.is211() ? View.VISIBLE: View.GONE);
                        itemBinding.separatorA.setVisibility(univ.is211() ? View.VISIBLE: View.GONE);
                        itemBinding.sixthText.setVisibility(univ.issyl() ? View.VISIBLE: View.GONE);
                        itemBinding.separatorC.setVisibility(univ.issyl() ? View.VISIBLE: View.GONE);
                        itemBinding.seventhText.setText(CommonUtils.getSchoolTypeLabel(univ.getTypeId()));
                        itemBinding.thirdText.setText(CommonUtils.getBgValue(univ.getLevel()));

                        // The classification from gl_type picks both the badge background and the
                        // text color used below.
                        ProbClassify probClassify = ProbClassify.getClassify(univ.getGl_type());
                        // The percent sign is stripped only for the numeric check further down,
                        // e.g. "35%" becomes "35"; the displayed number is formatted from the
                        // unstripped value.
                        String gl = univ.getGl().replace("%","");
                        itemBinding.rightIcon.setImageResource(probClassify.getBg());
                        int colorId = ColorUtils.getColor(probClassify.getTextColor());

                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                        // Without a classification the badge shows the two-line "暂无\n概率" in
                        // font_18 size instead of a number.
                        if (probClassify == ProbClassify.NONE) {
                            spannableStringBuilder.append(CommonUtils2.buildStyledText(
                                    "暂无\n概率", colorId, false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_18)
                            ));
                        } else {
                            // The number is drawn in font_34 size after formatPercent and
                            // getValueOrNoData have processed the raw value.
                            spannableStringBuilder.append(CommonUtils2.buildStyledText(
                                    CommonUtils2.getValueOrNoData(CommonUtils2.formatPercent(univ.getGl(), false),
                                            true), colorId, true, CommonUtils2.getDimensionPixelSize2(R.dimen.font_34))
                            );
                            // The small "%" is added only when the stripped value parses as a
                            // number: "35%" gets it, while a non-numeric value such as "--" is
                            // shown alone.
                            if (CommonUtils2.parseDoubleOrNull(gl) != null) {
                                spannableStringBuilder.append(CommonUtils2.buildStyledText(
                                        "%", colorId, true, CommonUtils2.getDimensionPixelSize2(R.dimen.font_18))
                                );
                            }
                        }
                        itemBinding.fifthText.setText(spannableStringBuilder);
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (ProbCommonItemUnivBinding) binding;
                        // The listener is attached once per binding and reads the row's item only
                        // at tap time, relying on prepare having set it, so a recycled row opens
                        // the university it currently shows.
                        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {

                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                if (debouncer.isValidClick(v)) {
                                    // the binder's current item, set by prepare
                                    Univ univ = (Univ) item.getData();
                                    // The detail screen gets the tapped university's cid, name,
                                    // type_id and pici.
                                    ProbCommonDetailActivity.goHere(v.getContext(), univ.getCid(), univ.getName(), univ.getType_id(), univ.getPici(), "");
                                }
                                // Tracking runs for every tap, including those the debouncer
                                // rejects.
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                };
            }
        });
    }

    /**
     * Replaces the whole list and rebinds all rows; an empty list clears it.
     */
    public void setData(List<Univ> univs) {
        getItems().clear();
        getItems().addAll(ItemModel.wrapList(univs));
        notifyDataSetChanged();
    }
}
