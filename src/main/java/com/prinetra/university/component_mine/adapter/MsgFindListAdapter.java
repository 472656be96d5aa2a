/*
 * Sets up a RecyclerView as a vertical list of message entries, each row showing the operator's
 * avatar, nickname, message text and a relative time, with tap handlers wired to caller-supplied
 * callbacks. setupMsgFindList must run first, because it installs the adapter, layout manager and
 * divider on the view. updateData then fills or extends the adapter's item list. Each row is bound
 * by an anonymous ItemBinder whose prepare reads a MsgFindBean from the row's ItemModel and hands
 * that same bean to the onUserClick, onDelClick or onItemClick callback.
 */
package com.prinetra.university.component_mine.adapter;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.MsgFindBean;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_mine.R;
import com.prinetra.university.component_mine.databinding.ItemMsgFindListBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.util.ViewBundleExtKt;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import kotlin.jvm.functions.Function0;

public class MsgFindListAdapter extends MultiTypeAdapter {

    /**
     * Creates a new adapter on every call and replaces whatever adapter and decorations the view
     * already had, so calling it twice on one view does not stack dividers. Any of the three
     * callbacks may be null, in which case the matching tap does nothing beyond its tracking.
     */
    public static void setupMsgFindList(RecyclerView view, final CallBackAction onItemClick, final CallBackAction onUserClick, final CallBackAction onDelClick) {
        MsgFindListAdapter adapter = new MsgFindListAdapter();
        adapter.setLayoutId(R.layout.mine_item_msg_find_list);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    // Filled by setBinding; prepare dereferences it without a check, so it must be
                    // set before the first prepare.
                    private ItemMsgFindListBinding binding;
                    private ClickDebouncer helper = new ClickDebouncer();

                    public void prepare(List items, final ItemModel itemModel, int position) {
                        super.prepare(items, itemModel, position);

                        // The cast assumes every item wrapped into this adapter carries a
                        // MsgFindBean, as updateData guarantees for its own input.
                        final MsgFindBean data = (MsgFindBean) itemModel.getData();
                        String head = data.getOperator_head();
                        // An empty or null avatar URL falls to the default icon branch instead of
                        // starting a Glide load.
                        if (!TextUtils.isEmpty(head)) {
                            com.bumptech.glide.Glide.with(binding.getRoot().getContext())
                                    .load(head)
                                    .circleCrop()
                                    .into(binding.head);
                        } else {
                            // Clearing first cancels any load still pending from a recycled row,
                            // so a late-arriving avatar cannot overwrite the default icon.
                            com.bumptech.glide.Glide.with(binding.getRoot().getContext()).clear(binding.head);
                            binding.head.setImageResource(R.drawable.user_default_icon);
                        }

                        //头像点击事件
                        ViewBundleExtKt.clickWithThrottle(binding.head, new Function0() {
                            @Override
                            public Object invoke() {
                                // The avatar and the nickname both send the row's bean to
                                // onUserClick, so either tap opens the same user action.
                                if (onUserClick != null) {
                                    onUserClick.action(data);
                                }
                                return null;
                            }
                        });
                        binding.nickname.setText(data.getOperator_nickname());
                        ViewBundleExtKt.clickWithThrottle(binding.nickname, new Function0() {
                            @Override
                            public Object invoke() {
                                if (onUserClick != null) {
                                    onUserClick.action(data);
                                }
                                return null;
                            }
                        });

                        //删除点击事件
                        ViewBundleExtKt.clickWithThrottle(binding.del, new Function0() {
                            @Override
                            public Object invoke() {
                                // The bean passed on is the one captured for this bind, so the
                                // callback gets the row's current item even after views are
                                // recycled.
                                if (onDelClick != null) {
                                    onDelClick.action(data);
                                }
                                return null;
                            }
                        });

                        // Type "3" shows the title alone, and type "2" with info_status "0" shows
                        // a deleted-comment placeholder. Every other case shows the title followed
                        // by an arrow icon. Both values are compared as strings.
                        if (data.getMsg_type().equals("3")) {
                            binding.content.setText(data.getMsg_title());
                        } else if (data.getMsg_type().equals("2") && data.getInfo_status().equals("0")) {
                            binding.content.setText("评论内容已被删除");
                        } else {
                            SpannableString spannableString = new SpannableString(data.getMsg_title() + " ");

                            // 在末尾空格位置添加箭头图片
                            Drawable drawable = binding.getRoot().getContext().getResources().getDrawable(R.drawable.arrow_icon_right_black_msg);
                            // The top edge is offset by one pixel, so a 24x24 drawable gets bounds
                            // (0,1,24,24) and is drawn 23 pixels tall.
                            drawable.setBounds(0, 1, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);

                            // The span covers only the trailing space added above. For a title
                            // "Hi", the text "Hi " has length 3, so the icon replaces the
                            // character range [2,3).
                            spannableString.setSpan(imageSpan, spannableString.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                            // 将带字和图的SpannableString显示在TextView上
                            binding.content.setText(spannableString);
                        }

                        binding.time.setText(CommonUtils2.formatTimestampRelative(data.getMsg_time()));

                        // The listener is reassigned on each bind so it points at the current
                        // bean. The Sensors Data call records the click after the callback runs.
                        binding.getRoot().setOnClickListener(view -> {
                            if (onItemClick != null) {
                                onItemClick.action(data);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        });

                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (ItemMsgFindListBinding) binding;
                    }
                };
            }
        });

        view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        int dividerSize = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_1);
        ColorSideDrawer drawableProvider = new ColorSideDrawer(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_eeeeee));

        // Removing from the last index down keeps the remaining indices valid while decorations
        // are deleted.
        for (int i = view.getItemDecorationCount() - 1; i >= 0; i--) {
            view.removeItemDecorationAt(i);
        }

        view.addItemDecoration(new SpacingItemDecoration(0, 0, 0, dividerSize, drawableProvider));

        view.setAdapter(adapter);
    }

    /**
     * With forceRecreate true, the list is replaced by the new data. With false, the new rows are
     * appended after the existing ones, which suits loading further pages. notifyDataSetChanged
     * rebinds every visible row either way.
     */
    public void updateData(List<MsgFindBean> data, boolean forceRecreate) {
        if (forceRecreate) {
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapList(data));

        notifyDataSetChanged();
    }

}
