/*
 * Abstract SimpleCallback subclass that passes its context to the parent and overrides the
 * showErrorFromServer hook to always return false.
 */
package com.prinetra.university.common_work.callback;

import android.content.Context;

public abstract class NoServerErrorCallback<T> extends SimpleCallback<T> {
    public NoServerErrorCallback(Context context) {
        super(context);
    }

    @Override
    protected boolean showErrorFromServer() {
        return false;
    }
}
