/*
 * Stand-in for the CC component bus (com.billy.android:cc, com.billy.cc.core.component), which no
 * registry here serves: a component answers calls addressed to its name. onCall returns true when it
 * will answer later through CC.sendCCResult.
 */
package com.billy.cc.core.component;

public interface IComponent {
    String getName();

    boolean onCall(CC cc);
}
