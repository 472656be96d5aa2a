/*
 * Lets the user write a post made of text, mentioned users, topics and up to five pictures, and
 * publish it. Users, topics and pictures are picked in other activities started for a result with
 * request codes 2001, 2002 and 2003. Chosen users and topics are appended to the text as colored
 * spans and recorded in atUsers and topicTitles, while picture paths sit in the static
 * SelectedImages lists shared with the album screen. publish reads all three sources, builds the
 * request parameters and posts them on a background task, finishing on success. Leaving with text
 * or pictures present first asks for confirmation in a popup, and onDestroy empties the shared
 * picture selection.
 */
package com.prinetra.university.find.update;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.prinetra.university.MyActivity;
import com.prinetra.university.R;
import com.prinetra.university.bean.ExeResult;
import com.prinetra.university.bean.User;
import com.prinetra.university.find.adapter.ImageAdapter;
import com.prinetra.university.find.bean.Topic;
import com.prinetra.university.find.picture.ImageAlbumActivity;
import com.prinetra.university.find.picture.SelectedImages;
import com.prinetra.university.http.HttpClient;
import com.prinetra.university.mine.bean.Ff;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.BitmapUtils;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.KeyboardHelper;
import com.prinetra.university.util.ViewUtils;
import com.prinetra.university.view.MyGridView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @类描述：（发表说说）
 */

public class FindPublishActivity extends MyActivity implements View.OnClickListener {
	
	@Bind(R.id.contentEt)
	EditText contentEt;
	private TextView titleTv;
	private Button confirmBtn;
	private Button cancelBtn;
	private PopupWindow cancelPopup;
	private ImageAdapter imgAdapter;
	@Bind(R.id.imgGv)
	MyGridView mImgGv;
	@Bind(R.id.menuLayout)
	LinearLayout menuLayout;
	@Bind(R.id.bottomLayout)
	RelativeLayout bottomLayout;
	
	@Bind(R.id.tvMore)
	TextView mMoreTv;
	@Bind(R.id.tvTitle)
	TextView mTitleTv;
	private Map<String, String> atUsers;
	/**
	 * Maps a topic id to its title text. The topic from the starting intent is stored without the
	 * trailing space that later picks carry, and publish matches these texts against the content
	 * in the same way as atUsers.
	 */
	private Map<String, String> topicTitles;
	
	private PopupWindow expressionPopup;
	
	/**
	 * Comma-joined uid list, and below it the topic id list; both are rebuilt from scratch on each
	 * publish call.
	 */
	private String gzIds = "";
	
	private String htIds = "";

	@Override
	public int getLayoutId() {
		return R.layout.find_publish;
	}

	@Override
	public void initViews() {
		initView();
		initListener();
	}
	
	private void initView() {
		// Binding must come before any bound field, such as mTitleTv, is used below.
		ButterKnife.bind(this);
		atUsers = new HashMap<String, String>();
		topicTitles = new HashMap<String, String>();
		mTitleTv.setText(R.string.publish);
		mMoreTv.setText(R.string.release);
		mMoreTv.setBackgroundResource(R.drawable.save_menu_selector);
		Topic topic = (Topic) getIntent().getSerializableExtra("topic");
		// Without a preset topic the text is empty, so the release button starts disabled; the
		// text watcher enables it once text appears.
		if(topic == null){
			mMoreTv.setEnabled(false);
			mMoreTv.setTextColor(ContextCompat.getColor(this, R.color.save_menu_text));
		}else {
			// The span covers only the title's length, so the trailing space and anything typed
			// after it keep the normal color. Placing the cursor at the end lets typing continue
			// after the title.
			SpannableString span = new SpannableString(topic.getTitle()+" ");
			span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.theme_color)), 0, topic.getTitle().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
			topicTitles.put(topic.getId(), topic.getTitle());
			contentEt.setText(span);
			contentEt.setSelection(span.length());
			
