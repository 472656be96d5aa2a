/*
 * Hosts three download-list fragments in one container, showing one at a time as the tab selection
 * changes. A mode field, switched through changeMode, controls the title bar's back icon and menu
 * label, the bottom delete bar, and what the back key does. Fragments are looked up by a tag equal
 * to their class's toString(), so every lookup must use the same tag the tab listener shows them
 * under. Launch goes through goHere, and the intent's type and DATA extras choose the first tab
 * and the fragment arguments.
 */
package com.prinetra.university.component_source.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.SourceBean;
import com.prinetra.university.common_work.bean.SourceType;
import com.prinetra.university.common_work.bean.TabEntity;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_source.R;
import com.prinetra.university.component_source.adapter.SourceDownloadAdapter;
import com.prinetra.university.component_source.bean.SourceCategory;
import com.prinetra.university.component_source.databinding.ActivityDownloadClassBinding;
import com.prinetra.university.component_source.dialog.DeleteConfirmDialog2;
import com.prinetra.university.component_source.listener.SourceModeListener;
import com.prinetra.university.component_source.fragment.ExamDownloadFragment;
import com.prinetra.university.component_source.fragment.SourceDownloadFragment;
import com.prinetra.university.component_source.fragment.VolunteerSourceFragment;
import com.prinetra.university.component_source.presenter.SourceBasePresenter;
import com.prinetra.university.component_source.view.SourceDownloadView;
import com.prinetra.university.component_source.view.SourceSimpleView;
import com.prinetra.university.util.NoticePerPurUtil2;
import com.prinetra.university.util.UmengHelper;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class SourceDownloadClassActivity extends BaseMvpActivity<SourceSimpleView, SourceBasePresenter>
    implements SourceSimpleView, SourceModeListener {

  /**
   * Assigned only in setContentViewByBinding, yet every other method dereferences it, including
   * the tab listener and the menu callbacks.
   */
  private ActivityDownloadClassBinding binding;
  /**
   * Starts at NORMAL, so on a fresh launch the delete bar is hidden and the back key leaves the
   * screen; changeMode is the only code that assigns it.
   */
  private SourceDownloadAdapter.Mode mode = SourceDownloadAdapter.Mode.NORMAL;
  /**
   * Checked and cleared in onResume, which then reloads the data and exam fragments once.
   */
  private boolean pendingReload = false;

  /**
   * Reads the intent's extras again on every selection instead of caching them, so each tab shown
   * later can receive the launch arguments if its category accepts the type.
   */
  private final OnTabSelectListener tabSelectListener = new OnTabSelectListener() {
    @Override
    public void onTabSelect(final int position) {
      // Editing state belongs to the fragment that was showing, so it is cleared before another
      // fragment is swapped in.
      resetToNormalMode();

      SourceType realFragment = null;
      SourceBean point = null;
      // Both extras must be present; with only one of them, realFragment and point stay null and
      // every tab gets a null bundle.
      if (getIntent() != null &&
          getIntent().hasExtra("type") &&
          getIntent().hasExtra("DATA")) {
        realFragment = (SourceType) getIntent().getSerializableExtra("type");
        point = (SourceBean) getIntent().getSerializableExtra("DATA");
      }
      if (position == 0) {
        Bundle bundle = null;
        // The arguments go only to the tab whose category contains the launch type. For example,
        // if SOURCE_DATA does not contain the type, the data fragment is shown with a null bundle.
        if (SourceCategory.SOURCE_DATA.getSourceTypes().contains(realFragment)) {
          bundle = SourceDownloadFragment.createArguments(realFragment, point);
        }
        // The tag is the class's toString() (for example "class …SourceDownloadFragment"), which
        // findFragment elsewhere must match exactly.
        FragmentHelper.showFragmentExclusive(
            getSupportFragmentManager(),
            binding.layoutDownload.getId(),
            SourceDownloadFragment.class,
            bundle,
            SourceDownloadFragment.class.toString()
        );
      } else if (position == 1) {
        Bundle bundle = null;
        if (SourceCategory.SOURCE_EXAM.getSourceTypes().contains(realFragment)) {
          // Every tab builds its arguments with SourceDownloadFragment.createArguments, not with a
          // factory on its own fragment class.
          bundle = SourceDownloadFragment.createArguments(realFragment, point);
        }
        FragmentHelper.showFragmentExclusive(
            getSupportFragmentManager(),
            binding.layoutDownload.getId(),
            ExamDownloadFragment.class,
            bundle,
            ExamDownloadFragment.class.toString()
        );
      } else {
        Bundle bundle = null;
        if (SourceCategory.SOURCE_VOLUNTEER.getSourceTypes().contains(realFragment)) {
          bundle = SourceDownloadFragment.createArguments(realFragment, point);
        }
        FragmentHelper.showFragmentExclusive(
            getSupportFragmentManager(),
            binding.layoutDownload.getId(),
            VolunteerSourceFragment.class,
            bundle,
            VolunteerSourceFragment.class.toString()
        );
      }
    }

    @Override
    public void onTabReselect(final int position) {
    }
  };

  /**
   * Returns early when already NORMAL, so selecting a tab or pressing back in NORMAL mode does not
   * touch the fragments.
   */
  private void resetToNormalMode() {
    if (mode == SourceDownloadAdapter.Mode.NORMAL) {
      return;
    }
    // changeMode runs first so this.mode is already NORMAL when it is passed to each fragment
    // below.
    changeMode(SourceDownloadAdapter.Mode.NORMAL);

    final Fragment fragmentData = FragmentHelper.findFragment(
        getSupportFragmentManager(),
        binding.layoutDownload.getId(),
        SourceDownloadFragment.class.toString()
    );
    final Fragment fragmentExam = FragmentHelper.findFragment(
        getSupportFragmentManager(),
        binding.layoutDownload.getId(),
        ExamDownloadFragment.class.toString()
    );
    final Fragment fragmentVolunteer = FragmentHelper.findFragment(
        getSupportFragmentManager(),
        binding.layoutDownload.getId(),
        VolunteerSourceFragment.class.toString()
    );

    // Every existing fragment is told to leave editing mode, not only the visible one, because the
    // other tabs' fragments may still be held by the fragment manager. A fragment that was never
    // shown returns null and is skipped.
    if (fragmentData instanceof SourceDownloadView) {
      ((SourceDownloadView) fragmentData).onDownloadModeChanged(mode, true, null);
    }
    if (fragmentExam instanceof ExamDownloadFragment) {
      ((ExamDownloadFragment) fragmentExam).onDownloadModeChanged(mode, true, null);
    }
    if (fragmentVolunteer instanceof VolunteerSourceFragment) {
      ((VolunteerSourceFragment) fragmentVolunteer).onDownloadModeChanged(mode, true, null);
    }
  }

  /**
   * Updates the tab highlight and then calls the listener directly, so the fragment swap and the
   * mode reset happen whichever way the tab was chosen.
   */
  private void selectTab(final int index) {
    binding.tabLayout.setCurrentTab(index);
    tabSelectListener.onTabSelect(index);
  }

  /**
   * In NORMAL mode this calls super.onBackPressed(), not this.onBackPressed(), because the
   * override calls back into handleBack.
   */
  private void handleBack() {
    if (mode == SourceDownloadAdapter.Mode.NORMAL) {
      super.onBackPressed();
    } else {
      resetToNormalMode();
    }
  }

  /**
   * When the context is not an Activity (for example an application context), Android requires
   * FLAG_ACTIVITY_NEW_TASK to start an activity.
   */
  public static void goHere(
      final Context context,
      final SourceType realFragment,
      final String titlename,
      final String publish_date,
      final String keyword,
      final boolean from_source
  ) {
    Intent intent = new Intent(context, SourceDownloadClassActivity.class);
    intent.putExtras(
        ComponentParameter.DownloadList.buildDownloadExtras(realFragment, titlename, publish_date, keyword, from_source));
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }

  /**
   * The SourceModeListener entry point. It reads the current tab's fragment state, stores the new
   * mode, then refreshes the title bar and the delete bar.
   */
  @Override
  public void changeMode(final SourceDownloadAdapter.Mode mode) {
    final Fragment fragmentData = FragmentHelper.findFragment(
        getSupportFragmentManager(),
        binding.layoutDownload.getId(),
        SourceDownloadFragment.class.toString()
    );
    final Fragment fragmentExam = FragmentHelper.findFragment(
        getSupportFragmentManager(),
        binding.layoutDownload.getId(),
        ExamDownloadFragment.class.toString()
    );
    final Fragment fragmentVolunteer = FragmentHelper.findFragment(
        getSupportFragmentManager(),
        binding.layoutDownload.getId(),
        VolunteerSourceFragment.class.toString()
    );

    // A missing fragment for the current tab counts as all-selected. For example, on tab 1 with no
    // exam fragment this is true, so in editing mode the menu shows the first (deselect) label.
    boolean isAllSelected = (binding.tabLayout.getCurrentTab() == 0 ? fragmentData == null
        || ((fragmentData instanceof SourceDownloadFragment) && ((SourceDownloadFragment) fragmentData).isAllSelected())
        : binding.tabLayout.getCurrentTab() == 1 ? fragmentExam == null
            || ((fragmentExam instanceof ExamDownloadFragment) && ((ExamDownloadFragment) fragmentExam).isAllSelected())
            : fragmentVolunteer == null
                || ((fragmentVolunteer instanceof VolunteerSourceFragment) && ((VolunteerSourceFragment) fragmentVolunteer).isAllSelected())
    );

    // Unlike isAllSelected, a missing fragment gives false here, so the delete button is disabled.
    boolean enableDelete = binding.tabLayout.getCurrentTab() == 0 ? ((fragmentData instanceof SourceDownloadFragment)
        && ((SourceDownloadFragment) fragmentData).hasSelection())
        : binding.tabLayout.getCurrentTab() == 1 ? ((fragmentExam instanceof ExamDownloadFragment)
            && ((ExamDownloadFragment) fragmentExam).hasSelection())
            : ((fragmentVolunteer instanceof VolunteerSourceFragment)
                && ((VolunteerSourceFragment) fragmentVolunteer).hasSelection());

    this.mode = mode;
    // NORMAL restores the back arrow and clears the menu text. Any other mode shows the close icon
    // and a select-all label that depends on isAllSelected.
    if (mode == SourceDownloadAdapter.Mode.NORMAL) {
      binding.getTitleBean().backArrow.set(R.drawable.selector_back);
      binding.getTitleBean().setMenu("");
    } else {
      binding.getTitleBean().backArrow.set(R.drawable.nav_icon_close);
      binding.getTitleBean().setMenu(isAllSelected ? "取消全选" : "全选");
    }

    // Only MODIFY shows the delete bar; any other non-NORMAL mode changes the title but keeps the
    // bar hidden.
    binding.layoutDelete.setVisibility(mode == SourceDownloadAdapter.Mode.MODIFY ? View.VISIBLE : View.GONE);
    binding.tvDelete.setEnabled(enableDelete);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.source_activity_download_class;
  }

  @Override
  protected void initData() {
    final View decorView = getWindow().getDecorView();
    final View rootView = decorView.getRootView();
    // The listener removes itself on its first callback, so the permission check runs once, after
    // the first layout pass.
    rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        final ArrayList<String> permissions = new ArrayList<String>() {{
          add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }};
        final NoticePerPurUtil2 noticePerPurUtil2 = new NoticePerPurUtil2();
        // The callback reloads only the data and exam fragments, and only those already in the
        // manager. Those tags exist after initViews has selected a tab.
        noticePerPurUtil2.checkAndNotice(
            SourceDownloadClassActivity.this,
            () -> {
              final Fragment fragmentData = FragmentHelper.findFragment(
                  getSupportFragmentManager(),
                  binding.layoutDownload.getId(),
                  SourceDownloadFragment.class.toString()
              );
              final Fragment fragmentExam = FragmentHelper.findFragment(
                  getSupportFragmentManager(),
                  binding.layoutDownload.getId(),
                  ExamDownloadFragment.class.toString()
              );
              if (fragmentData instanceof SourceDownloadFragment) {
                ((SourceDownloadFragment) fragmentData).loadData();
              }
              if (fragmentExam instanceof ExamDownloadFragment) {
                ((ExamDownloadFragment) fragmentExam).loadData();
              }
            },
            permissions
        );
      }
    });
  }

  @Override
  protected void initListener() {
    super.initListener();
    binding.tabLayout.setOnTabSelectListener(tabSelectListener);
    // Replaces the click listener on each child of the tab strip, so tab clicks are routed through
    // the debouncer and selectTab.
    for (int i = 0; i < ((ViewGroup) binding.tabLayout.getChildAt(0)).getChildCount(); i++) {
      ((ViewGroup) binding.tabLayout.getChildAt(0)).getChildAt(i).setOnClickListener(new View.OnClickListener() {
        private ClickDebouncer debouncer = new ClickDebouncer();

        @Override
		@SensorsDataInstrumented
        public void onClick(final View v) {
          if (debouncer.isValidClick(v)) {
            // The cast unboxes the view's tag, so each tab view must carry an Integer tag; a null
            // tag would throw here.
            int position = (int) v.getTag();
            // Position 0 records one event ID, and every other position, tab 2 included, records
            // the second one.
            if (position == 0) {
              UmengHelper.recordEvent(v.getContext(), "1DC21_wdxzsjlb00", "我的下载-数据列表");
            } else {
              UmengHelper.recordEvent(v.getContext(), "1DC21_wdxzstlb00", "我的下载-试题列表");
            }
            selectTab(position);
          }
          // The analytics call sits outside the debounce check, so it runs on every click,
          // including rejected ones.
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
      });
    }
    binding.tvDelete.setOnClickListener(new View.OnClickListener() {
      private ClickDebouncer debouncer = new ClickDebouncer();

      @Override
	  @SensorsDataInstrumented
      public void onClick(final View v) {
        if (debouncer.isValidClick(v)) {
          // The dialog callback's Boolean is passed to setSelectAll on the current tab's fragment
          // only.
          final DeleteConfirmDialog2 deleteDialog = new DeleteConfirmDialog2(v.getContext());
          deleteDialog.setCallback(new OnItemClickListener<Boolean>() {
            @Override
            public void onClick(final Boolean bean) {
              final Fragment fragmentData = FragmentHelper.findFragment(
                  getSupportFragmentManager(),
                  binding.layoutDownload.getId(),
                  SourceDownloadFragment.class.toString()
              );
              final Fragment fragmentExam = FragmentHelper.findFragment(
                  getSupportFragmentManager(),
                  binding.layoutDownload.getId(),
                  ExamDownloadFragment.class.toString()
              );
              final Fragment fragmentVolunteer = FragmentHelper.findFragment(
                  getSupportFragmentManager(),
                  binding.layoutDownload.getId(),
                  VolunteerSourceFragment.class.toString()
              );
              if (binding.tabLayout.getCurrentTab() == 0) {
                if (fragmentData instanceof SourceDownloadFragment) {
                  ((SourceDownloadFragment) fragmentData).setSelectAll(bean);
                }
              } else if (binding.tabLayout.getCurrentTab() == 1) {
                if (fragmentExam instanceof ExamDownloadFragment) {
                  ((ExamDownloadFragment) fragmentExam).setSelectAll(bean);
                }
              } else {
                if (fragmentVolunteer instanceof VolunteerSourceFragment) {
                  ((VolunteerSourceFragment) fragmentVolunteer).setSelectAll(bean);
                }
              }
            }
          });
          deleteDialog.show();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
  }

  @Override
  protected void initViews(@Nullable @org.jetbrains.annotations.Nullable final Bundle savedInstanceState) {
    // The FROM_SOURSE extra takes priority for the analytics event: when it is true, the type
    // extra is not used for event selection.
    boolean fromSourse = false;
    if (getIntent() != null) {
      if (getIntent().getBooleanExtra("FROM_SOURSE", false)) {
        fromSourse = true;
      }
    }
    SourceType realFragment = null;
    if (getIntent() != null && getIntent().hasExtra("type")) {
      realFragment = (SourceType) getIntent().getSerializableExtra("type");
    }
    if (fromSourse) {
      UmengHelper.recordEvent(this, "1DC21_wdwdxiazai", "我的-我的下载");
    } else if (realFragment == SourceType.DATABASE) {
      UmengHelper.recordEvent(this, "1DC21_xqymxiazai", "详情页面-下载");
    } else if (realFragment == SourceType.EXAM || realFragment == SourceType.ANSWER) {
      UmengHelper.recordEvent(this, "1DC21_sjylxiazai", "试卷预览-下载");
    }
    // The back arrow and the system back key both go through handleBack, so both leave editing
    // mode before leaving the screen.
    binding.setTitleBean(
        new TitleCommonBean.Builder()
            .setCommonClick(v -> handleBack())
            .setTitle("我的下载")
            .setMenuTextColor(R.color.colorPrimary)
            .setMenuClick(new ClickCallback() {
              private ClickDebouncer debouncer = new ClickDebouncer();

              @Override
			  @SensorsDataInstrumented
              public void onClick(final View v) {
                if (debouncer.isValidClick(v)) {
                  final Fragment fragmentData = FragmentHelper.findFragment(
                      getSupportFragmentManager(),
                      binding.layoutDownload.getId(),
                      SourceDownloadFragment.class.toString()
                  );
                  final Fragment fragmentExam = FragmentHelper.findFragment(
                      getSupportFragmentManager(),
                      binding.layoutDownload.getId(),
                      ExamDownloadFragment.class.toString()
                  );
                  final Fragment fragmentVolunteer = FragmentHelper.findFragment(
                      getSupportFragmentManager(),
                      binding.layoutDownload.getId(),
                      VolunteerSourceFragment.class.toString()
                  );
                  // selectAll stays false when the current tab's fragment is missing, and then no
                  // fragment is notified.
                  boolean selectAll = false;
                  if (binding.tabLayout.getCurrentTab() == 0) {
                    if (fragmentData instanceof SourceDownloadFragment) {
                      // The fragment's own isAllSelected result is passed back to it together with
                      // the unchanged mode. The changeMode(mode) call after the branches then
                      // recomputes the menu label from the fragments' new state.
                      selectAll = ((SourceDownloadFragment) fragmentData).isAllSelected();
                      ((SourceDownloadView) fragmentData).onDownloadModeChanged(mode, selectAll, null);
                    }
                  } else if (binding.tabLayout.getCurrentTab() == 1) {
                    if (fragmentExam instanceof ExamDownloadFragment) {
                      selectAll = ((ExamDownloadFragment) fragmentExam).isAllSelected();
                      ((SourceDownloadView) fragmentExam).onDownloadModeChanged(mode, selectAll, null);
                    }
                  } else {
                    if (fragmentVolunteer instanceof VolunteerSourceFragment) {
                      selectAll = ((VolunteerSourceFragment) fragmentVolunteer).isAllSelected();
                      ((VolunteerSourceFragment) fragmentVolunteer).onDownloadModeChanged(mode, selectAll, null);
                    }
                  }
                  changeMode(mode);

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
              }
            })
            .setShowBottom(false)
            .build()
    );
    final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    tabEntities.add(new TabEntity("数据列表", 0, 0));
    tabEntities.add(new TabEntity("试题列表", 0, 0));
    tabEntities.add(new TabEntity("志愿表", 0, 0));
    binding.tabLayout.setTabData(tabEntities);

    // no type or database opens the data tab
    int index = 0;
    // This mapping must agree with the tab order added above. For example, ANSWER selects index 1,
    // and any other non-null type besides DATABASE, EXAM and ANSWER selects index 2.
    if (realFragment == null || realFragment == SourceType.DATABASE) {
      index = 0;
    } else if (realFragment == SourceType.EXAM || realFragment == SourceType.ANSWER) {
      index = 1;
    } else {
      index = 2;
    }
    // mode is still NORMAL here, so the reset inside the listener returns early and only the
    // fragment swap happens.
    selectTab(index);

    // With the initial NORMAL mode this hides the delete bar.
    binding.layoutDelete.setVisibility(mode == SourceDownloadAdapter.Mode.MODIFY ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onBackPressed() {
    handleBack();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The flag is cleared before reloading, so one request produces one reload even if onResume
    // fires again.
    if (pendingReload) {
      pendingReload = false;
      final Fragment fragmentData = FragmentHelper.findFragment(
          getSupportFragmentManager(),
          binding.layoutDownload.getId(),
          SourceDownloadFragment.class.toString()
      );
      final Fragment fragmentExam = FragmentHelper.findFragment(
          getSupportFragmentManager(),
          binding.layoutDownload.getId(),
          ExamDownloadFragment.class.toString()
      );
      if (fragmentData instanceof SourceDownloadFragment) {
        ((SourceDownloadFragment) fragmentData).loadData();
      }
      if (fragmentExam instanceof ExamDownloadFragment) {
        ((ExamDownloadFragment) fragmentExam).loadData();
      }
    }
  }

  @Override
  protected void setContentViewByBinding(final int layoutId) {
    // The base class hands back the inflated binding here; it is cast to this screen's generated
    // binding type.
    binding = (ActivityDownloadClassBinding) getContentViewByBinding(layoutId);
  }

  @Override
  public SourceBasePresenter initPresenter() {
    return new SourceBasePresenter();
  }
}
