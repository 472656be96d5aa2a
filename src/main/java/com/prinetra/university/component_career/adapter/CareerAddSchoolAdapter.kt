/*
 * Shows a user's target universities as a fixed list of three slots, each one a filled school
 * card, an empty ranked placeholder or an "add school" entry. setMyData sorts Univ records into
 * slots by goal_order and, when adding is allowed, turns empty slots into type FOUR. convert then
 * binds each slot and attaches its tap and long-press handlers. Tapping an add entry opens the
 * university list after CareerJumpUtils.checkThenRun. Long-pressing a filled card asks for
 * confirmation, calls the removal API and, on success, updates UserInstance and posts EventBus
 * events.
 */
package com.prinetra.university.component_career.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil
import com.prinetra.library_ui_optimize.ClickDebouncer
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.bean.CommenTabBean
import com.prinetra.university.bean.CommenTabType
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.common_work.interfaces.ActionWithResult
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.component_career.R
import com.prinetra.university.component_career.model.CareerFlagBundle
import com.prinetra.university.component_career.model.CareerPlaceholderFour
import com.prinetra.university.component_career.http.CareerApi
import com.prinetra.university.component_career.subject.activity.IntentUnivListActivity
import com.prinetra.university.component_career.utils.CareerJumpUtils
import com.prinetra.university.util.DialogUtils
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus

class CareerAddSchoolAdapter(data: MutableList<CommenTabBean>, context: Context) : BaseMultiItemQuickAdapter<CommenTabBean, BaseViewHolder>(data) {
    var context: Context
    init {
        this.context=context
        // Types ONE to THREE share one layout, so a ranked slot can be shown either filled or
        // empty; only FOUR uses the add-school layout.
        addItemType(CommenTabType.ONE.typeValue, R.layout.career_item_choose_school)
        addItemType(CommenTabType.TWO.typeValue, R.layout.career_item_choose_school)
        addItemType(CommenTabType.THREE.typeValue, R.layout.career_item_choose_school)
        addItemType(CommenTabType.FOUR.typeValue, R.layout.career_item_add_school)
    }

