/*
 * Wraps user-account responses as three UserData objects bound to the JSON keys "user_data",
 * "update_data" and "data"; any key that is absent leaves its field null. UserData holds profile,
 * subscription, verification, PIN, merge and third-party token fields. Gson fills them, and they
 * are read-only apart from setters for otp, interests and content languages. For a Parcel, the
 * wrapper writes its three UserData values in order and CREATOR rebuilds them in the same order.
 * Because UserData implements Serializable rather than Parcelable, Parcel.writeValue stores each
 * one through Java serialization.
 */
package com.in10.goldklass.getset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.in10.goldklass.data.model.orderdetail.Subscriptions;

import java.util.List;

public class GetSetUserData extends BaseReponse implements Parcelable {

    @SerializedName("user_data")
    @Expose
    private UserData userData;
    @SerializedName("update_data")
    @Expose
    private UserData updateData;
    /**
     * Bound to the generic "data" key and exposed through getPinData.
     */
    @SerializedName("data")
    @Expose
    private UserData pinData;

    /**
     * Reads userData, updateData and pinData in the order writeToParcel writes them; a different
     * order on either side would put the objects in the wrong fields.
     */
    protected GetSetUserData(Parcel in) {
        userData = (UserData) in.readValue(UserData.class.getClassLoader());
        updateData = (UserData) in.readValue(UserData.class.getClassLoader());
        pinData = (UserData) in.readValue(UserData.class.getClassLoader());
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(userData);
        dest.writeValue(updateData);
        dest.writeValue(pinData);
    }

    public static final Creator<GetSetUserData> CREATOR = new Creator<GetSetUserData>() {
        @Override
        public GetSetUserData createFromParcel(Parcel in) {
            return new GetSetUserData(in);
        }

        @Override
        public GetSetUserData[] newArray(int size) {
            return new GetSetUserData[size];
        }
    };

    public UserData getUserData() {
        return userData;
    }

    public UserData getUpdateData() {
        return updateData;
    }

    public UserData getPinData() {
        return pinData;
    }

