package com.prinetra.university.common_work.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.prinetra.university.common_work.interfaces.IHistoryBroadcast
import com.prinetra.university.common_work.interfaces.IHistoryReceiver

/**
 * What the five COMPONENT_WORK search-history fragments share: the keys searched before (newest
 * first, from the record manager the subclass names) under the "title" argument, "清空" to clear
 * them. A tap searches that key again through the search screen (IHistoryReceiver), which also
 * hears whether there is any history; the screen hands each new search back (IHistoryBroadcast),
 * and it is kept.
 */
abstract class KeyHistoryFragment : Fragment(), IHistoryBroadcast {
    private lateinit var keyList: LinearLayout

    protected abstract fun loadKeys(): List<String>

    protected abstract fun saveKey(key: String, id: String)

    protected abstract fun clearKeys()

    private fun receiver(): IHistoryReceiver? =
            parentFragment as? IHistoryReceiver ?: activity as? IHistoryReceiver

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        val header = LinearLayout(context)
        val title = TextView(context)
        title.text = arguments?.getString("title") ?: "历史搜索"
        title.setPadding(padding, padding, padding, padding)
        header.addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        val clear = TextView(context)
        clear.text = "清空"
        clear.gravity = Gravity.END
        clear.setPadding(padding, padding, padding, padding)
        clear.setOnClickListener {
            clearKeys()
            refresh()
        }
        header.addView(clear)
        root.addView(header)
        keyList = LinearLayout(context)
        keyList.orientation = LinearLayout.VERTICAL
        root.addView(keyList)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        refresh()
    }

    fun refresh() {
        val keys = loadKeys()
        keyList.removeAllViews()
        for (key in keys) {
            val text = TextView(keyList.context)
            val padding = (12 * text.resources.displayMetrics.density).toInt()
            text.setPadding(padding, padding / 2, padding, padding / 2)
            text.text = key
            text.setOnClickListener { receiver()?.jumpToResult(key) }
            keyList.addView(text)
        }
        view?.visibility = if (keys.isEmpty()) View.GONE else View.VISIBLE
        receiver()?.updateKeys(keys.isEmpty())
    }

    private fun keep(key: String?, id: String?) {
        if (key.isNullOrBlank()) return
        saveKey(key.trim(), id ?: "")
        if (view != null) refresh()
    }

    override fun updateContent(text: String?) = keep(text, "")

    /** A pick from the results: its callers hand the id first, then the name that is kept. */
    override fun updateContent(id: String?, name: String?) = keep(name, id)

    override fun updateContent(path: String?, fields: String?, infoName: String?) {
    }

    override fun updateKey(key: String?) = keep(key, "")
}
