/*
 * Shows a paged list of courses whose favorite can be cancelled. onCreateView hands the
 * TaskRunCaller from the arguments to the presenter as courseTask. initFragmentData reloads from
 * scratch, and load-more appends; both go through loadCourses, and the results come back to
 * showCourses. Tapping cancel on a row opens a confirm dialog whose positive action asks the
 * presenter to cancel; onCancelCollectSuccess then removes the matching rows. Two EventBus
 * handlers also react to outside changes: an attention event reloads the list, and a payment event
 * marks matching items as paid in place.
 */
package com.prinetra.university.component_live.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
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
import com.prinetra.university.common_work.bean.LessonBean;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.interfaces.TaskRunCaller;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_live.R;
import com.prinetra.university.component_live.bean.CourseBean;
import com.prinetra.university.component_live.bean.eventbus.LiveAttentionEvent;
import com.prinetra.university.component_live.bean.eventbus.LivePaySuccessEvent;
import com.prinetra.university.component_live.databinding.LiveCourseListBinding;
import com.prinetra.university.component_live.databinding.LiveItemCourseBinding;
import com.prinetra.university.component_live.presenter.LiveCollectPresenter;
import com.prinetra.university.component_live.view.LiveCourseCollectView;
import com.prinetra.university.component_live.ui.activity.LiveVideoDetailActivity;
import com.prinetra.university.util.DialogUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveCourseListFragment extends BaseFragmentWithDrawHook<LiveCourseCollectView, LiveCollectPresenter> implements LiveCourseCollectView {
    private static final String TAG = "LiveCourseListFragment";
    private LiveCourseListBinding binding;
    /**
     * Read from the arguments and passed to every row binding. TYPE_THREE also changes the start
     * button's text and alignment.
     */
    int type;
    public static final int TYPE_ZERO = 0;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_DEFAULT = TYPE_ONE;

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.live_fragment_live_course_list;
    }

    @Override
    public LiveCollectPresenter initPresenter() {
        return new LiveCollectPresenter();
    }

    /**
     * Called from the confirm dialog's positive action. On success the presenter reports back
     * through onCancelCollectSuccess with the same guid.
     */
    final void cancelCollect(String guid) {
        presenter.cancelCollect(mActivity, guid);
    }

    @Override
    protected boolean haveBus() {
        return true;
    }


    /**
     * The callback is stored as a Serializable under "TASK_RUN" and read back in onCreateView.
     * type is stored under "type" and read in initViews.
     */
    public static Bundle buildArguments(TaskRunCaller<BaseBean<List<CourseBean>>> callback, int type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("TASK_RUN", callback);
        bundle.putInt("type", type);
        return bundle;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(LiveAttentionEvent oEvent) {
        this.initFragmentData();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, type stays 0 (TYPE_ZERO) rather than TYPE_DEFAULT.
            type = bundle.getInt("type");
        }

        // loads the next page without clearing the current list
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadCourses(false);
            }
        });

        // One layout and one binder provider serve every row, so each row is bound as a course
        // item by CourseItemHolder.
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.setLayoutId(R.layout.live_item_course);
        adapter.setDefaultBinderProvider(new CourseItemFactory(this));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Only the fourth spacing argument is non-zero, taken from dimen_20 in pixels, and the
        // side is drawn with color 0.
        binding.recyclerView.addItemDecoration(new BorderDecoration(0, 0, 0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20), new ColorSideDrawer(0)));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void setDataBinding(View view) {
        binding = (LiveCourseListBinding) getContentViewByBinding(view);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initFragmentData() {
        loadCourses(true);
    }

    private void loadCourses(boolean isRefresh) {
        // The cast requires the host activity to be a BaseActivity, or it throws
        // ClassCastException.
        presenter.loadCourses((BaseActivity) mActivity, isRefresh);
    }

    @Override
    public void showCourses(List<CourseBean> items, boolean isRefresh) {
        // A refresh clears the rows before adding the page, while load-more only appends. For
        // noMoreDataDelay, the first flag means this page was empty and the second means the whole
        // list is empty. For example, an empty load-more on 10 rows gives (true, false), and an
        // empty refresh gives (true, true).
        MultiTypeAdapter adapter = (MultiTypeAdapter) binding.recyclerView.getAdapter();
        if (isRefresh) {
            adapter.getItems().clear();
        }
        adapter.getItems().addAll(ItemModel.wrapList(items));
        adapter.notifyDataSetChanged();
        binding.refreshLayout.noMoreDataDelay(items.size() == 0, adapter.getItemCount() == 0);
    }

    @Override
    public void onCancelCollectSuccess(String guid) {
        // Scans every row and removes each CourseBean or LessonBean whose classroom guid matches.
        // Stepping i back after a removal rechecks the row that shifted into slot i. For example,
        // with [A, B, A] and guid A, it removes index 0, checks B at index 0, then removes the A
        // at index 1, leaving [B].
        MultiTypeAdapter adapter = (MultiTypeAdapter) binding.recyclerView.getAdapter();
        List<ItemModel> list = adapter.getItems();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getData() instanceof CourseBean) {
                if (guid.equals(((CourseBean) list.get(i).getData()).getClassroom_guid())) {
                    list.remove(i);
                    adapter.notifyItemRemoved(i);
                    // After the removal, the positions of the later rows are refreshed so their
                    // bound positions stay correct.
                    adapter.notifyItemRangeChanged(i, adapter.getItems().size() - i);
                    i--;
                    // Once the last row is gone, the refresh layout is put into its no-more-data,
                    // empty state.
                    if (list.size() == 0) {
                        binding.refreshLayout.noMoreDataDelay(true, true);
                    }
                }
            } else if (list.get(i).getData() instanceof LessonBean) {
                if (guid.equals(((LessonBean) list.get(i).getData()).getClassroom_guid())) {
                    list.remove(i);
                    adapter.notifyItemRemoved(i);
                    adapter.notifyItemRangeChanged(i, adapter.getItems().size() - i);
                    i--;
                    if (list.size() == 0) {
                        binding.refreshLayout.noMoreDataDelay(true, true);
                    }
                }
            }
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // courseTask is attached only after super.onCreateView returns. Without arguments, the
        // presenter keeps whatever courseTask it already had.
        View contentView = super.onCreateView(inflater, container, savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            presenter.courseTask = (TaskRunCaller) bundle.getSerializable("TASK_RUN");
        }

        return contentView;
    }

    /**
     * Hands each new binder a path back to the fragment, which the binders use to read type and
     * reach the activity.
     */
    class CourseItemFactory extends MultiTypeAdapter.BinderProvider {
        final LiveCourseListFragment fragment;

        CourseItemFactory(LiveCourseListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public MultiTypeAdapter.ItemBinder createBinder() {
            return new CourseItemHolder(this);
        }


    }

    /**
     * One instance exists per row view. setBinding supplies the row binding that prepare later
     * fills.
     */
    class CourseItemHolder extends MultiTypeAdapter.ItemBinder {
        private LiveItemCourseBinding binding;
        final CourseItemFactory factory;

        CourseItemHolder(CourseItemFactory factory) {
            this.factory = factory;
        }

        @Override
        public void prepare(List<ItemModel> dataList, ItemModel item, int position) {
            super.prepare(dataList, item, position);

            // The row's data is read as a CourseBean and bound together with the fragment's
            // current type.
            CourseBean courseBean = (CourseBean) item.getData();

            binding.setCourse(courseBean);
            binding.setType(factory.fragment.type);

            // Only TYPE_THREE rows change the button text and end-align the container. Other types
            // keep the layout's defaults.
            if (factory.fragment.type == LiveCourseListFragment.TYPE_THREE) {
                binding.startLearn.setText("继续学习");
            }

            if (factory.fragment.type == LiveCourseListFragment.TYPE_THREE) {
                binding.container.setGravity(Gravity.END);
            }

            // A new listener is made on every bind, so a click always refers to the bean currently
            // shown in this row.
            binding.setHandler(new CourseItemClickListener(this, courseBean));

        }

        @Override
        public void setBinding(ViewDataBinding binding) {
            this.binding = (LiveItemCourseBinding) binding;
        }


    }

    class CourseItemClickListener implements ClickCallback {
        final CourseItemHolder holder;

        /**
         * Each listener has its own debouncer, so isValidClick filters repeated taps on one row
         * only.
         */
        private ClickDebouncer clickGuard;

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            if (clickGuard.isValidClick(v)) {
                // The cancel button only opens a confirm dialog, and cancelling happens in that
                // dialog's positive action. Any other view id opens the detail screen for this
                // course's classroom guid.
                if (v.getId() == R.id.tv_cancel_collect) {
                    DialogUtils.showConfirmColor(holder.factory.fragment.mActivity, "温馨提示", "确定取消收藏吗", "否",
                            "是", new CancelCollectCallback(this), null, true);
                } else if (v.getId() == R.id.rl_start_study) {
                    LiveVideoDetailActivity.goHere(holder.factory.fragment.mActivity, bean.getClassroom_guid());
                } else {
                    LiveVideoDetailActivity.goHere(holder.factory.fragment.mActivity, bean.getClassroom_guid());
                }
            }
            // Click tracking runs for every click, including ones the debouncer rejected.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        final CourseBean bean;

        class CancelCollectCallback extends ActionWithResult {
            final CourseItemClickListener listener;

            CancelCollectCallback(CourseItemClickListener listener) {
                this.listener = listener;
            }

            @Override
            public boolean action() {
                // Goes through the fragment, so the presenter call uses the fragment's activity.
                listener.holder.factory.fragment.cancelCollect(listener.bean.getClassroom_guid());
                return true;
            }
        }

        CourseItemClickListener(CourseItemHolder holder, CourseBean bean) {
            this.holder = holder;
            this.bean = bean;
            clickGuard = new ClickDebouncer();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(LivePaySuccessEvent oEvent) {
        // Updates the local list without a reload: every LessonBean or CourseBean with the paid
        // classroom guid gets is_pay set to 1, then all rows are redrawn.
        LessonBean bean= oEvent.getData();
        MultiTypeAdapter adapter = (MultiTypeAdapter) binding.recyclerView.getAdapter();
        List<ItemModel> list = adapter.getItems();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getData() instanceof LessonBean) {
                LessonBean lesson=(LessonBean)list.get(i).getData();
                // Assumes each listed item has a non-null classroom guid, because equals is called
                // on the item's guid.
                if(lesson.getClassroom_guid().equals(bean.getClassroom_guid())){
                    lesson.setIs_pay(1);
                }
            } else if (list.get(i).getData() instanceof CourseBean) {
                CourseBean item =(CourseBean)list.get(i).getData();
                if(item.getClassroom_guid().equals(bean.getClassroom_guid())){
                    item.setIs_pay(1);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }
}
