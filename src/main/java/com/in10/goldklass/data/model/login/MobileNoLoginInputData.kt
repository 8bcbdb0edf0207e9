/*
 * Holds a user_id and login_mode as two mutable, non-null Strings.
 */
package com.in10.goldklass.data.model.login

data class MobileNoLoginInputData(
   var user_id:String,
   var login_mode:String

)
