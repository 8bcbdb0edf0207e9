/*
 * Holds mid-page content as groups of ContentData lists, empty by default.
 */
package com.in10.goldklass.getset.gk_midpage

import com.in10.goldklass.data.model.contentdetail.ContentData

data class GKMidPageData(
    val contents: List<List<ContentData>> = arrayListOf()
)
