package com.prinetra.university.component_career.event;

import com.prinetra.university.component_career.model.CareerPlaceholderOne;

/**
 * Posted when a major was added to or removed from the user's intended majors; as a
 * CareerPlaceholderOne it also reloads 根据专业查选科 (its hearts and count).
 */
public class IntentionMajorChangeEvent extends CareerPlaceholderOne {
}
