/*
 * Shared helpers used by activities across the app for dialogs, toasts, navigation, ads, form
 * checks, formatting and preference lookups. They are all kept in one singleton object. Some
 * helpers keep state in that object: one retry dialog with its listener and one progress dialog.
 * There are also public string fields, so every caller sees the same values and a later call
 * replaces what an earlier one stored. Subscription, locale and ad checks read and write
 * SharedPref keys taken from StatVariables.Stats, and handleAds decides through isAdsVisible,
 * which in turn asks isSubscription. The dialog helpers inflate a layout, wire its buttons and
 * show it, then set the window width through getWidth once the dialog is on screen.
 */
package com.in10.goldklass.ui.utils

import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.net.ConnectivityManager
import android.os.Build
import android.util.DisplayMetrics
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.TransitionSet

import com.facebook.ads.AdSize
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.in10.goldklass.MyApplication
import com.in10.goldklass.R
import com.in10.goldklass.adapter.ILBA_Offer
import com.in10.goldklass.data.model.contentdetail.BannerImage
import com.in10.goldklass.data.model.contentdetail.ContentData
import com.in10.goldklass.data.model.contentdetail.VerticalBannerImage
import com.in10.goldklass.data.model.subscription.Benifit
import com.in10.goldklass.googleevents.EventAction
import com.in10.goldklass.ui.login.Login
import com.in10.goldklass.ui.main.MainActivity
import com.in10.goldklass.ui.signup.SignUp
import com.in10.goldklass.ui.subscription.SubscriptionActivity
import com.in10.goldklass.ui.utils.StatVariables.Stats

import java.io.File
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.Objects

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

import org.json.JSONArray
import org.json.JSONObject

/**
 * As a Kotlin object there is one instance for the whole process, so the private dialog fields
 * below are shared by every screen that calls these helpers.
 */
object StatMethods {

    // toast method.
    fun showToastLong(context: Context?, message: String?){
        // Uses the long duration. Unlike showToastShort, it passes a null context or an empty
        // message straight to Toast.makeText with no check.
        Toast.makeText(context,message,Toast.LENGTH_LONG).show()
    }

