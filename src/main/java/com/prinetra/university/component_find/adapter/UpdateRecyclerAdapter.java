/*
 * Binds a list of Update posts into a RecyclerView feed, one find_update_item row per post, and
 * wires the actions each row offers. onBindViewHolder hands each row to bindUpdate, which lays out
 * the images, builds a spanned title with emoji, topic and mention links, and attaches the follow,
 * like, share, comment, collect, delete and report handlers. Images go either through a nested
 * three-column pics RecyclerView or through a hand-built LinearLayout grid, which layoutImageGroup
 * may finish after an asynchronous size probe. The follow, delete and collect-removal handlers
 * change the shared updates list and then notify getRecyclerView().getAdapter(), so a wrapping
 * header adapter redraws too. The boolean setters only shape rows bound after they are called.
 */
package com.prinetra.university.component_find.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.UnivRequests;
import com.prinetra.university.common_work.adapter.DialogListChooseAdapter;
import com.prinetra.university.common_work.bean.AT;
import com.prinetra.university.common_work.bean.Topic;
import com.prinetra.university.common_work.bean.Update;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.common_work.interfaces.UpdateDataCaller;
import com.prinetra.university.common_work.userinfo.GlobalUpdateManager;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.pictureLuckUtil.PictureSelectorFixed;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.R2;
import com.prinetra.university.component_find.c0.FindHttpApi;
import com.prinetra.university.component_find.hp.FindInformActivity;
import com.prinetra.university.component_find.hp.UserHpActivity;
import com.prinetra.university.component_find.update.FindTopicDetailActivity;
import com.prinetra.university.component_find.update.FindUpdateActivity;
import com.prinetra.university.component_find.update.FindUpdateDetailActivity;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.NoUnderlineClickableSpan;
import com.prinetra.university.util.NotificationUtils;
import com.prinetra.university.util.ViewBundleExtKt;
import com.prinetra.university.view.CommonConfirmDialogBuilder;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseRecyclerAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseViewHolder;
import com.prinetra.university.component_find.adapter.HeaderAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.lzy.okgo.model.Response;
import com.luck.picture.lib.entity.LocalMedia;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.util.ToastUtils;

/**
 * Row state lives in the Update objects themselves: isgz, isdz and issc flags and count strings.
 * Handlers that change a post edit that object and re-bind; they do not restyle views directly.
 */
public class UpdateRecyclerAdapter extends BaseRecyclerAdapter<UpdateRecyclerAdapter.ViewHolder> {
    private static final String TAG = "UpdateAdapter";
    /**
     * Caller's list, stored by reference. deleteUpdate, the follow handlers and collect removal
     * call remove or set on it directly, so the owning screen sees the same changes. getItemCount
     * reads its size on every call.
     */
    private List<Update> updates;
    /**
     * Keys are whole matches of the bracket pattern in bindUpdate, brackets included. Each value
     * is appended to "face" to form a drawable resource name.
     */
    private Map<String, String> emojiMap;
    Context context;
    /**
     * Styles understood by layoutImageGroup. ONE is a wide image over two squares. TWO is a tall
     * image beside two stacked squares. THREE, FOUR and FIVE are a single 360dp-wide image that is
     * 270dp, 480dp or 360dp tall.
     */
    private static final int VIEW_TYPE_ONE = 1;
    private static final int VIEW_TYPE_TWO = 2;
    private static final int VIEW_TYPE_THREE = 3;
    private static final int VIEW_TYPE_FOUR = 4;
    private static final int VIEW_TYPE_FIVE = 5;
    /**
     * One debouncer shared by every MoreOperateClickListener and by the inform tip's open and
     * close taps. Most other listeners in bindUpdate create their own ClickDebouncer.
     */
    private ClickDebouncer clickFilter = new ClickDebouncer();
    /**
     * When true, one-image and three-image posts skip the asynchronous size probe and use the
     * fixed styles FIVE and TWO. Titles are then also shown in full, without the 120-character
     * cut.
     */
    private boolean compactImages = false;
    /**
     * When false, bindUpdate does not attach the throttled detail and comment taps to the row, the
     * title or the comment layout.
     */
    private boolean itemClickEnabled = true;
    /**
     * Collect mode shows the remove-from-collection button, hides the action layout and hides the
     * more-operate icon.
     */
    private boolean collectMode = false;
    private boolean showMoreOperate = true;//是否显示更多操作
    /**
     * Chooses what the more-operate icon does in MoreOperateClickListener. It is read at click
     * time, and the default RECOMMEND toggles follow.
     */
    DialogListChooseAdapter.MOREOPERATETYPE moreOperateType = DialogListChooseAdapter.MOREOPERATETYPE.RECOMMEND;
    private boolean showMoreIcon = false; // 是否显示竖省略号
    private boolean showFollow = false; // 是否显示关注
    /**
     * True by default, which sends every post down the nested pics RecyclerView path. Only when
     * this is false do posts with images use the hand-built LinearLayout grid.
     */
    private boolean useRecyclerPics = true;
    /**
     * Hides the like, comment and share bar. Under MAIN_FIND it also decides whether the
     * more-operate icon reports the post.
     */
    Boolean hideBottomLayout = false;//是否隐藏底部（点赞、评论、转发）布局
    /**
     * Adapter-wide flag. Tapping the close icon on any row clears it, so the notification tip
     * stays hidden on every later bind.
     */
    private boolean showInformTip = false; //是否显示通知提醒
    /**
     * While true, layoutImageGroup and reloadImage return at once, so size-probe results that
     * arrive during that time are dropped instead of applied.
     */
    private boolean imageLoadPaused;
    /**
     * Set by disableUserActions. It stops bindUpdate from attaching the profile tap to the avatar
     * and the info layout.
     */
    private boolean userActionsDisabled;
    /**
     * Sent as the COMMENT_TYPE extra to FindUpdateDetailActivity from the see-all, detail and
     * comment taps.
     */
    private int commentType = 0;
    public ItemClickListener clickListener;

    /**
     * Builds the emoji map once per adapter. The context must be an Activity, because the delete,
     * profile, detail, preview and popup code casts it to Activity.
     */
    public UpdateRecyclerAdapter(Context context, List<Update> updates) {
        this.context = context;
        this.updates = updates;
        emojiMap = CommonUtils.buildFaceMap();
    }

