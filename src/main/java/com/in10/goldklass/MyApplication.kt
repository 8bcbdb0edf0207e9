/*
 * Starts the app process: it restores the signed-in user's session and settings into the shared
 * Stats holder, then starts analytics, Firebase, OneSignal push, Remote Config and the ML Kit
 * translation models. It also records whether MainActivity is on screen. Instance properties carry
 * screen-to-screen data such as country, user, plan, order, content and subscriptions. The
 * companion object holds process-wide state: the base context captured in attachBaseContext,
 * flags, a lazily opened SQLite database, the translator list and Google Analytics helpers.
 * attachBaseContext runs before onCreate, so context-based companion getters only work after it,
 * and the translator list stays empty until onCreate fills it.
 */
package com.in10.goldklass

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import androidx.multidex.MultiDex
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders.EventBuilder
import com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder
import com.google.android.gms.analytics.Tracker
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions
import com.in10.goldklass.data.apiservice.ApiService
import com.in10.goldklass.data.model.contentdetail.ContentData
import com.in10.goldklass.data.model.contentdetail.GetSetContent
import com.in10.goldklass.data.model.orderdetail.Subscriptions
import com.in10.goldklass.data.model.subscription.GetOrderData
import com.in10.goldklass.data.model.subscription.Plan
import com.in10.goldklass.data.model.userdetail.UserData
import com.in10.goldklass.data.model.userdetail.UserDetail
import com.in10.goldklass.database.SQLiteHelper
import com.in10.goldklass.getset.CountriesDataResponse
import com.in10.goldklass.getset.GetSetSearch
import com.in10.goldklass.ui.main.MainActivity
import com.in10.goldklass.ui.main.MyNotificationReceivedHandler
import com.in10.goldklass.ui.utils.AnalyticsTrackers
import com.in10.goldklass.ui.utils.MyNotificationOpenedHandler
import com.in10.goldklass.ui.utils.SharedPref
import com.in10.goldklass.ui.utils.StatVariables.Stats
import com.in10.goldklass.ui.utils.Utils
import com.onesignal.OneSignal
import java.util.Locale

/**
 * The application registers itself as its own lifecycle callback in onCreate, so every activity's
 * transitions reach the overrides below.
 */
class MyApplication : Application(), Application.ActivityLifecycleCallbacks {
    private lateinit var context: Context
    /**
     * The JvmName annotations rename the generated accessors to country()/country(x), because
     * getCountry and setCountry are also declared explicitly below and would otherwise clash on
     * the JVM.
     */
    @get:JvmName("country") @set:JvmName("country")
    var country: CountriesDataResponse? = null
    /**
     * Cache behind the apiService property, filled on its first read and reused afterwards.
     */
    private var getApiService: ApiService? = null
    private var getSetSearch: GetSetSearch? = null
    private var mInstance: MyApplication? = null
    private lateinit var remoteConfig: FirebaseRemoteConfig

