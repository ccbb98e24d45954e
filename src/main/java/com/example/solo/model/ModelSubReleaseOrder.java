/*
 * One release event: a timestamp and a factor number with the list of released lines, matching the
 * element type ModelOrder decodes from its released_orders JSON array. The nested releaseOrder
 * entries have no accessors, so their package-private fields are read only from within
 * com.example.solo.model or filled by Gson.
 */
package com.example.solo.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ModelSubReleaseOrder extends ModelSub implements Serializable {
    @SerializedName("timestamp")
    long timestamp;
    @SerializedName("factor_number")
    int factor_number;

    public ModelSubReleaseOrder(long timestamp, int factor_number, List<releaseOrder> releaseOrder) {
        this.timestamp = timestamp;
        this.factor_number = factor_number;
        this.release_order = releaseOrder;
    }

    @SerializedName("release_order")
    List<releaseOrder> release_order;

    public static class releaseOrder {
        @SerializedName("product_code")
        int product_code;

        @SerializedName("color_code")
        int color_code;

        @SerializedName("count")
        int count;

        @SerializedName("model_name")
        String model_name;

        @SerializedName("price")
        int price;

    }
}
