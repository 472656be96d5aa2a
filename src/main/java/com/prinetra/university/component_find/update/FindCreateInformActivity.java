/*
 * Builds a report form against a user or a piece of content and submits it with optional images.
 * `initViews` reads the target from intent extras, finishing at once if the type id, uid or
 * nickname is missing, and shows a label and content block chosen by type id. Submit stays
 * disabled until a reason is picked from the grid that `initData` asks the presenter to fill
 * through `informReason`. Up to six images come back from the picker through `onActivityResult`
 * and replace the grid's list. On submit they are compressed off the main thread and uploaded, and
 * the outcome goes to `CreateInformSubmitListener`; `createInformSuccess` and `createInformError`
 * end the flow.
 */
package com.prinetra.university.component_find.update;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.prinetra.baselibrary.widget.SpaceItemDecoration;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.CloseOperationalDynamicsEvent;
import com.prinetra.university.common_work.bean.FindCreateInformReasonBean;
import com.prinetra.university.common_work.bean.UploadResultBean;
import com.prinetra.university.common_work.action.UnivRequests;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.adapter.InformReasonAdapter;
import com.prinetra.university.component_find.adapter.SelectedMediaAdapter;
import com.prinetra.university.component_find.binding.CreateInformBinding;
import com.prinetra.university.component_find.d0.FindDialogs;
import com.prinetra.university.component_find.presenter.InformPresenter;
import com.prinetra.university.component_find.view.InformView;
import com.prinetra.university.image.GlideImageEngine;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.NoticePerPurUtil2;
import com.prinetra.university.util.PictureUtils;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.utils.MediaUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Acts as its own `InformView`, so the presenter created in `initPresenter` reports back through
 * `informReason`, `createInformSuccess` and `createInformError`.
 */
public class FindCreateInformActivity extends BaseMvpActivity<InformView, InformPresenter> implements InformView {
    private static final String TAG = "FindCreateInformActivity";

    /**
     * Accepted values of the "FIND_REPORT_TYPE_ID" extra; `initViews` picks the label shown for
     * each, and `TYPE1` alone hides the content block.
     */
    public static final String TYPE1 = "1";
    public static final String TYPE2 = "2";
    public static final String TYPE3 = "3";
    public static final String TYPE4 = "4";
    public static final String TYPE5 = "5";
    public static final String TYPE6 = "6";
    public static final String TYPE7 = "7";

    /**
     * Caps the picker's selection and the adapter's slot count alike, and `updateSelectedMedia`
     * compares a new selection against the adapter's copy of it.
     */
    private static final int MAX_SELECT_NUM = 6;

    /**
     * Every view access in `initViews` and the listeners goes through this, so
     * `setContentViewByBinding` has to run before them.
     */
    CreateInformBinding binding;

    /**
     * Filled from the intent in `initViews`; `typeId`, `uid` and `nickname` must be non-empty,
     * while `content` and `contentId` may be null.
     */
    String typeId;
    String uid;
    String nickname;
    String content;
    String contentId;

    private String extraField1;
    private String extraField2;

    @Override
    protected int getLayoutId() {
        return R.layout.find_create_inform;
    }

    /**
     * Created in `setupMediaGrid` over `selectedMedia`; its data is what the picker preselects,
     * what the preview shows and what submit uploads.
     */
    private SelectedMediaAdapter adapter;
    /**
     * Drops rapid repeat taps on the back and submit buttons so one tap starts one action.
     */
    private ClickDebouncer clickFilter = new ClickDebouncer();
    private ImageEngine imageEngine = GlideImageEngine.getInstance();
    private final List<LocalMedia> selectedMedia = new ArrayList<>();

    /**
     * Writes the five extras under the same keys `initViews` reads back and returns the same
     * intent for chaining; the caller sets the target component.
     */
    public static Intent createIntent(Intent intent, String typeId, String uid, String nickname, String content, String contentId) {
        intent.putExtra("FIND_REPORT_TYPE_ID", typeId);
        intent.putExtra("FIND_REPORT_UID", uid);
        intent.putExtra("FIND_REPORT_NICKNAME", nickname);
        intent.putExtra("FIND_REPORT_CONTENT", content);
        intent.putExtra("FIND_REPORT_CONTENT_ID", contentId);

        return intent;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (CreateInformBinding) getContentViewByBinding(layoutId);
    }

