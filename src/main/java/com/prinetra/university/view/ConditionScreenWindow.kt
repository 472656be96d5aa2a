/*
 * Builds and drives a right-side drawer popup of filter groups, each group a titled list of
 * SchoolConditionBean rows shown as a grid, a single-select grid or a flow of tags. The Builder
 * sets the context, creates the drawer, adds one group per add call and adds the button row in
 * build. Each group exists twice: datamap holds the rows the adapters edit, and datamapCache holds
 * a separate copy of the last committed state. Opening the drawer copies the cache back over the
 * working rows, so taps that were not confirmed are dropped. Confirming reports the selected rows
 * through callBack and then copies the working rows into the cache.
 */
package com.prinetra.university.view

import android.content.Context
import android.graphics.Typeface
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.university.common_work.R
import com.prinetra.university.common_work.bean.SchoolConditionBean
import com.prinetra.university.common_work.mj.MjMsg
import com.prinetra.university.common_work.util.CommonUtils2
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration
import com.prinetra.university.util.FlowLayoutManager
import com.prinetra.university.util.clickWithThrottle
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.DrawerPopupView
import com.lxj.xpopup.enums.PopupPosition
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration

class ConditionScreenWindow {

    /**
     * Created in initView, which the Builder runs from its init block, so it is set before any add
     * call reaches it.
     */
    lateinit var myPop: MyPop
    /**
     * Must be non-null before initView runs, since initView dereferences it with !!; the Builder
     * sets it first.
     */
    private var context: Context? = null
    private lateinit var myPopWindow: BasePopupView
    /**
     * Receives one inner list per group, in the order the groups were added. Each inner list holds
     * Pair(key, value) for that group's selected rows, and is empty when nothing in the group is
     * selected.
     */
    var callBack: ((List<List<Pair<String, Any>>>) -> Unit)? = null

    /**
     * Working rows per title. The adapters hold these same bean objects, so a tap changes them
     * directly; LinkedHashMap keeps insertion order, which cachetoCaozuo relies on to pair each
     * group with its adapter by index.
     */
    var datamap = LinkedHashMap<String, List<SchoolConditionBean>>()
    /**
     * Committed rows per title, built as separate bean instances so that edits on the working rows
     * do not reach this map until caozuoToCache copies them over.
     */
    var datamapCache = LinkedHashMap<String, List<SchoolConditionBean>>()

    private fun initView() {
        myPop = MyPop(context!!)
        val builder = XPopup.Builder(context!!)
            .popupPosition(PopupPosition.Right)
            .hasStatusBarShadow(false)
        myPopWindow = builder.asCustom(myPop)

        // Runs on confirm, before caozuoToCache, so it reads the rows as the user left them rather
        // than the older committed state.
        myPop.dissmissCall = {

            val pairs = datamap.map {
                LogUtils.d("HHGG==" + it.key)
                it.value.filter { bean -> bean.isSelected }
                    .map { data ->
                        Pair<String, Any>(data.key, data.value)
                    }
            }
            callBack?.invoke(pairs)
        }

    }

    /**
     * Waits 500 ms before closing; the confirm and back buttons inside the drawer use 200 ms.
     */
    fun dismiss() {
        myPopWindow.delayDismiss(500)
    }

    fun show() {
        myPopWindow.show()
    }

    /**
     * Keeps an "all" row consistent with the other rows of one group; isAll tells whether the
     * changed row was the "all" row. Example with [All, A, B]: A selected and B not means some row
     * is unselected, first is A, so All is cleared; A and B both selected with ableAllSelected
     * makes All the only selection.
     */
    fun syncAllSelection(all: List<SchoolConditionBean>, isAll: Boolean, ableAllSelected: Boolean) {
        if (!isAll) {
            val first = all.firstOrNull { !it.isAll && it.isSelected }

            val hasNoAll = all.any { !it.isAll && !it.isSelected }
            // With some ordinary row unselected, the "all" row ends up selected only when no
            // ordinary row is selected.
            if (hasNoAll) {
                all.forEach {
                    if (it.isAll) {
                        it.isSelected = first == null
                    }
                }
            } else {
                if (ableAllSelected) {
                    all.forEach { it.isSelected = it.isAll }
                }
            }

        } else {
            // Selecting the "all" row clears every ordinary row and leaves "all" rows untouched.
            all.forEach {
                if (!it.isAll) {
                    it.isSelected = false
                }
            }
        }

    }

