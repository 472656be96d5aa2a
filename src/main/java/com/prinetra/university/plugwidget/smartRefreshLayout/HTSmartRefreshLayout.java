/*
 * Extends SmartRefreshLayout with a tip area, found by id inside the layout, that shows either an
 * empty-result view or an error view and ties them to load-more state. onFinishInflate looks up
 * the tip views and wires their two buttons. The setters only store values, and bindEmptyState
 * applies them when a caller reports a finished load through noMoreDataDelay or noWebDataDelay.
 * loadMoreEnabled keeps the caller's load-more choice, so those two methods can hide load-more for
 * an empty or error page and restore it afterwards. A replaced kernel and an overridden
 * dispatchTouchEvent pass spinner moves and touch events to optional listeners.
 */
package com.prinetra.university.plugwidget.smartRefreshLayout;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.plugwidget.R;
import com.prinetra.university.plugwidget.listener.OnPositionListener;
import com.prinetra.university.plugwidget.listener.OnViewTouchListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 用于刷新的控件，是SmartRefreshLayout的子类，使用方法可以直接当中普通layout使用，添加需要它来刷新的控件即可
 */
public class HTSmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout {

    /**
     * Passed to Html.fromHtml when parsing noDataText in bindEmptyState; contentTagHandler plays
     * the same role for noDataDetail. Both may stay null, and null is passed through as it is.
     */
    private Html.TagHandler emptyTagHandler;
    private Html.TagHandler contentTagHandler;

    /**
     * 提示的父View
     */
    private View tipBar;
    /**
     * 提示的子View，空布局
     */
    private View tipEmptyLayout;
    /**
     * 提示的子View，空布局中的大图片
     */
    private ImageView tipIconView;
    /**
     * 提示的子View，空布局中的提示语
     */
    private TextView tipEmptyText;
    /**
     * 提示的子View，空布局中的详情提示语
     */
    private TextView tipDetailText;
    /**
     * 提示的子View，空布局中的按钮
     */
    private TextView tipButton;
    /**
     * 提示的子View，无网布局
     */
    private View tipErrorLayout;
    /**
     * 空布局中详情提示语的点击事件
     */
    private OnClickListener detailClickListener;
    /**
     * 空布局中按钮的点击事件
     */
    private OnClickListener emptyClickListener;
    /**
     * 无网络布局中按钮的点击事件
     */
    private OnClickListener errorClickListener;

    /**
     * 空布局按钮是否用透明底、蓝字
     */
    private boolean noBgEmptyButton = false;
    /**
     * 空布局按钮是否用300dp宽的长按钮
     */
    private boolean longEmptyButton = false;
    /**
     * 详情文字是否使用更大的顶部边距
     */
    private boolean longDivider = false;

    /**
     * 空布局文字的字体大小
     */
    private int noDataTextSize = 0;
    /**
     * 空布局文字是否用大字
     */
    private boolean largeNoDataSize = true;
    /**
     * 空布局详情文字的字体大小
     */
    private int noDataDetailSize = 0;
    /**
     * 空布局详情文字是否用大字
     */
    private boolean largeNoDataDetailSize = true;
    /**
     * 加载数据时，如果为空，是否同时隐藏其他内容
     */
    private boolean hideOthersIfEmpty = true;
    /**
     * 空布局中的详情文字距离顶部顶边距
     */
    private int detailTopMargin = -1;

