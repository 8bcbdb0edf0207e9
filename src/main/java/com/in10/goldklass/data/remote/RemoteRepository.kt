/*
 * A single injected instance holds the EpicOnAPI service and reports its tag to
 * BaseRemoteRepository; the Context parameter is not kept as a property.
 */
package com.in10.goldklass.data.remote

import android.content.Context
import com.in10.goldklass.data.apiservice.EpicOnAPI
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class RemoteRepository @Inject constructor(

    val epiconAPI: EpicOnAPI,
    context: Context


) : BaseRemoteRepository() {




    override fun getTAG(): String {
        return "RemoteRepository"
    }


    companion object {
        const val GetStateHrm = "https://api.service.example/v2/getStateHrm"
    }
}
