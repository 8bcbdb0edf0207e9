/*
 * Holds one country's name, two ISD code strings and its list of states.
 */
package com.in10.goldklass.data.model.countrycode

data class Country(
    val country: String,
    val countryisdcode: String,
    val displayisdcode: String,
    val states: List<String>
)
