/*
 * Media query filter for the picture-selector library whose onFilter returns false for every
 * LocalMedia item.
 */
package com.prinetra.university.component_find.update;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnQueryFilterListener;

class LocalMediaFilter implements OnQueryFilterListener {
    @Override
    public boolean onFilter(LocalMedia data) {
        return false;
    }
}
