/*
 * Lists the action names for analytics events, and each constant carries the exact text to report.
 * toString returns that text rather than the constant name, so turning a constant into a string,
 * for example with String.valueOf or concatenation, gives the reported form: Downloadstart yields
 * "download start" and RestoreCompleted yields "Restore Completed".
 */
package com.in10.goldklass.googleevents;

public enum EventAction {
    Click("Click"),
    DownloadClick("download click"),
    Downloadstart("download start"),
    Downloadcancel("download cancel"),
    Downloadcomplete("download complete"),
    Complete("Complete"),
    Pause("Pause"),
    Play("Play"),
    Auth("Auth"),
    success("Success"),
    RestoreCompleted("Restore Completed"),
    RestoreFailed("Restore Failed"),
    Completed("Completed"),
    Error("Error"),
    Cancel("Cancel"),
    Read("Read"),
    Listen("Listen"),
    Select("Select"),
    Initiated("Initiated"),
    RestoreInitiated("Restore Initiated"),
    searchTerm("search term"),

    registerpagevisit("register page visit"),
    registrationskip("registration skip"),
    registration("registration"),
    submitted("submitted"),
    resendotp("resend otp"),
    resendcode("resend code"),
    registrationfailed("registration failed"),
    registrationsuccess("registration success"),
    forgetpassword("forget password"),
    passwordchangedsuccessfully("password changed successfully"),
    verificationcodesent("verification code sent"),
    profileverified("profile verified"),
    yes("yes"),

    Video_Language("Video_Language"),
    servererror("servererror"),
    banner("banner"),
    advertisement("advertisement"),
    api("api"),
    clienterror("clienterror"),
    login_failed("login_failed"),

    loginpagevisit("login page visit"),
    loginskip("login skip"),
    languageskip("language skip"),
    loginstart("login start"),
    querysubmitted("query submitted"),
    sessionstart("session start"),
    Watch("Watch");

    /**
     * This is the text reported in place of the identifier. Enum.valueOf still matches only the
     * identifier, so valueOf("download start") throws IllegalArgumentException, while
     * valueOf("Downloadstart") returns the constant.
     */
    private final String text;

    private EventAction(final String text) {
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
