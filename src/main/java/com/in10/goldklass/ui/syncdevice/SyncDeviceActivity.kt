/*
 * Shows a PIN for syncing a device. The PIN is fetched through a presenter whose interactor calls
 * the PIN endpoint. On creation the activity binds the layout and creates and attaches the
 * presenter. It then either sends the user to login when the stored session id is empty or
 * requests a PIN straight away, and the regenerate button repeats the request. The reply comes
 * back through setGeneratePinRespone, and a screen view is tracked on every resume.
 */
package com.in10.goldklass.ui.syncdevice

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.in10.goldklass.MyApplication
import com.in10.goldklass.R
import com.in10.goldklass.data.model.syncdevice.GeneratePinResponse
import com.in10.goldklass.databinding.ActivitySyncDeviceBinding
import com.in10.goldklass.googleevents.EventAction
import com.in10.goldklass.googleevents.EventCategory
import com.in10.goldklass.ui.base.BaseActivity
import com.in10.goldklass.ui.login.Login
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.StatVariables

class SyncDeviceActivity :
    BaseActivity<ActivitySyncDeviceBinding, SyncDeviceContractor.Presenter>(),
    SyncDeviceContractor.View, View.OnClickListener {

    lateinit var activitySyncDeviceBinding: ActivitySyncDeviceBinding
    var syncdevicepresenter: SyncDeviceContractor.Presenter? = null
    lateinit var network_runnable: Runnable

    override fun getLayoutResId(): Int = R.layout.activity_sync_device

    val TAG: String
        get() = SyncDeviceActivity::class.java.simpleName

    override fun onCreated(instance: Bundle?) {
        activitySyncDeviceBinding = binding as ActivitySyncDeviceBinding
        syncdevicepresenter = SyncDevicePresenter(this)
        // Attach before any request, because the presenter hands results only to an attached view
        // and drops them when view() is null.
        syncdevicepresenter!!.attach(this)
        // Without a session the user has to log in before a PIN can be generated
        if (StatVariables.Stats.sessionId == "") {
            val intent = Intent(applicationContext, Login::class.java)
            StatMethods.showToastShort(this, getString(R.string.proceedToLogin))
            startActivity(intent)
        } else {
            performGeneratePIN()
        }
        // Header and click wiring run on both branches, so the screen is set up even when login
        // has been started.
        activitySyncDeviceBinding.ilHeader.txtHeader.text = getString(R.string.sync_device)
        activitySyncDeviceBinding.ilHeader.btnBack.setOnClickListener { onBackPressed() }
        activitySyncDeviceBinding.btnRegenerate.setOnClickListener(this)
    }

    private fun performGeneratePIN() {
        // The presenter field is nullable, so it is rebuilt and attached here if absent, which
        // lets a regenerate click still reach a presenter.
        if (null == syncdevicepresenter) {
            syncdevicepresenter = SyncDevicePresenter(this)
            syncdevicepresenter!!.attach(this)
        }
        syncdevicepresenter?.getPIN(this)
    }


    override fun onResume() {
        super.onResume()
        MyApplication.trackScreenView("Generate Pin")
    }

    /**
     * Called by the presenter once the PIN request succeeds; it makes the code text visible, fills
     * it, and records an analytics event.
     */
    override fun setGeneratePinRespone(getSetPin: GeneratePinResponse) {
        activitySyncDeviceBinding.txtCode.visibility = View.VISIBLE
        activitySyncDeviceBinding.txtCode.text = getSetPin.pin
        MyApplication.trackEvent(EventCategory.Menu.toString(),EventAction.Click.toString(),"Generate pin")
    }

    override fun onClick(v: View?) {
        // Only btn_regenerate is handled; a null view or any other id does nothing.
        when (v?.id) {
            R.id.btn_regenerate -> performGeneratePIN()
        }
    }
}
