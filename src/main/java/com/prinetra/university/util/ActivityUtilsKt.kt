/*
 * Extension helpers for an Activity: they read a string extra from the launching intent, look up
 * color and dimension resources, and launch an activity of a reified type with one string extra,
 * with or without a request code. A list extension returns an element's index.
 */
package com.prinetra.university.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.prinetra.university.common_work.util.CommonUtils2

fun Activity.getActivityStringParamFromBundle(paramTypeName: String): String {
    // Returns an empty string, never null, when the intent has no extras or no string under that
    // key.
    return intent.extras?.getString(paramTypeName) ?: ""
}

fun Activity.getColorById(id: Int): Int {
    return resources.getColor(id)
}

fun Activity.getDimenSizeById(id: Int): Int {
    return CommonUtils2.getDimensioMPixelSize2(id)
}

inline fun <reified T> Activity.startActivityForResultWithStringParam(paramTypeName: String, paramValue: String, requestCode: Int) {
    val intent = Intent(this, T::class.java)

    val bundle = Bundle()
    bundle.putString(paramTypeName, paramValue)
    intent.putExtras(bundle)
    startActivityForResult(intent, requestCode)
}

inline fun <reified T> Activity.startActivityWithStringParam(paramTypeName: String, paramValue: String) {
    val intent = Intent(this, T::class.java)

    val bundle = Bundle()
    bundle.putString(paramTypeName, paramValue)
    intent.putExtras(bundle)
    startActivity(intent)
}

/**
 * Matches are decided by ==, so equals is used; the first match wins, and -1 comes back when there
 * is no match or the list is empty.
 */
fun <T> List<T>.getObjPosition(o: T): Int {
    for ((index, obj) in this.withIndex()) {
        if (o == obj) {
            return index
        }
    }
    return -1
}
