/*
 * Shows membership cards as a horizontally paged RecyclerView, one card per page, and reports
 * which card is snapped in place. setupRecyclerView wires a horizontal layout manager, spacing,
 * the adapter's PagerSnapHelper and a scroll listener. When scrolling stops, the listener stores
 * the snapped view's adapter position in the adapter and passes it to onChildPositionChange. Each
 * card's binder picks texts, images and colours from the card's level code and the user's recent
 * VIP levels, then shows a discount line and a shake animation when the welfare price is
 * discounted. setPosition moves the list from code.
 */
package com.prinetra.university.component_vip.adapter;

import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.bean.VipWelPriceBean;
import com.prinetra.university.component_vip.databinding.TabOpenIntroCard3Binding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.ViewBundleExtKt;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

import java.util.List;

public class VipWelfareCardAdapter extends MultiTypeAdapter {
    /**
     * One helper per adapter: attached to rv once in setupRecyclerView and reused by the scroll
     * listener to find the view it snaps to.
     */
    private PagerSnapHelper snapHelper = new PagerSnapHelper();
    /**
     * Only setupRecyclerView sets this, and setPosition relies on it.
     */
    private RecyclerView recyclerView;

    /**
     * Adapter position of the last snapped card, or the value given to setPosition; starts at the
     * first card.
     */
    private int position = 0;

