/*
 * Composes a text post with optional @-mentions, topics and selected images, then uploads the
 * images and submits the post. myInit runs initView, which binds views, creates the mention and
 * topic maps, pre-fills an optional topic and builds the cancel popup, and then initListener,
 * which wires that popup and the text watcher. Mentions and topics come back from activities
 * started for results 2001 and 2002, and each is appended as coloured text and recorded as id to
 * text. Tapping ivMenu runs uploadAndPublish, then uploadImages, then submitContent, which sends
 * only the ids whose text is still in the box. Back with any text or images opens the confirmation
 * popup.
 */
package com.prinetra.university.component_find.update;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.widget.SpaceItemDecoration;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.action.UnivRequests;
import com.prinetra.university.common_work.bean.Topic;
import com.prinetra.university.common_work.bean.UploadResultBean;
import com.prinetra.university.common_work.interfaces.UploadImgListener;
import com.prinetra.university.common_work.userinfo.GlobalUpdateManager;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.R2;
import com.prinetra.university.component_find.adapter.PublishImageAdapter;
import com.prinetra.university.component_find.bean.Ff;
import com.prinetra.university.component_find.bean.eventbus.FindRefreshRecommendEvent;
import com.prinetra.university.component_find.c0.FindHttpApi;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function2;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FindPublishActivity extends MyActivity implements View.OnClickListener {
    @BindView(R2.id.contentEt)
    EditText contentEt;
    @BindView(R2.id.rv_publish_pics)
    RecyclerView recyclerView;
    @BindView(R2.id.menuLayout)
    LinearLayout menuLayout;
    @BindView(R2.id.bottomLayout)
    RelativeLayout bottomLayout;
    @BindView(R2.id.tvMore)
    TextView mMoreTv;
    @BindView(R2.id.tvTitle)
    TextView mTitleTv;
    @BindView(R2.id.ivMenu)
    ImageView mMenuIv;


    /**
     * onClick checks isValidClick on this helper before acting on any tap; the analytics call runs
     * either way.
     */
    private ClickDebouncer clickHelper = new ClickDebouncer();//点击事件


    private PopupWindow expressionPopup;
    private PopupWindow cancelPopup;

    private Map<String, String> atUsers; // 所@的用户名字，用于最后的监听遍历
    /**
     * Key is the topic id, value the topic text: the bare title when pre-filled from the intent,
     * the title plus a space when picked through request 2002.
     */
    private Map<String, String> topicMap;// 所@的话题,用于最终的监听遍历
    private PublishImageAdapter pictureAdapter;// 图片适配器
    /**
     * Rebuilt on every submit as a comma-prefixed list such as ",7,12"; the first comma is cut off
     * before sending.
     */
    private String attentionIds = ""; // 所@的用户id
    private String topicIds = "";// 所@的话题id

    private Button confirmButton;
    private View cancelButton;
    /**
     * Passed to the adapter as its max count in initRecyclerView.
     */
    private int maxPictures = 9;// 最大选择数量

    private static final String TAG = "FindPublishActivity";

    private void highlightText(String text) {
        SpannableString ss = new SpannableString(text);
        // Matches '#', the shortest run of characters that holds no '@' or '#', then "# ". A topic
        // without its trailing space is not coloured.
        Matcher m1 = Pattern.compile("#[^@#]+?# ", Pattern.CASE_INSENSITIVE).matcher(text);
        // Matches '@' followed by letters, digits, '-', '_' or CJK ideographs in U+4E00 to U+9FA5,
        // and it needs a trailing space.
        Matcher m2 = Pattern.compile("@[-_a-zA-Z0-9\\u4E00-\\u9FA5]+ ", Pattern.CASE_INSENSITIVE).matcher(text);
        while (m1.find()) {
            int start = m1.start(0);
            int end = m1.end(0);
            ss.setSpan(new ForegroundColorSpan(
                            ContextCompat.getColor(this, R.color.colorPrimary)),
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        while (m2.find()) {
            int start = m2.start(0);
            int end = m2.end(0);
            ss.setSpan(new ForegroundColorSpan(
                            ContextCompat.getColor(this, R.color.colorPrimary)),
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // setText moves the cursor to the start, so setSelection puts it back at the end.
        contentEt.setText(ss);
        contentEt.setSelection(ss.length());
    }


    //发布说说
    private void submitContent(List<UploadResultBean> list) {
        // Builds the form fields for FindHttpApi: title, plus gz_id, ht_id and imgarr when
        // present. It runs only after uploadImages reports success.
        Map<String, String> map = new HashMap<>();
        String content = contentEt.getText().toString().trim();
         // Text made only of whitespace trims to empty and is rejected with a message. This check
         // runs after any image upload has already finished.
         if (ObjectUtils.isEmpty(content)) {
            DialogUtils.showMessageRes(this, R.string.publish_content_tip);
            return;
        }
        map.put("title", content);//发说说内容
        // Mentions and topics end in a space that trim removed, so they are looked up in the
        // untrimmed text.
        String rawContent = contentEt.getText().toString();
        //所@用户组
        attentionIds = "";
        if (!atUsers.isEmpty()) {
            for (Map.Entry<String, String> entry : atUsers.entrySet()) {
                // A plain substring test. If the user deletes "@amy ", uid 7 is dropped. Example:
                // atUsers {7="@amy "} with text "hi @amy " gives ",7", and gz_id is "7".
                if (rawContent.contains(entry.getValue())) {
                    attentionIds += "," + entry.getKey();
                }
            }
        }
        if (!ObjectUtils.isEmpty(attentionIds)) {
            // substring(1) drops the leading comma that the loop adds before every id.
            map.put("gz_id", attentionIds.substring(1));//所@人的id
        }
        //话题 id
        topicIds = "";
        if (!topicMap.isEmpty()) {
            for (Map.Entry<String, String> entry : topicMap.entrySet()) {
                if (rawContent.contains(entry.getValue())) {
                    topicIds += "," + entry.getKey();
                }
            }
        }
        if (!ObjectUtils.isEmpty(topicIds)) {
            map.put("ht_id", topicIds.substring(1));//话题id
        }

        // A null list means there were no images (uploadImages passes null then), so imgarr is
        // left out.
        if (null != list) {
            List<String> imageList = new ArrayList<>();
            for (UploadResultBean resultBean : list) {
                // Each uploaded path is turned into a full URL, and the list is sent as one JSON
                // array string.
                imageList.add(ConfigUtil.toFullImageUrl(resultBean.getFurl()));
            }
            map.put("imgarr", GsonUtils.toJson(imageList));
        }
        FindHttpApi.postWithParams(this, map, new SimpleCallback<BaseBean<String>>(this) {
            @Override
            protected boolean showSuccessFromServer() {
                return true;
            }

            @Override
            public void onSimpleError(Response<BaseBean<String>> response) {
                super.onSimpleError(response);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                // The result is set before finish, so the caller receives RESULT_OK. finish does
                // not stop this method, so the event and the update below still run.
                setResult(RESULT_OK);
                finish();
                EventBus.getDefault().post(new FindRefreshRecommendEvent());
                GlobalUpdateManager.updateAfterDynamics();
            }
        });
    }

    /**
     * Three-column grid whose spacing comes from dimen_6. pictureListener is a field initialised
     * when the activity is constructed, so it is already non-null when it is passed here.
     */
    private void initRecyclerView() {
        recyclerView.addItemDecoration(new SpaceItemDecoration(3, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_6),
                CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_6), false));
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        pictureAdapter = new PublishImageAdapter(pictureListener);
        pictureAdapter.setMaxCount(maxPictures);
        recyclerView.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(new PublishImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
            }
        });
    }

    /**
     * 上传并发送操作
     */
    private void uploadAndPublish() {
        // The post is submitted only when the upload reports true. On an upload error nothing more
        // happens here.
        uploadImages(pictureAdapter.getSelectedMedia(), new Function2<Boolean, List<UploadResultBean>, Void>() {
            @Override
            public Void invoke(Boolean result, List<UploadResultBean> uploadResultBeans) {
                if (result) {
                    submitContent(uploadResultBeans);
                }
                return null;
            }
        });
    }

    /**
     * 上传图片
     */
    private void uploadImages(List<LocalMedia> images, Function2<Boolean, List<UploadResultBean>, Void> callback) {
        // With no images the callback runs at once, with true and a null list, and no request is
        // made.
        if (images.isEmpty()) {
            callback.invoke(true, null);
        } else {
            List<File> files = new ArrayList<>();
            for (LocalMedia media : images) {
                // Each file is built from the media's compressed path.
                files.add(new File(media.getCompressPath()));
            }
            // Success hands the upload results on. Any error becomes (false, null), so
            // submitContent is skipped.
            UnivRequests.uploadImageList(this, files, "find", new UploadImgListener() {
                @Override
                public void onUploadSuccess(@NotNull List<UploadResultBean> data) {
                    callback.invoke(true, data);
                }

                @Override
                public void onError(@Nullable Response<BaseBean<List<UploadResultBean>>> response,
                                    @NotNull String error) {
                    callback.invoke(false, null);
                }
            });
        }
    }

    private PublishImageAdapter.OnAddClickListener pictureListener = new PublishImageAdapter.OnAddClickListener() {
        @Override
        public void onAddClick() {
        }
    };

    /**
     * Needs initView to have run first, because confirmButton, cancelButton and cancelPopup are
     * created there; myInit keeps that order.
     */
    private void initListener() {
        // The popup's buttons reach onClick through these listeners, not through @OnClick, and are
        // handled there by their confirmBtn and mCancelBtn ids.
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // 点击关闭popup，透明度恢复正常
        cancelPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.setWindowAlpha(FindPublishActivity.this, 1.0f);
            }
        });
        contentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // mMoreTv is enabled and coloured only while the text is non-empty. initView hides
                // it with GONE.
                if (editable.length() > 0) {
                    mMoreTv.setEnabled(true);
                    mMoreTv.setTextColor(ContextCompat.getColor(FindPublishActivity.this, R.color.colorPrimary));
                } else {
                    mMoreTv.setEnabled(false);
                    mMoreTv.setTextColor(ContextCompat.getColor(FindPublishActivity.this, R.color.white));
                }
            }
        });
    }

    private void initView() {
        // Must come before any use of the bound fields below.
        ButterKnife.bind(this);
        // The maps are created here. onActivityResult and submitContent depend on initView having
        // run.
        atUsers = new HashMap<String, String>();
        topicMap = new HashMap<String, String>();
        mTitleTv.setText(R.string.publish);
        mMoreTv.setText(R.string.release);
        mMoreTv.setBackgroundResource(R.drawable.selector_save_menu);
        //传递过来参数
        Topic topic = (Topic) getIntent().getSerializableExtra("topic");
        mMoreTv.setVisibility(View.GONE);
        mMenuIv.setVisibility(View.VISIBLE);
        mMenuIv.setImageResource(R.drawable.find_publish_send);
        if (topic != null) {
            // Only the title is coloured and the trailing space is not. topicMap stores the bare
            // title, so the substring check at submit holds for as long as the title stays in the
            // text.
            SpannableString topicSpan = new SpannableString(topic.getTitle() + " ");
            topicSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), 0, topic.getTitle().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            topicMap.put(topic.getId(), topic.getTitle());
            contentEt.setText(topicSpan);
            contentEt.setSelection(topicSpan.length());
        }
        initRecyclerView();
        // The popup layout is inflated with no parent and wrapped in a focusable PopupWindow; its
        // dismiss listener restores the window alpha.
        View view = getLayoutInflater().inflate(R.layout.find_popup_publish_cancel_operation, null);
        CommonUtils.applyTypefaceRecursive((ViewGroup) view, CommonUtils.getEmptyTypeface(this));
        confirmButton = (Button) view.findViewById(R.id.confirmBtn);
        cancelButton = view.findViewById(R.id.mCancelBtn);
        cancelPopup = new PopupWindow(view,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelPopup.setFocusable(true);
        cancelPopup.setBackgroundDrawable(new ColorDrawable());
    }

    @Override
    public int getLayoutResID() {
        return R.layout.find_publish;
    }

    @Override
    public void myInit() {
        // initView must come before initListener (see initListener).
        initView();
        initListener();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DialogUtils.logDebug(TAG, "resultCode:" + resultCode + ",requestCode" + requestCode);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2001: // 所@用户
                    if (data != null) {
                        // Example: nickname "amy", uid "7" gives the span "@amy ", stored under
                        // "7" and appended in colorPrimary.
                        Ff user = (Ff) data.getExtras().getSerializable("ff");
                        String content = contentEt.getText().toString();
                        String span = "@" + user.getNickname() + " ";
                        // Picking the same user again overwrites the entry with the same string
                        // and appends another copy of the text.
                        atUsers.put(user.getUid(), span);
                        SpannableString uidspan = new SpannableString(span);
                        uidspan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // append adds the mention at the end of the text, not at the cursor.
                        contentEt.append(uidspan);
                    }
                    break;
                case 2002: // 所@话题
                    if (data != null) {
                        Topic topic = (Topic) data.getExtras().getSerializable("topic");
                        String content = contentEt.getText().toString();
                        String span1 = topic.getTitle() + " ";
                        // Overwrites a pre-filled entry for the same id, changing its value from
                        // the bare title to the title plus a space.
                        topicMap.put(topic.getId(), span1);
                        SpannableString topicSpan = new SpannableString(span1);
                        topicSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), 0, span1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        contentEt.append(topicSpan);
                    }
                    break;
                // Result 188 only makes the picture grid visible.
                case 188: // 更新图片
                    recyclerView.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    // 按返回键的情况
    @Override
    public void onBackPressed() {
        String content = contentEt.getText().toString();
        // Leaves at once only when no image is selected and ObjectUtils.isEmpty holds for the text. Otherwise it
        // asks for confirmation.
        if (pictureAdapter.getSelectedMedia().isEmpty()
                && ObjectUtils.isEmpty(content)) {
            finish();
        } else {
            // The keyboard is hidden and the window dimmed to 0.5 alpha; the popup's dismiss
            // listener restores it to 1.0.
            KeyboardUtils.hideSoftInput(this);
            CommonUtils.setWindowAlpha(this, 0.5f);
            cancelPopup.showAtLocation(contentEt, Gravity.CENTER, 0, 0);
        }
    }


    @OnClick({R2.id.tvMore, R2.id.ivMenu, R2.id.tvBack, R2.id.pictureIv, R2.id.expressionIv, R2.id.userIv, R2.id.topicIv})
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (clickHelper.isValidClick(v)) {
            if (v.getId() == R.id.tvBack) {
                onBackPressed();
            } else if (v.getId() == R.id.ivMenu) {
                // The menu icon is passed to CommonUtils.disableClickBriefly before the upload
                // starts.
                CommonUtils.disableClickBriefly(mMenuIv);
                uploadAndPublish();
            } else if (v.getId() == R.id.confirmBtn) {
                cancelPopup.dismiss();
                CommonUtils.hideKeyboard(this, v);
                finish();
            } else if (v.getId() == R.id.mCancelBtn) {
                cancelPopup.dismiss();
            } else if (v.getId() == R.id.expressionIv) {
                // This branch toggles the emoji popup. Closing it gives focus back to the text box
                // and toggles the keyboard. Opening it shows the popup and then lifts menuLayout
                // by the popup's height.
                if (expressionPopup != null && expressionPopup.isShowing()) {
                    expressionPopup.dismiss();
                    contentEt.setFocusable(true);
                    contentEt.setFocusableInTouchMode(true);
                    contentEt.requestFocus();
                    CommonUtils.toggleKeyboard(this);
                } else {
                    expressionPopup = DialogUtils.showEmojiPopup(this, contentEt, v);
                    expressionPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // Drops the bottom margin that was added when the popup was laid out.
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) menuLayout.getLayoutParams();
                            params.setMargins(0, 0, 0, 0);
                            menuLayout.setLayoutParams(params);

                        }
                    });
                    expressionPopup.getContentView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // The listener removes itself first, so it adjusts the margin only on
                            // the first layout pass.
                            expressionPopup.getContentView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) menuLayout.getLayoutParams();
                            params.setMargins(0, 0, 0, expressionPopup.getContentView().getHeight());
                            // The margin is applied only while menuLayout is visible.
                            if (menuLayout.getVisibility() == View.VISIBLE) {
                                menuLayout.setLayoutParams(params);
                            }
                        }
                    });
                }
            } else if (v.getId() == R.id.pictureIv) {
                pictureListener.onAddClick();
            } else if (v.getId() == R.id.userIv) {
                // Passes the current user's uid; the result returns to onActivityResult under code
                // 2001.
                Intent atIntent = new Intent(this, FindAddAtActivity.class);
                atIntent.putExtra("uid", UserUtils.getUid());
                startActivityForResult(atIntent, 2001);
            } else if (v.getId() == R.id.topicIv) {
                Intent topicIntent = new Intent(this, FindAddTopicActivity.class);
                startActivityForResult(topicIntent, 2002);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }
}
