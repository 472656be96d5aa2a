/*
 * Renders the dialog's own content area into a bitmap so it can be sent to WeChat or saved to the
 * gallery. The constructors pick what the card shows: a post (isDynamic), a title, text and image
 * (isImage), or a member card or plain post chosen by shareType. In onCreate the binding is
 * created first, shareType is passed to the layout, the three action rows are wired up, and
 * bindContent fills the views last. getBitmap draws bottomLayout once and keeps the result in
 * shareBitmap, so every action uses the same image. hasShared allows one share per dialog
 * instance, and isSavingImage blocks a second save while one is running.
 */
package com.prinetra.university.component_find.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.FindDynamicBean;
import com.prinetra.university.common_work.bean.FindMemberInfo;
import com.prinetra.university.common_work.dialog.DialogWarming2;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.alert.RoundedCornersTransform;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_find.binding.DialogFindShareBinding;
import com.prinetra.university.component_find.d0.FindActionHelper;
import com.prinetra.university.util.WeChatHelper;
import com.prinetra.university.util.PictureUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 分享弹窗：将内容布局绘制成图片后分享到微信或保存到相册
 */
public class FindShareDialog extends BottomPopupView {
    /**
     * Values for shareType, which reach the layout through setIntValue; the constructors assign 2
     * and 3 directly, and these match TYPE_DYNAMIC and TYPE_TEXT.
     */
    public static final int TYPE_DEFAULT = 1;
    public static final int TYPE_DYNAMIC = 2;
    public static final int TYPE_TEXT = 3;
    public static final int TYPE_MEMBER = 4;
    /**
     * Set by the first accepted tap on either share row and never cleared, so any later share tap
     * on the same instance does nothing.
     */
    private boolean hasShared;
    /**
     * True from the start of a gallery save until its callback runs.
     */
    private boolean isSavingImage;
    private ClickDebouncer clickFilter = new ClickDebouncer();
    private FindDynamicBean dynamicBean;
    private FindMemberInfo memberInfo;
    /**
     * Stays TYPE_DEFAULT unless a constructor changes it; bindContent compares it only with
     * TYPE_MEMBER.
     */
    private int shareType = TYPE_DEFAULT;
    private DialogFindShareBinding binding;
    /**
     * bindContent checks isDynamic before isImage, and takes its last branch when both are false.
     */
    private boolean isDynamic;
    private CallBackAction callBack;
    /**
     * Built the first time getBitmap runs and reused afterwards, even if the views change later.
     */
    private Bitmap shareBitmap;
    private String title;
    private String content;
    private String imageUrl;
    private boolean isImage;

    public FindShareDialog(@NonNull @NotNull Context context) {
        super(context);
    }

    /**
     * isDynamic true sets shareType to 2. With false the type stays TYPE_DEFAULT, and
     * bindContent's final post branch still reads dynamicBean. memberInfo is read only when
     * shareType is TYPE_MEMBER.
     */
    public FindShareDialog(@NonNull @NotNull Context context, FindDynamicBean dynamicBean,FindMemberInfo memberInfo,boolean isDynamic,CallBackAction callBack) {
        super(context);
        this.dynamicBean = dynamicBean;
        this.memberInfo = memberInfo;
        this.isDynamic = isDynamic;
        if (isDynamic) {
            shareType = 2;
        }
        this.callBack = callBack;
    }

    /**
     * isImage true sets shareType to 3 and makes bindContent show title, content and imageUrl.
     */
    public FindShareDialog(@NonNull @NotNull Context context, String title, String content, String imageUrl,boolean isImage,CallBackAction callBack) {
        super(context);
        this.title = title;
        this.content = content;
        this.imageUrl = imageUrl;
        this.isImage = isImage;
        if (isImage) {
            shareType = 3;
        }
        this.callBack = callBack;
    }

    /**
     * type is stored as given; TYPE_MEMBER fills the member card, and any other value takes the
     * post branch of bindContent.
     */
    public FindShareDialog(@NonNull @NotNull Context context, FindMemberInfo memberInfo,int type,CallBackAction callBack) {
        super(context);
        this.memberInfo = memberInfo;
        this.shareType = type;
        this.callBack = callBack;
    }