    @Override
    protected boolean haveBus() {
        // Nothing here subscribes: EventBus refuses to register such a class.
        return false;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        typeId = getIntent().getStringExtra("FIND_REPORT_TYPE_ID");
        uid = getIntent().getStringExtra("FIND_REPORT_UID");
        nickname = getIntent().getStringExtra("FIND_REPORT_NICKNAME");
        content = getIntent().getStringExtra("FIND_REPORT_CONTENT");
        contentId = getIntent().getStringExtra("FIND_REPORT_CONTENT_ID");

        // The three required extras are checked before any view is filled; the early return skips
        // all setup, so the activity only toasts and finishes.
        if (TextUtils.isEmpty(typeId) || TextUtils.isEmpty(uid) || TextUtils.isEmpty(nickname)) {
            ToastUtils.showShort("");
            finishPost();
            return;
        }

        // Stays at its default when `typeId` matches none of the seven constants, so an unknown id
        // still shows the form.
        String type = "";
        if (typeId.equals(TYPE1)) {
            type = "";
        } else if (typeId.equals(TYPE2)) {
            type = "";
        } else if (typeId.equals(TYPE3)) {
            type = "";
        } else if (typeId.equals(TYPE4)) {
            type = "";
        } else if (typeId.equals(TYPE5)) {
            type = "";
        } else if (typeId.equals(TYPE6)) {
            type = "";
        } else if (typeId.equals(TYPE7)) {
            type = "";
        }

        binding.typeText.setText(type);

        binding.nicknameText.setText(nickname);

        // Only `TYPE1` reports have no content to quote; for every other type the content text is
        // shown even when that extra was absent.
        if (typeId.equals(TYPE1)) {
            binding.contentLayout.setVisibility(View.GONE);
        } else {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.contentText.setText(content);
        }

        //举报原因列表
        InformReasonAdapter.setUpGrid(binding.informReasonList, selected -> {
            // Called when a reason is selected; this is the only place submit becomes enabled, and
            // nothing here disables it again.
            binding.submitButton.setEnabled(true);
            binding.submitButton.setBackgroundResource(R.drawable.shape_rectangle_solid_6544ff_to_cb45e2_corner_complete);
        });

        //提交按钮
        binding.submitButton.setEnabled(false);
        // Starting state is disabled with the dimmer background; the reason callback above swaps
        // in the full-colour one.
        binding.submitButton.setBackgroundResource(R.drawable.shape_rectangle_solid_406544ff_to_40cb45e2_corner_complete);

        //选择媒体列表
        setupMediaGrid();
    }

