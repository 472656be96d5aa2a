/*
 * Fills the fifteen view fields of UserHpActivity.ViewHolder from the header view passed in as
 * source. Every field is required: findRequiredView reports an error naming the field when the id
 * is absent, and castView does the same when the view is not of the field's declared type. No
 * click listeners are set here, so the activity attaches them itself once the holder exists.
 * unbind sets every one of the fifteen fields back to null.
 */
package com.prinetra.university.find.hp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prinetra.university.R;

public class UserHpActivity$ViewHolder$$ViewBinder<T extends UserHpActivity.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    /**
     * The target is the holder and the source is the inflated header view, as passed by
     * ButterKnife.bind(this, view) in the holder's constructor. The lookups are independent of
     * each other. An error on one id ends bind there, so the fields assigned after it stay null.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each statement follows the same pattern: find the view by id, cast it to the field's
        // type, then assign it. The quoted description only labels the field in error messages.
        target.userIconIv = ((ImageView) finder.castView(
                (View) finder.findRequiredView(source, R.id.userIconIv, "field 'userIconIv'"),
                R.id.userIconIv, "field 'userIconIv'"));
        target.userTypeIv = ((ImageView) finder.castView(
                (View) finder.findRequiredView(source, R.id.userTypeIv, "field 'userTypeIv'"),
                R.id.userTypeIv, "field 'userTypeIv'"));
        target.userEditTv = ((TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.userEditTv, "field 'userEditTv'"),
                R.id.userEditTv, "field 'userEditTv'"));
        target.userFollowTv = ((TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.userFollowTv, "field 'userFollowTv'"),
                R.id.userFollowTv, "field 'userFollowTv'"));
        target.userNameTv = ((TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.userNameTv, "field 'userNameTv'"),
                R.id.userNameTv, "field 'userNameTv'"));
        // userGenderTv is cast to ImageView to match its declared type in ViewHolder. The layout
        // must therefore hold an image view under this id, whatever the field's suffix suggests.
        target.userGenderTv = ((ImageView) finder.castView(
                (View) finder.findRequiredView(source, R.id.userGenderTv, "field 'userGenderTv'"),
                R.id.userGenderTv, "field 'userGenderTv'"));
        target.userVipIv = ((ImageView) finder.castView(
                (View) finder.findRequiredView(source, R.id.userVipIv, "field 'userVipIv'"),
                R.id.userVipIv, "field 'userVipIv'"));
        target.vipOpenTv = ((TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.vipOpenTv, "field 'vipOpenTv'"),
                R.id.vipOpenTv, "field 'vipOpenTv'"));
        // userInfoLayout is cast to LinearLayout, so the view under this id must be a LinearLayout
        // or a subclass of it.
        target.userInfoLayout = ((LinearLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.userInfoLayout, "field 'userInfoLayout'"),
                R.id.userInfoLayout, "field 'userInfoLayout'"));
        target.userGradeTv = ((TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.userGradeTv, "field 'userGradeTv'"),
                R.id.userGradeTv, "field 'userGradeTv'"));
        target.userSignatureTv = ((TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.userSignatureTv, "field 'userSignatureTv'"),
                R.id.userSignatureTv, "field 'userSignatureTv'"));
        target.userFindFollowNumTv = ((TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.userFindFollowNumTv, "field 'userFindFollowNumTv'"),
                R.id.userFindFollowNumTv, "field 'userFindFollowNumTv'"));
        target.userFindFansNumTv = ((TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.userFindFansNumTv, "field 'userFindFansNumTv'"),
                R.id.userFindFansNumTv, "field 'userFindFansNumTv'"));
        target.userFindUpdateNumTv = ((TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.userFindUpdateNumTv, "field 'userFindUpdateNumTv'"),
                R.id.userFindUpdateNumTv, "field 'userFindUpdateNumTv'"));
        // updateCountTv is the last lookup, so it is assigned only when every earlier id was found
        // and cast successfully.
        target.updateCountTv = ((TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.updateCountTv, "field 'updateCountTv'"),
                R.id.updateCountTv, "field 'updateCountTv'"));
    }

    /**
     * After unbind, any read of these fields gets null. Code that touches the header must not run
     * after it, or it would dereference null.
     */
    @Override
    public void unbind(T target) {
        target.userIconIv = null;
        target.userTypeIv = null;
        target.userEditTv = null;
        target.userFollowTv = null;
        target.userNameTv = null;
        target.userGenderTv = null;
        target.userVipIv = null;
        target.vipOpenTv = null;
        target.userInfoLayout = null;
        target.userGradeTv = null;
        target.userSignatureTv = null;
        target.userFindFollowNumTv = null;
        target.userFindFansNumTv = null;
        target.userFindUpdateNumTv = null;
        target.updateCountTv = null;
    }
}
