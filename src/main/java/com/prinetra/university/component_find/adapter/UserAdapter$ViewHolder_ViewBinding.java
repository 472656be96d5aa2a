/*
 * Binds the five views of a UserAdapter row to its ViewHolder fields by resource id and type, and
 * clears them again on unbind(). The constructor must run on the UI thread with the inflated row
 * as source. unbind() may be called only once per binding.
 */
package com.prinetra.university.component_find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_find.R;

public class UserAdapter$ViewHolder_ViewBinding implements Unbinder {
    private com.prinetra.university.component_find.adapter.UserAdapter.ViewHolder target;

    @UiThread
    public UserAdapter$ViewHolder_ViewBinding(com.prinetra.university.component_find.adapter.UserAdapter.ViewHolder target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType fails with an error naming the given field text if
        // the id is absent from source or has a different view type.
        target.userIv = Utils.findRequiredViewAsType(source, R.id.userIv, "field 'userIv'", ImageView.class);
        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.userNameTv, "field 'userNameTv'", TextView.class);
        target.userSignatureTv = Utils.findRequiredViewAsType(source, R.id.userSignatureTv, "field 'userSignatureTv'", TextView.class);
        target.followTv = Utils.findRequiredViewAsType(source, R.id.followTv, "field 'followTv'", TextView.class);
        target.deleteIv = Utils.findRequiredViewAsType(source, R.id.deleteIv, "field 'deleteIv'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        com.prinetra.university.component_find.adapter.UserAdapter.ViewHolder target = this.target;
        // A second unbind() throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first lets the holder be collected even though this binder
        // outlives it.
        this.target = null;

        target.userIv = null;
        target.userNameTv = null;
        target.userSignatureTv = null;
        target.followTv = null;
        target.deleteIv = null;
    }
}
