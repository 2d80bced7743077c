/*
 * Wraps one words row as an array in Data_Algorithm_Manager1's column order: index 0 is the word,
 * 1 the meaning, and 2 to 7 meaning1 to meaning6. The array is kept without a length check, so a
 * short one throws in a getter.
 */
package com.fentavan.yebeteseb_cheweta.DB;

/** One quiz word: the word, its meaning and six further lines about it. */
public class Word {
    private final String[] fields;

    public Word(String... fields) {
        this.fields = fields;
    }

    public String getWord() {
        return fields[0];
    }

    public String getMeaning() {
        return fields[1];
    }

    public String getMeaning1() {
        return fields[2];
    }

    public String getMeaning2() {
        return fields[3];
    }

    public String getMeaning3() {
        return fields[4];
    }

    public String getMeaning4() {
        return fields[5];
    }

    public String getMeaning5() {
        return fields[6];
    }

    public String getMeaning6() {
        return fields[7];
    }
}
