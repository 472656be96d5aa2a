package com.prinetra.university.common_work.util;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Shared helpers of the app: resource sizes, styled text, safe number parsing, placeholder text,
 * date patterns and durations, image loading, keyboard, share-app checks and the privacy flag.
 * Several callers reach one helper under different names; each name is kept here and leads to
 * the same code.
 */
public class CommonUtils2 {

    // date formats, for TimeUtils and the Kotlin date helpers
    public static final DateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public static final DateFormat dotDateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
    public static final DateFormat dateDotFormat = dotDateFormat;
    public static final DateFormat FORMAT_DATE_DOT = dotDateFormat;
    public static final DateFormat slashFullDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
    public static final DateFormat dateTimeSecondFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    public static final DateFormat FORMAT_DATE_TIME_SECOND = dateTimeSecondFormat;
    public static final DateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    public static final DateFormat DATE_TIME_FORMAT = dateTimeFormat;
    public static final DateFormat TIME_FORMAT_14 = dateTimeFormat;
    public static final DateFormat TIME_FORMAT_20 = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault());
    public static final DateFormat monthDayDotFormat = new SimpleDateFormat("MM.dd", Locale.getDefault());
    public static final DateFormat FORMAT_MONTH_DAY = new SimpleDateFormat("MM月dd日", Locale.getDefault());
    public static final DateFormat dashYearMonthFormat = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
    public static final DateFormat dotYearMonthFormat = new SimpleDateFormat("yyyy.MM", Locale.getDefault());
    public static final DateFormat chineseShortDateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());

    private static final String KEY_PRIVACY_ACCEPTED = "privacy_accepted";

    private static Context app() {
        return Utils.getApp();
    }

    // ------------------------------------------------------------------ sizes

    /** A dimension resource in whole pixels. */
    public static int getDimensionPixelSize2(int dimenId) {
        return app().getResources().getDimensionPixelSize(dimenId);
    }

    public static int getDimensionPixelSize(int dimenId) {
        return getDimensionPixelSize2(dimenId);
    }

    public static int getDimensionPixelSize_2(int dimenId) {
        return getDimensionPixelSize2(dimenId);
    }

    public static int getDimensioMPixelSize2(int dimenId) {
        return getDimensionPixelSize2(dimenId);
    }

    public static int getDimension(int dimenId) {
        return getDimensionPixelSize2(dimenId);
    }

    public static int getDimenPx(int dimenId) {
        return getDimensionPixelSize2(dimenId);
    }

    public static int getDimen(int dimenId) {
        return getDimensionPixelSize2(dimenId);
    }

    public static int dimenToPx(int dimenId) {
        return getDimensionPixelSize2(dimenId);
    }

    // ------------------------------------------------------------------ styled text

    /**
     * The text in one colour and pixel size, bold or not. An empty text gives an empty builder,
     * so a caller may append to it either way.
     */
    public static SpannableStringBuilder buildStyledText(CharSequence text, int color, boolean bold, int sizePx) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (TextUtils.isEmpty(text)) {
            return builder;
        }
        builder.append(text);
        int end = builder.length();
        builder.setSpan(new ForegroundColorSpan(color), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(sizePx), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (bold) {
            builder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    public static SpannableStringBuilder buildSpanText(CharSequence text, int color, boolean bold, int sizePx) {
        return buildStyledText(text, color, bold, sizePx);
    }

    public static SpannableStringBuilder styleText(CharSequence text, int color, boolean bold, int sizePx) {
        return buildStyledText(text, color, bold, sizePx);
    }

    /**
     * Text in the given pixel size; the colour is applied only when hasColor is set, so the
     * view's own colour (e.g. a tab's selected state) stays otherwise. A non-null listener makes
     * the text clickable.
     */
    public static SpannableStringBuilder buildSpannableText(CharSequence text, boolean hasColor, int color, boolean bold,
                                                            int sizePx, @Nullable OnItemClickListener<Void> listener) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (TextUtils.isEmpty(text)) {
            return builder;
        }
        builder.append(text);
        int end = builder.length();
        if (hasColor) {
            builder.setSpan(new ForegroundColorSpan(color), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        builder.setSpan(new AbsoluteSizeSpan(sizePx), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (bold) {
            builder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (listener != null) {
            builder.setSpan(clickSpan(color, hasColor, listener), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Styled text that calls the listener when tapped. The TextView needs a LinkMovementMethod
     * for the tap to arrive.
     */
    public static SpannableStringBuilder buildClickableText(CharSequence text, int color, boolean bold, int sizePx,
                                                            OnItemClickListener<Void> listener) {
        SpannableStringBuilder builder = buildStyledText(text, color, bold, sizePx);
        if (builder.length() > 0 && listener != null) {
            builder.setSpan(clickSpan(color, true, listener), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    private static ClickableSpan clickSpan(final int color, final boolean hasColor, final OnItemClickListener<Void> listener) {
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                listener.onClick(null);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                if (hasColor) {
                    ds.setColor(color);
                }
                ds.setUnderlineText(false);
            }
        };
    }

    /** A duration in milliseconds as "x小时x分x秒" with the numbers in bold. */
    public static SpannableStringBuilder buildDurationSpannable(long millis) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        long seconds = Math.max(0, millis / 1000);
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            appendBold(builder, String.valueOf(hours));
            builder.append("小时");
        }
        if (hours > 0 || minutes > 0) {
            appendBold(builder, String.valueOf(minutes));
            builder.append("分");
        }
        appendBold(builder, String.valueOf(secs));
        builder.append("秒");
        return builder;
    }

    private static void appendBold(SpannableStringBuilder builder, String text) {
        int start = builder.length();
        builder.append(text);
        builder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    // ------------------------------------------------------------------ numbers

    @Nullable
    public static Double parseDoubleOrNull(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return Double.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Nullable
    public static Double parseNumber(String value) {
        return parseDoubleOrNull(value);
    }

    @Nullable
    public static Float parseFloatOrNull(String value) {
        Double d = parseDoubleOrNull(value);
        return d == null ? null : d.floatValue();
    }

    @Nullable
    public static Integer parseIntegerOrNull(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Nullable
    public static Integer parseInteger(String value) {
        return parseIntegerOrNull(value);
    }

    /** 0 when the text is empty or not an integer. */
    public static int parseIntSafe(String value) {
        Integer i = parseIntegerOrNull(value);
        return i == null ? 0 : i;
    }

    public static long parseLongSafe(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static float parseFloatSafe(String value) {
        Float f = parseFloatOrNull(value);
        return f == null ? 0f : f;
    }

    public static double toDoubleSafe(String value) {
        Double d = parseDoubleOrNull(value);
        return d == null ? 0d : d;
    }

    /** "85%" or "85" gives 85.0; no number gives null. */
    @Nullable
    public static Double parsePercentToDoubleOrNull(String value) {
        return parseDoubleOrNull(stripPercent(value));
    }

    public static double parsePercentToDouble(String value) {
        Double d = parsePercentToDoubleOrNull(value);
        return d == null ? 0d : d;
    }

    /** The text without its "%" signs; null gives "". */
    public static String stripPercent(String value) {
        return value == null ? "" : value.replace("%", "").trim();
    }

    public static String formatPercentValue(String value) {
        return stripPercent(value);
    }

    /**
     * A probability as text: the number without "%", with "%" added back when withSign is set.
     * A value that is no number is returned stripped and without a sign.
     */
    public static String formatPercent(String value, boolean withSign) {
        String stripped = stripPercent(value);
        if (parseDoubleOrNull(stripped) == null) {
            return stripped;
        }
        return withSign ? stripped + "%" : stripped;
    }

    public static String convertResult(String value, boolean withSign) {
        return formatPercent(value, withSign);
    }

    // ------------------------------------------------------------------ placeholders

    private static boolean isZero(String value) {
        Double d = parseDoubleOrNull(value);
        return d != null && d == 0d;
    }

    /** The placeholder for a missing value: "--" when dash is set, else "暂无". */
    public static String getValueOrNoData(String value, boolean dash) {
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(value.trim())) {
            return dash ? "--" : "暂无";
        }
        return value;
    }

    public static String formatResult(String value, boolean dash) {
        return getValueOrNoData(value, dash);
    }

    public static String valueOrDefault(String value, String def) {
        return TextUtils.isEmpty(value) || TextUtils.isEmpty(value.trim()) ? def : value;
    }

    /** def for an empty value or a value that reads as the number 0, e.g. "0" or "0.0". */
    public static String nonZeroOrDefault(String value, String def) {
        return TextUtils.isEmpty(value) || isZero(value) ? def : value;
    }

    public static String wrapOrDefault(String value, String def, String prefix, String suffix) {
        return TextUtils.isEmpty(value) ? def : prefix + value + suffix;
    }

    public static String wrapNonZeroOrDefault(String value, String def, String prefix, String suffix) {
        return TextUtils.isEmpty(value) || isZero(value) ? def : prefix + value + suffix;
    }

    /** prefix + value + suffix when value is a number, else def. */
    public static String wrapIfNumeric(String value, String def, String prefix, String suffix) {
        return parseDoubleOrNull(value) == null ? def : prefix + value + suffix;
    }

    /** The text URL-encoded in UTF-8. */
    public static String getEncodeStr(String text) {
        try {
            return URLEncoder.encode(text == null ? "" : text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    // ------------------------------------------------------------------ dates and durations

    /** 0 when both times fall on the same calendar day; otherwise the signed day difference a - b. */
    public static int compareDays(long timeA, long timeB) {
        return (int) (dayNumber(timeA) - dayNumber(timeB));
    }

    private static long dayNumber(long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        cal.set(Calendar.HOUR_OF_DAY, 12);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return Math.round(cal.getTimeInMillis() / 86400000d);
    }

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** Seconds as "mm:ss", or "H:mm:ss" from one hour on. */
    public static String formatSecondsDuration(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }

    /** Milliseconds as "x小时x分x秒", leaving out leading zero parts. */
    public static String formatDurationChinese(long millis) {
        return buildDurationSpannable(millis).toString();
    }

    /**
     * A time in seconds (as text) relative to now: 刚刚, x分钟前, x小时前, 昨天 HH:mm, then MM-dd
     * within this year and yyyy-MM-dd before it.
     */
    public static String formatTimestampRelative(String seconds) {
        long millis = parseLongSafe(seconds) * 1000L;
        long now = System.currentTimeMillis();
        long diff = now - millis;
        if (diff < 60_000L) {
            return "刚刚";
        }
        if (diff < 3_600_000L) {
            return diff / 60_000L + "分钟前";
        }
        int days = compareDays(now, millis);
        if (days == 0) {
            return diff / 3_600_000L + "小时前";
        }
        if (days == 1) {
            return "昨天 " + format(millis, "HH:mm");
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        if (then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
            return format(millis, "MM-dd");
        }
        return format(millis, "yyyy-MM-dd");
    }

    /** A time in seconds (as text) as "yyyy-MM-dd HH:mm"; a non-number throws NumberFormatException. */
    public static String formatTimestampDateTime(String seconds) {
        return format(Long.parseLong(seconds.trim()) * 1000L, "yyyy-MM-dd HH:mm");
    }

    /** A chat time in milliseconds: "HH:mm" today, "昨天 HH:mm", else "yyyy-MM-dd HH:mm". */
    public static String formatChatTime(long millis) {
        int days = compareDays(System.currentTimeMillis(), millis);
        if (days == 0) {
            return format(millis, "HH:mm");
        }
        if (days == 1) {
            return "昨天 " + format(millis, "HH:mm");
        }
        return format(millis, "yyyy-MM-dd HH:mm");
    }

    // ------------------------------------------------------------------ images and views

    public static void loadCircleImage(String url, int placeholderRes, ImageView imageView) {
        Glide.with(imageView).load(url).placeholder(placeholderRes).error(placeholderRes)
                .transform(new CircleCrop()).into(imageView);
    }

    public static void loadRoundedImage(String url, int placeholderRes, int radiusPx, ImageView imageView) {
        Glide.with(imageView).load(url).placeholder(placeholderRes).error(placeholderRes)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(1, radiusPx))).into(imageView);
    }

    /**
     * Loads the image and hands its size back in outWidth/outHeight, on the main thread; a load
     * that fails hands back null.
     */
    public static void loadImageSize(String url, final OnItemClickListener<BitmapFactory.Options> callback) {
        Glide.with(app()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.outWidth = resource.getWidth();
                options.outHeight = resource.getHeight();
                callback.onClick(options);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                callback.onClick(null);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /** What the view draws, at its laid-out size, as a bitmap (laid out first when it has no size). */
    public static Bitmap captureViewBitmap(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap getViewBitmap(View view) {
        return captureViewBitmap(view);
    }

    /** A left-right shake of the view, repeated without end; the caller starts it. */
    public static ObjectAnimator createShakeAnimator(View view) {
        float d = view.getResources().getDisplayMetrics().density * 4;
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", 0, -d, d, -d, d, 0);
        animator.setDuration(600);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setStartDelay(400);
        return animator;
    }

    /** Focuses the field and opens the soft keyboard for it. */
    public static void showKeyboardWhenFocused(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Closes the soft keyboard of the activity's focused view and keeps it closed on return. */
    public static void hideKeyboardWhenFocusLost(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            focus.clearFocus();
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /** Web pages of the app may be inspected while debugging. */
    public static void prepareWebView() {
        WebView.setWebContentsDebuggingEnabled(AppUtils.isAppDebug());
    }

    // ------------------------------------------------------------------ apps

    private static boolean checkInstalled(Context context, String packageName, String name) {
        if (AppUtils.isAppInstalled(packageName)) {
            return true;
        }
        if (context != null) {
            Toast.makeText(context, "请先安装" + name, Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    /** Whether WeChat is installed; otherwise a toast asks to install it. */
    public static boolean checkWechatInstalled(Context context) {
        return checkInstalled(context, "com.tencent.mm", "微信");
    }

    public static boolean checkWechatMomentsInstalled(Context context) {
        return checkWechatInstalled(context);
    }

    public static boolean isWechatAvailable(Context context) {
        return checkWechatInstalled(context);
    }

    public static boolean checkQQInstalled(Context context) {
        return checkInstalled(context, "com.tencent.mobileqq", "QQ");
    }

    public static boolean checkQZoneInstalled(Context context) {
        return checkQQInstalled(context);
    }

    /** Whether QQ is installed; otherwise the message is shown as a toast. */
    public static boolean promptInstallQQ(Context context, String message) {
        if (AppUtils.isAppInstalled("com.tencent.mobileqq")) {
            return true;
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        return false;
    }

    /** Starts the app's launch activity in a new task. */
    public static void restartApp(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Tells the user that the app is about to restart; confirming calls the listener, cancelling
     * closes the dialog only.
     */
    public static void showLogoutDialog(Context context, String message, final OnItemClickListener<Object> listener) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> listener.onClick(dialog))
                .show();
    }

    // ------------------------------------------------------------------ privacy and tracking

    /** Kept in the "SP_FOREVER" store, which a logout (UserUtils.logOut) leaves as it is. */
    public static boolean isPrivacyAccepted() {
        return SPUtils.getInstance("SP_FOREVER").getBoolean(KEY_PRIVACY_ACCEPTED, false);
    }

    public static void setPrivacyAccepted(boolean accepted) {
        SPUtils.getInstance("SP_FOREVER").put(KEY_PRIVACY_ACCEPTED, accepted);
    }

    /** Analytics events go to no service here (as CommonUtils' record methods). */
    public static void trackEvent(String event, JSONObject properties) {
    }

    public static void trackLogin() {
    }

    public static void registerPlatformSuperProperties() {
    }

    /** Event properties, built as a JSON object. */
    public static class ParamsBuilder {
        private final JSONObject params = new JSONObject();

        public static ParamsBuilder create() {
            return new ParamsBuilder();
        }

        public static ParamsBuilder newParams() {
            return new ParamsBuilder();
        }

        public static ParamsBuilder getParamsBuilder() {
            return new ParamsBuilder();
        }

        public ParamsBuilder put(String key, Object value) {
            try {
                params.put(key, value);
            } catch (JSONException ignored) {
                // a non-finite number is left out
            }
            return this;
        }

        public ParamsBuilder put2(String key, Object value) {
            return put(key, value);
        }

        public JSONObject build() {
            return params;
        }

        public JSONObject getParams() {
            return params;
        }
    }

    public static class Params extends ParamsBuilder {
    }

    public static class PropertyBuilder extends ParamsBuilder {
    }

    public static class TrackParams extends ParamsBuilder {
    }
}
