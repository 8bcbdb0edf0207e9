/*
 * Shows the result of a subscription payment attempt. onCreated reads the "check_response" and
 * "response_title" extras, and init sets the title, body and button texts from them. Success also
 * records a premium-user analytics event. Failure shows either the passed title or a default one
 * and clears the body. Any other value, or a missing extra, leaves the layout's own texts
 * unchanged. onClick is empty, so the button has no behavior of its own here.
 */
package com.in10.goldklass.ui.subscription

import android.os.Bundle
import android.view.View
import com.in10.goldklass.MyApplication
import com.in10.goldklass.R
import com.in10.goldklass.databinding.ActivityResponseActionBinding
import com.in10.goldklass.googleevents.EventAction
import com.in10.goldklass.googleevents.EventCategory
import com.in10.goldklass.ui.base.BaseActivity

class ResponseAction : BaseActivity<ActivityResponseActionBinding, SubscriptionContractor.Presenter>(),
        View.OnClickListener {
    /**
     * Assigned in onCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var activityResponseActionBinding: ActivityResponseActionBinding
    var response: String? = null
    var responseTitle: String? = null

    /**
     * Reads the extras, then applies the screen texts through init().
     */
    override fun onCreated(instance: Bundle?) {
        activityResponseActionBinding = binding as ActivityResponseActionBinding
        response = intent.getStringExtra("check_response")
        responseTitle = intent.getStringExtra("response_title")
        init()
    }

    fun init() {
        // Kotlin == compares string content and accepts null, so a missing extra matches neither
        // branch.
        if (response == "subscription_success") {
            MyApplication.trackEvent(EventCategory.premiumuser.toString(), EventAction.yes.toString(),"")
            activityResponseActionBinding.responseTitle.setText("Yay! Your payment was successful")
            activityResponseActionBinding.responseContent.setText("Welcome to the EpicOn!")
            activityResponseActionBinding.tvRedirectHome.setText("Start streaming Video's")
        } else if (response == "subscription_failed") {
            // Only an exactly empty title selects the default. A null title is not equal to "", so
            // it takes the else branch.
            if (responseTitle == "") {
                activityResponseActionBinding.responseTitle.setText("Oops... Your payment didn't go through!")

            } else {
                activityResponseActionBinding.responseTitle.setText(responseTitle)
            }
            // The body is cleared on failure, so only the title and the retry label show.
            activityResponseActionBinding.responseContent.setText("")
            activityResponseActionBinding.tvRedirectHome.setText("Try Again")
        }

    }

    override fun getLayoutResId(): Int = R.layout.activity_response_action

    override fun onClick(v: View?) {
    }
}
