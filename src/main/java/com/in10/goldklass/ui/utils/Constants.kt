/*
 * Holds the string keys and integer ids used across the app, plus two helpers: one sets the
 * app-wide locale through AppCompatDelegate, and one translates text on the device with ML Kit.
 * The translation helper chains model download, translation and translator close into one Task
 * that callers attach listeners to. The error texts are private and are reached only through their
 * getters.
 */
package com.in10.goldklass.ui.utils

import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.google.android.gms.tasks.Task
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions

object Constants {
    var pageBlocker = "pageBlocker"
    var COUNTRIES = "countries"
    var GOLDKLASS_VERSION = "epicon_versions"
    var WEBVIEW_REDIRECTION = "webview_redirection"

    const val DISTRO_TITLE = "DISTRO_TITLE"
    const val DISTRO_URL = "DISTRO_URL"
    const val DISTRO_DESCRIPTION = "DISTRO_DESCRIPTION"
    const val DISTRO_DAI = "DISTRO_DAI"
    /**
     * The getters below return these as String?, yet they are never null.
     */
    private val UnknownError = "Oops! Looks like something went wrong. Please try again."
    private val NetworkError = "Internet Connection Error"
    private val CONFIG = "config"

    fun getUnknownError(): String? {
        return UnknownError
    }

    fun getNetworkError(): String? {
        return NetworkError
    }

    fun getCONFIG(): String? {
        return CONFIG
    }

    interface Fragment {
        companion object {
            const val TOPIC_GLOBAL = "global"
            const val SHARED_PREF = "ah_firebase"
            const val REGISTRATION_COMPLETE = "registrationComplete"
            const val PUSH_NOTIFICATION = "pushNotification"
            const val NOTIFICATION_ID = 100
            const val NOTIFICATION_ID_BIG_IMAGE = 101

            const val ADD = 1
            const val REPLACE = 2
        }
    }

    interface CONTENTDETAILS {
        companion object {
            const val CONTENT_NAME = "CONTENT_NAME"
            const val CONTENT_CATEGORY = "CONTENT_CATEGORY"
            const val CONTENT_ID = "CONTENT_ID"
            const val CONTENT_FILETYPE = "CONTENT_FILETYPE"
            const val CONTENT_FILENAME = "CONTENT_FILENAME"
            const val CONTENT_URL = "CONTENT_URL"
            const val GENRE = "GENRE"
            const val CONTENT_LANGUAGE = "CONTENT_LANGUAGE"
            const val CONTENT_USERID = "CONTENT_USERID"
        }
    }

    interface DOWNLOADFILES {
        companion object {
            const val DOWNLOAD_AUDIO_BOOKS = "Read"
            const val DOWNLOAD_VIDEOS = "watch"
            const val DOWNLOAD_Podcast = "Podcast"
            const val DOWNLOAD_DOWNLOAD_PODCAST = "listen"
            const val DOWNLOAD_CONTINUE_WATCHING = "CONTINUE WATCHING"
        }
    }

    interface DOWNLOADACTION {
        companion object {
            const val DOWNLOAD_INITIATED = "DOWNLOAD INITIATED"
            const val DOWNLOAD_CANCLE = "DOWNLOAD CANCELLED"
            const val DOWNLOAD_COMPLETE = "DOWNLOAD COMPLETE"
            const val DOWNLOAD_FAILED = "DOWNLOAD FAILED"
        }
    }

    /**
     * forLanguageTags accepts a comma-separated list of language tags and defaults here to "en".
     * setApplicationLocales applies the locale app-wide and can recreate running activities.
     */
    fun setLocale(langCode: String = "en") {
        val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags(langCode)
        AppCompatDelegate.setApplicationLocales(appLocale)
    }

    fun translateText(
        textToTranslate: String,
        sourceLanguage: String,
        targetLanguage: String
    ): Task<String> {
        // Assigned at the next step before anything reads it, so the !! on return cannot throw.
        var task: Task<String>? = null
        val options = TranslatorOptions.Builder()
            .setSourceLanguage(sourceLanguage)
            .setTargetLanguage(targetLanguage)
            .build()
        val translator = Translation.getClient(options)
        // Completes at once if the model for this language pair is already on the device.
        val downloadTask = translator.downloadModelIfNeeded()   //let download language pack
        // translate runs only after the download succeeds. If the download fails, this task fails
        // with the same exception. The complete listener closes the translator on success or
        // failure, and addOnCompleteListener returns the same task.
        task = downloadTask.onSuccessTask { translator.translate(textToTranslate) }
            .addOnCompleteListener { translator.close() }



        // These listeners only log. The result reaches callers through the returned task.
        downloadTask
            .addOnSuccessListener {
                //After Download tranaslation language Pack start Translation
                task?.addOnSuccessListener {
                    Log.d("**************", "translateText:suceesss $it")
                }

            }
            .addOnFailureListener { exception ->
                Log.d("**************", "Model download failed: " + exception.toString() )

            }
        return task!!


    }
}
