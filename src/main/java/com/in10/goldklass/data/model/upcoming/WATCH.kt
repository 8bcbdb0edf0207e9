/*
 * Holds the Gson-mapped record for one upcoming catalog item and the adapter that carries its
 * image fields as org.json objects. Gson fills WATCH by reflection, matching each property to its
 * @SerializedName key. The three fields marked @JsonAdapter skip Gson's own object mapping. Their
 * JSON is read into a Gson tree, printed as text and parsed again into a JSONObject. Writing goes
 * the other way, emitting that object's text as raw JSON.
 */
package com.in10.goldklass.data.model.upcoming

import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import org.json.JSONObject

/**
 * Properties typed Any receive whatever Gson's generic reading produces for that key, such as a
 * map, list, number, string or null. Nested objects like castncrew and tv_app_image map to their
 * own typed classes.
 */
data class WATCH(
    @SerializedName("age_restriction")
    val ageRestriction: Int,
    @SerializedName("app_languages")
    val appLanguages: List<String>,
    @SerializedName("asset_type")
    val assetType: String,
    @SerializedName("banner_image")
    @JsonAdapter(JSONObjectAdapter::class)
    val bannerImage: JSONObject,
    @SerializedName("banner_new_text")
    val bannerNewText: String,
    @SerializedName("blocked_region")
    val blockedRegion: List<String>,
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
    @SerializedName("content_type")
    val contentType: String,
    @SerializedName("cover_image")
    @JsonAdapter(JSONObjectAdapter::class)
    val coverImage: JSONObject,
    @SerializedName("cover_image_special")
    @JsonAdapter(JSONObjectAdapter::class)
    val coverImageSpecial: JSONObject,
    @SerializedName("created_on")
    val createdOn: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("end_credits")
    val endCredits: List<String>,
    @SerializedName("free_premium")
    val freePremium: Boolean,
    @SerializedName("genres_assign")
    val genresAssign: List<Any>,
    @SerializedName("ID")
    val iD: Int,
    @SerializedName("ishara_content")
    val isharaContent: Boolean,
    @SerializedName("language")
    val language: String,
    @SerializedName("limelight_videourl")
    val limelightVideourl: Any,
    @SerializedName("media_id")
    val mediaId: String,
    @SerializedName("meta_description")
    val metaDescription: String,
    @SerializedName("meta_keywords")
    val metaKeywords: String,
    @SerializedName("meta_title")
    val metaTitle: String,
    @SerializedName("modified_on")
    val modifiedOn: String,
    @SerializedName("new")
    val new: Boolean,
    @SerializedName("opening_credits")
    val openingCredits: List<String>,
    @SerializedName("other_lang")
    val otherLang: OtherLang,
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
    val promoUrl: String,
    @SerializedName("publish_end_date")
    val publishEndDate: Any,
    @SerializedName("publish_future_date")
    val publishFutureDate: String,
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
    val verticalBannerImage: VerticalBannerImage,
    @SerializedName("vertical_cover_image")
    val verticalCoverImage: VerticalCoverImage,
    @SerializedName("video_url")
    val videoUrl: Any
)

private class JSONObjectAdapter : TypeAdapter<JSONObject>() {
    override fun write(out: JsonWriter, value: JSONObject?) {
        // jsonValue writes the text unescaped, so an object such as {"w":1} is emitted as a JSON
        // object and not as a quoted string.
        if (value == null) out.nullValue() else out.jsonValue(value.toString())
    }

    override fun read(reader: JsonReader): JSONObject {
        // parse consumes exactly one complete value from the reader, leaving it on the next token.
        // A value that is not an object, such as null or an array, prints as text JSONObject
        // cannot parse, and the constructor throws JSONException.
        return JSONObject(JsonParser().parse(reader).toString())
    }
}
