/*
 * Screen for composing and posting a dynamic: a text field with an emoji panel, up to nine picked
 * images in a three-column grid, an optional topic and an optional link. Tapping publish asks the
 * presenter to check permission. Its answer arrives in havePermission, which compresses and
 * uploads the images through uploadMedia and then calls presenter.publishPost. The publish result
 * comes back in dealData, which goes either to checking (under review) or to publishSuccess. Both
 * then notify over EventBus when isFromH5, or else return an activity result, before finishPost.
 * topic, sourcePage, panelVisible and the adapter's data list are shared across these steps.
 */
package com.prinetra.university.component_find.update;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.prinetra.baselibrary.widget.SpaceItemDecoration;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.adapter.EmotionAdapter;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.FindDynamicBean;
import com.prinetra.university.common_work.bean.FindExperienceBean;
import com.prinetra.university.common_work.bean.FindMemberInfo;
import com.prinetra.university.common_work.bean.FindTopicDetailBean;
import com.prinetra.university.common_work.bean.ImgListBean;
import com.prinetra.university.common_work.bean.UploadResultBean;
import com.prinetra.university.common_work.holder.FindDynamicHolder;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.action.UnivRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.common_work.web.WebRawBrowserActivity;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.adapter.SelectedMediaAdapter;
import com.prinetra.university.component_find.bean.eventbus.FindDynamicListRefreshForPublishEvent;
import com.prinetra.university.component_find.bean.eventbus.FindTopicAddOrDelDynamicNumEvent;
import com.prinetra.university.component_find.binding.FindPublishBinding;
import com.prinetra.university.component_find.dialog.AddLinkDialog;
import com.prinetra.university.component_find.dialog.AddTopicDialog;
import com.prinetra.university.component_find.dialog.DeleteUnpublishDialog;
import com.prinetra.university.component_find.d0.FindActionHelper;
import com.prinetra.university.component_find.d0.FindDialogs;
import com.prinetra.university.component_find.presenter.FindPostPresent;
import com.prinetra.university.component_find.view.ExperienceAddView;
import com.prinetra.university.component_find.ui.custom.FindLinkView;
import com.prinetra.university.image.GlideImageEngine;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.ImagePickPopup;
import com.prinetra.university.util.PictureUtils;
import com.prinetra.university.util.SoftKeyBoardListener;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.model.Response;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import org.greenrobot.eventbus.EventBus;

public class FindPublish2Activity extends BaseMvpActivity<ExperienceAddView, FindPostPresent> implements ExperienceAddView { // 发布动态

    /**
     * Tag for all Log calls in this class.
     */
    private static final String TAG = "FindPublish2Activity";
    /**
     * Passed to the adapter as its maximum selection count; processMedia compares the merged
     * selection size against that maximum.
     */
    private static final int MAX_COUNT = 9;
    /**
     * Compared with the "FIND_PUBLISH_SOURCE" intent extra in initListener to choose sourcePage;
     * any other value, including the default -1 when the extra is missing, gives
     * "SOURCE_DYNAMIC_PAGE".
     */
    public static final int SOURCE_PAGE3 = 3;
    public static final int SOURCE_PAGE4 = 4;

    /**
     * One debouncer shared by the tag, back, delete, share and clear buttons; a click it rejects
     * still reaches the analytics tracking call.
     */
    private ClickDebouncer clickFilter = new ClickDebouncer();

    /**
     * Decides in the back button handler whether to hide or show the emoji panel; both animation
     * methods set it as soon as they start, not only when the animation ends.
     */
    private boolean panelVisible;
    /**
     * Set only when the "isFromH5" extra is exactly "true"; it selects EventBus delivery instead
     * of setResult after publishing.
     */
    private boolean isFromH5;// 是否是h5跳转过来的
    private FindPublishBinding binding;
    /**
     * Kept so the keyboard listener can pass it the keyboard height; null until the tag container
     * is first clicked, and replaced by a new dialog on each click.
     */
    private AddTopicDialog topicDialog;
    /**
     * Comes from the intent or from the topic dialog, and is cleared by the delete action on
     * moreButton; it is sent with the post and supplies the id for the topic count event.
     */
    private FindTopicDetailBean topic;
    /**
     * Lets the global layout listener in initViews apply the initial grey styling only once.
     */
    private boolean firstLayout = true;
    /**
     * Label sent with publishPost and the refresh event; initListener always overwrites it based
     * on topic and the source extra.
     */
    private String sourcePage = "SOURCE_DYNAMIC_PAGE";
    private ImageEngine imageEngine;
    private SelectedMediaAdapter mediaAdapter;
    /**
     * Initial list handed to the adapter constructor; later code reads and changes the selection
     * only through mediaAdapter.getData().
     */
    private final List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Subscription of the compress-then-upload pipeline, disposed in onDestroy so its callbacks
     * stop after the activity is gone.
     */
    private Disposable disposable;

