package com.prinetra.university.common_work.util;

import android.text.TextUtils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class HtmlContentUtil {

    public static String addViewportAndScaleImages(String htmlSrc){
        Document document = Jsoup.j(htmlSrc);
        Element head = document.Z1("head");
        Element metaViewport = null;
        for (Element element : head.C0()) {
            if(TextUtils.equals(element.e2(), "meta")){
                String attr = element.h("name");
                if(TextUtils.equals(attr, "viewport")){
                    metaViewport = element;
                }
            }
        }
        if(metaViewport == null){
            Element meta = new Element("meta");
            meta.i("name", "viewport");
            meta.i("content", "width=device-width, initial-scale=1");
            head.q0(meta);
        }

        for (Element img : document.X1("img")) {
            String width = img.h("width");
            if(!width.endsWith("%")){
                img.i("max-width", "100%")
                        .i("width", "100%").i("height", "auto");
                img.i("style", "max-width:100%;height:auto");
            }

        }

        for (Element table : document.X1("table")) {
            String width = table.h("width");
            if(!width.endsWith("%")){
                table.i("max-width", "100%")
                        .i("width", "100%").i("height", "auto");
                table.i("style", "max-width:100%;height:auto");
            }
        }

        for (Element video : document.X1("video")) {
            String width = video.h("width");
            if(!width.endsWith("%")){
                video.i("max-width", "100%")
                        .i("width", "100%").i("height", "auto");
                video.i("style", "max-width:100%;height:auto");
            }
        }
        return document.toString();
    }

    public static String addViewport(String htmlSrc){
        Document document = Jsoup.j(htmlSrc);
        Element head = document.Z1("head");
        Element metaViewport = null;
        for (Element element : head.C0()) {
            if(TextUtils.equals(element.e2(), "meta")){
                String attr = element.h("name");
                if(TextUtils.equals(attr, "viewport")){
                    metaViewport = element;
                }
            }
        }
        if(metaViewport == null){
            Element meta = new Element("meta");
            meta.i("name", "viewport");
            meta.i("content", "width=device-width, initial-scale=1");
            head.q0(meta);
        }
        return document.toString();
    }

    public static String injectMathJax(String htmlSrc){
        Document document = Jsoup.j(htmlSrc);
        document.Z1("head")
                .p0("<script type='text/javascript',async src='https://cdnjs.cloudflare.com/ajax/libs/mathjax/2.7.5/MathJax.js?config=TeX-MML-AM_CHTML'>MathJax.Hub.Config({tex2jax: {inlineMath: [['$','$'], ['(',')']]}});</script>");
        return document.toString();
    }
}
