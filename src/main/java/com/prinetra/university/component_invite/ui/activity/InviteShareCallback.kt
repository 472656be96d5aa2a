/*
 * Share-popup listener whose three callbacks all do nothing. With it, target, report and collect
 * clicks in the invite share popup trigger no extra action.
 */
package com.prinetra.university.component_invite.ui.activity

import com.prinetra.university.common_work.share.ShareManager
import com.prinetra.university.common_work.share.SharePopTargetUi

class InviteShareCallback : ShareManager.SharePopListener {
    override fun onTargetClick(target: SharePopTargetUi?) {

    }

    override fun onJubaoClick(uid: String, nickname: String, id: String, type: Int) {

    }

    override fun onCollectClick(id: String, type: Int) {

    }
}
