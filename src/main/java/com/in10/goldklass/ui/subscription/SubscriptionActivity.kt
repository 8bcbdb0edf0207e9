/*
 * Shows the purchasable subscription plans, lets the user apply or clear a promo code, and sends a
 * signed-in user with a selected plan on to SubscriptionCheckout. SubscriptionActivity creates its
 * own SubscriptionPresenter in onCreated and asks it for plans and coupons, and the presenter
 * answers through the view callbacks, mainly setSubscriptionResponse, setImageResponse and
 * onError. State shared across these calls (the first plan list, whether a plan is selected,
 * whether a promo is applied) decides what the Apply and Proceed buttons do. A banner carousel
 * scrolls itself through a runnable that keeps re-posting to a main-looper Handler.
 */
package com.in10.goldklass.ui.subscription

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.in10.goldklass.MyApplication
import com.in10.goldklass.R
import com.in10.goldklass.adapter.ILBA_PlanBanner
import com.in10.goldklass.adapter.SubscriptionAdapter
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.subscription.AmazonAuthResponse
import com.in10.goldklass.data.model.subscription.Benifit
import com.in10.goldklass.data.model.subscription.GetSetAmazonPay
import com.in10.goldklass.data.model.subscription.GetSetOrderData
import com.in10.goldklass.data.model.subscription.Images
import com.in10.goldklass.data.model.subscription.MyPresenter
import com.in10.goldklass.data.model.subscription.Plan
import com.in10.goldklass.data.model.subscription.SubscriptionPlan
import com.in10.goldklass.data.model.subscription.TwidPaymentData
import com.in10.goldklass.data.model.userdetail.UserData
import com.in10.goldklass.data.model.userdetail.UserDetail
import com.in10.goldklass.databinding.ActivitySubscriptionPlanBinding
import com.in10.goldklass.googleevents.EventAction
import com.in10.goldklass.googleevents.EventCategory
import com.in10.goldklass.ui.base.BaseActivity
import com.in10.goldklass.ui.clevertap.PropertyNames
import com.in10.goldklass.ui.login.Login
import com.in10.goldklass.ui.main.MainActivity
import com.in10.goldklass.ui.signup.SignUp
import com.in10.goldklass.ui.utils.SharedPref
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.StatVariables

class SubscriptionActivity : BaseActivity<ActivitySubscriptionPlanBinding?, SubscriptionContractor.Presenter?>(), SubscriptionContractor.View, View.OnClickListener, PlanSelect {
    lateinit var activitySubscriptionPlanBinding: ActivitySubscriptionPlanBinding
    /**
     * Copy of the launching intent's extras, passed on unchanged to SubscriptionCheckout when the
     * user proceeds.
     */
    private var detailBundle: Bundle? = null
    /**
     * When true, Back sends the user to MainActivity as a fresh task instead of only leaving this
     * screen.
     */
    private var responseAction = false
    var isContentSubscribeClick = false
    var contentDeeplinkUrl = ""
    var isSignInClicked = false
    /**
     * The plan list from the first plan response, kept so clearPromoCode can bring back the
     * undiscounted plans.
     */
    private var normalPlan: List<Plan>? = null
    /**
     * Set by the adapter through getSelectedItem and cleared whenever the adapter is rebuilt,
     * because an old selection no longer refers to a row that is shown.
     */
    private var isPlanSelected = false
    private var userData: UserData? = null
    private var subscriptionAdapter: SubscriptionAdapter? = null
    /**
     * Working copy of the plans, refilled or merged by id in setSubscriptionResponse.
     */
    private var planList: ArrayList<Plan>? = null
    var subscriptionpresenter: SubscriptionContractor.Presenter? = null
    private var couponCode = ""
    private var isPromoApplied: Boolean? = false
    var gson = Gson()
    lateinit var network_runnable: Runnable
    val mHandler = Handler(Looper.getMainLooper())
    /**
     * Together with duration this sets the carousel speed: 30 px every 10 ms, about 3000 px per
     * second.
     */
    val pixelsToMove = 30
    val duration = 10
    var planBanner: ILBA_PlanBanner? = null
    val TAG: String
        get() = SubscriptionActivity::class.java.simpleName

    override fun getLayoutResId(): Int = R.layout.activity_subscription_plan

