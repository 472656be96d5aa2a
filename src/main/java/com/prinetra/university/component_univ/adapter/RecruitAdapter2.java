/*
 * Shows admission-plan data as one flat RecyclerView list with up to four row kinds: an optional
 * spring title, a group header, one row per plan entry, and an optional spring remark. create sets
 * up the layout manager, a HeaderFeature keyed on the group-header type, a RecommendUnivs helper,
 * and one layout and binder per type. setData flattens the groups into items and then refreshes
 * the list. The header and content binders read two shared fields at bind time, unlocked first and
 * then category, and each picks one of five layouts from them. Neither setter refreshes the list,
 * so both should be called before setData.
 */
package com.prinetra.university.component_univ.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.prinetra.university.component_univ.bean.RecruitListShowBean;
import com.prinetra.university.component_univ.bean.RecruitOneShowBean;
import com.prinetra.university.component_univ.binding.ItemRecruitContentMainBinding;
import com.prinetra.university.component_univ.binding.ItemRecruitContentMarkBinding;
import com.prinetra.university.component_univ.binding.ItemRecruitHeaderBinding;
import com.prinetra.university.component_univ.binding.ItemRecruitHeaderSuperBinding;
import com.prinetra.university.plugwidget.view.HeaderFeature;
import com.prinetra.university.common_work.util.CommonUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

import java.util.List;

public class RecruitAdapter2 extends MultiTypeAdapter {
    /**
     * When true, header and content rows use the layoutSuper and contentSpring layouts whatever
     * the category is, and setData refreshes at once without calling loadUnivs.
     */
    private boolean unlocked;
    /**
     * Category code as text, converted with DataUtils.str2Int on each bind; it is only consulted
     * when unlocked is false.
     */
    private String category;
    /**
     * Stored by create. setData uses it for scrolling and for the Context given to loadUnivs.
     */
    private RecyclerView recyclerView;
    /**
     * Created once in create and reused by every locked setData call.
     */
    private RecommendUnivs refreshHelper;

    /**
     * Read when rows are bound and when setData runs. Setting it does not redraw rows already on
     * screen.
     */
    public void setUnlocked(boolean unlocked) {
        this.unlocked = unlocked;
    }

    /**
     * Read on each bind. Like the unlocked setter, it triggers no refresh of its own.
     */
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Builds the adapter, puts it on recyclerView, and registers four layouts and four binders
     * under the type constants. llHeader goes to HeaderFeature. The returned adapter still needs
     * its flags and data.
     */
    public static RecruitAdapter2 create(RecyclerView recyclerView, FrameLayout llHeader) {

        Context context = recyclerView.getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        final RecruitAdapter2 adapter = new RecruitAdapter2();
        // The binders below read it under this name: their own adapter field hides the local one.
        final RecruitAdapter2 planList = adapter;
        adapter.recyclerView = recyclerView;
        recyclerView.setAdapter(adapter);

        HeaderFeature headerFeature = new HeaderFeature(recyclerView, llHeader, HeaderFeature.HEADER_ORIENTION.VERTICAL) {
            @Override
            public boolean isHeaderPosition(RecyclerView recyclerView, int pos) {
                // Only type 1 group headers are header positions; spring title rows (type 0) and
                // remark rows (type 4) are not.
                return recyclerView.getAdapter().getItemViewType(pos) == VIEW_TYPE_HEADER;
            }
        };
        headerFeature.attach();
        adapter.refreshHelper = RecommendUnivs.create(adapter, 10086);
        // Each type constant has to appear in three places: putLayoutId, putBinderProvider, and
        // the ItemModel.create calls in setData.
        adapter.putLayoutId(VIEW_TYPE_SUPER_HEADER, R.layout.univ_item_recruit_header_super);
        adapter.putLayoutId(VIEW_TYPE_HEADER, R.layout.univ_item_recruit_header);
        adapter.putLayoutId(VIEW_TYPE_CONTENT, R.layout.univ_item_recruit_content_main);
        adapter.putLayoutId(VIEW_TYPE_MARK, R.layout.univ_item_recruit_content_mark);

        adapter.putBinderProvider(VIEW_TYPE_SUPER_HEADER, new MultiTypeAdapter.BinderProvider() {
            @Override
            public MultiTypeAdapter.ItemBinder createBinder() {
                return new MultiTypeAdapter.ItemBinder() {

                    private ItemRecruitHeaderSuperBinding superHeaderBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel model, int position) {
                        super.prepare(items, model, position);
                        // The item data here is the String from getSpringTitle, so toString
                        // returns it unchanged.
                        superHeaderBinding.title.setText(model.getData().toString());
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.superHeaderBinding = (ItemRecruitHeaderSuperBinding) binding;
                    }
                };
            }
        });

