package com.prinetra.university.bean.vip;

import java.io.Serializable;

/**
 * The answer to a pay-state query: the order's counts, which the screens only wait for.
 */
public class NumBean implements Serializable {
}
