/*
 * Binds the mine page's free-service rows. Each row gets an icon, a title, a click that runs the
 * item's work with the host fragment, and a notice area whose content depends on which row it is.
 * Coupon and reply rows show a count taken from the item's point, while other rows show the item's
 * own notice text and red dot. While a user is logged in, every bind asks UserInstance for the
 * child list through the holder's callback, which updates only the child row and rebinds it.
 * addGkCj and removeXGKCJ add or drop one row by module ID and then redraw the whole list.
 */
package com.prinetra.university.component_mine.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.baselibrary.utils.temp.DataUtils
import com.prinetra.university.common_work.bean.ChildBean
import com.prinetra.university.common_work.bean.FreeServiceItem
import com.prinetra.university.common_work.bean.FreeServiceItemModuleIdConstants.MODULE_ID_MINE_CHILD
import com.prinetra.university.common_work.bean.FreeServiceItemModuleIdConstants.MODULE_ID_MINE_MINE_ICON_ANALYSE
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.common_work.userinfo.UserUtils
import com.prinetra.university.component_mine.R
import com.prinetra.university.util.clickWithThrottle
class NewFreeServiceAdapter(data: List<FreeServiceItem>, var fragment: Fragment) : BaseQuickAdapter<FreeServiceItem, NewFreeServiceAdapter.InnerHolder>(R.layout.mine_layout_new_free_item, data) {
    /**
     * Keeps the adapter and the item last bound to it, so a child-list callback that arrives later
     * edits and redraws whatever item the holder shows at that moment.
     */
    class InnerHolder(val rootView: View) : BaseViewHolder(rootView) {
        private var adapter: RecyclerView.Adapter<out BaseViewHolder>? = null
        private var item: FreeServiceItem? = null

        private val childCallback =
            object : UserInstance.MsgCaller<List<ChildBean>?> {
                override fun data(children: List<ChildBean>?) {
                    // Holders of other rows receive the list too and ignore it, and a null list
                    // leaves the row untouched.
                    if (item?.moduleID == MODULE_ID_MINE_CHILD) {
                        if (children != null) {
                            // The row is redrawn only when what it shows changes: redrawing binds
                            // it again, which asks for the list again.
                            val shown = "${item?.isNew} ${item?.isShowRedPoint} ${item?.noticeMsg}"
                            item?.isNew = true
                            item?.isShowRedPoint = false
                            // Shows the default child's name, as in 当前：name, only when the user is
                            // logged in and the list is non-empty with a default child; in every
                            // other case the row asks for binding.
                            if (children.isEmpty() == false && UserUtils.isLogIn()) {
                                var bean = ChildBean.findDefault(children as MutableList<ChildBean>?)
                                if (bean != null) {
                                    item?.noticeMsg = "当前：${bean.child_name}"
                                } else {
                                    item?.noticeMsg = "待绑定"
                                }
                            } else {
                                item?.noticeMsg = "待绑定"
                            }
                            // Posting defers the refresh out of the callback, and adapterPosition
                            // is read when the post runs, so it refers to the holder's place at
                            // that time.
                            if (shown != "${item?.isNew} ${item?.isShowRedPoint} ${item?.noticeMsg}") rootView.post {
                                if (adapter != null)
                                    adapter?.notifyItemChanged(adapterPosition)
                            }
                        }

                    }
                }

                override fun error(s: String?, o: Any?) {
                }
            }

        /**
         * Called from convert for every row while logged in; it stores the targets before the
         * request so the callback can find them.
         */
        fun bindChildList(adapter: RecyclerView.Adapter<out BaseViewHolder>?, item: FreeServiceItem?, fragmentManager: FragmentManager, context: Context) {
            this.adapter = adapter
            this.item = item
            UserInstance.getInstance().getChildListByWork(fragmentManager, context, childCallback)

        }
    }

    fun addGkCj(index: Int, freeServiceItem: FreeServiceItem) {
        // Skips the insert when any row already has this module ID, so repeated calls add the row
        // once, and a new row always goes to the front.
        if (!(data.any { it.moduleID == freeServiceItem.moduleID })) {
            data.add(0, freeServiceItem)
            notifyDataSetChanged()
        }
    }

    fun removeXGKCJ() {
        // Removes only the first matching row, and redraws only if one was found.
        data.find { it.moduleID == MODULE_ID_MINE_MINE_ICON_ANALYSE }?.run {
            data.remove(this)
            notifyDataSetChanged()
        }
    }

    override fun convert(helper: InnerHolder, item: FreeServiceItem) {
        helper.itemView.findViewById<ImageView>(R.id.iv_freePic).setImageResource(item.iconID)
        helper.itemView.findViewById<TextView>(R.id.tv_freeTitle).setText(item.titleID)
        // Opening the question row clears its new flag and rebinds that row so its dot disappears.
        helper.itemView.clickWithThrottle {
            item.work.work(this@NewFreeServiceAdapter.fragment)
            if (R.string.mine_qa == item.titleID) {
                item.isNew = false
                notifyItemChanged(helper.adapterPosition)
            }
        }

        //单独处理优惠券
        if (R.string.mine_coupon == item.titleID && !ObjectUtils.isEmpty(item.point)) {
            // A point of "0" still enters this branch because the string is not empty, but the
            // text is then hidden, since the count must parse to more than zero; with point "3"
            // and a logged-in user it reads 您有3张优惠券待使用.
            helper.itemView.findViewById<LinearLayout>(R.id.ll_has_notice).run {
                visibility = View.VISIBLE
                if (UserUtils.isLogIn()) {
                    helper.itemView.findViewById<TextView>(R.id.tv_notice).text = "您有${item.point}张优惠券待使用"
                } else {
                    helper.itemView.findViewById<TextView>(R.id.tv_notice).text = ""
                }
                helper.itemView.findViewById<TextView>(R.id.tv_notice).visibility = if (DataUtils.str2Int(item.point) > 0) View.VISIBLE else View.GONE
                helper.itemView.findViewById<TextView>(R.id.iv_notice).visibility = if (item.isNew) View.VISIBLE else View.GONE
            }
            //单独处理 已回复数据
        } else if (R.string.mine_qa == item.titleID && !ObjectUtils.isEmpty(item.point)) {
            helper.itemView.findViewById<LinearLayout>(R.id.ll_has_notice).run {
                visibility = View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.tv_notice).text = "您有${item.point}条新回复"
                helper.itemView.findViewById<TextView>(R.id.iv_notice).visibility = if (item.isNew) View.VISIBLE else View.GONE
            }
        } else {
            //显示 公告 和 点点
            helper.itemView.findViewById<LinearLayout>(R.id.ll_has_notice).run {
                // Here isNew controls the whole notice area and isShowRedPoint the dot, unlike the
                // two branches above, where isNew controls the dot.
                visibility = if (item.isNew) View.VISIBLE else View.GONE
                helper.itemView.findViewById<TextView>(R.id.tv_notice).text = item.noticeMsg
                helper.itemView.findViewById<TextView>(R.id.iv_notice).visibility = if (item.isShowRedPoint) View.VISIBLE else View.GONE
            }
        }
        // The login check runs on each bind, so a logged-out user sees the child row's text set to
        // 待绑定 instead of a requested list.
        if (UserUtils.isLogIn()) {
            helper.bindChildList(this, item, this.fragment.childFragmentManager, this.mContext)


        } else {
            if (item.moduleID == MODULE_ID_MINE_CHILD) {
                helper.itemView.findViewById<TextView>(R.id.tv_notice).text = "待绑定"
            }
        }

    }

}
