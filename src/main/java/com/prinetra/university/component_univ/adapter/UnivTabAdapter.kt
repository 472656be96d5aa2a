/*
 * Drives a tab bar of UnivChooseType entries that switches between an expanded layout with an icon
 * and label and a compact, icon-only layout. setData must run first: it stores the host
 * RecyclerView whose margins setPadding adjusts, and fills the list from
 * UnivChooseType.getMenuShow(). show() and hide() flip currentTYpe, change the margins, rebuild
 * the TabBeans with the new mode and notify a range change. The grid span lookup reads currentTYpe
 * live, so each cell spans 2 columns when shown and 1 when hidden. A tap runs one action chosen by
 * the entry, then records an analytics event for most entries.
 */
package com.prinetra.university.component_univ.adapter

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.university.common_work.ui.activity.CommonCollectUnivActivity
import com.prinetra.university.common_work.util.CommonUtils2
import com.prinetra.university.common_work.valid.Callback
import com.prinetra.university.common_work.valid.SingleCall
import com.prinetra.university.common_work.valid.check.LoginCheck
import com.prinetra.university.component_univ.R
import com.prinetra.university.component_univ.activity.SearchByTypeActivity
import com.prinetra.university.component_univ.bean.TabBean
import com.prinetra.university.component_univ.bean.UnivChooseType
import com.prinetra.university.util.UmengHelper
import com.prinetra.university.util.clickWithThrottle
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener

