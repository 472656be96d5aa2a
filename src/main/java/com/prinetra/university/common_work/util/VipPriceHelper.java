/*
 * Binds a VIP price prompt onto a dialog's views for category "4". The constructor attaches the
 * binder to the presenter and makes the subtitle open the category-"4" purchase. loadHint then
 * starts two asynchronous loads: the condition list, which comes back through onChooseCondition
 * and fills the confirm text, and the price summary, which sets the title.
 */
package com.prinetra.university.common_work.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.binding.DuokuiDialogBinding;
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;
import com.prinetra.university.common_work.mvp.view.ChooseConditionCallback;
import com.prinetra.university.common_work.ui.presenter.VipChooseConditionPresenter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

import java.util.List;

public class VipPriceHelper {
    public static class VipPriceBinder implements ChooseConditionCallback {
        private final DuokuiDialogBinding        binding;
        /**
         * Attached to this binder in the constructor, so condition results reach onChooseCondition
         * even if loadHint is called later.
         */
        private       VipChooseConditionPresenter presenter = new VipChooseConditionPresenter();

        public VipPriceBinder(DuokuiDialogBinding binding,String source, final OnItemClickListener<Void> listener) {
            this.binding = binding;
            presenter.attach(this);
            binding.subtitleText.setOnClickListener(new View.OnClickListener() {
                private ClickDebouncer debouncer = new ClickDebouncer();

                @Override
                public void onClick(View v) {
                    if (debouncer.isValidClick(v)){
                        // The listener runs only on a successful purchase result; it is not called
                        // on failure or cancel.
                        VipOpenHelper.openVipWithCategory(v.getContext(), "4", source, new IComponentCallback() {
                            @Override
                            public void onResult(CC cc, CCResult result) {
                                if (result.isSuccess()) {
                                    if (listener != null) {
                                        listener.onClick(null);
                                    }
                                }
                            }
                        });
                    }
                }
            });
        }

        public void loadHint() {
            final Context context = binding.getRoot().getContext();
            presenter.loadChooseConditionList(context, "4");
            // An empty summary hides the title instead of showing a blank line, and a later
            // non-empty one shows it again.
            ApiRequests.loadVipPriceSummary(context, "4", price -> {
                if (TextUtils.isEmpty(price)) {
                    binding.titleText.setVisibility(View.GONE);
                } else {
                    binding.titleText.setText(price);
                    binding.titleText.setVisibility(View.VISIBLE);
                }
            });
        }

        @Override
        public void onChooseCondition(List<VipChooseCondition3Bean> conditionList) {
            // Uses the minimum condition found by findMin, and shows its money amount in large red
            // text followed by a smaller red " 起" suffix in the same color.
            VipChooseCondition3Bean min = VipChooseCondition3Bean.findMin(conditionList, true);
            binding.confirmText.setText(CommonUtils2.buildStyledText(min.getMoney(), ColorUtils.getColor(R.color.color_e81e01), true, CommonUtils2.getDimensionPixelSize2(R.dimen.font_48))
                    .append(CommonUtils2.buildStyledText(" 起", ColorUtils.getColor(R.color.color_e81e01), true, CommonUtils2.getDimensionPixelSize2(R.dimen.font_22))));
        }
    }
}
