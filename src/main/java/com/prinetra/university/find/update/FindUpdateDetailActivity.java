/*
 * Shows one update and its paged comments, and lets the user comment, reply, copy, report or
 * delete comments and follow the update. loadComments is the central path: page 1 clears both
 * lists, the fetch fills the update header and appends comments, and `page` moves forward for
 * load-more. Pull-to-refresh, a sent comment and a returned activity all reset `page` to 1 before
 * reloading. The comment bar's state (`replying`, `selectedComment`) decides whether sendComment
 * posts a new comment or a reply. Once a comment is sent, `hasChanged` is set, and going back
 * hands the update and its list position to the caller through setResult.
 */
package com.prinetra.university.find.update;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.MyActivity;
import com.prinetra.university.R;
import com.prinetra.university.common.AppConfig;
import com.prinetra.university.bean.ExeResult;
import com.prinetra.university.net.FollowManager;
import com.prinetra.university.net.HttpClient;
import com.prinetra.university.find.adapter.CommentAdapter;
import com.prinetra.university.find.adapter.UpdateAdapter;
import com.prinetra.university.find.bean.Comment;
import com.prinetra.university.find.bean.Update;
import com.prinetra.university.find.hp.FindInformActivity;
import com.prinetra.university.util.ActionCallback;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.KeyboardHelper;
import com.prinetra.university.util.ResultCallback;
import com.prinetra.university.util.ViewUtils;
import com.prinetra.university.view.MyListView;
import com.prinetra.university.view.pulltorefresh.PullToRefreshLayout;
import com.prinetra.university.view.pulltorefresh.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One onClick serves both the layout views bound by ButterKnife and the four buttons of the
 * comment popup. onReply comes from ResultCallback, and onRefresh/onLoadMore come from the
 * pull-to-refresh layout.
 */
public class FindUpdateDetailActivity extends MyActivity implements View.OnClickListener, ResultCallback, PullToRefreshLayout.OnRefreshListener {

    /**
     * Binds the same two IDs as the updateList and commentTv fields of the activity.
     */
    static class ViewHolder {
        @Bind(R.id.updateList)
        ListView updateList;
        @Bind(R.id.commentTv)
        TextView commentTv;
    }

    @Bind(R.id.commentEt)
    EditText commentEt;
    @Bind(R.id.expressionIv)
    ImageView emoIv;
    @Bind(R.id.sendTv)
    TextView sendTv;
    @Bind(R.id.commentLayout)
    RelativeLayout commentLayout;
    @Bind(R.id.tvTitle)
    TextView mTitleTv;
    @Bind(R.id.tvMore)
    TextView mMoreTv;
    @Bind(R.id.ivMenu)
    ImageView ivMenu;
    @Bind(R.id.updateList)
    MyListView updateList;
    @Bind(R.id.commentTv)
    TextView commentTv;
    @Bind(R.id.commentList)
    ListView commentList;
    @Bind(R.id.refresh_view)
    PullToRefreshLayout mLayout;
    @Bind(R.id.contentSv)
    PullToRefreshScrollView contentSv;
    /**
     * Replaced each time the expression icon is tapped. The keyboard-hide listener reads its
     * height so the comment bar stays above it.
     */
    private PopupWindow emoticonPopup;
    private PopupWindow commentPopup;
    private Button replyBtn;
    private Button copyBtn;
    private Button informBtn;
    private Button cancelBtn;
    /**
     * Reassigned from every successful fetch. It is set to null when the server returns an update
     * without an id, and sendComment refuses to post while it is null.
     */
    private Update update;
    private List<Update> updates;
    private UpdateAdapter updateAdapter;
    /**
     * Grows by one page per successful load and is emptied whenever loading restarts at page 1.
     */
    private Vector<Comment> comments;
    private CommentAdapter commentAdapter;
    private String updateId;
    /**
     * Next page to request. Each successful fetch increments it, and refresh, a successful send
     * and onActivityResult reset it to 1.
     */
    private int page = 1;
    /**
     * List position passed in by the caller, -1 if absent, and handed back unchanged in the result
     * intent.
     */
    private int position;
    private Boolean hasChanged = false;
    private Comment selectedComment;
    /**
     * True between reply() and a successful send. It picks the reply endpoint and parameter set.
     */
    private boolean replying;
    /**
     * Total count reported by the server, not the number loaded. It is compared with
     * comments.size() to stop load-more and is decremented locally on delete.
     */
    private int commentCount;
    private int statusHeight;
    /**
     * Mirrors the update's issc flag, true when it is "1", and selects the follow icon.
     */
    private boolean concerned;

