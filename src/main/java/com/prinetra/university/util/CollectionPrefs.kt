/*
 * Keeps local tallies and lists in SharedPreferences through SPUtils. These are one counter per
 * collected profile field, a set of dynamic verification codes in its own preference file, and a
 * set of IP addresses in the default file. Counters default to DEFAULT_COUNT, so a field that was
 * never incremented reads 1 and its first increment stores 2. Sets are read, copied into a
 * LinkedHashSet, extended and written back, so a repeated value adds nothing. Session timing lives
 * only in memory: markStart stamps the start time and getElapsedMinutes measures from it to the
 * current time.
 */
package com.prinetra.university.util

import android.app.Activity
import com.prinetra.baselibrary.utils.temp.SPUtils

/**
 * 信息收集次数、识别码、ip地址及会话计时的本地存储。
 */
object CollectionPrefs {
    // 收集sp公有信息
    private const val PHONE_KEY = "COLLECTION_PHONE"
    private const val HEAD_KEY = "COLLECTION_HEAD"
    private const val NICKNAME_KEY = "COLLECTION_NICKNAME"
    private const val GRADE_KEY = "COLLECTION_GRADE"
    private const val GK_SCORE_KEY = "COLLECTION_GK_SCORE"
    private const val MN_SCORE_KEY = "COLLECTION_MN_SCORE"
    private const val GK_OBJECT_KEY = "COLLECTION_GK_OBJECT"
    private const val SEX_KEY = "COLLECTION_SEX"
    private const val SCHOOL_KEY = "COLLECTION_SCHOOL"
    private const val CONTACT_SERVICE_KEY = "COLLECTION_CONTACT_SERVICE"
    // 动态识别码
    private const val VERIFICATION_CODE_PREF = "DYNAMIC_VERIFICATION_CODE"
    /**
     * This key lives in the separate VERIFICATION_CODE_PREF file, not in the default one used by
     * the counters and IP set.
     */
    private const val CODE_KEY = "CODE"

    // 收集的ip地址
    private const val IP_ADDRESS_KEY = "COLLECTION_IP_ADDRESS"

    // 默认起始计数为 1
    private const val DEFAULT_COUNT = 1

    /**
     * Held only in memory and reset to 0 in each new process; getElapsedMinutes subtracts
     * startTime exactly as stored.
     */
    private var startTime: Long = 0L
    private var endTime: Long = 0L

    fun markStart() {
        startTime = System.currentTimeMillis()
    }

    /**
     * getElapsedMinutes overwrites endTime with its own timestamp, so the value set here does not
     * reach that result.
     */
    fun markEnd() {
        endTime = System.currentTimeMillis()
    }

    fun addVerificationCode(code: String) {
        // Empty codes are not stored, so they never change the count or the first code.
        if (code.isEmpty()) return
        // A fresh set is built because the set returned by SharedPreferences should not be
        // modified in place.
        val set = LinkedHashSet(
            SPUtils.getInstance(VERIFICATION_CODE_PREF)
                .getStringSet(CODE_KEY, LinkedHashSet())
        )
        // Adding a code that is already stored leaves the set unchanged, so each code is counted
        // once.
        set.add(code)
        SPUtils.getInstance(VERIFICATION_CODE_PREF).put(CODE_KEY, set)
    }

    fun addIpAddress(ip: String) {
        if (ip.isEmpty()) return
        // This uses the same copy-add-write pattern as addVerificationCode, but in the default
        // preference file.
        val set = LinkedHashSet(
            SPUtils.getInstance().getStringSet(IP_ADDRESS_KEY,

                LinkedHashSet()
            )
        )
        set.add(ip)
        SPUtils.getInstance().put(IP_ADDRESS_KEY, set)
    }

    fun incrementContactService() {
        // Example: for an unseen key, getInt returns 1 and 2 is stored; the next call reads 2 and
        // stores 3.
        val current = SPUtils.getInstance().getInt(CONTACT_SERVICE_KEY, DEFAULT_COUNT)
        SPUtils.getInstance().put(CONTACT_SERVICE_KEY, current + 1)
    }

    fun incrementGkObject() {
        val current = SPUtils.getInstance().getInt(GK_OBJECT_KEY, DEFAULT_COUNT)
        SPUtils.getInstance().put(GK_OBJECT_KEY, current + 1)
    }

    fun incrementGkScore() {
        val current = SPUtils.getInstance().getInt(GK_SCORE_KEY, DEFAULT_COUNT)
        SPUtils.getInstance().put(GK_SCORE_KEY, current + 1)
    }

