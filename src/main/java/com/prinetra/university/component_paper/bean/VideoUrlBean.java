package com.prinetra.university.component_paper.bean;

/**
 * The play address of a video, as VIDEO_PLAY_URL answers it: the address sits in data.url.
 */
public class VideoUrlBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
