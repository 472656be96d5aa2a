/*
 * Data-binding adapters that map custom layout attributes onto setters of View, TextView,
 * ImageView, EditText and RadioGroup. Image URLs load either through ImageLoaderUtil or directly
 * through Glide, which center-crops, can round corners and caches everything on disk. Several
 * htjy-prefixed adapters treat a zero or negative resource id as "leave unchanged", while the
 * plain android: ones pass the value straight through. The radio group adapter pushes each checked
 * id into a CheckedIdHolder and reports it to the analytics helper.
 */
package com.prinetra.university.common_work.util;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.binding.CheckedIdHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.DateFormat;

public class BindingAdapters {

    /**
     * With requireAll false an absent corner arrives as 0, which takes the Glide center-crop path;
     * a positive corner goes to ImageLoaderUtil with a transparent placeholder.
     */
    @BindingAdapter(requireAll = false, value = {"android:htjy_src_centercrop_url",
            "android:htjy_src_centercrop_corner"})
    public static void bindCenterCropImage(ImageView view, String url, int corner) {
        if (corner > 0) {
            ImageLoaderUtil.getInstance().loadCornerImg(url, view, android.R.color.transparent, corner);
        } else {
            // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk, and
            // dontAnimate shows the result without a transition.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new CenterCrop());
            Glide.with(view.getContext())
                    .load(url)
                    .apply(requestOptions.placeholder(android.R.color.transparent).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate())
                    .into(view);
        }
    }

    /**
     * Used when an int resource id is bound to android:background; there is no guard, unlike
     * bindHtjyBackground.
     */
    @BindingAdapter({"android:background"})
    public static void bindBackgroundRes(View view, @DrawableRes int res) {
        view.setBackgroundResource(res);
    }

    @BindingAdapter({"android:backgroundColor"})
    public static void bindBackgroundColor(View view, @ColorInt int color) {
        view.setBackgroundColor(color);
    }

    /**
     * Same as bindBackgroundColor under the htjy name; it has no guard, so color 0 gives a fully
     * transparent background.
     */
    @BindingAdapter({"android:htjy_backgroundColor"})
    public static void bindHtjyBackgroundColor(View view, @ColorInt int color) {
        view.setBackgroundColor(color);
    }

    @BindingAdapter({"android:htjy_background"})
    public static void bindHtjyBackground(View view, @DrawableRes int res) {
        // Zero or negative ids are ignored, so the view keeps whatever background the layout or an
        // earlier binding set.
        if (res > 0) {
            view.setBackgroundResource(res);
        }
    }

    @BindingAdapter({"android:htjy_textBold"})
    public static void bindTextBold(TextView textView, boolean isBold) {
        // Fake bold thickens the strokes in this view's Paint, so it works even when the font has
        // no bold face.
        textView.getPaint().setFakeBoldText(isBold);
    }

    @BindingAdapter(requireAll = false, value = {"android:htjy_src_circle_url",
            "android:htjy_src_circle_place"})
    public static void bindCircleImage(ImageView view, String url, @DrawableRes int placeholder_src) {
        ImageLoaderUtil.getInstance().loadCircleImage(url, placeholder_src, view);
    }

