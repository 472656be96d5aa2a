/*
 * Opens a share popup for the new-member invite activity once home-page data arrives. If the
 * payload carries a non-empty share URL, it adds the current user's uid as invite_uid, fills in
 * fixed title and content text, and shows the popup anchored on the given view with
 * InviteShareCallback.
 */
package com.prinetra.university.component_invite.ui.activity

import android.text.TextUtils
import android.view.View
import com.prinetra.university.common_work.bean.HomePageBean
import com.prinetra.university.common_work.bean.ShareBean
import com.prinetra.university.common_work.share.ShareManager
import com.prinetra.university.common_work.share.SharePopUi
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.common_work.userinfo.UserUtils

class HomeInfoShareCaller (private val view: View) : UserInstance.MsgCaller<HomePageBean> {

    override fun data(extraData: HomePageBean?) {
        val shareBean = ShareBean()
        shareBean.content = "免费查看全国历年分数线、招生计划"
        shareBean.title = "你的好友送你一份志愿填报大礼包"
        val member = extraData?.new_member_bonus_activity
        // A null payload or a missing activity gives an empty URL, so no popup appears.
        var url = member?.share_url ?: ""
        if (!TextUtils.isEmpty(url)) {
            // Picks the separator from the URL: "/a" becomes "/a?invite_uid=42" and "/a?x=1"
            // becomes "/a?x=1&invite_uid=42".
            url = "${url}${if (url.contains("?"))"&invite_uid=${UserUtils.getUid()}" else "?invite_uid=${UserUtils.getUid()}"}"
            shareBean.url = url
            shareBean.ui = SharePopUi.NONE
            ShareManager.showSharePop(view.context, view, shareBean, InviteShareCallback())
        }
    }

    /**
     * Errors are ignored, so a failed lookup shows nothing.
     */
    override fun error(extraMsg: String?, extraCode: Any?) {

    }
}
