/*
 * Every instance opens the same named file, which Android shares within the process. Values
 * written through one wrapper are therefore read through another, which the tests' prefs() relies
 * on.
 */
package com.mibefen.securityguardboard.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.mibefen.securityguardboard.model.ProvidentFund;
import com.mibefen.securityguardboard.model.UserInfo;

/**
 * The app's stored values, under the keys of SharedPreferenceConstant. Objects are kept as JSON.
 */
public class PreferenceManager {

    private static final String PREF_NAME = "security_guard_board";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public PreferenceManager(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key) {
        // These getters read a missing key as false, 0 or an empty string, so an absent key cannot
        // be told apart from a stored default.
        return preferences.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        // apply() updates memory at once and writes to disk later, so a read right after sees the
        // new value.
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public UserInfo getObject(String key) {
        // With nothing stored, the lookup gives null and Gson returns null, so callers get null
        // rather than an empty user.
        return gson.fromJson(preferences.getString(key, null), UserInfo.class);
    }

    public void putObject(String key, UserInfo userInfo) {
        preferences.edit().putString(key, gson.toJson(userInfo)).apply();
    }

    public ProvidentFund getPfDetails(String key) {
        return gson.fromJson(preferences.getString(key, null), ProvidentFund.class);
    }

    public void putPfDetails(String key, ProvidentFund providentFund) {
        preferences.edit().putString(key, gson.toJson(providentFund)).apply();
    }
}
