package com.prinetra.library_ui_optimize;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
 * The window the click listeners rely on: a rapid second tap is dropped, also when it lands on
 * another view served by the same debouncer, and a tap after the window goes through again.
 */
@RunWith(RobolectricTestRunner.class)
public class ClickDebouncerTest {

    @Test
    public void dropsRepeatTapsInsideTheWindowOnAnyView() {
        View button = new View(RuntimeEnvironment.getApplication());
        View other = new View(RuntimeEnvironment.getApplication());
        ClickDebouncer debouncer = new ClickDebouncer();

        assertTrue(debouncer.isValidClick(button));
        assertFalse(debouncer.isValidClick(button));
        ShadowSystemClock.advanceBy(Duration.ofMillis(ClickDebouncer.CLICK_WINDOW_MS - 1));
        assertFalse(debouncer.isValidClick(other));

        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        assertTrue(debouncer.isValidClick(other));
        assertFalse(debouncer.isValidClick(button));
        assertTrue(new ClickDebouncer().isValidClick(button));
    }
}
