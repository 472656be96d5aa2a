/*
 * Shows a grid of subjects that the user can toggle, with a cap on how many may be selected at
 * once. The static setup call builds the adapter, adds spacing decoration, picks the column count,
 * installs one binder for the items and loads the data. Each accepted click flips isSelected on
 * the IdAndName itself, redraws the whole list and posts a GradeChangeEvent on the default
 * EventBus. updateSelectable can freeze or unfreeze selection, and while it is false clicks are
 * ignored.
 */
package com.prinetra.university.component_user.province

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prinetra.library_ui_optimize.ClickDebouncer
import com.prinetra.university.bean.EventBusEvent.GradeChangeEvent
import com.prinetra.university.common_work.bean.IdAndName
import com.prinetra.university.common_work.binding.ClickCallback
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter
import com.prinetra.university.common_work.util.CommonUtils2
import com.prinetra.university.component_user.R
import com.prinetra.university.component_user.binding.ItemSubjectBinding
import com.prinetra.university.util.DialogUtils
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer
import org.greenrobot.eventbus.EventBus

class ChooseSubjectBindingAdapter : MultiTypeAdapter() {
    companion object Installer {
        fun setup(
            recyclerView: RecyclerView,
            maxCount: Int,
            dataList: List<IdAndName>
        ) {
            val adapter = ChooseSubjectBindingAdapter()
            adapter.setLayoutId(R.layout.user_item_subject)
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(
                BorderDecoration(
                    0,
                    0,
                    CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20),
                    CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20),
                    ColorSideDrawer(0)
                )
            )
            // More than two subjects gives four columns, and two or fewer gives two, so a list of
            // 2 lays out as one row of two.
            recyclerView.layoutManager = GridLayoutManager(
                recyclerView.getContext(),
                if (dataList.size > 2) 4 else 2
            )
            adapter.setDefaultBinderProvider(object : BinderProvider() {
                override fun createBinder(): ItemBinder {
                    return object : ItemBinder() {
                        /**
                         * Assigned in setBinding and read in prepare, so the binding must be
                         * attached before prepare runs or the lateinit access throws.
                         */
                        lateinit var mBinding: ItemSubjectBinding
                        override fun prepare(
                            beans: List<ItemModel>,
                            bindingAdapterBean: ItemModel,
                            position: Int
                        ) {
                            super.prepare(beans, bindingAdapterBean, position)
                            val subjectItem = bindingAdapterBean.getData() as IdAndName
                            mBinding.idAndName = subjectItem
                            // Each prepare creates a new callback with its own debouncer,
                            // capturing this position's item and the bean list.
                            mBinding.subject = object : ClickCallback {
                                private val debouncer: ClickDebouncer = ClickDebouncer()
                                override fun onClick(view: View?) {
                                    if (debouncer.isValidClick(view)) {
                                        // The flag is read at click time, so calling
                                        // updateSelectable after binding takes effect without
                                        // rebinding.
                                        if (!adapter.selectable) return
                                        // Deselecting an already selected item always goes
                                        // through, and only selecting needs the checks below.
                                        var handle = subjectItem.isSelected
                                        if (!handle) {
                                            val selectedBeans: MutableList<ItemModel> =
                                                java.util.ArrayList()
                                            // Counts the items currently selected across the whole
                                            // list passed to prepare.
                                            for (model in beans) {
                                                if ((model.data as IdAndName).isSelected) {
                                                    selectedBeans.add(model)
                                                }
                                            }
                                            // With exactly two choices and a single allowed pick,
                                            // selecting one clears both and then selects the
                                            // clicked one. The pair acts like radio buttons
                                            // instead of showing the limit message.
                                            if (beans.size == 2 && maxCount == 1) {
                                                for (bean in beans) {
                                                    val idAndName = bean.data as IdAndName
                                                    idAndName.isSelected = false
                                                }
                                                handle = true
                                            } else if (selectedBeans.size >= maxCount) {
                                                // The limit is reached, for example maxCount = 3
                                                // with 3 already selected. A message is shown and
                                                // handle stays false, so nothing changes.
                                                DialogUtils.showMessageText(
                                                    recyclerView.getContext(),
                                                    recyclerView.getContext()
                                                        .getString(
                                                            R.string.user_subject_max,
                                                            maxCount
                                                        )
                                                )
                                            } else {
                                                handle = true
                                            }
                                        }
                                        if (handle) {
                                            // Selection state lives on the data object, so the
                                            // full notify redraws every cell from it, and
                                            // GradeChangeEvent listeners are told after each
                                            // accepted change.
                                            subjectItem.isSelected = !subjectItem.isSelected
                                            (recyclerView.adapter as ChooseSubjectBindingAdapter).notifyDataSetChanged()
                                            EventBus.getDefault()
                                                .post(GradeChangeEvent())
                                        }
                                    }
                                }
                            }
                        }

                        override fun setBinding(viewDataBinding: ViewDataBinding) {
                            mBinding = viewDataBinding as ItemSubjectBinding
                        }
                    }
                }
            })
            adapter.getItems().clear()
            adapter.getItems().addAll(ItemModel.wrapList(dataList))
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Defaults to true, so items are clickable until updateSelectable(false) is called.
     */
    private var selectable: Boolean = true

    /**
     * Refreshes only when the value actually changes, which avoids redundant full redraws.
     */
    fun updateSelectable(value: Boolean) {
        if (selectable != value) {
            selectable = value
            notifyDataSetChanged()
        }
    }
}
