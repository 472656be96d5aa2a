/*
 * Has no fields, so the type itself is the signal.
 */
package com.prinetra.university.component_find.bean.eventbus;

public class FindUpdateCommentNumEvent {
}
