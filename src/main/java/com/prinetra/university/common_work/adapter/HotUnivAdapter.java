/*
 * Shows a vertical list of universities in a RecyclerView and opens a university's detail screen
 * when a row is tapped. The static setup methods build the adapter, install the row binder factory
 * and spacing, and attach everything to the view. setUnivData then fills or replaces the rows.
 * Each row's binder reads the adapter's boldName, searchKeyword and decorated fields when it binds
 * or handles a click, so changing them affects every row after a refresh. A tap is debounced,
 * gated by a login check, then optionally logged, passed to the listener, and used to launch the
 * detail screen.
 */
package com.prinetra.university.common_work.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.binding.UnivHotItemBinding;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.highlight.TextSpansKt;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.common_work.util.CommonUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class HotUnivAdapter extends MultiTypeAdapter {
    /**
     * Applied to every row's name through the fake-bold paint flag; set only through setBoldName
     * so rows are redrawn.
     */
    boolean boldName;
    String searchKeyword;
    boolean decorated;

    /**
     * The plain variant: no spacing-heavy decoration and no click listener, only optional click
     * logging.
     */
    public static void setupHotUnivList(RecyclerView rv, boolean reportClick) {
        setupHotUnivListWithListener(rv, reportClick, false, null);
    }

    public static void setupHotUnivListWithListener(RecyclerView recyclerView, boolean reportClick, boolean decorated, OnItemClickListener<Univ> listener) {
        HotUnivAdapter adapter = new HotUnivAdapter();
        adapter.decorated = decorated;
        adapter.setLayoutId(R.layout.item_univ_binding_for_hot);
        adapter.setDefaultBinderProvider(new HotUnivHolderFactory(reportClick, listener, adapter));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // The values come from dimen_20 and dimen_30; dp_15 holds the dimen_30 size despite its
        // name.
        int right = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20);
        int dp_15 = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_30);
        // Clearing every existing decoration first keeps repeated setup on the same RecyclerView
        // from stacking spacing.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        // Decorated lists pass dp_15 and right into more spacing positions of the nine-argument
        // form; plain lists set only one non-zero value.
        if (decorated) {
            recyclerView.addItemDecoration(new SpacingItemDecoration(0, dp_15, 0, right, 0, dp_15, right, right, null));
        } else {
            recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, 0, right, null));
        }
        // The adapter is attached last, after the layout manager and decoration are in place.
        recyclerView.setAdapter(adapter);
    }

    /**
     * A full refresh is needed because the flag is read only while binding, so rows already on
     * screen keep their old style until rebound.
     */
    public void setBoldName(boolean boldName) {
        this.boldName = boldName;
        this.notifyDataSetChanged();
    }

    /**
     * With reload false, rows are appended to the existing ones. The new keyword still applies to
     * all rows, old and new, once they rebind. Reloading with an empty list empties the adapter.
     */
    public void setUnivData(String searchKeyword, List<Univ> univs, boolean reload) {
        this.searchKeyword = searchKeyword;
        if (reload) {
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapList(univs));
        notifyDataSetChanged();
    }

    /**
     * One factory serves every row of one adapter. reportClick and listener are fixed by the setup
     * call; boldName, searchKeyword and decorated are read from the adapter at each bind or click.
     */
    static class HotUnivHolderFactory extends BinderProvider {

        final OnItemClickListenerHolder unused = null;
        final boolean reportClick;
        final OnItemClickListener<Univ> listener;
        final HotUnivAdapter hotAdapter;

        HotUnivHolderFactory(boolean reportClick, OnItemClickListener<Univ> listener, HotUnivAdapter adapter) {
            this.reportClick = reportClick;
            this.listener = listener;
            this.hotAdapter = adapter;
        }

        @Override
        public ItemBinder createBinder() {
            return new ItemBinder() {
                // Assigned in setBinding. prepare dereferences it, so setBinding must run before
                // the first prepare.
                private UnivHotItemBinding itemBinding;

                @Override
                public void prepare(List<ItemModel> items, ItemModel item, int position) {
                    super.prepare(items, item, position);
                    Univ univ = (Univ) item.getData();
                    // Everything is set both ways, since rows are recycled.
                    itemBinding.marqueeView.getPaint().setFakeBoldText(hotAdapter.boldName);
                    // A null keyword becomes an empty string and other keywords are trimmed before
                    // being passed, together with the primary color, for the name text.
                    TextSpansKt.setSomeTextBold2(itemBinding.marqueeView, univ.getName(), hotAdapter.searchKeyword != null ? hotAdapter.searchKeyword.trim() : "", ColorUtils.getColor(R.color.colorPrimary));
                    itemBinding.nameView.setVisibility(univ.is211() ? View.VISIBLE : View.GONE);
                    itemBinding.rankView.setVisibility(univ.is985() ? View.VISIBLE : View.GONE);
                    itemBinding.addressView.setVisibility(univ.isBaoYan() ? View.VISIBLE : View.GONE);
                    itemBinding.scoreView.setVisibility(univ.isNationalKey() ? View.VISIBLE : View.GONE);
                    itemBinding.priceView.setVisibility(univ.issyl() ? View.VISIBLE : View.GONE);
                    itemBinding.tagView.setText(CommonUtils.getBgValue(univ.getLevel()));
                    // Decorated lists show province and city; plain lists show the location
                    // string.
                    itemBinding.subtitleView.setText(hotAdapter.decorated ? univ.getProvinceAndCity() : univ.getLocation());
                    String imgUrl = ConfigUtil.toFullImageUrl(univ.getImg());
                    // The logo view is hidden for an empty URL, yet loadImage is still called with
                    // the default image for that view.
                    itemBinding.logoView.setVisibility(TextUtils.isEmpty(imgUrl) ? View.GONE : View.VISIBLE);
                    ImageLoaderUtil.getInstance().loadImage(imgUrl, Constants.DEFAULT_IMAGE, itemBinding.logoView);
                }

                @Override
                public void setBinding(ViewDataBinding binding) {
                    itemBinding = (UnivHotItemBinding) binding;
                    itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                        // Each row's click listener owns its own debouncer, so rapid taps are
                        // filtered per row view, not across the whole list.
                        private ClickDebouncer debouncer = new ClickDebouncer();

                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            // Clicks rejected by the debouncer skip the detail launch but still
                            // reach the tracking call below.
                            if (debouncer.isValidClick(v)) {
                                // The work runs only once LoginCheck lets it through, and reads the
                                // row's item at that time.
                                SingleCall.getDefault().addCallbackFirst(new Callback() {
                                    @Override
                                    public void call() {
                                        Univ univ = (Univ) item.getData();
                                        if (reportClick) {
                                            CommonUtils.logMessage(univ.getName());
                                        }
                                        if (listener != null) {
                                            listener.onClick(univ);
                                        }
                                        // The detail screen is opened by the university's cid on
                                        // every accepted click, whether or not a listener is set.
                                        // The decorated flag is passed through setSpring.
                                        ComponentLauncher.launchWithoutContext(new ComponentParameter.UnivDetail(univ.getCid()).setSpring(hotAdapter.decorated));
                                    }
                                }).appendCondition(new LoginCheck(v.getContext())).proceed();
                            }
                            // Runs for every click, including those the debouncer rejected.
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
            };
        }
    }
}
