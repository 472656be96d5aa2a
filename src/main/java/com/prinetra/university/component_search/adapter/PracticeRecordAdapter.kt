/*
 * Shows practice records in a vertical RecyclerView with dividers. Each row displays a name,
 * styled against the search keyword when there is one. A click either launches the RaiseReport
 * component or opens a web URL built from the record's fields. setupRecyclerView must run first to
 * attach the adapter with its layout and binder provider. updateData then stores the keyword in
 * the companion and replaces or extends the rows, and each PracticeHolder reads that shared
 * keyword while binding.
 */
package com.prinetra.university.component_search.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.prinetra.library_ui_optimize.ClickDebouncer
import com.prinetra.university.common_work.bean.RaisePracticeBean
import com.prinetra.university.common_work.constant.ApiUrls
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter
import com.prinetra.university.common_work.util.CommonUtils2
import com.prinetra.university.common_work.util.component.ComponentLauncher
import com.prinetra.university.common_work.util.component.ComponentParameter
import com.prinetra.university.common_work.web.WebLauncher
import com.prinetra.university.component_search.R
import com.prinetra.university.component_search.binding.PracticeRecordBinding
import com.prinetra.university.highlight.setSomeTextBold2
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer

class PracticeRecordAdapter : MultiTypeAdapter() {

    /**
     * With isRefresh true the list is replaced, otherwise the new rows are appended; e.g. a
     * refresh with 10 records followed by a call with 5 leaves 15 rows. The keyword is stored
     * before notifyDataSetChanged so every rebound row, older ones included, uses the new keyword.
     */
    fun updateData(keyword: String?, dataList: List<RaisePracticeBean>?, isRefresh: Boolean) {
        Companion.keyword = keyword
        if (isRefresh)
            items.clear()
        items.addAll(ItemModel.wrapList(dataList))
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Kept in the companion, so every PracticeRecordAdapter shares it; PracticeHolder reads it
         * in prepare, and a null or empty value leaves names unstyled.
         */
        var keyword: String? = null

        /**
         * Each call adds another item decoration, so running it twice on one RecyclerView stacks
         * two dividers; the adapter is reachable afterwards only through recyclerView.adapter.
         */
        fun setupRecyclerView(recyclerView: RecyclerView) {
            val adapter = PracticeRecordAdapter()
            adapter.setLayoutId(R.layout.search_raise_item_practice_record)
            adapter.setDefaultBinderProvider(PracticeHolderCreator())
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.addItemDecoration(SpacingItemDecoration(0, 0, 0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_1), ColorSideDrawer(ColorUtils.getColor(R.color.color_eeeeee))))
            recyclerView.adapter = adapter
        }

        class PracticeHolderCreator : MultiTypeAdapter.BinderProvider() {
            override fun createBinder(): MultiTypeAdapter.ItemBinder {
                return PracticeHolder()
            }

            class PracticeHolder : MultiTypeAdapter.ItemBinder() {
                /**
                 * Set in setBinding; prepare dereferences it with !!, so setBinding has to run
                 * before the first prepare.
                 */
                private var binding: PracticeRecordBinding? = null


                override fun prepare(bindingAdapterBeans: List<ItemModel>, bindingAdapterBean: ItemModel, position: Int) {
                    super.prepare(bindingAdapterBeans, bindingAdapterBean, position)
                    setSelected(false)
                    val context = binding!!.root.context
                    val bean = bindingAdapterBean.data as RaisePracticeBean
                    // Records whose es_type parses to 12 show knowledgeNames, all others show
                    // menuNames, and that same text is what gets styled against the keyword.
                    val name = if (CommonUtils2.parseIntSafe(bean.es_type) == 12) bean.knowledgeNames else bean.menuNames
                    if (keyword.isNullOrEmpty()) {
                        binding!!.tvRecord.text = name
                    } else {
                        binding!!.tvRecord.setSomeTextBold2(name, keyword, ColorUtils.getColor(R.color.colorPrimary))
                    }

                }

                private fun setSelected(selected: Boolean) {
                }

                override fun setBinding(viewDataBinding: ViewDataBinding) {
                    binding = viewDataBinding as PracticeRecordBinding
                    binding!!.root.setOnLongClickListener {
                        setSelected(true)
                        // Returning true consumes the long press, so the click listener below does
                        // not also fire for it.
                        true
                    }
                    binding!!.root.setOnClickListener(object : View.OnClickListener {
                        // One debouncer per bound view, created when the listener is attached, so
                        // isValidClick judges repeat clicks on this row only.
                        private val debouncer = ClickDebouncer()

                        override fun onClick(v: View) {
                            if (debouncer.isValidClick(v)) {
                                // The bean is read from item on every click rather than captured
                                // here, because this listener is attached once in setBinding while
                                // prepare may later bind other records to the same view.
                                val bean = item.data as RaisePracticeBean
                                if(bean.isDone == 1){ //查看报告
                                    ComponentLauncher.launchWithoutContext(
                                        ComponentParameter.RaiseReport(
                                            bean.subjectId,
                                            bean.examId,
                                            bean.knowledgeIds,
                                            false
                                        )
                                    )
                                }else{//开始做题

                                    // Any isDone other than 1 lands here; the URL is built from
                                    // the record's own fields and opened with the clicked view's
                                    // context.
                                    val url = ApiUrls.buildExerciseUrl(
                                        false,
                                        false,
                                        "",
                                        bean.gradeId,
                                        bean.subjectId,
                                        bean.subjectName,
                                        bean.bookId,
                                        bean.bookName,
                                        bean.exerciseType,
                                        bean.menuIds,
                                        bean.menuLevel,
                                        bean.menuNames,
                                        bean.knowledgeIds,
                                        bean.knowledgeNames,
                                        bean.exerciseDegree
                                    )
                                    WebLauncher.openValidatedUrl(v.context, url)
                                }
                            }
                        }
                    })
                }
            }
        }
    }
}
