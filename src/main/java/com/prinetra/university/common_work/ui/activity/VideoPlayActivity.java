/*
 * Plays a video replay inside a fragment that another component supplies, under a title bar that
 * can offer sharing. goHere packs the video id, share link and title into the intent. initViews
 * builds the title bar from them and asks ComponentLauncher for the replay fragment class, which
 * it adds to layout_fragment with the parameter's extras. Back presses from the title bar or the
 * back key are first offered to that fragment when it is a VideoCaller. The title bar is hidden in
 * landscape and shown again in portrait.
 */
package com.prinetra.university.common_work.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.ToastUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.CommonPlayType;
import com.prinetra.university.common_work.bean.ShareBean;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.VideoPlayBinding;
import com.prinetra.university.common_work.interfaces.VideoCaller;
import com.prinetra.university.common_work.mvp.view.EmptyView;
import com.prinetra.university.common_work.share.ShareManager;
import com.prinetra.university.common_work.share.SharePopTargetUi;
import com.prinetra.university.common_work.share.SharePopUi;
import com.prinetra.university.common_work.ui.presenter.EmptyStatePresenter;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class VideoPlayActivity extends BaseMvpActivity<EmptyView, EmptyStatePresenter> implements EmptyView {
  private static final String TAG = "VideoPlayActivity";

  /**
   * Set in setContentViewByBinding before initViews. Its title bean is created in initViews and
   * read again on orientation changes.
   */
  private VideoPlayBinding binding;

  /**
   * initViews reads the extras back under the same three keys. A null or empty shareUrl gives a
   * title bar without the share menu.
   */
  public static void goHere(Context context, String vpId, String shareUrl, String title) {
    Intent intent = new Intent(context, VideoPlayActivity.class);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      // 检查是否已经授予了所有文件访问权限
      if (!Environment.isExternalStorageManager()) {
        // 为 Intent 设置所有文件访问权限设置页的 action
        intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
      }
    }
    Bundle bundle = new Bundle();
    bundle.putString("vp_id", vpId);
    bundle.putString("share_url", shareUrl);
    bundle.putString("title", title);
    context.startActivity(intent.putExtras(bundle));
  }

  @Override
  protected int getLayoutId() {
    return R.layout.common_activity_video_play;
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    String shareUrl = getIntent().getStringExtra("share_url");
    String title = getIntent().getStringExtra("title");
    // Without a share link the title bar has only a plain back action. With one, the back action
    // is debounced and a share icon is added to the menu slot.
    if (TextUtils.isEmpty(shareUrl)) {
      binding.setTitleCommonBean(new TitleCommonBean.Builder().setTitle(title).setCommonClick(view -> onBackPressed()).build());
    } else {
      binding.setTitleCommonBean(
          new TitleCommonBean.Builder().setTitle(title).setCommonClick(new ClickCallback() {
            private ClickDebouncer clickFilter = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
              if (clickFilter.isValidClick(view)) {
                onBackPressed();
              }
              SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
          }).setMenuIcon(R.drawable.common_share).setMenuClick(new ClickCallback() {
            private ClickDebouncer clickFilter = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
              if (clickFilter.isValidClick(view)) {
                if (!TextUtils.isEmpty(shareUrl)) {
                  // The share pop always carries the fixed promotional text, the page's share link
                  // and SharePopUi.NONE. Its listener callbacks are empty, so nothing runs here
                  // after a target, report or collect click.
                  ShareBean shareBean = new ShareBean();
                  shareBean.setContent("最新视频：从考好到报好，助你好前程");
                  shareBean.setUrl(shareUrl);
                  shareBean.setUi(SharePopUi.NONE);
                  ShareManager.showSharePop(
                      activity,
                      view,
                      shareBean,
                      new ShareManager.SharePopListener() {
                        @Override
                        public void onTargetClick(SharePopTargetUi target) {

                        }

                        @Override
                        public void onJubaoClick(String neirong, String title, String image, int type) {
                        }

                        @Override
                        public void onCollectClick(String type, int collect) {
                        }
                      });
                } else {
                  toast("分享链接为空");
                }


              }
              SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
          }).build());
    }

    String id = getIntent().getStringExtra("vp_id");
    // The same parameter object later supplies the extras handed to the fragment, so the fragment
    // receives the values the component was asked for.
    ComponentParameter parameter = new ComponentParameter.LivePlay(id, CommonPlayType.REPLAY, false, true, true, 0L, null, null);
    ComponentLauncher.launchWithCallbackNoContext(parameter, new IComponentCallback() {
      @Override
      public void onResult(CC cc, CCResult result) {
        if (result.isSuccess()) {
          // On success the result holds a fragment class, not an instance, under KEY_FRAGMENT, and
          // it is handed to FragmentHelper with the container id. On failure the whole result text
          // is toasted and the container stays empty.
          Class<? extends Fragment> replay = (Class<? extends Fragment>) result.getDataItem("KEY_FRAGMENT");
          FragmentHelper.addFragment(getSupportFragmentManager(), R.id.layout_fragment, replay, parameter.getExtras(), null);
        } else {
          ToastUtils.showShort(result.toString());
        }
      }
    }
    );
  }

  @Override
  public void onBackPressed() {
    // The fragment in layout_fragment gets the first chance. If it is a VideoCaller and onGoBack
    // returns true, the press stops here; otherwise the activity's normal back runs.
    Fragment fragment = FragmentHelper.findFragment(this.getSupportFragmentManager(), R.id.layout_fragment, null);
    if (fragment instanceof VideoCaller && ((VideoCaller) fragment).onGoBack()) return;
    super.onBackPressed();
  }

  @Override
  protected void initListener() {

  }

  @Override
  public void initData() {

  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Only portrait and landscape change the title. Any other orientation value keeps its current
    // visibility.
    if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
      binding.getTitleCommonBean().hideTitle.set(false);
    }
    if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      binding.getTitleCommonBean().hideTitle.set(true);
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Mirrors onBackPressed for the hardware back key. Returning true when the fragment handled it
    // keeps the key from reaching the default handling.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      Fragment fragment = FragmentHelper.findFragment(this.getSupportFragmentManager(), R.id.layout_fragment, null);
      if (fragment instanceof VideoCaller && ((VideoCaller) fragment).onGoBack()) return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected void setContentViewByBinding(int layoutId) {
    binding = (VideoPlayBinding) getContentViewByBinding(layoutId);
  }

  @Override
  public EmptyStatePresenter initPresenter() {
    return new EmptyStatePresenter();
  }
}
