/*
 * Shows recommended videos as a two-column grid of cards, each with a round cover image, a title
 * with the search keyword in bold, knowledge names and a play count, and opens a web video page
 * when a card is tapped. setupRecyclerView builds the adapter, gives it a binder factory, grid
 * layout and spacing, and attaches it; callers then push data through update. The keyword sits in
 * the companion object, so every adapter instance shares it, and binders read it only when an item
 * is bound.
 */
package com.prinetra.university.component_search.adapter

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prinetra.library_ui_optimize.ClickDebouncer
import com.prinetra.university.common_work.bean.RecommendVideoBean
import com.prinetra.university.common_work.constant.ApiUrls
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter
import com.prinetra.university.common_work.util.CommonUtils2
import com.prinetra.university.common_work.web.WebLauncher
import com.prinetra.university.component_search.R
import com.prinetra.university.component_search.binding.RaiseRecomeItemBinding
import com.prinetra.university.highlight.setSomeTextBold2
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class RecommendVideoAdapter : MultiTypeAdapter() {

    companion object {
        /**
         * Backing field for keyword; being in the companion, setting it from one adapter changes
         * the highlighting of all of them.
         */
        private var sourceTag: String? = null

        // Search keyword highlighted in the video titles
        var keyword: String?
            get() = sourceTag
            set(value) {
                sourceTag = value
            }

        /**
         * context goes to the item binders and is used only to open the video page, so it may
         * differ from the recycler's own context, which the layout manager uses.
         */
        fun setupRecyclerView(context: Context?, recyclerView: RecyclerView) {
            val adapter = RecommendVideoAdapter()
            adapter.setLayoutId(R.layout.search_raise_item_recome)
            adapter.setDefaultBinderProvider(ItemBinderFactory(context))

            val layoutManager = GridLayoutManager(recyclerView.context, 2)
            recyclerView.layoutManager = layoutManager

            val margin = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_8)
            recyclerView.addItemDecoration(
                SpacingItemDecoration(
                    0, 0, margin, margin,
                    ColorSideDrawer(0)
                )
            )

            recyclerView.adapter = adapter
        }

        /**
         * Each createBinder call yields a new ItemBinder with its own binding, all sharing the one
         * context captured here.
         */
        private class ItemBinderFactory(private val context: Context?) : MultiTypeAdapter.BinderProvider() {
            override fun createBinder(): MultiTypeAdapter.ItemBinder {
                return object : MultiTypeAdapter.ItemBinder() {
                    /**
                     * setBinding must run before prepare, or reading binding throws
                     * UninitializedPropertyAccessException.
                     */
                    private lateinit var binding: RaiseRecomeItemBinding

                    override fun setBinding(viewDataBinding: ViewDataBinding) {
                        this.binding = viewDataBinding as RaiseRecomeItemBinding
                    }

                    override fun prepare(
                        beans: List<ItemModel>,
                        current: ItemModel,
                        index: Int
                    ) {
                        super.prepare(beans, current, index)
                        // Assumes every item wraps a RecommendVideoBean, which holds while items
                        // are only filled through the two update methods.
                        val bean = current.data as RecommendVideoBean

                        CommonUtils2.loadCircleImage(
                            bean.videoImg,
                            R.color.color_d8d8d8,
                            binding.ivIcon
                        )

                        // The shared keyword is read at bind time, so its current value applies,
                        // not the value from when the item was added.
                        binding.tvTitle.setSomeTextBold2(bean.videoTitle,
                            keyword,
                            com.blankj.utilcode.util.ColorUtils.getColor(R.color.colorPrimary))
                        binding.tvKnowledgeIds.text = bean.knowledgeNames
                        binding.tvNum.text = bean.playSum

                        // A new listener is set on each bind, replacing the old one on a recycled
                        // view, so a tap always uses the bean now shown; its debouncer is new each
                        // time as well.
                        binding.root.setOnClickListener(object : View.OnClickListener {
                            private val clickDebouncer = ClickDebouncer()
                            @SensorsDataInstrumented
                            override fun onClick(v: View?) {
                                if (clickDebouncer.isValidClick(v)) {
                                    val webStr: String =
                                        ApiUrls.buildVideoUrl(
                                            bean.videoId, bean.videoImg, bean.videoSource, bean.videoSourceId, bean.videoTime, bean.videoTitle,
                                            bean.videoType, bean.videoUrl, bean.videoDescribe, bean.playSum, bean.likeSum, bean.knowledgeIds,
                                            bean.knowledgeNames, bean.gradeId, bean.subjectId
                                        )

                                    WebLauncher.openValidated(
                                        context, webStr
                                    )
                                }
                                // This sits outside the debounce check, so every tap is tracked,
                                // including those that do not navigate.
                                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * With isRefresh false the new beans are appended after the existing ones, as for a further
     * page; with true they replace them. The keyword is stored before the redraw so the rebound
     * titles use it.
     */
    fun update(keyword: String?, beans: List<RecommendVideoBean?>?, isRefresh: Boolean) {
        RecommendVideoAdapter.keyword = keyword
        if (isRefresh) {
            items.clear()
        }
        items.addAll(ItemModel.wrapList(beans))
        notifyDataSetChanged()
    }

    /**
     * Replaces all items but leaves the shared keyword as it was, so titles keep the last
     * keyword's highlighting.
     */
    fun update(beans: List<RecommendVideoBean?>?) {
        items.clear()
        items.addAll(ItemModel.wrapList(beans))
        notifyDataSetChanged()
    }
}
