package com.in10.goldklass.download;

/**
 * One row of the downloads table: what was saved, where, and when its offline use started and
 * ends. It also travels between screens as JSON under the "DownloadContent" extra. Fields a
 * query does not read stay null (or 0).
 */
public class Download {

    /**
     * The content id, as stored in the downloads table.
     */
    private int contentID;
    /**
     * The profile's user id, read from the table with getInt.
     */
    private String userID;
    private String title;
    private String category;
    private String contentType;
    /**
     * The online cover URL, as the pending-download checks read it.
     */
    private String coverImage;
    /**
     * The online cover URL, as the list and detail reads fill it.
     */
    private String coverImageUrl;
    /**
     * Path of the cover image saved on the device.
     */
    private String coverImageDownloaded;
    private String description;
    private String shortDescription;
    private String startDate;
    private String expireDate;
    private String planType;
    private String age;
    private String genre;
    private String episodes;
    private String downloading;
    private String filePath;
    private String fileSize;
    private String fileDuration;
    private String renewed;

    public Download() {
    }

    public int getContentID() {
        return contentID;
    }

    public void setContentID(int contentID) {
        this.contentID = contentID;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public String getCoverImageDownloaded() {
        return coverImageDownloaded;
    }

    public void setCoverImageDownloaded(String coverImageDownloaded) {
        this.coverImageDownloaded = coverImageDownloaded;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getPlanType() {
        return planType;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getEpisodes() {
        return episodes;
    }

    public void setEpisodes(String episodes) {
        this.episodes = episodes;
    }

    public String getDownloading() {
        return downloading;
    }

    public void setDownloading(String downloading) {
        this.downloading = downloading;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileDuration() {
        return fileDuration;
    }

    public void setFileDuration(String fileDuration) {
        this.fileDuration = fileDuration;
    }

    public String getRenewed() {
        return renewed;
    }

    public void setRenewed(String renewed) {
        this.renewed = renewed;
    }
}
