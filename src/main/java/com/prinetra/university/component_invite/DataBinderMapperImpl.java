/*
 * Resolves this module's seven bound layouts to binding classes, and converts tags and
 * binding-resource ids for the data-binding runtime. A layout id passes through layoutCodes to a
 * code from 1 to 7. getDataBinder checks the root view's tag for that code and constructs the
 * binding. getLayoutId reverses a tag to its layout id through InviteLayoutIds, and
 * convertBrIdToString reads InviteBrIds. The tables are filled in static initializers and only
 * read afterward; layouts outside them are left to the mappers that collectDependencies lists.
 */
package com.prinetra.university.component_invite;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.university.component_invite.binding.InviteAwardBindingImpl;
import com.prinetra.university.component_invite.binding.InviteAwardItemBindingImpl;
import com.prinetra.university.component_invite.binding.InviteFriendItemBindingImpl;
import com.prinetra.university.component_invite.binding.InviteFriendsBindingImpl;
import com.prinetra.university.component_invite.binding.InviteBonusBindingImpl;
import com.prinetra.university.component_invite.binding.InviteHomeBindingImpl;
import com.prinetra.university.component_invite.binding.InviteWithdrawBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves seven bound layouts. Binding class names do not follow layout names;
 * activity_invite_main yields InviteHomeBindingImpl, for example. This switch is the only link between the
 * two.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for an unknown key, and getDataBinder
   * treats 0 as "not this module's layout".
   */
  private static final int activityInviteAwardCode = 1;

  private static final int activityInviteBounsCode = 2;

  private static final int activityInviteFriendsCode = 3;

  private static final int activityInviteMainCode = 4;

  private static final int activityInviteWithdrawCode = 5;

  private static final int inviteItemAwardCode = 6;

  private static final int inviteItemFriendCode = 7;

  // Maps layout resource ids to the local binding codes above.
  private static final SparseIntArray layoutCodes = new SparseIntArray(7);

  static {
    // Each layout needs its own code. If two layouts shared one code, both would reach the same
    // case and be checked against a single tag string.
    layoutCodes.put(R.layout.activity_invite_award, activityInviteAwardCode);
    layoutCodes.put(R.layout.activity_invite_bouns, activityInviteBounsCode);
    layoutCodes.put(R.layout.activity_invite_friends, activityInviteFriendsCode);
    layoutCodes.put(R.layout.activity_invite_main, activityInviteMainCode);
    layoutCodes.put(R.layout.activity_invite_withdraw, activityInviteWithdrawCode);
    layoutCodes.put(R.layout.invite_item_award, inviteItemAwardCode);
    layoutCodes.put(R.layout.invite_item_friend, inviteItemFriendCode);
  }

  /**
   * Creates a new list on each call with six other modules' mappers, which a caller can try for
   * layouts and ids not listed in this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prinetra.baselibrary.DataBinderMapperImpl());
    result.add(new com.prinetra.university.common_work.CommonWorkDataBinderMapper());
    result.add(new com.prinetra.university.component_login.DataBinderMapperImpl());
    result.add(new com.prinetra.university.plugwidget.PlugWidgetDataBinderMapper());
    result.add(new com.tornetec.besttimer.pluginwidget.BestTimerPluginDataBinderMapper());
    return result;
  }

  /**
   * Returns null for ids outside 0 to 33, since SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int id) {
    return InviteBrIds.brNames.get(id);
  }

  /**
   * Returns null for layouts this module does not own, so a caller can try another mapper. For
   * example, R.layout.invite_item_friend becomes code 7, and a view tagged
   * "layout/invite_item_friend_0" yields an InviteFriendItemBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag fails here with RuntimeException, before any
      // case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the literal for its own layout. A view whose tag names a
      // different layout throws IllegalArgumentException, with the received tag in the message,
      // instead of getting a binding built for the wrong view.
      switch(localizedLayoutId) {
        case  activityInviteAwardCode: {
          if("layout/activity_invite_award_0".equals(tag)) {
            return new InviteAwardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_award is invalid. Received: " + tag);
        }
        // Layout activity_invite_bouns builds InviteBonusBindingImpl. The tag literal and the
        // error message keep the layout's own spelling, which must match the key in
        // InviteLayoutIds.
        case  activityInviteBounsCode: {
          if("layout/activity_invite_bouns_0".equals(tag)) {
            return new InviteBonusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_bouns is invalid. Received: " + tag);
        }
        case  activityInviteFriendsCode: {
          if("layout/activity_invite_friends_0".equals(tag)) {
            return new InviteFriendsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_friends is invalid. Received: " + tag);
        }
        case  activityInviteMainCode: {
          if("layout/activity_invite_main_0".equals(tag)) {
            return new InviteHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_main is invalid. Received: " + tag);
        }
        case  activityInviteWithdrawCode: {
          if("layout/activity_invite_withdraw_0".equals(tag)) {
            return new InviteWithdrawBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_withdraw is invalid. Received: " + tag);
        }
        case  inviteItemAwardCode: {
          if("layout/invite_item_award_0".equals(tag)) {
            return new InviteAwardItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for invite_item_award is invalid. Received: " + tag);
        }
        case  inviteItemFriendCode: {
          if("layout/invite_item_friend_0".equals(tag)) {
            return new InviteFriendItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for invite_item_friend is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not among the seven, because every case either returns or
    // throws.
    return null;
  }

  /**
   * Maps a tag such as "layout/invite_item_award_0" back to R.layout.invite_item_award. A null tag
   * or a tag missing from InviteLayoutIds returns 0 instead of unboxing null.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InviteLayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * A null or empty array returns null before views[0] is read. For a known layout only the first
   * view's tag is checked; since the switch has no cases, the result is null either way.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps binding-resource ids 0 to 33 to property names, with the same entries as the other
   * modules' tables; only convertBrIdToString reads it.
   */
  private static class InviteBrIds {
    static final SparseArray<String> brNames = new SparseArray<String>(35);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "tip1");
      brNames.put(2, "tip2");
      brNames.put(3, "onClick");
      brNames.put(4, "data");
      brNames.put(5, "title");
      brNames.put(6, "isEnable");
      brNames.put(7, "majorBind");
      brNames.put(8, "tipExplain");
      brNames.put(9, "score");
      brNames.put(10, "tipContent");
      brNames.put(11, "major");
      brNames.put(12, "price");
      brNames.put(13, "subjectRangeSecond");
      brNames.put(14, "isAdvise");
      brNames.put(15, "tip");
      brNames.put(16, "text");
      brNames.put(17, "bean");
      brNames.put(18, "showLikeIcon");
      brNames.put(19, "isAdviseBatch");
      brNames.put(20, "isHaveBatchList");
      brNames.put(21, "kqName");
      brNames.put(22, "isSecondChoiceType");
      brNames.put(23, "cancelTip");
      brNames.put(24, "batch");
      brNames.put(25, "click");
      brNames.put(26, "isChecked");
      brNames.put(27, "searchTip");
      brNames.put(28, "selectedBatch");
      brNames.put(29, "domain");
      brNames.put(30, "typeShow");
      brNames.put(31, "subjectRange");
      brNames.put(32, "majorName");
      brNames.put(33, "position");
    }
  }

  /**
   * Keys are the same tag literals that getDataBinder compares against, one per layout in
   * layoutCodes, so the two lookups stay consistent only while both are updated together.
   */
  private static class InviteLayoutIds {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(7);

    static {
      layoutIds.put("layout/activity_invite_award_0", R.layout.activity_invite_award);
      layoutIds.put("layout/activity_invite_bouns_0", R.layout.activity_invite_bouns);
      layoutIds.put("layout/activity_invite_friends_0", R.layout.activity_invite_friends);
      layoutIds.put("layout/activity_invite_main_0", R.layout.activity_invite_main);
      layoutIds.put("layout/activity_invite_withdraw_0", R.layout.activity_invite_withdraw);
      layoutIds.put("layout/invite_item_award_0", R.layout.invite_item_award);
      layoutIds.put("layout/invite_item_friend_0", R.layout.invite_item_friend);
    }
  }
}
