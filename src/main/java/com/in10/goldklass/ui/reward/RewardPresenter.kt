/*
 * Connects the rewards View to RewardInteractor. fetchEarning forwards to the repository with this
 * presenter as the callback, and a successful SamzoResponse goes to the attached view's
 * rewardResponse. Detach cancels the repository before the base class releases the view.
 */
package com.in10.goldklass.ui.reward

import android.content.Context
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.rewards.SamzoResponse
import com.in10.goldklass.ui.base.PresenterImpl
import javax.inject.Inject

class RewardPresenter @Inject constructor(val context: Context) : PresenterImpl<RewardContractor.View>(),
    RewardContractor.Presenter, RewardContractor.ResponseData {
    private val repository: RewardContractor.Repository

    init {
        repository = RewardInteractor()
    }

    public override fun attach(view: RewardContractor.View) {
        super.attach(view)
        view()
    }

    override fun detach() {
        repository.cancel()
        super.detach()
    }

    override fun fetchEarning(userId: String, sessionId: String) {
        repository.fetchEarning(userId, sessionId, this)
    }

    override fun onSuccess(samzoResponse: SamzoResponse) {
        // The ?. call drops the response when no view is attached.
        view()?.rewardResponse(samzoResponse)
    }

    override fun onError(errorResponse: ErrorResponse) {
        // Errors are ignored here.
    }
}
