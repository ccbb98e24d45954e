/*
 * Released-order record with a header (order, customer, register and release timestamps,
 * description, factor code) plus its released line items, which are held as objects rather than
 * JSON text. ReleasedOrders lines carry price data and can build a display name, and getTotalPrice
 * adds up their stored totals. Both classes implement Serializable, so the whole record, list
 * included, can go through Java serialization as long as the list implementation is serializable.
 */
package com.example.solo.model;

import android.content.Context;

import com.example.solo.R;
import com.example.solo.Util;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ModelReleasedOrders implements Serializable {
    @SerializedName("order_code")
    int order_code;
    @SerializedName("customer_name")
    String customer_name;
    @SerializedName("customer_code")
    int customer_code;
    @SerializedName("register_timestamp")
    long register_timestamp;
    @SerializedName("release_timestamp")
    long release_timestamp;
    @SerializedName("description")
    String description;
    /**
     * Gson reads this list from the key "releasedOrdersList"; if the key is missing the field
     * stays null, which getTotalPrice treats as having no lines.
     */
    @SerializedName("releasedOrdersList")
    List<ReleasedOrders> releasedOrdersList;

    @SerializedName("factor_code")
    String factor_code;

    public String getFactor_code() {
        return factor_code;
    }

    public void setFactor_code(String factor_code) {
        this.factor_code = factor_code;
    }

    public int getCustomer_code() {
        return customer_code;
    }

    public void setCustomer_code(int customer_code) {
        this.customer_code = customer_code;
    }


    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public int getOrder_code() {
        return order_code;
    }

    public void setOrder_code(int order_code) {
        this.order_code = order_code;
    }

    public long getRegister_timestamp() {
        return register_timestamp;
    }

    public void setRegister_timestamp(long register_timestamp) {
        this.register_timestamp = register_timestamp;
    }

    public long getRelease_timestamp() {
        return release_timestamp;
    }

    public void setRelease_timestamp(long release_timestamp) {
        this.release_timestamp = release_timestamp;
    }

    public List<ReleasedOrders> getReleasedOrdersList() {
        return releasedOrdersList;
    }

    public void setReleasedOrdersList(List<ReleasedOrders> releasedOrdersList) {
        this.releasedOrdersList = releasedOrdersList;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public static class ReleasedOrders implements Serializable {
        String model_name;
        int color_code;
        int product_code;
        int count;
        int price;
        int total_price;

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

        /**
         * Joins the model name, a separator, the formatted color code, another separator and a
         * grade label from string resources. Integer division makes product_code / 2 equal 1 only
         * for codes 2 and 3. Code 3 gives 3 / 2 = 1 and appends grade2, while code 4 gives 2 and
         * appends an empty string, so the name ends with the separator.
         */
        public String getProduct_name(Context context){
            String isGrade = "";
            if ((this.product_code / 2) == 1)
                isGrade = context.getString(R.string.grade2);
            return this.model_name + Util.PRODUCT_NAME_SEPARATOR + Util.formattedNumber(this.color_code) + Util.PRODUCT_NAME_SEPARATOR + isGrade;
        }
    }

    /**
     * Adds each line's stored total_price rather than price times count; for example, lines of
     * 3000 and 1200 give 4200, and a null list gives 0.
     */
    public int getTotalPrice() {
        int total_price = 0;
        if (this.releasedOrdersList != null) {
            for (ReleasedOrders subReleaseOrder : this.releasedOrdersList) {
                total_price += subReleaseOrder.getTotal_price();
            }
        }
        return total_price;
    }
}