        // Remark rows, which setData adds after a group's content rows.
        adapter.putBinderProvider(VIEW_TYPE_MARK, new MultiTypeAdapter.BinderProvider() {
            @Override
            public MultiTypeAdapter.ItemBinder createBinder() {
                return new MultiTypeAdapter.ItemBinder() {

                    private ItemRecruitContentMarkBinding markBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel model, int position) {
                        super.prepare(items, model, position);
                        // The data is the String from getSpringMark, shown as is.
                        markBinding.title.setText(model.getData().toString());
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.markBinding = (ItemRecruitContentMarkBinding) binding;
                    }
                };
            }
        });

        adapter.putBinderProvider(VIEW_TYPE_HEADER, new MultiTypeAdapter.BinderProvider() {
            @Override
            public MultiTypeAdapter.ItemBinder createBinder() {
                return new MultiTypeAdapter.ItemBinder() {

                    private ItemRecruitHeaderBinding headerBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel model, int position) {
                        super.prepare(items, model, position);
                        // The cast holds because setData stores only RecruitListShowBean objects
                        // under the header type.
                        RecruitListShowBean data = (RecruitListShowBean) model.getData();
                        if (planList.unlocked) {
                            headerBinding.layoutDefault.getRoot().setVisibility(View.GONE);
                            headerBinding.layoutCollege.getRoot().setVisibility(View.GONE);
                            headerBinding.layoutMajorGroup.getRoot().setVisibility(View.GONE);
                            headerBinding.layoutCollegeRule.getRoot().setVisibility(View.GONE);
                            headerBinding.layoutSuper.getRoot().setVisibility(View.VISIBLE);
                            // The spacer is hidden only in the unlocked layout and shown in all
                            // four locked ones.
                            headerBinding.spacer.setVisibility(View.GONE);
                            // The lock view shows when isNeedVip() is false and hides when it is
                            // true.
                            headerBinding.layoutSuper.vipLock.setVisibility(data.isNeedVip() ? View.GONE : View.VISIBLE);
                            headerBinding.layoutSuper.majorGroupCode.setText(CommonUtils2.nonZeroOrDefault(data.getMajor_group_code(), "-"));
                            // getMajor_min_score and getMajor_zdwc share one text joined by "/",
                            // each falling back to "--". For example, values 580 and 12000 give
                            // "580/12000", and two fallbacks give "--/--".
                            headerBinding.layoutSuper.minScore.setText(String.format("%s/%s",
                                    CommonUtils2.nonZeroOrDefault(data.getMajor_min_score(), "--"),
                                    CommonUtils2.nonZeroOrDefault(data.getMajor_zdwc(), "--")));
                            headerBinding.layoutSuper.jhrs.setText(CommonUtils2.nonZeroOrDefault(data.getMajor_jhrs(), "-"));
                            headerBinding.layoutSuper.majorNum.setText(CommonUtils2.nonZeroOrDefault(data.getMajor_num(), "-"));

                        } else {
                            boolean isAnyRuleYear = CommonUtils.isAnyRuleYear(DataUtils.str2Int(planList.category));

                            if (isAnyRuleYear) {
                                headerBinding.layoutDefault.getRoot().setVisibility(View.GONE);
                                headerBinding.layoutCollege.getRoot().setVisibility(View.GONE);
                                headerBinding.layoutMajorGroup.getRoot().setVisibility(View.GONE);
                                headerBinding.layoutCollegeRule.getRoot().setVisibility(View.VISIBLE);
                                headerBinding.layoutSuper.getRoot().setVisibility(View.GONE);
                                headerBinding.spacer.setVisibility(View.VISIBLE);
                                // The college-rule header shows the college code, with "-" as the
                                // fallback.
                                headerBinding.layoutCollegeRule.textCode.setText(CommonUtils2.nonZeroOrDefault(data.getCollege_code(), "-"));
                            } else {
                                boolean isGaoKao = CommonUtils.isGaokaoRuleAny(DataUtils.str2Int(planList.category));
                                if (isGaoKao) {
                                    headerBinding.layoutDefault.getRoot().setVisibility(View.GONE);
                                    headerBinding.layoutCollege.getRoot().setVisibility(View.GONE);
                                    headerBinding.layoutMajorGroup.getRoot().setVisibility(View.VISIBLE);
                                    headerBinding.layoutCollegeRule.getRoot().setVisibility(View.GONE);
                                    headerBinding.layoutSuper.getRoot().setVisibility(View.GONE);
                                    headerBinding.spacer.setVisibility(View.VISIBLE);
                                    // The major-group header shows the group code as its title and
                                    // the major mark as its code.
                                    headerBinding.layoutMajorGroup.titleText.setText(CommonUtils2.nonZeroOrDefault(data.getMajor_group_code(), "-"));
                                    headerBinding.layoutMajorGroup.codeText.setText(CommonUtils2.valueOrDefault(data.getMajor_mark(), "-"));
                                } else {
                                    // isKq11 takes no argument, so this branch does not depend on
                                    // the category field.
                                    boolean kq11 = CommonUtils.isKq11();
                                    if (kq11) {
                                        headerBinding.layoutDefault.getRoot().setVisibility(View.GONE);
                                        headerBinding.layoutCollege.getRoot().setVisibility(View.VISIBLE);
                                        headerBinding.layoutMajorGroup.getRoot().setVisibility(View.GONE);
                                        headerBinding.layoutCollegeRule.getRoot().setVisibility(View.GONE);
                                        headerBinding.layoutSuper.getRoot().setVisibility(View.GONE);
                                        headerBinding.spacer.setVisibility(View.VISIBLE);
                                        headerBinding.layoutCollege.tvCode.setText(CommonUtils2.nonZeroOrDefault(data.getCollege_code(), "-"));
                                    } else {
                                        headerBinding.layoutDefault.getRoot().setVisibility(View.VISIBLE);
                                        headerBinding.layoutCollege.getRoot().setVisibility(View.GONE);
                                        headerBinding.layoutMajorGroup.getRoot().setVisibility(View.GONE);
                                        headerBinding.layoutCollegeRule.getRoot().setVisibility(View.GONE);
                                        headerBinding.layoutSuper.getRoot().setVisibility(View.GONE);
                                        headerBinding.spacer.setVisibility(View.VISIBLE);
                                        headerBinding.layoutDefault.tvHeader.setText(CommonUtils2.nonZeroOrDefault(data.getCollege_code(), "-"));
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.headerBinding = (ItemRecruitHeaderBinding) binding;
                    }
                };
            }
        });

        adapter.putBinderProvider(VIEW_TYPE_CONTENT, new MultiTypeAdapter.BinderProvider() {
            @Override
            public MultiTypeAdapter.ItemBinder createBinder() {
                return new MultiTypeAdapter.ItemBinder() {
                    private ItemRecruitContentMainBinding contentBinding;

                    @Override
                    public void prepare(List<ItemModel> allItems, ItemModel model, int position) {
                        super.prepare(allItems, model, position);
                        // The cast holds because setData stores only RecruitOneShowBean objects
                        // under the content type.
                        RecruitOneShowBean data = (RecruitOneShowBean) model.getData();
                        // The parity of this sibling count chooses the colour: 0 or 2 gives white,
                        // and 1 or 3 gives color_f2f9ff.
                        List<ItemModel> contentItemsForward = ItemModel.collectSameTypeSiblings(allItems, VIEW_TYPE_CONTENT, position, false);
                        // alternate the row background
                        contentBinding.container.setBackgroundResource((contentItemsForward.size() % 2 == 0) ? R.color.white : R.color.color_f2f9ff);
                        // When the list for the true flag is empty, the root gets dimen_30 of
                        // bottom padding. Otherwise padding is set back to 0 so a reused row drops
                        // an earlier value.
                        List<ItemModel> contentItemsBackward = ItemModel.collectSameTypeSiblings(allItems, VIEW_TYPE_CONTENT, position, true);
                        contentBinding.getRoot().setPadding(0, 0, 0,
                                contentItemsBackward.size() == 0 ? CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_30) : 0);

                        if (planList.unlocked) {
                            contentBinding.contentSecond.getRoot().setVisibility(View.GONE);
                            contentBinding.contentThird.getRoot().setVisibility(View.GONE);
                            contentBinding.contentFirst.getRoot().setVisibility(View.GONE);
                            contentBinding.contentFourth.getRoot().setVisibility(View.GONE);
                            contentBinding.contentSpring.getRoot().setVisibility(View.VISIBLE);
                            // contentSpring cells are filled out of numeric order: cell1 takes the
                            // code, cell3 the name, cell4 jhrs, cell5 the year and cell2 the
                            // money.
                            contentBinding.contentSpring.textCell1.setText(CommonUtils2.valueOrDefault(data.getMajor_code(), "-"));
                            contentBinding.contentSpring.textCell3.setText(CommonUtils2.valueOrDefault(data.getMajor(), "-"));
                            contentBinding.contentSpring.textCell4.setText(CommonUtils2.nonZeroOrDefault(data.getJhrs(), "-"));
                            // Unlocked rows call buildDisplayTextWithDefault with "--" as the
                            // fallback and false as the last argument, while the locked layouts
                            // call buildDisplayText with only the unit.
                            contentBinding.contentSpring.textCell5.setText(UnivSearchHistoryUtils.INSTANCE.buildDisplayTextWithDefault(data.getMajor_year(),"--", "年", false));
                            contentBinding.contentSpring.textCell2.setText(UnivSearchHistoryUtils.INSTANCE.buildDisplayTextWithDefault(data.getMajor_money(),"--", "元", false));
                        } else {
                            boolean isAnyRuleYear = CommonUtils.isAnyRuleYear(DataUtils.str2Int(planList.category));
                            if (isAnyRuleYear) {
                                contentBinding.contentFirst.getRoot().setVisibility(View.GONE);
                                contentBinding.contentThird.getRoot().setVisibility(View.GONE);
                                contentBinding.contentSecond.getRoot().setVisibility(View.GONE);
                                contentBinding.contentFourth.getRoot().setVisibility(View.VISIBLE);
                                contentBinding.contentSpring.getRoot().setVisibility(View.GONE);
                                contentBinding.contentFourth.firstText.setText(CommonUtils2.valueOrDefault(data.getMajor_code(), "-"));
                                contentBinding.contentFourth.thirdText.setText(CommonUtils2.valueOrDefault(data.getMajor(), "-"));
                                // Of the locked layouts, only this one shows the mark, and only
                                // the Kq11 layout shows the select value.
                                contentBinding.contentFourth.fifthText.setText(CommonUtils2.valueOrDefault(data.getMark(), "-"));
                                contentBinding.contentFourth.fourthText.setText(CommonUtils2.nonZeroOrDefault(data.getJhrs(), "-"));
                                contentBinding.contentFourth.sixthText.setText(UnivSearchHistoryUtils.INSTANCE.buildDisplayText(data.getMajor_year(),"年"));
                                contentBinding.contentFourth.secondText.setText(UnivSearchHistoryUtils.INSTANCE.buildDisplayText(data.getMajor_money(),"元"));
                            } else if (CommonUtils.isGaokaoRuleAny(DataUtils.str2Int(planList.category))) {
                                contentBinding.contentFirst.getRoot().setVisibility(View.GONE);
                                contentBinding.contentThird.getRoot().setVisibility(View.GONE);
                                contentBinding.contentSecond.getRoot().setVisibility(View.VISIBLE);
                                contentBinding.contentFourth.getRoot().setVisibility(View.GONE);
                                contentBinding.contentSpring.getRoot().setVisibility(View.GONE);
                                contentBinding.contentSecond.firstText.setText(CommonUtils2.valueOrDefault(data.getMajor_code(), "-"));
                                contentBinding.contentSecond.thirdText.setText(CommonUtils2.valueOrDefault(data.getMajor(), "-"));
                                contentBinding.contentSecond.fourthText.setText(CommonUtils2.nonZeroOrDefault(data.getJhrs(), "-"));
                                contentBinding.contentSecond.fifthText.setText(UnivSearchHistoryUtils.INSTANCE.buildDisplayText(data.getMajor_year(),"年"));
                                contentBinding.contentSecond.secondText.setText(UnivSearchHistoryUtils.INSTANCE.buildDisplayText(data.getMajor_money(),"元"));
                            } else {
                                boolean kq11 = CommonUtils.isKq11();
                                if (kq11) {
                                    contentBinding.contentFirst.getRoot().setVisibility(View.GONE);
                                    contentBinding.contentThird.getRoot().setVisibility(View.VISIBLE);
                                    contentBinding.contentSecond.getRoot().setVisibility(View.GONE);
                                    contentBinding.contentFourth.getRoot().setVisibility(View.GONE);
                                    contentBinding.contentSpring.getRoot().setVisibility(View.GONE);
                                    contentBinding.contentThird.firstText.setText(CommonUtils2.valueOrDefault(data.getMajor_code(), "-"));
                                    contentBinding.contentThird.thirdText.setText(CommonUtils2.valueOrDefault(data.getMajor(), "-"));
                                    contentBinding.contentThird.fifthText.setText(CommonUtils2.valueOrDefault(data.getSelect(), "-"));
                                    contentBinding.contentThird.fourthText.setText(CommonUtils2.nonZeroOrDefault(data.getJhrs(), "-"));
                                    contentBinding.contentThird.sixthText.setText(UnivSearchHistoryUtils.INSTANCE.buildDisplayText(data.getMajor_year(),"年"));
                                    contentBinding.contentThird.secondText.setText(UnivSearchHistoryUtils.INSTANCE.buildDisplayText(data.getMajor_money(),"元"));
                                } else {
                                    contentBinding.contentFirst.getRoot().setVisibility(View.VISIBLE);
                                    contentBinding.contentThird.getRoot().setVisibility(View.GONE);
                                    contentBinding.contentSecond.getRoot().setVisibility(View.GONE);
                                    contentBinding.contentFourth.getRoot().setVisibility(View.GONE);
                                    contentBinding.contentSpring.getRoot().setVisibility(View.GONE);
                                    contentBinding.contentFirst.firstText.setText(CommonUtils2.valueOrDefault(data.getMajor_code(), "-"));
                                    contentBinding.contentFirst.thirdText.setText(CommonUtils2.valueOrDefault(data.getMajor(), "-"));
                                    contentBinding.contentFirst.fourthText.setText(CommonUtils2.nonZeroOrDefault(data.getJhrs(), "-"));
                                    contentBinding.contentFirst.fifthText.setText(UnivSearchHistoryUtils.INSTANCE.buildDisplayText(data.getMajor_year(),"年"));
                                    contentBinding.contentFirst.secondText.setText(UnivSearchHistoryUtils.INSTANCE.buildDisplayText(data.getMajor_money(),"元"));
                                }
                            }
                        }
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.contentBinding = (ItemRecruitContentMainBinding) binding;
                    }
                };
            }
        });
        return adapter;
    }

    /**
     * Rebuilds every item in group order after scrolling to the top. Each group adds a spring
     * title item when getSpringTitle is non-empty, then the group header, then one content item
     * per RecruitOneShowBean, then a remark item when getSpringMark is non-empty. For example, a
     * group with title "T", two entries and an empty mark gives T, H, C, C; a second group with no
     * title, one entry and mark "M" adds H, C, M.
     */
    public void setData(List<RecruitListShowBean> list) {
        recyclerView.scrollToPosition(0);

        getItems().clear();
        for (RecruitListShowBean showBean : list) {
            // TextUtils.isEmpty treats null and "" alike, so either one skips the title row.
            if (!TextUtils.isEmpty(showBean.getSpringTitle())) {
                getItems().add(ItemModel.create(VIEW_TYPE_SUPER_HEADER, showBean.getSpringTitle()));
            }
            getItems().add(ItemModel.create(VIEW_TYPE_HEADER, showBean));
            for (RecruitOneShowBean majorShowBean : showBean.getRecruitOneShowBeans()) {
                getItems().add(ItemModel.create(VIEW_TYPE_CONTENT, majorShowBean));
            }
            if (!TextUtils.isEmpty(showBean.getSpringMark())) {
                getItems().add(ItemModel.create(VIEW_TYPE_MARK, showBean.getSpringMark()));
            }
        }

        // The value of unlocked at this moment decides the path: unlocked lists refresh at once
        // and never call loadUnivs.
        if (unlocked) {
            notifyDataSetChanged();
        } else {
            // For locked lists only the first group's entries are checked. If it has any, the
            // refresh waits for the loadUnivs callback; otherwise it happens at once, even when
            // later groups have entries.
            if (list.size() > 0 && list.get(0).getRecruitOneShowBeans().size() > 0) {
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

    }

    /**
     * Distinct type ids. HeaderFeature treats only VIEW_TYPE_HEADER as a header position.
     */
    private static final int VIEW_TYPE_SUPER_HEADER = 0;
    private static final int VIEW_TYPE_HEADER = 1;
    private static final int VIEW_TYPE_CONTENT = 3;
    private static final int VIEW_TYPE_MARK = 4;
}
