/*
 * Builds colored text for match screens. One method makes a heading from a year, the user's region
 * name and a label picked from the selected grade's wuli and ls flags. The other colors one marker
 * inside a given text. Both use the color_0077ff resource.
 */
package com.prinetra.university.component_match.presenter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.common_work.bean.ControlListBean;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.view.MatchActionView;
import com.prinetra.university.common_work.util.CommonUtils;

public class SpanPresenter extends BasePresent<MatchActionView> {

    private Context context;

    public SpanPresenter(Context context) {
        this.context = context;
    }

    public SpannableString buildYearSpan(ControlListBean controlListBean) {
        UserInstance instance = UserInstance.getInstance();
        final String year = controlListBean.getYear();
        // The region name is looked up from the user's KQ code, and its length sets where the
        // colored part starts.
        final String cityConstant = CommonUtils.getKqName(instance.getKQ());
        // getSelectGrade must not return null here, since its flags are read right away.
        GradeRankBean selectedGrade = instance.getSelectGrade();
        String wuli = selectedGrade.getWuli();
        String ls = selectedGrade.getLs();

        // A wuli value of "1" wins over ls; ls is checked only otherwise.
        String wlStr = "1".equals(wuli) ? "" : "1".equals(ls) ? "" : "";
        if (!ObjectUtils.isEmpty(wlStr)) {
            wlStr = new StringBuffer().append("").append("").append(wlStr).append("").toString();
        }

        String ageString = new StringBuffer().append(year).append(cityConstant).append(wlStr).append("").toString();
        SpannableString spannableString = new SpannableString(ageString);
        // The span covers only the label: it starts after the year and region name and is as long
        // as the label. For example, a four-character year and a two-character name with a
        // two-character label color characters 6 to 8.
        spannableString.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.color_0077ff)), year.length() + cityConstant.length(), year.length() + cityConstant.length() + wlStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public SpannableStringBuilder highlightText(String text) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        ForegroundColorSpan wlColor = new ForegroundColorSpan(
                context.getResources().getColor(R.color.color_0077ff));
        String highLight = "";

        // The second check runs after the first, so it overrides the first choice when both match.
        if (!text.contains("")) {
            highLight = "";
        }
        if (text.contains("")) {
            highLight = "";
        }
        if (!ObjectUtils.isEmpty(highLight)) {
            // Only the last occurrence of the marker is colored.
            int index = text.lastIndexOf(highLight);
            spannableStringBuilder.setSpan(wlColor, index, index + highLight.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }
}
