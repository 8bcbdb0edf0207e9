/*
 * Models one genre or menu entry tied to a content item. Every field is nullable, so any value may
 * be absent. It implements java.io.Serializable, so it can be written with Java serialization
 * alongside the other content models.
 */
package com.in10.goldklass.data.model.contentdetail

import java.io.Serializable

/**
 * Fields typed Any? carry no declared shape, so callers must check the runtime type before using
 * them. The name field has separate Hindi, Marathi and Tamil variants beside it.
 */
data class GenresAssign(
    val ID: Int?,
    val asset_type: String?,
    val banner_image_ad: Any?,
    val catalog_meta: String?,
    val description: String?,
    val display_type: String?,
    val list_order: Int?,
    val menu_icon: Any?,
    val menu_icon_active: Any?,
    val menu_icon_v2: Any?,
    val menu_icon_v2_active: Any?,
    val menu_version: String?,
    val meta_description: Any?,
    val meta_keywords: Any?,
    val meta_title: Any?,
    val name: String?,
    val name_HINDI: String?,
    val name_MARATHI: String?,
    val name_TAMIL: String?,
    val new_tag: Int?,
    val page_asset_type: Any?,
    val redirection_url: Any?,
    val show_in_menu: Any?,
    val slug: String?,
    val thumbnail: Any?,
    val thumbnail_mobile: Any?,
    val type: String?
) : Serializable
