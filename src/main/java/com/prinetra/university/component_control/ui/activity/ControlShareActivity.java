/*
 * Shows a share page of score lines grouped by batch, built from the list that goHere passes in,
 * and lets the user save a snapshot of the content layout or share it to a platform. initViews
 * reads the intent extras, sets the titles and installs a MultiTypeAdapter whose item binder fills
 * one row per batch and reveals the matching header columns. initData then groups the list with
 * groupByBatch and gives it to that adapter. Each adapter data change posts showMenu, which slides
 * the bottom menu in. Clicks capture the content view into the cached screenshot field once, then
 * save it with saveBitmap or pass it to shareToPlatform, each behind a storage permission check.
 */
package com.prinetra.university.component_control.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.FileUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.component_control.R;
import com.prinetra.university.component_control.bean.ControlShareBean;
import com.prinetra.university.component_control.bean.ControlYearBean;
import com.prinetra.university.component_control.binding.ControlShareBinding;
import com.prinetra.university.component_control.binding.ControlShareItemBinding;
import com.prinetra.university.component_control.presenter.ControlSharePresenter;
import com.prinetra.university.component_control.view.ControlShareView;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.FileUtils2;
import com.prinetra.university.util.NoticePerPurUtil2;
import com.mob.MobSDK;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ControlShareActivity extends BaseMvpActivity<ControlShareView, ControlSharePresenter> implements ControlShareView {

    private static final String TAG = "ControlShareActivity";
    private ControlShareBinding binding;
    private String              year;
    private String              dq;
    /**
     * Read from the "DATA" extra in initViews and grouped in initData; it holds whatever list
     * goHere was given.
     */
    private List<ControlYearBean> yearBeans;
    /**
     * Filled lazily on the first non-cancel click and reused after that, so later saves and shares
     * send the content as it looked at that first capture.
     */
    private Bitmap screenshot;

    /**
     * Starting the activity is wrapped in a callback queued with SingleCall behind a LoginCheck
     * condition, not done directly. The ArrayList goes in as a Serializable extra, and the keys
     * "year", "dq" and "DATA" must match the ones initViews reads.
     */
    public static void goHere(Context context, String year, String dq,ArrayList<ControlYearBean> data) {
        SingleCall.getDefault().addCallbackFirst(new Callback() {
            @Override
            public void call() {
                Intent intent = new Intent(context, ControlShareActivity.class);
                intent.putExtra("year", year);
                intent.putExtra("dq", dq);
                intent.putExtra("DATA", data);
                context.startActivity(intent);
            }
        }).appendCondition(new LoginCheck(context)).proceed();
    }

    /**
     * 通过系统提供的方法(setDrawingCacheEnabled)获取
     */
    public static Bitmap loadBitmapFromViewBySystem(View v) {
        if (v == null) {
            return null;
        }
        // Enables and builds the view's drawing cache and returns that cached bitmap, so it shows
        // the view as last drawn; a null view gives null.
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache();
        return v.getDrawingCache();
    }


    /**
     * Merges rows by getBatch2 into one ControlShareBean per distinct batch, in order of first
     * appearance, and keeps each batch's scores in input order. For example, rows with batches A,
     * B, A give two beans: A with two scores and B with one. Batches are compared with
     * TextUtils.equals, so null batches group together.
     */
    private List<ControlShareBean> groupByBatch(List<ControlYearBean> list) {
        List<ControlShareBean> shareBeans = new ArrayList<>();

        for (ControlYearBean it : list) {
            String batch = it.getBatch2();
            ControlShareBean oldBean = null;
            // Linear search over the beans built so far, so the cost grows with rows times
            // distinct batches.
            for (ControlShareBean it1 : shareBeans) {
                if (TextUtils.equals(it1.getBatch(), batch)) {
                    oldBean = it1;
                    break;
                }
            }

            if (null == oldBean) {
                oldBean = new ControlShareBean();
                oldBean.setBatch(batch);
                oldBean.setScores(new ArrayList<ControlShareBean.ScoresBean>());
                shareBeans.add(oldBean);
            }
            // Only the wl, score, wuli and ls fields of each row are carried into the score entry.
            oldBean.getScores().add(new ControlShareBean.ScoresBean(it.getWl(), it.getScore(), it.getWuli(), it.getLs()));
        }

        return shareBeans;
    }

    private Bitmap captureView(View targetView) {

        View v = getWindow().getDecorView();

        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache();

        Bitmap bmp = v.getDrawingCache();

        if (bmp != null) {
            int viewWidth = targetView.getWidth();
            int viewHeight = targetView.getHeight();
            int[] location = new int[2];
            targetView.getLocationOnScreen(location);
            Bitmap mBitmap = Bitmap.createBitmap(bmp, location[0], location[1], viewWidth, viewHeight);
            return mBitmap;
        }
        return null;
    }

    private void shareToPlatform(final Context context, String platform, Bitmap bitmap) {
        SingleCall.getDefault().addCallbackFirst(new Callback() {
            @Override
            public void call() {
                // Everything from SDK setup to showing the share UI runs inside a callback queued
                // behind LoginCheck.
                MobSDK.init(context);
                final OnekeyShare oks = new OnekeyShare();
                oks.disableSSOWhenAuthorize(); // 关闭sso授权

                // A null platform leaves setPlatform uncalled; the callers here always pass a
                // platform name.
                if( platform != null ) {
                    oks.setPlatform(platform);
                }

                // Each outcome is logged and shown as a toast from a string resource; the share
                // result does not change any state in this activity.
                oks.setCallback(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        DialogUtils.logDebug(TAG, "onComplete platform:" + platform.getName());
                        DialogUtils.showToastRes(context, R.string.ssdk_oks_share_completed);
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        DialogUtils.logDebug(TAG, "onError platform:" + platform.getName());
                        DialogUtils.showToastRes(context, R.string.ssdk_oks_share_failed);
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        DialogUtils.logDebug(TAG, "onCancel platform:" + platform.getName());
                        DialogUtils.showToastRes(context, R.string.ssdk_oks_share_canceled);
                    }
                });


                oks.setText("报考大学祝您金榜题名，一举高中");

                //check sdcard permission;
                ArrayList<String> perms = new ArrayList<String>() {
                    {
                        add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                };

                // The file work and the share dialog are handed to NoticePerPurUtil2 together with
                // the storage permission, not run directly.
                new NoticePerPurUtil2().checkAndNotice(ControlShareActivity.this, () -> {
                    String dir = FileUtils2.getStorageDir(context, "/image");
                    File file = new File(dir, "image.png");
                    String imagePath = file.getPath();
                    File ep = new File(imagePath);
                    // The previous image.png is removed first, so an old snapshot is not shared
                    // when no bitmap is given; in that case nothing is written and the image path
                    // points at the removed file.
                    FileUtils.delete(ep);

                    if (null != bitmap) {
                        // Passes false so no save toast appears while sharing.
                        saveBitmap(bitmap, dir, "image.png", false);
                    }

                    oks.setImagePath(imagePath);
                    oks.show(context);
                    // finishPost is called right after show, in the same step.
                    finishPost();
                }, perms);
            }
        }).appendCondition(new LoginCheck(context)).proceed();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.control_activity_share;
    }

    @Override
    public void initData() {
        // Casts the adapter installed in initViews, so initViews must have run first.
        // notifyDataSetChanged also fires the observer that posts showMenu.
        List<ControlShareBean> beans = groupByBatch(yearBeans);
        ((MultiTypeAdapter) binding.rvData.getAdapter()).setItems(ItemModel.wrapList(beans));
        binding.rvData.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void initListener() {
        binding.setPresenter(new ClickCallback() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(final View v) {
                // Clicks the debouncer rejects do nothing, but the tracking call after this block
                // still runs for them.
                if (debouncer.isValidClick(v)) {
                    if (v.getId() == R.id.tv_cancel) {
                        finishPost();
                    } else {
                        // Cancel never captures; the first of download, wechat or moment captures
                        // layoutContent.
                        if (null == screenshot) {
                            screenshot = loadBitmapFromViewBySystem(binding.layoutContent);
                        }

                        if (v.getId() == R.id.tv_download) {

                            ArrayList<String> perms = new ArrayList<String>() {
                                {
                                    add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                }
                            };
                            new NoticePerPurUtil2().checkAndNotice(ControlShareActivity.this, () -> {
                                // Writes image.png into the storage image directory with toasts
                                // on, then calls finishPost whether or not the save succeeded.
                                saveBitmap(screenshot, FileUtils2.getStorageDir(v.getContext(), "/image"), "image.png", true);
                                finishPost();
                            }, perms);
                        } else if (v.getId() == R.id.tv_wechat) {

                            // The platform name constants select the target; the same cached
                            // screenshot is used for both.
                            shareToPlatform(activity, Wechat.NAME, screenshot);
                        } else if (v.getId() == R.id.tv_moment) {
                            shareToPlatform(activity, WechatMoments.NAME, screenshot);
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        year = getIntent().getStringExtra("year");
        dq = getIntent().getStringExtra("dq");
        // Unchecked cast of the serializable extra; a missing extra leaves yearBeans null for
        // initData.
        yearBeans = (List<ControlYearBean>) getIntent().getSerializableExtra("DATA");
        // The title is the year extra plus a fixed suffix; a missing extra shows as "null".
        binding.tvYear.setText(year + "年普通高等学校招生全国统一考试");
        binding.tvProv.setText(CommonUtils.getRegionLabel(dq) + " • 高考省控线");
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
        multiTypeAdapter.setLayoutId(R.layout.control_item_share);
        // Each created binder keeps its own item binding, which setBinding assigns before prepare
        // uses it.
        multiTypeAdapter.setDefaultBinderProvider(new MultiTypeAdapter.BinderProvider() {
            @Override
            public MultiTypeAdapter.ItemBinder createBinder() {
                return new MultiTypeAdapter.ItemBinder() {

                    private ControlShareItemBinding itemBinding;

                    @Override
                    public void prepare(List<ItemModel> list, ItemModel model, int position) {
                        super.prepare(list, model, position);
                        ControlShareBean bean = (ControlShareBean) model.getData();
                        itemBinding.tvBatch.setText(bean.getBatch());
                        // All five score layouts are hidden first, so a reused row view does not
                        // keep columns from the item it showed before.
                        itemBinding.layoutWen.setVisibility(View.GONE);
                        itemBinding.layoutLi.setVisibility(View.GONE);
                        itemBinding.layoutMixWuli.setVisibility(View.GONE);
                        itemBinding.layoutMixLs.setVisibility(View.GONE);
                        itemBinding.layoutMix.setVisibility(View.GONE);


                        // The wl value picks the column: "1" the wen layout, "2" the li layout,
                        // "3" one of the mixed layouts; any other value shows nothing. A later
                        // score with the same wl overwrites the earlier text.
                        for( ControlShareBean.ScoresBean scoreBean : bean.getScores()) {
                            if ("1".equals(scoreBean.getWl())) {
                                itemBinding.layoutWen.setVisibility(View.VISIBLE);
                                itemBinding.tvWen.setText(scoreBean.getScore());
                                // Header columns are switched on from any row's scores.
                                binding.layoutWen.setVisibility(View.VISIBLE);
                            } else if ("2".equals(scoreBean.getWl())) {
                                itemBinding.layoutLi.setVisibility(View.VISIBLE);
                                itemBinding.tvLi.setText(scoreBean.getScore());
                                binding.layoutLi.setVisibility(View.VISIBLE);
                            } else if ("3".equals(scoreBean.getWl())) {
                                // For wl "3", wuli equal to "1" wins over ls equal to "1"; if
                                // neither is "1" the plain mixed column is used.
                                if (TextUtils.equals(scoreBean.getWuli(), "1")) {
                                    itemBinding.layoutMixWuli.setVisibility(View.VISIBLE);
                                    itemBinding.tvMixWuli.setText(scoreBean.getScore());
                                    binding.layoutMixWuli.setVisibility(View.VISIBLE);
                                } else if (TextUtils.equals(scoreBean.getLs(), "1")) {
                                    itemBinding.layoutMixLs.setVisibility(View.VISIBLE);
                                    itemBinding.tvMixLs.setText(scoreBean.getScore());
                                    binding.layoutMixLs.setVisibility(View.VISIBLE);
                                } else {
                                    itemBinding.layoutMix.setVisibility(View.VISIBLE);
                                    itemBinding.tvMix.setText(scoreBean.getScore());
                                    binding.layoutMix.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        // Only cast here, so the item layout must produce a
                        // ControlShareItemBinding or prepare fails.
                        itemBinding = (ControlShareItemBinding) binding;

                    }
                };
            }
        });

        binding.rvData.addItemDecoration(new com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration(0, 1, 0, 0,
                new com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer(ColorUtils.getColor(R.color.color_dddddd))));

        binding.rvData.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvData.setAdapter(multiTypeAdapter);

        // Every full data change posts showMenu through a zero delay instead of calling it inline,
        // so the slide starts after the current pass. The disposable is kept in DisposablePool
        // under TAG.
        binding.rvData.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                com.kyle.rxutil2.d.DisposablePool.get().add(TAG, com.kyle.rxutil2.d.RxJavaUtils.delay(0L, new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        showMenu();
                    }
                }));
            }
        });
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        // Later calls reach views through this binding, so it has to be set before initViews and
        // initListener run.
        binding = (ControlShareBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public ControlSharePresenter initPresenter() {
        return new ControlSharePresenter();
    }

    @Override
    public void onGetListSuccess(Map<String, List<ControlYearBean>> map) {
        // Takes only the list of whichever map entry iterates first; the other entries are
        // ignored.
        List<List<ControlYearBean>> lists = new ArrayList<>();
        for (Map.Entry<String, List<ControlYearBean>> it : map.entrySet()) {
            lists.add(it.getValue());
        }

        if (!lists.isEmpty()) {
            List<ControlYearBean> list = lists.get(0);
            List<List<ControlYearBean>> ff = new ArrayList<List<ControlYearBean>>();
            List<ControlYearBean> ccc = new ArrayList<>();
            // Splits that list into runs of consecutive rows with equal getBatch2. Unlike
            // groupByBatch, rows that are not adjacent are not merged: batches A, A, B, A give [A,
            // A], [B], [A].
            for (int i = 0; i < list.size(); i++) {
                if (i > 0) {
                    if (list.get(i).getBatch2().equals(list.get(i - 1).getBatch2())) {
                        ccc.add(list.get(i));
                    } else {
                        ff.add(ccc);
                        ccc = new ArrayList<>();//重新初始化
                        ccc.add(list.get(i));
                    }
                } else {
                    ccc.add(list.get(i));
                }
            }
            // Closes the last run; an empty first list still adds one empty run.
            ff.add(ccc);
            ((MultiTypeAdapter) binding.rvData.getAdapter()).setItems(ItemModel.wrapList(ff));
            binding.rvData.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onGetShareSuccess(List<ControlShareBean> list) {

        ((MultiTypeAdapter) binding.rvData.getAdapter()).setItems(ItemModel.wrapList(list));
        // Replaces the adapter items with the given beans; this also fires the observer that posts
        // showMenu.
        binding.rvData.getAdapter().notifyDataSetChanged();
    }

    /**
     * 保存图片
     */
    public void saveBitmap(Bitmap bmp, String path, String filename, boolean showToast) {
        // Creates the target directory if needed; the file is then opened for writing, which
        // creates it even when the bitmap is null.
        File file = new File(path);
        if (!file.exists())
            file.mkdirs();
        File f = new File(file, filename);
        FileOutputStream output = null;
        boolean saved = false;
        try {
            // JPEG at quality 100 whatever the file name's extension; a null bitmap counts as a
            // failed save without throwing.
            output = new FileOutputStream(f);
            //通过io流的方式来压缩保存图片
            saved = bmp != null && bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
            output.flush();
        } catch (Exception e) {
            // Any exception while opening, compressing or flushing counts as a failure; the stream
            // is still closed in the finally block.
            saved = false;
            e.printStackTrace();
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The success toast appears only after the file was fully written.
        if (!saved) {
            // On failure the method returns here, so the gallery insert and the scan broadcast
            // happen only after a successful write.
            if (showToast) {
                toast("保存失败");
            }
            return;
        }
        if (showToast) {
            toast("保存成功");
        }
        //把文件插入到系统相册
        try {
            // Inserts a copy of the file into the system gallery.
            MediaStore.Images.Media.insertImage(getContentResolver(), f.getAbsolutePath(), filename, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        //通知图片更新
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file:///sdcard/")));

    }


    /**
     * 显示菜单动画效果
     */
    public void showMenu() {
        // Slides the bottom layout up from one full height of itself below its place to its place,
        // using relative Y values 1 to 0 with no X movement.
        TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        anim.setDuration(500);
        binding.layoutBottom.startAnimation(anim);
        // Made visible after the animation starts, so the layout appears already moving rather
        // than jumping in.
        binding.layoutBottom.setVisibility(View.VISIBLE);
    }

}
