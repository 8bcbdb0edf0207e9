/*
 * Holds one content item that Gson builds from a JSON payload, and lets it pass between Android
 * components as a Parcelable. Gson fills the annotated fields by their JSON keys. writeToParcel
 * then writes the fields in a fixed sequence, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same sequence, so the two must stay aligned. The episodes list holds
 * further ContentData items, so nested items are parsed and parceled by this same code. Two
 * getters rebuild image objects by passing a field through Gson and back, and downloadImage and
 * isDownload are extra state set by callers that travels in the parcel.
 */
package com.in10.goldklass.data.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.in10.goldklass.data.model.contentdetail.GenresAssign;
import com.in10.goldklass.data.model.contentdetail.VerticalBannerImage;
import com.in10.goldklass.data.model.contentdetail.VerticalCoverImage;

import java.util.List;

public class ContentData implements Parcelable {

    /**
     * Android looks this static field up by name when unparceling. createFromParcel hands the
     * parcel to the Parcel constructor, which must consume values in exactly the order
     * writeToParcel produced them.
     */
    public static final Creator<ContentData> CREATOR = new Creator<ContentData>() {
        @Override
        public ContentData createFromParcel(Parcel parcel) {
            return new ContentData(parcel);
        }

        @Override
        public ContentData[] newArray(int i) {
            // Only allocates the array; every slot stays null until the framework fills it.
            return new ContentData[i];
        }
    };
    /**
     * Fields typed Object take whatever Gson's default mapping builds for the JSON value: a map
     * for an object, a list for an array, a Double for a number, a String or a Boolean. The same
     * value is later handed to Parcel.writeValue, so a value of a kind Parcel cannot write makes
     * writeToParcel throw.
     */
    @SerializedName("cover_image_special")
    @Expose
    public Object coverImageSpecial;
    @SerializedName("transcoded_promo_files")
    @Expose
    public String transcodedPromoFiles;
    @SerializedName("meta_title")
    @Expose
    public String metaTitle;
    @SerializedName("meta_description")
    @Expose
    public String metaDescription;
    @SerializedName("meta_keywords")
    @Expose
    public String metaKeywords;
    @SerializedName("alt_cover_image")
    @Expose
    public Object altCoverImage;
    @SerializedName("alt_banner_image")
    @Expose
    public Object altBannerImage;
    @SerializedName("alt_special_image")
    @Expose
    public Object altSpecialImage;
    @SerializedName("alt_app_image")
    @Expose
    public Object altAppImage;
    @SerializedName("blocked_region")
    @Expose
    public Object blockedRegion;
    /**
     * Declared long, so writeToParcel boxes it to Long and the constructor casts it back to Long.
     * Changing the type on one side only, for example to int, makes that cast throw
     * ClassCastException.
     */
    @SerializedName("content_ownership")
    @Expose
    public long contentOwnership;
    @SerializedName("catalog_name")
    @Expose
    public String catalogName;
    @SerializedName("catalog_slug")
    @Expose
    public String catalogSlug;
    /**
     * Written with writeList and read back with the GenresAssign class loader, so every element
     * must be something Parcel.writeValue can write. A payload without this key leaves it null.
     */
    @SerializedName("genres_assign")
    @Expose
    public List<GenresAssign> genresAssign;
    @SerializedName("other_lang")
    @Expose
    private Object otherLang;
    @SerializedName("url")
    @Expose
    public String url;
    @SerializedName("parent_name")
    @Expose
    public String parentName;
    @SerializedName("child_count")
    @Expose
    public String childCount;
    /**
     * Its element type is the enclosing class, so each episode is parsed, written and read by the
     * same code. An episode that has its own episodes recurses one level deeper for each level of
     * nesting.
     */
    @SerializedName("episodes")
    @Expose
    public List<ContentData> episodes;
    @SerializedName("age_limit")
    @Expose
    public String age_limit;

    /**
     * Callers reach this through getCoverImage, which returns a rebuilt copy rather than this
     * reference.
     */
    @SerializedName("cover_image")
    @Expose
    public CoverImage coverImage;
    @SerializedName("vertical_banner_image")
    @Expose
    public VerticalBannerImage vertical_banner_image;

    @Expose
    @SerializedName("vertical_cover_image")
    public VerticalCoverImage vertical_cover_image;

