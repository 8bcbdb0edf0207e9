/*
 * Screen that inflates the enter-PIN layout and sends its header back button to the usual back
 * handling; init has no work yet.
 */
package com.in10.goldklass.ui.enterpin

import android.os.Bundle
import com.in10.goldklass.R
import com.in10.goldklass.databinding.ActivityEnterPinBinding
import com.in10.goldklass.ui.base.BaseActivity

class EnterPinActivity : BaseActivity<ActivityEnterPinBinding, EnterPinContractor.Presenter>(), EnterPinContractor.View {

    val TAG: String
        get() = EnterPinActivity::class.java.simpleName
    lateinit var network_runnable: Runnable
    lateinit var activityEnterPinBinding: ActivityEnterPinBinding

    override fun getLayoutResId(): Int {
        return R.layout.activity_enter_pin
    }

    override fun onCreated(instance: Bundle?) {
        // The cast gives typed access to the header views, and it must happen before the back
        // button listener is attached through it.
        activityEnterPinBinding = binding as ActivityEnterPinBinding
        activityEnterPinBinding.ilHeader.btnBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun init() {
    }
}
