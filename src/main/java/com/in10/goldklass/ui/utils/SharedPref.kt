/*
 * Keeps app settings in one private SharedPreferences file named by sharedPref: instance methods
 * store the content and source language and a ContentID list kept as one JSON string, while
 * companion helpers read and write typed single values. The ContentID methods read, change and
 * write back: getContentId parses the stored JSON into a mutable list, the caller edits it, and
 * saveContentIds writes the whole list again. Doubles are stored as raw long bits. saveArrayList
 * and getArrayList use the default preferences file instead.
 */
package com.in10.goldklass.ui.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.in10.goldklass.getset.ContentID
import com.in10.goldklass.getset.MenuItem
import java.util.Arrays

class SharedPref {
    /****Saving the content language prefs**********/
    fun saveContentLanguage(context: Context, language: String) {
        // Always writes under CURRENT_LANGUAGE. apply() saves in the background, so the call
        // returns before the disk write finishes.
        val editor = getSharedPref(context).edit()
        val gson = Gson()
        editor.putString(CURRENT_LANGUAGE, language)
        editor.apply()
    }

    /**
     * The key comes from the caller, not from CURRENT_LANGUAGE. Returns "en" when that key is
     * absent, and the !! throws if context is null.
     */
    fun getContentLanguage(context: Context?, key: String?): String? {
        return getSharedPref(context!!).getString(key, "en")
    }

    fun saveSourceLanguage(context: Context, language: String) {
        val editor = getSharedPref(context).edit()
        val gson = Gson()
        editor.putString(SOURCE_LANGUAGE, language)
        editor.apply()
    }

    fun getSourceLanguage(context: Context?, key: String?): String? {
        return getSharedPref(context!!).getString(key, "en")
    }

    /**
     * Replaces the whole stored list with one JSON string under the literal "Content_IDs", which
     * equals CONTENT_ID, so getContentId reads it back.
     */
    fun saveContentIds(context: Context, list: List<ContentID?>?) {
        val editor = getSharedPref(context).edit()
        //Set the values
        val gson = Gson()
        val json = gson.toJson(list)
        editor.putString("Content_IDs", json)
        editor.apply()
    }

    /**
     * Duplicates are not checked, so adding the same id twice stores two entries.
     */
    fun addContentIds(context: Context, contentID: ContentID) {
        var tempList = getContentId(context)
        if (tempList == null) {
            tempList = ArrayList()
        }
        tempList!!.add(contentID)
        saveContentIds(context, tempList)
    }

    /**
     * Removes every entry whose contentId matches, not just the first. For example, ids [3,5,3]
     * with 3 become [5].
     */
    fun removeContentIds(context: Context, localContentID: Int) {
        val tempList = getContentId(context)
        if (tempList != null) {
            // Walk backwards so removals don't shift the indices still to be visited
            for (i in tempList.indices.reversed()) {
                if (i >= tempList.size) {
                    break
                }
                val item = tempList[i]
                if (item!!.contentId == localContentID) {
                    tempList.removeAt(i)
                }
            }
            saveContentIds(context, tempList)
        }
    }

    /**
     * Writes an empty JSON array rather than removing the key, so getContentId then returns an
     * empty list. Other preferences are left untouched.
     */
    fun removeAllData(context: Context) {
        val tempList = getContentId(context)
        if (tempList != null) {
            tempList.clear()
            saveContentIds(context, tempList)
        }
    }

    /**
     * Reads the same file as the companion getBooleanPref and returns false for a missing key. It
     * also accepts a nullable context, which the !! rejects at runtime.
     */
    fun getBooleanPref(context: Context?, key: String?): Boolean? {
        return getSharedPref(context!!).getBoolean(key, false)
    }

    /**
     * Opens the same file that getSharedPref does. A missing key gives an empty list, so callers
     * can add to the result directly.
     */
    fun getContentId(context: Context): ArrayList<ContentID>? {
        val sp: SharedPreferences = context.getSharedPreferences(
            sharedPref, Context.MODE_PRIVATE
        )
        return if (sp.contains(CONTENT_ID)) {
            val gson = Gson()
            val json = sp.getString(CONTENT_ID, null)
            // Gson parses into an array because a generic List type would be erased at runtime.
            // The array is then copied into a mutable ArrayList so add and remove work.
            val elements = gson.fromJson(json, Array<ContentID>::class.java)
            java.util.ArrayList(Arrays.asList(*elements))
        } else {
            java.util.ArrayList()
        }
    }

