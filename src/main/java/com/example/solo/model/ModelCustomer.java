/*
 * Customer record that Gson reads from and writes to JSON under the keys id, customer_name and
 * customer_code. As a Serializable, it can also travel in an Intent or Bundle.
 */
package com.example.solo.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ModelCustomer implements Serializable {

    @SerializedName("id")
    int id;
    @SerializedName("customer_name")
    String customer_name;
    @SerializedName("customer_code")
    int customer_code;

    /**
     * Fields stay 0 and null until they are set.
     */
    public ModelCustomer() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public int getCustomer_code() {
        return customer_code;
    }

    public void setCustomer_code(int customer_code) {
        this.customer_code = customer_code;
    }
}
