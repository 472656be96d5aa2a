/*
 * Shows live-lesson search results in a RecyclerView and opens a lesson when its row is tapped.
 * setupRecyclerView builds the adapter with one default binder for the row layout, then sets the
 * layout manager, spacing and adapter. Callers then feed rows through updateList, which also
 * stores the keyword that every row reads when it binds. Each binder gets its view binding in
 * setBinding before prepare fills the row. The click listener is created once in setBinding and
 * runs the login-gated open flow for the lesson the binder holds at click time.
 */
package com.prinetra.university.component_search.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.LessonBean;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.component_search.R;
import com.prinetra.university.component_search.binding.ItemLiveBinding;
import com.prinetra.university.highlight.TextSpansKt;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.util.DialogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class LiveLessonAdapter extends MultiTypeAdapter {
    /**
     * Last keyword passed to updateList and read by every row in prepare, so it is stored before
     * the change is announced; null shows as an empty highlight term.
     */
    private String keyword;

    public static void setupRecyclerView(RecyclerView recyclerView) {
        LiveLessonAdapter adapter = new LiveLessonAdapter();
        adapter.setLayoutId(R.layout.search_item_live);
        adapter.setDefaultBinderProvider(
                new MultiTypeAdapter.BinderProvider() {
                    @Override
                    public MultiTypeAdapter.ItemBinder createBinder() {
                        return new MultiTypeAdapter.ItemBinder() {
                            // Assigned in setBinding and used by prepare and the click handler, so
                            // setBinding has to run before the first prepare.
                            private ItemLiveBinding itemBinding;
                            @Override
                            public void prepare(List<ItemModel> items, final ItemModel item, int position) {
                                super.prepare(items, item, position);
                                final LessonBean data = (LessonBean) item.getData();

                                // The corner radius is the dimen_10 pixel size converted back to
                                // dp by px2dp, so loadCornerImg gets a density-independent value.
                                ImageLoaderUtil.getInstance().loadCornerImg(data.getImgUrl(), itemBinding.ivIcon, R.drawable.shape_rectangle_solid_eeeeee_corner_5dp, SizeUtils.px2dp(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_10)));

                                // Passes the course title, the adapter's keyword trimmed (or an
                                // empty string when none was set) and the primary color to
                                // setSomeTextBold2; for the keyword " math " the term passed is
                                // "math".
                                TextSpansKt.setSomeTextBold2(itemBinding.tvDesc, data.getCourse_title()
                                        , ((LiveLessonAdapter) adapter).keyword != null ? ((LiveLessonAdapter) adapter).keyword.trim() : ""
                                        , com.blankj.utilcode.util.ColorUtils.getColor(R.color.colorPrimary));

                                itemBinding.tvTeacher.setText(data.getC_teacher_name_complete());
                                itemBinding.tvTime.setText(data.getDate());
                            }

                            @Override
                            public void setBinding(ViewDataBinding binding) {
                                itemBinding = (ItemLiveBinding) binding;
                                // Installed once per binding, so a recycled row keeps the same
                                // listener and debouncer.
                                itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                                    private ClickDebouncer debouncer = new ClickDebouncer();
                                    @SensorsDataInstrumented
                                    @Override
                                    public void onClick(final View v) {
                                        // Only clicks the debouncer accepts start the flow: the
                                        // callback is added first, a LoginCheck built from the
                                        // clicked view's context is appended, and proceed() starts
                                        // the chain, leaving it to SingleCall whether and when
                                        // call() runs.
                                        if (debouncer.isValidClick(v)) {
                                            SingleCall.getDefault()
                                                    .addCallbackFirst(new Callback() {
                                                        @Override
                                                        public void call() {
                                                            // item is the binder's inherited member, read when
                                                            // the callback runs rather than captured from
                                                            // prepare's parameter, so it reflects the row's
                                                            // current data.
                                                            final LessonBean bean = (LessonBean) item.getData();
                                                            CommonUtils.logMessage(bean.getCourse_title());
                                                            // Lessons with is_pay 1, and free ones, open the
                                                            // live page directly. Price is compared as text, so
                                                            // only exactly "0" counts as free: is_pay 0 with
                                                            // price "0" launches LiveLiving, while price "0.00"
                                                            // or "9.9" goes to the dialog.
                                                            if (bean.getIs_pay() == 1 || bean.getPrice().equals("0")) {
                                                                ComponentLauncher.launchWithoutContext(new ComponentParameter.LiveLiving(bean));
                                                            } else {
                                                                // The confirm dialog is titled "Friendly reminder"
                                                                // and says the course is paid and must be bought to
                                                                // watch, with "No" and "Yes" labels; its action
                                                                // opens the LiveDetail page by classroom guid
                                                                // instead of the live stream.
                                                                DialogUtils.showConfirmColor(itemBinding.getRoot().getContext(),
                                                                        "温馨提示",
                                                                        "该课程为付费课程，需购买该堂课程才能观看",
                                                                        "否",
                                                                        "是",
                                                                        new ActionWithResult() {
                                                                            @Override
                                                                            public boolean action() {
                                                                                ComponentLauncher.launchWithoutContext(new ComponentParameter.LiveDetail(bean.getClassroom_guid()));
                                                                                return true;
                                                                            }
                                                                        },
                                                                        null, true);
                                                            }
                                                        }
                                                    })
                                                    .appendCondition(new LoginCheck(v.getContext()))
                                                    .proceed();

                                        }
                                        // Runs outside the debounce check, so every tap is
                                        // reported to click tracking, including taps that open
                                        // nothing.
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                            }
                        };
                    }
                }
        );

        // The list is vertical, and the dimen_8 pixel size is given as the fourth
        // SpacingItemDecoration argument with the other sides zero.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        int space = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_8);
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, 0, space, null));
        recyclerView.setAdapter(adapter);
    }

    /**
     * With isReload true the rows are replaced, as for a new search; with false the lessons are
     * appended, as for a further page. The full notify rebinds every row, so all visible rows pick
     * up the new keyword.
     */
    public void updateList(String keyword, List<LessonBean> data, boolean isReload) {
        this.keyword = keyword;
        if (isReload) getItems().clear();
        getItems().addAll(ItemModel.wrapList(data));
        notifyDataSetChanged();
    }
}
