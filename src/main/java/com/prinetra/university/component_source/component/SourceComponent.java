/*
 * Registers a CC component named COMPONENT_SOURCE that answers action names sent from other
 * modules. Two actions return a fragment class, and the rest start activities with the caller's
 * Bundle. Each call first reads the action name and the Bundle under KEY_DATA, then switches on
 * the action. Returning false tells CC the call is finished; only the college-data purchase
 * returns true and leaves the started activity to deliver the result later.
 */
package com.prinetra.university.component_source.component;

import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.bean.SourceBean;
import com.prinetra.university.common_work.bean.SourceType;
import com.prinetra.university.common_work.util.CcActivityUtils;
import com.prinetra.university.component_source.fragment.ExamHomeFragment;
import com.prinetra.university.component_source.fragment.SourceHomeFragment;
import com.prinetra.university.component_source.ui.activity.SourceBuy2CollegeDataActivity;
import com.prinetra.university.component_source.ui.activity.SourceDetailActivity;
import com.prinetra.university.component_source.ui.activity.SourceDownloadClassActivity;
import com.prinetra.university.component_source.ui.activity.SourceExamDetailActivity;

public class SourceComponent implements IComponent {


    @Override
    public boolean onCall(CC cc) {
        String action = cc.getActionName();
        // Read before the switch, even though the two fragment actions never use it.
        Bundle bundle = (Bundle) cc.getParamItem("KEY_DATA");
        // An empty or null action skips the switch, and an unknown action falls through it; both
        // return false with no result sent here.
        if (!ObjectUtils.isEmpty(action)) {
            switch (action) {
                case "COMPONENT_SOURCE_ACTION_LIST_FRAGMENT":
                    // The result carries the fragment's class under KEY_FRAGMENT, not an instance
                    // of it.
                    CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", SourceHomeFragment.class));
                    return false;
                case "COMPONENT_SOURCE_ACTION_EXAM_LIST_FRAGMENT":
                    CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", ExamHomeFragment.class));
                    return false;
                case "COMPONENT_SOURCE_ACTION_DOWNLOAD_LIST":
                    // Needs the Bundle under KEY_DATA; FROM_SOURSE defaults to false when absent.
                    boolean fromSource = bundle.getBoolean("FROM_SOURSE", false);
                    SourceType type = (SourceType) bundle.getSerializable("type");
                    SourceBean bean = (SourceBean) bundle.getSerializable("DATA");
                    // Without a SourceBean the list opens with only the type and fromSource.
                    // Otherwise the bean's id, file name and file type code are passed on as well.
                    if (bean == null){
                        SourceDownloadClassActivity.goHere(cc.getContext(), type, null, null, null, fromSource);
                    }else{
                        SourceDownloadClassActivity.goHere(cc.getContext(), type, bean.getId(), bean.getFile_name(), bean.getFile_ext_type(), fromSource);
                    }
                    return false;
                case "COMPONENT_SOURCE_ACTION_DETAIL":
                    CcActivityUtils.startActivity(cc, SourceDetailActivity.class, bundle);
                    return false;
                case "COMPONENT_SOURCE_ACTION_EXAM_DETAIL":
                    CcActivityUtils.startActivity(cc, SourceExamDetailActivity.class, bundle);
                    return false;
                case "COMPONENT_SOURCE_ACTION_BUY_2_COLLEGE_DATA":
                    // result is sent asynchronously by the started activity
                    CcActivityUtils.startActivityWithCallId(cc, SourceBuy2CollegeDataActivity.class, bundle);
                    return true;
            }
        }
        return false;
    }

    @Override
    public String getName() {
        return "COMPONENT_SOURCE";
    }
}
