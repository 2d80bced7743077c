/*
 * Keeps the quiz words in the SQLite database words.db. SQLiteOpenHelper runs onCreate once, when
 * the file is first made, and it builds the words table from assets/words.txt; Quiz1 then returns
 * four random rows as Word objects. COLUMNS fixes the field order of each line and the order in
 * which Quiz1 reads columns back, which is the order Word's getters index.
 */
package com.fentavan.yebeteseb_cheweta.DB;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The words database. On first open it is built from assets/words.txt, one word a line:
 * word|meaning|meaning1|...|meaning6.
 */
public class Data_Algorithm_Manager1 extends SQLiteOpenHelper {
    private static final String[] COLUMNS =
            {"word", "meaning", "meaning1", "meaning2", "meaning3", "meaning4", "meaning5", "meaning6"};
    private final Context context;

    public Data_Algorithm_Manager1(Context context) {
        super(context, "words.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE words (word TEXT, meaning TEXT, meaning1 TEXT, meaning2 TEXT,"
                + " meaning3 TEXT, meaning4 TEXT, meaning5 TEXT, meaning6 TEXT)");
        // The whole asset is read inside onCreate, so a read failure comes out as
        // IllegalStateException and opening the database fails.
        try (BufferedReader in = new BufferedReader(
                new InputStreamReader(context.getAssets().open("words.txt"), "UTF-8"))) {
            String line;
            while ((line = in.readLine()) != null) {
                // split takes a regex, hence the escaped pipe, and it drops trailing empty fields,
                // so a line left with fewer than eight fields throws
                // ArrayIndexOutOfBoundsException; fields past the eighth are ignored.
                String[] fields = line.split("\\|");
                ContentValues values = new ContentValues();
                for (int i = 0; i < COLUMNS.length; i++) {
                    values.put(COLUMNS[i], fields[i]);
                }
                db.insertOrThrow("words", null, values);
            }
        } catch (IOException e) {
            throw new IllegalStateException("assets/words.txt cannot be read", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Four different words drawn at random, a new draw each call. */
    public List<Word> Quiz1() {
        List<Word> words = new ArrayList<>();
        // Ordering by RANDOM() with a limit of 4 gives a new draw on each call; a table of under
        // four rows returns fewer.
        try (Cursor cursor = getReadableDatabase()
                .query("words", COLUMNS, null, null, null, null, "RANDOM()", "4")) {
            while (cursor.moveToNext()) {
                String[] fields = new String[COLUMNS.length];
                for (int i = 0; i < fields.length; i++) {
                    fields[i] = cursor.getString(i);
                }
                words.add(new Word(fields));
            }
        }
        return words;
    }
}
