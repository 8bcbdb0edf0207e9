/*
 * Holds two nullable string lists, one for web, one for app.
 */
package com.in10.goldklass.data.model.plandetail

data class Images(

    val web: List<String>?,
    val app: List<String>?
)
