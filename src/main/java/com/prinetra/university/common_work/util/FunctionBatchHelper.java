/*
 * Gates entry to four batch-bound features (FUNCTION_MATCH, FUNCTION_PRO, FUNCTION_FORM_SELF,
 * FUNCTION_FORM_AUTO) and opens the page for the chosen one. startFunctionChecked runs a fixed
 * chain of checks: login, exam area, score, batch chosen, batch list present, batch open, and for
 * FUNCTION_PRO a school and VIP check. It stops at the first failure with a login page, toast or
 * dialog. Passing every check leads, optionally through an origin tip dialog, to openFunctionPage,
 * which routes by type. The private helpers read per-feature open flags, where only the exact
 * string "1" means open, and explanation texts from the CommonBatch list, matching batch2 against
 * batchCode.
 */
package com.prinetra.university.common_work.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.ActivityUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.action.HttpRequestManager;
import com.prinetra.university.common_work.bean.CommonBatch;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.dialog.OriginTipDialog;
import com.prinetra.university.common_work.dialog.VipOpenDialog;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.KqCondition;
import com.prinetra.university.common_work.valid.check.VipCategoryCondition;
import com.prinetra.university.util.DialogUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

import java.util.List;

public class FunctionBatchHelper {

    /**
     * The debouncer is created once per dialog, so rapid repeated taps on the same dialog's button
     * trigger the listener only once. The listener always receives null, and a null listener makes
     * the click a no-op.
     */
    public static void showOriginDialog(Context context, Constants.OriginType type, final OnItemClickListener<Void> listener) {
        OriginTipDialog.showTipIfNeeded(context, type, new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)){
                    if (listener != null) {
                        listener.onClick(null);
                    }
                }
            }
        });
    }

    /**
     * Picks the message shown when the chosen batch is closed for this feature. If every batch is
     * closed, it uses the first batch's explanation. Otherwise it uses the explanation of the
     * batch whose batch2 equals batchCode. An empty list or empty text falls back to a generated
     * "not yet open" sentence naming batchCode and the feature label.
     */
    private static String getExplainText(Constants.FunctionType type, List<CommonBatch> batches, String batchCode) {
        String explain = "";
        if (!batches.isEmpty()) {
            if (isAllClosed(type, batches)) {
                explain = getExplain(type, batches.get(0));
            } else {
                explain = getBatchExplain(type, batches, batchCode);
            }
        }
        if (!TextUtils.isEmpty(explain)) {
            return explain;
        }
        // The fallback labels all four types separately; any type other than MATCH, PRO and
        // FORM_SELF gets the auto-fill label.
        return String.format("暂未开放%s%s功能", batchCode, type == Constants.FunctionType.FUNCTION_MATCH ? "智能匹配" :
                (type == Constants.FunctionType.FUNCTION_PRO ? "录取概率" : (type == Constants.FunctionType.FUNCTION_FORM_SELF ? "自主填报" : "智能填报")));
    }

    /**
     * Maps each type to its own explanation field; every type not matched earlier, including
     * FUNCTION_FORM_AUTO, falls to the last branch.
     */
    private static String getExplain(Constants.FunctionType type, CommonBatch batch) {
        if (type == Constants.FunctionType.FUNCTION_MATCH) {
            return batch.getZnpp_explain();
        } else if (type == Constants.FunctionType.FUNCTION_PRO) {
            return batch.getLqgl_explain();
        } else if (type == Constants.FunctionType.FUNCTION_FORM_SELF) {
            return batch.getZztb_explain();
        } else {
            return batch.getZntb_explain();
        }
    }

    /**
     * Only the first batch whose batch2 equals the code is used. No match yields "", which makes
     * getExplainText fall back to the generated sentence.
     */
    private static String getBatchExplain(Constants.FunctionType type, List<CommonBatch> batches, String batch2) {
        for (CommonBatch batch : batches) {
            if (TextUtils.equals(batch.getBatch2(), batch2)) {
                return getExplain(type, batch);
            }
        }
        return "";
    }

    /**
     * Unlike getExplainText, every type other than MATCH and PRO shares one form-filling label
     * here. It is shown when the batch list is null or empty.
     */
    public static String getNotOpenTip(Constants.FunctionType type) {
        return String.format("暂不开放%s功能", type == Constants.FunctionType.FUNCTION_MATCH ? "智能匹配" : (type == Constants.FunctionType.FUNCTION_PRO ? "录取概率" : "模拟填报"));
    }

    /**
     * Returns true for an empty list, and false as soon as any batch has this feature's flag equal
     * to "1". For example, flags "0", "1" for FUNCTION_PRO give false.
     */
    private static boolean isAllClosed(Constants.FunctionType type, List<CommonBatch> batches) {
        for (CommonBatch batch : batches) {
            if (type == Constants.FunctionType.FUNCTION_MATCH) {
                if (TextUtils.equals("1", batch.getIs_open_znpp())) {
                    return false;
                }
            } else if (type == Constants.FunctionType.FUNCTION_PRO) {
                if (TextUtils.equals("1", batch.getIs_open_lqgl())) {
                    return false;
                }
            } else if (type == Constants.FunctionType.FUNCTION_FORM_SELF) {
                if (TextUtils.equals("1", batch.getIs_open_zztb())) {
                    return false;
                }
            } else {
                if (TextUtils.equals("1", batch.getIs_open_zntb())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The first batch whose batch2 matches decides the result. A flag such as "0", null or "true"
     * counts as closed, and no matching batch also means closed.
     */
    private static boolean isBatchOpen(Constants.FunctionType type, List<CommonBatch> batches, String batch2) {
        for (CommonBatch batch : batches) {
            if (TextUtils.equals(batch.getBatch2(), batch2)) {
                if (type == Constants.FunctionType.FUNCTION_MATCH) {
                    return TextUtils.equals("1", batch.getIs_open_znpp());
                } else if (type == Constants.FunctionType.FUNCTION_PRO) {
                    return TextUtils.equals("1", batch.getIs_open_lqgl());
                } else if (type == Constants.FunctionType.FUNCTION_FORM_AUTO) {
                    return TextUtils.equals("1", batch.getIs_open_zntb());
                } else if (type == Constants.FunctionType.FUNCTION_FORM_SELF) {
                    return TextUtils.equals("1", batch.getIs_open_zztb());
                }
            }
        }
        return false;
    }

    /**
     * @param context    上下文 用于需要跳转页面的时候
     * @param type       需要打开的类型
     * @param batches    所有的批次列表
     * @param batchCode  需要调整的批次
     * @param univ       非录取概率功能不需要
     * @param source     页面来源
     * @param needTipDlg 入口是否需要弹窗提示
     */
    public static void startFunction(Context context, Constants.FunctionType type, List<CommonBatch> batches, String batchCode, Univ univ, String source, boolean needTipDlg) {
        // Runs every check, including the school and VIP checks for FUNCTION_PRO.
        startFunctionChecked(context, type, batches, batchCode, univ, source, needTipDlg, true, true);
    }

    /**
     * needTxs requires a selected school with a cid for FUNCTION_PRO. needVip requires the "004"
     * operation right, and without it offers the VIP dialog instead of opening the page. Both
     * flags matter only for FUNCTION_PRO.
     */
    public static void startFunctionChecked(Context context, Constants.FunctionType type, List<CommonBatch> batches, String batchCode, Univ univ, String source, boolean needTipDlg
            , boolean needTxs, boolean needVip) {
        // Each branch handles one missing prerequisite and ends the call. After the user fixes it,
        // they must start the feature again.
        if (!UserUtils.isLogIn()) {
            HttpRequestManager.getInstance().openLoginComponent();
        } else if (!UserInstance.getInstance().isHaveKQ()) {
            // The exam-area check needs a FragmentActivity on top of the stack. With any other top
            // activity this branch does nothing at all.
            Activity activity = ActivityUtils.getTopActivity();
            if (activity instanceof FragmentActivity) {
                // The callback only logs. It does not resume the feature after the exam area is
                // created.
                SingleCall.getDefault().addCallbackFirst(new Callback() {
                    @Override
                    public void call() {
                        com.blankj.utilcode.util.LogUtils.d("创建考区了");
                    }
                }).appendCondition(new KqCondition((FragmentActivity) activity)).proceed();
            }
        } else if(com.blankj.utilcode.util.ObjectUtils.isEmpty(UserInstance.getInstance().getKF())){
            ComponentLauncher.launchWithCallbackNoContext(new ComponentParameter.AddGradeGoto("业务模块-成绩判断"), new IComponentCallback() {
                @Override
                public void onResult(CC cc, CCResult result) {
                    if(result.isSuccess()){
                        // 成绩设置完成，继续
                        SingleCall.proceedAll();
                    }
                }
            });
        } else {
            // The batch code is checked before the list, so a missing selection always shows the
            // "choose a batch first" toast, even when the list is also empty.
            if (TextUtils.isEmpty(batchCode)) {
                ToastUtils.showStyle3Toast("请先选择批次", 0);
            } else if (batches == null || batches.isEmpty()) {
                ToastUtils.showStyle3Toast(getNotOpenTip(type), 0);
            } else {
                if (!isBatchOpen(type, batches, batchCode)) {
                    // A closed batch shows a one-button confirm dialog whose text comes from
                    // getExplainText.
                    DialogUtils.showConfirmSimple(context, "提示", getExplainText(type, batches, batchCode), "", "确定", null, null);
                } else {
                    if (type == Constants.FunctionType.FUNCTION_PRO) {
                        // A school without a cid counts as unselected, the same as a null univ.
                        if (needTxs && (univ == null || TextUtils.isEmpty(univ.getCid()))) {
                            ToastUtils.showStyle3Toast("请先选择学校", 0);
                            return;
                        }
                        if (needVip) {
                            boolean has = VipCategoryCondition.hasOperate("004");
                            if (!has) {
                                // Dialog category is "4" when MjMsg.isBkdx() is true, otherwise
                                // "3".
                                VipOpenDialog.create(context, MjMsg.isBkdx() ? "4" : "3", Constants.OriginType.ORIGIN_PRO, null)
                                        .setCallback(new IComponentCallback() {
                                            @Override
                                            public void onResult(CC cc, CCResult result) {
                                                // This callback opens the page whatever the result,
                                                // and it bypasses the origin tip dialog.
                                                openFunctionPage(context, type, batches, batchCode, univ, source);
                                            }
                                        })
                                        .show();
                                return;
                            }
                        }
                    }
                    if (needTipDlg) {
                        // The tip type maps MATCH to ORIGIN_MATCH and PRO to ORIGIN_PRO; every
                        // other type uses ORIGIN_FORM.
                        showOriginDialog(context, type == Constants.FunctionType.FUNCTION_MATCH ? Constants.OriginType.ORIGIN_MATCH :
                                (type == Constants.FunctionType.FUNCTION_PRO ? Constants.OriginType.ORIGIN_PRO : Constants.OriginType.ORIGIN_FORM), new OnItemClickListener<Void>() {
                            @Override
                            public void onClick(Void data) {
                                openFunctionPage(context, type, batches, batchCode, univ, source);
                            }
                        });
                    } else {
                        openFunctionPage(context, type, batches, batchCode, univ, source);
                    }
                }
            }
        }
    }

    /**
     * Follows the same checks as startFunctionChecked, except that a FUNCTION_PRO request never
     * shows the VIP dialog and never returns at the VIP step. It goes straight on to the tip
     * dialog or the page.
     */
    public static void startFunctionLite(Context context, Constants.FunctionType type, List<CommonBatch> batches, String batchCode, Univ univ, String source, boolean needTipDlg
            , boolean needTxs, boolean needVip, boolean isLite) {
        if (!UserUtils.isLogIn()) {
            HttpRequestManager.getInstance().openLoginComponent();
        } else if (!UserInstance.getInstance().isHaveKQ()) {
            Activity activity = ActivityUtils.getTopActivity();
            if (activity instanceof FragmentActivity) {
                SingleCall.getDefault().addCallbackFirst(new Callback() {
                    @Override
                    public void call() {
                        com.blankj.utilcode.util.LogUtils.d("创建考区了");
                    }
                }).appendCondition(new KqCondition((FragmentActivity) activity)).proceed();
            }
        } else if(com.blankj.utilcode.util.ObjectUtils.isEmpty(UserInstance.getInstance().getKF())){
            ComponentLauncher.launchWithCallbackNoContext(new ComponentParameter.AddGradeGoto("业务模块-成绩判断"), new IComponentCallback() {
                @Override
                public void onResult(CC cc, CCResult result) {
                    if(result.isSuccess()){
                        // 成绩设置完成，继续
                        SingleCall.proceedAll();
                    }
                }
            });
        } else {
            if (TextUtils.isEmpty(batchCode)) {
                ToastUtils.showStyle3Toast("请先选择批次", 0);
            } else if (batches == null || batches.isEmpty()) {
                ToastUtils.showStyle3Toast(getNotOpenTip(type), 0);
            } else {
                if (!isBatchOpen(type, batches, batchCode)) {
                    DialogUtils.showConfirmSimple(context, "提示", getExplainText(type, batches, batchCode), "", "确定", null, null);
                } else {
                    if (type == Constants.FunctionType.FUNCTION_PRO) {
                        if (needTxs && (univ == null || TextUtils.isEmpty(univ.getCid()))) {
                            ToastUtils.showStyle3Toast("请先选择学校", 0);
                            return;
                        }
                        if (needVip) {
                            VipCategoryCondition.hasOperate("004");
                        }
                    }
                    if (needTipDlg) {
                        showOriginDialog(context, type == Constants.FunctionType.FUNCTION_MATCH ? Constants.OriginType.ORIGIN_MATCH :
                                (type == Constants.FunctionType.FUNCTION_PRO ? Constants.OriginType.ORIGIN_PRO : Constants.OriginType.ORIGIN_FORM), new OnItemClickListener<Void>() {
                            @Override
                            public void onClick(Void data) {
                                openFunctionPage(context, type, batches, batchCode, univ, source);
                            }
                        });
                    } else {
                        openFunctionPage(context, type, batches, batchCode, univ, source);
                    }
                }
            }
        }
    }

    /**
     * Package-private so that FunctionOpenCallback can reuse it. It assumes every gate has already
     * passed, and a type without a case opens nothing.
     */
    static void openFunctionPage(Context context, Constants.FunctionType type, List<CommonBatch> batches, String batchCode, Univ univ, String source) {
        switch (type) {
            case FUNCTION_MATCH:
                // The open flag is recomputed here and passed to the match page along with the
                // batch code and source.
                ComponentLauncher.launchWithoutContext(new ComponentParameter.MatchDetail(batchCode, isBatchOpen(type, batches, batchCode), source));
                break;
            case FUNCTION_PRO:
                // The context must belong to a FragmentActivity, or the cast throws. The page
                // opens only after the home info arrives asynchronously, because the major type
                // comes from it.
                UserInstance.getInstance().getHomeInfoByWork((FragmentActivity) ActivityUtils.getActivityByContext(context), new UserInstance.MsgCaller<HomePageBean>() {
                    @Override
                    public void data(HomePageBean homePageBean) {
                        KqType.MajorType majorType = homePageBean.getMajorType();
                        // The home-page source opens the university-and-major chooser; any other
                        // source opens the major probability detail directly.
                        if (TextUtils.equals("首页", source)) {
                            ComponentLauncher.dispatch(context, new ComponentParameter.ChooseUnivMajorC(majorType, univ
                                    , batchCode, source), null, false);
                        } else {
                            ComponentLauncher.dispatch(context, new ComponentParameter.MajorDetailProb(majorType, univ
                                    , batchCode, source), null, false);
                        }

                    }

                    @Override
                    public void error(String msg, Object extra) {

                    }
                });
                break;
            case FUNCTION_FORM_SELF:
                // FormFromHp takes "1" for self-filled and "2" for auto-filled forms with the same
                // batch code.
                ComponentLauncher.launchWithoutContext(new ComponentParameter.FormFromHp("1", batchCode));
                break;
            case FUNCTION_FORM_AUTO:
                ComponentLauncher.launchWithoutContext(new ComponentParameter.FormFromHp("2", batchCode));
                break;
        }
    }
}
