/*
 * Lists the user's volunteer images in a pull-to-refresh RecyclerView through
 * VolunteerImageAdapter, with each load from the presenter arriving in showVolunteers. Tapping the
 * upload icon opens SuperSysUploadVolunteerActivity unless MAX_UPLOAD_COUNT items already exist,
 * and a successful return reloads the list. The adapter reports a selected item to this fragment,
 * which asks the presenter to submit it; onVolunteerSubmitted then drops that item. As a form view
 * it has nothing to save: editing is toggled on the adapter and success is reported at once.
 */
package com.prinetra.university.component_supersys.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.interfaces.OnSuccessListener;
import com.prinetra.university.common_work.util.ToastUtils;
import com.prinetra.university.component_supersys.R;
import com.prinetra.university.component_supersys.ui.adapter.VolunteerImageAdapter;
import com.prinetra.university.component_supersys.bean.SuperSysVolunteerInfoBean;
import com.prinetra.university.component_supersys.databinding.VoluntaryFragmentBinding;
import com.prinetra.university.component_supersys.presenter.SuperSysVolunteerPresenter;
import com.prinetra.university.component_supersys.ui.activity.SuperSysUploadVolunteerActivity;
import com.prinetra.university.component_supersys.view.SuperSysFormView;
import com.prinetra.university.component_supersys.view.SuperSysVolunteerSelectView;
import com.prinetra.university.component_supersys.view.SuperSysVolunteerView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class VolunteerFragment extends BaseFragmentWithDrawHook<SuperSysVolunteerView, SuperSysVolunteerPresenter> implements SuperSysVolunteerView, SuperSysFormView, SuperSysVolunteerSelectView {
    public static final int MAX_UPLOAD_COUNT = 20;
    /**
     * Request code for the upload screen; onActivityResult reloads the list only for this code.
     */
    private static final int REQUEST_UPLOAD_VOLUNTEER = 0x17C;

    private VoluntaryFragmentBinding binding;

    private VolunteerImageAdapter adapter;

    @Override
    public void setGaokaoSelected(boolean isSelected) {
        adapter.setEditable(isSelected);
    }

    @Override
    public boolean isGaokaoSelected() {
        return true;
    }

    @Override
    public void addOnSuccessListener(OnSuccessListener listener) {
        // Nothing is saved here, so the listener runs synchronously within this call.
        listener.success();
    }

    @Override
    public void refresh() {
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.supersys_fragment_voluntary;
    }

    @Override
    public void showVolunteers(List<SuperSysVolunteerInfoBean> beans) {
        adapter.replaceItems(beans);
        // Passes whether the result is empty, which ties in with the no-data text and icon set in
        // initViews.
        binding.smartRefreshLayout.noMoreDataDelay(true, beans.isEmpty());
    }

    @Override
    protected SuperSysVolunteerPresenter initPresenter() {
        return new SuperSysVolunteerPresenter();
    }

    @Override
    protected void initFragmentData() {
        presenter.loadVolunteers(mActivity);
    }

    @Override
    protected void initListener() {
        binding.setPresenter(new ClickCallback() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Clicks rejected by the debouncer, and clicks on other views, only reach the
                // tracking call at the end.
                if (debouncer.isValidClick(v) && v.getId() == R.id.image_icon_upload) {
                    // The check uses the adapter's current count: with 19 images the upload screen
                    // opens, and with 20 the warning shows instead. Tracking is repeated before
                    // the return because the early exit skips the final call.
                    if (adapter.getItemCount() >= MAX_UPLOAD_COUNT) {
                        ToastUtils.showWarningToast(String.format("最多上传%s张", MAX_UPLOAD_COUNT));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    Intent intent = new Intent(mActivity, SuperSysUploadVolunteerActivity.class);
                    // The current image count goes to the upload screen under "existing_count".
                    intent.putExtra("existing_count", adapter.getItemCount());
                    startActivityForResult(intent, REQUEST_UPLOAD_VOLUNTEER);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        LogUtils.d("initViews , 志愿表: ");
        adapter = VolunteerImageAdapter.create(mActivity, binding.recyclerView);
        adapter.setListener(this);
        // Items start read-only until setGaokaoSelected turns editing on.
        adapter.setEditable(false);
        binding.smartRefreshLayout.setLoad_nodata(getString(R.string.supersys_please_upload_your_volunteer_pic));
        binding.smartRefreshLayout.setLoad_nodata_icon(R.drawable.tip_universal);
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.loadVolunteers(mActivity);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled upload leaves the list unchanged.
        if (-1 == resultCode) {
            if (requestCode == REQUEST_UPLOAD_VOLUNTEER) {
                presenter.loadVolunteers(mActivity);
            }
        }
    }

    @Override
    protected void setDataBinding(View view) {
        super.setDataBinding(view);
        binding = (VoluntaryFragmentBinding) getContentViewByBinding(view);
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public void onVolunteerSubmitted(SuperSysVolunteerInfoBean bean) {
        // Items are matched by reference, not equals, so only the exact instance that was
        // submitted is removed. The whole list is then redrawn because the removed positions are
        // not tracked.
        adapter.getItems().removeIf(item -> item.getData() == bean);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onVolunteerSelected(SuperSysVolunteerInfoBean bean) {
        presenter.submitVolunteer(mActivity, bean);
    }

}
