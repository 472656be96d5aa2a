/*
 * Shows one page of a four-page introduction by setting one of the drawables as the background of
 * the bound guide image. The page is picked from the "position" argument. setDataBinding must run
 * before initFragmentData, because binding is lateinit and is only assigned there. The presenter's
 * image callback is left empty here, so no loaded bitmap is displayed.
 */
package com.prinetra.university.common_work.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.prinetra.university.common_work.R
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook
import com.prinetra.university.common_work.binding.LoginGuideBinding
import com.prinetra.university.common_work.mvp.view.BitmapView
import com.prinetra.university.common_work.ui.presenter.CropImagePresenter

class IntroductionFragment : BaseFragmentWithDrawHook<BitmapView, CropImagePresenter>(),
    BitmapView {

    private val DesignWidth = 750

    private val DesignHeight = 1624

    private lateinit var binding: LoginGuideBinding

    private val pageResIds = intArrayOf(
        R.drawable.introduction_page1,
        R.drawable.introduction_page2,
        R.drawable.introduction_page3,
        R.drawable.introduction_page4,
    )

    override fun initListener() {
    }

    override fun initViews(isSavedInstanceNull: Bundle?) {
    }

    override fun lazyLoad() {
    }

    override fun initPresenter() = CropImagePresenter()

    override fun getCreateViewLayoutId() = R.layout.login_fragment_guide

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initFragmentData() {
        // With no arguments or no "position" key the first page is shown; a position outside 0..3
        // makes the array lookup throw.
        val position = arguments?.getInt("position") ?: 0
        binding.guideImage.setBackgroundResource(pageResIds[position])
    }

    override fun setDataBinding(containerView: View?) {
        // The cast fails if the content view's binding is of another type.
        binding = getContentViewByBinding(containerView) as LoginGuideBinding
    }

    override fun onImageLoaded(bitmap: Bitmap, width: Int, height: Int) {
    }

}