    /**
     * Sends the delete request for the update's id. Nothing changes locally until the success
     * callback, where the post leaves the list and the host screen reacts.
     */
    private void deleteUpdate(Update update) {
        FindHttpApi.deleteDynamic(context, update.getId(), new SimpleCallback<BaseBean<String>>(context) {

            @Override
            public void onSimpleError(Response<BaseBean<String>> response) {
                super.onSimpleError(response);
            }


            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> baseBeanHttpResponse) {
                super.onSimpleSuccess(baseBeanHttpResponse);
                // The global refresh runs first. Then the post is removed and the outer adapter
                // from getRecyclerView() is notified, so a header-wrapped list redraws as well.
                GlobalUpdateManager.updateAfterDynamics();
                // Removes by object through List.remove(Object), so the entry is found wherever it
                // now sits, even if rows shifted after binding.
                updates.remove(update);
                getRecyclerView().getAdapter().notifyDataSetChanged();
                ((Activity) context).setResult(Activity.RESULT_OK);
                if (context instanceof FindUpdateDetailActivity)
                    ((Activity) context).finish();
                if (context instanceof FindUpdateActivity) {
                    ((FindUpdateActivity) context).initData();
                }

            }
        });
    }

    /**
     * Starts CollectToggleCallback for this row and update through SingleCall with a LoginCheck
     * condition. The caller passes itemPosition as read from the holder at click time.
     */
    final void onLoginGatedClick(View view,
                                 View anchor,
                                 int itemPosition,
                                 Update update) {
        SingleCall.getDefault()
                .addCallbackFirst(new CollectToggleCallback(this, itemPosition, update, anchor))
                .appendCondition(new LoginCheck(context))
                .proceed();
    }

    /**
     * Follows or unfollows the update's author through SingleCall with a LoginCheck condition. An
     * isgz of "0" calls followItem, and any other value calls unfollowItem.
     */
    final void toggleFollow(Update update) {
        SingleCall.getDefault().addCallbackFirst(new com.prinetra.university.common_work.valid.Callback() {
            @Override
            public void call() {
                if ("0".equals(update.getIsgz())) {
                    UnivRequests.followItem(context, update.getUid(), new OnSuccessAction() {
                        @Override
                        public void action() {
                            // Every post by the same author is changed, not only the tapped one,
                            // so all of that user's rows flip their follow button together.
                            // Example: three posts by uid A all get isgz "1" after a follow
                            // succeeds.
                            for (int i = 0; i < updates.size(); i++) {
                                Update current = updates.get(i);
                                if (current.getUid().equals(update.getUid())) {
                                    current.setIsgz("1");
                                    updates.set(i, current);
                                }
                            }
                            // Notifies the adapter returned by getRecyclerView(), which may be a
                            // header wrapper rather than this adapter.
                            getRecyclerView().getAdapter().notifyDataSetChanged();
                            // Tells a detail host that it must refresh, and tells a profile host
                            // the new follow state, because those screens show the same relation.
                            if (context instanceof FindUpdateDetailActivity)
                                ((FindUpdateDetailActivity) context).setShouldUpdate(Boolean.TRUE);
                            if (context instanceof UserHpActivity)
                                ((UserHpActivity) context).setIsFollow(true);
                        }
                    });
                } else {
                    UnivRequests.unfollowItem(context, update.getUid(), new OnSuccessAction() {
                        @Override
                        public void action() {
                            for (int i = 0; i < updates.size(); i++) {
                                Update current = updates.get(i);
                                if (current.getUid().equals(update.getUid())) {
                                    current.setIsgz("0");
                                    updates.set(i, current);
                                }
                            }
                            getRecyclerView().getAdapter().notifyDataSetChanged();
                            if (context instanceof FindUpdateDetailActivity)
                                ((FindUpdateDetailActivity) context).setShouldUpdate(Boolean.TRUE);
                            if (context instanceof UserHpActivity)
                                ((UserHpActivity) context).setIsFollow(false);
                        }
                    });
                }
            }
        }).appendCondition(new LoginCheck(context)).proceed();
    }

    /**
     * For the viewer's own post, shows the delete confirmation anchored to anchor. For other
     * posts, opens FindInformActivity with the author's uid and nickname and is_update set to
     * true. Both run through SingleCall with a LoginCheck condition.
     */
    final void reportUpdate(int position, Update update, View anchor) {
        SingleCall.getDefault().addCallbackFirst(new com.prinetra.university.common_work.valid.Callback() {
            @Override
            public void call() {
                if (update.getUid().equals(UserUtils.getUid())) {
                    DialogUtils.logInfo("TAG", "inform position:" + position + ",id:" + update.getId() + ",title:" + update.getTitle());
                    showDeletePopup(context, anchor, update);
                } else {
                    Intent intent = new Intent(context, FindInformActivity.class);
                    intent.putExtra("uid", update.getUid());
                    intent.putExtra("nickname", update.getNickname());
                    intent.putExtra("is_update", true);
                    context.startActivity(intent);
                }
            }
        }).appendCondition(new LoginCheck(context)).proceed();
    }

    /**
     * Click handler for a row's more-operate icon. The action it takes depends on the adapter's
     * moreOperateType when the tap happens, not when the row was bound.
     */
    private class MoreOperateClickListener implements View.OnClickListener {
        Update update;
        View v;
        ViewHolder mHolder;
        int position;
        int dataPosition;

        /**
         * bindUpdate passes its adapterPosition as position and its data position as dataPosition.
         */
        public MoreOperateClickListener(Update update, View view, ViewHolder viewHolder, int position, int dataPosition) {
            this.update = update;
            this.v = view;
            this.mHolder = viewHolder;
            this.position = position;
            this.dataPosition = dataPosition;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View clickView) {
            // Uses the adapter-wide clickFilter rather than a per-listener debouncer.
            if (clickFilter.isValidClick(clickView)) {

                switch (moreOperateType) {
                    case COLLECT:
                        // COLLECT reads the holder's adapter position at click time, so a row that
                        // shifted after binding passes its current position.
                        onLoginGatedClick(clickView, v, mHolder.getAdapterPosition(), update);
                        break;
                    case RECOMMEND:
                        toggleFollow(update);
                        break;
                    case INFORM:
                        // INFORM passes the adapter position captured when the row was bound.
                        reportUpdate(position, update, v);
                        break;
                    // MAIN_FIND acts only when the bottom action bar is hidden. Otherwise the tap
                    // does nothing beyond tracking.
                    case MAIN_FIND:
                        if (hideBottomLayout) {
                            reportUpdate(position, update, v);
                        }
                        break;
                    default:
                        break;
                }
            }
            // Tracking runs for every tap, including taps the debouncer rejected.
            SensorsDataAutoTrackHelper.trackViewOnClick(clickView);
        }
    }

    /**
     * Shows a centred confirmation popup over the anchor's window and dims the Activity to half
     * alpha while it is open. The dismiss listener restores full alpha however the popup closes.
     */
    private void showDeletePopup(Context context, View anchor, Update update) {
        Activity mActivity = (Activity) context;
        View popupView = mActivity.getLayoutInflater().inflate(com.prinetra.university.component_find.R.layout.popup_cancel_operation, null);
        CommonUtils.applyTypefaceRecursive((ViewGroup) popupView, CommonUtils.getEmptyTypeface(context));
        TextView titleTv = popupView.findViewById(com.prinetra.university.component_find.R.id.titleTv);
        titleTv.setText(com.prinetra.university.component_find.R.string.find_delete_tip);
        Button mConfirmBtn = popupView.findViewById(com.prinetra.university.component_find.R.id.confirmBtn);
        Button mCancelBtn = popupView.findViewById(com.prinetra.university.component_find.R.id.mCancelBtn);
        // Wrap-content popup made focusable so that it takes input while shown.
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.setWindowAlpha((Activity) context, 1f);
            }
        });
        // Alpha is lowered before the popup shows. The dismiss listener is the only place that
        // sets it back to 1.
        CommonUtils.setWindowAlpha(mActivity, 0.5f);
        popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        /**
         * 确定删除事件
         */
        mConfirmBtn.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer mDebouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (mDebouncer.isValidClick(v)) {
                    // Dismissing first lets the listener restore alpha before the delete request
                    // starts. That request's success may finish the Activity.
                    popupWindow.dismiss();
                    deleteUpdate(update);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        /**
         * 取消删除事件
         */
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer mDebouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (mDebouncer.isValidClick(v)) {
                    //取消
                    popupWindow.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Fills one row. position indexes updates and is sent as the position extra. adapterPosition
     * goes to the collect, share and more-operate listeners. anchor is the row view, used for
     * popups and the whole-row detail tap. Most views are set on every bind because holders are
     * recycled. A null entry returns at once and leaves the holder showing its previous post.
     */
    private void bindUpdate(View anchor, ViewHolder holder, int position, final int adapterPosition) {
        final Update update = updates.get(position);
        if (update == null) {
            return;
        }

        // Hand-built path, taken only when useRecyclerPics is false and the post has at least one
        // image. Each URL is the ConfigUtil.getImgUrl() prefix plus the image name.
        if (update.getImg() != null && update.getImg().length > 0 && !useRecyclerPics) {
            final ArrayList<String> imgs = new ArrayList<>();
            for (int i = 0; i < update.getImg().length; i++) {
                imgs.add(ConfigUtil.getImgUrl() + update.getImg()[i]);
            }

            final ArrayList<ImageView> ivs = new ArrayList<>();

            // Old children are cleared and both tags are set to the first URL before anything
            // asynchronous starts. layoutImageGroup later compares imgLayout's tag with its own
            // first URL. It drops the result if the holder has since been rebound to another post.
            holder.imgLayout.removeAllViews();
            holder.imgLayout.setTag(imgs.get(0));
            holder.ivSingleImg.setTag(imgs.get(0));
            // Layout depends on the image count. One and three images may probe the first image's
            // shape. Two and four images make rows of two squares. Five images make two halves
            // over three thirds. Six or more add no views, which leaves imgLayout empty but
            // visible.
            switch (imgs.size()) {
                case 1:
                    if (compactImages) {
                        layoutImageGroup(VIEW_TYPE_FIVE, ivs, imgs, holder.imgLayout);
                    } else {
                        // The first image is loaded only to read its size. layoutImageGroup then
                        // uses FIVE for a square image, FOUR when the width is less than the
                        // height, and THREE otherwise. Example: an 800x1200 image gives FOUR, a
                        // view 360dp wide and 480dp tall.
                        ImageLoader.getInstance().loadImage(imgs.get(0), Constants.IMAGE_LOAD_OPTIONS, new SimpleImageLoadingListener() {
                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                super.onLoadingComplete(imageUri, view, loadedImage);
                                DialogUtils.logInfo(TAG, "one onLoadingComplete");
                                if (loadedImage.getWidth() == loadedImage.getHeight()) {
                                    layoutImageGroup(VIEW_TYPE_FIVE, ivs, imgs, holder.imgLayout);
                                } else if (loadedImage.getWidth() < loadedImage.getHeight()) {
                                    layoutImageGroup(VIEW_TYPE_FOUR, ivs, imgs, holder.imgLayout);
                                } else {
                                    layoutImageGroup(VIEW_TYPE_THREE, ivs, imgs, holder.imgLayout);
                                }
                            }
                        });
                    }
                    break;
                case 2:
                case 4:
                    LinearLayout oneLayout = null;
                    for (int i = 0; i < imgs.size(); i++) {
                        // A new horizontal row starts at every even index. Two images therefore
                        // give one row of two, and four images give two rows of two.
                        if (i % 2 == 0) {
                            oneLayout = new LinearLayout(context);
                            oneLayout.setOrientation(LinearLayout.HORIZONTAL);
                            holder.imgLayout.addView(oneLayout);
                        }
                        ImageView iv = new ImageView(context);
                        LinearLayout.LayoutParams ivParams = new LinearLayout.LayoutParams(0, 0);
                        LinearLayout.LayoutParams parentParaParams = new LinearLayout.LayoutParams(CommonUtils.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT);
                        holder.imgLayout.setLayoutParams(parentParaParams);
                        // Each tile's side is half of the screen width after one 4dp gap. Example:
                        // on a 1080px screen at 3x density, 4dp is 12px, so the side is (1080 -
                        // 12) / 2 = 534px. Every tile also gets a 4dp right margin and a 4dp
                        // bottom margin.
                        ivParams.height = ivParams.width = (CommonUtils.getScreenWidth(context) - CommonUtils.dpToPx(context, 4)) / 2;
                        ivParams.rightMargin = CommonUtils.dpToPx(context, 4);
                        ivParams.bottomMargin = CommonUtils.dpToPx(context, 4);
                        iv.setLayoutParams(ivParams);
                        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ImageLoaderUtil.getInstance().loadImage(imgs.get(i), R.drawable.shape_rectangle_solid_eeeeee, iv);
                        oneLayout.addView(iv);
                        ivs.add(iv);
                    }
                    break;
                case 3:
                    if (compactImages) {
                        layoutImageGroup(VIEW_TYPE_TWO, ivs, imgs, holder.imgLayout);
                    } else {
                        // With three images, a first image wider than it is tall gives style ONE,
                        // a wide top image over two squares. A square or portrait first image
                        // gives TWO, a tall left image beside two stacked squares.
                        ImageLoader.getInstance().loadImage(imgs.get(0), Constants.IMAGE_LOAD_OPTIONS, new SimpleImageLoadingListener() {
                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                super.onLoadingComplete(imageUri, view, loadedImage);
                                DialogUtils.logInfo(TAG, "three onLoadingComplete");
                                if (loadedImage.getWidth() > loadedImage.getHeight()) {
                                    layoutImageGroup(VIEW_TYPE_ONE, ivs, imgs, holder.imgLayout);
                                } else {
                                    layoutImageGroup(VIEW_TYPE_TWO, ivs, imgs, holder.imgLayout);
                                }
                            }
                        });
                    }
                    break;
                case 5:
                    LinearLayout parentLayout = new LinearLayout(context);
                    parentLayout.setOrientation(LinearLayout.HORIZONTAL);
                    // Five images: the container is screen-wide and fixed at 300dp tall. It holds
                    // a row of two half-width squares above a row of three smaller squares.
                    LinearLayout.LayoutParams pParams = new LinearLayout.LayoutParams(CommonUtils.getScreenWidth(context), CommonUtils.dpToPx(context, 300));
                    holder.imgLayout.setLayoutParams(pParams);
                    holder.imgLayout.addView(parentLayout);
                    for (int i = 0; i < 2; i++) {
                        ImageView iv = new ImageView(context);
                        LinearLayout.LayoutParams ivParams = new LinearLayout.LayoutParams(0, 0);
                        // Only the first of the two tiles gets a right margin, so the pair spans
                        // the screen width minus one 4dp gap.
                        ivParams.height = ivParams.width = (CommonUtils.getScreenWidth(context) - CommonUtils.dpToPx(context, 4)) / 2;
                        if (i < 1) {
                            ivParams.rightMargin = CommonUtils.dpToPx(context, 4);
                        }
                        ivParams.bottomMargin = CommonUtils.dpToPx(context, 4);
                        iv.setLayoutParams(ivParams);
                        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ImageLoaderUtil.getInstance().loadImage(imgs.get(i), R.drawable.shape_rectangle_solid_eeeeee, iv);
                        parentLayout.addView(iv);
                        ivs.add(iv);
                    }

                    LinearLayout subLayout = new LinearLayout(context);
                    subLayout.setOrientation(LinearLayout.HORIZONTAL);
                    holder.imgLayout.addView(subLayout);

                    for (int i = 2; i < 5; i++) {
                        ImageView iv = new ImageView(context);
                        LinearLayout.LayoutParams ivParams = new LinearLayout.LayoutParams(0, 0);
                        // Three tiles share the width minus two 4dp gaps. Example: a 1080px screen
                        // at 3x density gives (1080 - 24) / 3 = 352px per side. The last tile,
                        // index 4, has no right margin.
                        ivParams.height = ivParams.width = (CommonUtils.getScreenWidth(context) - CommonUtils.dpToPx(context, 4) * 2) / 3;
                        if (i < 4) {
                            ivParams.rightMargin = CommonUtils.dpToPx(context, 4);
                        }
                        ivParams.bottomMargin = CommonUtils.dpToPx(context, 4);
                        iv.setLayoutParams(ivParams);
                        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ImageLoaderUtil.getInstance().loadImage(imgs.get(i), R.drawable.shape_rectangle_solid_eeeeee, iv);
                        subLayout.addView(iv);
                        ivs.add(iv);
                    }
                    break;
                default:
                    break;
            }

            // Attaches preview listeners to the views already in ivs. Tapping tile i opens the
            // preview of all URLs, starting at index i. For layouts that layoutImageGroup builds
            // later, that method attaches the same kind of listener itself.
            for (int i = 0; i < ivs.size(); i++) {
                final int fI = i;
                ivs.get(i).setOnClickListener(new View.OnClickListener() {
                    private ClickDebouncer mDebouncer = new ClickDebouncer();

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (mDebouncer.isValidClick(v)) {
                            List<LocalMedia> selectList = new ArrayList<>();
                            for (String photoPath : imgs) {
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath(photoPath);
                                selectList.add(localMedia);
                            }
                            PictureSelectorFixed.previewImages((Activity) context, fI, selectList);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
            holder.imgLayout.setVisibility(View.VISIBLE);
        } else {
            // Default path: imgLayout is hidden and images go either to the single large view or
            // to the nested grid. URLs here come from ConfigUtil.toFullImageUrl instead of the
            // plain prefix.
            holder.imgLayout.setVisibility(View.GONE);
            final ArrayList<String> imgs = new ArrayList<>();
            if (update.getImg() != null && update.getImg().length > 0) {
                for (int i = 0; i < update.getImg().length; i++) {
                    imgs.add(ConfigUtil.toFullImageUrl(update.getImg()[i]));
                }
            }

            // Only exactly one image uses iv_singleShow. Zero images fall to the grid branch along
            // with two or more, and that branch then shows an empty pics list.
            if (imgs.size() == 1) {
                holder.iv_singleShow.setVisibility(View.VISIBLE);
                holder.rv_update_pics.setVisibility(View.GONE);
                ImageLoader.getInstance().displayImage(imgs.get(0), holder.iv_singleShow, Constants.IMAGE_DISPLAY_OPTIONS);

                holder.iv_singleShow.setOnClickListener(new View.OnClickListener() {
                    private ClickDebouncer mDebouncer = new ClickDebouncer();

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (mDebouncer.isValidClick(v)) {
                            List<LocalMedia> selectList = new ArrayList<>();
                            for (String photoPath : imgs) {
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath(photoPath);
                                selectList.add(localMedia);
                            }
                            PictureSelectorFixed.previewImages((Activity) context, 0, selectList);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                holder.iv_singleShow.setVisibility(View.GONE);
                holder.rv_update_pics.setVisibility(View.VISIBLE);
                // The holder's single CommonPicsAdapter is reused. setPics replaces its data and
                // notifyDataSetChanged redraws it.
                holder.picsAdapter.setPics(imgs);
                holder.picsAdapter.notifyDataSetChanged();
            }
        }

        // Role "2" colours the name with the primary colour. Every other role uses the grey text
        // colour.
        if ("2".equals(update.getRole())) {
            holder.userNameTv.setTextColor(ColorUtils.getColor(com.prinetra.university.component_find.R.color.colorPrimary));

        } else {
            holder.userNameTv.setTextColor(ColorUtils.getColor(com.prinetra.university.component_find.R.color.color_333333));
        }
        holder.userNameTv.setText(update.getNickname());

        // Relative avatar paths get the image base URL prefixed. Values that already start with
        // http are used as they are. user_default_icon is the placeholder resource passed to the
        // loader.
        String head = update.getHead();
        if (head != null && !head.startsWith("http")) {
            head = ConfigUtil.getImgUrl() + head;
        }
        ImageLoaderUtil.getInstance().loadCentercropCircleImage(head, com.prinetra.university.component_find.R.drawable.user_default_icon, holder.userIv);
        // The badge depends on role. An empty role or "0" hides it, and "1" and "2" each show
        // their own icon. Any other value leaves the badge as the recycled holder last had it.
        if (ObjectUtils.isEmpty(update.getRole()) || "0".equals(update.getRole())) {
            holder.userTypeIv.setVisibility(View.GONE);
        } else if ("1".equals(update.getRole())) {
            holder.userTypeIv.setVisibility(View.VISIBLE);
            holder.userTypeIv.setImageResource(com.prinetra.university.component_find.R.drawable.ic_middle_t);
        } else if ("2".equals(update.getRole())) {
            holder.userTypeIv.setVisibility(View.VISIBLE);
            holder.userTypeIv.setImageResource(com.prinetra.university.component_find.R.drawable.ic_middle_s);
        }

        // The time must be a numeric string, because Long.valueOf throws NumberFormatException
        // otherwise. A null or blank time leaves timeTv with whatever text it already had.
        if (update.getTime() != null && !update.getTime().trim().equals("")) {
            holder.timeTv.setText(CommonUtils.formatDayRelative(Long.valueOf(update.getTime())));
        }
        holder.originTv.setText(update.getCity());
        // Opens the author's profile for result with request code 1002 and passes the data
        // position. It runs through SingleCall with a LoginCheck condition.
        View.OnClickListener profileClick = new View.OnClickListener() {
            private ClickDebouncer mDebouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (mDebouncer.isValidClick(view)) {
                    SingleCall.getDefault().addCallbackFirst(new Callback() {
                        @Override
                        public void call() {
                            Intent intent = new Intent(context, UserHpActivity.class);
                            intent.putExtra("position", position);
                            intent.putExtra("uid", update.getUid());
                            ((Activity) context).startActivityForResult(intent, 1002);
                        }
                    }).appendCondition(new LoginCheck(context)).proceed();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        // With user actions disabled, no profile listener is set during this bind.
        if (!userActionsDisabled) {
            holder.userIv.setOnClickListener(profileClick);
            holder.infoLayout.setOnClickListener(profileClick);
        }

        // Title building happens in this order: emoji tokens become inline images, then topic and
        // mention spans are added to the same SpannableString. All offsets refer to the original
        // title text. An empty title leaves titleTv untouched.
        String content = update.getTitle();
        if (!ObjectUtils.isEmpty(content)) {
            SpannableString ss = new SpannableString(content);
            // Matches a bracketed run of one or more CJK ideographs (U+4E00 to U+9FA5) or word
            // characters, such as [abc]. The whole match, brackets included, is used as the
            // emojiMap key.
            Pattern pattern = Pattern.compile("\\[([\u4e00-\u9fa5\\w])+\\]");
            Matcher matcher = pattern.matcher(content);
            while (matcher.find()) {
                String text = matcher.group();
                int start = matcher.start();
                String emoText = emojiMap.get(text);
                // The drawable is looked up by name at run time, from "face" plus the mapped
                // value, in this app's package.
                int resId = context.getResources().getIdentifier("face" + emoText, "drawable", context.getPackageName());
                if (resId != -1) {
                    // The emoji bitmap is scaled to a square whose side equals the title's text
                    // size in pixels. Example: 42px text gives a 42x42 bitmap.
                    int size = (int) holder.titleTv.getTextSize();
                    Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
                    // If the bitmap does not decode, no span is added and the bracketed text stays
                    // visible.
                    if (bitmap != null) {
                        Bitmap appendEmoBitmap = Bitmap.createScaledBitmap(bitmap, size, size, true);
                        ss.setSpan(new ImageSpan(context, appendEmoBitmap), start, start + text.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }

            // Link spans are added only when the post has at least one topic or one mention.
            if (update.getHt().size() != 0 || update.getAt().size() != 0) {
                for (final Topic topic : update.getHt()) {
                    // The topic title is quoted, so it is matched as literal text.
                    // Only occurrences followed by one space are coloured and made clickable.
                    Pattern p = Pattern.compile(Pattern.quote(topic.getTitle() + " "), Pattern.CASE_INSENSITIVE);
                    Matcher m = p.matcher(content);
                    while (m.find()) {
                        int start = m.start(0);
                        int end = m.end(0);
                        // Each topic match gets a primary-colour span and a click span. The click
                        // span opens FindTopicDetailActivity with the topic id.
                        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, com.prinetra.university.component_find.R.color.colorPrimary)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ss.setSpan(new NoUnderlineClickableSpan() {
                            private ClickDebouncer mDebouncer = new ClickDebouncer();

                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View view) {
                                if (mDebouncer.isValidClick(view)) {
                                    Intent intent = new Intent(context, FindTopicDetailActivity.class);
                                    intent.putExtra("id", topic.getId());
                                    context.startActivity(intent);
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                for (final AT at : update.getAt()) {
                    // Mentions match "@" plus the nickname plus one space, ignoring case. A match
                    // opens that user's profile through a LoginCheck condition. Example: the
                    // nickname Ann matches "@ann " in the title.
                    Pattern p = Pattern.compile(Pattern.quote("@" + at.getNickname() + " "), Pattern.CASE_INSENSITIVE);
                    Matcher m = p.matcher(content);
                    while (m.find()) {
                        int start = m.start(0);
                        int end = m.end(0);
                        ss.setSpan(new NoUnderlineClickableSpan() {
                            private ClickDebouncer mDebouncer = new ClickDebouncer();

                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View view) {
                                if (mDebouncer.isValidClick(view)) {
                                    SingleCall.getDefault().addCallbackFirst(new com.prinetra.university.common_work.valid.Callback() {
                                        @Override
                                        public void call() {
                                            Intent intent = new Intent(context, UserHpActivity.class);
                                            intent.putExtra("uid", at.getUid());
                                            context.startActivity(intent);
                                        }
                                    }).appendCondition(new LoginCheck(context)).proceed();
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, com.prinetra.university.component_find.R.color.colorPrimary)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                // LinkMovementMethod is needed for the clickable spans to receive taps. It is set
                // when topics or mentions exist, or when the title is cut below.
                holder.titleTv.setMovementMethod(LinkMovementMethod.getInstance());
            }
            // compactImages shows the whole title. Otherwise titles longer than 120 characters are
            // cut. Example: a 150-character title shows characters 0 to 119 followed by the
            // see-all label.
            if (compactImages) {
                holder.titleTv.setText(ss);
            } else if (content.length() > 120) {
                // subSequence keeps the spans that fall inside the first 120 characters.
                holder.titleTv.setText(ss.subSequence(0, 120));
                String more = "查看全部";
                SpannableString others = new SpannableString(more);
                others.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, com.prinetra.university.component_find.R.color.colorPrimary)), 0, others.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The appended label opens the detail screen for result with request code 2005,
                // passing position, id and commentType. Unlike toDetail, it does not go through a
                // LoginCheck condition.
                others.setSpan(new NoUnderlineClickableSpan() {
                    private ClickDebouncer mDebouncer = new ClickDebouncer();

                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View view) {
                        if (mDebouncer.isValidClick(view)) {
                            Intent intent = new Intent(context, FindUpdateDetailActivity.class);
                            intent.putExtra("position", position);
                            intent.putExtra("id", update.getId());

                            intent.putExtra("COMMENT_TYPE", commentType);
                            ((Activity) context).startActivityForResult(intent, 2005);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                }, 0, others.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Set again here because a cut title with no topics or mentions has not had
                // LinkMovementMethod set yet, and the label's click span needs it.
                holder.titleTv.setMovementMethod(LinkMovementMethod.getInstance());
                holder.titleTv.append(new SpannableString(others));
            } else {
                holder.titleTv.setText(ss);
            }
        }

        // The follow button appears only to a logged-in viewer on someone else's post, and then
        // only when showFollow is set. Logged-out viewers never see it.
        if (UserUtils.isLogIn()) {
            boolean isSelf = update != null && update.getUid() != null && UserUtils.getUid() != null && update.getUid().equals(UserUtils.getUid());
            if (isSelf) {
                holder.followTv.setVisibility(View.GONE);
            } else {
                holder.followTv.setVisibility(showFollow ? View.VISIBLE : View.GONE);
                // An isgz of "0" draws the follow style with no icon and attaches a followItem
                // handler. Any other value draws the followed style with the pay_checked icon and
                // attaches an unfollowItem handler.
                if ("0".equals(update.getIsgz())) {
                    //关注
                    holder.followTv.setText(com.prinetra.university.component_find.R.string.user_follow);
                    holder.followTv.setTextColor(ContextCompat.getColor(context, com.prinetra.university.component_find.R.color.white));
                    holder.followTv.setBackgroundResource(R.drawable.shape_rectangle_solid_theme_stroke_ffffff);
                    holder.followTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    holder.followTv.setOnClickListener(new View.OnClickListener() {
                        private ClickDebouncer mDebouncer = new ClickDebouncer();

                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            if (mDebouncer.isValidClick(v)) {
                                UnivRequests.followItem(context, update.getUid(), new OnSuccessAction() {
                                    @Override
                                    public void action() {
                                        {
                                            // This is the same change toggleFollow makes: every
                                            // row by this author is flipped, then the outer
                                            // adapter is notified.
                                            for (int i = 0; i < updates.size(); i++) {
                                                Update current = updates.get(i);
                                                if (current.getUid().equals(update.getUid())) {
                                                    current.setIsgz("1");
                                                    updates.set(i, current);
                                                }
                                            }
                                            getRecyclerView().getAdapter().notifyDataSetChanged();
                                            if (context instanceof FindUpdateDetailActivity)
                                                ((FindUpdateDetailActivity) context).setShouldUpdate(Boolean.TRUE);
                                            if (context instanceof UserHpActivity)
                                                ((UserHpActivity) context).setIsFollow(true);
                                        }
                                    }
                                });
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else {
                    //已关注
                    holder.followTv.setText(com.prinetra.university.component_find.R.string.user_followed);
                    holder.followTv.setTextColor(ContextCompat.getColor(context, com.prinetra.university.component_find.R.color.colorPrimary));
                    holder.followTv.setBackgroundResource(R.drawable.shape_rectangle_solid_ffffff_stroke_theme);
                    Drawable drawable = ContextCompat.getDrawable(context, com.prinetra.university.component_find.R.drawable.pay_checked);
                    holder.followTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    holder.followTv.setOnClickListener(new View.OnClickListener() {
                        private ClickDebouncer mDebouncer = new ClickDebouncer();

                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            if (mDebouncer.isValidClick(v)) {
                                UnivRequests.unfollowItem(context, update.getUid(), new OnSuccessAction() {
                                    @Override
                                    public void action() {
                                        {
                                            for (int i = 0; i < updates.size(); i++) {
                                                Update current = updates.get(i);
                                                if (current.getUid().equals(update.getUid())) {
                                                    current.setIsgz("0");
                                                    updates.set(i, current);
                                                }
                                            }
                                            getRecyclerView().getAdapter().notifyDataSetChanged();
                                            if (context instanceof FindUpdateDetailActivity)
                                                ((FindUpdateDetailActivity) context).setShouldUpdate(Boolean.TRUE);
                                            if (context instanceof UserHpActivity)
                                                ((UserHpActivity) context).setIsFollow(false);
                                        }
                                    }
                                });
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
            }
        } else {
            holder.followTv.setVisibility(View.GONE);
        }


        //收藏 分享 加载popupwindow
        View popupView = LayoutInflater.from(context).inflate(com.prinetra.university.component_find.R.layout.popup_icon, null);
        // 创建PopupWindow对象，指定宽度和高度
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置popWindow可触摸
        popupWindow.setTouchable(true);
        // 设置PopupWindow外部可触摸
        popupWindow.setOutsideTouchable(true);
        // 设置PopupWindow的背景
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        // cameraButton is an adapter field, so after each bind it points at the collect button of
        // the most recently bound row. The listener set below is the one tied to this row. The
        // popup above is built fresh on every bind, accepts outside touches and is passed to the
        // collect and share listeners.
        cameraButton = (Button) popupView.findViewById(com.prinetra.university.component_find.R.id.cameraBtn);
        final Button galleryButton = (Button) popupView.findViewById(com.prinetra.university.component_find.R.id.galleryBtn);
        Button cancelButton = popupView.findViewById(com.prinetra.university.component_find.R.id.iconCancelBtn);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer mDebouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (mDebouncer.isValidClick(v)) {
                    popupWindow.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Restores full alpha however the popup closes, matching the 0.5 that the moreIv tap sets
        // when it opens it.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.setWindowAlpha((Activity) context, 1f); //0.0-1.0
            }
        });

        // An issc of "1" labels the button un-collect. Any other value labels it collect.
        if ("1".equals(update.getIssc())) {
            cameraButton.setText(com.prinetra.university.component_find.R.string.find_un_collect);
        } else {
            cameraButton.setText(com.prinetra.university.component_find.R.string.find_collect);
        }

        // CollectClickListener receives this row's data position, adapter position, popup and
        // holder.
        cameraButton.setOnClickListener(new CollectClickListener(this, position, update, adapterPosition, popupWindow, holder));

        // Own posts offer delete, and other posts offer report. The same uid comparison is
        // repeated at tap time below.
        if (update.getUid().equals(UserUtils.getUid())) {
            galleryButton.setText(R.string.delete);
        } else {
            galleryButton.setText(R.string.inform);
        }

        galleryButton.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer mDebouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(final View v) {
                if (mDebouncer.isValidClick(v)) {
                    SingleCall.getDefault().addCallbackFirst(new Callback() {
                        @Override
                        public void call() {
                            // Both branches dismiss the bottom popup before opening the delete
                            // confirmation or the report screen.
                            if (update.getUid().equals(UserUtils.getUid())) {
                                popupWindow.dismiss();
                                DialogUtils.logInfo("TAG", "inform position:" + position + ",id:" + update.getId() + ",title:" + update.getTitle());
                                showDeletePopup(context, v, update);
                            } else {//已登录  跳转到举报页面
                                popupWindow.dismiss();
                                Intent intent = new Intent(context, FindInformActivity.class);
                                intent.putExtra("uid", update.getUid());
                                intent.putExtra("nickname", update.getNickname());
                                intent.putExtra("is_update", true);
                                context.startActivity(intent);
                            }
                        }
                    }).appendCondition(new LoginCheck(context)).proceed();

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // moreIv is shown only when showMoreIcon is set, though its listener is attached either
        // way. A tap dims the Activity and shows the popup at the bottom.
        holder.moreIv.setVisibility(showMoreIcon ? View.VISIBLE : View.GONE);
        holder.moreIv.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer mDebouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (mDebouncer.isValidClick(v)) {
                    CommonUtils.setWindowAlpha((Activity) context, 0.5f); //0.0-1.0
                    popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Counts are strings. "0" shows the localized label instead of a number, and any other
        // value is shown as the count. The comment and like counts below follow the same rule.
        holder.shareTv.setText("0".equals(update.getFx()) ? context.getString(com.prinetra.university.component_find.R.string.find_share) : update.getFx());

        holder.shareLayout.setOnClickListener(new ShareClickListener(this, update, adapterPosition, popupWindow, holder));

        holder.commentTv.setText("0".equals(update.getPl()) ? context.getString(R.string.find_comment) : update.getPl());

        // The detail and comment taps both open FindUpdateDetailActivity for result with request
        // code 2005, through a LoginCheck condition. toComment also sets is_comment to true.
        final Function0<Unit> toDetail = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                SingleCall.getDefault().addCallbackFirst(new Callback() {
                    @Override
                    public void call() {
                        Intent intent = new Intent(context, FindUpdateDetailActivity.class);
                        intent.putExtra("position", position);
                        intent.putExtra("id", update.getId());
                        intent.putExtra("COMMENT_TYPE", commentType);
                        ((Activity) context).startActivityForResult(intent, 2005);
                    }
                }).appendCondition(new LoginCheck(context)).proceed();
                return null;
            }
        };

        final Function0<Unit> toComment = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                SingleCall.getDefault().addCallbackFirst(new Callback() {
                    @Override
                    public void call() {
                        Intent intent = new Intent(context, FindUpdateDetailActivity.class);
                        intent.putExtra("is_comment", true);
                        intent.putExtra("position", position);
                        intent.putExtra("id", update.getId());
                        intent.putExtra("COMMENT_TYPE", commentType);
                        ((Activity) context).startActivityForResult(intent, 2005);
                    }
                }).appendCondition(new LoginCheck(context)).proceed();
                return null;
            }
        };

        // The whole row, the title and the comment layout get throttled taps only when
        // itemClickEnabled is set. Clickable spans in the title still receive their own taps
        // through LinkMovementMethod.
        if (itemClickEnabled) {
            ViewBundleExtKt.clickWithThrottle(holder.commentLayout, toComment);
            ViewBundleExtKt.clickWithThrottle(holder.titleTv, toDetail);
            ViewBundleExtKt.clickWithThrottle(anchor, toDetail);
        }

        holder.likeTv.setText("0".equals(update.getDtzan()) ? context.getString(R.string.find_like) : update.getDtzan());

        // An isdz of "1" draws the primary colour and the pressed like icon. Any other value draws
        // the grey colour and the normal icon.
        if ("1".equals(update.getIsdz())) {
            holder.likeTv.setTextColor(ContextCompat.getColor(context, com.prinetra.university.component_find.R.color.colorPrimary));
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.find_like_pressed);
            holder.likeTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            holder.likeTv.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.find_like_normal);
            holder.likeTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        // LikeClickListener holds this update and holder. LikeAction chooses like or unlike from
        // isdz when the tap happens.
        holder.likeLayout.setOnClickListener(new LikeClickListener(this, update, holder));
        // Collect mode swaps the action bar for a single remove button. removeCollection is called
        // with type "2". On success the post is removed, the outer adapter refreshes, and a host
        // implementing UpdateDataCaller gets updateData(false).
        if (collectMode) {
            holder.collectTv.setVisibility(View.VISIBLE);
            holder.actionLayout.setVisibility(View.GONE);
            holder.collectTv.setOnClickListener(new View.OnClickListener() {
                private ClickDebouncer mDebouncer = new ClickDebouncer();

                @Override
                @SensorsDataInstrumented
                public void onClick(View clickView) {
                    if (mDebouncer.isValidClick(clickView)) {
                        UnivRequests.removeCollection(context, update.getId(), "2", new OnSuccessAction() {
                            @Override
                            public void action() {
                                updates.remove(update);
                                getRecyclerView().getAdapter().notifyDataSetChanged();
                                if (context instanceof UpdateDataCaller)
                                    ((UpdateDataCaller) context).updateData(false);
                            }
                        }, null);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickView);
                }
            });
        } else {
            holder.collectTv.setVisibility(View.GONE);
            holder.actionLayout.setVisibility(View.VISIBLE);
        }

        // The bottom bar's visibility follows hideBottomLayout on every bind.
        if (hideBottomLayout) {
            holder.mLlBottomLayout.setVisibility(View.GONE);
        } else {
            holder.mLlBottomLayout.setVisibility(View.VISIBLE);
        }

        // The more-operate icon is visible only when showMoreOperate is on and collect mode is
        // off. The listener receives adapterPosition and then position, in that order.
        holder.iv_moreOperate.setVisibility(showMoreOperate && !collectMode ? View.VISIBLE : View.GONE);
        holder.iv_moreOperate.setOnClickListener(new MoreOperateClickListener(update, anchor, holder, adapterPosition, position));

        //通知提醒
        holder.mFindClInform.setVisibility(!showInformTip || position != 0 || NotificationUtils.Companion.isNotificationEnabled(context) ? View.GONE : View.VISIBLE);
        // The tip is made visible on the line above only for data position 0, only while
        // showInformTip is on, and only when notifications are disabled. Tapping it opens a
        // confirm dialog whose confirm action is AdapterRefreshAction and whose cancel action is
        // NoOpAdapterAction.
        holder.mFindClInform.setOnClickListener(v -> {

            if (clickFilter.isValidClick(v)) {
                new CommonConfirmDialogBuilder().setTitle("前往系统设置")
                        .setMessage("请在您手机的“设置-通知”中开启")
                        .setGravity(Gravity.CENTER_HORIZONTAL)
                        .setCancelButton("取消", true, new NoOpAdapterAction(this))
                        .setConfirmButton("确定", true, new AdapterRefreshAction(this))
                        .build(context)
                        .show();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Closing hides this row's tip and clears showInformTip. No later bind shows the tip until
        // setShowInformTip(true) is called.
        holder.mFindIvClose.setOnClickListener(v -> {
            if (clickFilter.isValidClick(v)) {
                holder.mFindClInform.setVisibility(View.GONE);
                showInformTip = false;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    /**
     * Builds the image layout for style into imgLayout and appends each ImageView it creates to
     * ivs. It returns without change while loading is paused, or when imgLayout's tag no longer
     * equals the first URL in imgs. That second case happens when a size probe finishes after the
     * holder was rebound to another post.
     */
    private void layoutImageGroup(int style, final ArrayList<ImageView> ivs, final ArrayList<String> imgs, final LinearLayout imgLayout) {
        if (imageLoadPaused || imgLayout.getTag() == null || !imgLayout.getTag().equals(imgs.get(0))) {
            return;
        }
        imgLayout.removeAllViews();

        LinearLayout.LayoutParams pParams = new LinearLayout.LayoutParams(0, 0);

        // Style ONE: the container is screen-wide and 360dp tall. A full-width image half as tall
        // as it is wide sits above a row of two squares. Example: a 1080px-wide screen gives a
        // 1080x540 top image.
        if (style == VIEW_TYPE_ONE) {
            ImageView iv = new ImageView(context);

            LinearLayout.LayoutParams ivParams = new LinearLayout.LayoutParams(0, 0);
            pParams.width = CommonUtils.getScreenWidth(context);
            pParams.height = CommonUtils.dpToPx(context, 360);
            imgLayout.setLayoutParams(pParams);
            ivParams.height = ivParams.width = CommonUtils.getScreenWidth(context);
            ivParams.height = ivParams.width / 2;
            ivParams.bottomMargin = CommonUtils.dpToPx(context, 4);
            iv.setLayoutParams(ivParams);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);

            ImageLoaderUtil.getInstance().loadImage(imgs.get(0), R.drawable.shape_rectangle_solid_eeeeee, iv);
            imgLayout.addView(iv);
            ivs.add(iv);

            LinearLayout oneLayout = new LinearLayout(context);
            oneLayout.setOrientation(LinearLayout.HORIZONTAL);
            imgLayout.addView(oneLayout);

            for (int i = 1; i < 3; i++) {
                ImageView iv2 = new ImageView(context);
                LinearLayout.LayoutParams ivParams2 = new LinearLayout.LayoutParams(0, 0);
                // Two squares of (width - 4dp) / 2 each, with a 4dp gap after the first, matching
                // the two-image rows built in bindUpdate.
                ivParams2.height = ivParams2.width = (CommonUtils.getScreenWidth(context) - CommonUtils.dpToPx(context, 4)) / 2;
                if (i < 2) {
                    ivParams2.rightMargin = CommonUtils.dpToPx(context, 4);
                }
                iv2.setLayoutParams(ivParams2);
                iv2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoaderUtil.getInstance().loadImage(imgs.get(i), R.drawable.shape_rectangle_solid_eeeeee, iv2);
                oneLayout.addView(iv2);
                ivs.add(iv2);
            }
        } else if (style == VIEW_TYPE_TWO) {
            // Style TWO: a square container as wide as the screen. The left image is half the
            // width minus the gap and as tall as the screen width. Beside it is a vertical column
            // of two squares separated by a 4dp bottom margin.
            pParams.width = CommonUtils.getScreenWidth(context);
            pParams.height = CommonUtils.getScreenWidth(context);
            imgLayout.setLayoutParams(pParams);

            LinearLayout twoLayout = new LinearLayout(context);
            twoLayout.setOrientation(LinearLayout.HORIZONTAL);
            ImageView iv = new ImageView(context);
            LinearLayout.LayoutParams ivParams = new LinearLayout.LayoutParams(0, 0);
            ivParams.width = (CommonUtils.getScreenWidth(context) - CommonUtils.dpToPx(context, 4)) / 2;
            ivParams.height = CommonUtils.getScreenWidth(context);
            ivParams.rightMargin = CommonUtils.dpToPx(context, 4);
            iv.setLayoutParams(ivParams);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoaderUtil.getInstance().loadImage(imgs.get(0), R.drawable.shape_rectangle_solid_eeeeee, iv);
            twoLayout.addView(iv);
            ivs.add(iv);

            LinearLayout oneLayout = new LinearLayout(context);
            oneLayout.setOrientation(LinearLayout.VERTICAL);
            twoLayout.addView(oneLayout);

            for (int i = 1; i < 3; i++) {
                ImageView iv2 = new ImageView(context);
                LinearLayout.LayoutParams ivParams2 = new LinearLayout.LayoutParams(0, 0);
                ivParams2.height = ivParams2.width = (CommonUtils.getScreenWidth(context) - CommonUtils.dpToPx(context, 4)) / 2;
                if (i < 2) {
                    ivParams2.bottomMargin = CommonUtils.dpToPx(context, 4);
                }
                iv2.setLayoutParams(ivParams2);
                iv2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoaderUtil.getInstance().loadImage(imgs.get(i), R.drawable.shape_rectangle_solid_eeeeee, iv2);
                oneLayout.addView(iv2);
                ivs.add(iv2);
            }
            imgLayout.addView(twoLayout);
        } else {
            // Styles THREE, FOUR and FIVE: one image 360dp wide and 270dp, 480dp or 360dp tall.
            // The same params object sizes both imgLayout and the image.
            ImageView iv = new ImageView(context);
            LinearLayout.LayoutParams ivParams = new LinearLayout.LayoutParams(0, 0);
            ivParams.height = ivParams.width = CommonUtils.dpToPx(context, 360);
            if (style == VIEW_TYPE_THREE) {
                ivParams.height = CommonUtils.dpToPx(context, 270);
            } else if (style == VIEW_TYPE_FOUR) {
                ivParams.height = CommonUtils.dpToPx(context, 480);
            }
            imgLayout.setLayoutParams(ivParams);
            iv.setLayoutParams(ivParams);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoaderUtil.getInstance().loadImage(imgs.get(0), R.drawable.shape_rectangle_solid_eeeeee, iv);
            ivs.add(iv);
            imgLayout.addView(iv);
        }

        // Tile i previews all URLs starting at index i. setOnClickListener replaces any listener
        // the caller already set on the same view.
        for (int i = 0; i < ivs.size(); i++) {
            final int fI = i;
            ivs.get(i).setOnClickListener(new View.OnClickListener() {
                private ClickDebouncer mDebouncer = new ClickDebouncer();

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (mDebouncer.isValidClick(v)) {
                        List<LocalMedia> selectList = new ArrayList<>();
                        for (String photoPath : imgs) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(photoPath);
                            selectList.add(localMedia);
                        }
                        PictureSelectorFixed.previewImages((Activity) context, fI, selectList);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Loads img into iv and makes iv visible only when loading is not paused and iv's tag equals
     * img. An untagged view, or one tagged with another URL, is left alone.
     */
    private void reloadImage(ArrayList<ImageView> ivs, String img, LinearLayout imgLayout, ImageView iv) {
        if (imageLoadPaused || iv.getTag() == null) {
            return;
        }

        if (iv.getTag().equals(img)) {
            iv.setVisibility(View.VISIBLE);
            ImageLoaderUtil.getInstance().loadImage(img, R.drawable.shape_rectangle_solid_eeeeee, iv);
        }
    }


    /**
     * Affects only rows bound after this call.
     */
    public void disableUserActions() {
        userActionsDisabled = true;
    }


    /**
     * A null holder is ignored, which lets refreshItem pass the result of
     * findViewHolderForAdapterPosition for an off-screen row. getAdapterPosition may be
     * RecyclerView.NO_POSITION (-1) while a layout is pending.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        if (viewHolder == null) {
            return;
        }
        bindUpdate(viewHolder.itemView, viewHolder, position, viewHolder.getAdapterPosition());
    }

    /**
     * Reassigned on every bind by bindUpdate, so it always refers to the latest row's collect
     * button.
     */
    private Button cameraButton;

    /**
     * Every row uses the same find_update_item layout, whatever the viewType.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(com.prinetra.university.component_find.R.layout.find_update_item, viewGroup, false));
    }

    public void setItemClickEnabled(boolean itemClickable) {
        itemClickEnabled = itemClickable;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    /**
     * Sets isgz on every post to "1" or "0" in place. The set call runs only for a UserHpActivity
     * host and stores the same object back. No notify happens here, so rows show the change on
     * their next bind.
     */
    public void setAllFollowState(boolean following) {
        for (int i = 0; i < updates.size(); i++) {
            Update current = updates.get(i);
            current.setIsgz(following ? "1" : "0");
            if (context instanceof UserHpActivity)
                updates.set(i, current);
        }
    }

    public void setImageLoadPaused(boolean imageLoadPaused) {
        this.imageLoadPaused = imageLoadPaused;
    }

    public void setHideBottomLayout(Boolean hideBottomLayout) {
        this.hideBottomLayout = hideBottomLayout;
    }

    public void setMoreOperateType(DialogListChooseAdapter.MOREOPERATETYPE moreOperateType) {
        this.moreOperateType = moreOperateType;
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        clickListener = itemClickListener;
    }

    public void setCollectMode(boolean collectMode) {
        this.collectMode = collectMode;
    }

    public void setShowFollow(boolean showFollow) {
        this.showFollow = showFollow;
    }

    public void setShowInformTip(boolean showInformTip) {
        this.showInformTip = showInformTip;
    }

    public void setShowMoreIcon(boolean showMoreIcon) {
        this.showMoreIcon = showMoreIcon;
    }

    public void setShowMoreOperate(boolean showMoreOperate) {
        this.showMoreOperate = showMoreOperate;
    }

    public void setUseRecyclerPics(boolean enabled) {
        this.useRecyclerPics = enabled;
    }

    public void setCompactImages(boolean compactImages) {
        this.compactImages = compactImages;
    }

    /**
     * The count includes every entry, null ones too. bindUpdate returns early for a null entry.
     */
    @Override
    public int getItemCount() {
        return updates.size();
    }

    /**
     * Views are bound by ButterKnife from R2 ids. The nested grid, its decoration and its
     * CommonPicsAdapter are created once per holder and reused across binds.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R2.id.iv_user)
        ImageView userIv;
        @BindView(R2.id.tv_user_name)
        TextView userNameTv;
        @BindView(R2.id.iv_userType)
        ImageView userTypeIv;
        @BindView(R2.id.tv_follow)
        TextView followTv;
        @BindView(R2.id.tv_time)
        TextView timeTv;
        @BindView(R2.id.tv_origin)
        TextView originTv;
        @BindView(R2.id.tv_title)
        TextView titleTv;
        @BindView(R2.id.comment_layout)
        LinearLayout commentLayout;
        @BindView(R2.id.comment_tv)
        TextView commentTv;
        @BindView(R2.id.ll_like)
        LinearLayout likeLayout;
        @BindView(R2.id.like_tv)
        TextView likeTv;
        @BindView(R2.id.share_layout)
        LinearLayout shareLayout;
        @BindView(R2.id.share_tv)
        TextView shareTv;
        @BindView(R2.id.iv_more)
        ImageView moreIv;
        @BindView(R2.id.img_layout)
        LinearLayout imgLayout;
        @BindView(R2.id.id_single_iv)
        ImageView ivSingleImg;
        @BindView(R2.id.action_layout)
        LinearLayout actionLayout;
        @BindView(R2.id.collect_tv)
        View collectTv;
        @BindView(R2.id.info_layout)
        LinearLayout infoLayout;
        @BindView(R2.id.show_iv)
        ImageView iv_singleShow;
        @BindView(R2.id.rv_pics)
        RecyclerView rv_update_pics;

        @BindView(R2.id.iv_moreOperate)
        ImageView iv_moreOperate;
        @BindView(R2.id.ll_bottom_layout)
        LinearLayout mLlBottomLayout;

        //提醒
        @BindView(R2.id.cl_find_inform)
        ConstraintLayout mFindClInform;
        @BindView(R2.id.iv_find_close)
        ImageView mFindIvClose;
        /**
         * Created once in the constructor. bindUpdate feeds it new URLs on each bind that uses the
         * grid.
         */
        CommonPicsAdapter picsAdapter;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            // A transparent 2dp border on every side spaces the grid cells. Example: at 3x density
            // each side is 6px.
            int space = SizeUtils.dp2px(2);
            rv_update_pics.addItemDecoration(new BorderDecoration(space, space, space, space, new ColorSideDrawer(ColorUtils.getColor(com.prinetra.university.component_find.R.color.transparent))));
            // Three columns, so the nested grid shows up to three images per row.
            rv_update_pics.setLayoutManager(new GridLayoutManager(v.getContext(), 3));
            picsAdapter = new CommonPicsAdapter(new ArrayList<String>());
            rv_update_pics.setAdapter(picsAdapter);
        }
    }

    /**
     * Callback type stored by setClickListener. It receives the clicked view.
     */
    public interface ItemClickListener {
        void onClick(View view);
    }

    //重新绑定指定位置的item
    public void refreshItem(View itemView, int dataPosition) {
        // Re-binds one visible row. When a HeaderAdapter wraps this adapter, its header count is
        // added, because the RecyclerView counts positions in the outer adapter. Example: two
        // headers and dataPosition 3 look up the holder at position 5.
        if (itemView == null) {
            return;
        }

        RecyclerView.Adapter adapter = getRecyclerView().getAdapter();
        int headCount = 0;
        if (adapter != this) {
            if (adapter instanceof HeaderAdapter) {
                headCount = ((HeaderAdapter) adapter).getHeaderCount();
            }
        }

        RecyclerView recyclerView = getRecyclerView();
        // Returns null for a row that is not laid out. onBindViewHolder then returns without doing
        // anything.
        ViewHolder viewHolder = (ViewHolder) recyclerView.findViewHolderForAdapterPosition(dataPosition + headCount);
        onBindViewHolder(viewHolder, dataPosition);
    }

    /**
     * Like button handler. It owns its debouncer and passes itself to LikeAction, through which
     * the action reaches the adapter, the update and the holder.
     */
    static class LikeClickListener implements View.OnClickListener {

        final UpdateRecyclerAdapter adapter;
        final Update update;
        final UpdateRecyclerAdapter.ViewHolder holder;
    private ClickDebouncer clickGuard;


    LikeClickListener(UpdateRecyclerAdapter adapter, Update update, UpdateRecyclerAdapter.ViewHolder holder) {
    this.adapter = adapter;
    this.update = update;
    this.holder = holder;
    clickGuard = new ClickDebouncer();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (clickGuard.isValidClick(v)) {
    // LikeAction runs through SingleCall with a LoginCheck condition built on the adapter's
    // context.
    SingleCall.getDefault()
            .addCallbackFirst(new LikeAction(this))
            .appendCondition(new LoginCheck(adapter.context))
            .proceed();
    }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    }

    /**
     * Chooses the request from isdz at call time. "0" calls sendDynamic with type "1" and
     * LikeAddSuccess. Any other value calls unsendDynamic with type "1" and LikeRemoveSuccess.
     * Each success handler receives this action.
     */
    static class LikeAction implements Callback {

        final LikeClickListener listener;

        LikeAction(LikeClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void call() {
            if ("0".equals(listener.update.getIsdz())) {
                UnivRequests.sendDynamic(listener.adapter.context, listener.update.getId(), listener.update.getUid(), "1",
                        new LikeAddSuccess(this));
            } else {
                UnivRequests.unsendDynamic(listener.adapter.context, listener.update.getId(), listener.update.getUid(), "1",
                        new LikeRemoveSuccess(this));
            }
        }
    }

    /**
     * Collect button handler in the bottom popup. It carries the data position, adapter position,
     * popup and holder, which CollectAction reads through this listener.
     */
    static class CollectClickListener implements View.OnClickListener {

        final UpdateRecyclerAdapter adapter;
        final int position;
        final Update update;
        final int index;
        final PopupWindow window;
        final UpdateRecyclerAdapter.ViewHolder holder;
    private ClickDebouncer clickGuard;


    CollectClickListener(UpdateRecyclerAdapter adapter, int position, Update update, int index,PopupWindow window, UpdateRecyclerAdapter.ViewHolder holder) {
    this.adapter = adapter;
    this.position = position;
    this.update = update;
    this.index = index;
    this.window = window;
    this.holder = holder;
    clickGuard = new ClickDebouncer();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (clickGuard.isValidClick(v)) {
    // CollectAction runs through SingleCall with a LoginCheck condition built on the adapter's
    // context.
    SingleCall.getDefault()
            .addCallbackFirst(new CollectAction(this))
            .appendCondition(new LoginCheck(adapter.context))
            .proceed();
    }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    }

    /**
     * Share handler. It carries the update, adapter position, popup and holder for ShareAction.
     */
    static class ShareClickListener implements View.OnClickListener {

        final UpdateRecyclerAdapter adapter;
        final Update update;
        final int index;
        final PopupWindow window;
        final UpdateRecyclerAdapter.ViewHolder holder;
    private ClickDebouncer clickGuard;


    ShareClickListener(UpdateRecyclerAdapter adapter, Update update, int index,PopupWindow window, UpdateRecyclerAdapter.ViewHolder holder) {
    this.adapter = adapter;
    this.update = update;
    this.index = index;
    this.window = window;
    this.holder = holder;
    clickGuard = new ClickDebouncer();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (clickGuard.isValidClick(v)) {
              // When MjMsg.isBkdx() is true and update.canShare() is false, only a toast is shown
              // and no share starts. Otherwise ShareAction gets the tapped view and runs through a
              // LoginCheck condition.
              if(MjMsg.isBkdx() && !update.canShare()){
                  ToastUtils.showStyle3Toast("内容审核中，请稍后再转发", 0);
              }else{
                  SingleCall.getDefault()
            .addCallbackFirst(new ShareAction(this, v))
            .appendCondition(new LoginCheck(adapter.context))
            .proceed();
              }
    }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    }
}
