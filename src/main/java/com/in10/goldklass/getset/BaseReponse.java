package com.in10.goldklass.getset;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.in10.goldklass.data.model.base.BaseResponse;

/**
 * The common reply model under its older name: message, success and status come from
 * BaseResponse, and this adds the session and analytics ids a sign-in returns and the Samzo ids and
 * token of the game replies. A key missing from the JSON leaves its field null.
 */
public class BaseReponse extends BaseResponse {

    @SerializedName("session_id")
    @Expose
    private String sessionId;

    @SerializedName("ga_user_id")
    @Expose
    private String gaUserId;

    @SerializedName("samzoID")
    @Expose
    private String samzoID;

    @SerializedName("samzoPlayerID")
    @Expose
    private String samzoPlayerID;

    @SerializedName("samzoToken")
    @Expose
    private String samzoToken;

    public BaseReponse() {
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getGaUserId() {
        return gaUserId;
    }

    public String getSamzoID() {
        return samzoID;
    }

    public String getSamzoPlayerID() {
        return samzoPlayerID;
    }

    public String getSamzoToken() {
        return samzoToken;
    }
}
