/*
 * Shows the detailed personality analysis for a result. The result bean comes from the hosting
 * activity, which must implement NatureResultCallback and is captured in onAttach. initViews reads
 * that bean, sets the title and lists thirteen labelled text sections in a vertical RecyclerView.
 * View setup therefore depends on attachment having happened first.
 */
package com.prinetra.university.component_test_svip.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prinetra.university.base.BaseOldMvpFragment;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_test_svip.R;
import com.prinetra.university.component_test_svip.R2;
import com.prinetra.university.component_test_svip.bean.NatureResultBean;
import com.prinetra.university.component_test_svip.callback.NatureResultCallback;
import com.prinetra.university.component_test_svip.presenter.NatureTestPresent;
import com.prinetra.university.component_test_svip.callbacks.TestResultView;
import com.prinetra.university.component_test_svip.ui.adapter.NatureResultDetailAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 功能：性格详细解析
 */
public class NatureResultDetailFragment extends BaseOldMvpFragment<TestResultView, NatureTestPresent> implements TestResultView {

    private static final String TAG = "NatureResultDetailFragment";

    @BindView(R2.id.tv_detail_title)
    TextView tv_detail_title;

    @BindView(R2.id.rv_datas)
    RecyclerView rv_datas;

    /**
     * Assigned from the activity in onAttach and null until then, so initViews would throw if it
     * ran earlier.
     */
    NatureResultCallback host;

    @Override
    protected void initListener() {

    }

    @Override
    public NatureTestPresent initPresenter() {
        return new NatureTestPresent();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_nature_result_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        NatureResultBean bean = host.getNatureResultBean();
        // The value under title is cast to CharSequence, so a non-text value there throws
        // ClassCastException.
        tv_detail_title.setText((CharSequence) bean.getText().get("title"));
        // LinkedHashMap keeps insertion order, so the rows appear exactly in the order of the puts
        // below. Every label is a distinct key, so no entry overwrites another.
        Map map = new LinkedHashMap<>();
        map.put("个性特征描述", bean.getText().get("miaoshu"));
        map.put("可能存在的盲点", bean.getText().get("mangdian"));
        map.put("功能运用", bean.getText().get("yunyong"));
        map.put("问题解决方式", bean.getText().get("fangshi"));
        map.put("工作中的优势", bean.getText().get("youshi"));
        map.put("工作中的劣势", bean.getText().get("lieshi"));
        map.put("适合的岗位特质", bean.getText().get("tezhi"));
        map.put("职业类型——您适合的职业", bean.getText().get("zhiye"));
        map.put("对组织的贡献", bean.getText().get("gongxian"));
        map.put("领导风格", bean.getText().get("fengge"));
        map.put("潜在缺陷", bean.getText().get("quexian"));
        map.put("适合的工作环境", bean.getText().get("huanjing"));
        map.put("个人发展建议", bean.getText().get("jianyi"));
        rv_datas.setLayoutManager(new LinearLayoutManager(getContext()));
        // Row spacing comes from a decoration whose only non-zero size is dimen_40, painted
        // transparent.
        rv_datas.addItemDecoration(new BorderDecoration(0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_40), 0, 0,
                new ColorSideDrawer(Color.TRANSPARENT)));
        // Entries are copied into a list so the adapter gets positional access in the map's order.
        // For example, position 0 is the first label put above.
        NatureResultDetailAdapter adapter = new NatureResultDetailAdapter(new ArrayList<>(map.entrySet()));
        rv_datas.setAdapter(adapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casts the activity, so an activity that does not implement NatureResultCallback makes
        // attaching throw ClassCastException.
        host = (NatureResultCallback) getActivity();
    }

}
