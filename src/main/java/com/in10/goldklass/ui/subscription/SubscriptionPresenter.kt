/*
 * Runs the subscription checkout screen by passing each request from the view to a repository and
 * relaying the repository's results back. The presenter is its own ResponseData, so every
 * repository call passes this as the callback, and each success callback calls the matching View
 * method. The repository is a SubscriptionInteractor created with the presenter and is not
 * reassigned here. View calls go through view()?., so a result that arrives while view() returns
 * null does nothing. detach cancels the repository before releasing the view.
 */
package com.in10.goldklass.ui.subscription

import android.content.Context

import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.subscription.AmazonAuthResponse
import com.in10.goldklass.data.model.subscription.GetSetAmazonPay
import com.in10.goldklass.data.model.subscription.GetSetOrderData
import com.in10.goldklass.data.model.subscription.Images
import com.in10.goldklass.data.model.subscription.SubscriptionPlan
import com.in10.goldklass.data.model.subscription.TwidPaymentData
import com.in10.goldklass.data.model.userdetail.UserDetail
import com.in10.goldklass.ui.base.PresenterImpl

import javax.inject.Inject

/**
 * Implements both the Presenter and the ResponseData sides of the contract. The injected Context
 * is kept as a public property.
 */
class SubscriptionPresenter  @Inject constructor(val context: Context) : PresenterImpl<SubscriptionContractor.View>(), SubscriptionContractor.Presenter, SubscriptionContractor.ResponseData {

    /**
     * Nullable only by declaration. Every method dereferences it with !!, so it must stay set for
     * the presenter's whole life.
     */
    private var repository: SubscriptionContractor.Repository? = SubscriptionInteractor()

    override fun attach(view: SubscriptionContractor.View) {
        super.attach(view)
        view()?.let {

        }
    }

    /**
     * The repository is cancelled before super.detach() releases the view. Any result that still
     * arrives afterwards is ignored if view() then returns null.
     */
    override fun detach() {
        //Detaching interactor
        repository!!.cancel()
        //Detaching view
        super.detach()
    }

    /**
     * Each request method below only forwards its arguments plus this as the ResponseData. None of
     * them touches the view directly.
     */
    override fun getSubscriptionPlan() {
        repository!!.getSubscriptionPlan(this)
    }

    override fun fetchCoupon(userId: String, sessionId: String, couponCode: String) {
        repository!!.fetchCoupon(userId, sessionId, couponCode, this)
    }

    override fun getDiscountedPlans(couponCode: String) {
        repository!!.getDiscountedPlans(couponCode, this)
    }

    override fun getAmazonBalance(code: String, clientID: String, codeVerifier: String, redirectUrl: String, isAccess: Boolean) {
        repository!!.getAmazonBalance(code, clientID, codeVerifier, redirectUrl, isAccess, this)
    }

    override fun getTwidPaymentMethods(customer_hash: String) {
        repository!!.getTwidPaymentMethods(customer_hash, this)
    }

    override fun getCreateUpdateOrder(planId: String?, paymentMode: String, isPromoApplied: Boolean, coupon_code: String?) {
        repository!!.getCreateUpdateOrder(planId, paymentMode, isPromoApplied, coupon_code, this)
    }



    override fun getViewProfile(userId: String, sessionId: String, isUpload: Boolean) {
        repository!!.getViewProfile(userId, sessionId, isUpload, this)
    }
    override fun getUpdateOrder(orderId: String?, orderStatus: String, purchase_token: String,payment_gateway: String ,samzocoin : Int ,coupon_code : String ) {
        repository!!.getUpdateOrder(orderId, orderStatus,purchase_token,payment_gateway,samzocoin,coupon_code ,this)
    }
    override fun getAmazonOrder(orderId: String?, balance: String, discountedPrice: Double?) {
        repository!!.getAmazonOrder(orderId, balance, discountedPrice, this)
    }

    override fun getCreateOrder(id: String?, payment_mode: String, isPromoApplied: Boolean, discountedPrice: Int?) {
        repository!!.getCreateOrder(id,payment_mode,isPromoApplied,discountedPrice,this)
    }

    /**
     * The argument order changes here: this is placed before activity to match the Repository
     * signature.
     */
    override fun getBinVerify(cardNumber: String, pin: String, id: String?, activity: SubscriptionCheckout) {
        repository!!.getBinVerify(cardNumber, pin, id, this, activity)
    }

    /**
     * The !! is evaluated only when view() is non-null. With a view attached, a null plan throws
     * NullPointerException. With no view, the argument is never evaluated and nothing happens.
     */
    override fun onSuccess(subscriptionPlan: SubscriptionPlan?) {
        view()?.setSubscriptionResponse(subscriptionPlan!!)
    }


    override fun onCouponSuccess() {}


    /**
     * Unlike the plan in onSuccess, images stay nullable, so a null reaches the view unchanged.
     */
    override fun onImageSuccess(images: Images?) {
        view()?.setImageResponse(images)
    }

    override fun onDiscountPlanSuccess(couponResponse: SubscriptionPlan) {
        view()?.setDiscountResponse(couponResponse)
    }

    /**
     * Failures from every request arrive through this one method, so the view cannot tell from the
     * call alone which request failed.
     */
    override fun onError(errorResponse: ErrorResponse) {
        view()?.onError(errorResponse)
    }

    override fun onAmazoneBalanceSuccess(getSetAmazonPay: AmazonAuthResponse) {
        view()?.setAmazoneBalanceRespone(getSetAmazonPay)
    }

    override fun onTwidPaymentSuccess(twidData: TwidPaymentData) {
        view()?.setTwidPaymentRespone(twidData)
    }

    override fun onGetViewProfileSuccess(getUserData: UserDetail) {
        view()?.setViewProfileRespone(getUserData)
    }


    override fun onUpdateOrderSuccess(updateOrderData: GetSetOrderData) {
        view()?.setUpdateOrderRespone(updateOrderData)
    }

    override fun onSuccessAmazonOrderPay(getSetAmazonPay: GetSetAmazonPay) {
        view()?.setAmazonOrderPayRespone(getSetAmazonPay)
    }

    override fun onCreateOrderSuccess(getSetOrderData: GetSetOrderData) {
        // Order creation and order update hand the same GetSetOrderData type to different View
        // methods. Which request produced the data is known only from which callback fires.
        view()?.setCreateOrderRespone(getSetOrderData)
    }

}
