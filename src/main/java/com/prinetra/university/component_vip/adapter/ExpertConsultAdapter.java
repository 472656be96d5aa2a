/*
 * Builds a vertical list of expert cards showing avatar, name, experience, score, badges,
 * designations, background, tag labels and service counts, and reports taps on a card to a
 * caller-supplied listener. setupExpertList attaches a new adapter whose provider,
 * ExpertConsultHolderFactory, keeps the listener and hands itself to every ExpertConsultHolder it
 * creates. Each holder gets its view binding in setBinding, where it also builds a nested
 * ExpertLabelAdapter list, and then fills the card from an Expert in prepare. The click listener
 * reaches the callback through holder.factory and reads the expert from the holder's current item
 * when tapped.
 */
package com.prinetra.university.component_vip.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.Expert;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.databinding.ConsultExpertItemBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ExpertConsultAdapter extends MultiTypeAdapter {

    /**
     * clickListener may be null; taps are then still debounced and tracked but go nowhere.
     */
    public static void setupExpertList(RecyclerView rv, OnItemClickListener<Expert> clickListener) {
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        rv.addItemDecoration(new SpacingItemDecoration(
                CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20),
                0,
                CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20),
                CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_10),
                null));
        ExpertConsultAdapter expertConsultAdapter = new ExpertConsultAdapter();
        rv.setAdapter(expertConsultAdapter);
        expertConsultAdapter.setLayoutId(R.layout.vip_item_consult_expert);
        expertConsultAdapter.setDefaultBinderProvider(new ExpertConsultHolderFactory(clickListener));
    }

    /**
     * Replaces all experts and redraws the whole list; an empty list clears it.
     */
    public void setExperts(List<Expert> experts) {
        setItems(ItemModel.wrapList(experts));
        notifyDataSetChanged();
    }

    /**
     * Holds the click listener so that every binder it creates shares the one instance; the
     * binders reach it through their factory field.
     */
    static class ExpertConsultHolderFactory extends BinderProvider {
        final OnItemClickListener<Expert> clickListener;

        ExpertConsultHolderFactory(OnItemClickListener<Expert> clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public ItemBinder createBinder() {
            return new ExpertConsultHolder(this);
        }
    }

    static class ExpertConsultHolder extends ItemBinder {
        final ExpertConsultHolderFactory factory;
        private ConsultExpertItemBinding binding;

        ExpertConsultHolder(ExpertConsultHolderFactory factory) {
            this.factory = factory;
        }

        @Override
        public void prepare(List<ItemModel> items, ItemModel item, int position) {
            super.prepare(items, item, position);
            // Item data must be an Expert; setExperts wraps Expert objects, so the cast holds for
            // lists set through it.
            Expert expert = (Expert) item.getData();
            String url = ConfigUtil.toFullImageUrl(expert.getHead());
            ImageLoaderUtil.getInstance().loadCircleImage(url, R.color.transparent, binding.expertIv);
            binding.expertNameTv.setText(expert.getName());
            binding.experienceTv.setText(expert.getExperience());
            binding.scoreTv.setText(expert.getScore());
            // Each badge shows only when its flag is exactly "1"; null or any other value hides
            // it.
            binding.tjTv.setVisibility(TextUtils.equals(expert.getIs_tj(), "1") ? View.VISIBLE : View.GONE);
            binding.hotTv.setVisibility(TextUtils.equals(expert.getIs_hot(), "1") ? View.VISIBLE : View.GONE);
            String designation = expert.getDesignation();
            if (!TextUtils.isEmpty(designation)) {
                // Comma-separated designations are split and rejoined through joinStringsAlt with
                // " | " as separator. The row is hidden when the designation is null or empty.
                designation = ApiRequests.joinStringsAlt(Arrays.asList(designation.split(",")), " | ", true);
                binding.designationTv.setText(designation);
                binding.designationTv.setVisibility(View.VISIBLE);
            } else {
                binding.designationTv.setVisibility(View.GONE);
            }
            // The text is set even when the background is empty, and String.format writes "null"
            // for a null value, but the next line hides the view in that case.
            binding.backgroundTv.setText(String.format("专家背景：%s", expert.getBackground()));
            binding.backgroundTv.setVisibility(TextUtils.isEmpty(expert.getBackground()) ? View.GONE : View.VISIBLE);

            String allLabels = expert.getLabel();
            // The label list is unfrozen while its adapter is refilled and frozen again once its
            // visibility is decided.
            binding.labelRv.setLayoutFrozen(false);
            if (!TextUtils.isEmpty(allLabels)) {
                String[] labelNames = allLabels.split(",");
                List<String> labels = new ArrayList<>();
                // Empty pieces are dropped, so "a,,b" gives two labels. A string of only commas
                // gives none, and the list is then hidden below.
                for (String label : labelNames) {
                    if (!TextUtils.isEmpty(label)) {
                        labels.add(label);
                    }
                }
                // The cast relies on setBinding having installed an ExpertLabelAdapter on labelRv
                // before the first prepare.
                ExpertLabelAdapter labelAdapter = (ExpertLabelAdapter) binding.labelRv.getAdapter();
                labelAdapter.setLabels(labels);
            } else {
                ExpertLabelAdapter labelAdapter = (ExpertLabelAdapter) binding.labelRv.getAdapter();
                labelAdapter.setLabels(Collections.emptyList());
            }
            binding.labelRv.setVisibility(binding.labelRv.getAdapter().getItemCount() == 0 ? View.GONE : View.VISIBLE);
            binding.labelRv.setLayoutFrozen(true);

            binding.servicePersonNumTv.setText(expert.getService_person_num());
            // A rating of "98" shows as "98%"; the %% writes a literal percent sign.
            binding.favorableRatingTv.setText(String.format("%s%%", expert.getFavorable_rating()));
            binding.remainNumTv.setText(expert.getRemain_person_num());

        }

        @Override
        public void setBinding(ViewDataBinding binding) {
            this.binding = (ConsultExpertItemBinding) binding;
            // The nested label list is set up once per holder, not per bind, so its decoration is
            // added only once; prepare only swaps its labels.
            ExpertLabelAdapter.setupLabelList(this.binding.labelRv, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_14));
            // Nested scrolling is turned off so the inner label list does not take part in the
            // outer list's nested scrolling.
            this.binding.labelRv.setNestedScrollingEnabled(false);
            binding.getRoot().setOnClickListener(new ExpertItemClickListener(this));
        }

        /**
         * Keeps a reference to its holder instead of capturing an Expert, so a recycled holder
         * reports whichever expert it was last prepared with.
         */
        static class ExpertItemClickListener implements View.OnClickListener {
            final ExpertConsultHolder holder;
            private ClickDebouncer clickGuard;

            ExpertItemClickListener(ExpertConsultHolder holder) {
                this.holder = holder;
                this.clickGuard = new ClickDebouncer();
            }

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickGuard.isValidClick(v)) {
                    if (holder.factory.clickListener != null) {
                        Expert expert = (Expert) holder.item.getData();
                        holder.factory.clickListener.onClick(expert);
                    }
                }
                // Tracking runs for every tap, including debounced ones.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }

    }
}