    /**
     * Reads binding, so it must run after onCreate has created it; each branch writes to a
     * different set of views.
     */
    private void bindContent(){
        if(isDynamic){
            // Only the first image of the post is loaded. It is drawn with an 18-dimen corner
            // radius, and setSquareCorners leaves two corners square.
            if (dynamicBean.getImg_list()!=null && dynamicBean.getImg_list().size()>0){
                RoundedCornersTransform transform = new RoundedCornersTransform(
                        getContext(),CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_18));
                transform.setSquareCorners(false, false, true, true);
                RequestOptions options = new RequestOptions()
                        .placeholder(android.R.color.transparent)
                        .transform(transform);
                Glide.with(getContext()).load(dynamicBean.getImg_list().get(0).getImg_url())
                        .apply(options)
                        .into(binding.shareQqIcon);
            }
            // The avatar is loaded as a circle with user_default_icon as the default. The badge
            // drawable comes from role and experience level and is placed at the end of the
            // nickname text.
            ImageLoaderUtil.getInstance().loadCircleImage(UserInstance.getInstance().getProfile().getFindHead(dynamicBean.getHead()),
                    com.prinetra.university.component_find.R.drawable.user_default_icon, binding.shareWechatIcon);
            int leveId = FindActionHelper.getBadgeIcon(dynamicBean.getRole(),dynamicBean.getExperience_level());
            binding.shareWechatText.setCompoundDrawablesWithIntrinsicBounds(null,
                    null, binding.getRoot().getContext().getResources().getDrawable(leveId), null);
            binding.shareWechatText.setText(dynamicBean.getNickname());
            binding.shareQqText.setText(dynamicBean.getTitle());

        }else if(isImage){
            binding.shareLabel1.setText(title);
            binding.shareHint.setText(content);
            // The image frame is hidden when imageUrl is empty, but the load below is still
            // called.
            binding.shareScale.setVisibility(TextUtils.isEmpty(imageUrl) ? View.GONE : View.VISIBLE);
            RoundedCornersTransform transform = new RoundedCornersTransform(
                    getContext(),CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_10));
            transform.setSquareCorners(false, false, false, false);
            RequestOptions options = new RequestOptions()
                    .placeholder(android.R.color.transparent)
                    .transform(transform);
            Glide.with(this).load(imageUrl)
                    .apply(options)
                    .into(binding.shareIcon);
        }else{
            if (shareType ==TYPE_MEMBER){
                ImageLoaderUtil.getInstance().loadCircleImage(UserInstance.getInstance().getProfile().getFindHead(memberInfo.getHead()),
                        com.prinetra.university.component_find.R.drawable.user_default_icon, binding.shareLogo);
                int levelId = FindActionHelper.getBadgeIcon(memberInfo.getRole(),memberInfo.getExperience_level());
                binding.shareBadge.setImageResource(levelId);
                binding.shareNote.setText(memberInfo.getNickname());
                // Gender "1" shows 男; any other value shows 女.
                binding.shareCopy.setText(memberInfo.getGender().equals("1")?"男":"女");
                // The location frame is hidden only when province, city and school are all empty.
                // The subtitle is still filled in: for example "A", "B", "C" gives "A-B C".
                if (TextUtils.isEmpty(memberInfo.getProvince_name()) && TextUtils.isEmpty(memberInfo.getCity_name())
                        && TextUtils.isEmpty(memberInfo.getSchool_name())){
                    binding.shareFrame.setVisibility(View.GONE);
                }
                binding.shareSubtitle.setText(String.format("%s-%s %s",memberInfo.getProvince_name(),
                        memberInfo.getCity_name(),memberInfo.getSchool_name()));
                // When intro is empty, the text from the layout is kept.
                if (!TextUtils.isEmpty(memberInfo.getIntro())){
                    binding.shareFooter.setText(memberInfo.getIntro());
                }
            }else{
                ImageLoaderUtil.getInstance().loadCircleImage(UserInstance.getInstance().getProfile().getFindHead(dynamicBean.getHead()),
                        com.prinetra.university.component_find.R.drawable.user_default_icon, binding.shareCloseIcon);
                int leveId = FindActionHelper.getBadgeIcon(dynamicBean.getRole(),dynamicBean.getExperience_level());
                binding.shareTitle.setCompoundDrawablesWithIntrinsicBounds(null,
                        null, binding.getRoot().getContext().getResources().getDrawable(leveId), null);
                binding.shareTitle.setText(dynamicBean.getNickname());
                binding.shareLabel6.setText(dynamicBean.getTitle());
                // Copies every image URL of the post. A null list gives an empty list, which hides
                // shareImageView.
                ArrayList<String> urlList = new ArrayList<>();
                if (dynamicBean.getImg_list() !=null){
                    for (int i = 0; i < dynamicBean.getImg_list().size(); i++) {
                        String url = dynamicBean.getImg_list().get(i).getImg_url();
                        urlList.add(url);
                    }
                }
                binding.shareImageView.setVisibility(urlList.size()==0 ? View.GONE : View.VISIBLE);
                binding.shareImageView.setImgList(urlList);

            }
        }

    }
    /**
     * Draws bottomLayout at its current size, so the layout must already be measured;
     * Bitmap.createBitmap throws on a width or height of 0.
     */
    private Bitmap getBitmap() {
        if (shareBitmap != null) {
            return shareBitmap;
        }
        // 创建与布局相同大小的 Bitmap
        shareBitmap = Bitmap.createBitmap(binding.bottomLayout.getWidth(), binding.bottomLayout.getHeight(), Bitmap.Config.ARGB_8888);
        // 创建 Canvas
        Canvas canvas = new Canvas(shareBitmap);
        // 绘制布局到 Canvas 上
        binding.bottomLayout.draw(canvas);
        // Also writes the bitmap as a PNG at quality 100 to "my_image.png" in the app's external
        // files directory. An IOException is only printed, and the bitmap is still returned.
        try {
            File file = new File(getContext().getExternalFilesDir(null), "my_image.png");
            FileOutputStream os = new FileOutputStream(file);
            shareBitmap.compress(Bitmap.CompressFormat.PNG,100,os);
            os.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return shareBitmap;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // If the popup view has no binding, the method returns before any listener or content is
        // set.
        binding = DataBindingUtil.bind(getPopupImplView());
        if (binding ==null) return;
        binding.setIntValue(shareType);
        // A tap on topLayout closes the dialog when clickFilter accepts it.
        binding.topLayout.setOnClickListener(v -> {
            if(clickFilter.isValidClick(v)){
                dismiss();
            }
            // The tracking call runs for every tap, whether or not clickFilter accepts it.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // shareRowThree passes 1 and shareRowTwo passes 2 as the third argument of
        // shareImageToWeChat; otherwise the two handlers are the same.
        binding.shareRowThree.setOnClickListener(v -> {
            if(clickFilter.isValidClick(v)){
                if (!hasShared) {
                    // The flag is set before the bitmap is built, so a repeated tap cannot start a
                    // second share.
                    hasShared = true;
                    Bitmap bitmap = getBitmap();
                    WeChatHelper.shareImageToWeChat(getContext(), bitmap, 1);
                    // callBack receives null and runs after shareImageToWeChat returns, before
                    // dismiss().
                    if (callBack != null) {
                        callBack.action(null);
                    }
                    dismiss();
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.shareRowTwo.setOnClickListener(v -> {
            if(clickFilter.isValidClick(v)){
                if (!hasShared) {
                    hasShared = true;
                    Bitmap bitmap = getBitmap();
                    WeChatHelper.shareImageToWeChat(getContext(), bitmap, 2);
                    if (callBack != null) {
                        callBack.action(null);
                    }
                    dismiss();
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Unlike the share rows, saving does not call dismiss(), and it can repeat once the callback has
        // cleared isSavingImage.
        binding.shareRowOne.setOnClickListener(v -> {
            if(clickFilter.isValidClick(v)){
                if (!isSavingImage) {
                    isSavingImage = true;
                    Bitmap bitmap = getBitmap();
                    // Saved under the name "shareImg". The callback ignores data, clears
                    // isSavingImage and shows a success popup that does not close on an outside
                    // tap.
                    PictureUtils.saveBitmapToGallery(getContext(), bitmap, "shareImg", data -> {
                        isSavingImage = false;
                        DialogWarming2 dialogWarming2 = new DialogWarming2(getContext(),
                                "图片保存成功", R.drawable.find_toast_icon_success);
                        new XPopup.Builder(getContext())
                                .dismissOnTouchOutside(false)
                                .hasShadowBg(false)
                                .asCustom(dialogWarming2)
                                .show();
                    });
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Runs after the listeners are set; the bitmap is built only later, when a row is tapped.
        bindContent();
    }

    @Override
    protected int getImplLayoutId() {
        return com.prinetra.university.component_find.R.layout.dialog_find_share;
    }

}
