/*
 * Runs a one-to-one chat screen over an IM SDK conversation. It reads the peer's id, title, avatar
 * and online state from the launching intent, opens or creates the conversation, loads recent
 * messages into a ChatAdapter, and sends text or a picked image. init must run initView first,
 * because initConversation and initListener use the adapter, the popup and the bound views that
 * initView sets up. Opening the chat or sending calls FollowManager.addConsult and schedules
 * FollowManager.deleteConsult five minutes after the latest send, and a static flag tracks whether
 * a new add is needed. Much of the code shifts the input bar and the list margins so they sit
 * above the soft keyboard, the photo popup or the emoji popup.
 */
package com.prinetra.university.hp.consult;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.mobileim.channel.YWEnum;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.contact.YWAppContactImpl;
import com.alibaba.mobileim.contact.YWContactFactory;
import com.alibaba.mobileim.conversation.IYWConversationService;
import com.alibaba.mobileim.conversation.IYWMessageListener;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.conversation.YWMessageChannel;
import com.prinetra.university.MyActivity;
import com.prinetra.university.R;
import com.prinetra.university.config.AppConfig;
import com.prinetra.university.net.FollowManager;
import com.prinetra.university.net.HttpClient;
import com.prinetra.university.hp.consult.adapter.ChatAdapter;
import com.prinetra.university.util.ActionCallback;
import com.prinetra.university.util.BitmapUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.KeyboardHelper;
import com.prinetra.university.util.ViewUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as the click listener for the photo popup's camera and gallery buttons, which are not
 * bound by Butter Knife.
 */
public class HpConsultActivity extends MyActivity implements View.OnClickListener {


    /**
     * When true, initConversation creates the conversation if it does not exist instead of only
     * looking it up.
     */
    private boolean isNew;
    /**
     * Passed with tipOnline to chatAdapter.addAutoChat.
     */
    private boolean isOnline;
    private String tipOnline;

    /**
     * Static, so it outlives this activity and is shared by every instance. A successful add sets
     * it false and a successful delete sets it true, and initConversation, sendText and sendImage
     * only post addConsultTask while it is true.
     */
    private static boolean needAddConsult = true;
    /**
     * Runs both consult tasks; delConsultTask is removed and re-posted to restart its delay.
     */
    private Handler handler = new Handler();
    /**
     * The flag changes only on success, so after a failed add it stays true and the next send or
     * opening tries again.
     */
    private Runnable addConsultTask = new Runnable() {
        @Override
        public void run() {
            FollowManager.addConsult(HpConsultActivity.this, AppConfig.userKey, new ActionCallback() {
                @Override
                public void onSuccess() {
                    DialogUtils.logDebug("HpConsultActivity", "add succeed");
                    needAddConsult = false;
                }
            });
        }
    };
    /**
     * Runs five minutes after the latest send, or at once when the user leaves through back; a
     * successful delete re-arms needAddConsult.
     */
    private Runnable delConsultTask = new Runnable() {
        @Override
        public void run() {
            FollowManager.deleteConsult(HpConsultActivity.this, AppConfig.userKey, new ActionCallback() {
                @Override
                public void onSuccess() {
                    DialogUtils.logDebug("HpConsultActivity", "del succeed");
                    needAddConsult = true;
                }
            });
        }
    };

    /**
     * The bound fields are package-visible rather than private so the generated ViewBinder can
     * assign them.
     */
    @Bind(R.id.tvTitle)
    TextView mTitleTv;
    @Bind(R.id.chatList)
    ListView chatList;
    @Bind(R.id.commentEt)
    EditText commentEt;
    @Bind(R.id.expressionIv)
    ImageView expressionIv;
    @Bind(R.id.sendTv)
    TextView sendTv;
    @Bind(R.id.commentLayout)
    RelativeLayout commentLayout;


    /**
     * The photo popup is built once in initView. The emoji popup is created anew by DialogUtils
     * each time the emoji icon opens it, so it stays null until the first open.
     */
    private PopupWindow photoPopup;
    private PopupWindow expressionPopup;
    private TextView cameraBtn;
    private TextView galleryBtn;

