/*
 * Looks up both views inside the given layout once and wires them in the constructor.
 * getSearchText and setSearchText then work on that same EditText.
 */
package com.prinetra.university.view.commonutil;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.prinetra.university.common_work.R;

/**
 * Drives a search bar (an et_search_content EditText with an iv_delete_ic clear icon): the icon
 * shows while there is text and clears it; every change goes to the listener.
 */
public class SearcherUtil {

    public interface SearchTextListener {
        void afterTextChanged(Editable s);
    }

    private final EditText searchEdit;
    private final View clearIcon;

    public SearcherUtil(View searchLayout, final SearchTextListener listener) {
        // The layout must contain et_search_content, because the text watcher is added to it
        // without a null check; the clear icon is optional.
        searchEdit = searchLayout.findViewById(R.id.et_search_content);
        clearIcon = searchLayout.findViewById(R.id.iv_delete_ic);
        if (clearIcon != null) {
            clearIcon.setVisibility(View.GONE);
            clearIcon.setOnClickListener(v -> searchEdit.setText(""));
        }
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs for typing, for the clear icon and for setSearchText alike, so the listener
                // also hears changes made in code.
                if (clearIcon != null) {
                    clearIcon.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                }
                if (listener != null) {
                    listener.afterTextChanged(s);
                }
            }
        });
    }

    public String getSearchText() {
        // Returns the text trimmed, so a query of only spaces reads as empty.
        return searchEdit.getText() == null ? "" : searchEdit.getText().toString().trim();
    }

    public void setSearchText(String text) {
        searchEdit.setText(text);
        // Moves the cursor to the end of the new text.
        searchEdit.setSelection(searchEdit.getText().length());
    }
}