			mMoreTv.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
		}
		
		imgAdapter = new ImageAdapter(FindPublishActivity.this);
		mImgGv.setAdapter(imgAdapter);
		View contentView = getLayoutInflater().inflate(R.layout.find_cancel_popup, null);
		ViewUtils.applyFont((ViewGroup)contentView, ViewUtils.getFont(this));
		titleTv = (TextView) contentView.findViewById(R.id.titleTv);
		titleTv.setText(R.string.publish_cancel);
		confirmBtn = (Button) contentView.findViewById(R.id.confirmBtn);
		cancelBtn = (Button) contentView.findViewById(R.id.mCancelBtn);
		// The confirmation popup is built once here and reused by both back paths. Making it
		// focusable and giving it a background drawable lets it take key input and be dismissed by
		// touches outside it.
		cancelPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelPopup.setFocusable(true); // 这个很重要
        cancelPopup.setBackgroundDrawable(new ColorDrawable());
	}
	
	private void initListener() {
		confirmBtn.setOnClickListener(this);
		cancelBtn.setOnClickListener(this);
		// Dismissal by any route restores full window brightness, undoing the 0.5 dimming applied
		// when the popup is shown.
		cancelPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				ViewUtils.setBackgroundAlpha(FindPublishActivity.this, (float) 1.0);
			}
		});
		mImgGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 最后一格是“添加图片”
				if(position==SelectedImages.selectedPaths.size()){
					// The enclosing check matches the cell after the last picture. With 3 pictures
					// selected, positions 0 to 2 are pictures and a tap on 3 opens the album,
					// while at 5 pictures a toast refuses instead. Taps on picture cells do
					// nothing here.
					if(SelectedImages.selectedPaths.size()==5){
						DialogUtils.showToast(FindPublishActivity.this, R.string.hp_find_max_pic);
					}else {
						ViewUtils.hideSoftInput(FindPublishActivity.this, view);
						Intent intent = new Intent(FindPublishActivity.this, ImageAlbumActivity.class);
						startActivityForResult(intent, 2003);
					}
				}
			}
		});
		
		contentEt.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// This runs on every edit, including the appends made in onActivityResult, so
				// adding a user or topic alone also enables the release button.
				if(s.length() > 0){
					mMoreTv.setEnabled(true);
					mMoreTv.setTextColor(ContextCompat.getColor(FindPublishActivity.this, R.color.theme_color));
				} else{
					mMoreTv.setEnabled(false);
					mMoreTv.setTextColor(ContextCompat.getColor(FindPublishActivity.this, R.color.white));
				}
			}
		});
		
		KeyboardHelper.setKeyboardListener(FindPublishActivity.this, new KeyboardHelper.KeyboardListener() {
			@Override
			public void onKeyboardHidden(int keyboardHeigh) {
				// On hide, the menu bar drops back to the bottom, or sits just above the
				// expression popup when that is showing, using the popup's height as the bottom
				// margin. The new params are only applied while the menu bar is visible.
				RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) menuLayout.getLayoutParams();
				int height = 0;
				if(expressionPopup != null && expressionPopup.isShowing()){
					DialogUtils.logDebug("FindPublishActivity", "pop height:"+expressionPopup.getHeight());
					height = expressionPopup.getHeight();
				}
				layoutParams.setMargins(0, 0, 0, height);
				if(menuLayout.getVisibility() == View.VISIBLE){
					menuLayout.setLayoutParams(layoutParams);
				}
			}
			
			@Override
			public void onKeyboardShown(int keyboardHeigh) {
				RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) menuLayout.getLayoutParams();
				// A bottom margin equal to the keyboard height keeps the menu bar directly above
				// the keyboard.
				layoutParams.setMargins(0, 0, 0, keyboardHeigh);
				menuLayout.setLayoutParams(layoutParams);
			}
		});
	}
	
	@Override
	public void onBackPressed() {
		// Back is intercepted whenever there is text or at least one selected picture, so the user
		// must confirm before the draft is lost. Otherwise the screen simply closes.
		if(!TextUtils.isEmpty(contentEt.getText().toString())||SelectedImages.selectedPaths.size()>0){
			ViewUtils.setBackgroundAlpha(FindPublishActivity.this, (float) 0.5);
			cancelPopup.showAtLocation(contentEt, Gravity.TOP, 0, ViewUtils.dip2px(FindPublishActivity.this, 75));
		}else {
			finish();
		}
	}
	
	@OnClick({R.id.pictureIv, R.id.expressionIv, R.id.tvBack, R.id.userIv, R.id.tvMore, R.id.topicIv})
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tvBack:
			// Same rule as onBackPressed, but here the popup is anchored on the clicked view.
			if(!TextUtils.isEmpty(contentEt.getText().toString())||SelectedImages.selectedPaths.size()>0){
				ViewUtils.setBackgroundAlpha(FindPublishActivity.this, (float) 0.5);
				cancelPopup.showAtLocation(v, Gravity.TOP, 0, ViewUtils.dip2px(FindPublishActivity.this, 75));
			}else {
				finish();
			}
			break;
		case R.id.tvMore:
			ViewUtils.preventDoubleClick(mMoreTv);
			publish();
			break;
		// confirmBtn and mCancelBtn come from the popup layout. They reach this switch because
		// initListener registers this activity as their listener, not through the @OnClick list.
		case R.id.confirmBtn:
			cancelPopup.dismiss();
			ViewUtils.hideSoftInput(FindPublishActivity.this, v);
			finish();
			break;
		case R.id.mCancelBtn:
			cancelPopup.dismiss();
			break;
		case R.id.pictureIv:
			Intent intent = new Intent(FindPublishActivity.this, ImageAlbumActivity.class);
			startActivityForResult(intent, 2003);
			break;
		case R.id.userIv:
			Intent atIntent = new Intent(FindPublishActivity.this, FindAddAtActivity.class);
			// The picker receives the current uid and reports back through onActivityResult with
			// code 2001.
			atIntent.putExtra("uid", User.getUid(this));
			startActivityForResult(atIntent, 2001);
			break;
		case R.id.topicIv:
			startActivityForResult(new Intent(FindPublishActivity.this, FindAddTopicActivity.class), 2002);
			break;
		case R.id.expressionIv:
			// The returned popup is kept so the keyboard listener can read its height and whether
			// it is showing.
			expressionPopup = DialogUtils.showExpressionPopup(FindPublishActivity.this, contentEt, v);
			break;
		default:
			break;
		}
	}
	
	private void publish() {
		final Map<String, String> params = new HashMap<String, String>();
		// The trimmed text decides emptiness and is sent as the title, so whitespace-only input is
		// refused with a toast. User and topic matching below uses the untrimmed text.
		String content = contentEt.getText().toString().trim();
		if(TextUtils.isEmpty(content)){
			DialogUtils.showToastAndFocus(FindPublishActivity.this, R.string.publish_content_tip, contentEt);
		}else{
			params.put("title", content);
			String rawContent = contentEt.getText().toString();
			this.gzIds = "";
			this.htIds = "";
			// An entry counts only if its stored text still occurs in the content, so a mention
			// the user deleted is dropped. Example: atUsers {"12": "@Ann ", "34": "@Bo "} with
			// content containing only "@Ann " gives gzIds ",12", and substring(1) sends "12".
			if(!this.atUsers.isEmpty()){
				for (Map.Entry<String, String> entry : this.atUsers.entrySet()) {
					if(rawContent.contains(entry.getValue()))
						this.gzIds += ","+entry.getKey();
				}
			}
			if(!TextUtils.isEmpty(gzIds))
				params.put("gz_id", gzIds.substring(1));
			
			
			if(!this.topicTitles.isEmpty()){
				for (Map.Entry<String, String> entry : this.topicTitles.entrySet()) {
					if(rawContent.contains(entry.getValue()))
						this.htIds += ","+entry.getKey();
				}
			}
			if(!TextUtils.isEmpty(htIds))
				params.put("ht_id", htIds.substring(1));
			
			// Images are numbered from 1. Picture i goes as Base64 under key i+1 in imgarr, with
			// "jpg" under the same key in typearr, so two pictures give keys "1" and "2" in both
			// objects.
			if (SelectedImages.selectedPaths.size() > 0) {
				JSONObject imgJson = new JSONObject();
				JSONObject extJson = new JSONObject();
				try {
					for (int i = 0; i < SelectedImages.selectedPaths.size(); i++) {
						String base64 = BitmapUtils.encodeToBase64(SelectedImages.selectedPaths.get(i));
						imgJson.put(String.valueOf(i + 1), base64);
						extJson.put(String.valueOf(i + 1), "jpg");
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				params.put("imgarr", imgJson.toString());
				params.put("typearr", extJson.toString());
			}
			
			// The network call and JSON parsing run in runInBackground. onResult then shows the
			// server message, and only a success result sets RESULT_OK and closes the screen. A
			// null result leaves the screen open with no message.
			new BackgroundTask<ExeResult>(FindPublishActivity.this){
				
				@Override
				public ExeResult runInBackground() {
					DialogUtils.logDebug("FindPublishActivity", "url:"+"http://www.campus-portal.example/yd/v3find/fb"+",params:"+params.toString());
					String str = HttpClient.getInstance(getContext()).post("http://www.campus-portal.example/yd/v3find/fb", params);
					DialogUtils.logDebug("FindPublishActivity", "str:"+str);
					Gson gson = new Gson();
					ExeResult exeResult = gson.fromJson(str, ExeResult.class);
					return exeResult;
				}
				
				@Override
				public void onResult(ExeResult result) {
					if(result != null){
						DialogUtils.showMessage(getContext(), result.getMessage());
						if(result.isSuccess()){
							FindPublishActivity.this.setResult(Activity.RESULT_OK);
							FindPublishActivity.this.finish();
						}
					}
				}
			}.start();
		}
	}

	@Override
	protected void onRestart() {
		// Refreshing here picks up pictures chosen in the album activity, since case 2003 in
		// onActivityResult reads no data and the picks sit in SelectedImages.
		imgAdapter.refresh();
		super.onRestart();
	}
	
	@Override
	protected void onDestroy() {
		// SelectedImages is static and outlives this activity. Clearing paths, bitmaps and the
		// count here keeps the next post from starting with this post's pictures.
		SelectedImages.selectedPaths.clear();
		SelectedImages.selectedBitmaps.clear();
		SelectedImages.selectedCount = 0;
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		DialogUtils.logDebug("FindPublishActivity", "resultCode:"+resultCode+",requestCode"+requestCode);
		// A picker that returns any other result code changes nothing.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 2001: // @好友
				if(data!=null){
					// The mention is recorded under the user's uid, so publish can find it.
					// Picking the same user again replaces the entry and appends the text once
					// more.
					Ff ff = (Ff) data.getExtras().getSerializable("ff");
					String content = contentEt.getText().toString();
					
					String text = "@"+ff.getNickname()+" ";
					this.atUsers.put(ff.getUid(), text);
					SpannableString span = new SpannableString(text);
					span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(FindPublishActivity.this, R.color.theme_color)), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
					contentEt.append(span);
				}
				break;
			case 2003: // 选择图片
				// Only the grid's visibility changes here; the picked images appear when onRestart
				// refreshes the adapter.
				mImgGv.setVisibility(View.VISIBLE);
				break;
			case 2002: // 话题
				if(data!=null){
					Topic topic = (Topic) data.getExtras().getSerializable("topic");
					String content = contentEt.getText().toString();
					String text = topic.getTitle()+" ";
					// The stored text includes the trailing space, the same text that is appended.
					// If a later edit removes that space, publish may no longer match this topic.
					this.topicTitles.put(topic.getId(), text);
					SpannableString span = new SpannableString(text);
					span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(FindPublishActivity.this, R.color.theme_color)), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
					contentEt.append(span);
				}
				break;
			default:
				break;
			}
		}
	}

}
