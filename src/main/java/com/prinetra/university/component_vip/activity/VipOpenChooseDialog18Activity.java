/*
 * Declares an empty Activity subclass that adds no behavior of its own.
 */
package com.prinetra.university.component_vip.activity;

import android.app.Activity;

public class VipOpenChooseDialog18Activity extends Activity {
}
