/*
 * Screen that shows the user's invite bonus balance, its rules, and entries to the invite list,
 * withdrawal and sharing. initData asks the presenter for the bonus and the rule list. The results
 * return through onGetBonusSuccess, which caches the bonus and shows the balance, and
 * onGetExplainSuccess, which wires up the rules dialog. Because haveBus returns true, an
 * InviteBonusEvent reloads the bonus. mBinding is lateinit, so setContentViewByBinding must run
 * before initViews or initListener touch it.
 */
package com.prinetra.university.component_invite.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.gyf.immersionbar.ImmersionBar
import com.prinetra.baselibrary.utils.temp.DataUtils
import com.prinetra.library_ui_optimize.ClickDebouncer
import com.prinetra.university.common_work.base.BaseMvpActivity
import com.prinetra.university.common_work.bean.eventbus.InviteBonusEvent
import com.prinetra.university.common_work.binding.ClickCallback
import com.prinetra.university.common_work.dialog.DialogListRule
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.component_invite.R
import com.prinetra.university.component_invite.bean.BonusBean
import com.prinetra.university.component_invite.bean.RuleBean
import com.prinetra.university.component_invite.binding.InviteBonusBinding
import com.prinetra.university.component_invite.presenter.InviteExplainPresenter
import com.prinetra.university.component_invite.ui.view.BonusRuleView
import com.prinetra.university.util.clickWithThrottle
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

class InviteBounsActivity : BaseMvpActivity<BonusRuleView, InviteExplainPresenter>(), BonusRuleView {
    /**
     * Stays null until the first onGetBonusSuccess, and the withdraw balance check reads it.
     */
    private var bonus: BonusBean? = null
    private lateinit var mBinding: InviteBonusBinding
    override
    protected fun getLayoutId(): Int {
        return R.layout.activity_invite_bouns
    }

    override
    fun initData() {
        presenter.loadBonus(activity)
        presenter.loadExplain(activity)
    }


    override
    protected fun initImmersionBar() {
        // apply the immersive status bar
        ImmersionBar.with(this).init()
    }

    override
    fun initListener() {
        mBinding.commonBean = object : ClickCallback {
            // Created once for the callback object, so all buttons share one debouncer.
            private val clickGuard = ClickDebouncer()
            override fun onClick(view: View) {
                if (clickGuard.isValidClick(view)) {
                    if (view.id == R.id.tv_invite_list) {
                        startActivity<InviteAwardActivity>()
                    } else if (view.id == R.id.tv_invite_withdraw) {
                        if (bonus != null) {
                            // The balance string is parsed as a number. "0" gives 0, which shows
                            // the toast and stops here, while "12.5" goes on to withdrawal.
                            if (DataUtils.str2Double(bonus!!.balance_count) <= 0) {
                                // toast: not enough bonus balance
                                ToastUtils.showShort("奖励金余额不足，快去邀请好友赚取吧")
                                return
                            }
                            startActivity<InviteWithdrawActivity>()
                        } else {
                            startActivity<InviteWithdrawActivity>()
                        }
                    } else if (view.id == R.id.iv_back) {
                        finishPost()
                    } else if (view.id == R.id.tv_invite_now) {
                        // Loads the home-page info and passes it to HomeInfoShareCaller, with the
                        // clicked button as the share anchor.
                        UserInstance.getInstance().getHomeInfoByWork(getSupportFragmentManager(), thisActivity, HomeInfoShareCaller(view))
                    }
                }
            }
        }
    }

    override
    protected fun initViews(savedInstanceState: Bundle?) {
        // The cast needs the title bar's parent to be a FrameLayout, or it throws
        // ClassCastException.
        val params = mBinding.layoutTitle.getLayoutParams() as FrameLayout.LayoutParams
        // keep the title bar below the status bar
        params.topMargin = BarUtils.getStatusBarHeight()
    }

    override
    protected fun setContentViewByBinding(layoutId: Int) {
        mBinding = getContentViewByBinding(layoutId)
    }

    override
    fun initPresenter(): InviteExplainPresenter {
        return InviteExplainPresenter()
    }

    override
    protected fun haveBus(): Boolean {
        return true
    }

    override
    protected fun needsImmersionBar(): Boolean {
        return true
    }

    /**
     * Delivered on the main thread. Each event starts a new bonus load, which ends in
     * onGetBonusSuccess refreshing the balance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCall(refreshEvent: InviteBonusEvent) {
        presenter.loadBonus(activity)
    }

    override
    fun onGetBonusSuccess(extraData: BonusBean) {
        bonus = extraData
        val tvInviteBonus: TextView = findViewById(R.id.tv_invite_bonus)
        // Shows the balance string as received, with no formatting.
        tvInviteBonus.setText(extraData.balance_count)
    }

    override
    fun onGetExplainSuccess(extraData: List<*>) {
        val tvInviteExplain: TextView = findViewById(R.id.tv_invite_explain)
        // A new throttled listener is set on each successful load, replacing the previous one.
        tvInviteExplain.clickWithThrottle {
            val listRule = DialogListRule(this)
            listRule.setTitle("奖励金规则")
            // Only RuleBean items reach the dialog, and any other elements in the list are
            // dropped.
            listRule.setShowMsgs(extraData.filterIsInstance<RuleBean>())
            XPopup.Builder(this).dismissOnTouchOutside(true).asCustom(listRule).show()
        }
    }

    companion object {
        private const val TAG: String = "InviteBounsActivity"
    }
}
