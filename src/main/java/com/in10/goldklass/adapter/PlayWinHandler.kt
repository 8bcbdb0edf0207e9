/*
 * Starts the play flow for a tapped home content item as soon as a PlayWinHandler is built,
 * because all of the work runs in the init block. Items whose assetType is "win" need a session.
 * EDUCATION and STEPAPP items then open QuizWebActivity with a game URL that carries a challenge
 * value, and other win items stop the audio services and ask MyPresenter for an ID. Other items
 * are checked for premium access and have their audio stopped. They then go to MyPresenter for a
 * token (GAME) or an ID (LIVE_GAME), or open QuizWebActivity with the game URL directly.
 * sendCTPlayerEvents builds the event properties for the item.
 */
package com.in10.goldklass.adapter

import android.app.Activity
import android.content.Intent

import com.in10.goldklass.data.model.home.ContentData
import com.in10.goldklass.googleevents.EventCategory
import com.in10.goldklass.static_pages.MyPresenter
import com.in10.goldklass.static_pages.QuizWebActivity
import com.in10.goldklass.ui.clevertap.EventName
import com.in10.goldklass.ui.clevertap.PropertyNames
import com.in10.goldklass.ui.jcplayer.service.JcPlayerService
import com.in10.goldklass.ui.podcast.AudioPlayerService
import com.in10.goldklass.ui.utils.SharedPref
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.StatVariables

class PlayWinHandler(activity: Activity, contentData: ContentData) {

    private val key = "<ENCRYPTION_KEY>"
    private val iv = "<ENCRYPTION_IV>"

