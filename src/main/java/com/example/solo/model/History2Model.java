/*
 * Holds one history entry whose product list and timestamp are kept as strings: the list as a JSON
 * array of Product and the time as decimal text. Setters turn typed values into those strings, and
 * getters parse them back with Gson or Long.parseLong, so the stored form stays text while callers
 * work with List and long.
 */
package com.example.solo.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class History2Model {
    @SerializedName("products")
    String products;

    @SerializedName("timestamp")
    String timestamp;


    public History2Model() {
    }



    public long getTimestamp() {
        // Long.parseLong throws NumberFormatException if timestamp was never set or holds
        // non-numeric text.
        return Long.parseLong(timestamp);
    }

    public  List<Product> getProducts() {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic List<Product> type that erasure would
        // drop, so Gson builds Product elements.
        Type productListType = new TypeToken<List<Product>>() {}.getType();
        return gson.fromJson(products, productListType);
    }

    public  void setProducts(List<Product> productArrayList) {
        Gson gson = new Gson();
        products = gson.toJson(productArrayList);
    }

    /**
     * Sums the counts of the list passed in, not of this entry's stored products; for example,
     * counts 2 and 5 give 7, an empty list gives 0 and a null list throws NullPointerException.
     */
    public int getProductsCount(List<Product> productArrayList){
        int result = 0;
        for (Product product : productArrayList)
            result += product.getCount();
        return result;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = String.valueOf(timestamp);
    }



    public static class Product {
        @SerializedName("count")
        int count;
        @SerializedName("model_name")
        String model_name;
        @SerializedName("color_code")
        int color_code;
        @SerializedName("product_code")
        int product_code;

        public Product(int count, String model_name, int color_code, int product_code) {
            this.count = count;
            this.model_name = model_name;
            this.color_code = color_code;
            this.product_code = product_code;
        }

        public Product() {
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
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

        public int getProduct_code() {
            return product_code;
        }

        public void setProduct_code(int product_code) {
            this.product_code = product_code;
        }
    }
}
