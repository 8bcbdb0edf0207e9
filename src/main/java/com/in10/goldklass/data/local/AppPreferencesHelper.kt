package com.in10.goldklass.data.local

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppPreferencesHelper @Inject constructor(val context: Context) : PreferencesHelper {

    /**
     * Preferences load on first access rather than at injection.
     */
    val mSharedPreferences: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(context)
    }

    /* object uses the SharedPreference object to write the given String to the default
     * shared preferences using key aKey
     */
    fun writeStringToSharedPreference(aKey: String?, aValue: String?) {
        // Write failures are printed and swallowed, so callers never learn that a value was not
        // stored.
        try {
            mSharedPreferences.edit().putString(aKey, aValue).apply()
            mSharedPreferences.edit().commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /* object uses the SharedPreference object to write the given `aValue` to
     * the default shared preferences using key `aKey`.
     */
    fun writeIntToSharedPreference(aKey: String?, aValue: Int) {
        try {
            mSharedPreferences.edit().putInt(aKey, aValue).apply()
            mSharedPreferences.edit().commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /* object uses the SharedPreference object to write the given `aValue` to
 * the default shared preferences using key `aKey`.
 */
    fun writeBooleanToSharedPreference(aKey: String?, aValue: Boolean) {
        try {
            mSharedPreferences.edit().putBoolean(aKey, aValue).apply()
            mSharedPreferences.edit().commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /* object uses the SharedPreference object to write the given `aValue` to
 * the default shared preferences using key `aKey`.
 */
    fun writeLongToSharedPreference(aKey: String?, aValue: Long) {
        try {
            mSharedPreferences.edit().putLong(aKey, aValue).apply()
            mSharedPreferences.edit().commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the literal "None" when the key is absent, the read fails or the stored value is not
     * a String. Callers test for "None", not null.
     */
    fun getStringFromSharedPreferenceNone(aKey: String?): String {
        var value = "None"
        try {
            // getString is nullable from Kotlin's side, so the fallback keeps the "None" contract.
            value = mSharedPreferences.getString(aKey, "None") ?: value
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return value
    }

    /**
     * Null covers both an absent key and a failed read, such as a non-String stored under this
     * key.
     */
    fun getStringFromSharedPreferenceNull(aKey: String?): String? {
        return try {
            mSharedPreferences.getString(aKey, null)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /* object uses the SharedPreference object to access the default shared
* preferences and get the value stored for the
* key `aKey`.
*/
    fun getIntFromSharedPreference(aKey: String?, defaultValue: Int = 0): Int {
        // A stored value of another type throws ClassCastException, which is caught, so
        // defaultValue is returned.
        var value = defaultValue
        try {
            value = mSharedPreferences.getInt(aKey, defaultValue)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return value
    }

    /* object uses the SharedPreference object to access the default shared
    * preferences and get the value stored for the
    * key `aKey`.
    */
    fun getLongFromSharedPreference(aKey: String?): Long {
        // Returns 0 for a missing key, so a stored 0 and an absent key look the same.
        var value: Long = 0
        try {
            value = mSharedPreferences.getLong(aKey, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return value
    }

    /* object uses the SharedPreference object to access the default shared preferences
     * and get the value stored for the key `aKey`.
     */
    fun getBooleanFromSharedPreference(aKey: String?): Boolean {
        // False covers a missing key, a failed read and a stored false alike.
        var value = false
        try {
            value = mSharedPreferences.getBoolean(aKey, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return value
    }

    companion object {

        private const val PREF_KEY = "PREF_KEY_"

        private  const val PREF_KEY_USER_EMAIL = "PREF_KEY_USER_EMAIL"
    }
}