    @BindingAdapter(requireAll = false, value = {"android:htjy_src_corner_url",
            "android:htjy_src_corner_place",
            "android:htjy_src_corner_size",
            "android:htjy_src_corner_original"})
    public static void bindCornerImage(ImageView view, String url,
                                            @DrawableRes int placeholder_src,
                                            int cornerRadius, boolean putOriginalSizeInMemory) {
        // Starts with center crop alone; a positive radius replaces it with center crop followed
        // by RoundedCorners, so the corners are cut after cropping, e.g. radius 8 gives 8px
        // corners on the cropped image.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new CenterCrop());
        if (cornerRadius > 0) {
            requestOptions = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(cornerRadius)));
        }
        // SIZE_ORIGINAL loads the full-resolution bitmap instead of one sized to the view, which
        // costs more memory.
        if (putOriginalSizeInMemory) {
            requestOptions = requestOptions.override(Target.SIZE_ORIGINAL);
        }
        Glide.with(view.getContext())
                .load(url)
                .apply(requestOptions.placeholder(placeholder_src).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate())
                .into(view);
    }

    /**
     * Gives the drawable its intrinsic size as bounds, because setCompoundDrawables draws nothing
     * without bounds, then replaces only the left slot and keeps top, right and bottom from
     * getCompoundDrawables.
     */
    @BindingAdapter({"android:drawableLeft"})
    public static void bindDrawableLeft(TextView textView, int left) {

        try {
            Drawable drawable = textView.getResources().getDrawable(left);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());// 设置边界
            Drawable[] drawables = textView.getCompoundDrawables();
            textView.setCompoundDrawables(drawable, drawables[1], drawables[2], drawables[3]);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as bindDrawableLeft under the htjy attribute name.
     */
    @BindingAdapter({"android:htjy_drawableLeft"})
    public static void bindHtjyDrawableLeft(TextView textView, int left) {
        try {
            Drawable drawable = textView.getResources().getDrawable(left);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());// 设置边界
            Drawable[] drawables = textView.getCompoundDrawables();
            textView.setCompoundDrawables(drawable, drawables[1], drawables[2], drawables[3]);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces only the top slot (index 1), keeping left, right and bottom.
     */
    @BindingAdapter({"android:drawableTop_htjy"})
    public static void bindDrawableTop(TextView textView, int top) {
        try {
            Drawable drawable = textView.getResources().getDrawable(top);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());// 设置边界
            Drawable[] drawables = textView.getCompoundDrawables();
            textView.setCompoundDrawables(drawables[0], drawable, drawables[2], drawables[3]);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter(requireAll = false, value = {"android:htjy_enabled"})
    public static void bindEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    /**
     * With requireAll false the placeholder may be omitted, in which case 0 is passed on to
     * ImageLoaderUtil.
     */
    @BindingAdapter(requireAll = false, value = {"android:htjy_src_url", "android:htjy_src_place"})
    public static void bindImageUrl(ImageView view, String url, @DrawableRes int placeholder_src) {
        ImageLoaderUtil.getInstance().loadImage(url, placeholder_src, view);
    }

    @BindingAdapter({"android:htjy_inputType"})
    public static void bindInputType(EditText editText, int inputType) {
        // 0 means no type was bound, so the layout's own inputType stays; any other value, e.g.
        // InputType.TYPE_CLASS_NUMBER (2), replaces it entirely.
        if (inputType != 0) {
            editText.setInputType(inputType);
        }
    }

    @BindingAdapter(requireAll = false, value = {"android:htjy_selected"})
    public static void bindSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    /**
     * No guard here, unlike bindHtjySrc, which skips non-positive ids.
     */
    @BindingAdapter({"android:src"})
    public static void bindSrc(ImageView view, @DrawableRes int res) {
        view.setImageResource(res);
    }

    @BindingAdapter({"android:htjy_src"})
    public static void bindHtjySrc(ImageView view, @DrawableRes int res) {
        if (res > 0) {
            view.setImageResource(res);
        }
    }

    @BindingAdapter({"android:htjy_textColor"})
    public static void bindTextColor(TextView textView, @ColorRes int res) {
        // res is a color resource id resolved through ContextCompat, not a color int; non-positive
        // ids leave the current color.
        if (res > 0) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), res));
        }
    }

    @BindingAdapter({"android:htjy_textHtml"})
    public static void bindTextHtml(TextView textView, String html) {
        // Null or empty HTML leaves the previous text, so binding an empty value does not blank
        // the view.
        if (!TextUtils.isEmpty(html)) {
            textView.setText(Html.fromHtml(html));
        }
    }

    @BindingAdapter({"android:htjy_shadowColor"})
    public static void bindShadowColor(TextView tv, @ColorRes int res) {
        // Keeps the current radius and offsets and swaps only the color; if no radius was set it
        // stays 0 and the shadow layer is removed.
        if (res > 0) {
            tv.setShadowLayer(tv.getShadowRadius(),
                    tv.getShadowDx(),
                    tv.getShadowDy(),
                    ContextCompat.getColor(tv.getContext(), res));
        }
    }

    @BindingAdapter({"android:htjy_textsize"})
    public static void bindTextSize(TextView textView, int size) {
        // size is taken as raw pixels, e.g. 42 gives 42px on any density, so callers pass pixel
        // dimensions, not sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    @BindingAdapter(requireAll = false, value = {"android:htjy_time", "android:htjy_format"})
    public static void bindTime(TextView textView, String time, DateFormat format) {
        // Null or empty time leaves the text alone; otherwise e.g. "1600000000" becomes
        // 1600000000000 ms, a non-numeric string makes Long.valueOf throw NumberFormatException,
        // and without a format TimeUtils uses its default pattern.
        if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(time)) {
            // time is given in seconds
            if (format == null) {
                textView.setText(TimeUtils.millis2String(Long.valueOf(time) * 1000));
            } else {
                textView.setText(TimeUtils.millis2String(Long.valueOf(time) * 1000, format));
            }
        }
    }

    /**
     * Replaces any earlier listener on the group, so only the last bound holder receives changes.
     */
    @BindingAdapter({"android:htjy_onCheckedChanged"})
    public static void bindOnCheckedChanged(RadioGroup radioGroup, final CheckedIdHolder holder) {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // holder may be null when the attribute binds to nothing; tracking still runs.
                if (null != holder) {
                    holder.setCheckedId(group, checkedId);
                }
                // Reports the change to the analytics helper after the holder has been updated.
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
        // Seeds the holder with a button already checked at bind time, since setting a listener
        // does not fire for the current selection; -1, meaning none checked, fails the > 0 test.
        if (holder != null && radioGroup.getCheckedRadioButtonId() > 0) {
            holder.setCheckedId(radioGroup, radioGroup.getCheckedRadioButtonId());
        }
    }
}
