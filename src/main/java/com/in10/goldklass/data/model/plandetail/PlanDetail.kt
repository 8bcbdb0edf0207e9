/*
 * Groups PlanData entries with one Subscriptions record, Images and the stud_iden values, all
 * nullable.
 */
package com.in10.goldklass.data.model.plandetail

import com.in10.goldklass.data.model.orderdetail.Subscriptions

data class PlanDetail(

    val plans: List<PlanData>?,
    val subscription_data: Subscriptions?,
    val images: Images?,
    val stud_iden_str: String?,
    val stud_iden_disp: Boolean?
)
