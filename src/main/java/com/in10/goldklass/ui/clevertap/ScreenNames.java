/*
 * Maps screen identifiers to the screen name strings reported for them. toString returns the
 * stored string instead of the constant name.
 */
package com.in10.goldklass.ui.clevertap;

public enum ScreenNames {
    Profile("Profile"),
    Home("Home"),
    Notification("Notification"),
    SyncDevice("Sync Device"),
    Subscription("Subscription"),
    Invite("Invite"),
    /**
     * Here Favorites gives "Favorites", while MenuNames.Favorites gives "Favourites".
     */
    Favorites("Favorites"),
    Downloads("Downloads"),
    Watchlist("Watchlist"),
    Watch("Watch"),
    Listen("Listen"),
    Play("Play"),
    Read("Read"),
    Win("Win"),
    Support("Support"),
    AboutUs("About Us"),
    TermsOfUse("Terms Of Use"),
    PrivacyPolicy("Privacy Policy"),
    Setting("Setting"),
    Blogs("Blogs"),
    ContactUs("Contact Us"),
    FAQ("FAQ"),
    Menu("Menu"),
    ContentDetail("Content Detail"),
    ReadDetail("eBook Detail"),
    ListenDetail("Podcast Detail"),
    Login("Login"),
    SignUp("Sign Up"),
    UpdateProfile("Update Profile"),
    ForgotPassword("Forgot Password"),
    /**
     * VerifyEmail and VerifyOtp carry the same text as EventName.UserVerificationEmail and
     * UserVerificationMobile, so a screen name and an event name can be equal strings.
     */
    VerifyEmail("User Verified - Email"),
    VerifyOtp("User Verified - Mobile"),
    Search("Search"),
    ChangePassword("Change Password"),
    Account("Account"),
    /**
     * MyList gives "MyList" with no space, unlike MenuNames.MyList and EventName.MyList, which
     * both give "My List".
     */
    MyList("MyList"),
    Splash("Splash"),
    PodcastViewAll("Podcast View All"),
    RewardStore("Reward Store"),
    ComingSoon("Coming Soon"),
    Episode("Episode");

    private final String text;

    private ScreenNames(String finalText) {
        this.text = finalText;
    }

    /**
     * @return the enum's string representation
     */

    @Override
    public String toString() {
        return this.text;
    }
}
