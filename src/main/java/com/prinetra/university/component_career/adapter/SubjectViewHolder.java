/*
 * Binds one subject-combination row and handles its two gestures. prepare turns the bean's seven
 * subject flags into a joined list of names, chooses the tag and whether the change button shows,
 * and shows the number of matching majors. setBinding attaches a long-press delete listener and a
 * debounced tap on textFour. The tap opens a confirm dialog whose SubjectChangeAction saves the
 * combination. Both handlers read item when the gesture happens, since the listeners are attached
 * only once per binding.
 */
package com.prinetra.university.component_career.adapter;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.CareerSubjectBean;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.databinding.ItemSubject3Binding;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

class SubjectViewHolder extends MultiTypeAdapter.ItemBinder {
    ItemSubject3Binding binding;
    final SubjectHolderFactory factory;
    /**
     * One debouncer per holder, used only by the change button.
     */
    private ClickDebouncer clickGuard = new ClickDebouncer();

    SubjectViewHolder(SubjectHolderFactory factory) {
        this.factory = factory;
    }

    @Override
    public void prepare(List<ItemModel> list, ItemModel item, int position) {
        super.prepare(list, item, position);
        CareerSubjectBean bean = (CareerSubjectBean) item.getData();
        // The seven subject flag fields go through getSubjectIds and then getSubjectsByCodes to
        // get the names shown in the row.
        List<IdAndName> subjects = CommonUtils.getSubjectsByCodes(CommonUtils.getSubjectIds(bean.getWl(), bean.getLs(), bean.getHx(), bean.getSw(), bean.getDl(), bean.getZz(), bean.getJs()));
        binding.textThree.setText(CommonUtils.joinNames(subjects));
        //如果是我的选科
        if (TextUtils.equals(bean.getIs_use(), "1")) {
            binding.textOne.setVisibility(View.VISIBLE);
            binding.textOne.setText("我的选科");
            binding.textOne.setBackgroundResource(R.drawable.shape_rectangle_solid_theme_corner_2dp);
            binding.textFour.setVisibility(View.GONE);
        } else if (TextUtils.equals(bean.getIs_tj(), "1")) {
            binding.textOne.setVisibility(View.VISIBLE);
            binding.textOne.setText("测评推荐");
            binding.textOne.setBackgroundResource(R.drawable.shape_rectangle_solid_25dd89_corner_4);
            binding.textFour.setVisibility(View.VISIBLE);
        } else {
            binding.textOne.setVisibility(View.GONE);
            binding.textFour.setVisibility(View.VISIBLE);
        }
        // The count text is set even when it stays hidden. It shows only if the parsed count is
        // above zero, e.g. "15" shows the line and "0" hides it.
        binding.textTwo.setText(String.format("可报考%s个本、专科专业", bean.getMatch_major_num()));
        binding.textTwo.setVisibility(CommonUtils2.parseIntSafe(bean.getMatch_major_num()) > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        this.binding = (ItemSubject3Binding) binding;
        // SubjectLongClickListener receives the holder so it can read the current item and the
        // factory's RecyclerView.
        this.binding.getRoot().setOnLongClickListener(new SubjectLongClickListener(this));
        this.binding.textFour.setOnClickListener(view -> {
            if (clickGuard.isValidClick(view)) {
                // The names are rebuilt from the row's item at tap time.
                CareerSubjectBean bean = (CareerSubjectBean) item.getData();
                String subjectNames = CommonUtils.joinNames(CommonUtils.getSubjectsByCodes(CommonUtils.getSubjectIds(bean.getWl(), bean.getLs(), bean.getHx(), bean.getSw(), bean.getDl(), bean.getZz(), bean.getJs())));
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("我的选科更改为：");
                builder.append(subjectNames);
                // 选科组合部分加粗，整段文字置灰
                builder.setSpan(new StyleSpan(Typeface.BOLD), 8, subjectNames.length() + 8, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_666666)), 0, builder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                // Confirming runs a SubjectChangeAction for this holder and the tapped bean.
                DialogUtils.showConfirmSimple(factory.recyclerView.getContext(), "更改选科组合", builder, "取消", "确定更改", new SubjectChangeAction(this, bean), null);
            }
            // Tracking runs on every tap, including those the debouncer rejected.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
