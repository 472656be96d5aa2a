/*
 * Lists majors in a vertical RecyclerView, one match_item_shcool_major row per
 * MatchMajorGroupKqMajorInfoBean. create attaches the adapter and installs a factory that holds
 * the visible flag and the Context for every binder it makes; setMajorList then loads or replaces
 * the rows. Each binder renders a rate title and a percentage ring colored by the bean's
 * ProbClassify, shows an extra image for unusual majors, and sets a click callback that can open
 * an explanatory dialog.
 */
package com.prinetra.university.component_match.adapter;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.bean.ProbClassify;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.MatchMajorGroupKqMajorInfoBean;
import com.prinetra.university.component_match.databinding.MatchItemShcoolMajorBinding;
import com.prinetra.university.util.DialogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class MajorInfoAdapter extends MultiTypeAdapter {

    /**
     * visible is fixed for the adapter's lifetime and becomes every row's checked state; the
     * caller keeps the returned adapter to feed data through setMajorList.
     */
    public static MajorInfoAdapter create(RecyclerView recyclerView, boolean visible) {

        final Context context = recyclerView.getContext();
        final MajorInfoAdapter adapter = new MajorInfoAdapter();

        adapter.setLayoutId(R.layout.match_item_shcool_major);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        adapter.setDefaultBinderProvider(new MajorInfoViewHolderFactory(visible, context));

        return adapter;
    }

    /**
     * Replaces all rows with the given list; an empty list clears the view.
     */
    public void setMajorList(List<MatchMajorGroupKqMajorInfoBean> list) {
        getItems().clear();
        getItems().addAll(ItemModel.wrapList(list));
        notifyDataSetChanged();
    }

    /**
     * One factory is shared by all binders it creates, so every row sees the same visible flag and
     * the RecyclerView's Context, which the dialog later uses.
     */
    static final class MajorInfoViewHolderFactory extends BinderProvider {

        final boolean visible;
        final Context context;

        MajorInfoViewHolderFactory(boolean visible, Context context) {

            this.visible = visible;
            this.context = context;
        }

        @Override
        public ItemBinder createBinder() {

            return new MajorInfoViewHolder(this);
        }

        final class MajorInfoViewHolder extends ItemBinder {

            final MajorInfoViewHolderFactory factory;

            MatchItemShcoolMajorBinding binding;

            MajorInfoViewHolder(MajorInfoViewHolderFactory factory) {

                this.factory = factory;
            }

            @Override
            public void prepare(List<ItemModel> items, ItemModel item, int position) {
                super.prepare(items, item, position);
                final MatchMajorGroupKqMajorInfoBean data = (MatchMajorGroupKqMajorInfoBean) item.getData();

                binding.setChecked(factory.visible);

                binding.setMajorInfo(data);

                // The classify picks the title and ring color and, when it is NONE, forces an
                // empty ring.
                ProbClassify classify = ProbClassify.getClassify(data.getGl_type());
                // A major whose is_new_major is "1" has no rate to show: the title becomes the
                // grey label "新增" and the ring is emptied.
                if (TextUtils.equals(data.getIs_new_major(), "1")) {
                    SpannableStringBuilder titleRate = new SpannableStringBuilder();
                    titleRate.append(CommonUtils2.buildStyledText("新增", ColorUtils.getColor(R.color.color_999999), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_26)));
                    binding.titleView.setText(titleRate);
                    binding.percentRing.setRate(0.0f);
                } else {
                    SpannableStringBuilder titleRate = new SpannableStringBuilder();
                    // glNumber only serves as a check that gl parses; the shown text comes from
                    // the formatted value or a no-data placeholder.
                    Double glNumber = CommonUtils2.parsePercentToDoubleOrNull(data.getGl());
                    String valueOrNoData = CommonUtils2.getValueOrNoData(CommonUtils2.formatPercent(data.getGl(), false), true);
                    titleRate.append(CommonUtils2.buildStyledText(valueOrNoData, ColorUtils.getColor(classify.getClassifyColor2()), true, CommonUtils2.getDimensionPixelSize2(R.dimen.font_30)));
                    // The smaller "%" suffix is added only when gl parsed and the text is neither
                    // a "--" nor a "暂无" placeholder, so placeholder text never gets a percent
                    // sign.
                    if (glNumber != null && !titleRate.toString().contains("--")) {
                        if (!titleRate.toString().contains("暂无")) {
                            titleRate.append(CommonUtils2.buildStyledText("%", ColorUtils.getColor(classify.getClassifyColor2()), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_18)));
                        }
                    }
                    binding.titleView.setText(titleRate);
                    // rate is on a 0–100 scale and is divided by 100 below. For example, 62.5
                    // gives a ring rate of 0.625.
                    float rate = (float) CommonUtils2.parsePercentToDouble(data.getGl());
                    binding.percentRing.setRingColor(classify.getClassifyColor2());
                    // A NONE classification empties the ring whatever rate was parsed.
                    if (classify == ProbClassify.NONE) {
                        binding.percentRing.setRate(0.0f);
                    }else {
                        // the ring never shows less than 5%
                        float max = Math.max(rate,5.0f);
                        binding.percentRing.setRate(max / 100.0f);
                    }
                }

                // Only an unusual value of exactly 1 shows the image; any other value hides it,
                // which also resets a recycled row.
                if (data.getUnusual() == 1) {
                    binding.imageView.setVisibility(View.VISIBLE);
                } else {
                    binding.imageView.setVisibility(View.GONE);
                }
                // A new listener, with its own fresh debouncer, is set on every bind.
                binding.setItem(new ProblemClickListener(this));
            }

            @Override
            public void setBinding(ViewDataBinding binding) {
                this.binding = (MatchItemShcoolMajorBinding) binding;
            }

            /**
             * Single callback for the row's clickable views; only a click on iv_problem does
             * anything beyond the analytics call.
             */
            final class ProblemClickListener implements ClickCallback {

                final MajorInfoViewHolder holder;
                private ClickDebouncer debouncer;

                ProblemClickListener(MajorInfoViewHolder holder) {
                    this.holder = holder;
                    this.debouncer = new ClickDebouncer();
                }

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {

                    // The debouncer is checked first, so a rapid repeat click on any view is
                    // dropped before the id test.
                    if (debouncer.isValidClick(v) && v.getId() == R.id.iv_problem) {
                        String text = holder.factory.context.getResources().getString(R.string.match_tip_problem);
                        // The dialog shows a fixed title, the match_tip_problem string rendered as
                        // HTML, an empty cancel text and a single confirm label.
                        new DialogUtils.SimpleDialogBuilder(holder.factory.context)
                                .setTitle("该专业录取概率高于历年水平")
                                .setMessage(Html.fromHtml(text))
                                .setDialogWidth(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_566))
                                .setMessageGravity(Gravity.START)
                                .setHorizontalMargin(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_42))
                                .setTextSize(CommonUtils2.getDimensionPixelSize2(R.dimen.font_24))
                                .setLineSpacing(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_10))
                                .setCancelText("")
                                .setConfirmText("我知道了").build();
                    }
                    // The analytics call runs on every click, whether or not the debouncer and id
                    // checks passed.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }
        }
    }
}