    /**
     * Static helpers all backed by the sharedPref file, apart from saveArrayList and getArrayList.
     */
    companion object {
        private const val sharedPref = "SharedPref"
        const val KEY_POSITION = "position"
        const val CONTENT_ID = "Content_IDs"
        const val CURRENT_LANGUAGE = "CURRENT_LANGUAGE"
        const val SOURCE_LANGUAGE = "SOURCE_LANGUAGE"

        /**
         * Uses commit(), so the write finishes before the call returns, unlike the apply() used by
         * the other setters.
         */
        fun setPosition(context: Context, position: Int) {
            val editor = getSharedPref(context).edit()
            editor.putInt(KEY_POSITION, position)
            editor.commit()
        }

        fun getPosition(context: Context): Int {
            return getSharedPref(context).getInt(KEY_POSITION, 0)
        }

        fun saveBoolPref(context: Context, key: String?, value: Boolean) {
            val editor = getSharedPref(context).edit()
            editor.putBoolean(key, value)
            editor.apply()
        }

        fun getBooleanPref(context: Context, key: String?): Boolean {
            return getSharedPref(context).getBoolean(key, false)
        }

        private fun getSharedPref(context: Context): SharedPreferences {
            return context.getSharedPreferences(
                sharedPref,
                Context.MODE_PRIVATE
            )
        }

        fun hasPrefKey(context: Context, key: String?): Boolean {
            return getSharedPref(context).contains(key)
        }

        fun getStrPref(context: Context, key: String?): String? {
            return getSharedPref(context).getString(key, null)
        }

        fun getIntPref(context: Context, key: String?): Int {
            // Returns -1 for a missing key, so a stored -1 looks the same as absent.
            return getSharedPref(context).getInt(key, -1)
        }

        /**
         * Expects a value written by saveDoublePrefs. A missing key passes the -1 default through
         * longBitsToDouble, so the result is not -1.0.
         */
        fun getDoublePref(context: Context, key: String?): Double {
            return java.lang.Double.longBitsToDouble(
                getSharedPref(context).getLong(
                    key,
                    -1
                )
            )
        }

        fun savePrefs(context: Context, key: String?, value: String?) {
            val editor = getSharedPref(context).edit()
            editor.putString(key, value)
            editor.apply()
        }

        fun saveLongPrefs(context: Context, key: String?, value: Long) {
            val editor = getSharedPref(context).edit()
            editor.putLong(key, value)
            editor.apply()
        }

        fun getLongPref(context: Context, key: String?): Long {
            // Defaults to 0, unlike getIntPref, which defaults to -1.
            return getSharedPref(context).getLong(key, 0)
        }

        fun saveBooleanPrefs(context: Context, key: String?, value: Boolean) {
            val editor = getSharedPref(context).edit()
            editor.putBoolean(key, value)
            editor.apply()
        }

        fun getBoolean(context: Context, key: String?): Boolean {
            return getSharedPref(context).getBoolean(key, false)
        }

        fun saveIntPrefs(context: Context, key: String?, value: Int) {
            val editor = getSharedPref(context).edit()
            editor.putInt(key, value)
            editor.apply()
        }

        fun saveDoublePrefs(context: Context, key: String?, value: Double) {
            val editor = getSharedPref(context).edit()
            // SharedPreferences has no double type, so the exact bit pattern is kept as a long and
            // getDoublePref turns it back into the same value.
            editor.putLong(key, java.lang.Double.doubleToRawLongBits(value))
            editor.apply()
        }

        /**
         * Saves to the default preferences file, so clearPrefs and removePrefs do not touch this
         * value.
         */
        fun saveArrayList(
            context: Context?,
            list: LinkedHashMap<String, List<MenuItem>>,
            key: String?
        ) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(context!!)
            val editor = prefs.edit()
            val gson = Gson()
            val json = gson.toJson(list)
            editor.putString(key, json)
            editor.apply()
        }

        fun getArrayList(
            context: Context?,
            key: String?
        ): LinkedHashMap<String, List<MenuItem>>? {
            val prefs = PreferenceManager.getDefaultSharedPreferences(context!!)
            val gson = Gson()
            val json = prefs.getString(key, null)
            // The anonymous TypeToken subclass keeps the full generic map type, so Gson builds a
            // LinkedHashMap of MenuItem lists.
            val type = object : TypeToken<LinkedHashMap<String?, List<MenuItem?>>?>() {}.type
            // Returns null when nothing was saved under the key.
            return if (json != null) {
                gson.fromJson<LinkedHashMap<String, List<MenuItem>>>(
                    json,
                    type
                )
            } else null
        }

        fun removePrefs(context: Context, key: String?) {
            val editor = getSharedPref(context).edit()
            editor.remove(key)
            editor.apply()
        }

        /**
         * Removes every key in the sharedPref file, including content IDs, languages and position.
         */
        fun clearPrefs(context: Context) {
            val editor = getSharedPref(context).edit()
            editor.clear()
            editor.apply()
        }
    }
}
