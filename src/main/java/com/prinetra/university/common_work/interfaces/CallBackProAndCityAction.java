/*
 * Callback delivering four strings: student, province id, province name and city name.
 */
package com.prinetra.university.common_work.interfaces;

public interface CallBackProAndCityAction {
    void action(String student, String provinceID, String provinceName, String cityName);
}
