/*
 * Fills a major row: the first text gets the major name. The second text gets a three-part styled
 * sentence, with totalCount in the primary colour between two grey fragments, all at the same font
 * size.
 */
package com.prinetra.university.component_career.binder;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.databinding.MajorItemBinding;

public class SchoolCountBinder {

    private final MajorItemBinding binding;

    public SchoolCountBinder(MajorItemBinding binding) {
        this.binding = binding;
    }

    /**
     * totalCount is shown exactly as passed, with no parsing or formatting.
     */
    public void showSchoolCount(String major, String totalCount) {
        binding.firstText.setText(major);
        binding.secondText.setText(
                CommonUtils2.buildStyledText("共", ColorUtils.getColor(R.color.color_666666), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_26))
                        .append(CommonUtils2.buildStyledText(totalCount, ColorUtils.getColor(R.color.colorPrimary), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_26)))
                        .append(CommonUtils2.buildStyledText("所院校开设", ColorUtils.getColor(R.color.color_666666), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_26)))
        );
    }

}
