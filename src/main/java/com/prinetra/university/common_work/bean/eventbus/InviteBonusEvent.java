/*
 * Marker type with no fields or methods, so only its class carries meaning.
 */
package com.prinetra.university.common_work.bean.eventbus;

public class InviteBonusEvent {
}