    @SerializedName("castncrew")
    @Expose
    public Object castncrew;
    @SerializedName("banner_image")
    @Expose
    public BannerImage bannerImage;
    /**
     * Typed Object, so Gson accepts either a JSON object or a JSON array here. bannerImage() turns
     * it into a BannerImage.
     */
    @SerializedName("live_tv_banner")
    @Expose
    public Object liveTvBanner;
    /**
     * These list fields start as null, and a payload without the key keeps them null. Their
     * getters return the field as is, so callers must check for null before iterating.
     */
    @SerializedName("opening_credits")
    @Expose
    private List<Object> openingCredits = null;
    @SerializedName("end_credits")
    @Expose
    private List<Object> endCredits = null;
    @SerializedName("app_languages")
    @Expose
    private List<String> appLanguages = null;
    @SerializedName("regions")
    @Expose
    private List<String> regions = null;
    @SerializedName("other_languages")
    @Expose
    public List<Object> otherLanguages = null;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * A primitive, so a payload without the ID key leaves 0. It is boxed to Integer in the parcel
     * and unboxed on read.
     */
    @SerializedName("ID")
    @Expose
    public int iD;
    @SerializedName("catalog_id")
    @Expose
    private int catalogId;

    @SerializedName("slug")
    @Expose
    private String slug;
    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("short_description")
    @Expose
    private String shortDescription;
    @SerializedName("ageres_description")
    @Expose
    private String ageres_description;
    @SerializedName("content_type")
    @Expose
    private String contentType;
    @SerializedName("asset_type")
    @Expose
    private String assetType;
    @SerializedName("parent")
    @Expose
    private int parent;
    @SerializedName("language")
    @Expose
    private String language;
    @SerializedName("content_order")
    @Expose
    private Object contentOrder;
    @SerializedName("publish_start_date")
    @Expose
    private Object publishStartDate;
    @SerializedName("publish_end_date")
    @Expose
    private Object publishEndDate;
    /**
     * A primitive boolean, so a missing JSON key reads as false rather than as unknown.
     */
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("video_url")
    @Expose
    private String videoUrl;
    @SerializedName("transcode_video_job_id")
    @Expose
    private String transcodeVideoJobId;
    @SerializedName("promo_url")
    @Expose
    private String promoUrl;
    @SerializedName("transcode_promo_job_id")
    @Expose
    private String transcodePromoJobId;
    @SerializedName("free_premium")
    @Expose
    private boolean freePremium;
    @SerializedName("login_required")
    @Expose
    private boolean loginRequired;
    @SerializedName("created_on")
    @Expose
    private String createdOn;
    @SerializedName("created_by")
    @Expose
    private int createdBy;
    @SerializedName("modified_on")
    @Expose
    private String modifiedOn;
    @SerializedName("modified_by")
    @Expose
    private int modifiedBy;
    @SerializedName("master_parent_id")
    @Expose
    private int masterparentid;

    @SerializedName("trasncoding_status_video")
    @Expose
    private boolean trasncodingStatusVideo;
    @SerializedName("trasncoding_status_promo")
    @Expose
    private boolean trasncodingStatusPromo;
    @SerializedName("output_path")
    @Expose
    private String outputPath;
    @SerializedName("upload_status_video")
    @Expose
    private boolean uploadStatusVideo;
    @SerializedName("upload_status_promo")
    @Expose
    private boolean uploadStatusPromo;
    @SerializedName("cdn_path")
    @Expose
    private Object cdnPath;
    @SerializedName("mongo_id")
    @Expose
    private String mongoId;
    @SerializedName("media_id")
    @Expose
    private String mediaId;
    @SerializedName("file_url")
    @Expose
    private String file_url;
    @SerializedName("original_file_url")
    @Expose
    private String original_file_url;
    @SerializedName("keywords")
    @Expose
    private Object keywords;
    @SerializedName("release_date")
    @Expose
    private Object releaseDate;
    @SerializedName("duration")
    @Expose
    private Object duration;
    /**
     * Boxed to Double on write and cast back to Double on read; the two sides must keep the same
     * type.
     */
    @SerializedName("user_duration")
    @Expose
    private double userDuration;
    @SerializedName("age_restriction")
    @Expose
    private long ageRestriction;
    @SerializedName("new")
    @Expose
    private boolean _new;
    @SerializedName("coming_soon")
    @Expose
    private boolean comingSoon;
    @SerializedName("file_url_original")
    @Expose
    private String file_url_original;
    @SerializedName("game_url")
    @Expose
    private String game_url;

