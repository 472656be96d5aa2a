/*
 * Formats millisecond durations as text with Chinese unit names: as whole or half days, as mm:ss,
 * as days plus decimal hours rounded up to half hours, or as a breakdown from days down to a unit
 * chosen by model. formatTimeSpan measures the gap between two dates and passes it to
 * formatDurationUpTo. Each unit step goes through formatUnitPart, which returns an empty piece for
 * a zero count, so missing units leave no gap.
 */
package com.prinetra.university.util

import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import java.util.Date

object DurationFormatter {
    fun formatDays(ms: Long): String {
        val x = ms / (1000 * 60 * 60 * 24 * .5)
        if (ms > 0) {
            // Rounds up to the next half day, e.g. 1.2 days of ms gives x = 2.4, then ceil 3.0,
            // halved to 1.5, printed as 1.5天; x is a Double, so a whole day prints as 1.0天.
            return "${Math.ceil(x).div(2)}天"
        } else {
            return ""
        }
    }

    fun formatMinutesSeconds(ms: Long): String {
        var out = ""
        var subMs = ms
        // Minutes are not capped at 60, e.g. 3,725,000 ms gives 62:05.
        out += "%02d".format(subMs / (1000 * 60)) + ":"
        subMs %= (1000 * 60)
        out += "%02d".format(subMs / (1000))
        return out
    }

    fun formatDaysHours(days: Long): String {
        var out = ""
        if (days > 0) {
            // The value is treated as milliseconds and rounded up to a multiple of 30 minutes,
            // e.g. 61 minutes gives (61 + 29) / 30 = 3, so 90 minutes, which prints as 1.5小时.
            val timesIn30min = (days / 1000 / 60 + 29) / 30
            var subMs = timesIn30min * 30 * 60 * 1000
            out += formatUnitPart(subMs, 1000 * 60 * 60 * 24, "天")
            subMs %= 1000 * 60 * 60 * 24
            // Hours are printed as a Double, so whole hours show as 2.0小时.
            out += formatUnitPart(subMs, 1000 * 60 * 60, "小时", isDecimal = true)
            subMs %= 1000 * 60 * 60
        }
        return out
    }

    private fun formatUnitPart(value: Long, unit: Int, unitName: String, isDecimal: Boolean = false): String {
        if (isDecimal) {
            val x = value.toDouble() / unit
            if (x > 0) {
                return "${x}$unitName"
            }
        } else {
            val x = value / unit
            if (x > 0) {
                return "${x}$unitName"
            }
        }
        return ""
    }

    fun formatDurationUpTo(ms: Long, model: Int): String {
        var out = ""
        var subMs = ms

        // model is the smallest unit in ms, and each unit at least that large is printed, e.g.
        // model 60000 and 90,061,000 ms give 1天1小时1分钟, with the seconds dropped.
        if (model <= 86400000) {
            out += formatUnitPart(subMs, 86400000, "天")
            subMs %= 86400000
        }
        if (model <= 3600000) {
            out += formatUnitPart(subMs, 3600000, "小时")
            subMs %= 3600000
        }
        if (model <= 60000) {
            out += formatUnitPart(subMs, 60000, "分钟")
            subMs %= 60000
        }
        if (model <= 1000) {
            out += formatUnitPart(subMs, 1000, "秒")
            subMs %= 1000
        }
        if (model <= 1) {
            out += formatUnitPart(subMs, 1, "毫秒")
            subMs %= 1
        }

        return out
    }

    fun formatTimeSpan(startTime: Date, endTime: Date, model: Int): String {
        // 单位为毫秒
        val diff = TimeUtils.getTimeSpan(endTime, startTime, TimeConstants.MSEC)
        return formatDurationUpTo(diff, model)
    }

    /**
     * Joins with a bare comma and no space.
     */
    fun joinWithComma(strList: List<String>): String {
        return strList.joinToString(",")
    }
}