    /**
     * The user values are read up front. One intent to QuizWebActivity is shared by every branch
     * that opens it.
     */
    init {
        val intent = Intent(activity, QuizWebActivity::class.java)
        val userID = StatVariables.Stats.userId
        var uniqueID = StatVariables.Stats.uniqueId
        // Secret used to sign the challenge parameter of the redirect URL
        val challengeSecret = "<HMAC_SECRET>"

        val samzoID = SharedPref.getStrPref(activity, StatVariables.Stats.samzoID)
        val samzoPlayerID =
            SharedPref.getStrPref(activity, StatVariables.Stats.samzoPlayerID)
        val username = SharedPref.getStrPref(activity, StatVariables.Stats.userName)

        // assetType is matched ignoring case, but the EDUCATION and STEPAPP checks in this branch
        // are case-sensitive, unlike the GAME checks further down.
        if (contentData.assetType.equals("win", true)) {
            // Without a session, only the sign-in dialog is shown and nothing is started.
            if (!StatMethods.isSession()) {
                StatMethods.showSignInDialog(activity, EventCategory.ContentDetailPage.toString())
            } else if (contentData.contentType == "EDUCATION") {
                // The input to sStringToHMACMD5 becomes uniqueID, then the secret, then the slug.
                // The !! throws if the helper returns null.
                var hashcode = challengeSecret + contentData.slug
                var hashcodeval =
                    StatMethods.sStringToHMACMD5("$uniqueID$hashcode", challengeSecret)!!

                // Values are joined as plain strings with no encoding, in the order uid, boardId,
                // gradeId, challenge.
                intent.putExtra(
                    "redirectUrl",
                    contentData.game_url + "?sl=true&uid=" + uniqueID + "&boardId=" + contentData.boardID + "&gradeId=" + contentData.gradeID + "&challenge=" + hashcodeval
                )
                activity.startActivity(intent)
            } else {
                if (contentData.contentType == "STEPAPP") {
                    // Here the input is uniqueID, boardID, the secret and gradeID in that order,
                    // and the URL also fixes language=en.
                    var hashcodeval = StatMethods.sStringToHMACMD5(
                        "$uniqueID${contentData.boardID}$challengeSecret${contentData.gradeID}",
                        challengeSecret
                    )!!
                    intent.putExtra(
                        "redirectUrl",
                        contentData.game_url + "?sl=true&uid=" + uniqueID + "&boardId=" + contentData.boardID + "&gradeId=" + contentData.gradeID + "&language=en&challenge=" + hashcodeval
                    )
                    activity.startActivity(intent)
                } else {
                    // Other win items stop whichever audio service is running before the presenter
                    // call. Any exception here is printed and the flow ends with no message to the
                    // user.
                    try {
                        if (StatMethods.isMyServiceRunning(
                                AudioPlayerService::class.java, activity
                            )
                        ) {
                            activity.stopService(
                                Intent(
                                    activity,
                                    AudioPlayerService::class.java
                                )
                            )
                        }

                        if (StatMethods.isMyServiceRunning(
                                JcPlayerService::class.java, activity
                            )
                        ) {
                            activity.stopService(
                                Intent(
                                    activity,
                                    JcPlayerService::class.java
                                )
                            )
                        }
                        // The presenter gets the activity, the user ID and the whole item, and
                        // what opens next is decided there.
                        val presenter = MyPresenter(activity)
                        presenter.getSamzoID(activity, userID, contentData)
                        sendCTPlayerEvents(contentData, EventName.GamesPlayed)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } else if (contentData.isFreePremium && !StatMethods.isSubscription(activity)) {
            // Non-win premium items need a subscription; without one, only the subscribe dialog
            // appears. This branch does not check for a session.
            StatMethods.showSubscribeDialog(
                activity,
                EventCategory.ContentDetailPage.toString(),
                "",
                null
            )
        } else {
            // From here on, both audio services are stopped if running, before any of the three
            // paths below.
            if (StatMethods.isMyServiceRunning(AudioPlayerService::class.java, activity)) {
                activity.stopService(Intent(activity, AudioPlayerService::class.java))
            }

            if (StatMethods.isMyServiceRunning(JcPlayerService::class.java, activity)) {
                activity.stopService(Intent(activity, JcPlayerService::class.java))
            }

            // contentType is compared ignoring case. A null value skips both presenter paths and
            // reaches the direct-URL branch.
            if (contentData.contentType != null && contentData.contentType.equals(
                    "GAME",
                    true
                )
            ) {
                val presenter = MyPresenter(activity)
                // Sends the contest, game and master contest IDs, the stored player ID and
                // username, the fixed "11997" and the game URL.
                presenter.getSamzoToken(
                    contentData.contestID,
                    samzoPlayerID,
                    contentData.gameID,
                    username,
                    contentData.masterContestID,
                    "11997",
                    contentData.game_url,
                    activity
                )
                sendCTPlayerEvents(contentData, EventName.GamesPlayed)
            } else if (contentData.contentType != null && contentData.contentType.equals(
                    "LIVE_GAME",
                    true
                )
            ) {
                try {
                    val presenter = MyPresenter(activity)
                    presenter.getSamzoID(activity, userID, contentData)
                    sendCTPlayerEvents(contentData, EventName.GamesPlayed)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // Any other type, including null, opens the game URL directly. isGamezop is true
                // only when contentType equals GAMEZOP in any case.
                sendCTPlayerEvents(contentData, EventName.GamesPlayed)
                intent.putExtra("redirectUrl", contentData.game_url)
                intent.putExtra("isPortrait", contentData.isPortrait)
                if (contentData.contentType != null && contentData.contentType.equals(
                        "GAMEZOP",
                        true
                    )
                ) {
                    intent.putExtra("isGamezop", true)
                } else {
                    intent.putExtra("isGamezop", false)
                }
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Fills a property map from the item, using defaults for missing values: an empty genre when
     * genresAssign is null or empty, 0.0 for duration, and empty strings for language and content
     * type. A null item returns before anything is built.
     */
    private fun sendCTPlayerEvents(contentData: ContentData?, eventName: EventName) {
        if (contentData == null)
            return
        val map = HashMap<String, Any>()
        map[PropertyNames.CTParentName.toString()] = contentData.parentName
        map[PropertyNames.Title.toString()] = contentData.title
        map[PropertyNames.CTSlug.toString()] = contentData.slug
        map[PropertyNames.CTFreePremium.toString()] =
            contentData.isFreePremium
        map[PropertyNames.Url.toString()] = contentData.url
        map[PropertyNames.Platform.toString()] = "Android"
        var cat = ""
        // Only the first genre's name is kept; genres named Math and Science give "Math".
        if (contentData.genresAssign != null && contentData.genresAssign.size != 0) {
            cat = contentData.genresAssign.get(0).name.toString()
        }
        map[PropertyNames.CTGenre.toString()] = cat
        map[PropertyNames.ContentDuration.toString()] = contentData.duration ?: 0.0
        map[PropertyNames.Language.toString()] = contentData.language ?: ""
        map[PropertyNames.PlaybackType.toString()] = "Played"
        map[PropertyNames.ContentType.toString()] =
            contentData.contentType ?: ""
        map[PropertyNames.ContentID.toString()] = contentData.iD
        map[PropertyNames.LoginRequired.toString()] = contentData.isLoginRequired
        map[PropertyNames.CTParentID.toString()] = contentData.parent
    }

}
