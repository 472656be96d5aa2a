/*
 * Runs a one-time chain of guide overlays over a list of target views, one picture per step. Each
 * show method reads the shared "form_guide" preference and, while it is false, resets count,
 * stores the views and starts its step function. A step builds a FormGuideBuild from the view and
 * picture at index count, and its g callback increments count and calls the step function again,
 * so the next overlay appears only after the current one triggers it. When count leaves the lists,
 * the flag is written true, and later show calls of any of the three guides do nothing.
 */
package com.prinetra.university.component_form.guide

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.prinetra.baselibrary.utils.temp.SPUtils
import com.prinetra.university.component_form.R
import com.prinetra.university.highlight.isInCludePosition
class FormGuideUtils {

    /**
     * Index of the current step into both the views and the picture list; shared by all three
     * guides and reset to 0 by each show call.
     */
    private var count = 0

    private var kqGuidePics = mutableListOf(R.drawable.form_common_kq_guide01, R.drawable.form_common_kq_guide02, R.drawable.form_common_kq_guide03, R.drawable.form_common_kq_guide04, R.drawable.form_common_kq_guide05)

    private var majorAndUnivPics = mutableListOf(R.drawable.form_major_and_univ_guide01, R.drawable.form_major_and_univ_guide02, R.drawable.form_major_and_univ_guide03, R.drawable.form_major_and_univ_guide04)

    /**
     * Matches kqGuidePics except for its first picture, so both five-step guides show the same
     * later pictures.
     */
    private var majorGroupPics = mutableListOf(R.drawable.form_majorgroup_guide_1, R.drawable.form_common_kq_guide02, R.drawable.form_common_kq_guide03, R.drawable.form_common_kq_guide04, R.drawable.form_common_kq_guide05)

    /**
     * Target views for the running guide, replaced on each show call.
     */
    private var views: MutableList<View?> = ArrayList()

    fun showCommonKqGuide(targetView: MutableList<View?>, mContext: Context) {
        // All three guides read and write this one flag, so finishing any one of them suppresses
        // the other two as well.
        val notFirst = SPUtils.getInstance("form_guide").getBoolean("form_guide", false)
        if (!notFirst) {
            count = 0
            views = targetView
            commonKqGuide(mContext)
        }
    }

    fun showMajorAndUnivGuide(targetView: MutableList<View?>, mContext: Context) {
        val notFirst = SPUtils.getInstance("form_guide").getBoolean("form_guide", false)
        if (!notFirst) {
            count = 0
            views = targetView
            majorAndUnivGuide(mContext)
        }
    }




    fun showMajorGroupGuide(targetView: MutableList<View?>, mContext: Context) {
        val notFirst = SPUtils.getInstance("form_guide").getBoolean("form_guide", false)
        if (!notFirst) {
            count = 0
            views = targetView
            majorGroupKqGuide(mContext)
        }
    }



    private fun commonKqGuide(context: Context) {
        // An empty list shows nothing and leaves the flag unset, so the guide is offered again on
        // the next call.
        if (views.isNotEmpty()) {
            // Both lists must pass isInCludePosition for count before indexing; once either fails,
            // the else branch records the guide as seen. kqGuidePics has five entries, so at most
            // five steps, count 0 to 4, can be shown.
            if (views.isInCludePosition(count) && kqGuidePics.isInCludePosition(count)) {
                val view = views[count]
                val pic = kqGuidePics[count]
                // A null view ends the chain here without setting the flag, so the next show call
                // restarts from step 0.
                if (view != null) {
                    // Steps 1 and 4 pass extra settings to FormGuideBuild; every other step passes
                    // only the picture, the callback and the view.
                    when (count) {
                        1 -> FormGuideBuild()
                                .h(48)
                                .k(pic)
                                .g {
                                    // Advancing before recursing makes the next call read the
                                    // following view and picture.
                                    count++
                                    commonKqGuide(context)
                                }.e(view).n(context)

                        4 -> FormGuideBuild()
                                .f(2)
                                .h(32)
                                .k(pic)
                                .g {
                                    count++
                                    commonKqGuide(context)
                                }.e(view).n(context)

                        else -> FormGuideBuild()
                                .k(pic)
                                .g {
                            count++
                            commonKqGuide(context)
                        }.e(view).n(context)
                    }
                }
            } else {
                // Reached only when count falls outside a list, marking the guide as seen for all
                // three entry points.
                SPUtils.getInstance("form_guide").put("form_guide", true)
            }
        }
    }


    /**
     * The same chain as commonKqGuide, over the four entries of majorAndUnivPics, with the extra
     * settings on steps 2 and 3 instead of 1 and 4.
     */
    private fun majorAndUnivGuide(context: Context) {
        if (views.isNotEmpty()) {
            if (views.isInCludePosition(count) && majorAndUnivPics.isInCludePosition(count)) {
                val view = views[count]
                val pic = majorAndUnivPics[count]
                if (view != null) {
                    when (count) {
                        2 -> FormGuideBuild()
                                .h(48)
                                .k(pic)
                                .g {
                                    count++
                                    majorAndUnivGuide(context)
                                }.e(view).n(context)

                        3 -> {
                            // Logs the screen height before step 3 is built; the value does not
                            // change what is shown.
                            LogUtils.d("XXX屏幕高度>>" + ScreenUtils.getScreenHeight())
                            FormGuideBuild()
                                    .f(2)
                                    .h(32)
                                    .k(pic)
                                    .g {
                                        count++
                                        majorAndUnivGuide(context)
                                    }.e(view).n(context)
                        }

                        else -> FormGuideBuild()
                                .k(pic)
                                .g {
                            count++
                            majorAndUnivGuide(context)
                        }.e(view).n(context)
                    }
                }
            } else {
                // Sets the same flag the other two guides check.
                SPUtils.getInstance("form_guide").put("form_guide", true)
            }
        }
    }



    /**
     * Follows commonKqGuide step for step, including the settings on steps 1 and 4, but takes
     * pictures from majorGroupPics.
     */
    private fun majorGroupKqGuide(context: Context) {
        if (views.isNotEmpty()) {
            if (views.isInCludePosition(count) && majorGroupPics.isInCludePosition(count)) {
                val view = views[count]
                val pic = majorGroupPics[count]
                // As in the other guides, a null view stops the chain and leaves the flag false.
                if (view != null) {
                    when (count) {
                        1 -> FormGuideBuild()
                                .h(48)
                                .k(pic)
                                .g {
                                    count++
                                    majorGroupKqGuide(context)
                                }.e(view).n(context)

                        4 -> FormGuideBuild()
                                .f(2)
                                .h(32)
                                .k(pic)
                                .g {
                                    count++
                                    majorGroupKqGuide(context)
                                }.e(view).n(context)

                        else -> FormGuideBuild()
                                .k(pic)
                                .g {
                                    count++
                                    majorGroupKqGuide(context)
                                }.e(view).n(context)
                    }
                }
            } else {
                // Once set, all three show methods return without showing anything.
                SPUtils.getInstance("form_guide").put("form_guide", true)
            }
        }
    }



}
