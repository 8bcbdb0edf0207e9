/*
 * One country entry: code, name, ISD code as an Int and as display text, and its states.
 */
package com.in10.goldklass.getset

data class CountriesDataResponseItem(
    val code: String,
    val country: String,
    val countryisdcode: Int,
    val displayisdcode: String,
    val states: List<String>
)