    /**
     * Uses `CHOOSE_REQUEST` so the picked list arrives in the matching branch of
     * `onActivityResult`.
     */
    private void startPicker(PictureSelectionModel model) {
        model.forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void setupMediaGrid() {
        // Three-column grid with 6dp spacing on both axes, matching the `GridLayoutManager` span
        // below.
        binding.publishPicsList.addItemDecoration(new SpaceItemDecoration(3, CommonUtils2.getDimensionPixelSize(R.dimen.dimen_6), CommonUtils2.getDimensionPixelSize(R.dimen.dimen_6), false));
        binding.publishPicsList.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new SelectedMediaAdapter(activity, selectedMedia);
        adapter.setMaxSelectCount(MAX_SELECT_NUM);
        binding.publishPicsList.setAdapter(adapter);

        adapter.setItemClickListener(new SelectedMediaAdapter.OnItemClickListener() {
            @Override
            public void onAddClick() {
                // Storage-write and camera permissions, since the picker writes files and offers a
                // camera tile; the picker opens from the callback given to `checkAndNotice`.
                final ArrayList<String> permissions = new ArrayList<String>() {{
                    add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    add(Manifest.permission.CAMERA);
                }};
                new NoticePerPurUtil2().checkAndNotice(FindCreateInformActivity.this, () -> {
                    // Images only, multiple selection up to six, and the current adapter data
                    // passed as already selected so reopening keeps earlier picks.
                    PictureSelectionModel model = PictureSelector.create((Context) activity)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(imageEngine)
                            .isPageSyncAlbumCount(true)
                            .setQueryFilterListener(new LocalMediaFilter())
                            .setSelectionMode(SelectModeConfig.MULTIPLE)
                            .setMaxSelectNum(MAX_SELECT_NUM)
                            .setLanguage(-1)
                            .isDisplayCamera(true)
                            .setSelectedData(adapter.getData());
                    startPicker(model);
                }, permissions);
            }

            @Override
            public void onItemClick(View v, int position) {
                // Opens a preview of the whole current list at the tapped position; deleting there
                // edits the grid, and the long-press handler returns false.
                PictureSelector.create((Context) activity)
                        .openPreview()
                        .setImageEngine(imageEngine)
                        .setLanguage(-1)
                        .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                            @Override
                            public void onPreviewDelete(int position) {
                                // The item is removed from the data first, then the removal is
                                // announced, keeping the `RecyclerView` in step with its list.
                                adapter.removeItem(position);
                                adapter.notifyItemRemoved(position);
                            }

                            @Override
                            public boolean onLongPressDownload(Context context, LocalMedia media) {
                                return false;
                            }
                        })
                        .startActivityPreview(position, true, adapter.getData());
            }
        });
    }

    @Override
    protected void initListener() {

        //Back
        binding.backButton.setOnClickListener(v -> {
            if (clickFilter.isValidClick(v)) {
                onBackPressed();
            }
            // Tracking runs for every tap, including those the debouncer drops.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //提交
        binding.submitButton.setOnClickListener(v -> {
            if (clickFilter.isValidClick(v)) {
                // Uploads whatever the grid holds now; an empty grid still reaches the listener,
                // through the `invoke(true, null)` branch of `compressAndUpload`.
                compressAndUpload(adapter.getData(), new CreateInformSubmitListener(this));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    protected void initData() {
        // Starts the reason request; the list arrives later in `informReason`.
        presenter.loadInformReasons(FindCreateInformActivity.this);
    }

    @Override
    public InformPresenter initPresenter() {
        return new InformPresenter();
    }

    @Override
    public void informReason(List<FindCreateInformReasonBean> reasonBeans) {
        // The grid's adapter is set by `InformReasonAdapter.setUpGrid` in `initViews`; the null
        // check skips the update if no adapter is attached.
        InformReasonAdapter adapter = (InformReasonAdapter) binding.informReasonList.getAdapter();
        if (adapter != null) {
            adapter.setReasons(reasonBeans);
        }
    }

    @Override
    public void createInformSuccess() {
        // Tells the caller the report went through, posts the close event, then finishes.
        setResult(RESULT_OK);

        CloseOperationalDynamicsEvent event = new CloseOperationalDynamicsEvent();
        event.setMethod("closeOperationalDynamics");
        org.greenrobot.eventbus.EventBus.getDefault().post(event);

        finishPost();
    }

    @Override
    public void createInformError(String msg) {
        // Shows the error text in a warning dialog with a 1500 ms duration and leaves the form
        // open for another try.
        FindDialogs.showWarmingDialog(activity, msg, R.drawable.toast_icon_hint, 1500L, false,
                false, true, null);
    }

    /**
     * With no images the listener gets `true` and a null list right away, without any network
     * call. Otherwise each image is compressed on the io scheduler with a limit argument of 200 *
     * 1024 = 204800. `map` and `toList` keep the selection order. The upload starts on the main
     * thread with category "find" and reports through `ReportUploadListener`, which wraps
     * `onUploadListener`. A compression error instead calls the listener with `false` and null.
     */
    private void compressAndUpload(List<LocalMedia> selectedImages, final Function2<Boolean, List<UploadResultBean>, Void> onUploadListener) {
        if (selectedImages.isEmpty()) {
            onUploadListener.invoke(true, null);
        } else {
            Observable.fromIterable(selectedImages)
                    .map(media -> PictureUtils.compressImage(media.getRealPath(), 200 * 1024))
                    .toList()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(list -> UnivRequests.uploadImageList(FindCreateInformActivity.this, list, "find",
                            new ReportUploadListener(FindCreateInformActivity.this, onUploadListener)),
                            throwable -> onUploadListener.invoke(false, null));
        }
    }

    /**
     * Picker results can lack dimensions; for image or video types with a zero width or height,
     * both are read back from the file. Other types are left unchanged.
     */
    private void updateSelectedMedia(ArrayList<LocalMedia> mediaList) {
        for (LocalMedia media : mediaList) {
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
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When the new selection fills all slots, one row more than the old data count is
                // announced as removed. For example, two old items and six new ones remove rows 0
                // to 2 and then insert six; two old and four new remove two and insert four.
                boolean isEnterTip = mediaList.size() == adapter.getMaxSelectCount();
                int oldSize = adapter.getData().size();
                adapter.notifyItemRangeRemoved(0, isEnterTip ? oldSize + 1 : oldSize);
                adapter.getData().clear();

                adapter.getData().addAll(mediaList);
                adapter.notifyItemRangeInserted(0, mediaList.size());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DialogUtils.logDebug(TAG, "resultCode:" + resultCode + ",requestCode" + requestCode);

        // A cancelled picker or camera leaves the current selection untouched.
        if (resultCode != RESULT_OK) {
            return;
        }

        //图片视频结果
        if (requestCode == PictureConfig.CHOOSE_REQUEST
                || requestCode == PictureConfig.REQUEST_CAMERA) {
            // The picker request and the camera request carry the same kind of selector list, so
            // one path handles both.
            final ArrayList<LocalMedia> mediaList = PictureSelector.obtainSelectorList(data);
            updateSelectedMedia(mediaList);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
