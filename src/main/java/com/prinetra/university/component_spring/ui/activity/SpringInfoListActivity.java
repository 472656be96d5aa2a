/*
 * Shows a titled screen whose body is a list fragment supplied by another component. initViews
 * builds the title bar, where a click navigates back. It then asks ComponentLauncher, without a
 * context, for the InfoList component. When that callback succeeds, the returned fragment class is
 * added to the infoListLayout container with spring extras. initData is empty and the presenter is
 * never called here, so all content comes from that fragment.
 */
package com.prinetra.university.component_spring.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_spring.R;
import com.prinetra.university.component_spring.binding.SpringActivityInfoListBinding;
import com.prinetra.university.component_spring.presenter.SpringPlaceholderPresenter;
import com.prinetra.university.component_spring.view2.SpringPlaceholderView;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;

public class SpringInfoListActivity extends BaseMvpActivity<SpringPlaceholderView, SpringPlaceholderPresenter> implements SpringPlaceholderView {

    private SpringActivityInfoListBinding binding;


    @Override
    protected int getLayoutId() {
        return R.layout.spring_activity_info_list;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        // The cast assumes the layout from getLayoutId inflates to this binding type. initViews
        // dereferences binding, so this assignment must happen before it.
        binding = (SpringActivityInfoListBinding) getContentViewByBinding(layoutId);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        binding.setTitleBean(new TitleCommonBean.Builder().setTitle("最新资讯").setCommonClick((v)->{
            onBackPressed();
        }).setShowBottom(true).build());

        // Ask the component for the list fragment class and attach it to the container
        ComponentLauncher.launchWithCallbackNoContext(new ComponentParameter.InfoList(), new IComponentCallback() {
            @Override
            public void onResult(CC cc, CCResult result) {
                if (result.isSuccess()){
                    // The fragment class arrives untyped under KEY_FRAGMENT. A failed result skips
                    // the add, leaving infoListLayout empty.
                    Class fragment = (Class) result.getDataItem("KEY_FRAGMENT");
                    FragmentHelper.addFragment(getSupportFragmentManager(), binding.infoListLayout.getId(),
                            fragment, ComponentParameter.InfoList.buildSpringExtras(true),null);
                }
            }
        });
    }

    @Override
    public SpringPlaceholderPresenter initPresenter() {
        return new SpringPlaceholderPresenter();
    }
}
