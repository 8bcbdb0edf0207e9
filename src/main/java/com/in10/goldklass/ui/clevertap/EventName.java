/*
 * Maps event identifiers to the display strings reported for them. Each constant keeps its string
 * in a final field set by the private constructor, and toString returns that string. Concatenation
 * or String.valueOf on a constant therefore gives the text, while name() and valueOf still work
 * with the Java identifier.
 */
package com.in10.goldklass.ui.clevertap;

public enum EventName {
    EpiconLaunch("EPIC On Launched"),
    Login("Login"),
    SilentLogin("SilentLogin"),
    Logout("Logout"),
    SearchText("Search Text"),
    ScreenView("Screen View"),
    SearchResultClicked("Search Result Clicked"),
    Favourites("Favourites"),
    Watchlater("Watchlater"),
    ContentShared("Content Shared"),
    ContentViewed("Content Viewed"),
    PodcastPlayed("Podcast Played"),
    PodcastViewed("Podcast Viewed"),
    VideoWatched("Video Watched"),
    PromoWatched("Promo Watched"),
    AdsPlayed("Ads Played"),
    DownloadInitiated("Download Initiated"),
    DownloadCanceled("Download Canceled"),
    DownloadCompleted("Download Completed"),
    DownloadDelete("Download Delete"),
    DownloadFailed("Download Failed"),
    ForgotPassword("Forgot Password"),
    ResetPassword("Reset Password"),
    ProfileUpdated("Profile Updated"),
    ChangePassword("Change Password"),
    /**
     * The text for MembershipPlanView joins its last word with an underscore. Strings are reported
     * exactly as written here.
     */
    MembershipPlanView("Membership Plan_View"),
    MembershipPlanSelected("Membership Plan Selected"),
    MembershipPlanProceed("Membership Plan Proceed"),
    SubscriptionInitiate("Subscription Initiated"),
    SubscriptionCharged("Subscription Charged"),
    SubscriptionFailed("Subscription Failed"),
    SubscriptionSuccess("Subscription Success"),
    SubscriptionRenewed("Subscription Renewed"),
    Charged("Charged"),
    Menu("Menu"),
    TopMenu("Top menu"),
    BottomMenu("Bottom menu"),
    Downloads("Downloads"),
    Signup("Signup"),
    LiveTv("LiveTv"),
    Home("Home"),
    Search("Search"),
    RewardStore("Reward Store"),
    Watch("Watch"),
    Listen("Listen"),
    Play("Play"),
    Read("Read"),
    PromoCodeApplied("Promo Code Applied"),
    PromoCodeFailed("Promo Code Failed"),
    PromoCodeInitiated("Promo Code Initiated"),
    RenewPlanClick("Renew Plan Click"),
    /**
     * CTPlay's text is "Play", the same as Play's, so the two constants give equal toString
     * results. Code that must tell them apart has to compare the constants, not their strings.
     */
    CTPlay("Play"),
    CTPause("Pause"),
    CTResume("Resume"),
    CTStop("Stop"),
    CTPlayTracking("Play Tracking"),
    CTCompleted("Completed"),
    GPSubscriptionSuccess("GP Subscription Success"),
    LanguageChanged("Language Changed"),
    PlaceholderView("Placeholder_View"),
    PlaceholderContinue("Placeholder_Continue_Click"),
    PlaceHolderLoginClicked("Placeholder Login Click"),
    PlaceHolderTryClicked("Placeholder Try Again Click"),
    Payment_Page_View("Payment_Page_View"),
    VideoShared("Video Shared"),
    eBookShared("eBook Shared"),
    ReadMore("Read More"),
    /*terms And Conditions use*/
    Termsofuse("Terms Of Use"),
    SocialLogin("Social Login"),
    MyList("My List"),
    Subscriptionalreadyexists("Subscription already exists"),
    AudioShared("Audio Shared"),
    Amarchitrakatha("AMAR CHITRA KATHA"),
    eBooksViewed("eBooks Viewed"),
    eBooksOpened("eBooks Opened"),
    eBookReadMore("eBook Read More"),
    /**
     * Languagechanged yields "Language Changed" just like LanguageChanged, so the same caution
     * about matching on text applies.
     */
    Languagechanged("Language Changed"),
    DisplayLanguage("Display Language"),
    ContentLanguage("Content Language"),
    RemindMeLater("Remind Me Later"),
    EpicCoins("Epic Coins"),
    EpicCoinsCodeRedeemed("Epic Coins Code Redeemed"),
    LiveTVViewed("LiveTV Viewed"),
    LiveTVClicked("LiveTV Clicked"),
    UserVerificationMobile("User Verified - Mobile"),
    UserVerificationEmail("User Verified - Email"),
    GoPremium("Go Premium"),
    SubscribeNowHeader("Subscribe Now Header"),
    ComingSoon("Coming Soon"),
    GamesPlayed("Games Played"),
    DynamicTray("Dynamic Tray");

    private final String text;

    /**
     * Enum constructors are private, so the constants listed above are the only EventName values
     * that can exist.
     */
    private EventName(String finalText) {
        this.text = finalText;
    }

    /**
     * @return the enum's string representation
     */

    @Override
    public String toString() {
        // Returns the stored text, not the constant name. For example, SearchText.toString() is
        // "Search Text" while SearchText.name() is "SearchText". EventName.valueOf("Search Text")
        // throws IllegalArgumentException, because valueOf matches names.
        return this.text;
    }
}
