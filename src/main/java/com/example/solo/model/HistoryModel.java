/*
 * Flat record of one history row, which Gson fills from the JSON keys named by @SerializedName,
 * with product, user, customer and order fields side by side. Most members are plain accessors.
 * getTotal_count decodes the orders field, a JSON array string of ModelSubOrder, and sums the
 * counts, and getImport maps the numeric state to a direction. equals and hashCode use id alone,
 * so two rows with the same id are equal whatever their other fields hold.
 */
package com.example.solo.model;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

public class HistoryModel {
    @SerializedName("id")
    int id;

    @SerializedName("product_code")
    int product_code;

    @SerializedName("count")
    int count;

    @SerializedName("state")
    int state;

    @SerializedName("timestamp")
    long timestamp;

    @SerializedName("order_timestamp")
    long order_timestamp;

    @SerializedName("user_code")
    int user_code;

    @SerializedName("user_name")
    String user_name;

    @SerializedName("model_name")
    String model_name;
    @SerializedName("color_code")
    int color_code;

    /**
     * Raw JSON array text of ModelSubOrder entries; getTotal_count parses it again on every call
     * rather than caching a list.
     */
    @SerializedName("orders")
    String orders;

    @SerializedName("order_code")
    int order_code;
    @SerializedName("customer_code")
    int customer_code;
    @SerializedName("customer_name")
    String customer_name;
    @SerializedName("total_price")
    int total_price;

    public HistoryModel() {
    }

    /**
     * Fields not passed here, such as the order and customer data, keep Java defaults: 0 for
     * numbers and null for strings.
     */
    public HistoryModel(int id, int product_code, int count, int state, long timestamp, int user_code, String model_name, int color_code) {
        this.id = id;
        this.product_code = product_code;
        this.count = count;
        this.state = state;
        this.timestamp = timestamp;
        this.user_code = user_code;
        this.model_name = model_name;
        this.color_code = color_code;
    }

    /**
     * Besides the fields the longer constructor leaves unset, this one also leaves model_name null
     * and color_code 0.
     */
    public HistoryModel(int id, int product_code, int count, int state, long timestamp, int user_code) {
        this.id = id;
        this.product_code = product_code;
        this.count = count;
        this.state = state;
        this.timestamp = timestamp;
        this.user_code = user_code;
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

    public void setProduct_code(int product_code) {
        this.product_code = product_code;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getOrder_timestamp() {
        return order_timestamp;
    }

    public void setOrder_timestamp(long order_timestamp) {
        this.order_timestamp = order_timestamp;
    }

    public int getUser_code() {
        return user_code;
    }

    public void setUser_code(int user_code) {
        this.user_code = user_code;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getModel_name() {
        return model_name;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    public int getColor_code() {
        return color_code;
    }

    public void setColor_code(int color_code) {
        this.color_code = color_code;
    }

    public int getOrder_code() {
        return order_code;
    }

    public void setOrder_code(int order_code) {
        this.order_code = order_code;
    }

    public String getOrders() {
        return orders;
    }

    public void setOrders(String orders) {
        this.orders = orders;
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

    public int getTotal_price() {
        return total_price;
    }
    /**
     * Parses orders on each call and adds up each sub-order's count; for example, entries with
     * counts 3 and 4 give 7. Unlike ModelOrder.getModelOrders there is no try/catch, so a null or
     * malformed orders string, or a value that is not an array, throws to the caller.
     */
    public int getTotal_count() {
        int total = 0;
        Gson gson = new Gson();
        Type orderListType =
                new TypeToken<List<ModelSubOrder>>() {
                }.getType();
        // Parsing to a JsonArray first means non-array JSON fails in getAsJsonArray before Gson
        // maps any elements.
        List<ModelSubOrder> modelSubOrders = gson.fromJson(JsonParser.parseString(this.orders).getAsJsonArray(), orderListType);
        for (ModelSubOrder modelSubOrder : modelSubOrders) {
            total += modelSubOrder.getCount();
        }
        return total;
    }

    public void setTotal_price(int total_price) {
        this.total_price = total_price;
    }

    public enum port_state { IMPORT, EXPORT }

    public port_state getImport() {

        // Only state 1 yields IMPORT; every other value, including the default 0, yields EXPORT.
        if (this.getState() == 1)
            return port_state.IMPORT;

        return port_state.EXPORT;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HistoryModel that = (HistoryModel) o;
        // Only id is compared, matching hashCode, so instances behave consistently as HashSet
        // members or HashMap keys.
        return id == that.id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
