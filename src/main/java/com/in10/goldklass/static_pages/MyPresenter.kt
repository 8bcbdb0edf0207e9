/*
 * The presenter is thin: it builds its own MyInteractor and forwards both calls to it with the
 * same arguments. When a view attaches, the presenter immediately asks it to init. When detaching,
 * it cancels the repository first. The injected context is kept as a field, while each forwarded
 * call carries its own context.
 */
package com.in10.goldklass.static_pages

import android.app.Activity
import android.content.Context

import com.in10.goldklass.data.model.home.ContentData
import com.in10.goldklass.ui.base.PresenterImpl

import javax.inject.Inject

class MyPresenter @Inject constructor(val context: Context) : PresenterImpl<MyContractor.View>(), MyContractor.Presenter {
    /**
     * The presenter creates this repository directly instead of having it injected, so each
     * presenter owns one interactor.
     */
    private val repository: MyContractor.Repository = MyInteractor()

    override fun getSamzoID(activity: Activity, user_id: String?, contentData: ContentData) {
        repository.getSamzoID(activity, user_id, contentData)
    }

    override fun attach(view: MyContractor.View) {
        super.attach(view)
        // init runs after super.attach, so the base class has recorded the view before view() is
        // read.
        view()?.init()
    }

    override fun detach() {
        // The repository is cancelled before the base class detaches the view.
        repository.cancel()
        super.detach()
    }

    override fun getSamzoToken(
        contestID: String?,
        samzoID: String?,
        gameID: String?,
        playername: String?,
        masterContestID: String?,
        leaderboardID: String?,
        gameUrl: String,
        context: Context
    ) {
        repository.getSamzoToken(contestID, samzoID, gameID, playername, masterContestID, leaderboardID, gameUrl, context)
    }
}
