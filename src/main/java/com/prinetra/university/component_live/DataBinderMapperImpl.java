/*
 * Lets the data binding library turn a layout id of this module into the binding object for an
 * inflated view. The static block fills two tables: LAYOUT_IDS maps each of the 29 layout
 * resources to a local number 1 to 29, and TAG_TO_LAYOUT maps each root tag back to its resource.
 * getDataBinder looks up the local number to pick a switch case, then checks the view's tag before
 * building that case's binding; getLayoutId reads the second table. collectDependencies lists the
 * mappers of the libraries this module builds on, so their layouts can be looked up too.
 */
package com.prinetra.university.component_live;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data-binding mapper of component_live (live and recorded classes).
 * Maps each bound layout of this package to its binding class, checking the root tag
 * "layout/<name>_0" that the processed layout carries; any other layout id answers null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, which is why the local numbers start at 1: 0
   * means the layout is not one of this module's.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray();

  /**
   * Keyed by the exact tag string, so a tag with any other suffix than "_0" finds nothing.
   */
  private static final HashMap<String, Integer> TAG_TO_LAYOUT = new HashMap<>();

  static {
    // These numbers must equal the case labels in getDataBinder; renumbering one side alone builds
    // the wrong binding or falls to the default case.
    LAYOUT_IDS.put(R.layout.live_activity_live_attention, 1);
    LAYOUT_IDS.put(R.layout.live_activity_live_attention_detail, 2);
    LAYOUT_IDS.put(R.layout.live_activity_live_collection, 3);
    LAYOUT_IDS.put(R.layout.live_activity_live_home, 4);
    LAYOUT_IDS.put(R.layout.live_activity_live_pay, 5);
    LAYOUT_IDS.put(R.layout.live_activity_live_study_record, 6);
    LAYOUT_IDS.put(R.layout.live_activity_live_video_detail, 7);
    LAYOUT_IDS.put(R.layout.live_activity_live_video_play_with_im, 8);
    LAYOUT_IDS.put(R.layout.live_detail_course_general, 9);
    LAYOUT_IDS.put(R.layout.live_detail_lesson_general, 10);
    LAYOUT_IDS.put(R.layout.live_fragment_live_attention_detail_info, 11);
    LAYOUT_IDS.put(R.layout.live_fragment_live_course_home, 12);
    LAYOUT_IDS.put(R.layout.live_fragment_live_course_list, 13);
    LAYOUT_IDS.put(R.layout.live_fragment_live_im_group, 14);
    LAYOUT_IDS.put(R.layout.live_fragment_live_lesson_list, 15);
    LAYOUT_IDS.put(R.layout.live_fragment_live_user_center, 16);
    LAYOUT_IDS.put(R.layout.live_fragment_live_video_appointment, 17);
    LAYOUT_IDS.put(R.layout.live_fragment_live_video_play, 18);
    LAYOUT_IDS.put(R.layout.live_item_attention, 19);
    LAYOUT_IDS.put(R.layout.live_item_course, 20);
    LAYOUT_IDS.put(R.layout.live_item_im_bubble_myself, 21);
    LAYOUT_IDS.put(R.layout.live_item_im_bubble_other, 22);
    LAYOUT_IDS.put(R.layout.live_item_im_bubble_tip, 23);
    LAYOUT_IDS.put(R.layout.live_item_im_loading_top, 24);
    LAYOUT_IDS.put(R.layout.live_item_im_notice_enter, 25);
    LAYOUT_IDS.put(R.layout.live_item_im_notice_num, 26);
    LAYOUT_IDS.put(R.layout.live_item_im_operate, 27);
    LAYOUT_IDS.put(R.layout.live_item_lesson, 28);
    LAYOUT_IDS.put(R.layout.live_item_lesson_recommend, 29);
    // Each entry pairs a tag with the same resource its LAYOUT_IDS line uses; a layout added to
    // one table needs a line in the other as well.
    TAG_TO_LAYOUT.put("layout/live_activity_live_attention_0", R.layout.live_activity_live_attention);
    TAG_TO_LAYOUT.put("layout/live_activity_live_attention_detail_0", R.layout.live_activity_live_attention_detail);
    TAG_TO_LAYOUT.put("layout/live_activity_live_collection_0", R.layout.live_activity_live_collection);
    TAG_TO_LAYOUT.put("layout/live_activity_live_home_0", R.layout.live_activity_live_home);
    TAG_TO_LAYOUT.put("layout/live_activity_live_pay_0", R.layout.live_activity_live_pay);
    TAG_TO_LAYOUT.put("layout/live_activity_live_study_record_0", R.layout.live_activity_live_study_record);
    TAG_TO_LAYOUT.put("layout/live_activity_live_video_detail_0", R.layout.live_activity_live_video_detail);
    TAG_TO_LAYOUT.put("layout/live_activity_live_video_play_with_im_0", R.layout.live_activity_live_video_play_with_im);
    TAG_TO_LAYOUT.put("layout/live_detail_course_general_0", R.layout.live_detail_course_general);
    TAG_TO_LAYOUT.put("layout/live_detail_lesson_general_0", R.layout.live_detail_lesson_general);
    TAG_TO_LAYOUT.put("layout/live_fragment_live_attention_detail_info_0", R.layout.live_fragment_live_attention_detail_info);
    TAG_TO_LAYOUT.put("layout/live_fragment_live_course_home_0", R.layout.live_fragment_live_course_home);
    TAG_TO_LAYOUT.put("layout/live_fragment_live_course_list_0", R.layout.live_fragment_live_course_list);
    TAG_TO_LAYOUT.put("layout/live_fragment_live_im_group_0", R.layout.live_fragment_live_im_group);
    TAG_TO_LAYOUT.put("layout/live_fragment_live_lesson_list_0", R.layout.live_fragment_live_lesson_list);
    TAG_TO_LAYOUT.put("layout/live_fragment_live_user_center_0", R.layout.live_fragment_live_user_center);
    TAG_TO_LAYOUT.put("layout/live_fragment_live_video_appointment_0", R.layout.live_fragment_live_video_appointment);
    TAG_TO_LAYOUT.put("layout/live_fragment_live_video_play_0", R.layout.live_fragment_live_video_play);
    TAG_TO_LAYOUT.put("layout/live_item_attention_0", R.layout.live_item_attention);
    TAG_TO_LAYOUT.put("layout/live_item_course_0", R.layout.live_item_course);
    TAG_TO_LAYOUT.put("layout/live_item_im_bubble_myself_0", R.layout.live_item_im_bubble_myself);
    TAG_TO_LAYOUT.put("layout/live_item_im_bubble_other_0", R.layout.live_item_im_bubble_other);
    TAG_TO_LAYOUT.put("layout/live_item_im_bubble_tip_0", R.layout.live_item_im_bubble_tip);
    TAG_TO_LAYOUT.put("layout/live_item_im_loading_top_0", R.layout.live_item_im_loading_top);
    TAG_TO_LAYOUT.put("layout/live_item_im_notice_enter_0", R.layout.live_item_im_notice_enter);
    TAG_TO_LAYOUT.put("layout/live_item_im_notice_num_0", R.layout.live_item_im_notice_num);
    TAG_TO_LAYOUT.put("layout/live_item_im_operate_0", R.layout.live_item_im_operate);
    TAG_TO_LAYOUT.put("layout/live_item_lesson_0", R.layout.live_item_lesson);
    TAG_TO_LAYOUT.put("layout/live_item_lesson_recommend_0", R.layout.live_item_lesson_recommend);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.live_item_course gives 20, which selects case 20; a resource this table
    // lacks gives 0.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // A layout of another module ends here with null, before its view's tag is ever read.
    if (localizedLayoutId <= 0) {
      return null;
    }
    Object tag = view.getTag();
    // For a layout this mapper does know, a view without a tag is an error rather than a null
    // answer.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Every case follows one pattern: if the tag equals that layout's "_0" tag, a new binding is
    // built on the view; otherwise an IllegalArgumentException names the layout and the tag
    // received.
    switch (localizedLayoutId) {
      case 1:
        if ("layout/live_activity_live_attention_0".equals(tag)) {
          // The class built here is what callers of this layout receive, so changing it changes
          // the type their casts must expect.
          return new com.prinetra.university.component_live.databinding.LiveListTitleBinding(bindingComponent, view);
        }
        // A wrong tag fails loudly here instead of falling back to null, so a mismatch shows at
        // inflation time.
        throw new IllegalArgumentException("The tag for live_activity_live_attention is invalid. Received: " + tag);
      case 2:
        if ("layout/live_activity_live_attention_detail_0".equals(tag)) {
          return new com.prinetra.university.component_live.databinding.LiveTeacherTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_activity_live_attention_detail is invalid. Received: " + tag);
      case 3:
        if ("layout/live_activity_live_collection_0".equals(tag)) {
          return new com.prinetra.university.component_live.databinding.TitleFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_activity_live_collection is invalid. Received: " + tag);
      case 4:
        if ("layout/live_activity_live_home_0".equals(tag)) {
          return new com.prinetra.university.component_live.databinding.LiveHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_activity_live_home is invalid. Received: " + tag);
      case 5:
        if ("layout/live_activity_live_pay_0".equals(tag)) {
          return new com.prinetra.university.component_live.databinding.PayGroupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_activity_live_pay is invalid. Received: " + tag);
      case 6:
        if ("layout/live_activity_live_study_record_0".equals(tag)) {
          return new com.prinetra.university.component_live.databinding.LiveStudyRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_activity_live_study_record is invalid. Received: " + tag);
      case 7:
        if ("layout/live_activity_live_video_detail_0".equals(tag)) {
          return new com.prinetra.university.component_live.databinding.LiveDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_activity_live_video_detail is invalid. Received: " + tag);
      case 8:
        if ("layout/live_activity_live_video_play_with_im_0".equals(tag)) {
          return new com.prinetra.university.component_live.databinding.LiveVideoPlayWithImBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_activity_live_video_play_with_im is invalid. Received: " + tag);
      case 9:
        if ("layout/live_detail_course_general_0".equals(tag)) {
          // Built directly from the class named here, as in every case; the layout's name plays no
          // part in choosing it.
          return new com.prinetra.university.component_live.databinding.CourseGeneralBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_detail_course_general is invalid. Received: " + tag);
      case 10:
        if ("layout/live_detail_lesson_general_0".equals(tag)) {
          return new com.prinetra.university.component_live.databinding.LessonIMGeneralBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_detail_lesson_general is invalid. Received: " + tag);
      case 11:
        if ("layout/live_fragment_live_attention_detail_info_0".equals(tag)) {
          return new com.prinetra.university.component_live.databinding.LiveAttentionDetailInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_fragment_live_attention_detail_info is invalid. Received: " + tag);
      case 12:
        if ("layout/live_fragment_live_course_home_0".equals(tag)) {
          return new com.prinetra.university.component_live.databinding.LiveBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_fragment_live_course_home is invalid. Received: " + tag);
      case 13:
        if ("layout/live_fragment_live_course_list_0".equals(tag)) {
          return new com.prinetra.university.component_live.databinding.LiveCourseListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_fragment_live_course_list is invalid. Received: " + tag);
      case 14:
        if ("layout/live_fragment_live_im_group_0".equals(tag)) {
          return new com.prinetra.university.component_live.databinding.LiveImGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_fragment_live_im_group is invalid. Received: " + tag);
      case 15:
        if ("layout/live_fragment_live_lesson_list_0".equals(tag)) {
          return new com.prinetra.university.component_live.databinding.LiveLessonListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_fragment_live_lesson_list is invalid. Received: " + tag);
      case 16:
        if ("layout/live_fragment_live_user_center_0".equals(tag)) {
          return new com.prinetra.university.component_live.databinding.LiveUserCenterFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_fragment_live_user_center is invalid. Received: " + tag);
      case 17:
        if ("layout/live_fragment_live_video_appointment_0".equals(tag)) {
          // Same check as above: only "layout/live_fragment_live_video_appointment_0" is accepted
          // for this layout.
          return new com.prinetra.university.component_live.databinding.LiveLessonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_fragment_live_video_appointment is invalid. Received: " + tag);
      case 18:
        if ("layout/live_fragment_live_video_play_0".equals(tag)) {
          return new com.prinetra.university.component_live.databinding.LivePolyvVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_fragment_live_video_play is invalid. Received: " + tag);
      case 19:
        if ("layout/live_item_attention_0".equals(tag)) {
          return new com.prinetra.university.component_live.databinding.LiveItemAttentionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_item_attention is invalid. Received: " + tag);
      case 20:
        if ("layout/live_item_course_0".equals(tag)) {
          return new com.prinetra.university.component_live.databinding.LiveItemCourseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_item_course is invalid. Received: " + tag);
      case 21:
        if ("layout/live_item_im_bubble_myself_0".equals(tag)) {
          return new com.prinetra.university.component_live.databinding.ImBubbleMyselfBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_item_im_bubble_myself is invalid. Received: " + tag);
      case 22:
        if ("layout/live_item_im_bubble_other_0".equals(tag)) {
          // Each message bubble layout has its own case, so myself, other and tip rows each get
          // their own binding class.
          return new com.prinetra.university.component_live.databinding.LiveImMsgBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_item_im_bubble_other is invalid. Received: " + tag);
      case 23:
        if ("layout/live_item_im_bubble_tip_0".equals(tag)) {
          return new com.prinetra.university.component_live.databinding.LiveImTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_item_im_bubble_tip is invalid. Received: " + tag);
      case 24:
        if ("layout/live_item_im_loading_top_0".equals(tag)) {
          return new com.prinetra.university.component_live.databinding.LiveItemImLoadingTopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_item_im_loading_top is invalid. Received: " + tag);
      case 25:
        if ("layout/live_item_im_notice_enter_0".equals(tag)) {
          return new com.prinetra.university.component_live.databinding.ImNoticeEnterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_item_im_notice_enter is invalid. Received: " + tag);
      case 26:
        if ("layout/live_item_im_notice_num_0".equals(tag)) {
          return new com.prinetra.university.component_live.databinding.ImNoticeNumBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_item_im_notice_num is invalid. Received: " + tag);
      case 27:
        if ("layout/live_item_im_operate_0".equals(tag)) {
          // An operate row is bound only when its root carries the matching "_0" tag.
          return new com.prinetra.university.component_live.databinding.LiveOperateItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_item_im_operate is invalid. Received: " + tag);
      case 28:
        if ("layout/live_item_lesson_0".equals(tag)) {
          return new com.prinetra.university.component_live.databinding.LiveLessonItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_item_lesson is invalid. Received: " + tag);
      case 29:
        if ("layout/live_item_lesson_recommend_0".equals(tag)) {
          // Case 29 is the last local number and matches the final TAG_TO_LAYOUT entry.
          return new com.prinetra.university.component_live.databinding.LessonItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_item_lesson_recommend is invalid. Received: " + tag);
      default:
        // Not reached while every number in LAYOUT_IDS has a case; a new entry without a case
        // would answer null here instead of throwing.
        return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array answers null; otherwise only the first view's tag and layout count and
    // the rest are ignored.
    if (views == null || views.length == 0) {
      return null;
    }
    // Delegates, so the same lookup, tag check and switch apply to the first root view.
    return getDataBinder(bindingComponent, views[0], layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0; "layout/live_item_course_0" gives
    // R.layout.live_item_course, while "layout/live_item_course_1" gives 0.
    Integer layoutId = tag == null ? null : TAG_TO_LAYOUT.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No id-to-name table is kept, so every id answers null.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list with fresh mapper objects is built on each call: androidx base adapters first,
    // then baselibrary, then common_work.
    List<DataBinderMapper> result = new ArrayList<>();
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prinetra.baselibrary.DataBinderMapperImpl());
    result.add(new com.prinetra.university.common_work.CommonWorkDataBinderMapper());
    return result;
  }
}
