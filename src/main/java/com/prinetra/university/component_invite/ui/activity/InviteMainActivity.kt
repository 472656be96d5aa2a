/*
 * Runs the invite-friends page: initData asks InviteInfoPresenter for notices, bonus figures and
 * rules, and the presenter replies through the InviteView callbacks further down, which write into
 * the data binding. The binding is a lateinit set only in setContentViewByBinding, so that must
 * run before initListener, initViews or any callback touches it, or the access throws. Clicks go
 * through ClickDebouncer, and the invite button fetches home info before building a share link. An
 * InviteBonusEvent on the bus reloads just the bonus figures.
 */
package com.prinetra.university.component_invite.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.prinetra.library_ui_optimize.ClickDebouncer
import com.prinetra.university.base.MyMvpActivity
import com.prinetra.university.common_work.bean.HomePageBean
import com.prinetra.university.common_work.bean.ShareBean
import com.prinetra.university.common_work.bean.eventbus.InviteBonusEvent
import com.prinetra.university.common_work.binding.ClickCallback
import com.prinetra.university.common_work.dialog.DialogListRule
import com.prinetra.university.common_work.share.ShareManager
import com.prinetra.university.common_work.share.SharePopTargetUi
import com.prinetra.university.common_work.share.SharePopUi
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.common_work.userinfo.UserUtils
import com.prinetra.university.common_work.viewbean.TitleCommonBean
import com.prinetra.university.component_invite.R
import com.prinetra.university.component_invite.bean.BonusBean
import com.prinetra.university.component_invite.bean.InviteBean
import com.prinetra.university.component_invite.bean.RuleBean
import com.prinetra.university.component_invite.binding.InviteMainBinding
import com.prinetra.university.component_invite.presenter.InviteInfoPresenter
import com.prinetra.university.component_invite.ui.view.InviteView
import com.prinetra.university.util.clickWithThrottle
import com.lxj.xpopup.XPopup
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

/**
 * 邀请好友主页
 */
class InviteMainActivity : MyMvpActivity<InviteView, InviteInfoPresenter>(), InviteView {
    private lateinit var binding: InviteMainBinding

    override fun getLayoutId(): Int = R.layout.activity_invite_main

    /**
     * The three loads are independent requests; each answer arrives through its own callback, so
     * the page fills in piece by piece and in no fixed order.
     */
    override fun initData() {
        presenter.loadNotice(activity)
        presenter.loadBonus(activity)
        presenter.loadRule(activity)
    }

