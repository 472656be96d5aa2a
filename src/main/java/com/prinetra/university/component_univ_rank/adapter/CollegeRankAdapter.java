/*
 * Sets up a three-column grid of rank images and keeps its rows in step with a list of
 * HomePageBean.UnivRank entries. setupRecyclerView builds the adapter, gives it one item layout
 * and a binder factory, then attaches the grid layout manager, spacing and adapter to the given
 * RecyclerView. Each binder gets its view binding in setBinding, which installs the click handler,
 * and fills the image in prepare. replaceItems swaps the whole data set and redraws every row.
 */
package com.prinetra.university.component_univ_rank.adapter;

import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_univ_rank.R;
import com.prinetra.university.component_univ_rank.databinding.UnivRankItemCollegeRankBinding;
import com.prinetra.university.component_univ_rank.navigation.RankNavigator;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.util.UmengHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * Adds only a whole-list replace on top of MultiTypeAdapter; all row behaviour comes from the
 * binder provider set in setupRecyclerView.
 */
public class CollegeRankAdapter extends MultiTypeAdapter {
    /**
     * Each call creates a fresh adapter and adds one more item decoration, so calling it twice on
     * the same RecyclerView stacks the spacing.
     */
    public static void setupRecyclerView(RecyclerView recyclerview) {
        MultiTypeAdapter multiTypeAdapter = new CollegeRankAdapter();
        multiTypeAdapter.setLayoutId(R.layout.univ_rank_item_college_rank);
        // Every createBinder call returns a new binder with its own binding reference and
        // debouncer, so debounce state belongs to one binder and is not shared across rows.
        multiTypeAdapter.setDefaultBinderProvider(new MultiTypeAdapter.BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private UnivRankItemCollegeRankBinding itemBinding;
                    private ClickDebouncer debouncer = new ClickDebouncer();

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        HomePageBean.UnivRank univRank = (HomePageBean.UnivRank) item.getData();
                        // Loads the entry's image URL into ivRank, passing a drawable resource
                        // along with it to the loader.
                        ImageLoaderUtil.getInstance().loadImage(univRank.getImg(), R.drawable.shape_rectangle_corner_2dp_solid_dbecff, itemBinding.ivRank);
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.itemBinding = (UnivRankItemCollegeRankBinding) binding;
                        // The lambda reads the binder's item and position when the click happens,
                        // not when the listener is installed, so it uses whatever entry the binder
                        // holds at click time.
                        this.itemBinding.getRoot().setOnClickListener(v -> {
                            // Only clicks the debouncer accepts record an event and navigate;
                            // rejected clicks still reach the tracking call at the end.
                            if (debouncer.isValidClick(v)) {
                                String code = "";
                                String title = "";
                                // Positions 0 to 8 each map to a fixed event code and title; any
                                // other position leaves both strings empty.
                                switch (position) {
                                    case 0:
                                        code = "1DC21_gkphbdyzt1";
                                        title = "高考排行榜--第一张图";
                                        break;
                                    case 1:
                                        code = "1DC21_gkphbdezt2";
                                        title = "高考排行榜--第二张图";
                                        break;
                                    case 2:
                                        code = "1DC21_gkphbdszt3";
                                        title = "高考排行榜--第三张图";
                                        break;
                                    case 3:
                                        code = "1DC21_gkphbdszt4";
                                        title = "高考排行榜--第四张图";
                                        break;
                                    case 4:
                                        code = "1DC21_gkphbdwzt5";
                                        title = "高考排行榜--第五张图";
                                        break;
                                    case 5:
                                        code = "1DC21_gkphbdlzt6";
                                        title = "高考排行榜--第六张图";
                                        break;
                                    case 6:
                                        code = "1DC21_gkphbdqzt7";
                                        title = "高考排行榜--第七张图";
                                        break;
                                    case 7:
                                        code = "1DC21_gkphbdbzt8";
                                        title = "高考排行榜--第八张图";
                                        break;
                                    case 8:
                                        code = "1DC21_gkphbdjzt9";
                                        title = "高考排行榜--第九张图";
                                        break;
                                }
                                // Skips the event outside positions 0 to 8. For example, position
                                // 9 keeps both strings empty, so nothing is recorded, yet the
                                // detail page below still opens.
                                if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(title)) {
                                    UmengHelper.recordEvent(v.getContext(), code, title);
                                }
                                HomePageBean.UnivRank univRank = (HomePageBean.UnivRank) item.getData();
                                RankNavigator.openRankDetail(v.getContext(), univRank);
                            }
                            // Runs on every click, whether or not the debouncer accepted it.
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }
                };
            }
        });
        // Three columns, so nine entries fill three rows.
        recyclerview.setLayoutManager(new GridLayoutManager(recyclerview.getContext(), 3));
        // Passes the dimen_20 size for two of the four offset arguments, and null where the detail
        // adapter passes a drawer.
        recyclerview.addItemDecoration(new SpacingItemDecoration(0, 0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20), CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20), null));
        recyclerview.setAdapter(multiTypeAdapter);
    }

    /**
     * Clears before adding, so afterwards the grid shows exactly newItems; an empty list leaves no
     * rows. notifyDataSetChanged redraws every row instead of animating individual changes.
     */
    public void replaceItems(List<HomePageBean.UnivRank> newItems) {
        getItems().clear();
        getItems().addAll(ItemModel.wrapList(newItems));
        notifyDataSetChanged();
    }
}
