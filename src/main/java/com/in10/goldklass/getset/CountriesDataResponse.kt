/*
 * Gives a list of country entries its own named type, adding no members.
 */
package com.in10.goldklass.getset

class CountriesDataResponse : ArrayList<CountriesDataResponseItem>()
