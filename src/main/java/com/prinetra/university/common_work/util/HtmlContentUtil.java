/*
 * Rewrites an HTML string with Jsoup so it fits a phone-width screen. Each call parses the input
 * into a document, makes sure the head has a viewport meta tag, and serializes the document back
 * to a string. One method also stretches fixed-width images, tables and videos to the container
 * width, and another adds a MathJax script tag. No state is shared between calls.
 */
package com.prinetra.university.common_work.util;

import android.text.TextUtils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class HtmlContentUtil {

    public static String addViewportAndScaleImages(String htmlSrc){
        // Jsoup.parse builds a full html/head/body tree even for a fragment, so the head lookup
        // finds an element and the returned string carries those wrappers.
        Document document = Jsoup.parse(htmlSrc);
        Element head = document.selectFirst("head");
        Element metaViewport = null;
        // Only direct children of head are checked, and any meta named viewport is enough to skip
        // insertion.
        for (Element element : head.children()) {
            if(TextUtils.equals(element.tagName(), "meta")){
                String attr = element.attr("name");
                if(TextUtils.equals(attr, "viewport")){
                    metaViewport = element;
                }
            }
        }
        if(metaViewport == null){
            Element meta = new Element("meta");
            meta.attr("name", "viewport");
            meta.attr("content", "width=device-width, initial-scale=1");
            head.appendChild(meta);
        }

        for (Element img : document.select("img")) {
            String width = img.attr("width");
            // A missing width reads as an empty string, which does not end with '%', so unsized
            // images are stretched too. For example, width='600' becomes '100%' while width='50%'
            // is left as is.
            if(!width.endsWith("%")){
                img.attr("max-width", "100%")
                        .attr("width", "100%").attr("height", "auto");
                // This replaces any inline style the element already had.
                img.attr("style", "max-width:100%;height:auto");
            }

        }

        for (Element table : document.select("table")) {
            String width = table.attr("width");
            if(!width.endsWith("%")){
                table.attr("max-width", "100%")
                        .attr("width", "100%").attr("height", "auto");
                table.attr("style", "max-width:100%;height:auto");
            }
        }

        for (Element video : document.select("video")) {
            String width = video.attr("width");
            if(!width.endsWith("%")){
                video.attr("max-width", "100%")
                        .attr("width", "100%").attr("height", "auto");
                video.attr("style", "max-width:100%;height:auto");
            }
        }
        return document.toString();
    }

    public static String addViewport(String htmlSrc){
        Document document = Jsoup.parse(htmlSrc);
        Element head = document.selectFirst("head");
        Element metaViewport = null;
        for (Element element : head.children()) {
            if(TextUtils.equals(element.tagName(), "meta")){
                String attr = element.attr("name");
                if(TextUtils.equals(attr, "viewport")){
                    metaViewport = element;
                }
            }
        }
        if(metaViewport == null){
            Element meta = new Element("meta");
            meta.attr("name", "viewport");
            meta.attr("content", "width=device-width, initial-scale=1");
            head.appendChild(meta);
        }
        return document.toString();
    }

    public static String injectMathJax(String htmlSrc){
        Document document = Jsoup.parse(htmlSrc);
        // append parses the markup and adds the script element as the last child of head, after
        // anything already there.
        document.selectFirst("head")
                .append("<script type='text/javascript',async src='https://cdnjs.cloudflare.com/ajax/libs/mathjax/2.7.5/MathJax.js?config=TeX-MML-AM_CHTML'>MathJax.Hub.Config({tex2jax: {inlineMath: [['$','$'], ['(',')']]}});</script>");
        return document.toString();
    }
}