    override fun onCreated(instance: Bundle?) {
        // Every binding access in this class goes through this field, so it must be set before
        // anything else here runs.
        activitySubscriptionPlanBinding = binding as ActivitySubscriptionPlanBinding
        activitySubscriptionPlanBinding.ilHeader.txtHeader.text = getString(R.string.subscription_plans)
        activitySubscriptionPlanBinding.ilHeader.btnBack.setOnClickListener { onBackPressed() }
        if (intent != null) {
            isContentSubscribeClick = intent.getBooleanExtra("IS_CONTENT_SUBSCRIBE_CLICK", false)
            contentDeeplinkUrl = intent.getStringExtra("CONTENT_DEEPLINK_URL")
                    ?: ""
            responseAction = intent.getBooleanExtra("ResponseAction", false)
            if (intent.extras != null) {
                detailBundle = intent.extras
            }
        }
        // The presenter is built and attached here rather than injected, and it is attached before
        // the plan request so its reply has a view to reach.
        subscriptionpresenter = SubscriptionPresenter(this@SubscriptionActivity) as SubscriptionContractor.Presenter
        subscriptionpresenter!!.attach(this@SubscriptionActivity)
        subscriptionpresenter!!.getSubscriptionPlan()
        val application = (this@SubscriptionActivity.application as MyApplication)
        val userDetail = application.userData
        if (userData != null) {
            userData = userDetail?.user_data
        }
        window.statusBarColor = ContextCompat.getColor(this@SubscriptionActivity, R.color.epic_grey)
        if (planList == null) {
            planList = ArrayList()
        }
        activitySubscriptionPlanBinding.rvSubscriptionPlans.layoutManager = LinearLayoutManager(this) // the plan list is not shown without one
        activitySubscriptionPlanBinding.btnApply.setOnClickListener(this@SubscriptionActivity)
        // The coupon request is wrapped in a Runnable kept in a field and is run at once on the
        // main thread, with an empty string as its third argument.
        network_runnable = Runnable { subscriptionpresenter!!.fetchCoupon(StatVariables.Stats.userId, StatVariables.Stats.sessionId, "") }
        network_runnable.run()
        activitySubscriptionPlanBinding.btnProceed.setOnClickListener(this@SubscriptionActivity)
        // Signed-in users do not see the sign-in and sign-up prompt, so those two click listeners
        // are only registered for guests.
        if (StatMethods.isSession()) activitySubscriptionPlanBinding.llNewToEpic.visibility = View.GONE else {
            activitySubscriptionPlanBinding.llNewToEpic.visibility = View.VISIBLE
            activitySubscriptionPlanBinding.tvsignin.setOnClickListener(this@SubscriptionActivity)
            activitySubscriptionPlanBinding.tvsignup.setOnClickListener(this@SubscriptionActivity)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Leaving with responseAction set, or as the last activity in the task, starts
        // MainActivity with FLAG_ACTIVITY_CLEAR_TASK so the user does not end up outside the app.
        if (responseAction) {
            val mainIntent = Intent(this, MainActivity::class.java)
            mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(mainIntent)
        } else if (isTaskRoot) {
            val mainIntent = Intent(this, MainActivity::class.java)
            mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(mainIntent)
        } else {
            super.onBackPressed()
        }
        // The slide-from-left transition is applied after every branch.
        StatMethods.openFromLeft(this@SubscriptionActivity)
    }

    override fun onClick(view: View?) {
        val id = view?.id
        // Proceed needs a session and a selected plan; a guest gets the sign-in dialog instead,
        // and the selection is dropped first so the list redraws with nothing chosen.
        if (id == R.id.btn_proceed) {
            if (StatMethods.isSession()) {
                if (isPlanSelected) {
                    // planList is emptied so the next plan response fills it again instead of
                    // merging into the old list.
                    planList = ArrayList()
                    val i_checkout = Intent(this, SubscriptionCheckout::class.java)
                    i_checkout.putExtra("isPromoApplied", isPromoApplied)
                    if (detailBundle != null) {
                        i_checkout.putExtras(detailBundle!!)
                    }
                    // trim { it <= ' ' } strips spaces and control characters from both ends, so "
                    // SAVE10 " is sent as "SAVE10" and an input of only spaces is sent as an empty
                    // coupon_code.
                    if (activitySubscriptionPlanBinding.edtPromocode.text.toString().trim { it <= ' ' } != "") {
                        i_checkout.putExtra("coupon_code", activitySubscriptionPlanBinding.edtPromocode.text.toString().trim { it <= ' ' })
                    } else i_checkout.putExtra("coupon_code", "")
                    // FLAG_ACTIVITY_SINGLE_TOP reuses a checkout screen that is already on top
                    // instead of stacking a second one.
                    i_checkout.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    startActivity(i_checkout)
                    val planJson = gson.toJson((application as MyApplication).plan)
                    // The analytics label is the android_id of the plan stored on MyApplication,
                    // which the adapter is expected to set when a plan is picked.
                    MyApplication.trackEvent(EventCategory.SubscriptionPlan.toString(), EventAction.Select.toString(), "" + (application as MyApplication).plan?.android_id)
                } else {
                    StatMethods.showToastShort(this@SubscriptionActivity, getString(R.string.please_select_plan_proceed))
                }
            } else {
                isPlanSelected = false
                if (subscriptionAdapter != null) subscriptionAdapter!!.notifyDataSetChanged()
                StatMethods.showSignInDialog(this@SubscriptionActivity, EventCategory.Subscription.toString(), contentDeeplinkUrl)
            }
        } else if (id == R.id.tvsignin) {
            // This flag is checked in onResume: once the user returns signed in, the activity
            // hands the deeplink on to MainActivity.
            isSignInClicked = true
            val signIn = Intent(this, Login::class.java)
            signIn.putExtra("MAINTAIN_BACK", true)
            signIn.putExtra("FROM_ACTIVITY", "Subscription")
            signIn.putExtra("Deeplink", contentDeeplinkUrl)
            startActivity(signIn)
        } else if (id == R.id.tvsignup) {
            val signUp = Intent(this, SignUp::class.java)
            startActivity(signUp)
            // Sign-up closes this screen, while sign-in keeps it on the back stack because of
            // MAINTAIN_BACK.
            finish()
        } else if (id == R.id.btn_apply) {
            couponCode = activitySubscriptionPlanBinding.edtPromocode.text.toString().trim { it <= ' ' }
            if ("" == couponCode) {
                StatMethods.showToastShort(this@SubscriptionActivity, getString(R.string.enterpromo))
                return
            }
            // Applying a code needs both a user id and a session id; otherwise Login is started
            // with request code 2 and the code is not sent.
            if (StatVariables.Stats.userId == "" || StatVariables.Stats.sessionId == "") {
                val i = Intent(this, Login::class.java)
                i.putExtra("MAINTAIN_BACK", true)
                i.putExtra("FROM_ACTIVITY", "Subscription")
                StatMethods.showToastShort(this@SubscriptionActivity, getString(R.string.proceedToLogin))
                startActivityForResult(i, 2)
                return
            }
            // The field is locked before the request, so the code cannot be edited while a
            // discount may be applied to it.
            activitySubscriptionPlanBinding.edtPromocode.isEnabled = false
            // The button toggles between applying a promo code and clearing it
            if (activitySubscriptionPlanBinding.btnApply.text == getString(R.string.apply_small)) {
                // The button text is the only record of the mode: "apply" asks the presenter for
                // discounted plans, and any other text (set to "clear" after success or after
                // error 1063) resets instead.
                if (subscriptionpresenter != null) subscriptionpresenter!!.getDiscountedPlans(couponCode)
            } else {
                clearPromoCode()
            }
        }
    }

    /**
     * Undoes a promo code by rebuilding the list from normalPlan and putting the button, field,
     * selection and promo flag back to their starting state. Any exception is only printed.
     */
    fun clearPromoCode() {
        try {
            val subscriptionAdapter = SubscriptionAdapter(this, normalPlan, this)
            activitySubscriptionPlanBinding.rvSubscriptionPlans.adapter = subscriptionAdapter
            activitySubscriptionPlanBinding.btnApply.setText(R.string.apply_small)
            isPlanSelected = false
            activitySubscriptionPlanBinding.edtPromocode.isEnabled = true
            isPromoApplied = false
            activitySubscriptionPlanBinding.edtPromocode.setText("")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setViewProfileRespone(getUserData: UserDetail) {}
    /**
     * One callback serves two replies: if subscription_data is present a subscription has been
     * bought; otherwise the reply carries a list of plans to show.
     */
    override fun setSubscriptionResponse(subscriptionPlan: SubscriptionPlan?) {
        if (subscriptionPlan != null) {
            try {
                if (subscriptionPlan.subscription_data != null) {
                    if (normalPlan != null) {
                        for (i in normalPlan!!.indices) {
                            // The bought plan is found by an exact, case-sensitive id match in
                            // normalPlan, and that plan's samzo_coins are passed to
                            // MyPresenter.getSamzoCredit.
                            if (subscriptionPlan.subscription_data?.plan_id.equals(normalPlan!![i].id, ignoreCase = false)) {
                                StatMethods.showToastShort(this@SubscriptionActivity, subscriptionPlan.message)
                                MyPresenter(this@SubscriptionActivity).getSamzoCredit(normalPlan!![i].samzo_coins)
                                // The expiry date and the subscriptionExpire flag are stored
                                // together, so a missing end date removes the old date and sets
                                // the flag false.
                                if (subscriptionPlan.subscription_data != null && subscriptionPlan.subscription_data!!.subscription_end_date != null) {
                                    SharedPref.savePrefs(this@SubscriptionActivity, StatVariables.Stats.subscriptionExpireDate, subscriptionPlan.subscription_data!!.subscription_end_date)
                                    SharedPref.saveBoolPref(this@SubscriptionActivity,
                                            StatVariables.Stats.subscriptionExpire, true)
                                } else {
                                    SharedPref.removePrefs(this@SubscriptionActivity, StatVariables.Stats.subscriptionExpireDate)
                                    SharedPref.saveBoolPref(this@SubscriptionActivity,
                                            StatVariables.Stats.subscriptionExpire, false)
                                }
                                val finish = Intent(this@SubscriptionActivity, MainActivity::class.java)
                                // MainActivity is opened with the extra "which" set to 11, and
                                // this screen is not finished here.
                                finish.putExtra("which", 11)
                                startActivity(finish)
                                MyApplication.trackEvent(EventCategory.PromoCode.toString(), EventAction.Select.toString(), "" + couponCode)
                            }
                        }
                    }
                } else {
                    // The promotion banner is only shown for non-empty text; if the text is
                    // missing it stays as it was.
                    if (subscriptionPlan.promotion_text != null && subscriptionPlan.promotion_text != "") {
                        activitySubscriptionPlanBinding.tvPromotion.text = subscriptionPlan.promotion_text
                        activitySubscriptionPlanBinding.tvPromotion.visibility = View.VISIBLE
                    }
                    // An empty planList is filled from the response, while a non-empty one keeps
                    // its order and only has entries replaced by id, ignoring case: [a, b] merged
                    // with [B', c] becomes [a, B'], and c is not added.
                    if (planList != null && planList!!.size == 0) {
                        if (subscriptionPlan.Plans != null) {
                            planList!!.addAll(subscriptionPlan.Plans!!)
                        }
                    } else {
                        val secondList = ArrayList(subscriptionPlan.Plans!!)
                        for (i in planList!!.indices) {
                            for (j in secondList.indices) {
                                if (secondList[j]?.id.equals(planList!![i].id, ignoreCase = true)) {
                                    if (planList != null) planList!!.set(i, secondList[j])
                                }
                            }
                        }
                    }
                    // The first plan response finds no adapter yet and its list is saved as
                    // normalPlan; any later plan response is treated as a successful promo, so the
                    // button switches to clear and isPromoApplied is set.
                    if (subscriptionAdapter == null) {
                        normalPlan = subscriptionPlan.Plans
                        subscriptionAdapter = SubscriptionAdapter(this, subscriptionPlan.Plans, this)
                        activitySubscriptionPlanBinding.rvSubscriptionPlans.adapter = subscriptionAdapter
                    } else {
                        subscriptionAdapter = SubscriptionAdapter(this, subscriptionPlan.Plans, this)
                        activitySubscriptionPlanBinding.rvSubscriptionPlans.adapter = subscriptionAdapter
                        activitySubscriptionPlanBinding.btnApply.setText(R.string.clear)
                        activitySubscriptionPlanBinding.edtPromocode.isEnabled = false
                        isPromoApplied = true
                        StatMethods.showToastShort(this@SubscriptionActivity,
                                getString(R.string.promo_applied_successfully))
                        MyApplication.trackEvent(EventCategory.PromoCode.toString(), EventAction.Select.toString(), "" + couponCode)
                    }
                }
            } catch (e: Exception) {
                // Any failure while reading the response, such as a null Plans list on the merge
                // path, is printed and the screen keeps its previous state.
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds a one-entry property map keyed by the PromoCode property name and holding the current
     * coupon code.
     */
    private fun getProperty(): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map[PropertyNames.PromoCode.toString()] = couponCode
        return map
    }

    /**
     * These order, payment and discount callbacks of the view contract are not handled on this
     * screen and are left empty.
     */
    override fun setCreateOrderRespone(getSetOrderData: GetSetOrderData) {}
    override fun setUpdateOrderRespone(updateOrderData: GetSetOrderData) {}
    override fun setTwidPaymentRespone(twidData: TwidPaymentData) {}
    override fun setAmazonOrderPayRespone(getSetAmazonPay: GetSetAmazonPay) {}
    override fun setDiscountResponse(couponResponse: SubscriptionPlan) {}
    override fun setImageResponse(images: Images?) {
        // Without images or an app image set there is no carousel, and no scrolling runnable is
        // posted.
        if (images == null || images.app == null) return
        planBanner = ILBA_PlanBanner(applicationContext, images.app)
        activitySubscriptionPlanBinding.rvBanner.adapter = planBanner
        val linearLayoutManager = LinearLayoutManager(this@SubscriptionActivity, RecyclerView.HORIZONTAL, false)
        activitySubscriptionPlanBinding.rvBanner.layoutManager = linearLayoutManager
        val rvLayoutManager = activitySubscriptionPlanBinding.rvBanner.layoutManager
        // The carousel starts at position Int.MAX_VALUE / 2, which is 1,073,741,823.
        rvLayoutManager?.scrollToPosition(Int.MAX_VALUE / 2)
        planBanner?.notifyDataSetChanged()
        activitySubscriptionPlanBinding.rvBanner.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Once the last banner is fully shown, pause and restart the auto-scroll from a reset adapter
                if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == linearLayoutManager.itemCount - 1) {
                    mHandler.removeCallbacks(SCROLLING_RUNNABLE)
                    val handler = Handler()
                    handler.postDelayed({
                        recyclerView.adapter = null
                        recyclerView.adapter = planBanner
                        mHandler.postDelayed(SCROLLING_RUNNABLE, 2000)
                    }, 2000)
                }
            }
        })
        // The first auto-scroll starts 2 s after the banners are bound.
        mHandler.postDelayed(SCROLLING_RUNNABLE, 2000)
    }

    /**
     * Self-repeating step: each run scrolls the banner 30 px to the right and posts itself again
     * 10 ms later. Only the scroll listener in setImageResponse removes it from mHandler.
     */
    val SCROLLING_RUNNABLE: Runnable = object : Runnable {
        override fun run() {
            activitySubscriptionPlanBinding.rvBanner.smoothScrollBy(pixelsToMove, 0)
            mHandler.postDelayed(this, duration.toLong())
        }
    }

    override fun onError(errorResponse: ErrorResponse) {
        // Only error code 1063 is handled: its message is shown and the promo controls are left in
        // clear mode, so the next Apply tap runs clearPromoCode. Every other error is ignored.
        if (errorResponse.errocode == 1063) {
            StatMethods.showToastShort(this@SubscriptionActivity, errorResponse.message)
            activitySubscriptionPlanBinding.btnApply.setText(R.string.clear)
            activitySubscriptionPlanBinding.edtPromocode.isEnabled = false
        }
    }

    override fun setCouponResponse() {}
    /**
     * The adapter reports selection changes here; selectedPos is not used, only whether something
     * is selected.
     */
    override fun getSelectedItem(isSelected: Boolean, selectedPos: Int) {
        isPlanSelected = isSelected
    }

    override fun setAmazoneBalanceRespone(amazoneBalanceResponse: AmazonAuthResponse) {}
    override fun additionalBenefit(currency: String?, amount: String?, plan: String?, benifitsList: List<Benifit>?) {
        // The benefits dialog is skipped when the list is null or empty.
        if (null != benifitsList && benifitsList.size > 0) {
            StatMethods.showBenifites(this@SubscriptionActivity, currency, amount, plan, benifitsList)
        }
    }

    override fun onResume() {
        super.onResume()
        val sessionID = StatVariables.Stats.sessionId
        // After a sign-in started from a content subscribe click, returning with a non-empty
        // session opens MainActivity as a new, cleared task carrying the content deeplink. The
        // flag is then reset so this happens only once.
        if (isContentSubscribeClick && sessionID != null && sessionID.isNotEmpty()) {
            if (isSignInClicked) {
                val mainIntent = Intent(this, MainActivity::class.java)
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                mainIntent.putExtra("Deeplink", contentDeeplinkUrl)
                startActivity(mainIntent)
                isSignInClicked = false
            }
        }
    }
}
