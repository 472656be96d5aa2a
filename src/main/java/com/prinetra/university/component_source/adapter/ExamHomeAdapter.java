/*
 * Binds a vertical list of exam and subject rows, where each item holds either a SourceExamBean or
 * a SourceSubjectBean. setup builds the adapter with one row layout and a binder factory. Each
 * binder's setBinding stores the row binding and attaches a click listener, and prepare then fills
 * the label and hot icon from the current item. Clicking an exam opens a web page, with an SSO
 * token when the user is logged in; clicking a subject opens the detail screen for its paper or
 * answer.
 */
package com.prinetra.university.component_source.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.SourceExamBean;
import com.prinetra.university.common_work.bean.SsoTokenBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.ToastUtils;
import com.prinetra.university.common_work.web.WebLauncher;
import com.prinetra.university.component_source.R;
import com.prinetra.university.component_source.bean.SourceSubjectBean;
import com.prinetra.university.component_source.databinding.ItemExamHomeBinding;
import com.prinetra.university.component_source.ui.activity.SourceExamDetailActivity;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ExamHomeAdapter extends MultiTypeAdapter {

    /**
     * Creates the adapter and installs it on rv together with a layout manager and spacing;
     * nothing is returned to the caller.
     */
    public static void setup(RecyclerView rv) {
        ExamHomeAdapter adapter = new ExamHomeAdapter();
        adapter.setLayoutId(R.layout.source_item_exam_home);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private ItemExamHomeBinding binding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        if (item.getData() instanceof SourceExamBean) {
                            SourceExamBean bean = (SourceExamBean) item.getData();
                            // TextUtils.equals treats a null flag as not hot; INVISIBLE rather
                            // than GONE keeps the icon's space in the layout.
                            binding.icon.setVisibility(TextUtils.equals(bean.getIs_hot(), "1") ? View.VISIBLE : View.INVISIBLE);
                            binding.label.setText(bean.getExam_name());
                        } else {
                            SourceSubjectBean bean = (SourceSubjectBean) item.getData();
                            binding.icon.setVisibility(View.INVISIBLE);
                            binding.label.setText(bean.getPaper_name());
                        }

                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (ItemExamHomeBinding) binding;
                        // The listener is attached once per binding but reads item only when
                        // clicked, so it acts on the row's data at that moment.
                        binding.getRoot().setOnClickListener(new View.OnClickListener() {

                            private ClickDebouncer clickGuard = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(final View v) {
                                // A click the debouncer rejects does nothing here but is still
                                // reported to the tracker below.
                                if (clickGuard.isValidClick(v)) {
                                    Object object = item.getData();
                                    if (object instanceof SourceExamBean) {
                                        final SourceExamBean bean = (SourceExamBean) object;
                                        // paper_num is parsed to an int, and only a count above 0
                                        // opens the exam page; "0" shows the toast instead.
                                        if (DataUtils.str2Int(bean.getPaper_num()) > 0) {
                                            if (UserUtils.isLogIn()) {
                                                // The page opens only from onSimpleSuccess, after
                                                // the token arrives; no page is opened on any other
                                                // path of this request.
                                                ApiRequests.getSsoToken(v.getContext(), "2", new SimpleCallback<BaseBean<SsoTokenBean>>(v.getContext()) {
                                                    @Override
                                                    public void onSimpleSuccess(Response<BaseBean<SsoTokenBean>> response) {
                                                        super.onSimpleSuccess(response);
                                                        String url = ApiUrls.getExamUrl(bean.getExam_id(), response.body().getExtraData().getSso_token());
                                                        // Opens without a title, in a new task, with
                                                        // close-on-exit set; the logged-out path uses the
                                                        // same options.
                                                        new WebLauncher.Builder(v.getContext()).setUrl(url).setShowTitle(false).setNewTask(true).setCloseOnExit(true).openWithOptions();
                                                    }
                                                });
                                            } else {
                                                // Logged-out users get the same exam URL built with
                                                // an empty token.
                                                new WebLauncher.Builder(v.getContext()).setUrl(ApiUrls.getExamUrl(bean.getExam_id(),""))
                                                        .setShowTitle(false).setNewTask(true).setCloseOnExit(true).openWithOptions();
                                            }
                                        } else {
                                            // Shows a toast saying the data is still being
                                            // collected.
                                            ToastUtils.showStyle3Toast("数据正在收集中", Toast.LENGTH_SHORT);
                                        }
                                    } else {
                                        SourceSubjectBean bean = (SourceSubjectBean) object;
                                        // The paper takes precedence, so a subject with both an
                                        // exam and an answer opens the paper; the last argument is
                                        // true only when the answer id is passed.
                                        if (bean.hasExam()) {
                                            SourceExamDetailActivity.goHere(v.getContext(), bean.getPaper_id(), false);
                                        } else if (bean.hasAnswer()) {
                                            SourceExamDetailActivity.goHere(v.getContext(), bean.getAnswer_id(), true);
                                        } else {
                                            ToastUtils.showStyle3Toast("数据正在收集中", Toast.LENGTH_SHORT);
                                        }
                                    }
                                }
                                // Runs for every click, accepted or debounced.
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                };
            }
        });
        // Vertical list; the dimen_14 size is passed as the spacing in two of the decoration's
        // positions.
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        int padding = CommonUtils2.getDimensionPixelSize(R.dimen.dimen_14);
        rv.addItemDecoration(new SpacingItemDecoration(0, 0, 0, padding, 0, 0, 0, padding, null));
        rv.setAdapter(adapter);
    }

    /**
     * Accepts SourceExamBean and SourceSubjectBean items, even mixed in one list, wraps each in an
     * ItemModel and redraws every row.
     */
    public void setExamItems(List<?> items) {
        setItems(ItemModel.wrapList(items));
        notifyDataSetChanged();
    }


}