    // for MISC Part
    fun showMore(activity: Activity?, text: String?) {
        // A null activity skips the dialog entirely.
        if (activity == null) return
        // ContextThemeWrapper applies the myDialog style to the builder, so the dialog takes that
        // theme.
        val adb = AlertDialog.Builder(ContextThemeWrapper(activity, R.style.myDialog))
        val inflater = activity.layoutInflater
        val dialogLayout = inflater.inflate(R.layout.readmore_dialog, null)
        adb.setView(dialogLayout)
        val dialog = adb.create()
        val ivExit = dialogLayout.findViewById<ImageView>(R.id.ivExit)
        val tvLongDesc = dialogLayout.findViewById<TextView>(R.id.tvReadmore)
        tvLongDesc.setText(text)
        ivExit.setOnClickListener { view: View? -> dialog.dismiss() }
        dialog.setCancelable(true)
        dialog.show()
        val window = dialog.window
        // Width is the screen width divided by 1.3, so a 1080 px screen gives 831 px; height wraps
        // the text.
        window!!.setLayout(getWidth(activity, 1.3), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * The one retry dialog shared by all showRetry calls; it is kept and reused while it is still
     * on screen.
     */
    private var dialogRetry: AlertDialog? = null
    /**
     * Listener from the latest showRetry call; the retry button reads this field at click time and
     * calls it once the network is back.
     */
    private var noInternet: NoInternet? = null

    //To set Current Selected language
    fun setLocale(activity: Activity?, lang: String?, isSetting: Boolean) {
        if (activity == null) return
        var lang = lang
        // A null or empty language falls back to "en" before the Locale is built.
        if (lang == null || lang == "") lang = "en"
        val myLocale = Locale(lang)
        val res = activity.resources
        val dm = res.displayMetrics
        // Copies the current configuration so that only the locale changes when it is pushed back
        // through updateConfiguration.
        val conf = Configuration(res.configuration)
        conf.locale = myLocale
        res.updateConfiguration(conf, dm)
        // Stored under the localization key, so the chosen language can be read again later.
        SharedPref.savePrefs(activity, StatVariables.Stats.localization, lang)
        // When called from settings, MainActivity is started in a fresh task and the old back
        // stack is cleared, so every screen is rebuilt with the new locale.
        if (isSetting) {
            val intent = Intent(activity, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent)
        }
    }


    /**
     * Starts the target as the only activity of a new task; CLEAR_TASK together with NEW_TASK
     * removes every activity below it, so pressing back leaves the app.
     */
    fun startNewActivity(currentActivity: Activity, newTopActivityClass: Class<out Activity?>?) {
        val prefsIntent = Intent(currentActivity, newTopActivityClass)
        prefsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        prefsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        prefsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        currentActivity.startActivity(prefsIntent)

    }

    /**
     * Process-wide mutable strings; they start empty until other code assigns them.
     */
    var GOLDKLASS_VERSION = ""
    var COUNTRIES = ""
    /**
     * Treats value as megabytes: 2048 gives "2.0 GB", 512 gives "512 MB" and 0.5 gives "512 KB".
     * Exactly 1 falls to the last branch and gives "1024 KB".
     */
    fun getTotalSize(value: Float): String {
        return if (value >= 1024) {
            DecimalFormat("#0.0").format(value / 1024) + " GB"
        } else if (value > 1 && value < 1024) {
            value.toInt().toString() + " MB"
        } else {
            val newValue = value * 1024
            newValue.toInt().toString() + " KB"
        }
    }

    var WEBVIEW_REDIRECTION = ""
    fun hideSoftKeyboard(activity: Activity) {
        // Without a focused view there is no window token to hide the keyboard from, so the method
        // returns early.
        if (activity.currentFocus == null) {
            return
        }
        val inputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
    }

    fun showRetry(activity: Activity?, noInternetI: NoInternet) {
        if (activity == null) {
            return
        }
        // Stored in the shared field because the retry click reads noInternet when it fires, not
        // when it is attached.
        noInternet = noInternetI
        // A finishing activity should not host a new dialog, so only a toast is shown.
        if (activity.isFinishing()) {
            showToastShort(activity, activity.getString(R.string.no_internet_available))
        } else if (!Stats.isDialogShown) {
            val adb = AlertDialog.Builder(activity, R.style.myDialog)
            val inflater = activity.layoutInflater
            val dialogLayout = inflater.inflate(R.layout.popup_no_internet, null)
            adb.setView(dialogLayout)
            adb.setCancelable(false)
            val iv_Close = dialogLayout.findViewById<ImageView>(R.id.iv_Close)
            val tv_retry = dialogLayout.findViewById<TextView>(R.id.tv_retry)
            // A retry dialog still on screen is kept; otherwise a new one is built from the
            // freshly inflated layout.
            if (dialogRetry == null || !dialogRetry!!.isShowing) {
                dialogRetry = adb.create()
            }
            iv_Close.setOnClickListener { view: View? -> dialogRetry!!.dismiss() }
            // Retry acts only when isNetworkAvailable reports a connection. Otherwise the click
            // does nothing and the non-cancelable dialog stays open.
            tv_retry.setOnClickListener { view: View? ->
                if (isNetworkAvailable(activity)) {
                    dialogRetry!!.dismiss()
                    noInternet!!.retry()
                }
            }
            dialogRetry!!.setCanceledOnTouchOutside(false)
            Objects.requireNonNull(dialogRetry!!.window)!!.setGravity(Gravity.CENTER)
            dialogRetry!!.setCancelable(false)
            if (dialogRetry != null) {
                if (!dialogRetry!!.isShowing) {
                    dialogRetry!!.show()
                    Stats.isDialogShown = false
                }
            }
            val window = dialogRetry!!.window
            // Width is the screen width divided by 1.5, so a 1080 px screen gives 720 px.
            window!!.setLayout(getWidth(activity, 1.5), ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            showToastShort(activity, activity.getString(R.string.no_internet_available))
        }
    }

    fun isNetworkAvailable(activity: Activity?): Boolean {
        // A null activity counts as connected, so callers go ahead as if the network were up.
        if (activity == null) {
            return true
        }
        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // False when there is no active network at all, or when the active one is not connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    fun sStringToHMACMD5(s: String, keyString: String): String? {
        // Stays null if one of the three caught exceptions is thrown, so callers must handle a
        // null result.
        var result: String? = null
        try {
            // The key bytes are taken as UTF-8, while the message bytes below are taken as ASCII.
            val key = SecretKeySpec(keyString.toByteArray(Charset.forName("UTF-8")), "HmacMD5")
            val hmacMd5 = Mac.getInstance("HmacMD5")
            hmacMd5.init(key)
            val bytes = hmacMd5.doFinal(s.toByteArray(Charset.forName("ASCII")))
            val buffer = StringBuffer()
            for (i in bytes.indices) {
                // Masking with 0xff gives 0..255, and a single hex digit gets a leading 0, so byte
                // 0x0A becomes "0a". The 16-byte MD5 result therefore becomes 32 lowercase hex
                // characters.
                val tmp = Integer.toHexString(0xff and bytes[i].toInt())
                if (tmp.length == 1) {
                    buffer.append('0')
                }
                buffer.append(tmp)
            }
            result = buffer.toString()
        } catch (exc: UnsupportedEncodingException) {
        } catch (exc: NoSuchAlgorithmException) {
        } catch (exc: InvalidKeyException) {
        }
        return result
    }

    fun showSubscribeDialog(activity: Activity, className: String?, url: String?, type: Types?) {
        val intent = Intent(activity, SubscriptionActivity::class.java)
        // SINGLE_TOP reuses a SubscriptionActivity already at the top instead of stacking a second
        // one.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        activity.startActivity(intent)
        // closePodPlayer runs only when the caller is MainActivity, after the subscription screen
        // has been launched.
        if (activity is MainActivity) {
            (activity as MainActivity).closePodPlayer()
        }
    }

    fun fade(): TransitionSet {
        // Builds a new set on every call: a fade with a decelerating interpolator.
        val set = TransitionSet()
        set.addTransition(Fade())
        set.interpolator = LinearOutSlowInInterpolator()
        return set
    }

    private const val emailPattern = "^[\\w-\\+]+(\\.[\\w]+)*@[\\w-]+(\\.[\\w]+)*(\\.[a-z]{2,})$"
    fun formAutoFillNo(activity: Activity) {
        // importantForAutofill exists only from API 26, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= 26) {
            activity.window.decorView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
        }
    }

    fun isValidEmail(context: Context, emailId: String?): Boolean {
        // An empty string fails with a toast and null passes as valid; only a non-empty string is
        // matched against emailPattern.
        return if (emailId != null && emailId == "") {
            showToastShort(context, context.getString(R.string.please_enter_email_id))
            false
        } else if (emailId == null || emailId.matches(emailPattern.toRegex())) {
            true
        } else {
            showToastShort(context, context.getString(R.string.enter_valid_email))
            false
        }
    }

    fun isValidName(context: Context, userName: String?): Boolean {
        // Only the empty string fails; null and whitespace-only names both pass.
        return if (userName != null && userName == "") {
            showToastShort(context, context.getString(R.string.name_validation))
            false
        } else true
    }

    fun isValidDOB(context: Context, dob: String?): Boolean {
        // As with the name check, only the empty string fails and null passes.
        return if (dob != null && dob == "") {
            showToastShort(context, context.getString(R.string.please_enter_dob))
            false
        } else true
    }

    fun isValidMobileNumber(context: Context, mobileNo: String?): Boolean {
        // No format or length check is made; only the empty string is rejected.
        return if (mobileNo != null && mobileNo == "") {
            showToastShort(context, context.getString(R.string.valid_mobile))
            false
        } else true
    }

    fun openSubscription(activity: Activity?, url: String?, type: Types?) {
        if (activity == null) {
            return
        }
        activity.startActivity(Intent(activity, SubscriptionActivity::class.java))
        // Adds the slide-in-from-right animation to the activity start just above.
        openFromRight(activity)
    }

    fun returnType(types: String): Int {
        // Any other value keeps 2. The match is case-insensitive, so "Listen" gives 3, "WATCH"
        // gives 7 and "read" gives 8.
        var returnType = 2
        when (types.lowercase(Locale.getDefault())) {
            "listen" -> returnType = 3
            "watch" -> returnType = 7
            "read" -> returnType = 8
        }
        return returnType
    }

    //To start animation when new activity is opened
    fun openFromRight(activity: Activity) {
        // Has effect only when called right after startActivity or finish, since it overrides that
        // pending transition.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    fun openFromLeft(activity: Activity) {
        // The mirror of openFromRight: slides in from the left and out to the right.
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    fun handleAds(activity: Activity, adViewG: AdView, tvRemoveAd: TextView, adViewF: LinearLayout) {
        // isAdsVisible is true when ad display is off or the user has a subscription. In that case
        // every ad view is hidden and the Google banner is destroyed.
        if (StatMethods.isAdsVisible(activity)) {
            adViewG.visibility = View.GONE
            tvRemoveAd.visibility = View.GONE
            adViewF.visibility = View.GONE
            adViewG.destroy()
        } else {
            // Otherwise the Google banner loads first, and it and the remove-ad label become
            // visible only in onAdLoaded.
            val adRequest = AdRequest.Builder().build()
            adViewG.loadAd(adRequest)
            adViewG.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    adViewG.visibility = View.VISIBLE
                    tvRemoveAd.visibility = View.VISIBLE
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // On failure the Google view is hidden, and a Facebook banner is created and
                    // added to the fallback layout; it uses the 90 height on tablets and 50
                    // otherwise.
                    adViewG.visibility = View.GONE
                    adViewF.visibility = View.VISIBLE
                    val isTablet = activity.resources.getBoolean(R.bool.isTablet)
                    val adView2 = com.facebook.ads.AdView(activity, "IMG_16_9_APP_INSTALL#", if (isTablet) AdSize.BANNER_HEIGHT_90 else AdSize.BANNER_HEIGHT_50)
                    adViewF.addView(adView2)
                    adViewF.visibility = View.VISIBLE
                    // Request an ad
                    adView2.loadAd()
                }
            }
        }
        tvRemoveAd.setOnClickListener { }
    }

    fun isAdsVisible(activity: Activity?): Boolean {
        // Starts true, so when Stats.isDisplayAd is false this returns true with no subscription
        // check. The activity must be non-null only in the other case.
        var isAdsVisible = true
        if (Stats.isDisplayAd) {
            isAdsVisible = isSubscription(activity!!)
        }
        return isAdsVisible
    }

    fun showSignInDialog(activity: Activity,
                         className: String?, contentDeeplinkUrl: String? = null) {
        // Records the pop-up event before the dialog is built.
        MyApplication.trackEvent(className, EventAction.Click.toString(), "Login Pop-up")
        val adb = AlertDialog.Builder(activity, R.style.myDialog)
        val inflater = activity.layoutInflater
        val dialogLayout = inflater.inflate(R.layout.signin_dialog_box, null)
        adb.setView(dialogLayout)
        val ivExit = dialogLayout.findViewById<ImageView>(R.id.ivExit)
        val tvSignIn = dialogLayout.findViewById<TextView>(R.id.tvSignin)
        val tvSignUp = dialogLayout.findViewById<TextView>(R.id.tvSignUp)
        val dialog = adb.create()
        ivExit.setOnClickListener {
            dialog.dismiss()
            MyApplication.trackEvent(className, EventAction.Click.toString(), "Pop_Up cancel")
        }
        tvSignIn.setOnClickListener {
            // On MainActivity the player is closed before the app leaves for Login or SignUp.
            if (activity is MainActivity) {
                (activity as MainActivity).closePodPlayer()
            }
            dialog.dismiss()
            val intent = Intent(activity, Login::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            // Login receives MAINTAIN_BACK, the calling class name and the deeplink under
            // "Deeplink"; the deeplink may be null.
            intent.putExtra("MAINTAIN_BACK", true)
            intent.putExtra("FROM_ACTIVITY", className)
            intent.putExtra("Deeplink", contentDeeplinkUrl)
            activity.startActivity(intent)
            openFromRight(activity)
            MyApplication.trackEvent(className, "Click", "Login Redirect")
        }
        tvSignUp.setOnClickListener {
            if (activity is MainActivity) {
                (activity as MainActivity).closePodPlayer()
            }
            dialog.dismiss()
            val intent = Intent(activity, SignUp::class.java)
            activity.startActivity(intent)
            openFromRight(activity)
            MyApplication.trackEvent(className, "Click", "Sign_Up Redirect")
        }
        // Gravity is set before show, and the width (screen width divided by 1.5) is set after it.
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.setCancelable(true)
        dialog.show()
        val window = dialog.window
        window!!.setLayout(getWidth(activity, 1.5), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun getFileName(fileType: String?, fileName: String): String {
        var name = fileName
        // "listen" maps to .mp3, and any other type, null included, maps to .mp4, so ("watch",
        // "a1") gives "a1.mp4".
        name += if ("listen" == fileType) ".mp3" else ".mp4"
        return name
    }

    fun getPath(context: Context, userID: String): String {
        val pathBuilder = StringBuilder()
        // Only builds the string filesDir/app_name/userID; no directory is created here.
        pathBuilder.append(context.filesDir.toString()).append("/").append((context.getString(R.string.app_name))).append("/").append(userID)
        return pathBuilder.toString()
    }

    /**
     * JvmName renames the getter, because its default JVM name, getCurrentDateTime, would clash
     * with the function of that name below.
     */
    @get:JvmName("currentDateTimeNow") val currentDateTime: String get() = getCurrentDateTime()

    /** The cached translation of text (Stats.translatedLanguages), or the text itself. */
    fun getTranslatedLanguage(text: String): String = Stats.translatedLanguages[text] ?: text

    fun getCurrentDateTime(): String {
        // Formats with the default locale and time zone as day/month/year followed by 24-hour
        // time.
        val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
        val currentDate = Calendar.getInstance()
        return dateFormat.format(currentDate.time)
    }

    fun getFileSize(filePath: String): String {
        // File.length gives 0 for a missing file, which formatSize turns into "0.0".
        val file = File(filePath)
        return formatSize(file.length())
    }

    fun formatSize(s: Long): String {
        // Converts bytes to megabytes, with the first division done in whole kilobytes. So
        // 5,242,880 gives "5.0", 1536 gives "9.765625E-4", and anything under 1024 gives "0.0".
        return (if (s >= 1024) (s / 1024).toFloat() / 1024.toFloat() else 0.0f).toString()
    }

    fun getDuration(filePath: String?): String {
        val retriever = MediaMetadataRetriever()
        try {
            // release runs in finally whether setDataSource or the parse succeeds or throws; a
            // missing duration value makes the !! below throw.
            retriever.setDataSource(filePath)
            val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            return formateMilliSeccond(time!!.toLong())
        } finally {
            retriever.release()
        }
    }

    fun formateMilliSeccond(duration: Long): String {
        var finalTimerString = ""
        val secondsString: String

        // Convert total duration into time
        val hours = (duration / (1000 * 60 * 60)).toInt()
        // Minutes are what remains after whole hours, and seconds what remains after whole
        // minutes.
        val minutes = duration % (1000 * 60 * 60) / (1000 * 60)
        val seconds = (duration % (1000 * 60 * 60) % (1000 * 60) / 1000).toInt()
        // Add hours if there
        if (hours > 0) {
            finalTimerString = "$hours HR:"
        }
        // Prepending 0 to seconds if it is one digit
        secondsString = if (seconds < 10) {
            "0$seconds"
        } else {
            "" + seconds
        }
        // For 3,725,000 ms this gives 1 hour, 2 minutes and 5 seconds, shown as "1 HR:2 MINS".
        // Minutes are never padded and seconds are dropped here.
        finalTimerString = "$finalTimerString$minutes MINS"
        if (finalTimerString == "0 MINS")
            // Seconds are used only when the text would be "0 MINS", so 5,000 ms gives "05 SECS"
            // and 45,000 gives "45 SECS".
            finalTimerString = "$secondsString SECS"
        // return timer string
        return finalTimerString
    }

    /**
     * Chooses which image field getImage2 and getImage read and which size they prefer.
     */
    enum class ImageType {
        BANNER,
        COVERIMAGE,
        RECYCLEIMAGE,
        VERTICALIMAGE,
        VERTICALBANNER
    }

    fun getImage2(type: ImageType?, contentData: com.in10.goldklass.data.model.home.ContentData): String {
        // Each branch returns the first non-empty size in its own order. A null type or a null
        // image field falls through to the empty string at the end.
        when (type) {
            ImageType.BANNER -> if (contentData.bannerImage != null && !contentData.bannerImage.equals("")) {
                val sb = Gson().toJson(contentData.bannerImage)
                val bannerData = GsonBuilder().create().fromJson(sb, BannerImage::class.java)
                // The banner field is round-tripped through Gson to read it as BannerImage. It
                // then tries medium, then large, then original, and a null original becomes "".
                return if (bannerData.medium != null && !bannerData.medium.equals("")) bannerData.medium else if (bannerData.large != null && !bannerData.large.equals("")) bannerData.large else bannerData.original ?: ""
            }
            ImageType.VERTICALBANNER -> if (contentData.vertical_banner_image != null) {
                val sb = Gson().toJson(contentData.vertical_banner_image)
                val bannerData = GsonBuilder().create().fromJson(sb, VerticalBannerImage::class.java)
                // Same order as the banner, read as VerticalBannerImage: medium, large, then
                // original or "".
                return if (bannerData.medium != null && !bannerData.medium.equals("")) bannerData.medium else if (bannerData.large != null && !bannerData.large.equals("")) bannerData.large else bannerData.original ?: ""
            }
            ImageType.VERTICALIMAGE -> if (contentData.vertical_cover_image != null) {
                // Vertical cover tries medium, large and small, then original, and turns a null
                // result into "".
                return (if (contentData.vertical_cover_image.medium != null && !contentData.vertical_cover_image.medium.equals("")) contentData.vertical_cover_image.medium else if (contentData.vertical_cover_image.large != null && !contentData.vertical_cover_image.large.equals("")) contentData.vertical_cover_image.large else if (contentData.vertical_cover_image.small != null && !contentData.vertical_cover_image.small.equals("")) contentData.vertical_cover_image.small else contentData.vertical_cover_image.original) ?: ""
            }
            ImageType.COVERIMAGE -> if (contentData.coverImage != null) {
                // Cover image tries medium, large, small, then original.
                return if (contentData.coverImage.medium != null && !contentData.coverImage.medium.equals("")) contentData.coverImage.medium else if (contentData.coverImage.large != null && !contentData.coverImage.large.equals("")) contentData.coverImage.large else if (contentData.coverImage.small != null && !contentData.coverImage.small.equals("")) contentData.coverImage.small else contentData.coverImage.original
            }
            ImageType.RECYCLEIMAGE -> if (contentData.coverImage != null) {
                // The list image prefers small, then medium, original and large, and ends on
                // medium.
                return if (contentData.coverImage.small != null && !contentData.coverImage.small.equals("")) contentData.coverImage.small else if (contentData.coverImage.small != null && !contentData.coverImage.small.equals("")) contentData.coverImage.small else if (contentData.coverImage.medium != null && !contentData.coverImage.medium.equals("")) contentData.coverImage.medium else if (contentData.coverImage.original != null && !contentData.coverImage.original.equals("")) contentData.coverImage.original else if (contentData.coverImage.large != null && !contentData.coverImage.large.equals("")) contentData.coverImage.large else contentData.coverImage.medium
            }
            null -> {}
        }
        // Reached for a null type or when the chosen image field is null.
        return ""
    }

    fun getImage(type: ImageType?, contentData: com.in10.goldklass.data.model.contentdetail.ContentData): String? {
        // Same selection as getImage2 but for the detail ContentData model. It returns null when
        // the chosen original is null, and its COVERIMAGE branch tries small first.
        when (type) {
            ImageType.BANNER -> if (contentData.banner_image != null && !contentData.banner_image!!.equals("")) {
                val sb = Gson().toJson(contentData.banner_image)
                val bannerData = GsonBuilder().create().fromJson(sb, BannerImage::class.java)
                // Banner: medium, then large, else original, which may be null.
                return if (bannerData.medium != null && bannerData.medium != "") bannerData.medium else if (bannerData.large != null && bannerData.large != "") bannerData.large else bannerData.original
            }
            ImageType.VERTICALBANNER -> if (contentData.vertical_banner_image != null) {
                val sb = Gson().toJson(contentData.vertical_banner_image)
                val bannerData = GsonBuilder().create().fromJson(sb, VerticalBannerImage::class.java)
                return if (bannerData.medium != null && bannerData.medium != "") bannerData.medium else if (bannerData.large != null && bannerData.large != "") bannerData.large else bannerData.original
            }
            ImageType.VERTICALIMAGE -> if (contentData.vertical_cover_image != null) {
                return if (contentData.vertical_cover_image!!.medium != null
                        && contentData.vertical_cover_image!!.medium != "")
                    // Vertical cover here tries medium, then large, then original, with no small
                    // step.
                    contentData.vertical_cover_image!!.medium else if (contentData.vertical_cover_image!!.large != null && contentData.vertical_cover_image!!.large != "") contentData.vertical_cover_image!!.large else contentData.vertical_cover_image!!.original
            }
            ImageType.COVERIMAGE -> if (contentData.cover_image != null) {
                return if (contentData.cover_image!!.small != null
                        && contentData.cover_image!!.small != "")
                    contentData.cover_image!!.small else if (contentData.cover_image!!.medium != null && contentData.cover_image!!.medium != "") contentData.cover_image!!.medium else if (contentData.cover_image!!.large != null && contentData.cover_image!!.large != "") contentData.cover_image!!.large else contentData.cover_image!!.original
            }
            ImageType.RECYCLEIMAGE -> if (contentData.cover_image != null) {
                // List image: small, medium, original, large, else medium.
                return if (contentData.cover_image!!.small != null && contentData.cover_image!!.small != "") contentData.cover_image!!.small else if (contentData.cover_image!!.small != null && contentData.cover_image!!.small != "") contentData.cover_image!!.small else if (contentData.cover_image!!.medium != null && contentData.cover_image!!.medium != "") contentData.cover_image!!.medium else if (contentData.cover_image!!.original != null && contentData.cover_image!!.original != "") contentData.cover_image!!.original else if (contentData.cover_image!!.large != null && contentData.cover_image!!.large != "") contentData.cover_image!!.large else contentData.cover_image!!.medium
            }
            null -> {}
        }
        return ""
    }

    fun drawableToBitmap(drawable: Drawable): Bitmap {
        // A BitmapDrawable that holds a bitmap returns that same bitmap object, not a newly drawn
        // one.
        if (drawable is BitmapDrawable) {
            if (drawable.bitmap != null) {
                return drawable.bitmap
            }
        }
        val bitmap: Bitmap
        // A drawable with no intrinsic size, such as a plain color, is drawn into a 1x1 bitmap.
        if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888) // Single color bitmap will be created of 1x1 pixel
        } else {
            bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        }
        val canvas = Canvas(bitmap)
        // The bounds match the bitmap, so the drawable is scaled to fill it exactly.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    fun isMyServiceRunning(serviceClass: Class<*>, activity: Activity): Boolean {
        try {
            val manager = (activity.getSystemService(Context.ACTIVITY_SERVICE)) as ActivityManager
            // Compares the full class name with each running service. Any exception is logged and
            // the method answers false.
            for (service in manager.getRunningServices(Int.MAX_VALUE)) {
                if (serviceClass.name == service.service.className) {
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun getWidth(activity: Activity?, ratio: Double): Int {
        if (activity == null) return 0
        var width = 0
        val metrics = DisplayMetrics()
        try {
            activity.windowManager.defaultDisplay.getMetrics(metrics)
            // The pixel width is divided by the ratio and rounded, so 1080 / 1.5 gives 720. If
            // reading the display throws, the unscaled widthPixels of the metrics object is
            // returned instead.
            width = Math.round(metrics.widthPixels / ratio).toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            width = metrics.widthPixels
        } finally {
            return width
        }
    }

    fun isSession(): Boolean {
        // A session needs both a non-empty session id and a non-empty user id.
        return Stats.sessionId != null && Stats.sessionId != ""
                && Stats.userId != null && Stats.userId != ""
    }

    /**
     * To show Toast messages
     */
    fun showToastShort(context: Context?, message: String?) {
        try {
            // Nothing is shown for a null context or a null or empty message, and an exception
            // from Toast is logged instead of thrown.
            if (context != null && message != null && message != "")
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun calculateDuration(content_duration: Any?): String {
        // Input is seconds given as any value whose toString parses as a double. Null or "" gives
        // 0, and a non-numeric string throws NumberFormatException.
        var dur = if (content_duration != null && content_duration != "") content_duration.toString().toDouble() else 0.toDouble()
        val hours = (dur / 3600).toLong()
        var minutes = (dur / 60).toLong() % 60
        val seconds = dur.toLong() % 60
        var ho = hours.toInt().toString()
        var min = minutes.toInt().toString()
        var sec = seconds.toInt().toString()
        if (minutes < 10) min = "0$min" else min = min
        if (hours < 10) ho = "0$ho" else ho = ho
        if (seconds < 10) sec = "0$sec" else sec = sec
        // Every part is padded to two digits and hours appear only when non-zero: 3725 gives
        // "01:02:05", 125 gives "02:05" and 0 gives "00:00".
        if (hours > 0) return "$ho:$min:$sec" else return "$min:$sec"
    }

    fun isKid(context: Context): Boolean {
        // Reads the boolean stored under the key held in Stats.isKidTheme, or under "theme" when
        // that key is null.
        return if (Stats.isKidTheme != null) {
            SharedPref.getBooleanPref(context, Stats.isKidTheme)
        } else {
            SharedPref.getBooleanPref(context, "theme")
        }
    }

    fun getScreenSizeCategory(context: Context): Int {
        val screenSizeCategory: Int
        try {
            val screenLayout = context.resources.configuration.screenLayout
            // Masks out the size bits and maps small, normal, large and xlarge to 1 to 4; any
            // other size counts as 2.
            when (screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) {
                Configuration.SCREENLAYOUT_SIZE_SMALL -> screenSizeCategory = 1
                Configuration.SCREENLAYOUT_SIZE_NORMAL -> screenSizeCategory = 2
                Configuration.SCREENLAYOUT_SIZE_LARGE -> screenSizeCategory = 3
                Configuration.SCREENLAYOUT_SIZE_XLARGE -> screenSizeCategory = 4
                else -> screenSizeCategory = 2
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return Configuration.SCREENLAYOUT_SIZE_NORMAL
        }
        return screenSizeCategory
    }

    /**
     * This method will return true whether the layout is large screen or not.
     */
    fun isLarge(context: Context?): Boolean {
        // Large means category 3 or 4. The context must be non-null because of the !! here.
        return getScreenSizeCategory(context!!) == 3 || getScreenSizeCategory(context) == 4
    }

    fun getDeviceTpe(context: Context?): String {
        // Returns the tablet label for categories 3 and 4 and the mobile label otherwise; both
        // strings contain two spaces.
        return if (StatMethods.isLarge(context)) "Android  Tab" else "Android  Mobile"
    }

    /**
     * Progress dialog shared by every loadingView call; it is kept as a field so a hide call from
     * any screen can reach it.
     */
    private var dialog: Dialog? = null
    /**
     * Holds at most one progress dialog. A show request while one exists does nothing. A hide
     * request dismisses it if it is showing and clears the field.
     */
    fun loadingView(context: Context?, status: Boolean) {
        if (status) {
            // A show request with a null context also does nothing.
            if (dialog == null && context != null) {
                dialog = ProgressDialog(context, R.style.MyProgressDialogTheme)
                dialog!!.setCanceledOnTouchOutside(false)
                dialog!!.setCancelable(false)
                if (dialog != null) {
                    if (!dialog!!.isShowing) {
                        dialog!!.show()
                    }

                }
            }
        } else if (dialog != null && context != null) {
            // A hide request with a null context leaves both the dialog and the field untouched.
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
            }
            dialog = null
        }
    }

    fun isSubscription(activity: Activity): Boolean {
        // True if the in-memory user data holds a subscriptions object, otherwise if a non-empty
        // expiry date is stored in preferences. The stored date itself is not compared with the
        // current time.
        return if ((activity.application as MyApplication).userData != null
                && (activity.application as MyApplication).userData?.user_data != null && (activity.application as MyApplication).userData?.user_data?.subscriptions != null) {
            true
        } else if (SharedPref.getStrPref(activity, StatVariables.Stats.subscriptionExpireDate) != null && SharedPref.getStrPref(activity, StatVariables.Stats.subscriptionExpireDate) != "") {
            true
        } else {
            false
        }
    }

    fun getExpiryDate(activity: Activity): String? {
        // Reads the same key that isSubscription checks.
        return SharedPref.getStrPref(activity, StatVariables.Stats.subscriptionExpireDate)
    }

    fun saveExpiryDate(activity: Activity, date: String) {
        // Any non-empty date saved here makes isSubscription return true from then on.
        SharedPref.savePrefs(activity, StatVariables.Stats.subscriptionExpireDate, date)
    }

    fun getOperator(activity: Activity): String? {
        // This and the next three getters return the raw stored preference as is.
        return SharedPref.getStrPref(activity, StatVariables.Stats.OPERATOR)
    }

    fun getCountry(activity: Activity): String? {
        return SharedPref.getStrPref(activity, StatVariables.Stats.COUNTRY)
    }

    fun getProductId(activity: Activity): String? {
        return SharedPref.getStrPref(activity, StatVariables.Stats.PRODUCT_ID)
    }

    fun getAggregator(activity: Activity): String? {
        return SharedPref.getStrPref(activity, StatVariables.Stats.AGGREGATOR)
    }

    //This Method will make first letter capital for particular word
    fun toTitleCase(text: String?): String? {
        // Null or empty input returns "", so the result is never null.
        if (text != null && text != "") {
            var text = text
            val builder = StringBuilder(text)
            // Flag to indicate if the next word will have it's first letter capitalized or not
            var nextTitleCase = true
            // A character at the start or right after whitespace is upper-cased and all others are
            // lower-cased, so "hELLO wORLD" gives "Hello World" and "o'NEIL" gives "O'neil".
            for (i in 0 until text!!.length) {
                val c = text!![i]
                if (Character.isWhitespace(c)) {
                    nextTitleCase = true
                } else if (nextTitleCase) {
                    nextTitleCase = false
                    builder.setCharAt(i, Character.toUpperCase(c))
                } else {
                    builder.setCharAt(i, Character.toLowerCase(c))
                }
            }
            text = builder.toString()
        } else {
            return ""
        }
        return text
    }

    @Throws(Exception::class)
    private fun toMap(jsonobj: JSONObject): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        val keys = jsonobj.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            var value = jsonobj[key]
            if (value is JSONArray) {
                value = toList(value)
            } else if (value is JSONObject) {
                value = toMap(value)
            }
            map[key] = value
        }
        return map
    }

    @Throws(Exception::class)
    private fun toList(array: JSONArray): List<Any> {
        val list: MutableList<Any> = ArrayList()
        for (i in 0 until array.length()) {
            var value = array[i]
            if (value is JSONArray) {
                value = toList(value)
            } else if (value is JSONObject) {
                value = toMap(value)
            }
            list.add(value)
        }
        return list
    }

    // Formats the date part of an ISO timestamp as dd/MM/yyyy
    fun standardDateTime(inputDate: String): String {
        var date: String
        var formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        try {
            // Keeps the text before the last "T" and parses it as yyyy-MM-dd, then prints it as
            // dd/MM/yyyy. Input with no "T", or with a bad date, is logged and gives "".
            val StringDate = inputDate.substring(0, inputDate.lastIndexOf("T"))
            var newDate = formatter.parse(StringDate)
            val postFormater: DateFormat = SimpleDateFormat("dd/MM/yyyy")
            date = postFormater.format(newDate)
        } catch (e: Exception) {
            e.printStackTrace()
            date = ""
        }
        return date
    }

    fun showBenifites(activity: Activity?, currency: String?, amount: String?, plan: String?, benifitsList: List<Benifit>?) {
        if (activity == null) return
        val adb = AlertDialog.Builder(activity, R.style.myDialog)
        val inflater = activity.layoutInflater
        val exitView = inflater.inflate(R.layout.popup_myntra_offer, null)
        adb.setView(exitView)
        adb.setCancelable(true)
        val tvPlan = exitView.findViewById<TextView>(R.id.tvPlan)
        val tvCurrency = exitView.findViewById<TextView>(R.id.tvCurrency)
        val tvAmount = exitView.findViewById<TextView>(R.id.tvAmount)
        val rvOffers: RecyclerView = exitView.findViewById(R.id.rvOffers)
        rvOffers.setHasFixedSize(true)
        rvOffers.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // The benefits list goes to an ILBA_Offer adapter shown in a vertical list.
        // setHasFixedSize tells the RecyclerView that item changes do not alter its own size.
        rvOffers.adapter = ILBA_Offer(activity, benifitsList)
        val dialog = adb.create()
        tvPlan.text = plan
        tvCurrency.text = currency
        tvAmount.text = amount
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.setCancelable(true)
        if (!dialog.isShowing) {
            dialog.show()
        }
        val window = dialog.window
        // The widest of these dialogs: the screen width divided by 1.2, so a 1080 px screen gives
        // 900 px.
        window!!.setLayout(getWidth(activity, 1.2), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setNoInternet(activity: Activity?) {}
}
