/*
 * Promotional VIP dialog built through create(). Its setupViews inflates the layout, wires two
 * clicks and starts an asynchronous price request for category "12". Tapping tvSpringTitle records
 * an analytics event when the origin is ORIGIN_PRO, opens the VIP page for the same category with
 * the stored callback, and dismisses. Tapping ivSpringIcon only dismisses. When prices arrive, the
 * first entry fills the price and the struck-through original price.
 */
package com.prinetra.university.common_work.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.binding.SpringDialogBinding;
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;
import com.prinetra.university.common_work.constant.Constants.OriginType;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.util.UmengHelper;

/**
 * 开通VIP弹窗
 */
public class SpringVipDialog extends Dialog {

    private final OriginType originType;
    private Context context;
    private SpringDialogBinding binding;
    private IComponentCallback callback;

    /**
     * Private, so instances come only from create().
     */
    private SpringVipDialog(@NonNull Context context, OriginType originType) {
        super(context, R.style.SimpleShowDialog);
        this.context = context;
        this.originType = originType;
        setupViews();
    }

    public static SpringVipDialog create(Context context, OriginType originType) {
        return new SpringVipDialog(context, originType);
    }

    private void setupViews() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.common_vip_spring_dialog,
                null, false);
        setContentView(binding.getRoot());

        binding.tvSpringTitle.setOnClickListener(new View.OnClickListener() {

            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View view) {
                if (debouncer.isValidClick(view)) {
                    // Only ORIGIN_PRO records an event; every other origin goes straight to
                    // opening the VIP page.
                    switch (originType) {
                        case ORIGIN_PRO:
                            UmengHelper.recordEvent(view.getContext(),"1DC21_lqgltcckxq", "录取概率-开通VIP弹窗-查看详情");
                            break;
                        default:
                            break;
                    }
                    // callback is read at click time, so setCallback may be chained after
                    // create().
                    VipOpenHelper.openVipWithCategory(view.getContext(), "12", "", callback);
                    dismiss();
                }

            }
        });
        binding.ivSpringIcon.setOnClickListener(new View.OnClickListener() {

            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View view) {
                if (debouncer.isValidClick(view)) {
                    dismiss();
                }

            }
        });
        binding.tvSpringPrice.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vip_icon_rmb_duokui, 0, 0, 0);
        // The result arrives after setupViews returns. Until then the price views keep their
        // layout text, and an empty list leaves them unchanged.
        ApiRequests.loadVipPriceList(context, "12", null, list -> {
            if (!list.isEmpty()) {
                // Only the first list entry is used, even when the list holds more.
                VipChooseCondition3Bean bean = list.get(0).getBean().getPriceBean();
                binding.tvSpringPrice.setText(bean.getMoney());
                binding.tvSpringAction.setText(String.format("¥%s", bean.getOriginal_money()));
                // OR-ing keeps the paint's existing flags and adds strike-through, so the original
                // price shows crossed out next to the current one.
                binding.tvSpringAction.getPaint().setFlags(binding.tvSpringAction.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            return null;
        });
    }

    public SpringVipDialog setCallback(IComponentCallback callback) {
        this.callback = callback;
        return this;
    }
}
