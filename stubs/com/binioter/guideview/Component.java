/* Stand-in for GuideView's com.binioter.guideview.Component (not served here): a view shown beside a highlighted target, with its anchor, position and offsets. */
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {
    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
