/*
 * Shows popups for a city grid, a "more operations" list and a single-choice list, each a
 * BottomPopupDialog holding a RecyclerView and placed just under an anchor view. Tapping an item
 * runs the caller's callback and then dismisses the popup. The four OperateItem fields are shared
 * static menu entries, and clicks are routed by comparing action codes with them.
 * showMoreOperatePopupWithCollect changes collectOption's icon, text and selected flag in place,
 * so every later popup that shows collectOption sees that state.
 */
package com.prinetra.university.common_work.util;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.adapter.PopupMoreOperateAdapter;
import com.prinetra.university.common_work.adapter.PopupMoreOperateAdapter.OperateItem;
import com.prinetra.university.common_work.adapter.SingleChooseAdapter;
import com.prinetra.university.common_work.adapter.SingleChooseCityAdapter;
import com.prinetra.university.common_work.share.ShareManager;
import com.prinetra.university.common_work.share.SharePopUi;
import com.prinetra.university.view.BottomPopupDialog;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemPositionClickListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PopupUtils {
    /**
     * modifyOption and collectOption both carry action code 1, so the routing below cannot tell
     * them apart: in either menu, an item with code 1 takes the first branch.
     */
    public static OperateItem modifyOption = new OperateItem(1,R.drawable.common_modify,R.string.modify);
    public static OperateItem collectOption = new OperateItem(1,R.drawable.common_collect_black,R.string.find_collect);
    public static OperateItem shareOption = new OperateItem(2,R.drawable.common_share_small,R.string.find_share);
    public static OperateItem reportOption = new OperateItem(3,R.drawable.common_report,R.string.inform);
    public static void showCityPicker(Activity activity, View showAnchor, ImageView imgArrow, ArrayList<String> cities, String selectedCity, OnItemClickListener<String> callback){

        View root = LayoutInflater.from(activity).inflate(R.layout.popup_choose_city,null);
        // The animator is built even when imgArrow is null and only start() is guarded, so a null
        // arrow simply skips the spin. It turns the arrow from 0 to 180 degrees over 500 ms, once.
        ObjectAnimator animator = ObjectAnimator.ofFloat(imgArrow, "rotation", 0f, 180f);
        animator.setDuration(500);
        animator.setRepeatCount(0);
        animator.setRepeatMode(ObjectAnimator.REVERSE);
        if (imgArrow!=null) {
            animator.start();
        }
        int location[] = new int[2];
        showAnchor.getLocationOnScreen(location);
        // The height is ScreenUtils.getScreenHeight() minus the anchor's bottom edge on screen. For example, 1920 − (200
        // + 96) = 1624 fills the area below the anchor.
        BottomPopupDialog popup = new BottomPopupDialog.Builder(activity).setView(root).setOutsideTouchable(false).setSize(ViewGroup.LayoutParams.MATCH_PARENT,ScreenUtils.getScreenHeight() - (showAnchor.getHeight() + location[1])).create();
        RecyclerView rv_city = root.findViewById(R.id.rv_city);

        // Any dismissal turns the arrow back from 180 to 0 degrees, matching the opening spin.
        popup.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ObjectAnimator animator = ObjectAnimator.ofFloat(imgArrow, "rotation", 180f, 0f);
                animator.setDuration(500);
                animator.setRepeatCount(0);
                animator.setRepeatMode(ObjectAnimator.REVERSE);
                if (imgArrow!=null) {
                    animator.start();
                }
            }
        });

        // Cities are laid out five per row.
        rv_city.setLayoutManager(new GridLayoutManager(activity, 5));
        SingleChooseCityAdapter adapter = new SingleChooseCityAdapter(new OnItemClickListener<String>() {
            @Override
            public void onClick(String item) {
                // The callback runs before dismiss, so the arrow turns back only after the caller
                // has handled the chosen city.
                callback.onClick(item);
                popup.dismiss();
            }
        }, R.layout.item_choose_city);

        // The cities are added to the adapter's own list, and selectedCity marks the current one
        // before the list is attached.
        adapter.getItems().addAll(cities);
        adapter.setSelectedCity(selectedCity);
        adapter.notifyDataSetChanged();
        rv_city.setAdapter(adapter);
        // The y offset is the anchor's bottom edge on screen, the same value subtracted for the
        // height above. For example, an anchor at top 200 with height 96 gives y = 296, so the
        // popup starts right below it.
        popup.showAtLocation(showAnchor, Gravity.TOP, 0, showAnchor.getHeight() + location[1]);


    }

    /**
     * A modify item calls listener.onStart() and a share item calls listener.onFinish(). Any other
     * code, such as report's 3, only dismisses the popup.
     */
    public static void showMoreOperatePopup(Context context, View showAnchor, ShareManager.ShareStateListener listener, OperateItem... items) {

        View root = LayoutInflater.from(context).inflate(R.layout.popup_more_operate, null);

        // Tapping outside closes this popup, and the area behind it is dimmed by 0.7.
        BottomPopupDialog popup = new BottomPopupDialog.Builder(context).setView(root).setOutsideTouchable(true).setDimAmount(0.7f).setSize(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT).create();
        RecyclerView rv_moreOperate = root.findViewById(R.id.rv_moreOperate);
        rv_moreOperate.setLayoutManager(new LinearLayoutManager(context));
        rv_moreOperate.addItemDecoration(new BorderDecoration(0, 0, 0, 1, new ColorSideDrawer(ColorUtils.getColor(R.color.color_dcdcdc))));
        rv_moreOperate.setPadding(rv_moreOperate.getLeft(), 0, rv_moreOperate.getBottom(), -1);
        PopupMoreOperateAdapter adapter = new PopupMoreOperateAdapter(Arrays.asList(items), new OnItemClickListener<OperateItem>() {
            @Override
            public void onClick(OperateItem item) {
                if (item.getActionCode() == modifyOption.getActionCode()) {
                    listener.onStart();
                } else if (item.getActionCode() == shareOption.getActionCode()) {
                    listener.onFinish();
                }
                popup.dismiss();
            }
        });
        rv_moreOperate.setAdapter(adapter);

        int location[] = new int[2];
        showAnchor.getLocationOnScreen(location);
        // TOP | END puts the popup at the right edge, starting just below the anchor's bottom
        // edge.
        popup.showAtLocation(showAnchor, Gravity.TOP | Gravity.END, 0, showAnchor.getHeight() + location[1]);
    }

    /**
     * The collect item's look follows isCollected. Clicks go to the SharePopListener, except
     * share, which goes through ApiRequests.postShareData.
     */
    public static void showMoreOperatePopupWithCollect(Context context, boolean isCollected,String title,String desc,String url,int type, View showAnchor, ShareManager.SharePopListener listener, OperateItem... items) {

        View root = LayoutInflater.from(context).inflate(R.layout.popup_more_operate, null);

        BottomPopupDialog popup = new BottomPopupDialog.Builder(context).setView(root).setOutsideTouchable(true).setDimAmount(0.7f).setSize(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT).create();
        RecyclerView rv_moreOperate = root.findViewById(R.id.rv_moreOperate);
        rv_moreOperate.setLayoutManager(new LinearLayoutManager(context));
        rv_moreOperate.addItemDecoration(new BorderDecoration(0, 0, 0, 1, new ColorSideDrawer(ColorUtils.getColor(R.color.color_dcdcdc))));
        rv_moreOperate.setPadding(rv_moreOperate.getLeft(), 0, rv_moreOperate.getBottom(), -1);
        // These setters change the shared static collectOption, so its icon, text and selected
        // flag stay as set here for every later popup until the next call changes them.
        if (isCollected){
            collectOption.setIconRes(R.drawable.common_collect_blue);
            collectOption.setDesc(R.string.find_un_collect);
            collectOption.setSelected(true);
        }else {
            collectOption.setIconRes(R.drawable.common_collect_black);
            collectOption.setDesc(R.string.find_collect);
            collectOption.setSelected(false);
        }

        OnItemClickListener<OperateItem> onItemClickListener = new OnItemClickListener<OperateItem>() {
            @Override
            public void onClick(OperateItem item) {
                if (item.getActionCode() == collectOption.getActionCode()) {
                    listener.onCollectClick(url,type);
                } else if (item.getActionCode() == shareOption.getActionCode()) {
                    // Sharing passes the same title, desc, url, type and anchor on to
                    // ApiRequests.postShareData with SharePopUi.NONE, together with the listener.
                    ApiRequests.postShareData(context,SharePopUi.NONE,null,isCollected,title,desc,url,type,showAnchor,listener);
                }else if (item.getActionCode() == reportOption.getActionCode()){
                    // Reporting hands title, desc, url and type to the listener, while collecting
                    // passes only url and type.
                    listener.onJubaoClick(title,desc,url,type);
                }
                popup.dismiss();
            }
        };
        PopupMoreOperateAdapter adapter = new PopupMoreOperateAdapter(Arrays.asList(items), onItemClickListener);
        rv_moreOperate.setAdapter(adapter);

        int location[] = new int[2];
        showAnchor.getLocationOnScreen(location);
        popup.showAtLocation(showAnchor, Gravity.TOP | Gravity.END, 0, showAnchor.getHeight() + location[1]);
    }

    /**
     * The anchor stays selected while the popup is open and is cleared on dismissal, so its
     * selected state shows whether the list is open. initPos preselects an item, isEnabled is
     * passed to the adapter as setSelectionEnabled, and callback may be null.
     */
    public static <T> void showSingleChoosePopup(View showAnchor, boolean isEnabled, int initPos, List<T> items, OnItemPositionClickListener<T> callback) {
        showAnchor.setSelected(true);
        Context context = showAnchor.getContext();
        View root = LayoutInflater.from(context).inflate(R.layout.popup_single_choose, null);
        BottomPopupDialog popup = new BottomPopupDialog.Builder(context).setView(root).setOutsideTouchable(false).setSize(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT).create();

        popup.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                showAnchor.setSelected(false);
            }
        });
        RecyclerView rv_singleChoose = root.findViewById(R.id.rv_singleChoose);
        rv_singleChoose.setLayoutManager(new LinearLayoutManager(context));
        rv_singleChoose.addItemDecoration(new BorderDecoration(0,0,0,1,new ColorSideDrawer(ColorUtils.getColor(R.color.color_dcdcdc))));

        SingleChooseAdapter<T> adapter = new SingleChooseAdapter<T>(new OnItemPositionClickListener<T>() {
            @Override
            public void onItemClick(T item, int pos) {
                if (callback != null) {
                    callback.onItemClick(item, pos);
                }
                popup.dismiss();
            }
        }, R.layout.item_text_selector);
        adapter.getItems().addAll(items);
        adapter.setSelectedPosition(initPos);
        adapter.setSelectionEnabled(isEnabled);
        adapter.notifyDataSetChanged();
        rv_singleChoose.setAdapter(adapter);
        // showAsDropDown places the full-width list directly under the anchor.
        popup.showAsDropDown(showAnchor);
    }
}