    /**
     * 空布局中的提示语
     */
    private String noDataText = "\u6682\u65e0\u6570\u636e";
    /**
     * 空布局的大图标资源
     */
    private int noDataIcon = R.drawable.tip_search;
    /**
     * 空布局中的详情文字
     */
    private String noDataDetail = "";
    /**
     * 详情文字右边的图标
     */
    private int detailIconRight = 0;
    /**
     * 空布局中按钮的文字
     */
    private String noDataButtonText = "";
    /**
     * 按钮的背景图片
     */
    private int emptyButtonBg;
    /**
     * 按钮的宽度
     */
    private int emptyButtonWidth = 0;
    /**
     * 按钮右边的图标
     */
    private int buttonIconRight = 0;
    /**
     * 是否可以加载更多
     */
    private boolean loadMoreEnabled;


    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            // Runs once, when this class is loaded, and registers default header and footer
            // builders on SmartRefreshLayout itself, not only on this subclass.
            @Override
            public @NonNull
            RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Sets a fixed packed colour int as the layout's primary colours before it returns
                // a header that uses the FixedFront spinner style.
                layout.setPrimaryColors(-657931);
                return new HTSmartHeader(context).setSpinnerStyle(SpinnerStyle.FixedFront);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public @NonNull
            RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                // A finish duration of 0 means the footer is not held for any extra time after a
                // load-more finishes.
                return new HTSmartFooter(context).setSpinnerStyle(SpinnerStyle.FixedFront).setFinishDuration(0);
            }
        });
    }

    public HTSmartRefreshLayout(Context context) {
        this(context, null);
    }

    public HTSmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Calls the two-argument super constructor and then replaces parts of the state the superclass
     * set up. The kernel swap must come before any spinner movement so that moves reach
     * spinnerListener.
     */
    public HTSmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        //替换内核，使移动时能回调spinnerListener
        mKernel = new SpinnerNotifyingKernel();
        setEnableAutoLoadMore(true);
        // onAttachedToWindow depends on this being null: it uses the null check to decide whether
        // to set the load-more listener again.
        mRefreshFooter = null;
        // Unless the layout's attributes set it, load-more is on once attached (the footer comes then),
        // so a page that arrives before attach keeps it on. onAttachedToWindow reads it again later.
        loadMoreEnabled = mEnableLoadMore || !mManualLoadMore;
    }

    /**
     * Inner, non-static kernel that reads the outer instance's spinnerListener. It reports each
     * requested spinner value before delegating, so the listener sees the value the superclass is
     * about to apply.
     */
    class SpinnerNotifyingKernel extends SmartRefreshLayout.RefreshKernelImpl {

        @Override
        public RefreshKernel moveSpinner(int value, boolean orientation) {
            if (spinnerListener != null) {
                spinnerListener.onPosition(value);
            }
            return super.moveSpinner(value, orientation);
        }
    }

    /**
     * Called from dispatchTouchEvent with this layout and each event before the superclass handles
     * it. Any result of the call is not used, so the listener only observes events.
     */
    private OnViewTouchListener dispatchTouchListener;

    /**
     * Works on the parent of tipBar, which need not be this layout. With show false and children
     * [list, tipBar], list becomes GONE and tipBar VISIBLE; with show true the visibilities swap.
     * The loop skips only tipBar itself.
     */
    private void toggleSiblingViews(boolean show) {
        if (tipBar != null) {
            tipBar.setVisibility(show ? GONE : VISIBLE);
            ViewGroup parent = (ViewGroup) tipBar.getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View subView = parent.getChildAt(i);
                if (subView != tipBar) {
                    subView.setVisibility(show ? VISIBLE : GONE);
                }
            }
        }
    }

    /**
     * Does nothing when onFinishInflate found no tipBar. Otherwise, when isNoContent is true, it
     * shows the empty layout, hides the error layout and rebuilds every part from the stored
     * fields. When isNoContent is false it only hides tipBar.
     */
    private void bindEmptyState(boolean isNoContent) {
        if(tipBar != null) {
            if (hideOthersIfEmpty) {
                // Runs before the tipBar visibility below is set, and it toggles the siblings both
                // when a page becomes empty and when it has content again.
                toggleSiblingViews(!isNoContent);
            }

            if (isNoContent) {
                tipBar.setVisibility(View.VISIBLE);
                tipEmptyLayout.setVisibility(View.VISIBLE);
                tipErrorLayout.setVisibility(View.GONE);

                //设置图标
                tipIconView.setImageResource(noDataIcon);
                //设置相应语句提示
                tipEmptyText.setText(Html.fromHtml(noDataText, null, emptyTagHandler));
                // Links in the HTML text only respond to taps once a LinkMovementMethod is
                // installed.
                tipEmptyText.setMovementMethod(LinkMovementMethod.getInstance());
                //设置大小
                if (noDataTextSize > 0) {
                    // A positive stored size is used in px; otherwise sp is chosen by the flag.
                    // For example, with noDataTextSize 0 and largeNoDataSize true the text is
                    // 16sp.
                    tipEmptyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, noDataTextSize);
                } else {
                    tipEmptyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, largeNoDataSize ? 16.0F : 14.0F);
                }
                //设置相应语句提示
                tipDetailText.setText(Html.fromHtml(noDataDetail, null, contentTagHandler));
                tipDetailText.setMovementMethod(LinkMovementMethod.getInstance());
                //设置大小
                if (noDataDetailSize > 0) {
                    tipDetailText.setTextSize(TypedValue.COMPLEX_UNIT_PX, noDataDetailSize);
                } else {
                    // With noDataDetailSize 0 and largeNoDataDetailSize false, the detail text is
                    // 12sp.
                    tipDetailText.setTextSize(TypedValue.COMPLEX_UNIT_SP, largeNoDataDetailSize ? 14.0F : 12.0F);
                }
                //设置详情是否显示
                tipDetailText.setVisibility(TextUtils.isEmpty(noDataDetail) ? GONE : VISIBLE);
                // The right drawable is only set for a positive id, so a value of 0 leaves any
                // drawable set by an earlier bind in place.
                if (detailIconRight > 0) {
                    tipDetailText.setCompoundDrawablesWithIntrinsicBounds(0, 0, detailIconRight, 0);
                }
                // Set again on every bind, so a listener cleared to null also removes the one
                // attached earlier.
                if (detailClickListener != null) {
                    tipDetailText.setOnClickListener(detailClickListener);
                } else {
                    tipDetailText.setOnClickListener(null);
                }
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tipDetailText.getLayoutParams();
                // A negative detailTopMargin picks the default. For example, with -1 and
                // longDivider true, the result is SizeUtils.dp2px(105), and SizeUtils.dp2px(16) otherwise. A value of 0
                // or more is used as px.
                params.topMargin = detailTopMargin < 0 ? SizeUtils.dp2px(longDivider ? 105 : 16) : detailTopMargin;
                tipDetailText.setLayoutParams(params);
                //设置按钮字体
                tipButton.setText(Html.fromHtml(noDataButtonText));
                tipButton.setVisibility(!TextUtils.isEmpty(noDataButtonText) ? VISIBLE : GONE);

                ViewGroup.LayoutParams layoutParams = tipButton.getLayoutParams();
                // Style precedence: noBgEmptyButton wins over longEmptyButton, which wins over a
                // custom background, and the default is a 120dp button with the stock background.
                // Every branch resets the background.
                if (noBgEmptyButton) {
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    tipButton.setBackgroundResource(0);
                    tipButton.setTextColor(Color.parseColor("#0077ff"));

                    tipButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tip_right_blue, 0);
                    tipButton.setCompoundDrawablePadding(SizeUtils.dp2px(5));
                } else if (longEmptyButton) {
                    layoutParams.width = SizeUtils.dp2px(300);
                    tipButton.setBackgroundResource(R.drawable.smart_btn_selector);
                } else {
                    // A custom background gets wrap_content size and fixed padding of 21dp
                    // horizontally and 10dp vertically.
                    if (emptyButtonBg != 0) {
                        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        tipButton.setPadding(
                                SizeUtils.dp2px(21),
                                SizeUtils.dp2px(10),
                                SizeUtils.dp2px(21),
                                SizeUtils.dp2px(10)
                        );
                        tipButton.setBackgroundResource(emptyButtonBg);
                    } else {
                        layoutParams.width = SizeUtils.dp2px(120);
                        tipButton.setBackgroundResource(R.drawable.smart_btn_empty);
                    }

                }

                // A positive width overrides the width from any branch above. For example,
                // longEmptyButton with emptyButtonWidth 400 gives 400px instead of the 300dp
                // width.
                if (emptyButtonWidth > 0) {
                    layoutParams.width = emptyButtonWidth;
                }
                if (buttonIconRight != 0) {
                    tipButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, buttonIconRight, 0);
                }
                // The width and height changes take effect only once the params are set back on
                // the view.
                tipButton.setLayoutParams(layoutParams);
            } else {
                // Only tipBar is hidden here; siblings were handled by toggleSiblingViews above
                // when hideOthersIfEmpty is set.
                tipBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Switches tipBar to the error layout and hides the empty layout. Unlike bindEmptyState, it
     * does not touch sibling views, and it does nothing when there is no tipBar.
     */
    private void bindErrorState(boolean isError) {
        if(tipBar != null) {
            if (isError) {
                tipBar.setVisibility(View.VISIBLE);
                tipEmptyLayout.setVisibility(View.GONE);
                tipErrorLayout.setVisibility(View.VISIBLE);
            } else {
                tipBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * These presets only store an icon and strings from resources, and they appear at the next
     * noMoreDataDelay call with isNoContent true. The two sofa presets leave any earlier
     * noDataDetail unchanged.
     */
    public void setSofaNoDataState() {
        setLoad_nodata_icon(R.drawable.tip_sofa);
        setLoad_nodata(getContext().getString(R.string.tip_empty_11));
    }

    public void setSearchNoDataState() {
        setLoad_nodata_icon(R.drawable.tip_search);
        setLoad_nodata(getContext().getString(R.string.tip_empty_16));
        setLoad_nodata_detail(getContext().getString(R.string.tip_empty_17));
    }

    public void setSofaNoDataHint() {
        setLoad_nodata_icon(R.drawable.tip_sofa);
        setLoad_nodata(getContext().getString(R.string.tip_empty_20));
    }

    /**
     * 需要在下拉刷新完成后或者上拉刷新完成后回调
     *
     * @param noMoreData  是否没有更多数据
     * @param isNoContent 是否代表无内容
     */
    public void noMoreDataDelay(boolean noMoreData, boolean isNoContent) {
        // Both finishes are called, so whichever of refresh or load-more is running ends as a
        // success.
        super.finishRefresh(true);
        super.finishLoadMore(true);
        setNoMoreData(noMoreData);
        // Called before load-more is turned off below, so the tip views are already updated when
        // the footer changes.
        bindEmptyState(isNoContent);
        // This calls super.setEnableLoadMore rather than the override so that hiding load-more for an empty page
        // does not overwrite loadMoreEnabled. For example, with loadMoreEnabled true, an empty
        // result passes false here and the flag stays true, so the next non-empty result passes
        // true again.
        super.setEnableLoadMore(!isNoContent && loadMoreEnabled);
    }

    public void noWebDataDelay(boolean isNoWeb) {
        // Both finishes report failure here, while noMoreDataDelay reports success.
        super.finishRefresh(false);
        super.finishLoadMore(false);
        bindErrorState(isNoWeb);
        // As in noMoreDataDelay, super.setEnableLoadMore leaves loadMoreEnabled untouched, so clearing the error
        // state brings back the caller's setting.
        super.setEnableLoadMore(!isNoWeb && loadMoreEnabled);
    }

    /**
     * 开启或关闭上拉加载更多
     */
    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enable) {
        // This remembers the caller's choice so that noMoreDataDelay and noWebDataDelay can
        // restore it after they have turned load-more off through super.setEnableLoadMore.
        loadMoreEnabled = enable;
        return (SmartRefreshLayout) super.setEnableLoadMore(enable);
    }


    /**
     * The listener is notified first, and the event then goes to the superclass as it would
     * without this override.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (dispatchTouchListener != null) {
            dispatchTouchListener.onViewTouch(this, event);
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Returns the superclass's current spinner offset, the same value the kernel reports through
     * spinnerListener while it moves.
     */
    public int getSpinnerValue() {
        return mSpinner;
    }

    public View getTipBar() {
        return tipBar;
    }

    public TextView getTipBtn_empty() {
        return tipButton;
    }

    public TextView getTipTv_detail() {
        return tipDetailText;
    }

    public TextView getTipTv_empty() {
        return tipEmptyText;
    }


    @Override
    protected void onAttachedToWindow() {
        //mRefreshFooter在构造时被清空，若attach前仍为空，则在attach后补调setOnLoadMoreListener，保留列表已设的监听
        boolean boolFooterLocked = mRefreshFooter != null;
        // The superclass attach may set up the footer, so the flag must be read before this call.
        super.onAttachedToWindow();
        if (!boolFooterLocked) {
            setOnLoadMoreListener(mLoadMoreListener);
        }
        // This re-reads mEnableLoadMore after the superclass has attached, so load-more turned on by attach is
        // remembered, while a flag hidden for an empty or error page before attach is kept.
        loadMoreEnabled = loadMoreEnabled || mEnableLoadMore;
    }

    /**
     * Requires the tip views to sit inside a child with id tipBar. Without that child every tip
     * field stays null and both bind methods do nothing.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        tipBar = findViewById(R.id.tipBar);
        if(tipBar != null) {
            tipEmptyLayout = tipBar.findViewById(R.id.tip_empty);
            tipIconView = tipBar.findViewById(R.id.tipIv_empty);
            tipEmptyText = tipBar.findViewById(R.id.tipTv_empty);
            tipDetailText = tipBar.findViewById(R.id.tipTv_detail);
            tipButton = tipBar.findViewById(R.id.tipBtn_empty);
            tipButton.setOnClickListener(new OnClickListener() {
                // Each button has its own debouncer, so a quick tap on one button does not block
                // the other.
                private ClickDebouncer clickDebouncer = new ClickDebouncer();

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (clickDebouncer.isValidClick(v)) {
                        if (emptyClickListener != null) {
                            emptyClickListener.onClick(v);
                        } else {
                            // With no listener set, both the empty button and the error button
                            // fall back to autoRefresh().
                            autoRefresh();
                        }
                    }
                    // Tracking runs for every tap, including taps the debouncer rejects.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            tipErrorLayout = tipBar.findViewById(R.id.tip_error);
            ((TextView) tipBar.findViewById(R.id.tipBtn_error)).setOnClickListener(new OnClickListener() {
                private ClickDebouncer clickDebouncer = new ClickDebouncer();

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (clickDebouncer.isValidClick(v)) {
                        if (errorClickListener != null) {
                            errorClickListener.onClick(v);
                        } else {
                            autoRefresh();
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });


        }
    }

    /**
     * 设置空布局中详情文字的顶部边距，小于0时使用默认值
     *
     * @param topMargin 顶部边距，单位px
     */
    public void setDetailTopMargin(int topMargin) {
        // Read only in bindEmptyState, so a new margin shows at the next empty-state bind.
        this.detailTopMargin = topMargin;
    }

    public void setDispatchTouchListener(OnViewTouchListener dispatchTouchListener) {
        this.dispatchTouchListener = dispatchTouchListener;
    }

    /**
     * 设置空布局提示语的TagHandler
     *
     * @param handler 解析提示语html时使用
     */
    public void setEmptyTagHandler(Html.TagHandler handler) {
        // Like the other stored values below, this takes effect only at the next bindEmptyState
        // call with isNoContent true.
        this.emptyTagHandler = handler;
    }

    /**
     * 设置无数据时是否同时隐藏其他内容
     *
     * @param hide 是否隐藏
     */
    public void setHideOthersIfEmpty(boolean hide) {
        this.hideOthersIfEmpty = hide;
    }

    /**
     * 设置空布局中详情是否用大字
     *
     * @param isLarge 是否用大字
     */
    public void setLargeNoDataDetailSize(boolean isLarge) {
        this.largeNoDataDetailSize = isLarge;
    }

    /**
     * 设置空布局文字是否用大字
     *
     * @param isLarge 是否用大字
     */
    public void setLargeNoDataSize(boolean isLarge) {
        this.largeNoDataSize = isLarge;
    }

    /**
     * 设置空布局中详情点击事件
     *
     * @param detailClickListener 点击事件
     */
    public void setLoadNodataDetailListener(OnClickListener detailClickListener) {
        this.detailClickListener = detailClickListener;
    }

    /**
     * 设置无数据的String
     **/
    public void setLoad_nodata(String no_data_text) {
        // The value is parsed as HTML with emptyTagHandler, so markup in it is rendered, not shown
        // as text.
        this.noDataText = no_data_text;
    }

    /**
     * 设置空布局中按钮的名字
     *
     * @param button_text 按钮文字
     */
    public void setLoad_nodata_btn(String button_text) {
        // An empty string hides the button at the next bind.
        this.noDataButtonText = button_text;
    }

    /**
     * 设置空布局中按钮的背景
     *
     * @param resId 背景资源
     */
    public void setLoad_nodata_btn_bg(int resId) {
        this.emptyButtonBg = resId;
    }

    /**
     * 设置空布局中按钮右边的资源
     *
     * @param resId 图标资源
     */
    public void setLoad_nodata_btn_icon_right(int resId) {
        this.buttonIconRight = resId;
    }

    /**
     * 设置空布局中按钮的宽度
     *
     * @param width 宽度，单位px
     */
    public void setLoad_nodata_btn_width(int width) {
        // Only a positive width is applied; 0 or less keeps the width chosen by the style flags.
        this.emptyButtonWidth = width;
    }

    /**
     * 设置空布局中详情的名字
     *
     * @param detail_text 详情文字
     */
    public void setLoad_nodata_detail(String detail_text) {
        this.noDataDetail = detail_text;
    }

    /**
     * 设置空布局中详情右边的资源
     *
     * @param resId 图标资源
     */
    public void setLoad_nodata_detail_icon_right(int resId) {
        this.detailIconRight = resId;
    }

    /**
     * 设置无数据的图标
     **/
    public void setLoad_nodata_icon(int no_data_icon) {
        // Used directly as the image resource id in bindEmptyState.
        this.noDataIcon = no_data_icon;
    }

    /**
     * 设置详情文字是否使用更大的顶部边距
     *
     * @param longDivider 是否使用更大的顶部边距
     */
    public void setLongDivider(boolean longDivider) {
        this.longDivider = longDivider;
    }

    /**
     * Ignored while noBgEmptyButton is true, which takes precedence in bindEmptyState.
     */
    public void setLongEmptyBtn(boolean isLong) {
        this.longEmptyButton = isLong;
    }

    /**
     * 设置空布局中按钮是否用透明底
     *
     * @param noBg 是否用透明底
     */
    public void setNoBgEmptyBtn(boolean noBg) {
        this.noBgEmptyButton = noBg;
    }

    /**
     * 设置空布局中详情文字大小
     *
     * @param size 字号，单位px
     */
    public void setNoDataDetailSize(int size) {
        // A value of 0 or less falls back to the sp sizes chosen by largeNoDataDetailSize.
        this.noDataDetailSize = size;
    }

    /**
     * 设置空布局文字大小
     *
     * @param size 字号，单位px
     */
    public void setNoDataSize(int size) {
        this.noDataTextSize = size;
    }

    /**
     * Read by SpinnerNotifyingKernel on each spinner move; null turns the callback off.
     */
    OnPositionListener spinnerListener;

    /**
     * @param spinnerListener 获取下拉或者上拉的位置
     */
    public void setSpinnerListener(OnPositionListener spinnerListener) {
        this.spinnerListener = spinnerListener;
    }

    /**
     * Used for the detail text, while setEmptyTagHandler sets the handler for the main empty text.
     */
    public void setTagHandler(Html.TagHandler handler) {
        this.contentTagHandler = handler;
    }

    /**
     * 设置空布局中按钮的背景
     *
     * @param resId 背景资源
     */
    public void setTipBtnEmptysetBackgroundResource(int resId) {
        // Applies at once to the button but is replaced at the next bindEmptyState, because every
        // style branch there sets the background again.
        tipButton.setBackgroundResource(resId);
    }

    /**
     * 设置空布局中按钮的监听事件
     *
     * @param listener 点击事件
     */
    public void setTipEmptyOnClickListener(OnClickListener listener) {
        // When null, the empty button falls back to autoRefresh in the click handler wired in
        // onFinishInflate.
        this.emptyClickListener = listener;
    }

    /**
     * 设置无网络布局中按钮的点击事件
     */
    public void setTipErrorOnClickListener(OnClickListener listener) {
        // When null, the error button also falls back to autoRefresh.
        this.errorClickListener = listener;
    }
}
