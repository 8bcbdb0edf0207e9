/*
 * Runs the subscription checkout screen: it reads the chosen plan and user from the application
 * object, shows the payment rows the plan's currency allows, and records the row the user taps in
 * payment_mode. Tapping continue either verifies a card for the "qwikcilver" mode or asks the
 * presenter to create an order. The presenter answers through the set…Respone callbacks.
 * setCreateOrderRespone then branches on payment_mode and opens a web view activity for the
 * "PayU", "CCAVENUE" or "supercoinpay" modes. setUpdateOrderRespone saves subscription expiry to
 * shared preferences, fires analytics and, for "amazonpay", asks for a charge. plan, payment_mode,
 * coupon_code and getsetOrderData are shared by these callbacks, so init must have run before any
 * order request.
 */
package com.in10.goldklass.ui.subscription

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.gson.Gson
import com.in10.goldklass.MyApplication
import com.in10.goldklass.R
import com.in10.goldklass.adapter.ILBA_MyRewards
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.orderdetail.Subscriptions
import com.in10.goldklass.data.model.subscription.AmazonAuthResponse
import com.in10.goldklass.data.model.subscription.GetOrderData
import com.in10.goldklass.data.model.subscription.GetSetAmazonPay
import com.in10.goldklass.data.model.subscription.GetSetOrderData
import com.in10.goldklass.data.model.subscription.Images
import com.in10.goldklass.data.model.subscription.Method
import com.in10.goldklass.data.model.subscription.MyPresenter
import com.in10.goldklass.data.model.subscription.Plan
import com.in10.goldklass.data.model.subscription.SubscriptionPlan
import com.in10.goldklass.data.model.subscription.TwidPaymentData
import com.in10.goldklass.data.model.userdetail.UserData
import com.in10.goldklass.data.model.userdetail.UserDetail
import com.in10.goldklass.databinding.ActivitySubscriptionCheckoutNewBinding
import com.in10.goldklass.googleevents.EventAction
import com.in10.goldklass.googleevents.EventCategory
import com.in10.goldklass.recosense.ActionType
import com.in10.goldklass.ui.base.BaseActivity
import com.in10.goldklass.ui.main.MainActivity
import com.in10.goldklass.ui.utils.BranchEventTracking
import com.in10.goldklass.ui.utils.Logging
import com.in10.goldklass.ui.utils.SharedPref
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.StatVariables

import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.text.DecimalFormat
import java.util.Objects

import org.apache.commons.lang3.RandomStringUtils

/**
 * Activity that is both the presenter's view (it receives every order, balance and payment-method
 * response) and the single click listener for all payment rows, which onClick tells apart by view
 * id.
 */
