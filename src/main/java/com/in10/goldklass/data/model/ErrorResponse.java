package com.in10.goldklass.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorResponse {

    /**
     * The JSON key is "errorcode" while the field is errocode; the key is what the server sends,
     * so renaming the field or getter does not change parsing.
     */
    @SerializedName("errorcode")
    @Expose
    private int errocode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("success")
    @Expose
    private boolean success;

    /**
     * Gets success.
     *
     * @return the success
     */
    public boolean getSuccess() {
        return success;
    }

    /**
     * Gets message.
     *
     * @return the message
     */
    public String getMessage() {
        return message;
    }

    /**
     * Gets errocode.
     *
     * @return the errocode
     */
    public int getErrocode() {
        return errocode;
    }

    /**
     * Sets success.
     *
     * @param success the success
     */
    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * Sets message.
     *
     * @param message the message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Sets errocode.
     *
     * @param errocode the errocode
     */
    public void setErrocode(int errocode) {
        this.errocode = errocode;
    }

}
