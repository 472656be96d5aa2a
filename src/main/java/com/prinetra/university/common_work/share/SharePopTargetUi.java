/*
 * The five share targets whose popup rows ShareManager can keep or hide.
 */
package com.prinetra.university.common_work.share;

public enum SharePopTargetUi {
    WECHAT, QQ, QZONE, SINA, WECHAT_MOMENT;
}