    @Override
    public int getLayoutId() {
        return R.layout.find_update_detail;
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);
        statusHeight = getStatusBarHeight();
        mTitleTv.setText(R.string.find_update_detail);
        mMoreTv.setVisibility(View.GONE);
        ivMenu.setVisibility(View.VISIBLE);

        // Read before the lists exist. onBackPressed and the back button return these values to
        // the caller.
        position = getIntent().getIntExtra("position", -1);
        updateId = getIntent().getStringExtra("id");

        updates = new ArrayList<>();
        updateAdapter = new UpdateAdapter(this, updates);
        updateAdapter.setShowFull(true);
        updateAdapter.setCommentClickable(false);
        updateList.setAdapter(updateAdapter);

        comments = new Vector<>();
        commentAdapter = new CommentAdapter(this, comments, "2");
        commentList.setAdapter(commentAdapter);

        // With is_comment set, the page scrolls to the comment heading after a fixed one-second
        // delay. The target is the heading's screen y minus 48dp minus the status bar. For
        // example, y 900px at density 3 with a 72px status bar gives 900 − 144 − 72 = 684. No
        // scroll happens if no comments have arrived by then.
        boolean needComment = getIntent().getBooleanExtra("is_comment", false);
        if (needComment) {
            commentList.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int[] location = new int[2];
                    commentTv.getLocationOnScreen(location);
                    DialogUtils.logDebug("FindUpdateDetailActivity", "commentTv location:" + location[1] + ", statusHeight:" + statusHeight);
                    if (comments.size() > 0) {
                        contentSv.smoothScrollTo(0, location[1] - ViewUtils.dp2px(FindUpdateDetailActivity.this, 48f) - statusHeight);
                    }
                }
            }, 1000);
        }

        commentLayout.setVisibility(View.VISIBLE);

        // The popup is focusable, so it takes touches and the back key while shown. It spans the
        // full width and wraps its height.
        View view = LayoutInflater.from(this).inflate(R.layout.find_comment_menu_popup, null);
        replyBtn = (Button) view.findViewById(R.id.replyBtn);
        copyBtn = (Button) view.findViewById(R.id.copyBtn);
        informBtn = (Button) view.findViewById(R.id.informBtn);
        cancelBtn = (Button) view.findViewById(R.id.cancelBtn);
        commentPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        commentPopup.setTouchable(true);
        commentPopup.setOutsideTouchable(true);
        // Giving the popup a background drawable is what lets the outside-touch setting dismiss it
        // on older Android releases.
        commentPopup.setBackgroundDrawable(new ColorDrawable());

        // Runs before initListeners, so the first load starts before the refresh and item-click
        // listeners are attached.
        loadComments(false);

        initListeners();
    }

    /**
     * Builds one BackgroundTask per call. runInBackground fetches and parses the page, and
     * onResult applies it to the lists. With needComment true, the view scrolls to the comment
     * heading once the result is shown.
     */
    private void loadComments(final boolean needComment) {
        BackgroundTask<Boolean> backgroundTask = new BackgroundTask(this) {

            // Holds the parsed page between fetch and apply. It stays null when the server sends
            // "[]", and applyResult then adds nothing.
            private Vector<Comment> newComments;

            @Override
            public void onResult(Object result) {
                applyResult((Boolean) result);
            }

            @Override
            public Object runInBackground() throws JSONException {
                return fetchComments();
            }

            public Boolean fetchComments() throws JSONException {
                Boolean success = false;
                // The request carries the update id and the current page, so the same call returns
                // the update itself and one page of its comments.
                String url = "http://www.exam-portal.example/yd/v3find/dtxq?id=" + updateId + "&page=" + page;
                DialogUtils.logDebug("FindUpdateDetailActivity", "url:" + url);
                String json = HttpClient.getInstance(getContext()).get(url);
                // Strips a leading U+FEFF byte-order mark, which JSONObject would otherwise reject
                // as invalid JSON.
                if (json != null && json.startsWith("\ufeff")) {
                    json = json.substring(1);
                }
                DialogUtils.logDebug("FindUpdateDetailActivity", "json:" + json);
                // A malformed body throws JSONException out of runInBackground instead of
                // returning false.
                JSONObject jsonObject = new JSONObject(json);
                String code = jsonObject.getString("code");
                // Only code "200" yields true. "9001" goes to handleErrorCode, and any other code
                // shows the server's message and returns false.
                if ("200".equals(code)) {
                    JSONObject extractObject = jsonObject.getJSONObject("extraData");
                    // 总评论数
                    commentCount = extractObject.getInt("count");
                    String dtContent = extractObject.get("dtContent").toString();
                    Gson gson = new Gson();
                    // Parsed on every page, not only the first, so later pages overwrite the
                    // field, but only page 1 adds it to the header list.
                    update = gson.fromJson(dtContent, Update.class);
                    String info = extractObject.get("info").toString();
                    if (!"[]".equals(info)) {
                        newComments = gson.fromJson(info, new TypeToken<Vector<Comment>>() {
                        }.getType());
                    }
                    success = true;
                } else if ("9001".equals(code)) {
                    handleErrorCode("9001", null);
                } else {
                    String msg = jsonObject.getString("message");
                    DialogUtils.toast(FindUpdateDetailActivity.this, msg);
                }
                return success;
            }

            public void applyResult(Boolean result) {
                if (result) {
                    commentTv.setVisibility(View.VISIBLE);
                    // The heading shows the total count, or an empty string in place of it when
                    // the count is 0.
                    commentTv.setText(getString(R.string.comment_list, commentCount == 0 ? "" : commentCount));
                    if (update != null && update.getId() == null) {
                        update = null;
                    }

                    // Only the first page sets the follow icon and fills the single-row header
                    // list, which was cleared in loadComments.
                    if (page == 1 && update != null) {
                        concerned =  "1".equals(update.getIssc());
                        ivMenu.setImageResource(concerned ? R.drawable.university_already_concerned : R.drawable.university_not_concerned);
                        updates.add(update);
                        updateAdapter.notifyDataSetChanged();

                    }
                    // 动态详情数据为空时进行提示
                    if (update == null) {
                        DialogUtils.toast(getContext(), R.string.empty_msg);
                    }

                    // Advances even when the page carried no comments, so the next load-more asks
                    // for the following page.
                    page++;

                    if (newComments != null) {
                        comments.addAll(newComments);
                    }

                    // Load-more stops once the loaded count equals the server total. For example,
                    // a total of 12 with 12 comments loaded disables pull-up.
                    if (commentCount == comments.size()) {
                        contentSv.setCanPullUp(false);
                    }

                    if (needComment) {
                        // Posted rather than run at once so the new comments are laid out before
                        // commentTv's screen position is measured. The offset is the same as in
                        // initViews.
                        contentSv.post(new Runnable() {
                            @Override
                            public void run() {
                                int[] location = new int[2];
                                commentTv.getLocationOnScreen(location);
                                DialogUtils.logDebug("FindUpdateDetailActivity", "commentTv location:" + location[1] + ", statusHeight:" + statusHeight);
                                if (comments.size() > 0) {
                                    contentSv.smoothScrollTo(0, location[1] - ViewUtils.dp2px(FindUpdateDetailActivity.this, 48f) - statusHeight);
                                }
                            }
                        });
                    }
                    // The refresh layout is finished with 0 on success, 1 when the fetch returns
                    // false, and 2 from onError.
                    mLayout.refreshFinish(0);
                } else {
                    if (page == 1)
                        comments.clear();
                    mLayout.refreshFinish(1);
                }
                commentAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Exception e) {
                mLayout.refreshFinish(2);
                super.onError(e);
            }
        };
        // Runs before the page-1 clearing below, so a refresh over a non-empty list shows no
        // progress dialog. Only an empty list, such as the first load, shows one.
        if (comments.isEmpty())
            backgroundTask.setShowProgress(true);
        else
            backgroundTask.setShowProgress(false);
        // A page-1 load empties the header and comments before fetching and re-enables load-more,
        // which a previous full load may have disabled.
        if (page == 1) {
            commentTv.setVisibility(View.GONE);
            contentSv.setCanPullUp(true);
            updates.clear();
            updateAdapter.notifyDataSetChanged();
            comments.removeAllElements();
            commentAdapter.notifyDataSetChanged();
        }
        backgroundTask.start();
    }

    private void initListeners() {
        // The comment bar's bottom margin follows whatever sits beneath it. That is the keyboard
        // height while the keyboard shows, then the emoticon popup's height if that popup is open,
        // else 0.
        KeyboardHelper.setListener(this, new KeyboardHelper.KeyboardListener() {
            @Override
            public void onKeyboardShow(int keyboardHeight) {
                RelativeLayout.LayoutParams commentLp = (RelativeLayout.LayoutParams) commentLayout.getLayoutParams();
                commentLp.setMargins(0, 0, 0, keyboardHeight);
                commentLayout.setLayoutParams(commentLp);
            }

            @Override
            public void onKeyboardHide(int keyboardHeight) {
                RelativeLayout.LayoutParams commentLp = (RelativeLayout.LayoutParams) commentLayout.getLayoutParams();
                int emoticonPopHeight = 0;
                if (emoticonPopup != null && emoticonPopup.isShowing()) {
                    DialogUtils.logDebug("FindUpdateDetailActivity", "pop height:" + emoticonPopup.getHeight());
                    emoticonPopHeight = emoticonPopup.getHeight();
                }
                commentLp.setMargins(0, 0, 0, emoticonPopHeight);
                commentLayout.setLayoutParams(commentLp);
            }
        });

        mLayout.setOnRefreshListener(this);
        // Tapping the refresh layout reloads from page 1 without needComment scrolling.
        mLayout.setOnRefreshClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                loadComments(false);
            }
        });

        // These popup buttons reach onClick directly, not through the ButterKnife binder, so their
        // IDs are matched in the same switch.
        replyBtn.setOnClickListener(this);
        copyBtn.setOnClickListener(this);
        informBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);

        commentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The send button looks active only while the field holds text. sendComment still
                // rejects empty text itself.
                if (TextUtils.isEmpty(editable)) {
                    sendTv.setBackgroundResource(R.drawable.rectangle_corner_border_send);
                    sendTv.setTextColor(ContextCompat.getColor(FindUpdateDetailActivity.this, R.color.send_border));
                } else {
                    sendTv.setBackgroundResource(R.drawable.rectangle_corner_border_theme_send);
                    sendTv.setTextColor(ContextCompat.getColor(FindUpdateDetailActivity.this, R.color.white));
                }
            }
        });

        commentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedComment = (Comment) commentAdapter.getItem(position);
                ViewUtils.hideKeyboard(FindUpdateDetailActivity.this, commentEt);
                // The window is dimmed while the menu is open, and the dismiss listener below
                // restores full opacity however the popup closes.
                ViewUtils.setBackgroundAlpha(FindUpdateDetailActivity.this, 0.5f);
                // The same button becomes delete for the user's own comment and inform for anyone
                // else's. onClick repeats this uid test to choose the action.
                if (AppConfig.UID.equals(selectedComment.getUid())) {
                    informBtn.setText(R.string.delete);
                } else {
                    informBtn.setText(R.string.inform);
                }
                commentPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            }
        });
        commentPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtils.setBackgroundAlpha(FindUpdateDetailActivity.this, 1f);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Builds the same result as the back button in onClick, then clears the flag so the result
        // is set only once.
        if (hasChanged) {
            Intent intent = new Intent();
            intent.putExtra("update", update);
            intent.putExtra("position", position);
            setResult(RESULT_OK, intent);
            hasChanged = false;
        }
        super.onBackPressed();
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        page = 1;
        loadComments(false);
    }

    /**
     * Unlike refresh, this keeps `page`, so the next page is appended to the current comments.
     */
    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        loadComments(false);
    }

    public void setChanged(Boolean hasChanged) {
        this.hasChanged = hasChanged;
    }

    /**
     * Flips only the local flag and icon. No follow request is sent, and update's issc is left as
     * it was.
     */
    public void toggleConcern() {
        concerned = !concerned;
        ivMenu.setImageResource(concerned ? R.drawable.university_already_concerned : R.drawable.university_not_concerned);
    }

    @OnClick({R.id.sendTv, R.id.expressionIv, R.id.ivMenu, R.id.tvBack})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvBack: {
                if (hasChanged) {
                    Intent intent = new Intent();
                    intent.putExtra("update", update);
                    intent.putExtra("position", position);
                    setResult(RESULT_OK, intent);
                    hasChanged = false;
                }
                finish();
                break;
            }
            case R.id.sendTv:
                sendComment();
                break;
            case R.id.expressionIv:
                // The comment bar is raised by the popup's height only if showEmoticonPopup
                // returned a popup that is showing. Otherwise the margin drops to 0.
                emoticonPopup = DialogUtils.showEmoticonPopup(this, commentEt, v);
                RelativeLayout.LayoutParams commentLp = (RelativeLayout.LayoutParams) commentLayout.getLayoutParams();
                int emoticonPopHeight = 0;
                if (emoticonPopup != null && emoticonPopup.isShowing()) {
                    DialogUtils.logDebug("FindUpdateDetailActivity", "pop height:" + emoticonPopup.getHeight());
                    emoticonPopHeight = emoticonPopup.getHeight();
                }
                commentLp.setMargins(0, 0, 0, emoticonPopHeight);
                commentLayout.setLayoutParams(commentLp);
                break;
            case R.id.replyBtn:
                commentPopup.dismiss();
                reply(selectedComment);
                break;
            case R.id.informBtn:
                // Own comments are deleted in place. Others open FindInformActivity with the
                // author's uid and nickname and is_comment set to true.
                if (AppConfig.UID.equals(selectedComment.getUid())) {
                    deleteComment(selectedComment);
                } else {
                    Intent intent = new Intent(FindUpdateDetailActivity.this, FindInformActivity.class);
                    intent.putExtra("uid", selectedComment.getUid());
                    intent.putExtra("nickname", selectedComment.getNickname());
                    intent.putExtra("is_comment", true);
                    startActivity(intent);
                }
                commentPopup.dismiss();
                break;
            case R.id.copyBtn:
                commentPopup.dismiss();
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the comment's reply text as plain text with the label "text".
                ClipData clip = ClipData.newPlainText("text", selectedComment.getReply());
                clipboard.setPrimaryClip(clip);
                DialogUtils.toast(FindUpdateDetailActivity.this, R.string.copied);
                break;
            case R.id.cancelBtn:
                commentPopup.dismiss();
                break;
            case R.id.ivMenu:
                // Does nothing until an update has loaded. On success, both branches write the new
                // issc into update and put it back as row 0 of the header list, adding the row if
                // the list was empty.
                if (update != null) {
                    if (concerned) {
                        FollowManager.unfollow(this, update.getId(),
                                "2", new ActionCallback() {
                                    @Override
                                    public void onSuccess() {
                                        concerned = false;
                                        ivMenu.setImageResource(R.drawable.university_not_concerned);
                                        update.setIssc("0");
                                        if (updates.size() > 0)
                                            updates.set(0, update);
                                        else
                                            updates.add(update);
                                        updateAdapter.notifyDataSetChanged();
                                    }
                                }, ivMenu);
                    } else {
                        FollowManager.follow(this, update.getId(),
                                "2", new ActionCallback() {
                                    @Override
                                    public void onSuccess() {
                                        concerned = true;
                                        ivMenu.setImageResource(R.drawable.university_already_concerned);
                                        update.setIssc("1");
                                        if (updates.size() > 0)
                                            updates.set(0, update);
                                        else
                                            updates.add(update);
                                        updateAdapter.notifyDataSetChanged();

                                    }
                                }, ivMenu);
                    }
                }
                break;
        }
    }

    /**
     * Posts the comment id, the update id and type "1". Only a non-null successful ExeResult
     * changes the screen.
     */
    private void deleteComment(final Comment comment) {
        BackgroundTask<ExeResult> task = new BackgroundTask(this) {

            @Override
            public void onResult(Object result) {
                onDeleted((ExeResult) result);
            }

            @Override
            public Object runInBackground() {
                return deleteRequest();
            }

            public ExeResult deleteRequest() {
                String url = "http://www.exam-portal.example/yd/v3wode/scpl";
                Map<String, String> params = new HashMap<>();
                params.put("id", comment.getId());
                params.put("dids", update.getId());
                params.put("type", "1");
                DialogUtils.logDebug("FindUpdateDetailActivity", "delete pl url:" + url + ",params:" + params.toString());
                String str = HttpClient.getInstance(getContext()).post(url, params);
                DialogUtils.logDebug("FindUpdateDetailActivity", "delete pl str:" + str);
                // Gson returns null for a null body, and onDeleted treats null as failure.
                return new Gson().fromJson(str, ExeResult.class);
            }

            public void onDeleted(ExeResult result) {
                if (result != null && result.isSuccess()) {
                    comments.remove(comment);
                    commentAdapter.notifyDataSetChanged();
                    // The heading count drops by one, for example 5 to 4. Going from 1 to 0 leaves
                    // the count empty in the heading.
                    int afterCount = --commentCount;
                    commentTv.setText(getString(R.string.comment_list, afterCount == 0 ? "" : afterCount));
                }
            }
        };
        task.start();
    }

    @Override
    public void onReply(Object obj) {
        Comment comment = (Comment) obj;
        reply(comment);
    }

    /**
     * Puts the comment bar into reply mode for this comment: the hint names its author, and the
     * next send goes to the reply endpoint.
     */
    private void reply(Comment comment) {
        replying = true;
        selectedComment = comment;
        commentLayout.setVisibility(View.VISIBLE);
        commentEt.setHint(getString(R.string.reply_hint, selectedComment.getNickname()));
        commentEt.requestFocus();
        // 打开键盘
        ViewUtils.showKeyboard(this);
    }

    private void sendComment() {
        final Map<String, String> params = new HashMap<>();
        String content = commentEt.getText().toString();
        // Content is checked before the update, so an empty field shows the tip even when no
        // update has loaded.
        if (TextUtils.isEmpty(content)) {
            DialogUtils.showTip(this, R.string.publish_content_tip, commentEt);
        } else if (update == null) {
            DialogUtils.toast(this, R.string.empty_msg);
        } else {
            params.put("content", content);
            // A reply sends the update id as dt_id plus the target comment's id and author uid. A
            // new comment sends the update's id and its author's uid.
            if (replying) {
                params.put("dt_id", update.getId());
                params.put("id", selectedComment.getId());
                params.put("uid", selectedComment.getUid());
            } else {
                params.put("id", update.getId());
                params.put("uid", update.getUid());
            }

            new BackgroundTask(FindUpdateDetailActivity.this) {
                @Override
                public void onResult(Object result) {
                    onSent((ExeResult) result);
                }

                @Override
                public Object runInBackground() {
                    return sendRequest();
                }

                public ExeResult sendRequest() {
                    // The endpoint is chosen from `replying` when the request runs, matching the
                    // parameter set built above.
                    String url = replying ? "http://www.exam-portal.example" + "/yd/v3find/plhf" : "http://www.exam-portal.example" + "/yd/v3find/dtpl";
                    String body = HttpClient.getInstance(getContext()).post(url, params);
                    return new Gson().fromJson(body, ExeResult.class);
                }

                public void onSent(ExeResult result) {
                    if (result != null) {
                        // The server message is shown for failures as well as successes.
                        DialogUtils.toast(getContext(), result.getMessage());
                        if (result.isSuccess()) {
                            ViewUtils.hideKeyboard(getContext(), commentEt);
                            commentEt.setText("");
                            // After a successful send, the comments reload from page 1 with
                            // needComment true, so the view scrolls to the heading. hasChanged
                            // makes going back return the update.
                            hasChanged = true;
                            page = 1;
                            loadComments(true);
                            if (replying)
                                replying = false;
                        }
                    }
                }
            }.start();
        }
    }

    /**
     * Any returning activity, whatever requestCode or resultCode, reloads the comments from page
     * 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        page = 1;
        loadComments(false);
    }

}
