/*
 * Backs a RecyclerView of university-and-major rows used while filling in a form. setupRecycler
 * builds the adapter, registers layouts and binder providers for the row types, and attaches it
 * with a linear layout and spacing. Rows arrive in one of two ways. setUnivs keeps the full list
 * in allUnivs and shows it ten at a time through loadPage and loadNextPage, while appendUnivs
 * rebuilds every row from the accumulated univList. Both store position, selectedUniv and
 * wishLabel, which the row binders and click actions read from the adapter later. The static bind
 * methods fill a row's views, and two of them ask UserInstance for home-page data and use view
 * tags to ignore replies for rows that were rebound meanwhile.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.text.TextUtils;
import android.view.View;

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
import com.prinetra.university.component_form.binding.FormItemMajorChooseSpecialInnerBinding;
import com.prinetra.university.component_form.binding.FormItemUnivShowBinding;
import com.prinetra.university.component_form.binding.FormItemUnivShowSpecialBinding;
import com.prinetra.university.component_form.binding.FormLayoutUnivEmptyBinding;
import com.prinetra.university.component_form.ui.utils.UnivMajorListUtil;
import com.prinetra.university.component_form.ui.view.FormSelectionView;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.common_work.util.CommonUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class FormUnivChooseBySpecialAdapter extends MultiTypeAdapter {
    /**
     * TYPE_UNIV and TYPE_UNIV_PLAIN share one layout but get different binders, MajorHolder and
     * SpecialHolder. TYPE_EMPTY is the footer, and a tap on it runs the VIP check.
     */
    private final static int TYPE_UNIV = 1;
    private final static int TYPE_EMPTY = 2;
    private final static int TYPE_SPLIT_TIP = 3;
    private final static int TYPE_UNIV_PLAIN = 4;


    /**
     * Tells the bind methods which screen a row is drawn for, and they switch visibility and label
     * text on it. The labels read: recommended list item, full list item, details, dialog.
     */
    public enum UIType {

        ITEM_RECOME("推荐列表item"),
        ITEM_ALL("全部列表item"),
        DETAIL("详情"),
        DIALOG("弹框"),
        ;
        private final String label;

        UIType(String label) {
            this.label = label;
        }
    }

    /**
     * These three fields are set by both setUnivs and appendUnivs and read at click time.
     * WishSelectLambda inserts at position, treats a non-null selectedUniv as a replace rather
     * than an add, and shows wishLabel in its dialogs.
     */
    String wishLabel;
    int position;
    Univ selectedUniv;
    /**
     * Rows per page, used by both loadPage and hasNextPage.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Grows across appendUnivs calls unless clearOld is set. It is separate from allUnivs, which
     * setUnivs replaces outright.
     */
    private List<Univ> univList = new ArrayList<>();
    OnItemClickListener<Univ> clickListener;
    /**
     * Held by reference and sliced with subList. setUnivs must set it before loadPage,
     * loadNextPage or hasNextPage run, or size() throws NullPointerException.
     */
    private List<Univ> allUnivs;
    private boolean hasMore;
    /**
     * The last one-based page that added rows. loadPage advances it only when the requested page
     * had rows.
     */
    private int page = 1;
    /**
     * Keeps the TYPE_EMPTY footer from being added twice across pages. Only setUnivs, which drops
     * the footer before it loads, resets it.
     */
    boolean footerAdded = false;

    /**
     * Delegates the matching to UnivMajorListUtil.findSame over the view's update-form list.
     * WishSelectLambda reads a non-null result as the major already being in the form.
     */
    final Univ findUpdateForm(FormSelectionView currentView, Univ forFindUniv) {
        List<Univ> updateFormList = currentView.getUpdateFormList();
        return UnivMajorListUtil.findSame(updateFormList, forFindUniv);
    }

    /**
     * Each call builds a fresh adapter and calls addItemDecoration again. The type passed in is
     * captured by both row binder factories and stays fixed for the adapter's life.
     */
    public static void setupRecycler(RecyclerView recyclerView, UIType type) {
        FormUnivChooseBySpecialAdapter adapter = new FormUnivChooseBySpecialAdapter();
        adapter.putLayoutId(TYPE_UNIV, R.layout.form_item_univ_choose);
        adapter.putLayoutId(TYPE_EMPTY, R.layout.form_layout_univ_empty);
        adapter.putLayoutId(TYPE_SPLIT_TIP, R.layout.form_item_major_split_tip);
        adapter.putLayoutId(TYPE_UNIV_PLAIN, R.layout.form_item_univ_choose);
        // MajorHolderFactory gets the adapter so its holders can read clickListener, selectedUniv,
        // position and wishLabel. SpecialHolderFactory, further down, gets only the type.
        adapter.putBinderProvider(TYPE_UNIV, new MajorHolderFactory(adapter, type));
        adapter.putBinderProvider(TYPE_EMPTY, new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {

                    // The footer has no data to rebind, so everything is wired once in setBinding.
                    private FormLayoutUnivEmptyBinding binding;

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (FormLayoutUnivEmptyBinding) binding;
                        this.binding.tvEmpty.setOnClickListener(new View.OnClickListener() {

                            // One debouncer per footer view, so a burst of taps runs the VIP check
                            // once.
                            private ClickDebouncer clickGuard = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                if (clickGuard.isValidClick(v)) {
                                    // Runs the VIP check with a fixed code and label and a null
                                    // final argument.
                                    VipOpenHelper.checkVipValid(v.getContext(), "010", "模拟填报", null);
                                }
                                // Tracking runs on every tap, including taps the debouncer
                                // dropped.
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                };
            }
        });
        adapter.putBinderProvider(TYPE_UNIV_PLAIN, new SpecialHolderFactory(type));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.addItemDecoration(new SpacingItemDecoration(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_30), 0, 0, 0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_30), 0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20), CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20), null));
        recyclerView.setAdapter(adapter);
    }


    /**
     * Appends one-based page pageNum of allUnivs to the current rows. setUnivs must have run
     * first. Example with 25 items:
     * page 3 gives start 20 and end 30, adds items 20 to 24, and adds the footer if hasMore.
     */
    private void loadPage(int pageNum) {
        int count = allUnivs.size();
        int start = (pageNum - 1) * PAGE_SIZE;
        int end = pageNum * PAGE_SIZE;
        // Both bounds are clamped to count so subList never throws. With 25 items, page 4 gives 30
        // to 40, which is clamped to 25 to 25 and yields an empty list.
        List<Univ> subList = allUnivs.subList(Math.min(start, count), Math.min(end, count));
        // This local shadows the field univList, which loadPage leaves untouched. The copy keeps
        // later changes to allUnivs out of these rows.
        List<Univ> univList = new ArrayList<>(subList);
        getItems().addAll(ItemModel.wrapListWithType(TYPE_UNIV, univList));
        // A start at or past count gets here, for example an empty list on page 1. No rows are
        // added, a footer may still be added, and page does not advance.
        if (start >= count) {
            if (hasMore && !footerAdded) {
                footerAdded = true;
                getItems().add(ItemModel.create(TYPE_EMPTY, null));
            }
            notifyDataSetChanged();
            return;
        }
        // the footer is appended once, when this page reaches the end of the list
        if (((start < count && end > count) || end == count) && hasMore && !footerAdded) {
            // Example with 20 items: page 2 has end 20 equal to count. Example with 25 items: page
            // 3 has start 20 below count and end 30 above it. Either case sets the flag here.
            footerAdded = true;
            getItems().add(ItemModel.create(TYPE_EMPTY, null));
        }
        // Reached only when the page added rows, so hasNextPage and loadNextPage continue from
        // this page.
        page = pageNum;
        notifyDataSetChanged();
    }


    /**
     * These three helpers only read the view's lists and hand them to UnivMajorListUtil. The
     * adapter's own rows play no part.
     */
    public boolean hasUpdateForms(FormSelectionView currentView) {
        List<Univ> updateFormList = currentView.getUpdateFormList();
        return UnivMajorListUtil.isNotEmpty(updateFormList);
    }

    public int getUpdateFormCount(FormSelectionView currentView) {
        List<Univ> updateFormList = currentView.getUpdateFormList();
        return UnivMajorListUtil.size(updateFormList);
    }

    public boolean isAllSelected(FormSelectionView currentView) {
        List<Univ> updateFormList = currentView.getUpdateFormList();
        List<Univ> formList = currentView.getFormList();
        return UnivMajorListUtil.isSameList(updateFormList, formList);
    }

    /**
     * Requests the page after the last one that added rows. Check hasNextPage first: past the end
     * the call adds no rows but still refreshes the whole list.
     */
    public void loadNextPage() {
        loadPage(page + 1);
    }

    public boolean hasNextPage() {
        // Example with 25 items: on page 2, 20 < 25 gives true. On page 3, 30 < 25 gives false.
        return page * PAGE_SIZE < allUnivs.size();
    }

    public void setClickListener(OnItemClickListener<Univ> clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Rebuilds every row from univList instead of adding to the rows already shown, so rows loaded
     * by setUnivs are dropped. allUnivs, page and footerAdded are left as they were, and a footer
     * is added whenever hasMore is true.
     */
    public void appendUnivs(int position, List<Univ> univs, boolean clearOld, boolean hasMore, Univ selectedUniv, String wishLabel) {
        this.position = position;
        this.selectedUniv = selectedUniv;
        this.wishLabel = wishLabel;
        if (clearOld) {
            univList.clear();
        }
        univList.addAll(univs);
        // Clearing the shown rows first keeps a footer from an earlier call from being duplicated.
        getItems().clear();
        List<Univ> univItems = new ArrayList<>();
        List<Univ> univPlainItems = new ArrayList<>();
        for (Univ univ : univList) {
                univItems.add(univ);
        }
        getItems().addAll(ItemModel.wrapListWithType(TYPE_UNIV, univItems));
        if (!univPlainItems.isEmpty()) {
            getItems().add(ItemModel.create(TYPE_SPLIT_TIP, null));
            getItems().addAll(ItemModel.wrapListWithType(TYPE_UNIV_PLAIN, univPlainItems));
        }
        if (hasMore) {
            getItems().add(ItemModel.create(TYPE_EMPTY, null));
        }
        notifyDataSetChanged();
    }

    /**
     * clearOld resets the rows, the footer flag and the page to 1 before loading. Without it the
     * earlier pages stay, and the current page's rows and the footer are loaded again in place.
     */
    public void setUnivs(int position, List<Univ> univs, boolean clearOld, boolean hasMore, Univ selectedUniv, String wishLabel) {
        this.position = position;
        // Stored by reference, so later paging reads this same list.
        this.allUnivs = univs;
        this.hasMore = hasMore;
        this.selectedUniv = selectedUniv;
        this.wishLabel = wishLabel;
        if (clearOld) {
            footerAdded = false;
            page = 1;
            getItems().clear();
        } else {
            // Drops the rows from the start of the current page onward, including any footer.
            // Example: on page 3 with 25 rows plus a footer, this removes indices 20 to 25 and
            // keeps the first 20. The min guards the case where fewer rows are shown than the page
            // start.
            getItems().subList(Math.min((page - 1) * PAGE_SIZE, getItems().size()), getItems().size()).clear();
            footerAdded = false;
        }
        loadPage(page);
    }


    /**
     * Shows only the third include and gives its property RecyclerView an adapter. bindUnivItem
     * later casts that adapter to PropertyAdapter, so this must run before any bind, and both
     * holders call it in setBinding.
     */
    public static void bindSelectedView(FormItemUnivShowBinding binding, boolean main) {
        binding.itemThirdInclude.getRoot().setVisibility(View.VISIBLE);
        binding.itemSelectInclude.getRoot().setVisibility(View.GONE);
        binding.itemSecondInclude.getRoot().setVisibility(View.GONE);
        PropertyAdapter.setupPropertyList(binding.itemThirdInclude.recyclerView);
    }

    /**
     * Draws the row into the third include, the only one bindSelectedView leaves visible.
     */
    public static void bindUnivChoose(FormItemUnivShowBinding binding, Univ univ, UIType type, boolean isMain) {
        bindUnivItem(binding.itemThirdInclude, univ, type);
    }

    public static void bindUnivItem(FormItemUnivShowSpecialBinding binding, Univ univ, UIType type) {
        // ITEM_ALL and DETAIL show the icon and the property list and hide the container. DIALOG
        // shows the icon and the container and hides the list. ITEM_RECOME shows only the
        // container.
        binding.ivIcon.setVisibility((type == UIType.ITEM_ALL || type == UIType.DIALOG || type == UIType.DETAIL) ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility((type == UIType.DIALOG || type == UIType.ITEM_RECOME) ? View.GONE : View.VISIBLE);
        binding.container.setVisibility((type == UIType.ITEM_ALL || type == UIType.DETAIL) ? View.GONE : View.VISIBLE);

        ImageLoaderUtil.getInstance().loadImage(ConfigUtil.toFullImageUrl(univ.getImg()), Constants.UNIV_LOGO_PLACEHOLDER, binding.ivIcon);
        binding.tvName.setText(univ.getName());
        // The label prefix reads "college code". When the wrapped text comes back empty, the tag
        // is hidden two lines below.
        String wrap = CommonUtils2.wrapOrDefault(univ.getCollege_code(), "", "院校代码: ", "");
        binding.tvTag.setText(wrap);
        binding.tvTag.setVisibility(TextUtils.isEmpty(wrap) ? View.GONE : View.VISIBLE);

        binding.tvLocation.setText(univ.getLocationSimple());
        // Chips come in a fixed order: 985, 211 and Double First-Class when their flags are set,
        // then the school type and level, which are always appended. Example: a 211 university
        // gives [211, type, level].
        List<String> properties = new ArrayList<>();
        if (univ.is985()) {
            properties.add("985");
        }
        if (univ.is211()) {
            properties.add("211");
        }
        if (univ.issyl()) {
            properties.add("双一流");
        }
        String typeString = CommonUtils.getSchoolTypeLabel(univ.getTypeId());
        properties.add(typeString);
        String level = CommonUtils.getBgValue(univ.getLevel());
        properties.add(level);
        // setLayoutFrozen(true) blocks layout requests and scrolling, so the chip list is unfrozen
        // only while its data is swapped.
        binding.recyclerView.setLayoutFrozen(false);
        ((PropertyAdapter) binding.recyclerView.getAdapter()).setProperties(properties);
        binding.recyclerView.setLayoutFrozen(true);

        // The top activity must be a FragmentActivity or the cast throws. The callback may arrive
        // after this row is rebound, and it then leaves the row to the university bound last.
        binding.tvAction.setTag(univ);
        // The home-page request is made on every bind. Both callbacks compare the tag to this
        // university by identity before touching any view.
        UserInstance.getInstance().getHomeInfoByWork((FragmentActivity) ActivityUtils.getTopActivity(), new UserInstance.MsgCaller<HomePageBean>() {
            @Override
            public void data(HomePageBean homePage) {
                if (binding.tvAction.getTag() != univ) {
                    return;
                }
                boolean forcedMajor = false;
                if (type == UIType.ITEM_ALL) {
                    UserUtils.hasOperate("005");
                    homePage.isFirstYearGk().booleanValue();
                    forcedMajor = true;
                }
                // The score line shows only for ITEM_ALL when year, wscore and lscore are all
                // non-empty. Example: an ITEM_ALL row with all three set shows "<year>年最低分:
                // 文<w>/理<l>", meaning minimum score, arts/science. Any other type, or any empty
                // field, hides it.
                boolean show = forcedMajor && !TextUtils.isEmpty(univ.getYear()) && !TextUtils.isEmpty(univ.getWscore()) && !TextUtils.isEmpty(univ.getLscore());
                binding.tvAction.setVisibility(show ? View.VISIBLE : View.GONE);
                homePage.isFirstYearGk().booleanValue();
                if (show) {
                    binding.tvAction.setText(String.format("%s年最低分: 文%s/理%s", univ.getYear(), univ.getWscore(), univ.getLscore()));
                }
            }

            @Override
            public void error(String msg, Object errorData) {
                if (binding.tvAction.getTag() != univ) {
                    return;
                }
                // On failure the text is cleared, but the view keeps whatever visibility the last
                // successful reply set.
                binding.tvAction.setText("");

            }
        });
        // Runs whether or not the home-page reply has arrived, so the major block can be filled
        // before the action text.
        bindMajorInfo(binding.innerBinding, univ, type);
    }

    /**
     * Code, probability, name and plan count are set during the bind itself. The subject and score
     * lines are set only from the home-page reply.
     */
    public static void bindMajorInfo(FormItemMajorChooseSpecialInnerBinding binding, Univ major, UIType type) {
        // The classify derived from the row picks the probability text color and the icon below.
        ProbClassify classify = Univ.convertClassify(major);
        // Label and value are built as two styled spans, sized font_22 and font_26, and appended.
        // The probability, score and plan lines repeat this pattern.
        binding.labelFirst.setText(CommonUtils2.buildStyledText("专业代码 ", ColorUtils.getColor(R.color.color_666666), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_22)).append(CommonUtils2.buildStyledText(major.getMajor_code(), ColorUtils.getColor(R.color.color_666666), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_26))));

        // The branches are checked in order: operation "005", then "002", then not
        // isAboveDuokuiVip, then everything else.
        if (UserUtils.hasOperate("005")) {
            binding.labelSecond.setVisibility(View.VISIBLE);
            binding.icon.setVisibility(View.VISIBLE);
            binding.containerFirst.setVisibility(type != UIType.DIALOG ? View.VISIBLE : View.GONE);
        } else if (UserUtils.hasOperate("002")) {
            binding.labelSecond.setVisibility(View.GONE);
            binding.icon.setVisibility(View.GONE);
            binding.containerFirst.setVisibility(type != UIType.DIALOG ? View.VISIBLE : View.GONE);
        } else if (!UserUtils.isAboveDuokuiVip()) {
            binding.labelSecond.setVisibility(View.VISIBLE);
            binding.icon.setVisibility(View.VISIBLE);
            binding.containerFirst.setVisibility(type != UIType.DIALOG ? View.VISIBLE : View.GONE);
        } else {
            binding.labelSecond.setVisibility(View.GONE);
            binding.icon.setVisibility(View.GONE);
            binding.containerFirst.setVisibility(View.GONE);
        }

        // overrides the permission-based visibility above
        binding.labelSecond.setVisibility(View.VISIBLE);
        binding.icon.setVisibility(View.VISIBLE);
        binding.containerFirst.setVisibility(type != UIType.DIALOG ? View.VISIBLE : View.GONE);
        // getGl is passed through formatPercent and getValueOrNoData to make the value text. Label
        // and value both take the classify's text color.
        binding.labelSecond.setText(CommonUtils2.buildStyledText("录取概率 ", ColorUtils.getColor(classify.getTextColor()), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_22)).append(CommonUtils2.buildStyledText(CommonUtils2.getValueOrNoData(CommonUtils2.formatPercent(major.getGl(), true), false), ColorUtils.getColor(classify.getTextColor()), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_26))));
        binding.icon.setImageResource(classify.getIcon());
        binding.labelThird.setText(major.getMajor_name());

        // The tag marks which major this block was last bound to. Both callbacks return early when
        // it no longer matches.
        binding.labelSeventh.setTag(major);
        UserInstance.getInstance().getHomeInfoByWork((FragmentActivity) ActivityUtils.getTopActivity(), new UserInstance.MsgCaller<HomePageBean>() {
            @Override
            public void data(HomePageBean homePage) {
                if (binding.labelSeventh.getTag() != major) {
                    return;
                }
                // Subject type _1Of2_2Of4 shows the second container and labels the first "首选",
                // meaning preferred subject. Any other type hides the container and uses "选科",
                // meaning subject choice.
                if (homePage.getSubjectType() == KqType.SubjectType._1Of2_2Of4) {
                    binding.containerSecond.setVisibility(View.VISIBLE);
                    binding.labelFourth.setText("首选");
                } else {
                    binding.containerSecond.setVisibility(View.GONE);
                    binding.labelFourth.setText("选科");
                }
                binding.labelFifth.setText(major.getMajor_mark());
                binding.labelSixth.setText(major.getMajor_mark_second());

                // The first-year flag picks the score text. When set, the text shows arts and
                // science scores with "-" as the default; otherwise it shows the single
                // getMin_score_sample value. The prefix is "<year>年最低分" outside ITEM_RECOME and
                // "<year>专业最低分" inside it.
                if (homePage.isFirstYearGk()) {
                    binding.labelSeventh.setText(CommonUtils2.buildStyledText(String.format("%s%s最低分: ", major.getMajor_score_year(), type != UIType.ITEM_RECOME ? "年" : "专业"), ColorUtils.getColor(R.color.color_666666), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_22)).append(CommonUtils2.buildStyledText(String.format("文%s/理%s", CommonUtils2.nonZeroOrDefault(major.getWscore(), "-"), CommonUtils2.nonZeroOrDefault(major.getLscore(), "-")), ColorUtils.getColor(R.color.color_666666), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_26))));
                } else {
                    binding.labelSeventh.setText(CommonUtils2.buildStyledText(String.format("%s%s最低分: ", major.getMajor_score_year(), type != UIType.ITEM_RECOME ? "年" : "专业"), ColorUtils.getColor(R.color.color_666666), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_22)).append(CommonUtils2.buildStyledText(String.format("%s", CommonUtils2.nonZeroOrDefault(major.getMin_score_sample(), "-")), ColorUtils.getColor(R.color.color_666666), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_26))));
                }
            }

            @Override
            public void error(String msg, Object errorData) {
                if (binding.labelSeventh.getTag() != major) {
                    return;
                }
                // On failure the subject marks are still filled from the row and the score line is
                // cleared. containerSecond and labelFourth keep their previous state.
                binding.labelFifth.setText(major.getMajor_mark());
                binding.labelSixth.setText(major.getMajor_mark_second());
                binding.labelSeventh.setText("");
            }
        });
        // Set outside the callback from getPlan_year and getJhrs, so it never waits for home-page
        // data.
        binding.labelEighth.setText(CommonUtils2.buildStyledText(String.format("%s年招生: ", major.getPlan_year()), ColorUtils.getColor(R.color.color_666666), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_22)).append(CommonUtils2.buildStyledText(major.getJhrs(), ColorUtils.getColor(R.color.color_666666), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_26))));
    }


}
