/*
 * Shows a screen with a back button and an open-VIP area in place of the question feature. Tapping
 * the open-VIP area starts VipOpenHelper's check, and each resume closes the screen once
 * VipCategoryCondition.hasOperate reports true.
 */
package com.prinetra.university.component_bbs.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.common_work.valid.check.VipCategoryCondition;
import com.prinetra.university.component_bbs.R;
import com.prinetra.university.component_bbs.R2;

public class BbsTrialActivity extends MyActivity {
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.tvMore)
    TextView tvMore;
    @Override
    public int getLayoutResID() {
        return R.layout.activity_bbs_trial;
    }

    @Override
    public void myInit() {
        // This screen binds its own fields, so tvTitle and tvMore stay null until this call.
        ButterKnife.bind(this);

        tvTitle.setText("问答");
        tvMore.setText("留言区");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the VIP flow with the condition met closes this
        // screen right away.
        if(VipCategoryCondition.hasOperate("004")){
            onBackPressed();
        }
    }

    @OnClick({R2.id.tvBack,R2.id.layout_openVIP})
    public void onClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.tvBack) {
            onBackPressed();
        } else if (id == R.id.layout_openVIP) {
            // The codes and the label are passed to VipOpenHelper unchanged; the check and any
            // follow-up screen are handled there.
            VipOpenHelper.checkVipValid(this, "007", "在线问答", null);
        }
    }
}
