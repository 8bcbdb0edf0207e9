/*
 * Collects stateless UI helpers: input checks against fixed regexes, date and duration formatting,
 * network checks, image loading through Glide, and lookups into JSON strings kept in default
 * shared preferences. Most helpers are independent functions. The shared state is the
 * sharedPreferences field, which getLogoMediumUrl, fetchLogoUrl, readStringPreference and
 * getPageBlockerData each fill from their context only while it is null, then reuse. The date
 * helpers parse timestamps with SimpleDateFormat and print them in Asia/Kolkata. Many helpers
 * catch every exception and return a fallback such as "", "0" or null instead of throwing.
 */
package com.in10.goldklass.ui.utils

import android.R
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.preference.PreferenceManager
import android.util.DisplayMetrics
import android.util.Patterns
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.in10.goldklass.data.model.home.AppPageBlocker
import com.in10.goldklass.ui.home.FragmentType

import java.net.NetworkInterface
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.TimeZone
import java.util.regex.Matcher
import java.util.regex.Pattern

import okhttp3.internal.and

import org.json.JSONArray
import org.json.JSONObject

/**
 * A singleton object, so sharedPreferences, json and jsonArray are process-wide and seen by every
 * caller.
 */
object Utils {

    /**
     * Set from the default preferences of whichever context first reaches a preference helper;
     * those helpers never replace it afterwards, so later contexts are not used.
     */
    var sharedPreferences: SharedPreferences? = null
    /**
     * Accepts only ASCII letters and spaces; because of * the empty string also matches.
     */
    var charRegex: Regex = "^[ a-zA-Z]*$".toRegex()
    /**
     * Letters, digits, underscore, spaces and the listed punctuation; the empty string also
     * matches.
     */
    var addressRegex: Regex = "^[ A-Za-z0-9_@.,/#)(&+-]*\$".toRegex()
    /**
     * Exactly ten digits with the first from 6 to 9, so 9876543210 matches while 5876543210 fails;
     * no prefix or separators are allowed.
     */
    var mobileNoRegex: Regex = "^[6-9][0-9]{9}$".toRegex()

    /**
     * Renders each byte as two uppercase hex digits with no separator; masking with 0xff maps
     * negative bytes into 0..255, so -1 becomes "FF". An empty array gives "".
     */
    fun bytesToHex(bytes: ByteArray): String? {
        val result = StringBuilder()
        for (byt in bytes) {
            val intVal = byt and 0xff
            // Pads values below 16, which toHexString prints as one digit, so 10 becomes "0A"
            // rather than "A".
            if (intVal < 16) result.append("0")
            result.append(Integer.toHexString(intVal).uppercase())
        }
        return result.toString()
    }

    /**
     * Shared, initially empty object returned by getJsonAbbreviationData; this object never adds
     * keys to it.
     */
    val json = JSONObject()
    val jsonArray = JSONArray()


    /**
     * Takes a message and discards it, so the calls in getPageBlockerData and preloadImage produce
     * no output.
     */
    fun print(s: String) {
    }


    /**
     * Blocks repeat taps by disabling the view and posting a runnable that re-enables it 1000 ms
     * later; it returns nothing.
     */
    fun isDoubleClick(view: View) {
        view.isEnabled = false
        view.postDelayed({ view.isEnabled = true }, 1000)
    }

    fun dpToPx(dp: Int): Int {
        // Scales by densityDpi over 160, using system metrics rather than a context. For example,
        // 10 dp at a densityDpi of 320 gives 20 px.
        return Math.round(dp * (Resources.getSystem().displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT))
    }


