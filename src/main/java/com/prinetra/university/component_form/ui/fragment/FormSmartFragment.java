/*
 * Shows a header card with the pici text from the arguments, the user's round avatar, a line with
 * the user's score and subject, and a wave animation that callers switch with startWave and
 * stopWave. buildArguments packs the single pici value that initViews reads back, and
 * initFragmentData fills the score line once UserInstance answers.
 */
package com.prinetra.university.component_form.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.binding.SmartFragmentBinding;
import com.prinetra.university.component_form.ui.presenter2.EmptyFormPresenter;
import com.prinetra.university.component_form.ui.view.EmptyMarkerView;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.baselibrary.utils.temp.SPUtils;

import java.util.List;

public class FormSmartFragment extends BaseFragmentWithDrawHook<EmptyMarkerView, EmptyFormPresenter> implements EmptyMarkerView {

    private SmartFragmentBinding binding;

    /**
     * The key written here must match the one initViews reads back.
     */
    public static Bundle buildArguments(String pici) {
        Bundle bundle = new Bundle();
        bundle.putString("pici", pici);
        return bundle;
    }

    private void loadGradeInfo() {
        UserInstance.getInstance().getGradeListByWork(FormSmartFragment.this, new UserInstance.MsgCaller<List<GradeRankBean>>() {
            @Override
            public void data(List<GradeRankBean> data) {
                String kf = UserInstance.getInstance().getKFShow();
                String thValue = UserInstance.getInstance().getSubjectType() != KqType.SubjectType.COMMON ? SPUtils.getInstance().getString("subject", "未选科") :
                        CommonUtils.getThValue(UserInstance.getInstance().getWL());
                // With a kf of 600 and a subject text of X, the line reads 600分 X.
                binding.tvSecond.setText(String.format("%s分 %s", kf, thValue));
            }

            @Override
            public void error(String msg, Object data) {

            }
        });
    }


    @Override
    protected void setDataBinding(View view) {
        binding = getContentViewByBinding(view);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected EmptyFormPresenter initPresenter() {
        return new EmptyFormPresenter();
    }

    @Override
    protected void initListener() {

    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.form_fragment_smart;
    }


    /**
     * Sets both the wave view's running flag and the binding's visibility flag so they stay in
     * step. Like stopWave, it needs the binding, so it can only be called after setDataBinding has
     * run.
     */
    public void startWave() {
        binding.waveView.setWaveStart(true);
        binding.setShowWave(true);
    }

    public void stopWave() {
        binding.waveView.setWaveStart(false);
        binding.setShowWave(false);
    }


    @Override
    protected void initFragmentData() {
        loadGradeInfo();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        final Bundle getparams = getArguments();
        if (getparams != null) {
            // A missing pici falls back to an empty string; with no arguments at all the text
            // binding is left unset.
            String pici = getparams.getString("pici", "");
            binding.setText(pici);
        }
        String head = ConfigUtil.toFullImageUrl(UserInstance.getInstance().getProfile().getHead());

        // The avatar path is turned into a full URL first and shown as a circle, with
        // user_default_icon passed as the default image.
        ImageLoaderUtil.getInstance().loadCircleImage(head, R.drawable.user_default_icon, binding.ivIcon);
    }
}
