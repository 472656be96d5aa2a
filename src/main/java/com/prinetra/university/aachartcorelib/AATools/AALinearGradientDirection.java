package com.prinetra.university.aachartcorelib.AATools;

/** Where a linear gradient runs to, from the opposite side. */
public enum AALinearGradientDirection {
    ToTop, ToBottom, ToLeft, ToRight
}
