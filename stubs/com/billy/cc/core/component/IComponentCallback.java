/* Stand-in for CC's com.billy.cc.core.component.IComponentCallback: hears the result of a call. */
package com.billy.cc.core.component;

public interface IComponentCallback {
    void onResult(CC cc, CCResult result);
}
