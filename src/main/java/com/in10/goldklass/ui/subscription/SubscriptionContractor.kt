/*
 * Declares the contract for the subscription checkout screen as four nested interfaces. A View
 * shows results, a Presenter takes the screen's requests, a Repository carries out each request,
 * and ResponseData is the callback through which the Repository reports back. Control runs from
 * View to Presenter to Repository. Every Repository method takes a ResponseData that receives its
 * outcome, and the implementation relays each success callback to the matching set method on the
 * View. Failures from all requests share one onError path on both ResponseData and View.
 */
package com.in10.goldklass.ui.subscription

import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.subscription.AmazonAuthResponse
import com.in10.goldklass.data.model.subscription.GetSetAmazonPay
import com.in10.goldklass.data.model.subscription.GetSetOrderData
import com.in10.goldklass.data.model.subscription.Images
import com.in10.goldklass.data.model.subscription.SubscriptionPlan
import com.in10.goldklass.data.model.subscription.TwidPaymentData
import com.in10.goldklass.data.model.userdetail.UserDetail
import com.in10.goldklass.ui.base.BasePresenter
import com.in10.goldklass.ui.base.BaseRepository
import com.in10.goldklass.ui.base.BaseView

interface SubscriptionContractor {
    /**
     * Receives results on the screen. Each set method pairs with one ResponseData callback, and
     * onError is the only channel for failures.
     */
    interface View : BaseView {
        fun setSubscriptionResponse(subscriptionPlan: SubscriptionPlan?)
        fun setDiscountResponse(couponResponse: SubscriptionPlan)
        fun setImageResponse(images: Images?)
        fun setCouponResponse()
        fun setAmazoneBalanceRespone(amazoneBalanceResponse: AmazonAuthResponse)
        fun setTwidPaymentRespone(twidData: TwidPaymentData)
        fun setViewProfileRespone(getUserData: UserDetail)
        fun setUpdateOrderRespone(updateOrderData: GetSetOrderData)
        fun setAmazonOrderPayRespone(getSetAmazonPay: GetSetAmazonPay)
        fun setCreateOrderRespone(getSetOrderData: GetSetOrderData)
        fun onError(errorResponse: ErrorResponse)
    }

    /**
     * Mirrors the Repository methods one for one, minus the ResponseData argument, which the
     * presenter implementation supplies as itself.
     */
    interface Presenter : BasePresenter<View> {
        fun getSubscriptionPlan()
        fun fetchCoupon(userId: String, sessionId: String, couponCode: String)
        fun getDiscountedPlans(couponCode: String)
        fun getAmazonBalance(code: String, clientID: String, codeVerifier: String, redirectUrl: String, isAccess: Boolean)
        fun getCreateUpdateOrder(planId: String?, paymentMode: String, isPromoApplied: Boolean, coupon_code: String?)
        /**
         * The checkout activity travels with the card number and pin down to the repository, so
         * this call needs a live SubscriptionCheckout instance.
         */
        fun getBinVerify(cardNumber: String, pin: String, id: String?, activity: SubscriptionCheckout)
        fun getViewProfile(userId: String, sessionId: String, isUpload: Boolean)
        fun getTwidPaymentMethods(customer_hash: String)
        fun getUpdateOrder(orderId: String?, orderStatus: String, purchase_token: String, payment_gateway: String, samzocoin: Int, coupon_code: String)
        fun getAmazonOrder(orderId: String?, balance: String, discountedPrice: Double?)
        /**
         * Prices are typed differently per call: getAmazonOrder takes discountedPrice as Double?
         * while this takes Int?. A caller moving a value such as 499.5 from one to the other must
         * decide how to handle the fraction.
         */
        fun getCreateOrder(id: String?, payment_mode: String, isPromoApplied: Boolean, discountedPrice: Int?)
    }

    /**
     * Callback through which the repository reports results. Success methods carry the parsed
     * model, and onError carries an ErrorResponse.
     */
    interface ResponseData {
        fun onSuccess(subscriptionPlan: SubscriptionPlan?)
        fun onCouponSuccess()
        fun onImageSuccess(images: Images?)
        fun onAmazoneBalanceSuccess(getSetAmazonPay: AmazonAuthResponse)
        fun onError(errorResponse: ErrorResponse)
        fun onDiscountPlanSuccess(couponResponse: SubscriptionPlan)
        fun onTwidPaymentSuccess(twidData: TwidPaymentData)
        fun onGetViewProfileSuccess(getSetOrderData: UserDetail)
        fun onUpdateOrderSuccess(updateOrderData: GetSetOrderData)
        fun onSuccessAmazonOrderPay(getSetAmazonPay: GetSetAmazonPay)
        fun onCreateOrderSuccess(getSetOrderData: GetSetOrderData)
    }

    /**
     * Performs each request. It is tied to a Presenter through BaseRepository, and every method
     * receives the ResponseData that should get its outcome.
     */
    interface Repository : BaseRepository<Presenter> {
        fun getSubscriptionPlan(data: ResponseData)
        fun fetchCoupon(userId: String, sessionId: String, couponCode: String, data: ResponseData)
        fun getDiscountedPlans(couponCode: String, data: ResponseData)
        fun getAmazonBalance(code: String, clientID: String, codeVerifier: String, redirectUrl: String, isAccess: Boolean, data: ResponseData)
        fun getCreateUpdateOrder(planId: String?, paymentMode: String, isPromoApplied: Boolean, coupon_code: String?, data: ResponseData)
        /**
         * Here the callback comes before the activity, while the Presenter signature has the
         * activity last. Keep the two orders apart when wiring calls.
         */
        fun getBinVerify(cardNumber: String, pin: String, id: String?, data: ResponseData, activity: SubscriptionCheckout)
        fun getViewProfile(userId: String, sessionId: String, isUpload: Boolean, data: ResponseData)
        fun getTwidPaymentMethods(customer_hash: String, data: ResponseData)
        fun getUpdateOrder(orderId: String?, orderStatus: String, purchase_token: String, payment_gateway: String, samzocoin: Int, coupon_code: String, data: ResponseData)
        fun getAmazonOrder(orderId: String?, balance: String, discountedPrice: Double?, data: ResponseData)
        fun getCreateOrder(id: String?, payment_mode: String, isPromoApplied: Boolean, discountedPrice: Int?, data: ResponseData)
    }
}
