/*
 * Lists the category names for analytics events, and each constant holds its reported text.
 * toString returns that text, so AddToMylist prints as "Add to my list" and EpisodeList as
 * "Episode_List". Enum.name and valueOf still work with the Java identifier.
 */
package com.in10.goldklass.googleevents;

public enum EventCategory {
    EpisodeList("Episode_List"),
    Epicoins("Epicoins"),
    ContentDetailPage("Content Detail Page"),
    ListenDetailPage("Listen Detail Page"),
    ReadDetailPage("Read Detail Page"),
    RelatedContent_List("Related_Content_List"),
    Videodownload("video download"),
    videopause("video pause"),
    videoresume("video resume"),
    videowatchpercentage("video watch percentage"),
    Download("Download"),
    JWPlayerVideo("JW Player Video"),
    Login("Login"),
    SilentLogin("SilentLogin"),
    Logout("Logout"),
    Menu("Menu"),
    Main("Main"),
    MyProfile("My Profile"),
    PromoCode("Promo Code"),
    SubscriptionFailure("Subscription Failure"),
    SubscriptionSuccess("Subscription Success"),
    SubscriptionPlan("Subscription Plan"),
    Subscription("Subscription"),
    registration("registration"),
    LiveTV("Live TV"),
    SubscriptionAttempt("Subscription Attempt"),
    share("share"),
    signup("Signup"),


    verification("verification"),
    forgetpassword("forget password"),
    resetpassword("Reset password"),
    premiumuser("premium user"),
    audiolanguagechange("audio language change"),
    errors("errors"),
    contactus("contact us"),
    videoseek("video seek"),
    seektorestart("seek to restart"),
    sessionstart("session start"),
    Search("Search"),
    Win("Win"),
    Play("Play"),
    AddToMylist("Add to my list");




    /**
     * Several texts contain spaces or underscores that the identifiers lack. sessionstart and
     * forgetpassword here have the same texts as the EventAction constants of the same names.
     */
    private final String text;

    private EventCategory(final String text) {
        this.text = text;
    }

    /* (non-Javadoc)
     * @see java.lang.Enum#toString()
     */
    @Override
    public String toString() {
        return text;
    }

}
