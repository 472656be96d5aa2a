/*
 * Shows a vertical list of majors in one of two styles chosen by the type given to setUp: TYPE_ONE
 * draws a smaller gray name with an arrow on rows that can be opened, and any other type draws a
 * larger darker name with no arrow. Each row also has a probability badge whose background and
 * text color come from the major's probability class. The badge shows no-probability text, a
 * new-major label, or a bold percentage. setBinding must run before prepare, because prepare fills
 * the binding that setBinding stores. A tap opens the detail screen only for majors that are
 * neither class NONE nor flagged new, which is the same rule that shows the arrow.
 */
package com.prinetra.university.component_prob.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.ProbClassify;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_prob.R;
import com.prinetra.university.component_prob.databinding.ProbSpecialItemMajorBinding;
import com.prinetra.university.component_prob.ui.activity.ProbSpecialMajorDetailActivity;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class SpecialMajorAdapter extends MultiTypeAdapter {
    /**
     * Only TYPE_ONE is tested; TYPE_TWO or any other value falls into the large-name style.
     */
    public static final int TYPE_ONE = 1, TYPE_TWO = 2;

    /**
     * type and pici are captured by the binder, so one call fixes the style and batch for every
     * row.
     */
    public static void setUp(RecyclerView rv, String pici, int type) {
        SpecialMajorAdapter adapter = new SpecialMajorAdapter();
        adapter.setLayoutId(R.layout.prob_special_item_major);

        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        rv.setAdapter(adapter);
        // spacing goes above and below every row. The divider is transparent, so it only adds spacing.
        int spacing = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_10);
        rv.addItemDecoration(new SpacingItemDecoration(0,
                spacing, 0, spacing, new ColorSideDrawer(Color.TRANSPARENT)));
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private ProbSpecialItemMajorBinding itemBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        // The cast holds because setMajors wraps only Major objects.
                        bindMajorItem(itemBinding, (Major) item.getData(), type);
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (ProbSpecialItemMajorBinding) binding;
                        // The click handler reads the binder's current item when tapped, so
                        // recycled rows open the major they now display.
                        bindItemClick(this, itemBinding, pici);
                    }
                };
            }
        });
    }

    public static void bindMajorItem(final ProbSpecialItemMajorBinding itemBinding, final Major major, int type) {
        final Context context = itemBinding.getRoot().getContext();
        ProbClassify classify = ProbClassify.getClassify(major.getGl_type());

        // The arrow is visible exactly when bindItemClick would open detail. For example, a
        // class-NONE major or one with is_new_major "1" gets INVISIBLE, which keeps the arrow's
        // space so names stay aligned. The other style uses GONE, which removes the space.
        if (type == TYPE_ONE) {
            itemBinding.tvName.setTextColor(ColorUtils.getColor(R.color.color_333333));
            // getDimensionPixelSize2 yields pixels, so the size is given with COMPLEX_UNIT_PX; the
            // one-argument setTextSize would read it as sp and scale it again.
            itemBinding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils2.getDimensionPixelSize2(R.dimen.font_30));
            if (classify != ProbClassify.NONE && !TextUtils.equals(major.getIs_new_major(), "1")) {
                itemBinding.ivArrow.setVisibility(View.VISIBLE);
            } else {
                itemBinding.ivArrow.setVisibility(View.INVISIBLE);
            }
        } else {
            itemBinding.tvName.setTextColor(ColorUtils.getColor(R.color.color_111111));
            itemBinding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils2.getDimensionPixelSize2(R.dimen.font_36));
            itemBinding.ivArrow.setVisibility(View.GONE);
        }

        // No separator is added, so code 0801 shows as the label immediately followed by 0801.
        itemBinding.tvCode.setText(String.format("专业代码%s", major.getMajor_code()));
        itemBinding.tvName.setText(major.getMajor());
        // The row's context must resolve to a FragmentActivity, or the cast throws. The
        // subject-choice views change only when data arrives.
        UserInstance.getInstance().getHomeInfoByWork((FragmentActivity) ActivityUtils.getActivityByContext(context),
                new UserInstance.MsgCaller<HomePageBean>() {
            @Override
            public void data(HomePageBean data) {
                itemBinding.tvFirstSelectDesc.setText(major.getMajor_mark());
                itemBinding.tvNextSelectDesc.setText(major.getMajor_mark_second());

                // Only _1Of2_2Of4 shows the second-choice layout with the "首选" label; any other
                // subject type hides it and uses "选科".
                if (data.getSubjectType() == KqType.SubjectType._1Of2_2Of4) {
                    itemBinding.layoutChoose2.setVisibility(View.VISIBLE);
                    itemBinding.tvFirstSelect.setText("首选");
                } else {
                    itemBinding.layoutChoose2.setVisibility(View.GONE);
                    itemBinding.tvFirstSelect.setText("选科");
                }
            }

            @Override
            public void error(String msg, Object data) {

            }
        });


        // The badge background is set on every bind, including class NONE, so a reused row never
        // keeps the previous major's badge.
        itemBinding.ivProbBg.setImageResource(classify.getBg());

        int textColor = ColorUtils.getColor(classify.getTextColor());
        SpannableStringBuilder buffer = new SpannableStringBuilder();

        // NONE is tested before the new-major flag, so a new major with class NONE shows the
        // no-probability text rather than the new-major label.
        if (classify == ProbClassify.NONE) {
            // The newline splits the label over two lines to fit inside the badge.
            buffer.append(CommonUtils2.buildStyledText("暂无\n概率", textColor, false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_18)));
        } else if (TextUtils.equals(major.getIs_new_major(), "1")) {
            buffer.append(CommonUtils2.buildStyledText("新增", textColor, false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_18)));
        } else {
            String glStr = major.getGlValue();
            // The figure is bold at size 34, while the "%" below is bold at size 18, so the sign
            // looks smaller than the number.
            buffer.append(CommonUtils2.buildStyledText(CommonUtils2.getValueOrNoData(CommonUtils2.formatPercent(major.getGl(), false), true), textColor, true, CommonUtils2.getDimensionPixelSize2(R.dimen.font_34)));
            // only a numeric probability gets a percent sign
            if (CommonUtils2.parseDoubleOrNull(glStr) != null && !buffer.toString().contains("--") && !buffer.toString().contains("暂无")) {
                buffer.append(CommonUtils2.buildStyledText("%", textColor, true, CommonUtils2.getDimensionPixelSize2(R.dimen.font_18)));
            }
        }
        itemBinding.tvProb.setText(buffer);
    }

    public static void bindItemClick(final ItemBinder itemBinder, final ProbSpecialItemMajorBinding itemBinding, final String pici) {
        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    UserUtils.isAboveDuokuiVip();
                    Major major = (Major) itemBinder.item.getData();
                    // Both conditions must hold; new majors stay unclickable even when they have a
                    // probability class.
                    if (ProbClassify.getClassify(major.getGl_type()) != ProbClassify.NONE &&
                            !TextUtils.equals(major.getIs_new_major(), "1")) {
                        ProbSpecialMajorDetailActivity.goHere(v.getContext(), major, major.getCollege_name(), pici);
                    }
                }
                // Tracking runs for every tap, whether or not the debouncer let it through.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Replaces the entire list and rebinds all rows; an empty list clears the view.
     */
    public void setMajors(List<Major> majors) {
        getItems().clear();
        getItems().addAll(ItemModel.wrapList(majors));
        notifyDataSetChanged();
    }
}
