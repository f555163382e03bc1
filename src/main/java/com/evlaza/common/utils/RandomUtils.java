/*
 * Picks a value from start to endExclusive minus one; for example, nextInt(3, 7) gives 3 to 6. An
 * empty range throws.
 */
package com.evlaza.common.utils;

import java.util.Random;

public class RandomUtils {
    private static final Random RANDOM = new Random();

    public static int nextInt(int start, int endExclusive) {
        return start + RANDOM.nextInt(endExclusive - start);
    }
}
