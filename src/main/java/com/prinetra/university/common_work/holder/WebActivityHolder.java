/*
 * Holds a reference to a WebRawBrowserActivity that can be read or swapped through setActivity.
 */
package com.prinetra.university.common_work.holder;

import com.prinetra.university.common_work.web.WebRawBrowserActivity;

public class WebActivityHolder {
    private WebRawBrowserActivity activity;

    /**
     * Keeps the activity itself, not a weak reference, so it stays reachable for as long as this
     * holder is.
     */
    public WebActivityHolder(WebRawBrowserActivity activity) {
        this.activity = activity;
    }

    public WebRawBrowserActivity getActivity() {
        return activity;
    }

    public void setActivity(WebRawBrowserActivity activity) {
        this.activity = activity;
    }
}
