/*
 * Gathers mutable sign-up fields for a user; name, email, the three id fields and user_id may be
 * null, while every other field must be non-null.
 */
package com.in10.goldklass.data.model.login

data class SocialLoginInputData(
    var name:String?,
    var email:String?,
    var gp_id:String?,
    var fb_id:String?,
    var tw_id:String?,
    var user_signup_method:String,
    var user_id:String?,
    var mobile:String,
    var is_social_user:Boolean,
    var state:String,
    var country:String,
    var registration_date:String,
    var date_of_birth:String,
    var password:String,
    var gender:String
)
