/*
 * Builds a VIP upsell dialog. The full constructor stores the source id, origin and function type,
 * then at once inflates the layout, fills an icon grid with eight fixed feature entries, picks a
 * subtitle from the origin, wires two buttons, and starts two loads keyed by the source id. The
 * title text logs an origin-specific analytics event, dismisses the dialog, and opens the VIP
 * purchase flow with a charge name and the callback. The fourth text only logs and dismisses. The
 * callback field is read only at click time, so setCallback works after the views are built.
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
import com.prinetra.university.common_work.adapter.IconListAdapter;
import com.prinetra.university.component_vip.adapter.IconData;
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;
import com.prinetra.university.common_work.binding.VipMatchDialogBinding;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.mvp.view.ChooseConditionCallback;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.ui.presenter.VipChooseConditionPresenter;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.util.UmengHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class MatchVipDialog2 extends Dialog implements ChooseConditionCallback {
    private Context context;
    private final String sourceId;
    private final Constants.OriginType origin;
    /**
     * May be null, as with the one-argument constructor; it is only compared, never dereferenced.
     */
    private Constants.FunctionType function;
    private VipMatchDialogBinding binding;
    /**
     * Stays null unless setCallback is called, and is handed as-is to the purchase flow.
     */
    private IComponentCallback callback;

    /**
     * Filled by an instance initializer; the order of the adds is the order of the icons in the
     * grid.
     */
    ArrayList<IconData> iconItems = new ArrayList<IconData>() {
        {
            add(new IconData("一键填报", R.drawable.vip_icon_fast_gold, R.color.color_333333));
            add(new IconData("录取概率", R.drawable.vip_icon_probability_gold, R.color.color_333333));
            add(new IconData("风险检测", R.drawable.vip_icon_risk_gold, R.color.color_333333));
            add(new IconData("专业测评", R.drawable.vip_icon_test_gold, R.color.color_333333));
            add(new IconData("招录数据", R.drawable.vip_icon_admissions_gold, R.color.color_333333));
            add(new IconData("就业报告", R.drawable.vip_icon_job_gold, R.color.color_333333));
            add(new IconData("数据下载", R.drawable.vip_icon_download_gold, R.color.color_333333));
            add(new IconData("报考答疑", R.drawable.vip_icon_consult_gold, R.color.color_333333));
        }
    };

    /**
     * Defaults: source id "4", ORIGIN_PRO and no function type. A title click then records
     * "录取概率弹窗-马上开通", uses charge name "录取概率" and shows the subtitle "开通后测算录取概率不限次数".
     */
    public MatchVipDialog2(@NonNull Context context) {
        this(context, "4", Constants.OriginType.ORIGIN_PRO, null);
    }

    public static MatchVipDialog2 create(Context context) {
        return new MatchVipDialog2(context);
    }

    /**
     * The function type matters only for ORIGIN_FORM, where FUNCTION_FORM_AUTO adds an extra
     * recordName call on the title click.
     */
    public static MatchVipDialog2 createWith(Context context, String sourceId, Constants.OriginType origin,Constants.FunctionType functionType) {
        return new MatchVipDialog2(context, sourceId, origin, functionType);
    }

    private void setupViews() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.match_vip_dialog2, null, false);
        setContentView(binding.getRoot());

        // setupIconList has to run first, because the next line casts the adapter it installs to
        // IconListAdapter.
        IconListAdapter.setupIconList(binding.recyclerView);
        ((IconListAdapter) binding.recyclerView.getAdapter()).setIconList(iconItems);

        // 副标题
        String secondText = "开通后可查看完整推荐数据";
        // ORIGIN_MATCH and ORIGIN_RECOM keep the default subtitle. PRO and RESULT get their own
        // text, and the three volunteer-related origins share one. Every other origin, such as
        // ORIGIN_FORM or ORIGIN_PRO_RES, falls through to "智能匹配".
        if (origin != Constants.OriginType.ORIGIN_MATCH) {
            if (origin == Constants.OriginType.ORIGIN_PRO) {
                secondText = "开通后测算录取概率不限次数";
            } else if (origin == Constants.OriginType.ORIGIN_RESULT) {
                secondText = "开通后可查看具体优化建议";
            } else if (origin != Constants.OriginType.ORIGIN_RECOM) {
                if (origin == Constants.OriginType.ORIGIN_MY_VOLUNTEER
                        || origin == Constants.OriginType.ORIGIN_PREVIEW_VOLUNTEER
                        || origin == Constants.OriginType.ORIGIN_FAST_FILL_RES) {
                    secondText = "开通后可查看完整志愿填报方案";
                } else {
                    secondText = "智能匹配";
                }
            }
        }
        binding.secondText.setText(secondText);

        binding.titleText.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The debouncer drops rapid repeat taps. The tracking call below still runs for
                // every tap, including those that are dropped.
                if (debouncer.isValidClick(v)) {
                    // The charge name stays "智能匹配" for every origin except PRO ("录取概率") and FORM
                    // ("模拟填报").
                    String chargeName = "智能匹配";
                    if (origin != Constants.OriginType.ORIGIN_MATCH) {
                        if (origin == Constants.OriginType.ORIGIN_PRO) {
                            CommonUtils.recordName("录取概率弹窗-马上开通");
                            chargeName = "录取概率";
                        } else if (origin == Constants.OriginType.ORIGIN_FORM) {
                            if (MatchVipDialog2.this.function== Constants.FunctionType.FUNCTION_FORM_AUTO){
                                CommonUtils.recordName("智能填报弹窗-马上开通");
                            }
                            chargeName = "模拟填报";
                        }
                    }

                    // Seven origins each log their own "open now" event; other origins, such as
                    // the volunteer pages other than FAST_FILL_RES, log none.
                    if (origin == Constants.OriginType.ORIGIN_MATCH) {
                        UmengHelper.recordEvent(context, "1DC21_znpptcmskt", "智能匹配--VIP开通弹窗--马上开通");
                    } else if (origin == Constants.OriginType.ORIGIN_PRO) {
                        UmengHelper.recordEvent(context, "1DC21_lqgltcljkt", "录取概率-弹窗开通vip-立即开通");
                    } else if (origin == Constants.OriginType.ORIGIN_FORM) {
                        UmengHelper.recordEvent(context, "1DC21_zntbyviptc", "智能填报页-VIP开通弹窗-立即开通");
                    } else if (origin == Constants.OriginType.ORIGIN_PRO_RES) {
                        UmengHelper.recordEvent(context, "1DC21_lqgljgljkt", "录取概率结果页-弹窗开通vip-立即开通");
                    } else if (origin == Constants.OriginType.ORIGIN_FAST_FILL_RES) {
                        UmengHelper.recordEvent(context, "1DC21_yjtbtcljkt", "一键填报结果页未开通-弹窗开通vip-立即开通");
                    } else if (origin == Constants.OriginType.ORIGIN_RECOM) {
                        UmengHelper.recordEvent(context, "1DC21_tjzytcljkt", "添加志愿-开通vip弹窗-立即开通");
                    } else if (origin == Constants.OriginType.ORIGIN_RESULT) {
                        UmengHelper.recordEvent(context, "1DC21_fxjctcljkt", "非vip风险检测-开通vip弹窗-立即开通");
                    }
                    // The dialog closes before the purchase flow opens, and the flow receives the
                    // same sourceId that was used for the loads below.
                    dismiss();
                    VipOpenHelper.openVipWithCategory(v.getContext(), sourceId, chargeName, callback);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The decline action logs the matching "think again" event for the same seven origins,
        // then closes without invoking the callback.
        binding.fourthText.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    if (origin == Constants.OriginType.ORIGIN_MATCH) {
                        UmengHelper.recordEvent(context, "1DC21_znpptcwzxx", "智能匹配--VIP开通弹窗--我再想想");
                    } else if (origin == Constants.OriginType.ORIGIN_PRO) {
                        UmengHelper.recordEvent(context, "1DC21_lqgltczxx0", "录取概率-弹窗开通vip-再想想");
                    } else if (origin == Constants.OriginType.ORIGIN_FORM) {
                        UmengHelper.recordEvent(context, "1DC21_zntbyvipqx", "智能填报页-VIP开通弹窗-我再想想");
                    } else if (origin == Constants.OriginType.ORIGIN_PRO_RES) {
                        UmengHelper.recordEvent(context, "1DC21_lqgljgzxx0", "录取概率结果页-弹窗开通vip-再想想");
                    } else if (origin == Constants.OriginType.ORIGIN_FAST_FILL_RES) {
                        UmengHelper.recordEvent(context, "1DC21_yjtbtczxx0", "一键填报结果页未开通-弹窗开通vip-再想想");
                    } else if (origin == Constants.OriginType.ORIGIN_RECOM) {
                        UmengHelper.recordEvent(context, "1DC21_tjzytczxx0", "添加志愿-开通vip弹窗-再想想");
                    } else if (origin == Constants.OriginType.ORIGIN_RESULT) {
                        UmengHelper.recordEvent(context, "1DC21_fxjctczxx0", "非vip风险检测-开通vip弹窗-再想想");
                    }
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The presenter is pointed at this dialog, so its condition list is delivered to
        // onChooseCondition.
        VipChooseConditionPresenter presenter = new VipChooseConditionPresenter();
        presenter.view = this;
        presenter.loadChooseConditionList(context, sourceId);
        // The price summary drives the fifth text: null or empty hides it. Otherwise the text is
        // prefixed, so a summary of "¥68" shows as "限时¥68".
        ApiRequests.loadVipPriceSummary(context, sourceId, data -> {
            if (TextUtils.isEmpty(data)) {
                binding.fifthText.setVisibility(View.GONE);
            } else {
                binding.fifthText.setText("限时" + data);
                binding.fifthText.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onChooseCondition(List<VipChooseCondition3Bean> data) {
    }

    /**
     * Returns this for chaining, as in createWith(...).setCallback(cb).show(). It needs to be
     * called before the title is tapped for the callback to reach the purchase flow.
     */
    public MatchVipDialog2 setCallback(IComponentCallback callback) {
        this.callback = callback;
        return this;
    }


    /**
     * setupViews runs last, because it reads context, origin, sourceId and function, which must
     * already be assigned.
     */
    public MatchVipDialog2(@NonNull Context context, String sourceId, Constants.OriginType origin,Constants.FunctionType function) {
        super(context, R.style.SimpleShowDialog);
        this.context = context;
        this.sourceId = sourceId;
        this.origin = origin;
        this.function = function;
        setupViews();
    }
}
