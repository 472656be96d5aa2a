/*
 * Shows a list of majors with their admission probability for one category and batch. initViews
 * reads the arguments and binds the list adapter. initFragmentData then builds request parameters
 * from those arguments and from the user's stored score or rank. It fetches the major-score year
 * asynchronously and asks the presenter to load majors only once that year arrives. Results come
 * back through onScoreData, the tip text through onTip (which wires the explanation dialog to the
 * binding), and a failed year lookup through onMessage.
 */
package com.prinetra.university.component_prob.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.bean.TipBean;
import com.prinetra.university.common_work.bean.YearBean;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_prob.R;
import com.prinetra.university.component_prob.adapter.ProbMajorAdapter;
import com.prinetra.university.component_prob.bean.ProbMajorScoreBean;
import com.prinetra.university.component_prob.databinding.ProbFragmentMajorBinding;
import com.prinetra.university.component_prob.presenter.ProbMajorPresenter;
import com.prinetra.university.component_prob.view2.ProbMajorScoreView;
import com.prinetra.university.util.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * 专业录取概率列表
 */
public class ProbMajorFragment extends BaseFragmentWithDrawHook<ProbMajorScoreView, ProbMajorPresenter> implements ProbMajorScoreView {
    private ProbFragmentMajorBinding binding;
    private String categoryId;
    /**
     * Backing list shared by reference with majorAdapter; onScoreData appends to it and then
     * notifies the adapter.
     */
    private Vector<ProbMajorScoreBean> majorList;
    private ProbMajorAdapter majorAdapter;
    private String kqType;
    private String batch;
    private String typeId;
    private boolean isRank;
    private ArrayList<IdAndName> idAndNameList;
    private String majorScoreYear;

    @Override
    protected void setDataBinding(View parent) {
        binding = (ProbFragmentMajorBinding) getContentViewByBinding(parent);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.prob_fragment_major;
    }

    @Override
    protected void initFragmentData() {
        // Declared final so the asynchronous year callback can add "year" to this same map just
        // before loading.
        final HashMap<String, String> params = new HashMap<>();
        params.put("cid", categoryId);
        params.put("kq", kqType);
        params.put("pici", batch);
        params.put("type_id", typeId);

        // Rank mode sends the stored rank under "pm" with the rank-mode selection grades;
        // otherwise the stored score goes under "kf" with the score-mode grades. Both modes send a
        // "wl" value.
        if (isRank) {
            params.put("pm", UserInstance.getInstance().getRANK(true));
            params.put("wl", UserInstance.getInstance().getRANKWL());
            params.put("select_grade1", UserInstance.getInstance().getSelectRank().getSelect_grade1());
            params.put("select_grade2", UserInstance.getInstance().getSelectRank().getSelect_grade2());
        } else {
            params.put("kf", UserInstance.getInstance().getKF());
            params.put("wl", UserInstance.getInstance().getWL());
            params.put("select_grade1", UserInstance.getInstance().getSelectGrade().getSelect_grade1());
            params.put("select_grade2", UserInstance.getInstance().getSelectGrade().getSelect_grade2());
        }
        // Majors are requested only inside the success callback, so nothing loads if the year
        // lookup fails; on success the year is also shown in the header in full-width brackets.
        UserInstance.getInstance().getYearByWork(this, new UserInstance.MsgCaller<YearBean>() {
            @Override
            public void data(YearBean data) {
                majorScoreYear = data.getMajor_score_year();
                binding.tvProbYear.setText("（" + majorScoreYear + "）");
                params.put("year", majorScoreYear);
                presenter.loadMajors(mActivity, params);
            }

            @Override
            public void error(String msg, Object data) {
                onMessage(TextUtils.isEmpty(msg) ? "获取年份失败" : msg);
            }
        });

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (getArguments() != null) {
            categoryId = getArguments().getString("cid");
            batch = getArguments().getString("PC_PRO");
            isRank = getArguments().getBoolean("is_rank", false);
            idAndNameList = (ArrayList<IdAndName>) getArguments().getSerializable("PC_LIST_PRO");
            typeId = getArguments().getString("type_id");
        }
        // With no batch list, a single entry using batch as both id and name is created, so the
        // list is never empty after this point; batch "B1" gives one entry B1/B1.
        if (ObjectUtils.isEmpty(idAndNameList)) {
            idAndNameList = new ArrayList<>();
            idAndNameList.add(new IdAndName(batch, batch));
        }
        // When no batch argument was passed, the first entry's id is used, keeping batch
        // consistent with the list.
        if (TextUtils.isEmpty(batch) && idAndNameList.size() > 0) {
            batch = idAndNameList.get(0).getId();
        }
        kqType = UserInstance.getInstance().getKQ();
        majorList = new Vector<>();
        majorAdapter = new ProbMajorAdapter(mActivity, getArguments(), majorList);
        majorAdapter.setShowHigh(false);
        majorAdapter.setShowGl(true);
        majorAdapter.setShowAvg(false);
        binding.listProbMajor.setAdapter(majorAdapter);
        binding.emptyTv.setText(getString(R.string.empty, getString(R.string.univ_enroll_major)));
        binding.listProbMajor.setEmptyView(binding.emptyTv);
    }

    @Override
    protected void initListener() {
        presenter.loadTip(mActivity);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onTip(final TipBean tip) {
        // One debouncer lives for the lifetime of this callback, so repeated taps go through
        // isValidClick and only the ones it accepts open the dialog.
        binding.setPresenter(new ClickCallback() {
            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    DialogUtils.showConfirmSimple(mActivity, "录取概率说明", tip.getTips(),
                            "确定", null, null, null);
                }
            }
        });
    }

    @Override
    public ProbMajorPresenter initPresenter() {
        return new ProbMajorPresenter();
    }

    @Override
    public void onScoreData(List<ProbMajorScoreBean> data, String msg) {
        // The message is always written to the empty view first; with no data the whole root
        // layout is hidden rather than leaving only the list's empty view showing.
        binding.emptyTv.setText(msg);
        if (data == null || data.isEmpty()) {
            binding.rootLayout.setVisibility(View.GONE);
        } else {
            // Rows are appended, not replaced, so each call adds to whatever earlier calls loaded.
            majorList.addAll(data);
            majorAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onMessage(String msg) {
        binding.emptyTv.setText(msg);
    }
}
