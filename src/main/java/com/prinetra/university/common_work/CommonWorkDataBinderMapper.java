/*
 * Resolves data binding objects for the 142 layouts listed in LAYOUT_CODE_MAP, as a subclass of
 * the androidx DataBinderMapper. getDataBinder turns a layout resource id into a local code from 1
 * to 142 and rejects a root view without a tag. It then picks one of three factory methods by code
 * range, and that method checks that the tag names the expected layout before it constructs that
 * layout's binding class. getLayoutId and convertBrIdToString run the reverse lookups, from tag
 * string to layout id and from BR id to property name, through two nested holder classes.
 * collectDependencies supplies five further mappers, and every table is static, filled once at
 * class initialization and only read afterwards.
 */
package com.prinetra.university.common_work;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.baselibrary.DataBinderMapperImpl;
import com.prinetra.university.common_work.binding.EditSchoolInfoBinding;
import com.prinetra.university.common_work.binding.ChooseHeaderBinding;
import com.prinetra.university.common_work.binding.SubjectItemBinding;
import com.prinetra.university.common_work.binding.DividerBindingImpl;
import com.prinetra.university.common_work.binding.ItemDialogListMajorBindingImpl;
import com.prinetra.university.common_work.binding.RaiseItemVideoRecordBindingImpl;
import com.prinetra.university.common_work.binding.AdBannerBinding;
import com.prinetra.university.common_work.binding.AdBannerBinding2;
import com.prinetra.university.common_work.binding.AdBinding;
import com.prinetra.university.common_work.binding.BatchChooserItemBinding;
import com.prinetra.university.common_work.binding.BatchInfoBinding;
import com.prinetra.university.common_work.binding.BatchListBinding;
import com.prinetra.university.common_work.binding.BatchSelectBinding;
import com.prinetra.university.common_work.binding.ChatInputBinding;
import com.prinetra.university.common_work.binding.CheckDialogBindingImpl;
import com.prinetra.university.common_work.binding.CheckableIconsBinding;
import com.prinetra.university.common_work.binding.CheckableItemBindingImpl;
import com.prinetra.university.common_work.binding.ChooseBatchBinding;
import com.prinetra.university.common_work.binding.ChooseTextBindingImpl;
import com.prinetra.university.common_work.binding.ClickableFrameBinding;
import com.prinetra.university.common_work.binding.ClickableItemBinding;
import com.prinetra.university.common_work.binding.ClickableTextBinding;
import com.prinetra.university.common_work.binding.ClockInListBinding;
import com.prinetra.university.common_work.binding.CollegeCollectBinding;
import com.prinetra.university.common_work.binding.CommonActivityCheckTipBindingImpl;
import com.prinetra.university.common_work.binding.CommonRawPriceBindingImpl;
import com.prinetra.university.common_work.binding.CommonRecyclerBindingImpl;
import com.prinetra.university.common_work.binding.ConfirmDialogBinding;
import com.prinetra.university.common_work.binding.ConfirmDialogBinding2;
import com.prinetra.university.common_work.binding.ContainerBinding;
import com.prinetra.university.common_work.binding.ContentArrowBinding;
import com.prinetra.university.common_work.binding.DataDialogBinding;
import com.prinetra.university.common_work.binding.DataListBinding;
import com.prinetra.university.common_work.binding.DescBinding;
import com.prinetra.university.common_work.binding.DescBinding2;
import com.prinetra.university.common_work.binding.DescriptionTextBinding;
import com.prinetra.university.common_work.binding.DialogFormCheckBinding;
import com.prinetra.university.common_work.binding.DialogProvinceChooserBindingImpl;
import com.prinetra.university.common_work.binding.DuokuiDialogBindingImpl;
import com.prinetra.university.common_work.binding.DynamicListBinding;
import com.prinetra.university.common_work.binding.EmotionItemBindingImpl;
import com.prinetra.university.common_work.binding.FilterMenuBinding;
import com.prinetra.university.common_work.binding.FindEditSubjectItemBinding;
import com.prinetra.university.common_work.binding.FrameDescBinding;
import com.prinetra.university.common_work.binding.FrameDescriptionBinding;
import com.prinetra.university.common_work.binding.GradeSubjectBinding;
import com.prinetra.university.common_work.binding.HomeNewsItemBinding;
import com.prinetra.university.common_work.binding.HomeRecentBinding;
import com.prinetra.university.common_work.binding.ImageBgBinding;
import com.prinetra.university.common_work.binding.ImageFrameBinding;
import com.prinetra.university.common_work.binding.ImageFrameBinding2;
import com.prinetra.university.common_work.binding.IconItemBinding;
import com.prinetra.university.common_work.binding.IconItemBinding2;
import com.prinetra.university.common_work.binding.IconTextItemBinding;
import com.prinetra.university.common_work.binding.IndexDescBinding;
import com.prinetra.university.common_work.binding.InputListBinding;
import com.prinetra.university.common_work.binding.ItemDialogListMajorBinding;
import com.prinetra.university.common_work.binding.ItemIconDescBindingImpl;
import com.prinetra.university.common_work.binding.ItemIconTextBinding;
import com.prinetra.university.common_work.binding.ItemSelectBinding;
import com.prinetra.university.common_work.binding.LayoutBlank20F7f8f9Binding;
import com.prinetra.university.common_work.binding.LinearItemBinding;
import com.prinetra.university.common_work.binding.LoadingDialogBinding;
import com.prinetra.university.common_work.binding.LoadingOverlayBinding;
import com.prinetra.university.common_work.binding.MarkDescBindingImpl;
import com.prinetra.university.common_work.binding.MarkSheetBinding;
import com.prinetra.university.common_work.binding.MarqueeTextBinding;
import com.prinetra.university.common_work.binding.MajorItemBinding;
import com.prinetra.university.common_work.binding.MajorSearchBinding;
import com.prinetra.university.common_work.binding.MajorSearchHistoryBinding;
import com.prinetra.university.common_work.binding.MemberAlertBinding;
import com.prinetra.university.common_work.binding.MemberCouponBinding;
import com.prinetra.university.common_work.binding.MenuDialogBinding;
import com.prinetra.university.common_work.binding.MenuDialogBinding2;
import com.prinetra.university.common_work.binding.MenuItemBindingImpl;
import com.prinetra.university.common_work.binding.NameCountItemBindingImpl;
import com.prinetra.university.common_work.binding.NameNumArrowBinding;
import com.prinetra.university.common_work.binding.NumKeyBinding;
import com.prinetra.university.common_work.binding.OpenMoneyDialogBindingImpl;
import com.prinetra.university.common_work.binding.OperateMoreItemBindingImpl;
import com.prinetra.university.common_work.binding.PayGuideBinding;
import com.prinetra.university.common_work.binding.PermissionItemBindingImpl;
import com.prinetra.university.common_work.binding.PermissionListBinding;
import com.prinetra.university.common_work.binding.PricePanelBindingImpl;
import com.prinetra.university.common_work.binding.ProbPcBinding;
import com.prinetra.university.common_work.binding.ProgressTipBindingImpl;
import com.prinetra.university.common_work.binding.PropertyItemBinding;
import com.prinetra.university.common_work.binding.RaiseItemVideoRecordBinding;
import com.prinetra.university.common_work.binding.RecommendBindingImpl;
import com.prinetra.university.common_work.binding.RecyclerCancelBinding;
import com.prinetra.university.common_work.binding.RecyclerChooserBinding;
import com.prinetra.university.common_work.binding.RecyclerDialogBinding;
import com.prinetra.university.common_work.binding.RecyclerFrameBinding;
import com.prinetra.university.common_work.binding.RecyclerListBinding;
import com.prinetra.university.common_work.binding.RecyclerRefreshBinding;
import com.prinetra.university.common_work.binding.RecyclerRefreshBindingImpl;
import com.prinetra.university.common_work.binding.RefreshRecyclerBinding;
import com.prinetra.university.common_work.binding.RemoveItemBindingImpl;
import com.prinetra.university.common_work.binding.ReservationDialogBinding;
import com.prinetra.university.common_work.binding.SchoolItemBindingImpl;
import com.prinetra.university.common_work.binding.SchoolSelectBinding;
import com.prinetra.university.common_work.binding.ScaleMaskBinding;
import com.prinetra.university.common_work.binding.SearchBarBinding;
import com.prinetra.university.common_work.binding.SearchInputBinding;
import com.prinetra.university.common_work.binding.SearchInputBindingImpl;
import com.prinetra.university.common_work.binding.SearchItemBinding2;
import com.prinetra.university.common_work.binding.SearchItemBindingImpl;
import com.prinetra.university.common_work.binding.SearchResultBinding;
import com.prinetra.university.common_work.binding.SelectBindingImpl;
import com.prinetra.university.common_work.binding.SelectorItemBinding;
import com.prinetra.university.common_work.binding.ShareDialogBinding;
import com.prinetra.university.common_work.binding.SimpleTextBinding;
import com.prinetra.university.common_work.binding.SingleLayoutBinding;
import com.prinetra.university.common_work.binding.SingleTextBinding2;
import com.prinetra.university.common_work.binding.SingleTextBindingImpl;
import com.prinetra.university.common_work.binding.TabViewPagerBinding;
import com.prinetra.university.common_work.binding.TableRefreshBinding;
import com.prinetra.university.common_work.binding.TextClickBinding;
import com.prinetra.university.common_work.binding.TextItemBinding;
import com.prinetra.university.common_work.binding.TextOnlyBinding;
import com.prinetra.university.common_work.binding.TipBindingImpl;
import com.prinetra.university.common_work.binding.TipCheckBindingImpl;
import com.prinetra.university.common_work.binding.TipDialogBindingImpl;
import com.prinetra.university.common_work.binding.TipLayoutBinding;
import com.prinetra.university.common_work.binding.TitleBarBindingImpl;
import com.prinetra.university.common_work.binding.TitleBarFragmentBinding;
import com.prinetra.university.common_work.binding.TitleDetailBinding;
import com.prinetra.university.common_work.binding.TitledListBinding;
import com.prinetra.university.common_work.binding.TogglePanelBinding;
import com.prinetra.university.common_work.binding.UnivItemBinding2;
import com.prinetra.university.common_work.binding.UnivItemBinding5;
import com.prinetra.university.common_work.binding.UnivItemBinding6;
import com.prinetra.university.common_work.binding.UnivItemDetailBindingImpl;
import com.prinetra.university.common_work.binding.UniversityItemBinding;
import com.prinetra.university.common_work.binding.UniversityItemBinding3;
import com.prinetra.university.common_work.binding.UserGradeBinding;
import com.prinetra.university.common_work.binding.UserInfoEditBinding;
import com.prinetra.university.common_work.binding.VipDialogBinding;
import com.prinetra.university.common_work.binding.VipFragmentBinding;
import com.prinetra.university.common_work.binding.VisibilityTextBinding;
import com.prinetra.university.common_work.binding.WebViewBindingImpl;
import com.prinetra.university.common_work.binding.WheelDialogBinding;
import com.prinetra.university.common_work.binding.WheelPickerBinding;
import com.prinetra.university.common_work.binding.WheelPickerBinding2;
import com.prinetra.university.common_work.binding.WheelPickerBinding3;
import com.prinetra.university.common_work.binding.WheelSexBinding;
import com.prinetra.university.common_work.binding.WheelYearBinding;
import com.prinetra.university.common_work.binding.ZjcxBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every answer comes from static tables, and the class has no instance state, so any two instances
 * behave identically. LAYOUT_CODE_MAP, the case labels in the three factory methods and the tag
 * table in LayoutIdLookup describe the same 142 layouts. Whenever a layout is added, removed or
 * renamed, all three must change together.
 */
