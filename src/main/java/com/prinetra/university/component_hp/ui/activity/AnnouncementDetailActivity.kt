/*
 * Shows one announcement. The id given to start travels in the intent to initData, which asks
 * AnnouncementDetailPresent to load it, and the loaded bean comes back through getDetails. The
 * data-binding object is created only in setContentViewByBinding and is used by initViews and
 * getDetails. That override must therefore run before either of them, or the lateinit access
 * throws. The title bar's back action goes through a debouncer before it calls onBackPressed.
 */
package com.prinetra.university.component_hp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding

import com.prinetra.library_ui_optimize.ClickDebouncer
import com.prinetra.university.common_work.base.BaseMvpActivity
import com.prinetra.university.common_work.binding.ClickCallback
import com.prinetra.university.common_work.util.CommonUtils2
import com.prinetra.university.common_work.util.HtmlContentUtil
import com.prinetra.university.common_work.viewbean.TitleCommonBean
import com.prinetra.university.common_work.web.WebRawBrowserFragment
import com.prinetra.university.component_hp.R
import com.prinetra.university.component_hp.bean.AnnouncementBean
import com.prinetra.university.component_hp.databinding.AnnouncementDetailBinding
import com.prinetra.university.component_hp.ui.present.AnnouncementDetailPresent
import com.prinetra.university.component_hp.ui.view.AnnouncementDetailView
import com.prinetra.university.highlight.StrSecondToDateString
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper

class AnnouncementDetailActivity :
        BaseMvpActivity<AnnouncementDetailView, AnnouncementDetailPresent>(),
        AnnouncementDetailView {

    private lateinit var binding: AnnouncementDetailBinding

    companion object {
        /**
         * Starts the screen with the announcement id under the "id" extra, which initData reads
         * back with the same key.
         */
        fun start(from: Context, id: String) {
            from.startActivity(Intent(from, AnnouncementDetailActivity::class.java).apply {
                putExtra("id", id)
            })
        }
    }

    override fun initPresenter(): AnnouncementDetailPresent {
        return AnnouncementDetailPresent()
    }

    override fun initData() {
        // A missing extra becomes an empty string, so the presenter is always called with a
        // non-null id.
        presenter.loadAnnouncement(this, intent.getStringExtra("id")?:"")
    }

    override fun initListener() {

    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The title text is fixed. The debouncer lives inside the callback object, so one
        // debouncer serves every click on this title bar.
        binding.titleCommonBean = TitleCommonBean.Builder()
            .setTitle("公告详情")
            .setCommonClick(object : ClickCallback {
                private val clickDebouncer = ClickDebouncer()

                override fun onClick(view: View?) {
                    if (clickDebouncer.isValidClick(view)) {
                        onBackPressed()
                    }
                }
            })
            .build()
    }

    override fun setContentViewByBinding(layoutId: Int) {
        val contentViewByBinding: ViewDataBinding = getContentViewByBinding(layoutId)
        // The cast assumes the layout from getLayoutId produces AnnouncementDetailBinding; any
        // other layout fails here with ClassCastException.
        binding = contentViewByBinding as AnnouncementDetailBinding
    }


    override fun getLayoutId(): Int {
        return R.layout.hp_activity_announcement_detail
    }

    override fun getDetails(bean: AnnouncementBean?) {
        // A null bean leaves the screen unchanged.
        bean?.let{
            binding.contentText.text = it.content
            binding.titleText.text = it.getTime().StrSecondToDateString(CommonUtils2.TIME_FORMAT_14)
            // The HTML body is passed through HtmlContentUtil.addViewport and shown in a
            // WebRawBrowserFragment placed in layout_brower, tagged with the fragment's class
            // name. Each call with a non-null bean adds one more fragment.
            FragmentHelper.addFragment(supportFragmentManager,  R.id.layout_brower, WebRawBrowserFragment::class.java, WebRawBrowserFragment.buildArgs(HtmlContentUtil.addViewport(it.getDetail_content()), true, 0, 0, false, true), WebRawBrowserFragment::class.java.toString())
        }
    }

}
