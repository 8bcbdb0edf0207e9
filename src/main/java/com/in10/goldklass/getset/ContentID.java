package com.in10.goldklass.getset;

/**
 * One id of the user's list, kept in the shared preferences as JSON through Gson, for example
 * {"contentId":12}.
 */
public class ContentID {

    private int contentId;

    public ContentID(int contentId) {
        this.contentId = contentId;
    }

    public int getContentId() {
        return contentId;
    }
}
