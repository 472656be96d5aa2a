/*
 * Message list with four tabs (comments, @, fans, likes) over a pull-to-refresh list. Tab taps,
 * pull-down and the refresh click set page to 1 and call loadMessages with a type, while load-more
 * calls it with the current page. loadMessages clears the shared messages Vector on page 1 and
 * then runs a BackgroundTask that posts to the "qx" endpoint and fetches one page of that type.
 * handleResult appends the result, advances page and switches between the list and the empty tip,
 * and loadGeneration lets only the latest load apply. Red-dot badges come from counts in the
 * fragment arguments and are hidden as their tabs are opened.
 */
package com.prinetra.university.mine.msg;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.BaseFragment;
import com.prinetra.university.R;
import com.prinetra.university.http.HttpClient;
import com.prinetra.university.mine.adapter.MsgAdapter;
import com.prinetra.university.mine.bean.Msg;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.view.BadgeView;
import com.prinetra.university.view.pulltorefresh.PullToRefreshLayout;
import com.prinetra.university.view.pulltorefresh.PullToRefreshListView;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * "消息"页面
 */
public class MsgFragment extends BaseFragment implements PullToRefreshLayout.OnRefreshListener{

    @Bind(R.id.msgCommentTv)
    TextView msgCommentTv;
    @Bind(R.id.msgCommentLine)
    ImageView msgCommentLine;
    @Bind(R.id.msgAtTv)
    TextView msgAtTv;
    @Bind(R.id.msgAtLine)
    ImageView msgAtLine;
    @Bind(R.id.msgFansTv)
    TextView msgFansTv;
    @Bind(R.id.msgFansLine)
    ImageView msgFansLine;
    @Bind(R.id.msgLikeTv)
    TextView msgLikeTv;
    @Bind(R.id.msgLikeLine)
    ImageView msgLikeLine;
    @Bind(R.id.resultList)
    PullToRefreshListView mList;
    @Bind(R.id.refresh_view)
    PullToRefreshLayout mLayout;
    @Bind(R.id.tipTv)
    TextView tipTv;
    @Bind(R.id.tipBar)
    LinearLayout tipBar;

    /**
     * Kept across onCreateView calls, so the bound views, the adapter and the loaded list survive
     * the fragment's view being recreated.
     */
    private View rootView;
    private MsgAdapter adapter;
    /**
     * The page to request next, starting at 1. It is set back to 1 for every fresh load and raised
     * by one only after a successful load whose count is not 0.
     */
    private int page = 1;
    /**
     * The same Vector instance is held by MsgAdapter. It is cleared for page-1 loads and appended
     * to by handleResult.
     */
    private Vector<Msg> messages;
    /**
     * The type of the most recent load, reused by refresh and load-more so that they stay on the
     * current tab.
     */
    private int messageType;
    /**
     * Raised by each loadMessages call, and a task whose captured value no longer matches drops
     * its result. For example, tapping Fans while the comment load (generation 1) is running makes
     * generation 2, so the comment result is ignored.
     */
    private int loadGeneration;

