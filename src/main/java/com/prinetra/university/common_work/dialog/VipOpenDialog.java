/*
 * Dialog that urges the user to open a VIP membership, with its look chosen by styleCode and its
 * texts and logging by OriginType. The constructor runs setupViews, which wires the two buttons
 * and sets texts and colours. It then starts two loads: the presenter's condition list, which
 * comes back through onChooseCondition to fill extraView, and a price summary that fills or hides
 * cancelView. The title button logs per origin and opens the VIP page with styleCode and a label;
 * the confirm button only logs and dismisses.
 */
package com.prinetra.university.common_work.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.binding.MatchVipDialogBinding;
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.constant.Constants.OriginType;
import com.prinetra.university.common_work.mvp.view.ChooseConditionCallback;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.ui.presenter.VipChooseConditionPresenter;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.util.UmengHelper;

import java.util.List;

/**
 * 开通会员弹窗
 */
public class VipOpenDialog extends Dialog implements ChooseConditionCallback {

    /**
     * Passed to both loads and to openVipWithCategory; "3" and "4" select the two built-in colour
     * schemes in setupViews.
     */
    private final String styleCode;
    private final OriginType originType;
    private MatchVipDialogBinding binding;
    private Context context;
    private IComponentCallback callback;
    /**
     * May be null, as it is from the one-argument constructor; it is only consulted for
     * ORIGIN_FORM.
     */
    private Constants.FunctionType functionType;

    /**
     * Defaults to styleCode "4", ORIGIN_FORM and no function type.
     */
    public VipOpenDialog(@NonNull Context context) {
        this(context, "4", OriginType.ORIGIN_FORM, null);
    }

    public static VipOpenDialog create(Context context) {
        return new VipOpenDialog(context);
    }

    public static VipOpenDialog create(Context context, String styleCode, OriginType originType, Constants.FunctionType functionType) {
        return new VipOpenDialog(context, styleCode, originType, functionType);
    }

    public VipOpenDialog(@NonNull Context context, String styleCode, OriginType originType, Constants.FunctionType functionType) {
        super(context, R.style.SimpleShowDialog);
        this.context = context;
        this.styleCode = styleCode;
        this.originType = originType;
        this.functionType = functionType;
        setupViews();
    }



