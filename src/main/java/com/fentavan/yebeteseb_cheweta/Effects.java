/*
 * One shared instance owns a SoundPool: init builds it on the first call only and maps key 4 to
 * the loaded tick, and playSound plays a key's sound once at full volume. init must come first,
 * since soundPool is null until then.
 */
package com.fentavan.yebeteseb_cheweta;

import android.content.Context;
import android.media.SoundPool;
import android.util.SparseIntArray;

/** The app's sounds, loaded once into a SoundPool and played by number; 4 is the countdown's tick. */
public class Effects {
    private static final Effects instance = new Effects();
    private final SparseIntArray sounds = new SparseIntArray();
    SoundPool soundPool;

    public static Effects getInstance() {
        return instance;
    }

    public void init(Context context) {
        if (soundPool == null) {
            soundPool = new SoundPool.Builder().build();
            sounds.put(4, soundPool.load(context, R.raw.tick, 1));
        }
    }

    public void playSound(int sound) {
        soundPool.play(sounds.get(sound), 1, 1, 1, 0, 1);
    }
}
