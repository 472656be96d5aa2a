package com.prinetra.university.common_work.web;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;

/**
 * Component registered with CC under the name "COMPONENT_CUSTOM_URL": a server-menu CUSTOM_LINK
 * tab asks COMPONENT_FRAGMENT_CUSTOM_URL for its fragment, which shows the tab's link (MainActivity
 * hands the link to it as the fragment's homeUrl).
 */
public class CustomUrlComponent implements IComponent {
    @Override
    public boolean onCall(CC cc) {
        CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", WebBrowserHomeCustomFragment.class));
        return false;
    }

    @Override
    public String getName() {
        return "COMPONENT_CUSTOM_URL";
    }
}
