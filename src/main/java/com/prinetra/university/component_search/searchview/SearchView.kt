/*
 * Inflates search_view into itself and wires its parts to four callback properties that the host
 * sets; any left null makes its event do nothing. The clear icon's visibility follows the text on
 * every change. The settingText flag is shared between the text watcher and the three text-setting
 * methods, so a host that sets text in code must call beforeSetSearchText, setSearchText and
 * afterSetSearchText in that order to keep textChange silent.
 */
package com.prinetra.university.component_search.searchview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.prinetra.university.component_search.R

/**
 * The search screens' bar: the field (layout_content), its clear icon and "取消". The keyboard's
 * search key hands the text to toSearch; typing hands it to textChange, except while the screen
 * sets the text itself (between beforeSetSearchText and afterSetSearchText).
 */
class SearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val layout_content: View
    val editText: EditText
    private val clear: View
    private var settingText = false
    var toSearch: ((String) -> Unit)? = null
    var cancelCallBack: (() -> Unit)? = null
    var clearCallBack: (() -> Unit)? = null
    var textChange: ((String) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.search_view, this, true)
        layout_content = findViewById(R.id.layout_content)
        editText = findViewById(R.id.et_search)
        clear = findViewById(R.id.iv_clear)
        // Cancel only calls back and does nothing else itself.
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { cancelCallBack?.invoke() }
        clear.setOnClickListener {
            // Emptying the field runs the text watcher first, so textChange receives an empty
            // string before clearCallBack runs.
            editText.setText("")
            clearCallBack?.invoke()
        }
        editText.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                toSearch?.invoke(editText.text.toString())
                // Returning true consumes the action, so the keyboard skips its default handling.
                true
            } else false
        }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Null or empty text hides the clear icon, and a single character shows it.
                clear.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                // A null Editable is passed on as an empty string.
                if (!settingText) textChange?.invoke(s?.toString() ?: "")
            }
        })
    }

    fun setHint(hint: String?) {
        editText.hint = hint
    }

    fun beforeSetSearchText() {
        settingText = true
    }

    fun setSearchText(text: String?) {
        editText.setText(text)
        // Puts the cursor after the last character so that typing continues at the end.
        editText.setSelection(editText.text.length)
    }

    fun afterSetSearchText() {
        settingText = false
    }
}
