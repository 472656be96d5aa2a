/*
 * Shows a list of batch score rows and a header line for the user. initViews reads the arguments
 * and installs a MultiTypeAdapter on the RecyclerView. initFragmentData then asks FormPresenter
 * for the batches, which come back through onGetCommonSkxList, and separately asks UserInstance
 * for the year used in the header. A GradeEvent from the event bus repeats the whole data load, so
 * both the list and the header follow grade changes.
 */
package com.prinetra.university.component_form.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.CommonBatch;
import com.prinetra.university.common_work.bean.YearBean;
import com.prinetra.university.common_work.bean.eventbus.GradeEvent;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.binding.BatchScoreItemBinding;
import com.prinetra.university.component_form.binding.FormFragmentSelfBinding;
import com.prinetra.university.component_form.ui.presenter.FormPresenter;
import com.prinetra.university.component_form.ui.view.CommonBatchView;
import com.prinetra.university.common_work.util.CommonUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FormSelfFragment extends BaseFragmentWithDrawHook<CommonBatchView, FormPresenter> implements CommonBatchView {

    private static final String TAG = "FormSelfFragment";
    private FormFragmentSelfBinding binding;
    /**
     * Read from the HIDE_RECOMMEND argument in initViews; false when there are no arguments or the
     * key is absent.
     */
    private boolean hideRecommend;

    @Override
    public FormPresenter initPresenter() {
        return new FormPresenter();
    }

    /**
     * Delivered on the main thread; it re-requests both the batch list and the year text rather
     * than patching either.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(GradeEvent event) {
        initFragmentData();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.form_fragment_form_self;
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected void initFragmentData() {
        // The two requests are independent: the batch list arrives later in onGetCommonSkxList,
        // while the header text is set in the callback below, so either can finish first.
        presenter.loadCommonBatches(mActivity);
        UserInstance.getInstance().getYearByWork(this, new UserInstance.MsgCaller<YearBean>() {
            @Override
            public void data(YearBean data) {
                // The header text fills the hp_form_self_title format with the province score year
                // and the KQ value passed through CommonUtils.getZhValue.
                binding.emptyView.setText(getString(R.string.hp_form_self_title,
                        data.getProvince_score_year(),
                        CommonUtils.getZhValue(UserInstance.getInstance().getKQ())));
            }

            @Override
            public void error(String msg, Object data) {

            }
        });
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (getArguments() != null) {
            hideRecommend = getArguments().getBoolean("HIDE_RECOMMEND", false);
        }

        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.setLayoutId(R.layout.form_item_batch_score);
        adapter.setDefaultBinderProvider(new MultiTypeAdapter.BinderProvider() {
            @Override
            public MultiTypeAdapter.ItemBinder createBinder() {
                return new MultiTypeAdapter.ItemBinder() {
                    // Holds the row binding handed over in setBinding; prepare reads it, so
                    // setBinding has to be called on this binder before prepare.
                    private BatchScoreItemBinding itemBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        itemBinding.setIndex(position);
                        // Each item's data must be a CommonBatch, which holds because
                        // onGetCommonSkxList wraps only CommonBatch lists.
                        itemBinding.setBatch((CommonBatch) item.getData());
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (BatchScoreItemBinding) binding;
                    }
                };
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        // The title is the literal 分段 when CommonUtils.isKq12Legacy is true, otherwise the
        // hp_control_batch string.
        binding.setTitle(CommonUtils.isKq12Legacy(getContext()) ? "分段" : getString(R.string.hp_control_batch));
    }

    @Override
    public void onTipData(String msg) {


    }

    @Override
    public void onGetCommonSkxList(List<CommonBatch> list) {
        // The cast relies on initViews having installed the MultiTypeAdapter first; the item list
        // is replaced whole and the full list redrawn, so an empty list clears all rows.
        MultiTypeAdapter adapter = (MultiTypeAdapter) binding.recyclerView.getAdapter();
        adapter.setItems(ItemModel.wrapList(list));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    protected void setDataBinding(View view) {
        binding = getContentViewByBinding(view);
    }

}
