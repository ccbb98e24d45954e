/*
 * Binds item_spinner, a layout whose root is itself the only view, a TextView. bind therefore does
 * no child lookups, and spinnerItemText and getRoot return the same object.
 */
package com.example.solo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.solo.R;

public final class ItemSpinnerBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView spinnerItemText;

    private ItemSpinnerBinding(@NonNull TextView rootView, @NonNull TextView spinnerItemText) {
        this.rootView = rootView;
        this.spinnerItemText = spinnerItemText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the TextView root itself, which bind then casts.
        View root = inflater.inflate(R.layout.item_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpinnerBinding bind(@NonNull View rootView) {
        // This binder has no missing-id path. The only failures are a null root, which throws with
        // the message "rootView", and a root that is not a TextView, which throws
        // ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both fields end up holding this one TextView.
        TextView spinnerItemText = (TextView) rootView;

        return new ItemSpinnerBinding((TextView) rootView, spinnerItemText);
    }
}
