/*
 * Binds the item_orders layout to typed fields. Either inflate method builds the view tree from
 * the layout, may add it to a parent, and then passes the root to bind. bind finds each required
 * child by id and hands them all to the private constructor. bind also works on its own with a
 * root that was inflated elsewhere. The root must be a CardView, and orderCard refers to that same
 * root object. If any child is absent, bind throws before an instance exists, so every public
 * field is non-null on a returned instance.
 */
package com.example.solo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.solo.R;

public final class ItemOrdersBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView factorNumber;

    @NonNull
    public final TextView factorNumberTv;

    @NonNull
    public final ConstraintLayout lyTotalPrice;

    @NonNull
    public final CardView orderCard;

    @NonNull
    public final TextView orderCompleteDate;

    @NonNull
    public final TextView orderCustomer;

    @NonNull
    public final TextView orderDate;

    @NonNull
    public final TextView orderNumber;

    @NonNull
    public final TextView orderNumberTv;

    @NonNull
    public final RecyclerView orderRecycler;

    @NonNull
    public final TextView orderTotalPrice;

    @NonNull
    public final TextView orderTotalPriceTitle;

    @NonNull
    public final TextView tooman;

    @NonNull
    public final TextView tvOrderCustomer;

    /**
     * Private, so instances come only from bind, which has already checked every child argument
     * for null.
     */
    private ItemOrdersBinding(@NonNull CardView rootView, @NonNull TextView factorNumber,
            @NonNull TextView factorNumberTv, @NonNull ConstraintLayout lyTotalPrice,
            @NonNull CardView orderCard, @NonNull TextView orderCompleteDate,
            @NonNull TextView orderCustomer, @NonNull TextView orderDate, @NonNull TextView orderNumber,
            @NonNull TextView orderNumberTv, @NonNull RecyclerView orderRecycler,
            @NonNull TextView orderTotalPrice, @NonNull TextView orderTotalPriceTitle,
            @NonNull TextView tooman, @NonNull TextView tvOrderCustomer) {
        this.rootView = rootView;
        this.factorNumber = factorNumber;
        this.factorNumberTv = factorNumberTv;
        this.lyTotalPrice = lyTotalPrice;
        this.orderCard = orderCard;
        this.orderCompleteDate = orderCompleteDate;
        this.orderCustomer = orderCustomer;
        this.orderDate = orderDate;
        this.orderNumber = orderNumber;
        this.orderNumberTv = orderNumberTv;
        this.orderRecycler = orderRecycler;
        this.orderTotalPrice = orderTotalPrice;
        this.orderTotalPriceTitle = orderTotalPriceTitle;
        this.tooman = tooman;
        this.tvOrderCustomer = tvOrderCustomer;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrdersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater uses parent only to build layout
        // params and returns the layout's own root rather than the parent. Attaching is done by
        // hand below.
        View root = inflater.inflate(R.layout.item_orders, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrdersBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so after a break it still holds the id of the child that
        // was not found.
        int id;
        // A failed lookup breaks out of this labelled block to the throw at the end, and reaching
        // the return inside means every child was found. Checks run top to bottom, so if
        // order_date and tooman were both absent, only order_date would be reported.
        missingId: {
            id = R.id.factor_number;
            TextView factorNumber = ViewBindings.findChildViewById(rootView, id);
            if (factorNumber == null) {
                break missingId;
            }

            id = R.id.factor_number_tv;
            TextView factorNumberTv = ViewBindings.findChildViewById(rootView, id);
            if (factorNumberTv == null) {
                break missingId;
            }

            id = R.id.ly_total_price;
            ConstraintLayout lyTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (lyTotalPrice == null) {
                break missingId;
            }

            // No lookup for this field, because the root itself is the order card. A root that is
            // not a CardView fails here with ClassCastException instead of the missing-view error.
            CardView orderCard = (CardView) rootView;

            id = R.id.order_complete_date;
            TextView orderCompleteDate = ViewBindings.findChildViewById(rootView, id);
            if (orderCompleteDate == null) {
                break missingId;
            }

            id = R.id.order_customer;
            TextView orderCustomer = ViewBindings.findChildViewById(rootView, id);
            if (orderCustomer == null) {
                break missingId;
            }

            id = R.id.order_date;
            TextView orderDate = ViewBindings.findChildViewById(rootView, id);
            if (orderDate == null) {
                break missingId;
            }

            id = R.id.order_number;
            TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
            if (orderNumber == null) {
                break missingId;
            }

            id = R.id.order_number_tv;
            TextView orderNumberTv = ViewBindings.findChildViewById(rootView, id);
            if (orderNumberTv == null) {
                break missingId;
            }

            id = R.id.order_recycler;
            RecyclerView orderRecycler = ViewBindings.findChildViewById(rootView, id);
            if (orderRecycler == null) {
                break missingId;
            }

            id = R.id.order_total_price;
            TextView orderTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (orderTotalPrice == null) {
                break missingId;
            }

            id = R.id.order_total_price_title;
            TextView orderTotalPriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (orderTotalPriceTitle == null) {
                break missingId;
            }

            id = R.id.tooman;
            TextView tooman = ViewBindings.findChildViewById(rootView, id);
            if (tooman == null) {
                break missingId;
            }

            id = R.id.tv_order_customer;
            TextView tvOrderCustomer = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderCustomer == null) {
                break missingId;
            }

            return new ItemOrdersBinding((CardView) rootView, factorNumber, factorNumberTv,
                    lyTotalPrice, orderCard, orderCompleteDate, orderCustomer, orderDate,
                    orderNumber, orderNumberTv, orderRecycler, orderTotalPrice,
                    orderTotalPriceTitle, tooman, tvOrderCustomer);
        }
        // Converts the numeric id into its full resource name, in the package:type/entry form such
        // as com.example.solo:id/tooman, so the message names the absent child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
