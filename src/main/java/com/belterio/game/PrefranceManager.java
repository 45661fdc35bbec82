/*
 * Opens a private SharedPreferences store when the app process starts, bumps a launch counter in
 * it, and exposes static getters and setters for level, score, sound and music flags, four power
 * values and a level position. Every static accessor uses the preferences and prefEditor fields
 * assigned in onCreate, so none may be called before Application.onCreate has run. Each setter
 * writes through the one shared editor and commits at once.
 */
package com.belterio.game;

import android.app.Application;
import android.content.SharedPreferences;

public class PrefranceManager extends Application {
    /**
     * Shared by all static accessors; stays null until onCreate assigns it.
     */
    static SharedPreferences preferences;
    static SharedPreferences.Editor prefEditor;
    static int counter;
    public static Integer storeLevel = null;
    static int gamemode = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = getSharedPreferences("myGamePreferences", MODE_PRIVATE);

        prefEditor = preferences.edit();

        // Defaults to 1 when nothing is stored, so the first launch saves 2.
        counter = preferences.getInt("Counter", 1);
        counter++;

        prefEditor.putInt("Counter", counter);

        prefEditor.commit();
        prefEditor.apply();
    }

    public static void putLevel(int level) {
        prefEditor.putInt("Level", level);
        prefEditor.commit();
    }

    public static int getLevel() {
        // Returns 1 when no level was ever saved.
        return preferences.getInt("Level", 1);
    }

    public static void putScore(int score) {
        prefEditor.putInt("Score", score);
        prefEditor.commit();
    }

    public static int getScore() {
        return preferences.getInt("Score", 0);
    }

    public static void setSoundOn(boolean soundOn) {
        // The flag is stored under the "MUTE" key, but true means sound on, matching the true
        // default read in isSoundOn.
        prefEditor.putBoolean("MUTE", soundOn);
        prefEditor.commit();
    }

    public static boolean isSoundOn() {
        return preferences.getBoolean("MUTE", true);
    }

    public static void setMusicOn(boolean musicOn) {
        // Same convention as the sound flag: true stored under "MMUTE" means music on.
        prefEditor.putBoolean("MMUTE", musicOn);
        prefEditor.commit();
    }

    public static boolean isMusicOn() {
        return preferences.getBoolean("MMUTE", true);
    }

    public static void putp1(int power1) {
        prefEditor.putInt("Power1", power1);
        prefEditor.commit();
    }

    public static int getp1() {
        return preferences.getInt("Power1", 0);
    }

    public static void putp2(int power2) {
        prefEditor.putInt("Power2", power2);
        prefEditor.commit();
    }

    public static int getp2() {
        return preferences.getInt("Power2", 0);
    }

    public static void putp3(int power3) {
        prefEditor.putInt("Power3", power3);
        prefEditor.commit();
    }

    public static int getp3() {
        return preferences.getInt("Power3", 0);
    }

    public static void putp4(int power4) {
        prefEditor.putInt("Power4", power4);
        prefEditor.commit();
    }

    public static int getp4() {
        return preferences.getInt("Power4", 0);
    }
    public static void putlevelposition(int levelno) {
        prefEditor.putInt("levelno", levelno);
        prefEditor.commit();
    }

    public static int getlevelposition() {
        // Returns 0 when no position was saved.
        return preferences.getInt("levelno", 0);
    }
}
