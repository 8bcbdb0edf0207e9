/*
 * Implements the subscription repository by turning each request into a JSON body and sending it
 * through ApiService.callResponse. The body is built from the caller's arguments plus the session
 * values in StatVariables.Stats, then converted to a Gson JsonObject. The JSON reply is mapped
 * with Gson onto a model class and handed to a matching callback on the ResponseData listener.
 * Gift cards go through three calls in a row: getBinVerify, then getQwikBalance, then
 * getQwikRedeem. Each of these starts the next only when the reply's success flag is true.
 * Otherwise it hides the checkout activity's loading view and shows a toast.
 */
package com.in10.goldklass.ui.subscription

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.in10.goldklass.MyApplication
import com.in10.goldklass.R
import com.in10.goldklass.data.apiservice.ApiService
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.subscription.AmazonAuthResponse
import com.in10.goldklass.data.model.subscription.GetSetAmazonPay
import com.in10.goldklass.data.model.subscription.GetSetOrderData
import com.in10.goldklass.data.model.subscription.SubscriptionPlan
import com.in10.goldklass.data.model.subscription.TwidPaymentData
import com.in10.goldklass.data.model.userdetail.UserDetail
import com.in10.goldklass.ui.base.RepositoryImpl
import com.in10.goldklass.ui.subscription.SubscriptionContractor.ResponseData
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.StatVariables
import android.util.Log
import org.json.JSONObject

