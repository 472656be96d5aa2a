/*
 * Connects a search toolbar in a CommonSearcherBinding to a SearchToolbarListener. One debounced
 * ClickCallback handles taps that open the keyboard, clear the text, submit or cancel. An RxJava
 * stream updates the clear icon on each edit and calls onQueryChanged with immediately set to true
 * once typing pauses for 500 ms. Submitting through tv_toSearch or the IME action disposes that
 * stream, calls the listener and then builds a new stream. The listener therefore sees explicit
 * submits with immediately false, and text it changes meanwhile is not echoed back.
 * searchSubscription is the state these paths share.
 */
package com.prinetra.university.common_work.view.e;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.CommonSearcherBinding;
import com.prinetra.university.common_work.util.CommonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class SearchToolbarPresenter {
    private CommonSearcherBinding binding;
    private SearchToolbarListener listener;

    public SearchToolbarPresenter(CommonSearcherBinding binding, final SearchToolbarListener listener) {
        this.binding = binding;
        binding.setSearchModel(new ClickCallback() {
            // One debouncer serves every view bound to this callback; isValidClick decides which
            // clicks pass.
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    if (v.getId() == R.id.layout_search || v.getId() == R.id.et_search_content) {
                        CommonUtils.showKeyboard(binding.searchEdit);
                    } else if (v.getId() == R.id.iv_delete_ic) {
                        // Clearing the text fires the watcher, so after onClear the empty text
                        // also arrives through the debounced onQueryChanged while the stream is
                        // active.
                        binding.searchEdit.setText("");
                        if (listener != null) {
                            listener.onClear();
                        }
                    } else if (v.getId() == R.id.tv_toSearch) {
                        // Explicit submit: disposing drops any debounced value still pending from
                        // recent typing. The listener then gets the current Editable once, with
                        // immediately false, before the stream is rebuilt.
                        disposeSearchSubscription();
                        if (listener != null) {
                            listener.onQueryChanged(binding.searchEdit.getText(), false);
                        }
                        initSearchSubscription();
                    }else if(v.getId() == R.id.tv_toCancel){
                        // Cancel here only notifies the listener and leaves the text stream
                        // running.
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                }
                // This runs for every click, including the ones the debouncer rejects.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The click callback above uses the constructor parameter, which hides this field inside
        // the constructor, not this field.
        this.listener = listener;
        initSearchSubscription();
        initFocusListener();
    }

    /**
     * The current text stream; it is null after disposeSearchSubscription until
     * initSearchSubscription runs again.
     */
    private io.reactivex.disposables.Disposable searchSubscription;

    private void initFocusListener() {
        binding.searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (listener != null) {
                    listener.onFocusChange(v, hasFocus);
                }
            }
        });
    }

    // Emits text changes of the search field, debounced by 500 ms on the main thread
    private void initSearchSubscription() {
        // Each subscription adds its own TextWatcher, and the cancellable removes it on dispose,
        // so dispose/init pairs do not stack watchers.
        searchSubscription = Observable.create(new ObservableOnSubscribe<Editable>() {
            @Override
            public void subscribe(ObservableEmitter<Editable> emitter) throws Exception {
                final TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The clear icon updates on every edit without waiting for the debounce.
                        binding.clearIcon.setVisibility(ObjectUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                        emitter.onNext(s);
                    }
                };
                binding.searchEdit.addTextChangedListener(watcher);
                emitter.setCancellable(new io.reactivex.functions.Cancellable() {
                    @Override
                    public void cancel() throws Exception {
                        binding.searchEdit.removeTextChangedListener(watcher);
                    }
                });
            }
        }).debounce(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(new io.reactivex.functions.Consumer<Editable>() {
            // debounce keeps only the last Editable after 500 ms of silence. For example, three
            // letters typed 200 ms apart produce one onQueryChanged call, 500 ms after the third
            // letter.
            @Override
            public void accept(Editable s) throws Exception {
                if (listener != null) {
                    listener.onQueryChanged(s, true);
                }
            }
        });
    }

    private void disposeSearchSubscription() {
        // Disposing triggers the cancellable, which detaches the watcher; the field is set to null
        // in every case.
        if (searchSubscription != null && !searchSubscription.isDisposed()) {
            searchSubscription.dispose();
        }
        searchSubscription = null;
    }

    public interface SearchToolbarListener {
        void onCancel();

        void onClear();

        void onQueryChanged(Editable text, boolean immediately);

        boolean onEditorAction(TextView v, int actionId, KeyEvent event);

        void onFocusChange(View v, boolean hasFocus);
    }

    /**
     * Every method does nothing and onEditorAction returns false, so a subclass can override only
     * the callbacks it uses.
     */
    public static class EmptySearchToolbarListener implements SearchToolbarListener {
        @Override
        public void onCancel() {

        }

        @Override
        public void onClear() {

        }

        @Override
        public void onQueryChanged(Editable text, boolean immediately) {

        }

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            return false;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {

        }
    }

    /**
     * Simulates a tap on tvSearch; the result depends on the click listener the binding attaches
     * to that view.
     */
    public void clickSearch() {
        binding.tvSearch.performClick();
    }

    /**
     * To show the keyboard, focus is forced onto searchEdit and the keyboard is requested twice:
     * once through KeyboardUtils and once through toggleSoftInput, which switches the keyboard's
     * current state rather than only showing it.
     */
    public void setSearchFocused(boolean focused) {
        if (focused) {
            binding.searchEdit.setFocusable(true);
            binding.searchEdit.setFocusableInTouchMode(true);
            binding.searchEdit.requestFocus();
            KeyboardUtils.showSoftInput(binding.searchEdit);
            InputMethodManager inputManager =
                    (InputMethodManager) binding.getRoot().getContext().getSystemService(Context
                            .INPUT_METHOD_SERVICE);
            inputManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
        } else {
            // Giving focus to searchContainer takes it from searchEdit, which fires onFocusChange
            // with false if the edit field had focus.
            KeyboardUtils.hideSoftInput(binding.searchEdit);
            binding.searchContainer.setFocusable(true);
            binding.searchContainer.setFocusableInTouchMode(true);
            binding.searchContainer.requestFocus();
        }
    }

    // Hides the search button when gone is true
    public void setButtonVisible(boolean gone) {
        binding.tvSearch.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    // Hides the whole toolbar when gone is true
    public void setVisible(boolean gone) {
        binding.getRoot().setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    public CommonSearcherBinding getBinding() {
        return binding;
    }

    /**
     * Returns a String snapshot of the text, not the live Editable passed to onQueryChanged.
     */
    public String getText() {
        return binding.searchEdit.getText().toString();
    }

    /**
     * The owner must call this; until then the IME shows no search action and no editor action
     * reaches the listener.
     */
    public void initEditorAction() {
        binding.searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        binding.searchEdit.setSingleLine();
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // With no listener the method returns false and default handling applies.
                // Otherwise the stream is paused around the listener call, as on an explicit
                // submit.
                if (listener != null) {
                    disposeSearchSubscription();
                    boolean result = listener.onEditorAction(v, actionId, event);
                    initSearchSubscription();
                    return result;
                }
                return false;
            }
        });
    }

    /**
     * Setting text fires the watcher, so while the stream is active the keyword is reported
     * through onQueryChanged after the debounce.
     */
    public void setText(String keyword) {
        binding.searchEdit.setText(keyword);
    }

}