public class CommonWorkDataBinderMapper extends DataBinderMapper {
  /**
   * Local layout codes, declared in no particular order, each holding its own number from 1 to 142
   * with no gaps or repeats. They must remain compile-time constants (static final int with a
   * literal value) because the factory methods use them as switch case labels. They must also stay
   * positive: LAYOUT_CODE_MAP returns 0 for an unknown resource id, and getDataBinder treats 0 as
   * not handled here.
   */
  private static final int LAYOUT_CODE_27 = 27;
  private static final int LAYOUT_CODE_79 = 79;
  private static final int LAYOUT_CODE_131 = 131;
  private static final int LAYOUT_CODE_28 = 28;
  private static final int LAYOUT_CODE_80 = 80;
  private static final int LAYOUT_CODE_132 = 132;
  private static final int LAYOUT_CODE_29 = 29;
  private static final int LAYOUT_CODE_81 = 81;
  private static final int LAYOUT_CODE_133 = 133;
  private static final int LAYOUT_CODE_30 = 30;
  private static final int LAYOUT_CODE_82 = 82;
  private static final int LAYOUT_CODE_134 = 134;
  private static final int LAYOUT_CODE_31 = 31;
  private static final int LAYOUT_CODE_83 = 83;
  private static final int LAYOUT_CODE_135 = 135;
  private static final int LAYOUT_CODE_32 = 32;
  private static final int LAYOUT_CODE_84 = 84;
  private static final int LAYOUT_CODE_136 = 136;
  private static final int LAYOUT_CODE_33 = 33;
  private static final int LAYOUT_CODE_85 = 85;
  private static final int LAYOUT_CODE_137 = 137;
  private static final int LAYOUT_CODE_34 = 34;
  private static final int LAYOUT_CODE_86 = 86;
  private static final int LAYOUT_CODE_138 = 138;
  private static final int LAYOUT_CODE_35 = 35;
  private static final int LAYOUT_CODE_87 = 87;
  private static final int LAYOUT_CODE_139 = 139;
  private static final int LAYOUT_CODE_36 = 36;
  private static final int LAYOUT_CODE_88 = 88;
  private static final int LAYOUT_CODE_140 = 140;
  private static final int LAYOUT_CODE_37 = 37;
  private static final int LAYOUT_CODE_89 = 89;
  private static final int LAYOUT_CODE_141 = 141;
  private static final int LAYOUT_CODE_38 = 38;
  private static final int LAYOUT_CODE_90 = 90;
  /**
   * Highest code in use: (142 - 1) / 50 = 2, so createThirdGroupBinding serves it, and that
   * method's range reaches up to code 150.
   */
  private static final int LAYOUT_CODE_142 = 142;
  private static final int LAYOUT_CODE_39 = 39;
  private static final int LAYOUT_CODE_91 = 91;
  private static final int LAYOUT_CODE_40 = 40;
  private static final int LAYOUT_CODE_92 = 92;
  private static final int LAYOUT_CODE_41 = 41;
  private static final int LAYOUT_CODE_93 = 93;
  private static final int LAYOUT_CODE_42 = 42;
  private static final int LAYOUT_CODE_94 = 94;
  private static final int LAYOUT_CODE_43 = 43;
  private static final int LAYOUT_CODE_95 = 95;
  private static final int LAYOUT_CODE_96 = 96;
  private static final int LAYOUT_CODE_44 = 44;
  private static final int LAYOUT_CODE_45 = 45;
  private static final int LAYOUT_CODE_97 = 97;
  private static final int LAYOUT_CODE_46 = 46;
  private static final int LAYOUT_CODE_98 = 98;
  private static final int LAYOUT_CODE_47 = 47;
  private static final int LAYOUT_CODE_99 = 99;
  private static final int LAYOUT_CODE_48 = 48;
  private static final int LAYOUT_CODE_100 = 100;
  private static final int LAYOUT_CODE_49 = 49;
  /**
   * First code of the third group: (101 - 1) / 50 = 2, whereas code 100 gives 99 / 50 = 1 and
   * stays with createSecondGroupBinding.
   */
  private static final int LAYOUT_CODE_101 = 101;
  /**
   * Last code of the first group: (50 - 1) / 50 = 0, so it goes to createFirstGroupBinding, while
   * code 51 is the first whose quotient is 1.
   */
  private static final int LAYOUT_CODE_50 = 50;
  private static final int LAYOUT_CODE_102 = 102;
  private static final int LAYOUT_CODE_51 = 51;
  private static final int LAYOUT_CODE_103 = 103;
  private static final int LAYOUT_CODE_52 = 52;
  private static final int LAYOUT_CODE_104 = 104;
  /**
   * Codes start at 1 rather than 0, because 0 is what LAYOUT_CODE_MAP yields for a resource id it
   * does not hold. With the minus one in getDataBinder, code 1 gives (1 - 1) / 50 = 0, the first
   * group.
   */
  private static final int LAYOUT_CODE_1 = 1;
  private static final int LAYOUT_CODE_53 = 53;
  private static final int LAYOUT_CODE_105 = 105;
  private static final int LAYOUT_CODE_2 = 2;
  private static final int LAYOUT_CODE_54 = 54;
  private static final int LAYOUT_CODE_106 = 106;
  private static final int LAYOUT_CODE_3 = 3;
  private static final int LAYOUT_CODE_55 = 55;
  private static final int LAYOUT_CODE_107 = 107;
  private static final int LAYOUT_CODE_4 = 4;
  private static final int LAYOUT_CODE_56 = 56;
  private static final int LAYOUT_CODE_108 = 108;
  private static final int LAYOUT_CODE_5 = 5;
  private static final int LAYOUT_CODE_57 = 57;
  private static final int LAYOUT_CODE_109 = 109;
  private static final int LAYOUT_CODE_6 = 6;
  private static final int LAYOUT_CODE_58 = 58;
  private static final int LAYOUT_CODE_110 = 110;
  private static final int LAYOUT_CODE_7 = 7;
  private static final int LAYOUT_CODE_59 = 59;
  private static final int LAYOUT_CODE_111 = 111;
  private static final int LAYOUT_CODE_8 = 8;
  private static final int LAYOUT_CODE_60 = 60;
  private static final int LAYOUT_CODE_112 = 112;
  private static final int LAYOUT_CODE_9 = 9;
  private static final int LAYOUT_CODE_61 = 61;
  private static final int LAYOUT_CODE_113 = 113;
  private static final int LAYOUT_CODE_10 = 10;
  private static final int LAYOUT_CODE_62 = 62;
  private static final int LAYOUT_CODE_114 = 114;
  private static final int LAYOUT_CODE_11 = 11;
  private static final int LAYOUT_CODE_63 = 63;
  private static final int LAYOUT_CODE_115 = 115;
  private static final int LAYOUT_CODE_12 = 12;
  private static final int LAYOUT_CODE_64 = 64;
  private static final int LAYOUT_CODE_116 = 116;
  private static final int LAYOUT_CODE_13 = 13;
  private static final int LAYOUT_CODE_65 = 65;
  private static final int LAYOUT_CODE_117 = 117;
  private static final int LAYOUT_CODE_14 = 14;
  private static final int LAYOUT_CODE_66 = 66;
  private static final int LAYOUT_CODE_118 = 118;
  private static final int LAYOUT_CODE_15 = 15;
  private static final int LAYOUT_CODE_67 = 67;
  private static final int LAYOUT_CODE_119 = 119;
  private static final int LAYOUT_CODE_16 = 16;
  private static final int LAYOUT_CODE_68 = 68;
  private static final int LAYOUT_CODE_120 = 120;
  private static final int LAYOUT_CODE_17 = 17;
  private static final int LAYOUT_CODE_69 = 69;
  private static final int LAYOUT_CODE_121 = 121;
  private static final int LAYOUT_CODE_18 = 18;
  private static final int LAYOUT_CODE_70 = 70;
  private static final int LAYOUT_CODE_122 = 122;
  private static final int LAYOUT_CODE_19 = 19;
  private static final int LAYOUT_CODE_71 = 71;
  private static final int LAYOUT_CODE_123 = 123;
  private static final int LAYOUT_CODE_20 = 20;
  private static final int LAYOUT_CODE_72 = 72;
  private static final int LAYOUT_CODE_124 = 124;
  private static final int LAYOUT_CODE_21 = 21;
  private static final int LAYOUT_CODE_73 = 73;
  private static final int LAYOUT_CODE_125 = 125;
  private static final int LAYOUT_CODE_22 = 22;
  private static final int LAYOUT_CODE_74 = 74;
  private static final int LAYOUT_CODE_126 = 126;
  private static final int LAYOUT_CODE_23 = 23;
  private static final int LAYOUT_CODE_75 = 75;
  private static final int LAYOUT_CODE_127 = 127;
  private static final int LAYOUT_CODE_24 = 24;
  private static final int LAYOUT_CODE_76 = 76;
  private static final int LAYOUT_CODE_128 = 128;
  private static final int LAYOUT_CODE_25 = 25;
  private static final int LAYOUT_CODE_77 = 77;
  private static final int LAYOUT_CODE_129 = 129;
  private static final int LAYOUT_CODE_26 = 26;
  private static final int LAYOUT_CODE_78 = 78;
  private static final int LAYOUT_CODE_130 = 130;

  /**
   * Translates an R.layout resource id into its local code. The initial capacity of 142 equals the
   * number of entries put below. A layout from another module is simply absent, and
   * SparseIntArray.get then returns 0, which getDataBinder reads as a layout to leave alone. A
   * second put with the same resource id would silently replace the earlier code.
   */
  private static final SparseIntArray LAYOUT_CODE_MAP = new SparseIntArray(142);