class SubscriptionInteractor : RepositoryImpl<SubscriptionContractor.Presenter>(),
    SubscriptionContractor.Repository {
    /**
     * The service comes from the MyApplication instance behind MyApplication.context, so that
     * context must be set and be a MyApplication before this class is constructed.
     */
    private val apiService: ApiService? = (MyApplication.context?.applicationContext as MyApplication).apiService
    /**
     * A single shared instance. The catch blocks in getSubscriptionPlan and fetchCoupon overwrite
     * its message and pass it on, so the listener receives the same object on every such failure.
     */
    private val errorResponse: ErrorResponse = ErrorResponse()

    /**
     * Requests the plan list with no body. On success the listener first gets the whole parsed
     * plan and then its images list.
     */
    override fun getSubscriptionPlan(data: ResponseData) {
        try {
            apiService!!.callResponse(apiService!!.retrofitInstance.subscription,
                object : ApiService.ApiCallbacks {
                    override fun onResponse(response: JSONObject) {
                        println("response => $response")
                        // Gson fills SubscriptionPlan by matching JSON keys to field names. Keys
                        // with no matching field are dropped.
                        val subscriptionResponse = Gson().fromJson(response.toString(), SubscriptionPlan::class.java)
                        Log.d("SubInt", "subscriptionResponse = $subscriptionResponse")
                        // onSuccess is always called before onImageSuccess for the same reply.
                        data.onSuccess(subscriptionResponse!!)
                        data.onImageSuccess(subscriptionResponse.images)
                    }

                    override fun onError(errorResponse: ErrorResponse) {
                        println("error => " + errorResponse.message)
                        data.onError(errorResponse)
                    }
                })
        } catch (e: Exception) {
            // Exceptions thrown inside the try, such as a null apiService failing the !! check,
            // become an ErrorResponse whose message is the exception's toString.
            e.printStackTrace()
            println("Exception => $e")
            errorResponse.message = e.toString()
            data.onError(errorResponse)
        }
    }

    /**
     * Unlike getDiscountedPlans, the user and session ids come from the caller rather than from
     * StatVariables.Stats. The reply is still parsed as a SubscriptionPlan.
     */
    override fun fetchCoupon(userId:String, sessionId:String, couponCode:String, data: ResponseData) {
        try {
            val param = JSONObject()
            try {
                param.put("user_id", userId)
                param.put("session_id", sessionId)
                param.put("coupon_code", couponCode)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The endpoint methods take a Gson JsonObject, so the org.json body is serialised to
            // text and parsed again.
            val `object` = JsonParser.parseString(param.toString()).asJsonObject
            apiService!!.callResponse(apiService!!.retrofitInstance.fetchCoupon(`object`),
                object : ApiService.ApiCallbacks{

                    override fun onResponse(response: JSONObject) {
                        println("response => $response")
                        val subscriptionResponse = Gson().fromJson(response.toString(), SubscriptionPlan::class.java)
                        data.onSuccess(subscriptionResponse!!)
                    }

                    override fun onError(errorResponse: ErrorResponse) {
                        println("error => " + errorResponse.message)
                        data.onError(errorResponse)
                    }

                })
        } catch (e: Exception) {
            e.printStackTrace()
            println("Exception => $e")
            errorResponse.message = e.toString()
            data.onError(errorResponse)
        }
    }

    /**
     * There is no outer try here, so an exception from apiService!! or from parsing reaches the
     * caller instead of data.onError.
     */
    override fun getDiscountedPlans(couponCode: String, data: ResponseData) {
        val param = JSONObject()
        try {
            param.put("user_id", StatVariables.Stats.userId)
            param.put("session_id", StatVariables.Stats.sessionId)
            param.put("coupon_code", couponCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val `object` = JsonParser.parseString(param.toString()).asJsonObject
        apiService!!.callResponse(apiService!!.retrofitInstance.getDiscountedPlans(`object`), object : ApiService.ApiCallbacks {
            override fun onResponse(response: JSONObject) {
                val subscriptionResponse = Gson().fromJson(response.toString(), SubscriptionPlan::class.java)
                data.onSuccess(subscriptionResponse!!)
            }
            override fun onError(errorResponse: ErrorResponse) {
                data.onError(errorResponse)
            }
        })
    }

    /**
     * With isAccess false only user_id and session_id are sent. With isAccess true, client_id,
     * code, code_verifier and redirect_uri are added to the same body.
     */
    override fun getAmazonBalance(code: String, clientID: String, codeVerifier: String, redirectUrl: String, isAccess: Boolean, data: ResponseData) {
        val param = JSONObject()
        try {
            param.put("user_id", StatVariables.Stats.userId)
            param.put("session_id", StatVariables.Stats.sessionId)
            if (isAccess) {
                param.put("client_id", clientID)
                param.put("code", code)
                param.put("code_verifier", codeVerifier)
                param.put("redirect_uri", redirectUrl)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val `object` = JsonParser.parseString(param.toString()).asJsonObject
        apiService!!.callResponse(apiService!!.retrofitInstance.getAmazonBalance(`object`), object : ApiService.ApiCallbacks {
            override fun onResponse(response: JSONObject) {
                // The reply is mapped onto AmazonAuthResponse and passed to
                // onAmazoneBalanceSuccess, whatever fields it carries.
                val responseTemp = GsonBuilder().create().fromJson(response.toString(), AmazonAuthResponse::class.java)
                data.onAmazoneBalanceSuccess(responseTemp)
            }

            override fun onError(errorResponse: ErrorResponse) {
                data.onError(errorResponse)
            }
        })
    }

    /**
     * The endpoint URL is StatVariables.Stats.twidPaymentMethods. The brand-key and access-token
     * headers are also read from Stats at call time.
     */
    override fun getTwidPaymentMethods(customer_hash: String, data: ResponseData) {
        val header: MutableMap<String, String> = HashMap()
        header["brand-key"] = StatVariables.Stats.brand_key
        header["access-token"] = StatVariables.Stats.access_token_twid
        val payload = JSONObject()
        try {
            payload.put("customer_hash", customer_hash)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // An empty body is sent when no customer hash is known
        val emptyJsonObject = JsonObject()
        // Only the exact empty string selects the empty body. A hash made only of spaces is still
        // sent inside the payload.
        val `object` = if (customer_hash != "") JsonParser.parseString(payload.toString()).asJsonObject else emptyJsonObject
        apiService!!.callResponse(
            apiService!!.retrofitInstance.getTwidPaymentMethods(StatVariables.Stats.twidPaymentMethods, header, `object`),
            object : ApiService.ApiCallbacks {
                override fun onResponse(response: JSONObject) {
                    // If the reply cannot be mapped onto TwidPaymentData, the exception is printed
                    // and onTwidPaymentSuccess is not called.
                    try {
                        val responseTemp =
                            GsonBuilder().create().fromJson(response.toString(), TwidPaymentData::class.java)
                        data.onTwidPaymentSuccess(responseTemp)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(errorResponse: ErrorResponse) {
                }
            })
    }

    /**
     * Creates or updates an order for a plan and payment gateway. The reply reaches the listener
     * through onUpdateOrderSuccess.
     */
    override fun getCreateUpdateOrder(planId: String?, paymentMode: String, isPromoApplied: Boolean, coupon_code: String?, data: ResponseData) {
        val param = JSONObject()
        try {
            param.put("user_id", StatVariables.Stats.userId)
            param.put("session_id", StatVariables.Stats.sessionId)
            // org.json removes a key when put is given null, so a null planId leaves plan_id out
            // of the body altogether.
            param.put("plan_id", planId)
            param.put("payment_gateway", paymentMode)
            // The coupon is added only when isPromoApplied is true. For example, isPromoApplied
            // true with a null coupon_code still yields no coupon_applied key, because of the null
            // rule above.
            if (isPromoApplied) param.put("coupon_applied", coupon_code)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val `object` = JsonParser.parseString(param.toString()).asJsonObject
        // The second apiService needs no !! because the first one smart-casts this private val to
        // non-null.
        apiService!!.callResponse(apiService.retrofitInstance.getCreateUpdateOrder(`object`), object : ApiService.ApiCallbacks {
            override fun onResponse(response: JSONObject) {
                val responseTemp = GsonBuilder().create().fromJson(response.toString(), GetSetOrderData::class.java)
                data.onUpdateOrderSuccess(responseTemp)
            }

            override fun onError(errorResponse: ErrorResponse) {
                data.onError(errorResponse)
            }
        })
    }

    /**
     * Loads the user's profile for the given user and session ids.
     */
    override fun getViewProfile(userId: String, sessionId: String, isUpload: Boolean, data: ResponseData) {
        val param = JSONObject()
        try {
            param.put("user_id", userId)
            param.put("session_id", sessionId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val `object` = JsonParser.parseString(param.toString()).asJsonObject
        apiService!!.callResponse(apiService.retrofitInstance.getViewProfile(`object`), object : ApiService.ApiCallbacks {
            override fun onResponse(response: JSONObject) {
                val temResponse = GsonBuilder().create().fromJson(response.toString(), UserDetail::class.java)
                // The listener is told first. The same UserDetail is then stored on the
                // application object through setUserData.
                data.onGetViewProfileSuccess(temResponse)
                (MyApplication.context?.applicationContext as MyApplication).setUserData(temResponse)
            }

            override fun onError(errorResponse: ErrorResponse) {
            }
        })
    }
    /**
     * Reports the result of a payment for an existing order, including the status, gateway and
     * optional coupon.
     */
    override fun getUpdateOrder(orderId: String?, orderStatus: String, purchase_token: String, payment_gateway: String, samzocoin: Int, coupon_code: String, data: ResponseData) {
        val param = JSONObject()
        try {
            param.put("user_id", StatVariables.Stats.userId)
            param.put("session_id", StatVariables.Stats.sessionId)
            param.put("order_status", orderStatus)
            param.put("order_id", orderId)
            // The gateway check ignores case. "googleplay" or "GooglePlay" sends the token as
            // android_receipt, and any other gateway sends it as transaction_id.
            if (payment_gateway.equals("GOOGLEPLAY", ignoreCase = true)) param.put("android_receipt", purchase_token) else param.put(
                "transaction_id", purchase_token
            )
            // An empty coupon_code means no coupon, so coupon_applied is left out of the body.
            if (coupon_code != "")
                param.put("coupon_applied", coupon_code)
            param.put("payment_gateway", payment_gateway)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val `object` = JsonParser.parseString(param.toString()).asJsonObject
        apiService!!.callResponse(apiService.retrofitInstance.getUpdateOrder(`object`), object : ApiService.ApiCallbacks {
            // Here the callback's response is nullable. A null reply is skipped, so neither
            // listener method is called.
            override fun onResponse(response: JSONObject?) {
                if (response != null) {
                    val responseTemp = GsonBuilder().create().fromJson(response.toString(), GetSetOrderData::class.java)
                    data.onUpdateOrderSuccess(responseTemp)
                }
            }

            override fun onError(errorResponse: ErrorResponse) {
                data.onError(errorResponse)
            }
        })
    }

    /**
     * Sends the wallet balance and amount for an order. The reply is parsed as GetSetAmazonPay for
     * onSuccessAmazonOrderPay.
     */
    override fun getAmazonOrder(orderId: String?, balance: String, amount: Double?, data: ResponseData) {
        val param = JSONObject()
        try {
            param.put("user_id", StatVariables.Stats.userId)
            param.put("session_id", StatVariables.Stats.sessionId)
            param.put("balance", balance)
            param.put("order_id", orderId)
            // amount is written last. A null amount removes the key, and a NaN or infinite value
            // makes org.json throw, which the catch below prints; the other fields are already in
            // place.
            param.put("amount", amount)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val `object` = JsonParser.parseString(param.toString()).asJsonObject
        apiService!!.callResponse(apiService.retrofitInstance.getAmazonOrder(`object`), object : ApiService.ApiCallbacks {
            override fun onResponse(response: JSONObject) {
                val responseTemp = GsonBuilder().create().fromJson(response.toString(), GetSetAmazonPay::class.java)
                data.onSuccessAmazonOrderPay(responseTemp)
            }

            override fun onError(errorResponse: ErrorResponse) {
                data.onError(errorResponse)
            }
        })
    }

    /**
     * Creates a new order. The reply goes to onCreateOrderSuccess, unlike getCreateUpdateOrder,
     * which uses onUpdateOrderSuccess.
     */
    override fun getCreateOrder(plan_id: String?, payment_mode: String, isPromoApplied: Boolean, discountedPrice: Int?, data: ResponseData) {
        val param = JSONObject()
        try {
            val PAYMENT_GATEWAY =
                if (payment_mode == "GOOGLEPLAY Restore-Initiated") "GOOGLEPLAY" else payment_mode
            param.put("user_id", StatVariables.Stats.userId)
            param.put("session_id", StatVariables.Stats.sessionId)
            param.put("plan_id", plan_id)
            // A null discountedPrice leaves order_value out of the body, following org.json's rule
            // for null values.
            param.put("order_value", discountedPrice)
            param.put("payment_gateway",PAYMENT_GATEWAY)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val `object` = JsonParser.parseString(param.toString()).asJsonObject
        apiService!!.callResponse(apiService.retrofitInstance.getCreateOrder(`object`), object : ApiService.ApiCallbacks {
            override fun onResponse(response: JSONObject) {
                val responseTemp = GsonBuilder().create().fromJson(response.toString(), GetSetOrderData::class.java)
                data.onCreateOrderSuccess(responseTemp)
            }

            override fun onError(errorResponse: ErrorResponse) {
                data.onError(errorResponse)
            }
        })
    }

    /**
     * First step of the gift card flow, which checks the card number against the plan. The pin is
     * not sent here; it is only passed on to getQwikBalance.
     */
    override fun getBinVerify(cardNumber: String, pin: String, planId: String?, data: ResponseData, activity: SubscriptionCheckout) {
        val param = JSONObject()
        try {
            param.put("card_number", cardNumber)
            param.put("plan_id", planId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val `object` = JsonParser.parseString(param.toString()).asJsonObject
        // The URL is built from StatVariables.Stats.EPIC_URL plus a fixed path, and the same
        // pattern is used by the two later steps.
        apiService!!.callResponse(apiService.retrofitInstance.getQwikVerify(StatVariables.Stats.EPIC_URL + "giftcard/getbinverfy", `object`),
            object : ApiService.ApiCallbacks {
                override fun onResponse(response: JSONObject) {
                    try {
                        // A reply without a success key matches no branch, so neither the next
                        // step nor a toast follows and the loading view stays as it was.
                        if (response.has("success")) {
                            if (response.optBoolean("success")) {
                                // Success passes the same card, pin, plan, activity and listener
                                // on to the balance check.
                                getQwikBalance(cardNumber, pin, planId, activity, data)

                            } else {
                                if (response.has("message")) {
                                    // The loading view is hidden before the server's message is
                                    // shown.
                                    StatMethods.loadingView(activity, false)
                                    StatMethods.showToastLong(activity, response.optString("message"))
                                } else {
                                    StatMethods.loadingView(activity, false)
                                    // Falls back to the app's default_error string when the server
                                    // gives no message.
                                    StatMethods.showToastLong(activity, activity.getString(R.string.default_error))
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        // A parse or UI exception still hides the loading view, so the screen does
                        // not stay blocked.
                        StatMethods.loadingView(activity, false)
                        e.printStackTrace()
                    }
                }

                override fun onError(errorResponse: ErrorResponse) {
                    StatMethods.loadingView(activity, false)
                    StatMethods.showToastShort(activity, errorResponse.message)
                }
            })
    }

    /**
     * Second step, which sends the card number and pin with the session ids. On success it hands
     * the same arguments to getQwikRedeem.
     */
    fun getQwikBalance(cardNumber: String?, pin: String?, plan_id: String?, activity: SubscriptionCheckout, data: ResponseData) {
        val param = JSONObject()
        try {
            param.put("user_id", StatVariables.Stats.userId)
            param.put("session_id", StatVariables.Stats.sessionId)
            param.put("card_number", cardNumber)
            param.put("card_pin", pin)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val `object` = JsonParser.parseString(param.toString()).asJsonObject
        apiService!!.callResponse(apiService.retrofitInstance.getQwikBalance(StatVariables.Stats.EPIC_URL + "giftcard/balance", `object`),
            object : ApiService.ApiCallbacks {
                override fun onResponse(response: JSONObject) {
                    try {
                        if (response.has("success")) {
                            if (response.optBoolean("success")) {
                                getQwikRedeem(cardNumber, pin, plan_id, activity,data)
                            } else {
                                if (response.has("message")) {
                                    StatMethods.loadingView(activity, false)
                                    StatMethods.showToastLong(activity, response.optString("message"))
                                } else {
                                    StatMethods.loadingView(activity, false)
                                    StatMethods.showToastLong(activity, activity.getString(R.string.default_error))
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        // Unlike getBinVerify, this catch only prints the exception and leaves the
                        // loading view as it is.
                        e.printStackTrace()
                    }
                }

                override fun onError(errorResponse: ErrorResponse) {
                    StatMethods.loadingView(activity, false)
                    StatMethods.showToastShort(activity, errorResponse.message)
                }
            })
    }

    /**
     * Final step, which redeems the card against the plan. It reports the order through
     * onUpdateOrderSuccess, the same callback getUpdateOrder uses.
     */
    fun getQwikRedeem(cardNumber: String?, pin: String?, plan_id: String?, activity: SubscriptionCheckout, data: ResponseData) {
        val param = JSONObject()
        try {
            param.put("user_id", StatVariables.Stats.userId)
            param.put("session_id", StatVariables.Stats.sessionId)
            param.put("card_number", cardNumber)
            param.put("card_pin", pin)
            param.put("plan_id", plan_id)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        val `object` = JsonParser.parseString(param.toString()).asJsonObject
        apiService!!.callResponse(apiService.retrofitInstance.getQwikRedeem(StatVariables.Stats.EPIC_URL + "giftcard/redeem", `object`), object : ApiService.ApiCallbacks {
            override fun onResponse(response: JSONObject) {
                try {
                    if (response.has("success")) {
                        if (response.optBoolean("success")) {
                            val responseTemp = GsonBuilder().create().fromJson(response.toString(), GetSetOrderData::class.java)
                            data.onUpdateOrderSuccess(responseTemp)
                        } else {
                            // These failure branches show a toast without calling
                            // loadingView(activity, false). Only onError below hides the loading
                            // view in this step.
                            if (response.has("message")) StatMethods.showToastLong(activity, response.optString("message"))
                            else {
                                StatMethods.showToastLong(activity, activity.getString(R.string.default_error))
                            }
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            override fun onError(errorResponse: ErrorResponse) {
                StatMethods.loadingView(activity, false)
                StatMethods.showToastShort(activity, errorResponse.message)
            }
        })
    }

    /**
     * The requests are not stored on this class, so there is nothing for cancel to act on.
     */
    override fun cancel() {

    }

}
