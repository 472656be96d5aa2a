/*
 * Builds and fills a RecyclerView list of university rows for a form, plus an optional trailing
 * empty-state row whose tap goes through a VIP check. setupUnivList creates the adapter, registers
 * one layout and one binder per row type, and attaches the adapter with a vertical
 * LinearLayoutManager and spacing. refreshUnivs then feeds it Univ data. For each university row,
 * applyMajorTypeVisibility shows one of three included layouts by KqType.MajorType, and
 * bindUnivItem fills that same layout, with UIType choosing which parts appear. Major-group rows
 * also fetch HomePageBean asynchronously through UserInstance, so some of their texts change after
 * binding returns.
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

public class FormUnivChooseAdapter extends MultiTypeAdapter {
    /**
     * Null until setClickListener is called; taps on university rows are ignored while it is null.
     */
    private OnItemClickListener<Univ> clickListener;

    public FormUnivChooseAdapter() {
    }

    /**
     * View-type keys: each maps to a layout in putLayoutId and a binder in putBinderProvider, and
     * refreshUnivs tags rows with them.
     */
    private final static int TYPE_UNIV = 1;
    private final static int TYPE_EMPTY = 2;

    /**
     * Says which screen a row is drawn for; the bind methods switch view visibility and texts on
     * this value.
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
     * Creates a new adapter on each call and installs it with its own decoration, so calling it
     * twice on one RecyclerView stacks a second spacing decoration. majorType and type are
     * captured by every binder it creates, so all rows in the list share them.
     */
    public static void setupUnivList(
            RecyclerView recyclerView,
            KqType.MajorType majorType,
            UIType type
    ) {
        FormUnivChooseAdapter adapter = new FormUnivChooseAdapter();
        adapter.putLayoutId(TYPE_UNIV, R.layout.form_item_univ_choose);
        adapter.putLayoutId(TYPE_EMPTY, R.layout.form_layout_univ_empty);
        // University rows: setBinding picks the visible include once per binder, and prepare
        // refills it for each item bound.
        adapter.putBinderProvider(TYPE_UNIV, new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private FormItemUnivChooseBinding itemBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int index) {
                        super.prepare(items, item, index);
                        // Uses the same majorType that setBinding passed to
                        // applyMajorTypeVisibility, so the include that gets filled is the one
                        // that is visible.
                        bindUnivItem(
                                majorType,
                                itemBinding.chooseItem,
                                (Univ) item.getData(),
                                type
                        );
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.itemBinding = (FormItemUnivChooseBinding) binding;
                        applyMajorTypeVisibility(majorType, itemBinding.chooseItem);
                        // The click handler reads item when the tap happens, not when it is
                        // attached, so it reports whatever data the binder holds at that moment.
                        ViewBundleExtKt.clickWithThrottle(itemBinding.getRoot(), new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                Univ univ = (Univ) item.getData();
                                // The listener is read from the adapter at click time, so calling
                                // setClickListener after setup still takes effect.
                                if (((FormUnivChooseAdapter) adapter).clickListener != null) {
                                    ((FormUnivChooseAdapter) adapter).clickListener.onClick(univ);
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
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private FormLayoutUnivEmptyBinding itemBinding;

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.itemBinding = (FormLayoutUnivEmptyBinding) binding;
                        // The empty row's text is tappable and opens the VIP check for the
                        // simulated-fill feature.
                        itemBinding.tvEmpty.setOnClickListener(new View.OnClickListener() {
                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                // The debouncer lives in this listener, so rapid repeat taps on
                                // the same view are filtered out.
                                if (this.debouncer.isValidClick(v)) {
                                    VipOpenHelper.checkVipValid(v.getContext(), "010", "模拟填报", null);
                                }
                                // Tracking runs outside the debounce check, so every tap is
                                // reported, including the filtered ones.
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                };
            }
        });
        // All dimensions are converted to pixels through CommonUtils2 before they reach the
        // decoration.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.addItemDecoration(new SpacingItemDecoration(
                CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_30),
                0, 0, 0,
                CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_30),
                0,
                CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20),
                CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20),
                null
        ));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Shows exactly one of the three includes: third for SPECIAL, second for MAJOR_GROUP, and
     * select for any other value, including null. It also sets up the nested property list inside
     * the shown include, which the bind methods later cast to PropertyAdapter.
     */
    public static void applyMajorTypeVisibility(KqType.MajorType majorType, FormItemUnivShowBinding binding) {
        if (majorType == KqType.MajorType.SPECIAL) {
            binding.itemThirdInclude.getRoot().setVisibility(View.VISIBLE);
            binding.itemSecondInclude.getRoot().setVisibility(View.GONE);
            binding.itemSelectInclude.getRoot().setVisibility(View.GONE);
            PropertyAdapter.setupPropertyList(binding.itemThirdInclude.recyclerView);
        } else if (majorType == KqType.MajorType.MAJOR_GROUP) {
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
     * Dispatches on majorType with the same three-way split as applyMajorTypeVisibility, so the
     * data lands in the include that is visible.
     */
    public static void bindUnivItem(
            KqType.MajorType majorType,
            FormItemUnivShowBinding binding,
            Univ univ,
            UIType type
    ) {
        if (majorType == KqType.MajorType.SPECIAL) {
            bindSpecialUnivItem(binding.itemThirdInclude, univ);
        } else if (majorType == KqType.MajorType.MAJOR_GROUP) {
            bindMajorGroupUnivItem(binding.itemSecondInclude, univ, type);
        } else {
            bindCommonUnivItem(binding.itemSelectInclude, univ, type);
        }
    }

    public static void bindSpecialUnivItem(FormItemUnivShowSpecialBinding binding, Univ univ) {


    }

    /**
     * Fills the common row. Visibility by type is: ITEM_ALL shows flag, top, middle and bottom,
     * and hides container and icon; ITEM_RECOME shows container, icon, top and middle, and hides
     * the flag; DETAIL is like ITEM_RECOME but hides middle; DIALOG shows flag and icon, and hides
     * container, top and middle. Bottom is always visible.
     */
    public static void bindCommonUnivItem(FormItemUnivShowCommonBinding binding, Univ univ, UIType type) {
        ProbClassify probClassify = Univ.convertClassify(univ);
        UserUtils.hasOperate("005");
        if (type == UIType.ITEM_ALL) {
            binding.ivFlag.setVisibility(View.VISIBLE);
            binding.layoutContainer.setVisibility(View.GONE);
            binding.ivIcon.setVisibility(View.GONE);

            binding.layoutTop.setVisibility(View.VISIBLE);
            binding.layoutMiddle.setVisibility(View.VISIBLE);
            UserUtils.hasOperate("005");
            binding.layoutBottom.setVisibility(View.VISIBLE);
        } else {
            // In the non-ITEM_ALL branch, DIALOG is the only type that keeps the flag and hides
            // the container.
            if (type == UIType.DIALOG) {
                binding.ivFlag.setVisibility(View.VISIBLE);
                binding.layoutContainer.setVisibility(View.GONE);
            } else {
                binding.ivFlag.setVisibility(View.GONE);
                binding.layoutContainer.setVisibility(View.VISIBLE);
            }
            binding.ivIcon.setVisibility(View.VISIBLE);

            binding.layoutTop.setVisibility(type != UIType.DIALOG ? View.VISIBLE : View.GONE);
            binding.layoutMiddle.setVisibility(type == UIType.ITEM_RECOME ? View.VISIBLE : View.GONE);
            UserUtils.hasOperate("005");
            binding.layoutBottom.setVisibility(View.VISIBLE);
        }
        // The logo is loaded into ivFlag even when that view is hidden, so it is ready if the same
        // view is rebound with another type.
        ImageLoaderUtil.getInstance().loadImage(ConfigUtil.toFullImageUrl(univ.getImg()), Constants.UNIV_LOGO_PLACEHOLDER, binding.ivFlag);
        binding.ivArrow.setImageResource(probClassify.getBg());
        // convertClassifyValue is called again on each use rather than stored. A missing or "--"
        // value is shown through getValueOrNoData with no percent sign. Any other value gets a
        // smaller "%" appended: font_18 after a font_28 number, both in the classify text color.
        if (Univ.convertClassifyValue(univ) == null || Univ.convertClassifyValue(univ).equals("--")) {
            binding.tvName.setText(CommonUtils2.buildStyledText(CommonUtils2.getValueOrNoData(Univ.convertClassifyValue(univ), true), ColorUtils.getColor(probClassify.getTextColor()), true, CommonUtils2.getDimensionPixelSize2(R.dimen.font_28)));
        } else {
            binding.tvName.setText(CommonUtils2.buildStyledText(Univ.convertClassifyValue(univ), ColorUtils.getColor(probClassify.getTextColor()), true, CommonUtils2.getDimensionPixelSize2(R.dimen.font_28)).append(CommonUtils2.buildStyledText("%", ColorUtils.getColor(probClassify.getTextColor()), true, CommonUtils2.getDimensionPixelSize2(R.dimen.font_18))));

        }
        binding.ivIcon.setImageResource(probClassify.getIcon());
        binding.tvSubtitle.setText(univ.getName());
        // Prefixes the college code with its label; an empty result hides the title line so no
        // bare label is shown.
        String college_code = CommonUtils2.wrapOrDefault(univ.getCollege_code(), "", "院校代码: ", "");
        binding.tvTitle.setText(college_code);
        binding.tvTitle.setVisibility(!TextUtils.isEmpty(college_code) ? View.VISIBLE : View.GONE);
        binding.tvCount.setText(univ.getLocationSimple());

        // Tags are built in a fixed order: the 985, 211 and 双一流 flags if set, then always the
        // school type label and the level value. For example, a 985 and 211 school that is not 双一流
        // gets four tags: "985", "211", its type label and its level value.
        List<String> univs = new ArrayList<>();

        if (univ.is985()) {
            univs.add("985");
        }

        if (univ.is211()) {
            univs.add("211");
        }

        if (univ.issyl()) {
            univs.add("双一流");
        }

        univs.add(CommonUtils.getSchoolTypeLabel(univ.getTypeId()));
        univs.add(CommonUtils.getBgValue(univ.getLevel()));
        // The nested tag list is unfrozen so the new tags can be laid out, then frozen again so it
        // ignores scrolling and layout requests inside the outer list.
        binding.rvUniv.setLayoutFrozen(false);
        ((PropertyAdapter) binding.rvUniv.getAdapter()).setProperties(univs);
        binding.rvUniv.setLayoutFrozen(true);
        binding.tvLabel.setText(univ.getMajor_num());

        // The plan-count line appears only in the two list types and is hidden in DETAIL and
        // DIALOG, but its text is still set below.
        if (type == UIType.ITEM_RECOME || type == UIType.ITEM_ALL) {
            binding.tvValue.setVisibility(View.VISIBLE);
        } else {
            binding.tvValue.setVisibility(View.GONE);
        }
        binding.tvValue.setText(String.format("%s年计划数: %s", univ.getPlan_year(), univ.getJhrs()));
        // Score and admission counts go through nonZeroOrDefault with "-" as the fallback.
        binding.tvHint.setText(String.format("%s年最低分: %s丨录取数:%s",
                univ.getCollegeYear(),
                CommonUtils2.nonZeroOrDefault(univ.getDifen(), "-"),
                CommonUtils2.nonZeroOrDefault(univ.getLuqu(), "-")));

    }

    /**
     * Fills the major-group row. ITEM_ALL and DETAIL show the image and tag list and hide
     * linearLayout. ITEM_RECOME hides the image and tag list and shows linearLayout. DIALOG shows
     * the image and linearLayout and hides the tag list.
     */
    public static void bindMajorGroupUnivItem(ItemUnivShowGroupBinding binding, Univ univ, UIType type) {
        if (type == UIType.ITEM_ALL) {
            binding.imageView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.linearLayout.setVisibility(View.GONE);
        } else {
            binding.imageView.setVisibility(type == UIType.ITEM_RECOME ? View.GONE : View.VISIBLE);
            binding.recyclerView.setVisibility(type != UIType.ITEM_RECOME && type != UIType.DIALOG ? View.VISIBLE : View.GONE);
            binding.linearLayout.setVisibility(type != UIType.ITEM_RECOME && type != UIType.DIALOG ? View.GONE : View.VISIBLE);
        }
        ImageLoaderUtil.getInstance().loadImage(ConfigUtil.toFullImageUrl(univ.getImg()), Constants.UNIV_LOGO_PLACEHOLDER, binding.imageView);
        binding.subtitleText.setText(univ.getName());
        String college_code = CommonUtils2.wrapOrDefault(univ.getCollege_code(), "", "院校代码: ", "");
        binding.titleText.setText(college_code);
        binding.titleText.setVisibility(!TextUtils.isEmpty(college_code) ? View.VISIBLE : View.GONE);
        binding.actionText.setText(univ.getLocationSimple());

        List<String> univs = new ArrayList<>();

        if (univ.is985()) {
            univs.add("985");
        }

        if (univ.is211()) {
            univs.add("211");
        }

        if (univ.issyl()) {
            univs.add("双一流");
        }

        // Same tag order as in bindCommonUnivItem: optional 985, 211 and 双一流 flags, then the type
        // label and the level value.
        univs.add(CommonUtils.getSchoolTypeLabel(univ.getTypeId()));
        univs.add(CommonUtils.getBgValue(univ.getLevel()));
        binding.recyclerView.setLayoutFrozen(false);
        ((PropertyAdapter) binding.recyclerView.getAdapter()).setProperties(univs);
        binding.recyclerView.setLayoutFrozen(true);


        // The context must resolve to a FragmentActivity for this cast. countText is filled in the
        // callback, so until it returns the view keeps whatever it showed before.
        UserInstance.getInstance().getHomeInfoByWork((FragmentActivity) ActivityUtils.getActivityByContext(binding.getRoot().getContext()), new UserInstance.MsgCaller<HomePageBean>() {
            @Override
            public void data(HomePageBean homePageBean) {
                // 推荐列表和全部列表显示最低分
                int id = 0;
                // id works only as a visibility flag: it is 1 for ITEM_RECOME and ITEM_ALL, and
                // stays 0 for DETAIL and DIALOG, which hides countText.
                if (type == UIType.ITEM_RECOME) {
                    id = 1;
                } else if (type == UIType.ITEM_ALL) {
                    UserUtils.hasOperate("005");
                    homePageBean.isFirstYearGk();
                    id = 1;
                }
                binding.countText.setVisibility(id == 0 ? View.GONE : View.VISIBLE);
                // When isFirstYearGk is true, separate arts and science minimum scores are shown;
                // otherwise one min_score is shown. The label reads "专业组" for ITEM_RECOME and "院校"
                // for every other type. Zero-like scores fall back to "-".
                if (homePageBean.isFirstYearGk()) {
                    binding.countText.setText(String.format("%s%s最低分: 文%s/理%s",
                            univ.getYear(),
                            type == UIType.ITEM_RECOME ? "专业组" : "院校",
                            CommonUtils2.nonZeroOrDefault(univ.getWscore(), "-"),
                            CommonUtils2.nonZeroOrDefault(univ.getLscore(), "-")
                    ));
                } else {
                    binding.countText.setText(String.format("%s%s最低分: %s",
                            univ.getYear(),
                            type == UIType.ITEM_RECOME ? "专业组" : "院校",
                            CommonUtils2.nonZeroOrDefault(univ.getMin_score(), "-")
                    ));
                }
            }

            @Override
            public void error(String content, Object data) {
                // On error only the text is cleared; visibility is left as it was before the call.
                binding.countText.setText("");

            }
        });

        // The header is bound after the async request starts, so it does not wait for the
        // HomePageBean result.
        FormUnivChooseAdapter.bindMajorGroupItem(binding.headerBinding, univ, type);

    }

    /**
     * Fills the major-group header: the probability badge from convertClassify, a percent built
     * from getGl, the subject labels that depend on the user's subject type, the group code and
     * the major count.
     */
    public static void bindMajorGroupItem(MajorGroupBinding binding, Univ data, FormUnivChooseAdapter.UIType type) {
        ProbClassify pobc = Univ.convertClassify(data);
        UserUtils.hasOperate("005");

        binding.frameContainer.setVisibility(View.VISIBLE);
        binding.leftIcon.setVisibility(View.VISIBLE);
        binding.rightIcon.setImageResource(pobc.getBg());
        // A null, empty or "--" gl is shown without a percent sign. Any other value is run through
        // formatPercent and gets a smaller "%" appended, using the same font_28 and font_18 sizes
        // as the common row.
        if (data.getGl() == null || data.getGl().equals("") || data.getGl().equals("--")) {
            binding.tipText.setText(CommonUtils2.buildStyledText(CommonUtils2.getValueOrNoData(CommonUtils2.formatPercent(data.getGl(), false), true), ColorUtils.getColor(pobc.getTextColor()), true, CommonUtils2.getDimensionPixelSize2(R.dimen.font_28)));
        } else {
            binding.tipText.setText(CommonUtils2.buildStyledText(CommonUtils2.formatPercent(data.getGl(), false), ColorUtils.getColor(pobc.getTextColor()), true, CommonUtils2.getDimensionPixelSize2(R.dimen.font_28)).append(CommonUtils2.buildStyledText("%", ColorUtils.getColor(pobc.getTextColor()), true, CommonUtils2.getDimensionPixelSize2(R.dimen.font_18))));
        }
        binding.leftIcon.setImageResource(pobc.getIcon());
        // Subject-mode layout depends on HomePageBean, so it is applied only once the callback
        // runs.
        UserInstance.getInstance().getHomeInfoByWork((FragmentActivity) ActivityUtils.getActivityByContext(binding.getRoot().getContext()), new UserInstance.MsgCaller<HomePageBean>() {
            @Override
            public void data(HomePageBean homePageBean) {
                //1+2模式
                if (homePageBean.getSubjectType() == KqType.SubjectType._1Of2_2Of4) {
                    binding.middleLayout.setVisibility(View.VISIBLE);
                    binding.titleText.setText("首选");
                    // The cast requires frameContainer's parent to be a FrameLayout. The params
                    // are set again so that the gravity change is applied.
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.frameContainer.getLayoutParams();
                    layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
                    binding.frameContainer.setLayoutParams(layoutParams);
                } else {
                    binding.middleLayout.setVisibility(View.GONE);
                    binding.titleText.setText("选科");
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.frameContainer.getLayoutParams();
                    layoutParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
                    binding.frameContainer.setLayoutParams(layoutParams);
                }
                binding.subtitleText.setText(data.getMajor_mark());
                binding.noteText.setText(data.getMajor_mark_second());
            }

            @Override
            public void error(String msg, Object errorData) {
                // Both callbacks set the major marks, so these texts are filled whether or not the
                // home info request succeeds.
                binding.subtitleText.setText(data.getMajor_mark());
                binding.noteText.setText(data.getMajor_mark_second());
            }
        });

        binding.valueText.setText(String.format("专业组%s", data.getMajor_group_code()));
        // A non-empty count string is used as it is. Otherwise the size of tb_major is shown, for
        // example "3" for three majors, which requires tb_major to be non-null.
        binding.countText.setText(TextUtils.isEmpty(data.getCount()) ? String.valueOf(data.getTb_major().size()) : data.getCount());
        // The bottom block is shown only in the two list types.
        binding.bottomLayout.setVisibility(type == FormUnivChooseAdapter.UIType.ITEM_RECOME || type == FormUnivChooseAdapter.UIType.ITEM_ALL ? View.VISIBLE : View.GONE);
        if (type == FormUnivChooseAdapter.UIType.DIALOG) {
            UserUtils.isOpenDataService();
        }
    }


    /**
     * Can be called before or after setupUnivList, since clicks read this field on each tap.
     */
    public void setClickListener(OnItemClickListener<Univ> clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Appends university rows and, if showEmpty is set, one empty row after them, then refreshes
     * the whole list. For example, with clear false, 10 existing rows, 5 new universities and
     * showEmpty true, the list ends with 16 rows, the last being the empty row.
     */
    public void refreshUnivs(List<Univ> univs, boolean clear, boolean showEmpty) {
        if (clear) {
            // Without clear, new rows go after everything already present, including any empty row
            // added by an earlier call.
            getItems().clear();
        }
        // Each Univ is wrapped with TYPE_UNIV so the university binder handles it; an empty list
        // adds no rows.
        getItems().addAll(ItemModel.wrapListWithType(TYPE_UNIV,univs));
        if (showEmpty) {
            // The empty row carries null data; only the empty binder handles it, and that binder
            // never reads the data.
            getItems().add(ItemModel.create(TYPE_EMPTY, null));
        }
        // The whole list is redrawn, so every visible row is bound again.
        notifyDataSetChanged();
    }
}