    /**
     * The only way in the shown code to set the window's context and run initView. Call the add
     * methods, then build once, because build adds the button row again on every call.
     */
    class Builder(context: Context) {
        private val window: ConditionScreenWindow = ConditionScreenWindow()

        init {
            window.context = context
            window.initView()
        }

        private fun addButtons() {
            window.myPop.setButtons()
        }


        /**
         * Adds a single-select group laid out as a flow of tags. Each data row is [value, key]
         * with an optional third element stored as other; the adapter shows an icon when other is
         * "vip".
         */
        fun addFlowParams(
            title: String,
            data: Array<Array<String>>,
            current_data: Array<Array<String>>
        ): Builder {
            val list = ArrayList<SchoolConditionBean>()
            val dataCache = ArrayList<SchoolConditionBean>()

            // Every row of data and current_data needs at least two elements, because index 1 is
            // read from both.
            data.forEach { pair ->
                val currentSelect = current_data.firstOrNull { it[1] == pair[1] }
                // A row starts selected when current_data has a row with the same second element,
                // so current_data is matched on keys and its first element is ignored.
                val isSelect = when {
                    currentSelect == null || currentSelect.isEmpty() -> {
                        false
                    }
                    else -> {
                        true
                    }
                }
                list.add(
                    SchoolConditionBean(
                        key = pair[1],
                        value = pair[0],
                        isSelected = isSelect,
                        isAll = false,
                        isOnlyLine = false,
                        other = if (pair.size > 2) pair[2] else null
                    )
                )
                // Same fields as the working row but a separate instance, so the committed copy
                // stays put while the working row is tapped.
                dataCache.add(
                    SchoolConditionBean(
                        key = pair[1],
                        value = pair[0],
                        isSelected = isSelect,
                        isAll = false,
                        isOnlyLine = false,
                        other = if (pair.size > 2) pair[2] else null
                    )
                )
            }
            // Reusing a title replaces its lists in both maps but still adds another adapter, so
            // the index pairing in cachetoCaozuo breaks; give each group a distinct title.
            window.datamap[title] = list
            window.datamapCache[title] = dataCache
            window.myPop.setFlowSelectList(list, title)
            return this

        }

        /**
         *
         * @param title             标题
         * @param data              数据，二维数组 String、value为第一个参数，String、key为 第二个参数
         * @param current_data      当前选中id
         * @param isOnlyLine        单独单行的显示值
         * @param isAll             是否全部的显示值
         *
         */
        fun addParams(
            title: String,
            op: String,
            opType: OP,
            data: Array<Array<String>>,
            current_data: Array<Array<String>>,
            isOnlyLine: String,
            isAll: String, colmCounts: Int, isMutiSelect: Boolean = true, ableAllSelected: Boolean = true
        ): Builder {
            // isAll and isOnlyLine here are keys, not flags: a row is marked as the "all" row or
            // the full-width row when its key equals them. Example: with isAll "0", the row
            // ["Any", "0"] gets isAll true.
            val list = ArrayList<SchoolConditionBean>()
            val dataCache = ArrayList<SchoolConditionBean>()

            data.forEach { pair ->
                val currentSelect = current_data.firstOrNull { it[1] == pair[1] }
                val isSelect = when {
                    currentSelect == null || currentSelect.isEmpty() -> {
                        false
                    }
                    else -> {
                        true
                    }
                }
                list.add(
                    SchoolConditionBean(
                        key = pair[1],
                        value = pair[0],
                        isSelected = isSelect,
                        isAll = pair[1] == isAll,
                        isOnlyLine = pair[1] == isOnlyLine
                    )
                )
                dataCache.add(
                    SchoolConditionBean(
                        key = pair[1],
                        value = pair[0],
                        isSelected = isSelect,
                        isAll = pair[1] == isAll,
                        isOnlyLine = pair[1] == isOnlyLine
                    )
                )
            }

            window.datamap[title] = list
            window.datamapCache[title] = dataCache
            // op and opType only take effect in single-select mode, where they drive the optional
            // action text next to the title; the multi-select grid ignores them.
            if (isMutiSelect) {
                window.myPop.setMultiSelectList(list, title, colmCounts, ableAllSelected)

            } else {
                window.myPop.setSelectList(list, title, op, opType, colmCounts)

            }
            return this
        }