  static {
    // Entries run in alphabetical order of layout name and take codes 1 to 142 in that same order,
    // starting with activity_ad at 1. Whatever code a new layout receives must have a matching
    // case label in the factory method whose range holds it, and the same tag in LayoutIdLookup.
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.activity_ad, LAYOUT_CODE_1);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.activity_web, LAYOUT_CODE_2);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.career_fragment_article_list, LAYOUT_CODE_3);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.career_fragment_video_list, LAYOUT_CODE_4);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.career_item_article, LAYOUT_CODE_5);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.career_item_test_2, LAYOUT_CODE_6);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.career_item_video, LAYOUT_CODE_7);
    // commen_layout_open_right_new sorts ahead of every common_ name, which is why it takes code
    // 8, before the common_activity entries.
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.commen_layout_open_right_new, LAYOUT_CODE_8);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_activity_check_tip, LAYOUT_CODE_9);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_activity_collect_univ, LAYOUT_CODE_10);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_activity_user_info_edit, LAYOUT_CODE_11);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_activity_video_play, LAYOUT_CODE_12);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_banner, LAYOUT_CODE_13);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_banner_2, LAYOUT_CODE_14);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_chooser, LAYOUT_CODE_15);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_data_bg, LAYOUT_CODE_16);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_datafinished_bottom_tip, LAYOUT_CODE_17);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_datafinished_bottom_tip_2, LAYOUT_CODE_18);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_delete, LAYOUT_CODE_19);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_dialog_permission_declare, LAYOUT_CODE_20);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_dropdown_multi_btn, LAYOUT_CODE_21);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_dropdown_multi_btn_multi_title, LAYOUT_CODE_22);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_dropdown_multi_btn_popup, LAYOUT_CODE_23);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_dropdown_multi_btn_popup_multi_title, LAYOUT_CODE_24);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_fragment_batch_new_chooser, LAYOUT_CODE_25);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_fragment_chooser, LAYOUT_CODE_26);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_fragment_chooser_mine, LAYOUT_CODE_27);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_fragment_hot_colleges, LAYOUT_CODE_28);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_fragment_record_for_univ_major, LAYOUT_CODE_29);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_fragment_search_for_univ_major_list, LAYOUT_CODE_30);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_fragment_univ_choose_item, LAYOUT_CODE_31);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_indicator, LAYOUT_CODE_32);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_indicator2, LAYOUT_CODE_33);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_indicator3, LAYOUT_CODE_34);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_item_batch_chooser, LAYOUT_CODE_35);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_item_domain, LAYOUT_CODE_36);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_item_gift, LAYOUT_CODE_37);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_item_key_num, LAYOUT_CODE_38);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_item_major_code, LAYOUT_CODE_39);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_item_major_icon, LAYOUT_CODE_40);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_item_permission_tip, LAYOUT_CODE_41);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_item_rule, LAYOUT_CODE_42);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_item_selector, LAYOUT_CODE_43);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_item_selector2, LAYOUT_CODE_44);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_item_selector3, LAYOUT_CODE_45);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_item_selector4, LAYOUT_CODE_46);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_item_text, LAYOUT_CODE_47);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_item_text_2, LAYOUT_CODE_48);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_item_text_singleline, LAYOUT_CODE_49);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_item_welcome_icon, LAYOUT_CODE_50);
    // First entry routed to the second factory method: code 51 gives (51 - 1) / 50 = 1.
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_layout_share_bottom, LAYOUT_CODE_51);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_loading_view, LAYOUT_CODE_52);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_modify_domain, LAYOUT_CODE_53);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_popup_tip, LAYOUT_CODE_54);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_searcher_bind, LAYOUT_CODE_55);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_searcher_bind_2, LAYOUT_CODE_56);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_searcher_bind_view, LAYOUT_CODE_57);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_simple_text_grid_item, LAYOUT_CODE_58);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_table, LAYOUT_CODE_59);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.common_vip_spring_dialog, LAYOUT_CODE_60);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.dialog_alert_show, LAYOUT_CODE_61);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.dialog_chooser_attacher, LAYOUT_CODE_62);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.dialog_college_mark_chooser, LAYOUT_CODE_63);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.dialog_common_progress_loading, LAYOUT_CODE_64);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.dialog_form_check, LAYOUT_CODE_65);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.dialog_form_duokui, LAYOUT_CODE_66);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.dialog_form_duokui_2, LAYOUT_CODE_67);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.dialog_form_export_guide, LAYOUT_CODE_68);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.dialog_gift_list, LAYOUT_CODE_69);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.dialog_gift_success, LAYOUT_CODE_70);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.dialog_home_advertise, LAYOUT_CODE_71);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.dialog_input_comment, LAYOUT_CODE_72);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.dialog_list_chooser, LAYOUT_CODE_73);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.dialog_list_chooser2, LAYOUT_CODE_74);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.dialog_list_chooser_3, LAYOUT_CODE_75);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.dialog_list_rule, LAYOUT_CODE_76);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.dialog_match_gd_tips, LAYOUT_CODE_77);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.dialog_operate_success, LAYOUT_CODE_78);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.dialog_prob_common_tips, LAYOUT_CODE_79);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.dialog_province_chooser, LAYOUT_CODE_80);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.dialog_school_confirm, LAYOUT_CODE_81);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.dialog_vip_trial_end, LAYOUT_CODE_82);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.dialog_wheel_choose_round, LAYOUT_CODE_83);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.dialog_wheel_chooser, LAYOUT_CODE_84);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.dialog_wheel_chooser_province, LAYOUT_CODE_85);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.dialog_wheel_chooser_sex, LAYOUT_CODE_86);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.dialog_wheel_chooser_super_sys, LAYOUT_CODE_87);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.dialog_wheel_chooser_year, LAYOUT_CODE_88);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.dropdown_multi_btn_popup, LAYOUT_CODE_89);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.find_edit_school_item, LAYOUT_CODE_90);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.find_edit_subject_item, LAYOUT_CODE_91);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.find_emotion_item, LAYOUT_CODE_92);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.find_fragment_clockin_layout, LAYOUT_CODE_93);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.find_fragment_dynamic_layout, LAYOUT_CODE_94);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.find_fragment_dynamic_list, LAYOUT_CODE_95);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.find_fragment_topic_layout, LAYOUT_CODE_96);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.form_item_choose_by_province, LAYOUT_CODE_97);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.form_item_hot_province, LAYOUT_CODE_98);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.fragment_common_batch_chooser, LAYOUT_CODE_99);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.fragment_common_batch_chooser_2, LAYOUT_CODE_100);
    // From here on the codes are 101 and higher, and every one of them lands in
    // createThirdGroupBinding.
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.hp_dialog_pici_select, LAYOUT_CODE_101);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.hp_item_common_pici_list, LAYOUT_CODE_102);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.item_click_choice, LAYOUT_CODE_103);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.item_dialog_list_major, LAYOUT_CODE_104);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.item_menu_bind_list, LAYOUT_CODE_105);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.item_prob_univ_search, LAYOUT_CODE_106);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.item_search_3, LAYOUT_CODE_107);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.item_text_selector_2, LAYOUT_CODE_108);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.item_univ_binding, LAYOUT_CODE_109);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.item_univ_binding_2, LAYOUT_CODE_110);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.item_univ_binding_3, LAYOUT_CODE_111);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.item_univ_binding_4, LAYOUT_CODE_112);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.item_univ_binding_5, LAYOUT_CODE_113);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.item_univ_binding_for_hot, LAYOUT_CODE_114);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.item_univ_property, LAYOUT_CODE_115);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.layout_blank_20_f7f8f9, LAYOUT_CODE_116);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.layout_common_choice_subject, LAYOUT_CODE_117);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.layout_common_choice_subject2, LAYOUT_CODE_118);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.layout_key_num, LAYOUT_CODE_119);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.login_fragment_guide, LAYOUT_CODE_120);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.match_item_welcome_icon_common, LAYOUT_CODE_121);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.match_risk_warning, LAYOUT_CODE_122);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.match_vip_dialog, LAYOUT_CODE_123);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.match_vip_dialog2, LAYOUT_CODE_124);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.popup_im_operate, LAYOUT_CODE_125);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.popup_recyclerview, LAYOUT_CODE_126);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.prob_fragment_search, LAYOUT_CODE_127);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.prob_item_search, LAYOUT_CODE_128);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.raise_activity_tip, LAYOUT_CODE_129);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.raise_item_video_record, LAYOUT_CODE_130);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.raise_layout_remove, LAYOUT_CODE_131);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.refresh_tip_bottom, LAYOUT_CODE_132);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.search_item_info_news, LAYOUT_CODE_133);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.search_item_search_1, LAYOUT_CODE_134);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.title_bar_bind, LAYOUT_CODE_135);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.toast_style_1, LAYOUT_CODE_136);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.toast_style_2, LAYOUT_CODE_137);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.toast_style_3, LAYOUT_CODE_138);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.univ_compare_search_fragment_history, LAYOUT_CODE_139);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.univ_detail_search_fragment_history, LAYOUT_CODE_140);
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.univ_item_search, LAYOUT_CODE_141);
    // Last entry, code 142. A layout added with code 143 would still fall in the third group. One
    // given 151 or more would produce a quotient of 3, which no branch of getDataBinder handles.
    LAYOUT_CODE_MAP.put(com.prinetra.university.common_work.R.layout.univ_item_search_2, LAYOUT_CODE_142);
  }

  /**
   * Builds the binding for codes 1 to 50. For the matched code it compares the view's tag with the
   * exact tag that layout's root is expected to carry. On a match it constructs the binding class
   * tied to that layout, passing the component and root view through unchanged. Any other tag
   * throws IllegalArgumentException carrying the received value. getDataBinder calls it only after
   * rejecting a null tag and only when (code - 1) / 50 is 0.
   */
  private final ViewDataBinding createFirstGroupBinding(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Branches on the small local code rather than the resource id, so the case labels can be the
    // constants declared above.
    switch(localizedLayoutId) {
      // Code 1, for activity_ad. The same three steps repeat in every case of all three methods:
      // exact tag comparison, construction on a match, exception otherwise.
      case  LAYOUT_CODE_1: {
        // The string literal is the receiver of equals, so a tag of any other type, or a null,
        // simply fails the comparison instead of throwing ClassCastException or
        // NullPointerException.
        if ("layout/activity_ad_0".equals(tag)) {
          return new AdBinding(component, view);
        }
        // Reached when the layout id says activity_ad but the root's tag names something else. An
        // example is a view inflated from another layout but passed with this id. The message
        // concatenates the tag, so a value like "layout/activity_web_0" appears in it verbatim.
        throw new IllegalArgumentException("The tag for activity_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_2: {
        if ("layout/activity_web_0".equals(tag)) {
          // Worked trace: getDataBinder receives R.layout.activity_web, LAYOUT_CODE_MAP gives 2,
          // and (2 - 1) / 50 = 0 selects this method. The tag "layout/activity_web_0" then matches
          // here and WebViewBindingImpl is built.
          return new WebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_3: {
        if ("layout/career_fragment_article_list_0".equals(tag)) {
          // Codes 3 and 4 build two distinct classes, RecyclerRefreshBinding here and
          // RecyclerRefreshBindingImpl below. Both constructors take the same two arguments, so
          // swapping them would still compile. Only the case decides which class a layout
          // receives.
          return new RecyclerRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for career_fragment_article_list is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_4: {
        if ("layout/career_fragment_video_list_0".equals(tag)) {
          // Binding for career_fragment_video_list. Compare it with code 3 above before editing
          // either case, since the class names differ only by the Impl suffix.
          return new RecyclerRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for career_fragment_video_list is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_5: {
        if ("layout/career_item_article_0".equals(tag)) {
          // career_item_article builds ItemIconDescBindingImpl. The three career item layouts,
          // codes 5 to 7, each get a class whose name has nothing from the layout name.
          return new ItemIconDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for career_item_article is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_6: {
        if ("layout/career_item_test_2_0".equals(tag)) {
          // Codes 6 and 7 pair look-alike names with the words reversed: IconTextItemBinding for
          // career_item_test_2 and ItemIconTextBinding for career_item_video.
          return new IconTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for career_item_test_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_7: {
        if ("layout/career_item_video_0".equals(tag)) {
          return new ItemIconTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for career_item_video is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_8: {
        if ("layout/commen_layout_open_right_new_0".equals(tag)) {
          // The binding class for each layout is fixed solely by its case. Layout and class names
          // often share no words, as with commen_layout_open_right_new and VipFragmentBinding, so
          // searching by layout name will not find the class.
          return new VipFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for commen_layout_open_right_new is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_9: {
        if ("layout/common_activity_check_tip_0".equals(tag)) {
          // common_activity_check_tip is one of the few cases where the class name repeats the
          // layout name: CommonActivityCheckTipBindingImpl.
          return new CommonActivityCheckTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_activity_check_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_10: {
        if ("layout/common_activity_collect_univ_0".equals(tag)) {
          // Renaming either the layout or the class touches only this case, its LAYOUT_CODE_MAP
          // entry and its LayoutIdLookup tag. Nothing here derives one name from the other.
          return new CollegeCollectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_activity_collect_univ is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_11: {
        if ("layout/common_activity_user_info_edit_0".equals(tag)) {
          return new EditSchoolInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_activity_user_info_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_12: {
        if ("layout/common_activity_video_play_0".equals(tag)) {
          // common_activity_video_play builds TitleBarFragmentBinding, a different class from
          // TitleBarBindingImpl, which title_bar_bind receives at code 135.
          return new TitleBarFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_activity_video_play is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_13: {
        if ("layout/common_banner_0".equals(tag)) {
          // Codes 13 and 14 use AdBannerBinding and AdBannerBinding2. A view from common_banner_2
          // passed with the id of common_banner is stopped by this tag check rather than given the
          // wrong class.
          return new AdBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_14: {
        if ("layout/common_banner_2_0".equals(tag)) {
          return new AdBannerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for common_banner_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_15: {
        if ("layout/common_chooser_0".equals(tag)) {
          // common_chooser builds ChooseTextBindingImpl, while the chooser fragments at codes 26
          // and 27 use GradeSubjectBinding and UserGradeBinding.
          return new ChooseTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_chooser is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_16: {
        if ("layout/common_data_bg_0".equals(tag)) {
          return new ImageBgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_data_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_17: {
        if ("layout/common_datafinished_bottom_tip_0".equals(tag)) {
          // The two bottom tip layouts, codes 17 and 18, map to unrelated class names:
          // SingleLayoutBinding here and TipLayoutBinding next.
          return new SingleLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_datafinished_bottom_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_18: {
        if ("layout/common_datafinished_bottom_tip_2_0".equals(tag)) {
          return new TipLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_datafinished_bottom_tip_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_19: {
        if ("layout/common_delete_0".equals(tag)) {
          // common_delete builds ClickableFrameBinding. ClickableItemBinding at code 51 and
          // ClickableTextBinding at code 125 are separate classes with separate layouts.
          return new ClickableFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_20: {
        if ("layout/common_dialog_permission_declare_0".equals(tag)) {
          // The permission declaration layout at code 20 builds PermissionListBinding.
          // common_item_permission_tip at code 41 builds PermissionItemBindingImpl.
          return new PermissionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_permission_declare is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_21: {
        if ("layout/common_dropdown_multi_btn_0".equals(tag)) {
          // The four common_dropdown layouts, codes 21 to 24, each get their own class:
          // NameCountItemBindingImpl, NameNumArrowBinding, MenuDialogBinding and
          // FilterMenuBinding.
          return new NameCountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dropdown_multi_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_22: {
        if ("layout/common_dropdown_multi_btn_multi_title_0".equals(tag)) {
          return new NameNumArrowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dropdown_multi_btn_multi_title is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_23: {
        if ("layout/common_dropdown_multi_btn_popup_0".equals(tag)) {
          return new MenuDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dropdown_multi_btn_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_24: {
        if ("layout/common_dropdown_multi_btn_popup_multi_title_0".equals(tag)) {
          return new FilterMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dropdown_multi_btn_popup_multi_title is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_25: {
        if ("layout/common_fragment_batch_new_chooser_0".equals(tag)) {
          // common_fragment_batch_new_chooser builds BatchListBinding. The other batch layouts are
          // spread over all three groups, at codes 35, 99, 100, 101 and 102, each with a class of
          // its own.
          return new BatchListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_fragment_batch_new_chooser is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_26: {
        if ("layout/common_fragment_chooser_0".equals(tag)) {
          return new GradeSubjectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_fragment_chooser is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_27: {
        if ("layout/common_fragment_chooser_mine_0".equals(tag)) {
          return new UserGradeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_fragment_chooser_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_28: {
        if ("layout/common_fragment_hot_colleges_0".equals(tag)) {
          return new RecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_fragment_hot_colleges is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_29: {
        if ("layout/common_fragment_record_for_univ_major_0".equals(tag)) {
          // Codes 29 and 30 give DataListBinding and RecyclerListBinding. Several list layouts in
          // this module use similarly named Recycler bindings, so check the case before reusing
          // one for a new layout.
          return new DataListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_fragment_record_for_univ_major is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_30: {
        if ("layout/common_fragment_search_for_univ_major_list_0".equals(tag)) {
          return new RecyclerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_fragment_search_for_univ_major_list is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_31: {
        if ("layout/common_fragment_univ_choose_item_0".equals(tag)) {
          return new SchoolSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_fragment_univ_choose_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_32: {
        if ("layout/common_indicator_0".equals(tag)) {
          // The three indicator layouts, codes 32 to 34, build CheckableItemBindingImpl,
          // CheckableIconsBinding and ImageFrameBinding2. The plain ImageFrameBinding belongs to
          // login_fragment_guide at code 120.
          return new CheckableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_33: {
        if ("layout/common_indicator2_0".equals(tag)) {
          return new CheckableIconsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_indicator2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_34: {
        if ("layout/common_indicator3_0".equals(tag)) {
          return new ImageFrameBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for common_indicator3 is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_35: {
        if ("layout/common_item_batch_chooser_0".equals(tag)) {
          return new BatchChooserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_batch_chooser is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_36: {
        if ("layout/common_item_domain_0".equals(tag)) {
          // SingleTextBinding2 serves common_item_domain, while SingleTextBindingImpl serves
          // common_item_text_2 at code 48. Neither the numeric nor the Impl suffix follows the
          // layout names.
          return new SingleTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_domain is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_37: {
        if ("layout/common_item_gift_0".equals(tag)) {
          return new MemberCouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_38: {
        if ("layout/common_item_key_num_0".equals(tag)) {
          // common_item_key_num builds NumKeyBinding, whereas layout_key_num at code 119 builds
          // ScaleMaskBinding.
          return new NumKeyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_key_num is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_39: {
        if ("layout/common_item_major_code_0".equals(tag)) {
          // The two major item layouts, codes 39 and 40, get MajorItemBinding and
          // VisibilityTextBinding.
          return new MajorItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_major_code is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_40: {
        if ("layout/common_item_major_icon_0".equals(tag)) {
          return new VisibilityTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_major_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_41: {
        if ("layout/common_item_permission_tip_0".equals(tag)) {
          return new PermissionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_permission_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_42: {
        if ("layout/common_item_rule_0".equals(tag)) {
          // common_item_rule builds IndexDescBinding, while dialog_list_rule at code 76 builds
          // TitledListBinding.
          return new IndexDescBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_43: {
        if ("layout/common_item_selector_0".equals(tag)) {
          // Selector layouts 43 to 46 map to SelectorItemBinding, FrameDescBinding, DescBinding
          // and DescriptionTextBinding. FrameDescBinding is not FrameDescriptionBinding (code
          // 136), and DescBinding is not DescBinding2 (code 138).
          return new SelectorItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_44: {
        if ("layout/common_item_selector2_0".equals(tag)) {
          return new FrameDescBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_selector2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_45: {
        if ("layout/common_item_selector3_0".equals(tag)) {
          return new DescBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_selector3 is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_46: {
        if ("layout/common_item_selector4_0".equals(tag)) {
          return new DescriptionTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_selector4 is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_47: {
        if ("layout/common_item_text_0".equals(tag)) {
          // The three common_item_text layouts, codes 47 to 49, build TextItemBinding,
          // SingleTextBindingImpl and MarqueeTextBinding in that order.
          return new TextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_text is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_48: {
        if ("layout/common_item_text_2_0".equals(tag)) {
          return new SingleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_text_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_49: {
        if ("layout/common_item_text_singleline_0".equals(tag)) {
          return new MarqueeTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_text_singleline is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_50: {
        if ("layout/common_item_welcome_icon_0".equals(tag)) {
          // Last case of this method, code 50. IconItemBinding2 here is a different class from
          // IconItemBinding, which code 121 builds for match_item_welcome_icon_common.
          return new IconItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_welcome_icon is invalid. Received: " + tag);
      }
    }
    // Reached only for a code with no case here. getDataBinder sends only codes 1 to 50, all of
    // which have cases, so a null from this line means the grouping arithmetic and the case ranges
    // have drifted apart.
    return null;
  }

  /**
   * Same contract as createFirstGroupBinding, for codes 51 to 100, where (code - 1) / 50 equals 1.
   * Each case accepts only the exact tag of its own layout and throws IllegalArgumentException
   * with the received tag otherwise. A code outside the range falls through the switch to null.
   */
  private final ViewDataBinding createSecondGroupBinding(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Every case label here must lie between 51 and 100. A case for a lower or higher code would
    // compile but never run, because getDataBinder chooses this method by range alone.
    switch(localizedLayoutId) {
      case  LAYOUT_CODE_51: {
        // Code 51, common_layout_share_bottom, builds ClickableItemBinding. The call arrived here
        // because (51 - 1) / 50 = 1.
        if ("layout/common_layout_share_bottom_0".equals(tag)) {
          return new ClickableItemBinding(component, view);
        }
        // Like every throw in these methods, this exception is unchecked, so it reaches callers of
        // getDataBinder with no declared exception in any signature.
        throw new IllegalArgumentException("The tag for common_layout_share_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_52: {
        if ("layout/common_loading_view_0".equals(tag)) {
          // common_loading_view builds LinearItemBinding. Classes with Loading in their names
          // belong to other layouts: LoadingDialogBinding to code 61 and LoadingOverlayBinding to
          // code 71.
          return new LinearItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_loading_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_53: {
        if ("layout/common_modify_domain_0".equals(tag)) {
          // common_modify_domain builds InputListBinding, and common_item_domain at code 36 builds
          // SingleTextBinding2.
          return new InputListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_modify_domain is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_54: {
        if ("layout/common_popup_tip_0".equals(tag)) {
          // common_popup_tip builds TipBindingImpl. Tip-named classes are spread over codes 18,
          // 54, 77 and 129 (TipLayoutBinding, TipBindingImpl, TipDialogBindingImpl and
          // TipCheckBindingImpl), each tied to one layout.
          return new TipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_popup_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_55: {
        if ("layout/common_searcher_bind_0".equals(tag)) {
          return new SearchBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_searcher_bind is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_56: {
        if ("layout/common_searcher_bind_2_0".equals(tag)) {
          // Codes 56 and 57 split two near-identical classes: SearchInputBindingImpl for
          // common_searcher_bind_2 and SearchInputBinding for common_searcher_bind_view. The
          // constructors take the same arguments, so a swap would compile silently.
          return new SearchInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_searcher_bind_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_57: {
        if ("layout/common_searcher_bind_view_0".equals(tag)) {
          return new SearchInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_searcher_bind_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_58: {
        if ("layout/common_simple_text_grid_item_0".equals(tag)) {
          return new TextOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_simple_text_grid_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_59: {
        if ("layout/common_table_0".equals(tag)) {
          return new TableRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_table is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_60: {
        if ("layout/common_vip_spring_dialog_0".equals(tag)) {
          // common_vip_spring_dialog builds CommonRawPriceBindingImpl. The other vip layouts use
          // VipFragmentBinding (8), MemberAlertBinding (82), OpenMoneyDialogBindingImpl (123) and
          // VipDialogBinding (124).
          return new CommonRawPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_vip_spring_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_61: {
        if ("layout/dialog_alert_show_0".equals(tag)) {
          // dialog_alert_show is bound by LoadingDialogBinding, and that pairing rests on nothing
          // but this case.
          return new LoadingDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert_show is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_62: {
        if ("layout/dialog_chooser_attacher_0".equals(tag)) {
          return new RecyclerChooserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chooser_attacher is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_63: {
        if ("layout/dialog_college_mark_chooser_0".equals(tag)) {
          return new MarkSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_college_mark_chooser is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_64: {
        if ("layout/dialog_common_progress_loading_0".equals(tag)) {
          // dialog_common_progress_loading builds ProgressTipBindingImpl, a class unrelated to the
          // Loading-named ones at codes 61 and 71.
          return new ProgressTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_progress_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_65: {
        if ("layout/dialog_form_check_0".equals(tag)) {
          return new ChooseHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_form_check is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_66: {
        if ("layout/dialog_form_duokui_0".equals(tag)) {
          // The two dialog_form_duokui layouts use unrelated classes: DuokuiDialogBindingImpl for
          // code 66 and PricePanelBindingImpl for code 67.
          return new DuokuiDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_form_duokui is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_67: {
        if ("layout/dialog_form_duokui_2_0".equals(tag)) {
          return new PricePanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_form_duokui_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_68: {
        if ("layout/dialog_form_export_guide_0".equals(tag)) {
          return new PayGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_form_export_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_69: {
        if ("layout/dialog_gift_list_0".equals(tag)) {
          // dialog_gift_list builds DataDialogBinding, and common_item_gift at code 37 builds
          // MemberCouponBinding.
          return new DataDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_list is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_70: {
        if ("layout/dialog_gift_success_0".equals(tag)) {
          // ConfirmDialogBinding2 belongs to dialog_gift_success. ConfirmDialogBinding is built
          // for dialog_school_confirm at code 81.
          return new ConfirmDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_success is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_71: {
        if ("layout/dialog_home_advertise_0".equals(tag)) {
          return new LoadingOverlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_advertise is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_72: {
        if ("layout/dialog_input_comment_0".equals(tag)) {
          return new ChatInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_73: {
        if ("layout/dialog_list_chooser_0".equals(tag)) {
          // The three list chooser layouts, codes 73 to 75, get RecyclerCancelBinding,
          // CommonRecyclerBindingImpl and RecyclerDialogBinding respectively.
          return new RecyclerCancelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list_chooser is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_74: {
        if ("layout/dialog_list_chooser2_0".equals(tag)) {
          return new CommonRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list_chooser2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_75: {
        if ("layout/dialog_list_chooser_3_0".equals(tag)) {
          return new RecyclerDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list_chooser_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_76: {
        if ("layout/dialog_list_rule_0".equals(tag)) {
          return new TitledListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_77: {
        if ("layout/dialog_match_gd_tips_0".equals(tag)) {
          return new TipDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_match_gd_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_78: {
        if ("layout/dialog_operate_success_0".equals(tag)) {
          return new ShareDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_operate_success is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_79: {
        if ("layout/dialog_prob_common_tips_0".equals(tag)) {
          // dialog_prob_common_tips builds CheckDialogBindingImpl.
          return new CheckDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prob_common_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_80: {
        if ("layout/dialog_province_chooser_0".equals(tag)) {
          // dialog_province_chooser and dialog_wheel_chooser_province (code 85) use different
          // classes: DialogProvinceChooserBindingImpl here and WheelPickerBinding3 there.
          return new DialogProvinceChooserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_province_chooser is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_81: {
        if ("layout/dialog_school_confirm_0".equals(tag)) {
          return new ConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_school_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_82: {
        if ("layout/dialog_vip_trial_end_0".equals(tag)) {
          return new MemberAlertBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_trial_end is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_83: {
        if ("layout/dialog_wheel_choose_round_0".equals(tag)) {
          // Codes 83 to 85 build WheelPickerBinding, WheelPickerBinding2 and WheelPickerBinding3
          // in that order. The other wheel layouts, 86 to 88, use WheelSexBinding,
          // WheelDialogBinding and WheelYearBinding.
          return new WheelPickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wheel_choose_round is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_84: {
        if ("layout/dialog_wheel_chooser_0".equals(tag)) {
          return new WheelPickerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wheel_chooser is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_85: {
        if ("layout/dialog_wheel_chooser_province_0".equals(tag)) {
          return new WheelPickerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wheel_chooser_province is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_86: {
        if ("layout/dialog_wheel_chooser_sex_0".equals(tag)) {
          return new WheelSexBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wheel_chooser_sex is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_87: {
        if ("layout/dialog_wheel_chooser_super_sys_0".equals(tag)) {
          return new WheelDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wheel_chooser_super_sys is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_88: {
        if ("layout/dialog_wheel_chooser_year_0".equals(tag)) {
          return new WheelYearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wheel_chooser_year is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_89: {
        if ("layout/dropdown_multi_btn_popup_0".equals(tag)) {
          // dropdown_multi_btn_popup, without the common_ prefix, gets MenuDialogBinding2.
          // common_dropdown_multi_btn_popup at code 23 gets MenuDialogBinding.
          return new MenuDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dropdown_multi_btn_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_90: {
        if ("layout/find_edit_school_item_0".equals(tag)) {
          // find_edit_school_item and find_edit_subject_item, codes 90 and 91, build
          // SchoolItemBindingImpl and SubjectItemBinding.
          return new SchoolItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for find_edit_school_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_91: {
        if ("layout/find_edit_subject_item_0".equals(tag)) {
          return new SubjectItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for find_edit_subject_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_92: {
        if ("layout/find_emotion_item_0".equals(tag)) {
          return new EmotionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for find_emotion_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_93: {
        if ("layout/find_fragment_clockin_layout_0".equals(tag)) {
          // The four find_fragment layouts, codes 93 to 96, build ClockInListBinding,
          // TabViewPagerBinding, DynamicListBinding and RefreshRecyclerBinding.
          // RefreshRecyclerBinding and RecyclerRefreshBinding (code 3) are different classes.
          return new ClockInListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for find_fragment_clockin_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_94: {
        if ("layout/find_fragment_dynamic_layout_0".equals(tag)) {
          return new TabViewPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for find_fragment_dynamic_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_95: {
        if ("layout/find_fragment_dynamic_list_0".equals(tag)) {
          return new DynamicListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for find_fragment_dynamic_list is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_96: {
        if ("layout/find_fragment_topic_layout_0".equals(tag)) {
          return new RefreshRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for find_fragment_topic_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_97: {
        if ("layout/form_item_choose_by_province_0".equals(tag)) {
          // form_item_choose_by_province and form_item_hot_province, codes 97 and 98, build
          // TogglePanelBinding and TextClickBinding.
          return new TogglePanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for form_item_choose_by_province is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_98: {
        if ("layout/form_item_hot_province_0".equals(tag)) {
          return new TextClickBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for form_item_hot_province is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_99: {
        if ("layout/fragment_common_batch_chooser_0".equals(tag)) {
          return new ProbPcBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_batch_chooser is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_100: {
        if ("layout/fragment_common_batch_chooser_2_0".equals(tag)) {
          // Code 100 is the last in this group, since (100 - 1) / 50 = 1. The batch chooser
          // layouts 99 and 100 get ProbPcBinding and BatchSelectBinding.
          return new BatchSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_batch_chooser_2 is invalid. Received: " + tag);
      }
    }
    // Fallback for a code outside 51 to 100. getDataBinder never routes such a code here, because
    // its range check sends only 51 to 100.
    return null;
  }

  /**
   * Same contract, for codes 101 to 142, where (code - 1) / 50 is 2. Each case checks the exact
   * tag, then builds its class or throws IllegalArgumentException naming the received tag.
   * getDataBinder would also route codes 143 to 150 here, and those have no case.
   */
  private final ViewDataBinding createThirdGroupBinding(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Only codes 101 to 142 have cases. A map entry for 143 to 150 without a matching case would
    // reach the null return at the end.
    switch(localizedLayoutId) {
      case  LAYOUT_CODE_101: {
        if ("layout/hp_dialog_pici_select_0".equals(tag)) {
          // Code 101 is the first in this method: (101 - 1) / 50 = 2. hp_dialog_pici_select builds
          // ChooseBatchBinding, and hp_item_common_pici_list next builds BatchInfoBinding.
          return new ChooseBatchBinding(component, view);
        }
        // The message names the layout by its plain name, without the layout/ prefix and _0 suffix
        // that the tag itself carries.
        throw new IllegalArgumentException("The tag for hp_dialog_pici_select is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_102: {
        if ("layout/hp_item_common_pici_list_0".equals(tag)) {
          return new BatchInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hp_item_common_pici_list is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_103: {
        if ("layout/item_click_choice_0".equals(tag)) {
          return new OperateMoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_click_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_104: {
        if ("layout/item_dialog_list_major_0".equals(tag)) {
          // item_dialog_list_major is one of the rare cases where the layout and class names
          // agree.
          return new ItemDialogListMajorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_list_major is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_105: {
        if ("layout/item_menu_bind_list_0".equals(tag)) {
          // item_menu_bind_list builds MenuItemBindingImpl, separate from MenuDialogBinding and
          // MenuDialogBinding2 at codes 23 and 89.
          return new MenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_bind_list is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_106: {
        if ("layout/item_prob_univ_search_0".equals(tag)) {
          // Codes 106 and 107 build MajorSearchHistoryBinding for item_prob_univ_search and
          // MajorSearchBinding for item_search_3. Neither class name echoes its layout.
          return new MajorSearchHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prob_univ_search is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_107: {
        if ("layout/item_search_3_0".equals(tag)) {
          return new MajorSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_108: {
        if ("layout/item_text_selector_2_0".equals(tag)) {
          // item_text_selector_2 builds SimpleTextBinding. SingleTextBinding2 and
          // SingleTextBindingImpl belong to codes 36 and 48.
          return new SimpleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_selector_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_109: {
        if ("layout/item_univ_binding_0".equals(tag)) {
          // The numbered suffixes of the univ binding classes do not follow the layout suffixes.
          // item_univ_binding builds UnivItemBinding5, item_univ_binding_5 builds
          // UnivItemBinding2, and item_univ_binding_for_hot builds UnivItemBinding6.
          return new UnivItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_univ_binding is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_110: {
        if ("layout/item_univ_binding_2_0".equals(tag)) {
          // item_univ_binding_2 and item_univ_binding_3 get UniversityItemBinding and
          // UniversityItemBinding3, while item_univ_binding_4 gets UnivItemDetailBindingImpl.
          return new UniversityItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_univ_binding_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_111: {
        if ("layout/item_univ_binding_3_0".equals(tag)) {
          return new UniversityItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_univ_binding_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_112: {
        if ("layout/item_univ_binding_4_0".equals(tag)) {
          return new UnivItemDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_univ_binding_4 is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_113: {
        if ("layout/item_univ_binding_5_0".equals(tag)) {
          return new UnivItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_univ_binding_5 is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_114: {
        if ("layout/item_univ_binding_for_hot_0".equals(tag)) {
          return new UnivItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_univ_binding_for_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_115: {
        if ("layout/item_univ_property_0".equals(tag)) {
          return new PropertyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_univ_property is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_116: {
        if ("layout/layout_blank_20_f7f8f9_0".equals(tag)) {
          // layout_blank_20_f7f8f9 builds DividerBindingImpl. The tag keeps the full layout name,
          // digits and letters included.
          return new DividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_blank_20_f7f8f9 is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_117: {
        if ("layout/layout_common_choice_subject_0".equals(tag)) {
          // The subject choice layouts, codes 117 and 118, build SelectBindingImpl and
          // ItemSelectBinding.
          return new SelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_choice_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_118: {
        if ("layout/layout_common_choice_subject2_0".equals(tag)) {
          return new ItemSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_choice_subject2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_119: {
        if ("layout/layout_key_num_0".equals(tag)) {
          return new ScaleMaskBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_key_num is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_120: {
        if ("layout/login_fragment_guide_0".equals(tag)) {
          return new ImageFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for login_fragment_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_121: {
        if ("layout/match_item_welcome_icon_common_0".equals(tag)) {
          return new IconItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for match_item_welcome_icon_common is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_122: {
        if ("layout/match_risk_warning_0".equals(tag)) {
          // match_risk_warning builds ReservationDialogBinding.
          return new ReservationDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for match_risk_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_123: {
        if ("layout/match_vip_dialog_0".equals(tag)) {
          // match_vip_dialog and match_vip_dialog2 build OpenMoneyDialogBindingImpl and
          // VipDialogBinding respectively.
          return new OpenMoneyDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_vip_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_124: {
        if ("layout/match_vip_dialog2_0".equals(tag)) {
          return new VipDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for match_vip_dialog2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_125: {
        if ("layout/popup_im_operate_0".equals(tag)) {
          return new ClickableTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_im_operate is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_126: {
        if ("layout/popup_recyclerview_0".equals(tag)) {
          // popup_recyclerview builds RecyclerFrameBinding, yet another Recycler-named class tied
          // to a single layout.
          return new RecyclerFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_127: {
        if ("layout/prob_fragment_search_0".equals(tag)) {
          // prob_fragment_search builds SearchResultBinding, and prob_item_search next builds
          // SearchItemBinding2.
          return new SearchResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for prob_fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_128: {
        if ("layout/prob_item_search_0".equals(tag)) {
          // SearchItemBinding2 serves prob_item_search, and SearchItemBindingImpl serves
          // univ_item_search at code 141. Both take the component and view, so confusing them
          // would not be caught at compile time.
          return new SearchItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for prob_item_search is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_129: {
        if ("layout/raise_activity_tip_0".equals(tag)) {
          return new TipCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raise_activity_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_130: {
        if ("layout/raise_item_video_record_0".equals(tag)) {
          return new RaiseItemVideoRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raise_item_video_record is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_131: {
        if ("layout/raise_layout_remove_0".equals(tag)) {
          // raise_layout_remove builds RemoveItemBindingImpl, and refresh_tip_bottom next builds
          // ContainerBinding.
          return new RemoveItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raise_layout_remove is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_132: {
        if ("layout/refresh_tip_bottom_0".equals(tag)) {
          return new ContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for refresh_tip_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_133: {
        if ("layout/search_item_info_news_0".equals(tag)) {
          // The search item layouts at codes 133 and 134 build HomeNewsItemBinding and
          // TitleDetailBinding.
          return new HomeNewsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_item_info_news is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_134: {
        if ("layout/search_item_search_1_0".equals(tag)) {
          return new TitleDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_item_search_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_135: {
        if ("layout/title_bar_bind_0".equals(tag)) {
          return new TitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_bar_bind is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_136: {
        if ("layout/toast_style_1_0".equals(tag)) {
          // The three toast layouts, codes 136 to 138, build FrameDescriptionBinding,
          // MarkDescBindingImpl and DescBinding2.
          return new FrameDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toast_style_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_137: {
        if ("layout/toast_style_2_0".equals(tag)) {
          return new MarkDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toast_style_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_138: {
        if ("layout/toast_style_3_0".equals(tag)) {
          return new DescBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for toast_style_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_139: {
        if ("layout/univ_compare_search_fragment_history_0".equals(tag)) {
          // univ_compare_search_fragment_history builds ZjcxBinding, and
          // univ_detail_search_fragment_history next builds HomeRecentBinding.
          return new ZjcxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_compare_search_fragment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_140: {
        if ("layout/univ_detail_search_fragment_history_0".equals(tag)) {
          return new HomeRecentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_detail_search_fragment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_141: {
        if ("layout/univ_item_search_0".equals(tag)) {
          return new SearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_search is invalid. Received: " + tag);
      }
      case  LAYOUT_CODE_142: {
        if ("layout/univ_item_search_2_0".equals(tag)) {
          // Code 142, the highest in use, builds ContentArrowBinding. The call came here because
          // (142 - 1) / 50 = 2.
          return new ContentArrowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for univ_item_search_2 is invalid. Received: " + tag);
      }
    }
    // Fallback for a code that no case from 101 to 142 covers. Through getDataBinder this happens
    // only if codes 143 to 150 gain a map entry without a matching case here.
    return null;
  }

  /**
   * Lists the mappers of other modules so that their layouts can be bound alongside this module's
   * own. A new list is built on every call, sized for exactly the five mappers added, and the
   * order of the adds is the order the list reports.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The androidx base adapters mapper is written with its full name because the simple name
    // DataBinderMapperImpl is already taken by the import from com.prinetra.baselibrary used on the
    // next line. Shortening it would make this line build the baselibrary mapper a second time.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This unqualified name resolves to the com.prinetra.baselibrary class through the import at the
    // top of the file.
    result.add(new DataBinderMapperImpl());
    // Download mapper from a sub-package of the base library. It is a separate class from the base
    // library mapper added just above.
    result.add(new com.prinetra.baselibrary.library_download.DataBinderMapperImpl());
    // Mapper for the plug-in widget package of this same project.
    result.add(new com.prinetra.university.plugwidget.PlugWidgetDataBinderMapper());
    // Mapper from a plug-in package outside this project's own namespace; it closes the list of
    // five.
    result.add(new com.tornetec.besttimer.pluginwidget.BestTimerPluginDataBinderMapper());
    // Because each call returns a fresh list, a caller may change the returned list without
    // affecting later calls.
    return result;
  }

  /**
   * Returns the property name recorded for a BR id by reading BrIdLookup.brIdToName. Ids 0 to 36
   * are known, and for any other id SparseArray.get yields null, returned as is. For example,
   * localId 28 returns "text". The first call loads the nested BrIdLookup class and runs its
   * static block, so that table fills only when a name is first requested.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpBrId = null;
    tmpBrId = BrIdLookup.brIdToName.get(localId);
    return tmpBrId;
  }

  /**
   * Single-view entry point. It maps the layout resource id to a local code, insists on a tagged
   * root, then hands off to the factory method whose range holds the code. It returns null for a
   * layout this class does not map. It throws RuntimeException for an untagged root and, through
   * the factory methods, IllegalArgumentException for a tag naming another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id missing from LAYOUT_CODE_MAP yields 0, which fails the test below and leads
    // straight to the null at the end.
    int localizedLayoutId = LAYOUT_CODE_MAP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known to belong here, so views of other modules'
      // layouts are never inspected.
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged root cannot be matched against the expected layout tag, so it is rejected
        // here before any factory method runs.
        throw new RuntimeException("view must have a tag");
      }
      // layout codes are dispatched in groups of 50 per factory method
      int code = (localizedLayoutId -1) / 50;
      // Subtracting one first keeps each block of fifty aligned. Code 50 gives 49 / 50 = 0 and
      // stays in the first group, whereas dividing 50 by 50 without the subtraction would give 1.
      if(code == 0) {
        return createFirstGroupBinding(component, view, localizedLayoutId, tag);
      } else  if(code == 1) {
        // Codes 51 to 100 arrive here; for example, code 75 gives 74 / 50 = 1.
        return createSecondGroupBinding(component, view, localizedLayoutId, tag);
      } else  if(code == 2) {
        // Codes 101 to 150 arrive here, of which only 101 to 142 are mapped. A code of 151 or
        // above would give a quotient of 3, match no branch and fall through to null.
        return createThirdGroupBinding(component, view, localizedLayoutId, tag);
      }
    }
    // Null means this mapper offers no binding: the layout id is not in LAYOUT_CODE_MAP, or its
    // code lies beyond the three groups.
    return null;
  }

  /**
   * Turns a root view tag such as "layout/common_banner_0" back into the R.layout id that
   * getDataBinder expects, via LayoutIdLookup.layoutTagToCode. It returns 0 for a null tag or an
   * unlisted one, so 0 means not known here. The result is the resource id, not the local code.
   * Passing it to getDataBinder goes through LAYOUT_CODE_MAP again: R.layout.common_banner maps to
   * code 13 and then to AdBannerBinding.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Answers before the nested lookup class is touched, so a null tag never triggers that
      // class's initialization.
      return 0;
    }
    Integer tmpCode  = LayoutIdLookup.layoutTagToCode.get(tag);
    // The null test matters because unboxing a missing Integer would throw NullPointerException.
    // An unknown tag gives 0 instead.
    return tmpCode == null ? 0 : tmpCode;
  }

  /**
   * Multi-view entry point, and for every layout of this class it ends in null. A null or empty
   * array returns null at once, and a known layout with a tagged first view falls through to null.
   * Only an untagged first view of a known layout changes the outcome, by throwing
   * RuntimeException, and views after the first are never examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
    	// Guards the views[0] access below against a null or zero-length array.
    	return null;
    }
    // Same lookup as in the single-view method. A layout from another module gives 0 and skips the
    // tag check entirely.
    int localizedLayoutId = LAYOUT_CODE_MAP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views in the array play no part.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holder for the table that maps BR ids to property names, read by convertBrIdToString. As a
   * nested static class it is initialized on first use of brIdToName, not when the outer class
   * loads.
   */
  private static class BrIdLookup {
    /**
     * Capacity 37 matches the entries below, ids 0 to 36 with no gaps. A repeated put for the same
     * id would replace the earlier name.
     */
    static final SparseArray<String> brIdToName = new SparseArray<String>(37);

    static {
      // Id 0 is _all, the data binding library's marker for a change to every property of an
      // object. The remaining names follow in alphabetical order, with ids counting up from 1.
      brIdToName.put(0, "_all");
      brIdToName.put(1, "batch");
      brIdToName.put(2, "bean");
      brIdToName.put(3, "cancelTip");
      brIdToName.put(4, "click");
      brIdToName.put(5, "data");
      brIdToName.put(6, "domain");
      brIdToName.put(7, "isAdvise");
      brIdToName.put(8, "isAdviseBatch");
      brIdToName.put(9, "isChecked");
      brIdToName.put(10, "isEnable");
      brIdToName.put(11, "isHaveBatchList");
      brIdToName.put(12, "isHomePage");
      brIdToName.put(13, "isSecondChoiceType");
      brIdToName.put(14, "kqName");
      brIdToName.put(15, "major");
      brIdToName.put(16, "majorName");
      // Ids follow the alphabetical position of the names, so click (4) and onClick (17) are two
      // separate properties with separate ids.
      brIdToName.put(17, "onClick");
      brIdToName.put(18, "price");
      brIdToName.put(19, "school_name");
      brIdToName.put(20, "score");
      brIdToName.put(21, "searchTip");
      brIdToName.put(22, "secTitleVisible");
      brIdToName.put(23, "selectedBatch");
      brIdToName.put(24, "showLikeIcon");
      brIdToName.put(25, "showTip");
      brIdToName.put(26, "subjectRange");
      brIdToName.put(27, "subjectRangeSecond");
      brIdToName.put(28, "text");
      brIdToName.put(29, "tip");
      brIdToName.put(30, "tip1");
      brIdToName.put(31, "tip2");
      brIdToName.put(32, "tipContent");
      brIdToName.put(33, "tipExplain");
      brIdToName.put(34, "title");
      brIdToName.put(35, "typeShow");
      // Highest id, 36. convertBrIdToString(37), any larger id and any negative id return null.
      brIdToName.put(36, "univBean");
    }
  }

  /**
   * Holder for the tag-to-layout-id table used by getLayoutId, initialized on first access just
   * like BrIdLookup. Its keys are the same strings the factory methods compare with the view tag,
   * so each must match its case literal exactly. If only one side changes, getLayoutId still
   * returns an id for which getDataBinder throws IllegalArgumentException.
   */
  private static class LayoutIdLookup {
    /**
     * Holds 142 entries, one per layout in LAYOUT_CODE_MAP, each key formed as "layout/", then the
     * layout name, then "_0". The constructor argument is only an initial capacity, not a limit.
     */
    static final HashMap<String, Integer> layoutTagToCode = new HashMap<String, Integer>(142);

    static {
      // Entries follow the same alphabetical order as LAYOUT_CODE_MAP, so the two tables can be
      // compared line by line when a layout is added or renamed.
      layoutTagToCode.put("layout/activity_ad_0", com.prinetra.university.common_work.R.layout.activity_ad);
      layoutTagToCode.put("layout/activity_web_0", com.prinetra.university.common_work.R.layout.activity_web);
      layoutTagToCode.put("layout/career_fragment_article_list_0", com.prinetra.university.common_work.R.layout.career_fragment_article_list);
      layoutTagToCode.put("layout/career_fragment_video_list_0", com.prinetra.university.common_work.R.layout.career_fragment_video_list);
      layoutTagToCode.put("layout/career_item_article_0", com.prinetra.university.common_work.R.layout.career_item_article);
      layoutTagToCode.put("layout/career_item_test_2_0", com.prinetra.university.common_work.R.layout.career_item_test_2);
      layoutTagToCode.put("layout/career_item_video_0", com.prinetra.university.common_work.R.layout.career_item_video);
      // The tag keeps the commen spelling of the layout name and must equal the literal in case 8
      // character for character.
      layoutTagToCode.put("layout/commen_layout_open_right_new_0", com.prinetra.university.common_work.R.layout.commen_layout_open_right_new);
      layoutTagToCode.put("layout/common_activity_check_tip_0", com.prinetra.university.common_work.R.layout.common_activity_check_tip);
      layoutTagToCode.put("layout/common_activity_collect_univ_0", com.prinetra.university.common_work.R.layout.common_activity_collect_univ);
      layoutTagToCode.put("layout/common_activity_user_info_edit_0", com.prinetra.university.common_work.R.layout.common_activity_user_info_edit);
      layoutTagToCode.put("layout/common_activity_video_play_0", com.prinetra.university.common_work.R.layout.common_activity_video_play);
      layoutTagToCode.put("layout/common_banner_0", com.prinetra.university.common_work.R.layout.common_banner);
      layoutTagToCode.put("layout/common_banner_2_0", com.prinetra.university.common_work.R.layout.common_banner_2);
      layoutTagToCode.put("layout/common_chooser_0", com.prinetra.university.common_work.R.layout.common_chooser);
      layoutTagToCode.put("layout/common_data_bg_0", com.prinetra.university.common_work.R.layout.common_data_bg);
      layoutTagToCode.put("layout/common_datafinished_bottom_tip_0", com.prinetra.university.common_work.R.layout.common_datafinished_bottom_tip);
      layoutTagToCode.put("layout/common_datafinished_bottom_tip_2_0", com.prinetra.university.common_work.R.layout.common_datafinished_bottom_tip_2);
      layoutTagToCode.put("layout/common_delete_0", com.prinetra.university.common_work.R.layout.common_delete);
      layoutTagToCode.put("layout/common_dialog_permission_declare_0", com.prinetra.university.common_work.R.layout.common_dialog_permission_declare);
      layoutTagToCode.put("layout/common_dropdown_multi_btn_0", com.prinetra.university.common_work.R.layout.common_dropdown_multi_btn);
      layoutTagToCode.put("layout/common_dropdown_multi_btn_multi_title_0", com.prinetra.university.common_work.R.layout.common_dropdown_multi_btn_multi_title);
      layoutTagToCode.put("layout/common_dropdown_multi_btn_popup_0", com.prinetra.university.common_work.R.layout.common_dropdown_multi_btn_popup);
      layoutTagToCode.put("layout/common_dropdown_multi_btn_popup_multi_title_0", com.prinetra.university.common_work.R.layout.common_dropdown_multi_btn_popup_multi_title);
      layoutTagToCode.put("layout/common_fragment_batch_new_chooser_0", com.prinetra.university.common_work.R.layout.common_fragment_batch_new_chooser);
      layoutTagToCode.put("layout/common_fragment_chooser_0", com.prinetra.university.common_work.R.layout.common_fragment_chooser);
      layoutTagToCode.put("layout/common_fragment_chooser_mine_0", com.prinetra.university.common_work.R.layout.common_fragment_chooser_mine);
      layoutTagToCode.put("layout/common_fragment_hot_colleges_0", com.prinetra.university.common_work.R.layout.common_fragment_hot_colleges);
      layoutTagToCode.put("layout/common_fragment_record_for_univ_major_0", com.prinetra.university.common_work.R.layout.common_fragment_record_for_univ_major);
      layoutTagToCode.put("layout/common_fragment_search_for_univ_major_list_0", com.prinetra.university.common_work.R.layout.common_fragment_search_for_univ_major_list);
      layoutTagToCode.put("layout/common_fragment_univ_choose_item_0", com.prinetra.university.common_work.R.layout.common_fragment_univ_choose_item);
      layoutTagToCode.put("layout/common_indicator_0", com.prinetra.university.common_work.R.layout.common_indicator);
      layoutTagToCode.put("layout/common_indicator2_0", com.prinetra.university.common_work.R.layout.common_indicator2);
      layoutTagToCode.put("layout/common_indicator3_0", com.prinetra.university.common_work.R.layout.common_indicator3);
      layoutTagToCode.put("layout/common_item_batch_chooser_0", com.prinetra.university.common_work.R.layout.common_item_batch_chooser);
      layoutTagToCode.put("layout/common_item_domain_0", com.prinetra.university.common_work.R.layout.common_item_domain);
      layoutTagToCode.put("layout/common_item_gift_0", com.prinetra.university.common_work.R.layout.common_item_gift);
      layoutTagToCode.put("layout/common_item_key_num_0", com.prinetra.university.common_work.R.layout.common_item_key_num);
      layoutTagToCode.put("layout/common_item_major_code_0", com.prinetra.university.common_work.R.layout.common_item_major_code);
      layoutTagToCode.put("layout/common_item_major_icon_0", com.prinetra.university.common_work.R.layout.common_item_major_icon);
      layoutTagToCode.put("layout/common_item_permission_tip_0", com.prinetra.university.common_work.R.layout.common_item_permission_tip);
      layoutTagToCode.put("layout/common_item_rule_0", com.prinetra.university.common_work.R.layout.common_item_rule);
      layoutTagToCode.put("layout/common_item_selector_0", com.prinetra.university.common_work.R.layout.common_item_selector);
      layoutTagToCode.put("layout/common_item_selector2_0", com.prinetra.university.common_work.R.layout.common_item_selector2);
      layoutTagToCode.put("layout/common_item_selector3_0", com.prinetra.university.common_work.R.layout.common_item_selector3);
      layoutTagToCode.put("layout/common_item_selector4_0", com.prinetra.university.common_work.R.layout.common_item_selector4);
      layoutTagToCode.put("layout/common_item_text_0", com.prinetra.university.common_work.R.layout.common_item_text);
      layoutTagToCode.put("layout/common_item_text_2_0", com.prinetra.university.common_work.R.layout.common_item_text_2);
      layoutTagToCode.put("layout/common_item_text_singleline_0", com.prinetra.university.common_work.R.layout.common_item_text_singleline);
      layoutTagToCode.put("layout/common_item_welcome_icon_0", com.prinetra.university.common_work.R.layout.common_item_welcome_icon);
      // This is the first tag whose layout has a code from 51 to 100. The lookup itself is not
      // grouped, since one HashMap holds all 142 tags.
      layoutTagToCode.put("layout/common_layout_share_bottom_0", com.prinetra.university.common_work.R.layout.common_layout_share_bottom);
      layoutTagToCode.put("layout/common_loading_view_0", com.prinetra.university.common_work.R.layout.common_loading_view);
      layoutTagToCode.put("layout/common_modify_domain_0", com.prinetra.university.common_work.R.layout.common_modify_domain);
      layoutTagToCode.put("layout/common_popup_tip_0", com.prinetra.university.common_work.R.layout.common_popup_tip);
      layoutTagToCode.put("layout/common_searcher_bind_0", com.prinetra.university.common_work.R.layout.common_searcher_bind);
      layoutTagToCode.put("layout/common_searcher_bind_2_0", com.prinetra.university.common_work.R.layout.common_searcher_bind_2);
      layoutTagToCode.put("layout/common_searcher_bind_view_0", com.prinetra.university.common_work.R.layout.common_searcher_bind_view);
      layoutTagToCode.put("layout/common_simple_text_grid_item_0", com.prinetra.university.common_work.R.layout.common_simple_text_grid_item);
      layoutTagToCode.put("layout/common_table_0", com.prinetra.university.common_work.R.layout.common_table);
      layoutTagToCode.put("layout/common_vip_spring_dialog_0", com.prinetra.university.common_work.R.layout.common_vip_spring_dialog);
      layoutTagToCode.put("layout/dialog_alert_show_0", com.prinetra.university.common_work.R.layout.dialog_alert_show);
      layoutTagToCode.put("layout/dialog_chooser_attacher_0", com.prinetra.university.common_work.R.layout.dialog_chooser_attacher);
      layoutTagToCode.put("layout/dialog_college_mark_chooser_0", com.prinetra.university.common_work.R.layout.dialog_college_mark_chooser);
      layoutTagToCode.put("layout/dialog_common_progress_loading_0", com.prinetra.university.common_work.R.layout.dialog_common_progress_loading);
      layoutTagToCode.put("layout/dialog_form_check_0", com.prinetra.university.common_work.R.layout.dialog_form_check);
      layoutTagToCode.put("layout/dialog_form_duokui_0", com.prinetra.university.common_work.R.layout.dialog_form_duokui);
      layoutTagToCode.put("layout/dialog_form_duokui_2_0", com.prinetra.university.common_work.R.layout.dialog_form_duokui_2);
      layoutTagToCode.put("layout/dialog_form_export_guide_0", com.prinetra.university.common_work.R.layout.dialog_form_export_guide);
      layoutTagToCode.put("layout/dialog_gift_list_0", com.prinetra.university.common_work.R.layout.dialog_gift_list);
      layoutTagToCode.put("layout/dialog_gift_success_0", com.prinetra.university.common_work.R.layout.dialog_gift_success);
      layoutTagToCode.put("layout/dialog_home_advertise_0", com.prinetra.university.common_work.R.layout.dialog_home_advertise);
      layoutTagToCode.put("layout/dialog_input_comment_0", com.prinetra.university.common_work.R.layout.dialog_input_comment);
      layoutTagToCode.put("layout/dialog_list_chooser_0", com.prinetra.university.common_work.R.layout.dialog_list_chooser);
      layoutTagToCode.put("layout/dialog_list_chooser2_0", com.prinetra.university.common_work.R.layout.dialog_list_chooser2);
      layoutTagToCode.put("layout/dialog_list_chooser_3_0", com.prinetra.university.common_work.R.layout.dialog_list_chooser_3);
      layoutTagToCode.put("layout/dialog_list_rule_0", com.prinetra.university.common_work.R.layout.dialog_list_rule);
      layoutTagToCode.put("layout/dialog_match_gd_tips_0", com.prinetra.university.common_work.R.layout.dialog_match_gd_tips);
      layoutTagToCode.put("layout/dialog_operate_success_0", com.prinetra.university.common_work.R.layout.dialog_operate_success);
      layoutTagToCode.put("layout/dialog_prob_common_tips_0", com.prinetra.university.common_work.R.layout.dialog_prob_common_tips);
      layoutTagToCode.put("layout/dialog_province_chooser_0", com.prinetra.university.common_work.R.layout.dialog_province_chooser);
      layoutTagToCode.put("layout/dialog_school_confirm_0", com.prinetra.university.common_work.R.layout.dialog_school_confirm);
      layoutTagToCode.put("layout/dialog_vip_trial_end_0", com.prinetra.university.common_work.R.layout.dialog_vip_trial_end);
      layoutTagToCode.put("layout/dialog_wheel_choose_round_0", com.prinetra.university.common_work.R.layout.dialog_wheel_choose_round);
      layoutTagToCode.put("layout/dialog_wheel_chooser_0", com.prinetra.university.common_work.R.layout.dialog_wheel_chooser);
      layoutTagToCode.put("layout/dialog_wheel_chooser_province_0", com.prinetra.university.common_work.R.layout.dialog_wheel_chooser_province);
      layoutTagToCode.put("layout/dialog_wheel_chooser_sex_0", com.prinetra.university.common_work.R.layout.dialog_wheel_chooser_sex);
      layoutTagToCode.put("layout/dialog_wheel_chooser_super_sys_0", com.prinetra.university.common_work.R.layout.dialog_wheel_chooser_super_sys);
      layoutTagToCode.put("layout/dialog_wheel_chooser_year_0", com.prinetra.university.common_work.R.layout.dialog_wheel_chooser_year);
      layoutTagToCode.put("layout/dropdown_multi_btn_popup_0", com.prinetra.university.common_work.R.layout.dropdown_multi_btn_popup);
      layoutTagToCode.put("layout/find_edit_school_item_0", com.prinetra.university.common_work.R.layout.find_edit_school_item);
      layoutTagToCode.put("layout/find_edit_subject_item_0", com.prinetra.university.common_work.R.layout.find_edit_subject_item);
      layoutTagToCode.put("layout/find_emotion_item_0", com.prinetra.university.common_work.R.layout.find_emotion_item);
      layoutTagToCode.put("layout/find_fragment_clockin_layout_0", com.prinetra.university.common_work.R.layout.find_fragment_clockin_layout);
      layoutTagToCode.put("layout/find_fragment_dynamic_layout_0", com.prinetra.university.common_work.R.layout.find_fragment_dynamic_layout);
      layoutTagToCode.put("layout/find_fragment_dynamic_list_0", com.prinetra.university.common_work.R.layout.find_fragment_dynamic_list);
      layoutTagToCode.put("layout/find_fragment_topic_layout_0", com.prinetra.university.common_work.R.layout.find_fragment_topic_layout);
      layoutTagToCode.put("layout/form_item_choose_by_province_0", com.prinetra.university.common_work.R.layout.form_item_choose_by_province);
      layoutTagToCode.put("layout/form_item_hot_province_0", com.prinetra.university.common_work.R.layout.form_item_hot_province);
      layoutTagToCode.put("layout/fragment_common_batch_chooser_0", com.prinetra.university.common_work.R.layout.fragment_common_batch_chooser);
      layoutTagToCode.put("layout/fragment_common_batch_chooser_2_0", com.prinetra.university.common_work.R.layout.fragment_common_batch_chooser_2);
      layoutTagToCode.put("layout/hp_dialog_pici_select_0", com.prinetra.university.common_work.R.layout.hp_dialog_pici_select);
      layoutTagToCode.put("layout/hp_item_common_pici_list_0", com.prinetra.university.common_work.R.layout.hp_item_common_pici_list);
      layoutTagToCode.put("layout/item_click_choice_0", com.prinetra.university.common_work.R.layout.item_click_choice);
      layoutTagToCode.put("layout/item_dialog_list_major_0", com.prinetra.university.common_work.R.layout.item_dialog_list_major);
      layoutTagToCode.put("layout/item_menu_bind_list_0", com.prinetra.university.common_work.R.layout.item_menu_bind_list);
      layoutTagToCode.put("layout/item_prob_univ_search_0", com.prinetra.university.common_work.R.layout.item_prob_univ_search);
      layoutTagToCode.put("layout/item_search_3_0", com.prinetra.university.common_work.R.layout.item_search_3);
      layoutTagToCode.put("layout/item_text_selector_2_0", com.prinetra.university.common_work.R.layout.item_text_selector_2);
      layoutTagToCode.put("layout/item_univ_binding_0", com.prinetra.university.common_work.R.layout.item_univ_binding);
      layoutTagToCode.put("layout/item_univ_binding_2_0", com.prinetra.university.common_work.R.layout.item_univ_binding_2);
      layoutTagToCode.put("layout/item_univ_binding_3_0", com.prinetra.university.common_work.R.layout.item_univ_binding_3);
      layoutTagToCode.put("layout/item_univ_binding_4_0", com.prinetra.university.common_work.R.layout.item_univ_binding_4);
      layoutTagToCode.put("layout/item_univ_binding_5_0", com.prinetra.university.common_work.R.layout.item_univ_binding_5);
      layoutTagToCode.put("layout/item_univ_binding_for_hot_0", com.prinetra.university.common_work.R.layout.item_univ_binding_for_hot);
      layoutTagToCode.put("layout/item_univ_property_0", com.prinetra.university.common_work.R.layout.item_univ_property);
      // Tag for layout_blank_20_f7f8f9. The digits and letters belong to the layout name and carry
      // over unchanged.
      layoutTagToCode.put("layout/layout_blank_20_f7f8f9_0", com.prinetra.university.common_work.R.layout.layout_blank_20_f7f8f9);
      layoutTagToCode.put("layout/layout_common_choice_subject_0", com.prinetra.university.common_work.R.layout.layout_common_choice_subject);
      layoutTagToCode.put("layout/layout_common_choice_subject2_0", com.prinetra.university.common_work.R.layout.layout_common_choice_subject2);
      layoutTagToCode.put("layout/layout_key_num_0", com.prinetra.university.common_work.R.layout.layout_key_num);
      layoutTagToCode.put("layout/login_fragment_guide_0", com.prinetra.university.common_work.R.layout.login_fragment_guide);
      layoutTagToCode.put("layout/match_item_welcome_icon_common_0", com.prinetra.university.common_work.R.layout.match_item_welcome_icon_common);
      layoutTagToCode.put("layout/match_risk_warning_0", com.prinetra.university.common_work.R.layout.match_risk_warning);
      layoutTagToCode.put("layout/match_vip_dialog_0", com.prinetra.university.common_work.R.layout.match_vip_dialog);
      layoutTagToCode.put("layout/match_vip_dialog2_0", com.prinetra.university.common_work.R.layout.match_vip_dialog2);
      layoutTagToCode.put("layout/popup_im_operate_0", com.prinetra.university.common_work.R.layout.popup_im_operate);
      layoutTagToCode.put("layout/popup_recyclerview_0", com.prinetra.university.common_work.R.layout.popup_recyclerview);
      layoutTagToCode.put("layout/prob_fragment_search_0", com.prinetra.university.common_work.R.layout.prob_fragment_search);
      layoutTagToCode.put("layout/prob_item_search_0", com.prinetra.university.common_work.R.layout.prob_item_search);
      layoutTagToCode.put("layout/raise_activity_tip_0", com.prinetra.university.common_work.R.layout.raise_activity_tip);
      layoutTagToCode.put("layout/raise_item_video_record_0", com.prinetra.university.common_work.R.layout.raise_item_video_record);
      layoutTagToCode.put("layout/raise_layout_remove_0", com.prinetra.university.common_work.R.layout.raise_layout_remove);
      layoutTagToCode.put("layout/refresh_tip_bottom_0", com.prinetra.university.common_work.R.layout.refresh_tip_bottom);
      layoutTagToCode.put("layout/search_item_info_news_0", com.prinetra.university.common_work.R.layout.search_item_info_news);
      layoutTagToCode.put("layout/search_item_search_1_0", com.prinetra.university.common_work.R.layout.search_item_search_1);
      layoutTagToCode.put("layout/title_bar_bind_0", com.prinetra.university.common_work.R.layout.title_bar_bind);
      layoutTagToCode.put("layout/toast_style_1_0", com.prinetra.university.common_work.R.layout.toast_style_1);
      layoutTagToCode.put("layout/toast_style_2_0", com.prinetra.university.common_work.R.layout.toast_style_2);
      layoutTagToCode.put("layout/toast_style_3_0", com.prinetra.university.common_work.R.layout.toast_style_3);
      layoutTagToCode.put("layout/univ_compare_search_fragment_history_0", com.prinetra.university.common_work.R.layout.univ_compare_search_fragment_history);
      layoutTagToCode.put("layout/univ_detail_search_fragment_history_0", com.prinetra.university.common_work.R.layout.univ_detail_search_fragment_history);
      layoutTagToCode.put("layout/univ_item_search_0", com.prinetra.university.common_work.R.layout.univ_item_search);
      // Last tag, for univ_item_search_2. getLayoutId returns its resource id, LAYOUT_CODE_MAP
      // turns that into 142, and createThirdGroupBinding builds ContentArrowBinding from it.
      layoutTagToCode.put("layout/univ_item_search_2_0", com.prinetra.university.common_work.R.layout.univ_item_search_2);
    }
  }
}
