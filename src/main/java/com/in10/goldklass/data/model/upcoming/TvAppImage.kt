package com.in10.goldklass.data.model.upcoming

/**
 * The TV image of an upcoming item: the same model as the home one.
 */
typealias TvAppImage = com.in10.goldklass.data.model.home.TvAppImage
