/*
 * Shows one college's basic facts and its introduction, loaded from the server the first time the
 * view is built. onCreateView reads the college id from the "cid" argument, then inflates and
 * binds the layout once, keeps it in rootView and requests the details. The success callback fills
 * the text views and shows an indented introduction cut to 200 characters, and a key icon expands
 * it to full length. Taps on three layouts open other activities and pass this fragment's
 * arguments along. A collect event writes a "collected" flag into those same arguments, so
 * activities opened after the event receive it.
 */
package com.prinetra.university.component_univ.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.university.base.BaseFragment;
import com.prinetra.university.bean.EventBusEvent.UnivCollectEvent;
import com.prinetra.university.common_work.bean.UnivDetailBean;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.R2;
import com.prinetra.university.component_univ.ui.activity.AdmissionConstitutionActivity;
import com.prinetra.university.component_univ.ui.activity.UnivSfActivity;
import com.prinetra.university.component_univ.ui.activity.UnivSsActivity;
import com.lzy.okgo.model.Response;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 院校信息
 */
public class UnivIntroFragment extends BaseFragment {

    private static final String TAG = "UnivIntroFragment";

    /**
     * Stays null until a successful response with a non-null extra-data body arrives.
     */
    private UnivDetailBean univDetail;

    @BindView(R2.id.cityTv)
    TextView cityTv;
    @BindView(R2.id.timeTv)
    TextView timeTv;
    @BindView(R2.id.typeTv)
    TextView typeTv;
    @BindView(R2.id.numTv)
    TextView numTv;
    @BindView(R2.id.ssdTv)
    TextView ssdTv;
    @BindView(R2.id.bsdTv)
    TextView bsdTv;

    @BindView(R2.id.introIv)
    ImageView introIv;
    @BindView(R2.id.iv_start)
    TextView introTv;
    @BindView(R2.id.introKeyIv)
    ImageView introKeyIv;
    @BindView(R2.id.univSsLayout)
    RelativeLayout univSsLayout;
    @BindView(R2.id.univSfLayout)
    RelativeLayout univSfLayout;

    /**
     * Each branch copies the fragment's arguments, including "cid" and any "collected" flag, into
     * the intent. It then starts the activity through the host activity with its own request code:
     * 3005 for AdmissionConstitutionActivity, 3003 for UnivSsActivity and 3004 for UnivSfActivity.
     */
    @OnClick({R2.id.univRecruitLayout, R2.id.univSsLayout, R2.id.univSfLayout})
    @SensorsDataInstrumented
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.univRecruitLayout) {
            Intent intent = new Intent(getActivity(), AdmissionConstitutionActivity.class);
            if (getArguments() != null) {
                intent.putExtras(getArguments());
            }
            // Because the host activity's startActivityForResult is called, the result comes back
            // to that activity's onActivityResult, not to this fragment's.
            getActivity().startActivityForResult(intent, 3005);
        } else if (i == R.id.univSsLayout) {
            Intent intent = new Intent(getActivity(), UnivSsActivity.class);
            if (getArguments() != null) {
                intent.putExtras(getArguments());
            }
            getActivity().startActivityForResult(intent, 3003);
        } else if (i == R.id.univSfLayout) {
            Intent intent = new Intent(getActivity(), UnivSfActivity.class);
            if (getArguments() != null) {
                intent.putExtras(getArguments());
            }
            getActivity().startActivityForResult(intent, 3004);
        }
        // Tracking runs after whichever branch was taken, and also for an id that matches none of
        // them.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Stays null when the fragment has no arguments, and is then passed as is to the detail
     * request.
     */
    private String collegeId;

    /**
     * Holds the whole indented introduction and is read by the expand toggle; it is null until the
     * response arrives.
     */
    private String introFull;

    private View rootView;

    public UnivIntroFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The arguments are read on every call, but the request below only happens when the view
        // is first created.
        if (getArguments() != null) {
            collegeId = getArguments().getString("cid");
        }
        // The inflated view is cached, so when the view is recreated the layout is not inflated,
        // bound or reloaded again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.univ_fragment_univ_intro, container, false);
            initView();
            loadIntro();
        }
        // A view can have only one parent, so the cached view is detached from its old container
        // before it is returned for reattachment.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * 请求简介数据
     */
    private void loadIntro() {
        ApiRequests.getUnivDetail(getActivity(), collegeId,
                new SimpleCallback<BaseBean<UnivDetailBean>>(getActivity()) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<UnivDetailBean>> response) {
                        super.onSimpleSuccess(response);
                        univDetail = response.body().getExtraData();
                        // When the body has no extra data, every view keeps the text from the
                        // layout.
                        if (univDetail == null) {
                            return;
                        }
                        cityTv.setText(univDetail.getCity());
                        typeTv.setText(univDetail.getSchooltype());
                        // A value of "0" or an empty value shows "--" instead; bsdTv below follows
                        // the same rule.
                        ssdTv.setText(!"0".equals(univDetail.getSsd()) && !EmptyUtils.isEmpty(univDetail.getSsd()) ? univDetail.getSsd() : "--");
                        bsdTv.setText(!"0".equals(univDetail.getBsd()) && !EmptyUtils.isEmpty(univDetail.getBsd()) ? univDetail.getBsd() : "--");
                        timeTv.setText(univDetail.getCjsj());
                        numTv.setText(univDetail.getStudents());

                        introFull = "　　" + univDetail.getIntr();
                        introFull = introFull.replaceAll("\\n+","\n　　");
                        introFull = introFull.replaceAll("\\u3000+","　　");
                        // Text longer than 200 characters is cut to its first 200; a 350-character
                        // introduction shows characters 0 to 199.
                        String introSub = introFull.length() > 200 ? introFull.substring(0, 200) : introFull;
                        introTv.setText(introSub);

                        // The URL is built from the configured image base and the picture path,
                        // but an image is loaded only when that path is not empty.
                        String imgUrl = ConfigUtil.getImgUrl() + univDetail.getTupian();
                        if (EmptyUtils.isNotEmpty(univDetail.getTupian())) {
                            ImageLoader.getInstance().displayImage(imgUrl, introIv, Constants.IMAGE_OPTIONS);
                        }
                    }
                });

    }

    private void initView() {
        ButterKnife.bind(this, rootView);
        introKeyIv.setOnClickListener(new View.OnClickListener(){
            // Each listener instance holds its own flag, which starts true. A tap while it is true
            // shows the whole introduction and hides the icon. A tap while it is false restores
            // the 200-character cut and the drop-down image.
            Boolean expanded = true;
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (expanded) {
                    expanded = false;
                    introTv.setText(introFull);
                    introKeyIv.setVisibility(View.GONE);
                } else {
                    expanded = true;
                    String introSub = introFull.length() > 200 ? introFull.substring(0, 200) : introFull;
                    introTv.setText(introSub);
                    introKeyIv.setImageResource(R.drawable.drop_down_key);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }});
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    /**
     * Runs on the main thread and stores the flag in the arguments bundle, so intents built later
     * in onClick carry it through putExtras.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onEventCall(UnivCollectEvent event) {
        if (getArguments() != null) {
            getArguments().putBoolean("collected", event.isCollected());
        }
    }
}