    @SerializedName("GameID")
    @Expose
    private String gameID;

    @SerializedName("MasterContestID")
    @Expose
    private String masterContestID;
    @SerializedName("ContestID")
    @Expose
    private String contestID;
    @SerializedName("GameRoutePath")
    @Expose
    private String gameRoutePath;

    @SerializedName("board_id")
    @Expose
    public String boardID;
    @SerializedName("grade_id")
    @Expose
    public String gradeID;

    @SerializedName("isPortrait")
    @Expose
    private boolean isPortrait;

    @SerializedName("ishara_content")
    @Expose
    private boolean ishara_content;

    @SerializedName("publish_future_date")
    @Expose
    private String publish_future_date;

    @SerializedName("page_asset_type")
    @Expose
    private String pageAssetType;

    @SerializedName("redirection_url")
    @Expose
    private String redirectionUrl;

    @SerializedName("banner_image_ad")
    @Expose
    private String bannerImageAd;


    /**
     * These two fields carry no JSON mapping annotations and are set through their setters. Both
     * are written into the parcel, so a receiving component sees the values the sender set.
     */
    private String downloadImage = "";
    private boolean isDownload = false;

    /**
     * Gson can build instances through this public no-arg constructor, so field initializers such
     * as those of downloadImage and isDownload run before the parsed values are assigned.
     */
    public ContentData() {
        title = title;
    }