    /**
     * messages is replaced in loadMessages by the list that the message loader returns.
     */
    private String userId;
    private String headUrl;
    private ChatAdapter chatAdapter;
    private List<YWMessage> messages;
    private IYWConversationService conversationService;
    private YWConversation conversation;
    private IYWMessageListener messageListener;
    /**
     * These two flags go false when a tap outside a popup lands on the icon that opens it. The
     * click that follows on that icon is then only used to set the flag back to true, so the tap
     * closes the popup instead of closing and reopening it.
     */
    private boolean sendPopupEnabled = true;
    private boolean expressionEnabled = true;

    @Override
    public int getLayoutId() {
        return R.layout.hp_consult;
    }

    @Override
    public void init() {
        initView();
        initConversation();
        initListener();
    }

    private void initView() {
        // Must come before any access to the bound fields below.
        ButterKnife.bind(this);

        // Missing boolean extras default to false; missing string extras leave userId, tipOnline
        // or headUrl null.
        isNew = getIntent().getBooleanExtra("is_new",false);
        isOnline = getIntent().getBooleanExtra("is_online",false);
        userId = getIntent().getStringExtra("id");
        tipOnline = getIntent().getStringExtra("tip_online");
        DialogUtils.logDebug("HpConsultActivity","userId :"+userId);

        mTitleTv.setText(getIntent().getStringExtra("title"));
        headUrl = getIntent().getStringExtra("head");

        // Puts the input bar in its idle state, with the send button showing the open icon at
        // wrap-content size and no label. This matches the empty-text branch of the text watcher.
        commentLayout.setVisibility(View.VISIBLE);
        commentLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.hp_consult_et));
        commentEt.setHint("");
        sendTv.setEnabled(true);
        sendTv.setBackgroundResource(R.drawable.hp_consult_open);
        RelativeLayout.LayoutParams createUserTvParams = (RelativeLayout.LayoutParams) sendTv.getLayoutParams();
        createUserTvParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        createUserTvParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        sendTv.setLayoutParams(createUserTvParams);
        sendTv.setText("");
        sendTv.setTextColor(ContextCompat.getColor(this, R.color.white));

        // Inflated without a parent because it becomes the content of a PopupWindow.
        View layout = LayoutInflater.from(this).inflate(R.layout.hp_consult_popup, null);
        cameraBtn = (TextView) layout.findViewById(R.id.cameraBtn);
        galleryBtn = (TextView) layout.findViewById(R.id.galleryBtn);
        // Full width and 208dp high, and focusable. Its getHeight is what the margin math in
        // onClick and in the keyboard listener reads.
        photoPopup = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dp2px(this, 208), true);
        photoPopup.setTouchable(true);
        photoPopup.setOutsideTouchable(true);
        // ColorDrawable() has no color set, so the popup background is transparent.
        photoPopup.setBackgroundDrawable(new ColorDrawable());

        messages = new ArrayList<>();
        // The adapter starts with an empty list, and loadMessages hands it the loaded list when
        // loading succeeds.
        chatAdapter = new ChatAdapter(this, messages);
        chatAdapter.setHeadUrl(headUrl);
        chatList.setAdapter(chatAdapter);

        // Picked images are sent uncropped.
        ImagePicker.getInstance().setCrop(false);
    }

    private void initConversation() {
        // When AppConfig.imKit is null nothing here runs and conversation stays null; sendText and
        // sendImage then send nothing, and loadMessages is never called.
        if (AppConfig.imKit!=null){
            conversationService = AppConfig.imKit.getConversationService();
            YWAppContactImpl impl = YWContactFactory.createAPPContactImpl(userId, "YOUR_APP_KEY");
            // For a new chat the conversation is created if it is missing. Otherwise it is looked
            // up by user id, and when that returns null the rest of the setup is skipped.
            if (isNew){
                conversation = AppConfig.imKit.getConversationService().getConversationCreater().createConversationIfNotExist(impl);
            }else {
                conversation = conversationService.getConversationByUserId(userId);
            }
            if (conversation!=null){
                // Adds an automatic row to the adapter from userId, the online flag and the tip
                // text.
                chatAdapter.addAutoChat(userId, isOnline,tipOnline);
                if (needAddConsult){
                    // Adds the consult at once and schedules its deletion after 5*60*1000 = 300000
                    // ms, which is five minutes.
                    handler.post(addConsultTask);
                    handler.postDelayed(delConsultTask,5*60*1000);
                }
                // Posted so the selection runs after the list has laid out, which scrolls it to
                // the last row.
                chatList.post(new Runnable() {
                    @Override
                    public void run() {
                        chatList.setSelection(chatList.getCount()-1);
                    }
                });

                loadMessages();
            }
        }
    }

    private void loadMessages() {
        // Asks the loader for 20 messages and keeps the list it returns. Callbacks may arrive off
        // the main thread, so each UI update goes through runOnUiThread.
        messages = conversation.getMessageLoader().loadMessage(20, new IWxCallback() {
            @Override
            public void onSuccess(Object... objects) {
                DialogUtils.logDebug("HpConsultActivity", "loadMessage onSuccess");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Gives the adapter the loader's list, then scrolls to the newest row
                        // after layout.
                        chatAdapter.setMessages(messages);
                        chatList.post(new Runnable() {
                            @Override
                            public void run() {
                                chatList.setSelection(chatList.getCount() - 1);
                            }
                        });
                    }
                });
            }

            @Override
            public void onError(int i, String s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Shows the SDK's error text as a toast.
                        DialogUtils.showToast(HpConsultActivity.this, s);
                    }
                });
            }

            @Override
            public void onProgress(int i) {
                DialogUtils.logDebug("HpConsultActivity", "loadMessage onProgress");
            }
        });

        // Kept in a field so onDestroy can remove it from the loader.
        conversation.getMessageLoader().addMessageListener(messageListener = new IYWMessageListener() {
            @Override
            public void onItemUpdated() {
                DialogUtils.logDebug("HpConsultActivity","onItemUpdated");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Redraws the adapter from its current list and scrolls to the newest row.
                        chatAdapter.notifyDataSetChanged();
                        chatList.post(new Runnable() {
                            @Override
                            public void run() {
                                chatList.setSelection(chatList.getCount() - 1);
                            }
                        });
                    }
                });
            }

            @Override
            public void onItemComing() {

                // Incoming items and typing status are only logged.
                DialogUtils.logDebug("HpConsultActivity","onItemComing");
            }

            @Override
            public void onInputStatus(byte b) {

                DialogUtils.logDebug("HpConsultActivity","onInputStatus");
            }
        });
    }

    private void initListener() {
        //弹出popupwindow相关事件
        cameraBtn.setOnClickListener(this);
        galleryBtn.setOnClickListener(this);
        // An outside touch dismisses the photo popup. If that touch lands on the send button,
        // sendPopupEnabled goes false, and the click that follows on the button only resets the
        // flag instead of reopening the popup.
        photoPopup.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    if (ViewUtils.isInView(sendTv, (int) event.getRawX(), (int) event.getRawY()))
                        sendPopupEnabled = false;
                    photoPopup.dismiss();
                    return true;
                }
                return false;
            }
        });

        // Toggles the send button between two looks. Empty text shows the open icon at
        // wrap-content size with no label; any text shows a 45x32dp bordered button labelled send.
        // onClick uses the same emptiness test to choose between opening the photo popup and
        // sending.
        commentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    sendTv.setBackgroundResource(R.drawable.hp_consult_open);
                    RelativeLayout.LayoutParams createUserTvParams = (RelativeLayout.LayoutParams) sendTv.getLayoutParams();
                    createUserTvParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                    createUserTvParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                    sendTv.setLayoutParams(createUserTvParams);
                    sendTv.setText("");
                } else {
                    sendTv.setBackgroundResource(R.drawable.rectangle_corner_border_theme_send);
                    RelativeLayout.LayoutParams createUserTvParams = (RelativeLayout.LayoutParams) sendTv.getLayoutParams();
                    createUserTvParams.height = ViewUtils.dp2px(HpConsultActivity.this, 32);
                    createUserTvParams.width = ViewUtils.dp2px(HpConsultActivity.this, 45);
                    sendTv.setLayoutParams(createUserTvParams);
                    sendTv.setText(R.string.send);
                }
            }
        });

        // Closing the popup in any way restores the open icon, which onClick had swapped for the
        // close icon, and then resets the keyboard state.
        photoPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                sendTv.setBackgroundResource(R.drawable.hp_consult_open);
                ViewUtils.resetKeyboard(HpConsultActivity.this);
            }
        });

        KeyboardHelper.setListener(this, new KeyboardHelper.KeyboardListener() {
            @Override
            public void onKeyboardShow(int height) {
                // Lifts the input bar by the keyboard height and sets the list's bottom margin to
                // 50dp plus the keyboard height. For example, a 700px keyboard at density 3 gives
                // 150 + 700 = 850px.
                RelativeLayout.LayoutParams commentParams = (RelativeLayout.LayoutParams) commentLayout.getLayoutParams();
                commentParams.setMargins(0, 0, 0, height);
                commentLayout.setLayoutParams(commentParams);

                LinearLayout.LayoutParams listParams = (LinearLayout.LayoutParams) chatList.getLayoutParams();
                DialogUtils.logDebug("HpConsultActivity","show list bottomMargin:"+listParams.bottomMargin+", height:"+height);
                listParams.bottomMargin = ViewUtils.dp2px(HpConsultActivity.this, 50) + height;
                DialogUtils.logDebug("HpConsultActivity","show list after bottomMargin:"+listParams.bottomMargin);
                chatList.setLayoutParams(listParams);
            }

            @Override
            public void onKeyboardHide(int height) {
                // When the keyboard hides while a popup is showing, the bar is lowered to rest on
                // that popup rather than on the screen bottom. If both popups are showing, the
                // photo popup's height wins because it is checked last.
                int popupHeight = 0;
                RelativeLayout.LayoutParams commentParams = (RelativeLayout.LayoutParams) commentLayout.getLayoutParams();
                if (expressionPopup != null && expressionPopup.isShowing()) {
                    DialogUtils.logDebug("HpConsultActivity","emo pop height:"+expressionPopup.getHeight());
                    popupHeight = expressionPopup.getHeight();
                }
                if (photoPopup != null && photoPopup.isShowing()) {
                    DialogUtils.logDebug("HpConsultActivity","icon pop height:"+photoPopup.getHeight());
                    popupHeight = photoPopup.getHeight();
                }

                commentParams.setMargins(0, 0, 0, popupHeight);
                // The margin is applied only while the bar is visible.
                if (commentLayout.getVisibility() == View.VISIBLE) {
                    commentLayout.setLayoutParams(commentParams);
                }

                LinearLayout.LayoutParams listParams = (LinearLayout.LayoutParams) chatList.getLayoutParams();
                DialogUtils.logDebug("HpConsultActivity","hide list bottomMargin:"+listParams.bottomMargin+", height:"+height);
                // With a popup showing, the list margin is recomputed as the popup height plus
                // 50dp. Otherwise the keyboard height is subtracted, undoing what onKeyboardShow
                // added; for example, 850 - 700 = 150px.
                if (popupHeight != 0) {
                    listParams.bottomMargin = popupHeight + ViewUtils.dp2px(HpConsultActivity.this, 50);
                } else {
                    listParams.bottomMargin -= height;
                }
                DialogUtils.logDebug("HpConsultActivity","hide list after bottomMargin:"+listParams.bottomMargin);
                chatList.setLayoutParams(listParams);
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Cancels the pending delayed deletion and runs it right away, so leaving the chat removes
        // the consult without waiting five minutes.
        handler.removeCallbacks(delConsultTask);
        handler.post(delConsultTask);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Removes the listener added in loadMessages; both are null when no conversation was
        // opened.
        if (conversation != null && messageListener != null) {
            conversation.getMessageLoader().removeMessageListener(messageListener);
        }
        super.onDestroy();
    }

    /**
     * Handles the three Butter Knife clicks (back, send, emoji) and also the popup's camera and
     * gallery buttons registered in initListener.
     */
    @OnClick({R.id.tvBack, R.id.sendTv, R.id.expressionIv})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvBack:
                // Same immediate deletion as onBackPressed before the activity finishes.
                handler.removeCallbacks(delConsultTask);
                handler.post(delConsultTask);
                finish();
                break;
            case R.id.sendTv:
                // With empty input the button shows the open icon and toggles the photo popup;
                // with any text it sends.
                if (TextUtils.isEmpty(commentEt.getText().toString())) {//此时为打开状态
                    // Hides the keyboard and any emoji popup first, so only the photo popup
                    // occupies the bottom.
                    ViewUtils.hideKeyboard(this, view);
                    if (expressionPopup != null && expressionPopup.isShowing()) {
                        expressionPopup.dismiss();
                    }
                    // Is false only right after an outside touch on this button dismissed the
                    // popup, and then this click just re-arms the flag.
                    if (sendPopupEnabled) {//此时为打开状态
                        sendTv.setBackgroundResource(R.drawable.hp_consult_close);
                        photoPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);

                        RelativeLayout.LayoutParams commentParams = (RelativeLayout.LayoutParams) commentLayout.getLayoutParams();
                        // The margins are set only while they are still zero, so values already
                        // set by the keyboard listener are kept. The list gets the popup height
                        // plus 50dp; for example, 208dp at density 3 gives 624 + 150 = 774px.
                        if (commentParams.bottomMargin == 0) {
                            commentParams.bottomMargin = photoPopup.getHeight();
                        }
                        commentLayout.setLayoutParams(commentParams);

                        LinearLayout.LayoutParams listParams = (LinearLayout.LayoutParams) chatList.getLayoutParams();
                        if (listParams.bottomMargin == 0) {
                            listParams.bottomMargin = photoPopup.getHeight() + ViewUtils.dp2px(HpConsultActivity.this, 50);
                        }
                        chatList.setLayoutParams(listParams);
                    } else {
                        sendPopupEnabled = true;
                    }
                } else {
                    sendText();
                }
                break;
            case R.id.cameraBtn:
                // The camera button passes TAKE=true to the picker screen. Request codes 666 and
                // 444 are handled the same way in onActivityResult.
                Intent intent = new Intent(HpConsultActivity.this, ImageGridActivity.class);
                intent.putExtra("TAKE", true);
                startActivityForResult(intent, 666);
                // The popup is dismissed after the picker starts, which also triggers the dismiss
                // listener's reset of the icon.
                photoPopup.dismiss();
                break;
            case R.id.galleryBtn:
                startActivityForResult(new Intent(HpConsultActivity.this, ImageGridActivity.class), 444);
                photoPopup.dismiss();
                break;
            case R.id.expressionIv:
                // Works the same way as the photo toggle. Each open replaces expressionPopup with
                // a new popup from DialogUtils, and the margins are set only while they are zero.
                if (expressionEnabled) {//此时为打开状态
                    expressionPopup = DialogUtils.showExpressionPopup(this, commentEt, view);

                    RelativeLayout.LayoutParams commentParams = (RelativeLayout.LayoutParams) commentLayout.getLayoutParams();
                    if (commentParams.bottomMargin == 0) {
                        commentParams.bottomMargin = expressionPopup.getHeight();
                    }
                    commentLayout.setLayoutParams(commentParams);

                    LinearLayout.LayoutParams listParams = (LinearLayout.LayoutParams) chatList.getLayoutParams();
                    if (listParams.bottomMargin == 0) {
                        listParams.bottomMargin = expressionPopup.getHeight() + ViewUtils.dp2px(HpConsultActivity.this, 50);
                    }
                    chatList.setLayoutParams(listParams);

                    // Applies the same outside-touch rule as the photo popup, keyed on
                    // expressionIv and expressionEnabled.
                    expressionPopup.setTouchInterceptor(new View.OnTouchListener() {
                        public boolean onTouch(View v, MotionEvent event) {
                            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                                if (ViewUtils.isInView(expressionIv, (int) event.getRawX(), (int) event.getRawY()))
                                    expressionEnabled = false;
                                expressionPopup.dismiss();
                                return true;
                            }
                            return false;
                        }
                    });

                } else {
                    expressionEnabled = true;
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs for every returned request. It first resets the bar margin to 0 and the list margin
        // to 50dp, because the popups were dismissed when the picker opened.
        DialogUtils.logDebug("HpConsultActivity","requestCode:"+requestCode+",resultCode:"+resultCode);

        RelativeLayout.LayoutParams commentParams = (RelativeLayout.LayoutParams) commentLayout.getLayoutParams();
        commentParams.setMargins(0, 0, 0, 0);
        commentLayout.setLayoutParams(commentParams);

        LinearLayout.LayoutParams listParams = (LinearLayout.LayoutParams) chatList.getLayoutParams();
        listParams.setMargins(0, 0, 0, ViewUtils.dp2px(HpConsultActivity.this, 50));
        chatList.setLayoutParams(listParams);

        switch (requestCode) {
            case 666:
            case 444:
                // Only result code 1004 with data is handled. The first item's path from
                // extra_result_items is decoded and compressed, which yields the width, height and
                // size sent with it, and the same path is passed as both path arguments.
                if (resultCode == 1004) {
                    if (data!=null) {
                        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                        String string = images.get(0).path;
                        DialogUtils.logDebug("HpConsultActivity","string:"+string);
                        Uri uri = Uri.fromFile(new File(string));
                        if (uri != null) {
                            try {
                                // Any failure while decoding, compressing or sending is logged,
                                // and the image is not sent.
                                Bitmap rawBitmap = BitmapUtils.getBitmapFromUri(HpConsultActivity.this, uri);
                                Bitmap bitmap = BitmapUtils.compress(rawBitmap);
                                sendImage(string, string, bitmap.getWidth(), bitmap.getHeight(), BitmapUtils.getSize(bitmap));
                            } catch (Exception e) {
                                DialogUtils.logDebug("HpConsultActivity","getBitmapFormUri e:"+e.toString());
                                e.printStackTrace();
                            }
                        }
                    }else {
                        DialogUtils.logDebug("HpConsultActivity",getString(R.string.empty));
                    }
                }
                break;
        }
    }


    /**
     * Each send posts addConsultTask if needed, then removes the pending deletion and schedules a
     * new one, so the five minutes count from the latest send.
     */
    private void sendText() {
        DialogUtils.logDebug("HpConsultActivity","remove and postDelay");
        if (needAddConsult){
            DialogUtils.logDebug("HpConsultActivity","add");
            handler.post(addConsultTask);
        }
        handler.removeCallbacks(delConsultTask);
        handler.postDelayed(delConsultTask,5*60*1000);

        // Without network or a conversation nothing is sent, and the text stays in the field.
        if (HttpClient.checkNetwork(this) && conversation != null) {
            YWMessage message = YWMessageChannel.createTextMessage(commentEt.getText().toString());
            DialogUtils.logDebug("HpConsultActivity","conversation id :"+conversation.getConversationId());
            conversation.getMessageSender().sendMessage(message, 2 * 1000, new IWxCallback() {

                @Override
                public void onSuccess(Object... objects) {
                    DialogUtils.logDebug("HpConsultActivity", "text onSuccess");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Clearing the field also switches the send button back to the open
                            // icon through the text watcher.
                            commentEt.setText("");
                        }
                    });
                }

                @Override
                public void onError(int i, String s) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DialogUtils.showToast(HpConsultActivity.this, s);
                        }
                    });
                }

                @Override
                public void onProgress(int i) {
                    DialogUtils.logDebug("HpConsultActivity", "text onProgress");
                }
            });
        }
    }


    /**
     * Uses the same consult timer logic as sendText. The message is built as a jpg with the
     * BIG_IMAGE resolution type from the width, height and size measured on the compressed bitmap.
     */
    private void sendImage(final String filePath, final String path, final int width, final int height, final int size) {
        DialogUtils.logDebug("HpConsultActivity","remove and postDelay");
        if (needAddConsult){
            DialogUtils.logDebug("HpConsultActivity","add");
            handler.post(addConsultTask);
        }
        handler.removeCallbacks(delConsultTask);
        handler.postDelayed(delConsultTask,5*60*1000);

        if (HttpClient.checkNetwork(this) && conversation != null) {
            DialogUtils.logDebug("HpConsultActivity", "path:" + path + "，width:" + width + "，height:" + height + "，size:" + size);
            YWMessage message = YWMessageChannel.createImageMessage(filePath, path, width, height, size, "jpg", YWEnum.SendImageResolutionType.BIG_IMAGE);
            conversation.getMessageSender().sendMessage(message, 2 * 1000, new IWxCallback() {
                // The loading dialog lives in this callback object. It is created and shown on a
                // progress event and dismissed on success or error, so a send that reports no
                // progress never shows it.
                private Dialog dialog;

                @Override
                public void onSuccess(Object... objects) {
                    DialogUtils.logDebug("HpConsultActivity", "img onSuccess");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    });
                }

                @Override
                public void onError(int i, String s) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }

                            DialogUtils.showToast(HpConsultActivity.this, s);
                        }
                    });
                }

                @Override
                public void onProgress(int i) {
                    DialogUtils.logDebug("HpConsultActivity", "img onProgress");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (dialog == null) {
                                // Created only once per send, and shown again if a later progress
                                // event finds it hidden.
                                dialog = new DialogUtils.LoadingDialog(HpConsultActivity.this);
                            }
                            if (dialog != null && !dialog.isShowing()) {
                                dialog.show();
                            }
                        }
                    });
                }
            });
        }
    }


}
