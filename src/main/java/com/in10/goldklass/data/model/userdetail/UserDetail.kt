/*
 * Response model extending BaseReponse, where UserData may arrive under three separate nullable
 * keys.
 */
package com.in10.goldklass.data.model.userdetail

import com.in10.goldklass.getset.BaseReponse

data class UserDetail(val user_data: UserData?,
                      val update_data: UserData?,
                      val data: UserData?) : BaseReponse()
