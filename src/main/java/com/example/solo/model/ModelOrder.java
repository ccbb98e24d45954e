/*
 * Order record whose line items are stored as JSON text in orders and released_orders and decoded
 * on demand into lists of ModelSubOrder and ModelSubReleaseOrder. The decoded lists are cached in
 * modelSubOrders and modelSubReleasedOrders, which have no @SerializedName and are filled by the
 * getters or by setModelOrders. getTotalPrice relies on that cache and parses orders first when
 * nothing has been cached yet.
 */
package com.example.solo.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ModelOrder implements Serializable {

    @SerializedName("id")
    int id;
    @SerializedName("order_code")
    int order_code;
    @SerializedName("customer_name")
    String customer_name;
    @SerializedName("customer_code")
    int customer_code;
    @SerializedName("orders")
    String orders;

    /**
     * Cached decode of orders; it stays null until getModelOrders or setModelOrders runs.
     */
    List<ModelSubOrder> modelSubOrders;

    @SerializedName("released_orders")
    String released_orders;

    List<ModelSubReleaseOrder> modelSubReleasedOrders;

    @SerializedName("state")
    int state;

    @SerializedName("timestamp")
    long timestamp;

    @SerializedName("complete_timestamp")
    long complete_timestamp;

    @SerializedName("description")
    String description;

    public ModelOrder() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrder_code() {
        return order_code;
    }

    public void setOrder_code(int order_code) {
        this.order_code = order_code;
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

    // Parses the stored JSON orders; falls back to an empty list when they cannot be read
    public  List<ModelSubOrder> getModelOrders() {
        try {
            Gson gson = new Gson();
            Type orderListType =
                    new TypeToken<List<ModelSubOrder>>() {
                    }.getType();
            // Any failure here, whether orders is null, is not valid JSON or is not an array, goes
            // to the catch, which caches an empty list instead.
            modelSubOrders = gson.fromJson(JsonParser.parseString(this.orders).getAsJsonArray(), orderListType);
            return modelSubOrders;
        } catch (Exception e) {
            modelSubOrders = new ArrayList<>();
            return modelSubOrders;
        }
    }
    /**
     * Follows the same decode-and-cache steps as getModelOrders, but for released_orders, and
     * prints the stack trace before falling back to an empty list.
     */
    public  List<ModelSubReleaseOrder> getModelReleasedOrders() {
        try {
            Gson gson = new Gson();
            Type releasedListType =
                    new TypeToken<List<ModelSubReleaseOrder>>() {
                    }.getType();
            modelSubReleasedOrders = gson.fromJson(JsonParser.parseString(this.released_orders).getAsJsonArray(), releasedListType);
            return modelSubReleasedOrders;
        } catch (Exception e) {
            e.printStackTrace();
            modelSubReleasedOrders = new ArrayList<>();
            return modelSubReleasedOrders;
        }
    }

    public void setModelOrders(List<ModelSubOrder> modelSubOrders) {
        this.modelSubOrders = modelSubOrders;
        // Pretty printing only adds whitespace, which JsonParser ignores on the way back. The
        // cache and the JSON string are updated together here, so the two stay in step.
        GsonBuilder builder = new GsonBuilder();
        builder.setPrettyPrinting();
        Gson gson = builder.create();
        this.orders = gson.toJson(modelSubOrders);
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getComplete_timestamp() {
        return complete_timestamp;
    }

    public void setComplete_timestamp(long complete_timestamp) {
        this.complete_timestamp = complete_timestamp;
    }

    /**
     * Sums each sub-order's stored total_price rather than recomputing price times count. For
     * example, items of 1500 and 2500 give 4000, and an empty or unreadable orders string gives 0.
     */
    public int getTotalPrice() {
        int total_price = 0;
        // Lazy load: when nothing is cached, getModelOrders parses orders and stores the result,
        // so later calls reuse that list without parsing again.
        if (this.modelSubOrders == null)
            getModelOrders();
        if (this.modelSubOrders != null) {
            for (ModelSubOrder subOrder : this.modelSubOrders) {
                total_price += subOrder.getTotal_price();
            }
        }
        return total_price;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
