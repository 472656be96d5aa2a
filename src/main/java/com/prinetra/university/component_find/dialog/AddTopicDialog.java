/*
 * Bottom popup that searches topics as the user types, loads more results as the list scrolls to
 * its end, hands a picked topic to a CallBackAction and closes. Each text change, and the first
 * load after onCreate(), runs a clearing load. When that load returns data, loadTopics() chains a
 * follow-up load that does not clear. Four fields shared between the loads and their callbacks
 * keep them in order. page holds the paging state, and requestSeq drops replies that a newer
 * request has superseded. requestPending blocks overlapping scroll loads, and noMoreData stops
 * paging after an empty page until the next clearing load.
 */
package com.prinetra.university.component_find.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.CollectionUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.okGo.httpOkGo.base.AfterConvertCallback;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.FindTopicDetailBean;
import com.prinetra.university.common_work.bean.HttpPage;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.adapter.FindTopicAdapter;
import com.prinetra.university.component_find.binding.DialogAddTopicBinding;
import com.lxj.xpopup.core.BottomPopupView;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class AddTopicDialog extends BottomPopupView {
    private DialogAddTopicBinding binding;
    private CallBackAction callback;
    private ClickDebouncer clickHelper = new ClickDebouncer();
    private final HttpPage page = new HttpPage();
    private boolean noMoreData = false;
    private int requestSeq = 0;
    private boolean requestPending = false;

    public AddTopicDialog(@NonNull Context context) {
        super(context);
    }

    public AddTopicDialog(@NonNull Context context, CallBackAction callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_add_topic;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.titleText.setOnClickListener(v -> {
            if (clickHelper.isValidClick(v)) {
                dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.tagIcon.setOnClickListener(v -> {
            if (clickHelper.isValidClick(v)) {
                // Clearing the text fires onTextChanged, which hides this icon again and reloads
                // the unfiltered list.
                binding.topicInput.setText("");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        FindTopicAdapter.setupTopicList(binding.topicList);
        ((FindTopicAdapter) binding.topicList.getAdapter()).setActionCallback(data -> {
            // The callback is optional, and the popup closes on a pick either way.
            if (callback != null) {
                callback.action(data);
            }
            dismiss();
        });

        binding.topicInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke starts a clearing load for the full current text, with no delay.
                // Replies to earlier keystrokes are dropped by the sequence check in loadTopics().
                binding.tagIcon.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                ((FindTopicAdapter) binding.topicList.getAdapter()).setKeyword(s.toString());
                loadTopics(getContext(), s.toString(), true, true);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Scrolled to the bottom: load the next page
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    ((FindTopicAdapter) binding.topicList.getAdapter()).setKeyword(binding.topicInput.getText().toString());
                    // This fires only when scrollY equals content height minus viewport height,
                    // which is the exact bottom. loadTopics() ignores it while a request is
                    // pending or after the last page.
                    loadTopics(getContext(), binding.topicInput.getText().toString(), false, true);
                }
            }
        });
        // The first load uses an empty keyword, so the list starts unfiltered.
        reloadTopics();
    }

    private void reloadTopics() {
        ((FindTopicAdapter) binding.topicList.getAdapter()).setKeyword("");
        loadTopics(getContext(), "", true, true);
    }

    private void loadTopics(Context context, String value, boolean isClear, boolean loading) {
        // A clearing load resets the end-of-data flag and is never blocked by a pending request,
        // so a new search always goes out. Scroll loads give way to one already in flight.
        if (isClear) noMoreData = false;
        if (noMoreData) return;
        if (!isClear && requestPending) return;
        // Example: typing "a" and then "ab" starts requests 1 and 2. If the reply to 1 arrives
        // after request 2 was sent, seq 1 differs from requestSeq 2 and the reply is ignored, so
        // results for "a" never overwrite those for "ab".
        final int seq = ++requestSeq;
        requestPending = true;
        // The page number comes from page.getPage(isClear) and is sent as a string.
        ApiRequests.getTopicDetailList(context, value, "" + this.page.getPage(isClear), new AfterConvertCallback<BaseBean<List<FindTopicDetailBean>>>() {
            @Override
            public void onSuccess(Response<BaseBean<List<FindTopicDetailBean>>> response) {
                super.onSuccess(response);
                if (seq != requestSeq) return;
                requestPending = false;
                // A response counts as data only when it has a body, its extra data is non-null
                // and CollectionUtils.isEmpty returns false for that data.
                boolean dataFlag = response.body() != null && response.body().getExtraData() != null && !CollectionUtils.isEmpty(response.body().getExtraData());
                // The page moves before the follow-up below asks for the next one, passing whether
                // this response was empty.
                AddTopicDialog.this.page.updatePage(!dataFlag, isClear);
                if (dataFlag) {
                    updateList(response.body().getExtraData(), isClear, loading, false);
                    showContent();
                    // After a clearing load that returns data, the next page is requested at once.
                    // requestPending was cleared above, so this chained call is not blocked.
                    if (isClear) loadTopics(AddTopicDialog.this.getContext(), value, false, true);
                } else {
                    if (isClear) {
                        // An empty first page hides the list, shows the hint and empties the
                        // adapter.
                        showEmpty();
                    } else {
                        showContent();
                        // Later scroll loads now return early until a clearing load resets this
                        // flag.
                        noMoreData = true;
                        updateList(response.body() != null ? response.body().getExtraData() : new ArrayList<>(), false, loading, true);
                    }
                }
            }

            @Override
            public void afterConvertSuccess(BaseBean<List<FindTopicDetailBean>> bean) {
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // This covers replies that never reach onSuccess, such as failures, so scroll
                // loads are not blocked for good. A stale request leaves the flag alone, because
                // the flag now belongs to the newer request.
                if (seq == requestSeq) requestPending = false;
            }
        });
    }

    private void showEmpty() {
        binding.hintText.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);
        // isClear is true here, so the adapter is handed an empty list that replaces its contents.
        updateList(new ArrayList<>(), true, false, false);
    }

    private void showContent() {
        binding.hintText.setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.VISIBLE);
    }

    private void updateList(List<FindTopicDetailBean> list, boolean isClear, boolean isLoad, boolean hasMore) {
        ((FindTopicAdapter) binding.topicList.getAdapter()).refreshData(list, isClear, isLoad, hasMore);
    }

    /**
     * This only has an effect once onCreate() has assigned binding; earlier calls are dropped and not
     * replayed.
     */
    public void setContentHeight(int height) {
        if (binding != null) {
            // The height is set on the separator view, not on the popup itself.
            ViewGroup.LayoutParams params = binding.separator.getLayoutParams();
            params.height = height;
            binding.separator.setLayoutParams(params);
        }
    }
}
