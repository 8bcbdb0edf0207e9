/*
 * Holds one user's coin counts, credited and debited amounts, and a created_on value.
 */
package com.in10.goldklass.data.model.rewards

data class Data(
    val BonusCoins: Int,
    val SamzoCoins: Int,
    val __v: Int,
    val _id: String,
    val created_on: String,
    val credited: Int,
    val debited: Int,
    val user_id: String
)
