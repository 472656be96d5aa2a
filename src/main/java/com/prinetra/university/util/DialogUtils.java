package com.prinetra.university.util;

import android.app.Activity;
import com.prinetra.university.common_work.util.CommonUtils;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.SpriteFactory;
import com.github.ybq.android.spinkit.Style;
import com.github.ybq.android.spinkit.sprite.Sprite;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.adapter.DialogListChooseAdapter;
import com.prinetra.university.common_work.adapter.EmotionAdapter;
import com.prinetra.university.common_work.adapter.FaceAdapter;
import com.prinetra.university.common_work.adapter.SpinnerTextAdapter;
import com.prinetra.university.common_work.adapter.ViewPagerAdapter;
import com.prinetra.university.common_work.bean.IMOperateMoreBean;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.binding.AlertDialogBinding;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.HomeAdvertiseDialogBinding;
import com.prinetra.university.common_work.binding.ItemDialogListMajorBinding;
import com.prinetra.university.common_work.binding.PopupImOperateBinding;
import com.prinetra.university.common_work.binding.RecyclerPopupBinding;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.dialog.BindingDialog;
import com.prinetra.university.common_work.dialog.DialogToast;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.alert.RoundedCornersTransform;
import com.prinetra.university.view.BottomPopupDialog;
import com.prinetra.university.view.MarketDialog;
import com.lxj.xpopup.XPopup;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemPositionClickListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

/**
 * 弹窗工具
 */
public class DialogUtils {
    private static final String TAG = "DialogUtils";
    /**
     * Seconds used by showHintPopup as the auto-dismiss delay; showMsgPopupLayoutCallback
     * multiplies it by 1000, so 1 becomes a 1000 ms delay.
     */
    private static int defaultDuration = 1;
    private ClickDebouncer clickFilter = new ClickDebouncer();

    /**
     * 显示确认弹窗
     *
     * @param context
     * @param title
     * @param view
     * @param left
     */
    public static Dialog showConfirmView(Context context, String title, View view, ActionWithResult left) {
        // Passes null as the cancel action, so the negative button only calls dismiss and runs no
        // caller code.
        return showConfirmViewWithCancel(context, title, view, left, null);
    }


    /**
     * 显示确认弹窗
     *
     * @param context
     * @param title
     */
    public static Dialog showConfirmViewWithCancel(Context context, String title, View customView, final ActionWithResult left, final ActionWithResult right) {
        // Title and custom view are set without null checks. Unlike showMessageDialog, this dialog
        // is shown with no Activity-finishing check and keeps the builder's default width.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle(title);
        builder.setView(customView);

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {

                // The positive button runs left first and calls dismiss only when it returns true;
                // with no action it dismisses directly. The negative handler below applies the
                // same rule to right.
                if (left != null) {
                    if (left.action()) {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
                // Analytics tracking runs after the action whichever branch was taken, including
                // when the action returned false.
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);

            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                if (right != null) {
                    if (right.action()) {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);

            }
        });
        AlertDialog create = builder.create();

        create.show();
        return create;
    }


    /**
     * 显示确认弹窗
     *
     * @param context
     * @param msg
     */
    public static Dialog showConfirm(Context context, String msg, ActionWithResult left) {
        // A null title makes showMessageDialog skip setTitle, so the dialog has only the message
        // and the 确定/取消 buttons.
        return showConfirmCancel(context, null, msg, left, null);
    }

    /**
     * 显示带标题的确定弹窗
     *
     * @param context
     * @param title
     * @param msg
     * @param left
     * @return
     */
    public static Dialog showConfirmWithTitle(Context context, String title, String msg, ActionWithResult left) {
        // Same as showConfirm but with a title; the cancel button has no action and only
        // dismisses.
        return showConfirmCancel(context, title, msg, left, null);
    }

    /**
     * 显示确认/取消弹窗
     *
     * @param context
     */
    public static Dialog showConfirmCancel(Context context, final String title, final String msg, final ActionWithResult left, final ActionWithResult right) {
        // Fixes the two button labels; title, message and both actions pass through unchanged.
        return showMessageDialog(context, title, msg, "确定", "取消", left, right);
    }

