/*
 * Wraps the app's default SharedPreferences and a few device queries behind one shared CommonData
 * reached through the companion's instance. Most context-taking readers and writers fill the
 * sharedPreferences field on first use and reuse it afterwards. The context-free overloads only
 * dereference that field, so they depend on an earlier context-taking call on the same object
 * having set it. fetchConfigData and fetchCountryConfigData copy string fields from a JSONObject
 * into fixed preference keys through private writers. Most failures are caught and printed or
 * logged, and the caller gets a default such as "", "0" or "1.0.0".
 */
package com.in10.goldklass.ui.commonClass

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.preference.PreferenceManager
import android.webkit.WebView

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.in10.goldklass.ui.utils.Constants
import com.in10.goldklass.ui.utils.Logger

import org.json.JSONObject

class CommonData {
    /**
     * Null until a context-taking method assigns it; once set, that handle is reused whatever
     * context later calls pass.
     */
    var sharedPreferences: SharedPreferences? = null
    /**
     * Yields the JSON media type string; the "" fallback is reached only if the try block throws.
     */
    val contentType: String?
        get() {
            try {
                val aContentType = "application/json"
                return aContentType
            } catch (e: Exception) {
                Logger.log(TAG, "getContentType exception =$e")
            }
            return ""
        }
    /**
     * Yields a fixed string literal held in code, not a value read from storage; same "" fallback
     * on exception.
     */
    val accessToken: String?
        get() {
            try {
                val aKey_access_token = "ACCESS_TOKEN_PLACEHOLDER"
                return aKey_access_token
            } catch (e: Exception) {
                Logger.log(TAG, "getAccessToken exception =$e")
            }
            return ""
        }
    /**
     * Starts empty and is filled only by the task getUserAgent posts, so until that task has run,
     * readers see "".
     */
    var new_user_agent = ""
    /**
     * Android runs a runOnUiThread action at once when the caller is already on the UI thread, so
     * a main-thread call returns the fresh agent. A non-Activity context fails the cast; the
     * ClassCastException is logged and the stored value, possibly "", is returned.
     */
    fun getUserAgent(aContext: Context): String? {
        try {
            // The context must be an Activity so the WebView is created on its UI thread;
            // the value is stored asynchronously, so the first call may return the previous one
            (aContext as Activity).runOnUiThread(fun() {
                val webview = WebView(aContext)
                new_user_agent = webview.settings.userAgentString
            })
        } catch (e: java.lang.Exception) {
            Logger.log(TAG, "getUserAgent exception =$e")
        }
        return new_user_agent
    }

    /**
     * Reads key "sid" with default "", so an absent session gives "". A null context while the
     * field is unset throws at !!, which is caught and also yields "".
     */
    fun getSessionid(a_Context: Context?): String {
        try {
            var a_sessionid: String? = ""
            if (sharedPreferences == null) {
                sharedPreferences = PreferenceManager.getDefaultSharedPreferences(a_Context!!)
            }
            if (sharedPreferences != null) {
                a_sessionid = sharedPreferences!!.getString("sid", "")
            }
            if (a_sessionid != null && a_sessionid.length > 0) {
            }
            return a_sessionid.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.log(TAG, "Session reading exception = $e")
        }
        return ""
    }

