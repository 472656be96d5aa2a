/*
 * Shows a bottom sheet with enrollment details for a university, or for one of its majors when a
 * major is given. onBindView fills the header bar through one of two adapters, chosen by the major
 * type. Every field prefers the major's value and falls back to the university's when major is
 * null. The score table is filled at once for ordinary types, but for SPECIAL and MAJOR_GROUP only
 * after home-page info arrives asynchronously. The anchor view passed in is shrunk while the sheet
 * is open and restored when it closes.
 */
package com.prinetra.university.component_form.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.ProbClassify;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.dialog.BaseBottomSheetDialog;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.binding.MajorDetailDialogBinding;
import com.prinetra.university.component_form.ui.adapter.FormUnivChooseAdapter;
import com.prinetra.university.component_form.ui.adapter.FormUnivChooseBySpecialAdapter;
import com.prinetra.university.component_form.ui.adapter.MajorEnrollByBatchAdapter;
import com.prinetra.university.component_form.ui.adapter.MajorMarkAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds the constructor arguments in fields so that onBindView and the anonymous callbacks created
 * there can read them later.
 */
public class MajorDetailDialog extends BaseBottomSheetDialog {
    private Univ univ;
    private Major major;
    private KqType.MajorType majorType;
    /**
     * Anchor view animated behind the sheet; when it is null both animations are skipped and the
     * dialog still works.
     */
    private View view;

    /**
     * Stores the arguments without checking them; when major is null and the type is not
     * MAJOR_GROUP, univ must be non-null, because the fallbacks in onBindView dereference it.
     */
    public MajorDetailDialog(Context context, View view, Univ univ, Major major, KqType.MajorType type) {
        super(context);
        this.view = view;
        this.univ = univ;
        this.major = major;
        this.majorType = type;
    }

