/*
 * Wires the account tab's layout views into the fields of a MineTabFragment target and routes
 * clicks on 17 of those views into its single onClick method. bind runs once per binding, looking
 * each view up by id in the source and assigning it to the matching field; 13 bound views also get
 * a click listener, and four more views get only a listener with no field. unbind reverses the
 * field half of that work by nulling all 26 fields, so it must follow bind on the same target.
 */
package com.prinetra.university.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;

/**
 * Generic over T so a subclass of MineTabFragment can reuse this binder; every access goes through
 * fields and the onClick method that T inherits, which is why those fields are package-visible
 * rather than private.
 */
public class MineTabFragment$$ViewBinder<T extends MineTabFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The required-view lookup throws when an id is not in the inflated hierarchy, so a layout
   * missing any of these ids fails here at bind time rather than later with a null field. The
   * quoted description is only used to build that error message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup; each listener captures target, not view, so reassigning
    // view afterwards does not change what a listener calls.
    View view;
    view = finder.findRequiredView(source, R.id.settingIv, "field 'settingIv' and method 'onClick'");
    // castView casts the found View to the field's declared type (ImageView here); a layout
    // element of an incompatible type fails in this call, and the description names the field in
    // that failure.
    target.settingIv = finder.castView(view, R.id.settingIv, "field 'settingIv'");
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap does not start the same activity twice; every listener here funnels into target.onClick,
    // which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.msgIv, "field 'msgIv' and method 'onClick'");
    target.msgIv = finder.castView(view, R.id.msgIv, "field 'msgIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // userIv and userTypeIv are display-only: they are bound to fields but get no listener,
    // matching their absence from the onClick id list.
    view = finder.findRequiredView(source, R.id.userIv, "field 'userIv'");
    target.userIv = finder.castView(view, R.id.userIv, "field 'userIv'");
    view = finder.findRequiredView(source, R.id.userTypeIv, "field 'userTypeIv'");
    target.userTypeIv = finder.castView(view, R.id.userTypeIv, "field 'userTypeIv'");
    view = finder.findRequiredView(source, R.id.vipIv, "field 'vipIv' and method 'onClick'");
    target.vipIv = finder.castView(view, R.id.vipIv, "field 'vipIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.vipOpenTv, "field 'vipOpenTv' and method 'onClick'");
    target.vipOpenTv = finder.castView(view, R.id.vipOpenTv, "field 'vipOpenTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.userNameTv, "field 'userNameTv'");
    target.userNameTv = finder.castView(view, R.id.userNameTv, "field 'userNameTv'");
    view = finder.findRequiredView(source, R.id.userEditTv, "field 'userEditTv' and method 'onClick'");
    target.userEditTv = finder.castView(view, R.id.userEditTv, "field 'userEditTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.userInfoLayout, "field 'userInfoLayout' and method 'onClick'");
    target.userInfoLayout = finder.castView(view, R.id.userInfoLayout, "field 'userInfoLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.userEmptyLayout, "field 'userEmptyLayout' and method 'onClick'");
    target.userEmptyLayout = finder.castView(view, R.id.userEmptyLayout, "field 'userEmptyLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.userGradeInfoLayout, "field 'userGradeInfoLayout'");
    target.userGradeInfoLayout = finder.castView(view, R.id.userGradeInfoLayout, "field 'userGradeInfoLayout'");
    view = finder.findRequiredView(source, R.id.userGradeProTv, "field 'userGradeProTv'");
    target.userGradeProTv = finder.castView(view, R.id.userGradeProTv, "field 'userGradeProTv'");
    view = finder.findRequiredView(source, R.id.userGradeWlTv, "field 'userGradeWlTv'");
    target.userGradeWlTv = finder.castView(view, R.id.userGradeWlTv, "field 'userGradeWlTv'");
    view = finder.findRequiredView(source, R.id.userGradeScoreTv, "field 'userGradeScoreTv'");
    target.userGradeScoreTv = finder.castView(view, R.id.userGradeScoreTv, "field 'userGradeScoreTv'");
    view = finder.findRequiredView(source, R.id.userGradeLayout, "field 'userGradeLayout' and method 'onClick'");
    target.userGradeLayout = finder.castView(view, R.id.userGradeLayout, "field 'userGradeLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.userFindNumTv, "field 'userFindNumTv'");
    target.userFindNumTv = finder.castView(view, R.id.userFindNumTv, "field 'userFindNumTv'");
    view = finder.findRequiredView(source, R.id.userFindFollowNumTv, "field 'userFindFollowNumTv'");
    target.userFindFollowNumTv = finder.castView(view, R.id.userFindFollowNumTv, "field 'userFindFollowNumTv'");
    view = finder.findRequiredView(source, R.id.userFindFansNumTv, "field 'userFindFansNumTv'");
    target.userFindFansNumTv = finder.castView(view, R.id.userFindFansNumTv, "field 'userFindFansNumTv'");
    view = finder.findRequiredView(source, R.id.userCollegeTv, "field 'userCollegeTv' and method 'onClick'");
    target.userCollegeTv = finder.castView(view, R.id.userCollegeTv, "field 'userCollegeTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.userMajorTv, "field 'userMajorTv' and method 'onClick'");
    target.userMajorTv = finder.castView(view, R.id.userMajorTv, "field 'userMajorTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.userUpdateTv, "field 'userUpdateTv' and method 'onClick'");
    target.userUpdateTv = finder.castView(view, R.id.userUpdateTv, "field 'userUpdateTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.userTopicTv, "field 'userTopicTv' and method 'onClick'");
    target.userTopicTv = finder.castView(view, R.id.userTopicTv, "field 'userTopicTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.userSubjectTv, "field 'userSubjectTv' and method 'onClick'");
    target.userSubjectTv = finder.castView(view, R.id.userSubjectTv, "field 'userSubjectTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two menu lists and the bind layout are bound without listeners; item clicks on the lists
    // are attached separately by the fragment through setOnItemClickListener.
    view = finder.findRequiredView(source, R.id.userMenuList, "field 'userMenuList'");
    target.userMenuList = finder.castView(view, R.id.userMenuList, "field 'userMenuList'");
    view = finder.findRequiredView(source, R.id.userMoreMenuList, "field 'userMoreMenuList'");
    target.userMoreMenuList = finder.castView(view, R.id.userMoreMenuList, "field 'userMoreMenuList'");
    view = finder.findRequiredView(source, R.id.userBindLayout, "field 'userBindLayout'");
    target.userBindLayout = finder.castView(view, R.id.userBindLayout, "field 'userBindLayout'");
    // This and the next three views have click handling but no field, so nothing is assigned to
    // target and unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.userFindUpdateLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.userFindFollowLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.userFindFansLayout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.userBindTv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Nulls exactly the 26 fields bind assigned, releasing the fragment's references to the old view
   * tree. The click listeners stay on the views themselves and still hold target until those views
   * are discarded.
   */
  @Override
  public void unbind(T target) {
    target.settingIv = null;
    target.msgIv = null;
    target.userIv = null;
    target.userTypeIv = null;
    target.vipIv = null;
    target.vipOpenTv = null;
    target.userNameTv = null;
    target.userEditTv = null;
    target.userInfoLayout = null;
    target.userEmptyLayout = null;
    target.userGradeInfoLayout = null;
    target.userGradeProTv = null;
    target.userGradeWlTv = null;
    target.userGradeScoreTv = null;
    target.userGradeLayout = null;
    target.userFindNumTv = null;
    target.userFindFollowNumTv = null;
    target.userFindFansNumTv = null;
    target.userCollegeTv = null;
    target.userMajorTv = null;
    target.userUpdateTv = null;
    target.userTopicTv = null;
    target.userSubjectTv = null;
    target.userMenuList = null;
    target.userMoreMenuList = null;
    target.userBindLayout = null;
  }
}
