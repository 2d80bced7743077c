/*
 * Picks random ints in an inclusive range from one shared Random: min 2 and max 5 give 2 +
 * nextInt(4), so 2 to 5.
 */
package com.fentavan.yebeteseb_cheweta.DB;

import java.util.Random;

public class Data_Algorithm_One {
    private static final Random random = new Random();

    /** A random int from min to max, both included. */
    public static int generateRandomNumberInRange(int min, int max) {
        return min + random.nextInt(max - min + 1);
    }
}
