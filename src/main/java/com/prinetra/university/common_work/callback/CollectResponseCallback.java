package com.prinetra.university.common_work.callback;

import android.content.Context;

/**
 * Callback for the collect list, whose reply its caller reads as raw JSON text: T is String, so
 * the text is passed on unparsed.
 */
public class CollectResponseCallback extends SimpleCallback<String> {
    public CollectResponseCallback(Context context) {
        super(context);
    }
}
