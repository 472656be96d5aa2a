/* Stand-in for Android-SpinKit's com.github.ybq.android.spinkit.Style: the spinner styles this app names. */
package com.github.ybq.android.spinkit;

public enum Style {
    CIRCLE
}