    /**
     * Registered last in initListener, so the binding exists before the callbacks fire.
     */
    private void initKeyboardListener() {
        SoftKeyBoardListener.register(this, new SoftKeyBoardListener.SoftKeyBoardCallback() {
            @Override
            public void keyBoardHide(int height) {
                // A zero content height lets the topic dialog shrink back once the keyboard is
                // gone.
                if (topicDialog != null) {
                    topicDialog.setContentHeight(0);
                }
            }

            @Override
            public void keyBoardShow(int height) {
                // Passes the keyboard height to an open topic dialog through setContentHeight.
                if (topicDialog != null) {
                    topicDialog.setContentHeight(height);
                }
                // The keyboard and the emoji panel are not shown together: the keyboard appearing
                // runs the hide animation and resets the toggle icon to the emoji icon.
                hideEmojiPanel();
                binding.backButton.setImageResource(com.prinetra.university.common_work.R.drawable.find_icon_meme);
            }
        });
    }

    /**
     * Starts only the permission check; uploading and posting happen later in havePermission.
     */
    private void publish() {
        presenter.checkPermission(activity);
    }

    /**
     * Slides the panel up from an offset equal to its own height to 0 while fading it in over 300
     * ms; it becomes VISIBLE at animation start so it can be seen while moving.
     */
    private void showEmojiPanel() {
        ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(binding.publishModel.getRoot(), "translationY", binding.publishModel.getRoot().getHeight(), 0);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(binding.publishModel.getRoot(), "alpha", 0f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(translateAnimator, alphaAnimator);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.setDuration(300);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                binding.publishModel.getRoot().setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                FindPublish2Activity.this.panelVisible = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animatorSet.start();
        // Set right away, so a back click during the 300 ms animation already takes the hide path.
        panelVisible = true;
    }

    /**
     * An empty list calls back (true, null) at once, so a text-only post still proceeds. Otherwise
     * each item's real path is compressed with 200 * 1024 = 204800 passed as the size argument,
     * the results are collected, and the upload listener receives the callback.
     */
    private void uploadMedia(
            List<LocalMedia> list,
            final Function2<Boolean, List<UploadResultBean>, Void> callback) {
        if (list.isEmpty()) {
            callback.invoke(true, null);
            return;
        }
        // 先在后台压缩图片，再回到主线程上传
        disposable = Observable.fromIterable(list).map(item -> PictureUtils.compressImage(item.getRealPath(), 200 * 1024)
        ).toList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(uploadList -> UnivRequests.uploadImageList(FindPublish2Activity.this, uploadList, "find", new PublishUploadListener(FindPublish2Activity.this, callback)), throwable -> {
            // A compression error is logged and reported as (false, null); havePermission then
            // skips publishPost.
            Log.e(TAG, "compress failed", throwable);
            callback.invoke(false, null);
        });
    }

    /**
     * Receives the old items plus the new picks from onActivityResult. It measures any item
     * missing a size, logs each item, then replaces the adapter content on the UI thread.
     */
    private void processMedia(ArrayList<LocalMedia> selectList) {
        for (LocalMedia media : selectList) {
            // Only items whose width or height is 0 are measured, and only image or video MIME
            // types; anything else keeps its zero size.
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(activity, media.getPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(activity, media.getPath());
                    media.setWidth(videoExtraInfo.getWidth());
                    media.setHeight(videoExtraInfo.getHeight());
                }
            }
            // Diagnostic logging only; nothing below depends on these values.
            Log.i(TAG, "文件名: " + media.getFileName());
            Log.i(TAG, "是否压缩:" + media.isCompressed());
            Log.i(TAG, "压缩:" + media.getCompressPath());
            Log.i(TAG, "初始路径:" + media.getPath());
            Log.i(TAG, "绝对路径:" + media.getRealPath());
            Log.i(TAG, "是否裁剪:" + media.isCut());
            Log.i(TAG, "裁剪路径:" + media.getCutPath());
            Log.i(TAG, "是否开启原图:" + media.isOriginal());
            Log.i(TAG, "原图路径:" + media.getOriginalPath());
            Log.i(TAG, "沙盒路径:" + media.getSandboxPath());
            Log.i(TAG, "水印路径:" + media.getWatermarkPath());
            Log.i(TAG, "视频缩略图:" + media.getVideoThumbnailPath());
            Log.i(TAG, "原始宽高: " + media.getWidth() + "x" + media.getHeight());
            Log.i(TAG, "裁剪宽高: " + media.getCropImageWidth() + "x" + media.getCropImageHeight());
            Log.i(TAG, "文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(media.getSize()));
            Log.i(TAG, "文件时长: " + media.getDuration());
        }

        // 刷新RecyclerView显示
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Removal range trace with a maximum of 9: 4 old items and 9 merged items gives
                // oldLast 5; 4 old items and 6 merged items gives oldLast 4.
                boolean isMaxSelection = selectList.size() == mediaAdapter.getMaxSelectCount();
                int size = mediaAdapter.getData().size();
                int oldLast = isMaxSelection ? size + 1 : size;
                // 清空 adapter 数据
                mediaAdapter.notifyItemRangeRemoved(0, oldLast);
                // The data is cleared after the removal notice and refilled before the insertion
                // notice, so each notice matches the list state it describes.
                mediaAdapter.getData().clear();
                // 添加数据源
                mediaAdapter.getData().addAll(selectList);
                // 刷新 adapter
                mediaAdapter.notifyItemRangeInserted(0, selectList.size());
            }
        });
    }

    /**
     * Reverse of showEmojiPanel. When the animation ends the panel is GONE, the toggle icon shows
     * the emoji icon again, and the keyboard is raised on inputField so typing can continue.
     */
    private void hideEmojiPanel() {
        ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(binding.publishModel.getRoot(), "translationY", 0, binding.publishModel.getRoot().getHeight());
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(binding.publishModel.getRoot(), "alpha", 1f, 0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(translateAnimator, alphaAnimator);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.setDuration(300);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.publishModel.getRoot().setVisibility(View.GONE);
                FindPublish2Activity.this.panelVisible = false;
                binding.backButton.setImageResource(com.prinetra.university.common_work.R.drawable.find_icon_meme);
                CommonUtils.showKeyboard(binding.inputField);
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animatorSet.start();
        // Cleared immediately, matching showEmojiPanel, so a quick second back click shows the
        // panel again.
        panelVisible = false;
    }

    /**
     * Three-column grid with dimen_6 spacing passed for both gaps; the adapter is capped at
     * MAX_COUNT.
     */
    private void initMediaList() {
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(3, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_6), CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_6), false));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mediaAdapter = new SelectedMediaAdapter(activity, selectedMedia);
        mediaAdapter.setMaxSelectCount(MAX_COUNT); // 设置最大选择数量
        binding.recyclerView.setAdapter(mediaAdapter);
        // 设置点击监听器
        mediaAdapter.setItemClickListener(new SelectedMediaAdapter.OnItemClickListener() {
            @Override
            public void onAddClick() {
                // The picker popup's results return through onActivityResult with CHOOSE_REQUEST
                // or REQUEST_CAMERA.
                ImagePickPopup.INSTANCE.showIconPopup(FindPublish2Activity.this);
            }

            @Override
            public void onItemClick(View v, int position) {
                // Opens the library preview at the tapped position over the adapter's current
                // list.
                PictureSelector.create((Context) activity)
                        .openPreview()
                        .setImageEngine(imageEngine)
                        .setLanguage(-1)
                        .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                            @Override
                            public void onPreviewDelete(int position) {
                                // Deleting inside the preview removes the item from the adapter,
                                // so it is neither uploaded nor counted by onBackPressed.
                                mediaAdapter.removeItem(position);
                                mediaAdapter.notifyItemRemoved(position);
                            }

                            @Override
                            public boolean onLongPressDownload(Context context, LocalMedia media) {
                                // 长按保存图片return false用默认保存方式return true用自己保存方式
                                return false;
                            }
                        })
                        .startActivityPreview(position, true, mediaAdapter.getData());
            }
        });
    }

    /**
     * 发布接口返回后的处理：audit_status 为 "3" 时按审核中处理，否则按发布成功处理。
     */
    @Override
    public void dealData(FindExperienceBean bean, String uploadResult, List<UploadResultBean> urlList) {
        // A null bean skips both branches, but the user update below still runs.
        if (bean != null && bean.getAudit_status().equals("3")) {
            // 审核中
            checking(bean);
        } else if (bean != null) {
            // With no topic the event carries an empty id.
            EventBus.getDefault().post(new FindTopicAddOrDelDynamicNumEvent(topic != null ? topic.getId() : "", true));
            // Argument order matters: the link text goes into jumpLink, which becomes jump_link.
            publishSuccess(
                    bean,
                    binding.inputField.getText().toString(),
                    binding.linkView.getLinkStr(),
                    uploadResult,
                    topic,
                    "1", "", "",
                    urlList,
                    bean, sourcePage);
        }
        // Runs for every publish response, whichever branch was taken.
        FindActionHelper.postUserUpdate(activity, UserUtils.getUid());
    }

    /**
     * 审核中：提示后通知 H5 或把结果回传给上一页，然后关闭页面。
     */
    public void checking(FindExperienceBean bean) {
        // The keyboard is hidden before the review warning. After the dialog's callback, the
        // pending bean goes either over EventBus (first argument true) or back as a result with
        // "FIND_PUBLISH_CHECKING" set to true.
        CommonUtils.hideKeyboard(this, binding.inputField);
        FindDialogs.showWarmingDialog(activity, "你发布的内容需要审核，预计24小时内审核完毕", R.drawable.toast_icon_hint, 3000, false, false, true, value -> {
            if (isFromH5) {
                EventBus.getDefault().post(new FindDynamicHolder(true, null, bean, null));
                finishPost();
            } else {
                Intent intent = new Intent();
                // The caller reads the bean under "FIND_PUBLISH_EXPERIENCE", the same key
                // publishSuccess uses.
                intent.putExtra("FIND_PUBLISH_EXPERIENCE", bean);
                intent.putExtra("FIND_PUBLISH_CHECKING", true);// 审核中
                setResult(Activity.RESULT_OK, intent);
                finishPost();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.find_publish2;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        // binding is assigned only here, and every view access in this class goes through it.
        binding = (FindPublishBinding) getContentViewByBinding(layoutId);
    }

    /**
     * Left empty; all setup happens in initViews and initListener.
     */
    @Override
    protected void initData() {
    }

    @Override
    public FindPostPresent initPresenter() {
        // Provides checkPermission and publishPost; their results come back through havePermission
        // and dealData.
        return new FindPostPresent();
    }

    @Override
    protected void initViews(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // A missing or empty extra leaves isFromH5 false; any string other than "true" also gives
        // false.
        String isFromH5Str = getIntent().getStringExtra("isFromH5");
        if (!TextUtils.isEmpty(isFromH5Str)) {// 为true说明是h5跳转过来的情况
            isFromH5 = isFromH5Str.equals("true");
        }
        imageEngine = GlideImageEngine.getInstance();
        // The title's back action goes through onBackPressed so the discard confirmation applies;
        // the menu item runs publish.
        binding.setTitleBean(new TitleCommonBean.Builder().setTitle("发布动态").setCommonClick(v -> onBackPressed()).setMenu1("发布").setMenuClick(v -> publish()).build());

        // The global layout callback runs on every layout pass and is never removed. firstLayout
        // limits the grey disabled styling to the first pass, and the inputField watcher drives it
        // afterward.
        binding.pickerView.subtitleText.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (firstLayout) {
                firstLayout = false;
                binding.pickerView.subtitleText.setTypeface(null, 0);
                binding.pickerView.subtitleText.setEnabled(false);
                binding.pickerView.subtitleText.setSelected(false);
                binding.pickerView.subtitleText.setTextColor(ContextCompat.getColor(getThisActivity(), R.color.color_aaaaaa));
            }
        });

        // 在光标处插入表情，总长度不超过100
        EmotionAdapter.setupEmotionGrid(binding.publishModel.emotionGrid, emotion -> {
            // Inserts at the cursor. For example, text "abc" with the cursor at 1 and emoji "X"
            // gives "aXbc" with the cursor at 2. If the result would be longer than 100 chars, the
            // emoji is dropped without notice. length counts UTF-16 chars, so a surrogate-pair
            // emoji counts as 2.
            int end = binding.inputField.getSelectionStart();
            String content = String.format("%s%s%s", binding.inputField.getText().toString().substring(0, end), emotion, binding.inputField.getText().toString().substring(end));
            if (content.length() <= 100) {
                binding.inputField.setText(content);
                // Moves the cursor past the inserted emoji by its char length.
                binding.inputField.setSelection(end + ((String) emotion).length());
            }
        });
        // Builds the media grid after the binding-based views are configured.
        initMediaList();
    }

    @Override
    protected void initListener() {
        // When the intent carries a topic, the topic stays fixed: moreButton is hidden and the tag
        // container gets no click listener.
        topic = (FindTopicDetailBean) getIntent().getSerializableExtra("topic");
        if (topic != null) {
            sourcePage = "SOURCE_TOPIC_PAGE";
            binding.moreButton.setVisibility(View.GONE);
            binding.submitButton.setText(topic.getTitle());
        } else {
            // The source extra is read again for each comparison, with -1 as the default when
            // missing.
            if (getIntent().getIntExtra("FIND_PUBLISH_SOURCE", -1) == SOURCE_PAGE3) {// 签到跳转发帖
                sourcePage = "SOURCE_DAILY_TASK_PAGE";
            } else if (getIntent().getIntExtra("FIND_PUBLISH_SOURCE", -1) == SOURCE_PAGE4) {
                sourcePage = "SOURCE_USER_CENTER_PAGE";
            } else {
                sourcePage = "SOURCE_DYNAMIC_PAGE";
            }
            binding.tagContainer.setOnClickListener(v -> {
                if (clickFilter.isValidClick(v)) {
                    CommonUtils.hideKeyboard(this, binding.inputField);
                    // Choosing a topic sets both topic and the button text; the text change runs
                    // the submitButton watcher, which turns moreButton into a delete action.
                    topicDialog = new AddTopicDialog(getThisActivity(), value -> {
                        topic = (FindTopicDetailBean) value;
                        binding.submitButton.setText(topic.getTitle());
                    });
                    // The dialog closes only through its own controls, not by outside touch, back
                    // press or drag.
                    new XPopup.Builder(getBaseContext()).dismissOnTouchOutside(false).dismissOnBackPressed(false).enableDrag(false).asCustom(topicDialog).show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        // moreButton follows the topic text: a delete icon that clears the topic when there is
        // text, and an arrow with no listener when the text is empty.
        binding.submitButton.addTextChangedListener(new TextWatcher() {
            // Its own debouncer, separate from the activity-level clickFilter.
            private ClickDebouncer clickFilter = new ClickDebouncer();

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    binding.moreButton.setImageResource(R.drawable.find_photo_icon_delete);
                    binding.moreButton.setOnClickListener(v -> {
                        if (clickFilter.isValidClick(v)) {
                            // Setting "" re-enters onTextChanged with length 0, which restores the
                            // arrow and removes this listener.
                            binding.submitButton.setText("");
                            topic = null;
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                } else {
                    binding.moreButton.setImageResource(R.drawable.find_arrow_icon_right_black);
                    binding.moreButton.setOnClickListener(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only text counts as empty. For example, "   " shows 0/100, while "a "
                // shows 2/100, because the counter uses the untrimmed length.
                boolean hasText = s.toString().trim().length() > 0;
                binding.titleText.setText(hasText ? s.length() + "/100" : "0" + "/100");
                // The subtitle's enabled state, selection and color all follow hasText.
                binding.pickerView.subtitleText.setEnabled(hasText);
                binding.pickerView.subtitleText.setSelected(hasText);
                binding.pickerView.subtitleText.setTextColor(ContextCompat.getColor(getThisActivity(), hasText ? R.color.color_333333 : R.color.color_aaaaaa));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Toggles between the emoji panel and the keyboard according to panelVisible.
        binding.backButton.setOnClickListener(v -> {
            if (clickFilter.isValidClick(v)) {
                if (panelVisible) {
                    hideEmojiPanel();
                } else {
                    // Shows the keyboard icon and hides the keyboard, then opens the panel 200 ms
                    // later on the current looper.
                    binding.backButton.setImageResource(com.prinetra.university.common_work.R.drawable.find_icon_keyboard);
                    CommonUtils.hideKeyboard(getThisActivity(), binding.inputField);
                    new Handler(Looper.myLooper()).postDelayed(() -> {
                        showEmojiPanel();
                    }, 200);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.publishModel.deleteButton.setOnClickListener(v -> {
            if (clickFilter.isValidClick(v)) {
                // Backspace that keeps surrogate pairs whole. With "a😀" and the cursor at 3, the
                // char at 1 is a high surrogate, so chars 1 to 3 are removed. With the cursor at 1
                // a single char is removed. With the cursor at 0 nothing happens.
                int cursorPosition = binding.inputField.getSelectionStart();
                Editable editable = binding.inputField.getText();
                if (cursorPosition > 1) {
                    // 代理对字符（如表情）需要一次删除两个 char
                    char previousChar = editable.charAt(cursorPosition - 2);
                    if (Character.isHighSurrogate(previousChar)) {
                        editable.delete(cursorPosition - 2, cursorPosition);
                    } else {
                        editable.delete(cursorPosition - 1, cursorPosition);
                    }
                } else if (cursorPosition > 0) {
                    editable.delete(cursorPosition - 1, cursorPosition);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.shareButton.setOnClickListener(v -> {
            if (clickFilter.isValidClick(v)) {
                // The chosen link is shown in linkView, and bottomBar becomes visible;
                // onBackPressed checks that bar to detect an unsaved link.
                AddLinkDialog addLinkDialog = new AddLinkDialog(getThisActivity(), value -> {
                    binding.linkView.setLinkText((String) value);
                    binding.bottomBar.setVisibility(View.VISIBLE);
                });
                new XPopup.Builder(getBaseContext()).dismissOnTouchOutside(false).dismissOnBackPressed(false).enableDrag(false).asCustom(addLinkDialog).show();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.clearButton.setOnClickListener(v -> {
            if (clickFilter.isValidClick(v)) {
                // INVISIBLE keeps the bar's space, and isShown() then returns false, so the
                // discard check ignores a cleared link.
                binding.bottomBar.setVisibility(View.INVISIBLE);
                binding.linkView.setLinkText("");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.linkView.setAdapterClick(url -> {
            // Opens a tapped link in the in-app browser, titled with
            // FindLinkView.getPlatformName(url).
            WebRawBrowserActivity.goHere(activity, url, FindLinkView.getPlatformName(url), true);
        });
        initKeyboardListener();
    }

    @Override
    public void onBackPressed() {
        // Any picked media, input text, topic text or visible link bar asks for confirmation
        // before leaving; otherwise the page closes at once.
        if (!mediaAdapter.getData().isEmpty() || !TextUtils.isEmpty(binding.inputField.getText()) || !TextUtils.isEmpty(binding.submitButton.getText()) || binding.bottomBar.isShown()) {
            KeyboardUtils.hideSoftInput(this);
            DeleteUnpublishDialog deleteUnpublishDialog = new DeleteUnpublishDialog(getThisActivity(), value -> finishPost());
            // The confirmation can't be dismissed by outside touch or back press; only its
            // callback calls finishPost.
            new XPopup.Builder(getThisActivity()).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(deleteUnpublishDialog).show();
        } else {
            finishPost();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DialogUtils.logDebug(TAG, "resultCode:" + resultCode + ",requestCode" + requestCode);
        // Cancelled picks or camera captures change nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
            ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            // New picks are appended after the existing items, and the merged list replaces the
            // adapter content in processMedia; the maximum is not enforced here.
            ArrayList<LocalMedia> selected = new ArrayList<>();
            selected.addAll(mediaAdapter.getData());
            selected.addAll(selectList);
            processMedia(selected);
        }
    }

    /**
     * 发布成功：拉取会员信息后组装新动态，发送列表刷新事件，再通知 H5 或把结果回传给上一页并关闭页面。
     */
    public void publishSuccess(
            final FindExperienceBean experience,
            final String title,
            final String jumpLink,
            final String uploadResult,
            final FindTopicDetailBean topicBean,
            final String checkStatus,
            final String examineTime,
            final String examineRemark, List<UploadResultBean> urlList, FindExperienceBean bean,
            final String sourcePage) {
        // Everything below runs in the member-info success callback, so the page closes only after
        // that request succeeds.
        ApiRequests.getMemberInfo(getThisActivity(), new SimpleCallback<BaseBean<FindMemberInfo>>(getThisActivity()) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<FindMemberInfo>> response) {
                super.onSimpleSuccess(response);
                // role, level and school come from the server response, while head, nickname and
                // uid come from the locally stored user.
                FindMemberInfo memberInfo = response.body().getExtraData();
                FindDynamicBean dynamicBean = new FindDynamicBean();
                dynamicBean.setHead(UserInstance.getInstance().getProfile().getAllHead());
                dynamicBean.setNickname(UserUtils.getNickname());
                dynamicBean.setRole(memberInfo.getRole());
                dynamicBean.setExperience_level(memberInfo.getExperience_level());
                dynamicBean.setSchool_name(memberInfo.getSchool_name());
                // Seconds since the epoch as a string; for example 12345678 ms gives "12345".
                dynamicBean.setInsert_time(String.valueOf(System.currentTimeMillis()/1000));
                dynamicBean.setId(experience.getId());
                dynamicBean.setTitle(title);
                // Each upload result maps fid to img_fid and furl to img_url; a null or empty
                // urlList gives an empty list, never null.
                if (urlList != null && urlList.size() > 0) {
                    List<ImgListBean> imgList = new ArrayList<>();
                    for (UploadResultBean result : urlList) {
                        ImgListBean imgListBean = new ImgListBean();
                        imgListBean.setImg_fid(result.getFid());
                        imgListBean.setImg_url(result.getFurl());
                        imgList.add(imgListBean);
                    }
                    dynamicBean.setImg_list(imgList);
                } else {
                    dynamicBean.setImg_list(new ArrayList<>());
                }
                dynamicBean.setJump_link(jumpLink);
                dynamicBean.setTopic_title(topicBean != null ? topicBean.getTitle() : "");
                dynamicBean.setTopic_id(topicBean != null ? topicBean.getId() : "");
                // Counters start at "0" for a new post; the type fields are fixed strings.
                dynamicBean.setShare_num("0");
                dynamicBean.setComment_num("0");
                dynamicBean.setLike_num("0");
                dynamicBean.setLike_emote_type("0");
                dynamicBean.setUid(UserUtils.getUid());
                dynamicBean.setDynamics_type("1");
                dynamicBean.setExperience_level_name("学童");
                dynamicBean.setShare_type("2");
                dynamicBean.setClockin_id("0");
                dynamicBean.setClockin_title("");
                // The list refresh event is posted before either delivery branch below.
                EventBus.getDefault().post(new FindDynamicListRefreshForPublishEvent(
                        dynamicBean,
                        bean,
                        title,
                        urlList,
                        sourcePage));
                if (isFromH5) {
                    EventBus.getDefault().post(new FindDynamicHolder(false, dynamicBean, bean, urlList));
                    finishPost();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("FIND_PUBLISH_DYNAMIC", dynamicBean);
                    intent.putExtra("FIND_PUBLISH_EXPERIENCE", bean);
                    // Gson turns a null urlList into "null".
                    intent.putExtra("FIND_PUBLISH_UPLOAD_RESULT", new Gson().toJson(urlList));
                    setResult(Activity.RESULT_OK, intent);
                    finishPost();
                }
            }
        });
    }

    @Override
    public void havePermission(boolean isHavePermission) {
        // With permission, the current adapter data is uploaded, then the post is sent with the
        // text, link, upload results, topic, fixed "1", "", "" and sourcePage. If the upload
        // reports false, nothing further happens here.
        if (isHavePermission) {
            uploadMedia(mediaAdapter.getData(), new Function2<Boolean, List<UploadResultBean>, Void>() {
                @Override
                public Void invoke(Boolean success, List<UploadResultBean> list) {
                    if (success) {
                        presenter.publishPost(getThisActivity(), binding.inputField.getText().toString(), binding.linkView.getLinkStr(), list, topic, "1", "", "", sourcePage);
                    }
                    return null;
                }
            });
        } else {
            // Without permission only a toast is shown, and the page stays open.
            ToastUtils.showShort("暂无发布权限");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running compress pipeline so its callbacks do not reach a destroyed activity.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
