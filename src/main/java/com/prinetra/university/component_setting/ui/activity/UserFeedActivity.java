/*
 * Collects feedback text and submits it through ApiRequests.sendReport, then closes the screen
 * once the request succeeds. The intent extra "IS_FORM_SETTING", which defaults to true, picks the
 * mode. In that mode the user must also pick one of four category checkboxes. Otherwise the
 * category comes from the "type" extra and the checkbox row is hidden. The checkboxes act as a
 * single-choice group that writes the shared feedType, and submitFeedback reads it. myInit runs
 * initView before initListener, so views are bound and reset before any checkbox listener exists.
 */
package com.prinetra.university.component_setting.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_setting.R;
import com.prinetra.university.component_setting.R2;
import com.prinetra.university.util.DialogUtils;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class UserFeedActivity extends MyActivity implements View.OnClickListener{
    private static final String TAG = "UserFeedActivity";
    @BindView(R2.id.feedEt)
    EditText mFeedEt;
    @BindView(R2.id.tvTitle)
    TextView mTitleTv;
    @BindView(R2.id.functionBtn)
    CheckBox functionBtn;
    @BindView(R2.id.dataBtn)
    CheckBox dataBtn;
    @BindView(R2.id.serviceBtn)
    CheckBox serviceBtn;
    @BindView(R2.id.otherBtn)
    CheckBox otherBtn;
    @BindView(R2.id.typeLayout)
    RelativeLayout typeLayout;
    /**
     * Shared by the back and submit clicks; a rejected click does nothing but is still reported to
     * analytics.
     */
    private ClickDebouncer clickFilter = new ClickDebouncer();

    /**
     * An empty string means no category is chosen. The listeners set "1" to "4". In the other mode
     * the value is copied from the intent and is null if the extra is absent.
     */
    private String feedType = "";

    /**
     * Overwritten from the intent in initView; the default applies only before that.
     */
    private boolean isFromSetting = true;

    /**
     * Unchecks every category box except the given one. Unchecking a box that was checked fires
     * its listener with isCheck false, which resets feedType to "".
     */
    private void uncheckOthers(View view){
        if(serviceBtn != view){
            serviceBtn.setChecked(false);
        }
        if(otherBtn != view){
            otherBtn.setChecked(false);
        }
        if(functionBtn != view){
            functionBtn.setChecked(false);
        }
        if(dataBtn != view){
            dataBtn.setChecked(false);
        }
    }

    /**
     * Each failed check shows a message and returns before any request. The category check applies
     * only in settings mode, and the content check rejects only an empty string.
     */
    private void submitFeedback(){
        if(isFromSetting && ObjectUtils.isEmpty(feedType)){
            DialogUtils.showMessageRes(this, R.string.user_feedback_type_tip);
            return;
        }
        String content = mFeedEt.getText().toString();
        if(ObjectUtils.isEmpty(content)){
            DialogUtils.showMessageRes(this, R.string.user_feedback_tip);
            return;
        }
        // isFromSetting and feedType go with the content, so the mode chosen in initView also
        // shapes the request.
        ApiRequests.sendReport(this,isFromSetting,content,feedType, new SimpleCallback<BaseBean<Void>>(this) {
            @Override
            public void onSimpleError(Response<BaseBean<Void>> response) {
                super.onSimpleError(response);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                super.onSimpleSuccess(response);
                // The outer instance is named because finish() inside the anonymous callback must
                // reach the activity.
                UserFeedActivity.this.finish();

            }
        });

    }

    private void initListener(){
        // Mapping: function "1", data "2", service "3", other "4". Unchecking the checked box
        // leaves feedType empty, so submit asks for a category again.
        serviceBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                feedType = "";
                if(isCheck){
                    // uncheckOthers runs before the code is assigned, because the listeners it
                    // triggers reset feedType to ""; reversing the two steps would lose the
                    // choice.
                    uncheckOthers(compoundButton);
                    feedType = "3";
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });
        otherBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                feedType = "";
                if(isCheck){
                    uncheckOthers(compoundButton);
                    feedType = "4";
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);

            }
        });
        functionBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                feedType = "";
                if(isCheck) {
                    uncheckOthers(compoundButton);
                    feedType = "1";
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);

            }
        });
        dataBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                feedType = "";
                if(isCheck) {
                    uncheckOthers(compoundButton);
                    feedType = "2";
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });
    }


    private void initView(){
        ButterKnife.bind(this);
        // The key is spelled "IS_FORM_SETTING"; a caller using any other spelling gets the default
        // true.
        isFromSetting = getIntent().getBooleanExtra("IS_FORM_SETTING",true);
        if(isFromSetting){
            mFeedEt.setHint(R.string.user_feedback_hint);
            mTitleTv.setText(R.string.user_feedback);
            typeLayout.setVisibility(View.VISIBLE);
            // These resets run before initListener attaches listeners, so they do not change
            // feedType.
            dataBtn.setChecked(false);
            functionBtn.setChecked(false);
            otherBtn.setChecked(false);
            serviceBtn.setChecked(false);
        }else{
            // This value is sent as it is, because submitFeedback skips the category check outside
            // settings mode.
            feedType = getIntent().getStringExtra("type");
            typeLayout.setVisibility(View.GONE);
            mTitleTv.setText(R.string.user_feedback_2);
            mFeedEt.setHint(R.string.user_feedback_hint_2);
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.user_feedback;
    }

    @Override
    public void myInit() {
        // initView must run first, because initListener uses the bound checkboxes.
        initView();
        initListener();
    }

    @OnClick({R2.id.tvBack, R2.id.submitTv})
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Back calls finishPost rather than finish; submit goes through the validation in
        // submitFeedback.
        if (clickFilter.isValidClick(view)) {
            int id = view.getId();
            if (id == R.id.tvBack) {
                finishPost();
            } else if(id == R.id.submitTv){
                submitFeedback();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
