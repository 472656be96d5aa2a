/*
 * Sets up a RecyclerView as a vertical list of message categories, each row showing an icon and
 * label for its type, the latest message title, a formatted time and an unread badge.
 * setupMsgFindTypes installs the adapter, layout manager and divider. updateData then swaps in a
 * new list of MsgFindTypeBean. A tap on any row passes that row's bean to a single listener.
 */
package com.prinetra.university.component_mine.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.MsgFindTypeBean;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_mine.R;
import com.prinetra.university.component_mine.databinding.MineItemMsgFindBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class MsgFindTypeAdapter extends MultiTypeAdapter {

    /**
     * Replaces any adapter and item decorations already on the view. A null listener leaves row
     * taps with only their analytics tracking.
     */
    public static void setupMsgFindTypes(RecyclerView view, final CallBackAction listener) {
        MsgFindTypeAdapter adapter = new MsgFindTypeAdapter();
        adapter.setLayoutId(R.layout.mine_item_msg_find);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private MineItemMsgFindBinding binding;
                    private ClickDebouncer helper = new ClickDebouncer();

                    public void prepare(List items, final ItemModel itemModel, int position) {
                        super.prepare(items, itemModel, position);

                        final MsgFindTypeBean data = (MsgFindTypeBean) itemModel.getData();

                        // Type 1 maps to the like label and icon, and 2 maps to comment/reply. Any
                        // other value, 3 included, keeps the fans defaults set just above.
                        int msgType = data.getMsg_type();
                        // 消息类型，依次为点赞，评论，粉丝
                        String typeTitle = "粉丝";
                        int typeImg = R.drawable.news_icon_fans;

                        switch (msgType) {
                            case 1:
                                typeTitle = "点赞";
                                typeImg = R.drawable.news_icon_like;
                                break;
                            case 2:
                                typeTitle = "评论/回复";
                                typeImg = R.drawable.news_icon_reply;
                                break;
                        }

                        binding.typeImg.setImageResource(typeImg);
                        binding.typeName.setText(typeTitle);

                        String msgTitle = data.getMsg_title();
                        // When a title exists the arrow is hidden. Without one, the "no latest
                        // message" placeholder is shown together with the arrow.
                        if (!TextUtils.isEmpty(msgTitle)) {
                            binding.msgContent.setText(msgTitle);
                            binding.arrowIv.setVisibility(View.GONE);
                        } else {
                            binding.msgContent.setText("没有最新消息");
                            binding.arrowIv.setVisibility(View.VISIBLE);
                        }

                        // An empty time or "0" hides the time view. Otherwise the value is read as
                        // seconds and multiplied by 1000 for millis2String, so "60" becomes 60000
                        // ms before formatting.
                        if (TextUtils.isEmpty(data.getMsg_time()) || data.getMsg_time().equals("0")) {
                            binding.msgTime.setVisibility(View.GONE);
                        } else {
                            binding.msgTime.setVisibility(View.VISIBLE);
                            binding.msgTime.setText(TimeUtils.millis2String(Long.parseLong(data.getMsg_time()) * 1000, "yyyy/MM/dd HH:mm:ss"));
                        }

                        String unread = data.getMsg_unread_count();
                        // An empty or "0" count hides the badge and clears its text so a recycled
                        // view shows nothing stale. Counts above 99 are capped in the text, so
                        // "150" becomes "99+" while "99" is shown as is.
                        if (TextUtils.isEmpty(unread) || unread.equals("0")) {
                            binding.tvMsgCount.setVisibility(View.GONE);
                            binding.tvMsgCount.setText("");
                        } else {
                            if (Integer.parseInt(unread) > 99) {
                                unread = "99+";
                            }
                            binding.tvMsgCount.setVisibility(View.VISIBLE);
                            binding.tvMsgCount.setText(unread);
                        }


                        // The listener is set on each bind so it captures the bean of the row
                        // currently displayed.
                        binding.getRoot().setOnClickListener(view -> {
                            if (listener != null) {
                                listener.action(data);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        });

                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (MineItemMsgFindBinding) binding;
                    }
                };
            }
        });

        view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        int dividerSize = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_1);
        ColorSideDrawer drawableProvider = new ColorSideDrawer(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_eeeeee));

        // Reverse-order removal keeps indices valid and prevents dividers from piling up when
        // setup runs again on the same view.
        for (int i = view.getItemDecorationCount() - 1; i >= 0; i--) {
            view.removeItemDecorationAt(i);
        }

        view.addItemDecoration(new SpacingItemDecoration(0, 0, 0, dividerSize, drawableProvider));

        view.setAdapter(adapter);
    }

    /**
     * Always replaces the whole list and then rebinds every row; there is no append mode here.
     */
    public void updateData(List<MsgFindTypeBean> data) {
        getItems().clear();
        getItems().addAll(ItemModel.wrapList(data));

        notifyDataSetChanged();
    }

}
