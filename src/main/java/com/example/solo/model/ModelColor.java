/*
 * Color entry that exposes color_name and color_code through the generic name and code accessors
 * it overrides from Model, so code written against Model can treat colors and models alike. The id
 * is set only by setId or by Gson from the "id" key; both constructors leave it 0.
 */
package com.example.solo.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ModelColor extends Model implements Serializable {

    @SerializedName("id")
    int id;
    @SerializedName("color_name")
    String color_name;
    @SerializedName("color_code")
    int color_code;

    public ModelColor(String color_name, int color_code) {
        this.color_name = color_name;
        this.color_code = color_code;
    }

    public ModelColor() {
    }

    @Override
    public String getName() {
        return color_name;
    }

    @Override
    public void setName(String color_name) {
        this.color_name = color_name;
    }

    @Override
    public int getCode() {
        return color_code;
    }

    @Override
    public void setCode(int color_code) {
        this.color_code = color_code;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
