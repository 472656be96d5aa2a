/*
 * Pairs a title with drawable and color resource ids for one icon item.
 */
package com.prinetra.university.component_vip.adapter

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class IconData(val title: String, @DrawableRes val icon: Int, @ColorRes val titleColor: Int)
