package com.prinetra.university.component_spring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import com.prinetra.university.component_vip.VipCardTest;
import com.prinetra.university.host.AppHost;

import java.util.List;

/** What the spring and lookup tests share: the screen the app started next, and a screen's texts. */
public final class Screens {
    private Screens() {
    }

    /** The activity the app started last, started as the system would. */
    public static Activity next(Class<?> expected) {
        Intent next = AppHost.nextStarted();
        assertNotNull("expected " + expected.getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        Activity activity = AppHost.start(next);
        AppHost.run(2000, 200);
        return activity;
    }

    public static List<String> texts(Activity activity) {
        return VipCardTest.texts(activity.getWindow().getDecorView());
    }
}
