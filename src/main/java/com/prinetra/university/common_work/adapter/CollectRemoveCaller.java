/*
 * Receives the user profile that CollectRemoveAction looked up and sends the removal request for
 * its video with the profile's login token; if the lookup fails, the error text is shown as a
 * short toast instead.
 */
package com.prinetra.university.common_work.adapter;

import com.prinetra.university.common_work.bean.RaiseVideo;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;

import android.widget.Toast;

class CollectRemoveCaller implements UserInstance.MsgCaller<UserProfile> {
    final CollectRemoveAction action;
    final RaiseVideo video;

    CollectRemoveCaller(CollectRemoveAction action, RaiseVideo video) {
        this.action = action;
        this.video = video;
    }

    @Override
    public void data(UserProfile userProfile) {
        // The request is keyed on the video id, not its play id, and its response goes to
        // CollectRemoveCallback.
        ApiRequests.postBindLoginAlt(action.view.getContext(), video.getId(), userProfile.getLogin_token(), new CollectRemoveCallback(this, action.view.getContext()));
    }

    @Override
    public void error(String error, Object type) {
        Toast.makeText(action.view.getContext(), error, Toast.LENGTH_SHORT).show();
    }
}
