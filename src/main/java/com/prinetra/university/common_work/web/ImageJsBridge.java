/*
 * Receives image clicks from page script and opens a native preview of the page's images, starting
 * at the one that was clicked.
 */
package com.prinetra.university.common_work.web;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.util.pictureLuckUtil.PictureSelectorFixed;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class ImageJsBridge {
    private Context context;

    public ImageJsBridge(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void openImage(String img,String urls) {
        List<LocalMedia> images = new ArrayList<>();
        String[] imgs = new String[0];
        if(!ObjectUtils.isEmpty(urls)){
            imgs = urls.split(",");
        }
        int position = 0 ;
        for (int i = 0; i < imgs.length; i++) {
            String imgUrl = imgs[i];
              if(imgUrl.startsWith("http")){
                  LocalMedia media = new LocalMedia();
                media.setPath(imgUrl);
                images.add(media);
                if(imgUrl.equals(img)){
                    // 位置按已加入预览列表的图片计算
                    position = images.size() - 1;
                }
            }
        }
        if(!ObjectUtils.isEmpty(images)){
            // The context must be an Activity, because it is cast here.
            PictureSelectorFixed.previewImages((Activity) context,position,images);
        }
    }
}
