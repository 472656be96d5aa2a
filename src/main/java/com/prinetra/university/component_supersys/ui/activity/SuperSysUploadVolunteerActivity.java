/*
 * Lets the user pick pictures, shows them in an editable image list and uploads them through the
 * presenter. Picked results arrive in onActivityResult and are added to the adapter. The confirm
 * menu collects every non-empty image path from the adapter and starts the upload behind a loading
 * dialog. The presenter answers through onUpLoadFail or onUploadSuccessful; both dismiss that
 * dialog, and success also sets RESULT_OK before finishPost. Leaving while the adapter holds more
 * than one item asks for confirmation first.
 */
package com.prinetra.university.component_supersys.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import com.blankj.utilcode.util.LogUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.dialog.LoadingDialog;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.util.ToastUtils;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_supersys.R;
import com.prinetra.university.component_supersys.bean.SuperSysVolunteerInfoBean;
import com.prinetra.university.component_supersys.databinding.ActivityUploadVolunteerBinding;
import com.prinetra.university.component_supersys.ui.adapter.VolunteerImageAdapter;
import com.prinetra.university.component_supersys.presenter.SuperSysUploadPresenter;
import com.prinetra.university.component_supersys.view.SuperSysUploadView;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.FileUtils2;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SuperSysUploadVolunteerActivity extends BaseMvpActivity<SuperSysUploadView, SuperSysUploadPresenter> implements SuperSysUploadView {

    private ActivityUploadVolunteerBinding binding;
    private VolunteerImageAdapter adapter;
    /**
     * Created at the end of initViews, shown only from the confirm menu and dismissed by either
     * upload callback.
     */
    private LoadingDialog loadingDialog;

    /**
     * Confirming calls onBackPressed directly, which does not pass through onKeyDown, so the
     * prompt is not repeated.
     */
    private void showExitConfirm() {
        DialogUtils.showCancelConfirm(this, "提示", getString(R.string.supersys_pic_not_upload_is_sure_exit), new ActionWithResult() {
            @Override
            public boolean action() {
                onBackPressed();
                return true;
            }
        }, new ActionWithResult() {
            @Override
            public boolean action() {
                return true;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.supersys_activity_upload_volunteer;
    }

    @Override
    protected void initData() {
        presenter.loadUploadInfo(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.setTitleBean(new TitleCommonBean.Builder()
                .setTitle(getString(R.string.supersys_upload_volunteer))
                .setCommonClick(new ClickCallback() {
                    private ClickDebouncer debouncer = new ClickDebouncer();

                    @Override
                    public void onClick(View view) {
                        if (debouncer.isValidClick(view)) {
                            // Compares with one, not zero. onKeyDown uses the same threshold, so
                            // change both together.
                            if (adapter.getItemCount() > 1) {
                                showExitConfirm();
                            } else {
                                onBackPressed();
                            }
                        }
                    }
                })
                .setMenu1("确定")
                .setMenuTextColor(R.color.white)
                .setMenu1(R.drawable.shape_rectangle_solid_0077ff_corner_5dp)
                .setMenuClick(new ClickCallback() {
                    private ClickDebouncer debouncer = new ClickDebouncer();

                    @Override
                    public void onClick(View view) {
                        if (debouncer.isValidClick(view)) {
                            List<ItemModel> list = adapter.getItems();
                            List<File> files = new ArrayList<>();
                            for (ItemModel item : list) {
                                // Every item's data is cast to SuperSysVolunteerInfoBean, so the
                                // adapter may only hold that type. Items with an empty image path
                                // are skipped.
                                SuperSysVolunteerInfoBean infoBean = (SuperSysVolunteerInfoBean) item.getData();
                                String path = infoBean.getImg();
                                if (!TextUtils.isEmpty(path)) {
                                    files.add(new File(path));
                                }
                            }
                            // If there are no usable paths, nothing is uploaded: a message is
                            // shown and the loading dialog is never opened.
                            if (files.isEmpty()) {
                                DialogUtils.showMessageText(activity,getString(R.string.supersys_please_add_picture));
                                return;
                            }
                            // Shown before the request starts; only onUpLoadFail or
                            // onUploadSuccessful dismisses it.
                            loadingDialog.show();
                            presenter.uploadImages(activity, files);
                        }
                    }
                }).build());

        adapter = VolunteerImageAdapter.create(this, binding.recyclerView);
        // Defaults to 0 when the starting intent carries no existing_count extra.
        adapter.setUploadedCount(getIntent().getIntExtra("existing_count", 0));
        adapter.setEditable(true);
        adapter.setAddItemEnabled(true);
        // An empty array gives an empty list, so the adapter starts with no pictures.
        adapter.replaceItems(Arrays.asList(new SuperSysVolunteerInfoBean[0]));
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setMessage(getString(R.string.supersys_uploading));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result returns here for any request code, before the request code is
        // checked.
        if (resultCode == RESULT_CANCELED) {
            com.blankj.utilcode.util.ToastUtils.showShort(getString(R.string.cancel));
            return;
        }
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (null != data) {
                // Each pick becomes a bean keyed by the media position as a string and holding the
                // compressed path. The confirm menu later uploads that path, and the size log
                // reads the same path.
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                final List<SuperSysVolunteerInfoBean> list = new ArrayList<>();
                for (LocalMedia media : selectList) {
                    list.add(new SuperSysVolunteerInfoBean("" + media.getPosition(), media.getCompressPath()));
                    LogUtils.d("文件大小 压缩, : " + FileUtils2.formatFileSize(new File(media.getCompressPath()).length()));
                }
                adapter.addItems(list);
            } else {
                com.blankj.utilcode.util.ToastUtils.showShort("选择图片失败");
            }
        }
    }

    @Override
    public SuperSysUploadPresenter initPresenter() {
        return new SuperSysUploadPresenter();
    }

    @Override
    protected void setContentViewByBinding(int layoutResID) {
        super.setContentViewByBinding(layoutResID);
        // binding is assigned here, and initViews reads it to set the title bar and the recycler
        // view.
        binding = (ActivityUploadVolunteerBinding) getContentViewByBinding(layoutResID);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key when more than one item is listed, so the prompt decides whether
        // to leave.
        if (keyCode == KeyEvent.KEYCODE_BACK && adapter.getItemCount() > 1) {
            showExitConfirm();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onUpLoadFail(String msg) {
        // Dismissing the dialog lets the user tap confirm again; the picked items stay in the
        // adapter.
        loadingDialog.dismiss();
        ToastUtils.showWarningToast(msg);
    }

    @Override
    public void onUploadSuccessful() {
        // RESULT_OK tells the starting activity the upload went through. It is set first, before
        // the dialog is dismissed and finishPost runs.
        setResult(RESULT_OK);
        loadingDialog.dismiss();
        finishPost();
    }

}