    override fun initListener() {
        binding.commonBean = object : ClickCallback {
            // One debouncer belongs to this callback object, so the three views it handles share
            // the same throttle window.
            private val clickFilter = ClickDebouncer()
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                if (clickFilter.isValidClick(view)) {
                    when {
                        view.id == R.id.tv_invite_bonus_detail -> {
                            //查看明细
                            startActivity<InviteBounsActivity>()
                        }
                        view.id == R.id.tv_invite_bonus_person -> {
                            //邀请明细
                            startActivity<InviteFriendsActivity>()
                        }
                        view.id == R.id.tv_invite_now -> {
                            // The share pop opens only after the home info callback supplies a
                            // bean; if the error callback fires instead, nothing is shown.
                            UserInstance.getInstance().getHomeInfoByWork(supportFragmentManager, thisActivity, object: UserInstance.MsgCaller<HomePageBean> {
                                override fun data(bean: HomePageBean?) {
                                    var shareBean = ShareBean()
                                    shareBean.content = "免费查看全国历年分数线、招生计划"
                                    shareBean.title = "你的好友送你一份志愿填报大礼包"

                                    // A null bean, a missing bonus activity or a missing url all
                                    // collapse to an empty string, and the share is then skipped.
                                    val shareUrl = bean?.new_member_bonus_activity?.share_url ?: ""
                                    if (!TextUtils.isEmpty(shareUrl)) {
                                        // The inviter's uid goes on as a query parameter; for
                                        // example, "a/b?from=app" with uid 42 becomes
                                        // "a/b?from=app&invite_uid=42", while "a/b" becomes
                                        // "a/b?invite_uid=42".
                                        shareBean.url = shareUrl + (if (shareUrl.contains("?")) "&invite_uid=${UserUtils.getUid()}" else "?invite_uid=${UserUtils.getUid()}")
                                        shareBean.ui = SharePopUi.NONE
                                        // Only the share targets matter here, so the report and
                                        // collect handlers do nothing.
                                        ShareManager.showSharePop(view.context,view, shareBean, object : ShareManager.SharePopListener {
                                            override fun onTargetClick(ui: SharePopTargetUi?) {}

                                            override fun onJubaoClick(uid: String, nickname: String, id: String, type: Int) {
                                            }

                                            override fun onCollectClick(id: String, type: Int) {}
                                        })
                                    }
                                }

                                override fun error(msg: String?, data: Any?) {
                                }
                            })
                        }
                    }
                }

                // This runs for every click, including ones the debouncer rejected, because it
                // sits outside the isValidClick check.
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.titleBean = TitleCommonBean.Builder()
                .setCommonClick(object : ClickCallback {
                    private val clickFilter = ClickDebouncer()
                    @SensorsDataInstrumented
                    override fun onClick(v: View?) {
                        // Without braces, the if guards only finishPost, so a rejected click still
                        // reaches the tracking call below.
                        if (clickFilter.isValidClick(v))
                        //返回-关闭当前页面
                            finishPost()

                        SensorsDataAutoTrackHelper.trackViewOnClick(v)

                    }

                })
                .setTitle("邀好友购买领奖励金")
                .setShowBottom(true)
                .build()
    }

    /**
     * EventBus delivers this on the main thread, so the bonus reload and the later view updates
     * stay on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCall(refreshEvent: InviteBonusEvent) {
        presenter.loadBonus(activity)
    }

    /**
     * The three fields are copied straight onto the text views with no formatting.
     */
    override fun onGetBonusSuccess(extraData: BonusBean) {
        binding.textViewOne.text = extraData.balance_count
        binding.textViewSix.text = extraData.invite_count
        binding.textViewFive.text = extraData.cashback_percent
    }

    /**
     * Each notice becomes a white, centred, 13sp TextView added to the flipper. It flips only when
     * the list has more than one entry, so with three notices it rotates and with one it stays
     * still. An empty list skips the loop, and the flipper's visibility is not changed.
     */
    override fun onGetNoticeSuccess(vNotices: List<*>) {
        for (i in vNotices.indices) {
            // This is a hard cast, so any element that is not an InviteBean throws here.
            val notice = vNotices[i] as InviteBean
            val noticeView = TextView(thisActivity)
            noticeView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            noticeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            noticeView.gravity = Gravity.CENTER
            noticeView.setTextColor(ContextCompat.getColor(thisActivity, R.color.white))
            // The notice text comes from the invite_notice string resource, filled with the name
            // and the money.
            noticeView.text = getString(R.string.invite_notice, notice.name, notice.money)
            binding.flipper.addView(noticeView)
            if (vNotices.size > 1) {
                binding.flipper.startFlipping()
            } else {
                binding.flipper.stopFlipping()
            }
            binding.flipper.visibility = View.VISIBLE

        }
    }

    /**
     * The rules are shown only when the view is tapped. Each call replaces the click handler, so
     * the dialog always shows the latest list, and filterIsInstance silently drops anything that
     * is not a RuleBean.
     */
    override fun onGetRuleSuccess(extraData: List<*>) {
        binding.textViewSeven.clickWithThrottle {
            val rule = DialogListRule(this@InviteMainActivity)
            rule.setTitle("活动规则")
            rule.setShowMsgs(extraData.filterIsInstance<RuleBean>())

            // A tap outside the dialog closes it.
            XPopup.Builder(this@InviteMainActivity).dismissOnTouchOutside(true).asCustom(rule).show()

        }
    }

    override fun setContentViewByBinding(layoutId: Int) {
        binding = this.getContentViewByBinding(layoutId)
    }

    /**
     * The base activity gets a fresh presenter from this factory.
     */
    override fun initPresenter(): InviteInfoPresenter {
        return InviteInfoPresenter()
    }

    companion object {
        private const val TAG = "InviteMainActivity"
    }

    override fun haveBus() = true
    override fun isBinding() = true

}
