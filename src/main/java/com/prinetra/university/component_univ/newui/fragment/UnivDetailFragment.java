/*
 * Fills a college's header card from the UnivDetailBean passed in the arguments and makes no
 * request. initViews does all the work: it loads the logo, sets the name, shows one tag view for
 * each true flag, and builds the type and location lines. The presenter and listener hooks are
 * left empty.
 */
package com.prinetra.university.component_univ.newui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.UnivDetailBean;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.binding.UnivDetailBaseBinding;
import com.prinetra.university.component_univ.ui.presenter.UnivDetailBasePresenter;
import com.prinetra.university.component_univ.ui.view.UnivDetailBaseView;
import com.prinetra.university.common_work.util.CommonUtils;

public class UnivDetailFragment extends BaseFragmentWithDrawHook<UnivDetailBaseView, UnivDetailBasePresenter> implements UnivDetailBaseView {

    private UnivDetailBaseBinding binding;

    public static Bundle newInstance(UnivDetailBean bean, boolean isSpring) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("univ_detail", bean);
        bundle.putBoolean("IS_SPRING", isSpring);
        return bundle;
    }

    @Override
    protected UnivDetailBasePresenter initPresenter() {
        return new UnivDetailBasePresenter();
    }

    @Override
    protected void initFragmentData() {
    }

    @Override
    protected void initListener() {

    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.univ_fragment_detail_base;
    }

    @Override
    protected void initViews(Bundle bundle) {
        UnivDetailBean univDetailBean = (UnivDetailBean) getArguments().getSerializable("univ_detail");
        // The bean's image path is expanded with ConfigUtil before loading. DEFAULT_UNIV_LOGO is
        // the fallback given to the image loader.
        String imgUrl = ConfigUtil.toFullImageUrl(univDetailBean.getImg());
        ImageLoaderUtil.getInstance().loadImage(imgUrl, Constants.DEFAULT_UNIV_LOGO, binding.ivLogo);
        binding.tvName.setText(univDetailBean.getName());
        // Each tag view is shown only when its flag on the bean is true, and is removed from
        // layout otherwise.
        binding.tvSyl.setVisibility(univDetailBean.issyl() ? View.VISIBLE : View.GONE);
        binding.tv211.setVisibility(univDetailBean.is211() ? View.VISIBLE : View.GONE);
        binding.tv985.setVisibility(univDetailBean.is985() ? View.VISIBLE : View.GONE);
        binding.tvBaoyan.setVisibility(univDetailBean.isBaoyan() ? View.VISIBLE : View.GONE);
        binding.tvNationalKey.setVisibility(univDetailBean.isNationalKey() ? View.VISIBLE : View.GONE);
        // Level and nh are converted values, and each gets a trailing slash only when non-empty.
        // For example, level "A", empty nh and type "B" give "A/B". With an empty type, "A/" is
        // left, and the loop below trims it to "A".
        String level = CommonUtils.getBgValue(univDetailBean.getLevel());
        String nh = CommonUtils.getNhValue(univDetailBean.getSchool_type());
        String type = univDetailBean.getType();
        StringBuilder builder = new StringBuilder();
        builder.append(TextUtils.isEmpty(level) ? "" : level + "/");
        builder.append(TextUtils.isEmpty(nh) ? "" : nh + "/");
        builder.append(TextUtils.isEmpty(type) ? "" : type);
        // Removes every trailing slash, and the length check stops it on an empty builder, so all
        // three parts being empty gives an empty line.
        while (builder.length() > 0 && "/".equals(builder.substring(builder.length() - 1))) {
            builder.deleteCharAt(builder.length() - 1);
        }
        binding.tvType.setText(builder);

        // Location and city are joined with a hyphen, for example "X" and "Y" give "X-Y".
        binding.tvLocation.setText(String.format("%s-%s", univDetailBean.getLocation(), univDetailBean.getCity()));
    }

    /**
     * Nothing to load, because all data arrives in the arguments and initViews shows it.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void setDataBinding(View createContentView) {
        binding = (UnivDetailBaseBinding) getContentViewByBinding(createContentView);
    }
}
