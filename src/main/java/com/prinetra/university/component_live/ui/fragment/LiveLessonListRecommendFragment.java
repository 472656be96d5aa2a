/*
 * Shows a pull-to-refresh list of recommended lessons and routes taps either straight to playback
 * or, for unpaid priced lessons, through a confirm dialog to the course detail page. A
 * serializable load task arrives in the arguments and is handed to LessonPagePresenter in
 * onCreateView, and the first load, pull-to-refresh and video status events all reload through it.
 * Results return via showLessons, which fills the adapter, updates the refresh layout's
 * no-more-data state and tells a LiveHomeView host whether anything was shown. A pay-success event
 * unlocks matching rows in place without reloading.
 */
package com.prinetra.university.component_live.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prinetra.baselibrary.base.BaseActivity;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.bean.LessonBean;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.interfaces.TaskRunCaller;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_live.R;
import com.prinetra.university.component_live.bean.eventbus.LivePaySuccessEvent;
import com.prinetra.university.component_live.bean.eventbus.LiveVideoStatusBean;
import com.prinetra.university.component_live.databinding.LiveCourseListBinding;
import com.prinetra.university.component_live.databinding.LiveItemLessonRecommendBinding;
import com.prinetra.university.component_live.presenter.LessonPagePresenter;
import com.prinetra.university.component_live.view.LiveHomeView;
import com.prinetra.university.component_live.view.LiveLessonView;
import com.prinetra.university.component_live.ui.activity.LiveVideoDetailActivity;
import com.prinetra.university.component_live.ui.activity.LiveVideoPlayWithIMActivity;
import com.prinetra.university.util.DialogUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveLessonListRecommendFragment extends BaseFragmentWithDrawHook<LiveLessonView, LessonPagePresenter> implements LiveLessonView {
    private static final String TAG = "LiveLessonListRecommendFragment";
    /**
     * The task is stored as a Serializable under "TASK_RUN"; onCreateView copies it into the
     * presenter's lessonTask.
     */
    public static Bundle newArguments(TaskRunCaller<BaseBean<List<LessonBean>>> task) {
        Bundle b = new Bundle();
        b.putSerializable("TASK_RUN", task);
        return b;
    }

    /**
     * Host found in onAttach, the activity first and otherwise the parent fragment; it stays null
     * when neither implements LiveHomeView.
     */
    private LiveHomeView listener;
    private LiveCourseListBinding binding;

    /**
     * Single load path shared by the first load, pull-to-refresh and video status events.
     */
    private void loadLessons() {
        presenter.loadLessonPage((BaseActivity) mActivity);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(LiveVideoStatusBean bean) {
        initFragmentData();
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.live_fragment_live_course_list;
    }

    @Override
    public LessonPagePresenter initPresenter() {
        return new LessonPagePresenter();
    }

    @Override
    protected void initFragmentData() {
        loadLessons();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Pull-to-refresh runs the same load; showLessons later updates the refresh layout with
        // the result.
        binding.refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                loadLessons();
            }
        });
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.setLayoutId(R.layout.live_item_lesson_recommend);
        adapter.setDefaultBinderProvider(new MultiTypeAdapter.BinderProvider() {
            @Override
            public MultiTypeAdapter.ItemBinder createBinder() {
                return new MultiTypeAdapter.ItemBinder() {
                    private LiveItemLessonRecommendBinding binding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int i) {
                        super.prepare(items, item, i);
                        LessonBean lesson = (LessonBean) item.getData();
                        binding.setLesson(lesson);
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (LiveItemLessonRecommendBinding) binding;
                        // The handler is installed once per binder, not per prepare, and reads the
                        // binder's item field at click time, so it acts on whichever lesson the
                        // row holds when tapped.
                        this.binding.setClickHandler(new ClickCallback() {
                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                if (debouncer.isValidClick(v)) {
                                    LessonBean lesson = (LessonBean) item.getData();
                                    // A lesson is locked only when unpaid and its price string is
                                    // not exactly "0": is_pay 0 with price "0" plays directly,
                                    // is_pay 0 with "9.9" asks first, and "0.00" is not equal to
                                    // "0", so it also asks.
                                    if (lesson.getIs_pay() != 1 && !lesson.getPrice().equals("0")) {
                                        // Confirming opens the course detail page for the lesson's
                                        // classroom guid instead of playback; no action is given
                                        // for the negative button.
                                        DialogUtils.showConfirmColor(mActivity, "温馨提示", "该课程为付费课程，需购买该堂课程才能观看", "否", "是", new ActionWithResult() {
                                            @Override
                                            public boolean action() {
                                                LiveVideoDetailActivity.goHere(mActivity, lesson.getClassroom_guid());
                                                return true;
                                            }
                                        }, null, true);
                                    } else {
                                        // Paid or free lessons go straight to playback with the
                                        // lesson itself.
                                        LiveVideoPlayWithIMActivity.goHere(mActivity, lesson);
                                    }
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                };
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new BorderDecoration(0, 0, 0,
                CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20), new ColorSideDrawer(0)));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Unlocks rows in place after a purchase made elsewhere, such as the pay check in
     * LiveLessonListFragment, without asking the presenter again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(LivePaySuccessEvent bean) {

        LessonBean lesson = bean.getData();
        MultiTypeAdapter adapter = (MultiTypeAdapter) binding.recyclerView.getAdapter();
        List<ItemModel> data = adapter.getItems();
        for (int i = 0; i< data.size(); i++) {
            LessonBean temp = (LessonBean) data.get(i).getData();
            // Matches by classroom guid, so every row sharing the paid lesson's guid is unlocked,
            // not only the first.
            if (temp.getClassroom_guid().equals(lesson.getClassroom_guid())) {
                temp.setIs_pay(1);
            }
        }
        // Redraws all rows so the new pay flags show and later taps skip the dialog.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The activity is checked before the parent fragment, so if both implement LiveHomeView
        // the activity wins.
        if (getActivity() instanceof LiveHomeView) {
            listener = (LiveHomeView) getActivity();
        } else if (getParentFragment() instanceof LiveHomeView) {
            listener = (LiveHomeView) getParentFragment();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        Bundle arg = getArguments();
        if (arg != null) {
            // Read after super.onCreateView returns; with no arguments, lessonTask keeps whatever
            // the presenter already holds.
            presenter.lessonTask = (TaskRunCaller<BaseBean<List<LessonBean>>>) arg.getSerializable("TASK_RUN");
        }
        return view;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void setDataBinding(View view) {
        binding = (LiveCourseListBinding) this.getContentViewByBinding(view);
    }

    @Override
    public void showLessons(List<LessonBean> data) {
        MultiTypeAdapter adapter = (MultiTypeAdapter) binding.recyclerView.getAdapter();
        adapter.setItems(ItemModel.wrapList(data));
        adapter.notifyDataSetChanged();
        // Both flags are computed after the new items are set: an empty response gives true and
        // true, a non-empty one gives false and false.
        binding.refreshLayout.noMoreDataDelay(data.size() == 0,
                adapter.getItemCount() == 0);
        if (listener != null) {
            // Tells the host whether the list ended up with any rows, e.g. false after an empty
            // refresh.
            listener.onRefreshDone(adapter.getItemCount() > 0);
        }
    }
}
