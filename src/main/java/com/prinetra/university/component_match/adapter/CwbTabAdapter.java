/*
 * Drives a five-column row of tabs built from the Constants.La table, with one tab highlighted at
 * a time; choosing a tab posts its MatchCwbTabBean on the default EventBus. The binder reads the
 * adapter's selectedIndex on every bind, so the highlight moves by changing that index and calling
 * notifyDataSetChanged. updateCounts later writes a count for each tab and, on its first call
 * only, moves the selection to the first tab with a nonzero count.
 */
package com.prinetra.university.component_match.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.valid.check.VipCategoryCondition;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.MatchCwbTabBean;
import com.prinetra.university.component_match.databinding.MatchCwbTabBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CwbTabAdapter extends MultiTypeAdapter {
    /**
     * Position of the highlighted tab. It starts at the first tab and is read on every bind.
     */
    private int selectedIndex = 0;
    /**
     * Lets updateCounts choose a starting tab once; it is cleared on the first call.
     */
    private boolean initialLoad = true;

    public static boolean isValidCwb() {
        return VipCategoryCondition.hasOperate("003");
    }

    public static CwbTabAdapter setupTabs(RecyclerView recyclerView) {
        final Context context = recyclerView.getContext();
        final CwbTabAdapter adapter = new CwbTabAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        recyclerView.setAdapter(adapter);
        adapter.setLayoutId(R.layout.match_item_tab_cwb);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private MatchCwbTabBinding tabBinding;

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        tabBinding = (MatchCwbTabBinding) binding;
                    }

                    @Override
                    public void prepare(List<ItemModel> items, final ItemModel itemModel, final int position) {
                        super.prepare(items, itemModel, position);
                        final MatchCwbTabBean cwbTabBean = (MatchCwbTabBean) itemModel.getData();
                        tabBinding.setTabBean(cwbTabBean);
                        // 1 for the selected position and 0 otherwise. The value doubles as the
                        // Typeface style, where 1 is BOLD and 0 is NORMAL, so the selected tab's
                        // title and subtitle render bold.
                        final int capturedSelected = ((CwbTabAdapter) adapter).selectedIndex == position ? 1 : 0;
                        tabBinding.setSecondChoice(capturedSelected == 1);
                        // The divider drawable is chosen from the tab's id, "1" through "4".
                        tabBinding.divider.setBackground(resolveDividerDrawable(context, cwbTabBean.getCwbId()));
                        tabBinding.subtitleText.setTypeface(Typeface.defaultFromStyle(capturedSelected));
                        tabBinding.titleText.setTypeface(Typeface.defaultFromStyle(capturedSelected));
                        // A new listener is set on every bind, so it captures this bind's
                        // position, bean and selection flag.
                        tabBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            private ClickDebouncer clickDebouncer=new ClickDebouncer();
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                if (clickDebouncer.isValidClick(v)) {
                                    // the check result does not gate the tab switch
                                    CwbTabAdapter.isValidCwb();
                                    // Only a tab that was unselected at bind time posts its bean,
                                    // so tapping the current tab again sends no event.
                                    if (capturedSelected != 1) {
                                        EventBus.getDefault().post(cwbTabBean);
                                    }
                                    ((CwbTabAdapter) adapter).setSelectedIndex(position);
                                    // Rebinding all rows recomputes capturedSelected for each one,
                                    // which moves the bold text and the second-choice flag to the
                                    // tapped tab.
                                    adapter.notifyDataSetChanged();
                                }
                                // Tracking runs for every click, including clicks the debouncer
                                // rejects.
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });

                    }

                    public Drawable resolveDividerDrawable(Context context, String id) {
                        int colorRes = 0;
                        if (TextUtils.equals(id, "1")) {
                            colorRes = R.drawable.shape_rectangle_solid_ff710f_corner_4;
                        } else if (TextUtils.equals(id, "2")) {
                            colorRes = R.drawable.shape_rectangle_solid_0077ff_corner_4;
                        } else if (TextUtils.equals(id, "3")) {
                            colorRes = R.drawable.shape_rectangle_solid_17ce5c_corner_4;
                        } else if (TextUtils.equals(id, "4")) {
                            colorRes = R.drawable.shape_rectangle_solid_d70c0c_corner_4;
                        }
                        return context.getResources().getDrawable(colorRes);
                    }
                };
            }
        });

        String[][] cwbData = Constants.La;
        List<MatchCwbTabBean> tabBeans = new ArrayList<>();
        // Each table row supplies two strings to the bean in order; the third constructor argument
        // starts empty.
        for (String[] tab : cwbData) {
            tabBeans.add(new MatchCwbTabBean(tab[0], tab[1], ""));
        }
        adapter.getItems().clear();
        adapter.getItems().addAll(ItemModel.wrapList(tabBeans));
        adapter.notifyDataSetChanged();
        // The adapter is returned so callers can later call updateCounts on it.
        return adapter;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * Counts map to tabs by position, and each one is stored as its decimal string; tabs beyond
     * the end of counts keep their old value.
     */
    public void updateCounts(int... counts) {
        for (int i = 0; i < getItems().size(); i++) {
            MatchCwbTabBean matchCwbTabBean = (MatchCwbTabBean) getItems().get(i).getData();
            if (counts.length > i) {
                matchCwbTabBean.setCount(String.valueOf(counts[i]));
            }
        }

        if (initialLoad) {
            initialLoad = false;
            // Example: counts (0, 5, 3) on the first call select index 1 and post that tab's bean.
            // All zeros leave the selection at 0 and post nothing. Later calls never move the
            // selection.
            for (int i = 0; i < counts.length; i++) {
                if (counts[i] != 0) {
                    selectedIndex = i;
                    MatchCwbTabBean matchCwbTabBean = (MatchCwbTabBean) getItems().get(selectedIndex).getData();
                    EventBus.getDefault().post(matchCwbTabBean);
                    break;
                }
            }
        }

        notifyDataSetChanged();
    }
}
