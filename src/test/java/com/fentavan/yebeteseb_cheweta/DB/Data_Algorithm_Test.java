/*
 * Tests the words database against the real assets/words.txt, read through Robolectric's
 * application context, and tests the random range helper.
 */
package com.fentavan.yebeteseb_cheweta.DB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class Data_Algorithm_Test {

    /**
     * Reduces a draw to its set of words while asserting that each Word has a meaning and a sixth
     * meaning; four set entries prove four different words.
     */
    private static Set<String> words(List<Word> draw) {
        Set<String> words = new HashSet<>();
        for (Word word : draw) {
            assertNotNull(word.getMeaning());
            assertNotNull(word.getMeaning6());
            words.add(word.getWord());
        }
        return words;
    }

    @Test
    public void quizDrawsFourDifferentWordsAnewEachCall() {
        Data_Algorithm_Manager1 manager = new Data_Algorithm_Manager1(RuntimeEnvironment.getApplication());
        Set<String> first = words(manager.Quiz1());
        assertEquals(4, first.size());
        boolean anotherDraw = false;
        // Passes if any of ten more draws gives a different set, so a few repeats of the first
        // draw are tolerated.
        for (int i = 0; i < 10; i++) {
            anotherDraw |= !words(manager.Quiz1()).equals(first);
        }
        assertTrue(anotherDraw);
    }

    @Test
    public void randomNumberStaysInRangeAndReachesBothEnds() {
        Set<Integer> seen = new HashSet<>();
        // With four equally likely values, the chance of missing 2 or 5 in 1000 draws is about 2 ×
        // 0.75^1000, far below 10^-120.
        for (int i = 0; i < 1000; i++) {
            int n = Data_Algorithm_One.generateRandomNumberInRange(2, 5);
            assertTrue(n >= 2 && n <= 5);
            seen.add(n);
        }
        assertTrue(seen.contains(2) && seen.contains(5));
    }
}
