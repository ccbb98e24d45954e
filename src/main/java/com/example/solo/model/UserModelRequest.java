/*
 * Login credentials that Gson serializes under the keys username and password, set only by the
 * constructor.
 */
package com.example.solo.model;

import com.google.gson.annotations.SerializedName;

public class UserModelRequest {

    @SerializedName("username")
    String username;
    @SerializedName("password")
    String password;

    public UserModelRequest(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