    /**
     * Only userData has a setter; updateData and pinData are set only by Gson or by the Parcel
     * constructor.
     */
    public void setUserData(UserData userData) {
        this.userData = userData;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Being Serializable lets the wrapper parcel this class with writeValue, and every field then
     * goes through Java serialization. If a field whose type is not Serializable is added here,
     * writing the wrapper to a Parcel throws.
     */
    public static class UserData implements java.io.Serializable {

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("date_of_birth")
        @Expose
        private String dateOfBirth;

        @SerializedName("country")
        @Expose
        private String country;

        @SerializedName("state")
        @Expose
        private String state;

        @SerializedName("user_subscription_type")
        @Expose
        private String userSubscriptionType;

        /**
         * A missing key leaves false, so false also covers "not reported"; the other boolean
         * fields below behave the same.
         */
        @SerializedName("is_verified")
        @Expose
        private boolean isVerified;

        @SerializedName("news_letter_subscription")
        @Expose
        private boolean newsLetterSubscription;

        @SerializedName("password")
        @Expose
        private String password;

        @SerializedName("fb_id")
        @Expose
        private String fbId;

        /**
         * Typed as Object, like otp below, so Gson keeps the JSON shape: a quoted value arrives as
         * a String and a number as a Double, and callers must check the type before using it.
         */
        @SerializedName("mobile_OTP")
        @Expose
        private Object mobileOTP;

        @SerializedName("subscription_end_date")
        @Expose
        private String subscriptionEndDate;

        @SerializedName("last_login")
        @Expose
        private String lastLogin;

        @SerializedName("registration_date")
        @Expose
        private String registrationDate;

        @SerializedName("device")
        @Expose
        private String device;

        @SerializedName("email")
        @Expose
        private String email;

        @SerializedName("mobile")
        @Expose
        private String mobile;

        @SerializedName("profile_imagename")
        @Expose
        private String profile_imagename;

        @SerializedName("gender")
        @Expose
        private String gender;

        @SerializedName("user_id")
        @Expose
        private String userId;

        /**
         * The string "_id" is separate from the string "user_id" returned by getUserId and from
         * the int "ID" returned by getUniqueID.
         */
        @SerializedName("_id")
        @Expose
        private String id;

        /**
         * An int, so a missing "pin" leaves 0. It is separate from the string profilePin further
         * down and from the isPinVerified flag.
         */
        @SerializedName("pin")
        @Expose
        private int pin;

        @SerializedName("ID")
        @Expose
        private int ID;

        @SerializedName("amazon_access_token")
        @Expose
        private String amazon_access_token;

        @SerializedName("amazon_access_token_android")
        @Expose
        private String amazon_access_token_android;

        @SerializedName("amazon_expires_in")
        @Expose
        private String amazon_expires_in;

        @SerializedName("amazon_refresh_token")
        @Expose
        private String amazon_refresh_token;

        @SerializedName("amazon_refresh_token_android")
        @Expose
        private String amazon_refresh_token_android;

        @SerializedName("amazon_token_type")
        @Expose
        private String amazon_token_type;

        @SerializedName("flipkart_customer_hash")
        @Expose
        private String flipkart_customer_hash;


        @SerializedName("subscriptions")
        @Expose
        private Subscriptions subscriptions;

        /**
         * interests and content_languages arrive as JSON arrays of strings, whereas
         * display_languages below is a single string.
         */
        @SerializedName("interests")
        @Expose
        private List<String> interests = null;

        @SerializedName("content_languages")
        @Expose
        private List<String> contentLanguages = null;

        @SerializedName("is_mobile_verified")
        @Expose
        private boolean isMobileVerified;

        @SerializedName("kidSection")
        @Expose
        private boolean kidSection;

        @SerializedName("isPinVerified")
        @Expose
        private boolean isPinVerified;

        /**
         * A missing count leaves 0, which callers read as no resends.
         */
        @SerializedName("resendOtpCount")
        @Expose
        private int resendOtpCount;

        @SerializedName("merge_email")
        @Expose
        private String mergeEmail;

        @SerializedName("merge_flag")
        @Expose
        private boolean mergeFlag;


        @SerializedName("samzo_disable")
        @Expose
        private boolean samzo_disable;

        @SerializedName("merge_id")
        @Expose
        private String mergeId;

        @SerializedName("amazon_android_client_id")
        @Expose
        private String amazonAndroidClientId;

        @SerializedName("amazon_look_ahead_token")
        @Expose
        private String amazonLookAheadToken;

        @SerializedName("otp")
        @Expose
        private Object otp;

        /**
         * A single String, not a list like contentLanguages, so Gson can parse it only when the
         * JSON value is a string; a JSON array here fails the whole parse.
         */
        @SerializedName("display_languages")
        @Expose
        private String displayLanguages;


        @SerializedName("profilePin")
        @Expose
        private String profilePin;


        public String getFbId() {
            return fbId;
        }

        public Object getOtp() {
            return otp;
        }

        /**
         * Replaces the server OTP value locally, storing the given reference as is.
         */
        public void setOtp(Object otp) {
            this.otp = otp;
        }

        public String getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getDateOfBirth() {
            return dateOfBirth;
        }

        public String getCountry() {
            return country;
        }

        public String getState() {
            return state;
        }

        public String getUserSubscriptionType() {
            return userSubscriptionType;
        }

        /**
         * Returns the "is_verified" flag; the getter name drops the "is" prefix of the field.
         */
        public boolean getVerified() {
            return isVerified;
        }

        public boolean getNewsLetterSubscription() {
            return newsLetterSubscription;
        }

        public String getPassword() {
            return password;
        }

        public String getSubscriptionEndDate() {
            return subscriptionEndDate;
        }

        public String getLastLogin() {
            return lastLogin;
        }

        public String getRegistrationDate() {
            return registrationDate;
        }

        public String getDevice() {
            return device;
        }

        public String getEmail() {
            return email;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProfile_imagename() {
            return profile_imagename;
        }

        public String getGender() {
            return gender;
        }

        public String getId() {
            return id;
        }

        /**
         * Returns the int from the "ID" key, not the string "_id" that getId returns.
         */
        public int getUniqueID() {
            return ID;
        }

        public boolean isMobileVerified() {
            return isMobileVerified;
        }

        public int getPin() {
            return pin;
        }

        public String getAmazon_access_token() {
            return amazon_access_token;
        }

        public String getAmazon_access_token_android() {
            return amazon_access_token_android;
        }

        public String getAmazon_expires_in() {
            return amazon_expires_in;
        }

        public String getAmazon_refresh_token() {
            return amazon_refresh_token;
        }

        public String getAmazon_refresh_token_android() {
            return amazon_refresh_token_android;
        }

        public String getAmazon_token_type() {
            return amazon_token_type;
        }


        public List<String> getInterests() {
            return interests;
        }

        public List<String> getContentLanguages() {
            return contentLanguages;
        }

        public Subscriptions getSubscriptions() {
            return subscriptions;
        }

        public String getFlipkart_customer_hash() {
            return flipkart_customer_hash;
        }

        /**
         * Stores the caller's list reference directly, so later edits to that list change this
         * user's data; setInterests works the same way.
         */
        public void setContentLanguages(List<String> contentLanguages) {
            this.contentLanguages = contentLanguages;
        }

        public void setInterests(List<String> interests) {
            this.interests = interests;
        }


        public boolean getKidSection() {
            return kidSection;
        }

        /**
         * Returns the "isPinVerified" flag, which is kept apart from the pin value itself.
         */
        public boolean getisPinVerified() {
            return isPinVerified;
        }


        public int getresendOtpCount() {
            return resendOtpCount;
        }

        public String getMergeEmail() {
            return mergeEmail;
        }

        public boolean isMergeFlag() {
            return mergeFlag;
        }

        public boolean isSamzo_disable() {
            return samzo_disable;
        }

        public String getMergeId() {
            return mergeId;
        }

        public String getAmazonAndroidClientId() {
            return amazonAndroidClientId;
        }

        public String getAmazonLookAheadToken() {
            return amazonLookAheadToken;
        }

        public Object getMobileOTP() {
            return mobileOTP;
        }

        public String getDisplayLanguages() {
            return displayLanguages;
        }

        public String getProfilePin() {
            return profilePin;
        }
    }

}