class SubscriptionCheckout : BaseActivity<ActivitySubscriptionCheckoutNewBinding, SubscriptionContractor.Presenter>(),
    SubscriptionContractor.View, View.OnClickListener {

    /**
     * Set from the base class binding in onCreated; it is lateinit, so touching it before
     * onCreated throws.
     */
    lateinit var activitySubscriptionCheckoutNewBinding: ActivitySubscriptionCheckoutNewBinding
    var userData: UserData? = null
    /**
     * Comes from the "isPromoApplied" extra, but init forces it to false when the plan's actual
     * price equals its truncated discounted price. It decides whether the Google Play row is
     * visible and is sent with every order request.
     */
    private var isPromoApplied = false
    /**
     * Read from the "promotions" extra and sent as "promotion_applied" by the Subscriptions
     * overload of callPayUWebView and by callSuperCoinView; the other launchers send
     * isPromoApplied under that key instead.
     */
    private var promotion_applied = false
    /**
     * Null when the intent has no "coupon_code" extra; set to "" after a successful "amazonpay"
     * charge if no promo was applied.
     */
    private var coupon_code: String? = ""
    private var plan: Plan? = null
    /**
     * True when either stored token field of the user is non-empty, or after a successful balance
     * response.
     */
    private var isAccesstoken = false
    /**
     * When true, a successful balance response goes straight on to creating an "amazonpay" order.
     */
    private var isAccess = false
    /**
     * Stays empty unless the user data carries a customer hash. It is sent to
     * getTwidPaymentMethods and appended to the supercoin URL only when non-empty.
     */
    private var customer_hash = ""
    /**
     * Text form of the plan's eq_usd_price, taken when an update-order response arrives; for
     * example 5.99 becomes "5.99".
     */
    private var amountCharged = "0.0"
    /**
     * Key for the selected payment route, set by onClick ("amazonpay", "supercoinpay",
     * "qwikcilver", "PayU", "CCAVENUE", "GOOGLEPLAY"). The order callbacks also compare it with
     * "GOOGLEPLAY Restore-Initiated". It is empty until a row is tapped.
     */
    private var payment_mode = ""
    /**
     * Redeemable balance text from the last successful balance response; passed to getAmazonOrder
     * as the amount available.
     */
    private var balance = "0.00"
    /**
     * JSON of the last order or subscription data received, rewritten by both order callbacks.
     */
    private var orderdata: String = ""
    /**
     * Selected reward method; callSuperCoinView refuses to continue while it is null, and it
     * counts as a selection in the continue check.
     */
    private var methodData: Method? = null
    var gson = Gson()
    private var isAmazonPay = false
    /**
     * Set when an update-order response succeeds for "PayU" or "amazonpay"; onResume then
     * redirects to the main screen once the user has a subscription.
     */
    private var isCheckOutClicked = false
    /**
     * Filled with the transaction id of a successful "amazonpay" charge and sent as the token when
     * completing a restore order.
     */
    private var purchase_token = ""
    /**
     * Countdown seconds for showSuccess. The runnable decrements it and it is never reset, so a
     * second dialog starts from the value the first one left.
     */
    var count = 3
    /**
     * Created during construction, so it posts to the looper of the thread that builds the
     * activity; the showSuccess countdown runs through it.
     */
    private val handler = Handler()
    private var runnable: Runnable? = null

    /**
     * Copied from plan.samzo_coins in init and sent with the restore update-order call.
     */
    private var samzocoin = 0

    /**
     * Gateway code set by the card, net-banking and wallet rows ("CC", "DC", "NB", "CASH"); it
     * goes into the PayU URL as the pg parameter.
     */
    private var paymentGatewayMethod = ""
    /**
     * All extras of the launching intent. They are merged into the web view intents and supply the
     * "url" and "type" used when redirecting to MainActivity.
     */
    private var detailBundle: Bundle? = null

    /**
     * elapsedRealtime of the last accepted continue tap, used for the 4000 ms repeat guard.
     */
    private var mLastClickTime: Long = 0
    /**
     * Subscription from the last update-order response; its plan_id labels the "amazonpay" success
     * event.
     */
    private var subscriptionData: Subscriptions? = null
    /**
     * Order from the last create-order response; it supplies order_id, created_date and validity
     * to the CCAVENUE, supercoin and PayU launchers.
     */
    private var getsetOrderData: GetOrderData? = null
    /**
     * Created on first init and reused afterwards; every server call goes through it.
     */
    var subPresenter: SubscriptionContractor.Presenter? = null

    /**
     * Reads the extras before init runs, so init's own reset of isPromoApplied takes priority over
     * the intent value.
     */
    override fun onCreated(instance: Bundle?) {
        activitySubscriptionCheckoutNewBinding = binding as ActivitySubscriptionCheckoutNewBinding

        if (intent != null) {
            isPromoApplied = intent.getBooleanExtra("isPromoApplied", false)
            promotion_applied = intent.getBooleanExtra("promotions", false)
            coupon_code = intent.getStringExtra("coupon_code")

            // Keeps the whole extras bundle so the payment screens and the final redirect receive
            // the same keys.
            if (intent.extras != null)
                detailBundle = intent.extras
        }

        activitySubscriptionCheckoutNewBinding.run {

            // Every row and button sends its clicks to onClick, which picks the action by view id.
            ivBackPress.setOnClickListener(this@SubscriptionCheckout)

            llContinuePay.setOnClickListener(this@SubscriptionCheckout)
            rlAmazonPremium.setOnClickListener(this@SubscriptionCheckout)
            rlQwikCilver.setOnClickListener(this@SubscriptionCheckout)
            rlDebitCard.setOnClickListener(this@SubscriptionCheckout)
            rlCreditCard.setOnClickListener(this@SubscriptionCheckout)
            rlNetBanking.setOnClickListener(this@SubscriptionCheckout)
            rlWallet.setOnClickListener(this@SubscriptionCheckout)
            rlGooglePlay.setOnClickListener(this@SubscriptionCheckout)
            rlRewards.setOnClickListener(this@SubscriptionCheckout)
            rlAmazonPremium.setOnClickListener(this@SubscriptionCheckout)
            rlQwikCilver.setOnClickListener(this@SubscriptionCheckout)
        }

        // init needs the binding set above because it changes row visibility and labels.
        init()
    }

    /**
     * Loads plan and user from the application object, attaches the presenter and sets the price
     * label and row visibility from the currency. It then requests the balance when a token exists
     * and always requests the reward payment methods.
     */
    private fun init() {
        try {
            plan = (application as MyApplication).plan
            plan?.let {
                // Example: actual_price 499 and discounted_price 499.0 truncate to equal values,
                // so the promo flag is dropped and the Google Play row stays visible; 449.0 would
                // keep it.
                if (it.actual_price == it.discounted_price?.toInt()) {
                    isPromoApplied = false
                }
            }
        } catch (e: Exception) {
            // A failure here is only logged; plan stays null and the block that depends on plan is
            // skipped.
            e.printStackTrace()
        }

        val userDetail = (application as MyApplication).userData
        userData = userDetail?.user_data

        // The presenter is built once and attached again on every init so its responses come back
        // to this view.
        if (subPresenter == null) {
            subPresenter = SubscriptionPresenter(this)
        }
        subPresenter?.attach(this)

        if (plan != null) {
            // "0.##" drops trailing zeros and keeps at most two decimals: 499.0 shows as "499" and
            // 499.456 as "499.46".
            val df = DecimalFormat("0.##")
            // Throws if the plan has no coin count, since both values are forced non-null.
            samzocoin = plan!!.samzo_coins!!
            // This check is case-sensitive and treats a null currency as non-INR, so such plans
            // get the dollar label.
            if (plan!!.currency != null && plan!!.currency.equals("INR")) {
                activitySubscriptionCheckoutNewBinding.tvContinuePayment.text =
                    getString(R.string.continuetopay) + " " + getString(R.string.rupee) + " " + df.format(
                        plan?.discounted_price
                    )
            } else {
                activitySubscriptionCheckoutNewBinding.tvContinuePayment.text =
                    getString(R.string.continuetopay) + " " + getString(R.string.doller) + " " + df.format(
                        plan?.discounted_price
                    )
                // Non-INR plans keep only the credit card and Google Play rows here; the later
                // qwikcilver flag check can show that row again.
                activitySubscriptionCheckoutNewBinding.rlWallet.visibility = View.GONE
                activitySubscriptionCheckoutNewBinding.rlDebitCard.visibility = View.GONE
                activitySubscriptionCheckoutNewBinding.rlAmazonPremium.visibility = View.GONE
                activitySubscriptionCheckoutNewBinding.rlQwikCilver.visibility = View.GONE
                activitySubscriptionCheckoutNewBinding.rlNetBanking.visibility = View.GONE
                activitySubscriptionCheckoutNewBinding.rlRewards.visibility = View.GONE
            }

            // With a real promo (discounted price differs from actual) the Google Play row is
            // hidden; without a promo it is always shown.
            if (isPromoApplied) {
                if (plan?.discounted_price?.toInt() != plan?.actual_price) {
                    activitySubscriptionCheckoutNewBinding.rlGooglePlay.visibility = View.GONE
                } else {
                    activitySubscriptionCheckoutNewBinding.rlGooglePlay.visibility = View.VISIBLE
                }
            } else {
                activitySubscriptionCheckoutNewBinding.rlGooglePlay.visibility = View.VISIBLE
            }
        }

        // && binds tighter than ||, so this is true when either token field of the user is
        // non-null and non-empty.
        if (userData != null && userData!!.amazon_access_token != null && userData!!.amazon_access_token != ""
            || userData != null && userData!!.amazon_access_token_android != null && userData!!.amazon_access_token_android != ""
        ) {
            isAccesstoken = true
            // Needs plan to be non-null whenever a token exists; the balance is fetched only for
            // INR plans, in any letter case.
            if (plan!!.currency.equals("INR", ignoreCase = true)) {
                // The answer arrives in setAmazoneBalanceRespone.
                subPresenter?.getAmazonBalance("", "", "", "", false)
            }
        } else {
            isAccesstoken = false
            activitySubscriptionCheckoutNewBinding.tvLinkAcc.visibility = View.VISIBLE
            activitySubscriptionCheckoutNewBinding.tvLinkAcc.text = "Link Account"
        }

        if (userData != null && userData!!.flipkart_customer_hash != null) {
            customer_hash = userData!!.flipkart_customer_hash!!
        }

        // Sent even with an empty hash; setTwidPaymentRespone fills the rewards list from the
        // reply.
        subPresenter?.getTwidPaymentMethods(customer_hash)

        // Visibility of the qwikcilver row follows the stored flag, overriding the currency-based
        // hiding above.
        if (StatVariables.Stats.isQwikcilverShow()) {
            activitySubscriptionCheckoutNewBinding.rlQwikCilver.visibility = View.VISIBLE
        } else {
            activitySubscriptionCheckoutNewBinding.rlQwikCilver.visibility = View.GONE
        }

        if (StatVariables.Stats.isSupercoinShow()) {
            activitySubscriptionCheckoutNewBinding.rlRewards.visibility = View.GONE
        } else {
            activitySubscriptionCheckoutNewBinding.rlRewards.visibility = View.GONE
        }

    }

    /**
     * On success it shows the redeemable balance under the row and stores it in balance; the !!
     * throws if the response has no redeemable value. It creates an "amazonpay" order when
     * isAccess is set and refreshes the profile. Error codes 1076 and 1074 reset the label to
     * "Link Account"; any other error shows the server message.
     */
    override fun setAmazoneBalanceRespone(amazoneBalanceResponse: AmazonAuthResponse) {
        if (amazoneBalanceResponse.success == true) {
            // trimIndent leaves two lines, "BALANCE" and the redeemable amount.
            val line = """
                BALANCE
                ${amazoneBalanceResponse.amazon_response?.redeemable}
                """.trimIndent()

            balance = amazoneBalanceResponse.amazon_response?.redeemable!!

            isAccesstoken = true
            activitySubscriptionCheckoutNewBinding.tvLinkAcc.visibility = View.VISIBLE
            activitySubscriptionCheckoutNewBinding.tvLinkAcc.text = line
            if (isAccess && subPresenter != null) {
                subPresenter!!.getCreateUpdateOrder(
                    plan!!.id, "amazonpay", isPromoApplied, coupon_code
                )
            }
            // The profile reply reaches setViewProfileRespone, which passes the msisdn to the
            // application.
            subPresenter?.getViewProfile(StatVariables.Stats.getUserId(), StatVariables.Stats.getSessionId(), true)
        } else {
            if (amazoneBalanceResponse.errorcode == 1076 || amazoneBalanceResponse.errorcode == 1074) {
                activitySubscriptionCheckoutNewBinding.tvLinkAcc.visibility = View.VISIBLE
                activitySubscriptionCheckoutNewBinding.tvLinkAcc.text = "Link Account"
                subPresenter?.getViewProfile(StatVariables.Stats.getUserId(), StatVariables.Stats.getSessionId(), true)
            } else {
                Toast.makeText(
                    this,
                    "${amazoneBalanceResponse.message}", Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Uses the section link text as the rewards header and builds a fresh adapter from the
     * returned methods on every response.
     */
    override fun setTwidPaymentRespone(twidData: TwidPaymentData) {
        activitySubscriptionCheckoutNewBinding.tvLinkorBalance.text = twidData.data?.section_link_text
        val rewards = ILBA_MyRewards(this)
        activitySubscriptionCheckoutNewBinding.rvRewards.adapter = rewards
        rewards.submitList(twidData.data?.methods)
    }

    override fun setViewProfileRespone(getUserData: UserDetail) {
        (application as MyApplication).sendUserID(getUserData.user_data?.msisdn)
    }

    /**
     * Stores the subscription in the application before checking success, so subscription_data has
     * to be present in every reply. On success it updates the expiry preferences and sends a
     * recommendation event. It then acts by payment_mode: restore only tracks, "PayU" marks
     * checkout and returns, "amazonpay" requests the charge, and other modes credit coins and
     * track completion.
     */
    override fun setUpdateOrderRespone(updateOrderData: GetSetOrderData) {
        (applicationContext as MyApplication).setSubscriptions(updateOrderData.subscription_data!!)
        amountCharged = plan!!.eq_usd_price.toString() + ""
        orderdata = gson.toJson(updateOrderData.subscription_data!!)
        subscriptionData = updateOrderData.subscription_data
        if (updateOrderData.success) {
            // A known end date is saved and the expiry flag set to true; otherwise the stored date
            // is removed and the flag set to false.
            if (updateOrderData.subscription_data != null && updateOrderData.subscription_data.subscription_end_date != null) {
                SharedPref.savePrefs(
                    this, StatVariables.Stats.getSubscriptionExpireDate(), updateOrderData.subscription_data
                        .subscription_end_date
                )

                SharedPref.saveBoolPref(this, StatVariables.Stats.getSubscriptionExpire(), true)
            } else {
                SharedPref.removePrefs(this, StatVariables.Stats.getSubscriptionExpireDate())

                SharedPref.saveBoolPref(
                    this, StatVariables.Stats
                        .getSubscriptionExpire(), false
                )
            }

            RecosensePresenter(this).getUserActionRecosenseSub(
                ActionType.subscription,
                updateOrderData.subscription_data.plan_amount,
                updateOrderData.subscription_data.subscription_end_date
            )

            // A restore only records the restore event; Branch tracking below still runs.
            if (payment_mode == "GOOGLEPLAY Restore-Initiated") {
                try {
                    MyApplication.trackEvent(
                        EventCategory.SubscriptionSuccess.toString(),
                        EventAction.RestoreCompleted.toString(),
                        "GooglePay-Success " + updateOrderData.subscription_data
                            .plan_id
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {

                try {
                    // Marks checkout so onResume can redirect; the return skips the Branch
                    // tracking below.
                    if (payment_mode == "PayU") {
                        isCheckOutClicked = true
                        return
                    } else if (payment_mode == "amazonpay") {
                        isCheckOutClicked = true
                        MyApplication.trackEvent(
                            EventCategory.SubscriptionAttempt.toString(),
                            EventAction.Initiated.toString(),
                            "AMAZONPAY"
                        )
                        subPresenter?.getAmazonOrder(
                            updateOrderData.subscription_data.order_id,
                            balance,
                            plan!!.discounted_price!!
                        )
                        return
                    } else {
                        // Any other mode, such as plain "GOOGLEPLAY", credits the plan's coins,
                        // stores the order data and tracks a completed purchase.
                        val samzoCoinPresenter = MyPresenter(this)
                        samzoCoinPresenter.getSamzoCredit(plan!!.samzo_coins)

                        (application as MyApplication).setOrderData(getsetOrderData)
                        MyApplication.trackEvent(
                            EventCategory.SubscriptionSuccess.toString(),
                            EventAction.Completed.toString(),
                            "GooglePay-Success " + updateOrderData.subscription_data
                                .plan_id
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Reached only after a restore or the default branch, because the "PayU" and
            // "amazonpay" branches return first.
            BranchEventTracking(
                plan!!.currency,
                updateOrderData.subscription_data?.plan_amount,
                getString(R.string.app_name),
                updateOrderData.subscription_data?.plan_name
            )
        } else {
            // A failed reply only records analytics; the label is the price followed by
            // "GooglePay-Failure", for example "499.0GooglePay-Failure".
            if (payment_mode == "GOOGLEPLAY Restore-Initiated") {
                MyApplication.trackEvent(
                    EventCategory.SubscriptionFailure.toString(),
                    EventAction.RestoreFailed.toString(),
                    plan!!.discounted_price.toString() + "GooglePay-Failure"
                )
            } else {
                MyApplication.trackEvent(
                    EventCategory.SubscriptionFailure.toString(),
                    EventAction.Error.toString(),
                    plan!!.discounted_price.toString() + "GooglePay-Failure"
                )
            }
        }
    }

    /**
     * Acts only when the success flag is true and the response status equals "success" in any
     * case. It then keeps the transaction id (the !! throws if it is missing), clears the coupon
     * when no promo was applied, and sends tracking events.
     */
    override fun setAmazonOrderPayRespone(getSetAmazonPay: GetSetAmazonPay) {
        if (getSetAmazonPay.success == true) {
            if (getSetAmazonPay.amazon_response?.response?.status.equals(
                    "success",
                    ignoreCase = true
                )
            ) {
                purchase_token = getSetAmazonPay.amazon_response?.response?.amazonTransactionId!!

                if (!isPromoApplied) coupon_code = ""
                BranchEventTracking()
                MyApplication.trackEvent(
                    EventCategory.SubscriptionSuccess.toString(),
                    EventAction.Completed.toString(),
                    "AmazonPay-Success " + subscriptionData?.plan_id
                )

                BranchEventTracking(
                    plan!!.currency,
                    plan!!.discounted_price.toString(),
                    getString(R.string.app_name),
                    plan!!.name
                )
            } else {
                // a response without a pay URL is treated as an error
                getSetAmazonPay.amazon_response?.response?.payURL!!
            }
        }
    }

    /**
     * Keeps the new order in getsetOrderData, as JSON, and in the application, then routes by
     * payment_mode. A "GOOGLEPLAY Restore-Initiated" order is completed at once through
     * getUpdateOrder, whose reply comes back to setUpdateOrderRespone. Plain "GOOGLEPLAY" is only
     * tracked. "CCAVENUE", "supercoinpay" and "PayU" open their web views. Other modes do nothing
     * here.
     */
    override fun setCreateOrderRespone(getSetOrderData: GetSetOrderData) {

        getsetOrderData = getSetOrderData.order_data
        orderdata = gson.toJson(getsetOrderData)

        (application as MyApplication).setOrderData(getSetOrderData.order_data)
        // contains() matches both "GOOGLEPLAY" and "GOOGLEPLAY Restore-Initiated".
        if (payment_mode.contains("GOOGLEPLAY")) {
            if (payment_mode == "GOOGLEPLAY Restore-Initiated") {
                MyApplication.trackEvent(
                    EventCategory.SubscriptionAttempt.toString(),
                    EventAction.RestoreInitiated.toString(),
                    plan!!.discounted_price.toString() + "GOOGLEPLAY"
                )
                subPresenter?.getUpdateOrder(
                    getsetOrderData?.order_id,
                    "complete",
                    purchase_token,
                    "GOOGLEPLAY",
                    samzocoin,
                    ""
                )
            } else {
                MyApplication.trackEvent(
                    EventCategory.SubscriptionAttempt.toString(),
                    EventAction.Initiated.toString(),
                    plan!!.discounted_price.toString() + "GOOGLEPLAY"
                )
            }
            BranchEventTracking()
        } else if (payment_mode == "CCAVENUE") {
            callCCAVENUEWebView()
        } else if (payment_mode == "supercoinpay") {
            callSuperCoinView()
        } else if (payment_mode == "PayU") {
            // Missing order fields become empty strings so the URL and extras can still be built.
            callPayUWebView(
                getsetOrderData?.order_id ?: "",
                getsetOrderData?.subscription_start_date ?: "",
                getsetOrderData?.subscription_end_date ?: ""
            )
        }
    }

    /**
     * Builds the PayU return URL from the web_url resource plus order, plan, user and gateway
     * values and opens PayUWebActivity with the same values as extras. The extra "payment_mode" is
     * always "CC", while the chosen gateway travels only in the pg parameter. Any exception is
     * just logged and no screen opens.
     */
    fun callPayUWebView(subscriptions: Subscriptions) {
        try {
            MyApplication.trackEvent(
                EventCategory.SubscriptionAttempt.toString(),
                EventAction.Initiated.toString(),
                "PAYU"
            )
            // Example: discounted_price 499.0 and paymentGatewayMethod "NB" give
            // "order_value=499.0" and "pg=NB" in the query.
            val payuUrl =
                "${getString(R.string.web_url)}payu/androidtransaction?order_value=${plan!!.discounted_price}&order_id=${subscriptions.order_id}&user_id=${StatVariables.Stats.getUserId()}&currency=${plan!!.currency}&validity=${plan!!.validity_days}&plan_id=${plan!!.id}&firstname=${StatVariables.Stats.getUsersName()}&pg=${paymentGatewayMethod}&subscription_start_date=${subscriptions.subscription_start_date}&subscription_end_date=${subscriptions.subscription_end_date}"

            val intent = Intent(this, PayUWebActivity::class.java).apply {
                putExtra("userid", StatVariables.Stats.getUserId())
                putExtra("orderid", subscriptions.order_id)
                putExtra("payment_mode", "CC")
                putExtra("firstname", StatVariables.Stats.getUsersName())
                putExtra("currency", plan!!.currency)
                putExtra("samzocoin", plan!!.samzo_coins)
                putExtra("validity", plan!!.validity_days)
                putExtra("redirecturl", payuUrl)
                putExtra("amount", plan!!.discounted_price)
                putExtra("final_plan_id", plan!!.id)
                putExtra("plan_name", plan!!.name)
                putExtra("promotion_applied", promotion_applied)
                putExtra("coupon_code", coupon_code)
                putExtra("isPromoApplied", isPromoApplied)
                // Merged last, so a key in the launching extras overwrites the same key set above.
                if (detailBundle != null) {
                    putExtras(detailBundle!!)
                }
            }

            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Overload used by setCreateOrderRespone. It differs from the Subscriptions version in three
     * ways: the first name comes from userData, "promotion_applied" carries isPromoApplied, and
     * the launching extras are not merged.
     */
    fun callPayUWebView(order_id: String, subStartDate: String, subEndDate: String) {
        try {
            MyApplication.trackEvent(
                EventCategory.SubscriptionAttempt.toString(),
                EventAction.Initiated.toString(),
                "PAYU"
            )
            val payuUrl =
                "${getString(R.string.web_url)}payu/androidtransaction?order_value=${plan!!.discounted_price}&order_id=${order_id}&user_id=${StatVariables.Stats.getUserId()}&currency=${plan!!.currency}&validity=${plan!!.validity_days}&plan_id=${plan!!.id}&firstname=${StatVariables.Stats.getUsersName()}&pg=${paymentGatewayMethod}&subscription_start_date=${subStartDate}&subscription_end_date=${subEndDate}"

            val intent = Intent(this, PayUWebActivity::class.java).apply {
                putExtra("userid", StatVariables.Stats.getUserId())
                putExtra("orderid", order_id)
                putExtra("payment_mode", "CC")
                putExtra("firstname", userData?.name)
                putExtra("currency", plan!!.currency)
                putExtra("samzocoin", plan!!.samzo_coins)
                putExtra("validity", plan!!.validity_days)
                putExtra("redirecturl", payuUrl)
                putExtra("amount", plan!!.discounted_price)
                putExtra("final_plan_id", plan!!.id)
                putExtra("plan_name", plan!!.name)
                putExtra("promotion_applied", isPromoApplied)
                putExtra("coupon_code", coupon_code)
                putExtra("isPromoApplied", isPromoApplied)
            }

            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Opens CCWebViewActivity with the order id, the currency code, the discounted price and the
     * handler addresses under AvenuesParams keys, plus plan details. Exceptions are logged and the
     * screen is not opened.
     */
    fun callCCAVENUEWebView() {
        try {

            MyApplication.trackEvent(
                EventCategory.SubscriptionAttempt.toString(),
                EventAction.Initiated.toString(),
                "CCAVENUE"
            )

            // Keeps the text before the last "T" of created_date, so an ISO date-time gives just
            // its date. A non-empty value without "T" makes lastIndexOf return -1, substring
            // throws, and the outer catch ends the method.
            var startdate = getsetOrderData?.created_date?.let {
                if (!it.equals("", ignoreCase = false)) {
                    it.substring(0, it.lastIndexOf("T"))
                } else {
                    ""
                }
            } ?: ""

            MyApplication.trackEvent("Subscription Attempt", "Initiated", "CCAVAENUE")

            var intent = Intent(this, CCWebViewActivity::class.java)
            intent.putExtra(AvenuesParams.ACCESS_CODE, ServiceUtility.chkNull("CCAVENUE_ACCESS_CODE").toString().trim())
            intent.putExtra(AvenuesParams.MERCHANT_ID, ServiceUtility.chkNull("CCAVENUE_MERCHANT_ID").toString().trim())
            intent.putExtra(AvenuesParams.ORDER_ID, ServiceUtility.chkNull(getsetOrderData?.order_id).toString().trim())

            // The amount is the same in both branches; only the currency changes, "INR" for INR
            // plans in any letter case and "USD" for everything else.
            if (plan!!.currency.equals("INR", true)) {
                intent.putExtra(AvenuesParams.CURRENCY, ServiceUtility.chkNull("INR").toString().trim())
                intent.putExtra(AvenuesParams.AMOUNT, ServiceUtility.chkNull(plan!!.discounted_price).toString().trim())
            } else {
                intent.putExtra(AvenuesParams.CURRENCY, ServiceUtility.chkNull("USD").toString().trim())
                intent.putExtra(AvenuesParams.AMOUNT, ServiceUtility.chkNull(plan!!.discounted_price).toString().trim())
            }

            // The redirect and cancel extras carry the same handler address, so both outcomes
            // return through one handler.
            intent.putExtra(
                AvenuesParams.REDIRECT_URL,
                ServiceUtility.chkNull("https://cms.example/ccavep/ccavResponseHandler").toString().trim()
            )
            intent.putExtra(
                AvenuesParams.CANCEL_URL,
                ServiceUtility.chkNull("https://cms.example/ccavep/ccavResponseHandler").toString().trim()
            )
            intent.putExtra(
                AvenuesParams.RSA_KEY_URL,
                ServiceUtility.chkNull("https://cms.example/ccavep/GetRSA").toString().trim()
            )

            intent.putExtra("final_plan_id", plan!!.id)
            intent.putExtra("promotion_applied", isPromoApplied)
            intent.putExtra("coupon_code", coupon_code)
            intent.putExtra("isPromoApplied", isPromoApplied)
            intent.putExtra("plan_name", plan!!.name)
            intent.putExtra("eq_usd_price", plan!!.eq_usd_price)
            intent.putExtra("samzocoin", plan!!.samzo_coins)
            intent.putExtra("startdate", startdate)
            // Sent as text, for example 30 becomes "30", while the PayU launchers send the raw
            // value.
            intent.putExtra("validity_days", "" + plan!!.validity_days)

            if (detailBundle != null)
                intent.putExtras(detailBundle!!)
            startActivity(intent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens SuperCoinWebActivity with a URL carrying the order, plan and selected method's
     * pg_source. It stops with a toast when no reward method is chosen. The order id and validity
     * come from getsetOrderData, so a create-order response must have arrived first.
     */
    fun callSuperCoinView() {

        var url = ""

        try {

            /**
             * If no payment method is selected then show toast
             */
            if (methodData == null) {
                StatMethods.showToastShort(this, getString(R.string.please_select_payment_method))
                return
            }

            MyApplication.trackEvent(EventCategory.SubscriptionAttempt.toString(), EventAction.Initiated.toString(), "supercoinpay")

            url = """https://www.web.example/flipkart/supercoin/android-init?order_value=${plan!!.discounted_price}&order_id=${getsetOrderData?.order_id}&user_id=${StatVariables.Stats.getUserId()}&currency=${plan!!.currency}&validity=${getsetOrderData?.validity}&plan_id=${plan!!.id}&source=android&pg_source=${methodData?.pg_source}""".trimIndent()

            try {
                // The mobile number and customer hash are appended only when present and
                // non-empty; a failure while appending is logged and the shorter URL is still
                // used.
                if (userData?.mobile != null && userData?.mobile.toString() != "") url += "&mobile=" + userData?.mobile
                if (customer_hash != "") url += "&customer_hash=$customer_hash"
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            var intent = Intent(this, SuperCoinWebActivity::class.java)
            intent.putExtra("userid", StatVariables.Stats.getUserId())
            intent.putExtra("orderid", getsetOrderData?.order_id)
            intent.putExtra("firstname", StatVariables.Stats.getUsersName())
            intent.putExtra("currency", plan!!.currency)
            intent.putExtra("samzocoin", plan!!.samzo_coins)
            intent.putExtra("validity", getsetOrderData?.validity)
            intent.putExtra("redirecturl", url)
            intent.putExtra("amount", plan!!.discounted_price)
            intent.putExtra("final_plan_id", plan!!.id)
            intent.putExtra("plan_name", plan!!.name)
            intent.putExtra("eq_usd_price", plan!!.eq_usd_price)
            intent.putExtra("promotion_applied", promotion_applied)
            intent.putExtra("coupon_code", coupon_code)
            intent.putExtra("isPromoApplied", isPromoApplied)
            if (detailBundle != null)
                intent.putExtras(detailBundle!!)
            startActivity(intent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows a non-cancellable dialog with the given text and a countdown. When the countdown
     * reaches 1, or on a tap, it opens MainActivity. Trace from count 3: after 1 s it shows "3"
     * and count becomes 2, after 2 s it shows "2", and after 3 s it shows "1" and redirects.
     */
    fun showSuccess(price: String?) {
        val builder = AlertDialog.Builder(this, R.style.myDialog)
        val inflater = layoutInflater
        @SuppressLint("InflateParams") val alertDialog = inflater.inflate(R.layout.payment_success, null)
        val tvSuccessText: TextView = alertDialog.findViewById(R.id.tvSuccessText)
        val tvRedirection: TextView = alertDialog.findViewById(R.id.tvRedirection)
        val tvTimer: TextView = alertDialog.findViewById(R.id.tvTimer)

        tvSuccessText.text = price

        // Forwards "url" and the mapped "type" to MainActivity only when both keys exist in the
        // launching extras.
        tvRedirection.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            if (detailBundle != null && detailBundle!!.containsKey("url") && detailBundle!!.containsKey("type")) {
                intent.putExtra("url", detailBundle!!.getString("url"))
                if (detailBundle!!.getString("type") != null) intent.putExtra(
                    "which",
                    StatMethods.returnType(
                        detailBundle!!.getString("type")!!
                    )
                )
            }
            startActivity(intent)
        }

        // The runnable posts itself again each second until the count reaches 1, then removes
        // itself from the handler.
        runnable = Runnable {
            tvTimer.text = "" + count
            if (count == 1 || count < 1) {
                tvRedirection.performClick()
                handler.removeCallbacks(runnable!!)
            } else {
                count--

                handler.postDelayed(runnable!!, 1000)
            }
        }
        handler.postDelayed(runnable!!, 1000)
        builder.setView(alertDialog)
        val dialog = builder.create()
        // requireNonNull throws if the dialog has no window instead of failing later.
        Objects.requireNonNull(dialog.window)!!.setGravity(Gravity.CENTER)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

        val window = dialog.window
        // The width is applied after show(), once the dialog window is attached.
        window!!.setLayout(StatMethods.getWidth(this, 1.3), WindowManager.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Private; its only caller in this class is onActivityResult, on a cancelled charge. It opens
     * ResponseAction with "subscription_success" or "subscription_failed" after a toast or
     * analytics event, then finishes so back does not return to checkout.
     */
    private fun paymentCheck(isSucces: Boolean, final_plan_id: String?) {
        val `in` = Intent(this, ResponseAction::class.java)
        if (isSucces) {
            Toast.makeText(this, "Payment Successful", Toast.LENGTH_LONG).show()
            MyApplication.trackEvent("Subscription Success", "Completed", "amazonpay-Success $final_plan_id")
            if (isAmazonPay) {
                plan?.actual_price!!
            } else {
                plan?.discounted_price!!
            }

            BranchEventTracking()

            `in`.putExtra("check_response", "subscription_success")
            `in`.putExtra("response_title", "")
            startActivity(`in`)
            finish()
        } else {
            MyApplication.trackEvent("Subscription Failure", "Failure", "amazonpay-Failure")
            `in`.putExtra("check_response", "subscription_failed")
            `in`.putExtra("response_title", "")
            startActivity(`in`)
            finish()
        }
    }

    /**
     * With true it calls getCreateUpdateOrder with the coupon, which requires subPresenter to be
     * set. With false it calls getCreateOrder with the price truncated to an integer, for example
     * 499.99 becomes 499, and only when a presenter exists. It does nothing when plan is null.
     */
    fun createOrder(isCreateUpdateOrder: Boolean) {

        if (plan != null) {
            when {
                isCreateUpdateOrder -> {
                    subPresenter!!.getCreateUpdateOrder(plan!!.id, payment_mode, isPromoApplied, coupon_code)
                }
                subPresenter != null -> {
                    subPresenter!!.getCreateOrder(
                        plan!!.id,
                        payment_mode,
                        isPromoApplied,
                        plan!!.discounted_price?.toInt()
                    )
                }
            }
        }
    }

    /**
     * Row taps set payment_mode (and the gateway code for card rows), so the row tapped last
     * decides the route used on continue. Continue validates the selection, applies the repeat
     * guard and then starts the route.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBackPress -> onBackPressed()
            R.id.rlAmazonPremium -> {
                activitySubscriptionCheckoutNewBinding.rlAmazonPremium.isSelected = true

                payment_mode = "amazonpay"
            }
            // Toggles the reward list and its arrow on each tap; the mode becomes "supercoinpay"
            // either way.
            R.id.rlRewards -> {
                when {
                    activitySubscriptionCheckoutNewBinding.rvRewards.visibility == View.VISIBLE -> {
                        activitySubscriptionCheckoutNewBinding.tvLinkorBalance.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.arrow_down_black_24dp,
                            0
                        )
                        activitySubscriptionCheckoutNewBinding.rvRewards.visibility = View.GONE
                    }
                    else -> {
                        activitySubscriptionCheckoutNewBinding.tvLinkorBalance.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.arrow_up_black,
                            0
                        )
                        activitySubscriptionCheckoutNewBinding.rvRewards.visibility = View.VISIBLE
                    }
                }

                payment_mode = "supercoinpay"
            }
            // Toggles the card and PIN panel with its arrow and focuses the panel when it opens.
            R.id.rlQwikCilver -> {
                activitySubscriptionCheckoutNewBinding.rlQwikCilver.isSelected = true
                payment_mode = "qwikcilver"
                if (activitySubscriptionCheckoutNewBinding.llQwikCilver.visibility == View.VISIBLE) {
                    activitySubscriptionCheckoutNewBinding.llQwikCilver.visibility = View.GONE
                    activitySubscriptionCheckoutNewBinding.ivArrowD.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.arrow_down_black_24dp
                        )
                    )
                } else {
                    activitySubscriptionCheckoutNewBinding.ivArrowD.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.arrow_up_black
                        )
                    )
                    activitySubscriptionCheckoutNewBinding.llQwikCilver.visibility = View.VISIBLE
                    activitySubscriptionCheckoutNewBinding.llQwikCilver.requestFocus()
                }

            }
            // INR plans (any letter case) go through "PayU"; other currencies, including a null
            // currency, go through "CCAVENUE".
            R.id.rlCreditCard -> {
                activitySubscriptionCheckoutNewBinding.rlCreditCard.isSelected = true
                paymentGatewayMethod = "CC"
                if (plan != null && plan!!.currency != null && plan!!.currency.equals("INR", true)) {
                    payment_mode = "PayU"
                } else {
                    payment_mode = "CCAVENUE"
                }
            }
            R.id.rlDebitCard -> {
                activitySubscriptionCheckoutNewBinding.rlDebitCard.isSelected = true
                paymentGatewayMethod = "DC"

                if (plan != null && plan!!.currency != null && plan!!.currency.equals("INR", true)) {
                    payment_mode = "PayU"
                } else {
                    payment_mode = "CCAVENUE"
                }
            }
            // Net banking and wallet are always "PayU", since init hides these rows for non-INR
            // plans.
            R.id.rlNetBanking -> {
                clearSelection(true, true)
                activitySubscriptionCheckoutNewBinding.rlNetBanking.isSelected = true
                paymentGatewayMethod = "NB"
                payment_mode = "PayU"
            }
            R.id.rlWallet -> {
                clearSelection(true, true)
                activitySubscriptionCheckoutNewBinding.rlWallet.isSelected = true

                paymentGatewayMethod = "CASH"
                payment_mode = "PayU"
            }
            R.id.rlGooglePlay -> {
                clearSelection(true, true)
                activitySubscriptionCheckoutNewBinding.rlGooglePlay.isSelected = true

                payment_mode = "GOOGLEPLAY"
            }
            R.id.llContinuePay -> {

                // Trimming with it <= ' ' removes spaces and control characters from both ends.
                val cardNo = activitySubscriptionCheckoutNewBinding.etCardNumber.text.toString().trim { it <= ' ' }

                val pin = activitySubscriptionCheckoutNewBinding.etPIN.text.toString().trim { it <= ' ' }

                // Blocks only when no row is selected and no reward method is chosen; the rewards
                // row does not set isSelected, so methodData stands in for it.
                if (!activitySubscriptionCheckoutNewBinding.rlCreditCard.isSelected && !activitySubscriptionCheckoutNewBinding.rlDebitCard.isSelected && !activitySubscriptionCheckoutNewBinding.rlNetBanking.isSelected && !activitySubscriptionCheckoutNewBinding.rlWallet.isSelected && !activitySubscriptionCheckoutNewBinding.rlGooglePlay.isSelected && !activitySubscriptionCheckoutNewBinding.rlQwikCilver.isSelected && !activitySubscriptionCheckoutNewBinding.rlAmazonPremium.isSelected && !activitySubscriptionCheckoutNewBinding.rlRewards.isSelected
                    && methodData == null
                ) {
                    StatMethods.showToastShort(this, getString(R.string.please_select_payment_method))
                    return
                }

                // double tap/click protection
                if (SystemClock.elapsedRealtime() - mLastClickTime < 4000) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()

                if (payment_mode == "GOOGLEPLAY" || payment_mode.equals("amazonpay", ignoreCase = true)) {

                } else if (payment_mode == "qwikcilver") {
                    // Both toasts can show; the request is sent only when card number and PIN are
                    // both non-empty.
                    if (cardNo == "") StatMethods.showToastShort(
                        this,
                        getString(R.string.enter_valid_card)
                    )
                    if (pin == "") StatMethods.showToastShort(
                        this,
                        getString(R.string.enter_valid_pin)
                    )
                    if (cardNo == "" || pin == "") return
                    MyApplication.trackEvent(
                        EventCategory.SubscriptionAttempt.toString(),
                        EventAction.Initiated.toString(),
                        "QWIKCILVER"
                    )
                    subPresenter?.getBinVerify(cardNo, pin, plan!!.id, this)
                } else if (payment_mode == "PayU") {
                    // The order reply reaches setCreateOrderRespone, which opens the matching
                    // payment screen.
                    createOrder(false)
                } else {
                    createOrder(false)
                }
            }
        }
    }

    /**
     * Generate code challenge from the code verifier using SHA-256.
     *
     * @param codeVerifier a random string.
     * @return a properly encoded code challenge.
     */

    fun generateCodeChallenge(codeVerifier: String): String {
        // Hashes the verifier with SHA-256 and URL-safe encodes it, the form used as a PKCE code
        // challenge; the !! throws if no SHA-256 digest is available.
        var messageDigest: MessageDigest? = null
        try {
            messageDigest = MessageDigest.getInstance(SHA_256)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        // CHARACTER_SET holds only ASCII, so the UTF-8 default charset on Android gives one byte
        // per character.
        val bytes = codeVerifier.toByteArray(Charset.defaultCharset())
        val result = messageDigest!!.digest(bytes)
        return base64UrlEncode(result)
    }

    /**
     * Generate a Base64 encoded challenge, changing the URL by replacing characters.
     *
     * @param arg the byte array to be transformed in a Base64 encoded string.
     * @return an URL-safe Base64 encoded code challenge.
     */

    private fun base64UrlEncode(arg: ByteArray?): String {
        // Flag 0 is Base64.DEFAULT, which ends with a newline. A 32-byte SHA-256 digest encodes to
        // 43 characters plus one "=", and splitting at the first "=" drops both the padding and
        // the newline, leaving 43 characters.
        var base64 = Base64.encodeToString(arg, 0)
        base64 = base64.split("=".toRegex(), 2).toTypedArray()[0]
        // Replacing '+' and '/' with '-' and '_' gives the URL-safe Base64 alphabet.
        base64 = base64.replace('+', '-')
        base64 = base64.replace('/', '_')

        return base64
    }

    private val SHA_256 = "SHA-256"

    /**
     * Deselects every row except rlRewards, turns both arrows down and, when asked, hides the card
     * panel and reward list. Both flags are true at every call in this class.
     */
    private fun clearSelection(isQwikCilver: Boolean, rewards: Boolean) {
        activitySubscriptionCheckoutNewBinding.rlDebitCard.isSelected = false
        activitySubscriptionCheckoutNewBinding.rlCreditCard.isSelected = false
        activitySubscriptionCheckoutNewBinding.rlNetBanking.isSelected = false
        activitySubscriptionCheckoutNewBinding.rlWallet.isSelected = false
        activitySubscriptionCheckoutNewBinding.rlGooglePlay.isSelected = false
        activitySubscriptionCheckoutNewBinding.rlQwikCilver.isSelected = false
        activitySubscriptionCheckoutNewBinding.rlAmazonPremium.isSelected = false

        activitySubscriptionCheckoutNewBinding.ivArrowD.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.arrow_down_black_24dp
            )
        )

        activitySubscriptionCheckoutNewBinding.tvLinkorBalance.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            R.drawable.arrow_down_black_24dp,
            0
        )

        if (isQwikCilver) {
            activitySubscriptionCheckoutNewBinding.llQwikCilver.visibility = View.GONE
        }

        if (rewards)
            activitySubscriptionCheckoutNewBinding.rvRewards.visibility = View.GONE
    }

    /**
     * 66 allowed verifier characters: digits, lower and upper case letters, and four symbols.
     */
    val CHARACTER_SET = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ~-_."

    /**
     * Generate a random string using [SecureRandom].
     *
     * @return a code verifier.
     */
    fun generateCodeVerifier(): String {
        // Builds a LENGTH-character string from CHARACTER_SET using a SecureRandom source.
        return RandomStringUtils.random(
            LENGTH,
            0,
            CHARACTER_SET.length - 1,
            false,
            false,
            CHARACTER_SET.toCharArray(),
            SecureRandom()
        )
    }

    /**
     * Verifier length in characters.
     */
    private val LENGTH = 128
    private val AUTH_REQUEST_CODE = 1
    /**
     * Request code checked in onActivityResult.
     */
    private val CHARGE_REQUEST_CODE = 2

    /**
     * Only a cancelled result for the charge request code is handled, and it sends the user to the
     * failure screen; every other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CHARGE_REQUEST_CODE && resultCode == Activity.RESULT_CANCELED) {
            paymentCheck(false, plan!!.id)
        }
    }

    /**
     * Returns true only when Play services report SUCCESS; any other result is logged and returns
     * false.
     */
    private fun checkPlayServices(): Boolean {
        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(this)
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                Logging.error("SubscriptionCheckout", "This device is supported.")
            } else {
                Logging.error("SubscriptionCheckout", "This device is not supported.")
            }
            return false
        }
        return true
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_subscription_checkout_new
    }

    /**
     * After a "PayU" or "amazonpay" checkout, once the user has a subscription it shows the
     * grace-period toast. After 2000 ms it opens MainActivity with the same "url" and "type"
     * forwarding as showSuccess.
     */
    override fun onResume() {
        super.onResume()
        MyApplication.trackScreenView("Subscription Checkout")

        if (StatMethods.isSubscription(this) && isCheckOutClicked) {
            StatMethods.showToastShort(this@SubscriptionCheckout, getString(R.string.payu_graceperiod))
            Handler().postDelayed({
                val intent = Intent(this@SubscriptionCheckout, MainActivity::class.java)
                if (detailBundle != null && detailBundle!!.containsKey("url") && detailBundle!!.containsKey("type")) {
                    intent.putExtra("url", detailBundle!!.getString("url"))
                    if (detailBundle!!.getString("type") != null) {
                        intent.putExtra("which", StatMethods.returnType(detailBundle!!.getString("type")!!))
                    }
                }

                startActivity(intent)
            }, 2000)
        }
    }

    fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Every presenter error is shown as a short toast with the server message.
     */
    override fun onError(errorResponse: ErrorResponse) {
        StatMethods.showToastShort(this, errorResponse.message)
    }

    /**
     * These contract callbacks have empty bodies, so their responses have no effect on this
     * screen.
     */
    override fun setImageResponse(images: Images?) {
    }

    override fun setCouponResponse() {
    }

    override fun setSubscriptionResponse(subscriptionPlan: SubscriptionPlan?) {
    }


    override fun setDiscountResponse(couponResponse: SubscriptionPlan) {

    }
}
