/*
 * Groups a nullable list of Method entries with a section title and its link text.
 */
package com.in10.goldklass.data.model.subscription

data class MethodData(
    val methods: List<Method>?,
    val section_title: String?,
    val section_link_text: String?
)
