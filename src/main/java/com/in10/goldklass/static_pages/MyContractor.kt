/*
 * Defines the contract for a screen that opens a quiz web page. The view exposes only init. The
 * presenter and the repository declare identical getSamzoID and getSamzoToken signatures, so the
 * presenter can pass each call straight through to the repository. Each interface plugs into the
 * shared base types: BaseView, BasePresenter of View, and BaseRepository of Presenter.
 */
package com.in10.goldklass.static_pages

import android.app.Activity
import android.content.Context

import com.in10.goldklass.data.model.home.ContentData
import com.in10.goldklass.ui.base.BasePresenter
import com.in10.goldklass.ui.base.BaseRepository
import com.in10.goldklass.ui.base.BaseView

interface MyContractor {
    interface View : BaseView {
        fun init()
    }

    interface Presenter : BasePresenter<View> {
        /**
         * The caller's Activity or Context goes all the way down because the repository starts the
         * next activity itself from the network reply instead of returning data.
         */
        fun getSamzoID(activity: Activity, user_id: String?, contentData: ContentData)

        fun getSamzoToken(
            contestID: String?,
            samzoID: String?,
            gameID: String?,
            playername: String?,
            masterContestID: String?,
            leaderboardID: String?,
            gameUrl: String,
            context: Context
        )
    }

    interface Repository : BaseRepository<Presenter> {
        fun getSamzoID(activity: Activity, user_id: String?, contentData: ContentData)

        fun getSamzoToken(
            contestID: String?,
            samzoID: String?,
            gameID: String?,
            playername: String?,
            masterContestID: String?,
            leaderboardID: String?,
            gameUrl: String,
            context: Context
        )
    }
}
