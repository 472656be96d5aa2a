/*
 * Shows the Spring variant of a university detail page for the university whose id arrives in the
 * cid extra. initViews reads the intent extras and builds the title bar. initData sends one detail
 * request through ApiRequests.getUnivDetailAlt. Its success callback stores the result in
 * univDetail and then calls bindCollegeInfo, which sets the title, loads a cropped header image
 * and adds one fragment per section. The base and intro sections are always added; the rules,
 * special-major, department and scholarship sections appear only when their lists have items. The
 * score and plan buttons read univDetail, so they launch nothing until the detail has arrived.
 */
package com.prinetra.university.component_univ.newui.activity;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.baselibrary.widget.imageloader.listener.ImageDrawableListener;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.bean.SsBean;
import com.prinetra.university.common_work.bean.UnivDetailBean;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.constant.UnivScorePlanType;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.interfaces.IActivityView;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.KqCondition;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.bean.TypeIdBean;
import com.prinetra.university.component_univ.binding.ActivityDetail2SpringBinding;
import com.prinetra.university.component_univ.newui.fragment.AdmissionRulesFragment;
import com.prinetra.university.component_univ.newui.fragment.DepartmentSettingFragment;
import com.prinetra.university.component_univ.newui.fragment.ScholarshipFragment;
import com.prinetra.university.component_univ.newui.fragment.UnivDetailFragment;
import com.prinetra.university.component_univ.newui.fragment.UnivIntroSpringFragment;
import com.prinetra.university.component_univ.newui.fragment.UnivMajorFragment;
import com.prinetra.university.component_univ.ui.presenter.UnivDetailPresenter;
import com.prinetra.university.component_univ.ui.view.UnivDetailView;
import com.prinetra.university.plugwidget.decoration.BitmapUtils;
import com.prinetra.university.util.UmengHelper;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class UnivDetail2SpringActivity extends BaseMvpActivity<UnivDetailView, UnivDetailPresenter> implements UnivDetailView, IActivityView {
    private ActivityDetail2SpringBinding binding;
    /**
     * Read from the source_entry extra; its only use is as a tracking property in bindCollegeInfo.
     */
    private String sourceEntry;
    /**
     * University id from the cid extra; it is sent with the detail request and passed to every
     * component this page launches.
     */
    private String cid;
    /**
     * Read from the pici extra and handed unchanged to the score-plan component.
     */
    private String pici;
    /**
     * Deserialized from the ORIGIN_TYPE extra and forwarded with pici to the score-plan component;
     * it is null when the extra is absent.
     */
    private Constants.OriginType originType;
    /**
     * Stays null until the detail request succeeds, and the score and plan handlers check it
     * before launching anything.
     */
    private UnivDetailBean univDetail;

    @Override
    protected void initListener() {
        super.initListener();

        // Each listener holds its own ClickDebouncer, so repeated taps are filtered per view
        // rather than across the page.
        binding.ivAllPic.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    // Opens the image component for this cid with the spring flag fixed to true,
                    // matching the endpoint this page uses.
                    ComponentLauncher.launchWithoutContext(new ComponentParameter.UnivImg(cid, true));
                }
            }
        });

        binding.tvScoreSpring.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    // The launch callback is registered first, a LoginCheck and a KqCondition are
                    // appended, and proceed() starts the chain. The null check inside the callback
                    // stops a launch when the detail response has not yet filled univDetail.
                    SingleCall.getDefault().addCallbackFirst(() -> {
                        if (univDetail != null) {
                            UmengHelper.recordEvent(v.getContext(), "1DC21_yxxqyxf000", "院校详情-院校分");
                            // COLLEGE_SCORE selects the score view; the plan button builds the
                            // same parameter with PLAN instead, and both are marked as spring.
                            ComponentLauncher.launchWithoutContext(new ComponentParameter.ScorePlan(cid, univDetail.getName(), originType, pici, UnivScorePlanType.COLLEGE_SCORE).setSpring(true));
                        }
                    }).appendCondition(new LoginCheck(UnivDetail2SpringActivity.this)).appendCondition(new KqCondition(UnivDetail2SpringActivity.this)).proceed();
                }
            }
        });

        binding.tvPlanSpring.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    SingleCall.getDefault().addCallbackFirst(() -> {
                        if (univDetail != null) {
                            UmengHelper.recordEvent(v.getContext(), "1DC21_yxxqzsjh00", "院校详情-招生计划");
                            ComponentLauncher.launchWithoutContext(new ComponentParameter.ScorePlan(cid, univDetail.getName(), originType, pici, UnivScorePlanType.PLAN).setSpring(true));
                        }
                    }).appendCondition(new LoginCheck(UnivDetail2SpringActivity.this)).appendCondition(new KqCondition(UnivDetail2SpringActivity.this)).proceed();
                }
            }
        });
    }

    @Override
    public View getContentView() {
        return binding.getRoot();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.univ_activity_detail_2_spring;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ((View) binding.getRoot().getParent()).setBackgroundResource(R.color.black);
        sourceEntry = getIntent().getStringExtra("source_entry");
        cid = getIntent().getStringExtra("cid");
        pici = getIntent().getStringExtra("pici");
        originType = (Constants.OriginType) getIntent().getSerializableExtra("ORIGIN_TYPE");

        binding.setTitleBean(new TitleCommonBean.Builder().setCommonClick(new ClickCallback() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    UnivDetail2SpringActivity.this.onBackPressed();
                }
            }
        }).build());

        // The all-pictures button is shown only when MjMsg.isBkdx() is true.
        if (MjMsg.isBkdx()) {
            binding.ivAllPic.setVisibility(View.VISIBLE);
        } else {
            binding.ivAllPic.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        requestCollegeDetail();
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (ActivityDetail2SpringBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public UnivDetailPresenter initPresenter() {
        return new UnivDetailPresenter();
    }

    private void requestCollegeDetail() {
        // The success path is the only place univDetail is filled; no failure override exists
        // here, so a failed request leaves the page with just its title bar and no sections.
        SimpleCallback<BaseBean<UnivDetailBean>> callback = new SimpleCallback<BaseBean<UnivDetailBean>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<UnivDetailBean>> response) {
                super.onSimpleSuccess(response);
                // Assigned before bindCollegeInfo, which reads this field throughout; getExtraData
                // is used without a null check.
                univDetail = response.body().getExtraData();
                if (!TextUtils.isEmpty(univDetail.getShare_url())) {
                    // The second menu slot shows the share icon only when a share URL is present;
                    // otherwise the title bean keeps whatever it had.
                    binding.getTitleBean().menuIcon2.set(R.drawable.nav_icon_share);
                }
                bindCollegeInfo();
            }
        };
        // This page always calls the Alt endpoint, while UnivIntroDetailActivity chooses between
        // it and getUnivDetail by its spring flag.
        ApiRequests.getUnivDetailAlt(this, cid, callback);
    }

    private void bindCollegeInfo() {
        // The page-view event is sent only when cid is non-empty and ObjectUtils.isNotEmpty holds for sourceEntry.
        if (!TextUtils.isEmpty(cid) && ObjectUtils.isNotEmpty(sourceEntry)) {
            CommonUtils2.trackEvent("College_Details_PageView", CommonUtils2.PropertyBuilder.create().put("college_id", cid)
                    .put("college_name", univDetail.getName()).put("source_entry", sourceEntry).build());
        }

        // The title is observable, so setting it here updates the bound title bar after the
        // response.
        binding.getTitleBean().title.set(univDetail.getName());

        List<Pair<String, View>> pairList = new ArrayList<>();
        // toFullImageUrl builds the full address from the bean's image path, whereas the intro
        // page concatenates ConfigUtil.getImgUrl() with the path.
        String imageUrl = ConfigUtil.toFullImageUrl(univDetail.getTupian());
        // The background loads asynchronously. On failure, or when the drawable is not a
        // BitmapDrawable, ivUniv is left as it was.
        ImageLoaderUtil.getInstance().loadDrawable(binding.ivUniv.getContext(), imageUrl, new ImageDrawableListener() {
            @Override
            public void onSuccess(Drawable drawable) {
                if (drawable instanceof BitmapDrawable) {
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    // Trim a tenth of the height from top and bottom, except in Bkdx mode
                    int textSpace;
                    if (MjMsg.isBkdx()) {
                        textSpace = 0;
                    } else {
                        // The cast truncates, for example a 505-pixel-high bitmap gives textSpace
                        // 50, so the crop keeps rows 50 to 455.
                        textSpace = (int) (bitmap.getHeight() * 0.1);
                    }
                    // The crop Rect keeps the full width and removes textSpace rows from both the
                    // top and the bottom.
                    binding.ivUniv.setImageBitmap(BitmapUtils.crop(bitmap, new Rect(0, textSpace, bitmap.getWidth(), bitmap.getHeight() - textSpace)));
                }
            }

            @Override
            public void onFail() {

            }
        });

        // The base and intro fragments are added unconditionally. Every fragment on this page is
        // tagged with its class's toString, so each section has at most one tag per class.
        FragmentHelper.addFragment(getSupportFragmentManager(), R.id.layout_base, UnivDetailFragment.class, UnivDetailFragment.newInstance(univDetail, true), UnivDetailFragment.class.toString());
        FragmentHelper.addFragment(getSupportFragmentManager(), R.id.layout_intro, UnivIntroSpringFragment.class, UnivIntroSpringFragment.newArguments(univDetail), UnivIntroSpringFragment.class.toString());
        pairList.add(new Pair<>("院校简介", binding.layoutIntro));

        // The rules section is hidden, and gets no fragment or pairList entry, when CollectionUtils.isEmpty holds for
        // the guide year list.
        if (CollectionUtils.isEmpty(univDetail.getGuide_year_list())) {
            binding.layoutRules.setVisibility(View.GONE);
        } else {
            binding.layoutRules.setVisibility(View.VISIBLE);
            // The guide year list is copied into a new ArrayList before it goes into the fragment
            // arguments.
            FragmentHelper.addFragment(getSupportFragmentManager(), R.id.layout_rules, AdmissionRulesFragment.class, AdmissionRulesFragment.createArguments(univDetail.getCid(), univDetail.getName(), new ArrayList<>(univDetail.getGuide_year_list()), true), AdmissionRulesFragment.class.toString());
            pairList.add(new Pair<>("招生章程", binding.layoutRules));
        }

        List<String> wpztList = univDetail.getWpzt();
        // The special-major, department and scholarship checks treat null and empty alike; a
        // hidden section gets no fragment and no pairList entry.
        if (wpztList == null || wpztList.isEmpty()) {
            binding.layoutSpecialMajor.setVisibility(View.GONE);
        } else {
            binding.layoutSpecialMajor.setVisibility(View.VISIBLE);
            FragmentHelper.addFragment(getSupportFragmentManager(), R.id.layout_specialMajor, UnivMajorFragment.class, UnivMajorFragment.newArguments(univDetail), UnivMajorFragment.class.toString());
            pairList.add(new Pair<>("特色专业", binding.layoutSpecialMajor));
        }

        List<IdAndName> yxszList = univDetail.getYxsz();
        if (yxszList == null || yxszList.isEmpty()) {
            binding.layoutMsgSet.setVisibility(View.GONE);
        } else {
            binding.layoutMsgSet.setVisibility(View.VISIBLE);
            FragmentHelper.addFragment(getSupportFragmentManager(), R.id.layout_msgSet, DepartmentSettingFragment.class, DepartmentSettingFragment.createArguments(yxszList), DepartmentSettingFragment.class.toString());
            pairList.add(new Pair<>("院校设置", binding.layoutMsgSet));
        }

        List<SsBean> jxjList = univDetail.getJxj_list();
        if (jxjList == null || jxjList.isEmpty()) {
            binding.layoutScholarship.setVisibility(View.GONE);
        } else {
            binding.layoutScholarship.setVisibility(View.VISIBLE);
            FragmentHelper.addFragment(getSupportFragmentManager(), R.id.layout_scholarship, ScholarshipFragment.class, ScholarshipFragment.createArguments(jxjList), ScholarshipFragment.class.toString());
            pairList.add(new Pair<>("奖助学金", binding.layoutScholarship));
        }
    }

    @Override
    public void getTypeIdSuccess(List<TypeIdBean> cList) {
    }

    @Override
    public void getTypeIdFailure() {
    }
}