    /**
     * A Parcel stores no field names, so each read takes whatever value comes next. If one read is
     * out of step with writeToParcel, a field gets a neighbour's value and a cast fails: moving
     * title ahead of iD on one side only makes the first Integer cast meet a String and throw
     * ClassCastException.
     */
    public ContentData(Parcel in) {
        title = title;
        // writeToParcel boxes an int here, so readValue gives back a non-null Integer and the
        // unboxing into the int field cannot meet null.
        iD = (Integer) in.readValue(Integer.class.getClassLoader());
        catalogId = (Integer) in.readValue(Integer.class.getClassLoader());
        title = (String) in.readValue(String.class.getClassLoader());
        slug = (String) in.readValue(String.class.getClassLoader());
        thumbnail = (String) in.readValue(String.class.getClassLoader());
        description = (String) in.readValue(String.class.getClassLoader());
        shortDescription = (String) in.readValue(String.class.getClassLoader());
        age_limit = (String) in.readValue(String.class.getClassLoader());
        ageres_description = (String) in.readValue(String.class.getClassLoader());
        contentType = (String) in.readValue(String.class.getClassLoader());
        assetType = (String) in.readValue(String.class.getClassLoader());
        parent = (Integer) in.readValue(Integer.class.getClassLoader());
        language = (String) in.readValue(String.class.getClassLoader());
        // Object fields pass Object's class loader. The type tag that writeValue stored decides
        // what comes back, so a map or list written from Gson output is read back as a map or
        // list.
        contentOrder = in.readValue(Object.class.getClassLoader());
        publishStartDate = in.readValue(Object.class.getClassLoader());
        publishEndDate = in.readValue(Object.class.getClassLoader());
        status = (Boolean) in.readValue(Boolean.class.getClassLoader());
        videoUrl = (String) in.readValue(String.class.getClassLoader());
        transcodeVideoJobId = (String) in.readValue(String.class.getClassLoader());
        promoUrl = (String) in.readValue(String.class.getClassLoader());
        transcodePromoJobId = (String) in.readValue(String.class.getClassLoader());
        freePremium = (Boolean) in.readValue(Boolean.class.getClassLoader());
        loginRequired = (Boolean) in.readValue(Boolean.class.getClassLoader());
        createdOn = (String) in.readValue(String.class.getClassLoader());
        createdBy = (Integer) in.readValue(Integer.class.getClassLoader());
        modifiedOn = (String) in.readValue(String.class.getClassLoader());
        modifiedBy = (Integer) in.readValue(Integer.class.getClassLoader());
        masterparentid = (Integer) in.readValue(Integer.class.getClassLoader());
        trasncodingStatusVideo = (Boolean) in.readValue(Boolean.class.getClassLoader());
        trasncodingStatusPromo = (Boolean) in.readValue(Boolean.class.getClassLoader());
        outputPath = (String) in.readValue(String.class.getClassLoader());
        uploadStatusVideo = (Boolean) in.readValue(Boolean.class.getClassLoader());
        uploadStatusPromo = (Boolean) in.readValue(Boolean.class.getClassLoader());
        cdnPath = in.readValue(Object.class.getClassLoader());
        mongoId = (String) in.readValue(String.class.getClassLoader());
        mediaId = (String) in.readValue(String.class.getClassLoader());
        file_url = (String) in.readValue(String.class.getClassLoader());
        original_file_url = (String) in.readValue(String.class.getClassLoader());
        // readArrayList yields null for a list written as null and a fresh list otherwise
        this.openingCredits = in.readArrayList(Object.class.getClassLoader());
        this.endCredits = in.readArrayList(Object.class.getClassLoader());
        keywords = in.readValue(Object.class.getClassLoader());
        releaseDate = in.readValue(Object.class.getClassLoader());
        duration = in.readValue(Object.class.getClassLoader());
        // The Long cast must match the long boxed on write. If the field were boxed as Integer,
        // this line would throw.
        ageRestriction = (Long) in.readValue(Long.class.getClassLoader());
        this.appLanguages = in.readArrayList(String.class.getClassLoader());
        this.regions = in.readArrayList(String.class.getClassLoader());
        // The element class loader is passed so that custom element types in the list can be found
        // and rebuilt.
        genresAssign = in.readArrayList(GenresAssign.class.getClassLoader());
        coverImage = (CoverImage) in.readValue(CoverImage.class.getClassLoader());
        vertical_banner_image = (VerticalBannerImage) in.readValue(VerticalBannerImage.class.getClassLoader());
        vertical_cover_image = (VerticalCoverImage) in.readValue(VerticalCoverImage.class.getClassLoader());
        castncrew = in.readValue(Object.class.getClassLoader());
        bannerImage = (BannerImage) in.readValue(BannerImage.class.getClassLoader());
        liveTvBanner = in.readValue(Object.class.getClassLoader());
        coverImageSpecial = in.readValue(Object.class.getClassLoader());
        this.otherLanguages = in.readArrayList(Object.class.getClassLoader());
        transcodedPromoFiles = (String) in.readValue(String.class.getClassLoader());
        metaTitle = (String) in.readValue(String.class.getClassLoader());
        metaDescription = (String) in.readValue(String.class.getClassLoader());
        metaKeywords = (String) in.readValue(String.class.getClassLoader());
        altCoverImage = in.readValue(Object.class.getClassLoader());
        altBannerImage = in.readValue(Object.class.getClassLoader());
        altSpecialImage = in.readValue(Object.class.getClassLoader());
        altAppImage = in.readValue(Object.class.getClassLoader());
        blockedRegion = in.readValue(Object.class.getClassLoader());
        contentOwnership = (Long) in.readValue(Long.class.getClassLoader());
        catalogName = (String) in.readValue(String.class.getClassLoader());
        catalogSlug = (String) in.readValue(String.class.getClassLoader());
        otherLang = in.readValue(Object.class.getClassLoader());
        url = (String) in.readValue(String.class.getClassLoader());
        parentName = (String) in.readValue(String.class.getClassLoader());
        childCount = (String) in.readValue(String.class.getClassLoader());
        userDuration = (Double) in.readValue(Double.class.getClassLoader());
        _new = (Boolean) in.readValue(Boolean.class.getClassLoader());
        comingSoon = (Boolean) in.readValue(Boolean.class.getClassLoader());
        file_url_original = (String) in.readValue(String.class.getClassLoader());
        game_url = (String) in.readValue(String.class.getClassLoader());
        gameID = (String) in.readValue(String.class.getClassLoader());
        masterContestID = (String) in.readValue(String.class.getClassLoader());
        contestID = (String) in.readValue(String.class.getClassLoader());
        gameRoutePath = (String) in.readValue(String.class.getClassLoader());
        // Each element is rebuilt through CREATOR as a nested ContentData, which reads its own
        // episodes in the same way.
        this.episodes = in.readArrayList(ContentData.class.getClassLoader());
        boardID = (String) in.readValue(String.class.getClassLoader());
        gradeID = (String) in.readValue(String.class.getClassLoader());
        isPortrait = (Boolean) in.readValue(Boolean.class.getClassLoader());
        ishara_content = (Boolean) in.readValue(Boolean.class.getClassLoader());
        publish_future_date = (String) in.readValue(String.class.getClassLoader());
        // The client-set values are restored at the same place they were written, between
        // publish_future_date and pageAssetType.
        downloadImage = (String) in.readValue(String.class.getClassLoader());
        pageAssetType = (String) in.readValue(String.class.getClassLoader());
        redirectionUrl = (String) in.readValue(String.class.getClassLoader());
        bannerImageAd = (String) in.readValue(String.class.getClassLoader());
        isDownload = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors or other special objects.
        return 0;
    }

