/* Stand-in for AndroidEventBus's org.simple.eventbus.ThreadMode: the threads this app names. */
package org.simple.eventbus;

public enum ThreadMode {
    MAIN
}