    /**
     * Returns the installed package's versionName, or DEFAULT_APP_VERSION for a null context or
     * any lookup exception.
     */
    fun getAppVersion(context: Context?): String {
        return try {
            if (context != null && context.packageManager != null
                    && context.packageName != null) {
                val pInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                pInfo.versionName
            } else {
                DEFAULT_APP_VERSION
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            DEFAULT_APP_VERSION
        } catch (e: Exception) {
            e.printStackTrace()
            DEFAULT_APP_VERSION
        }
    }

    /**
     * apply updates the in-memory map at once and writes to disk in the background, so a later
     * readLongSharedPreference on the same handle already sees aValue.
     */
    fun writeLongToSharedPreference(aKey: String?,
                                    aValue: Long,
                                    mContext: Context) {
        try {
            if (sharedPreferences == null) {
                sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext)
            }
            sharedPreferences!!.edit().putLong(aKey, aValue).apply()
            sharedPreferences!!.edit().commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true once the value has been put and applied, and false only when an exception
     * occurs, such as a null context while the field is still unset.
     */
    fun writeIntToSharedPreference(aContext: Context?, aKey: String?, aValue: Int): Boolean {
        var aResult = false
        try {
            if (sharedPreferences == null) {
                sharedPreferences = PreferenceManager.getDefaultSharedPreferences(aContext!!)
            }
            sharedPreferences!!.edit().putInt(aKey, aValue).apply()
            sharedPreferences!!.edit().commit()
            aResult = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return aResult
    }

    /**
     * Relies on the cached field; if no earlier call set it, the NullPointerException is caught
     * and printed and nothing is stored.
     */
    fun writeStringToSharedPreference(aKey: String?, aValue: String?) {
        try {
            sharedPreferences!!.edit().putString(aKey, aValue).apply()
            sharedPreferences!!.edit().commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun writeStringToSharedPreference(aContext: Context?, aKey: String?, aValue: String?) {
        try {
            if (sharedPreferences == null) {
                sharedPreferences = PreferenceManager.getDefaultSharedPreferences(aContext!!)
            }
            sharedPreferences!!.edit().putString(aKey, aValue).apply()
            sharedPreferences!!.edit().commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the list as one JSON array string, e.g. ["a","b"], using a fresh default-preferences
     * handle rather than the cached field. A null context throws out of this method because
     * nothing here catches it.
     */
    fun saveArrayList(list: ArrayList<String?>?, key: String?, aContext: Context?) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(aContext!!)
        val editor = prefs.edit()
        val gson = Gson()
        val json = gson.toJson(list)
        editor.putString(key, json)
        editor.apply()
    }

    /**
     * A missing key makes json null, and Gson returns null for null input, so callers get null
     * rather than an empty list. The anonymous TypeToken subclass keeps the generic element type
     * so Gson builds an ArrayList of strings.
     */
    fun getArrayList(key: String?, aContext: Context?): ArrayList<String?>? {
        val prefs = PreferenceManager.getDefaultSharedPreferences(aContext!!)
        val gson = Gson()
        val json = prefs.getString(key, null)
        val type = object : TypeToken<ArrayList<String?>?>() {}.getType()
        return gson.fromJson<ArrayList<String?>>(json, type)
    }

    /**
     * Returns "" both when the key is absent and when the lookup throws.
     */
    fun readStringSharedPreference(aContext: Context?, aKey: String?): String? {
        var aResult: String? = ""
        try {
            if (sharedPreferences == null) {
                sharedPreferences = PreferenceManager.getDefaultSharedPreferences(aContext!!)
            }
            aResult = sharedPreferences!!.getString(aKey, "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return aResult
    }

    /**
     * Uses "0" as its default, unlike the context overload's "". If the field is unset, the
     * exception is caught and aResult keeps "0".
     */
    fun readStringSharedPreference(aKey: String?): String? {
        var aResult: String? = "0"
        try {
            aResult = sharedPreferences!!.getString(aKey, "0")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return aResult
    }

    /**
     * Like the three writers below, this goes through androidx PreferenceManager instead of the
     * cached field. It does nothing for a null context and uses apply, so the write finishes
     * asynchronously.
     */
    private fun writePageBlockerToSharedPreference(pageBlocker: String, mContext: Context?) {
        if (mContext != null) {
            try {
                androidx.preference.PreferenceManager.getDefaultSharedPreferences(mContext).edit()
                        .putString("pageBlocker", pageBlocker)
                        .apply()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun writeCountriesToSharedPreference(country: String, mContext: Context?) {
        if (mContext != null) {
            try {
                androidx.preference.PreferenceManager.getDefaultSharedPreferences(mContext).edit()
                        .putString("countries", country)
                        .apply()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun writeWebviewRedirectionToSP(data: String, mContext: Context?) {
        if (mContext != null) {
            try {
                androidx.preference.PreferenceManager.getDefaultSharedPreferences(mContext).edit()
                        .putString("WebviewRedirection", data)
                        .apply()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun writeVersionToSP(data: String, mContext: Context?) {
        if (mContext != null) {
            try {
                androidx.preference.PreferenceManager.getDefaultSharedPreferences(mContext).edit()
                        .putString("GoldKlassVersion", data)
                        .apply()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Has no try block, so an unset field throws a NullPointerException to the caller.
     */
    fun readStringSharedPrefDefaultEmpty(aKey: String?): String? {
        var aResult: String? = ""
        aResult = sharedPreferences!!.getString(aKey, "")
        return aResult
    }

    /**
     * Returns 0 for an absent key; an unset field throws to the caller because nothing here
     * catches it.
     */
    fun readLongSharedPreference(aKey: String?): Long {
        var aResult: Long = 0
        aResult = sharedPreferences!!.getLong(aKey, 0)
        return aResult
    }

    /**
     * Same contract as readLongSharedPreference: default 0, and an uncaught exception if the field
     * is unset.
     */
    fun readIntSharedPreference(aKey: String?): Int {
        var aResult = 0
        aResult = sharedPreferences!!.getInt(aKey, 0)
        return aResult
    }

    /**
     * JSONObject.optString returns "" for an absent key, never null, so each of the four fields is
     * written on every call. For example, a config holding only the COUNTRIES key stores that
     * value and empty strings under "pageBlocker", "GoldKlassVersion" and "WebviewRedirection".
     */
    fun fetchConfigData(configObject: JSONObject, mContext: Context) {
        val gson = GsonBuilder().create()
        try {
            val pageBlocker: String
            pageBlocker = configObject.optString(Constants.pageBlocker)
            if (pageBlocker != null) {
                writePageBlockerToSharedPreference(pageBlocker, mContext)
            }
            val countries: String
            countries = configObject.optString(Constants.COUNTRIES)
            if (countries != null) {
                writeCountriesToSharedPreference(countries, mContext)
            }
            val goldKlassVersion: String
            goldKlassVersion = configObject.optString(Constants.GOLDKLASS_VERSION)
            val webViewRedirection: String
            webViewRedirection = configObject.optString(Constants.WEBVIEW_REDIRECTION)
            if (goldKlassVersion != null) {
                writeVersionToSP(goldKlassVersion, mContext)
            }
            if (webViewRedirection != null) {
                writeWebviewRedirectionToSP(webViewRedirection, mContext)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Updates only "countries" and leaves the other config keys as they were; an absent key stores
     * "".
     */
    fun fetchCountryConfigData(configObject: JSONObject, mContext: Context) {
        val gson = GsonBuilder().create()
        try {
            val countries: String
            countries = configObject.optString(Constants.COUNTRIES)
            if (countries != null) {
                writeCountriesToSharedPreference(countries, mContext)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * ourInstance is created when the companion initializes, and instance always returns that same
     * object, so all callers share one cached sharedPreferences field.
     */
    companion object {
        var TAG = "CommonData"
        private val ourInstance = CommonData()
        /**
         * Fallback that getAppVersion returns when the package version cannot be read.
         */
        val DEFAULT_APP_VERSION = "1.0.0"
        val instance: CommonData
            get() = ourInstance
    }
}