    /**
     * writeValue boxes primitives and stores a type tag with each value, and the constructor
     * relies on that tag when it calls readValue. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(iD);
        parcel.writeValue(catalogId);
        parcel.writeValue(title);
        parcel.writeValue(slug);
        parcel.writeValue(thumbnail);
        parcel.writeValue(description);
        parcel.writeValue(shortDescription);
        parcel.writeValue(age_limit);
        parcel.writeValue(ageres_description);
        parcel.writeValue(contentType);
        parcel.writeValue(assetType);
        parcel.writeValue(parent);
        parcel.writeValue(language);
        parcel.writeValue(contentOrder);
        parcel.writeValue(publishStartDate);
        parcel.writeValue(publishEndDate);
        parcel.writeValue(status);
        parcel.writeValue(videoUrl);
        parcel.writeValue(transcodeVideoJobId);
        parcel.writeValue(promoUrl);
        parcel.writeValue(transcodePromoJobId);
        parcel.writeValue(freePremium);
        parcel.writeValue(loginRequired);
        parcel.writeValue(createdOn);
        parcel.writeValue(createdBy);
        parcel.writeValue(modifiedOn);
        parcel.writeValue(modifiedBy);
        parcel.writeValue(masterparentid);
        parcel.writeValue(trasncodingStatusVideo);
        parcel.writeValue(trasncodingStatusPromo);
        parcel.writeValue(outputPath);
        parcel.writeValue(uploadStatusVideo);
        parcel.writeValue(uploadStatusPromo);
        parcel.writeValue(cdnPath);
        parcel.writeValue(mongoId);
        parcel.writeValue(mediaId);
        parcel.writeValue(file_url);
        parcel.writeValue(original_file_url);
        // List fields use writeList so that the constructor can rebuild them with readArrayList at
        // the same position.
        parcel.writeList(openingCredits);
        parcel.writeList(endCredits);
        parcel.writeValue(keywords);
        parcel.writeValue(releaseDate);
        parcel.writeValue(duration);
        parcel.writeValue(ageRestriction);
        parcel.writeList(appLanguages);
        parcel.writeList(regions);
        parcel.writeList(genresAssign);
        parcel.writeValue(coverImage);
        parcel.writeValue(vertical_banner_image);
        parcel.writeValue(vertical_cover_image);
        parcel.writeValue(castncrew);
        parcel.writeValue(bannerImage);
        parcel.writeValue(liveTvBanner);
        parcel.writeValue(coverImageSpecial);
        parcel.writeList(otherLanguages);
        parcel.writeValue(transcodedPromoFiles);
        parcel.writeValue(metaTitle);
        parcel.writeValue(metaDescription);
        parcel.writeValue(metaKeywords);
        parcel.writeValue(altCoverImage);
        parcel.writeValue(altBannerImage);
        parcel.writeValue(altSpecialImage);
        parcel.writeValue(altAppImage);
        parcel.writeValue(blockedRegion);
        parcel.writeValue(contentOwnership);
        parcel.writeValue(catalogName);
        parcel.writeValue(catalogSlug);
        parcel.writeValue(otherLang);
        parcel.writeValue(url);
        parcel.writeValue(parentName);
        parcel.writeValue(childCount);
        parcel.writeValue(userDuration);
        parcel.writeValue(_new);
        parcel.writeValue(comingSoon);
        parcel.writeValue(file_url_original);
        parcel.writeValue(game_url);
        parcel.writeValue(gameID);
        parcel.writeValue(masterContestID);
        parcel.writeValue(contestID);
        parcel.writeValue(gameRoutePath);
        // Each episode is written through its own writeToParcel, so the parcel grows with the
        // whole tree of nested episodes.
        parcel.writeList(episodes);
        parcel.writeValue(boardID);
        parcel.writeValue(gradeID);
        parcel.writeValue(isPortrait);
        parcel.writeValue(ishara_content);
        parcel.writeValue(publish_future_date);
        parcel.writeValue(downloadImage);
        parcel.writeValue(pageAssetType);
        parcel.writeValue(redirectionUrl);
        parcel.writeValue(bannerImageAd);
        // The last value written; a new field must be added both here and at the end of the Parcel
        // constructor, or every later read shifts by one.
        parcel.writeValue(isDownload);
    }

    public int getiD() {
        return iD;
    }

    public int getCatalogId() {
        return catalogId;
    }

    public String getTitle() {
        return title;
    }

    public String getSlug() {
        return slug;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getDescription() {
        return description;
    }

    public String getAge_limit() {
        return age_limit;
    }

    public String getAgeres_description() {
        return ageres_description;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getContentType() {
        return contentType;
    }

    public String getAssetType() {
        return assetType;
    }

    public int getParent() {
        return parent;
    }

    public String getLanguage() {
        return language;
    }

    public Object getContentOrder() {
        return contentOrder;
    }

    public Object getPublishStartDate() {
        return publishStartDate;
    }

    public Object getPublishEndDate() {
        return publishEndDate;
    }

    public boolean isStatus() {
        return status;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getTranscodeVideoJobId() {
        return transcodeVideoJobId;
    }

    public String getPromoUrl() {
        return promoUrl;
    }

    public String getTranscodePromoJobId() {
        return transcodePromoJobId;
    }

    public boolean isFreePremium() {
        return freePremium;
    }

    public boolean isLoginRequired() {
        return loginRequired;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public int getCreatedBy() {
        return createdBy;
    }

    public String getModifiedOn() {
        return modifiedOn;
    }

    public int getModifiedBy() {
        return modifiedBy;
    }

    public int getMasterparentid() {
        return masterparentid;
    }

    public boolean isTrasncodingStatusVideo() {
        return trasncodingStatusVideo;
    }

    public boolean isTrasncodingStatusPromo() {
        return trasncodingStatusPromo;
    }

    public String getOutputPath() {
        return outputPath;
    }

    public boolean isUploadStatusVideo() {
        return uploadStatusVideo;
    }

    public boolean isUploadStatusPromo() {
        return uploadStatusPromo;
    }

    public Object getCdnPath() {
        return cdnPath;
    }

    public String getMongoId() {
        return mongoId;
    }

    public String getMediaId() {
        return mediaId;
    }

    /**
     * Returns the field itself, not a copy, so changes a caller makes to the list show up in this
     * object and in the next parcel.
     */
    public List<Object> getOpeningCredits() {
        return openingCredits;
    }

