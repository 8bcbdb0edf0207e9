/*
 * Names the property keys that accompany reported data, pairing each identifier with its exact key
 * string. The string is fixed by the private constructor and returned by toString. Keys built from
 * these constants by concatenation or String.valueOf therefore carry the text, not the identifier.
 */
package com.in10.goldklass.ui.clevertap;

public enum PropertyNames
{
    Name("Name"),
    Identity("Identity"),
    Email("Email"),
    Phone("Phone"),
    Photo("Photo"),
    Gender("Gender"),
    DOB("DOB"),
    MSGEmail("MSG-email"),
    MSGPush("MSG-push"),
    MSGSms("MSG-sms"),
    NetworkType("Network Type"),
    NetworkProvider("Network Provider"),
    Amount("Amount"),
    CurrencyCode("Currency Code"),
    PaymentMode("Payment mode"),
    ChargedID("Charged ID"),
    TransactionId("Transaction Id"),
    eBookType("eBook Type"),
    AudioType("Audio Type"),
    AudioGenre("Audio  Genre"),
    eBookGenre("eBook Genre"),
    eBookAuthor("eBook Author"),
    /**
     * Key strings mix styles: Id gives "id" and UserId gives "user_id", while Name gives "Name".
     * Callers get whatever case and separator each constant stores.
     */
    Id("id"),
    UserId("user_id"),
    OrderId("order_id"),
    PlanId("plan_id"),
    PlanName("Plan"),
    PlanType("Plan Type"),
    PaymentMethod("payment_method"),
    PlanAmount("plan_amount"),
    SubsStartDate("subscription_start_date"),
    SubsEndDate("subscription_end_date"),
    Device("device"),
    OrderStatus("order_status"),
    /**
     * OrderType gives the key "TYPE", whose wording differs from its identifier, so a search for
     * the text will not lead to OrderType.
     */
    OrderType("TYPE"),
    LocalPrice("Local Price"),
    IsAdded("isAdded"),
    Title("Title"),
    PlaybackType("Playback Type"),
    CurrentDuration("Current Duration"),
    Fullscreen("Fullscreen"),
    UserAction("User Action"),
    FinalDuration("Final Duration"),
    StartDuration("Start Duration"),
    PauseDuration("Pause Duration"),
    FinishedWatching("Finished Watching"),
    Subtitles("Subtitles"),
    Bitrate("Bitrate"),
    SearchText("Search Text"),
    SearchGenres("Search Genres"),
    CurrentCountry("Current Country"),
    BannerPosition("banner_position"),
    ScreenName("Screen Name"),
    PaymentGateway("payment_gateway"),
    DownlaodComplete("Download Complete"),
    CTComingSoon("coming_soon"),
    CTReleaseDate("release_date"),
    Click("Click"),
    DeviceType("DeviceType"),
    Revenue("Revenue"),
    PromoCode("promo_code"),
    SubscriptionType("subscription_type"),
    FreePremium("Free Premium"),
    Platform("Platform"),
    Genre("Genre"),
    ContentDuration("Content Duration"),
    ContentType("content_type"),
    ContentID("Content ID"),
    LoginRequired("login_required"),
    AppVersion("AppVersion"),
    PlayDuration("Play Duration"),
    Language("Language"),
    PublishStartDate("publish_start_date"),
    Duration("duration"),
    CTParentName("parent_name"),
    CTSlug("slug"),
    CTFreePremium("free_premium"),
    Url("Url"),
    /**
     * CTPlayDuration and PlayDuration both give "Play Duration", and CTPauseDuration matches
     * PauseDuration, so the two constants in each pair yield the same key.
     */
    CTPlayDuration("Play Duration"),
    CTPauseDuration("Pause Duration"),
    CTResumeDuration("Resume Duration"),
    CTStopDuration("Stop Duration"),
    CTCompleteDuration("Complete Duration"),
    /**
     * CTGenre shares the text "Genre" with Genre.
     */
    CTGenre("Genre"),
    CTParentID("Parent ID"),
    DisplayName("display_name"),
    ErrorMsg("Error Msg"),
    AdsTag("Ads Tag"),
    VideoUrl("video_url"),
    AdsState("Ads State"),
    CTPlanName("Plan Name");

    private final String text;

    private PropertyNames(String finalText) {
        this.text = finalText;
    }

    /**
     * @return the enum's string representation
     */
    @Override
    public String toString() {
        // Returns the stored key. valueOf still expects the identifier, so
        // PropertyNames.valueOf("user_id") throws IllegalArgumentException.
        return this.text;
    }
}
