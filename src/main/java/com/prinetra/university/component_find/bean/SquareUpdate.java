package com.prinetra.university.component_find.bean;

/**
 * One entry of the update square (FindUpdateSquareHttpBean.dtgz). Nothing reads its fields.
 */
public class SquareUpdate {
}
