/*
 * Binds item_spinner2, whose root is a ConstraintLayout holding an image view and an EditText.
 * bind does no lookup for orderCard, because the root itself fills that role, so getRoot and
 * orderCard return the same object. Only the image and the edit text are looked up, in that order,
 * and the first one not found is named in the thrown exception.
 */
package com.example.solo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.solo.R;

public final class ItemSpinner2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout orderCard;

    @NonNull
    public final ImageView spinnerItemSearch;

    @NonNull
    public final EditText spinnerItemText;

    /**
     * Private; bind supplies the root twice, once as rootView and once as orderCard.
     */
    private ItemSpinner2Binding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout orderCard, @NonNull ImageView spinnerItemSearch,
            @NonNull EditText spinnerItemText) {
        this.rootView = rootView;
        this.orderCard = orderCard;
        this.spinnerItemSearch = spinnerItemSearch;
        this.spinnerItemText = spinnerItemText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpinner2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpinner2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the result is the ConstraintLayout root, and parent only
        // contributes layout params.
        View root = inflater.inflate(R.layout.item_spinner2, parent, false);
        // attachToParent true with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpinner2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Runs before id is assigned. No break can occur until id is set, which keeps id
            // definitely assigned where the throw uses it. A root of another type fails here with
            // ClassCastException.
            ConstraintLayout orderCard = (ConstraintLayout) rootView;

            id = R.id.spinner_item_search;
            ImageView spinnerItemSearch = ViewBindings.findChildViewById(rootView, id);
            if (spinnerItemSearch == null) {
                break missingId;
            }

            id = R.id.spinner_item_text;
            EditText spinnerItemText = ViewBindings.findChildViewById(rootView, id);
            if (spinnerItemText == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView argument; it is the same object as
            // orderCard.
            return new ItemSpinner2Binding((ConstraintLayout) rootView, orderCard, spinnerItemSearch,
                    spinnerItemText);
        }
        // Reached only through a break, with id naming whichever of the two children was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
