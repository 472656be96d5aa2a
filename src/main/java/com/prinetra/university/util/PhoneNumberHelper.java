/*
 * Masks or resolves the current user's phone number, which is read from UserInstance on each call,
 * through a lazily created singleton.
 */
package com.prinetra.university.util;

import android.content.Context;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.userinfo.UserInstance;

public class PhoneNumberHelper {

    /**
     * The holder class is not initialised until getInstance first runs, and JVM class
     * initialisation then guarantees a single instance across threads without locking.
     */
    private static class SingletonHolder {
        private static final PhoneNumberHelper instance = new PhoneNumberHelper();
    }

    public static PhoneNumberHelper getInstance() {
        return SingletonHolder.instance;
    }

    private PhoneNumberHelper() {
    }

    public String getMaskedPhone() {
        String phone = UserInstance.getInstance().getUserPhone();
        if (ObjectUtils.isEmpty(phone) || phone.length() <= 7) {
            return "";
        }
        // Replaces characters 3 to 6 with four asterisks, so 12345678901 becomes 123****8901.
        // Empty numbers, and numbers of seven or fewer characters, give an empty string.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * Returns the same result as getMaskedPhone; the context argument is not read.
     */
    public String getMaskedPhoneWithContext(Context context) {
        String phone = UserInstance.getInstance().getUserPhone();
        if (ObjectUtils.isEmpty(phone) || phone.length() <= 7) {
            return "";
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 将可能为脱敏形式（包含 ****）的手机号解析为当前用户的真实手机号。
     *
     * @param configPhone 待解析的手机号
     * @return 真实手机号
     */
    public String resolvePhone(String configPhone) {
        if (ObjectUtils.isEmpty(configPhone)) {
            return "";
        }
        // A value containing **** is replaced by the full stored number, and any other non-empty
        // value is returned unchanged.
        if (configPhone.contains("****")) {
            return UserInstance.getInstance().getUserPhone();
        }
        return configPhone;
    }
}
