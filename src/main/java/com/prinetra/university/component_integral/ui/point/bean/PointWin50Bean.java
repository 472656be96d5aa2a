package com.prinetra.university.component_integral.ui.point.bean;

/**
 * The answer of the 50-point task query (PointApi.getPointWin50); no screen reads its fields.
 */
public class PointWin50Bean {
}
