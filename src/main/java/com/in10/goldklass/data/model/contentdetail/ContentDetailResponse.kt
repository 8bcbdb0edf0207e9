/*
 * Pairs one nullable ContentData with a nullable list of episode ContentData.
 */
package com.in10.goldklass.data.model.contentdetail

data class ContentDetailResponse(
    val content: ContentData?,
    val episodes: List<ContentData>?,
)
