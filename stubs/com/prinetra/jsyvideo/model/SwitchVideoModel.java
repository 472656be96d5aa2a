/*
 * Stand-in for the maker's video library (com.prinetra.jsyvideo, built on GSYVideoPlayer, neither
 * served here): one source of a video, its label ("普通") and address.
 */
package com.prinetra.jsyvideo.model;

public class SwitchVideoModel {
    private final String name;
    private final String url;

    public SwitchVideoModel(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
