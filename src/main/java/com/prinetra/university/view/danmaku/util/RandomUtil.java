/*
 * Supplies bounded random ints from one shared java.util.Random that is created on first use.
 */
package com.prinetra.university.view.danmaku.util;

import java.util.Random;

public class RandomUtil {
    private static Random random;

    public RandomUtil() {
    }

    public static Random getRandom() {
        if (random == null) {
            random = new Random();
        }

        return random;
    }

    public static int randomInt(int maxInclude) {
        return randomIntInRange(0, maxInclude);
    }

    public static int randomIntInRange(int minInclude, int maxInclude) {
        // nextInt needs a positive bound, so maxInclude must be >= minInclude. For 3..5 it draws
        // 0..2 and adds 3.
        return getRandom().nextInt(maxInclude - minInclude + 1) + minInclude;
    }
}
