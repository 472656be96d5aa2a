/*
 * Supplies rows for a list of Update posts. Each row shows the author's avatar, role badge, time
 * and city, a title with inline face images and clickable topic and @-mention spans, an image
 * block sized by image count and aspect ratio, and follow, like, comment, share and more-action
 * controls. getView can splice in one recommended-users grid row at recommendPosition, which
 * shifts every later row down by one. getItemView recycles rows through a ViewHolder tag, and
 * bindView rebuilds all content and listeners on every bind; image layouts are built either at
 * once or from an asynchronous size check that the imgLayout tag guards. Follow, collect, like and
 * delete actions go through callbacks that edit the shared updates list and then rebind one row or
 * the whole list; the context is cast to Activity in many places, so the adapter needs an
 * Activity.
 */
package com.prinetra.university.find.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.prinetra.university.MyApplication;
import com.prinetra.university.R;
import com.prinetra.university.config.AppConfig;
import com.prinetra.university.bean.ExeResult;
import com.prinetra.university.bean.User;
import com.prinetra.university.net.FollowManager;
import com.prinetra.university.net.HttpClient;
import com.prinetra.university.find.bean.AT;
import com.prinetra.university.find.bean.Topic;
import com.prinetra.university.find.bean.Update;
import com.prinetra.university.find.hp.FindInformActivity;
import com.prinetra.university.find.hp.UserHpActivity;
import com.prinetra.university.find.topic.FindTopicDetailActivity;
import com.prinetra.university.find.update.FindUpdateDetailActivity;
import com.prinetra.university.mine.MineCollectActivity;
import com.prinetra.university.mine.bean.Profile;
import com.prinetra.university.util.ActionCallback;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.BitmapUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.ResultCallback;
import com.prinetra.university.util.ViewUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UpdateAdapter extends BaseAdapter {
    /**
     * Used for inflation, resources and image sizes, and cast to Activity to start activities for
     * results and dim the window. It is also checked with instanceof so FindUpdateDetailActivity
     * or MineCollectActivity can be told about changes.
     */
    private Context context;
    /**
     * Held by reference, not copied: follow, collect, collect-mode and delete callbacks change or
     * remove entries in place, so the caller's list changes with them.
     */
    private List<Update> updates;

    /**
     * When true, one- and three-image posts get their layout at once without loading the first
     * image to measure it, and titles are never cut at 120 characters.
     */
    private boolean showFull = false;
    /**
     * When false, bindView sets no listeners on the comment area, the title or the row itself.
     */
    private boolean commentClickable = true;
    /**
     * List position where the recommend row appears; it is only read when hasRecommend is true.
     */
    private int recommendPosition = 0;
    /**
     * Adds one extra row to getCount for the recommended-users grid.
     */
    private boolean hasRecommend = false;
    /**
     * Shows collectIv in place of the action bar, so each row can be removed from the collection.
     */
    private boolean collectMode = false;
    /**
     * Only decides follow button visibility when the post belongs to someone other than the
     * logged-in user.
     */
    private boolean showFollow = true;
    /**
     * When true, layoutImages adds nothing. The two-, four- and five-image branches in bindView do
     * not read this flag.
     */
    private boolean imagesDisabled;

    /**
     * Overwritten on every bindView call with that row's popup collect button, and only used
     * within that call.
     */
    private Button cameraBtn;

    /**
     * Read when the recommend row is built, so a replacement set through setProfiles shows up the
     * next time that row is created.
     */
    private Vector<Profile> profiles = new Vector<>();
    private UserAdapter userAdapter;

    /**
     * Maps a bracketed title token, as matched in bindView, to the suffix of a drawable named
     * "face" plus that key.
     */
    private Map<String, String> faceMap;

    /**
     * The face map is fetched once here and shared by every bind.
     */
    public UpdateAdapter(Context context, List<Update> updates) {
        this.context = context;
        this.updates = updates;
        faceMap = ViewUtils.getFaceMap();
    }

    /**
     * Triggers no refresh: set it before binding, or call notifyDataSetChanged afterwards.
     */
    public void setShowFull(boolean showFull) {
        this.showFull = showFull;
    }

    //way: 1 and 2 arrange three images, any other value shows one image (3 wide, 4 tall, else square)
    private void layoutImages(int way, final ArrayList<ImageView> imageViews, final ArrayList<String> imgs, LinearLayout imgLayout) {
        // Builds the image views inside imgLayout for one post and adds each new view to
        // imageViews so it can get a zoom click listener. It may run from an asynchronous load
        // callback after the row was rebound.
        LinearLayout.LayoutParams l_1, l_2, l_3;
        // bindView tags imgLayout with the first image URL of the post it is showing. If the row
        // has been recycled for another post before an async callback arrives, the tag differs and
        // the stale layout is skipped; imagesDisabled skips it as well.
        if (!imagesDisabled && imgLayout.getTag() != null && imgLayout.getTag().equals(imgs.get(0))) {
            LinearLayout inner_layout, temp_layout;
            ImageView iv_temp;
            // l_1 sizes the outer container in each branch; in the single-image branch the same
            // object also sizes the image.
            l_1 = new LinearLayout.LayoutParams(0, 0);
            // Layout 1 is one wide image on top with two squares side by side below it.
            if (way == 1) {
                l_2 = new LinearLayout.LayoutParams(0, 0);
                l_1.width = ViewUtils.getScreenWidth(context);
                // The container is given a fixed 360dp height, whatever the sizes of the children.
                l_1.height = ViewUtils.dip2px(context, 360);
                imgLayout.setLayoutParams(l_1);
                iv_temp = new ImageView(context);
                l_2.width = ViewUtils.getScreenWidth(context);
                // The top image is as wide as the screen and half as tall: on a 1080px screen it
                // is 540px high, with 4dp of space below it.
                l_2.height = l_2.width / 2;
                l_2.bottomMargin = ViewUtils.dip2px(context, 4);
                iv_temp.setLayoutParams(l_2);
                iv_temp.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoader.getInstance().displayImage(imgs.get(0), iv_temp, AppConfig.IMAGE_OPTIONS);
                imgLayout.addView(iv_temp);
                imageViews.add(iv_temp);
                temp_layout = new LinearLayout(context);
                temp_layout.setOrientation(LinearLayout.HORIZONTAL);
                imgLayout.addView(temp_layout);
                for (int i = 1; i < 3; i++) {
                    ImageView tv = new ImageView(context);
                    l_3 = new LinearLayout.LayoutParams(0, 0);
                    // Two squares share the screen width minus one 4dp gap. With a 1080px screen
                    // and dip2px(4) returning 12, each square is 534px, and only the first one
                    // gets the right margin.
                    l_3.width = (ViewUtils.getScreenWidth(context) - ViewUtils.dip2px(context, 4)) / 2;
                    l_3.height = l_3.width;
                    if (i < 2) l_3.rightMargin = ViewUtils.dip2px(context, 4);
                    tv.setLayoutParams(l_3);
                    tv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImageLoader.getInstance().displayImage(imgs.get(i), tv, AppConfig.IMAGE_OPTIONS);
                    temp_layout.addView(tv);
                    imageViews.add(tv);
                }
            } else if (way == 2) {
                l_1.width = ViewUtils.getScreenWidth(context);
                l_1.height = ViewUtils.getScreenWidth(context);
                imgLayout.setLayoutParams(l_1);
                temp_layout = new LinearLayout(context);
                temp_layout.setOrientation(LinearLayout.HORIZONTAL);
                l_2 = new LinearLayout.LayoutParams(0, 0);
                iv_temp = new ImageView(context);
                l_2.width = (ViewUtils.getScreenWidth(context) - ViewUtils.dip2px(context, 4)) / 2;
                // The left image is half the width after the gap and as tall as the screen is
                // wide, so its height matches the square container.
                l_2.height = ViewUtils.getScreenWidth(context);
                l_2.rightMargin = ViewUtils.dip2px(context, 4);
                iv_temp.setLayoutParams(l_2);
                iv_temp.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoader.getInstance().displayImage(imgs.get(0), iv_temp, AppConfig.IMAGE_OPTIONS);
                temp_layout.addView(iv_temp);
                imageViews.add(iv_temp);

                inner_layout = new LinearLayout(context);
                inner_layout.setOrientation(LinearLayout.VERTICAL);
                temp_layout.addView(inner_layout);
                for (int j = 1; j < 3; j++) {
                    ImageView iv_temp2 = new ImageView(context);
                    l_3 = new LinearLayout.LayoutParams(0, 0);
                    // Each right-hand square uses the same half width as the left image; only the
                    // upper one gets a 4dp bottom gap, so both fit in the container height.
                    l_3.width = (ViewUtils.getScreenWidth(context) - ViewUtils.dip2px(context, 4)) / 2;
                    l_3.height = l_3.width;
                    if (j < 2) l_3.bottomMargin = ViewUtils.dip2px(context, 4);
                    iv_temp2.setLayoutParams(l_3);
                    iv_temp2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImageLoader.getInstance().displayImage(imgs.get(j), iv_temp2, AppConfig.IMAGE_OPTIONS);
                    inner_layout.addView(iv_temp2);
                    imageViews.add(iv_temp2);
                }
                imgLayout.addView(temp_layout);
            } else {
                // Every other value of way shows a single image at 360dp wide.
                ImageView tv_1 = new ImageView(context);
                l_1.width = ViewUtils.dip2px(context, 360);
                l_1.height = l_1.width;
                // Way 3 makes it 360x270dp (landscape), way 4 makes it 360x480dp (portrait), and
                // any other value keeps it 360x360dp.
                if (way == 3) l_1.height = ViewUtils.dip2px(context, 270);
                else if (way == 4) l_1.height = ViewUtils.dip2px(context, 480);
                imgLayout.setLayoutParams(l_1);
                // The image shares the container's LayoutParams object, so both get exactly the
                // same size.
                tv_1.setLayoutParams(l_1);
                tv_1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoader.getInstance().displayImage(imgs.get(0), tv_1, AppConfig.IMAGE_OPTIONS);
                imageViews.add(tv_1);
                imgLayout.addView(tv_1);
            }
            // Listeners are attached here and not by bindView's loop, because in the async path
            // that loop runs before these views exist. pos is the index into imgs, so tapping the
            // second view opens the zoom viewer at imgs[1].
            for (int i = 0; i < imageViews.size(); i++) {
                final int pos = i;
                imageViews.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        com.liji.imagezoom.util.ImageZoom.show(context, pos, imgs);
                    }
                });
            }
        }
    }

    /**
     * Rebinds one visible row in place without notifying the whole list. The row's tag must be a
     * ViewHolder, which holds for views made by getItemView.
     */
    public void refreshItem(View convertView, int position) {
        if (convertView == null) return;
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // A full bindView rebuilds everything, including the more-actions popup, so the collect
        // text follows the post's new state.
        bindView(convertView, holder, position);
    }

    public void setShowFollow(boolean showFollow) {
        this.showFollow = showFollow;
    }

    public void setCollectMode(boolean collectMode) {
        this.collectMode = collectMode;
    }

    public void setCommentClickable(boolean commentClickable) {
        this.commentClickable = commentClickable;
    }

    public void setRecommendPosition(int recommendPosition) {
        this.recommendPosition = recommendPosition;
    }

    public void setHasRecommend(boolean hasRecommend) {
        this.hasRecommend = hasRecommend;
    }

    public void setProfiles(Vector<Profile> profiles) {
        this.profiles = profiles;
    }

    @Override
    public int getCount() {
        // With the recommend row on, the count is one more than the post count: 10 updates give 11
        // rows.
        return hasRecommend ? updates.size() + 1 : updates.size();
    }

    @Override
    public Object getItem(int position) {
        return updates.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Maps list positions to update indexes around the recommend row. With recommendPosition 3,
     * positions 0 to 2 show updates 0 to 2, position 3 shows the grid, and position 5 shows update
     * 4.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (hasRecommend) {
            if (position < recommendPosition) {
                return getItemView(position, convertView, parent);
            } else if (position == recommendPosition) {
                // The recommend row ignores convertView and is inflated again on each request.
                return buildRecommendView();
            } else {
                return getItemView(position - 1, convertView, parent);
            }
        } else {
            return getItemView(position, convertView, parent);
        }
    }

    /**
     * Builds a one-row grid of recommended users, with one column per profile.
     */
    private View buildRecommendView() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.find_user_recommend_item, null);
        // A null tag marks this row as not being a post row, so if ListView later offers it to
        // getItemView, a fresh post item is inflated instead of casting the tag to ViewHolder.
        rootView.setTag(null);
        GridView userGv = (GridView) rootView.findViewById(R.id.userGv);
        // The field is replaced each time the row is built, so it always refers to the adapter of
        // the most recently built grid.
        userAdapter = new UserAdapter(context, profiles);
        userGv.setAdapter(userAdapter);
        int length = profiles.size();
        // The grid width is 135dp per profile: 4 profiles make it 540dp wide. Each 125dp column is
        // not stretched, which leaves about 10dp between columns.
        LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(ViewUtils.dip2px(context, 135) * length, ViewGroup.LayoutParams.MATCH_PARENT);
        userGv.setLayoutParams(l);
        userGv.setColumnWidth(ViewUtils.dip2px(context, 125));
        userGv.setStretchMode(GridView.NO_STRETCH);
        // Setting the column count to the profile count keeps every user on a single row.
        userGv.setNumColumns(length);
        return rootView;
    }

    //初始化item
    public View getItemView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A view with a null tag (the recommend row) cannot be reused as a post row, so a new item
        // is inflated for it.
        if (view == null || view.getTag() == null) {
            view = LayoutInflater.from(context).inflate(R.layout.find_update_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        bindView(view, holder, position);
        return view;
    }

    //绑定item数据
    private void bindView(final View convertView, final ViewHolder holder, final int position) {
        final Update update = updates.get(position);
        ArrayList<String> imgs = new ArrayList<>();
        final ArrayList<ImageView> imageViews = new ArrayList<>();
        // Posts without images hide imgLayout; otherwise each relative image path gets the image
        // base URL.
        if (update.getImg().length > 0) {
            for (int i = 0; i < update.getImg().length; i++) {
                imgs.add(AppConfig.IMAGE_BASE_URL + update.getImg()[i]);
            }
            final ArrayList<String> finalImgs = imgs;
            // A recycled row may still hold the previous post's image views, so they are removed
            // before the new layout is built.
            holder.imgLayout.removeAllViews();
            // This tag is the guard that layoutImages checks when an async callback arrives later.
            holder.imgLayout.setTag(finalImgs.get(0));
            holder.ivSingleImg.setTag(finalImgs.get(0));
            // The layout is chosen by image count: 1 and 3 may depend on the first image's shape,
            // 2 and 4 use a grid of pairs, and 5 uses two rows of 2 and 3.
            switch (finalImgs.size()) {
                case 1:
                    // In full view a single image is shown square at once; otherwise the first
                    // image is loaded first so its shape can decide the frame.
                    if (showFull) layoutImages(5, imageViews, finalImgs, holder.imgLayout);
                    else {
                        ImageLoader.getInstance().loadImage(finalImgs.get(0), new SimpleImageLoadingListener() {
                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                super.onLoadingComplete(imageUri, view, loadedImage);
                                DialogUtils.logDebug("UpdateAdapter", "one onLoadingComplete");
                                // Equal sides give a 360dp square, taller than wide gives
                                // 360x480dp, and wider than tall gives 360x270dp.
                                if (loadedImage.getWidth() == loadedImage.getHeight()) {
                                    layoutImages(5, imageViews, finalImgs, holder.imgLayout);
                                } else if (loadedImage.getWidth() < loadedImage.getHeight()) {
                                    layoutImages(4, imageViews, finalImgs, holder.imgLayout);
                                } else {
                                    layoutImages(3, imageViews, finalImgs, holder.imgLayout);
                                }
                            }
                        });
                    }
                    break;
                case 2:
                case 4:
                    // Images go in rows of two: 4 images make rows [0,1] and [2,3], and 2 images
                    // make one row.
                    LinearLayout line = null;
                    for (int i = 0; i < finalImgs.size(); i++) {
                        // A new horizontal row starts at each even index, so line is never null
                        // when the image is added to it.
                        if (i % 2 == 0) {
                            line = new LinearLayout(context);
                            line.setOrientation(LinearLayout.HORIZONTAL);
                            holder.imgLayout.addView(line);
                        }
                        ImageView tv = new ImageView(context);
                        LinearLayout.LayoutParams l_3 = new LinearLayout.LayoutParams(0, 0);
                        LinearLayout.LayoutParams l_2 = new LinearLayout.LayoutParams(ViewUtils.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT);
                        // The container is set to screen width and wraps the rows' height; the
                        // same params are applied again on each pass.
                        holder.imgLayout.setLayoutParams(l_2);
                        // Each square is half the screen width minus 4dp, with 4dp of margin to
                        // the right and below.
                        l_3.width = (ViewUtils.getScreenWidth(context) - ViewUtils.dip2px(context, 4)) / 2;
                        l_3.height = l_3.width;
                        l_3.rightMargin = ViewUtils.dip2px(context, 4);
                        l_3.bottomMargin = ViewUtils.dip2px(context, 4);
                        tv.setLayoutParams(l_3);
                        tv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ImageLoader.getInstance().displayImage(finalImgs.get(i), tv, AppConfig.IMAGE_OPTIONS);
                        line.addView(tv);
                        imageViews.add(tv);
                    }
                    break;
                case 3:
                    // For three images in list view, a landscape first image gets the wide-on-top
                    // layout 1, and any other shape gets the side-by-side layout 2.
                    if (showFull) layoutImages(2, imageViews, finalImgs, holder.imgLayout);
                    else {
                        ImageLoader.getInstance().loadImage(finalImgs.get(0), new SimpleImageLoadingListener() {
                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                super.onLoadingComplete(imageUri, view, loadedImage);
                                DialogUtils.logDebug("UpdateAdapter", "three onLoadingComplete");
                                if (loadedImage.getWidth() > loadedImage.getHeight()) {
                                    layoutImages(1, imageViews, finalImgs, holder.imgLayout);
                                } else {
                                    layoutImages(2, imageViews, finalImgs, holder.imgLayout);
                                }
                            }
                        });
                    }
                    break;
                case 5:
                    LinearLayout line_1 = new LinearLayout(context);
                    line_1.setOrientation(LinearLayout.HORIZONTAL);
                    LinearLayout.LayoutParams l_2;
                    LinearLayout.LayoutParams l_3;
                    // Five images use a container of fixed 300dp height: two half-width squares on
                    // top and three smaller squares below.
                    l_2 = new LinearLayout.LayoutParams(ViewUtils.getScreenWidth(context), ViewUtils.dip2px(context, 300));
                    holder.imgLayout.setLayoutParams(l_2);
                    holder.imgLayout.addView(line_1);
                    for (int i = 0; i < 2; i++) {
                        ImageView tv = new ImageView(context);
                        l_3 = new LinearLayout.LayoutParams(0, 0);
                        l_3.width = (ViewUtils.getScreenWidth(context) - ViewUtils.dip2px(context, 4)) / 2;
                        l_3.height = l_3.width;
                        if (i < 1) l_3.rightMargin = ViewUtils.dip2px(context, 4);
                        l_3.bottomMargin = ViewUtils.dip2px(context, 4);
                        tv.setLayoutParams(l_3);
                        tv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ImageLoader.getInstance().displayImage(finalImgs.get(i), tv, AppConfig.IMAGE_OPTIONS);
                        line_1.addView(tv);
                        imageViews.add(tv);
                    }

                    LinearLayout line_2 = new LinearLayout(context);
                    line_2.setOrientation(LinearLayout.HORIZONTAL);
                    holder.imgLayout.addView(line_2);
                    for (int i = 2; i < 5; i++) {
                        ImageView iv_temp2 = new ImageView(context);
                        l_3 = new LinearLayout.LayoutParams(0, 0);
                        // Three squares share the width minus two 4dp gaps: on a 1080px screen
                        // with dip2px(4) returning 12, each is 352px. The last square has no right
                        // margin.
                        l_3.width = (ViewUtils.getScreenWidth(context) - ViewUtils.dip2px(context, 4) * 2) / 3;
                        l_3.height = l_3.width;
                        if (i < 4) l_3.rightMargin = ViewUtils.dip2px(context, 4);
                        l_3.bottomMargin = ViewUtils.dip2px(context, 4);
                        iv_temp2.setLayoutParams(l_3);
                        iv_temp2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ImageLoader.getInstance().displayImage(finalImgs.get(i), iv_temp2, AppConfig.IMAGE_OPTIONS);
                        line_2.addView(iv_temp2);
                        imageViews.add(iv_temp2);
                    }
                    break;
            }
            // Covers the views built synchronously above (2, 4 or 5 images, or showFull cases).
            // For async layouts the list is still empty here, and layoutImages attaches those
            // listeners itself.
            for (int i = 0; i < imageViews.size(); i++) {
                final int pos = i;
                imageViews.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        com.liji.imagezoom.util.ImageZoom.show(context, pos, finalImgs);
                    }
                });
            }
            // Made visible again because a recycled row may have been hidden for a post without
            // images.
            holder.imgLayout.setVisibility(View.VISIBLE);
        } else {
            holder.imgLayout.setVisibility(View.GONE);
        }
        holder.userNameTv.setText(update.getNickname());
        String imgurl = update.getHead();
        // A head value that does not start with "http" is treated as a relative path and gets the
        // image base URL; full URLs are left as they are.
        if (imgurl != null && !imgurl.startsWith("http")) {
            imgurl = AppConfig.IMAGE_BASE_URL + imgurl;
        }
        // On load, the avatar is replaced with a circular copy of the bitmap; a null bitmap leaves
        // what the loader displayed.
        ImageLoader.getInstance().displayImage(imgurl, holder.userIv, AppConfig.HEAD_OPTIONS, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                super.onLoadingComplete(imageUri, view, loadedImage);
                if (loadedImage != null) {
                    ((ImageView) view).setImageBitmap(BitmapUtils.toCircleBitmap(loadedImage));
                }
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                super.onLoadingFailed(imageUri, view, failReason);
                // If loading fails, the circular default head from MyApplication is shown instead.
                holder.userIv.setImageBitmap(BitmapUtils.toCircleBitmap(MyApplication.getDefaultHeadBitmap()));
            }
        });

        // Role "1" and "2" show different badges, while an empty role or "0" hides the badge;
        // other values leave its visibility unchanged.
        if (!TextUtils.isEmpty(update.getRole()) && !"0".equals(update.getRole())) {
            if ("1".equals(update.getRole())) {
                holder.userTypeIv.setVisibility(View.VISIBLE);
                holder.userTypeIv.setImageResource(R.drawable.ic_middle_t);
            } else if ("2".equals(update.getRole())) {
                holder.userTypeIv.setVisibility(View.VISIBLE);
                holder.userTypeIv.setImageResource(R.drawable.ic_middle_s);
            }
        } else {
            holder.userTypeIv.setVisibility(View.GONE);
        }

        if (update.getTime() != null && !update.getTime().trim().equals("")) {
            // The time is parsed as a long before formatting, so it must hold a numeric value;
            // blank times skip formatting.
            holder.timeTv.setText(ViewUtils.formatTime(Long.valueOf(update.getTime())));
        }
        holder.originTv.setText(update.getCity());
        // Opens the author's home page for a result with request code 1002, passing the row
        // position, but only when User.isLogOut returns false.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!User.isLogOut((Activity) context)) {
                    Intent intent = new Intent(context, UserHpActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("uid", update.getUid());
                    ((Activity) context).startActivityForResult(intent, 1002);
                }
            }
        };
        holder.userIv.setOnClickListener(clickListener);
        holder.infoLayout.setOnClickListener(clickListener);

        // The title is built as a SpannableString: face tokens become images, and topic and @
        // mentions become coloured, clickable spans.
        final String title = update.getTitle();
        if (!TextUtils.isEmpty(title)) {
            SpannableString ss = new SpannableString(title);
            //1、query face from string
            Pattern pattern = Pattern.compile("\\[([\u4e00-\u9fa5\\w])+\\]");
            Matcher matcher = pattern.matcher(title);
            // Each bracketed token, a run of CJK ideographs or word characters inside square
            // brackets, is looked up in faceMap to find its drawable.
            while (matcher.find()) {
                String value = matcher.group();
                int start = matcher.start();
                //query drawable
                String key = faceMap.get(value);
                // The drawable is found by name at runtime: key "12" would resolve "face12" in
                // this package's drawables.
                int resId = context.getResources().getIdentifier("face" + key, "drawable", context.getPackageName());
                if (resId != -1) {
                    // Faces are scaled to a square the size of the title's text, so they line up
                    // with the letters around them.
                    int size = (int) holder.titleTv.getTextSize();
                    Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
                    if (bitmap != null) {
                        Bitmap scaleBitmap = Bitmap.createScaledBitmap(bitmap, size, size, true);
                        // The ImageSpan covers the whole bracketed token, so the token's
                        // characters are drawn as the picture.
                        ss.setSpan(new ImageSpan(context, scaleBitmap), start, start + value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
            // Topic and @ spans are only built when the post carries topics or mentions, and only
            // then is the link movement method set.
            if (update.getHt().size() != 0 || update.getAt().size() != 0) {
                for (final Topic topic : update.getHt()) {
                    // Each topic's title plus one trailing space is matched literally and without
                    // regard to case, so every such occurrence, including the space, becomes a
                    // coloured link to the topic detail.
                    pattern = Pattern.compile(Pattern.quote(topic.getTitle() + " "), Pattern.CASE_INSENSITIVE);
                    matcher = pattern.matcher(title);
                    while (matcher.find()) {
                        int start = matcher.start(0);
                        int end = matcher.end(0);
                        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.theme_color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ss.setSpan(new ClickListenerSpan(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, FindTopicDetailActivity.class);
                                intent.putExtra("id", topic.getId());
                                context.startActivity(intent);
                            }
                        }), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                for (final AT at : update.getAt()) {
                    // A mention matches "@" + nickname + " " literally; the span opens that user's
                    // home page, only when User.isLogOut returns false.
                    pattern = Pattern.compile(Pattern.quote("@" + at.getNickname() + " "), Pattern.CASE_INSENSITIVE);
                    matcher = pattern.matcher(title);
                    while (matcher.find()) {
                        int start = matcher.start(0);
                        int end = matcher.end(0);
                        ss.setSpan(new ClickListenerSpan(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!User.isLogOut((Activity) context)) {
                                    Intent intent = new Intent(context, com.prinetra.university.find.hp.UserHpActivity.class);
                                    intent.putExtra("uid", at.getUid());
                                    context.startActivity(intent);
                                }
                            }
                        }), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.theme_color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                // ClickableSpans only receive taps when the TextView uses a LinkMovementMethod.
                holder.titleTv.setMovementMethod(LinkMovementMethod.getInstance());
            }
            if (showFull) {
                holder.titleTv.setText(ss);
            } else {
                // In list view, a title over 120 characters is cut to its first 120, spans
                // included, and followed by a coloured link that opens the detail page. A
                // 150-character title therefore shows 120 characters plus the link.
                if (title.length() > 120) {
                    holder.titleTv.setText(ss.subSequence(0, 120));
                    SpannableString showAll = new SpannableString("查看全部");
                    showAll.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.theme_color)), 0, showAll.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    showAll.setSpan(new ClickListenerSpan(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, FindUpdateDetailActivity.class);
                            intent.putExtra("position", position);
                            intent.putExtra("id", update.getId());
                            ((Activity) context).startActivityForResult(intent, 2005);
                        }
                    }), 0, showAll.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Appending adds the link after the truncated text without replacing the spans
                    // already set on it.
                    holder.titleTv.append(new SpannableString(showAll));
                } else {
                    holder.titleTv.setText(ss);
                }
            }
        }

        // The follow button only shows when a user is logged in and the post's uid differs from
        // theirs; showFollow can still hide it.
        if (User.isLogIn(context)) {
            if (update == null || update.getUid() == null || User.getUid(context) == null || !update.getUid().equals(User.getUid(context))) {
                holder.followTv.setVisibility(showFollow ? View.VISIBLE : View.GONE);
                // isgz "0" shows the follow style with no icon; any other value shows the followed
                // style with a check icon and unfollows on tap.
                if ("0".equals(update.getIsgz())) {
                    holder.followTv.setText(R.string.user_follow);
                    holder.followTv.setTextColor(ContextCompat.getColor(context, R.color.theme_color));
                    holder.followTv.setBackgroundResource(R.drawable.rectangle_border_theme);
                    holder.followTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

                    holder.followTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            FollowManager.follow(context, update.getUid(), new ActionCallback() {
                                @Override
                                public void onSuccess() {
                                    // Every post by the same author is marked as followed, not
                                    // just this row, so all their follow buttons agree.
                                    for (int i = 0; i < updates.size(); i++) {
                                        Update temp = updates.get(i);
                                        if (temp.getUid().equals(update.getUid())) {
                                            temp.setIsgz("1");
                                            updates.set(i, temp);
                                        }
                                    }
                                    // The whole list is rebound because other visible rows may
                                    // belong to the same author.
                                    notifyDataSetChanged();
                                    // Tells the detail screen that its data changed, presumably
                                    // for its own result handling.
                                    if (context instanceof FindUpdateDetailActivity) {
                                        ((FindUpdateDetailActivity) context).setChanged(true);
                                    }
                                }
                            });
                        }
                    });
                } else {
                    holder.followTv.setText(R.string.user_followed);
                    holder.followTv.setTextColor(ContextCompat.getColor(context, R.color.theme_sub_color));
                    holder.followTv.setBackgroundResource(R.drawable.rectangle_border_sub_theme);
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_white_selected);
                    holder.followTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

                    holder.followTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            FollowManager.unfollow(context, update.getUid(), new ActionCallback() {
                                @Override
                                public void onSuccess() {
                                    // Mirrors the follow path: every post by this author is marked
                                    // "0" and all rows are rebound.
                                    for (int i = 0; i < updates.size(); i++) {
                                        Update temp = updates.get(i);
                                        if (temp.getUid().equals(update.getUid())) {
                                            temp.setIsgz("0");
                                            updates.set(i, temp);
                                        }
                                    }
                                    notifyDataSetChanged();
                                    if (context instanceof FindUpdateDetailActivity) {
                                        ((FindUpdateDetailActivity) context).setChanged(true);
                                    }
                                }
                            });
                        }
                    });
                }
            } else {
                holder.followTv.setVisibility(View.GONE);
            }
        } else {
            holder.followTv.setVisibility(View.GONE);
        }

        // A new popup is built on each bind, so its buttons always reflect this row's post at bind
        // time.
        View contentView = LayoutInflater.from(context).inflate(R.layout.user_icon_popup, null);
        // Full width, content height, and focusable, so the popup takes input while it is shown.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Giving the window a background lets outside touches dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        cameraBtn = (Button) contentView.findViewById(R.id.cameraBtn);
        Button galleryBtn = (Button) contentView.findViewById(R.id.galleryBtn);
        Button cancelBtn = (Button) contentView.findViewById(R.id.cancelBtn);

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Undoes the 0.5 dim applied when moreIv opens the popup, whichever way the popup closes.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtils.setBackgroundAlpha((Activity) context, 1.0f);
            }
        });

        //collect
        if ("1".equals(update.getIssc())) {
            // issc "1" means the post is already collected, so the button offers to remove it from
            // the collection.
            cameraBtn.setText(R.string.find_un_collect);
        } else {
            cameraBtn.setText(R.string.find_collect);
        }
        cameraBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collect and uncollect only run when User.isLogOut returns false; moreIv is
                // passed to FollowManager as the anchor view.
                if (!User.isLogOut((Activity) context)) {
                    DialogUtils.logDebug("TAG", "collect position:" + position + ",id:" + update.getId() + ",title:" + update.getTitle());
                    if ("0".equals(update.getIssc())) {
                        FollowManager.collect(context, update.getId(), "2", new ActionCallback() {
                            @Override
                            public void onSuccess() {
                                if (context instanceof FindUpdateDetailActivity) {
                                    ((FindUpdateDetailActivity) context).setChanged(true);
                                    ((FindUpdateDetailActivity) context).toggleConcern();
                                }
                                // The post's state is updated in place and written back at the
                                // same index. refreshItem then rebinds just this row, which
                                // rebuilds the popup with the new text.
                                update.setIssc("1");
                                updates.set(position, update);
                                refreshItem(convertView, position);
                                popupWindow.dismiss();
                            }
                        }, holder.moreIv);
                    } else {
                        FollowManager.cancelCollect(context, update.getId(), "2", new ActionCallback() {
                            @Override
                            public void onSuccess() {
                                if (context instanceof FindUpdateDetailActivity) {
                                    ((FindUpdateDetailActivity) context).setChanged(true);
                                    ((FindUpdateDetailActivity) context).toggleConcern();
                                }
                                update.setIssc("0");
                                updates.set(position, update);
                                refreshItem(convertView, position);
                                popupWindow.dismiss();
                            }
                        }, holder.moreIv);
                    }
                }
            }
        });

        //delete and report
        if (update.getUid().equals(User.getUid(context))) {
            galleryBtn.setText(R.string.delete);
        } else {
            galleryBtn.setText(R.string.inform);
        }
        galleryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!User.isLogOut((Activity) context)) {
                    if (update.getUid().equals(User.getUid(context))) {
                        popupWindow.dismiss();
                        DialogUtils.logDebug("TAG", "inform position:" + position + ",id:" + update.getId() + ",title:" + update.getTitle());
                        // The action popup closes first, and the delete confirmation opens
                        // anchored on the tapped button.
                        showDeletePopup(context, v, update);
                    } else {
                        popupWindow.dismiss();
                        // Reporting opens the report screen with the author's uid and nickname;
                        // is_update marks the report as being about a post.
                        Intent intent = new Intent(context, FindInformActivity.class);
                        intent.putExtra("uid", update.getUid());
                        intent.putExtra("nickname", update.getNickname());
                        intent.putExtra("is_update", true);
                        context.startActivity(intent);
                    }
                }
            }
        });

        holder.moreIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The window is dimmed before the popup shows; the popup's dismiss listener
                // restores full opacity.
                ViewUtils.setBackgroundAlpha((Activity) context, 0.5f);
                popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
            }
        });

        // The share count "0" shows the plain share label instead of a number; any other value is
        // shown as it is.
        holder.shareTv.setText("0".equals(update.getFx()) ? context.getString(R.string.find_share) : update.getFx());
        holder.shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!User.isLogOut((Activity) context)) {
                    // Sharing passes type "5" with the post id and the tapped view, only when
                    // User.isLogOut returns false.
                    FollowManager.share(context, update.getId(), "5", v);
                }
            }
        });

        // The comment count follows the same rule: "0" shows the label, any other value shows the
        // count.
        holder.commentTv.setText("0".equals(update.getPl()) ? context.getString(R.string.find_comment) : update.getPl());

        // Shared by the title and the whole row; it opens the detail page for a result with
        // request code 2005 and the row position.
        View.OnClickListener openUpdateDetailListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!User.isLogOut((Activity) context)) {
                    Intent intent = new Intent(context, FindUpdateDetailActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("id", update.getId());
                    ((Activity) context).startActivityForResult(intent, 2005);
                }
            }
        };

        // With comments turned off, the title and row get no click listener either.
        if (commentClickable) {
            holder.commentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!User.isLogOut((Activity) context)) {
                        Intent intent = new Intent(context, FindUpdateDetailActivity.class);
                        // is_comment tells the detail page the comment area was tapped, as opposed
                        // to the title or row; the request code is the same.
                        intent.putExtra("is_comment", true);
                        intent.putExtra("position", position);
                        intent.putExtra("id", update.getId());
                        ((Activity) context).startActivityForResult(intent, 2005);
                    }
                }
            });

            holder.titleTv.setOnClickListener(openUpdateDetailListener);
            convertView.setOnClickListener(openUpdateDetailListener);
        }

        // The like count shows the like label at "0"; isdz "1" means the current user has liked
        // the post, shown with the pressed icon and theme colour.
        holder.likeTv.setText("0".equals(update.getDtzan()) ? context.getString(R.string.find_like) : update.getDtzan());
        if ("1".equals(update.getIsdz())) {
            holder.likeTv.setTextColor(ContextCompat.getColor(context, R.color.theme_color));
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.find_like_pressed);
            holder.likeTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            holder.likeTv.setTextColor(ContextCompat.getColor(context, R.color.find_action_text));
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.find_like_normal);
            holder.likeTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        // Tapping toggles the like by the current isdz value, and the row is updated directly from
        // the callback without a rebind.
        holder.likeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!User.isLogOut((Activity) context)) {
                    if ("0".equals(update.getIsdz())) {
                        FollowManager.like(context, update.getId(), update.getUid(), "1", new ResultCallback() {
                            @Override
                            public void onResult(Object obj) {
                                ExeResult result = (ExeResult) obj;
                                if (result != null) {
                                    if (result.isSuccess()) {
                                        if (context instanceof FindUpdateDetailActivity) {
                                            ((FindUpdateDetailActivity) context).setChanged(true);
                                        }
                                        update.setIsdz("1");
                                        // The count is parsed, changed by one and stored back as
                                        // text: "3" becomes "4". It must be numeric text.
                                        update.setDtzan(String.valueOf(Integer.valueOf(update.getDtzan()) + 1));
                                        holder.likeTv.setText("0".equals(update.getDtzan()) ? context.getString(R.string.find_like) : update.getDtzan());
                                        holder.likeTv.setTextColor(ContextCompat.getColor(context, R.color.theme_color));
                                        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.find_like_pressed);
                                        holder.likeTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                                    } else {
                                        // On failure the server message is shown as a toast; a
                                        // null result changes nothing.
                                        DialogUtils.showToast(context, result.getMessage());
                                    }
                                }
                            }
                        });
                    } else {
                        FollowManager.cancelLike(context, update.getId(), update.getUid(), "1", new ResultCallback() {
                            @Override
                            public void onResult(Object obj) {
                                ExeResult result = (ExeResult) obj;
                                if (result != null) {
                                    if (result.isSuccess()) {
                                        if (context instanceof FindUpdateDetailActivity) {
                                            ((FindUpdateDetailActivity) context).setChanged(true);
                                        }
                                        update.setIsdz("0");
                                        // Unliking takes one off: "1" becomes "0", so the label on
                                        // the next line shows the like text instead of a number.
                                        update.setDtzan(String.valueOf(Integer.valueOf(update.getDtzan()) - 1));
                                        holder.likeTv.setText("0".equals(update.getDtzan()) ? context.getString(R.string.find_like) : update.getDtzan());
                                        holder.likeTv.setTextColor(ContextCompat.getColor(context, R.color.find_action_text));
                                        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.find_like_normal);
                                        holder.likeTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                                    } else {
                                        DialogUtils.showToast(context, result.getMessage());
                                    }
                                }
                            }
                        });
                    }
                }
            }
        });

        // In collect mode the like, comment and share bar is hidden, and collectIv removes the
        // post from the collection.
        if (collectMode) {
            holder.collectIv.setVisibility(View.VISIBLE);
            holder.actionLayout.setVisibility(View.GONE);
            holder.collectIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No anchor view is passed here, unlike the popup's collect calls.
                    FollowManager.cancelCollect(context, update.getId(), "2", new ActionCallback() {
                        @Override
                        public void onSuccess() {
                            // Removes by object, so it still finds the post if the list has
                            // shifted since this row was bound.
                            updates.remove(update);
                            notifyDataSetChanged();

                            // After the local removal, the collection screen is asked to reload
                            // its data.
                            if (context instanceof MineCollectActivity) {
                                ((MineCollectActivity) context).reloadData(true);
                            }
                        }
                    }, null);
                }
            });
        } else {
            holder.collectIv.setVisibility(View.GONE);
            holder.actionLayout.setVisibility(View.VISIBLE);
        }
    }

    //删除
    private void deleteUpdate(final Update update) {
        new BackgroundTask(context) {
            @Override
            public void onPostExecute(Object result) {
                handleResult((ExeResult) result);
            }

            @Override
            public Object doInBackground() {
                return requestDelete();
            }

            public ExeResult requestDelete() {
                // The only parameter sent is the post id.
                Map<String, String> params = new HashMap<>();
                params.put("id", update.getId());
                String url = "http://www.campus.example/yd/v3wode/scdt";
                DialogUtils.logDebug("UpdateAdapter", "delete url:" + url + ",params:" + params.toString());
                String json = HttpClient.getInstance(getContext()).request(url, params);
                DialogUtils.logDebug("UpdateAdapter", "delete str:" + json);
                Gson gson = new Gson();
                // Gson returns null when the response string is null, and handleResult then does
                // nothing.
                return gson.fromJson(json, ExeResult.class);
            }

            public void handleResult(ExeResult result) {
                // The server message is shown whether the delete worked or not.
                if (result != null) {
                    DialogUtils.showToast(getContext(), result.getMessage());
                    if (result.isSuccess()) {
                        // On success the post leaves the shared list, the list is rebound, and the
                        // hosting Activity's result is set to RESULT_OK so a caller can tell that
                        // data changed.
                        updates.remove(update);
                        notifyDataSetChanged();
                        ((Activity) context).setResult(Activity.RESULT_OK);
                    }
                }
            }
        }.start();
    }

    //删除弹框
    private void showDeletePopup(final Context context, View v, final Update update) {
        View view = ((Activity) context).getLayoutInflater().inflate(R.layout.find_cancel_popup, null);
        // The font comes from the adapter's own context field, while the inflater and window
        // dimming use the context parameter.
        ViewUtils.applyFont((ViewGroup) view, ViewUtils.getFont(this.context));

        TextView titleTv = (TextView) view.findViewById(R.id.titleTv);
        titleTv.setText(R.string.find_delete_tip);

        Button confirmBtn = (Button) view.findViewById(R.id.confirmBtn);
        Button mCancelBtn = (Button) view.findViewById(R.id.mCancelBtn);

        // The popup wraps its content and is focusable; the empty ColorDrawable background lets it
        // be dismissed by outside touches or back.
        final PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new ColorDrawable());
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtils.setBackgroundAlpha((Activity) context, 1.0f);
            }
        });
        // The window is dimmed before the popup is shown, and its dismiss listener restores full
        // opacity.
        ViewUtils.setBackgroundAlpha((Activity) context, 0.5f);
        popup.showAtLocation(v, Gravity.CENTER, 0, 0);

        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed first, restoring the window alpha, and then the
                // background delete starts.
                popup.dismiss();
                deleteUpdate(update);
            }
        });

        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
    }

    /**
     * Like the other setters it triggers no redraw; it only affects layouts built after it is set.
     */
    public void setImagesDisabled(boolean imagesDisabled) {
        this.imagesDisabled = imagesDisabled;
    }

    /**
     * Holds the row's views. ButterKnife fills the fields through the generated binder, which
     * requires every id to exist in the row layout.
     */
    static class ViewHolder {
        @Bind(R.id.userIv)
        ImageView userIv;
        @Bind(R.id.userTypeIv)
        ImageView userTypeIv;
        @Bind(R.id.userNameTv)
        TextView userNameTv;
        @Bind(R.id.timeTv)
        TextView timeTv;
        @Bind(R.id.originTv)
        TextView originTv;
        @Bind(R.id.infoLayout)
        LinearLayout infoLayout;
        @Bind(R.id.followTv)
        TextView followTv;
        @Bind(R.id.titleTv)
        TextView titleTv;
        @Bind(R.id.imgLayout)
        LinearLayout imgLayout;
        @Bind(R.id.moreIv)
        ImageView moreIv;
        @Bind(R.id.shareTv)
        TextView shareTv;
        @Bind(R.id.shareLayout)
        LinearLayout shareLayout;
        @Bind(R.id.actionLayout)
        LinearLayout actionLayout;
        @Bind(R.id.commentTv)
        TextView commentTv;
        @Bind(R.id.commentLayout)
        LinearLayout commentLayout;
        @Bind(R.id.likeTv)
        TextView likeTv;
        @Bind(R.id.likeLayout)
        LinearLayout likeLayout;
        @Bind(R.id.collectIv)
        ImageView collectIv;
        @Bind(R.id.ivSingleImg)
        ImageView ivSingleImg;

        /**
         * Binding happens when the holder is built, so getItemView can store a fully filled holder
         * as the view's tag.
         */
        ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }

    /**
     * A ClickableSpan that forwards its click to a View.OnClickListener, so title spans can reuse
     * ordinary listeners.
     */
    private class ClickListenerSpan extends ClickableSpan {
        private View.OnClickListener listener;

        public ClickListenerSpan(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Turns off the underline and does not call super, so the default link colour is not
            // applied. The colour comes from the ForegroundColorSpan set over the same range.
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            // The listener gets the TextView that holds the span, not the span itself.
            listener.onClick(widget);
        }
    }
}
