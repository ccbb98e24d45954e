/*
 * One line of an order, and the element type Gson maps from the orders JSON arrays held by
 * ModelOrder and HistoryModel. It can be built from a ProductModel plus quantities and prices,
 * copied field by field, or deserialized. toString serializes it back to JSON using the same keys.
 */
package com.example.solo.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ModelSubOrder extends ModelSub implements Serializable {

    @SerializedName("product_code")
    int product_code;

    @SerializedName("grade")
    int grade;

    @SerializedName("color_code")
    int color_code;

    @SerializedName("count")
    int count;

    /**
     * The JSON key "standby" differs from the field name, so anything reading the raw JSON has to
     * look for "standby".
     */
    @SerializedName("standby")
    int standby_count;

    @SerializedName("price")
    int price;

    @SerializedName("total_price")
    int total_price;

    @SerializedName("model_name")
    String model_name;

    @SerializedName("released")
    int released;

    /**
     * Product code, grade, color and model name come from the ProductModel. total_price is stored
     * as given rather than computed from price and count, and released starts at 0.
     */
    public ModelSubOrder(ProductModel productModel, int count, int standby_count, int price, int total_price) {
        this.product_code = productModel.getProduct_code();
        this.count = count;
        this.standby_count = standby_count;
        this.price = price;
        this.total_price = total_price;
        this.grade = productModel.getGrade();
        this.color_code = productModel.getColor_code();
        this.model_name = productModel.getModel_name();
        this.released = 0;
    }

    public ModelSubOrder() {
    }

    /**
     * Copies all nine fields through the setters into a separate instance; model_name is shared
     * between the copies, but strings are immutable, so neither copy can change it for the other.
     */
    public ModelSubOrder(ModelSubOrder modelSubOrder) {
        this.setColor_code(modelSubOrder.getColor_code());
        this.setCount(modelSubOrder.getCount());
        this.setGrade(modelSubOrder.getGrade());
        this.setModel_name(modelSubOrder.getModel_name());
        this.setPrice(modelSubOrder.getPrice());
        this.setProduct_code(modelSubOrder.getProduct_code());
        this.setReleased(modelSubOrder.getReleased());
        this.setStandby_count(modelSubOrder.getStandby_count());
        this.setTotal_price(modelSubOrder.getTotal_price());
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

    public int getStandby_count() {
        return standby_count;
    }

    public void setStandby_count(int standby_count) {
        this.standby_count = standby_count;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getTotal_price() {
        return total_price;
    }

    public void setTotal_price(int total_price) {
        this.total_price = total_price;
    }

    public int getReleased() {
        return released;
    }

    public void setReleased(int released) {
        this.released = released;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getColor_code() {
        return color_code;
    }

    public void setColor_code(int color_code) {
        this.color_code = color_code;
    }

    public String getModel_name() {
        return model_name;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
