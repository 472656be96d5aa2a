/*
 * Checks whether the user's exam area is in the configured list of areas open for this feature.
 * When it is not, a dialog names the supported areas. perform offers no action that resumes a
 * chain, so the condition holds only if the area already qualifies.
 */
package com.prinetra.university.common_work.valid.check;

import android.content.Context;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.valid.Condition;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 当前考区是否支持该功能
 */

public class ExamAreaCondition implements Condition {

    private final Context context;

    public ExamAreaCondition(Context context) {
        this.context = context;
    }


    @Override
    public boolean isSatisfied() {
        return ConfigUtil.getSpringGaoKaoOpenKq().contains(UserInstance.getInstance().getKQOrNull());
    }


    @Override
    public void perform() {
        List<String> result = new ArrayList<>();
        // Each configured area code is mapped to its display name, and the names are joined with
        // 丶. For example, two areas become "name1丶name2" inside the message.
        for (String kq : ConfigUtil.getSpringGaoKaoOpenKq()) {
            result.add(CommonUtils.getZhValueAlt(kq));
        }
        String text = ApiRequests.joinWithDelimiter(result, "丶");


        DialogUtils.SimpleDialogBuilder builder = new DialogUtils.SimpleDialogBuilder(context);
        builder.setTitle("提示");
        builder.setDialogWidth(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_500));
        builder.setTopHeight(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_30));
        builder.setTopHeight(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_30));
        builder.setTitleMarginBottom(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_10));
        builder.setContentMarginBottom(0);
        builder.setMessage(String.format("此功能支持%s考区", text));
        builder.setConfirmText("确定");
        // A null cancel text is passed, so only the confirm label is set for the dialog.
        builder.setCancelText(null);
        builder.build();
    }
}