class UnivTabAdapter(
    val context: Context,
) : BaseMultiItemQuickAdapter<TabBean, BaseViewHolder>(arrayListOf()) {
    /**
     * Current display mode. It is set before TabBeans are mapped so each bean carries it, and it
     * is read on every span-size lookup.
     */
    private var currentTYpe = TYPE.SHOW
    /**
     * Invoked with null when the 筛选 tab is tapped; while null, that tap only records its event.
     */
    var showMenuCall: com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener<Void>? = null
    /**
     * Assigned only by setData; setPadding, and therefore show and hide, throw if they run before
     * it.
     */
    private lateinit var rv_tab: RecyclerView

    /**
     * Sets margins, not padding, on rv_tab: left and right both take the left dimen, and top and
     * bottom both take the top dimen, e.g. (dimen_24, dimen_10) in shown mode. The view's layout
     * params must be MarginLayoutParams or the cast fails. Reassigning layoutParams makes the new
     * margins take effect.
     */
    private fun setPadding(left: Int, top: Int) {
        with(rv_tab.layoutParams as ViewGroup.MarginLayoutParams) {
            leftMargin = CommonUtils2.getDimensionPixelSize2(left)
            rightMargin = CommonUtils2.getDimensionPixelSize2(left)
            topMargin = CommonUtils2.getDimensionPixelSize2(top)
            bottomMargin = CommonUtils2.getDimensionPixelSize2(top)
            rv_tab.layoutParams = this
        }
    }

    /**
     * View types are TYPE ordinals: SHOW (0) maps to univ_layout_topbar_one and HIDE (1) to
     * univ_layout_topbar_two.
     */
    init {
        addItemType(TYPE.SHOW.ordinal, R.layout.univ_layout_topbar_one)
        addItemType(TYPE.HIDE.ordinal, R.layout.univ_layout_topbar_two)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Only a GridLayoutManager gets the lookup, so that manager must already be set on the
        // RecyclerView when this adapter attaches; any other manager keeps its own sizing.
        when (val layoutManager = recyclerView.layoutManager) {
            is GridLayoutManager -> layoutManager.spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Every position gets the same span size, chosen by the mode at lookup
                        // time.
                        return if (currentTYpe == TYPE.SHOW) 2 else 1
                    }
                }
            else -> Unit
        }
    }

    override fun convert(helper: BaseViewHolder, bean: TabBean) {
        with(helper) {
            itemView.findViewById<ImageView>(R.id.iv).setImageResource(bean.bean.pic)
            // The label is filled only in the shown-mode layout; the icon is set for both types.
            if (helper.itemViewType == TYPE.SHOW.ordinal) {
                itemView.findViewById<TextView>(R.id.tv).apply {
                    text = bean.bean.type_name
                    visibility = View.VISIBLE
                }
            }
            with(itemView) {
                clickWithThrottle {
                    // Exactly one action per tap: 筛选 calls showMenuCall, 我的收藏 goes through the
                    // login condition, 升本院校 only shows a short toast, and every other entry opens
                    // SearchByTypeActivity for its type.
                    if (bean.bean == UnivChooseType.筛选) {
                        showMenuCall?.onClick(null)
                    } else if (bean.bean == UnivChooseType.我的收藏) {
                        // The activity start is added as a callback, a LoginCheck condition is
                        // appended, and nothing runs until proceed() is called.
                        SingleCall.getDefault()
                            .addCallbackFirst(object : Callback {
                                override fun call() {
                                    mContext.startActivity(
                                        Intent(
                                            mContext,
                                            CommonCollectUnivActivity::class.java
                                        )
                                    )
                                }
                            })
                            .appendCondition(LoginCheck(mContext))
                            .proceed()
                    } else if (bean.bean == UnivChooseType.升本院校) {
                        ToastUtils.showShort("数据正在收集中")
                    } else {
                        SearchByTypeActivity.start(mContext, bean.bean)
                    }
                    // Runs after the action above, so navigation and analytics both happen on the
                    // same tap; 升本院校 and any unlisted entry record nothing.
                    when (bean.bean) {
                        UnivChooseType.按城市选 -> {
                            UmengHelper.recordEvent(
                                mContext, "1DC21_yxdqacsx00", "院校大全--按城市选"
                            )
                        }
                        UnivChooseType.按特色选 -> {
                            UmengHelper.recordEvent(
                                mContext, "1DC21_yxdqatsx00", "院校大全--按特色选"
                            )
                        }
                        UnivChooseType.按专业选 -> {
                            UmengHelper.recordEvent(
                                mContext, "1DC21_yxdqazyx00", "院校大全--按专业选"
                            )
                        }
                        UnivChooseType.按行业选 -> {
                            UmengHelper.recordEvent(
                                mContext, "1DC21_yxdqahyx00", "院校大全--按行业选"
                            )
                        }
                        UnivChooseType.按排行榜选 -> {
                            UmengHelper.recordEvent(
                                mContext, "1DC21_yxdqaphbx0", "院校大全--按排行榜选"
                            )
                        }
                        UnivChooseType.按区域选 -> {
                            UmengHelper.recordEvent(
                                mContext, "1DC21_yxdqaqyx00", "院校大全--按区域选"
                            )
                        }
                        UnivChooseType.我的收藏 -> {
                            UmengHelper.recordEvent(
                                mContext, "1DC21_yxdqwdsc00", "院校大全--我的收藏"
                            )
                        }
                        UnivChooseType.筛选 -> {
                            UmengHelper.recordEvent(
                                mContext, "1DC21_yxdqgdsx00", "院校大全--更多筛选"
                            )
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Shrinks the view to 70% and sets translationZ to 0.7. It is skipped below API 21, where
     * translationZ is not available.
     */
    fun reduceAnim(view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewCompat
                .animate(view)
                .scaleX(0.7f)
                .scaleY(0.7f)
                .translationZ(0.70f)
                .start()
        }
    }

    /**
     * Counterpart of reduceAnim: restores full scale and raises translationZ to 1.13, with the
     * same API 21 gate.
     */
    fun enlargeAnim(view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewCompat
                .animate(view)
                .scaleX(1f)
                .scaleY(1f)
                .translationZ(1.13f)
                .start()
        }
    }

    fun setData(rv_tabs: RecyclerView) {
        rv_tab = rv_tabs
        setPadding(R.dimen.dimen_24, R.dimen.dimen_10)
        // Beans take the current mode, so the first fill uses the default SHOW.
        setNewData(UnivChooseType.getMenuShow().map { TabBean(it, currentTYpe) })
    }

    /**
     * Does nothing unless hidden. The mode flips before the beans are rebuilt, so they carry SHOW.
     * mData is then replaced, and the existing range is reported as changed so rows rebind with
     * the expanded type and a span of 2.
     */
    fun show() {
        if (currentTYpe == TYPE.HIDE) {
            currentTYpe = TYPE.SHOW
            setPadding(R.dimen.dimen_24, R.dimen.dimen_10)
            mData = UnivChooseType.getMenuShow().map { TabBean(it, currentTYpe) }
            notifyItemRangeChanged(0, mData.size)
        }
    }

    /**
     * Does nothing unless shown. The list is emptied through setNewData first, then the wider
     * dimen_34/dimen_20 margins apply. currentTYpe becomes HIDE before mapping, so each rebuilt
     * bean carries the compact type and cells span 1.
     */
    fun hide() {
        if (currentTYpe == TYPE.SHOW) {
            setNewData(arrayListOf())
            setPadding(R.dimen.dimen_34, R.dimen.dimen_20)
            currentTYpe = TYPE.HIDE
            mData = UnivChooseType.getMenuShow().map { TabBean(it, currentTYpe) }
            notifyItemRangeChanged(0, mData.size)
        }
    }

    enum class TYPE {
        SHOW,
        HIDE
    }
}