    /**
     * Returns the UTF-8 encoding of str, or null if encoding throws.
     */
    fun getUTF8Bytes(str: String): ByteArray? {
        return try {
            str.toByteArray(charset("UTF-8"))
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * Formats the hardware address of the first interface whose name equals interfaceName ignoring
     * case, or of the first interface at all when interfaceName is null. Bytes print as uppercase
     * hex pairs joined by colons, so {0x1A, 0x2B} gives "1A:2B". It returns "" when nothing
     * matches, when the chosen interface has no hardware address, or when enumeration throws.
     */
    fun getMACAddress(interfaceName: String?): String? {
        try {
            val interfaces: List<NetworkInterface> = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (intf in interfaces) {
                if (interfaceName != null) {
                    if (!intf.name.equals(interfaceName, ignoreCase = true)) continue
                }
                val mac = intf.hardwareAddress ?: return ""
                val buf = StringBuilder()
                for (aMac in mac) buf.append(String.format("%02X:", aMac))
                // Drops the trailing colon the loop leaves; the guard keeps deleteCharAt off an
                // empty buffer for a zero-length address.
                if (buf.isNotEmpty()) buf.deleteCharAt(buf.length - 1)
                return buf.toString()
            }
        } catch (ex: Exception) {
        }
        return ""
    }

    /**
     * Uses the older activeNetworkInfo API; a network that is still connecting counts as online,
     * and no active network gives false.
     */
    fun isOnline(context: Context): Boolean {
        val connMgr: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo: NetworkInfo? = connMgr.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnectedOrConnecting
    }

    /**
     * Letters and spaces only, at least 3 characters: "ab" fails on length, "abc1" fails on the
     * regex.
     */
    fun isValidRegex(searchTerm: String): Boolean {
        return charRegex.matches(searchTerm) && searchTerm.length >= 3
    }

    /**
     * addressRegex plus a 3-character minimum.
     */
    fun isValidRegexCity(searchTerm: String): Boolean {
        return addressRegex.matches(searchTerm) && searchTerm.length >= 3
    }

    /**
     * Same pattern with no minimum length, so "" passes.
     */
    fun isValidRegexAddress(searchTerm: String): Boolean {
        return addressRegex.matches(searchTerm)
    }


    /**
     * Only charRegex decides the result; context is not read and "" passes.
     */
    fun isValidRegexString(searchTerm: String, context: Context?): Boolean {
        return if (!charRegex.matches(searchTerm)) {
            return false
        } else {
            true
        }
    }

    fun isValidMobileNumber(mobileNumber: String): Boolean {
        return mobileNoRegex.matches(mobileNumber)
    }

    /**
     * Null gives false; otherwise the Android email pattern must match the whole sequence.
     */
    fun isValidEmail(target: CharSequence?): Boolean {
        return if (target == null) false else Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    /**
     * Needs exactly six characters that Integer.parseInt accepts: "123456" passes, "12345a" fails,
     * and "-12345" also passes because parseInt accepts a sign.
     */
    fun isValidOtp(otpValue: String): Boolean {
        return isAnInteger(otpValue) && otpValue.length == 6
    }

    /**
     * Only the length is checked: 7 or more is valid.
     */
    fun isValidPhone(length: Int): Boolean {
        if (length >= 7) return true
        return false
    }

    /**
     * True when the whole string parses as an Int; "", blanks and values beyond Int range fail,
     * and each failure prints its stack trace.
     */
    fun isAnInteger(integer: String): Boolean {
        return try {
            Integer.parseInt(integer)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * isfrom picks the output: "upcoming" gives day, short month and year with a comma, "redeem"
     * the same without the comma, and any other value adds the full weekday name in front.
     */
    fun standardDateTime(inputDate: String, isfrom: String): String {
        val convertedDate: String
        return try {
            val lengthDate: Int = inputDate.length
            // The parse pattern is picked by input length. parse(String) ignores trailing
            // characters, so the fallback pattern also accepts longer strings by reading only the
            // first 19 characters. The quoted 'Z' is a literal, so inputs ending in it are read
            // as UTC, other inputs are read in the device's default zone, and the output is
            // always in Asia/Kolkata. Any parse failure returns "".
            val inputDateStr = when (lengthDate) {
                20 -> {
                    //yyyy-MM-dd'T'HH:mm:ss'Z'
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }
                }
                23 -> {
                    //yyyy-MM-dd'T'HH:mm:ss.SSS'Z'
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }
                }
                else -> {
                    //yyyy-MM-dd'T'HH:mm:ss
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                }
            }

            // Because the output zone is 5:30 ahead of UTC, an input ending in Z at 20:00 prints
            // as the next calendar day.
            val userDate = inputDateStr.parse(inputDate)
            val outputDateStr = if (isfrom == "upcoming") {
                SimpleDateFormat("d MMM, yyyy")
            } else if (isfrom == "redeem") {
                SimpleDateFormat("d MMM yyyy")
            } else {
                SimpleDateFormat("EEEE d MMM, yyyy")
            }

            outputDateStr.timeZone = TimeZone.getTimeZone("Asia/Kolkata")
            convertedDate = outputDateStr.format(userDate)
            convertedDate
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Uses the same length-based pattern choice as standardDateTime, but these parsers keep the
     * device default zone even for inputs ending in Z. The parsed instant prints in Asia/Kolkata
     * as day, short month and year; any failure returns "".
     */
    fun standardDateTimeBanner(inputDate: String): String {
        val convertedDate: String
        return try {
            val lengthDate: Int = inputDate.length
            val inputDateStr = when (lengthDate) {
                20 -> {
                    //yyyy-MM-dd'T'HH:mm:ss'Z'
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                }
                23 -> {
                    //yyyy-MM-dd'T'HH:mm:ss.SSS'Z'
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                }
                else -> {
                    //yyyy-MM-dd'T'HH:mm:ss
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                }
            }

            val userDate = inputDateStr.parse(inputDate)
            val outputDateStr = SimpleDateFormat("d MMM, yyyy")
            outputDateStr.timeZone = TimeZone.getTimeZone("Asia/Kolkata")
            convertedDate = outputDateStr.format(userDate)
            convertedDate
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * The pattern letter Z reads a numeric zone offset, and a parse failure is thrown to the
     * caller. The time prints as 24-hour HH:mm in Asia/Kolkata with " IST" appended, so 10:00 at
     * offset +0000 gives "15:30 IST".
     */
    @Throws(ParseException::class)
    fun getTime(inputDate: String): String {
        val userDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(inputDate)
        val outputDateStr = SimpleDateFormat("HH:mm")
        outputDateStr.timeZone = TimeZone.getTimeZone("Asia/Kolkata")
        return (outputDateStr.format(userDate)) + " IST"
    }

    /**
     * Same parse and zone as getTime without the suffix, so 10:00 at offset +0000 gives "15:30".
     */
    @Throws(ParseException::class)
    fun getTimeWithoutIST(inputDate: String): String {
        val userDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(inputDate)
        val outputDateStr = SimpleDateFormat("HH:mm")
        outputDateStr.timeZone = TimeZone.getTimeZone("Asia/Kolkata")
        return outputDateStr.format(userDate)
    }


    /**
     * Truncates the seconds to Int, then splits them: 3725.9 becomes 3725, which is 1 h 2 min 5 s,
     * printed "01:02:05". Under an hour the hour field is left out, so 65 gives "01:05", and null
     * gives "00:00".
     */
    fun calculateDuration(contentDuration: Double?): String {
        var durationFormatted = ""
        val duration = contentDuration?.toInt() ?: 0
        val hr = duration.toLong() / 3600
        val min = (duration / 60).toLong() % 60
        val sec = duration.toLong() % 60
        durationFormatted = if (hr > 0) {
            String.format("%02d:%02d:%02d", hr, min, sec)
        } else {
            String.format("%02d:%02d", min, sec)
        }
        return durationFormatted
    }

    /**
     * Returns whole minutes as text from a seconds value; null gives "0".
     */
    fun calculateMin(contentDuration: Double?): String {
        var durationFormatted = ""
        val duration = contentDuration?.toInt() ?: 0
        val hr = duration.toLong() / 3600
        val min = (duration / 60).toLong() % 60
        val sec = duration.toLong() % 60
        // Every hour count maps to hr * 60 + min. Seconds are dropped, so 7500 s gives hr 2
        // and min 5, which is "125". Below one hour, only the minutes are returned.
        durationFormatted = if (hr > 0) {
            val totalMin: Int = when (hr) {
                1L -> {
                    60 + min.toInt()
                }
                2L -> {
                    120 + min.toInt()
                }
                3L -> {
                    180 + min.toInt()
                }
                4L -> {
                    240 + min.toInt()
                }
                5L -> {
                    300 + min.toInt()
                }
                else -> {
                    (hr * 60 + min).toInt()
                }
            }
            totalMin.toString()
        } else {
            min.toString()
        }
        return durationFormatted
    }

    /**
     * The calendar's GMT zone does not reach the Date, whose toString uses the default zone. The
     * code copies the five characters after the character that follows the last "GMT", so
     * "GMT+05:30" yields "05:30 GMT" and the sign is dropped. When the text has no "GMT", the
     * default stays and the result is "00:00 GMT".
     */
    fun getGMT(startTime: Long): String {
        var GMT = "00:00"
        try {
            val cal: Calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
            cal.setTimeInMillis(startTime)
            val date: String = cal.getTime().toString()
            val pattern: Pattern = Pattern.compile("GMT")
            val matcher: Matcher = pattern.matcher(date)

            while (matcher.find()) {
                val start: Int = matcher.end() + 1
                val end: Int = start + 5
                GMT = date.substring(start, end)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "$GMT GMT"
    }

    /**
     * Builds an android.resource URI from the package of the app's generated R class and the
     * numeric id.
     */
    fun getURLForResource(resourceId: Int): String? {
        //use BuildConfig.APPLICATION_ID instead of R.class.getPackage().getName() if both are not same
        return Uri.parse("android.resource://" + com.in10.goldklass.R::class.java.getPackage().name + "/" + resourceId).toString()
    }

    /**
     * Both instants are formatted and reparsed at whole-second precision, which drops
     * milliseconds. diff is startTime minus now, so a future start gives positive parts and a past
     * one negative parts. The result is days:hours:minutes without padding, and days wrap at 365:
     * 90061000 ms ahead gives "1:1:1". Any failure returns "00:00:00".
     */
    fun dateDifference(startTime: Long): String {
        return try {
            val dateFormat: SimpleDateFormat = SimpleDateFormat("MM-dd-yyyy HH:mm:ss")

            //Create the calendar for the start time
            val cal: Calendar = Calendar.getInstance()
            cal.setTimeInMillis(startTime)

            //Create the date object for first date
            val firstDate: Date? = dateFormat.parse(dateFormat.format(Date()))

            //Create the date object for second date
            val secondDate: Date? = dateFormat.parse(dateFormat.format(cal.getTime()))

            //calculate the difference in miliseconds
            val diff = (firstDate!!.time - secondDate!!.time) * -1

            //convert miliseconds into days, hours, minutes, second
            val days = diff / (24 * 60 * 60 * 1000) % 365
            val years = diff / (365 * 24 * 60 * 60 * 1000L)
            val sec = (diff / 1000) % 60
            val hrs = ((diff / (1000 * 60 * 60)) % 24)
            val mins = ((diff / (1000 * 60)) % 60)

            days.toString() + ":" + hrs.toString() + ":" + mins.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            "00:00:00"
        }
    }


    /**
     * Loads url as a bitmap, center-cropped and rounded with a 10 px corner radius, shows a
     * half-size thumbnail first, and caches both source and transformed data on disk.
     * Glide.with(imageView.context) ties the request to that context's lifecycle.
     */
    fun loadImage(imageView: ImageView, url: String?, placeholder: Drawable?, errorDrawable: Drawable?) {
        Glide.with(imageView.context).asBitmap().load(url).centerCrop().placeholder(placeholder).error(errorDrawable).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH).thumbnail(0.5f).transform(CenterCrop(), RoundedCorners(10)).dontAnimate().skipMemoryCache(false).into(imageView)
        RequestOptions.overrideOf(1)
    }

    /**
     * Clears Glide's memory cache for the whole app and leaves the disk cache alone; Glide
     * requires this call on the main thread.
     */
    fun destroyglide(context: Context) {
        Glide.get(context).clearMemory()
    }

    /**
     * Same caching, priority and thumbnail as loadImage, but with no bitmap conversion, crop or
     * rounding.
     */
    fun loadOriginalImage(imageView: ImageView, url: String?, placeholder: Drawable?, errorDrawable: Drawable?) {
        Glide.with(imageView.context).load(url).placeholder(placeholder).error(errorDrawable).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH).thumbnail(0.5f).dontAnimate().into(imageView)
    }
    /**
     * Extension form for ImageView receivers. Its JVM signature would clash with the four-argument
     * function, which JvmName avoids; the body calls that function, not itself.
     */
    @JvmName("loadOriginalImageInto") fun ImageView.loadOriginalImage(url: String?, placeholder: Drawable?, errorDrawable: Drawable?) = loadOriginalImage(this, url, placeholder, errorDrawable)

    /**
     * A BitmapDrawable's own bitmap is returned as is, so the caller shares it with the drawable.
     * Other drawables are drawn into a new ARGB_8888 bitmap of their intrinsic size. Drawables
     * with no intrinsic size, such as plain colors, get a 1x1 bitmap.
     */
    fun drawableToBitmap(drawable: Drawable): Bitmap {
        var bitmap: Bitmap? = null
        if (drawable is BitmapDrawable) {
            if (drawable.bitmap != null) {
                return drawable.bitmap
            }
        }
        bitmap = if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888) // Single color bitmap will be created of 1x1 pixel
        } else {
            Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        }
        val canvas = Canvas(bitmap)
        // Bounds decide where the drawable paints; without this it would keep whatever bounds it
        // already had.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Reports the Build manufacturer, brand and model under fixed uppercase keys; context is not
     * read.
     */
    fun getDeviceInfo(context: Context): HashMap<String, Any> {

        val deviceInfo = HashMap<String, Any>()
        val MANUFACTURER = Build.MANUFACTURER
        val BRAND = Build.BRAND
        val MODEL = Build.MODEL
        deviceInfo["MANUFACTURER"] = MANUFACTURER
        deviceInfo["BRAND"] = BRAND
        deviceInfo["MODEL"] = MODEL
        return deviceInfo
    }

    /**
     * Parses count as an Int and formats it with DecimalFormat, which uses only the last grouping
     * interval, so digits group in threes with the locale's separator: 1234567 gives "1,234,567"
     * in a comma locale. Non-numeric or out-of-range text returns "0".
     */
    fun addCommus(count: String): String {
        var purchaseCount: String = ""
        try {
            if (count != null) {

                purchaseCount = DecimalFormat("##,###,##,##,###").format(count?.toInt()).toString()
            }

        } catch (e: Exception) {
            e.printStackTrace()
            purchaseCount = "0"
        }

        return purchaseCount
    }

    /**
     * Ignores the receiver, which may be null, and always returns "Android".
     */
    fun Context?.getDeviceType(): String {
        return "Android"
    }

    /**
     * Returns the shared json field; as that val is non-null, callers receive that same instance.
     */
    fun getJsonAbbreviationData(): JSONObject? {
        try {
            if (json != null) {
                return json
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Reads teamConfigJson, an object keyed by team name whose values parse as JSON objects, and
     * returns the logo_medium field of aTeamName's entry. An absent preference or an empty object
     * gives "". A missing team or field makes getString throw, which is caught, so the result is
     * "" as well.
     */
    fun getLogoMediumUrl(aTeamName: String, mContext: Context): String {
        try {
            if (sharedPreferences == null) {
                sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext)
            }
            val jsonStr = sharedPreferences!!.getString("teamConfigJson", "")
            if (!jsonStr.isNullOrEmpty()) {
                val json = JSONObject(jsonStr)
                if (json.length() > 0) {
                    val selJson = json.getString(aTeamName)
                    if (!selJson.isNullOrEmpty()) {
                        val json2 = JSONObject(selJson)
                        if (json2.length() > 0) {
                            return json2.getString("logo_medium")
                        }
                    }
                }

            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return ""
    }

    /**
     * Same lookup path and fallbacks as getLogoMediumUrl, but it returns a different field of the
     * team entry.
     */
    fun fetchLogoUrl(aTeamName: String, mContext: Context): String {
        try {
            if (sharedPreferences == null) {
                sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext)
            }
            val jsonStr = sharedPreferences!!.getString("teamConfigJson", "")
            if (!jsonStr.isNullOrEmpty()) {
                val json = JSONObject(jsonStr)
                if (json.length() > 0) {
                    val selJson = json.getString(aTeamName)
                    if (!selJson.isNullOrEmpty()) {
                        val json2 = JSONObject(selJson)
                        if (json2.length() > 0) {
                            return json2.getString("iplSelfie")
                        }
                    }
                }

            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return ""
    }

    /**
     * Prepends a style block that loads a font from the app assets and justifies body text, then
     * adds body tags only where missing. Both checks ignore case, and the closing check looks for
     * "</body" without the bracket.
     */
    fun getStyledFont(html: String): String {
        return "" + "<style type=\"text/css\">" + "@font-face {font-family: CustomFont;" + "src: url(\"file:///android_asset/fonts/SourceSansPro-Regular.ttf\")}" + "body {" + "font-family: CustomFont;" + "font-size: medium;" + "text-align: justify;" + "}" + "</style>" + (if (!html.lowercase().contains("<body>")) "<body>" else "") + html + if (!html.lowercase().contains("</body")) "</body>" else ""
    }

    /**
     * From API 29 it reads the active network's capabilities and accepts only Wi-Fi, Ethernet or
     * cellular transports, so a network that reports none of these gives false. A matching
     * transport alone does not prove internet access. Below API 29 it applies the same
     * activeNetworkInfo test as isOnline.
     */
    fun isNetworkAvailable(context: Context): Boolean {

        val connectivityManager: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val network: Network? = connectivityManager.activeNetwork
            // No active network gives null capabilities, which returns false at once.
            val networkCapabilities: NetworkCapabilities? = connectivityManager.getNetworkCapabilities(network) ?: return false
            return when {
                networkCapabilities!!.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ->
                    true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ->
                    true
                else -> false
            }
        } else {
            if (connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isConnectedOrConnecting) {
                return true
            }
        }

        return false
    }


    /**
     * Returns the string under aKey, or "" when absent. A null context before the field is cached,
     * or a stored value that is not a string, throws inside and is also turned into "".
     */
    fun readStringPreference(aContext: Context?, aKey: String?): String? {
        try {
            if (sharedPreferences == null) {
                sharedPreferences = PreferenceManager.getDefaultSharedPreferences(aContext)
            }
            return sharedPreferences!!.getString(aKey, "")
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * R here is android.R, so this shows the platform's indeterminate horizontal progress
     * drawable. Glide.with throws for a destroyed activity; that exception is caught and printed.
     */
    fun setProgressBar(activity: Activity, imageView: ImageView) {
        try {
            Glide.with(activity)
                    .load(R.drawable.progress_indeterminate_horizontal)
                    .into(imageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // function to make the first letter of each word of the string capital
    fun capitalizeWords(input: String): String {
        var output: String = ""
        // Splitting on single spaces keeps empty words, so "hello  world" becomes "Hello  World":
        // inner runs of spaces survive and only the outer ones are trimmed. capitalize changes
        // just the first character.
        for (word in input.split(" ").toMutableList()) {
            output += "${word.capitalize()} "
        }
        return output.trim()
    }

    /**
     * Parses the pageBlocker preference as a JSON object and, when it has the key whichPosition,
     * maps that entry to AppPageBlocker with Gson. An empty preference makes the JSONObject
     * constructor throw, which is caught, so the result is null; a missing key also gives null.
     */
    fun getPageBlockerData(whichPosition: String, mContext: Context): AppPageBlocker? {
        var pageBlockerDetail: AppPageBlocker? = null
        try {

            if (sharedPreferences == null) {
                sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext)
            }
            val blocker = sharedPreferences?.getString("pageBlocker", "")
            if (blocker != null) {
                val json = JSONObject(blocker)
                if (json.has(whichPosition)) {
                    val jsonObject = json?.get(whichPosition)
                    if (jsonObject != null) {
                        pageBlockerDetail = Gson().fromJson<AppPageBlocker>(jsonObject.toString(), AppPageBlocker::class.java)
                        print("pageBlockerDetail $pageBlockerDetail")
                    }
                }
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return pageBlockerDetail
    }

    /**
     * Fetches url into Glide's caches with a 120 s timeout and no target view, then passes
     * callFrom and the bitmap to onSuccess. Both listener methods return true, which tells Glide
     * the event is handled; on failure onSuccess is never called.
     */
    fun preloadImage(context: Context, url: String, callFrom: FragmentType, onSuccess: (FragmentType, Bitmap) -> Unit) {
        Glide.with(context)
                .load(url)
                .timeout(120000)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        print("onLoadFailed $e")
                        return true
                    }

                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        val bitmap = (resource as BitmapDrawable).bitmap
                        print("onResourceReady")
                        onSuccess(callFrom, bitmap)
                        return true
                    }
                })
                .preload()
    }

    /**
     * Plain load with a 60 s timeout and full disk caching, with no placeholder, error drawable or
     * transform.
     */
    fun loadImageUsingGlide(context: Context, imageUrl: String?, imageview: ImageView) {
        Glide.with(context)
                .load(imageUrl)
                .timeout(60000)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageview)
    }

}
