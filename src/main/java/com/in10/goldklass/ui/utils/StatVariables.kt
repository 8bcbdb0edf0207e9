package com.in10.goldklass.ui.utils

import com.in10.goldklass.data.apiservice.ApiService

/**
 * App-wide state kept for the running process, the SharedPref keys it is saved under, and the
 * server addresses the interactors call.
 */
class StatVariables {

    class Stats {
        companion object {

            // ---- Server addresses ----

            /**
             * The one host every server address below is built on, e.g. "http://127.0.0.1:8080/".
             * It is the setting the networking code moves the hosts named in the code onto
             * (ApiService.getBaseUrl(), from the "goldklass.baseUrl" system property), so a test or
             * the start command points all of them at another machine in one place.
             */
            var baseUrl: String
                get() = ApiService.getBaseUrl()
                set(value) = ApiService.setBaseUrl(value)

            /** API root; callers append paths such as "giftcard/balance". */
            val EPIC_URL: String
                get() = baseUrl + "v2/"

            /** Samzo (play & win) root; callers append "launch_app" or "other/samzo_token". */
            val Samzo_URL: String
                get() = baseUrl + "samzo/"

            /** Same address as Samzo_URL under its other spelling. */
            val samzo_URL: String
                @JvmName("getSamzoUrl") get() = Samzo_URL

            /** Recosense user-action events are posted here. */
            val userActionCapture: String
                get() = baseUrl + "recosense/useraction"

            /** Set from the menu reply: the reply's twid_api_url + "paymentMethods". */
            @JvmField
            var twidPaymentMethods: String = ""

            /** Static pages, set from the menu reply's webview redirections. */
            @JvmField
            var ABOUT_URL: String = ""
            @JvmField
            var FEEDBACK_URL: String = ""
            @JvmField
            var PRIVACY_URL: String = ""
            @JvmField
            var TERM_OF_USE: String = ""

            /** Sent as app_ver; the same as the manifest's versionName. */
            const val appVersion = "1.0"

            /** Sent to Recosense as client_id. The code does not give the value. */
            const val recosense_clientID = "goldklass-android"

            // ---- Validation patterns (whole-string matches) ----

            const val emailPattern = "[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}"
            const val phonePattern = "^[0-9]{7,15}$"

            // ---- SharedPref keys ----
            // Keys that differ only in case are the same key: a value saved under one spelling is
            // read under the other.

            const val userID = "userID"
            const val sessionID = "sessionID"
            const val SessionID = sessionID
            const val uniqueID = "uniqueID"
            const val UniqueID = uniqueID
            const val emailID = "emailID"
            const val EmailID = emailID
            const val mobileN = "mobileN"
            const val MobileN = mobileN
            const val userName = "userName"
            const val UserName = userName
            const val profileImage = "profileImage"
            const val ProfileImage = profileImage
            const val subscriptionExpire = "subscriptionExpire"
            const val SubscriptionExpire = subscriptionExpire
            const val subscriptionExpireDate = "subscriptionExpireDate"
            const val SubscriptionExpireDate = subscriptionExpireDate
            const val netcoreLogin = "netcoreLogin"
            const val NetcoreLogin = netcoreLogin
            const val CONTENTLANGUAGE = "contentLanguage"
            const val ContentLanguage = CONTENTLANGUAGE
            const val DISPLAYLANGUAGE = "displayLanguage"
            /** The kid-mode flag; restored at start through getISKID(), so both name this key. */
            const val isKidTheme = "isKidTheme"
            const val PIN = "pin"
            const val VIDEODOWNLOADQUALITY = "videoDownloadQuality"
            const val WIFIDOWNLOAD = "wifiDownload"
            const val localization = "localization"
            const val OPERATOR = "operator"
            const val COUNTRY = "country"
            const val AGGREGATOR = "aggregator"
            const val PRODUCT_ID = "productId"
            const val samzoID = "samzoID"
            const val samzoPlayerID = "samzoPlayerID"

            fun getUserID(): String = userID
            fun getSessionID(): String = sessionID
            fun getUniqueID(): String = uniqueID
            fun getEmailID(): String = emailID
            fun getMobileN(): String = mobileN
            fun getUserName(): String = userName
            fun getProfileImage(): String = profileImage
            fun getSubscriptionExpire(): String = subscriptionExpire
            fun getSubscriptionExpireDate(): String = subscriptionExpireDate
            fun getCONTENTLANGUAGE(): String = CONTENTLANGUAGE
            fun getDISPLAYLANGUAGE(): String = DISPLAYLANGUAGE
            fun getPIN(): String = PIN
            fun getISKID(): String = isKidTheme
            fun isKidTheme(): String = isKidTheme

            // ---- Runtime state ----

            @JvmField
            var userId: String = ""
            @JvmField
            var sessionId: String = ""
            @JvmField
            var uniqueId: Int = 0
            @JvmField
            var usersName: String = ""
            @JvmField
            var profilePic: String? = ""
            @JvmField
            var displayLanguage: String = ""
            @JvmField
            var contentLanguage: String = ""
            @JvmField
            var pin: String = ""
            @JvmField
            var keyClocksessiontoken: String = ""
            @JvmField
            var XCC: String? = ""
            @JvmField
            var isKid: Boolean = false
            @JvmField
            var isDownload: Boolean = false
            @JvmField
            var isWifiDownload: Boolean = false
            @JvmField
            var isDialogShown: Boolean = false
            @JvmField
            var audioAd: Boolean = false
            @JvmField
            var videoAd: Boolean = false
            @JvmField
            var displayAd: Boolean = false
            @JvmField
            var supercoinShow: Boolean = false
            @JvmField
            var qwikcilverShow: Boolean = false
            @JvmField
            var stepAppPurchase: Boolean = false
            @JvmField
            var access_token_twid: String = ""
            @JvmField
            var brand_key: String = ""
            @JvmField
            var pageCount: Int = 0
            @JvmField
            var noOfPage: Int = 0
            @JvmField
            var totalCount: Int = 0
            @JvmField
            var page_slot: Int = 0
            @JvmField
            var min: String = ""
            @JvmField
            var max: String = ""
            @JvmField
            var errorcode: Int = 0
            @JvmField
            var errorMsg: String? = ""
            /** Translations already made, keyed by the untranslated text. */
            @JvmField
            var translatedLanguages: HashMap<String, String> = HashMap()

            /** Ads are shown according to the server's display_ad flag. */
            val isDisplayAd: Boolean
                get() = displayAd

            fun getUserId(): String = userId
            fun setUserId(userId: String) {
                this.userId = userId
            }

            fun getSessionId(): String = sessionId
            fun setSessionId(sessionId: String) {
                this.sessionId = sessionId
            }

            fun setUniqueId(uniqueId: Int) {
                this.uniqueId = uniqueId
            }

            /** The same id given as text; text that is not a number leaves the id unchanged. */
            fun setUniqueID(uniqueId: String) {
                uniqueId.trim().toIntOrNull()?.let { this.uniqueId = it }
            }

            fun getUsersName(): String = usersName
            fun setUsersName(usersName: String) {
                this.usersName = usersName
            }

            fun setProfilePic(profilePic: String?) {
                this.profilePic = profilePic
            }

            fun isKid(): Boolean = isKid
            fun setKid(isKid: Boolean) {
                this.isKid = isKid
            }

            fun setPin(pin: String) {
                this.pin = pin
            }

            fun getDisplayLanguage(): String = displayLanguage
            fun setDisplayLanguage(displayLanguage: String) {
                this.displayLanguage = displayLanguage
            }

            fun getContentLanguage(): String = contentLanguage
            fun setContentLanguage(contentLanguage: String) {
                this.contentLanguage = contentLanguage
            }

            fun getXCC(): String? = XCC

            fun setKeyClocksessiontoken(keyClocksessiontoken: String) {
                this.keyClocksessiontoken = keyClocksessiontoken
            }

            fun getPageCount(): Int = pageCount
            fun setPageCount(pageCount: Int) {
                this.pageCount = pageCount
            }

            fun setNoOfPage(noOfPage: Int) {
                this.noOfPage = noOfPage
            }

            /** The last page of the list being paged, as the server gave it (no_of_pages). */
            fun getMaxPage(): Int = noOfPage

            fun getTotalCount(): Int = totalCount
            fun setTotalCount(totalCount: Int) {
                this.totalCount = totalCount
            }

            fun isQwikcilverShow(): Boolean = qwikcilverShow
            fun isSupercoinShow(): Boolean = supercoinShow
        }
    }
}
