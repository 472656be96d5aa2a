/*
 * Shows major admission scores as one flat RecyclerView list in which each group header row is
 * followed by its major rows. create sets a vertical LinearLayoutManager, a HeaderFeature that
 * treats header-type positions as headers, a RecommendUnivs helper, and one layout and binder per
 * view type. setData flattens the groups into items and then refreshes the view. Both binders read
 * the shared category field at bind time and pick one of four layouts from it, so setCategory
 * should be called before setData. setData uses the RecyclerView that only create stores, so the
 * adapter has to be obtained through create.
 */
package com.prinetra.university.component_univ.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.UnivSearchHistoryUtils;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.bean.MajorScoreListShowBean;
import com.prinetra.university.component_univ.bean.MajorScoreShowBean;
import com.prinetra.university.component_univ.binding.ItemMajorlistHeaderBinding;
import com.prinetra.university.component_univ.binding.MajorScoreContentMainBinding;
import com.prinetra.university.plugwidget.view.HeaderFeature;
import com.prinetra.university.common_work.util.CommonUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

import java.util.List;

public class MajorScoreAdapter extends MultiTypeAdapter {
    /**
     * Category code kept as text; every bind converts it with DataUtils.str2Int and tests it with
     * the CommonUtils rule checks. Setting it does not refresh rows by itself.
     */
    private String category;
    /**
     * Set only by create. setData uses it to scroll back to the top and as the Context handed to
     * loadUnivs.
     */
    private RecyclerView recyclerView;
    /**
     * Created once in create and reused by every setData call, which hands its refresh to this
     * helper's callback.
     */
    private RecommendUnivs refreshHelper;

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Builds a fully wired adapter, installs it on recyclerView and returns it so the caller can
     * set category and data. llHeader is given to HeaderFeature together with the list.
     */
    public static MajorScoreAdapter create(RecyclerView recyclerView, FrameLayout llHeader) {

        Context context = recyclerView.getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        final MajorScoreAdapter adapter = new MajorScoreAdapter();
        // The binders below read it under this name: their own adapter field hides the local one.
        final MajorScoreAdapter scoreList = adapter;
        adapter.recyclerView = recyclerView;
        recyclerView.setAdapter(adapter);

        // isHeaderPosition asks recyclerView.getAdapter() for view types, so it depends on this
        // adapter having been set on the view just above.
        HeaderFeature headerFeature = new HeaderFeature(recyclerView, llHeader, HeaderFeature.HEADER_ORIENTION.VERTICAL) {
            @Override
            public boolean isHeaderPosition(RecyclerView recyclerView, int pos) {
                // Only header-type items (type 1) count as header positions; content rows never
                // do.
                return recyclerView.getAdapter().getItemViewType(pos) == VIEW_TYPE_HEADER;
            }
        };
        headerFeature.attach();
        adapter.refreshHelper = RecommendUnivs.create(adapter, 10086);
        // Layout ids and binder providers are keyed by the same type constants that setData stamps
        // on each ItemModel, so a new type needs all three.
        adapter.putLayoutId(VIEW_TYPE_HEADER, R.layout.univ_item_majorlist_header);
        adapter.putLayoutId(VIEW_TYPE_CONTENT, R.layout.univ_item_major_score_content_main);

        // Each createBinder call returns a fresh binder with its own binding field, so binders of
        // different rows never share views.
        adapter.putBinderProvider(VIEW_TYPE_HEADER, new MultiTypeAdapter.BinderProvider() {
            @Override
            public MultiTypeAdapter.ItemBinder createBinder() {
                return new MultiTypeAdapter.ItemBinder() {

                    // Null until setBinding runs; prepare dereferences it, so it relies on
                    // setBinding having been called first on this binder.
                    private ItemMajorlistHeaderBinding headerBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel model, int position) {
                        super.prepare(items, model, position);
                        // The cast holds because setData stores only MajorScoreListShowBean
                        // objects under the header type.
                        MajorScoreListShowBean data = (MajorScoreListShowBean) model.getData();
                        boolean isAnyRuleYear = CommonUtils.isAnyRuleYear(DataUtils.str2Int(scoreList.category));
                        if (isAnyRuleYear) {
                            headerBinding.includeMajorName.getRoot().setVisibility(View.GONE);
                            headerBinding.includeMajorRank.getRoot().setVisibility(View.VISIBLE);
                            headerBinding.includeMajorCode.getRoot().setVisibility(View.GONE);
                            headerBinding.includeHeaderCode.getRoot().setVisibility(View.GONE);
                            // In this layout the rank include's text carries the college code,
                            // with "-" as the fallback.
                            headerBinding.includeMajorRank.headerText.setText(CommonUtils2.nonZeroOrDefault(data.getCollege_code(), "-"));
                        } else {
                            boolean isLegacyRule = CommonUtils.isLegacyRule2020(DataUtils.str2Int(scoreList.category));
                            if (isLegacyRule) {
                                headerBinding.includeMajorName.getRoot().setVisibility(View.VISIBLE);
                                headerBinding.includeMajorRank.getRoot().setVisibility(View.GONE);
                                headerBinding.includeMajorCode.getRoot().setVisibility(View.GONE);
                                headerBinding.includeHeaderCode.getRoot().setVisibility(View.GONE);
                            } else {
                                boolean isGaoKao = CommonUtils.isGaokaoRuleAny(DataUtils.str2Int(scoreList.category));
                                if (isGaoKao) {
                                    headerBinding.includeMajorName.getRoot().setVisibility(View.GONE);
                                    headerBinding.includeMajorRank.getRoot().setVisibility(View.GONE);
                                    headerBinding.includeMajorCode.getRoot().setVisibility(View.VISIBLE);
                                    headerBinding.includeHeaderCode.getRoot().setVisibility(View.GONE);

                                    // The group code goes in the first text; the second text
                                    // depends on whether the category is the 2021 rule.
                                    headerBinding.includeMajorCode.textFirst.setText(CommonUtils2.nonZeroOrDefault(data.getMajor_group_code(), "-"));
                                    // Under the 2021 rule both marks are shown joined by "+", each
                                    // falling back to "-" (the locked placeholder has neither).
                                    if (CommonUtils.isGaokaoRule2021(DataUtils.str2Int(scoreList.category))) {
                                        headerBinding.includeMajorCode.textSecond.setText(String.format("%s+%s", CommonUtils2.valueOrDefault(data.getMajor_mark(), "-"), CommonUtils2.valueOrDefault(data.getMajor_mark_second(), "-")));
                                    } else {
                                        headerBinding.includeMajorCode.textSecond.setText(CommonUtils2.valueOrDefault(data.getMajor_mark(), "-"));
                                    }

                                } else {
                                    // Fallback layout: only the code include is shown, and this
                                    // binder sets no text on it.
                                    headerBinding.includeMajorName.getRoot().setVisibility(View.GONE);
                                    headerBinding.includeMajorRank.getRoot().setVisibility(View.GONE);
                                    headerBinding.includeMajorCode.getRoot().setVisibility(View.GONE);
                                    headerBinding.includeHeaderCode.getRoot().setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.headerBinding = (ItemMajorlistHeaderBinding) binding;
                    }
                };
            }
        });

        adapter.putBinderProvider(VIEW_TYPE_CONTENT, new MultiTypeAdapter.BinderProvider() {
            @Override
            public MultiTypeAdapter.ItemBinder createBinder() {
                return new MultiTypeAdapter.ItemBinder() {
                    private MajorScoreContentMainBinding contentBinding;

                    @Override
                    public void prepare(List<ItemModel> allItems, ItemModel model, int position) {
                        super.prepare(allItems, model, position);
                        MajorScoreShowBean data = (MajorScoreShowBean) model.getData();
                        // The parity of this sibling count picks the colour: a count of 0 or 2
                        // gives white, and a count of 1 or 3 gives color_f2f9ff, so rows whose
                        // counts differ by one alternate.
                        List<ItemModel> contentItemsForward = ItemModel.collectSameTypeSiblings(allItems, VIEW_TYPE_CONTENT, position, false);
                        // alternate the row background
                        contentBinding.contentLeft.setBackgroundResource((contentItemsForward.size() % 2 == 0) ? R.color.white : R.color.color_f2f9ff);
                        // An empty list for the true flag gives contentRight dimen_30 of bottom
                        // padding. Any other count sets it back to 0, which a reused row view
                        // needs to drop padding left from an earlier bind.
                        List<ItemModel> contentItemsBackward = ItemModel.collectSameTypeSiblings(allItems, VIEW_TYPE_CONTENT, position, true);
                        contentBinding.contentRight.setPadding(0, 0, 0,
                                contentItemsBackward.size() == 0 ? CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_30) : 0);
                        boolean isAnyRuleYear = CommonUtils.isAnyRuleYear(DataUtils.str2Int(scoreList.category));
                        if (isAnyRuleYear) {
                            contentBinding.itemLeft.getRoot().setVisibility(View.GONE);
                            contentBinding.itemRight.getRoot().setVisibility(View.VISIBLE);
                            contentBinding.headerRight.getRoot().setVisibility(View.GONE);
                            contentBinding.headerLeft.getRoot().setVisibility(View.GONE);
                            // Text fields use the "-" fallback helpers; scores go through
                            // buildDisplayText with the unit 分, and the zdwc value with 名.
                            contentBinding.itemRight.majorName.setText(CommonUtils2.valueOrDefault(data.getMajor(), "-"));
                            contentBinding.itemRight.mark.setText(CommonUtils2.valueOrDefault(data.getMark(), "-"));
                            contentBinding.itemRight.jhrs.setText(CommonUtils2.nonZeroOrDefault(data.getJhrs(), "-"));
                            contentBinding.itemRight.highScore.setText(UnivSearchHistoryUtils.INSTANCE.buildDisplayText(data.getGaofen(),"分"));
                            contentBinding.itemRight.lowScore.setText(UnivSearchHistoryUtils.INSTANCE.buildDisplayText(data.getDifen(),"分"));
                            contentBinding.itemRight.avgScore.setText(UnivSearchHistoryUtils.INSTANCE.buildDisplayText(data.getPjfen(),"分"));
                            contentBinding.itemRight.rank.setText(UnivSearchHistoryUtils.INSTANCE.buildDisplayText(data.getZdwc(),"名"));
                        } else {
                            boolean isLegacyRule = CommonUtils.isLegacyRule2020(DataUtils.str2Int(scoreList.category));
                            if (isLegacyRule) {
                                contentBinding.itemLeft.getRoot().setVisibility(View.VISIBLE);
                                contentBinding.itemRight.getRoot().setVisibility(View.GONE);
                                contentBinding.headerRight.getRoot().setVisibility(View.GONE);
                                contentBinding.headerLeft.getRoot().setVisibility(View.GONE);
                                // The legacy layout shows the select value where the any-rule-year
                                // layout shows the mark.
                                contentBinding.itemLeft.majorName.setText(CommonUtils2.valueOrDefault(data.getMajor(), "-"));
                                contentBinding.itemLeft.select.setText(CommonUtils2.valueOrDefault(data.getSelect(), "-"));
                                contentBinding.itemLeft.jhrs.setText(CommonUtils2.nonZeroOrDefault(data.getJhrs(), "-"));
                                contentBinding.itemLeft.highScore.setText(UnivSearchHistoryUtils.INSTANCE.buildDisplayText(data.getGaofen(),"分"));
                                contentBinding.itemLeft.lowScore.setText(UnivSearchHistoryUtils.INSTANCE.buildDisplayText(data.getDifen(),"分"));
                                contentBinding.itemLeft.avgScore.setText(UnivSearchHistoryUtils.INSTANCE.buildDisplayText(data.getPjfen(),"分"));
                                contentBinding.itemLeft.rank.setText(UnivSearchHistoryUtils.INSTANCE.buildDisplayText(data.getZdwc(),"名"));
                            } else {
                                boolean isGaoKao = CommonUtils.isGaokaoRuleAny(DataUtils.str2Int(scoreList.category));
                                if (isGaoKao) {
                                    contentBinding.itemLeft.getRoot().setVisibility(View.GONE);
                                    contentBinding.itemRight.getRoot().setVisibility(View.GONE);
                                    contentBinding.headerRight.getRoot().setVisibility(View.VISIBLE);
                                    contentBinding.headerLeft.getRoot().setVisibility(View.GONE);
                                    // The gaokao and fallback layouts fill header-style includes
                                    // with row data: tvRemark gets the major name, tvScore the
                                    // jhrs count, tvName, tvRank and tvCode the gaofen, difen and
                                    // pjfen scores, and tvType the zdwc value, whatever the view
                                    // names say.
                                    contentBinding.headerRight.tvRemark.setText(CommonUtils2.valueOrDefault(data.getMajor(), "-"));
                                    contentBinding.headerRight.tvScore.setText(CommonUtils2.nonZeroOrDefault(data.getJhrs(), "-"));
                                    contentBinding.headerRight.tvName.setText(UnivSearchHistoryUtils.INSTANCE.buildDisplayText(data.getGaofen(),"分"));
                                    contentBinding.headerRight.tvRank.setText(UnivSearchHistoryUtils.INSTANCE.buildDisplayText(data.getDifen(),"分"));
                                    contentBinding.headerRight.tvCode.setText(UnivSearchHistoryUtils.INSTANCE.buildDisplayText(data.getPjfen(),"分"));
                                    contentBinding.headerRight.tvType.setText(UnivSearchHistoryUtils.INSTANCE.buildDisplayText(data.getZdwc(),"名"));
                                } else {
                                    contentBinding.itemLeft.getRoot().setVisibility(View.GONE);
                                    contentBinding.itemRight.getRoot().setVisibility(View.GONE);
                                    contentBinding.headerRight.getRoot().setVisibility(View.GONE);
                                    contentBinding.headerLeft.getRoot().setVisibility(View.VISIBLE);
                                    contentBinding.headerLeft.tvRemark.setText(CommonUtils2.valueOrDefault(data.getMajor(), "-"));
                                    contentBinding.headerLeft.tvScore.setText(CommonUtils2.nonZeroOrDefault(data.getJhrs(), "-"));
                                    contentBinding.headerLeft.tvName.setText(UnivSearchHistoryUtils.INSTANCE.buildDisplayText(data.getGaofen(),"分"));
                                    contentBinding.headerLeft.tvRank.setText(UnivSearchHistoryUtils.INSTANCE.buildDisplayText(data.getDifen(),"分"));
                                    contentBinding.headerLeft.tvCode.setText(UnivSearchHistoryUtils.INSTANCE.buildDisplayText(data.getPjfen(),"分"));
                                    contentBinding.headerLeft.tvType.setText(UnivSearchHistoryUtils.INSTANCE.buildDisplayText(data.getZdwc(),"名"));
                                }
                            }
                        }
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.contentBinding = (MajorScoreContentMainBinding) binding;
                    }
                };
            }
        });
        return adapter;
    }

    /**
     * Replaces every item and scrolls to the top first. Each group becomes one header item
     * followed by one content item per major, in list order. For example, group A with two majors
     * and group B with one give H(A), C, C, H(B), C, which is five items. A null list, or a group
     * with a null major list, throws while iterating.
     */
    public void setData(List<MajorScoreListShowBean> list) {
        recyclerView.scrollToPosition(0);

        getItems().clear();
        for (MajorScoreListShowBean showBean : list) {
            getItems().add(ItemModel.create(VIEW_TYPE_HEADER, showBean));
            for (MajorScoreShowBean majorShowBean : showBean.getMajorScoreShowBeans()) {
                getItems().add(ItemModel.create(VIEW_TYPE_CONTENT, majorShowBean));
            }
        }

        // Only the first group's majors are checked. If it has at least one, notifyDataSetChanged
        // waits for the loadUnivs callback. An empty list, or an empty first group, refreshes at
        // once even when later groups have majors.
        if (list.size() > 0 && list.get(0).getMajorScoreShowBeans().size() > 0) {
            refreshHelper.loadUnivs(recyclerView.getContext(), this, new OnItemClickListener<Void>() {
                @Override
                public void onClick(Void aVoid) {
                    notifyDataSetChanged();
                }
            });
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Type ids shared by HeaderFeature, the layout and binder maps, and the items built in
     * setData.
     */
    private static final int VIEW_TYPE_HEADER = 1;
    private static final int VIEW_TYPE_CONTENT = 2;
}