    private void setupViews() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.match_vip_dialog, null, false);
        setContentView(binding.getRoot());

        binding.titleView.setOnClickListener(new View.OnClickListener() {

            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View view) {
                if (debouncer.isValidClick(view)) {
                    // Label sent to the VIP page. ORIGIN_MATCH and any unlisted origin keep this
                    // default, while ORIGIN_PRO and ORIGIN_FORM replace it. For example,
                    // ORIGIN_FORM with a null function type records no name but still switches the
                    // label.
                    String matchNew = "智能匹配";
                    if (originType == OriginType.ORIGIN_PRO) {
                        CommonUtils.recordName("录取概率弹窗-马上开通");
                        matchNew = "录取概率";
                    } else if (originType == OriginType.ORIGIN_FORM) {
                        if (functionType == Constants.FunctionType.FUNCTION_FORM_AUTO) {
                            CommonUtils.recordName("智能填报弹窗-马上开通");
                        }
                        matchNew = "模拟填报";
                    }

                    // A separate chain from the one above, because ORIGIN_MATCH logs an event but
                    // has no name to record or label to change.
                    if (originType == OriginType.ORIGIN_MATCH) {
                        UmengHelper.recordEvent(context, "1DC21_znpptcmskt", "智能匹配--VIP开通弹窗--马上开通");
                    } else if (originType == Constants.OriginType.ORIGIN_PRO) {
                        UmengHelper.recordEvent(context, "1DC21_sykttcmskt", "首页--VIP开通弹窗--马上开通");
                    } else if (originType == OriginType.ORIGIN_FORM) {
                        UmengHelper.recordEvent(context, "1DC21_zntbyviptc", "智能填报页-VIP开通弹窗-立即开通");
                    }

                    // Dismissed before the VIP page opens; callback is read now, so a setCallback
                    // chained after create() still takes effect.
                    dismiss();
                    VipOpenHelper.openVipWithCategory(view.getContext(), styleCode, matchNew, callback);
                }

            }
        });

        binding.confirmView.setOnClickListener(new View.OnClickListener() {

            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View view) {
                if (debouncer.isValidClick(view)) {
                    // Each of the three origins logs its own event; any other origin just
                    // dismisses.
                    if (originType == OriginType.ORIGIN_MATCH) {
                        UmengHelper.recordEvent(context, "1DC21_znpptcwzxx", "智能匹配--VIP开通弹窗--我再想想");
                    } else if (originType == Constants.OriginType.ORIGIN_PRO) {
                        UmengHelper.recordEvent(context, "1DC21_kttcwzxx", "首页--VIP开通弹窗--我再想想");
                    } else if (originType == OriginType.ORIGIN_FORM) {
                        UmengHelper.recordEvent(context, "1DC21_zntbyvipqx", "智能填报页-VIP开通弹窗-我再想想");
                    }

                    dismiss();
                }

            }
        });

        // The presenter reports its results back through this dialog's onChooseCondition.
        VipChooseConditionPresenter presenter = new VipChooseConditionPresenter();
        presenter.view = this;
        // Any origin outside these three keeps the layout's own content and button text.
        if (originType == OriginType.ORIGIN_MATCH) {
            binding.setContent("— 成绩精准匹配院校 —");
            binding.setButtonText("立即查看所有推荐");
        } else if (originType == OriginType.ORIGIN_PRO) {
            binding.setContent("— 录取概率 —");
            binding.setButtonText("选择院校专业不再犹豫");
        } else if(originType == OriginType.ORIGIN_FORM) {
            binding.setContent("— 查看志愿检测报告 —");
            binding.setButtonText("更有一键填报功能，便捷精准锁定志愿");
        }

        // Only "3" and "4" restyle the dialog; any other code keeps the layout's background and
        // colours.
        if (TextUtils.equals(styleCode, "3")) {
            binding.rootLayout.setBackground(context.getResources().getDrawable(R.drawable.img_openvip_shengxue));
            binding.extraView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vip_icon_rmb_shengxue, 0, 0, 0);
            binding.extraView.setTextColor(context.getResources().getColor(R.color.color_2d3de4));
            binding.closeView.setTextColor(context.getResources().getColor(R.color.color_2d3de4));
        } else if (TextUtils.equals(styleCode, "4")) {

            // ORIGIN_MATCH and ORIGIN_PRO share one background; every other origin, ORIGIN_FORM
            // included, gets the other one.
            if (originType == OriginType.ORIGIN_MATCH) {
                binding.rootLayout.setBackground(context.getResources().getDrawable(R.drawable.img_openvip_duokui3));
            } else if (originType == OriginType.ORIGIN_PRO) {
                binding.rootLayout.setBackground(context.getResources().getDrawable(R.drawable.img_openvip_duokui3));
            } else {
                binding.rootLayout.setBackground(context.getResources().getDrawable(R.drawable.img_openvip_duokui2));
            }
            binding.extraView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vip_icon_rmb_duokui, 0, 0, 0);
            binding.extraView.setTextColor(context.getResources().getColor(R.color.color_e81e01));
            binding.closeView.setTextColor(context.getResources().getColor(R.color.color_e81e01));
        }
        // closeView is hidden whenever MjMsg.isBkdx() is true, whatever the styleCode.
        binding.closeView.setVisibility(MjMsg.isBkdx() ? View.GONE : View.VISIBLE);
        presenter.loadChooseConditionList(context, styleCode);
        // A null or empty summary hides cancelView; any other text is shown in it.
        ApiRequests.loadVipPriceSummary(context, styleCode, s -> {
            if (TextUtils.isEmpty(s)) {
                binding.cancelView.setVisibility(View.GONE);
            } else {
                binding.cancelView.setText(s);
                binding.cancelView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Returns this so the call can be chained after create().
     */
    public VipOpenDialog setCallback(IComponentCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onChooseCondition(List<VipChooseCondition3Bean> beans) {
        VipChooseCondition3Bean bean = VipChooseCondition3Bean.findMin(beans, true);
        binding.extraView.setText(bean.getMoney());
    }

}
