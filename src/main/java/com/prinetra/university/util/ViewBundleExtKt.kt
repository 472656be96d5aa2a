/*
 * Kotlin extensions for views, activities and bundles: a throttled click subscription, lookups of
 * two title-bar AppBarLayouts by id, typed Serializable get and put on Bundle, and a bold switch
 * for TextView. Java callers see these functions as statics on ViewBundleExtKt.
 */
@file:JvmName("ViewBundleExtKt")

package com.prinetra.university.util

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.google.android.material.appbar.AppBarLayout
import com.prinetra.university.common_work.R
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * Runs the action only for the first click in each 500 ms window; for example, clicks at 0, 200
 * and 600 ms run it at 0 and 600. The caller disposes the returned Disposable to stop listening.
 */
fun View.clickWithThrottle(action: () -> Unit): Disposable {

      return RxView.clicks(this)
         .throttleFirst(500, TimeUnit.MILLISECONDS)
          .subscribe(object : Consumer<Any> {
             override fun accept(click: Any?) {
                action()
             }

         })
}

//给所有activity添加一个获取标题栏的扩展
val Activity.export_title_bar
   get() = findViewById<AppBarLayout>(R.id.titleBar)
/**
 * Like export_title_bar but looks up bind_titleBar; both give null when the layout has no view
 * with that id.
 */
val Activity.export_title_bar_bind
   get() = findViewById<AppBarLayout>(R.id.bind_titleBar)

/**
 * The cast is unchecked because T is erased, so a stored value of another Serializable type passes
 * here and fails only where it is used; a missing key gives null.
 */
fun <T : java.io.Serializable> Bundle.getSerializableObj(key: String): T? =
   getSerializable(key) as? T

/**
 * Returns a new empty Bundle whatever the activity.
 */
fun Activity.newBundle() = Bundle()

fun <T : java.io.Serializable> Bundle.putSerializableObj(key: String, obj: T) =
   putSerializable(key, obj)

/**
 * Replaces the view's typeface with the default one in the chosen style, so any custom font on the
 * view is lost.
 */
fun TextView.setTextBold(bold: Boolean) {
   typeface = if (bold) {
      Typeface.defaultFromStyle(Typeface.BOLD)
   } else {
      Typeface.defaultFromStyle(Typeface.NORMAL)
   }
}
