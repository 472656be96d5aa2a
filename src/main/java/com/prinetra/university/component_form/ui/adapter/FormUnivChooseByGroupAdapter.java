/*
 * Shows universities chosen by major group as a RecyclerView that pages through an in-memory list
 * and can end with a footer row. setupList registers two view types, a university row and a footer
 * whose text opens the VIP check, and fixes the MajorType and UIType for every row. refreshData
 * stores the full list, and loadPage copies one PAGE_SIZE slice at a time into the adapter's
 * items, adding the footer once the last slice is shown while hasMore is set; appendData instead
 * adds a given list directly. The static bind methods fill the shared row layout:
 * bindMajorTypeVisibility shows one of three sub-layouts, bindItem dispatches on MajorType, and
 * UIType decides which parts each sub-layout shows.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.adapter.PropertyAdapter;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.ProbClassify;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.binding.FormItemUnivChooseBinding;
import com.prinetra.university.component_form.binding.FormItemUnivShowBinding;
import com.prinetra.university.component_form.binding.FormItemUnivShowCommonBinding;
import com.prinetra.university.component_form.binding.FormItemUnivShowSpecialBinding;
import com.prinetra.university.component_form.binding.FormLayoutUnivEmptyBinding;
import com.prinetra.university.component_form.binding.ItemUnivShowGroupBinding;
import com.prinetra.university.component_form.binding.MajorGroupBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.ViewBundleExtKt;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 按专业组选择院校的列表适配器，支持分页加载
 */
public class FormUnivChooseByGroupAdapter extends MultiTypeAdapter {

    /**
     * Says where a row is shown; bindNormalItem, bindGroupItem and bindGroupHeader turn views on
     * and off by it, while label is only stored.
     */
    public enum UIType {
        ITEM_RECOME("推荐列表item"),
        ITEM_ALL("全部列表item"),
        DETAIL("详情"),
        DIALOG("弹框");

        private final String label;

        UIType(String label) {
            this.label = label;
        }
    }
    /**
     * View type keys passed to putLayoutId and putBinderProvider and given to ItemModel when rows
     * are created.
     */
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;

    /**
     * Number of universities copied from univList into the adapter per page.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Optional; while it is null, taps on university rows do nothing.
     */
    private OnItemClickListener<Univ> onItemClickListener;

