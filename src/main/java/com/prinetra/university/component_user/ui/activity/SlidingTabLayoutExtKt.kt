/*
 * Adds a chainable extension that sets the same right padding on each tab's title view in a
 * SlidingTabLayout.
 */
package com.prinetra.university.component_user.ui.activity

import android.widget.TextView
import com.flyco.tablayout.SlidingTabLayout

fun SlidingTabLayout.setTitlePaddingRight(paddingRight: Int): SlidingTabLayout  {
     for(index in 0 until tabCount){
          val view: TextView? = this.getTitleView(index)
          // Overwrites all four paddings, so left, top and bottom become 0; a null title view is
          // skipped.
          view?.setPadding(0,0,paddingRight,0)
     }
     return this
}
