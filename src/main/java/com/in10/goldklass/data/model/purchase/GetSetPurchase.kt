/*
 * Extends BaseResponse with a renew flag and a nullable list of nullable Content entries.
 */
package com.in10.goldklass.data.model.purchase

import com.in10.goldklass.data.model.base.BaseResponse

data class GetSetPurchase(
    val content: List<Content?>?,
    val renew_show: Boolean?
) : BaseResponse()