    /**
     * Scales the anchor from 0.92 back to full size over 300 ms. The pivot is at half the width
     * and 40% of the height, and fillAfter keeps the final scale after the animation ends.
     */
    private void zoomIn() {
        if (view != null) {
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.92f, 1f, 0.92f, 1f, Animation.RELATIVE_TO_SELF, 0.5f
                    , Animation.RELATIVE_TO_SELF, 0.4f);
            scaleAnimation.setDuration(300);
            scaleAnimation.setFillAfter(true);
            view.startAnimation(scaleAnimation);
        }
    }

    /**
     * Mirror of zoomIn: scales the anchor from full size down to 0.92 with the same pivot and
     * duration, and fillAfter holds it at 92% while the sheet is open.
     */
    private void zoomOut() {
        if (view != null) {
            ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 0.92f, 1f, 0.92f, Animation.RELATIVE_TO_SELF, 0.5f
                    , Animation.RELATIVE_TO_SELF, 0.4f);
            scaleAnimation.setDuration(300);
            scaleAnimation.setFillAfter(true);
            view.startAnimation(scaleAnimation);
        }
    }


    /**
     * Layout resource used for this sheet; onBindView casts its binding to
     * MajorDetailDialogBinding, so the two must match.
     */
    @Override
    public int getLayoutId() {
        return R.layout.form_dialog_major_detail;
    }

    @Override
    public int getStyleRes() {
        return R.style.BottomSheetDialog;
    }


    @Override
    public void onBindView(final BottomSheetDialog dialog, ViewDataBinding dataBinding) {
        // The cast only succeeds because getLayoutId returns the layout that generates this
        // binding class.
        MajorDetailDialogBinding binding = (MajorDetailDialogBinding) dataBinding;
        // SPECIAL uses the by-special adapter's static binders with the selected state off; every
        // other type first sets visibility by type and then binds the university row.
        if (majorType == KqType.MajorType.SPECIAL) {
            FormUnivChooseBySpecialAdapter.bindSelectedView(binding.includeBar, false);
            FormUnivChooseBySpecialAdapter.bindUnivChoose(
                    binding.includeBar, univ, FormUnivChooseBySpecialAdapter.UIType.DIALOG
                    , false);
        } else {
            FormUnivChooseAdapter.applyMajorTypeVisibility(majorType, binding.includeBar);
            FormUnivChooseAdapter.bindUnivItem(
                    majorType, binding.includeBar, univ, FormUnivChooseAdapter.UIType.DIALOG
            );
        }

        // Closing through this icon also fires the dismiss listener registered below, so the
        // anchor is restored to full size.
        binding.icon.setOnClickListener(new View.OnClickListener() {
            // Each listener has its own debouncer, and isValidClick filters repeat taps before
            // dismiss is called.
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    dialog.dismiss();
                }
            }
        });
        // Registered during binding, so the shrink runs each time the sheet is shown, shrinking
        // the anchor to 92%.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                zoomOut();
            }
        });

        // Undoes the show animation on every dismiss, whatever caused it.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                zoomIn();
            }
        });

        // The code and probability block is shown only for a specific major; for a university
        // alone it is hidden with GONE, so it takes no space.
        if (major != null) {
            binding.layoutB.setVisibility(View.VISIBLE);
            // Builds two styled spans in the same grey: a fixed label at the font_22 size followed
            // by the major code at the larger font_26 size.
            SpannableStringBuilder code = CommonUtils2.buildStyledText("专业代码 ", ColorUtils.getColor(R.color.color_666666), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_22)).append(
                    CommonUtils2.buildStyledText(major.getMajor_code(), ColorUtils.getColor(R.color.color_666666), false, CommonUtils2.getDimensionPixelSize2
                            (R.dimen.font_26))
            );
            binding.label5.setText(code);
            UserUtils.hasOperate("005");
            binding.label1.setVisibility(View.VISIBLE);
            // The probability class is looked up from gl_type, and its text color is used for both
            // the label and the value.
            ProbClassify probClassify = ProbClassify.getClassify(major.getGl_type());
            // The raw gl value goes through formatPercent and then getValueOrNoData before being
            // styled at font_26.
            SpannableStringBuilder grade = CommonUtils2.buildStyledText("录取概率 ", ColorUtils.getColor(probClassify.getTextColor()), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_22)).append(
                    CommonUtils2.buildStyledText(CommonUtils2.getValueOrNoData(CommonUtils2.formatPercent
                            (major.getGl(), true), false), ColorUtils.getColor(probClassify.getTextColor()), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_26))
            );
            binding.label1.setText(grade);
            binding.label8.setText(major.getMajor());
        } else {
            binding.layoutB.setVisibility(View.GONE);
        }
        // When the year is missing, valueOrDefault supplies "--", so the label reads "--年招生:".
        binding.label3.setText(String.format("%s年招生:", CommonUtils2.valueOrDefault(major != null ? major.getYear() : univ.getYear(), "--")));
        binding.label2.setText(major != null ? major.getNum() : univ.getJhrs());
        // Uses nonZeroOrDefault rather than valueOrDefault, with the same "--" fallback before the
        // year suffix.
        binding.label9.setText(String.format("%s年", CommonUtils2.nonZeroOrDefault(major != null ? major.getZsjh_major_year() : univ
                .getMajor_year(), "--")));
        String majorMoney = CommonUtils2.valueOrDefault(major != null ? major.getZsjh_major_money() : univ.getMajor_money(), "--");
        // The tuition string is passed as both arguments, with an empty prefix and the per-year
        // unit suffix; a missing value arrives here already replaced by "--".
        binding.label7.setText(CommonUtils2.wrapIfNumeric(majorMoney, majorMoney, "", "元/学年"));
        String hotelMoney = CommonUtils2.valueOrDefault(major != null ? major.getHotel_money() : univ.getHotel_money(), "--");
        binding.label10.setText(CommonUtils2.wrapIfNumeric(hotelMoney, hotelMoney, "", "元/学年"));
        binding.label6.setText(CommonUtils2.valueOrDefault(major != null ? major.getMajor_language() : univ.getMajor_language(), "--"));
        binding.label4.setText(CommonUtils2.valueOrDefault(major != null ? major.getCity() : univ.getCity(), "--"));
        // setUpRecycler installs the adapter that is read back and cast on the next line, so this
        // call must come first.
        MajorEnrollByBatchAdapter.setUpRecycler(binding.listView1);
        MajorEnrollByBatchAdapter enrollAdapter = (MajorEnrollByBatchAdapter) binding.listView1.getAdapter();
        // Declared final so that the anonymous callbacks can capture it; each branch fills it and
        // then hands it to the adapter.
        final List<MajorEnrollByBatchAdapter.EnrollInfo> list = new ArrayList<>();
        if (majorType == KqType.MajorType.SPECIAL) {
            // The table stays empty until this callback delivers data. The error method is empty,
            // so on failure no row is ever added.
            UserInstance.getInstance().getHomeInfoByWork(null, null, new UserInstance.MsgCaller<HomePageBean>() {
                @Override
                public void data(HomePageBean homePageBean) {
                    // A first-year flag splits the result into two rows, one per stream, each with
                    // its own score, rank and count. Otherwise a single row with an empty label is
                    // built.
                    if (homePageBean.isFirstYearGk()) {
                        MajorEnrollByBatchAdapter.EnrollInfo enrollWen = new MajorEnrollByBatchAdapter.EnrollInfo();
                        // When major is null, the SPECIAL path falls back to univ, whose score
                        // getters carry the _simple and _sample suffixes.
                        enrollWen.setYear(major != null ? major.getMajor_score_year() : univ.getMajor_score_year());
                        enrollWen.setLowestScore("文科");
                        enrollWen.setScore(major != null ? major.getWscore() : univ.getWscore_simple());
                        enrollWen.setRank(major != null ? major.getWzdwc() : univ.getWzdwc());
                        enrollWen.setRemark(major != null ? major.getWk_lqrs() : univ.getWk_lqrs());
                        list.add(enrollWen);
                        MajorEnrollByBatchAdapter.EnrollInfo enrollLi = new MajorEnrollByBatchAdapter.EnrollInfo();
                        enrollLi.setYear(major != null ? major.getMajor_score_year() : univ.getMajor_score_year());
                        enrollLi.setLowestScore("理科");
                        enrollLi.setScore(major != null ? major.getLscore() : univ.getLscore_simple());
                        enrollLi.setRank(major != null ? major.getLzdwc() : univ.getLzdwc());
                        enrollLi.setRemark(major != null ? major.getLk_lqrs() : univ.getLk_lqrs());
                        list.add(enrollLi);
                    } else {
                        MajorEnrollByBatchAdapter.EnrollInfo enroll2Plus2_1 = new MajorEnrollByBatchAdapter.EnrollInfo();
                        enroll2Plus2_1.setYear(major != null ? major.getMajor_score_year() : univ.getMajor_score_year());
                        enroll2Plus2_1.setLowestScore("");
                        enroll2Plus2_1.setScore(major != null ? major.getMin_score() : univ.getMin_score_sample());
                        enroll2Plus2_1.setRank(major != null ? major.getZdwc() : univ.getZdwc());
                        enroll2Plus2_1.setRemark(major != null ? major.getLqrs() : univ.getLqrs());
                        list.add(enroll2Plus2_1);
                    }
                    enrollAdapter.setEnrollInfos(list);
                }

                @Override
                public void error(String errorMsg, Object errorObject) {

                }
            });
        } else if (majorType == KqType.MajorType.MAJOR_GROUP) { //专业组录取分数
            // Unlike SPECIAL, this path has no university fallback, so when major is null every
            // field in the rows is null.
            UserInstance.getInstance().getHomeInfoByWork(null, null, new UserInstance.MsgCaller<HomePageBean>() {
                @Override
                public void data(HomePageBean homePageBean) {
                    if (homePageBean.isFirstYearGk()) {
                        MajorEnrollByBatchAdapter.EnrollInfo enrollWen = new MajorEnrollByBatchAdapter.EnrollInfo();
                        enrollWen.setYear(major != null ? major.getMajor_score_year() : null);
                        enrollWen.setLowestScore("文科");
                        enrollWen.setScore(major != null ? major.getWscore() : null);
                        enrollWen.setRank(major != null ? major.getWzdwc() : null);
                        // falls back to the plain count when the group count is missing
                        String wkCount = major != null ? major.getMajor_group_wk_lqrs() : null;
                        if (wkCount == null) {
                            wkCount = major != null ? major.getWk_lqrs() : null;
                        }
                        enrollWen.setRemark(wkCount);
                        list.add(enrollWen);
                        MajorEnrollByBatchAdapter.EnrollInfo enrollLi = new MajorEnrollByBatchAdapter.EnrollInfo();
                        enrollLi.setYear(major != null ? major.getMajor_score_year() : null);
                        enrollLi.setLowestScore("理科");
                        enrollLi.setScore(major != null ? major.getLscore() : null);
                        enrollLi.setRank(major != null ? major.getLzdwc() : null);
                        // Same fallback as the arts row: the group-level count is used when
                        // present, otherwise the plain count.
                        String lkCount = major != null ? major.getMajor_group_lk_lqrs() : null;
                        if (lkCount == null) {
                            lkCount = major != null ? major.getLk_lqrs() : null;
                        }
                        enrollLi.setRemark(lkCount);
                        list.add(enrollLi);
                    } else {
                        MajorEnrollByBatchAdapter.EnrollInfo enroll2Plus2_1 = new MajorEnrollByBatchAdapter.EnrollInfo();
                        enroll2Plus2_1.setYear(major != null ? major.getMajor_score_year() : null);
                        enroll2Plus2_1.setLowestScore("");
                        enroll2Plus2_1.setScore(major != null ? major.getMin_score() : null);
                        enroll2Plus2_1.setRank(major != null ? major.getZdwc() : null);
                        enroll2Plus2_1.setRemark(major != null ? major.getLqrs() : null);
                        list.add(enroll2Plus2_1);

                    }
                    enrollAdapter.setEnrollInfos(list);
                }

                @Override
                public void error(String errorMsg, Object errorObject) {

                }
            });
        } else {
            // Other types need no remote info and fill one row synchronously, whose label column
            // holds the batch name.
            MajorEnrollByBatchAdapter.EnrollInfo enroll2Plus2_1 = new MajorEnrollByBatchAdapter.EnrollInfo();
            enroll2Plus2_1.setYear(major != null ? major.getMajor_score_year() : univ.getMajor_score_year());
            // The batch comes from the major first, then from univ, and stays null only when both
            // are null or both lack it.
            String pici = major != null ? major.getPici() : null;
            if (pici == null) {
                pici = univ != null ? univ.getPici() : null;
            }
            enroll2Plus2_1.setLowestScore(pici);
            // Uses the difen score field rather than min_score, which the SPECIAL and MAJOR_GROUP
            // single rows use.
            enroll2Plus2_1.setScore(major != null ? major.getDifen() : univ.getDifen());
            enroll2Plus2_1.setRank(major != null ? major.getZdwc() : univ.getZdwc());
            enroll2Plus2_1.setRemark(major != null ? major.getLqrs() : univ.getLqrs());
            list.add(enroll2Plus2_1);
            enrollAdapter.setEnrollInfos(list);

        }

        // The mark list is a fixed set of five labels that does not depend on univ or major; as
        // with listView1, setUpRecycler must run before the adapter is cast.
        MajorMarkAdapter.setUpRecycler(binding.listView2);
        ((MajorMarkAdapter) binding.listView2.getAdapter()).setData(Arrays.asList("世界一流专业", "世界知名高水平专业"
                , "中国一流专业", "中国顶尖民办大学专业", "中国一流民办大学专业"));


    }
}
