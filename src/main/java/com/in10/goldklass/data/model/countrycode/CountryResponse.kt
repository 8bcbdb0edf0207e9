/*
 * Wraps a list of countries together with a response message and a success flag.
 */
package com.in10.goldklass.data.model.countrycode

data class CountryResponse(
    val countries: List<Country>,
    val message: String,
    val success: Boolean
)
