/*
 * Shows a shared link with an icon for the platform it points to, and reports taps on it.
 * setLinkText sets the label, picks the icon by matching known host names inside the text, and
 * stores the text. The debounced click handler on the container then hands that text to the
 * listener from setAdapterClick. getPlatformName uses the same host matching to give a display
 * name without needing a view.
 */
package com.prinetra.university.component_find.ui.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.component_find.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class FindLinkView extends ConstraintLayout {

    private final TextView linkTextView;
    private com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener<String> adapterClick;
    private String linkStr;
    private ClickDebouncer clickHelper = new ClickDebouncer();
    /**
     * Platform codes returned by getPlatformType. The value 0 is used for text with no known host,
     * and it hides the icon.
     */
    public static final int TYPE_NETEASE_MUSIC= 0x1;
    public static final int TYPE_BILIBILI = 0x02;
    public static final int TYPE_QQ_VIDEO = 0x3;
    public static final int TYPE_QQ_MUSIC = 0X4;
    /**
     * These hosts are matched as plain substrings anywhere in the text, not parsed out of the URL.
     */
    public static final String NETEASE_MUSIC_HOST = "music.163.com";
    public static final String BILIBILI_HOST = "www.bilibili.com";
    public static final String QQ_VIDEO_HOST = "v.qq.com";
    public static final String QQ_MUSIC_HOST = "y.qq.com";
    private final ImageView linkIcon;

    public FindLinkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.find_link_view, this, true);
        linkTextView = findViewById(R.id.link_tv);
        linkIcon = findViewById(R.id.music_icon);
        findViewById(R.id.link_cl).setOnClickListener((v)->{
            if (clickHelper.isValidClick(v)) {
                if (adapterClick != null) {
                    adapterClick.onClick(linkStr);
                }
            }
            // Tracks every tap, whether or not the debouncer accepted it or a listener is set.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }


    public static String getPlatformName(String linkUrl) {
            String name = "";
            if (linkUrl.contains(NETEASE_MUSIC_HOST)) {
                name = "网易云音乐";
            } else if (linkUrl.contains(BILIBILI_HOST)) {
                name = "哔哩哔哩";
            } else if (linkUrl.contains(QQ_VIDEO_HOST)) {
                name = "腾讯视频";
            } else if (linkUrl.contains(QQ_MUSIC_HOST)) {
                name = "QQ音乐";
            }
        return name;
    }

    private int getPlatformType(String linkUrl) {
        // Null or empty text gets the same 0 result as an unknown host, so setLinkText hides the
        // icon in both cases.
        if (TextUtils.isEmpty(linkUrl)) {
            return 0;
        } else if (linkUrl.contains(NETEASE_MUSIC_HOST)) {
            return TYPE_NETEASE_MUSIC;
        } else if (linkUrl.contains(BILIBILI_HOST)) {
            return TYPE_BILIBILI;
        } else if (linkUrl.contains(QQ_VIDEO_HOST)) {
            return TYPE_QQ_VIDEO;
        } else if (linkUrl.contains(QQ_MUSIC_HOST)) {
            return TYPE_QQ_MUSIC;
        } else {
            return 0;
        }
    }

    public String getLinkStr() {
        return linkStr;
    }

    public void setAdapterClick(com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener<String> adapterClick) {
        this.adapterClick = adapterClick;
    }

    public void setLinkText(String linkText) {
        if (linkTextView != null) {
            linkTextView.setText(linkText);
        }
        if (linkIcon != null) {
            // Made visible first so that, after an unknown link hid the icon, a later known link
            // shows it again.
            linkIcon.setVisibility(View.VISIBLE);
            switch (getPlatformType(linkText)) {
                case TYPE_NETEASE_MUSIC:
                    linkIcon.setImageResource(R.drawable.find_label_icon_wangyiyun);
                    break;
                case TYPE_BILIBILI:
                    linkIcon.setImageResource(R.drawable.find_label_icon_bilibili);
                    break;
                case TYPE_QQ_VIDEO:
                    linkIcon.setImageResource(R.drawable.find_label_icon_qqvideo);
                    break;
                case TYPE_QQ_MUSIC:
                    linkIcon.setImageResource(R.drawable.find_label_icon_qqmusic);
                    break;
                default:
                    linkIcon.setVisibility(View.GONE);
                    break;
            }
        }
        this.linkStr = linkText;
    }
}
