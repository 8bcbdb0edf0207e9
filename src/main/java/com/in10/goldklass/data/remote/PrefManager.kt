/*
 * Persists session data and settings in one SharedPreferences file named by PREF_NAME, which is
 * reopened through the preference getter on every access. Each saver gets a new editor and applies
 * asynchronously, and readers fall back to defaults when a key is absent. Login status is derived
 * from two keys together. Clear wipes everything except the first-time flag and country code.
 */
package com.in10.goldklass.data.remote

import android.content.Context
import android.content.SharedPreferences

class PrefManager private constructor(val context: Context) {

    /**
     * Re-fetched on every access rather than cached; mode 0 is Context.MODE_PRIVATE.
     */
    private val preference: SharedPreferences
        get() = context.getSharedPreferences(PREF_NAME, 0)

    /**
     * Each access yields a fresh Editor, so a put only takes effect when apply is chained onto
     * that same call, as every saver here does.
     */
    private val editor: SharedPreferences.Editor
        get() = preference.edit()

    fun getIsAppLaunch(): Boolean {
        return preference.getBoolean(EpicOn_LAUNCH, false)
    }

    // Always stores true, whatever is passed in
    fun setAppLaunch(isLaunch: Boolean) {
        editor.putBoolean(EpicOn_LAUNCH, true).apply()
    }

    /**
     * Reading has a side effect: on a fresh install the first read returns true and stores false,
     * so every later read returns false until clear restores a captured true.
     */
    val isFirstTime: Boolean
        get() {
            val ret = preference.getBoolean(FIRST_TIME, true)

            if (ret) {
                val edit = preference.edit()
                edit.putBoolean(FIRST_TIME, false)
                edit.apply()
            }

            return ret
        }


    /**
     * Yields "" when nothing is saved, while string below reads the same USER_ID key but yields
     * null.
     */
    val userId: String?
        get() = preference.getString(USER_ID, "")

    fun saveUserId(userId: String?) {
        editor.putString(USER_ID, userId).apply()
    }

    val string: String?
        get() = preference.getString(USER_ID, null)

    fun saveString(userId: String?) {
        editor.putString(USER_ID, userId).apply()
    }

    val password: String?
        get() = preference.getString(PASSWORD, null)

    fun savePassword(password: String?) {
        editor.putString(PASSWORD, password).apply()
    }

    /**
     * True only when the flag is set and a non-empty session id exists; for example, a flag of
     * true with a session id of "" gives false.
     */
    val isLoggedIn: Boolean
        get() = preference.getBoolean(LOGGED_IN, false) && !sessionId.isNullOrEmpty()

    fun saveLoginStatus(status: Boolean) {
        editor.putBoolean(LOGGED_IN, status).apply()
    }

    var isAutoLoginEnabled: Boolean
        get() = preference.getBoolean(ENABLE_AUTO_LOGIN, false)
        set(isEnabled) = editor.putBoolean(ENABLE_AUTO_LOGIN, isEnabled).apply()

    var isKidsEnabled: Boolean
        get() = preference.getBoolean(ENABLE_KIDS, false)
        set(isEnabled) = editor.putBoolean(ENABLE_KIDS, isEnabled).apply()

    val sessionId: String?
        get() = preference.getString(SESSION_ID, null)

    fun saveSessionId(sessionId: String?) {
        editor.putString(SESSION_ID, sessionId).apply()
    }


    /**
     * Never null: both a missing key and a stored null come back as "".
     */
    val countryCode: String
        get() = preference.getString(COUNTRY_CODE, "") ?: ""

    fun saveCountryCode(countryCode: String?) {
        editor.putString(COUNTRY_CODE, countryCode).apply()
    }

    val bitrate: Int
        get() = preference.getInt(BITRATE, 0)

    fun saveBitrate(bitrate: Int) {
        editor.putInt(BITRATE, bitrate).apply()
    }

    val bitratePosition: Int
        get() = preference.getInt(BITRATE_POSITION, 0)

    fun saveBitratePosition(position: Int) {
        editor.putInt(BITRATE_POSITION, position).apply()
    }

    val isNextCall: Boolean
        get() = preference.getBoolean(NEXT_CALL, false)

    val qrOrderId: String
        get() = preference.getString(QrOrderId, "") ?: ""

    fun saveQrOrderId(orderID: String?) {
        editor.putString(QrOrderId, orderID).apply()
    }


    val bingeToken: String
        get() = preference.getString(BINGE_TOKEN, "") ?: ""

    fun saveBingeToken(authTokn: String?) {
        editor.putString(BINGE_TOKEN, authTokn).apply()
    }

    /**
     * Capturing isFirstTime may itself queue a write of false, but the clear edit is applied
     * afterwards and puts back the captured value, so the first-time state survives.
     */
    fun clear() {
        val isFirstTime = isFirstTime
        val countryCode: String? = countryCode  //get the country code

        val pref = preference
        val edit = pref.edit()
        // Clearing and re-adding happen in one editor, so the two restored keys are never lost
        // between steps.
        edit.clear()
        edit.putBoolean(FIRST_TIME, isFirstTime)
        edit.putString(COUNTRY_CODE, countryCode)
        edit.apply()
    }

    fun removeAuthToken() {
        val pref = preference
        val edit = pref.edit()
        editor.remove(BINGE_TOKEN).commit()
        edit.apply()
    }

    fun removeQrOrderId() {
        val pref = preference
        val edit = pref.edit()
        edit.remove(QrOrderId)
        edit.apply()
    }

    companion object {
        const val PREF_NAME = "com.epicchannel.epicon"
        private const val PREFERENCES_FILE_NAME = "PREFERENCES_FILE_NAME"
        const val EpicOn_LAUNCH = "EpicOnLaunch"
        private const val FIRST_TIME = "first_time"
        private const val ENABLE_AUTO_LOGIN = "ENABLE_AUTO_LOGIN"
        private const val ENABLE_KIDS = "ENABLE_KIDS"
        private const val LOGGED_IN = "LOGGED_IN"
        private const val SESSION_ID = "SESSION_ID"
        private const val NEXT_CALL = "NEXT_CALL"
        private const val USER_ID = "USER_ID"
        private const val PASSWORD = "Password"
        private const val COUNTRY_CODE = "COUNTRY_CODE"
        private const val BITRATE = "BITRATE"
        private const val BITRATE_POSITION = "BITRATE_POSITION"
        private const val BINGE_TOKEN = "BINGE_TOKEN"
        private const val QrOrderId = "QrOrderId"

        /**
         * Each call creates a new instance, but all instances read and write the same file because
         * PREF_NAME is fixed.
         */
        fun init(context: Context): PrefManager {
            return PrefManager(context)
        }
    }
}
