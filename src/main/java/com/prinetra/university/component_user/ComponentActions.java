package com.prinetra.university.component_user;

/**
 * What a countdown of CountdownHelper reports: each second left, then the end.
 */
public interface ComponentActions {
    void onTick(int time);

    void onFinish();
}
