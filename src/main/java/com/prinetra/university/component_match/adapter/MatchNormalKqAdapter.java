/*
 * Shows university entries as a vertical list of probability cards. Each card has a ring, a styled
 * percentage, a college-score list and a luqu-score list. bind creates the adapter, a
 * BorderDecoration drawn with color_f7f8f9, and a NormalKqHolderFactory that holds the adapter
 * itself. This lets each NormalKqViewHolder read the adapter's current planYear and matchInfo
 * while binding. Rows come in through replaceData. Taps go to NormalKqClickListener, which opens
 * the university page or shows a ranking or tip dialog.
 */
package com.prinetra.university.component_match.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.ProbClassify;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.MatchNormalInfo;
import com.prinetra.university.component_match.bean.MatchNormalKqBean;
import com.prinetra.university.component_match.databinding.MatchItemNormalKqDetailBinding;
import com.prinetra.university.util.DialogUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class MatchNormalKqAdapter extends MultiTypeAdapter {
    /**
     * Read by every row in prepare, so a change shows only when rows are bound again.
     */
    private MatchNormalInfo matchInfo;

    /**
     * Passed to ProbClassify.getClassify in prepare, so it decides the icon and colors of every
     * row.
     */
    private String planYear;

    public String getPlanYear() {
        return planYear;
    }

    public MatchNormalInfo getMatchInfo() {
        return matchInfo;
    }

    public void setPlanYear(String planYear) {
        this.planYear = planYear;
    }

    public void setMatchInfo(MatchNormalInfo matchInfo) {
        this.matchInfo = matchInfo;
    }

    /**
     * The factory holds the adapter rather than copies of its fields, so binders always see the
     * values set on it most recently.
     */
    public static void bind(RecyclerView recyclerView,boolean needAutoShow) {
        Context context = recyclerView.getContext();
        MatchNormalKqAdapter adapter = new MatchNormalKqAdapter();
        adapter.setLayoutId(R.layout.match_item_normal_kq_detail);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);

        int space = CommonUtils2.getDimensionPixelSize2(com.prinetra.university.common_work.R.dimen.dimen_10);
        ColorSideDrawer sideDrawer = new ColorSideDrawer(ColorUtils.getColor(R.color.color_f7f8f9));
        recyclerView.addItemDecoration(new BorderDecoration(0, 0, 0, space, sideDrawer));

        adapter.setDefaultBinderProvider(new NormalKqHolderFactory(needAutoShow,adapter,recyclerView,context));
    }

    /**
     * With replace false the beans are appended after the current rows. With replace true the
     * existing rows are discarded first. Either way the whole list is redrawn.
     */
    public void replaceData(List<MatchNormalKqBean> data, boolean replace) {
        if (replace) {
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapList(data));
        notifyDataSetChanged();
    }

    static final class NormalKqHolderFactory extends BinderProvider {
        final boolean needAutoShow;
        final MatchNormalKqAdapter adapter;
        final RecyclerView recyclerView;
        final Context context;

        NormalKqHolderFactory(boolean needAutoShow, MatchNormalKqAdapter adapter, RecyclerView recyclerView, Context context) {
            this.needAutoShow = needAutoShow;
            this.adapter = adapter;
            this.recyclerView = recyclerView;
            this.context = context;
        }

        @Override
        public ItemBinder createBinder() {
            return new NormalKqViewHolder(this);
        }
    }

    /**
     * One binder per row view. binding comes from setBinding, which must run before prepare
     * because prepare uses it with no null check.
     */
    static class NormalKqViewHolder extends ItemBinder {
        final NormalKqHolderFactory factory;
        private MatchItemNormalKqDetailBinding binding;

        NormalKqViewHolder(NormalKqHolderFactory factory) {
            this.factory = factory;
        }

        @Override
        public void prepare(List<ItemModel> dataList, ItemModel data, int position) {
            super.prepare(dataList, data, position);

            // Visibility is forced on here, and selection is cleared further down, so each
            // recycled row starts from the same state.
            binding.setVisible(Boolean.TRUE);
            // The cast has no type check, so every item in the list must wrap a MatchNormalKqBean.
            MatchNormalKqBean majorGroup = (MatchNormalKqBean) data.getData();
            // The classify comes from the adapter's planYear, not the bean. All rows bound under
            // the same planYear therefore share one icon and color set.
            ProbClassify probClassify = ProbClassify.getClassify(factory.adapter.getPlanYear());
            Drawable drawable = factory.recyclerView.getContext()
                    .getResources().getDrawable(probClassify.getIcon2());
            binding.imageIconGlType.setImageDrawable(drawable);

            SpannableStringBuilder builder = new SpannableStringBuilder();
            // glNumber is used only in the null check for the percent sign. The label text comes
            // from formatPercent, passed through getValueOrNoData.
            Double glNumber = CommonUtils2.parsePercentToDoubleOrNull(majorGroup.getGl());
            builder.append(CommonUtils2.buildStyledText(CommonUtils2.getValueOrNoData(CommonUtils2.formatPercent(majorGroup.getGl(), false), true),
                    ColorUtils.getColor(probClassify.getClassifyColor2()),
                    true, CommonUtils2.getDimensionPixelSize2(R.dimen.font_30)));
            // only append the percent sign to a real number
            if (glNumber != null &&
                    !builder.toString().contains("--") &&
                    !builder.toString().contains("暂无")) {
                builder.append(CommonUtils2.buildStyledText("%", ColorUtils.getColor(probClassify.getClassifyColor2()),
                        false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_18)));
            }

            binding.tvLevel.setText(builder);

            // Parsed again to drive the ring. A value of 3 gives max(3, 5) / 100 = 0.05, and 72
            // gives 0.72.
            float rate = (float) CommonUtils2.parsePercentToDouble(majorGroup.getGl());

            binding.viewPercent.setRingColor(probClassify.getClassifyColor2());
            if (probClassify == ProbClassify.NONE) {
                binding.viewPercent.setRate(0);
            } else {
                // keep at least a small visible arc
                binding.viewPercent.setRate(Math.max(rate, 5) / 100);
            }

            binding.setBean(majorGroup);
            binding.setSelected(false);
            // A new listener per bind, holding this bean and a fresh debouncer, so a recycled row
            // acts on the bean it shows now.
            binding.setClickListener(new NormalKqClickListener(this,majorGroup));

            // Both nested lists are rebuilt from the current bean on each bind.
            CollegeScoreAdapter.setupCollegeScore(binding.recyclerViewCollegeScore, majorGroup.getCollege_score());

            LuqvScoreAdapter.setupList(binding.recyclerViewLuqvScore, majorGroup.getLuqu_score_data());

            // When matchInfo is null the year is left unset, and the row keeps whatever year its
            // binding last held.
            MatchNormalInfo matchInfo = factory.adapter.getMatchInfo();
            if (matchInfo != null) {
                binding.setYear(matchInfo.getPlan_year());
            }

        }

        @Override
        public void setBinding(ViewDataBinding binding) {
            this.binding = (MatchItemNormalKqDetailBinding) binding;
        }
    }

    static class NormalKqClickListener implements ClickCallback {
        private ClickDebouncer clickFilter = new ClickDebouncer();
        final NormalKqViewHolder viewHolder;
        final MatchNormalKqBean bean;

        NormalKqClickListener(NormalKqViewHolder viewHolder, MatchNormalKqBean bean) {
            this.viewHolder = viewHolder;
            this.bean = bean;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Filtered clicks are ignored here but still reach trackViewOnClick, which runs for
            // every click.
            if (clickFilter.isValidClick(v)) {
                int id = v.getId();
                // The logo and the college block both open the university page. The Univ gets a
                // cid and a name, but only the cid is passed to the launcher.
                if (id == R.id.image_logo || id == R.id.relativeLayout_college) {
                    Univ univ = new Univ();
                    univ.setCid(bean.getCid());
                    univ.setName(bean.getName());
                    ComponentParameter componentParameterU = new ComponentParameter.UnivDetail("智能匹配",
                            null, univ.getCid(), null);
                    ComponentLauncher.launchWithoutContext(componentParameterU);
                } else if (id == R.id.tv_pai_ming) {
                    // Shows the bean's paiming in a list dialog, using the context captured at
                    // bind time.
                    DialogUtils.showMajorListDialog(viewHolder.factory.context,bean.getPaiming());
                } else if (id == R.id.tv_explain) {
                    // The tip text comes from match_str_normal_item_tip and is shown in a confirm
                    // dialog with the factory's context.
                    String tips=viewHolder.factory.context.getResources().getString(R.string.match_str_normal_item_tip);
                    DialogUtils.showConfirmSimple(viewHolder.factory.context,"重要提示",tips,"","我知道了",null,null);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }


}
