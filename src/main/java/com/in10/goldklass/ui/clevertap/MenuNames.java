/*
 * Lists menu entries together with the label text reported for each. The private constructor
 * stores the label, and toString returns it in place of the constant name.
 */
package com.in10.goldklass.ui.clevertap;

public enum MenuNames {

    Home("Home"),
    Search("Search"),
    TvShows("TV Shows"),
    MyMembership("My Membership"),
    Invite("Invite"),
    /**
     * The constant is Favorites but its text is "Favourites", so MenuNames.valueOf("Favourites")
     * throws. Look this entry up by the constant instead.
     */
    Favorites("Favourites"),
    Watchlist("Watchlist"),
    Downloads("Downloads"),
    Share("Share"),
    Delete("Delete"),
    GenerateTVPIN("Generate TV PIN"),
    Support("Support"),
    IqPanga("Epic IQ Panga"),
    RestorePurchase("Restore Purchase"),
    AboutUs("About Us"),
    Login("Login"),
    Logout("Logout"),
    Setting("Settings"),
    Blogs("Blogs"),
    ContactUs("Contact Us"),
    Faq("Faq"),
    TermsOfUse("TermsOfUse"),
    PrivacyPolicy("PrivacyPolicy"),
    Watch("Watch"),
    Listen("Listen"),
    Play("Play"),
    Read("Read"),
    Win("Win"),
    Subscription("Subscription"),
    ProfileIcon("Profile Icon"),
    Profile("Profile"),
    MyAccount("My Account"),
    LiveTv("LiveTv"),
    MyList("My List"),
    Notification("Notification"),
    RewardStore("Reward Store"),
    DynamicMenus("DynamicMenus"),
    TodaysRelease("Todays Release"),
    SocialInviteViaGmail("SocialInviteViaGmail"),
    SocialInviteViaFacebook("SocialInviteViaFacebook"),
    SocialInviteViaWhatsapp("SocialInviteViaWhatsapp"),
    ComingSoon("Coming Soon"),
    SyncDevice("Sync Device");


    private final String text;

    private MenuNames(String finalText) {
        this.text = finalText;
    }

    /**
     * @return the enum's string representation
     */

    @Override
    public String toString() {
        // Gives the label rather than the identifier: TvShows prints as "TV Shows" and Setting as
        // "Settings".
        return this.text;
    }
}
