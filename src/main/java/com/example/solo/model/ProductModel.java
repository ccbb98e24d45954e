/*
 * Product entry exchanged with the backend as JSON: each field maps to the key in its
 * SerializedName, and as a Serializable the object can also go into an Intent or Bundle. After
 * Gson fills it, only id, the names, the model and color codes, and count can be changed.
 */
package com.example.solo.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductModel implements Serializable {

    @SerializedName("id")
    int id;
    @SerializedName("product_code")
    int product_code;
    @SerializedName("model_name")
    String model_name;
    @SerializedName("model_code")
    int model_code;
    @SerializedName("color_name")
    String color_name;
    @SerializedName("color_code")
    int color_code;
    @SerializedName("shine")
    int shine;
    @SerializedName("grade")
    int grade;
    @SerializedName("count")
    int count;
    @SerializedName("free_count")
    int free_count;

    /**
     * Ints start at 0 and names at null until they are set or filled by Gson.
     */
    public ProductModel() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProduct_code() {
        return product_code;
    }

    public String getModel_name() {
        return model_name;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    public int getModel_code() {
        return model_code;
    }

    public void setModel_code(int model_code) {
        this.model_code = model_code;
    }

    public String getColor_name() {
        return color_name;
    }

    public void setColor_name(String color_name) {
        this.color_name = color_name;
    }

    public int getColor_code() {
        return color_code;
    }

    public void setColor_code(int color_code) {
        this.color_code = color_code;
    }

    public int getShine() {
        return shine;
    }

    public int getGrade() {
        return grade;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Read from the JSON key free_count. Unlike the other getters this one is camelCase, and there
     * is no setter.
     */
    public int getFreeCount() {
        return free_count;
    }
}