    public List<Object> getEndCredits() {
        return endCredits;
    }

    public Object getKeywords() {
        return keywords;
    }

    public Object getReleaseDate() {
        return releaseDate;
    }

    public Object getDuration() {
        return duration;
    }

    public long getAgeRestriction() {
        return ageRestriction;
    }

    public List<String> getAppLanguages() {
        return appLanguages;
    }

    public List<String> getRegions() {
        return regions;
    }

    /**
     * Serializes coverImage to JSON text and parses that text into a new CoverImage, so the caller
     * gets a separate object. If the text equals [], the method returns null. A null field becomes
     * the text null, which fromJson also turns into null. A new Gson instance is created on each
     * call.
     */
    public CoverImage getCoverImage() {
        Gson gson = new Gson();
        String coverimage = gson.toJson(coverImage);
        if (!coverimage.equalsIgnoreCase("[]"))
            return gson.fromJson(coverimage, CoverImage.class);
        else
            return null;
    }

    public VerticalBannerImage getVertical_banner_image() {
        return vertical_banner_image;
    }

    public VerticalCoverImage getVertical_cover_image() {
        return vertical_cover_image;
    }

    public BannerImage getBannerImage() {
        return bannerImage;
    }

    /**
     * Converts liveTvBanner, not the bannerImage field. An empty JSON array in the payload arrives
     * as an empty list, serializes to [] and returns null. A JSON object arrives as a map,
     * serializes back to object text and is parsed into a BannerImage. Any other shape is passed
     * to fromJson unchanged, which throws JsonSyntaxException where it expects an object.
     */
    public BannerImage bannerImage() {
        Gson gson = new Gson();
        String livetvbannerimage = gson.toJson(liveTvBanner);
        if (!livetvbannerimage.equalsIgnoreCase("[]"))
            return gson.fromJson(livetvbannerimage, BannerImage.class);
        return null;
    }

