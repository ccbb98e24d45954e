/*
 * Product model entry that maps Model's generic name and code accessors onto model_name and
 * model_code, in the same way as ModelColor, so both can be handled through Model. The id is set
 * only by setId or by Gson from the "id" key; both constructors leave it 0.
 */
package com.example.solo.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ModelModel extends Model implements Serializable {

    @SerializedName("id")
    int id;
    @SerializedName("model_name")
    String model_name;

    @SerializedName("model_code")
    int model_code;


    public ModelModel(String model_name, int model_code) {
        this.model_name = model_name;
        this.model_code = model_code;
    }

    public ModelModel() {
    }

    @Override
    public String getName() {
        return model_name;
    }

    @Override
    public void setName(String model_name) {
        this.model_name = model_name;
    }

    @Override
    public int getCode() {
        return model_code;
    }

    @Override
    public void setCode(int model_code) {
        this.model_code = model_code;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
