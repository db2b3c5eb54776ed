/*
 * String keys for stored preferences. HomeFragment reads PREF_CHECK_LANGUAGE as an int to choose
 * between Marathi and English labels.
 */
package com.mibefen.securityguardboard.constants;

public class SharedPreferenceConstant {

    public static final String IS_LOGGED_IN = "is_login";
    public static final String USER_INFO = "user_info";
    public static final String PREF_STORE_FCM = "pref_store_fcm";
    public static final String PREF_CHECK_LANGUAGE = "pref_check_language";
    public static final String PREF_STORE_PFDETAILS = "pref_store_pfdetails";
}
