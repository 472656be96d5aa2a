/*
 * Shows form check results as a vertical list with one row per FormCheckResultBean.
 * setupRecyclerView creates the adapter, gives it the row layout and a binder provider, and
 * attaches it. setCheckResults then loads the data, and each row binder fills its data binding in
 * prepare.
 */
package com.prinetra.university.component_form.ui.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter
import com.prinetra.university.component_form.R
import com.prinetra.university.component_form.bean.FormCheckResultBean
import com.prinetra.university.component_form.binding.FormItemCheckResultBinding

class CheckResultAdapter : MultiTypeAdapter() {
    companion object {
        /**
         * Call this once per RecyclerView; afterwards the adapter it creates can only be reached
         * through view.adapter.
         */
        fun setupRecyclerView(view: RecyclerView) {
            val adapter = CheckResultAdapter()
            adapter.setLayoutId(R.layout.form_item_check_result)
            adapter.setDefaultBinderProvider(CheckResultViewTypeFactory())
            view.layoutManager = LinearLayoutManager(view.context)
            view.adapter = adapter
        }
    }

    /**
     * Replaces all rows instead of merging them: the old items are cleared, the beans are wrapped
     * as ItemModel, and the whole list is redrawn. An empty list leaves no rows.
     */
    fun setCheckResults(list: List<FormCheckResultBean>) {
        items.clear()
        items.addAll(ItemModel.wrapList(list))
        notifyDataSetChanged()
    }

    class CheckResultViewTypeFactory : MultiTypeAdapter.BinderProvider() {
        override fun createBinder(): MultiTypeAdapter.ItemBinder {
            return CheckResultViewHolder()
        }

        class CheckResultViewHolder : MultiTypeAdapter.ItemBinder() {

            private lateinit var mBinding: FormItemCheckResultBinding

            /**
             * mBinding is lateinit, so setBinding must run before prepare, or this access throws
             * UninitializedPropertyAccessException.
             */
            override fun prepare(bindingAdapterBeans: List<ItemModel>, bindingAdapterBean: ItemModel, position: Int) {
                super.prepare(bindingAdapterBeans, bindingAdapterBean, position)
                val item = bindingAdapterBean.data as FormCheckResultBean
                mBinding.checkResult = item
                mBinding.passed = item.isPass()
                // The icon follows the row index, not the data: rows 0 to 3 get icons 1 to 4
                // (position 2 gives form_result_icon_3), and row 4 onward falls back to icon 1.
                mBinding.ivIcon.setImageResource(
                    when (position) {
                        0 -> R.drawable.form_result_icon_1
                        1 -> R.drawable.form_result_icon_2
                        2 -> R.drawable.form_result_icon_3
                        3 -> R.drawable.form_result_icon_4
                        else -> R.drawable.form_result_icon_1
                    }
                )
            }

            override fun setBinding(viewDataBinding: ViewDataBinding) {
                mBinding = viewDataBinding as FormItemCheckResultBinding
            }

        }
    }
}