    public static void setupRecyclerView(RecyclerView rv, OnItemClickListener<Integer> onChildPositionChange, OnItemClickListener<Integer> onItemClickListener) {
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext(), LinearLayoutManager.HORIZONTAL, false));

        int space = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20);
        // dimen_20 goes in the first, second and sixth slots; the rest are zero.
        rv.addItemDecoration(new SpacingItemDecoration(
                space,
                space,
                0,
                0,
                0,
                space,
                0,
                0,
                null));

        VipWelfareCardAdapter adapter = new VipWelfareCardAdapter();
        adapter.recyclerView = rv;

        // Must be attached before the listener asks it for findSnapView.
        adapter.snapHelper.attachToRecyclerView(rv);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only when scrolling has stopped and at least one child exists, so
                // findSnapView has a view to pick; dragging and settling states are ignored.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.getChildCount() > 0) {
                    // Any exception from the lookup, the layout params cast or the callback is
                    // caught and dropped without logging.
                    try {
                        View snapView = adapter.snapHelper.findSnapView(recyclerView.getLayoutManager());
                        if (snapView != null) {
                            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) snapView.getLayoutParams();
                            // While the adapter is updating this can be RecyclerView.NO_POSITION
                            // (-1); that value is stored and reported as is.
                            adapter.position = layoutParams.getViewAdapterPosition();

                            // Reads back the field just written, so the callback gets the same
                            // value getPosition now returns.
                            int position = adapter.getPosition();
                            onChildPositionChange.onClick(position);
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });

        rv.setAdapter(adapter);
        // The layout set here decides the binding class that setBinding casts to.
        adapter.setLayoutId(R.layout.vip_item_tab_open_intro_card_3);

        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    // Binding of the row this binder serves; set in setBinding before prepare uses
                    // it.
                    private TabOpenIntroCard3Binding itemBinding;

                    @Override
                    public void setBinding(ViewDataBinding vBind) {
                        itemBinding = (TabOpenIntroCard3Binding) vBind;
                        // The whole card is the click target, throttled by clickWithThrottle; the
                        // lambda returns null to meet a callback type that returns Unit.
                        ViewBundleExtKt.clickWithThrottle(itemBinding.getRoot(),() -> {
                            onItemClickListener.onClick(position);
                            return null;
                        });
                    }

                    @Override
                    public void prepare(List<ItemModel> totalItems, ItemModel itemModel, int index) {
                        super.prepare(totalItems, itemModel, index);
                        // Cast holds when items come from setData, which takes only VipCardItem
                        // lists; level is read directly because VipCardItem is nested in this
                        // adapter.
                        VipCardItem data = (VipCardItem) itemModel.getData();
                        // Level code "2": the label starts as the open text and the checks run in
                        // order, so a user recent in both level 2 and level 4 gets the first
                        // upgrade label.
                        if (TextUtils.equals(data.level, "2")) {
                            itemBinding.textOne.setBackgroundResource(R.drawable.mine_vip_button_shengxue);
                            String shengxue = "立即开通";
                            if (UserUtils.isVipRecently("2") || UserUtils.isVipRecently("3")) {
                                shengxue = "升级夺魁卡";
                            } else if (UserUtils.isVipRecently("4")) {
                                shengxue = "升级一对一";
                            }
                            itemBinding.textOne.setText(shengxue);

                            // If the user recently held this same level, the card shows its
                            // activated face in frameOne (avatar, nickname, exam year, expiry);
                            // otherwise frameThree shows promotional lines.
                            if (UserUtils.isVipRecently("2")) {
                                itemBinding.frameOne.setVisibility(View.VISIBLE);
                                itemBinding.frameThree.setVisibility(View.GONE);
                                ImageLoaderUtil.getInstance().loadCircleImage(UserInstance.getInstance().getProfile().getAllHead(), R.drawable.user_default_icon, itemBinding.imageTwo);
                                itemBinding.textSix.setText(UserInstance.getInstance().getNickName());
                                // textFour gets the nickname here but is overwritten just below,
                                // so only the year text stays.
                                itemBinding.textFour.setText(UserInstance.getInstance().getNickName());
                                String gkYear = UserInstance.getInstance().getProfile().getGk_year();
                                // A year of "0" shows a fixed fallback label; any other value,
                                // null included, goes into the %s slot of the year text.
                                if (TextUtils.equals(gkYear, "0")) {
                                    itemBinding.textFour.setText("其他");
                                } else {
                                    itemBinding.textFour.setText(String.format("%s年高考", gkYear));
                                }
                                // str2Long turns the stored expiry string into a number that
                                // formatTime renders as yyyy.MM.dd.
                                itemBinding.textSeven.setText(String.format("有效期至：%s", CommonUtils.formatTime("yyyy.MM.dd", DataUtils.str2Long(UserUtils.getVipOverTime()))));
                                itemBinding.imageOne.setImageResource(R.drawable.vip_card_blue_activated_data);
                            } else {
                                itemBinding.frameOne.setVisibility(View.GONE);
                                itemBinding.frameThree.setVisibility(View.VISIBLE);
                                itemBinding.textThree.setTextColor(ColorUtils.getColor(R.color.color_2e2e8e));
                                itemBinding.textThree.setText("千万招录信息、真题模考任意查看下载");
                                itemBinding.textFive.setTextColor(ColorUtils.getColor(R.color.color_2e2e8e));
                                itemBinding.textFive.setText("尊享5大特权");
                                itemBinding.imageOne.setImageResource(R.drawable.vip_card_data_3);
                            }
                        } else if (TextUtils.equals(data.level, "3")) {
                            // 升学
                            itemBinding.textOne.setBackgroundResource(R.drawable.mine_vip_button_shengxue);
                            // Level code "3": label checks run in order for levels 2, 3 and 4, and
                            // the activated face shows only for a recent level 3.
                            String shengxue = "立即开通";
                            if (UserUtils.isVipRecently("2")) {
                                shengxue = "升级升学卡";
                            } else if (UserUtils.isVipRecently("3")) {
                                shengxue = "升级夺魁卡";
                            } else if (UserUtils.isVipRecently("4")) {
                                shengxue = "升级一对一";
                            }
                            itemBinding.textOne.setText(shengxue);

                            if (UserUtils.isVipRecently("3")) {
                                itemBinding.frameOne.setVisibility(View.VISIBLE);
                                itemBinding.frameThree.setVisibility(View.GONE);
                                ImageLoaderUtil.getInstance().loadCircleImage(UserInstance.getInstance().getProfile().getAllHead(), R.drawable.user_default_icon, itemBinding.imageTwo);
                                itemBinding.textSix.setText(UserInstance.getInstance().getNickName());
                                itemBinding.textFour.setText(UserInstance.getInstance().getNickName());
                                String gkYear = UserInstance.getInstance().getProfile().getGk_year();
                                if (TextUtils.equals(gkYear, "0")) {
                                    itemBinding.textFour.setText("其他");
                                } else {
                                    itemBinding.textFour.setText(String.format("%s年高考", gkYear));
                                }
                                itemBinding.textSeven.setText(String.format("有效期至：%s", CommonUtils.formatTime("yyyy.MM.dd", DataUtils.str2Long(UserUtils.getVipOverTime()))));
                                itemBinding.imageOne.setImageResource(R.drawable.vip_card_blue_activated);
                            } else {
                                itemBinding.frameOne.setVisibility(View.GONE);
                                itemBinding.frameThree.setVisibility(View.VISIBLE);
                                itemBinding.textThree.setTextColor(ColorUtils.getColor(R.color.color_2e2e8e));
                                itemBinding.textThree.setText("千万招录信息任意查+AI智能精准匹配");
                                itemBinding.textFive.setTextColor(ColorUtils.getColor(R.color.color_2e2e8e));
                                itemBinding.textFive.setText("尊享6大特权");
                                itemBinding.imageOne.setImageResource(R.drawable.vip_card_shengxue_3);
                            }
                        } else {
                            // 夺魁
                            itemBinding.frameOne.setVisibility(View.GONE);
                            // Any level code other than "2" and "3", null included, lands here:
                            // the activated face is never shown and frameOne is hidden just above.
                            itemBinding.frameThree.setVisibility(View.VISIBLE);
                            itemBinding.textThree.setTextColor(ColorUtils.getColor(R.color.color_c22600));
                            itemBinding.textThree.setText("专业升学规划测评+大数据智能填报");
                            itemBinding.textFive.setTextColor(ColorUtils.getColor(R.color.color_c22600));
                            itemBinding.textFive.setText("尊享10大特权");
                            itemBinding.textOne.setBackgroundResource(R.drawable.mine_vip_button_duokui);
                            itemBinding.imageOne.setImageResource(R.drawable.vip_card_duokui_3);

                            String openCard = "立即开通";
                            if (UserUtils.isVipRecently("2")
                                    || UserUtils.isVipRecently("3")) {
                                openCard = "升级夺魁卡";
                            } else if (UserUtils.isVipRecently("4")) {
                                openCard = "升级一对一";
                            }
                            itemBinding.textOne.setText(openCard);
                        }

                        // Runs for every level and resets state left by a recycled row: without a
                        // discount, the discount text is hidden and a running shake is stopped.
                        VipWelPriceBean welPrice = data.getWelPrice();

                        if (welPrice != null) {
                            if (welPrice.isZheKou()) {
                                itemBinding.textTwo.setVisibility(View.VISIBLE);
                                // Saving is the original price minus the pay price, both parsed by
                                // str2Int; for example, 398 and 298 give 100.
                                itemBinding.textTwo.setText(String.format("立减%s元", DataUtils.str2Int(welPrice.getOriginalPrice()) - DataUtils.str2Int(welPrice.getPayPrice())));
                                // 动画
                                ObjectAnimator animator;
                                // The animator is cached in frameTwo's tag, so a recycled row
                                // reuses one animator rather than creating one per bind, and start
                                // is skipped while it runs.
                                if (!(itemBinding.frameTwo.getTag() instanceof ObjectAnimator)) {
                                    animator = CommonUtils2.createShakeAnimator(itemBinding.frameTwo);
                                    itemBinding.frameTwo.setTag(animator);
                                } else {
                                    animator = (ObjectAnimator) itemBinding.frameTwo.getTag();
                                }
                                if (!animator.isRunning()) {
                                    animator.start();
                                }
                            } else {
                                itemBinding.textTwo.setVisibility(View.GONE);
                                Object target = itemBinding.frameTwo.getTag();
                                if (target instanceof ObjectAnimator) {
                                    ObjectAnimator animator = (ObjectAnimator) target;
                                    if (animator.isRunning()) {
                                        // end() jumps the animation to its final values, so the
                                        // frame is left at rest rather than mid-shake.
                                        animator.end();
                                    }
                                }
                            }
                        } else {
                            // A missing price object is handled the same as no discount.
                            itemBinding.textTwo.setVisibility(View.GONE);
                            Object target = itemBinding.frameTwo.getTag();
                            if (target instanceof ObjectAnimator) {
                                ObjectAnimator animator = (ObjectAnimator) target;
                                if (animator.isRunning()) {
                                    animator.end();
                                }
                            }
                        }
                    }
                };
            }
        });
    }

    public int getPosition() {
        // Value last stored by the scroll listener or by setPosition.
        return position;
    }

    public void setPosition(int position) {
        this.position = position;

        // The position is stored before the jump, so getPosition already reports it;
        // scrollToPosition jumps without animation.
        recyclerView.scrollToPosition(position);
    }

    public void setData(List<VipCardItem> data) {
        setItems(ItemModel.wrapList(data));
        // Replaces all cards and redraws every row; position keeps its old value.
        notifyDataSetChanged();
    }

    /**
     * Card data: the binder compares level to the codes "2" and "3", and welPrice may be null,
     * which hides the discount line.
     */
    public static class VipCardItem {
        private String level;
        private VipWelPriceBean welPrice;

        public String getLevel() {
            return level;
        }

        public VipWelPriceBean getWelPrice() {
            return welPrice;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setWelPrice(VipWelPriceBean welPrice) {
            this.welPrice = welPrice;
        }
    }
}
