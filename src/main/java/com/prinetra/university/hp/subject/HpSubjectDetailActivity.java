/*
 * Shows one subject: its header, a web page with its body, the first five comments, and an input
 * bar for new comments and replies. The subject id from the launching intent drives loadComments.
 * Its background task fills the shared fields subject and comments, which the adapter reads, and
 * then updates the screen. Tapping a comment opens a bottom menu that sets selectedComment. Reply
 * puts the screen into reply mode. sendComment posts either a new comment or a reply, depending on
 * isReplyMode, and on success reloads the comments without reloading the header.
 */
package com.prinetra.university.hp.subject;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.MyActivity;
import com.prinetra.university.R;
import com.prinetra.university.bean.ExeResult;
import com.prinetra.university.bean.User;
import com.prinetra.university.config.AppConfig;
import com.prinetra.university.find.adapter.CommentAdapter;
import com.prinetra.university.find.bean.Comment;
import com.prinetra.university.find.hp.FindInformActivity;
import com.prinetra.university.hp.subject.bean.Subject;
import com.prinetra.university.net.FollowManager;
import com.prinetra.university.net.HttpClient;
import com.prinetra.university.util.ActionCallback;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.BitmapUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.KeyboardHelper;
import com.prinetra.university.util.ResultCallback;
import com.prinetra.university.util.ViewUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public class HpSubjectDetailActivity extends MyActivity implements
		View.OnClickListener, ResultCallback {

	@Bind(R.id.detailLayout)
	LinearLayout detailLayout;
	@Bind(R.id.contentLayout)
	LinearLayout contentLayout;
	@Bind(R.id.tvTitle)
	TextView mTitleTv;
	@Bind(R.id.ivMenu)
	ImageView mMenuIv;
	@Bind(R.id.titleTv)
	TextView titleTv;
	@Bind(R.id.userIv)
	ImageView userIv;
	@Bind(R.id.userNameTv)
	TextView userNameTv;
	@Bind(R.id.timeTv)
	TextView timeTv;
	@Bind(R.id.webView)
	WebView webView;
	@Bind(R.id.commentTv)
	TextView commentTv;
	@Bind(R.id.addCommentTv)
	TextView addCommentTv;
	@Bind(R.id.commentList)
	ListView commentList;
	@Bind(R.id.detailSv)
	ScrollView detailSv;
	@Bind(R.id.commentEt)
	EditText commentEt;
	@Bind(R.id.expressionIv)
	ImageView emoIv;
	@Bind(R.id.sendTv)
	TextView sendTv;
	@Bind(R.id.commentLayout)
	RelativeLayout commentLayout;
	@Bind(R.id.tvMore)
	TextView tvMore;

	/**
	 * Read from the intent extra "id" in initViews. It is used only to build the detail request
	 * URL.
	 */
	private String subjectId;
	/**
	 * commentMenu is built once in initViews. expressionPopup is kept from the last emoticon click
	 * so the keyboard listener can measure it.
	 */
	private PopupWindow commentMenu, expressionPopup;
	private Button replyBtn, copyBtn, informBtn, cancelBtn;
	private CommentAdapter commentAdapter;
	/**
	 * This same Vector is handed to the adapter. Contents change only through clear and addAll,
	 * each followed by notifyDataSetChanged.
	 */
	private Vector<Comment> comments;
	/**
	 * Set by a comment tap or by replyToComment. Reply, copy and inform read it, as does
	 * sendComment in reply mode.
	 */
	private Comment selectedComment;
	private int statusBarHeight;
	private int screenHeight;
	private Subject subject;
	/**
	 * isReplyMode chooses both the URL and the parameters of a post. isConcerned mirrors the
	 * follow icon and decides whether ivMenu follows or unfollows.
	 */
	private boolean isReplyMode, isConcerned;

	@Override
	public int getLayoutId() {
		return R.layout.hp_subject_detail;
	}

	@Override
	public void initViews() {
		// Binding must happen first, because every @Bind field used below is null until then.
		ButterKnife.bind(this);
		mTitleTv.setText(R.string.hp_subject_detail);
		mMenuIv.setVisibility(View.VISIBLE);
		Drawable d_zan = ContextCompat.getDrawable(this, R.drawable.share);

		tvMore.setCompoundDrawablesWithIntrinsicBounds(d_zan, null, null, null);

		subjectId = getIntent().getStringExtra("id");
		screenHeight = ViewUtils.getScreenHeight(this);
		statusBarHeight = getStatusBarHeight();
		comments = new Vector<>();
		commentAdapter = new CommentAdapter(this, comments, "3");
		commentList.setAdapter(commentAdapter);
		// Starts the detail scroll view at the top.
		detailSv.smoothScrollTo(0, 0);

		View menuView = LayoutInflater.from(this).inflate(
				R.layout.find_comment_menu_popup, null);
		replyBtn = (Button) menuView.findViewById(R.id.replyBtn);
		copyBtn = (Button) menuView.findViewById(R.id.copyBtn);
		informBtn = (Button) menuView.findViewById(R.id.informBtn);
		View informLine = menuView.findViewById(R.id.informLine);
		cancelBtn = (Button) menuView.findViewById(R.id.cancelBtn);
		// The inform option and its divider are hidden, so the menu shows only reply, copy and
		// cancel.
		informBtn.setVisibility(View.GONE);
		informLine.setVisibility(View.GONE);
		// The fourth argument makes the popup focusable. The ColorDrawable background together
		// with outside touch lets a tap outside dismiss it.
		commentMenu = new PopupWindow(menuView,
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		commentMenu.setTouchable(true);
		commentMenu.setOutsideTouchable(true);
		commentMenu.setBackgroundDrawable(new ColorDrawable());

		// true makes the first load fill the header and web view as well as the comment list.
		loadComments(true);
		setListeners();
	}

	/**
	 * refreshDetail true loads the header and web page. false, used after posting, only refreshes
	 * the comments and scrolls to them.
	 */
	private void loadComments(final boolean refreshDetail) {
		BackgroundTask<Boolean> bt = new BackgroundTask<Boolean>(this) {

			// Filled in doInBackground and read in onResult, so the request and the UI update
			// share them.
			private Vector<Comment> subjectComments;
			private int count;
			private String webUrl;

			@Override
			public void onResult(Boolean being) {
				showSubjectDetail(being);
			}

			@Override
			public Boolean doInBackground() throws JSONException {
				return fetchDetail();
			}

			// Returns true only when the response code is "200". Code "9001" goes to handleError,
			// and any other code shows the server message as a toast.
			public Boolean fetchDetail() throws JSONException {
				boolean isSuccess = false;
				StringBuilder sb = new StringBuilder();
				sb.append("http://www.app-host.example/yd/v3zhuanti/ztxq?page=1&");
				sb.append("id=").append(subjectId);
				String url = sb.toString();
				DialogUtils.logDebug("HpSubjectDetailActivity", "subject detail url:"
						+ url);

				String result = HttpClient.getInstance(getContext()).get(url);
				// A leading byte-order mark would make the JSONObject parse fail, so it is
				// stripped first.
				if (result != null && result.startsWith("\ufeff")) {
					result = result.substring(1); // 去掉开头的BOM
				}
				DialogUtils.logDebug("HpSubjectDetailActivity",
						"subject detail result:" + result);
				JSONObject jsonObject = new JSONObject(result);
				String s_code = jsonObject.getString("code");

				if ("200".equals(s_code)) {
					JSONObject extraData = jsonObject.getJSONObject("extraData");
					count = extraData.getInt("count");
					webUrl = extraData.getString("url");
					Type commentListType = new TypeToken<Vector<Comment>>() {
					}.getType();
					Gson gson = new Gson();

					String subjectStr = extraData.getString("ztContent");
					// Assigns the activity's subject field, which later clicks and sendComment
					// read.
					subject = gson.fromJson(subjectStr, Subject.class);

					String commentListStr = extraData.getString("info");
					isSuccess = true;
					// An empty JSON array leaves subjectComments null, so nothing is added to the
					// list.
					if ("[]".equals(commentListStr)) {
						// 无数据
					} else {
						subjectComments = gson.fromJson(commentListStr,
								commentListType);
					}
				} else if ("9001".equals(s_code)) {
					handleError("9001", null);
				} else {
					String s_msg = jsonObject.getString("message");
					DialogUtils.showToast(getContext(), s_msg);
				}
				return isSuccess;
			}

			public void showSubjectDetail(Boolean isSuccess) {
				// On failure the list is cleared and the rest of the screen is left as it was.
				if (!isSuccess) { // 提示错误,清空数据
					comments.clear();
					commentAdapter.notifyDataSetChanged();
				} else { // 成功,填充数据
					// When count is 0 the string gets an empty argument, so no number is shown
					// next to the label.
					commentTv.setText(getString(R.string.comment_list, count == 0 ? "" : count));
					if (subjectComments != null) {
						// Only the first five comments are shown here. With 8 fetched, subList(0,
						// 5) adds 5; with 3 fetched, all 3 are added.
						if (subjectComments.size() > 5) {
							comments.addAll(subjectComments.subList(0, 5));
						} else {
							comments.addAll(subjectComments);
						}
					}

					commentAdapter.notifyDataSetChanged();
					contentLayout.setVisibility(View.VISIBLE);

					if (refreshDetail) { // 首次加载时，加载主题详情内容
						if (subject != null) {
							// An issc of "1" means already followed; any other value shows the
							// not-followed icon.
							isConcerned = "1".equals(subject.getIssc());
							mMenuIv.setImageResource(isConcerned ?
									R.drawable.university_already_concerned : R.drawable.university_not_concerned);
							String avatarUrl = AppConfig.IMAGE_HOST + subject.getHead();
							ImageLoader.getInstance().displayImage(avatarUrl,
									userIv, new SimpleImageLoadingListener() {
										@Override
										public void onLoadingComplete(
												String imageUri, View view,
												Bitmap loadedImage) {
											super.onLoadingComplete(imageUri,
													view, loadedImage);
											// The loaded avatar is made round before it is put
											// into the view.
											loadedImage = BitmapUtils
													.toRoundBitmap(loadedImage);
											((ImageView) view)
													.setImageBitmap(loadedImage);
										}
									});

							titleTv.setText(subject.getTitle());
							userNameTv.setText(subject.getNickname());
							// The time value is turned into a long with Long.valueOf and then
							// formatted for display.
							timeTv.setText(ViewUtils.formatTime(Long.valueOf(subject
									.getTime())));
						}
						// Runs even when subject is null, using the url from extraData.
						webView.loadUrl(webUrl);
					} else { // 发表评论后，滚到评论部分
						// Posting delays the scroll until after the current layout pass, so the
						// heights already include the refreshed list. Target y is detailLayout
						// plus webView height plus 6dp, for example 400 + 1200 + 6dp.
						detailSv.post(new Runnable() {
							@Override
							public void run() {
								detailSv.smoothScrollTo(0, detailLayout
										.getHeight()
										+ webView.getHeight()
										+ ViewUtils.dp2px(getContext(), 6.0f));
							}
						});
					}
				}
			}

			@Override
			public void onError(Exception e) {
				super.onError(e);
			}
		};

		// Checked before the clear below. A first load with an empty list shows a cancelable
		// progress dialog, but a reload after posting does not.
		if (comments.isEmpty()) {
			bt.setShowDialog(true);
			bt.setCancelable(true);
		} else {
			bt.setShowDialog(false);
		}
		// The list is emptied before the request, and onResult appends the new page. Without this,
		// a reload would duplicate the shown comments.
		comments.clear();
		commentAdapter.notifyDataSetChanged(); // 清空数据后加载

		bt.execute();
	}

	@Override
	public void onBackPressed() {
		// When the input bar is open, the first back press only closes it and the keyboard.
		if (commentLayout.getVisibility() == View.VISIBLE) {
			ViewUtils.hideKeyboard(this, commentEt);
			commentLayout.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	private void setListeners() {
		replyBtn.setOnClickListener(this);
		informBtn.setOnClickListener(this);
		copyBtn.setOnClickListener(this);
		cancelBtn.setOnClickListener(this);

		commentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Keeps the tapped comment for the menu actions. The input bar is closed and the
				// background dimmed to half before the menu shows at the bottom.
				selectedComment = (Comment) commentAdapter.getItem(position);
				commentLayout.setVisibility(View.GONE);
				ViewUtils.hideKeyboard(HpSubjectDetailActivity.this, commentEt);
				ViewUtils.setBackgroundAlpha(HpSubjectDetailActivity.this, 0.5f);
				commentMenu.showAtLocation(view, Gravity.BOTTOM, 0, 0);
			}
		});

		commentMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				// Every way of closing the menu restores full background opacity.
				ViewUtils.setBackgroundAlpha(HpSubjectDetailActivity.this, 1.0f);
			}
		});

		KeyboardHelper.setListener(this, new KeyboardHelper.KeyboardListener() {
			@Override
			public void onKeyboardShown(int keyboardHeight) {
				// A bottom margin equal to the keyboard height lifts the input bar above the
				// keyboard.
				RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) commentLayout
						.getLayoutParams();
				layoutParams.setMargins(0, 0, 0, keyboardHeight);
				commentLayout.setLayoutParams(layoutParams);
			}

			@Override
			public void onKeyboardHidden(int keyboardHeight) {
				RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) commentLayout
						.getLayoutParams();
				// If the emoticon popup replaced the keyboard, the bar stays raised by the popup's
				// height. Otherwise it drops back to the bottom.
				if (expressionPopup != null && expressionPopup.isShowing()) {
					DialogUtils.logDebug("HpSubjectDetailActivity",
							"pop height:" + expressionPopup.getHeight());
					keyboardHeight = expressionPopup.getHeight();
				} else {
					keyboardHeight = 0;
				}
				layoutParams.setMargins(0, 0, 0, keyboardHeight);
				commentLayout.setLayoutParams(layoutParams);
			}
		});

		commentEt.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// The send button uses the plain style while the text is empty and the theme style
				// once there is text.
				if (TextUtils.isEmpty(s)) {
					sendTv.setBackgroundResource(R.drawable.rectangle_corner_border_send);
					sendTv.setTextColor(ContextCompat.getColor(HpSubjectDetailActivity.this, R.color.send_border));
				} else {
					sendTv.setBackgroundResource(R.drawable.rectangle_corner_border_theme_send);
					sendTv.setTextColor(ContextCompat.getColor(HpSubjectDetailActivity.this, R.color.white));
				}
			}
		});
	}

	@OnClick({ R.id.tvBack, R.id.addCommentTv, R.id.allCommentLayout,
			R.id.expressionIv, R.id.sendTv, R.id.tvMore, R.id.ivMenu})
	@Override
	public void onClick(View view) {
		// Handles the ButterKnife-bound views and also the popup's reply, inform, copy and cancel
		// buttons registered in setListeners. Reply, inform, follow, add comment, all comments and
		// share go on only when User.isLogOut returns false.
		switch (view.getId()) {
		case R.id.sendTv:      //发送评论
			sendComment();
			break;
		case R.id.expressionIv:
			// Kept so onKeyboardHidden can size the input bar's margin from this popup.
			expressionPopup = DialogUtils.showExpressionPopup(HpSubjectDetailActivity.this, commentEt, view);
			break;
		case R.id.replyBtn:    //回复评论
			if (!User.isLogOut(this)) {
				commentMenu.dismiss();
				// Dismissing first hides the menu before the reply input takes focus.
				replyToComment(selectedComment);
			}
			break;
		case R.id.informBtn:      //评论举报
			if (!User.isLogOut(this)) {
				Intent informIntent = new Intent(this, FindInformActivity.class);
				informIntent.putExtra("uid", selectedComment.getUid());
				informIntent.putExtra("nickname", selectedComment.getNickname());
				informIntent.putExtra("is_comment", true);
				startActivity(informIntent);
				commentMenu.dismiss();
			}
			break;
		case R.id.copyBtn: //评论复制
			commentMenu.dismiss();
			ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
			// Copies the reply text of the comment chosen from the menu.
			clipboardManager.setPrimaryClip(ClipData.newPlainText("text", selectedComment.getReply()));
			DialogUtils.showToast(this, R.string.copied);
			break;
		case R.id.cancelBtn:      //评论取消
			commentMenu.dismiss();
			break;
		case R.id.ivMenu:      //关注
			if (subject != null && !User.isLogOut(this)) {
				// The flag and icon change only inside onAction, so the icon follows what
				// FollowManager reports rather than the tap itself.
				if(isConcerned) {
					FollowManager.cancelFollow(this, subject.getId(), "1",
							new ActionCallback() {
								@Override
								public void onAction() {
									isConcerned = false;
									mMenuIv.setImageResource(R.drawable.university_not_concerned);
								}
							}, mMenuIv);
				} else {
					FollowManager.follow(this, subject.getId(), "1",
							new ActionCallback() {
								@Override
								public void onAction() {
									isConcerned = true;
									mMenuIv.setImageResource(R.drawable.university_already_concerned);
								}
							}, mMenuIv);
				}

			}
			break;
		case R.id.addCommentTv:      //评论
			if (!User.isLogOut(this)) {
				isReplyMode = false;
				commentLayout.setVisibility(View.VISIBLE);
				commentEt.requestFocus();
				ViewUtils.showKeyboard(this);
			}
			break;
		case R.id.allCommentLayout:      //查看全部评论
			if (!User.isLogOut(this)) {
				Intent commentIntent = new Intent(this, HpSubjectCommentActivity.class);
				// Opens the full comment list for this subject's id.
				commentIntent.putExtra("id", subject.getId());
				startActivity(commentIntent);
			}
			break;
		case R.id.tvBack:   //返回
			finish();
			break;
		case R.id.tvMore:
			if (subject != null && !User.isLogOut(this)) {
				FollowManager.share(this, subject.getId(), "2", view);
			}
			break;
		}
	}

	@Override
	public void onResult(Object object) {
		replyToComment((Comment) object);
	}

	private void replyToComment(Comment comment) {
		// Switches the next send to reply mode, and the hint names the comment's author.
		isReplyMode = true;
		selectedComment = comment;
		commentLayout.setVisibility(View.VISIBLE);
		commentEt.setHint(getString(R.string.reply_hint, selectedComment.getNickname()));
		commentEt.requestFocus();
		ViewUtils.showKeyboard(this);
	}

	//发布评论
	private void sendComment() {
		// Empty text shows an input tip and sends nothing. A reply sends zt_id as the subject id,
		// with id and uid from the selected comment. A new comment sends only id as the subject
		// id.
		final Map<String, String> params = new HashMap<>();
		String content = commentEt.getText().toString();

		if (TextUtils.isEmpty(content)) {
			DialogUtils.showInputTip(this, R.string.publish_content_tip, commentEt);
		} else {
			params.put("content", content);
			if (isReplyMode) {
				params.put("zt_id", subject.getId());
				params.put("id", selectedComment.getId());
				params.put("uid", selectedComment.getUid());
			} else {
				params.put("id", subject.getId());
			}

			new BackgroundTask<ExeResult>(this) {

				@Override
				public void onResult(ExeResult result) {
					showResult(result);
				}

				@Override
				public ExeResult doInBackground() {
					return fetchResult();
				}

				public ExeResult fetchResult() {
					String url;
					// isReplyMode is read when the task runs, so the reply and new-comment
					// endpoints match the parameters built above.
					if (isReplyMode) {
						url = "http://www.app-host.example/yd/v3zhuanti/hfpl";
					} else {
						url = "http://www.app-host.example/yd/v3zhuanti/fpl";
					}

					String result = HttpClient.getInstance(getContext()).post(url, params);
					Gson gson = new Gson();
					// Gson returns null for a null body, and showResult then does nothing.
					return gson.fromJson(result, ExeResult.class);
				}

				public void showResult(ExeResult result) {
					if (result != null) {
						DialogUtils.showToast(getContext(), result.getMessage());
						// On success the keyboard, text and bar are cleared. loadComments(false)
						// then reloads the list and scrolls to it, and reply mode is reset so the
						// next send is a new comment.
						if (result.isSuccess()) {
							ViewUtils.hideKeyboard(getContext(), commentEt);
							commentEt.setText("");
							commentLayout.setVisibility(View.GONE);
							loadComments(false);
							if (isReplyMode) {
								isReplyMode = false;
							}
						} else {
							// Only code "9001" gets extra handling. Other failures show just the
							// message toast above.
							if ("9001".equals(result.getCode())) {
								handleError("9001", null);
							}
						}
					}
				}
			}.execute();
		}
	}
}
