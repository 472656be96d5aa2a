/*
 * Binds one Major into a major-group row. The factory's type picks title or card styling, and the
 * probability badge is built from the major's gl_type class and gl value. The subject-requirement
 * text is filled in later by a HomePageCallback. setBinding must run before prepare, because
 * prepare writes through the cast binding. The click listener that setBinding installs reads the
 * holder's current item.
 */
package com.prinetra.university.component_prob.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.ProbClassify;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_prob.R;
import com.prinetra.university.component_prob.databinding.GroupItemMajorBinding;

import java.util.List;

class MajorGroupViewHolder extends MultiTypeAdapter.ItemBinder {

    final GroupItemFactory factory;

    GroupItemMajorBinding binding;

    MajorGroupViewHolder(GroupItemFactory factory) {
        this.factory = factory;
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        this.binding = (GroupItemMajorBinding) binding;
        // One listener per binding is enough: it looks up the holder's item only when clicked, so
        // it need not be replaced on rebind.
        binding.getRoot().setOnClickListener(new MajorClickListener(this));
    }

    @Override
    public void prepare(List<ItemModel> items, ItemModel item, int position) {
        super.prepare(items, item, position);
        Major data = (Major) item.getData();
        ProbClassify classify = ProbClassify.getClassify(data.getGl_type());
        // Title type gets a white rounded background and no college name. It shows an arrow only
        // when the row has a probability class and is not a new major; otherwise the arrow is
        // INVISIBLE, which keeps its space. Other types show the college name in a stroked card
        // with the arrow GONE.
        if (factory.type == ProbMajorGroupAdapter.TYPE_TITLE) {
            binding.getRoot().setBackgroundResource(R.drawable.shape_rectangle_solid_white_corner_20);
            if (classify != ProbClassify.NONE && !TextUtils.equals(data.getIs_new_major(), "1")) {
                binding.ivArrow.setVisibility(View.VISIBLE);
            } else {
                binding.ivArrow.setVisibility(View.INVISIBLE);
            }

            binding.tvCollegeName.setVisibility(View.GONE);
        } else {
            binding.getRoot().setBackgroundResource(R.drawable.shape_rectangle_solid_fcfdfe_stroke_eaeaea_1_corner_10);
            binding.ivArrow.setVisibility(View.GONE);
            binding.tvCollegeName.setVisibility(View.VISIBLE);
        }
        Context context = binding.getRoot().getContext();

        binding.tvName.setText(String.format("专业组%s", data.getMajor_group_code()));
        binding.tvCollegeName.setText(data.getCollege_name());
        // Requests home info on every bind, and the callback writes the subject fields when data
        // arrives. The row's context is resolved to its activity, which must be a FragmentActivity
        // for the cast to succeed.
        UserInstance.getInstance().getHomeInfoByWork((FragmentActivity) com.blankj.utilcode.util.ActivityUtils.getActivityByContext(context), new HomePageCallback(this, data));

        // The probability class supplies both the badge background image and the badge text color.
        binding.ivProbBg.setImageResource(classify.getBg());
        int textColor = ColorUtils.getColor(classify.getTextColor());

        SpannableStringBuilder prob = new SpannableStringBuilder();
        // Badge text precedence: a NONE class shows "暂无\n概率", then a new major shows "新增", and
        // only otherwise the formatted percent in font_34.
        if (classify == ProbClassify.NONE) {
            prob.append(CommonUtils2.buildStyledText("暂无\n概率", textColor, false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_18)));
        } else if (TextUtils.equals(data.getIs_new_major(), "1")) {
            prob.append(CommonUtils2.buildStyledText("新增", textColor, false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_18)));
        }else {
            String textGl = data.getGlValue();
            String textProb = CommonUtils2.getValueOrNoData(CommonUtils2.formatPercent(data.getGlValue(), false), true);
            prob.append(CommonUtils2.buildStyledText(textProb, textColor, true, CommonUtils2.getDimensionPixelSize2(R.dimen.font_34)));
            
            // The smaller "%" suffix is added only when gl parses as a number. For example, a gl
            // of "85.5" gets the suffix, while a non-numeric gl shows only the text from
            // getValueOrNoData.
            if (CommonUtils2.parseDoubleOrNull(textGl) != null) {
                prob.append(CommonUtils2.buildStyledText("%", textColor, true, CommonUtils2.getDimensionPixelSize2(R.dimen.font_18)));
            }

        }
        binding.tvProb.setText(prob);
    }

}
