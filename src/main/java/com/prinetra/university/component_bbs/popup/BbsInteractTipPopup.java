/*
 * Shows keyword suggestion tips in a bottom popup whose lower edge sits at the top of an anchor
 * view. The constructor inflates the layout, builds the popup and wires a list with thin dividers
 * to an adapter that starts empty. Callers fill it with setTips and setKeyword and then call
 * showAtAnchor. That call must come after setTips, because the popup height is computed from the
 * item count at that moment. Tapping a tip passes its text to the listener and closes the popup.
 */
package com.prinetra.university.component_bbs.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_bbs.R;
import com.prinetra.university.component_bbs.ui.adapter.BbsInteractTipAdapter;
import com.prinetra.university.view.BottomPopupDialog;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;

import java.util.List;

public class BbsInteractTipPopup {

    private BottomPopupDialog popup;
    private View anchorView;
    private BbsInteractTipAdapter tipAdapter;
    private RecyclerView tipRecycler;

    public BbsInteractTipPopup(View anchorView, final OnItemClickListener<String> listener) {
        this.anchorView = anchorView;
        Context context = anchorView.getContext();
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_bbs_tip,null);
        // The popup is built with focus and outside touch both turned off, and it spans the full
        // width; its height is replaced later in showAtAnchor.
        popup = new BottomPopupDialog.Builder(context)
                .setContentView(contentView)
                .setFocusable(false)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(false)
                .build();
        tipRecycler = (RecyclerView) contentView.findViewById(R.id.rv_interact_tip);
        tipRecycler.setLayoutManager(new LinearLayoutManager(context));
        tipRecycler.addItemDecoration(new BorderDecoration(0,CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_1),0,0,new ColorSideDrawer(ColorUtils.getColor(R.color.color_dcdcdc))));
         // The outer listener may be null; either way the popup is dismissed after a tip is
         // tapped.
         tipAdapter = new BbsInteractTipAdapter(new OnItemClickListener<String>() {
            @Override
            public void onClick(String s) {
                if (listener!=null)listener.onClick(s);
                popup.dismiss();
            }
        });
        // The adapter has no tips yet, so this notification has nothing to draw; content arrives
        // through setTips.
        tipAdapter.notifyDataSetChanged();
        tipRecycler.setAdapter(tipAdapter);
    }

    public void dismiss(){
        popup.dismiss();
    }

    /**
     * Replaces the adapter's own list contents in place rather than swapping in the caller's list,
     * then redraws.
     */
    public void setTips(List<String> tips){
        tipAdapter.getTipList().clear();
        tipAdapter.getTipList().addAll(tips);
        tipAdapter.notifyDataSetChanged();
    }
    public void setKeyword(String keyword){
        tipAdapter.setKeyword(keyword);
    }


    public void showAtAnchor() {
        // show at most three tips at a time
        int num = tipRecycler.getAdapter().getItemCount() <= 3
                ? tipRecycler.getAdapter().getItemCount()
                : 3;

        // Height is one dimen_72 row per visible tip: 5 tips gives num 3 and 3 × dimen_72, 2 tips
        // gives 2 rows, and an empty list gives height 0.
        int tipHeight = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_72) * num;

        popup.getPopupWindow().setHeight(tipHeight);

        int[] xy = new int[2];
        anchorView.getLocationOnScreen(xy);
        // With Gravity.BOTTOM the y offset is measured up from the screen bottom, so screenHeight
        // minus the anchor's top puts the popup's bottom at the anchor's top; for example screen
        // 1920 and anchor top 1700 give offset 220.
        popup.showAtLocation(anchorView, Gravity.BOTTOM, 0, ScreenUtils.getScreenHeight() - xy[1]);
    }
}
