/*
 * Bundles user and session identifiers with profile details.
 */
package com.in10.goldklass.data.model.profile

/**
 * Every field is a nullable var, so any may stay null or change later.
 */
data class UpdateProfileInputData(
    var user_id: String?,
    var session_id: String?,
    var user_subscription_type: String?,
    var country: String?,
    var state: String?,
    var date_of_birth: String?,
    var gender: String?,
    var name: String?,
    var email : String?,
    var mobile : String?,
    var profile_image: String?)
