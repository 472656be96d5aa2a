/*
 * Shows the lessons of one live course as a numbered list and opens a lesson's playback when a row
 * is tapped. The lesson-list id travels in the fragment arguments and is passed to
 * LessonPresenter, which hands the result back through showLessonPage. Each tap records its row in
 * selectedPosition and runs a pay check built from the enclosing LiveVideoDetailActivity's course.
 * When the check's callback runs, it broadcasts a pay-success event, marks the lesson and course
 * paid and starts playback. openSelectedLesson reuses selectedPosition, and a video status event
 * reloads the list.
 */
package com.prinetra.university.component_live.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.baselibrary.base.BaseActivity;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.bean.LessonBean;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LivePayCheck;
import com.prinetra.university.component_live.R;
import com.prinetra.university.component_live.bean.CourseBean;
import com.prinetra.university.component_live.bean.eventbus.LivePaySuccessEvent;
import com.prinetra.university.component_live.bean.eventbus.LiveVideoStatusBean;
import com.prinetra.university.component_live.databinding.LiveLessonItemBinding;
import com.prinetra.university.component_live.databinding.LiveLessonListBinding;
import com.prinetra.university.component_live.presenter.LessonPresenter;
import com.prinetra.university.component_live.view.LiveLessonPageView;
import com.prinetra.university.component_live.ui.activity.LiveVideoDetailActivity;
import com.prinetra.university.component_live.ui.activity.LiveVideoPlayWithIMActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveLessonListFragment extends BaseFragmentWithDrawHook<LiveLessonPageView, LessonPresenter> implements LiveLessonPageView {
    private static final String TAG = "LiveLessonListFragment";
    /**
     * Stores the course list id under "id", the key initFragmentData reads back when it asks the
     * presenter for lessons, so the fragment expects to be created with these arguments.
     */
    public static Bundle newArguments(String id) {
        Bundle b = new Bundle();
        b.putString("id", id);
        return b;
    }

    private LiveLessonListBinding binding;
    /**
     * Index of the row to reopen: set by a tap or by showLessonPage, read by openSelectedLesson,
     * and the first row until either happens.
     */
    private int selectedPosition = 0;

    @Override
    protected boolean haveBus() {
        return true;
    }

    /**
     * Any video status change reloads the whole list through the same presenter call as the first
     * load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(LiveVideoStatusBean bean) {
        initFragmentData();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.live_fragment_live_lesson_list;
    }

    @Override
    protected void initFragmentData() {
        // mActivity is cast to BaseActivity because the presenter's load call takes one.
        presenter.loadLessons((BaseActivity) mActivity, getArguments().getString("id"));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.setLayoutId(R.layout.live_item_lesson);
        adapter.setDefaultBinderProvider(new MultiTypeAdapter.BinderProvider() {
            @Override
            public MultiTypeAdapter.ItemBinder createBinder() {
                return new MultiTypeAdapter.ItemBinder() {
                    private LiveLessonItemBinding binding;
                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, final int i) {
                        super.prepare(items, item, i);
                        final LessonBean lesson = (LessonBean) item.getData();
                        binding.setClickListener(new ClickCallback() {
                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                if (debouncer.isValidClick(v)) {
                                    // Recorded before the pay check runs, whatever the check's
                                    // outcome.
                                    LiveLessonListFragment.this.selectedPosition = i;
                                    final CourseBean courseBean = ((LiveVideoDetailActivity) mActivity).getCourseBean();
                                    if (mActivity != null && !mActivity.isFinishing() && courseBean != null) {
                                        // Registers the unlock-and-play callback, appends a
                                        // LivePayCheck built from the course's pay flag, classroom
                                        // guid and price, and proceed starts the chain.
                                        SingleCall.getDefault()
                                                .addCallbackFirst(new Callback() {
                                                    @Override
                                                    public void call() {
                                                        // The event reaches subscribers such as
                                                        // LiveLessonListRecommendFragment, which marks every
                                                        // listed lesson with the same classroom guid as
                                                        // paid; the local lesson and course flags are then
                                                        // set to 1 so later taps read them as paid.
                                                        EventBus.getDefault().post(new LivePaySuccessEvent(lesson));
                                                        lesson.setIs_pay(1);
                                                        if (mActivity != null && !mActivity.isFinishing()) {
                                                            courseBean.setIs_pay(1);
                                                        }
                                                        LiveVideoPlayWithIMActivity.goHere(mActivity, lesson);
                                                    }
                                                })
                                                .appendCondition(new LivePayCheck(mActivity, courseBean.getIs_pay(), courseBean.getClassroom_guid(), courseBean.getPrice()))
                                                .proceed();
                                    }
                                }
                                // Sits outside the debounce check, so every tap is reported,
                                // including those the debouncer rejects.
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        // Numbers rows from one: position 0 shows "1." and position 4 shows "5.".
                        binding.setTitle((i + 1) + ".");
                        binding.setLesson(lesson);
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (LiveLessonItemBinding) binding;
                    }
                };
            }
        });
        RecyclerView recyclerView = binding.recyclerView;
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public LessonPresenter initPresenter() {
        return new LessonPresenter();
    }

    /**
     * Opens the lesson at selectedPosition; the size check skips the call when the list is too
     * short, e.g. three items with selectedPosition 3 does nothing.
     */
    public void openSelectedLesson() {
        RecyclerView recyclerView = binding.recyclerView;
        MultiTypeAdapter adapter = (MultiTypeAdapter) recyclerView.getAdapter();
        List<ItemModel> list = adapter.getItems();

        int position = selectedPosition;
        if (list.size() > position) {
            ItemModel itemModel = list.get(position);
            LessonBean lesson = (LessonBean) itemModel.getData();
            LiveVideoPlayWithIMActivity.goHere(mActivity, lesson);
        }
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void setDataBinding(View view) {
        binding = (LiveLessonListBinding) this.getContentViewByBinding(view);
    }

    @Override
    public void showLessonPage(List<LessonBean> data, int position) {
        RecyclerView recyclerView = binding.recyclerView;
        // Takes the presenter's chosen row, so openSelectedLesson follows it until the user taps
        // another row.
        selectedPosition = position;
        MultiTypeAdapter adapter = (MultiTypeAdapter) recyclerView.getAdapter();
        // Replaces every item and redraws the whole list, so rows are renumbered from the new
        // order.
        adapter.setItems(ItemModel.wrapList(data));
        adapter.notifyDataSetChanged();
    }
}
