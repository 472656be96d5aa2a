/*
 * Builds and binds one row per entry of a shared List<Update> for an adapter-backed list.
 * obtainView inflates or reuses a row with its ViewHolder, and bindView fills the author header,
 * the text with emoji, topic and mention spans, the images, the follow button and the share,
 * comment, like and collect controls. Images are laid out either in hand-built LinearLayout grids
 * or in a three-column RecyclerView, depending on imagesEnabled; some grid layouts are chosen only
 * after the first image loads asynchronously. Delete, follow and remove-collection results change
 * the same list, call notifyDataSetChanged, and several also notify the hosting Activity by
 * checking its concrete type. The setters only change flags that bindView reads, so they take
 * effect on the next bind or refresh.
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
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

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
import com.prinetra.university.common_work.adapter.DialogListChooseAdapter;
import com.prinetra.university.common_work.bean.AT;
import com.prinetra.university.common_work.bean.Topic;
import com.prinetra.university.common_work.bean.Update;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.action.UnivRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.common_work.interfaces.UpdateDataCaller;
import com.prinetra.university.common_work.userinfo.GlobalUpdateManager;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.pictureLuckUtil.PictureSelectorFixed;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.c0.FindHttpApi;
import com.prinetra.university.component_find.hp.FindInformActivity;
import com.prinetra.university.component_find.hp.UserHpActivity;
import com.prinetra.university.component_find.update.FindTopicDetailActivity;
import com.prinetra.university.component_find.update.FindUpdateActivity;
import com.prinetra.university.component_find.update.FindUpdateDetailActivity;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.NoUnderlineClickableSpan;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.lzy.okgo.model.Response;
import com.luck.picture.lib.entity.LocalMedia;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * BaseAdapter whose rows are built by obtainView and filled by bindView. The context is cast to
 * Activity in many click paths and popups, so it must be an Activity context and not an
 * application context.
 */
public class UpdateAdapter extends BaseAdapter {
    private static final String LOG_TAG = "UpdateAdapter";
    /**
     * Host context used for inflation, resources, image loading and starting screens. Its concrete
     * type (FindUpdateActivity, FindUpdateDetailActivity, UserHpActivity, UpdateDataCaller)
     * decides which extra callbacks run after server actions.
     */
    Context context;
    /**
     * Layout selectors passed to layoutImages: 1 puts one full-width image over two squares, 2
     * puts one tall image beside two stacked squares, and 3, 4 and 5 show a single image at 270dp,
     * 480dp and 360dp height.
     */
    private static final int LAYOUT_TYPE_1 = 1;
    private static final int LAYOUT_TYPE_2 = 2;
    private static final int LAYOUT_TYPE_3 = 3;
    private static final int LAYOUT_TYPE_4 = 4;
    private static final int LAYOUT_TYPE_5 = 5;
    /**
     * The backing list is shared with the caller and changed in place: delete, collection removal
     * and follow results remove entries or update them, then call notifyDataSetChanged. getCount
     * and getItem read it directly.
     */
    List<Update> updates;
    /**
     * Reassigned on every bindView to the collect button of that row's newly built popup, so it
     * only ever refers to the most recently bound row.
     */
    private Button cameraButton;
    /**
     * Maps bracketed emoji keys found in the text to the suffix of a "face" drawable name. It is
     * looked up once per match in bindView, and a key missing from the map still goes through the
     * lookup.
     */
    private Map<String, String> faceMap;
    /**
     * When true, bindView does not attach the listener that opens the author's page to the avatar
     * and info area. It is only ever set to true, through disableUserClick.
     */
    private boolean userClickDisabled;
    /**
     * Selects the hand-built grid path: with it set, three or one image layouts are chosen at
     * once, without loading the first image to measure it, and the text is never cut at 120
     * characters.
     */
    private boolean useGridLayout = false;
    /**
     * When false, bindView attaches no click handlers to the comment area, the text or the whole
     * row, so none of them opens the detail screen.
     */
    private boolean commentClickable = true;
    /**
     * Collection-list mode: shows the remove-from-collection control, hides the action bar and the
     * more-operations icon.
     */
    private boolean collectMode = false;
    /**
     * While true, layoutImages and refreshImage return at once. This also drops async results that
     * arrive during that time, so those rows keep whatever they showed before.
     */
    private boolean locked;
    private boolean moreOperateEnabled = true;
    DialogListChooseAdapter.MOREOPERATETYPE moreOperateType= DialogListChooseAdapter.MOREOPERATETYPE.RECOMMEND;

    private boolean moreVisible = false;
    private boolean followVisible = false;
    /**
     * Despite its name, the manual LinearLayout grid with async sizing runs only when this is
     * false. With the default true, images go to iv_singleShow or the RecyclerView grid.
     */
    private boolean imagesEnabled = true;//加载图片的方式
    /**
     * Boxed Boolean read with auto-unboxing in bindView; true hides the bottom action bar of every
     * row.
     */
    Boolean bottomHidden = false;
    /**
     * Forwarded as the "COMMENT_TYPE" extra to every FindUpdateDetailActivity launch from this
     * adapter.
     */
    private int commentType = 0;

    /**
     * The list is kept by reference, not copied. The emoji map is built once here and reused for
     * every row.
     */
    public UpdateAdapter(Context context, List<Update> updates) {
        this.context = context;
        this.updates = updates;
        faceMap = CommonUtils.buildFaceMap();
    }

