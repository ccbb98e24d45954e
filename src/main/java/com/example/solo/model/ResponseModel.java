/*
 * Server reply carrying one message string from the JSON key message, or null when that key is
 * absent.
 */
package com.example.solo.model;

import com.google.gson.annotations.SerializedName;

public class ResponseModel {

    @SerializedName("message")
    String message;

    public String getMessage() {
        return message;
    }
}
