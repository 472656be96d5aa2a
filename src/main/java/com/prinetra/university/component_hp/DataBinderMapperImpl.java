/*
 * Connects ten layout resources of this package to binding classes imported from its databinding
 * subpackage. It also supplies the tag-to-layout and BR-id-to-name lookups for them. getDataBinder
 * converts the resource id through layoutIds to a local id, requires the root view's tag to equal
 * "layout/" plus the layout name plus "_0", and then builds the binding. getLayoutId reads the
 * same tag strings from InnerLayoutIdLookup, whose values are the keys of layoutIds. The BR table
 * extends the ids 0 to 33 seen in the other mappers with five more, up to 38.
 */
package com.prinetra.university.component_hp;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.university.component_hp.databinding.GzgzInfoActivityBindingImpl;
import com.prinetra.university.component_hp.databinding.UserGuideActivityBindingImpl;
import com.prinetra.university.component_hp.databinding.GuideItemBindingImpl;
import com.prinetra.university.component_hp.databinding.NoticeBarBinding;
import com.prinetra.university.component_hp.databinding.MainFragmentBindingImpl;
import com.prinetra.university.component_hp.databinding.HpItemGuessYouLikeBindingImpl;
import com.prinetra.university.component_hp.databinding.HpItemTablayoutMainBindingImpl;
import com.prinetra.university.component_hp.databinding.HpItemVolunteerClassBindingImpl;
import com.prinetra.university.component_hp.databinding.HpNewTabHpBindingImpl;
import com.prinetra.university.component_hp.databinding.MainCommon2FragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's ten bound layouts to their binding classes. Any other layout id returns
 * null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids 1 to 10 must stay distinct and nonzero. SparseIntArray.get yields 0 for an unknown
   * layout, and getDataBinder reads 0 as not in this module.
   */
  private static final int activityGzgzInfoId = 1;

  private static final int homeActivityUserGuideId = 2;

  private static final int homeItemGuideId = 3;

  private static final int hpActivityAnnouncementDetailId = 4;

  private static final int hpFragmentMainCommonId = 5;

  private static final int hpItemGuessYouLikeId = 6;

  private static final int hpItemTablayoutMainId = 7;

  private static final int hpItemVolunteerClassId = 8;

  private static final int hpNewTabHpId = 9;

  /**
   * Id 10 goes to hp_fragment_main_common2, which is listed after hp_new_tab_hp. Local ids only
   * need to be unique and nonzero, not ordered by layout name.
   */
  private static final int hpFragmentMainCommon2Id = 10;

  // Maps layout resource ids to the local ids used by getDataBinder
  private static final SparseIntArray layoutIds = new SparseIntArray(10);

  static {
    // The keys are R.layout values. A new layout needs a constant, a put here, a case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup, all added together.
    layoutIds.put(R.layout.activity_gzgz_info, activityGzgzInfoId);
    layoutIds.put(R.layout.home_activity_user_guide, homeActivityUserGuideId);
    layoutIds.put(R.layout.home_item_guide, homeItemGuideId);
    layoutIds.put(R.layout.hp_activity_announcement_detail, hpActivityAnnouncementDetailId);
    layoutIds.put(R.layout.hp_fragment_main_common, hpFragmentMainCommonId);
    layoutIds.put(R.layout.hp_item_guess_you_like, hpItemGuessYouLikeId);
    layoutIds.put(R.layout.hp_item_tablayout_main, hpItemTablayoutMainId);
    layoutIds.put(R.layout.hp_item_volunteer_class, hpItemVolunteerClassId);
    layoutIds.put(R.layout.hp_new_tab_hp, hpNewTabHpId);
    layoutIds.put(R.layout.hp_fragment_main_common2, hpFragmentMainCommon2Id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These are the same six dependencies in the same order as the other mappers shown, built anew
    // on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prinetra.baselibrary.DataBinderMapperImpl());
    result.add(new com.prinetra.university.common_work.CommonWorkDataBinderMapper());
    result.add(new com.prinetra.university.component_login.DataBinderMapperImpl());
    result.add(new com.prinetra.university.plugwidget.PlugWidgetDataBinderMapper());
    result.add(new com.tornetec.besttimer.pluginwidget.BestTimerPluginDataBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.hp_new_tab_hp gives 9, while an unlisted layout gives 0, which skips
    // the switch and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be local, so views of layouts owned
      // elsewhere need no tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case returns on its exact tag and throws otherwise, so none falls through. For local
      // id 4, the tag "layout/hp_activity_announcement_detail_0" yields a NoticeBarBinding.
      switch(localizedLayoutId) {
        case  activityGzgzInfoId: {
          if("layout/activity_gzgz_info_0".equals(tag)) {
            return new GzgzInfoActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_gzgz_info is invalid. Received: " + tag);
        }
        case  homeActivityUserGuideId: {
          if("layout/home_activity_user_guide_0".equals(tag)) {
            return new UserGuideActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_user_guide is invalid. Received: " + tag);
        }
        case  homeItemGuideId: {
          if("layout/home_item_guide_0".equals(tag)) {
            return new GuideItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_item_guide is invalid. Received: " + tag);
        }
        case  hpActivityAnnouncementDetailId: {
          if("layout/hp_activity_announcement_detail_0".equals(tag)) {
            // The binding class name does not follow the layout name here, so callers must cast to
            // NoticeBarBinding or a type it extends.
            return new NoticeBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hp_activity_announcement_detail is invalid. Received: " + tag);
        }
        case  hpFragmentMainCommonId: {
          if("layout/hp_fragment_main_common_0".equals(tag)) {
            return new MainFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hp_fragment_main_common is invalid. Received: " + tag);
        }
        case  hpItemGuessYouLikeId: {
          if("layout/hp_item_guess_you_like_0".equals(tag)) {
            return new HpItemGuessYouLikeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hp_item_guess_you_like is invalid. Received: " + tag);
        }
        case  hpItemTablayoutMainId: {
          if("layout/hp_item_tablayout_main_0".equals(tag)) {
            return new HpItemTablayoutMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hp_item_tablayout_main is invalid. Received: " + tag);
        }
        case  hpItemVolunteerClassId: {
          if("layout/hp_item_volunteer_class_0".equals(tag)) {
            return new HpItemVolunteerClassBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hp_item_volunteer_class is invalid. Received: " + tag);
        }
        case  hpNewTabHpId: {
          if("layout/hp_new_tab_hp_0".equals(tag)) {
            return new HpNewTabHpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hp_new_tab_hp is invalid. Received: " + tag);
        }
        case  hpFragmentMainCommon2Id: {
          if("layout/hp_fragment_main_common2_0".equals(tag)) {
            return new MainCommon2FragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hp_fragment_main_common2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from layoutIds, since each of the ten local ids has a case
    // that returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0.
    if (tag == null) {
      return 0;
    }
    // This is an exact string match: "layout/hp_item_guess_you_like_0" gives
    // R.layout.hp_item_guess_you_like.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 38 give names; for example, 34 gives "univ", which the component_find table has no
    // entry for. Any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This guards the read of views[0] against a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. An array whose first view has a tag still returns
      // null, because no multi-root case exists here.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  // BR ids to bindable property names
  private static class InnerBrLookup {
    /**
     * Holds 39 entries, for ids 0 to 38, and the capacity of 40 only presizes storage. The table
     * is built on the first convertBrIdToString call.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(40);

    static {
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
      // Ids 34 to 38 extend the shared list, so the same id can have a name here and none in a
      // mapper whose table stops at 33.
      sKeys.put(34, "univ");
      sKeys.put(35, "collegeName");
      sKeys.put(36, "isProb");
      sKeys.put(37, "isForm");
      sKeys.put(38, "isMatch");
    }
  }

  // Layout tags to layout resource ids
  private static class InnerLayoutIdLookup {
    /**
     * The keys must equal the literals compared in getDataBinder. Changing one without the other
     * makes getLayoutId and getDataBinder disagree about that layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_gzgz_info_0", R.layout.activity_gzgz_info);
      sKeys.put("layout/home_activity_user_guide_0", R.layout.home_activity_user_guide);
      sKeys.put("layout/home_item_guide_0", R.layout.home_item_guide);
      sKeys.put("layout/hp_activity_announcement_detail_0", R.layout.hp_activity_announcement_detail);
      sKeys.put("layout/hp_fragment_main_common_0", R.layout.hp_fragment_main_common);
      sKeys.put("layout/hp_item_guess_you_like_0", R.layout.hp_item_guess_you_like);
      sKeys.put("layout/hp_item_tablayout_main_0", R.layout.hp_item_tablayout_main);
      sKeys.put("layout/hp_item_volunteer_class_0", R.layout.hp_item_volunteer_class);
      sKeys.put("layout/hp_new_tab_hp_0", R.layout.hp_new_tab_hp);
      // This is the tenth entry, one for each local id in layoutIds.
      sKeys.put("layout/hp_fragment_main_common2_0", R.layout.hp_fragment_main_common2);
    }
  }
}
