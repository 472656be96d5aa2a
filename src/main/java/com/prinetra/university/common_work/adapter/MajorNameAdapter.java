/*
 * Lists major names that match a search and opens a major's collection detail when a row is
 * tapped. setupListWithClick builds the adapter and chooses the spacing from the spring flag. The
 * flag and the optional click listener are stored on the binder factory, which every row binder
 * shares. Rows show the name with the adapter's keyword highlighted, the two category names joined
 * by a dash, and an optional level. A tap is debounced, passes through a SingleCall chain with a
 * LoginCheck, and then notifies the listener and launches the detail component.
 */
package com.prinetra.university.common_work.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.MajorName;
import com.prinetra.university.common_work.binding.SearchItemSearch1Binding;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.highlight.TextSpansKt;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class MajorNameAdapter extends MultiTypeAdapter {

    /**
     * Unlike CareerArticleAdapter, the click listener and spring flag are held here rather than on
     * the adapter. They are fixed when setupListWithClick runs and cannot be changed afterwards.
     */
    static class MajorViewHolderFactory extends BinderProvider {
        final MajorNameAdapter adapter;
        final OnItemClickListener<MajorName> clickListener;
        final boolean spring;

        MajorViewHolderFactory(OnItemClickListener<MajorName> clickListener, boolean spring, MajorNameAdapter adapter) {
            this.clickListener = clickListener;
            this.spring = spring;
            this.adapter = adapter;
        }

        @Override
        public ItemBinder createBinder() {
            return new MajorViewHolder(this);
        }
    }

    public static class MajorViewHolder extends ItemBinder {

        private SearchItemSearch1Binding binding;
        final MajorViewHolderFactory factory;

        MajorViewHolder(MajorViewHolderFactory factory) {
            this.factory = factory;
        }

        @Override
        public void prepare(List<ItemModel> data, ItemModel item, int position) {
            super.prepare(data, item, position);
            MajorName majorName = (MajorName) item.getData();
            TextSpansKt.setSomeTextBold2(binding.thirdTextView,
                    majorName.getName(),
                    factory.adapter.keyword != null ? factory.adapter.keyword.trim() : "",
                    ColorUtils.getColor(R.color.colorPrimary)
            );

            // String.format prints null arguments as "null". For example, t_name "Engineering" and
            // m_name "Computer" give "Engineering-Computer", and a missing m_name gives
            // "Engineering-null".
            binding.firstTextView.setText(String.format("%s-%s", majorName.getT_name(), majorName.getM_name()));
            // A null or empty level string hides the view. Because the visibility is set in both
            // branches, a recycled row never keeps the previous row's state.
            if (TextUtils.isEmpty(majorName.getLevelStr())) {
                binding.secondTextView.setVisibility(View.GONE);
            } else {
                binding.secondTextView.setVisibility(View.VISIBLE);
                binding.secondTextView.setText(majorName.getLevelStr());
            }

        }

        @Override
        public void setBinding(ViewDataBinding binding) {
            this.binding = (SearchItemSearch1Binding) binding;

            // Each binding gets its own listener, and so its own debouncer.
            binding.getRoot().setOnClickListener(new MajorItemClickListener(this));

        }
    }

    static class MajorItemClickListener implements View.OnClickListener {
        private ClickDebouncer clickGuard;
        final MajorViewHolder holder;

        MajorItemClickListener(MajorViewHolder holder) {
            this.holder = holder;
            clickGuard = new ClickDebouncer();
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(final View v) {
            // The LoginCheck is given the tapped view's Context, not a stored one.
            if (clickGuard.isValidClick(v)) {
                SingleCall.getDefault()
                        .addCallbackFirst(new MajorCategoryCallback(this))
                        .appendCondition(new LoginCheck(v.getContext()))
                        .proceed();
            }
            // Reported for every tap, including taps the debouncer rejected.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        class MajorCategoryCallback implements Callback {
            final MajorItemClickListener listener;

            MajorCategoryCallback(MajorItemClickListener listener) {
                this.listener = listener;
            }

            @Override
            public void call() {
                // The item is read at click time, so a recycled holder uses the row it currently
                // shows.
                MajorName data = (MajorName) listener.holder.item.getData();
                CommonUtils.logMessage(data.getName());

                // The optional listener is called before the launch, and only after the chain has
                // invoked this callback.
                if (listener.holder.factory.clickListener != null) {
                    listener.holder.factory.clickListener.onClick(data);
                }

                // The spring flag chosen at setup is passed on to the detail component.
                ComponentLauncher.launchWithoutContext(new ComponentParameter.MajorCollectionDetail(data)
                        .setSpring(listener.holder.factory.spring));

            }
        }
    }


    /**
     * Written by updateData and read by each row when it is bound; null means no highlight.
     */
    String keyword;


    /**
     * Uses non-spring spacing and no click listener.
     */
    public static void setupList(RecyclerView recyclerView) {
        setupListWithClick(recyclerView, false, null);
    }

    public static void setupListWithClick(RecyclerView recyclerView, boolean spring, OnItemClickListener<MajorName> clickListener) {
        MajorNameAdapter adapter = new MajorNameAdapter();
        adapter.setLayoutId(R.layout.search_item_search_1);
        adapter.setDefaultBinderProvider(new MajorViewHolderFactory(clickListener, spring, adapter));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        int dimension = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20);
        int dimensionPlus = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_30);
        // With spring set, the larger decoration form uses dimen_30 in some positions and dimen_20
        // in others. Otherwise only dimen_20 is passed, with the other three values zero.
        if (spring) {
            recyclerView.addItemDecoration(new SpacingItemDecoration(0, dimensionPlus, 0, dimension, 0, dimensionPlus, dimension, dimension, null));
        } else {
            recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, 0, dimension, null));
        }
        // The layout and binder provider are set before the adapter is attached.
        recyclerView.setAdapter(adapter);
    }




    /**
     * needClear false appends the list to the current rows. Either way the keyword is replaced,
     * and notifyDataSetChanged rebinds every row with it.
     */
    public void updateData(String keyword, List<MajorName> data, boolean needClear) {
        this.keyword = keyword;
        if (needClear)
            getItems().clear();
        getItems().addAll(ItemModel.wrapList(data));
        notifyDataSetChanged();
    }


}
