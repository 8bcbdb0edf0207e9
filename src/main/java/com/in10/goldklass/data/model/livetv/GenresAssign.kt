/*
 * Describes one genre or menu entry as Gson reads it from JSON, with each property bound to its
 * wire key by @SerializedName rather than by its Kotlin name. Fields typed Any take whatever Gson
 * builds for that key, such as a String, a Double for a number or a map for a nested object, so a
 * caller must check the runtime type before using one.
 */
package com.in10.goldklass.data.model.livetv

import com.google.gson.annotations.SerializedName

/**
 * Gson sets these fields reflectively, so a key missing from the JSON leaves a String at null and
 * an Int at zero even though the types are declared non-null.
 */
data class GenresAssign(
    @SerializedName("asset_type")
    val assetType: String,
    @SerializedName("banner_image_ad")
    val bannerImageAd: Any,
    @SerializedName("catalog_meta")
    val catalogMeta: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("display_type")
    val displayType: String,
    @SerializedName("ID")
    val iD: Int,
    @SerializedName("list_order")
    val listOrder: Int,
    @SerializedName("menu_icon")
    val menuIcon: String,
    @SerializedName("menu_icon_active")
    val menuIconActive: Any,
    @SerializedName("menu_icon_v2")
    val menuIconV2: Any,
    @SerializedName("menu_icon_v2_active")
    val menuIconV2Active: Any,
    @SerializedName("menu_version")
    val menuVersion: Any,
    @SerializedName("meta_description")
    val metaDescription: Any,
    @SerializedName("meta_keywords")
    val metaKeywords: Any,
    @SerializedName("meta_title")
    val metaTitle: Any,
    @SerializedName("name")
    val name: String,
    @SerializedName("name_HINDI")
    val nameHINDI: String,
    @SerializedName("name_MARATHI")
    val nameMARATHI: String,
    @SerializedName("name_TAMIL")
    val nameTAMIL: String,
    @SerializedName("new_tag")
    val newTag: Int,
    @SerializedName("page_asset_type")
    val pageAssetType: Any,
    @SerializedName("redirection_url")
    val redirectionUrl: Any,
    @SerializedName("show_in_menu")
    val showInMenu: Any,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("thumbnail")
    val thumbnail: Any,
    @SerializedName("thumbnail_mobile")
    val thumbnailMobile: Any,
    @SerializedName("type")
    val type: String
)
