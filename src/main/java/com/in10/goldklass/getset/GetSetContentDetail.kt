package com.in10.goldklass.getset

import com.in10.goldklass.data.model.home.ContentData

/**
 * One page of a show's or podcast's episodes. episodes is null when the key is absent.
 */
data class GetSetContentDetail(
    val episodes: List<ContentData>?
)