    public Object getCoverImageSpecial() {
        return coverImageSpecial;
    }

    public Object getCastncrew() {
        return castncrew;
    }

    public List<Object> getOtherLanguages() {
        return otherLanguages;
    }

    public String getTranscodedPromoFiles() {
        return transcodedPromoFiles;
    }

    public String getMetaTitle() {
        return metaTitle;
    }

    public String getMetaDescription() {
        return metaDescription;
    }

    public String getMetaKeywords() {
        return metaKeywords;
    }

    public Object getAltCoverImage() {
        return altCoverImage;
    }

    public Object getAltBannerImage() {
        return altBannerImage;
    }

    public Object getAltSpecialImage() {
        return altSpecialImage;
    }

    public Object getAltAppImage() {
        return altAppImage;
    }

    public Object getBlockedRegion() {
        return blockedRegion;
    }

    public long getContentOwnership() {
        return contentOwnership;
    }

    public List<GenresAssign> getGenresAssign() {
        return genresAssign;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public String getCatalogSlug() {
        return catalogSlug;
    }


    public Object getOtherLang() {
        return otherLang;
    }

    public String getUrl() {
        return url;
    }

    public String getParentName() {
        return parentName;
    }

    public String getChildCount() {
        return childCount;
    }

    /**
     * Returns the stored list, which may be null, without copying it.
     */
    public List<ContentData> getEpisodes() {
        return episodes;
    }

    public boolean is_new() {
        return _new;
    }

    public boolean isComingSoon() {
        return comingSoon;
    }

    public double getUserDuration() {
        return userDuration;
    }

    public String getFile_url() {
        return file_url;
    }

    public String getOriginal_file_url() {
        return original_file_url;
    }

    public String getFile_url_original() {
        return file_url_original;
    }

    public String getGame_url() {
        return game_url;
    }

    public String getGameID() {
        return gameID;
    }

    public String getMasterContestID() {
        return masterContestID;
    }

    public String getContestID() {
        return contestID;
    }

    public String getGameRoutePath() {
        return gameRoutePath;
    }

    /**
     * Stores the caller's list reference without copying it. Later changes to that list are seen
     * by getEpisodes and written by the next writeToParcel.
     */
    public void setEpisodes(List<ContentData> episodes) {
        this.episodes = episodes;
    }

    public String getboardID() {
        return boardID;
    }

    public String getgradeID() {
        return gradeID;
    }

    public boolean isPortrait() {
        return isPortrait;
    }

    public boolean isIshara_content() {
        return ishara_content;
    }

    public String getDownloadImage() {
        return downloadImage;
    }

    /**
     * Only the in-memory value changes. The new value reaches other components only when this
     * object is parceled again.
     */
    public void setDownloadImage(String downloadImage) {
        this.downloadImage = downloadImage;
    }

    public boolean isDownload() {
        return isDownload;
    }

    /**
     * Sets the flag that writeToParcel writes last and the Parcel constructor reads last.
     */
    public void setDownload(boolean download) {
        isDownload = download;
    }


    /**
     * These setters change parsed values after Gson has filled them. The change lasts only for
     * this instance and any parcel written from it.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setiD(int iD) {
        this.iD = iD;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setFile_url_original(String file_url_original) {
        this.file_url_original = file_url_original;
    }

    /**
     * Any value stored here must be a kind Parcel.writeValue can write, or a later writeToParcel
     * throws.
     */
    public void setAltAppImage(Object altAppImage) {
        this.altAppImage = altAppImage;
    }

    /**
     * Returns the raw string from the payload, without parsing it or checking its format.
     */
    public String getPublish_future_date() {
        return publish_future_date;
    }

    public String getPageAssetType() {
        return pageAssetType;
    }

    public String getRedirectionUrl() {
        return redirectionUrl;
    }

    /**
     * Like the other fields near the end of the class, this string is written just before
     * downloadImage and isDownload in the parcel.
     */
    public String getBannerImageAd() {
        return bannerImageAd;
    }
}
