/*
 * Payment-capable view contract with two callbacks, each receiving a single Expert.
 */
package com.prinetra.university.component_vip.view;

import com.prinetra.university.common_work.bean.Expert;
import com.prinetra.university.common_work.mvp.view.PayView;

public interface VipExpertView extends PayView {
    void onGetOneExpert(Expert expert);
    void onGetOneExpert2(Expert expert);
}