    override fun convert(helper: BaseViewHolder, item: CommenTabBean) {
        // A null bean marks an empty slot.
        val univ = item.bean as Univ?
        univ?.let {
            // Rows are recycled, so each branch sets the background and view visibility
            // explicitly; otherwise a row could keep the look of a school it showed before.
            helper.itemView.findViewById<View>(R.id.layout_school).setBackgroundResource(R.drawable.career_studentfile_bg_target)
            helper.itemView.findViewById<ImageView>(R.id.iv_icon).visibility =View.VISIBLE
            ImageLoaderUtil.getInstance()
                .loadImage(univ.imgUrl,
                    univ.imgPlace,
                    helper.itemView.findViewById<ImageView>(R.id.iv_icon))
            helper.itemView.findViewById<TextView>(R.id.tv_schoolName).visibility =View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.tv_schoolName).text =univ.name
        } ?: let {
           // FOUR slots are left alone here because their layout comes from the add-school item
           // type.
           if(item.type != CommenTabType.FOUR){
               helper.itemView.findViewById<View>(R.id.layout_school).setBackgroundResource(getEmptyBG(item.type))
               helper.itemView.findViewById<ImageView>(R.id.iv_icon).visibility =View.GONE
               helper.itemView.findViewById<TextView>(R.id.tv_schoolName).visibility =View.GONE
           }
        }
        // A new listener and debouncer are made on every bind, so debouncing only spans clicks on
        // the same binding. Taps act only on FOUR slots.
        helper.itemView.setOnClickListener(object : View.OnClickListener {

            private  var debouncer = ClickDebouncer()
            override fun onClick(v: View?) {

                if(debouncer.isValidClick(v) && item.type ==CommenTabType.FOUR){

                    CareerJumpUtils.checkThenRun(mContext) {
                        context.startActivity(
                            Intent(context, IntentUnivListActivity::class.java)
                        )
                    }
                }
            }

        })
        // Every slot gets this listener. For an empty slot it returns false, so the long press is
        // not consumed.
        helper.itemView.setOnLongClickListener(LongClickDeleteListener(univ))
    }

    /**
     * Maps an empty ranked slot to its placeholder image; for example, TWO gives the second-place
     * drawable. Any other type gets a transparent background.
     */
    private fun getEmptyBG(type: CommenTabType) =when(type){

        CommenTabType.ONE  ->R.drawable.career_img_school_first
        CommenTabType.TWO  ->R.drawable.career_img_school_second
        CommenTabType.THREE  ->R.drawable.career_img_school_third

        else -> android.R.color.transparent


    }

    /**
     * Always publishes exactly three rows in the order one, two, three. For example, if myData
     * holds only a school with goal_order "3" and showAdd is true, the rows become [FOUR, FOUR,
     * THREE with that school]. With showAdd false, they become [empty ONE, empty TWO, filled
     * THREE]. If two schools share an order, the later one wins, and orders other than "1" to "3"
     * are dropped.
     */
    fun setMyData(myData: MutableList<Univ>, showAdd: Boolean) {
        val commenTabBean_one = CommenTabBean(null, CommenTabType.ONE)
        val commenTabBean_two = CommenTabBean(null, CommenTabType.TWO)
        val commenTabBean_three = CommenTabBean(null, CommenTabType.THREE)
        myData.let {
            it.forEach {
                // TextUtils.equals also accepts a null goal_order, which simply matches no slot.
                if (TextUtils.equals(it.goal_order,"1")) {
                    commenTabBean_one.bean = it
                } else if (TextUtils.equals(it.goal_order,"2")) {
                    commenTabBean_two.bean = it
                } else if (TextUtils.equals(it.goal_order,"3")) {
                    commenTabBean_three.bean = it
                }
            }

        }
        // Empty slots turn into "add school" entries when adding is allowed
        if (showAdd) {
            commenTabBean_one.bean ?: let {
                commenTabBean_one.type = CommenTabType.FOUR
            }
            commenTabBean_two.bean ?: let {
                commenTabBean_two.type = CommenTabType.FOUR
            }
            commenTabBean_three.bean ?: let {
                commenTabBean_three.type = CommenTabType.FOUR
            }
        }

        setNewData(listOf(commenTabBean_one, commenTabBean_two, commenTabBean_three))
    }

    internal class LongClickDeleteListener(private val univ: Univ?) : View.OnLongClickListener {

        /**
         * Returns true only after showing the dialog for a filled slot.
         */
        override fun onLongClick(b: View): Boolean {
            univ?.let {
                DialogUtils.showConfirmSimple(
                    b.context,
                    "提示",
                    "确定删除该目标院校？",
                    "取消",
                    "确认", object : ActionWithResult() {
                        override fun action(): Boolean {

                            // The removal request is sent only once the user confirms in the
                            // dialog.
                            CareerApi.removeCollegeIntent(
                                b.context,
                                univ.cid,
                                object : SimpleCallback<BaseBean<Void>>(b.context) {

                                    override fun showErrorFromServer(): Boolean {
                                        return true
                                    }

                                    // The adapter does not change its own rows here. It only
                                    // clears the target school in UserInstance and posts the two
                                    // events that carry the removed cid.
                                    override fun onSimpleSuccess(response: Response<BaseBean<Void>>) {
                                        super.onSimpleSuccess(response)
                                        UserInstance.getInstance().removeTargetUnivByWork()
                                        EventBus.getDefault().post(CareerPlaceholderFour())
                                        EventBus.getDefault().post(CareerFlagBundle(univ.cid, null, false, null));
                                    }
                                })

                            return true
                        }
                    }, null
                )
                return true
            }
            return false

        }
    }
}
