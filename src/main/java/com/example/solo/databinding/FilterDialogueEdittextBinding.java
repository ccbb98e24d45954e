/*
 * Connects the filter_dialogue_edittext layout to typed fields, with its two TextViews and the
 * root. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * required child by id and returns a holder with final fields. Code that already has the inflated
 * view can call bind directly. Either way, a missing child aborts with a NullPointerException
 * naming its id, and the root must be a ConstraintLayout.
 */
package com.example.solo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.solo.R;

public final class FilterDialogueEdittextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView filterDate;

    @NonNull
    public final TextView titleFilterDate;

    private FilterDialogueEdittextBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView filterDate, @NonNull TextView titleFilterDate) {
        this.rootView = rootView;
        this.filterDate = filterDate;
        this.titleFilterDate = titleFilterDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterDialogueEdittextBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build LayoutParams from, and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterDialogueEdittextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies LayoutParams and the
        // attach happens through addView below; attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.filter_dialogue_edittext, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterDialogueEdittextBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so a break leaves it naming the first missing child.
        // For example, if filter_date is absent, the message names it and title_filter_date is
        // never searched.
        missingId: {
            id = R.id.filter_date;
            TextView filterDate = ViewBindings.findChildViewById(rootView, id);
            if (filterDate == null) {
                break missingId;
            }

            id = R.id.title_filter_date;
            TextView titleFilterDate = ViewBindings.findChildViewById(rootView, id);
            if (titleFilterDate == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, which
            // skips the missing-id message.
            return new FilterDialogueEdittextBinding((ConstraintLayout) rootView, filterDate,
                    titleFilterDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
