/*
 * Fills each header view field of UserHpActivity.ViewHolder from a root view by resource id, and
 * clears those fields again in unbind. The constructor looks up every view through ButterKnife's
 * Utils, which fails at once when a required id is missing or has the wrong type, so a layout
 * without any of these ids breaks when the binding is built rather than on first use. The binding
 * holds its holder until unbind runs, and unbind can succeed only once.
 */
package com.prinetra.university.component_find.hp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_find.R;

public class UserHpActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it is null once unbind has run, which is how a second
   * unbind is detected.
   */
  private UserHpActivity.ViewHolder target;

  @UiThread
  public UserHpActivity$ViewHolder_ViewBinding(UserHpActivity.ViewHolder target, View view) {
    // Kept so that unbind can later null the fields of this same holder.
    this.target = target;
    // The quoted text names the field in the error raised when the id is absent from the view
    // tree.
    target.userIconIv = Utils.findRequiredViewAsType(view, R.id.userIconIv, "field 'userIconIv'", ImageView.class);
    target.userTypeIv = Utils.findRequiredViewAsType(view, R.id.userTypeIv, "field 'userTypeIv'", ImageView.class);
    target.userEditTv = Utils.findRequiredViewAsType(view, R.id.userEditTv, "field 'userEditTv'", TextView.class);
    target.userFollowTv = Utils.findRequiredViewAsType(view, R.id.userFollowTv, "field 'userFollowTv'", TextView.class);
    target.userNameTv = Utils.findRequiredViewAsType(view, R.id.userNameTv, "field 'userNameTv'", TextView.class);
    // userGenderTv is looked up as an ImageView, the type the field is declared with, despite its
    // suffix.
    target.userGenderTv = Utils.findRequiredViewAsType(view, R.id.userGenderTv, "field 'userGenderTv'", ImageView.class);
    target.userVipIv = Utils.findRequiredViewAsType(view, R.id.userVipIv, "field 'userVipIv'", ImageView.class);
    target.userInfoLayout = Utils.findRequiredViewAsType(view, R.id.userInfoLayout, "field 'userInfoLayout'", LinearLayout.class);
    target.userGradeTv = Utils.findRequiredViewAsType(view, R.id.userGradeTv, "field 'userGradeTv'", TextView.class);
    target.userSignatureTv = Utils.findRequiredViewAsType(view, R.id.userSignatureTv, "field 'userSignatureTv'", TextView.class);
    target.userFindFollowNumTv = Utils.findRequiredViewAsType(view, R.id.userFindFollowNumTv, "field 'userFindFollowNumTv'", TextView.class);
    target.userFindFansNumTv = Utils.findRequiredViewAsType(view, R.id.userFindFansNumTv, "field 'userFindFansNumTv'", TextView.class);
    target.userFindUpdateNumTv = Utils.findRequiredViewAsType(view, R.id.userFindUpdateNumTv, "field 'userFindUpdateNumTv'", TextView.class);
    // The divider needs no cast, so it is fetched as a plain View.
    target.userFindUpdateNumLine = Utils.findRequiredView(view, R.id.userFindUpdateNumLine, "field 'userFindUpdateNumLine'");
    target.updateCountTv = Utils.findRequiredViewAsType(view, R.id.updateCountTv, "field 'updateCountTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the field be cleared first while the holder's references are still nulled
    // below.
    UserHpActivity.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing this before the fields makes any later unbind call throw.
    this.target = null;
    target.userIconIv = null;
    target.userTypeIv = null;
    target.userEditTv = null;
    target.userFollowTv = null;
    target.userNameTv = null;
    target.userGenderTv = null;
    target.userVipIv = null;
    target.userInfoLayout = null;
    target.userGradeTv = null;
    target.userSignatureTv = null;
    target.userFindFollowNumTv = null;
    target.userFindFansNumTv = null;
    target.userFindUpdateNumTv = null;
    target.userFindUpdateNumLine = null;
    target.updateCountTv = null;
  }
}