        /**
         * Same as the full form with no action text and OP.NONE.
         */
        fun addParams(
            title: String,
            data: Array<Array<String>>,
            current_data: Array<Array<String>>,
            isOnlyLine: String,
            isAll: String, colmCounts: Int, isMutiSelect: Boolean = true, ableAllSelected: Boolean = true
        ): Builder = addParams(
            title,
            "",
            OP.NONE,
            data,
            current_data,
            isOnlyLine,
            isAll,
            colmCounts,
            isMutiSelect,
            ableAllSelected
        )

        /**
         * Always a multi-select grid with 4 columns, whatever the group holds.
         */
        fun addParams(
            title: String,
            data: Array<Array<String>>,
            current_data: Array<Array<String>>,
            isOnlyLine: String,
            isAll: String, ableAllSelected: Boolean = true
        ): Builder {

            val list = ArrayList<SchoolConditionBean>()
            val dataCache = ArrayList<SchoolConditionBean>()
            data.forEach { pair ->
                val currentSelect = current_data.firstOrNull { it[1] == pair[1] }
                val isSelect = when {
                    currentSelect == null || currentSelect.isEmpty() -> {
                        false
                    }
                    else -> {
                        true
                    }
                }
                list.add(
                    SchoolConditionBean(
                        pair[1],
                        pair[0],
                        isSelect,
                        isAll = pair[1] == isAll,
                        isOnlyLine = pair[1] == isOnlyLine
                    )
                )
                dataCache.add(
                    SchoolConditionBean(
                        pair[1],
                        pair[0],
                        isSelect,
                        isAll = pair[1] == isAll,
                        isOnlyLine = pair[1] == isOnlyLine
                    )
                )
            }
            window.datamap[title] = list
            window.datamapCache[title] = dataCache
            // Four columns match the 4-span width that full-width rows request in
            // ConditionStyle01Adapter.
            window.myPop.setMultiSelectList(list, title, 4, ableAllSelected)
            return this
        }

        /**
         * Adds the button row last, below all groups.
         */
        fun build(): ConditionScreenWindow {
            addButtons()
            return window
        }

        /**
         * Action bound to a single-select group's title text; only RESET does anything when it is
         * clicked.
         */
        enum class OP(val desc: String) {
            NONE("无操作"),
            RESET("重置当前条件"),
        }
    }

