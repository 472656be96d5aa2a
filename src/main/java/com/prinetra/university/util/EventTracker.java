package com.prinetra.university.util;

import com.blankj.utilcode.util.Utils;

/**
 * Records one free-text tracking point through the app's analytics (UmengHelper).
 */
public class EventTracker {

    public static final String EVENT_ID = "event_track";

    public void track(String message) {
        UmengHelper.recordEvent(Utils.getApp(), EVENT_ID, message);
    }
}