    fun incrementGrade() {
        val current = SPUtils.getInstance().getInt(GRADE_KEY, DEFAULT_COUNT)
        SPUtils.getInstance().put(GRADE_KEY, current + 1)
    }

    fun incrementHead() {
        val current = SPUtils.getInstance().getInt(HEAD_KEY, DEFAULT_COUNT)
        SPUtils.getInstance().put(HEAD_KEY, current + 1)
    }

    fun incrementMnScore() {
        val current = SPUtils.getInstance().getInt(MN_SCORE_KEY, DEFAULT_COUNT)
        SPUtils.getInstance().put(MN_SCORE_KEY, current + 1)
    }

    fun incrementNickname() {
        val current = SPUtils.getInstance().getInt(NICKNAME_KEY, DEFAULT_COUNT)
        SPUtils.getInstance().put(NICKNAME_KEY, current + 1)
    }

    fun incrementPhone() {
        val current = SPUtils.getInstance().getInt(PHONE_KEY, DEFAULT_COUNT)
        SPUtils.getInstance().put(PHONE_KEY, current + 1)
    }

    fun incrementSchool() {
        val current = SPUtils.getInstance().getInt(SCHOOL_KEY, DEFAULT_COUNT)
        SPUtils.getInstance().put(SCHOOL_KEY, current + 1)
    }

    fun incrementSex() {
        val current = SPUtils.getInstance().getInt(SEX_KEY, DEFAULT_COUNT)
        SPUtils.getInstance().put(SEX_KEY, current + 1)
    }

    /**
     * Stored addresses are joined one per line, and an empty set yields an empty string.
     */
    fun getIpAddresses(): String = LinkedHashSet(
        SPUtils.getInstance().getStringSet(IP_ADDRESS_KEY, LinkedHashSet())
    ).joinToString("\n")

    fun getContactServiceCount(): Int = SPUtils.getInstance().getInt(CONTACT_SERVICE_KEY, DEFAULT_COUNT)

    fun getGkObjectCount(): Int = SPUtils.getInstance().getInt(GK_OBJECT_KEY, DEFAULT_COUNT)

    fun getGkScoreCount(): Int = SPUtils.getInstance().getInt(GK_SCORE_KEY, DEFAULT_COUNT)

    fun getGradeCount(): Int = SPUtils.getInstance().getInt(GRADE_KEY, DEFAULT_COUNT)

    fun getHeadCount(): Int = SPUtils.getInstance().getInt(HEAD_KEY, DEFAULT_COUNT)

    fun getMnScoreCount(): Int = SPUtils.getInstance().getInt(MN_SCORE_KEY, DEFAULT_COUNT)

    fun getNicknameCount(): Int = SPUtils.getInstance().getInt(NICKNAME_KEY, DEFAULT_COUNT)

    fun getPhoneCount(): Int = SPUtils.getInstance().getInt(PHONE_KEY, DEFAULT_COUNT)

    fun getSchoolCount(): Int = SPUtils.getInstance().getInt(SCHOOL_KEY, DEFAULT_COUNT)

    fun getSexCount(): Int = SPUtils.getInstance().getInt(SEX_KEY, DEFAULT_COUNT)

    /**
     * The count starts at 0 for an empty set, unlike the field counters, which start at
     * DEFAULT_COUNT.
     */
    fun getVerificationCodeCount(): Int = LinkedHashSet(
        SPUtils.getInstance(VERIFICATION_CODE_PREF).getStringSet(CODE_KEY, LinkedHashSet())
    ).size

    fun getIpAddressCount(): Int = LinkedHashSet(
        SPUtils.getInstance().getStringSet(IP_ADDRESS_KEY, LinkedHashSet())
    ).size

    /**
     * Returns the first element in the copied set's iteration order, or an empty string when no
     * code is stored.
     */
    fun getFirstVerificationCode(): String =
        LinkedHashSet(
            SPUtils.getInstance(VERIFICATION_CODE_PREF)
                .getStringSet(CODE_KEY, LinkedHashSet())
        )
            .firstOrNull()
            .orEmpty()

    /**
     * Integer division truncates at each step: 119,999 ms becomes 119 s and then 1 minute.
     */
    fun getElapsedMinutes(): Long {
        endTime = System.currentTimeMillis()
        return (endTime - startTime) / 1000 / 60
    }

    /**
     * The result comes from the current Wi-Fi connection state alone.
     */
    fun checkActivity(act: Activity): Boolean {
        return com.blankj.utilcode.util.NetworkUtils.isWifiConnected()
    }
}
