/*
 * Click callback that switches a university entry between accepting and declining adjustment. Of
 * all the views passed in, only chooseTypeView is read or written. Its selected state decides the
 * outcome, and univ.is_tj and the label are then set to match it.
 */
package com.prinetra.university.component_form.ui.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.common_work.userinfo.UserUtils

class ToggleAdjustStateAction(
        private val univ: Univ,
        private val adapter: MajorGroupFormEditAdapter,
        private val textView1: TextView,
        private val linearLayout1: LinearLayout,
        private val linearLayout2: LinearLayout,
        private val textView2: TextView,
        private val textView3: TextView,
        private val textView4: TextView,
        private val relativeLayout: RelativeLayout,
        private val textView5: TextView,
        private val imageView1: ImageView,
        private val imageView2: ImageView,
        private val textView6: TextView,
        private val textView7: TextView,
        private val textView8: TextView,
        private val chooseTypeView: TextView
) : () -> Unit {


    override fun invoke() {
        fun toggleAdjustState() {
            // 结果未被使用
            UserUtils.isAboveDuokuiVip()
            // The new state comes from the view, not from univ. For example, an unselected view
            // becomes selected, so is_tj is set to "1" and the label to 服从调剂. A second tap gives
            // "0" and 不服从调剂.
            chooseTypeView.isSelected = !chooseTypeView.isSelected
            if(chooseTypeView.isSelected){
                univ.is_tj = "1"
                chooseTypeView.text = "服从调剂"
            } else {
                univ.is_tj = "0"
                chooseTypeView.text = "不服从调剂"
            }
        }
        toggleAdjustState()
    }

}
