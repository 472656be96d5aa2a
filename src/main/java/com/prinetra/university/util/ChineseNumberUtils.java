/*
 * Converts digit strings and ints into Chinese numeral text and trims decimal strings to one
 * fractional digit. toChinese splits inputs longer than four digits into a high part and a low
 * part joined by the 万 or 亿 marker. Each group of up to four digits is read with 十/百/千 units.
 * toChineseNumber handles the sign and single digits before delegating to toChinese.
 */
package com.prinetra.university.util;

public class ChineseNumberUtils {
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};

    public static String toChinese(String numberStr) {
        StringBuilder sb = new StringBuilder();
        int length = numberStr.length();

        if (length > 4) {
            // With nine or more digits the split leaves the low eight digits for the part after 亿;
            // with five to eight digits it leaves the low four after 万. For example, "123456"
            // splits into "12" and "3456", which gives 十二万三千四百五十六.
            int split = length > 8 ? length - 8 : length - 4;
            String high = toChinese(numberStr.substring(0, split));
            String low = toChinese(numberStr.substring(split));
            if (!high.isEmpty()) {
                high += length > 8 ? "亿" : "万";
            }
            // Adds 零 when the low part begins with a zero digit but its reading does not. For
            // example, "10500" gives 一万 plus the low part 五百, and the result becomes 一万零五百.
            if (numberStr.charAt(split) == '0' && !low.isEmpty() && !low.startsWith("零")) {
                low = "零" + low;
            }
            return high + low;
        }

        for (int i = 0; i < length; i++) {
            int digit = Character.getNumericValue(numberStr.charAt(i));
            int unitIndex = length - 1 - i;

            // 添加当前位的数字和对应的单位
            if (digit != 0) {
                // a two-digit 10 to 19 reads from 十 (十五, 十五万); in a longer part 一十 stays (一百一十五, 一百万零一十五)
                if (!(length == 2 && i == 0 && digit == 1)) {
                    sb.append(DIGITS[digit]);
                }
                sb.append(UNITS[unitIndex]);
            } else {
                // 处理连续的零（末位的零不读）
                if (unitIndex > 0 && unitIndex < UNITS.length - 1 && Character.getNumericValue(numberStr.charAt(i + 1)) != 0) {
                    sb.append(DIGITS[digit]);
                }
            }
        }

        return sb.toString();
    }


    /**
     * 将整数转换成中文数字
     *
     * @param number 要转换的整数
     * @return 转换后的中文数字
     */
    public static String toChineseNumber(int number) {
        // 支持的中文数字
        String[] chineseDigits = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        // 处理整数为 0 到 9 的情况
        if (number < 0) {
            // Strips the minus sign and reads the magnitude from the string. Integer.MIN_VALUE
            // therefore works, because no negation takes place.
            return "负" + toChinese(String.valueOf(number).substring(1));
        } else if (number <= 9) {
            // Reached only for 0 to 9, which index the digit table directly.
            return chineseDigits[number];
        } else {
            return toChinese(String.valueOf(number));
        }
    }

    /**
     * 截取到小数点后一位
     *
     * @param input 需要处理的字符串
     * @return 处理后的字符串
     */
    public static String truncateDecimal(String input) {
        // 找到小数点的位置
        int dotIndex = input.indexOf(".");

        // Returns the string unchanged when there is no dot or the dot is last. Otherwise it keeps
        // one digit after the first dot without rounding, so "3.19" becomes "3.1".
        if (dotIndex != -1 && dotIndex != input.length() - 1) {
            // 保留小数点后一位，保证不超出原始字符串长度
            input = input.substring(0, Math.min(dotIndex + 2, input.length()));
        }

        return input;
    }

}
