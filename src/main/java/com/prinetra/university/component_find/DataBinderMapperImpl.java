/*
 * Turns a layout resource id and an inflated root view into a binding object for the 42 layouts
 * listed here. It also answers two reverse lookups: a root view's tag string to its layout id, and
 * a numeric BR id to a property name. getDataBinder first translates the resource id through
 * layoutIds into a small local id, then switches on it and checks the view's tag before it builds
 * the binding. All three tables are filled in static initializers and only read afterwards, so the
 * methods can be called in any order.
 */
package com.prinetra.university.component_find;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves data binding for this module's bound layouts. Lookups for layouts owned elsewhere
 * return null or 0 here and go through the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 42 with no gaps or repeats. They must stay nonzero, because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder treats anything not
   * above 0 as a layout this class does not handle. Two layouts sharing an id would give duplicate
   * case labels in the switch, which Java rejects at compile time.
   */
  private static final int dialogAddLinkId = 1;

  private static final int dialogAddTopicId = 2;

  private static final int dialogDeleteConfirmId = 3;

  private static final int dialogDeleteUnpublishId = 4;

  private static final int dialogDynamicTypeChooseId = 5;

  private static final int dialogEmotionShowId = 6;

  private static final int dialogFindPushId = 7;

  private static final int dialogFindShareId = 8;

  private static final int dialogFindUpdateHeadId = 9;

  private static final int dialogMoreOperateId = 10;

  private static final int dialogUpExperienceLevelId = 11;

  private static final int dialogUpdateHeadId = 12;

  private static final int findAddCommentOrReplayId = 13;

  private static final int findCreateInformId = 14;

  private static final int findDailyTaskId = 15;

  private static final int findDynamicDetailId = 16;

  private static final int findDynamicDetailHeaderId = 17;

  private static final int findDynamicDetailHeaderClockinId = 18;

  private static final int findEditInfoId = 19;

  private static final int findFragmentPreExamId = 20;

  private static final int findImgListItemId = 21;

  private static final int findItemClockInMainPageContentId = 22;

  private static final int findItemClockInMainPageTabId = 23;

  private static final int findItemDynamicId = 24;

  private static final int findItemTopicId = 25;

  private static final int findLyEmojiId = 26;

  private static final int findPersonCenterId = 27;

  private static final int findPublish2Id = 28;

  private static final int findPushId = 29;

  private static final int findSettingId = 30;

  private static final int findTestHomeId = 31;

  private static final int findTopicDetail2Id = 32;

  private static final int itemAddTopicId = 33;

  private static final int itemDailyTaskId = 34;

  private static final int itemDynamicDetailCommentId = 35;

  private static final int itemDynamicDetailCommentReplyId = 36;

  private static final int itemExamYearId = 37;

  private static final int itemInformReasonId = 38;

  private static final int itemSchoolFooterFinishId = 39;

  private static final int itemSchoolFooterLoadingId = 40;

  private static final int itemSchoolInfoId = 41;

  /**
   * This is the highest local id, and it equals the initial capacity given to layoutIds and to
   * InnerLayoutIdLookup.sKeys. Each of those tables holds exactly one entry per local id.
   */
  private static final int layoutPreExamMainPageBarId = 42;

  // Maps layout resource ids to the local ids used by getDataBinder
  private static final SparseIntArray layoutIds = new SparseIntArray(42);

  static {
    // Adding a layout needs four matching edits: a new constant, a put here, a case in
    // getDataBinder, and a tag entry in InnerLayoutIdLookup so that getLayoutId can find it. A
    // layout that has a case but no put here is never reached, because its resource id maps to 0.
    layoutIds.put(R.layout.dialog_add_link, dialogAddLinkId);
    layoutIds.put(R.layout.dialog_add_topic, dialogAddTopicId);
    layoutIds.put(R.layout.dialog_delete_confirm, dialogDeleteConfirmId);
    layoutIds.put(R.layout.dialog_delete_unpublish, dialogDeleteUnpublishId);
    layoutIds.put(R.layout.dialog_dynamic_type_choose, dialogDynamicTypeChooseId);
    layoutIds.put(R.layout.dialog_emotion_show, dialogEmotionShowId);
    layoutIds.put(R.layout.dialog_find_push, dialogFindPushId);
    layoutIds.put(R.layout.dialog_find_share, dialogFindShareId);
    layoutIds.put(R.layout.dialog_find_update_head, dialogFindUpdateHeadId);
    layoutIds.put(R.layout.dialog_more_operate, dialogMoreOperateId);
    layoutIds.put(R.layout.dialog_up_experience_level, dialogUpExperienceLevelId);
    layoutIds.put(R.layout.dialog_update_head, dialogUpdateHeadId);
    layoutIds.put(R.layout.find_add_comment_or_replay, findAddCommentOrReplayId);
    layoutIds.put(R.layout.find_create_inform, findCreateInformId);
    layoutIds.put(R.layout.find_daily_task, findDailyTaskId);
    layoutIds.put(R.layout.find_dynamic_detail, findDynamicDetailId);
    layoutIds.put(R.layout.find_dynamic_detail_header, findDynamicDetailHeaderId);
    layoutIds.put(R.layout.find_dynamic_detail_header_clockin, findDynamicDetailHeaderClockinId);
    layoutIds.put(R.layout.find_edit_info, findEditInfoId);
    layoutIds.put(R.layout.find_fragment_pre_exam, findFragmentPreExamId);
    layoutIds.put(R.layout.find_img_list_item, findImgListItemId);
    layoutIds.put(R.layout.find_item_clock_in_main_page_content, findItemClockInMainPageContentId);
    layoutIds.put(R.layout.find_item_clock_in_main_page_tab, findItemClockInMainPageTabId);
    layoutIds.put(R.layout.find_item_dynamic, findItemDynamicId);
    layoutIds.put(R.layout.find_item_topic, findItemTopicId);
    layoutIds.put(R.layout.find_ly_emoji, findLyEmojiId);
    layoutIds.put(R.layout.find_person_center, findPersonCenterId);
    layoutIds.put(R.layout.find_publish2, findPublish2Id);
    layoutIds.put(R.layout.find_push, findPushId);
    layoutIds.put(R.layout.find_setting, findSettingId);
    layoutIds.put(R.layout.find_test_home, findTestHomeId);
    layoutIds.put(R.layout.find_topic_detail2, findTopicDetail2Id);
    layoutIds.put(R.layout.item_add_topic, itemAddTopicId);
    layoutIds.put(R.layout.item_daily_task, itemDailyTaskId);
    layoutIds.put(R.layout.item_dynamic_detail_comment, itemDynamicDetailCommentId);
    layoutIds.put(R.layout.item_dynamic_detail_comment_reply, itemDynamicDetailCommentReplyId);
    layoutIds.put(R.layout.item_exam_year, itemExamYearId);
    layoutIds.put(R.layout.item_inform_reason, itemInformReasonId);
    layoutIds.put(R.layout.item_school_footer_finish, itemSchoolFooterFinishId);
    layoutIds.put(R.layout.item_school_footer_loading, itemSchoolFooterLoadingId);
    layoutIds.put(R.layout.item_school_info, itemSchoolInfoId);
    layoutIds.put(R.layout.layout_pre_exam_main_page_bar, layoutPreExamMainPageBarId);
  }

  /**
   * Builds the list of other mappers this one depends on. The switch lookups in getDataBinder and
   * getLayoutId only consult local tables and never search these mappers themselves.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call creates a new list with new mapper instances. The capacity of 6 matches the six
    // adds below, and the add order is the order callers see.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The first entry is the base adapters mapper from the androidx data binding library. The
    // other five come from other packages of this program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prinetra.baselibrary.DataBinderMapperImpl());
    result.add(new com.prinetra.university.common_work.CommonWorkDataBinderMapper());
    result.add(new com.prinetra.university.component_login.DataBinderMapperImpl());
    result.add(new com.prinetra.university.plugwidget.PlugWidgetDataBinderMapper());
    result.add(new com.tornetec.besttimer.pluginwidget.BestTimerPluginDataBinderMapper());
    return result;
  }

  /**
   * Resolves a single-root layout and has three outcomes. It returns null when layoutId is not one
   * of this class's layouts. It returns a new binding when the layout is local and the tag
   * matches. Otherwise it throws. Nothing is cached, so every successful call constructs a fresh
   * binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.find_item_topic gives 25. Any resource id not put in the static block
    // gives 0 and falls straight through to the final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this class owns, so views of foreign layouts may lack a
      // tag without triggering the exception below.
      final Object tag = view.getTag();
      if(tag == null) {
        // A local layout with no tag fails here rather than returning null, because null is
        // reserved to mean that the layout is not handled by this class.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: "layout/" plus the layout name plus "_0", the same
      // string used as that layout's key in InnerLayoutIdLookup. For local id 25, the tag
      // "layout/find_item_topic_0" yields a FindItemTopicBindingImpl. Any other tag, such as
      // "layout/find_item_topic_1", throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  dialogAddLinkId: {
          // equals is called on the string literal, so the check works for any tag object. A tag
          // that is not a String never equals the literal and so ends in the exception.
          if("layout/dialog_add_link_0".equals(tag)) {
            // Binding class names do not follow the layout names. This switch is the only place
            // that pairs them, so dialog_add_link yields a DialogInputLinkBinding.
            return new com.prinetra.university.component_find.binding.DialogInputLinkBinding(bindingComponent, view);
          }
          // The message names the expected layout and echoes the received tag. Every case ends in
          // a return or a throw, so no case falls through to the next.
          throw new IllegalArgumentException("The tag for dialog_add_link is invalid. Received: " + tag);
        }
        case  dialogAddTopicId: {
          if("layout/dialog_add_topic_0".equals(tag)) {
            return new com.prinetra.university.component_find.binding.DialogAddTopicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_topic is invalid. Received: " + tag);
        }
        case  dialogDeleteConfirmId: {
          if("layout/dialog_delete_confirm_0".equals(tag)) {
            return new com.prinetra.university.component_find.binding.DialogConfirmBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_confirm is invalid. Received: " + tag);
        }
        case  dialogDeleteUnpublishId: {
          if("layout/dialog_delete_unpublish_0".equals(tag)) {
            // This case returns DialogConfirmBindingImpl, while dialog_delete_confirm above
            // returns DialogConfirmBinding. Code that casts the result must use the class built
            // for its own layout.
            return new com.prinetra.university.component_find.binding.DialogConfirmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_unpublish is invalid. Received: " + tag);
        }
        case  dialogDynamicTypeChooseId: {
          if("layout/dialog_dynamic_type_choose_0".equals(tag)) {
            return new com.prinetra.university.component_find.binding.DialogDynamicTypeChooseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dynamic_type_choose is invalid. Received: " + tag);
        }
        case  dialogEmotionShowId: {
          if("layout/dialog_emotion_show_0".equals(tag)) {
            return new com.prinetra.university.component_find.binding.EmotionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_emotion_show is invalid. Received: " + tag);
        }
        case  dialogFindPushId: {
          if("layout/dialog_find_push_0".equals(tag)) {
            return new com.prinetra.university.component_find.binding.FindConfirmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_find_push is invalid. Received: " + tag);
        }
        case  dialogFindShareId: {
          if("layout/dialog_find_share_0".equals(tag)) {
            return new com.prinetra.university.component_find.binding.SharePicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_find_share is invalid. Received: " + tag);
        }
        case  dialogFindUpdateHeadId: {
          if("layout/dialog_find_update_head_0".equals(tag)) {
            return new com.prinetra.university.component_find.binding.DialogFindUpdateHeadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_find_update_head is invalid. Received: " + tag);
        }
        case  dialogMoreOperateId: {
          if("layout/dialog_more_operate_0".equals(tag)) {
            return new com.prinetra.university.component_find.binding.DialogMoreOperateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_more_operate is invalid. Received: " + tag);
        }
        case  dialogUpExperienceLevelId: {
          if("layout/dialog_up_experience_level_0".equals(tag)) {
            return new com.prinetra.university.component_find.binding.ItemLevelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_up_experience_level is invalid. Received: " + tag);
        }
        case  dialogUpdateHeadId: {
          if("layout/dialog_update_head_0".equals(tag)) {
            return new com.prinetra.university.component_find.binding.DialogUpdateHeadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_head is invalid. Received: " + tag);
        }
        case  findAddCommentOrReplayId: {
          if("layout/find_add_comment_or_replay_0".equals(tag)) {
            // The result is an AddCommentOrReplayBinding, and a caller casting it for
            // find_add_comment_or_replay must cast to that class or any type it extends.
            return new com.prinetra.university.component_find.binding.AddCommentOrReplayBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for find_add_comment_or_replay is invalid. Received: " + tag);
        }
        case  findCreateInformId: {
          if("layout/find_create_inform_0".equals(tag)) {
            return new com.prinetra.university.component_find.binding.CreateInformBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for find_create_inform is invalid. Received: " + tag);
        }
        case  findDailyTaskId: {
          if("layout/find_daily_task_0".equals(tag)) {
            return new com.prinetra.university.component_find.binding.FindDailyTaskBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for find_daily_task is invalid. Received: " + tag);
        }
        case  findDynamicDetailId: {
          if("layout/find_dynamic_detail_0".equals(tag)) {
            // find_dynamic_detail yields a FindDynamicDetailBinding2; a cast to a type that class
            // does not extend fails with ClassCastException.
            return new com.prinetra.university.component_find.binding.FindDynamicDetailBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for find_dynamic_detail is invalid. Received: " + tag);
        }
        case  findDynamicDetailHeaderId: {
          if("layout/find_dynamic_detail_header_0".equals(tag)) {
            return new com.prinetra.university.component_find.binding.FindDynamicItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for find_dynamic_detail_header is invalid. Received: " + tag);
        }
        case  findDynamicDetailHeaderClockinId: {
          if("layout/find_dynamic_detail_header_clockin_0".equals(tag)) {
            return new com.prinetra.university.component_find.binding.FindDynamicDetailHeaderClockinBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for find_dynamic_detail_header_clockin is invalid. Received: " + tag);
        }
        case  findEditInfoId: {
          if("layout/find_edit_info_0".equals(tag)) {
            return new com.prinetra.university.component_find.binding.FindEditInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for find_edit_info is invalid. Received: " + tag);
        }
        case  findFragmentPreExamId: {
          if("layout/find_fragment_pre_exam_0".equals(tag)) {
            return new com.prinetra.university.component_find.binding.FindPreExamBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for find_fragment_pre_exam is invalid. Received: " + tag);
        }
        case  findImgListItemId: {
          if("layout/find_img_list_item_0".equals(tag)) {
            return new com.prinetra.university.component_find.binding.FrameImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for find_img_list_item is invalid. Received: " + tag);
        }
        case  findItemClockInMainPageContentId: {
          if("layout/find_item_clock_in_main_page_content_0".equals(tag)) {
            return new com.prinetra.university.component_find.binding.HeadTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for find_item_clock_in_main_page_content is invalid. Received: " + tag);
        }
        case  findItemClockInMainPageTabId: {
          if("layout/find_item_clock_in_main_page_tab_0".equals(tag)) {
            return new com.prinetra.university.component_find.binding.ClockInMainPageTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for find_item_clock_in_main_page_tab is invalid. Received: " + tag);
        }
        case  findItemDynamicId: {
          if("layout/find_item_dynamic_0".equals(tag)) {
            return new com.prinetra.university.component_find.binding.FindItemDynamicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for find_item_dynamic is invalid. Received: " + tag);
        }
        case  findItemTopicId: {
          if("layout/find_item_topic_0".equals(tag)) {
            return new com.prinetra.university.component_find.binding.FindItemTopicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for find_item_topic is invalid. Received: " + tag);
        }
        case  findLyEmojiId: {
          if("layout/find_ly_emoji_0".equals(tag)) {
            return new com.prinetra.university.component_find.binding.EmojiLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for find_ly_emoji is invalid. Received: " + tag);
        }
        case  findPersonCenterId: {
          if("layout/find_person_center_0".equals(tag)) {
            return new com.prinetra.university.component_find.binding.UserHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for find_person_center is invalid. Received: " + tag);
        }
        case  findPublish2Id: {
          if("layout/find_publish2_0".equals(tag)) {
            return new com.prinetra.university.component_find.binding.FindPublishBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for find_publish2 is invalid. Received: " + tag);
        }
        case  findPushId: {
          if("layout/find_push_0".equals(tag)) {
            // The find_push layout yields a FindSetBinding, while the separate dialog_find_push
            // layout yields a FindConfirmBindingImpl; the two ids and tags must not be swapped.
            return new com.prinetra.university.component_find.binding.FindSetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for find_push is invalid. Received: " + tag);
        }
        case  findSettingId: {
          if("layout/find_setting_0".equals(tag)) {
            return new com.prinetra.university.component_find.binding.FindSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for find_setting is invalid. Received: " + tag);
        }
        case  findTestHomeId: {
          if("layout/find_test_home_0".equals(tag)) {
            return new com.prinetra.university.component_find.binding.FindTestHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for find_test_home is invalid. Received: " + tag);
        }
        case  findTopicDetail2Id: {
          if("layout/find_topic_detail2_0".equals(tag)) {
            return new com.prinetra.university.component_find.binding.FindTopicDetail2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for find_topic_detail2 is invalid. Received: " + tag);
        }
        case  itemAddTopicId: {
          if("layout/item_add_topic_0".equals(tag)) {
            return new com.prinetra.university.component_find.binding.ItemAddTopicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_add_topic is invalid. Received: " + tag);
        }
        case  itemDailyTaskId: {
          if("layout/item_daily_task_0".equals(tag)) {
            return new com.prinetra.university.component_find.binding.ItemDailyTaskBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_daily_task is invalid. Received: " + tag);
        }
        case  itemDynamicDetailCommentId: {
          if("layout/item_dynamic_detail_comment_0".equals(tag)) {
            return new com.prinetra.university.component_find.binding.CommentReplyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_detail_comment is invalid. Received: " + tag);
        }
        case  itemDynamicDetailCommentReplyId: {
          if("layout/item_dynamic_detail_comment_reply_0".equals(tag)) {
            return new com.prinetra.university.component_find.binding.CommentReplyItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_detail_comment_reply is invalid. Received: " + tag);
        }
        case  itemExamYearId: {
          if("layout/item_exam_year_0".equals(tag)) {
            return new com.prinetra.university.component_find.binding.ItemExamYearBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_exam_year is invalid. Received: " + tag);
        }
        case  itemInformReasonId: {
          if("layout/item_inform_reason_0".equals(tag)) {
            return new com.prinetra.university.component_find.binding.ItemInformReasonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_inform_reason is invalid. Received: " + tag);
        }
        case  itemSchoolFooterFinishId: {
          if("layout/item_school_footer_finish_0".equals(tag)) {
            return new com.prinetra.university.component_find.binding.SchoolFooterFinishBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_school_footer_finish is invalid. Received: " + tag);
        }
        case  itemSchoolFooterLoadingId: {
          if("layout/item_school_footer_loading_0".equals(tag)) {
            // The loading footer layout yields an ItemSchoolNameBinding, and the finish footer
            // above yields a SchoolFooterFinishBinding.
            return new com.prinetra.university.component_find.binding.ItemSchoolNameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_school_footer_loading is invalid. Received: " + tag);
        }
        case  itemSchoolInfoId: {
          if("layout/item_school_info_0".equals(tag)) {
            return new com.prinetra.university.component_find.binding.ItemSchoolInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_school_info is invalid. Received: " + tag);
        }
        case  layoutPreExamMainPageBarId: {
          if("layout/layout_pre_exam_main_page_bar_0".equals(tag)) {
            // This is the last case, for local id 42. It is the upper end of the range the static
            // block assigns.
            return new com.prinetra.university.component_find.binding.PreExamBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_pre_exam_main_page_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for layoutId. Every local id from 1 to 42 has a
    // case, and each of those cases returns or throws.
    return null;
  }

  /**
   * Maps a root view's tag string to its layout resource id, using 0 for not found. The ids
   * returned here are keys of layoutIds, so a found tag's id can be resolved by getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag returns the same 0 used for unknown tags, so callers see a single not-found
      // result.
      return 0;
    }
    // This is an exact string match: "layout/find_setting_0" gives R.layout.find_setting. A tag
    // that differs in any character, including the trailing "_0", is not found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The stored Integer is unboxed only after the null check, which avoids a NullPointerException
    // for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR id to its bindable property name using InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. Ids 0 to 33 give names, and any other id,
    // such as 34 or -1, gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Handles layouts whose binding spans several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is touched, since reading it would
    // otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same layoutIds table as the single-view overload, so it recognises the same 42
    // layouts.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. When that tag is present, the method still returns
      // null, because no case here builds a binding from several root views.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  // BR ids to bindable property names
  private static class InnerBrLookup {
    /**
     * The table is built when InnerBrLookup is first used, on the first convertBrIdToString call,
     * not when the outer class loads. The capacity of 35 only presizes storage and does not limit
     * or pad the entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(35);

    static {
      // Id 0 maps to "_all" in every BR table of the three mappers shown here.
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
      // This is the highest id in this table, so convertBrIdToString returns null for anything
      // above 33.
      sKeys.put(33, "position");
    }
  }

  // Layout tags to layout resource ids
  private static class InnerLayoutIdLookup {
    /**
     * The keys are the exact tag strings that getDataBinder compares against, so an entry here and
     * the literal in the matching case must change together. This class is loaded on the first
     * getLayoutId call with a non-null tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // The values are R.layout ids, the same keys layoutIds uses, which links tag lookup to
      // binder lookup.
      sKeys.put("layout/dialog_add_link_0", R.layout.dialog_add_link);
      sKeys.put("layout/dialog_add_topic_0", R.layout.dialog_add_topic);
      sKeys.put("layout/dialog_delete_confirm_0", R.layout.dialog_delete_confirm);
      sKeys.put("layout/dialog_delete_unpublish_0", R.layout.dialog_delete_unpublish);
      sKeys.put("layout/dialog_dynamic_type_choose_0", R.layout.dialog_dynamic_type_choose);
      sKeys.put("layout/dialog_emotion_show_0", R.layout.dialog_emotion_show);
      sKeys.put("layout/dialog_find_push_0", R.layout.dialog_find_push);
      sKeys.put("layout/dialog_find_share_0", R.layout.dialog_find_share);
      sKeys.put("layout/dialog_find_update_head_0", R.layout.dialog_find_update_head);
      sKeys.put("layout/dialog_more_operate_0", R.layout.dialog_more_operate);
      sKeys.put("layout/dialog_up_experience_level_0", R.layout.dialog_up_experience_level);
      sKeys.put("layout/dialog_update_head_0", R.layout.dialog_update_head);
      sKeys.put("layout/find_add_comment_or_replay_0", R.layout.find_add_comment_or_replay);
      sKeys.put("layout/find_create_inform_0", R.layout.find_create_inform);
      sKeys.put("layout/find_daily_task_0", R.layout.find_daily_task);
      sKeys.put("layout/find_dynamic_detail_0", R.layout.find_dynamic_detail);
      sKeys.put("layout/find_dynamic_detail_header_0", R.layout.find_dynamic_detail_header);
      sKeys.put("layout/find_dynamic_detail_header_clockin_0", R.layout.find_dynamic_detail_header_clockin);
      sKeys.put("layout/find_edit_info_0", R.layout.find_edit_info);
      sKeys.put("layout/find_fragment_pre_exam_0", R.layout.find_fragment_pre_exam);
      sKeys.put("layout/find_img_list_item_0", R.layout.find_img_list_item);
      sKeys.put("layout/find_item_clock_in_main_page_content_0", R.layout.find_item_clock_in_main_page_content);
      sKeys.put("layout/find_item_clock_in_main_page_tab_0", R.layout.find_item_clock_in_main_page_tab);
      sKeys.put("layout/find_item_dynamic_0", R.layout.find_item_dynamic);
      sKeys.put("layout/find_item_topic_0", R.layout.find_item_topic);
      sKeys.put("layout/find_ly_emoji_0", R.layout.find_ly_emoji);
      sKeys.put("layout/find_person_center_0", R.layout.find_person_center);
      sKeys.put("layout/find_publish2_0", R.layout.find_publish2);
      sKeys.put("layout/find_push_0", R.layout.find_push);
      sKeys.put("layout/find_setting_0", R.layout.find_setting);
      sKeys.put("layout/find_test_home_0", R.layout.find_test_home);
      sKeys.put("layout/find_topic_detail2_0", R.layout.find_topic_detail2);
      sKeys.put("layout/item_add_topic_0", R.layout.item_add_topic);
      sKeys.put("layout/item_daily_task_0", R.layout.item_daily_task);
      sKeys.put("layout/item_dynamic_detail_comment_0", R.layout.item_dynamic_detail_comment);
      sKeys.put("layout/item_dynamic_detail_comment_reply_0", R.layout.item_dynamic_detail_comment_reply);
      sKeys.put("layout/item_exam_year_0", R.layout.item_exam_year);
      sKeys.put("layout/item_inform_reason_0", R.layout.item_inform_reason);
      sKeys.put("layout/item_school_footer_finish_0", R.layout.item_school_footer_finish);
      sKeys.put("layout/item_school_footer_loading_0", R.layout.item_school_footer_loading);
      sKeys.put("layout/item_school_info_0", R.layout.item_school_info);
      // This is the last of 42 entries, one for each local id in layoutIds.
      sKeys.put("layout/layout_pre_exam_main_page_bar_0", R.layout.layout_pre_exam_main_page_bar);
    }
  }
}
