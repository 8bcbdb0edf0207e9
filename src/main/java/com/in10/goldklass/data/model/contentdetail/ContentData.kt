/*
 * Holds one catalog item's details as Gson parses them from JSON. Most properties take the JSON
 * key of the same name, and a few are renamed through SerializedName. The episodes list nests
 * further ContentData items of the same shape, so a series and its episodes share one type.
 * Implementing Serializable lets an instance be written with Java serialization.
 */
package com.in10.goldklass.data.model.contentdetail

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property except file_url_original is nullable, so readers must handle a missing key. The
 * properties typed Any receive whatever Gson builds for that JSON value, such as a map, a list, a
 * Double or a String, so callers must check the type before use. Because id is a getter with no
 * backing field, Gson neither reads nor writes it, and it always returns ID.
 */
data class ContentData(
    var ID: Int?,
    var age_limit: String?,
    var age_restriction: Int?,
    var ageres_description: String?,
    var app_languages: List<String>?,
    var asset_type: String?,
    var banner_image: BannerImage?,
    var castncrew: Any?,
    var catalog_id: Int?,
    var catalog_name: String?,
    var master_parent_id: Int?,
    var parent: Int?,
    var catalog_slug: String?,
    var child_count: String?,
    var coming_soon: Boolean?,
    var content_order: Any?,
    var release_date: Any?,
    var content_ownership: Int?,
    var content_type: String?,
    var contentOrder: String?,
    var cover_image: CoverImage?,
    var live_tv_banner: CoverImage?,
    var created_on: String?,
    var description: String?,
    var duration: Int?,
    var free_premium: Boolean?,
    var genres_assign: List<GenresAssign>?,
    var openingCredits: List<Any>?,
    var ishara_content: Boolean?,
    var jio_content: Boolean?,
    var language: String?,
    var limelight_videourl: String?,
    var login_required: Boolean?,
    var media_id: String?,
    var file_url_original: String,
    var modified_on: String?,
    var new: Boolean?,
    var owner_name: String?,
    var parent_name: String?,
    var pay_per_use: Boolean?,
    var platforms: List<String>?,
    var promo_url: String?,
    var thumbnail: String?,
    var publish_start_date: String?,
    var publish_end_date: String?,
    var short_description: String?,
    var slug: String?,
    var title: String?,
    var tv_app_image: TvAppImage?,
    var url: String?,
    var user_duration: Double?,
    var vertical_banner_image: VerticalBannerImage?,
    var vertical_cover_image: VerticalCoverImage?,
    var video_url: String?,
    var episodes: ArrayList<ContentData>?,
    var game_url: String?,
    @SerializedName("GameID") var gameID: String?,
    @SerializedName("board_id") var boardID: String?,
    @SerializedName("grade_id") var gradeID: String?,

    @SerializedName("ContestID") var contestID: String?,
    @SerializedName("MasterContestID") var masterContestID: String?,
    @SerializedName("GameRoutePath") var gameRoutePath: String?,
    var publish_future_date: String?,
    var isPortrait: Boolean?,
    var cover_image_v2: CoverImage?,
    var cover_image_v2_old: CoverImage?,
    var cover_image_v2_old_1: CoverImage?



): Serializable {
    /** The id under the lower-case name the list and detail screens read it by. */
    val id: Int? get() = ID
}
