/*
 * Injected singleton holding the app context, preferences helper, remote repository and shared
 * CommonData instance for BaseRemoteRepository.
 */
package com.in10.goldklass.data.remote

import android.content.Context
import com.in10.goldklass.data.local.AppPreferencesHelper
import com.in10.goldklass.ui.commonClass.CommonData
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppDataManager @Inject constructor(val context: Context,
                                         val preferencesHelper: AppPreferencesHelper,
                                         val remoteRepository: RemoteRepository) : BaseRemoteRepository() {
    private val TAG = "AppDataManager"
    val commonData = CommonData.instance
    /**
     * Gives the base class this manager's fixed log tag.
     */
    override fun getTAG(): String {
        return TAG
    }

}
