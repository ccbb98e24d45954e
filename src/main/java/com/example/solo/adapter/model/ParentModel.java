/*
 * Holds one model's name, code and color codes, fixed at construction, plus an expanded flag that
 * starts false and is the only field that can be reassigned.
 */
package com.example.solo.adapter.model;

import java.util.List;

public class ParentModel {

    private final String model_name;
    private final int model_code;
    private final List<Integer> color_codes;
    private boolean expanded;

    public ParentModel(String model_name, int model_code, List<Integer> color_codes) {
        this.model_name = model_name;
        this.model_code = model_code;
        // The list is kept by reference, so later changes to it show through getColor_codes.
        this.color_codes = color_codes;
    }

    public String getModel_name() {
        return model_name;
    }

    public int getModel_code() {
        return model_code;
    }

    public List<Integer> getColor_codes() {
        return color_codes;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
