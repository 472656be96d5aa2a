/*
 * Shows a vertical list of recommended majors, each row giving college name and code, major code,
 * major name, subject requirements and an admission probability. setUp creates the adapter and
 * gives it a binder per row. setBinding stores the row binding and attaches its click handler, and
 * prepare then fills the row through bindMajorItem, so prepare relies on setBinding having run
 * first. A tap opens the major detail screen with the batch string passed to setUp, unless the
 * major's probability class is NONE. setMajors replaces the whole list.
 */
package com.prinetra.university.component_prob.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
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
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_prob.R;
import com.prinetra.university.component_prob.databinding.ProbSpecialItemMajorRecomeBinding;
import com.prinetra.university.component_prob.ui.activity.ProbSpecialMajorDetailActivity;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class RecommendMajorAdapter extends MultiTypeAdapter {

    /**
     * pici is used only by the click handler, which passes it on to the detail screen.
     */
    public static void setUp(RecyclerView rv, String pici) {
        RecommendMajorAdapter adapter = new RecommendMajorAdapter();
        adapter.setLayoutId(R.layout.prob_special_item_major_recome);

        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        rv.setAdapter(adapter);
        // Gives the same vertical gap on two sides of each row as the other major list, with a
        // transparent drawer so no visible divider is painted.
        int spacing = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_10);
        rv.addItemDecoration(new SpacingItemDecoration(0,
                spacing, 0, spacing, new ColorSideDrawer(Color.TRANSPARENT)));
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    // Each ItemBinder keeps its own binding, so every row writes only to its own
                    // views.
                    private ProbSpecialItemMajorRecomeBinding itemBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        // The cast holds because setMajors wraps only Major objects.
                        bindMajorItem(itemBinding, (Major) item.getData());
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (ProbSpecialItemMajorRecomeBinding) binding;
                        // The handler reads the binder's current item when tapped, so a reused row
                        // opens the major it now shows, not the one it was created for.
                        bindItemClick(this, itemBinding, pici);
                    }
                };
            }
        });
    }

    /**
     * Text fields are set straight away, but the subject-choice part is set only when
     * getHomeInfoByWork calls back with data; if it reports an error, those views keep whatever
     * they showed before.
     */
    public static void bindMajorItem(final ProbSpecialItemMajorRecomeBinding itemBinding, final Major major) {
        final Context context = itemBinding.getRoot().getContext();
        // For a college named A with code 1234 this shows "A 1234"; a null field prints as "null"
        // through String.format.
        itemBinding.tvCollegeName.setText(String.format("%s %s", major.getCollege_name(), major.getCollege_code()));
        // Label and code share one gray color but use two sizes, 22 for the label and 26 for the
        // code, joined into one styled string.
        itemBinding.tvCode.setText(CommonUtils2.buildStyledText("专业代码", ColorUtils.getColor(R.color.color_666666), false,
                CommonUtils2.getDimensionPixelSize2(R.dimen.font_22))
                .append(CommonUtils2.buildStyledText(major.getMajor_code()
                        , ColorUtils.getColor(R.color.color_666666), false,
                        CommonUtils2.getDimensionPixelSize2(R.dimen.font_26))));
        itemBinding.tvName.setText(major.getMajor());

        // The row's context must resolve to a FragmentActivity, or the cast throws.
        UserInstance.getInstance().getHomeInfoByWork((FragmentActivity) ActivityUtils.getActivityByContext(context),
                new UserInstance.MsgCaller<HomePageBean>() {
            @Override
            public void data(HomePageBean data) {
                itemBinding.tvFirstSelectDesc.setText(major.getMajor_mark());
                itemBinding.tvNextSelectDesc.setText(major.getMajor_mark_second());

                // Only the _1Of2_2Of4 subject type shows the second-choice layout and the "首选"
                // label; any other type hides that layout and labels the row "选科".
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

        // The class from gl_type sets both the text color and whether a probability is shown at
        // all.
        ProbClassify classify = ProbClassify.getClassify(major.getGl_type());
        int textColor = ColorUtils.getColor(classify.getTextColor());
        SpannableStringBuilder buffer = new SpannableStringBuilder();

        // A NONE class shows only the no-probability text; any other class shows a label, the
        // formatted percentage and possibly a "%".
        if (classify == ProbClassify.NONE) {
            buffer.append(CommonUtils2.buildStyledText("暂无概率", textColor, false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_22)));
        } else {
            buffer.append(CommonUtils2.buildStyledText("录取概率 ", textColor, false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_22)));
            // glStr is used only to test whether the raw value is numeric; the shown figure comes
            // from getGl through formatPercent, and getValueOrNoData may swap it for a
            // placeholder, which the next check detects.
            String glStr = major.getGlValue();
            buffer.append(CommonUtils2.buildStyledText(CommonUtils2.getValueOrNoData(CommonUtils2.formatPercent(major.getGl(), false), true), textColor, false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_26)));
            // only a numeric probability gets a percent sign
            if (CommonUtils2.parseDoubleOrNull(glStr) != null && !buffer.toString().contains("--") && !buffer.toString().contains("暂无")) {
                buffer.append(CommonUtils2.buildStyledText("%", textColor, false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_26)));
            }
        }
        itemBinding.tvProb.setText(buffer);
    }

    /**
     * Each listener has its own ClickDebouncer, so rapid repeat taps on one row open the detail
     * screen only once.
     */
    public static void bindItemClick(final ItemBinder itemBinder, final ProbSpecialItemMajorRecomeBinding itemBinding, final String pici) {
        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    Major major = (Major) itemBinder.item.getData();
                    // Rows with a NONE class are not clickable through to detail, which matches
                    // the no-probability text shown for them.
                    if (ProbClassify.getClassify(major.getGl_type()) != ProbClassify.NONE) {
                        ProbSpecialMajorDetailActivity.goHere(v.getContext(), major, major.getCollege_name(), pici);
                    }
                }
                // Tracking sits outside the debounce check, so every tap is reported, even ones
                // the debouncer drops.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Clears before adding, so each call replaces the list; notifyDataSetChanged rebinds every
     * row, and an empty list leaves the view empty.
     */
    public void setMajors(List<Major> majors) {
        getItems().clear();
        getItems().addAll(ItemModel.wrapList(majors));
        notifyDataSetChanged();
    }
}
