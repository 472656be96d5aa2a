/*
 * Shows one page of test items as a vertical list. The items arrive as a serialized ArrayList of
 * NatureTestBean in the arguments under NATURE_TESTLIST. Choosing an item and the adapter's
 * next-step action are both forwarded to the hosting activity, which must implement
 * NatureTestCallback and is captured in onAttach. onCreateView inflates the layout and then builds
 * the list.
 */
package com.prinetra.university.component_test_svip.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.university.base.BaseOldFragment;
import com.prinetra.university.component_test_svip.R;
import com.prinetra.university.component_test_svip.R2;
import com.prinetra.university.component_test_svip.bean.NatureTestBean;
import com.prinetra.university.component_test_svip.callback.NatureTestCallback;
import com.prinetra.university.component_test_svip.ui.adapter.NatureTestDetailAdapter;
import com.tornetec.besttimer.pluginwidget.util.DensityUtil;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;

import java.util.ArrayList;

public class NatureTestPerFragment extends BaseOldFragment {

    private NatureTestCallback host;

    /**
     * Binding must come first, because rv_natureTest stays null until ButterKnife.bind fills it
     * from view. getArguments() must be non-null and hold an ArrayList under NATURE_TESTLIST, or
     * the call or the cast fails.
     */
    private void setupRecyclerView(View view) {
        ButterKnife.bind(this, view);
        ArrayList<NatureTestBean> beans = (ArrayList<NatureTestBean>)
                getArguments().getSerializable("NATURE_TESTLIST");
        rv_natureTest.setLayoutManager(new LinearLayoutManager(getContext()));
        // The gap is 7 dp converted to device pixels and painted transparent; for example, at
        // density 2 it is about 14 px.
        rv_natureTest.addItemDecoration(new BorderDecoration(0, 0, 0,
                DensityUtil.dp2px(getContext(), 7.0F), new ColorSideDrawer(Color.TRANSPARENT)));
        // The first listener receives the tapped bean and passes it to host.onChoose. The second
        // carries no item and asks the host to move on through stepNext.
        NatureTestDetailAdapter adapter = new NatureTestDetailAdapter(beans,
                new OnItemClickListener<NatureTestBean>() {
                    @Override
                    public void onClick(NatureTestBean natureTestBean) {
                        host.onChoose(natureTestBean);
                    }
                }, new OnItemClickListener<Void>() {
            @Override
            public void onClick(Void item) {
                host.stepNext();
            }
        });
        rv_natureTest.setAdapter(adapter);
    }

    @BindView(R2.id.rv_natureTest)
    RecyclerView rv_natureTest;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        host = (NatureTestCallback) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nature_test_page, container, false);
        setupRecyclerView(view);
        return view;
    }

}
