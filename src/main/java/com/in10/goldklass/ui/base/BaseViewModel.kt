package com.in10.goldklass.ui.base

import android.content.Intent
import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.in10.goldklass.data.local.AppPreferencesHelper
import com.in10.goldklass.data.remote.ActivityStatus
import com.in10.goldklass.data.remote.AppDataManager
import com.in10.goldklass.data.remote.RemoteRepository
import com.in10.goldklass.data.remote.ResponseStatus
import com.in10.goldklass.data.remote.ViewState
import com.in10.goldklass.ui.commonClass.CommonData
import com.in10.goldklass.ui.utils.SingleLiveEvent
import kotlin.Pair
import kotlin.Triple

/**
 * Merges navigation, dialog, service and network requests into one ViewState stream for the
 * screen.
 */
abstract class BaseViewModel (appDataManager: AppDataManager): ViewModel(){

    val commonData: CommonData =  appDataManager.commonData
    val remoteRepository: RemoteRepository = appDataManager.remoteRepository
    val mSharedPreferences: SharedPreferences = appDataManager.preferencesHelper.mSharedPreferences
    val preferencesHelper: AppPreferencesHelper = appDataManager.preferencesHelper

    var network_state: MutableLiveData<ResponseStatus> = MutableLiveData()
    var activityToStart: MutableLiveData<ActivityStatus> = MutableLiveData()
    var fragmentToStart: MutableLiveData<Pair<Fragment, Boolean>> = MutableLiveData()
    var serviceToStart: MutableLiveData<Pair<Intent, Boolean>> = MutableLiveData()
    var dialogfragmentToStart: MutableLiveData<Triple<String,Pair<Runnable,Runnable>,String>> = MutableLiveData()

    private val mediatorLiveData1 = SingleLiveEvent<ViewState>()
    /**
     * Called from init, before subclass properties exist, so overrides must not use subclass
     * state. A second call throws, because each source is already registered with a different
     * observer.
     */
    open fun getMediatorLiveData(): MediatorLiveData<*> {
        // Each source must never carry null; the non-null assertion throws on delivery.
        mediatorLiveData1.addSource(activityToStart) { t: ActivityStatus? ->
            mediatorLiveData1.value = ViewState.ActivityState(
               t!!
            )
        }
        mediatorLiveData1.addSource(fragmentToStart) { t: Pair<Fragment, Boolean>? ->
            mediatorLiveData1.value = ViewState.FragmentState(
                t!!
            )
        }
        mediatorLiveData1.addSource(dialogfragmentToStart) { t: Triple<String,Pair<Runnable,Runnable>,String>? ->
            mediatorLiveData1.value = ViewState.DialogFragmentState(
                t!!
            )
        }
        mediatorLiveData1.addSource(network_state) { t: ResponseStatus? ->
            mediatorLiveData1.value = ViewState.NetworkState(
                t!!
            )


        }
        mediatorLiveData1.addSource(serviceToStart) { t: Pair<Intent, Boolean>? ->
            mediatorLiveData1.value = ViewState.ServiceState(
                t!!
            )
        }
        return mediatorLiveData1
    }
    /**
     * Read-only view of the merged stream, so screens observe it but cannot emit.
     */
    fun getViewState(): LiveData<ViewState> {
        return mediatorLiveData1
    }

    /**
     * Placed after the properties, so mediatorLiveData1 and every source are built before
     * registration.
     */
    init{
        getMediatorLiveData()
    }
}
