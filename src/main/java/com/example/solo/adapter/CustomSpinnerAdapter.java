/*
 * Shows each string of the list in item_spinner, whose root must be a TextView because no text
 * view id is given.
 */
package com.example.solo.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.example.solo.R;

import java.util.List;

public class CustomSpinnerAdapter extends ArrayAdapter<String> {

    public CustomSpinnerAdapter(Context context, List<String> items) {
        super(context, R.layout.item_spinner, items);
    }
}