    /**
     * Each badge stays null when its count is 0 or less, and isBadgeHidden treats null as hidden.
     */
    private BadgeView atBadge, fansBadge, likeBadge;
    private String emptyText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initViews starts the first load, so it and setListeners run once per fragment instance,
        // not once per view creation.
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.mine_msg_fragment, container, false);
            initViews();
            setListeners();
        }
        // 缓存的rootView需要判断是否已经被加过parent，
        // 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void setListeners() {
        mLayout.setOnRefreshListener(this);
        // The refresh click restarts the current tab from page 1, the same way a pull-down does in
        // onRefresh.
        mLayout.setOnRefreshClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                loadMessages(messageType);
            }
        });
        // Load-more is handed mList. Whether pulling up is allowed is switched with setCanPullUp:
        // on for each page-1 load, and off once all messages are held.
        mLayout.setAutoLoadMore(mList);
    }

    private void initViews() {
        ButterKnife.bind(this, rootView);
        Bundle args = getArguments();
        // When arguments exist, at_count, fs_count and zan_count must be decimal strings, because
        // Integer.valueOf throws NumberFormatException on a missing or non-numeric value. A count
        // of 3 shows a badge reading "3", while 0 leaves that badge null.
        if (args != null) {
            args.getString("pl_count");
            String at_count = args.getString("at_count");
            String fs_count = args.getString("fs_count");
            String dz_count = args.getString("zan_count");
            int at = Integer.valueOf(at_count).intValue();
            int fans = Integer.valueOf(fs_count).intValue();
            int like = Integer.valueOf(dz_count).intValue();
            if (at > 0) {
                atBadge = new BadgeView(getActivity(), msgAtTv);
                atBadge.setBackgroundResource(R.drawable.red_circle);
                atBadge.setText(at_count);
                atBadge.show();
            }
            if (fans > 0) {
                fansBadge = new BadgeView(getActivity(), msgFansTv);
                fansBadge.setBackgroundResource(R.drawable.red_circle);
                fansBadge.setText(fs_count);
                fansBadge.show();
            }
            if (like > 0) {
                likeBadge = new BadgeView(getActivity(), msgLikeTv);
                likeBadge.setBackgroundResource(R.drawable.red_circle);
                likeBadge.setText(dz_count);
                likeBadge.show();
            }
        }

        // The adapter is given this same Vector, so later clear and addAll calls followed by
        // notifyDataSetChanged are what refresh the list.
        messages = new Vector<Msg>();

        adapter = new MsgAdapter(getActivity(), messages);
        mList.setAdapter(adapter);

        emptyText = getString(R.string.empty_2, getString(R.string.comment), getString(R.string.user_msg));
        // The screen opens on the comment tab: all tabs are reset, then comment is highlighted and
        // type 1 is loaded with page still at its initial 1.
        resetTabColors();
        //默认选择评论tab
        msgCommentTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme_color));
        msgCommentLine.setVisibility(View.VISIBLE);
        loadMessages(1);
    }

    @OnClick({R.id.msgCommentLayout, R.id.msgAtLayout, R.id.msgFansLayout, R.id.msgLikeLayout})
    public void onClick(View view) {
        // Every case follows the same order: reset all tabs, set the empty text, hide that tab's
        // badge if shown, highlight the tab, set page to 1, then load its type. The comment tab
        // has no badge to hide.
        switch (view.getId()) {
            case R.id.msgCommentLayout:
                resetTabColors();
                emptyText = getString(R.string.empty_2, getString(R.string.comment), getString(R.string.user_msg));
                msgCommentTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme_color));
                msgCommentLine.setVisibility(View.VISIBLE);
                page = 1;
                loadMessages(1);
                break;
            case R.id.msgAtLayout:
                resetTabColors();
                emptyText = getString(R.string.empty_2, getString(R.string.find_at), getString(R.string.user_msg));
                if (atBadge != null && atBadge.isShown()) {
                    atBadge.hide();
                }
                msgAtTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme_color));
                msgAtLine.setVisibility(View.VISIBLE);
                page = 1;
                loadMessages(2);
                break;
            case R.id.msgFansLayout:
                resetTabColors();
                emptyText = getString(R.string.empty_2, getString(R.string.find_fans), getString(R.string.user_msg));
                if (fansBadge != null && fansBadge.isShown()) {
                    fansBadge.hide();
                }
                msgFansTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme_color));
                msgFansLine.setVisibility(View.VISIBLE);
                page = 1;
                loadMessages(3);
                break;
            case R.id.msgLikeLayout:
                resetTabColors();
                emptyText = getString(R.string.empty_2, getString(R.string.find_like), getString(R.string.user_msg));
                if (likeBadge != null && likeBadge.isShown()) {
                    likeBadge.hide();
                }
                msgLikeTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme_color));
                msgLikeLine.setVisibility(View.VISIBLE);
                page = 1;
                loadMessages(4);
                break;
        }
        //刷新完Fragment tab后，查看三个小红点是否都不显示了，如不显示隐藏主页面的红点
        checkBadgesCleared();
    }

    /**
     * 查看三个小红点是否都不显示了，如不显示隐藏主页面的红点
     */
    private void checkBadgesCleared() {
        // The host activity must be MsgMainActivity, or the cast throws ClassCastException. A
        // badge that was never created counts as hidden, so when all three counts are 0 the first
        // tab tap hides the main dot.
        if (isBadgeHidden(likeBadge) && isBadgeHidden(atBadge) && isBadgeHidden(fansBadge)) {
            ((MsgMainActivity) getActivity()).hideMsgDot();
        }
    }

    private boolean isBadgeHidden(BadgeView badge) {
        return badge == null || !badge.isShown();
    }

    /**
     * 加载消息
     *
     * @param type 消息类型：1评论，2@，3粉丝，4赞
     */
    private void loadMessages(final int type) {
        // Recorded first, so that a refresh or load-more made while this load runs repeats the
        // same tab.
        messageType = type;
        adapter.setType(type);
        // Captured by this task for the stale check in handleResult.
        final int generation = ++loadGeneration;
        BackgroundTask<Boolean> task = new BackgroundTask<Boolean>(getActivity()) {
            // Each task has its own copies of these values. requestData fills them and
            // handleResult reads them.
            private Vector<Msg> resultMessages;
            private String nickname;
            private int count;

            @Override
            public void onSuccess(Boolean result) {
                handleResult(result);
            }

            @Override
            public Boolean doInBackground() throws JSONException {
                return requestData();
            }

            @Override
            public void onError(Exception e) {
                //设置上拉刷新状态
                mLayout.refreshFinish(2);
                super.onError(e);
            }

            public Boolean requestData() throws JSONException {
                String path = "";
                // Maps the type to its list endpoint, and any other type leaves path empty.
                switch (type) {
                    case 1:
                        path = "wdpl";
                        break;
                    case 2:
                        path = "at";
                        break;
                    case 3:
                        path = "fans";
                        break;
                    case 4:
                        path = "zan";
                        break;
                }
                // Before the list is fetched, the type is posted to the qx endpoint. Its response
                // is only logged and does not affect the result.
                Map m = new HashMap<>();
                m.put("type", String.valueOf(type));
                DialogUtils.logDebug("MsgFragment", "url2:http://www.service.example/yd/v3message/" + "qx" + ",params:" + m);
                String res2 = HttpClient.getInstance(getContext()).post("http://www.service.example/yd/v3message/" + "qx", m);
                DialogUtils.logDebug("MsgFragment", "qx:" + res2);
                // page is read when the worker runs. For example, after two successful non-empty
                // loads since the last reset it is 3.
                String url = "http://www.service.example/yd/v3message/" + path + "?page=" + page;
                DialogUtils.logDebug("MsgFragment", "url:" + url);
                String result = HttpClient.getInstance(getContext()).get(url);
                DialogUtils.logDebug("MsgFragment", "result:" + result);
                // Strips a leading byte-order mark before the text is parsed.
                if (result != null && result.startsWith("\uFEFF")) {
                    result = result.substring(1);
                }
                JSONObject jb = new JSONObject(result);
                String code = jb.getString("code");
                boolean success;
                // On success, extraData must hold count and info, while nickname is optional. info
                // is turned back into JSON text with toString so that Gson can parse it as a
                // Vector of Msg.
                if ("200".equals(code)) {
                    JSONObject extra = jb.getJSONObject("extraData");
                    if (extra.has("nickname")) {
                        nickname = extra.getString("nickname");
                    }
                    count = extra.getInt("count");
                    Object objStr = extra.get("info");
                    String info = objStr.toString();
                    resultMessages = new Gson().fromJson(info,
                            new TypeToken<Vector<Msg>>() {}.getType());
                    success = true;
                } else if ("9001".equals(code)) {
                    handleErrorCode("9001", null);
                    success = false;
                } else {
                    String message = jb.getString("message");
                    DialogUtils.showMessage(getContext(), message);
                    success = false;
                }
                return success;
            }

            public void handleResult(Boolean result) {
                // A result from an older load returns here, before refreshFinish or
                // notifyDataSetChanged can touch the list.
                if (generation != loadGeneration) {
                    return;
                }
                if (result) {
                    // A non-empty nickname becomes the adapter's keyword, and an empty or absent
                    // one leaves the earlier keyword in place.
                    if (!TextUtils.isEmpty(nickname)) {
                        adapter.setKeyword(nickname);
                    }
                    // resultMessages is null when info parses to null, and the list is then left
                    // as it was.
                    if (resultMessages != null) {
                        messages.addAll(resultMessages);
                    }
                    // Turns off load-more once every message is held. For example, count 25 with
                    // 20 shown and 5 returned gives a size of 25. A size at or above count stops it.
                    if (messages.size() >= count) {
                        //都加载完时禁止上拉刷新
                        mList.setCanPullUp(false);
                    }
                    DialogUtils.logDebug("MsgFragment", "count:" + count + ",type:" + type + ", size:" + messages.size());
                    mLayout.refreshFinish(0);
                    // The empty tip follows the server's count, not the list size: count 0 shows
                    // emptyText and hides the list. Otherwise page advances, for example from 1 to
                    // 2, so the next load-more asks for the following page.
                    if (count == 0) {
                        DialogUtils.logDebug("MsgFragment", "show");
                        tipBar.setVisibility(View.VISIBLE);
                        tipTv.setText(emptyText);
                        mList.setVisibility(View.GONE);
                    } else {
                        DialogUtils.logDebug("MsgFragment", "hide");
                        mList.setVisibility(View.VISIBLE);
                        tipBar.setVisibility(View.GONE);
                        page = page + 1;
                    }
                } else {
                    mLayout.refreshFinish(1);
                }
                // Runs for every outcome that is not stale, failures included, so the view also
                // shows the page-1 clear made before the task started.
                adapter.notifyDataSetChanged();
            }
        };
        // The clear runs on the calling thread before the request, so a failed page-1 load leaves
        // the list empty. Pull-up is turned back on so that a new set can page again after an
        // earlier one reached its count.
        if (page == 1) {
            //从头加载，清空原有数据
            if (messages != null) {
                messages.clear();
            }
            adapter.notifyDataSetChanged();
            mList.setCanPullUp(true);
        }
        task.start();
    }

    /**
     * Leaves every tab unselected: underlines become INVISIBLE, which keeps their space, and
     * labels return to x_text. Callers then highlight one tab.
     */
    private void resetTabColors() {
        msgCommentLine.setVisibility(View.INVISIBLE);
        msgAtLine.setVisibility(View.INVISIBLE);
        msgFansLine.setVisibility(View.INVISIBLE);
        msgLikeLine.setVisibility(View.INVISIBLE);
        msgCommentTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.x_text));
        msgAtTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.x_text));
        msgFansTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.x_text));
        msgLikeTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.x_text));
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Pull-down restarts the current tab from page 1, and loadMessages clears the list before
        // fetching.
        page = 1;
        loadMessages(messageType);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // page is kept as handleResult left it, so this requests the next page and appends to the
        // list. After a failed load, page is unchanged and the same page is asked for again.
        loadMessages(messageType);
    }
}