    /**
     * 显示消息弹窗
     *
     * @param context
     * @param title
     * @param msg
     * @param btnLeftText
     * @param btnRightText
     * @param left
     * @param right
     */
    public static Dialog showMessageDialog(Context context, final String title, final String msg, final String btnLeftText, final String btnRightText, final ActionWithResult left, final ActionWithResult right) {
        // The positive button is always added, and the negative one only for non-empty
        // btnRightText. For example, showDialogText passes "" and gets a single-button dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (title != null)
            builder.setTitle(title);
        builder.setMessage(msg);

        builder.setPositiveButton(btnLeftText, new DialogInterface.OnClickListener() {

            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {

                if (left != null) {
                    if (left.action()) {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        // TextUtils.isEmpty treats both null and "" as empty, so either value omits the negative
        // button and right is then never called.
        if (!TextUtils.isEmpty(btnRightText)) {
            builder.setNegativeButton(btnRightText, new DialogInterface.OnClickListener() {

                @SensorsDataInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    if (right != null) {
                        if (right.action()) {
                            dialog.dismiss();
                        }
                    } else {
                        dialog.dismiss();
                    }

                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
        }

        AlertDialog create = builder.create();
        // Touching outside the dialog does not close it; the back key is not restricted here.
        create.setCanceledOnTouchOutside(false);
        // On a finishing Activity the dialog is created but not shown, and that unshown dialog is
        // still returned. Any context that is not an Activity is always shown.
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            create.show();
            // The width from dimen_640 is written into the window attributes after show(); only
            // the width changes, and the height stays as the dialog sized it.
            int width = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_640);
            WindowManager.LayoutParams lp = create.getWindow().getAttributes();
            lp.width = width;
            create.getWindow().setAttributes(lp);
        }
        return create;
    }

    /**
     * 显示消息弹窗
     *
     * @param context
     * @param title
     * @param customView
     */
    public static Dialog showViewDialog(Context context, final String title, View customView) {
        // A null button text falls back to 确定 inside showMessageWithView, and a null action means
        // the button only dismisses.
        return showMessageWithView(context, title, null, customView, null);
    }

    /**
     * 显示消息弹窗
     *
     * @param context
     * @param title
     * @param btnLeftText
     */
    public static Dialog showTextDialog(Context context, final String title, final String btnLeftText) {
        // No custom view and no action, so the dialog shows title as its message plus one button
        // that just closes it.
        return showMessageWithView(context, title, btnLeftText, null, null);
    }

    /**
     * 显示消息弹窗，带自定义View
     *
     * @param context
     * @param title
     * @param btnLeftText
     * @param customView
     * @param left
     */
    public static Dialog showMessageWithView(Context context, final String title, final String btnLeftText, View customView, final ActionWithResult left) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The title parameter goes to setMessage, so callers' titles appear in the message area
        // rather than in a dialog title bar.
        builder.setMessage(title);
        // A null customView leaves a message-only dialog.
        if (customView != null) {
            builder.setView(customView);
        }
        // The button text falls back to "确定" when ObjectUtils.isEmpty accepts btnLeftText.
        builder.setPositiveButton(ObjectUtils.isEmpty(btnLeftText) ? "确定" : btnLeftText, new DialogInterface.OnClickListener() {

            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                if (left != null) {
                    if (left.action()) {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);

            }
        });

        AlertDialog create = builder.create();

        create.show();
        return create;
    }

    /**
     * 展示emoj图片
     *
     * @param activity
     * @param editText
     * @param ivFace
     * @return
     */
    public static PopupWindow showEmojiPopup(final Activity activity, final EditText editText, View ivFace) {
        // 屏蔽软键盘
        CommonUtils.hideKeyboard(activity, editText);
        // Builds a ViewPager of emoji grid pages framed by a transparent blank page at each end.
        // The page listener below bounces off those blanks, so the pager only rests on grid pages.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_emoj, null);
        final ViewPager menu_vp = (ViewPager) contentView.findViewById(R.id.vp_contains);
        final LinearLayout page_select = (LinearLayout) contentView.findViewById(R.id.iv_image);
        ArrayList<View> viewPages = new ArrayList<View>();
        View firstBlankPage = new View(activity);
        firstBlankPage.setBackgroundColor(Color.TRANSPARENT);
        viewPages.add(firstBlankPage);
        final ArrayList<GridView> grids = new ArrayList<GridView>();
        final ArrayList<FaceAdapter> faceAdapters = new ArrayList<FaceAdapter>();
        final String[] faceArray = Constants.FACES;
        int total = faceArray.length;
        // Integer division keeps only full pages of 24 (6 columns by 4 rows). For example, 100
        // faces give 4 pages holding faces 0 to 95, and faces 96 to 99 land on no page.
        int pageCount = (total / 24);
        // Each row holds one page. Because total is Constants.FACES.length and pages are full, every
        // slot of a built page is filled.
        final String[][] faces = new String[total / 24][24];
        for (int i = 0; i < pageCount; i++) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_emoj, null);
            GridView gridView = (GridView) view.findViewById(R.id.emoGv);
            // Holds this page's IdAndName entries for the adapter, built from the NAMED_FACES rows
            // in the page's index range, with row element 1 passed before element 0.
            final Vector<IdAndName> project = new Vector<IdAndName>();
            int start = i * 24;
            // The upper bound (i + 1) * 6 * 4 is the same as (i + 1) * 24. Constants.NAMED_FACES is read
            // over the same index range, so a page gets fewer adapter entries if ai is shorter
            // than bi.
            for (int j = start; j < Constants.NAMED_FACES.length && j < (i + 1) * 6 * 4; j++) {
                IdAndName idAndName = new IdAndName(Constants.NAMED_FACES[j][1], Constants.NAMED_FACES[j][0]);
                project.add(idAndName);
            }
            int n = 0;
            for (int j = start; j < Constants.FACES.length && j < (i + 1) * 6 * 4; j++) {
                faces[i][n] = faceArray[j];
                n++;
            }
            gridView.setNumColumns(6);
            // The count argument is faces[i].length, which is 24 for every page. setFaces receives
            // the whole faces table together with this page index.
            FaceAdapter faceAdapter = new FaceAdapter(activity, project, faces[i].length);
            faceAdapter.setFaces(faces, i);
            gridView.setAdapter(faceAdapter);
            grids.add(gridView);
            faceAdapters.add(faceAdapter);
            viewPages.add(view);
        }
        logDebug(TAG, faces.toString());
        for (int i = 0; i < grids.size(); i++) {
            // pageIndex is copied into a final local so each grid's listener reads its own row of
            // faces; position is the cell inside that page.
            final int pageIndex = i;
            grids.get(pageIndex).setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Appends the chosen face at the end of the text whatever the cursor position,
                    // then moves the cursor to the end.
                    editText.setText(editText.getText() + faces[pageIndex][position]);
                    editText.setSelection(editText.getText().length());
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);

                }
            });
        }
        View lastBlankPage = new View(activity);
        lastBlankPage.setBackgroundColor(Color.TRANSPARENT);
        viewPages.add(lastBlankPage);

        // One dot per page including both blanks. The two blank pages' dots are set GONE, and dot
        // 1 starts highlighted to match setCurrentItem(1) below.
        final ArrayList<View> dots = new ArrayList<View>();
        // 跳转指示器点
        for (int i = 0; i < viewPages.size(); i++) {
            View view = new View(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(CommonUtils.dpToPx(activity, 8), CommonUtils.dpToPx(activity, 8));
            params.setMargins(CommonUtils.dpToPx(activity, 4), 0, CommonUtils.dpToPx(activity, 4), 0);
            view.setLayoutParams(params);
            view.setBackgroundResource(R.drawable.shape_oval_solid_80ffffff_size_7dp);
            page_select.addView(view);
            if (i == 0 || i == viewPages.size() - 1) {
                view.setVisibility(View.GONE);
            }
            if (i == 1) {
                view.setBackgroundResource(R.drawable.shape_oval_solid_theme_size_7dp);
            }
            dots.add(view);
        }
        menu_vp.setAdapter(new ViewPagerAdapter(viewPages));
        menu_vp.setCurrentItem(1);
        menu_vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Starts at 1 because dot 0 is always GONE; the dot whose index equals the
                // selected position gets the theme drawable, and every other one the translucent
                // drawable.
                for (int i = 1; i < dots.size(); i++) {
                    if (position == i) {
                        dots.get(i).setBackgroundResource(R.drawable.shape_oval_solid_theme_size_7dp);
                    } else {
                        dots.get(i).setBackgroundResource(R.drawable.shape_oval_solid_80ffffff_size_7dp);
                    }
                }
                // Landing on blank page 0 jumps to page 1, and landing on the last blank jumps
                // back one page. Example with 4 grid pages: there are 6 pages, so selecting 5
                // moves to 4 and selecting 0 moves to 1.
                if (position == (dots.size() - 1) || position == 0) {
                    if (position == 0) {
                        menu_vp.setCurrentItem(position + 1);// 第二屏
                    } else {
                        menu_vp.setCurrentItem(position - 1);// 倒数第二屏
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Full width and 150 dp tall. The constructor's focusable true is overridden to false on
        // the next line, so the popup does not take window focus from the activity.
        final PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dpToPx(activity, 150), true);
        window.setFocusable(false);
        window.setOutsideTouchable(true);
        // A background drawable plus outside-touchable lets outside touches reach the touch
        // interceptor as ACTION_OUTSIDE events.
        window.setBackgroundDrawable(new ColorDrawable());
        window.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (MotionEvent.ACTION_OUTSIDE == event.getAction()) {
                    // An outside touch is consumed, and the popup is dismissed 200 ms later on the
                    // main thread through an RxJava delay rather than at once.
                    Observable.just(1).delay(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer it) throws Exception {
                            window.dismiss();
                        }
                    });
                    return true;
                }
                return false;
            }
        });
        window.showAtLocation(editText, Gravity.BOTTOM, 0, 0);
        // On dismiss, focus returns to editText, the face icon is reset to its selector image and
        // the keyboard is toggled. ivFace must be an ImageView for the cast.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                editText.requestFocus();
                ((ImageView) ivFace).setImageResource(R.drawable.selector_find_expression);
                CommonUtils.toggleKeyboard(activity);
            }
        });
        return window;
    }

    /**
     * 显示emoj图片
     *
     * @param activity
     * @param editText
     * @param ivFace
     * @return
     */
    public static PopupWindow showEmojiDeletePopup(final Activity activity, final EditText editText, View ivFace) {
        // Variant of showEmojiPopup backed by an EmotionAdapter RecyclerView grid, with a delete
        // key and a 220 dp height; here outside touches dismiss immediately instead of after a
        // delay.
        CommonUtils.hideKeyboard(activity, editText);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_emoj2, null);
        RecyclerView emo_rv = contentView.findViewById(R.id.emo_rv);
        ImageView emo_del_iv = contentView.findViewById(R.id.emo_del_iv);

        // The grid callback's result is cast to String, appended at the end of the text, and the
        // cursor is moved to the end, as in showEmojiPopup.
        EmotionAdapter.setupEmotionGrid(emo_rv, result -> {
            editText.setText(editText.getText() + (String) result);
            editText.setSelection(editText.getText().length());
        });
        emo_del_iv.setOnClickListener(v -> {
            // Deletes only with a collapsed cursor; with a range selected the tap changes nothing
            // but is still tracked.
            if (editText.getSelectionStart() == editText.getSelectionEnd()) {
                int end = editText.getSelectionEnd();
                // A face is removed as a unit when the two characters before the cursor equal an
                // entry of Constants.FACES. Example: with the cursor at 5 and characters 3 to 4
                // forming such an entry, both are removed and the cursor goes to 3.
                if (end > 1) {
                    String all = editText.getText().toString();
                    String removeText = all.substring(end - 2, end);
                    List<String> faces = Arrays.asList(Constants.FACES);
                    if (faces.contains(removeText)) {
                        editText.setText(editText.getText().replace(end - 2, end, ""));
                        editText.setSelection(end - 2);
                        // Tracked here because the early return skips the tracking call at the end
                        // of the handler.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                }
                // Otherwise a single character is deleted, for example the one at index 4 when the
                // cursor is at 5, moving the cursor to 4; at cursor 0 nothing changes.
                if (end > 0) {
                    Editable text = editText.getText();
                    editText.setText(text.replace(end - 1, end, ""));
                    editText.setSelection(end - 1);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        final PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dpToPx(activity, 220), true);
        window.setFocusable(false);
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(new ColorDrawable());
        // An outside touch is consumed and closes the popup straight away.
        window.setTouchInterceptor((v, event) -> {
            if (MotionEvent.ACTION_OUTSIDE == event.getAction()) {
                window.dismiss();
                return true;
            }
            return false;
        });
        window.showAtLocation(editText, Gravity.BOTTOM, 0, 0);
        // Dismiss restores editText focus, resets the face icon and toggles the keyboard, the same
        // as the first emoji popup.
        window.setOnDismissListener(() -> {
            editText.requestFocus();
            ((ImageView) ivFace).setImageResource(R.drawable.selector_find_expression);
            CommonUtils.toggleKeyboard(activity);
        });
        return window;
    }


    public static void showClickTip(Activity activity) {
        // Shows dialog_tip_showclick as it is; no listeners are attached here and the dialog is
        // not returned to the caller.
        final Dialog dialog = new Dialog(activity, R.style.SimpleShowDialog);
        dialog.setContentView(R.layout.dialog_tip_showclick);
        dialog.show();
    }

    public static void showMultiExamTip(Activity activity) {
        // Same as showClickTip with the dialog_tip_exammulti layout.
        final Dialog dialog = new Dialog(activity, R.style.SimpleShowDialog);
        dialog.setContentView(R.layout.dialog_tip_exammulti);
        dialog.show();
    }

    /**
     * Shows a full-screen guide overlay with background bg and a tappable text whose bottom margin
     * is set to marginBottom pixels. It dims behind at 0.6 and also closes on an outside touch.
     */
    public static void showGuidePopup(Activity activity, View parent, int bg, int marginBottom) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_simple_guide, null);
        contentView.findViewById(R.id.guideBg).setBackgroundResource(bg);
        TextView guideTv = contentView.findViewById(R.id.guideTv);
        // guideTv's layout params must be RelativeLayout params, or this cast throws.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) guideTv.getLayoutParams();
        layoutParams.bottomMargin = marginBottom;
        guideTv.setLayoutParams(layoutParams);

        final BottomPopupDialog popup = new BottomPopupDialog.Builder(activity)
                .setContentView(contentView)
                .setDismissOnTouchOutside(true)
                .setDimAmount(0.6f)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .build();
        popup.show(parent, Gravity.CENTER_VERTICAL, 0, 0);
        guideTv.setOnClickListener(new View.OnClickListener() {

            private ClickDebouncer clickFilter = new ClickDebouncer();

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // The listener owns its ClickDebouncer; an accepted click dismisses only if the
                // underlying PopupWindow is still showing.
                if (clickFilter.isValidClick(v)) {
                    if (popup.getPopupWindow().isShowing()) {
                        popup.dismiss();
                    }
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
    }

    /**
     * Shows the home advert image. showingCallback gets true when shown and false when dismissed;
     * callback gets true for view and false for close.
     */
    public static void showHomeAdvertise(Context context, String url, ActionWithResult left, final OnItemClickListener<Boolean> callback, final OnItemClickListener<Boolean> showingCallback) {


        // The anonymous BindingDialog supplies the layout id and wires views in onBindView, and
        // show() is called on it immediately.
        new BindingDialog(context) {
            @Override
            public int getLayoutId() {
                return R.layout.dialog_home_advertise;
            }

            @Override
            public void onBindView(final Dialog dialog, ViewDataBinding binding) {
                final HomeAdvertiseDialogBinding mBinding = (HomeAdvertiseDialogBinding) binding;
                // showingCallback receives true when the dialog appears and false on every
                // dismiss, whichever handler or back press closed it.
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        if (showingCallback != null) {
                            showingCallback.onClick(true);
                        }
                    }
                });

                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (showingCallback != null) {
                            showingCallback.onClick(false);
                        }
                    }
                });

                // A loading animation runs in thirdImage until Glide delivers the advert; the cast
                // requires ic_loading_compat to be an AnimationDrawable.
                AnimationDrawable animationDrawable = (AnimationDrawable) ContextCompat.getDrawable(context, R.drawable.ic_loading_compat);
                mBinding.thirdImage.setImageDrawable(animationDrawable);
                if (animationDrawable != null) {
                    animationDrawable.start();
                }
                // Corners are rounded by dimen_16 pixels, and a transparent placeholder shows
                // while loading.
                RequestOptions options = RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_16)))
                        .placeholder(android.R.color.transparent);

                Glide.with(mBinding.secondImage.getContext())
                        .load(url)
                        .apply(options)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // On success the loader is hidden and the container background is
                                // cleared. Returning false lets Glide still put the image into
                                // secondImage.
                                mBinding.thirdImage.setVisibility(View.GONE);
                                mBinding.container.setBackgroundResource(R.color.transparent);
                                return false;
                            }

                            @Override
                            public boolean onLoadFailed(@androidx.annotation.Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // On failure nothing is changed here, so the loading animation
                                // keeps running; returning false leaves Glide's normal failure
                                // handling in place.
                                return false;
                            }
                        })
                        .into(mBinding.secondImage);

                mBinding.secondImage.setOnClickListener(new View.OnClickListener() {
                    private ClickDebouncer clickFilter = new ClickDebouncer();

                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View view) {
                        // Tapping the advert records the 查看 event through UmengHelper and then
                        // runs left. Dismissal happens when left returns true or is null, and
                        // callback(true) is called in either case.
                        if (clickFilter.isValidClick(view)) {
                            UmengHelper.recordEvent(view.getContext(), "1DC21_sytcck0000", "首页--弹窗--查看");
                            if (left != null) {
                                if (left.action()) {
                                    dialog.dismiss();
                                }
                            } else {
                                dialog.dismiss();
                            }
                            if (callback != null) {
                                callback.onClick(true);
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);

                    }
                });


                mBinding.firstImage.setOnClickListener(new View.OnClickListener() {
                    private ClickDebouncer clickFilter = new ClickDebouncer();

                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View view) {
                        // Tapping the close image always dismisses and then reports false to
                        // callback.
                        if (clickFilter.isValidClick(view)) {
                            UmengHelper.recordEvent(view.getContext(), "1DC21_sytcgb0000", "首页--弹窗--关闭");
                            dialog.dismiss();
                            if (callback != null) {
                                callback.onClick(false);
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);

                    }
                });
                // Outside touches do not close the dialog; it closes from the two image handlers
                // or a back press, and each path reaches showingCallback(false).
                dialog.setCanceledOnTouchOutside(false);
            }
        }.show();
    }

    public static void showListChooseDialog(Context ctx, List<DialogListChooseAdapter.ChooseItem> list, OnItemPositionClickListener<Integer> listener) {
        // Tapping a row dismisses the dialog first and then forwards the value and position. A
        // null listener is allowed, and the dialog also closes on an outside touch.
        final Dialog dialog = new Dialog(ctx, R.style.SimpleShowDialog);
        View dialogView = LayoutInflater.from(ctx).inflate(R.layout.dialog_list_choose, null);
        RecyclerView rv = dialogView.findViewById(R.id.rv_dialog_list);
        rv.setLayoutManager(new LinearLayoutManager(ctx));
        BorderDecoration decoration = new BorderDecoration(0, 0, 0, 1, new ColorSideDrawer(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_dcdcdc)));
        rv.addItemDecoration(decoration);
        rv.setPadding(0, 0, 0, -1);
        rv.setAdapter(new DialogListChooseAdapter(list, new OnItemPositionClickListener<Integer>() {
            @Override
            public void onItemClick(Integer value, int position) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onItemClick(value, position);
                }
            }
        }));
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }


    public static void showMajorListDialog(Context context, List<String> majors) {
        // Shows a read-only list of majors with a close icon and outside-touch dismiss. majors is
        // iterated directly, so it must not be null.
        final Dialog dialog = new Dialog(context, R.style.SimpleShowDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_list_major_, null);
        dialogView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickFilter = new ClickDebouncer();

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (clickFilter.isValidClick(v)) {
                    dialog.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        RecyclerView rv = dialogView.findViewById(R.id.recyclerView_major);
        rv.setLayoutManager(new LinearLayoutManager(context));
        int margin = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_8);

        rv.addItemDecoration(new BorderDecoration(0, margin, 0, margin, new ColorSideDrawer(Color.TRANSPARENT)));
        final MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.setLayoutId(R.layout.item_dialog_list_major);
        // Every row uses this provider, so each created binder keeps its own
        // ItemDialogListMajorBinding from setBinding and fills the title in prepare.
        adapter.setDefaultBinderProvider(new MultiTypeAdapter.BinderProvider() {
            @Override
            public MultiTypeAdapter.ItemBinder createBinder() {
                return new MultiTypeAdapter.ItemBinder() {
                    private ItemDialogListMajorBinding itemBinding;

                    @Override
                    public void prepare(List<ItemModel> list, ItemModel item, int position) {
                        super.prepare(list, item, position);
                        // Each entry is shown as a bullet and a space before the item's string, so
                        // "Physics" becomes "• Physics".
                        itemBinding.setTitle(String.format("\u2022 %s", item.getData().toString()));
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (ItemDialogListMajorBinding) binding;
                    }
                };
            }
        });
        List<ItemModel> itemModels = new ArrayList<>();
        for (String major : majors) {
            itemModels.add(new ItemModel(major));
        }
        adapter.setItems(itemModels);
        rv.setAdapter(adapter);

        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }



    /**
     * 显示消息弹窗
     *
     * @param context
     * @param title
     * @param message
     */
    public static Dialog showMessageDialogRes(Context context, final int title, final int message, final ActionWithResult left) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // title and message are string resource ids; a title id of 0 skips setTitle.
        if (title != 0)
            builder.setTitle(title);
        builder.setMessage(message);

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                if (left != null) {
                    if (left.action()) {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);


            }
        });


        AlertDialog create = builder.create();
        create.show();
        return create;
    }

    /**
     * 显示消息弹窗(富文本)
     *
     * @param context
     * @param title
     * @param message
     */
    public static Dialog showSpannableDialog(Context context, final SpannableString title, final SpannableString message, final ActionWithResult left) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Spans in title and message are kept as given; a null title skips setTitle.
        if (title != null)
            builder.setTitle(title);
        builder.setMessage(message);

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {

                if (left != null) {
                    if (left.action()) {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }

                SensorsDataAutoTrackHelper.trackDialog(dialog, which);

            }
        });


        AlertDialog create = builder.create();
        create.show();
        return create;
    }

    /**
     * 显示带标题的消息弹窗
     *
     * @param context
     * @param title
     * @param message
     * @param left
     */
    public static Dialog showMessageConfirm(Context context, String title, String message, final ActionWithResult left) {
        // Same single-button flow as showMessageDialogRes but with plain strings; a null title
        // skips setTitle.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (title != null)
            builder.setTitle(title);
        builder.setMessage(message);

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                if (left != null) {
                    if (left.action()) {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);


            }
        });


        AlertDialog create = builder.create();
        create.show();
        return create;
    }

    /**
     * 显示消息弹窗
     *
     * @param context
     * @param title
     * @param message
     * @param btnLeftText
     */
    public static Dialog showButtonDialog(Context context, final String title, final String message, final String btnLeftText, final ActionWithResult left) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (title != null)
            builder.setTitle(title);
        builder.setMessage(message);

        // btnLeftText is used exactly as given, with no 确定 fallback such as the one in
        // showMessageWithView.
        builder.setPositiveButton(btnLeftText, new DialogInterface.OnClickListener() {

            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                if (left != null) {
                    if (left.action()) {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);


            }
        });


        AlertDialog create = builder.create();
        create.show();
        return create;
    }


    public static void showMemePopup(Context context, View anchor, MemeSelectListener listener) {

        // The Context is cast to Activity for its layout inflater, so only an Activity context
        // works here.
        PopupWindow window = new PopupWindow(context);
        View view = ((Activity) context).getLayoutInflater().inflate(R.layout.popup_motion_list, null);
        window.setContentView(view);
        //设置各个组件
        window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable());
        window.setOutsideTouchable(true);// 设置非PopupWindow区域可触摸
        // Outside touches are consumed, and the popup closes 200 ms later on the main thread.
        window.setTouchInterceptor((v, event) -> {
            if (MotionEvent.ACTION_OUTSIDE == event.getAction()) {
                Observable.just(1).delay(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<Integer>) it -> window.dismiss());
                return true;
            }
            return false;
        });//点击PopupWindow以外的区域时延迟关闭


        //第一条表情
        com.github.penfeizhou.animation.loader.AssetStreamLoader decoder1 = new com.github.penfeizhou.animation.loader.AssetStreamLoader(context, "meme_dislike_motion.png");
        // Each of the five images plays an animated PNG asset. A tap reports its type number (1 to
        // 5, matching img1 to img5) to the listener, which may be null, and then closes the popup.
        com.github.penfeizhou.animation.apng.APNGDrawable drawable1 = new com.github.penfeizhou.animation.apng.APNGDrawable(decoder1);
        ((ImageView) view.findViewById(R.id.img1)).setImageDrawable(drawable1);
        view.findViewById(R.id.img1).setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelect(1);
            }
            window.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //第二条表情
        com.github.penfeizhou.animation.loader.AssetStreamLoader decoder2 = new com.github.penfeizhou.animation.loader.AssetStreamLoader(context, "meme_amazed_motion.png");
        com.github.penfeizhou.animation.apng.APNGDrawable drawable2 = new com.github.penfeizhou.animation.apng.APNGDrawable(decoder2);
        ((ImageView) view.findViewById(R.id.img2)).setImageDrawable(drawable2);
        view.findViewById(R.id.img2).setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelect(2);
            }
            window.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //第三条表情
        com.github.penfeizhou.animation.loader.AssetStreamLoader decoder3 = new com.github.penfeizhou.animation.loader.AssetStreamLoader(context, "meme_like_motion.png");
        com.github.penfeizhou.animation.apng.APNGDrawable drawable3 = new com.github.penfeizhou.animation.apng.APNGDrawable(decoder3);
        ((ImageView) view.findViewById(R.id.img3)).setImageDrawable(drawable3);
        view.findViewById(R.id.img3).setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelect(3);
            }
            window.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //第四条表情
        com.github.penfeizhou.animation.loader.AssetStreamLoader decoder4 = new com.github.penfeizhou.animation.loader.AssetStreamLoader(context, "meme_awesome_motion.png");
        com.github.penfeizhou.animation.apng.APNGDrawable drawable4 = new com.github.penfeizhou.animation.apng.APNGDrawable(decoder4);
        ((ImageView) view.findViewById(R.id.img4)).setImageDrawable(drawable4);
        view.findViewById(R.id.img4).setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelect(4);
            }
            window.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        //第五条表情
        com.github.penfeizhou.animation.loader.AssetStreamLoader decoder5 = new com.github.penfeizhou.animation.loader.AssetStreamLoader(context, "meme_extraordinary_motion.png");
        com.github.penfeizhou.animation.apng.APNGDrawable drawable5 = new com.github.penfeizhou.animation.apng.APNGDrawable(decoder5);
        ((ImageView) view.findViewById(R.id.img5)).setImageDrawable(drawable5);
        view.findViewById(R.id.img5).setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelect(5);
            }
            window.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Shown as a drop-down from anchor, shifted right by dimen_200 pixels and up by dimen_220
        // pixels through the negative y offset.
        window.showAsDropDown(anchor, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_200), -CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_220));
    }

    public static void showRemarkDialog(Context context, String title, String msg) {
        // Shows title and msg in dialog_show_remark. The close icon and an outside touch both
        // dismiss it.
        final Dialog dialog = new Dialog(context, R.style.SimpleShowDialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_show_remark, null);
        dialogView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickFilter = new ClickDebouncer();

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (clickFilter.isValidClick(v)) {
                    dialog.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        ((TextView) dialogView.findViewById(R.id.remark_title)).setText(title);
        ((TextView) dialogView.findViewById(R.id.remark_msg)).setText(msg);

        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    public static void showSaveFormPopup(Context context, View anchor, final String title, final String content, CallBackAction listener) {
        // Shows a name-entry popup centred vertically on anchor and prefilled with content. Cancel
        // only closes it, and confirm passes the entered text to listener. The Context is cast to
        // Activity for the alpha changes.
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_save_form, null);
        TextView saveTv = (TextView) contentView.findViewById(R.id.saveTv);
        TextView cancelTv = (TextView) contentView.findViewById(R.id.cancelTv);
        TextView confirmTv = (TextView) contentView.findViewById(R.id.confirmTv);
        final EditText nameEdit = (EditText) contentView.findViewById(R.id.nameEt);
        final PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the name field can take keyboard input while the popup shows.
        window.setFocusable(true);
        window.setBackgroundDrawable(new ColorDrawable());
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Restores full window opacity, which was lowered to 0.5 before showing.
                CommonUtils.setWindowAlpha((Activity) context, 1f);
            }
        });

        // Prefills only when content is non-empty and puts the cursor after the prefilled text.
        if (!ObjectUtils.isEmpty(content)) {
            nameEdit.setText(content);
            nameEdit.setSelection(content.length());
        }

        cancelTv.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickFilter = new ClickDebouncer();

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (clickFilter.isValidClick(v)) {
                    // Dismisses only while the popup is showing and the activity is alive.
                    if (window.isShowing() && CommonUtils.isActivityAlive(context)) {
                        window.dismiss();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        confirmTv.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickFilter = new ClickDebouncer();

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (clickFilter.isValidClick(v)) {
                    logDebug(TAG, "name:" + nameEdit.getText());
                    logDebug(TAG, "name2:" + nameEdit.getText().toString().trim());
                    // If ObjectUtils.isEmpty accepts either the raw or the trimmed text, a toast is shown, the
                    // popup stays open and listener is not called.
                    if (ObjectUtils.isEmpty(nameEdit.getText()) || ObjectUtils.isEmpty(nameEdit.getText().toString().trim())) {
                        showToastRes(context, R.string.hp_form_save_empty);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // Dismisses before calling listener. The text passed is untrimmed, so " math "
                    // arrives with its spaces. listener must not be null here.
                    if (window.isShowing() && CommonUtils.isActivityAlive(context)) {
                        window.dismiss();
                    }
                    listener.action(nameEdit.getText().toString());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }


        });

        // Sets the host window alpha to 0.5; the popup itself opens only while the activity is
        // alive.
        CommonUtils.setWindowAlpha((Activity) context, 0.5f);
        if (CommonUtils.isActivityAlive(context)) {
            window.showAtLocation(anchor, Gravity.CENTER_VERTICAL, 0, 0);
        }
    }

    public static void showCheckAlert(Context context, String url, boolean showSwitch, ActionWithResult left, final OnItemClickListener<Boolean> callback, final OnItemClickListener<Boolean> showingCallback, UserInstance.CheckCall checkCall) {
        // Like showHomeAdvertise, but the image sits in ivClose, ivIcon closes the dialog, and an
        // optional switch reports its state to checkCall.
        new BindingDialog(context) {
            @Override
            public int getLayoutId() {
                return R.layout.dialog_alert_show;
            }

            @Override
            public void onBindView(final Dialog dialog, ViewDataBinding binding) {
                final AlertDialogBinding mBinding = (AlertDialogBinding) binding;
                // showSwitch drives the binding's alertFlag and the corner rounding of the image
                // below.
                mBinding.setAlertFlag(showSwitch);
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        if (showingCallback != null) {
                            showingCallback.onClick(true);
                        }
                    }
                });

                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (showingCallback != null) {
                            showingCallback.onClick(false);
                        }
                    }
                });

                AnimationDrawable animationDrawable = (AnimationDrawable) ContextCompat.getDrawable(context, R.drawable.ic_loading_compat);
                mBinding.ivHelp.setImageDrawable(animationDrawable);
                if (animationDrawable != null) {
                    animationDrawable.start();
                }
                RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(context, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_10));
                // The first two corner flags are always true and the last two equal !showSwitch,
                // so the image's corner shape depends on showSwitch; the radius is dimen_10
                // pixels.
                roundedCornersTransform.setSquareCorners(true, true, !showSwitch, !showSwitch);
                RequestOptions options = new RequestOptions()
                        .placeholder(android.R.color.transparent)
                        .transform(roundedCornersTransform);
                Glide.with(mBinding.ivClose.getContext())
                        .load(url)
                        .apply(options)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // On success only the loader is hidden; returning false lets Glide
                                // set the image into ivClose.
                                mBinding.ivHelp.setVisibility(View.GONE);

                                return false;
                            }

                            @Override
                            public boolean onLoadFailed(@androidx.annotation.Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(mBinding.ivClose);


                // Tapping the image records the 查看 event, runs left and reports true, the same
                // rules as the advert tap in showHomeAdvertise.
                mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
                    private ClickDebouncer clickFilter = new ClickDebouncer();

                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View view) {
                        if (clickFilter.isValidClick(view)) {
                            UmengHelper.recordEvent(view.getContext(), "1DC21_sytcck0000", "首页--弹窗--查看");
                            if (left != null) {
                                if (left.action()) {
                                    dialog.dismiss();
                                }
                            } else {
                                dialog.dismiss();
                            }
                            if (callback != null) {
                                callback.onClick(true);
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);

                    }
                });

                // Every checked change of the switch is forwarded to checkCall when it is not
                // null.
                mBinding.toggleSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (checkCall != null) {
                            checkCall.check(isChecked);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);

                    }
                });
                // ivIcon always dismisses and then reports false to callback.
                mBinding.ivIcon.setOnClickListener(new View.OnClickListener() {
                    private ClickDebouncer clickFilter = new ClickDebouncer();

                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View view) {
                        if (clickFilter.isValidClick(view)) {
                            UmengHelper.recordEvent(view.getContext(), "1DC21_sytcgb0000", "首页--弹窗--关闭");
                            dialog.dismiss();
                            if (callback != null) {
                                callback.onClick(false);
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);

                    }
                });

                dialog.setCanceledOnTouchOutside(false);
            }
        }.show();
    }

    /**
     * 显示自定义资源的toast
     *
     * @param context
     * @param msgres
     */
    public static void showToastRes(Context context, int msgres) {
        // Short toast built from a string resource.
        Toast.makeText(context, msgres, Toast.LENGTH_SHORT).show();
    }

    /**
     * 满足条件时显示应用市场弹框
     */
    public static void showMarketDialog(Context context, OnItemClickListener<Void>listener) {
        // listener is called with null exactly once on every path: right away on each early
        // return, or from the dismiss listener when the dialog is shown.
        if (!UserUtils.isLogIn()){
            if (listener!=null){
                listener.onClick(null);
            }
            return;
        }

        // All state lives in the "keep" SPUtils store: a show-once flag, a first-open flag, an
        // open count and the first-open time.
        SPUtils spUtils = SPUtils.getInstance("keep");
        boolean isCanShow = spUtils.getBoolean("is_show_market_dialog", true);
        if (!isCanShow) {
            if (listener!=null){
                listener.onClick(null);
            }
            return;
        }

        boolean isFirstOpenApp = spUtils.getBoolean("is_first_open_app", true);
        // The first call stores the current time and a count of 1, clears the first-open flag, and
        // never shows the dialog.
        if (isFirstOpenApp) {
            spUtils.put("first_open_vip_time", System.currentTimeMillis());
            spUtils.put("open_vip_count", 1L);
            spUtils.put("is_first_open_app", false);
            if (listener!=null){
                listener.onClick(null);
            }
            return;
        }

        // The defaults apply only when the keys are missing.
        Long openVipCount = spUtils.getLong("open_vip_count", 1);
        Long firstOpenAppTime = spUtils.getLong("first_open_vip_time", System.currentTimeMillis());

        //打开次数达到十次且距首次打开超过三天才弹出
        Long newVipCount = openVipCount + 1;
        // The count is written back before the check, so it grows on every later call. The first
        // call stores 1, and the tenth call stores 10, the earliest value that passes the count
        // test.
        spUtils.put("open_vip_count", newVipCount);
        // The dialog shows only when the count is at least 10 and more than three days
        // (259,200,000 ms, which fits in an int) have passed since the first call.
        if (newVipCount < 10
                || System.currentTimeMillis() - firstOpenAppTime <= 3 * 24 * 3600 * 1000) {
            if (listener!=null){
                listener.onClick(null);
            }
            return;
        }

        final MarketDialog dialog = new MarketDialog(context);
        dialog.setListener(new MarketDialog.Listener() {
            @Override
            public void onPositive() {
                // Positive launches FeedbackSetting with "1" and negative with "2", and each then
                // dismisses, which reaches listener through the dismiss listener; close only
                // dismisses.
                ComponentParameter.FeedbackSetting param = new ComponentParameter
                        .FeedbackSetting("1", false);
                ComponentLauncher.launchWithoutContext(param);
                dialog.dismiss();
            }

            @Override
            public void onNegative() {
                ComponentParameter.FeedbackSetting param = new ComponentParameter
                        .FeedbackSetting("2", false);
                ComponentLauncher.launchWithoutContext(param);
                dialog.dismiss();
            }

            @Override
            public void onClose() {
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener!=null){
                    listener.onClick(null);
                }
            }
        });

        dialog.show();
        // The flag is cleared once the dialog is shown, so later calls return at the isCanShow
        // check for as long as the store keeps it.
        spUtils.put("is_show_market_dialog",false);
    }

    public static void showEditHintRes(Context context,int hintres,EditText editText){
        // Resolves the hint resource to text and delegates to showEditHint.
        String hint = context.getString(hintres);
        showEditHint(context, hint, editText);
    }


    public static void showToast(Context context, String msg) {
        Toast.makeText(context,msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * 显示普通popup提示框
     *
     * @param context
     * @param msg
     * @param anchor
     * @param duration
     */
    public static void showCommonPopup(Context context, String msg, View anchor, float duration) {
        // Thin alias for showMsgPopup; duration is in seconds.
        showMsgPopup(context, msg, anchor, duration);
    }
    /**
     * Callback for showMemePopup; type is 1 to 5, matching img1 to img5.
     */
    public static interface MemeSelectListener {
        void onSelect(int type);
    }

    /**
     * 显示editText提示框
     *
     * @param context
     * @param msg
     * @param anchor
     *
     */
    public static void showEditHint(Context context, String msg, EditText anchor) {
        // Focuses the field, turns on select-all-on-focus, then shows msg in a popup that closes
        // after defaultDuration seconds.
        anchor.requestFocus();
        anchor.setSelectAllOnFocus(true);
        showHintPopup(context, msg, anchor);
    }

    /**
     * @param context
     * @param msg
     */
    public static void showToastDialog(Context context, String msg) {
        // Shows the custom DialogToast through XPopup with no shadow background; outside touches
        // do not close it.
        DialogToast popup = new DialogToast(context, msg);
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .asCustom(popup)
                .show();
    }

    /**
     * @param anchor
     */
    public static void showImOperatePopup(View anchor, String label, ClickCallback callback) {
        // The popup is built from anchor's context. Outside touches do not close it, and the
        // PopupWindow is resized to wrap content after build.
        Context context = anchor.getContext();
        PopupImOperateBinding popupBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_im_operate, null, false);
        final BottomPopupDialog popup = new BottomPopupDialog.Builder(context)
                .setContentView(popupBinding.getRoot())
                .setDismissOnTouchOutside(false)
                .build();
        popup.getPopupWindow().setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.getPopupWindow().setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupBinding.setLabel(label);
        popupBinding.setMenuItem(new ClickCallback() {
            private ClickDebouncer clickFilter = new ClickDebouncer();

            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                // An accepted click dismisses first and then calls callback, which must not be
                // null.
                if (clickFilter.isValidClick(view)) {
                    popup.dismiss();
                    callback.onClick(view);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });
        popup.show(anchor);
    }

    /**
     * 显示editText提示框
     *
     * @param context
     * @param msgID
     * @param anchor
     */
    public static void showHintPopupRes(Context context, int msgID, View anchor) {
        // Resolves the message resource and shows it for defaultDuration seconds.
        String msg = context.getResources().getString(msgID);
        showHintPopup(context, msg, anchor);
    }


    /**
     * Bottom-aligned loading dialog sized to the screen minus dimen_96 and the status bar, with no
     * dim behind. It plays an AnimationDrawable that restarts on every show.
     */
    public static class CustomProgressDialog extends AlertDialog {
        private Context context = null;
        private AnimationDrawable animationDrawable;

        public CustomProgressDialog(Context context) {
            // Wrapped in android.R.style.Theme; the raw context is kept for resources, the
            // WindowManager and status bar lookups.
            super(new ContextThemeWrapper(context, android.R.style.Theme));
            this.context = context;
        }

        public void dismiss() {
            new Thread() {
                public void run() {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }.start();
            super.dismiss();
        }

        /**
         * Reads the system status_bar_height dimension, returning 0 when the identifier lookup
         * finds no resource.
         */
        public int getStatusBarHeight() {
            int result = 0;
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = context.getResources().getDimensionPixelSize(resourceId);
            }
            return result;
        }

        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.ptr_loadding);
            ImageView img = (ImageView) findViewById(R.id.progressIv);
            // The progressIv drawable in ptr_loadding must be an AnimationDrawable, or this cast
            // throws.
            animationDrawable = (AnimationDrawable) img.getDrawable();
            WindowManager manager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            manager.getDefaultDisplay().getMetrics(displayMetrics);
            Window window = getWindow();
            WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
            // Width is the full display width in pixels.
            windowLayoutParams.width = displayMetrics.widthPixels;
            int statusBarHeight = 0;
            Context ctx = context;
            if (ctx != null && ctx instanceof Activity) {
                // The status bar height comes from ImmersionBar.getStatusBarHeight only for an Activity context; otherwise 0
                // is subtracted.
                statusBarHeight = ImmersionBar.getStatusBarHeight((Activity) ctx);
            }
            // Example: heightPixels 2000, dimen_96 resolving to 150 and a status bar of 60 give a
            // height of 1790 pixels, anchored to the bottom.
            windowLayoutParams.height = displayMetrics.heightPixels -
                    context.getResources().getDimensionPixelSize(R.dimen.dimen_96) - statusBarHeight;
            windowLayoutParams.gravity = Gravity.BOTTOM;
            windowLayoutParams.alpha = 1.0f;
            windowLayoutParams.dimAmount = 0.0f;
            window.setAttributes(windowLayoutParams);
            // The top padding uses the system status bar height from getStatusBarHeight(),
            // separate from the ImmersionBar value used in the height.
            window.getDecorView().setPadding(0, getStatusBarHeight(), 0, 0);
        }

        @Override
        public void show() {
            super.show();
            // stop then start restarts the frames from the first one. animationDrawable is
            // assigned in onCreate, which Dialog.show runs on first show before this line.
            animationDrawable.stop();
            animationDrawable.start();
        }
    }

    /**
     * Full-width, transparent loading dialog with a circle SpinKit spinner in colorPrimary. The
     * layout defaults to common_loading_dialog and must contain R.id.bar.
     */
    public static class DefaultProgressDialog extends AlertDialog {


        private final int resId;

        public DefaultProgressDialog(Context context) {
            this(context, R.layout.common_loading_dialog);
        }

        public DefaultProgressDialog(Context context, int resId) {
            super(context, R.style.test_dialog_style);
            this.resId = resId;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            setContentView(resId);
            SpinKitView bar = findViewById(R.id.bar);
            Sprite drawable = SpriteFactory.create(Style.CIRCLE);
            bar.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            bar.setIndeterminateDrawable(drawable);
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置宽度
            // Height is the screen height minus the status bar height as reported by utilcode, for
            // example 2000 - 60 = 1940 pixels.
            lp.height = com.blankj.utilcode.util.ScreenUtils.getScreenHeight() - com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
            lp.horizontalMargin = 0;
            lp.verticalMargin = 0;
            getWindow().setAttributes(lp);
            // Transparent decor and zero dim, with the dim-behind flag cleared, so nothing behind
            // the spinner is darkened.
            getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
            getWindow().setDimAmount(0f); // 背景透明
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    /**
     * 构造简单弹框的Builder
     */
    public static class SimpleDialogBuilder {
        /**
         * Sentinels: horizontalMargin, textSize and lineSpacing below 0 keep the layout's values,
         * and contentMarginBottom below 0 picks a dimen default. Color ids of 0 pick color_999999
         * and colorPrimary. topHeight and dialogHeight apply only when positive.
         */
        private int layoutRes = R.layout.dialog_simple_2;
        private Dialog dialog;
        private final Context context;
        /**
         * Default title. An empty string hides the title row and switches the spacing to the
         * dimen_80 defaults.
         */
        private String title = "提示";
        private int titleGravity = Gravity.CENTER;
        private int horizontalMargin = -1;
        private float textSize = -1;
        private float lineSpacing = -1;
        private CharSequence message;
        private int messageGravity = Gravity.CENTER;
        private String editText = null;
        private String editHint = null;
        /**
         * Default button labels; setting either to null or "" hides that button and the divider.
         */
        private String cancelText = "取消";
        private String confirmText = "确定";
        private ActionWithResult confirmListener = null;
        private ActionWithResult cancelListener = null;
        private boolean centerMessage = false;
        private int cancelColor = 0;
        private int confirmColor = 0;
        private boolean cancelable = false;
        private boolean showClose = false;
        /**
         * Default width from dimen_540, resolved when the builder is created and applied after
         * show.
         */
        private int dialogWidth = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_540);
        private int dialogHeight = 0;
        private int topHeight = 0;
        private int titleMarginBottom = 0;
        private int groupMarginBottom = 0;
        private int contentMarginBottom = -1;

        /**
         * Returns void, so unlike most setters it cannot be chained.
         */
        public void setContentMarginBottom(int contentMarginBottom) {
            this.contentMarginBottom = contentMarginBottom;
        }

        public SimpleDialogBuilder setTopHeight(int topHeight) {
            this.topHeight = topHeight;
            return this;
        }

        public SimpleDialogBuilder setDialogWidth(int dialogWidth) {
            this.dialogWidth = dialogWidth;
            return this;
        }

        public SimpleDialogBuilder(Context context) {
            this.context = context;
        }

        /**
         * Call after all setters. The dialog is kept in a field, so dismiss only reaches the
         * dialog from the latest build().
         */
        public void build() {
            dialog = new Dialog(context, R.style.SimpleShowDialog);
            View dialogRoot = LayoutInflater.from(context).inflate(layoutRes, null);
            View viewTop = dialogRoot.findViewById(R.id.view_top);
            TextView tv_title = dialogRoot.findViewById(R.id.tv_title);
            View layout_operates = dialogRoot.findViewById(R.id.layout_operates);
            ViewGroup layout_content = dialogRoot.findViewById(R.id.layout_content);
            TextView tv_content = dialogRoot.findViewById(R.id.tv_content);
            EditText et_content = dialogRoot.findViewById(R.id.et_content);
            TextView tv_cancel = dialogRoot.findViewById(R.id.tv_cancel);
            View v_yn = dialogRoot.findViewById(R.id.v_yn);
            TextView tv_ensure = dialogRoot.findViewById(R.id.tv_ensure);
            ImageView iv_close = dialogRoot.findViewById(R.id.iv_close);

            dialog.setContentView(dialogRoot);
            // A null title leaves the layout's own title text. Whether the title row is shown is
            // decided further down by ObjectUtils.isEmpty(title).
            if (title != null) {
                tv_title.setText(title);
            }
            if (groupMarginBottom > 0) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) layout_content.getLayoutParams();
                layoutParams.bottomMargin = groupMarginBottom;
                layout_content.setLayoutParams(layoutParams);
            }
            if (titleMarginBottom > 0) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tv_title.getLayoutParams();
                layoutParams.bottomMargin = titleMarginBottom;
                tv_title.setLayoutParams(layoutParams);
            }
            // LinkMovementMethod makes ClickableSpans in a CharSequence message respond to taps.
            tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            tv_content.setText(message);
            // Text and hint are always set, but the field is visible only when editHint is
            // non-empty, so an editText without a hint stays hidden.
            et_content.setText(editText);
            et_content.setHint(editHint);
            tv_content.setGravity(messageGravity);
            // Applies the same margin to both sides; requestLayout picks up the changed params.
            if (horizontalMargin >= 0) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tv_content.getLayoutParams();
                layoutParams.leftMargin = horizontalMargin;
                layoutParams.rightMargin = horizontalMargin;
                tv_content.requestLayout();
            }
            if (textSize >= 0) {
                // textSize is in pixels, not sp.
                tv_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            if (lineSpacing >= 0) {
                // lineSpacing adds extra pixels between lines with a multiplier of 1.
                tv_content.setLineSpacing(lineSpacing, 1f);
            }
            // The color fields hold color resource ids resolved through ContextCompat, not ARGB
            // values.
            if (cancelColor != 0) {
                tv_cancel.setTextColor(ContextCompat.getColor(context, cancelColor));
            } else {
                tv_cancel.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
            }
            if (confirmColor != 0) {
                tv_ensure.setTextColor(ContextCompat.getColor(context, confirmColor));
            } else {
                tv_ensure.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            }
            // centerMessage true replaces messageGravity with Gravity.NO_GRAVITY.
            if (centerMessage) {
                tv_content.setGravity(Gravity.NO_GRAVITY);
            }
            tv_ensure.setText(confirmText);
            tv_ensure.setOnClickListener(new View.OnClickListener() {
                private ClickDebouncer clickFilter = new ClickDebouncer();

                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    if (clickFilter.isValidClick(v)) {
                        if (confirmListener != null) {
                            // The confirm action receives the edit field's current text, even when
                            // the field is hidden, and the dialog closes only when it returns
                            // true; a null action just closes.
                            if (confirmListener.action(et_content.getText().toString())) {
                                dialog.dismiss();
                            }
                        } else {
                            dialog.dismiss();
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            tv_cancel.setText(cancelText);
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                private ClickDebouncer clickFilter = new ClickDebouncer();

                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    if (clickFilter.isValidClick(v)) {
                        if (cancelListener != null) {
                            // The cancel action gets no argument; returning false keeps the dialog
                            // open.
                            if (cancelListener.action()) {
                                dialog.dismiss();
                            }
                        } else {
                            dialog.dismiss();
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // The close icon shows only with showClose and dismisses without calling either
            // action.
            iv_close.setVisibility(showClose ? View.VISIBLE : View.GONE);
            iv_close.setOnClickListener(new View.OnClickListener() {
                private ClickDebouncer clickFilter = new ClickDebouncer();

                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    if (clickFilter.isValidClick(v)) {
                        dialog.dismiss();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // Without a title the top spacer is topHeight or dimen_80, and the content bottom
            // margin is contentMarginBottom or dimen_80; the edit field always gets dimen_80. With
            // a title the same values use dimen_50, and titleGravity applies.
            if (ObjectUtils.isEmpty(title)) {
                tv_title.setVisibility(View.GONE);
                ViewGroup.LayoutParams layoutParams = viewTop.getLayoutParams();
                layoutParams.height = topHeight <= 0 ? CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_80) : topHeight;
                viewTop.requestLayout();
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) tv_content.getLayoutParams();
                lp.bottomMargin = contentMarginBottom < 0 ? CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_80) : contentMarginBottom;
                tv_content.requestLayout();
                ViewGroup.MarginLayoutParams et_lp = (ViewGroup.MarginLayoutParams) et_content.getLayoutParams();
                et_lp.bottomMargin = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_80);
                et_content.requestLayout();
            } else {
                tv_title.setVisibility(View.VISIBLE);
                tv_title.setGravity(titleGravity);
                ViewGroup.LayoutParams layoutParams = viewTop.getLayoutParams();
                layoutParams.height = topHeight <= 0 ? CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_50) : topHeight;
                viewTop.requestLayout();
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) tv_content.getLayoutParams();
                lp.bottomMargin = contentMarginBottom < 0 ? CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_50) : contentMarginBottom;
                tv_content.requestLayout();
                ViewGroup.MarginLayoutParams et_lp = (ViewGroup.MarginLayoutParams) et_content.getLayoutParams();
                et_lp.bottomMargin = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_50);
                et_content.requestLayout();
            }
            // Message and edit field are hidden when ObjectUtils.isEmpty accepts message and
            // editHint.
            tv_content.setVisibility(ObjectUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
            et_content.setVisibility(ObjectUtils.isEmpty(editHint) ? View.GONE : View.VISIBLE);
            // Both texts accepted by ObjectUtils.isEmpty hide the whole button row. If only one is, that button
            // and the divider v_yn are hidden.
            if (ObjectUtils.isEmpty(cancelText) && ObjectUtils.isEmpty(confirmText)) {
                layout_operates.setVisibility(View.GONE);
            } else {
                if (ObjectUtils.isEmpty(cancelText)) {
                    tv_cancel.setVisibility(View.GONE);
                    v_yn.setVisibility(View.GONE);
                } else if (ObjectUtils.isEmpty(confirmText)) {
                    tv_ensure.setVisibility(View.GONE);
                    v_yn.setVisibility(View.GONE);
                }
            }
            // cancelable controls both outside touch and back key; it defaults to false, so only
            // the buttons or the close icon end the dialog.
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setCancelable(cancelable);
            dialog.show();
            // Width, and height when positive, are written into the window attributes after show.
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = dialogWidth;
            if (dialogHeight > 0) {
                lp.height = dialogHeight;
            }
            dialog.getWindow().setAttributes(lp);
        }

        public void dismiss() {
            // Does nothing if build() was never called or the last built dialog is no longer
            // showing.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }

        public SimpleDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public SimpleDialogBuilder setCancelListener(ActionWithResult cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        public SimpleDialogBuilder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public SimpleDialogBuilder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public SimpleDialogBuilder setLayoutRes(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public SimpleDialogBuilder setEditText(String editText) {
            this.editText = editText;
            return this;
        }

        public SimpleDialogBuilder setEditHint(String editHint) {
            this.editHint = editHint;
            return this;
        }

        public SimpleDialogBuilder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public SimpleDialogBuilder setMessageGravity(int gravity) {
            this.messageGravity = gravity;
            return this;
        }

        public SimpleDialogBuilder setDialogHeight(int dialogHeight) {
            this.dialogHeight = dialogHeight;
            return this;
        }

        public SimpleDialogBuilder setGroupMarginBottom(int groupMarginBottom) {
            this.groupMarginBottom = groupMarginBottom;
            return this;
        }

        public void setTitleMarginBottom(int titleMarginBottom) {
            this.titleMarginBottom = titleMarginBottom;
        }

        public SimpleDialogBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public SimpleDialogBuilder setLineSpacing(float lineSpacing) {
            this.lineSpacing = lineSpacing;
            return this;
        }

        public SimpleDialogBuilder setHorizontalMargin(int horizontalMargin) {
            this.horizontalMargin = horizontalMargin;
            return this;
        }

        public SimpleDialogBuilder setTextSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        public SimpleDialogBuilder setCenterMessage(boolean centerMessage) {
            this.centerMessage = centerMessage;
            return this;
        }

        public SimpleDialogBuilder setConfirmListener(ActionWithResult confirmListener) {
            this.confirmListener = confirmListener;
            return this;
        }

        public SimpleDialogBuilder setShowClose(boolean showClose) {
            this.showClose = showClose;
            return this;
        }

        public SimpleDialogBuilder setConfirmColor(int confirmColor) {
            this.confirmColor = confirmColor;
            return this;
        }

        public SimpleDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public SimpleDialogBuilder setTitleGravity(int gravity) {
            this.titleGravity = gravity;
            return this;
        }


    }
    public static void showMessageRes(Context ctx,int msgres){
        // Resolves the message resource and delegates to showMessageText.
        String msg = ctx.getResources().getString(msgres);
        showMessageText(ctx, msg);
    }

    public static void showMessageText(Context ctx,CharSequence msg){
        // Empty cancel text hides the cancel button and divider, leaving one 确定 button under the
        // title 提示; null actions just close.
        showConfirmSimple(ctx, "提示", msg, "", "确定", null,null);
    }

    public static void showDialogFull(Context context, String title, CharSequence msg,
                                       int messageGravity, String editText, String editHint,
                                       String cancelText, String okText,
                                       final ActionWithResult ok, final ActionWithResult cancel,
                                       boolean isCenter,
                                       int cancelColorint, int okColorint) {
        // Passes false for isCannel, so these dialogs cannot be cancelled by back key or outside
        // touch.
        showDialogFullEx(context, title, msg, messageGravity, editText, editHint, cancelText,
                okText, ok, cancel, isCenter, cancelColorint, okColorint, false);
    }

    public static void showDialogFullEx(Context context, String title, CharSequence msg,
                                       int messageGravity, String editText, String editHint,
                                       String cancelText, String okText,
                                       final ActionWithResult ok, final ActionWithResult cancel,
                                       boolean isCenter,
                                       int cancelColorint, int okColorint, boolean isCannel) {
        // Each argument maps to one builder setter; isCannel sets both back-key and outside-touch
        // cancel. The width is set to dimen_540, the same as the builder's default.
        SimpleDialogBuilder builder = new SimpleDialogBuilder(context);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setMessageGravity(messageGravity);
        builder.setEditText(editText);
        builder.setEditHint(editHint);
        builder.setCancelText(cancelText);
        builder.setConfirmText(okText);
        builder.setConfirmListener(ok);
        builder.setCancelListener(cancel);
        builder.setCenterMessage(isCenter);
        builder.setCancelColor(cancelColorint);
        builder.setConfirmColor(okColorint);
        builder.setCancelable(isCannel);
        builder.setDialogWidth(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_540));
        builder.build();
    }

    public static void showCancelConfirm(Context context, String title, CharSequence msg, ActionWithResult ok, ActionWithResult cancel) {
        // Labels are fixed to 取消 and 确定, with default colors and gravity.
        showConfirmFull(context, title, msg, "取消", "确定", ok, cancel, false, 0, 0);
    }

    public static void showCancelConfirmCode(Context context, String title, CharSequence msg, ActionWithResult ok, ActionWithResult cancel, int okColorIng) {
        // Only the confirm color is given, as a color resource id; cancel stays color_999999.
        showConfirmFull(context, title, msg, "取消", "确定", ok, cancel, false, 0, okColorIng);
    }


    /** A paid function's tip before buying it: its description under the price's title, confirmed to buy. */
    public static void showWorkVipTipFloat(Context context, String desc, String priceTitle, int iconRes, final ActionWithResult ok, final ActionWithResult cancel) {
        // priceTitle becomes the title and desc the message, and the confirm button reads 立即购买.
        showConfirmSimple(context, priceTitle, desc, "取消", "立即购买", ok, cancel);
    }

    public static void showConfirmSimple(Context context, String title, CharSequence msg, String caneclText, String okText, final ActionWithResult ok, final ActionWithResult cancel) {
        // Plain two-button confirm with default colors and no NO_GRAVITY override.
        showConfirmFull(context, title, msg, caneclText, okText, ok, cancel, false, 0, 0);
    }


    public static void showConfirmColor(Context context, String title, CharSequence msg, String caneclText,
                                        String okText, final ActionWithResult ok, final ActionWithResult cancel, boolean isCenter) {
        // Colors the confirm text colorPrimary explicitly; the cancel color stays default.
        showConfirmFull(context, title, msg, caneclText, okText, ok, cancel, isCenter, 0, R.color.colorPrimary);
    }

    /**
     * 确定对话框
     */
    public static void showConfirmFull(Context context, String title, CharSequence msg, String cancelText,
                                       String okText, final ActionWithResult ok, final ActionWithResult cancel,
                                       boolean isCenterMessage, int cancelColor, int confirmColor) {
        // The message is centred, null text and hint keep the edit field hidden, and the dialog is
        // not cancellable.
        showDialogFull(context,
                title,
                msg,
                Gravity.CENTER,
                null,
                null, cancelText, okText,
                ok,
                cancel, isCenterMessage, cancelColor, confirmColor);
    }

    /**
     * 显示对话框
     *
     * @param context
     * @param msgres
     */
    public static Dialog showDialogRes(Context context, int msgres) {
        // Resolves the resource and returns the platform AlertDialog from showDialogText.
        String msg = context.getResources().getString(msgres);
        return showDialogText(context, msg);
    }

    public static Dialog showDialogText(Context ctx, String msg) {
        // Title 提示 with one 确定 button, since "" omits the negative button; unlike showMessageText
        // this returns the AlertDialog.
        return showMessageDialog(ctx, "提示", msg, "确定", "", null, null);
    }

    public static void logInfo(String name, String msg) {
    }

    public static void logDebug(String name, String msg) {
    }

    public static void logError(String name, String msg) {
    }

    /**
     * 显示消息
     *
     * @param context
     * @param msg
     * @param view
     * @param duration
     */
    public static void showMsgPopup(Context context, CharSequence msg, View view, float duration) {
        // No operate button, because null text hides it and there is no listener.
        showMsgPopupAction(context, msg, null, null, view, duration);
    }
    /**
     * 显示消息
     *
     * @param context
     * @param msg
     * @param anchor
     * @param duration
     */
    public static void showMsgPopupLayout(Context context, int layoutId,CharSequence msg, String operatestr ,View.OnClickListener l,View anchor, float duration) {
        // Passes no dismiss callback.
        showMsgPopupLayoutCallback(context,layoutId,msg,operatestr,l,null,anchor,duration);
    }

    /**
     * 显示消息
     *
     * @param context
     * @param msg
     * @param anchor
     * @param duration
     */
    public static void showMsgPopupLayoutCallback(Context context, int layoutId,CharSequence msg, String operatestr ,View.OnClickListener l ,final OnItemClickListener<Boolean> callback,
                                                   View anchor, float duration) {
        // msgTv and tv_operate are optional in the given layout and are null-checked before use.
        View contentView = LayoutInflater.from(context).inflate(layoutId, null);
        TextView contentTv = contentView.findViewById(R.id.msgTv);
        TextView operatetv = contentView.findViewById(R.id.tv_operate);
        if (contentTv!=null) {
            contentTv.setText(msg);
        }
        if (operatetv!=null){
            operatetv.setText(operatestr);
            // The operate button is visible only with non-empty text.
            operatetv.setVisibility(TextUtils.isEmpty(operatestr) ? View.GONE : View.VISIBLE);
        }
        final PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and not outside-touchable; the background drawable is set only after showing.
        window.setFocusable(true);
        window.setOutsideTouchable(false);

        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every dismiss, whether by timer, operate button or other means, restores full
                // alpha and reports true to callback.
                CommonUtils.setWindowAlpha((Activity) context, 1f);
                if (callback!=null){
                    callback.onClick(true);
                }
            }
        });

        if(operatetv!=null){
            operatetv.setOnClickListener(new View.OnClickListener() {
                private ClickDebouncer clickFilter = new ClickDebouncer();

                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    // Without l the operate tap does nothing beyond tracking; with l it dismisses
                    // first and then calls l.
                    if (clickFilter.isValidClick(v)&&l!=null) {
                        window.dismiss();
                        l.onClick(v);

                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                }
            });
        }

        // A non-negative duration schedules dismissal after duration seconds: 1.5 gives 1500 ms,
        // and 0 runs after this method returns; a negative duration never auto-closes. new
        // Handler() uses the calling thread's Looper.
        if (duration >= 0) {
        new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Re-checks showing and activity state because the timer may fire after the
                    // popup or activity is gone.
                    if (window.isShowing() && CommonUtils.isActivityAlive(context)) {
                        window.dismiss();
                    }
                }
        }, (long) (duration * 1000));
        }

        // Sets the host window alpha to 0.5; the Context must be an Activity for this cast.
        CommonUtils.setWindowAlpha((Activity) context, 0.5f);
        if (CommonUtils.isActivityAlive(context)) {
            window.showAtLocation(anchor, Gravity.CENTER_VERTICAL, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }


    /**
     * 显示消息
     * @param context
     * @param msg
     * @param anchor
     * @param duration
     */
    public static void showMsgPopupAction(Context context, CharSequence msg, String operatestr ,View.OnClickListener l,View anchor, float duration) {
        // Uses the common_msg_pop layout.
        showMsgPopupLayout(context, R.layout.common_msg_pop,msg,operatestr,l,anchor,duration);
    }

    /**
     * 显示提示框
     *
     * @param context
     * @param msg
     * @param anchor
     */
    public static void showHintPopup(Context context, String msg, View anchor) {
        // Closes after defaultDuration seconds (1 second).
        showMsgPopup(context, msg, anchor, defaultDuration);
    }

    /**
     * 显示区域选择popup
     *
     * @param activity
     * @param textView
     */
    public static void showAreaPopup(final Activity activity, final TextView textView) {

        // Shows a grid of areas. Tapping one closes the popup and writes its name into textView,
        // and the window alpha stays at 0.5 until dismissal.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_hp_choose_area, null);
        // Applies the typeface returned by CommonUtils.getEmptyTypeface to every view in the popup
        // content.
        CommonUtils.applyTypefaceRecursive((ViewGroup) contentView, CommonUtils.getEmptyTypeface(activity));
        final GridView areaGv = (GridView) contentView.findViewById(R.id.gridView);
        final List<IdAndName> areas = new ArrayList<IdAndName>();
        // Each row of Constants.xh passes its first two strings, in order, to IdAndName.
        for (String[] area : Constants.xh) {
            areas.add(new IdAndName(area[0], area[1]));
        }
        areaGv.setAdapter(new SpinnerTextAdapter(activity, areas));
        final PopupWindow popup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new ColorDrawable());
        CommonUtils.setWindowAlpha(activity, 0.5f);
        popup.showAtLocation(textView, Gravity.CENTER_VERTICAL, 0, 0);
        areaGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @SensorsDataInstrumented
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismisses before reading the tapped item; the dismiss listener restores full
                // alpha.
                if (popup.isShowing()) {
                    popup.dismiss();
                }
                IdAndName area = (IdAndName) parent.getItemAtPosition(position);
                textView.setText(area.getName());

                SensorsDataAutoTrackHelper.trackListView(parent, view, position);

            }
        });
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                CommonUtils.setWindowAlpha(activity, 1f);
            }

        });
    }


    /**
     * 显示消息
     *
     * @param context
     * @param msg
     * @param duration
     */
    public static void showMsgPopupSelect(Context context, CharSequence msg, View view, float duration) {
        // For an EditText anchor the whole text is selected first; other views go straight to the
        // popup.
        if (view instanceof EditText) {
            Selection.selectAll(((EditText) view).getText());
        }
        // Uses common_msg_pop2 with no operate button or listener.
        showMsgPopupLayout(context,R.layout.common_msg_pop2,msg,null,null,view,duration);
    }

    /**
     *  选择弹窗
     * @param context
     * @param list
     * @param itemListener
     * @param choiceListener
     */
    public static void showOperateSheet(Context context,  List<IMOperateMoreBean> list, OnItemClickListener<IMOperateMoreBean> itemListener,
                                        OnItemClickListener<IMOperateMoreBean> choiceListener) {
        // Bottom sheet of operate rows. OperateItemFactory gives every binder the two listeners
        // and this dialog, so a row click can report and close it. Rows are wrapped by
        // ItemModel.wrapList and separated by color_1affffff borders.
        RecyclerPopupBinding popupBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_recyclerview, null, false);
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(popupBinding.getRoot());
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.setLayoutId(R.layout.item_click_choice);
        adapter.setDefaultBinderProvider(new OperateItemFactory(choiceListener, dialog, itemListener));
        adapter.setItems(ItemModel.wrapList(list));
        popupBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        popupBinding.recyclerView.addItemDecoration(new BorderDecoration(0, 0, 0, 1, new ColorSideDrawer(ContextCompat.getColor(context, R.color.color_1affffff))));
        popupBinding.recyclerView.setAdapter(adapter);
        dialog.show();
    }


}