    /**
     * Inner class, so it reads and writes the outer window's datamap and datamapCache directly.
     */
    inner class MyPop(context: Context) : DrawerPopupView(context) {

        var dissmissCall: (() -> Unit)? = null
        /**
         * Set when confirm is clicked and cleared again in onDismiss; while it is set, onShow
         * skips restoring from the cache.
         */
        private var isSure = false//是否点击了按钮

        /**
         * Kept apart because a reset clears them differently: style01 groups go back to their
         * "all" rows, style02 groups to their first row.
         */
        private val style01Adapters = arrayListOf<ConditionStyle01Adapter>()
        private val style02Adapters = arrayListOf<ConditionStyle02Adapter>()

        /**
         * Every adapter in creation order, one per add call, so index i matches the i-th title in
         * datamap.
         */
        private val adapterList = arrayListOf<BaseQuickAdapter<SchoolConditionBean, BaseViewHolder>>()

        /**
         * type 0 selects only the group's "all" rows; type 1 selects only its first row. The
         * adapter's data is the same bean list held in datamap, so the working state changes too.
         */
        private fun resetViewAndDataByTitle(
            adapter: BaseQuickAdapter<SchoolConditionBean, BaseViewHolder>,
            type: Int
        ) {
            when (type) {
                0 -> {
                    adapter.data.forEach { data ->
                        data.isSelected = data.isAll
                    }
                }
                1 -> {
                    adapter.data.forEachIndexed { index, data ->
                        data.isSelected = index == 0
                    }
                }
            }
            adapter.notifyDataSetChanged()
        }

        /**
         * Resets every group and hands each adapter its own list again to redraw it; the reset
         * button commits the result to the cache right after.
         */
        private fun reset_all() {
            style01Adapters.forEach { adapter ->
                adapter.data.forEach { data ->
                    data.isSelected = data.isAll
                }
                adapter.setNewData(adapter.data)
            }
            style02Adapters.forEach { adapter ->
                adapter.data.forEachIndexed { i, data ->
                    data.isSelected = i == 0
                }
                adapter.setNewData(adapter.data)
            }
        }

        /**
         * Each group view is inflated without a parent and so has no layout params of its own;
         * these give it full width, wrapped height and a 7 dp bottom gap.
         */
        private fun setBottomMargin(): LinearLayout.LayoutParams {
            return LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, 0, 0, SizeUtils.dp2px(7f))
            }
        }

        // 获取状态栏高度，取不到资源 id 时通过反射读取系统内部的 dimen
        private fun getStatusHeight(): Int {
            // Falls back to reading the platform's internal dimen class by reflection and returns
            // -1 if that also fails, which then becomes the top margin.
            val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (identifier > 0) {
                resources.getDimensionPixelSize(identifier)
            } else {
                try {
                    val dimenClass = Class.forName("com.android.internal.R\$dimen")
                    val instance = dimenClass.newInstance()
                    val resId = dimenClass.getField("status_bar_height").get(instance).toString().toInt()
                    resources.getDimensionPixelSize(resId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    -1
                }
            }
        }

        override fun onCreate() {
            super.onCreate()
            // Pushes the top bar down by the status bar height so that it sits below the status
            // bar.
            val rltop: RelativeLayout = findViewById(R.id.rltop)
            val params = rltop.layoutParams as RelativeLayout.LayoutParams
            params.topMargin = getStatusHeight()
            rltop.layoutParams = params

            val iv_back: ImageView = findViewById(R.id.iv_back)
            iv_back.clickWithThrottle {
                dismiss()
            }
        }

        override fun getImplLayoutId(): Int = R.layout.common_pop_condition


        /**
         * The group's view is appended to ll_container, so groups appear in the order they are
         * added.
         */
        fun setFlowSelectList(data: ArrayList<SchoolConditionBean>, title: String) {
            val adapter = ConditionStyle02Adapter(data)

            style02Adapters.add(adapter)
            adapterList.add(adapter)

            val itemView =
                LayoutInflater.from(context).inflate(R.layout.common_pop_condition_layout, null)
            itemView.layoutParams = setBottomMargin()

            val tvTag: TextView = itemView.findViewById(R.id.tv_tag)
            tvTag.text = title
            itemView.findViewById<RecyclerView>(R.id.rv).apply {
                isNestedScrollingEnabled = false
                // FlowLayoutManager wraps tags onto new lines by width, so there is no column
                // count here.
                layoutManager = FlowLayoutManager()
                this.adapter = adapter
            }
            // Spacing of 6 dp and 10 dp is added around the tags; the first two values are 0.
            itemView.findViewById<RecyclerView>(R.id.rv)
                .addItemDecoration(
                    BorderDecoration(
                        0,
                        0,
                        SizeUtils.dp2px(6f),
                        SizeUtils.dp2px(10f),
                        null
                    )
                )
            findViewById<LinearLayout>(R.id.ll_container).addView(itemView)

        }

        /*网格布局*/
        fun setMultiSelectList(
            data: List<SchoolConditionBean>,
            title: String,
            colmCounts: Int = 4,
            ableAllSelected: Boolean
        ) {
            // true makes the adapter toggle rows independently; ableAllSelected decides whether
            // tapping keeps the "all" row in sync.
            val adapter = ConditionStyle01Adapter(data, true, ableAllSelected)
            style01Adapters.add(adapter)
            adapterList.add(adapter)

            val itemView =
                LayoutInflater.from(context).inflate(R.layout.common_pop_condition_layout, null)
            itemView.layoutParams = setBottomMargin()

            val tvTag: TextView = itemView.findViewById(R.id.tv_tag)
            tvTag.text = title
            itemView.findViewById<RecyclerView>(R.id.rv).apply {
                isNestedScrollingEnabled = false
                layoutManager = GridLayoutManager(context, colmCounts)
                this.adapter = adapter
            }
            // Every grid group uses the same spacing taken from the dimen_22 and dimen_20
            // resources.
            itemView.findViewById<RecyclerView>(R.id.rv)
                .addItemDecoration(
                    SpacingItemDecoration(
                        0,
                        CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_22),
                        CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20),
                        0,
                        null
                    )
                )

            findViewById<LinearLayout>(R.id.ll_container).addView(itemView)

        }

        /**
         * A single-select grid: a tap selects one row and clears the others, and the group cannot
         * be emptied by tapping.
         */
        fun setSelectList(
            data: List<SchoolConditionBean>,
            title: String,
            op: String = "",
            opType: Builder.OP = Builder.OP.NONE,
            colmCounts: Int = 4
        ) {
            val adapter = ConditionStyle01Adapter(data, false, true)
            style01Adapters.add(adapter)
            adapterList.add(adapter)

            val itemView =
                LayoutInflater.from(context).inflate(R.layout.common_pop_condition_layout, null)
            itemView.layoutParams = setBottomMargin()


            val tvTag: TextView = itemView.findViewById(R.id.tv_tag)
            tvTag.text = title
            itemView.findViewById<TextView>(R.id.tv_op).apply {
                text = op
                // Hides the action text when op is empty, which is the case for every group added
                // through the overloads that don't take op.
                visibility = if (op.isEmpty()) View.GONE else View.VISIBLE
                // The click captures this group's adapter, so RESET clears only this group and
                // commits nothing to the cache.
                clickWithThrottle {
                    when (opType) {
                        Builder.OP.RESET -> {
                            resetViewAndDataByTitle(
                                adapter,
                                0
                            )
                        }
                        else -> {}
                    }

                }
            }
            itemView.findViewById<RecyclerView>(R.id.rv).apply {
                isNestedScrollingEnabled = false
                layoutManager = GridLayoutManager(context, colmCounts)
                this.adapter = adapter
            }
            itemView.findViewById<RecyclerView>(R.id.rv)
                .addItemDecoration(
                    SpacingItemDecoration(
                        0,
                        CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_22),
                        CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20),
                        0,
                        null
                    )
                )

            findViewById<LinearLayout>(R.id.ll_container).addView(itemView)
        }

        /**
         * Restores the working rows from the cache, dropping taps that were not confirmed.
         */
        override fun onShow() {
            super.onShow()
            if (!isSure) {
                cachetoCaozuo()
            }
        }

        /**
         * Cleared before the base class runs its dismiss work, so the next show restores from the
         * cache again.
         */
        override fun onDismiss() {
            isSure = false
            super.onDismiss()
        }

        /**
         * Copies field by field instead of swapping lists, so the adapters and callBack keep
         * working on the same bean objects. Needs each cached title to exist in datamap and both
         * lists to have the same length, or !! or the index access throws.
         */
        fun cachetoCaozuo() {
            datamapCache.forEach { (key, cacheList) ->
                datamap[key]!!.forEachIndexed { i, schoolConditionBean ->
                    schoolConditionBean.apply {
                        this.key = cacheList[i].key
                        value = cacheList[i].value
                        isSelected = cacheList[i].isSelected
                        isOnlyLine = cacheList[i].isOnlyLine
                        isAll = cacheList[i].isAll
                        other = cacheList[i].other
                    }
                }
            }

            // Pairs the i-th group with the i-th adapter; this holds only while groups and
            // adapters were created together, one per title.
            datamap.values.forEachIndexed { index, data ->
                adapterList[index].setNewData(data)
            }
        }

        /**
         * An empty title copies every group into the cache; any other title copies only that
         * group. Both callers in the shown code pass nothing, so they commit every group.
         */
        fun caozuoToCache(title: String = "") {

            datamap.forEach { (k, list) ->
                if (title.isEmpty() || k == title) {
                    datamapCache[k]!!.forEachIndexed { i, schoolConditionBean ->
                        schoolConditionBean.apply {
                            this.key = list[i].key
                            value = list[i].value
                            isSelected = list[i].isSelected
                            isOnlyLine = list[i].isOnlyLine
                            isAll = list[i].isAll
                            other = list[i].other
                        }
                    }
                }

            }
        }


        /**
         * Inflated into rlbottom, outside the scrolling container, once per call.
         */
        fun setButtons() {
            val itemView =
                LayoutInflater.from(context).inflate(R.layout.common_pop_condition_btn_layout, null)
            val rlbottom: LinearLayout = findViewById(R.id.rlbottom)
            rlbottom.addView(itemView)
            itemView.findViewById<Button>(R.id.btn_sure).apply {
                isSelected = true
                // Reports first and commits second, then flags confirmation and closes after 200
                // ms.
                clickWithThrottle {
                    dissmissCall?.invoke()
                    caozuoToCache()
                    isSure = true
                    delayDismiss(200)
                }
            }
            // Closes without committing, so the next onShow restores the last committed rows.
            itemView.findViewById<ImageView>(R.id.iv_backs).apply {
                clickWithThrottle {
                    delayDismiss(200)
                }
            }

            itemView.findViewById<Button>(R.id.btn_reset).apply {
                isSelected = true
                // Commits the reset straight to the cache without calling callBack, so the reset
                // state survives a close without confirm but is not reported until confirm.
                clickWithThrottle {
                    reset_all()
                    caozuoToCache()
                }
            }
        }
    }

    private inner class ConditionStyle01Adapter(
        var dataList: List<SchoolConditionBean>,
        var isMutiSelect: Boolean,
        var ableAllSelected: Boolean
    ) :
        BaseQuickAdapter<SchoolConditionBean, BaseViewHolder>(R.layout.common_pop_condition_item, dataList) {

        /**
         * Acts only when the tapped row is not yet selected: it selects that row and clears every
         * row with a different key. Tapping a selected row does nothing, so a selection cannot be
         * emptied this way.
         */
        private fun selectExclusive(
            mData: List<SchoolConditionBean>,
            item: SchoolConditionBean
        ) {
            if (!item.isSelected) {
                item.isSelected = !item.isSelected
                for (data in mData) {
                    if (data.key != item.key) {
                        data.isSelected = false
                    }
                }
            }
        }

        /**
         * Only applies when the RecyclerView uses a grid, which setMultiSelectList and
         * setSelectList set before attaching this adapter.
         */
        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            val layoutManager = recyclerView.layoutManager
            if (layoutManager is GridLayoutManager) {
                layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // A full-width row asks for 4 spans, so it fills a row only when
                        // colmCounts is 4; a smaller span count cannot fit such a row.
                        return if (this@ConditionStyle01Adapter.data[position].isOnlyLine) {
                            4
                        } else {
                            1
                        }
                    }
                })
            }
        }

        /**
         * The row's text is the bean's key, while callBack pairs key with value, so the value is
         * returned but not displayed.
         */
        override fun convert(helper: BaseViewHolder, item: SchoolConditionBean?) {
            item?.let { bean ->
                if (MjMsg.isGkzyzs()) {
                    helper.itemView.findViewById<TextView>(R.id.tv_name)
                        .setBackgroundResource(R.drawable.gkzs_common_pop_itemcheck_selector)
                } else {
                    helper.itemView.findViewById<TextView>(R.id.tv_name)
                        .setBackgroundResource(R.drawable.common_pop_itemcheck_selector)
                }
                helper.itemView.findViewById<TextView>(R.id.tv_name).text = bean.key
                // The selected state drives the background selector and, through the parent view,
                // the text's selected state that picks the bold typeface below.
                helper.itemView.isSelected = bean.isSelected
                helper.itemView.clickWithThrottle {
                    if (!isMutiSelect) {
                        // 如果是单选的逻辑
                        selectExclusive(data, bean)
                    } else { // 多选的逻辑
                        // 更新全部的逻辑
                        bean.isSelected = !bean.isSelected
                        // The rule runs after the toggle. Example [All selected, A, B]: tapping A
                        // selects it, first is A, so All is cleared. Tapping All then selects it
                        // and clears A and B. Clearing the last ordinary row leaves All cleared as
                        // well.
                        if (ableAllSelected) {
                            val first =
                                data.firstOrNull { !it.isAll && it.isSelected }

                            when {
                                bean.isAll && bean.isSelected || bean.isSelected && bean.isAll -> {
                                    for (data in data) {
                                        data.isSelected = data.isAll
                                    }
                                }

                                first != null -> {
                                    for (data in data) {
                                        if (data.isAll) {
                                            data.isSelected = false
                                        }
                                    }
                                }
                            }
                        }

                    }

                    // Hands the adapter its own list again so that every row redraws, including
                    // the rows whose state the rules above changed.
                    this@ConditionStyle01Adapter.setNewData(data)
                }
            }
            // itemView.isSelected was set above, and a ViewGroup passes its selected state down to
            // its children, so tv_name here already reflects bean.isSelected. Moving that
            // assignment below this line would apply the weight from the previous binding.
            helper.itemView.findViewById<TextView>(R.id.tv_name).let { textView ->
                textView.typeface =
                    Typeface.defaultFromStyle(if (textView.isSelected) Typeface.BOLD else Typeface.NORMAL)
            }
        }
    }

    /**
     * Single-select tag list used by flow groups; a reset selects its first row.
     */
    private inner class ConditionStyle02Adapter(
        dataList: List<SchoolConditionBean>
    ) : BaseQuickAdapter<SchoolConditionBean, BaseViewHolder>(R.layout.common_pop_condition_item02, dataList) {

        /**
         * The same exclusive rule as in ConditionStyle01Adapter: a selected row stays selected
         * when tapped again, and rows sharing its key are left as they are.
         */
        private fun selectExclusive(
            mData: List<SchoolConditionBean>,
            item: SchoolConditionBean
        ) {
            if (!item.isSelected) {
                item.isSelected = !item.isSelected
                for (data in mData) {
                    if (data.key != item.key) {
                        data.isSelected = false
                    }
                }
            }
        }

        override fun convert(helper: BaseViewHolder, item: SchoolConditionBean?) {
            item?.let { bean ->
                helper.itemView.findViewById<TextView>(R.id.tv_name_s).text = bean.key
                // Only the exact other value "vip" shows the icon; rows without a third element
                // have other null and hide it.
                if (bean.other != null && bean.other == "vip") {
                    helper.itemView.findViewById<ImageView>(R.id.iv_s).visibility = View.VISIBLE
                } else {
                    helper.itemView.findViewById<ImageView>(R.id.iv_s).visibility = View.GONE
                }
                helper.itemView.isSelected = bean.isSelected
                helper.itemView.clickWithThrottle {
                    this@ConditionStyle02Adapter.selectExclusive(data, bean)
                    // Rebinds the whole list so that the row that was cleared redraws along with
                    // the tapped row.
                    this@ConditionStyle02Adapter.setNewData(data)
                }
                helper.itemView.findViewById<TextView>(R.id.tv_name_s).let { textView ->
                    textView.typeface =
                        Typeface.defaultFromStyle(if (textView.isSelected) Typeface.BOLD else Typeface.NORMAL)
                }
            }
        }
    }
}
