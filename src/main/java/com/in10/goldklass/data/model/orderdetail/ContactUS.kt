/*
 * Data class of nine nullable properties, with value equality, hashCode and copy coming from the
 * data modifier.
 */
package com.in10.goldklass.data.model.orderdetail

data class ContactUS(
    val _id: String?,
    val country: String?,
    val mobile: String?,
    val email: String?,
    val subject: String?,
    val description: String?,
    val device: String?,
    val created_date: String?,
    val __v: Int?
)
