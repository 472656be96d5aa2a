package com.prinetra.university.util;

import com.prinetra.university.common_work.userinfo.UserInstance;

/**
 * The last login phone as the login form shows it: masked in the middle (138****0000). A form
 * value still equal to the masked number stands for the stored phone.
 */
public class MyLoginUtils {

    private static final MyLoginUtils INSTANCE = new MyLoginUtils();

    public static MyLoginUtils getInstance() {
        return INSTANCE;
    }

    public String getMaskedPhone() {
        String phone = UserInstance.getInstance().getUserPhone();
        if (phone != null && phone.length() == 11) {
            return phone.substring(0, 3) + "****" + phone.substring(7);
        }
        return phone == null ? "" : phone;
    }

    /** The typed phone without blanks, or the stored phone when the masked one was left as is. */
    public String remainPhoneNumbers(String rawPhone) {
        String phone = rawPhone == null ? "" : rawPhone.replaceAll("\\s", "");
        String stored = UserInstance.getInstance().getUserPhone();
        if (stored != null && !stored.isEmpty() && phone.equals(getMaskedPhone())) {
            return stored;
        }
        return phone;
    }
}
