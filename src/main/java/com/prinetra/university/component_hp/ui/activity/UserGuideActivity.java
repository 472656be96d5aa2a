/*
 * Shows a vertical list of guide entries and opens a detail screen for the one tapped. initViews
 * sets up the title bar and an empty MultiTypeAdapter; initData asks the presenter to load guides,
 * and onSuccess puts the returned GuideBean list into that adapter. The binding field is set in
 * setContentViewByBinding and must exist before initViews and onSuccess touch it. onSuccess also
 * relies on initViews having already installed the adapter, because it reads the adapter back from
 * the list and casts it.
 */
package com.prinetra.university.component_hp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_hp.R;
import com.prinetra.university.component_hp.bean.GuideBean;
import com.prinetra.university.component_hp.databinding.GuideItemBinding;
import com.prinetra.university.component_hp.databinding.UserGuideActivityBinding;
import com.prinetra.university.component_hp.presenter.GuidePresenter;
import com.prinetra.university.component_hp.ui.view.GuideView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class UserGuideActivity extends BaseMvpActivity<GuideView, GuidePresenter> implements GuideView {
	private static final String TAG = "UserGuideActivity";
 private UserGuideActivityBinding binding;

 @Override
 protected int getLayoutId() {
  return R.layout.home_activity_user_guide;
 }

 @Override
 public void initData() {
  presenter.loadGuides(activity);

 }

 @Override
 protected void initViews(Bundle savedInstanceState) {

  // The title's common click finishes the screen through finishPost, but only when the debouncer
  // accepts the tap; the tracking call runs for every tap, including ones the debouncer rejects.
  binding.setTitleCommonBean(new TitleCommonBean.Builder().setTitle(getString(R.string.guide_title)).setCommonClick(new ClickCallback() {
   // Each callback instance owns its own debouncer, so rejected taps are judged against this
   // callback's history only.
   private ClickDebouncer clickGuard = new ClickDebouncer();

   /**
    * Called when a view has been clicked.
    *
    * @param v The view that was clicked.
    */
   @Override
   @SensorsDataInstrumented
   public void onClick(View v) {
    if (clickGuard.isValidClick(v)) {
     finishPost();
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
   }
  }).build());
  MultiTypeAdapter adapter = new MultiTypeAdapter();
  adapter.setLayoutId(R.layout.home_item_guide);
  // createBinder returns a new ItemBinder on each call, so each binder keeps its own itemBinding.
  adapter.setDefaultBinderProvider(new MultiTypeAdapter.BinderProvider() {
   @Override
   public MultiTypeAdapter.ItemBinder createBinder() {
    return new MultiTypeAdapter.ItemBinder() {
     private GuideItemBinding itemBinding;

     /**
      * 这个函数对于不同的ViewHolder复用相同的Binder时，进行不同的处理
      */
     @Override
     public void prepare(List<ItemModel> items, ItemModel item, int position) {
      super.prepare(items, item, position);
      // The cast holds because onSuccess fills the adapter only with wrapped GuideBean objects.
      GuideBean guide = (GuideBean) item.getData();
      itemBinding.setGuide(guide);
      // A fresh callback and debouncer are attached on every prepare, capturing this position's
      // guide, so a reused row opens the guide it currently shows rather than an earlier one.
      itemBinding.setHandler(new ClickCallback() {
       private ClickDebouncer clickGuard = new ClickDebouncer();

       /**
        * Called when a view has been clicked.
        *
        * @param v The view that was clicked.
        */
       @Override
       @SensorsDataInstrumented
       public void onClick(View v) {
        if (clickGuard.isValidClick(v)) {
         Bundle bundle = new Bundle();
         // The tapped GuideBean travels to GuideWebViewActivity as a Serializable extra under the
         // key "BEAN".
         bundle.putSerializable("BEAN", guide);
         UserGuideActivity.this.gotoActivity(GuideWebViewActivity.class, false, bundle);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
       }
      });
     }

     /**
      * 给BindingHolder传入具体的Binding
      */
     @Override
     public void setBinding(ViewDataBinding binding) {
      itemBinding = (GuideItemBinding) binding;
     }
    };
   }
  });
  binding.guideList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
  // Adds a 1 dp line in color_dddddd on one side of each row; the other three side widths are
  // zero.
  binding.guideList.addItemDecoration(new BorderDecoration(0, 0, 0, SizeUtils.dp2px(1), new ColorSideDrawer(ColorUtils.getColor(R.color.color_dddddd))));
  binding.guideList.setAdapter(adapter);
 }

 @Override
 protected void initListener() {
 }

 @Override
 protected void setContentViewByBinding(int layoutId) {
  binding = (UserGuideActivityBinding) getContentViewByBinding(layoutId);
 }

 @Override
 public void onSuccess(List<GuideBean> data) {
  // notifyDataSetChanged redraws every row after the whole item list is replaced, so an empty
  // result clears the list.
  MultiTypeAdapter adapter = (MultiTypeAdapter) binding.guideList.getAdapter();
  adapter.setItems(ItemModel.wrapList(data));
  adapter.notifyDataSetChanged();
 }

 @Override
 public GuidePresenter initPresenter() {
  return new GuidePresenter();
 }
}
