/*
 * Serves as the earn screen's repository: the constructor takes the ApiService from the
 * MyApplication instance and makes one ErrorResponse, while fetchEarn and cancel do no work.
 */
package com.in10.goldklass.ui.reward.earn

import com.in10.goldklass.MyApplication
import com.in10.goldklass.data.apiservice.ApiService
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.ui.base.RepositoryImpl

class EarningInteractor : EarningContractor.Repository, RepositoryImpl<EarningContractor.Presenter>() {
    private val apiService: ApiService
    private val errorResponse: ErrorResponse
    override fun fetchEarn(data: EarningContractor.ResponseData) {
    }

    override fun cancel() {
    }

    init {
        // Throws if MyApplication.context is null or the application is not a MyApplication.
        apiService = (MyApplication.context?.applicationContext as MyApplication).getApiService()
        errorResponse = ErrorResponse()
    }
}
