package com.example.solo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.solo.R;

public final class ItemAddOrderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * orderCard is the same object as rootView, because bind casts the root rather than looking up
     * a child. Changing one changes the view that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout orderCard;

    @NonNull
    public final ImageView orderDelete;

    @NonNull
    public final TextView productCount;

    @NonNull
    public final TextView productName;

    @NonNull
    public final TextView productPrice;

    @NonNull
    public final TextView totalPrice;

    /**
     * Every argument is non-null by the time this private constructor runs, because bind checks
     * each lookup first.
     */
    private ItemAddOrderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout orderCard, @NonNull ImageView orderDelete,
            @NonNull TextView productCount, @NonNull TextView productName,
            @NonNull TextView productPrice, @NonNull TextView totalPrice) {
        this.rootView = rootView;
        this.orderCard = orderCard;
        this.orderDelete = orderDelete;
        this.productCount = productCount;
        this.productName = productName;
        this.productPrice = productPrice;
        this.totalPrice = totalPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the root that bind casts; if
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_add_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddOrderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast comes before any id is assigned and outside any null check. A root that is
            // not a ConstraintLayout throws ClassCastException here, and the missing-id message is
            // never built for it.
            ConstraintLayout orderCard = (ConstraintLayout) rootView;

            // From here on, id is set before each lookup, so a break reports the first absent
            // view. If product_name is missing, order_delete and product_count have been found,
            // and the exception names product_name.
            id = R.id.order_delete;
            ImageView orderDelete = ViewBindings.findChildViewById(rootView, id);
            if (orderDelete == null) {
                break missingId;
            }

            id = R.id.product_count;
            TextView productCount = ViewBindings.findChildViewById(rootView, id);
            if (productCount == null) {
                break missingId;
            }

            id = R.id.product_name;
            TextView productName = ViewBindings.findChildViewById(rootView, id);
            if (productName == null) {
                break missingId;
            }

            id = R.id.product_price;
            TextView productPrice = ViewBindings.findChildViewById(rootView, id);
            if (productPrice == null) {
                break missingId;
            }

            id = R.id.total_price;
            TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
            if (totalPrice == null) {
                break missingId;
            }

            // rootView is passed twice, as the root and as orderCard, so both fields refer to the
            // same view.
            return new ItemAddOrderBinding((ConstraintLayout) rootView, orderCard, orderDelete,
                    productCount, productName, productPrice, totalPrice);
        }
        // Reached only by a break, so id is always set when control gets here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