    //ONE SIGNAL APP_ID
    private val ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"
    /**
     * Single backing store shared by the userData property and getUserData/setUserData, so both
     * always see the same object.
     */
    private var getSetUserData: UserDetail? = null
    // The same user as getUserData()/setUserData(), for the screens that read it as a property.
    var userData: UserDetail?
        @JvmName("userData") get() = getSetUserData
        /**
         * The accessors are renamed because getUserData/setUserData below would clash with the
         * default JVM names.
         */
        @JvmName("userData") set(value) {
            getSetUserData = value
        }
    var getSetContent: GetSetContent? = null
    /**
     * Only the setter is renamed, since only setOrderData is declared explicitly; Java callers
     * still read it through getOrderData().
     */
    @set:JvmName("orderData")
    var orderData: GetOrderData? = null
    private var subscriptions: Subscriptions? = null
    /**
     * Same pattern as orderData: setContentData exists below, so only the setter needs another JVM
     * name.
     */
    @set:JvmName("contentData")
    var contentData: ContentData? = null
    /**
     * Both accessors are renamed because getPlan and setPlan are both declared explicitly.
     */
    @get:JvmName("plan") @set:JvmName("plan")
    var plan: Plan? = null
    /**
     * Order matters: preferences are read into locals first, the signup fallback may overwrite
     * them, and only then are the final values pushed into Stats.
     */
    override fun onCreate() {
        super.onCreate()
        mInstance = this
        context = this
        registerActivityLifecycleCallbacks(this)
        // initialize runs before the first getInstance()!!, which throws if the instance is null;
        // the companion's getGoogleAnalyticsTracker uses the same !! chain.
        AnalyticsTrackers.initialize(context)
        AnalyticsTrackers.getInstance()!!.get(AnalyticsTrackers.Target.APP)
        FirebaseApp.initializeApp(context)
        // These locals stay nullable because SharedPref may return null. Each one is normalised to
        // a default before it is used.
        var mUserID: String? = null
        var session_id: String? = null
        var userName: String? = null
        var pin: String? = null
        var uniqueid: Int? = null
        var profileImg: String? = null
        var displayLanguage: String? = null
        var contentLanguage: String? = null
        run {
            // A missing user id becomes "", so the later empty checks cover both the absent and
            // the blank case.
            mUserID = SharedPref.getStrPref(context, Stats.getUserID())
            if (mUserID == null) mUserID = ""
            uniqueid = SharedPref.getIntPref(context, Stats.getUniqueID())
            pin = SharedPref.getStrPref(context, Stats.getPIN())
            // Stats receives the PIN straight away, with "" standing in for a missing value.
            Stats.setPin(pin ?: "")
            session_id = SharedPref.getStrPref(context, Stats.getSessionID())
            if (session_id == null) session_id = ""
            userName = SharedPref.getStrPref(context, Stats.getUserName())
            if (userName == null) userName = ""
            profileImg = SharedPref.getStrPref(context, Stats.getProfileImage())
            if (profileImg == null) profileImg = ""
            displayLanguage = SharedPref.getStrPref(context, Stats.getDISPLAYLANGUAGE())
            // Defaults used when nothing is stored: "English" for display and "All" for content
            // language.
            if (displayLanguage == null) displayLanguage = "English"
            contentLanguage = SharedPref.getStrPref(context, Stats.getCONTENTLANGUAGE())
            if (contentLanguage == null) contentLanguage = "All"
            // Called inside startup so the translators list is filled before any later
            // getTranaslatorModel lookup; before this it is empty and every lookup returns null.
            downloadTranslationModel()
        }
        // Restore the session and user data kept in the signup_pref preferences
        try {
            // The signup_pref fallback runs only when the main preferences hold no session. Mode 0
            // is MODE_PRIVATE.
            if (session_id == "") {
                val sharedPreferences = applicationContext.getSharedPreferences("signup_pref", 0)
                if (sharedPreferences != null) {
                    session_id = sharedPreferences.getString("session_id", "")
                    if (session_id != null && session_id != "") {

                        //get user data
                        val json = sharedPreferences.getString("userData", "")
                        // If the stored JSON is empty or lacks msisdn, parsing or the !! below
                        // throws. The catch at the end of this block then swallows it, keeping any
                        // preferences already saved.
                        val userData: UserData = Gson().fromJson(json, UserData::class.java)
                        mUserID = userData.msisdn!!
                        SharedPref.savePrefs(this, Stats.getEmailID(), userData.email)
                        SharedPref.savePrefs(this, Stats.getMobileN(), userData.mobile)
                        SharedPref.savePrefs(this, Stats.getUserName(), userData.name)
                        SharedPref.savePrefs(this, Stats.getUserID(), userData.msisdn)
                        // The expire flag is true whenever a subscriptions object is present and
                        // false when it is null.
                        if (userData.subscriptions == null) {
                            SharedPref.saveBoolPref(
                                this,
                                Stats.getSubscriptionExpire(),
                                false
                            )
                        } else {
                            SharedPref.saveBoolPref(this, Stats.getSubscriptionExpire(), true)
                        }
                        // The end date is written when a subscription exists and removed
                        // otherwise, so no date from an earlier user lingers.
                        if (userData.subscriptions != null) {
                            SharedPref.savePrefs(
                                this,
                                Stats.getSubscriptionExpireDate(),
                                userData.subscriptions!!.subscriptionEndDate
                            )
                        } else {
                            SharedPref.removePrefs(this, Stats.getSubscriptionExpireDate())
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Enable verbose OneSignal logging to debug issues if needed.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)
        // OneSignal Initialization
        OneSignal.initWithContext(context)
        // The app id is set after initWithContext, and the handlers are attached after that,
        // matching the OneSignal setup order.
        OneSignal.setAppId(ONESIGNAL_APP_ID)
        OneSignal.setNotificationOpenedHandler(MyNotificationOpenedHandler())
        OneSignal.setNotificationWillShowInForegroundHandler(MyNotificationReceivedHandler())
        // From here on, only non-empty values replace what Stats already holds; empty ones leave
        // Stats untouched.
        Stats.setKid(SharedPref.getBoolean(context, Stats.getISKID()))
        if (mUserID != null && mUserID != "") Stats.setUserId(mUserID!!)
        if (userName != "") Stats.setUsersName(userName!!)
        if (profileImg != "") Stats.setProfilePic(profileImg!!)
        uniqueid?.let { Stats.setUniqueId(it) }
        if (session_id != null && session_id != "") Stats.setSessionId(session_id!!)
        // Display language is upper-cased, for example "English" becomes "ENGLISH"; an empty
        // stored value also ends as "ENGLISH".
        if (displayLanguage != "") displayLanguage?.let {
            Stats.setDisplayLanguage(it.uppercase(Locale.getDefault()))
        } else Stats.setDisplayLanguage("ENGLISH")
        // An empty stored content language is passed on as "", while a missing one arrives here as
        // "All".
        if (contentLanguage != "") contentLanguage?.let {
            Stats.setContentLanguage(it)
        } else Stats.setContentLanguage("")

        // Runs last, after Firebase was initialised above, because it needs Firebase.remoteConfig.
        fetchRemoteConfig()
    }

    fun getCountry(): CountriesDataResponse? {
        return country
    }

    fun setCountry(country: CountriesDataResponse) {
        this.country = country
    }

    /**
     * This runs before onCreate. MultiDex must be installed before any class from a secondary dex
     * loads, and mBaseContext holds the base context, not the Application itself.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this);
        mBaseContext = base;
    }

    fun getSetSearch(): GetSetSearch? {
        return getSetSearch
    }

    /**
     * The first read builds ApiService from applicationContext, and later reads return the same
     * instance.
     */
    @get:JvmName("apiService")
    val apiService: ApiService
        get() {
            if (null == getApiService) {
                getApiService = ApiService(applicationContext)
            }
            return getApiService!!
        }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    /**
     * The flag is true from MainActivity's resume until its stop, so it stays true while the
     * activity is only paused.
     */
    override fun onActivityResumed(activity: Activity) {
        if (activity is MainActivity) {
            isInterestingActivityVisible = true
        }
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {
        if (activity is MainActivity) {
            isInterestingActivityVisible = false
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    /**
     * Works like the companion version, but dispatches hits through this Application instead of
     * mBaseContext. Every exception is printed and swallowed, including the one from a null
     * screenName.
     */
    fun trackScreenView(screenName: String?) {
        try {
            val t = getGoogleAnalyticsTracker()
            t.enableExceptionReporting(true)
            t.enableAdvertisingIdCollection(true)
            t.enableAutoActivityTracking(true)
            // Set screen name.
            t.setScreenName(screenName!!)
            // Send a screen view.
            t.send(ScreenViewBuilder().build())
            GoogleAnalytics.getInstance(this).dispatchLocalHits()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //Check if app was installed or in first install
    private val isFirstInstall: Boolean
        get() {
            // An app that has never been updated has equal first-install and last-update times. If
            // the package lookup fails, the getter falls back to true.
            try {
                return packageManager.getPackageInfo(
                    packageName,
                    0
                ).firstInstallTime == packageManager.getPackageInfo(packageName, 0).lastUpdateTime
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return true
        }

    //check if it is first install or update
    private val isInstallFromUpdate: Boolean
        get() {
            try {
                // This is the inverse of isFirstInstall, except that a failed lookup yields false.
                return packageManager.getPackageInfo(
                    packageName,
                    0
                ).firstInstallTime != packageManager.getPackageInfo(packageName, 0).lastUpdateTime
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return false
        }

    /**
     * Explicit Java-style getter that delegates to the lazily created property.
     */
    fun getApiService(): ApiService {
        return apiService
    }

    fun setContentData(aContentData: ContentData?) {
        contentData = aContentData
    }

    fun setOrderData(aOrderData: GetOrderData?) {
        orderData = aOrderData
    }

    fun getPlan(): Plan? {
        return plan
    }

    fun setPlan(aPlan: Plan) {
        plan = aPlan
    }

    fun getUserData(): UserDetail? {
        return getSetUserData
    }

    fun setUserData(aGetSetUserData: UserDetail) {
        getSetUserData = aGetSetUserData
    }

    //SEND USERID
    fun sendUserID(ga_userid: String?) {
        val t = getGoogleAnalyticsTracker()
        t.enableExceptionReporting(true)
        t.enableAdvertisingIdCollection(true)
        t.enableAutoActivityTracking(true)
        t["&uid"] = ga_userid!!
        t["&cd1"] = ga_userid
        t.send(
            EventBuilder()
                .setCategory("UX")
                .setAction("User Sign In")
                .setLabel(ga_userid)
                .build()
        )
    }

    fun getSubscriptions(): Subscriptions? {
        return subscriptions
    }

    fun setSubscriptions(aSubscriptions: Subscriptions) {
        subscriptions = aSubscriptions
    }

    /**
     * The NET flag acts as a once-only gate: after a fetch succeeds, NET is "true" and further
     * calls do nothing. A failed fetch sets it back to "false", so the next call retries. The
     * listener runs asynchronously, so calls made before it completes still see "false".
     */
    fun fetchRemoteConfig() {
        try {
            // Fetch and activate remote config while it has not succeeded yet (minimum fetch interval 30 minutes)
            if (Utils.isNetworkAvailable(this) && NET == "false") {
                remoteConfig = Firebase.remoteConfig
                val configSettings = remoteConfigSettings { minimumFetchIntervalInSeconds = 1800 }
                remoteConfig.setConfigSettingsAsync(configSettings)
                remoteConfig.fetchAndActivate().addOnCompleteListener { task2 ->
                    if (task2.isSuccessful) {
                        NET = "true"
                    } else NET = "false"
                }
            }
        } catch (e: Exception) {
            NET = "false"
            e.printStackTrace()
        }
    }
    /**
     * The order of this list is an index contract with getTranaslatorModel: index 0 is English to
     * English, and indexes 1 to 13 follow the language codes matched there.
     */
    fun downloadTranslationModel() {
        translators = listOf(
            TranslatorOptions.Builder()
                .setSourceLanguage(TranslateLanguage.ENGLISH)
                .setTargetLanguage(TranslateLanguage.ENGLISH)
                .build(),
            TranslatorOptions.Builder()
                .setSourceLanguage(TranslateLanguage.ENGLISH)
                .setTargetLanguage(TranslateLanguage.POLISH)
                .build(),
            TranslatorOptions.Builder()
                .setSourceLanguage(TranslateLanguage.ENGLISH)
                .setTargetLanguage(TranslateLanguage.FRENCH)
                .build(),
            TranslatorOptions.Builder()
                .setSourceLanguage(TranslateLanguage.ENGLISH)
                .setTargetLanguage(TranslateLanguage.SPANISH)
                .build(),
            TranslatorOptions.Builder()
                .setSourceLanguage(TranslateLanguage.ENGLISH)
                .setTargetLanguage(TranslateLanguage.ITALIAN)
                .build(),
            TranslatorOptions.Builder()
                .setSourceLanguage(TranslateLanguage.ENGLISH)
                .setTargetLanguage(TranslateLanguage.DANISH)
                .build(),
            TranslatorOptions.Builder()
                .setSourceLanguage(TranslateLanguage.ENGLISH)
                .setTargetLanguage(TranslateLanguage.SWEDISH)
                .build(),
            TranslatorOptions.Builder()
                .setSourceLanguage(TranslateLanguage.ENGLISH)
                .setTargetLanguage(TranslateLanguage.GERMAN)
                .build(),
            TranslatorOptions.Builder()
                .setSourceLanguage(TranslateLanguage.ENGLISH)
                .setTargetLanguage(TranslateLanguage.CZECH)
                .build(),
            TranslatorOptions.Builder()
                .setSourceLanguage(TranslateLanguage.ENGLISH)
                .setTargetLanguage(TranslateLanguage.THAI)
                .build(),
            TranslatorOptions.Builder()
                .setSourceLanguage(TranslateLanguage.ENGLISH)
                .setTargetLanguage(TranslateLanguage.TURKISH)
                .build(),
            TranslatorOptions.Builder()
                .setSourceLanguage(TranslateLanguage.ENGLISH)
                .setTargetLanguage(TranslateLanguage.BENGALI)
                .build(),
            TranslatorOptions.Builder()
                .setSourceLanguage(TranslateLanguage.ENGLISH)
                .setTargetLanguage(TranslateLanguage.ARABIC)
                .build(),
            TranslatorOptions.Builder()
                .setSourceLanguage(TranslateLanguage.ENGLISH)
                .setTargetLanguage(TranslateLanguage.MALAY)
                .build()
        )
        // Each option gets its own client, which downloads the model only when it is not already
        // on the device.
        for (i in translators) {
            val translator = Translation.getClient(i)
            // We will need to make sure that we have the model on the device
            // or if it was not downloaded then we will have to download it
            translator.downloadModelIfNeeded()
                .addOnSuccessListener { result ->
                    // model downloaded successfully
                    println("downloaded languages")

                }
                .addOnFailureListener { exception ->

                    println("Something went wrong")


                }
                .addOnCompleteListener {
                    // The client is closed in the complete listener, so it is released whether the
                    // download succeeded or failed.
                    translator.close()
                }
        }
    }
    /**
     * Process-wide state and helpers that code can reach without an Application instance.
     */
    companion object {
        /**
         * Set in attachBaseContext. It stays null before that, and the context-based helpers below
         * need it.
         */
        var mBaseContext: Context? = null
        @get:JvmName("context")
        val context: Context?
            get() = mBaseContext

        fun getContext(): Context? {
            return mBaseContext
        }

        var isPageBlockerVisible = false
        /**
         * Holds "true" or "false" as a string, and fetchRemoteConfig reads it as its success gate.
         */
        var NET = "false"
        /**
         * Maintained by onActivityResumed and onActivityStopped for MainActivity only.
         */
        var isInterestingActivityVisible = false

        /**
         * Both are lateinit and should be reached through sqliteHelper or sqDatabase, which create
         * them on first use.
         */
        lateinit var sqLiteHelper: SQLiteHelper
        lateinit var sqLiteDatabase: SQLiteDatabase

        /**
         * Same behaviour as the instance sendUserID, for callers that have no Application
         * reference.
         */
        fun sendUserID(ga_userid: String?) {
            val t = getGoogleAnalyticsTracker()
            t.enableExceptionReporting(true)
            t.enableAdvertisingIdCollection(true)
            t.enableAutoActivityTracking(true)
            t["&uid"] = ga_userid!!
            t["&cd1"] = ga_userid
            t.send(
                EventBuilder()
                    .setCategory("UX")
                    .setAction("User Sign In")
                    .setLabel(ga_userid)
                    .build()
            )
        }

        /**
         * Returns the SQLiteHelper, creating it and the database when needed
         */
        @get:JvmName("sqliteHelper")
        val sqliteHelper: SQLiteHelper
            get() {
                // On the first call, the else branch builds the helper from context, which throws
                // if attachBaseContext has not run yet, and opens a writable database. On later
                // calls, a closed database causes both the helper and the database to be
                // recreated.
                if (this::sqLiteHelper.isInitialized) {
                    if (sqLiteHelper == null && context != null) {
                        sqLiteHelper = SQLiteHelper(context!!)
                        sqLiteDatabase = sqLiteHelper.writableDatabase
                    }
                    if (this::sqLiteDatabase.isInitialized) {
                        if (sqLiteDatabase == null && sqLiteHelper != null) {
                            sqLiteDatabase = sqLiteHelper.writableDatabase
                        } else if (!sqLiteDatabase.isOpen) {
                            sqLiteHelper = SQLiteHelper(context!!)
                            sqLiteDatabase = sqLiteHelper.writableDatabase
                        }
                    }
                } else {
                    sqLiteHelper = SQLiteHelper(context!!)
                    sqLiteDatabase = sqLiteHelper.writableDatabase
                }
                return sqLiteHelper
            }

        fun getSqliteHelper(): SQLiteHelper {
            return sqliteHelper
        }

        /**
         * Returns an open database, creating or reopening it when needed
         */
        val sqDatabase: SQLiteDatabase
            get() {
                // The try block makes sure the helper exists. The finally block then reopens the
                // database if it is uninitialised or closed, so callers get an open handle.
                try {
                    if (this::sqLiteDatabase.isInitialized) {
                        if (sqLiteDatabase == null) {
                            sqliteHelper
                        }
                    } else {
                        sqliteHelper
                    }
                } finally {
                    if (this::sqLiteDatabase.isInitialized) {
                        if (sqLiteDatabase == null || !sqLiteDatabase.isOpen) {
                            sqLiteDatabase = sqLiteHelper.writableDatabase
                        }
                    } else {
                        sqLiteDatabase = sqLiteHelper.writableDatabase
                    }
                }
                return sqLiteDatabase
            }

        /**
         * Empty until downloadTranslationModel fills it.
         */
        private var translators: List<TranslatorOptions> = ArrayList<TranslatorOptions>()


        /**
         * All three arguments go through !!, so a null one throws. Unlike trackScreenView, nothing
         * here catches the exception.
         */
        fun trackEvent(category: String?, action: String?, label: String?) {
            // Get tracker.
            val t = getGoogleAnalyticsTracker()
            t.enableExceptionReporting(true)
            t.enableAdvertisingIdCollection(true)
            t.enableAutoActivityTracking(true)
            // Build and send an Event.
            t.send(
                EventBuilder()
                    .setCategory(category!!)
                    .setAction(action!!)
                    .setLabel(label!!)
                    .build()
            )
        }


        /**
         * Matches a case-insensitive language code to a list index. For example, "FR" lowercases
         * to "fr" and returns index 2 (English to French). An unknown code such as "en" falls back
         * to index 0. getOrNull returns null while the list is still empty.
         */
        fun getTranaslatorModel(sourceLanguage: String):TranslatorOptions? {
            when (sourceLanguage.lowercase(Locale.ROOT)) {
                "pl" -> return translators.getOrNull(1)
                "fr" -> return translators.getOrNull(2)
                "es" -> return translators.getOrNull(3)
                "it" -> return translators.getOrNull(4)
                "da" -> return translators.getOrNull(5)
                "sv" -> return translators.getOrNull(6)
                "de" -> return translators.getOrNull(7)
                "cs" -> return translators.getOrNull(8)
                "th" -> return translators.getOrNull(9)
                "tr" -> return translators.getOrNull(10)
                "bn" -> return translators.getOrNull(11)
                "ar" -> return translators.getOrNull(12)
                "ms" -> return translators.getOrNull(13)
                else -> return translators.getOrNull(0)
            }
        }

        /**
         * Synchronized on the companion object, so concurrent screen hits are built one at a time.
         */
        @Synchronized
        fun trackScreenView(screenName: String?) {
            try {
                // Get tracker.
                val t = getGoogleAnalyticsTracker()
                t.enableExceptionReporting(true)
                t.enableAdvertisingIdCollection(true)
                t.enableAutoActivityTracking(true)
                // Set screen name.
                t.setScreenName(screenName!!)
                // Send a screen view.
                t.send(ScreenViewBuilder().build())
                // Dispatches through mBaseContext, which must be set, or the !! throws; that
                // exception is caught and printed.
                GoogleAnalytics.getInstance(context!!).dispatchLocalHits()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Throws if AnalyticsTrackers has no instance or no APP tracker, so onCreate's initialize
         * call must come first.
         */
        @Synchronized
        fun getGoogleAnalyticsTracker(): Tracker {
            val analyticsTrackers: AnalyticsTrackers = AnalyticsTrackers.getInstance()!!
            return analyticsTrackers.get(AnalyticsTrackers.Target.APP)!!
        }
    }
}
