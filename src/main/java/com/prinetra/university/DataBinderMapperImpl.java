/*
 * Resolves data-binding layouts and BR ids for the app module and gathers the mappers of its
 * libraries and feature modules. The local layout tables are empty, so getDataBinder always yields
 * null and getLayoutId always yields 0 here. Creating bindings is left to the mappers returned by
 * collectDependencies. Only convertBrIdToString answers from local data, reading a BR-id-to-name
 * table that is built when it is first used.
 */
package com.prinetra.university;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a local index. SparseIntArray.get returns 0 for a missing key,
   * and the "> 0" checks below rely on that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  static {
    // Created with capacity 0 and no entries are ever put, so every lookup returns the default 0.
    SparseIntArray sparseArray = new SparseIntArray(0);
    INTERNAL_LAYOUT_ID_LOOKUP = sparseArray;

  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call. The capacity of 38 equals the number of mappers added
    // below, so the list never grows. Data binding consults these dependency mappers for layouts
    // this class does not resolve itself.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(38);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prinetra.baselibrary.DataBinderMapperImpl());
    result.add(new com.prinetra.university.common_work.CommonWorkDataBinderMapper());
    result.add(new com.prinetra.university.component_art.DataBinderMapperImpl());
    result.add(new com.prinetra.university.component_bbs.DataBinderMapperImpl());
    result.add(new com.prinetra.university.component_career.CareerDataBinderMapper());
    result.add(new com.prinetra.university.component_children.DataBinderMapperImpl());
    result.add(new com.prinetra.university.component_choose.DataBinderMapperImpl());
    result.add(new com.prinetra.university.component_consult.DataBinderMapperImpl());
    result.add(new com.prinetra.university.component_control.DataBinderMapperImpl());
    result.add(new com.prinetra.university.component_find.DataBinderMapperImpl());
    result.add(new com.prinetra.university.component_form.DataBinderMapperImpl());
    result.add(new com.prinetra.university.component_grant.DataBinderMapperImpl());
    result.add(new com.prinetra.university.component_hp.DataBinderMapperImpl());
    result.add(new com.prinetra.university.component_info.DataBinderMapperImpl());
    result.add(new com.prinetra.university.component_integral.DataBinderMapperImpl());
    result.add(new com.prinetra.university.component_invite.DataBinderMapperImpl());
    result.add(new com.prinetra.university.component_job.DataBinderMapperImpl());
    result.add(new com.prinetra.university.component_live.DataBinderMapperImpl());
    result.add(new com.prinetra.university.component_login.DataBinderMapperImpl());
    result.add(new com.prinetra.university.component_major.DataBinderMapperImpl());
    result.add(new com.prinetra.university.component_match.DataBinderMapperImpl());
    result.add(new com.prinetra.university.component_mine.DataBinderMapperImpl());
    result.add(new com.prinetra.university.component_paper.DataBinderMapperImpl());
    result.add(new com.prinetra.university.component_prob.DataBinderMapperImpl());
    result.add(new com.prinetra.university.component_raise.DataBinderMapperImpl());
    result.add(new com.prinetra.university.component_scoretable.DataBinderMapperImpl());
    result.add(new com.prinetra.university.component_search.DataBinderMapperImpl());
    result.add(new com.prinetra.university.component_senior.DataBinderMapperImpl());
    result.add(new com.prinetra.university.component_setting.DataBinderMapperImpl());
    result.add(new com.prinetra.university.component_supersys.DataBinderMapperImpl());
    result.add(new com.prinetra.university.component_test_svip.DataBinderMapperImpl());
    result.add(new com.prinetra.university.component_univ.DataBinderMapperImpl());
    result.add(new com.prinetra.university.component_univ_rank.DataBinderMapperImpl());
    result.add(new com.prinetra.university.component_user.DataBinderMapperImpl());
    result.add(new com.prinetra.university.component_vip.DataBinderMapperImpl());
    result.add(new com.prinetra.university.plugwidget.PlugWidgetDataBinderMapper());
    result.add(new com.tornetec.besttimer.pluginwidget.BestTimerPluginDataBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view,
      int layoutId) {
    // A result of 0 means the layout is not local. With the empty table every layout id lands
    // here, the tag check is skipped and null is returned, so another mapper has to supply the
    // binding.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A local layout whose root view carries no tag is rejected with a RuntimeException rather
      // than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, without touching the map.
    if (tag == null) {
      return 0;
    }
    // A missing key yields a null Integer, and it is turned into 0 so that auto-unboxing does not
    // throw a NullPointerException. Because the map is empty, every non-null tag ends up as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get without a default returns null for unknown ids. For example, 4 gives "data",
    // 163 gives "isOpenDataUpgrade" and 200 gives null. The first call triggers the initialization
    // of InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views,
      int layoutId) {
    // This guard runs before views[0] is read. An empty array would otherwise throw
    // ArrayIndexOutOfBoundsException, so null or empty input returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of the first view is inspected. The other views in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  /**
   * Holder class whose static initializer runs exactly once, on first access, under the language's
   * class initialization rules. Code that never converts a BR id never builds the table.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 165 holds the 164 entries (ids 0 to 163) without resizing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(165);
    static {
      // Id 0 is "_all", the data-binding id that stands for every property. The remaining ids
      // follow consecutively with no gaps, and inserting them in ascending order lets each put add
      // at the end of the SparseArray.
      sKeys.put(0, "_all");
      sKeys.put(1, "tip1");
      sKeys.put(2, "tip2");
      sKeys.put(3, "onClick");
      sKeys.put(4, "data");
      sKeys.put(5, "title");
      sKeys.put(6, "isEnable");
      sKeys.put(7, "majorBind");
      sKeys.put(8, "tipExplain");
      sKeys.put(9, "score");
      sKeys.put(10, "tipContent");
      sKeys.put(11, "major");
      sKeys.put(12, "price");
      sKeys.put(13, "subjectRangeSecond");
      sKeys.put(14, "isAdvise");
      sKeys.put(15, "tip");
      sKeys.put(16, "text");
      sKeys.put(17, "bean");
      sKeys.put(18, "showLikeIcon");
      sKeys.put(19, "isAdviseBatch");
      sKeys.put(20, "isHaveBatchList");
      sKeys.put(21, "kqName");
      sKeys.put(22, "isSecondChoiceType");
      sKeys.put(23, "cancelTip");
      sKeys.put(24, "batch");
      sKeys.put(25, "click");
      sKeys.put(26, "isChecked");
      sKeys.put(27, "searchTip");
      sKeys.put(28, "selectedBatch");
      sKeys.put(29, "domain");
      sKeys.put(30, "typeShow");
      sKeys.put(31, "subjectRange");
      sKeys.put(32, "majorName");
      sKeys.put(33, "position");
      sKeys.put(34, "planBean");
      sKeys.put(35, "collegeScore");
      sKeys.put(36, "commonClick");
      sKeys.put(37, "catalog");
      sKeys.put(38, "typeName");
      sKeys.put(39, "collegeBean");
      sKeys.put(40, "batchBean");
      sKeys.put(41, "showExamFormat");
      sKeys.put(42, "dataCount");
      sKeys.put(43, "univ");
      sKeys.put(44, "task");
      sKeys.put(45, "childSelected");
      sKeys.put(46, "selected");
      sKeys.put(47, "stateStr");
      sKeys.put(48, "noMore");
      sKeys.put(49, "audioProgress");
      sKeys.put(50, "clickAudio");
      sKeys.put(51, "showTime");
      sKeys.put(52, "clickUnRead");
      sKeys.put(53, "textForUnRead");
      sKeys.put(54, "clickImage");
      sKeys.put(55, "clickResend");
      sKeys.put(56, "piciName");
      sKeys.put(57, "clickText");
      sKeys.put(58, "isWaving");
      sKeys.put(59, "likeNum");
      sKeys.put(60, "seniorType");
      sKeys.put(61, "maxMajorCount");
      sKeys.put(62, "isSpecial");
      sKeys.put(63, "keyword");
      sKeys.put(64, "order");
      sKeys.put(65, "item");
      sKeys.put(66, "userGrade");
      sKeys.put(67, "isEditMode");
      sKeys.put(68, "count");
      sKeys.put(69, "pici");
      sKeys.put(70, "tb_num");
      sKeys.put(71, "majorType");
      sKeys.put(72, "chooseTip");
      sKeys.put(73, "tbStyle");
      sKeys.put(74, "all_tb_num");
      sKeys.put(75, "name");
      sKeys.put(76, "selectedIds");
      sKeys.put(77, "currentKqName");
      sKeys.put(78, "majorNum");
      sKeys.put(79, "isMajorGroup");
      sKeys.put(80, "maxUnivCount");
      sKeys.put(81, "icon");
      sKeys.put(82, "showOneKeyBtn");
      sKeys.put(83, "maxCount");
      sKeys.put(84, "seniorUniv");
      sKeys.put(85, "seniorMajor");
      sKeys.put(86, "maxDqCount");
      sKeys.put(87, "majorListBean");
      sKeys.put(88, "control");
      sKeys.put(89, "already_tb_num");
      sKeys.put(90, "selectedCount");
      sKeys.put(91, "seniorDq");
      sKeys.put(92, "totalNum");
      sKeys.put(93, "isNormalKq");
      sKeys.put(94, "report");
      sKeys.put(95, "isPass");
      sKeys.put(96, "ratio");
      sKeys.put(97, "collegeName");
      sKeys.put(98, "isProb");
      sKeys.put(99, "isForm");
      sKeys.put(100, "isMatch");
      sKeys.put(101, "showName");
      sKeys.put(102, "positionStr");
      sKeys.put(103, "lesson");
      sKeys.put(104, "lessonIMBean");
      sKeys.put(105, "type");
      sKeys.put(106, "clickSender");
      sKeys.put(107, "money");
      sKeys.put(108, "courseBind");
      sKeys.put(109, "showInput");
      sKeys.put(110, "course");
      sKeys.put(111, "overtime");
      sKeys.put(112, "showType");
      sKeys.put(113, "live");
      sKeys.put(114, "notice");
      sKeys.put(115, "lessonIMBind");
      sKeys.put(116, "univBind");
      sKeys.put(117, "topTip");
      sKeys.put(118, "showIndicator");
      sKeys.put(119, "havePermission");
      sKeys.put(120, "itemTitle");
      sKeys.put(121, "itemValue");
      sKeys.put(122, "tips");
      sKeys.put(123, "isOpenVip");
      sKeys.put(124, "majorBean");
      sKeys.put(125, "itemNum");
      sKeys.put(126, "showTips");
      sKeys.put(127, "showRisk");
      sKeys.put(128, "showExplain");
      sKeys.put(129, "skxTitle");
      sKeys.put(130, "znppBean");
      sKeys.put(131, "provinceData");
      sKeys.put(132, "normalKqBean");
      sKeys.put(133, "planYear");
      sKeys.put(134, "showVipTjLayout");
      sKeys.put(135, "currentZnppBean");
      sKeys.put(136, "isFirstYear");
      sKeys.put(137, "openZhuanke");
      sKeys.put(138, "isSubject");
      sKeys.put(139, "explainMsg");
      sKeys.put(140, "isAdviceBatch");
      sKeys.put(141, "specialBean");
      sKeys.put(142, "dictItem");
      sKeys.put(143, "degree");
      sKeys.put(144, "video");
      sKeys.put(145, "baseInfo");
      sKeys.put(146, "showBack");
      sKeys.put(147, "showCommit");
      sKeys.put(148, "gradeInfo");
      sKeys.put(149, "editable");
      sKeys.put(150, "isStuInfoCollect");
      sKeys.put(151, "planInfo");
      sKeys.put(152, "showDeleteIcon");
      sKeys.put(153, "subjectEdit");
      sKeys.put(154, "isGaoKao");
      sKeys.put(155, "gkYear");
      sKeys.put(156, "grade");
      sKeys.put(157, "showIcon");
      sKeys.put(158, "isVipUpgrade");
      sKeys.put(159, "expert");
      sKeys.put(160, "isWhite");
      sKeys.put(161, "showBottom");
      sKeys.put(162, "showReduce");
      // Highest id in the table. Any id above 163 or below 0 converts to null.
      sKeys.put(163, "isOpenDataUpgrade");
    }
  }

  /**
   * Tag-to-layout-id table read by getLayoutId. It is created with capacity 0 and never filled, so
   * no tag resolves to a non-zero layout id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
