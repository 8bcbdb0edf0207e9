/*
 * Groups string and int constants in nested interfaces by topic (payment gateways and statuses,
 * content detail keys, download categories and download actions), so callers share one spelling
 * for each value. Fields declared in an interface are implicitly public, static and final, so they
 * are read as, for example, Constants.PAYMENTSTATUS.PAYMENTSUCCES.
 */
package com.in10.goldklass.download;

public class Constants {
    public interface NOTIFICATION_ID {

        int FOREGROUND_SERVICE=101;
    }

    public interface PAYMENTGATEWAY{
        String PAYU = "PAY_U";
        String AMAZONPAY = "amazonpay";
        String  CCAVENUE = "CCAVENUE";

        String CREDIT_CARD = "CREDIT_CARD";
        String WALLET = "WALLET";
        String UPI = "UPI";
        String SUPERCOINPAY = "supercoinpay";
        String QWIKCILVER = "qwikcilver";
        String GOOGLEPLAY = "GOOGLEPLAY";
    }

    public interface PAYMENTSTATUS{
        String PAYMENTSUCCES = "SUCCESS";
        String PAYMENTFAILED = "FAILED";
        String PAYMENTCHARGE = "CHARGE";
    }

    public interface CONTENTDETAILS{
        String CONTENT_ID = "CONTENT_ID";
        String CONTENT_FILENAME = "CONTENT_FILENAME";
        String CONTENT_CATEGORY = "CONTENT_CATEGORY";
        String CONTENT_NAME ="CONTENT_NAME";
        String CONTENT_LANGUAGE ="CONTENT_LANGUAGE";
        String CONTENT_URL = "CONTENT_URL";
        String CONTENT_FILETYPE = "CONTENT_FILETYPE";
        String CONTENT_USERID = "CONTENT_USERID";
        String GENRE = "GENRE";
    }

    public interface DOWNLOADFILES{
        /**
         * Values differ in case ("watch" versus "Read"), so any equality check against them must
         * match the exact spelling.
         */
        String DOWNLOAD_VIDEOS = "watch";
        String DOWNLOAD_AUDIO_BOOKS = "Read";
        String DOWNLOAD_CONTINUE_WATCHING = "CONTINUE WATCHING";
        String DOWNLOAD_Podcast = "Podcast";
        String DOWNLOAD_DOWNLOAD_PODCAST = "listen";
    }

    public interface DOWNLOADACTION{
        /**
         * Each action value is an upper-case phrase containing a space, unlike the CONTENTDETAILS
         * keys.
         */
        String  DOWNLOAD_INITIATED = "DOWNLOAD INITIATED";
        String DOWNLOAD_COMPLETE = "DOWNLOAD COMPLETE";
        String DOWNLOAD_FAILED = "DOWNLOAD FAILED";
        String DOWNLOAD_CANCLE = "DOWNLOAD CANCELLED";
    }
}
