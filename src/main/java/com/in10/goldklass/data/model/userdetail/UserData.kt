/*
 * Holds one user's account record as a single Kotlin data class, with subscription details nested
 * as a Subscriptions value.
 */
package com.in10.goldklass.data.model.userdetail

import com.in10.goldklass.data.model.orderdetail.Subscriptions

/**
 * Every property is nullable, so a missing value is held as null and any caller reading it has to
 * handle that case. Only content_languages and interests are var, so those two lists can be
 * reassigned after construction, while every other property keeps its constructor value. Because
 * this is a data class, equals, hashCode and copy are generated and use all of these properties.
 */
data class UserData(
    val ID: Int?,
    val pin: Int?,
    val _id: String?,
    var content_languages: List<String>?,
    val country: String?,
    val productId: String?,
    val date_of_birth: String?,
    val device: String?,
    val display_languages: String?,
    val email: String?,
    val gender: String?,
    var interests: List<String>?,
    val is_mobile_verified: Boolean?,
    val isPinVerified: Boolean?,
    val kidSection: Boolean?,
    val last_login: String?,
    val mobile: String?,
    val name: String?,
    val news_letter_subscription: Boolean?,
    val otp: String?,
    val mobile_OTP: Any?,
    val profilePin: String?,
    val resendOtpCount: Int?,
    val password: String?,
    val profile_imagename: String?,
    val registration_date: String?,
    val samzo_disable: Boolean?,
    val state: String?,
    val subscription_end_date: String?,
    val msisdn: String?,
    val product: String?,
    val operator: String?,
    val aggregator: String?,
    val user_subscription_type: String?,
    val flipkart_customer_hash: String?,
    val fb_id: String?,
    val amazon_android_client_id: String?,
    val amazon_look_ahead_token: String?,
    val amazon_access_token: String?,
    val amazon_access_token_android: String?,
    val amazon_expires_in: String?,
    val amazon_refresh_token: String?,
    val amazon_refresh_token_android: String?,
    val amazon_token_type: String?,
    val merge_email: String?,
    val merge_flag: String?,
    val merge_id: String?,
    val subscriptions: Subscriptions?
)