    /**
     * Shows a centred confirmation popup over the dimmed window. Confirm dismisses it and starts
     * deleteUpdate; cancel only dismisses. Dismissing by any path restores the window alpha
     * through the dismiss listener.
     */
    private void showDeleteDialog(final Context context,
                                  View anchor, final Update update) {
        Activity activity = (Activity) context;
        View contentView = activity.getLayoutInflater().inflate(R.layout.popup_cancel_operation, null);
        // Applies the typeface from CommonUtils.getEmptyTypeface to every text view inside the
        // inflated popup before it is shown.
        CommonUtils.applyTypefaceRecursive((ViewGroup) contentView, CommonUtils.getEmptyTypeface(context));
        TextView titleTextView = contentView.findViewById(R.id.titleTv);
        titleTextView.setText(R.string.find_delete_tip);
        Button confirmButton = contentView.findViewById(R.id.confirmBtn);
        Button cancelButton = contentView.findViewById(R.id.mCancelBtn);
        // Both -2 values are ViewGroup.LayoutParams.WRAP_CONTENT, so the popup takes the size of
        // its content.
        final PopupWindow window = new PopupWindow(contentView, -2, -2);
        window.setFocusable(true);
        // With focusable set, a background drawable lets touches outside the popup and the back
        // key dismiss it, which then runs the alpha-restoring listener.
        window.setBackgroundDrawable(new ColorDrawable());
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.setWindowAlpha((Activity) context, 1f);
            }
        });
        // Dims the whole Activity window to half opacity while the popup is up; the dismiss
        // listener above sets it back to 1.
        CommonUtils.setWindowAlpha(activity, (float) 0.5);
        window.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        // The popup is dismissed before the delete request starts, so a second confirm tap cannot
        // reach the request through this popup.
        confirmButton.setOnClickListener(new View.OnClickListener() {
          private  ClickDebouncer clickDebouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (clickDebouncer.isValidClick(v)) {
                    window.dismiss();
                    deleteUpdate(update);
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
           private ClickDebouncer clickDebouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (clickDebouncer.isValidClick(v)) {

                    window.dismiss();
                }
            }
        });
    }

    /**
     * Builds the three-image layouts (types 1 and 2) or a single-image layout (types 3, 4, 5)
     * inside imgLayout, adds the new ImageViews to views, then gives each a preview click. It runs
     * either straight from bindView or later from an image-load callback.
     */
    private void layoutImages(int type, final ArrayList<ImageView> views, final ArrayList<String> urls, LinearLayout imgLayout) {
        // Returns when locked or when the container has no tag. bindView sets the tag to the first
        // URL before any layout work, so a missing tag means the row was never bound on this path.
        if (locked || imgLayout.getTag() == null) return;
        // The tag holds the first URL of the post the row was last bound to. If the row was reused
        // for another post before an async load finished, the URLs differ and this stale result is
        // ignored.
        if (imgLayout.getTag().equals(urls.get(0))) {
            imgLayout.removeAllViews();
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, 0);
            // Type 1 needs at least three URLs, since indexes 1 and 2 are read. Only the
            // three-image case selects it.
            if (type == LAYOUT_TYPE_1) {
                //全屏显示一个， 下面显示两个
                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(0, 0);
                // The container is fixed at screen width by 360dp, while the children below add up
                // to more. On a 1080px screen with 3px per dp: top image 1080x540 plus a 12px
                // margin, then squares of (1080-12)/2 = 534, total 1086px against a 1080px
                // container.
                lp.width = CommonUtils.getScreenWidth(context);
                lp.height = CommonUtils.dpToPx(context, 360);
                imgLayout.setLayoutParams(lp);
                lp1.width = CommonUtils.getScreenWidth(context);
                // The top image is full width and half as tall, a 2:1 band for a wide first image.
                lp1.height = lp1.width / 2;
                lp1.bottomMargin = CommonUtils.dpToPx(context, 4);
                imageView.setLayoutParams(lp1);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoaderUtil.getInstance().loadImage(urls.get(0), R.drawable.shape_rectangle_solid_eeeeee, imageView);
                imgLayout.addView(imageView);
                views.add(imageView);
                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                imgLayout.addView(linearLayout);
                for (int k = 1; k < 3; k++) {
                    imageView = new ImageView(context);
                    lp1 = new LinearLayout.LayoutParams(0, 0);
                    // Two squares share one row with a 4dp gap: only the first (k = 1) gets the
                    // right margin, so the row spans the full screen width.
                    lp1.height = lp1.width = (CommonUtils.getScreenWidth(context) - CommonUtils.dpToPx(context, 4)) / 2;
                    if (k < 2) {
                        lp1.rightMargin = CommonUtils.dpToPx(context, 4);
                    }
                    imageView.setLayoutParams(lp1);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImageLoaderUtil.getInstance().loadImage(urls.get(k), R.drawable.shape_rectangle_solid_eeeeee, imageView);
                    linearLayout.addView(imageView);
                    views.add(imageView);
                }
            } else if (type == LAYOUT_TYPE_2) {
                //左边显示一个，右边显示两个
                lp.width = CommonUtils.getScreenWidth(context);
                lp.height = CommonUtils.getScreenWidth(context);
                imgLayout.setLayoutParams(lp);
                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(0, 0);
                // Left column width is (screen - 4dp) / 2, which is the same as the squares on the
                // right, so the 4dp right margin is the only gap between the two columns.
                lp1.width = (CommonUtils.getScreenWidth(context) - CommonUtils.dpToPx(context, 4)) / 2;
                lp1.height = CommonUtils.getScreenWidth(context);
                lp1.rightMargin = CommonUtils.dpToPx(context, 4);
                imageView.setLayoutParams(lp1);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoaderUtil.getInstance().loadImage(urls.get(0), R.drawable.shape_rectangle_solid_eeeeee, imageView);
                linearLayout.addView(imageView);
                views.add(imageView);

                LinearLayout linearLayout1 = new LinearLayout(context);
                linearLayout1.setOrientation(LinearLayout.VERTICAL);
                linearLayout.addView(linearLayout1);
                for (int k = 1; k < 3; k++) {
                    imageView = new ImageView(context);
                    lp1 = new LinearLayout.LayoutParams(0, 0);
                    // Each square on the right is (screen - 4dp) / 2. Two of them plus the 4dp
                    // bottom margin on the first fill the full screen height of the container,
                    // e.g. 534 + 12 + 534 = 1080.
                    lp1.height = lp1.width = (CommonUtils.getScreenWidth(context) - CommonUtils.dpToPx(context, 4)) / 2;
                    if (k < 2) {
                        lp1.bottomMargin = CommonUtils.dpToPx(context, 4);
                    }
                    imageView.setLayoutParams(lp1);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImageLoaderUtil.getInstance().loadImage(urls.get(k), R.drawable.shape_rectangle_solid_eeeeee, imageView);
                    linearLayout1.addView(imageView);
                    views.add(imageView);
                }
                // The horizontal row is added to imgLayout only after both columns are filled.
                // Children added to a parent that is already attached would render the same.
                imgLayout.addView(linearLayout);
            } else {
                //只显示一张图片
                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(0, 0);
                // A single image starts as a 360dp square, which is kept for type 5 (square source
                // or the grid path). Only the height changes for 3 and 4, so wide and tall images
                // keep a 360dp width.
                lp1.height = lp1.width = CommonUtils.dpToPx(context, 360);
                if (type == LAYOUT_TYPE_3) {
                    lp1.height = CommonUtils.dpToPx(context, 270);
                } else if (type == LAYOUT_TYPE_4) {
                    lp1.height = CommonUtils.dpToPx(context, 480);
                }
                // The same LayoutParams object is given to both the container and the image, so
                // the container is exactly the size of its one image.
                imgLayout.setLayoutParams(lp1);
                imageView.setLayoutParams(lp1);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoaderUtil.getInstance().loadImage(urls.get(0), R.drawable.shape_rectangle_solid_eeeeee, imageView);
                views.add(imageView);
                imgLayout.addView(imageView);
            }

            // Attaches preview clicks here because, on the async path, bindView's own loop runs
            // before these views exist. The index h becomes the start position in the previewer.
            for (int h = 0; h < views.size(); h++) {
                final int position = h;
                views.get(h).setOnClickListener(new View.OnClickListener() {
                    private ClickDebouncer clickDebouncer = new ClickDebouncer();

                    @Override
                    public void onClick(View v) {
                        if (clickDebouncer.isValidClick(v)) {
                            // The preview list is rebuilt from the URL list on each tap, so it
                            // holds all the post's images in display order, not only the views
                            // that exist.
                            List<LocalMedia> list = new ArrayList<>();
                            for (String url : urls) {
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath(url);
                                list.add(localMedia);
                            }
                            PictureSelectorFixed.previewImages((Activity) context, position, list);
                        }
                    }
                });
            }
        }
    }

    /**
     * Loads url into imageView only when that view's tag still equals url, the same check for
     * reused rows as in layoutImages. Nothing in this class sets the ImageView tag that this
     * compares against.
     */
    private void refreshImage(ArrayList<ImageView> views, String url, LinearLayout imgLayout, ImageView imageView) {
        if (locked || imageView.getTag() == null) return;
        if (imageView.getTag().equals(url)) {
            imageView.setVisibility(View.VISIBLE);
            ImageLoaderUtil.getInstance().loadImage(url, R.drawable.shape_rectangle_solid_eeeeee, imageView);
        }
    }

    /**
     * Sends the delete request. On success it updates global state, drops the post from the shared
     * list, refreshes, and tells the host Activity. On error it only applies SimpleCallback's
     * default handling.
     */
    private void deleteUpdate(final Update update) {
        FindHttpApi.deleteDynamic(context, update.getId(), new SimpleCallback<BaseBean<String>>(context) {
            @Override
            public void onSimpleError(Response<BaseBean<String>> response) {
                super.onSimpleError(response);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                // Runs before the local removal, so other screens are told about the change
                // whether or not this list still contains the object.
                GlobalUpdateManager.updateAfterDynamics();
                // Removes by object identity/equals, not by index, so it still works if positions
                // shifted while the request was running.
                updates.remove(update);
                notifyDataSetChanged();
                ((Activity) context).setResult(Activity.RESULT_OK);
                // A detail screen shows a single post, so it closes after deletion; the RESULT_OK
                // set just before lets its caller refresh. A FindUpdateActivity host instead
                // reloads its data.
                if (context instanceof FindUpdateDetailActivity) {
                    ((Activity) context).finish();
                }
                if (context instanceof FindUpdateActivity) {
                    ((FindUpdateActivity) context).initData();
                }
            }
        });
    }

    /**
     * Caches the row's child views, bound by ButterKnife from the inflated find_update_item
     * layout. One instance is stored as the row's tag by obtainView and reused whenever the row
     * view is recycled.
     */
    static class ViewHolder {
        @BindView(6709)
        LinearLayout infoLayout;
        @BindView(8072)
        ImageView userIv;
        @BindView(8077)
        ImageView userTypeIv;
        @BindView(8074)
        TextView userNameTv;
        @BindView(7711)
        TextView timeTv;
        @BindView(7205)
        TextView originTv;
        @BindView(6608)
        TextView followTv;
        @BindView(7737)
        TextView titleTv;
        @BindView(6695)
        LinearLayout imgLayout;
        @BindView(6774)
        ImageView ivSingleImg;
        @BindView(6865)
        ImageView iv_singleShow;
        @BindView(7116)
        ImageView moreIv;

        @BindView(7506)
        LinearLayout shareLayout;
        @BindView(7507)
        TextView shareTv;
        @BindView(6382)
        LinearLayout commentLayout;
        @BindView(6383)
        TextView commentTv;
        @BindView(6962)
        LinearLayout likeLayout;
        @BindView(6963)
        TextView likeTv;
        @BindView(6153)
        LinearLayout actionLayout;
        @BindView(6380)
        ImageView collectTv;
        @BindView(6985)
        LinearLayout mLlBottomLayout;
        @BindView(6837)
        ImageView iv_moreOperate;
        @BindView(7427)
        RecyclerView rv_update_pics;

        /**
         * Created once per row and reused. bindView replaces its contents with setPics and
         * notifyDataSetChanged, instead of creating a new adapter each bind.
         */
        CommonPicsAdapter picsAdapter;

        /**
         * Sets up the multi-image grid once per inflated row: 2dp transparent borders on all sides
         * and a three-column GridLayoutManager. Doing this in bind instead would stack a new
         * decoration on every bind.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            int space = SizeUtils.dp2px(2.0F);
            rv_update_pics.addItemDecoration(new BorderDecoration(space, space, space, space, new ColorSideDrawer(ColorUtils.getColor(R.color.transparent))));
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(view.getContext(), 3);
            rv_update_pics.setLayoutManager(layoutManager);
            picsAdapter = new CommonPicsAdapter(new ArrayList<String>());
            rv_update_pics.setAdapter(picsAdapter);
        }
    }

    /**
     * Follow button visibility only matters for logged-in viewers on other users' posts; bindView
     * hides it in every other case whatever this flag says.
     */
    public void setFollowVisible(boolean visible) {
        this.followVisible = visible;
    }

    /**
     * Controls the moreIv icon that opens the per-row collect/delete/report popup.
     */
    public void setMoreVisible(boolean visible) {
        this.moreVisible = visible;
    }

    /**
     * Combined with collectMode in bindView: the more-operations icon shows only when this is true
     * and collectMode is false.
     */
    public void setMoreOperateEnabled(boolean enabled) {
        this.moreOperateEnabled = enabled;
    }


    /**
     * Chooses between the two image paths in bindView; see the field for the inverted sense.
     */
    public void setImagesEnabled(boolean imagesEnabled) {
        this.imagesEnabled = imagesEnabled;
    }

    /**
     * Read by bindView for the grid image layout choice and for text truncation; the change shows
     * after the next notifyDataSetChanged.
     */
    public void setUseGridLayout(boolean useGridLayout) {
        this.useGridLayout = useGridLayout;
    }

    /**
     * Fills one row from updates[position]. Images are handled first, then the header, the text
     * spans, follow state, the popup menu, the counts and listeners, and the visibility of the
     * collect and bottom bars. Every listener is reassigned each call so reused rows never keep
     * another post's handlers.
     */
    private void bindView(View layout, final ViewHolder holder, final int position) {
        final Update update = updates.get(position);
        // A null entry returns before anything is set, leaving whatever a reused row last showed.
        if (update == null) return;
        ArrayList<ImageView> views;
        // Manual grid path, taken only when the post has images and imagesEnabled is false.
        if (update.getImg() != null && update.getImg().length > 0 && !imagesEnabled) {
            //填充九宫格图片
            ArrayList<String> urls = new ArrayList<>();
            for (int i = 0; i < update.getImg().length; i++) {
                // Builds full URLs by plain concatenation with the image base URL, unlike the
                // other path, which uses toFullImageUrl.
                urls.add(ConfigUtil.getImgUrl() + update.getImg()[i]);
            }
            views = new ArrayList<>();
            holder.imgLayout.removeAllViews();
            // The first URL is stored as the tag so async layout callbacks can tell whether this
            // row still belongs to the same post.
            holder.imgLayout.setTag(urls.get(0));
            holder.ivSingleImg.setTag(urls.get(0));
            LinearLayout linearLayout = null;
            // Counts 1 to 5 each have a layout. Any other count adds no image views, yet the
            // container is still made visible further down.
            switch (urls.size()) {
                // Five images: two squares of (W - 4dp)/2 on top and three of (W - 8dp)/3 below.
                // With W = 1080 and 4dp = 12 that gives 534 and 352, with the right margin left
                // off the last image of each row.
                case 5:
                    //上面两张，下面三张
                    LinearLayout topRow = new LinearLayout(context);
                    topRow.setOrientation(LinearLayout.HORIZONTAL);
                    // The container height is fixed at 300dp instead of matching the rows, so the
                    // image heights computed below do not change it.
                    LinearLayout.LayoutParams rowsParams = new LinearLayout.LayoutParams(CommonUtils.getScreenWidth(context), CommonUtils.dpToPx(context, 300));
                    holder.imgLayout.setLayoutParams(rowsParams);
                    holder.imgLayout.addView(topRow);
                    for (int i = 0; i < 2; i++) {
                        ImageView imageView = new ImageView(context);
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, 0);
                        lp.height = lp.width = (CommonUtils.getScreenWidth(context) - CommonUtils.dpToPx(context, 4)) / 2;
                        if (i < 1) {
                            lp.rightMargin = CommonUtils.dpToPx(context, 4);
                        }
                        lp.bottomMargin = CommonUtils.dpToPx(context, 4);
                        imageView.setLayoutParams(lp);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ImageLoaderUtil.getInstance().loadImage(urls.get(i), R.drawable.shape_rectangle_solid_eeeeee, imageView);
                        topRow.addView(imageView);
                        views.add(imageView);
                    }
                    LinearLayout bottomRow = new LinearLayout(context);
                    bottomRow.setOrientation(LinearLayout.HORIZONTAL);
                    holder.imgLayout.addView(bottomRow);
                    for (int i = 2; i < 5; i++) {
                        ImageView imageView = new ImageView(context);
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, 0);
                        // Three columns share two 4dp gaps, hence the subtraction of 4dp twice
                        // before dividing by 3.
                        lp.height = lp.width = (CommonUtils.getScreenWidth(context) - CommonUtils.dpToPx(context, 4) * 2) / 3;
                        if (i < 4) {
                            lp.rightMargin = CommonUtils.dpToPx(context, 4);
                        }
                        lp.bottomMargin = CommonUtils.dpToPx(context, 4);
                        imageView.setLayoutParams(lp);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ImageLoaderUtil.getInstance().loadImage(urls.get(i), R.drawable.shape_rectangle_solid_eeeeee, imageView);
                        bottomRow.addView(imageView);
                        views.add(imageView);
                    }
                    break;
                case 3:
                    // Three images: with the grid flag, type 2 is used at once. Otherwise the
                    // first image is loaded to measure it, and a wider-than-tall image picks type
                    // 1, while a square or tall one picks type 2.
                    if (useGridLayout) {
                        layoutImages(LAYOUT_TYPE_2, views, urls, holder.imgLayout);

                    } else {
                        // This load only reads the bitmap size and does not show it; layoutImages
                        // later loads each image into its own view. The tag check there drops the
                        // result if the row was rebound meanwhile.
                        ImageLoader.getInstance().loadImage(urls.get(0), Constants.IMAGE_LOAD_OPTIONS, new SimpleImageLoadingListener() {
                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                super.onLoadingComplete(imageUri, view, loadedImage);
                                DialogUtils.logDebug(LOG_TAG, "three onLoadingComplete");
                                if (loadedImage.getWidth() > loadedImage.getHeight()) {
                                    //显示宽图
                                    layoutImages(LAYOUT_TYPE_1, views, urls, holder.imgLayout);
                                } else {
                                    //显示三张图
                                    layoutImages(LAYOUT_TYPE_2, views, urls, holder.imgLayout);
                                }
                            }
                        });
                    }
                    break;
                // Two or four images go in rows of two, and a new horizontal row starts at each
                // even index, e.g. indexes 0,1 then 2,3 for four images.
                case 4:
                case 2:
                    for (int i = 0; i < urls.size(); i++) {
                        if (i % 2 == 0) {
                            linearLayout = new LinearLayout(context);
                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                            holder.imgLayout.addView(linearLayout);
                        }
                        ImageView imageView = new ImageView(context);
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, 0);
                        // Resets the container to screen width and content height on each pass,
                        // undoing fixed heights left by other layouts when the row was reused.
                        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(CommonUtils.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT);
                        holder.imgLayout.setLayoutParams(lp1);
                        // Each cell is (W - 4dp)/2 with a 4dp right margin on both cells of a row,
                        // so each row's total width comes to W + 4dp.
                        lp.width = (CommonUtils.getScreenWidth(context) - CommonUtils.dpToPx(context, 4)) / 2;
                        lp.height = (CommonUtils.getScreenWidth(context) - CommonUtils.dpToPx(context, 4)) / 2;
                        lp.rightMargin = CommonUtils.dpToPx(context, 4);
                        lp.bottomMargin = CommonUtils.dpToPx(context, 4);
                        imageView.setLayoutParams(lp);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ImageLoaderUtil.getInstance().loadImage(urls.get(i), R.drawable.shape_rectangle_solid_eeeeee, imageView);
                        linearLayout.addView(imageView);
                        views.add(imageView);
                    }
                    break;
                // One image: the grid flag forces the 360dp square. Otherwise the measured bitmap
                // picks square (5), taller than wide (4, 480dp high) or wider than tall (3, 270dp
                // high).
                case 1:
                    if (useGridLayout) {
                        layoutImages(LAYOUT_TYPE_5, views, urls, holder.imgLayout);
                    } else {
                        ImageLoader.getInstance().loadImage(urls.get(0), Constants.IMAGE_LOAD_OPTIONS, new SimpleImageLoadingListener() {
                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                super.onLoadingComplete(imageUri, view, loadedImage);
                                //查看图片宽高
                                DialogUtils.logDebug(LOG_TAG, "one onLoadingComplete");
                                if (loadedImage.getWidth() == loadedImage.getHeight()) {
                                    layoutImages(LAYOUT_TYPE_5, views, urls, holder.imgLayout);
                                } else if (loadedImage.getWidth() < loadedImage.getHeight()) {
                                    //显示长图
                                    layoutImages(LAYOUT_TYPE_4, views, urls, holder.imgLayout);
                                } else {
                                    //显示宽图
                                    layoutImages(LAYOUT_TYPE_3, views, urls, holder.imgLayout);
                                }
                            }
                        });
                    }
                    break;
            }
            // Covers views built above in this call. On the async paths views is still empty here,
            // and layoutImages attaches the listeners itself once the layout exists.
            for (int h = 0; h < views.size(); h++) {
                final int position2 = h;
                views.get(h).setOnClickListener(new View.OnClickListener() {
                    private ClickDebouncer clickDebouncer = new ClickDebouncer();

                    @Override
                    public void onClick(View v) {
                        if (clickDebouncer.isValidClick(v)) {
                            List<LocalMedia> list = new ArrayList<>();
                            for (String url : urls) {
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath(url);
                                list.add(localMedia);
                            }
                            PictureSelectorFixed.previewImages((Activity) context, position2, list);
                        }
                    }
                });
            }
            // Shown even when the switch built nothing, e.g. for six or more images.
            holder.imgLayout.setVisibility(View.VISIBLE);
        } else {
            // Default path: the manual container is hidden, and one image goes to iv_singleShow
            // while any other count goes to the RecyclerView grid.
            holder.imgLayout.setVisibility(View.GONE);
            ArrayList<String> urls = new ArrayList<>();
            if (update.getImg() != null && update.getImg().length > 0) {
                for (int i = 0; i < update.getImg().length; i++) {
                    urls.add(ConfigUtil.toFullImageUrl(update.getImg()[i]));
                }
            }

            // Exactly one image uses the single view. Zero or several images fall through to the
            // grid, so a post without images shows the grid with an empty list.
            if (urls.size() == 1) {
                //只展示一张图片
                holder.iv_singleShow.setVisibility(View.VISIBLE);
                holder.rv_update_pics.setVisibility(View.GONE);
                ImageLoader.getInstance().displayImage(urls.get(0), holder.iv_singleShow,Constants.IMAGE_DISPLAY_OPTIONS);
                holder.iv_singleShow.setOnClickListener(new View.OnClickListener() {
                    private ClickDebouncer clickDebouncer = new ClickDebouncer();

                    @Override
                    public void onClick(View v) {
                        if (clickDebouncer.isValidClick(v)) {
                            List<LocalMedia> list = new ArrayList<>();
                            for (String url : urls) {
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath(url);
                                list.add(localMedia);
                            }
                            PictureSelectorFixed.previewImages((Activity) context, 0, list);
                        }
                    }
                });
            } else {
                // setPics gets a fresh list on each bind and notifyDataSetChanged then redraws the
                // grid for this post.
                holder.iv_singleShow.setVisibility(View.GONE);
                holder.rv_update_pics.setVisibility(View.VISIBLE);
                holder.picsAdapter.setPics(urls);
                holder.picsAdapter.notifyDataSetChanged();
            }
        }
        // Role "2" gets the primary color for the name; every other value, including null, gets
        // the default color.
        if ("2".equals(update.getRole())) {
            holder.userNameTv.setTextColor(ColorUtils.getColor(R.color.colorPrimary));
        } else {
            holder.userNameTv.setTextColor(ColorUtils.getColor(R.color.color_333333));
        }
        holder.userNameTv.setText(update.getNickname());
        String headurl = update.getHead();
        // A relative head path gets the image base URL prefix; anything starting with "http"
        // (which also covers https) is used as is, and null is passed through unchanged.
        if (headurl != null && !headurl.startsWith("http")) {
            headurl = ConfigUtil.getImgUrl() + headurl;
        }
        ImageLoaderUtil.getInstance()
                .loadCentercropCircleImage(headurl, R.drawable.user_default_icon, holder.userIv);
        // Empty or "0" role hides the badge, and "1" and "2" pick different badges. Any other
        // value leaves the badge as the reused row last set it.
        if (ObjectUtils.isEmpty(update.getRole()) || "0".equals(update.getRole())) {
            holder.userTypeIv.setVisibility(View.GONE);
        } else if ("1".equals(update.getRole())) {
            holder.userTypeIv.setVisibility(View.VISIBLE);
            holder.userTypeIv.setImageResource(R.drawable.ic_middle_t);
        } else if ("2".equals(update.getRole())) {
            holder.userTypeIv.setVisibility(View.VISIBLE);
            holder.userTypeIv.setImageResource(R.drawable.ic_middle_s);
        }
        // A blank or null time leaves timeTv unchanged. A non-numeric, non-blank value makes
        // Long.valueOf throw NumberFormatException.
        if (update.getTime() != null && !update.getTime().trim().equals("")) {
            holder.timeTv.setText(CommonUtils.formatDayRelative(Long.valueOf(update.getTime())));
        }
        holder.originTv.setText(update.getCity());
        // Opens the author's page for a result with request code 1002, passing the row position
        // and author uid. The launch is the callback of a SingleCall chain with a LoginCheck
        // condition appended.
        View.OnClickListener userClickListener = new View.OnClickListener() {
            private ClickDebouncer clickDebouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (clickDebouncer.isValidClick(v)) {
                    SingleCall.getDefault()
                            .addCallbackFirst(new Callback() {
                                @Override
                                public void call() {
                                    Intent intent = new Intent(context, UserHpActivity.class);
                                    intent.putExtra("position", position);
                                    intent.putExtra("uid", update.getUid());
                                    ((Activity) context).startActivityForResult(intent, 1002);
                                }
                            }).appendCondition(new LoginCheck(context))
                            .proceed();
                }
            }
        };
        // When user clicks are disabled no listener is set. A listener attached by an earlier bind
        // of a reused row is not cleared.
        if (!userClickDisabled) {
            holder.userIv.setOnClickListener(userClickListener);
            holder.infoLayout.setOnClickListener(userClickListener);
        }
        // The text is decorated in order: emoji images, then topic spans, then mention spans, and
        // finally it is set in full or cut at 120 characters.
        final String title = update.getTitle();
        if (!ObjectUtils.isEmpty(title)) {
            SpannableString sp = new SpannableString(title);
            //表情占位符替换为图片
            Pattern facePatten = Pattern.compile("\\[([\u4E00-\u9FA5\\w])+\\]");
            Matcher matcher = facePatten.matcher(title);
            while (matcher.find()) {
                String key = matcher.group();
                int start = matcher.start();
                // Resolves the drawable named "face" plus the map value. getIdentifier returns 0
                // when no such resource exists.
                int resid = context.getResources().getIdentifier("face" + faceMap.get(key), "drawable", context.getPackageName());
                if (resid != -1) {
                    // The emoji bitmap is scaled to a square of the title's text size in pixels,
                    // so it fits the line height.
                    int fontsize = (int) holder.titleTv.getTextSize();
                    Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resid);
                    if (bitmap != null) {
                        bitmap = Bitmap.createScaledBitmap(bitmap, fontsize, fontsize, true);
                        ImageSpan imageSpan = new ImageSpan(context, bitmap);
                        sp.setSpan(imageSpan, start, start + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
            //替换话题和@人
            if (update.getHt().size() != 0 || update.getAt().size() != 0) {
                // Each topic title, followed by one space, is matched case-insensitively in the
                // raw title. Pattern.quote keeps regex characters in the title literal. Every
                // match is colored and opens the topic's detail page.
                for (final Topic topic : update.getHt()) {
                    Pattern pattern = Pattern.compile(Pattern.quote(topic.getTitle()) + " ", Pattern.CASE_INSENSITIVE);
                    Matcher matcher2 = pattern.matcher(title);
                    while (matcher2.find()) {
                        int start = matcher2.start(0);
                        int end = matcher2.end(0);
                        sp.setSpan(new
                                ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        sp.setSpan(new NoUnderlineClickableSpan() {
                           private ClickDebouncer clickDebouncer = new ClickDebouncer();

                            @Override
                            public void onClick(View widget) {
                                if (clickDebouncer.isValidClick(widget)) {
                                    Intent intent = new Intent(context, FindTopicDetailActivity.class);
                                    intent.putExtra("id", topic.getId());
                                    context.startActivity(intent);
                                }
                            }
                        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                // Mentions match "@" plus the quoted nickname plus a trailing space. Each match
                // gets a click that opens that user's page through the login-gated SingleCall
                // chain and is colored like topics.
                for (final AT at : update.getAt()) {
                    Pattern pattern = Pattern.compile("@" + Pattern.quote(at.getNickname()) + " ", Pattern.CASE_INSENSITIVE);
                    Matcher matcher2 = pattern.matcher(title);
                    while (matcher2.find()) {
                        int start = matcher2.start(0);
                        int end = matcher2.end(0);
                        sp.setSpan(new NoUnderlineClickableSpan() {
                            private ClickDebouncer clickDebouncer = new ClickDebouncer();

                            @Override
                            public void onClick(View widget) {
                                if (clickDebouncer.isValidClick(widget)) {
                                    SingleCall.getDefault()
                                            .addCallbackFirst(new Callback() {
                                                @Override
                                                public void call() {
                                                    Intent intent = new Intent(context, UserHpActivity.class);
                                                    intent.putExtra("uid", at.getUid());
                                                    context.startActivity(intent);
                                                }
                                            }).appendCondition(new LoginCheck(context))
                                            .proceed();
                                }
                            }
                        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        sp.setSpan(new
                                ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                // ClickableSpans only receive taps when the TextView uses LinkMovementMethod. It
                // is set when the update has topics or mentions, or when the title is cut below.
                holder.titleTv.setMovementMethod(LinkMovementMethod.getInstance());
            }
            // In grid mode the whole text is always shown; otherwise text longer than 120
            // characters is cut and a "view all" link is appended.
            if (useGridLayout) {
                holder.titleTv.setText(sp);
            } else {

                // Length is measured on the raw title, so emoji keys count by their bracket text:
                // 121 characters of source text triggers the cut even if emoji images make it look
                // shorter.
                if (title.length() >120) {
                    //文字超过120,进行截取
                    holder.titleTv.setText(sp.subSequence(0, 120));
                    // Set again here because the appended link is a ClickableSpan even when the
                    // post has no topics or mentions.
                    holder.titleTv.setMovementMethod(LinkMovementMethod.getInstance());
                    // The link opens the detail page for a result with request code 2005, with the
                    // same extras as tapping the row but without the login-gated SingleCall chain.
                    SpannableString allSpan = new SpannableString("查看全部");
                    allSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), 0, allSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    allSpan.setSpan(new NoUnderlineClickableSpan() {
                        private  ClickDebouncer clickDebouncer = new ClickDebouncer();

                        @Override
                        public void onClick(View widget) {
                            if (clickDebouncer.isValidClick(widget)) {
                                Intent intent = new Intent(context, FindUpdateDetailActivity.class);
                                intent.putExtra("position", position);
                                intent.putExtra("id", update.getId());
                                intent.putExtra("COMMENT_TYPE", commentType);
                                ((Activity) context).startActivityForResult(intent, 2005);
                            }
                        }
                    }, 0, allSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // append keeps the already set 120-character prefix and its spans and adds the
                    // link after it.
                    holder.titleTv.append(new SpannableString(allSpan));
                } else {
                    holder.titleTv.setText(sp);
                }
            }
        }
        // The follow control appears only for a logged-in viewer, on posts whose uid is missing or
        // differs from the viewer's, and only when followVisible is set.
        if (UserUtils.isLogIn()) {
            if (update == null || update.getUid() == null || UserUtils.getUid() == null || !update.getUid().equals(UserUtils.getUid())) {
                holder.followTv.setVisibility(followVisible ? View.VISIBLE : View.GONE);
                // "0" shows the follow style; any other isgz value, including null, shows the
                // followed style with a check icon.
                if ("0".equals(update.getIsgz())) {
                    holder.followTv.setText(R.string.user_follow);
                    holder.followTv.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.followTv.setBackgroundResource(R.drawable.shape_rectangle_solid_theme_stroke_ffffff);
                    holder.followTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    holder.followTv.setOnClickListener(new View.OnClickListener() {
                        private ClickDebouncer clickDebouncer = new ClickDebouncer();

                        @Override
                        public void onClick(View v) {
                            if (clickDebouncer.isValidClick(v)) {
                                // On success every row by the same author is flipped to followed,
                                // not only this one, then the host is told: the detail screen
                                // marks itself for update and the user page updates its follow
                                // flag.
                                UnivRequests.followItem(context, update.getUid(), new OnSuccessAction() {
                                    @Override
                                    public void action() {
                                        for (int i = 0; i < updates.size(); i++) {
                                            Update listed = updates.get(i);
                                            if (listed.getUid().equals(update.getUid())) {
                                                listed.setIsgz("1");
                                                updates.set(i, listed);
                                            }
                                        }
                                        notifyDataSetChanged();
                                        if (context instanceof FindUpdateDetailActivity) {
                                            ((FindUpdateDetailActivity) context).setShouldUpdate(true);
                                        }
                                        if (context instanceof UserHpActivity) {
                                            ((UserHpActivity) context).setIsFollow(true);
                                        }
                                    }
                                });
                            }
                        }
                    });
                } else {
                    holder.followTv.setText(R.string.user_followed);
                    holder.followTv.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    holder.followTv.setBackgroundResource(R.drawable.shape_rectangle_solid_ffffff_stroke_theme);
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.pay_checked);
                    holder.followTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    holder.followTv.setOnClickListener(new View.OnClickListener() {
                        private ClickDebouncer clickDebouncer = new ClickDebouncer();

                        @Override
                        public void onClick(View v) {
                            if (clickDebouncer.isValidClick(v)) {
                                UnivRequests.unfollowItem(context, update.getUid(), new OnSuccessAction() {
                                    @Override
                                    public void action() {
                                        // Mirror of the follow branch: all rows by this author are
                                        // set to "0" and the host is told with false.
                                        for (int i = 0; i < updates.size(); i++) {
                                            Update listed = updates.get(i);
                                            if (listed.getUid().equals(update.getUid())) {
                                                listed.setIsgz("0");
                                                updates.set(i, listed);
                                            }
                                        }
                                        notifyDataSetChanged();
                                        if (context instanceof FindUpdateDetailActivity) {
                                            ((FindUpdateDetailActivity) context).setShouldUpdate(true);
                                        }
                                        if (context instanceof UserHpActivity) {
                                            ((UserHpActivity) context).setIsFollow(false);
                                        }
                                    }
                                });
                            }
                        }
                    });
                }
            } else {
                holder.followTv.setVisibility(View.GONE);
            }
        } else {
            holder.followTv.setVisibility(View.GONE);
        }
        // A new popup is inflated on every bind, so each row's moreIv opens a menu tied to that
        // row's post and position. -1 is MATCH_PARENT, so it spans the window width.
        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_icon, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, -1, -2, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        Button iconCancelBtn = (Button) popupView.findViewById(R.id.iconCancelBtn);
        cameraButton = (Button) popupView.findViewById(R.id.cameraBtn);
        Button galleryButton = (Button) popupView.findViewById(R.id.galleryBtn);
        iconCancelBtn.setOnClickListener(new View.OnClickListener() {
           private ClickDebouncer clickDebouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (clickDebouncer.isValidClick(v)) {
                    popupWindow.dismiss();
                }
            }
        });
        // Undoes the dimming applied when moreIv shows the popup, whichever way the popup is
        // closed.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.setWindowAlpha((Activity) context, 1f);
            }
        });
        // "1" means the collect button reads as un-collect; CollectClickListener gets the popup,
        // row and holder so it can act and close the menu.
        if ("1".equals(update.getIssc())) {
            cameraButton.setText(R.string.find_un_collect);
        } else {
            cameraButton.setText(R.string.find_collect);
        }
        cameraButton.setOnClickListener(new CollectClickListener(UpdateAdapter.this, position, update, layout, popupWindow, holder));
        // Own posts get delete and others get report. The same uid check is repeated at click
        // time, inside the login-gated callback.
        if (update.getUid().equals(UserUtils.getUid())) {
            galleryButton.setText(R.string.delete);
        } else {
            galleryButton.setText(R.string.inform);
        }

        galleryButton.setOnClickListener(new View.OnClickListener() {
          private ClickDebouncer clickDebouncer = new ClickDebouncer();

            @Override
            public void onClick(final View v) {
                if (clickDebouncer.isValidClick(v)) {
                    SingleCall.getDefault().addCallbackFirst(new Callback() {
                        @Override
                        public void call() {
                            // Delete closes the menu and opens the confirmation popup anchored on
                            // the tapped button; report closes it and opens FindInformActivity
                            // with the author's uid and nickname and is_update true.
                            if (update.getUid().equals(UserUtils.getUid())) {
                                popupWindow.dismiss();
                                DialogUtils.logDebug("TAG", "inform position:" + position + ",id:" + update.getId() + ",title:" + update.getTitle());
                                showDeleteDialog(context, v, update);
                            } else {
                                popupWindow.dismiss();
                                Intent intent = new Intent(context, FindInformActivity.class);
                                intent.putExtra("uid", update.getUid());
                                intent.putExtra("nickname", update.getNickname());
                                intent.putExtra("is_update", true);
                                context.startActivity(intent);
                            }

                        }
                    }).appendCondition(new LoginCheck(context))
                            .proceed();
                }
            }
        });
        // The popup exists for every row, but it can only be opened when moreVisible makes the
        // icon visible.
        holder.moreIv.setVisibility(moreVisible ? View.VISIBLE : View.GONE);
        holder.moreIv.setOnClickListener(new View.OnClickListener() {
          private ClickDebouncer clickDebouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (clickDebouncer.isValidClick(v)) {
                    CommonUtils.setWindowAlpha((Activity) context, (float) 0.5);
                    popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                }
            }
        });

        // A count of "0" shows the label text instead of a number; any other value, e.g. "12", is
        // shown as the raw string.
        holder.shareTv.setText("0".equals(update.getFx()) ? context.getString(R.string.find_share) : update.getFx());
        // Sharing is handed to ShareClickListener along with the popup and holder, so it can use
        // the same row context.
        holder.shareLayout.setOnClickListener(new ShareClickListener(UpdateAdapter.this, update, position, layout, popupWindow, holder));
        holder.commentTv.setText("0".equals(update.getPl()) ? context.getString(R.string.find_comment) : update.getPl());
        // Opens the detail page for a result with request code 2005 after the login-gated chain;
        // it is attached to the text and the whole row only when commentClickable.
        final View.OnClickListener detailListener = new View.OnClickListener() {
          private ClickDebouncer clickDebouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (clickDebouncer.isValidClick(v)) {
                    SingleCall.getDefault()
                            .addCallbackFirst(new Callback() {
                                @Override
                                public void call() {
                                    Intent intent = new Intent(context, FindUpdateDetailActivity.class);
                                    intent.putExtra("position", position);
                                    intent.putExtra("id", update.getId());
                                    intent.putExtra("COMMENT_TYPE", commentType);
                                    ((Activity) context).startActivityForResult(intent, 2005);
                                }
                            }).appendCondition(new LoginCheck(context))
                            .proceed();
                }
            }
        };
        // The comment area adds "is_comment" true to the same detail extras. When disabled,
        // listeners set by earlier binds stay on reused rows.
        if (commentClickable) {
            holder.commentLayout.setOnClickListener(new View.OnClickListener() {
              private ClickDebouncer clickDebouncer = new ClickDebouncer();

                @Override
                public void onClick(View v) {
                    if (clickDebouncer.isValidClick(v)) {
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
                        }).appendCondition(new LoginCheck(context))
                                .proceed();
                    }
                }
            });
            holder.titleTv.setOnClickListener(detailListener);
            layout.setOnClickListener(detailListener);
        }
        // Like count and style follow the same "0" label rule; isdz "1" shows the pressed icon in
        // the primary color, and any other value shows the normal icon in grey.
        holder.likeTv.setText("0".equals(update.getDtzan()) ? context.getString(R.string.find_like) : update.getDtzan());
        if ("1".equals(update.getIsdz())) {
            holder.likeTv.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.find_like_pressed);
            holder.likeTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            holder.likeTv.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.find_like_normal);
            holder.likeTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        // LikeClickListener keeps the holder so the like result can update this row's views.
        holder.likeLayout.setOnClickListener(new LikeClickListener(UpdateAdapter.this, update, holder));
        // In collect mode the remove control replaces the action layout. A successful removal
        // drops the post from the list and asks an UpdateDataCaller host to update with false.
        if (collectMode) {
            holder.collectTv.setVisibility(View.VISIBLE);
            holder.actionLayout.setVisibility(View.GONE);
            holder.collectTv.setOnClickListener(new View.OnClickListener() {
              private ClickDebouncer clickDebouncer = new ClickDebouncer();

                @Override
                public void onClick(View v) {
                    if (clickDebouncer.isValidClick(v)) {
                        // The "2" argument and null final argument go to removeCollection as
                        // given; only the success action is supplied here.
                        UnivRequests.removeCollection(context, update.getId(), "2", new OnSuccessAction() {
                                    @Override
                                    public void action() {
                                        updates.remove(update);
                                        notifyDataSetChanged();
                                        if (context instanceof UpdateDataCaller) {
                                            ((UpdateDataCaller) context).updateData(false);
                                        }
                                    }
                                }, null);
                    }
                }
            });
        } else {
            holder.collectTv.setVisibility(View.GONE);
            holder.actionLayout.setVisibility(View.VISIBLE);
        }
        // A null bottomHidden would throw when it is unboxed here; setBottomHidden accepts a boxed
        // value.
        if (bottomHidden){
            holder.mLlBottomLayout.setVisibility(View.GONE);
        }else {
            holder.mLlBottomLayout.setVisibility(View.VISIBLE);
        }
        //是否显示更多操作icon
        holder.iv_moreOperate.setVisibility(moreOperateEnabled&&!collectMode ? View.VISIBLE : View.GONE);
        // MoreOperateListener receives the adapter, post, row, holder and position so it can call
        // the package-level actions below.
        holder.iv_moreOperate.setOnClickListener(new MoreOperateListener(UpdateAdapter.this, update, layout, holder, position));
    }

    /**
     * Package-level entry for collecting from other listeners: CollectClickAction becomes the
     * callback of a SingleCall chain with a LoginCheck condition.
     */
    final void collectUpdate(final View layout, final View anchor, final int position, final Update update) {
        SingleCall.getDefault()
                .addCallbackFirst(new CollectClickAction(this,position, update, layout, anchor))
                .appendCondition(new LoginCheck(context))
                .proceed();
    }

    /**
     * Same follow and unfollow flows as the row button, but the direction is chosen from the
     * current isgz value at the time of the call. "0" follows and anything else unfollows.
     */
    final void toggleFollow(final Update update) {
        SingleCall.getDefault()
                .addCallbackFirst(new Callback() {
                    @Override
                    public void call() {
                        //follow the person
                        if ("0".equals(update.getIsgz())) {
                            // Success marks every post by this author as followed and refreshes,
                            // then tells a detail or user-page host.
                            UnivRequests.followItem(context, update.getUid(), new OnSuccessAction() {
                                @Override
                                public void action() {
                                    for (int i = 0; i < updates.size(); i++) {
                                        Update listed = updates.get(i);
                                        if (listed.getUid().equals(update.getUid())) {
                                            listed.setIsgz("1");
                                            updates.set(i, listed);
                                        }
                                    }
                                    notifyDataSetChanged();
                                    if (context instanceof FindUpdateDetailActivity) {
                                        ((FindUpdateDetailActivity) context).setShouldUpdate(true);
                                    }
                                    if (context instanceof UserHpActivity) {
                                        ((UserHpActivity) context).setIsFollow(true);
                                    }
                                }
                            });
                        } else {
                            // Unfollow success sets "0" on all posts by this author, refreshes,
                            // and reports false to a user-page host.
                            UnivRequests.unfollowItem(context, update.getUid(), new OnSuccessAction() {
                                @Override
                                public void action() {
                                    for (int i = 0; i < updates.size(); i++) {
                                        Update listed = updates.get(i);
                                        if (listed.getUid().equals(update.getUid())) {
                                            listed.setIsgz("0");
                                            updates.set(i, listed);
                                        }
                                    }
                                    notifyDataSetChanged();
                                    if (context instanceof FindUpdateDetailActivity) {
                                        ((FindUpdateDetailActivity) context).setShouldUpdate(true);
                                    }
                                    if (context instanceof UserHpActivity) {
                                        ((UserHpActivity) context).setIsFollow(false);
                                    }
                                }
                            });
                        }
                    }
                }).appendCondition(new LoginCheck(context))
                .proceed();
    }

    /**
     * Login-gated delete or report for a post. The delete confirmation is anchored on the given
     * row view instead of a menu button.
     */
    final void informUpdate(final int position, final Update update, final View layout) {
        SingleCall.getDefault().addCallbackFirst(new Callback() {
            @Override
            public void call() {
                if (update.getUid().equals(UserUtils.getUid())) {
                    DialogUtils.logDebug("TAG", "inform position:" + position + ",id:" + update.getId() + ",title:" + update.getTitle());
                    showDeleteDialog(context, layout, update);
                } else {
                    Intent intent = new Intent(context, FindInformActivity.class);
                    intent.putExtra("uid", update.getUid());
                    intent.putExtra("nickname", update.getNickname());
                    intent.putExtra("is_update", true);
                    context.startActivity(intent);
                }

            }
        })
                .appendCondition(new LoginCheck(context))
                .proceed();
    }

    /**
     * Rebinds an existing row in place, e.g. after one post changed. The view must have come from
     * obtainView, because its tag is cast to ViewHolder; a null view is ignored.
     */
    public void bind(View view, int position) {
        if (view == null) return;
        bindView(view, (ViewHolder) view.getTag(), position);
    }

    @Override
    public int getCount() {
        return updates.size();
    }

    @Override
    public Object getItem(int position) {
        return updates.get(position);
    }

    /**
     * The id is the position, so ids shift when posts are removed and are not stable across data
     * changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Delegates to obtainView so other callers can build rows the same way.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return obtainView(position, convertView, parent);
    }
    /**
     * Meant to be called before rows are bound: rows bound earlier keep their listeners.
     */
    public void disableUserClick() {
        userClickDisabled = true;
    }

    /**
     * Reuses the recycled view only when it carries a ViewHolder tag; otherwise it inflates
     * find_update_item and creates and stores a new holder. Binding always follows, so a reused
     * row is fully overwritten.
     */
    public View obtainView(final int position, View layout, ViewGroup parent) {
        final ViewHolder holder;
        if (layout == null || layout.getTag() == null) {
            layout = LayoutInflater.from(context).inflate(R.layout.find_update_item, null);
            holder = new ViewHolder(layout);
            layout.setTag(holder);
        } else {
            holder = (ViewHolder) layout.getTag();
        }
        bindView(layout, holder, position);
        return layout;
    }

    public void setCommentClickable(boolean commentClickable) {
        this.commentClickable = commentClickable;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    /**
     * Sets isgz to "1" or "0" on every post object in place; the list set only happens for a
     * UserHpActivity host. No refresh is triggered, so the caller must call notifyDataSetChanged.
     */
    public void setAllFollowed(boolean followed) {
        for (int i = 0; i < updates.size(); i++) {
            Update update = updates.get(i);
            update.setIsgz(followed ? "1" : "0");
            if (context instanceof UserHpActivity) {
                updates.set(i, update);
            }
        }
    }

    /**
     * Setting true blocks later image layout and refresh work. Setting it back does not redo
     * layouts dropped while it was true.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * Passing null is accepted here but fails when bindView unboxes it.
     */
    public void setBottomHidden(Boolean bottomHidden) {
        this.bottomHidden = bottomHidden;
    }

    /**
     * Callback type stored in the public listener field through setListener.
     */
    public interface ItemClickListener {
        void onClick(View v);
    }

   public ItemClickListener listener;

    /**
     * Stores the menu type. It defaults to RECOMMEND and is not read anywhere in this class.
     */
    public void setMoreOperateType(DialogListChooseAdapter.MOREOPERATETYPE moreOperateType) {
        this.moreOperateType = moreOperateType;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Takes effect on the next bind; see the field for what changes.
     */
    public void setCollectMode(boolean collectMode) {
        this.collectMode = collectMode;
    }

    /**
     * Like handler kept as a static nested class with an explicit adapter reference. On a valid
     * tap it runs LikeCall through the SingleCall chain with the adapter's context used for the
     * LoginCheck.
     */
    static class LikeClickListener implements View.OnClickListener {
        final UpdateAdapter adapter;
        final Update update;
        final UpdateAdapter.ViewHolder holder;
        private ClickDebouncer clickDebouncer;

        /**
         * The holder passed in is the one of the row at bind time; if the row is reused before the
         * like completes, it may belong to another post by then.
         */
        LikeClickListener(UpdateAdapter adapter, Update update, UpdateAdapter.ViewHolder holder) {
            this.adapter = adapter;
            this.update = update;
            this.holder = holder;
            this.clickDebouncer = new ClickDebouncer();
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // The debouncer only gates the like request. The tracking call below runs for every
            // tap, including filtered repeats.
            if (clickDebouncer.isValidClick(v)) {
                SingleCall.getDefault().addCallbackFirst(new LikeCall(this)).appendCondition(new LoginCheck(adapter.context)).proceed();
            }
            // Reports the click to the Sensors Data analytics SDK, which pairs with the
            // @SensorsDataInstrumented annotation on this method.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
