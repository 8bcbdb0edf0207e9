/*
 * Holds one live TV catalog entry decoded from JSON by Gson, with each property bound to its
 * snake_case key through @SerializedName. A Kotlin property can therefore be renamed without
 * changing the JSON key it reads, while editing an annotation string changes that key. Cast, genre
 * and TV app image data decode into their own model types. Banner and cover images stay as raw
 * JsonObject trees, to be read by key later. Properties typed Any, such as duration, promoUrl and
 * liveTvBanner, receive whatever value shape Gson builds for untyped JSON.
 */
package com.in10.goldklass.data.model.livetv

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * As a data class it derives equals, hashCode, toString and copy from every constructor property,
 * so two entries are equal only when all fields match, including the JsonObject trees and the Any
 * values. Example: with Gson's default handling, a duration sent as the number 30 arrives as the
 * Double 30.0, while "30" stays a String, so those two entries compare unequal.
 */
data class Content(
    @SerializedName("age_restriction")
    val ageRestriction: Int,
    @SerializedName("app_languages")
    val appLanguages: List<String>,
    @SerializedName("asset_type")
    val assetType: String,
    @SerializedName("banner_image")
    val bannerImage: JsonObject,
    @SerializedName("banner_new_text")
    val bannerNewText: String,
    @SerializedName("blocked_region")
    val blockedRegion: String,
    @SerializedName("board_id")
    val boardId: String,
    @SerializedName("castncrew")
    val castncrew: Castncrew,
    @SerializedName("catalog_id")
    val catalogId: Int,
    @SerializedName("catalog_name")
    val catalogName: String,
    @SerializedName("catalog_slug")
    val catalogSlug: String,
    @SerializedName("child_count")
    val childCount: String,
    @SerializedName("coming_soon")
    val comingSoon: Boolean,
    @SerializedName("content_order")
    val contentOrder: Int,
    @SerializedName("content_ownership")
    val contentOwnership: Int,
    @SerializedName("content_type")
    val contentType: String,
    @SerializedName("cover_image")
    val coverImage: JsonObject,
    @SerializedName("cover_image_special")
    val coverImageSpecial: JsonObject,
    @SerializedName("created_on")
    val createdOn: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("duration")
    val duration: Any,
    @SerializedName("free_premium")
    val freePremium: Boolean,
    @SerializedName("game_url")
    val gameUrl: String,
    @SerializedName("genres_assign")
    val genresAssign: List<GenresAssign>,
    @SerializedName("ID")
    val iD: Int,
    @SerializedName("ishara_content")
    val isharaContent: Boolean,
    @SerializedName("jio_content")
    val jioContent: Boolean,
    @SerializedName("language")
    val language: String,
    @SerializedName("live_tv_banner")
    val liveTvBanner: Any,
    @SerializedName("login_required")
    val loginRequired: Boolean,
    @SerializedName("media_id")
    val mediaId: String,
    @SerializedName("modified_on")
    val modifiedOn: String,
    @SerializedName("new")
    val new: Boolean,
    @SerializedName("other_lang")
    val otherLang: List<Any>,
    @SerializedName("other_languages")
    val otherLanguages: List<Any>,
    @SerializedName("owner_name")
    val ownerName: String,
    @SerializedName("parent_name")
    val parentName: String,
    @SerializedName("pay_per_use")
    val payPerUse: Boolean,
    @SerializedName("platforms")
    val platforms: List<String>,
    @SerializedName("promo_url")
    val promoUrl: Any,
    @SerializedName("publish_end_date")
    val publishEndDate: String,
    @SerializedName("short_description")
    val shortDescription: String,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("tv_app_image")
    val tvAppImage: TvAppImage,
    @SerializedName("url")
    val url: String,
    @SerializedName("vertical_banner_image")
    val verticalBannerImage: Any,
    @SerializedName("vertical_cover_image")
    val verticalCoverImage: Any,
    @SerializedName("video_url")
    val videoUrl: String
)
