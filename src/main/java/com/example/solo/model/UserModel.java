/*
 * Login answer that Gson fills from user_code and privilege; with no setters, absent keys leave 0.
 */
package com.example.solo.model;

import com.google.gson.annotations.SerializedName;

public class UserModel {

    @SerializedName("user_code")
    int user_code;
    @SerializedName("privilege")
    int privilege;

    public int getUser_code() {
        return user_code;
    }

    public int getPrivilege() {
        return privilege;
    }
}
