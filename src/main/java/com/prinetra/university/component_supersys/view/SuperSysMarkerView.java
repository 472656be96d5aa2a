/*
 * Marker interface with no methods, used as the placeholder presenter's view type.
 */
package com.prinetra.university.component_supersys.view;

public interface SuperSysMarkerView {
}
