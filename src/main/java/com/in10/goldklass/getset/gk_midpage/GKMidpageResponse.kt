/*
 * Holds a mid-page response: a message, a success flag and grouped page data.
 */
package com.in10.goldklass.getset.gk_midpage

data class GKMidpageResponse(
    val message:String,
    val pageData: GKMidPageData,
    val success:Boolean
)
