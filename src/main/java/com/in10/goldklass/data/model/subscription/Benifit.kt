/*
 * Offer record with coupon, vendor and expiry details; every field is nullable, and it carries
 * both an Int ID and a String _id.
 */
package com.in10.goldklass.data.model.subscription

data class Benifit(
    val ID: Int?,
    val _id: String?,
    val category: String?,
    val coupon_code: String?,
    val coupon_type: String?,
    val created_by: Int?,
    val created_on: String?,
    val modified_by: Int?,
    val modified_on: String?,
    val offer_description: String?,
    val offer_expiry_date: String?,
    val offer_rules: String?,
    val offer_title: String?,
    val subscription_plan: List<String>?,
    val vendor_image: String?,
    val vendor_name: String?
)