    /**
     * type and uiType are captured by every binder, so one adapter shows all its rows the same
     * way; showing another style needs another setupList call.
     */
    public static void setupList(RecyclerView rvUniv, KqType.MajorType type, UIType uiType) {
        FormUnivChooseByGroupAdapter adapter = new FormUnivChooseByGroupAdapter();
        adapter.putLayoutId(TYPE_ITEM, R.layout.form_item_univ_choose);
        adapter.putLayoutId(TYPE_EMPTY, R.layout.form_layout_univ_empty);
        adapter.putBinderProvider(TYPE_ITEM, new BinderProvider() {
            @Override
            public MultiTypeAdapter.ItemBinder createBinder() {
                return new MultiTypeAdapter.ItemBinder() {
                    private FormItemUnivChooseBinding itemBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        // Row data must be a Univ, which is what loadPage and appendData wrap for
                        // TYPE_ITEM.
                        FormUnivChooseByGroupAdapter.bindItem(type, itemBinding.chooseItem, (Univ) item.getData(), uiType);
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (FormItemUnivChooseBinding) binding;
                        // Sub-layout visibility and its property list adapter depend only on type,
                        // so they are set once when the binding is attached rather than on every
                        // bind.
                        FormUnivChooseByGroupAdapter.bindMajorTypeVisibility(type, itemBinding.chooseItem);
                        ViewBundleExtKt.clickWithThrottle(itemBinding.getRoot(), new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                // item is the binder's own field, read at click time, so a
                                // recycled row reports the Univ it currently shows rather than the
                                // one it had when the listener was attached.
                                Univ univ = (Univ) item.getData();
                                if (((FormUnivChooseByGroupAdapter) adapter).onItemClickListener != null) {
                                    ((FormUnivChooseByGroupAdapter) adapter).onItemClickListener.onClick(univ);
                                }

                                return null;
                            }
                        });
                    }
                };
            }
        });
        adapter.putBinderProvider(TYPE_EMPTY, new BinderProvider() {
            @Override
            public MultiTypeAdapter.ItemBinder createBinder() {
                return new MultiTypeAdapter.ItemBinder() {
                    private FormLayoutUnivEmptyBinding itemBinding;

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (FormLayoutUnivEmptyBinding) binding;
                        // The footer carries no data, so only its click needs wiring and no
                        // prepare override is needed.
                        itemBinding.tvEmpty.setOnClickListener(new View.OnClickListener() {
                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View view) {
                                if (debouncer.isValidClick(view)) {
                                    VipOpenHelper.checkVipValid(view.getContext(), "010", "模拟填报", null);
                                }
                                // Tracking runs whether or not the debouncer accepted the click.
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
                    }
                };
            }
        });
        rvUniv.setLayoutManager(new LinearLayoutManager(rvUniv.getContext()));
        rvUniv.addItemDecoration(new SpacingItemDecoration(
                CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_30),
                0,
                0,
                0,
                CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_30),
                0,
                CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20),
                CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20),
                null));
        rvUniv.setAdapter(adapter);
    }

    /**
     * Full list given to refreshData; pages are slices of it, and it must be set before loadPage,
     * loadNextPage or hasNextPage, each of which dereferences it.
     */
    private List<Univ> univList;
    /**
     * One-based number of the last page whose slice was added; loadNextPage asks for the page
     * after it.
     */
    private int currentPage = 1;

    /**
     * Whether more data exists beyond univList; here it only decides whether a footer follows the
     * last slice.
     */
    private boolean hasMore;
    /**
     * Lets loadPage add the footer at most once until refreshData is called with reRequest.
     */
    boolean footerAdded = false;

    private void loadPage(int page) {

        // Pages start at 1, so with PAGE_SIZE 10, page 3 covers indices 20 to 29.
        int start = (page - 1) * PAGE_SIZE;
        int totalCount = univList.size();
        int pageSize = PAGE_SIZE;
        int end = page * pageSize;

        // Both bounds are clamped to the list size so subList never throws: with 25 universities,
        // page 3 yields indices 20 to 24 and page 4 an empty slice from 25 to 25.
        List<Univ> pageUnivList = univList.subList(Math.min(start, totalCount), Math.min(end, totalCount));

        // Copying turns the subList view into a standalone list, so the rows added below do not
        // depend on univList staying unchanged.
        ArrayList<Univ> pageContainer = new ArrayList<>(pageUnivList);

        getItems().addAll(ItemModel.wrapListWithType(TYPE_ITEM,
                pageContainer));
        // A page that starts past the end adds no rows and leaves currentPage as it was; only a
        // pending footer may still be added.
        if (start >= totalCount) {
            if (hasMore && !footerAdded) {
                footerAdded = true;
                getItems().add(ItemModel.create(TYPE_EMPTY,null));
            }
            notifyDataSetChanged();
        } else {
            // In this branch start is already below totalCount, so the test holds when end reaches
            // or passes totalCount, meaning this slice holds the last universities: with 20 items
            // page 2 matches by equality, with 25 items page 3 by overrun.
            if ((start < totalCount && end > totalCount) || end == totalCount) {
                if (hasMore && !footerAdded) {
                    footerAdded = true;
                    getItems().add(ItemModel.create(TYPE_EMPTY,null));
                }
            }
            // Reached only when the slice had rows, so currentPage never moves past the last
            // non-empty page.
            currentPage = page;
            notifyDataSetChanged();
        }
    }

    /**
     * No bounds check here; a page past the end appends nothing and leaves currentPage unchanged,
     * so hasNextPage can be checked first.
     */
    public void loadNextPage() {
        loadPage(currentPage + 1);
    }


    /**
     * True while the loaded pages cover fewer than all items: with 25 universities it is true
     * after page 2 (20 < 25) and false after page 3 (30 is not below 25).
     */
    public boolean hasNextPage() {
        return currentPage * PAGE_SIZE < univList.size();
    }

    public void setOnItemClickListener(OnItemClickListener<Univ> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Bypasses paging: univList, currentPage and footerAdded are neither read nor changed, the
     * given list becomes rows in one go, allDatas chooses replacing over appending, and a footer
     * is added whenever hasMore is set.
     */
    public void appendData(List<Univ> univList,boolean allDatas, boolean hasMore) {
        if (allDatas) {
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapListWithType(TYPE_ITEM,
                univList));
        if (hasMore) {
            getItems().add(ItemModel.create(TYPE_EMPTY,null));
        }
        notifyDataSetChanged();
    }

    /**
     * In both cases the new list and hasMore replace the stored ones before loading; reRequest
     * additionally starts over from page 1 with an empty adapter.
     */
    public void refreshData(List<Univ> allList, boolean reRequest,  boolean hasMore) {
        this.univList = allList;
        this.hasMore = hasMore;
        if (reRequest) {
            // Clearing the flag lets the new list get its own footer.
            footerAdded = false;
            currentPage = 1;
            getItems().clear();
        }
        loadPage(currentPage);
    }



    /**
     * Called once per binding from setBinding; shows one of the three included sub-layouts and
     * attaches the property list adapter to that sub-layout's RecyclerView, which bindNormalItem
     * and bindGroupItem later cast to PropertyAdapter.
     */
    public static void bindMajorTypeVisibility(KqType.MajorType type, FormItemUnivShowBinding binding) {
        if (type == KqType.MajorType.SPECIAL) {
            binding.itemThirdInclude.getRoot().setVisibility(View.VISIBLE);
            binding.itemSecondInclude.getRoot().setVisibility(View.GONE);
            binding.itemSelectInclude.getRoot().setVisibility(View.GONE);
            PropertyAdapter.setupPropertyList(binding.itemThirdInclude.recyclerView);
        } else if (type == KqType.MajorType.MAJOR_GROUP) {
            binding.itemThirdInclude.getRoot().setVisibility(View.GONE);
            binding.itemSecondInclude.getRoot().setVisibility(View.VISIBLE);
            binding.itemSelectInclude.getRoot().setVisibility(View.GONE);
            PropertyAdapter.setupPropertyList(binding.itemSecondInclude.recyclerView);
        } else {
            binding.itemThirdInclude.getRoot().setVisibility(View.GONE);
            binding.itemSecondInclude.getRoot().setVisibility(View.GONE);
            binding.itemSelectInclude.getRoot().setVisibility(View.VISIBLE);
            PropertyAdapter.setupPropertyList(binding.itemSelectInclude.rvUniv);
        }
    }

    /**
     * Each branch fills the same sub-layout that bindMajorTypeVisibility made visible for that
     * type; any other type, including null, uses the common layout.
     */
    public static void bindItem(KqType.MajorType type, FormItemUnivShowBinding bindingTmp, Univ univ, FormUnivChooseByGroupAdapter.UIType uiType) {
        if (type == KqType.MajorType.SPECIAL) {
            bindSpecialItem(bindingTmp.itemThirdInclude, univ);
        } else if (type == KqType.MajorType.MAJOR_GROUP) {
            bindGroupItem(bindingTmp.itemSecondInclude, univ, uiType);
        } else {
            bindNormalItem(bindingTmp.itemSelectInclude, univ, uiType);
        }

    }

    public static void bindSpecialItem(FormItemUnivShowSpecialBinding binding, Univ univ) {

    }

    /**
     * By UIType: ITEM_ALL shows flag, top, middle and bottom and hides container and icon; DIALOG
     * shows flag, icon and bottom only; ITEM_RECOME shows container, icon, top, middle and bottom;
     * DETAIL is like ITEM_RECOME without the middle area.
     */
    public static void bindNormalItem(FormItemUnivShowCommonBinding binding, Univ univ, UIType uiType) {
        ProbClassify classify = Univ.convertClassify(univ);
        UserUtils.hasOperate("005");
        if (uiType == UIType.ITEM_ALL) {
            binding.ivFlag.setVisibility(View.VISIBLE);
            binding.layoutContainer.setVisibility(View.GONE);
            binding.ivIcon.setVisibility(View.GONE);
            binding.layoutTop.setVisibility(View.VISIBLE);
            binding.layoutMiddle.setVisibility(View.VISIBLE);
            UserUtils.hasOperate("005");
            binding.layoutBottom.setVisibility(View.VISIBLE);
        } else {
            if (uiType == UIType.DIALOG) {
                binding.ivFlag.setVisibility(View.VISIBLE);
                binding.layoutContainer.setVisibility(View.GONE);
            } else {
                binding.ivFlag.setVisibility(View.GONE);
                binding.layoutContainer.setVisibility(View.VISIBLE);
            }
            binding.ivIcon.setVisibility(View.VISIBLE);
            binding.layoutTop.setVisibility(uiType != UIType.DIALOG ? View.VISIBLE : View.GONE);
            binding.layoutMiddle.setVisibility(uiType == UIType.ITEM_RECOME ? View.VISIBLE : View.GONE);
            UserUtils.hasOperate("005");
            binding.layoutBottom.setVisibility(View.VISIBLE);
        }
        ImageLoaderUtil.getInstance()
                .loadImage(ConfigUtil.toFullImageUrl(univ.getImg()), Constants.gi, binding.ivFlag);
        binding.ivArrow.setImageResource(classify.getBg());
        // The value is drawn at font_28 and followed by a smaller font_18 "%" in the same
        // classification text color, so the text "85" becomes a large "85" followed by a small
        // "%".
        binding.tvName.setText(CommonUtils2.buildStyledText(Univ.convertClassifyValue(univ),
                ColorUtils.getColor(classify.getTextColor()),
                true,
                CommonUtils2.getDimensionPixelSize2(R.dimen.font_28)).append(CommonUtils2.buildStyledText("%",
                ColorUtils.getColor(classify.getTextColor()),
                true,
                CommonUtils2.getDimensionPixelSize2(R.dimen.font_18))));
        binding.ivIcon.setImageResource(classify.getIcon());
        binding.tvSubtitle.setText(univ.getName());

        // wrapOrDefault receives the college code, an empty default and "院校代码: " as wrapping text;
        // the title is hidden whenever the result is empty.
        final String college_code_text = CommonUtils2.wrapOrDefault(univ.getCollege_code(), "", "院校代码: ", "");
        binding.tvTitle.setText(college_code_text);
        binding.tvTitle.setVisibility(TextUtils.isEmpty(college_code_text) ? View.GONE : View.VISIBLE);

        binding.tvCount.setText(univ.getLocationSimple());
        // Tags follow a fixed order, 985, 211, 双一流, then school type and level; a university that
        // is 211 and 双一流 but not 985 gets four tags.
        List<String> property_values = new ArrayList<>();
        if (univ.is985()) {
            property_values.add("985");
        }
        if (univ.is211()) {
            property_values.add("211");
        }
        if (univ.issyl()) {
            property_values.add("双一流");
        }
        property_values.add(CommonUtils.getSchoolTypeLabel(univ.getTypeId()));

        property_values.add(CommonUtils.getBgValue(univ.getLevel()));

        // The property list is unfrozen only while the new tags are set and frozen again
        // afterwards, so it takes the update but otherwise does not lay out or scroll on its own.
        binding.rvUniv.setLayoutFrozen(false);
        ((PropertyAdapter) binding.rvUniv.getAdapter()).setProperties(property_values);
        binding.rvUniv.setLayoutFrozen(true);
        binding.tvLabel.setText(univ.getMajor_num());

        // The plan count line appears only in the two list item styles.
        if (uiType == UIType.ITEM_RECOME || uiType == UIType.ITEM_ALL) {
            binding.tvValue.setVisibility(View.VISIBLE);
        } else {
            binding.tvValue.setVisibility(View.GONE);
        }

        binding.tvValue.setText(String.format("%s年计划数: %s", univ.getPlan_year(), univ.getJhrs()));
        // The lowest score and admission count each pass through nonZeroOrDefault with "-" as the
        // default.
        binding.tvHint.setText(String.format("%s年最低分: %s丨录取数:%s", univ.getCollegeYear(), CommonUtils2.nonZeroOrDefault(univ.getDifen(), "-"), CommonUtils2.nonZeroOrDefault(univ.getLuqu(), "-")));
    }

    /**
     * By UIType: ITEM_ALL and DETAIL show the image and property list and hide linearLayout;
     * ITEM_RECOME shows only linearLayout; DIALOG shows the image and linearLayout.
     */
    public static void bindGroupItem(ItemUnivShowGroupBinding binding, Univ univ, UIType uiType) {
        if (uiType == UIType.ITEM_ALL) {
            binding.imageView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.linearLayout.setVisibility(View.GONE);
        } else {
            binding.imageView.setVisibility(uiType == UIType.ITEM_RECOME ? View.GONE : View.VISIBLE);
            binding.recyclerView.setVisibility(uiType == UIType.ITEM_RECOME || uiType == UIType.DIALOG ? View.GONE : View.VISIBLE);
            binding.linearLayout.setVisibility(uiType == UIType.ITEM_RECOME || uiType == UIType.DIALOG ? View.VISIBLE : View.GONE);
        }
        ImageLoaderUtil.getInstance()
                .loadImage(ConfigUtil.toFullImageUrl(univ.getImg()), Constants.gi, binding.imageView);
        binding.subtitleText.setText(univ.getName());

        final String college_code_text = CommonUtils2.wrapOrDefault(univ.getCollege_code(), "", "院校代码: ", "");
        binding.titleText.setText(college_code_text);
        binding.titleText.setVisibility(TextUtils.isEmpty(college_code_text) ? View.GONE : View.VISIBLE);

        binding.actionText.setText(univ.getLocationSimple());
        List<String> property_values = new ArrayList<>();
        if (univ.is985()) {
            property_values.add("985");
        }
        if (univ.is211()) {
            property_values.add("211");
        }
        if (univ.issyl()) {
            property_values.add("双一流");
        }
        property_values.add(CommonUtils.getSchoolTypeLabel(univ.getTypeId()));
        property_values.add(CommonUtils.getBgValue(univ.getLevel()));
        binding.recyclerView.setLayoutFrozen(false);
        ((PropertyAdapter) binding.recyclerView.getAdapter()).setProperties(property_values);
        binding.recyclerView.setLayoutFrozen(true);

        // The view's context must resolve to a FragmentActivity or this cast fails; the count line
        // is filled only inside the callback, from the returned HomePageBean.
        UserInstance.getInstance().getHomeInfoByWork((FragmentActivity) ActivityUtils.getActivityByContext(binding.getRoot()
                .getContext()), new UserInstance.MsgCaller<HomePageBean>() {
            @Override
            public void data(HomePageBean homePageBean) {
                boolean isFirstYearGK;
                // countText is always shown for ITEM_RECOME, shown for ITEM_ALL only when
                // isFirstYearGk is true, and hidden for DETAIL and DIALOG.
                if (uiType == UIType.ITEM_RECOME) {
                    isFirstYearGK = true;
                } else if (uiType == UIType.ITEM_ALL) {
                    UserUtils.hasOperate("005");
                    isFirstYearGK = homePageBean.isFirstYearGk();
                } else {
                    isFirstYearGK = false;
                }
                binding.countText.setVisibility(isFirstYearGK ? View.VISIBLE : View.GONE);
                // The text depends on isFirstYearGk for every uiType: when true it shows wscore
                // after 文 and lscore after 理, otherwise the single min_score; the label is "专业组"
                // only for ITEM_RECOME and "院校" for the rest.
                if (homePageBean.isFirstYearGk()) {
                    binding.countText.setText(String.format("%s%s最低分: 文%s/理%s", univ.getYear(), uiType == UIType.ITEM_RECOME ? "专业组" : "院校", CommonUtils2.nonZeroOrDefault(univ.getWscore(), "-"), CommonUtils2.nonZeroOrDefault(univ.getLscore(), "-")));
                } else {
                    binding.countText.setText(String.format("%s%s最低分: %s", univ.getYear(), uiType == UIType.ITEM_RECOME ? "专业组" : "院校", CommonUtils2.nonZeroOrDefault(univ.getMin_score(), "-")));
                }
            }

            @Override
            public void error(String type, Object error_msg) {

            }
        });
        // The group header is bound for every uiType after the body and makes its own home info
        // request.
        bindGroupHeader(binding.headerBinding, univ, uiType);

    }

    /**
     * Classification icon and background, the probability text, group code, count and bottom area
     * are set right away; title, middle area, subtitle, note and frame gravity wait for the
     * HomePageBean subject type.
     */
    public static void bindGroupHeader(MajorGroupBinding binding, Univ univ, UIType uiType) {
        ProbClassify classify = Univ.convertClassify(univ);
        UserUtils.hasOperate("005");
        binding.frameContainer.setVisibility(View.VISIBLE);
        binding.leftIcon.setVisibility(View.VISIBLE);
        binding.rightIcon.setImageResource(classify.getBg());
        // gl counts as present when it is non-null, non-empty and not "--", and is then shown as a
        // large percentage with a small "%"; otherwise gl_num is formatted and passed through
        // getValueOrNoData, with no "%" suffix.
        if (univ.getGl() != null && !univ.getGl().equals("") && !univ.getGl().equals("--")) {
            binding.tipText.setText(CommonUtils2.buildStyledText(CommonUtils2.formatPercent(univ.getGl(), false), ColorUtils.getColor(classify.getTextColor()), true, CommonUtils2.getDimensionPixelSize2(R.dimen.font_28)).append(CommonUtils2.buildStyledText("%", ColorUtils.getColor(classify.getTextColor()), true, CommonUtils2.getDimensionPixelSize2(R.dimen.font_18))));
        } else {
            binding.tipText.setText(CommonUtils2.buildStyledText(CommonUtils2.getValueOrNoData(CommonUtils2.formatPercent(univ.getGl_num(), false), true), ColorUtils.getColor(classify.getTextColor()), true, CommonUtils2.getDimensionPixelSize2(R.dimen.font_28)));
        }
        binding.leftIcon.setImageResource(classify.getIcon());
        UserInstance.getInstance().getHomeInfoByWork((FragmentActivity) ActivityUtils.getActivityByContext(binding.getRoot()
                .getContext()), new UserInstance.MsgCaller<HomePageBean>() {
            @Override
            public void data(HomePageBean homePageBean) {
                // For _1Of2_2Of4 the frame sits at the bottom end beside the middle area, titled
                // 首选; other subject types hide that area, use 选科 and center the frame vertically
                // at the end. The edited params are set back with setLayoutParams so the gravity
                // change takes effect.
                if (homePageBean.getSubjectType() == KqType.SubjectType._1Of2_2Of4) {
                    binding.middleLayout.setVisibility(View.VISIBLE);
                    binding.titleText.setText("首选");
                    FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) binding.frameContainer.getLayoutParams();
                    frameParams.gravity = Gravity.END | Gravity.BOTTOM;
                    binding.frameContainer.setLayoutParams(frameParams);
                } else {
                    binding.middleLayout.setVisibility(View.GONE);
                    binding.titleText.setText("选科");
                    FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) binding.frameContainer.getLayoutParams();
                    frameParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
                    binding.frameContainer.setLayoutParams(frameParams);
                }
                binding.subtitleText.setText(univ.getMajor_mark());
                binding.noteText.setText(univ.getMajor_mark_second());
            }

            @Override
            public void error(String type, Object error_msg) {

            }
        });
        binding.valueText.setText(String.format("专业组%s", univ.getMajor_group_code()));
        // A non-empty count string wins; otherwise the number of tb_major entries is shown, so
        // three majors and an empty count give "3".
        binding.countText.setText(TextUtils.isEmpty(univ.getCount()) ? String.valueOf(univ.getTb_major()
                .size()) : univ.getCount());
        // The bottom area appears only in the two list item styles.
        binding.bottomLayout.setVisibility(uiType == UIType.ITEM_RECOME || uiType == UIType.ITEM_ALL ? View.VISIBLE : View.GONE);

    }

}
